/*
 * Feeds a ListView with the rows of a flight queue. setData swaps in a list and asks for a redraw,
 * and getCount reports that list's size, or zero before any list is set. getView inflates a new
 * row or reuses an old one, keeping its child views in a ViewHolder stored as the view tag. Each
 * row shows the sequence number, flight number, aircraft name, status and time, and the row
 * flagged as the user's own flight shows an icon in place of the sequence number.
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
import ming.iatavip.nuanjie.bean.respone.FlightSecondDetailResponse;

public class PlanQueueListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<FlightSecondDetailResponse.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean> fltQueueBeans;

    public PlanQueueListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The caller's list is kept by reference, so changes the caller makes to it later appear only
     * after another notifyDataSetChanged.
     */
    public void setData(ArrayList<FlightSecondDetailResponse.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean> fltQueueBeans) {
        this.fltQueueBeans = fltQueueBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fltQueueBeans == null ? 0 : fltQueueBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects setData to have supplied a list, since positions come from getCount.
        return fltQueueBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled convertView already carries its ViewHolder as its tag, so findViewById runs
        // only once for each inflated row.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext,R.layout.item_flight_queue,null);
            viewHolder.seqNoTv = (TextView) convertView.findViewById(R.id.seq_no_tv);
            viewHolder.myIv = (ImageView) convertView.findViewById(R.id.my_flight_iv);
            viewHolder.flightNumTv = (TextView) convertView.findViewById(R.id.flight_num_tv);
            viewHolder.acNameTv = (TextView) convertView.findViewById(R.id.ac_name_tv);
            viewHolder.flightStatusTv = (TextView) convertView.findViewById(R.id.flight_status_tv);
            viewHolder.edTimeTv = (TextView) convertView.findViewById(R.id.ed_time_tv);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FlightSecondDetailResponse.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean bean = fltQueueBeans.get(position);
        viewHolder.seqNoTv.setText(bean.getSeq_no());
        viewHolder.flightNumTv.setText(bean.getFlight_no());
        viewHolder.acNameTv.setText(bean.getAc_name());
        viewHolder.flightStatusTv.setText(bean.getFlight_status());
        viewHolder.edTimeTv.setText(bean.getEd_time());
        // Both branches set both views explicitly because a recycled row may still show the icon
        // or the number from the bean it held before.
        if (bean.isUser_flight()){
            viewHolder.myIv.setVisibility(View.VISIBLE);
            viewHolder.seqNoTv.setVisibility(View.GONE);
        }else {
            viewHolder.myIv.setVisibility(View.GONE);
            viewHolder.seqNoTv.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder  {
        TextView seqNoTv;
        ImageView myIv;
        TextView flightNumTv;
        TextView acNameTv;
        TextView flightStatusTv;
        TextView edTimeTv;
    }
}
