/*
 * Lists violation reasons with a round check image and marks at most one row as selected. The
 * selected index lives in mPosition and is changed only through setPosition, which redraws the
 * list. The adapter does not handle clicks itself, so the caller decides which index to pass.
 */
package ming.iatavip.nuanjie.adapter.plane;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.ViolationReasonsInfo;

public class PlaneOverStandardAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ViolationReasonsInfo> lists;
    /**
     * -1 marks no selection, since valid positions start at 0.
     */
    private int mPosition = -1;


    public PlaneOverStandardAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(ArrayList<ViolationReasonsInfo> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Only one index is stored, so setPosition(2) checks row 2 and unchecks all others. An index
     * outside the list, or -1, leaves every row unchecked.
     */
    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_over_standard_reason, null);
            holder.nameTv = view.findViewById(R.id.member_name_tv);
            holder.cb = view.findViewById(R.id.reason_cb);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ViolationReasonsInfo info = lists.get(i);
        holder.nameTv.setText(info.getReason());
        // Both branches set the image, so a recycled row never keeps the check mark from the row
        // it showed before.
        if (mPosition == i) {
            holder.cb.setImageResource(R.mipmap.check_true_round);
        } else {
            holder.cb.setImageResource(R.mipmap.check_false_round);
        }
        return view;
    }


    static class ViewHolder {
        TextView nameTv;
        ImageView cb;


    }

}
