/*
 * Shows title and content rows taken from one of two bean lists, chosen by the type field. Type 1
 * reads the core-info list set by setData, and any other value reads the normal-info list set by
 * setDatas. Each setter stores its list together with the type and then refreshes, so the last
 * type passed decides which list getCount, getItem and getView read. Rows reuse their views
 * through a ViewHolder kept in the view tag.
 */
package ming.iatavip.nuanjie.adapter.plane;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.FlightDetailResponse;

public class PlanTipsListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<FlightDetailResponse.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean.ExtendDetialInfoBean> infoBeans;
    private ArrayList<FlightDetailResponse.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX.ExtendDetialInfoBeanX> infoBeansX;
    /**
     * Starts at 1, so before either setter is called the adapter reads the core list, which is
     * still null and so gives zero rows.
     */
    private int type=1;
    public PlanTipsListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Leaves infoBeansX untouched, so passing a type other than 1 here makes the adapter read
     * whatever normal-info list was stored before, or none.
     */
    public void setData(int type, ArrayList<FlightDetailResponse.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean.ExtendDetialInfoBean> infoBeans) {
        this.infoBeans = infoBeans;
        this.type = type;
        notifyDataSetChanged();
    }
    /**
     * Mirror of setData for the normal-info list; the type passed here still decides which list is
     * read.
     */
    public void setDatas(int type, ArrayList<FlightDetailResponse.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX.ExtendDetialInfoBeanX> infoBeansX) {
        this.infoBeansX = infoBeansX;
        this.type = type;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // For example, type 1 counts infoBeans and type 2 counts infoBeansX, and a null list in
        // either case gives 0 rows.
        if (type == 1) {
            return infoBeans ==null?0:infoBeans.size();
        }else {
            return infoBeansX ==null?0:infoBeansX.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (type == 1) {
            return infoBeans.get(position);
        }else {
            return infoBeansX.get(position);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext,R.layout.item_flight_tips,null);
            viewHolder.titleTv = (TextView) convertView.findViewById(R.id.title_tv);
            viewHolder.contentTv = (TextView) convertView.findViewById(R.id.content_tv);
            convertView.setTag(viewHolder);

        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Uses the same branch as getCount, so a position always indexes the list that was
        // counted.
        if (type == 1) {
            FlightDetailResponse.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean.ExtendDetialInfoBean bean = infoBeans.get(position);
            viewHolder.titleTv.setText(bean.getTitle());
            viewHolder.contentTv.setText(bean.getContent());
        }else {
            FlightDetailResponse.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX.ExtendDetialInfoBeanX bean = infoBeansX.get(position);
            viewHolder.titleTv.setText(bean.getTitle());
            viewHolder.contentTv.setText(bean.getContent());
        }


        return convertView;
    }

    static class ViewHolder  {
        TextView titleTv;
        TextView contentTv;
    }
}
