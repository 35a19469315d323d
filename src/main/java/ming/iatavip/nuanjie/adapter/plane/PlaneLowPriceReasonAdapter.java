/*
 * Shows a list of reason strings as a single-choice list in which at most one row shows a checked
 * icon. The caller fills it with setData and marks the chosen row with setPosition; both calls
 * redraw the list.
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

public class PlaneLowPriceReasonAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> lists;
    /**
     * Index of the checked row; -1 matches no row, so every row starts unchecked.
     */
    private int mPosition = -1;


    public PlaneLowPriceReasonAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(ArrayList<String> list) {
        this.lists = list;
        notifyDataSetChanged();
    }

    /**
     * Does not check the range, so a value outside the list simply leaves every row unchecked.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (lists == null) {
            return 0;
        } else {
            return lists.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_low_price_reason, null);
            vh.nameTv = convertView.findViewById(R.id.tv_name_item_low_price_reason);
            vh.cb = convertView.findViewById(R.id.iv_check_show_no_low_price_reason);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        String name = lists.get(position);
        vh.nameTv.setText(name);

        // Every row is set to checked or unchecked on each bind, so a recycled row never keeps an
        // old check mark.
        if (mPosition == position) {
            vh.cb.setImageResource(R.mipmap.check_true_round);
        } else {
            vh.cb.setImageResource(R.mipmap.check_false_round);
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView nameTv;
        private ImageView cb;
    }
}
