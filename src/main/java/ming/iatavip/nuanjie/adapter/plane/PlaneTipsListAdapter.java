/*
 * Supplies rows to an Android list widget, one row per notice entry from a flight info response,
 * each row showing only the entry's content text. The owner calls setData, which swaps in the list
 * and asks the widget to redraw. The widget then calls getCount, and getView for each visible
 * position, and getView reuses recycled rows through a holder kept in the view tag.
 */
package ming.iatavip.nuanjie.adapter.plane;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.FlightPlaneInfoResponse;

/**
 * 航班提示列表
 */

public class PlaneTipsListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<FlightPlaneInfoResponse.NoticeInfoListInfo> infoBeans;

    public PlaneTipsListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(ArrayList<FlightPlaneInfoResponse.NoticeInfoListInfo> infoBeans) {
        // Stores the caller's list itself rather than a copy, so later changes to that list appear
        // only after another notifyDataSetChanged.
        this.infoBeans = infoBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows before setData is called.
        return infoBeans == null ? 0 : infoBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A null convertView means no recycled row exists, so the layout is inflated and its
        // TextView found once, then cached in the tag; a recycled row skips findViewById by
        // reading the holder back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_plane_tips, null);
            viewHolder.titleTv = (TextView) view.findViewById(R.id.titleTv);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FlightPlaneInfoResponse.NoticeInfoListInfo infoBean = infoBeans.get(position);
        viewHolder.titleTv.setText(infoBean.getContent());
        return view;
    }

    static class ViewHolder {
        public TextView titleTv;
    }
}
