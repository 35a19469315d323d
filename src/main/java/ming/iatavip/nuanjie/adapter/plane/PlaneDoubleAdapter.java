/*
 * Binds searched flights to rows that each hold three alternative layouts: a full middle layout
 * and two compact right and left layouts, chosen for every row by showType. Only the row at
 * mPosition expands a nested MyListView. That list is driven by one shared PlaneSubDoubleAdapter
 * and fed the cabin list from setSubDate. Taps on the row, its stop label, its detail label and
 * the nested cabin rows are forwarded to five listener interfaces, which callers must set before
 * those taps happen. setData collapses the expanded row, setShowType maps codes 4 to 6 onto
 * layouts 0 to 2 with row 0 expanded, and getView formats times, airports, price, discount, stops,
 * code-share text and delay from each flight bean.
 */
package ming.iatavip.nuanjie.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ShowAirlineUtils;
import ming.iatavip.nuanjie.widget.MyListView;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

public class PlaneDoubleAdapter extends BaseAdapter  {
    private ArrayList<PlaneSearchResponse.FlightInfosBean> lists;
    private final Context mContext;
    /**
     * A single sub-adapter is shared by every row. It is attached only to the expanded row's list,
     * and its data and callbacks are replaced each time that row is bound.
     */
    private final PlaneSubDoubleAdapter listAdapter;
    private onItemClickListener onItemClickListener;
    private onOrderClickListener onOrderClickListener;
    private OnStopClickListener onStopClickListener;
    private OnRuleClickListener onRuleClickListener;
    private OnDetailClickListener onDetailClickListener;
    /**
     * Cabin list for the expanded row, set by setSubDate and handed to listAdapter together with
     * that row's airline and departure airport.
     */
    private ArrayList<CabinInfosBean> subLists;
    /**
     * Read in getView: 0 shows the middle layout, 1 the right one and 2 the left one. Any other
     * value changes no layout visibility, so a reused row keeps its earlier state.
     */
    private int showType =0;
    /**
     * Position of the row whose cabin sub-list is shown; -1 means no row is expanded.
     */
    private int mPosition=-1;
    /**
     * Compared with the date part of each delay time, and a non-empty value also turns on the
     * footer of the last row.
     */
    private final String mDate;

    public PlaneDoubleAdapter(Context mContext, String mDate, boolean mIsMember) {
        this.mContext = mContext;
        this.mDate = mDate;
        listAdapter = new PlaneSubDoubleAdapter(mContext, mIsMember);
    }

    public void setData(ArrayList<PlaneSearchResponse.FlightInfosBean> lists) {
        this.lists = lists;
        // A new flight list collapses any expanded row, because the old index may point at a
        // different flight.
        mPosition=-1;
        notifyDataSetChanged();
    }

    /**
     * For example, 5 gives showType 1 with row 0 expanded, while 1 gives showType 1 with no row
     * expanded; any value outside 4 to 6 passes through unchanged.
     */
    public void setShowType(int showType) {
        switch (showType){
            case 4:
                this.showType =0;
                mPosition =0;
                break;
            case 5:
                this.showType =1;
                mPosition =0;
                break;
            case 6:
                this.showType =2;
                mPosition =0;
                break;
            default:
                this.showType = showType;
                mPosition =-1;
        }

        notifyDataSetChanged();
    }

    /**
     * Stores the cabins and marks which row expands; the next getView for that position loads them
     * into listAdapter.
     */
    public void setSubDate(ArrayList<CabinInfosBean> subLists,int position) {
        this.subLists = subLists;
        mPosition=position;
        notifyDataSetChanged();
    }

    /**
     * The argument is not used; this only redraws, and the highlight comes from each bean's
     * isSelected flag.
     */
    public void setSelect(int i) {
        notifyDataSetChanged();
    }
    public void setChange(boolean change) {
        listAdapter.setChange(change);
    }

    @Override
    public int getCount() {
        return lists ==null?0: lists.size();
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext,R.layout.item_plane_double,null);
            // This root layout id comes from the com.github.easyview library's R class, not from
            // the app's own R.
            viewHolder.layout = (RelativeLayout) convertView.findViewById(com.github.easyview.R.id.layout);
            viewHolder.middleLayout = (RelativeLayout) convertView.findViewById(R.id.middle_layout);
            viewHolder.aTimeTv = (TextView) convertView.findViewById(R.id.a_time_tv);
            viewHolder.dTimeTv = (TextView) convertView.findViewById(R.id.d_time_tv);
            viewHolder.durationTv = (TextView) convertView.findViewById(R.id.duration_tv);
            viewHolder.aPortTv = (TextView) convertView.findViewById(R.id.a_port_tv);
            viewHolder.dPortTv = (TextView) convertView.findViewById(R.id.d_port_tv);
            viewHolder.infoTv = (SignKeyWordTextView) convertView.findViewById(R.id.info_tv);
            viewHolder.priceTv = (TextView) convertView.findViewById(R.id.price_tv);
            viewHolder.discountTv = (TextView) convertView.findViewById(R.id.discount_tv);
            viewHolder.cabinTv = (TextView) convertView.findViewById(R.id.cabin_tv);
            viewHolder.stopTv = (TextView) convertView.findViewById(R.id.stop_tv);
            viewHolder.shareTv = (SignKeyWordTextView) convertView.findViewById(R.id.share_tv);
            viewHolder.info_tv_line = (ImageView) convertView.findViewById(R.id.info_tv_line);
            viewHolder.logoIv = (ImageView) convertView.findViewById(R.id.logo_iv);
            viewHolder.moreThanOne = (TextView) convertView.findViewById(R.id.more_than_one_tv);
            viewHolder.ageTv = (TextView) convertView.findViewById(R.id.age_tv);
            viewHolder.detailTv = (TextView) convertView.findViewById(R.id.detail_tv);
            viewHolder.rightLayout = (RelativeLayout) convertView.findViewById(R.id.right_layout);
            viewHolder.aTimeTv1 = (TextView) convertView.findViewById(R.id.a_time_tv1);
            viewHolder.dTimeTv1 = (TextView) convertView.findViewById(R.id.d_time_tv1);
            viewHolder.priceTv1 = (TextView) convertView.findViewById(R.id.price_tv1);
            viewHolder.infoTv1 = (TextView) convertView.findViewById(R.id.info_tv1);
            viewHolder.leftLayout = (RelativeLayout) convertView.findViewById(R.id.left_layout);
            viewHolder.aTimeTv2 = (TextView) convertView.findViewById(R.id.a_time_tv2);
            viewHolder.dTimeTv2 = (TextView) convertView.findViewById(R.id.d_time_tv2);
            viewHolder.priceTv2 = (TextView) convertView.findViewById(R.id.price_tv2);
            viewHolder.infoTv2= (TextView) convertView.findViewById(R.id.info_tv2);
            viewHolder.subLayout = (LinearLayout) convertView.findViewById(R.id.sub_layout);
            viewHolder.lv = (MyListView) convertView.findViewById(R.id.lv);
            viewHolder.noMoreTv = (TextView) convertView.findViewById(R.id.no_more_tv);
            viewHolder.mDelayTv = (TextView) convertView.findViewById(R.id.delay_tv);
            convertView.setTag(viewHolder);
            
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PlaneSearchResponse.FlightInfosBean bean = lists.get(position);

        // Set again on every bind so that a reused row reports its current position;
        // onItemClickListener must be set before a tap.
        viewHolder.layout.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        if (bean.isSelected()) {
            viewHolder.layout.setBackgroundColor(mContext.getResources().getColor(R.color.color_f2f8ff));
        }else {
            viewHolder.layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Case 0 leaves subLayout to the mPosition check further down. Cases 1 and 2 hide it here,
        // but that later check shows it again for the expanded row.
        switch (showType){
            case 0:
                viewHolder.middleLayout.setVisibility(View.VISIBLE);
                viewHolder.rightLayout.setVisibility(View.GONE);
                viewHolder.leftLayout.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.middleLayout.setVisibility(View.GONE);
                viewHolder.rightLayout.setVisibility(View.VISIBLE);
                viewHolder.leftLayout.setVisibility(View.GONE);
                viewHolder.subLayout.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.middleLayout.setVisibility(View.GONE);
                viewHolder.rightLayout.setVisibility(View.GONE);
                viewHolder.leftLayout.setVisibility(View.VISIBLE);
                viewHolder.subLayout.setVisibility(View.GONE);
                break;
        }
        // Expects dpt_time and arr_time to hold a date and a clock time separated by a space;
        // index 1 is the clock part.
        viewHolder.dTimeTv.setText(bean.getDpt_time().split(" ")[1]);
        viewHolder.aTimeTv.setText(bean.getArr_time().split(" ")[1]);
        viewHolder.durationTv.setText(DateUtils.getDatePoor(bean.getDpt_time(),bean.getArr_time()));
        // If the date parts differ, the flight arrives on another date, so the next-day marker is
        // shown.
        if (!TextUtils.equals(bean.getDpt_time().split(" ")[0], bean.getArr_time().split(" ")[0])) {
            viewHolder.moreThanOne.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.moreThanOne.setVisibility(View.GONE);
        }
        // Removes 国际 and 机场 from the airport name and appends the terminal. A null terminal is
        // joined as the text "null", which the next line strips out.
        String dPort=bean.getDpt_airport_name().replace("国际","").replace("机场","")+ bean.getDpt_terminal();
        viewHolder.dPortTv.setText(dPort.replace("null",""));
        String aPort=bean.getArr_airport_name().replace("国际","").replace("机场","")+ bean.getArr_terminal();
        viewHolder.aPortTv.setText(aPort.replace("null",""));

        ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext,viewHolder.logoIv,bean.getAirline());
        String isFood = "无餐食";
        if (bean.isIs_food()) {
            isFood = "有餐食";
        }
        // Only the first cabin is shown in the row, so cabin_infos needs at least one entry.
        // Trailing zeros are trimmed, for example "680.00" becomes "680", "680.0" becomes "680",
        // and "680.50" stays as it is.
        String price = bean.getCabin_infos().get(0).getPrice();
        viewHolder.priceTv.setText(price.replaceAll("\\.00$","").replaceAll("\\.0$",""));
        // 10.0 shows 全价 and 0.0 shows nothing. Below 10, for example 7.5, shows "7.5折". Above 10
        // the value is cast to int before the multiplication, so 12.5 gives 12 * 10, shown as
        // "120%".
        double discount = bean.getCabin_infos().get(0).getDiscount();
        if (discount == 10.0) {
            viewHolder.discountTv.setText("全价");
        }
        else if (discount == 0.0) {
            viewHolder.discountTv.setText("");
        }else if (discount < 10.0) {
            viewHolder.discountTv.setText(bean.getCabin_infos().get(0).getDiscount()+"折");
        }else {
            viewHolder.discountTv.setText((int)discount*10+"%");
        }
        viewHolder.cabinTv.setText(bean.getCabin_infos().get(0).getCabin_name());
        boolean isShowStop = false;
        if (bean.getStop_num()>0) {
            isShowStop = true;
        }
        if (isShowStop) {
            viewHolder.stopTv.setVisibility(View.VISIBLE);
            // For airline code "AQ" the stop label is only greyed, and no click listener is set
            // here.
            if (bean.getAirline().equals("AQ")) {
                viewHolder.stopTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
            }else {
                viewHolder.stopTv.setTextColor(ContextCompat.getColor(mContext,R.color.btc));
                viewHolder.stopTv.setOnClickListener(v -> {
                    // For code-share flights the stop lookup uses the operating flight number,
                    // otherwise the listed one; both pass only the departure date part.
                    if (bean.isIs_code_share()) {
                        onStopClickListener.onStopClick(bean.getShare_flight_no(), bean.getDpt_time().split(" ")[0]);
                    }else {
                        onStopClickListener.onStopClick(bean.getFlight_no(), bean.getDpt_time().split(" ")[0]);
                    }
                });
            }
        }else {
            viewHolder.stopTv.setVisibility(View.GONE);
            // Cleared so that a recycled row does not keep the stop handler of a flight that had
            // stops.
            viewHolder.stopTv.setOnClickListener(null);
        }

        // Code-share rows show the operating carrier's line and the divider and add 共享 to the info
        // string. In both branches, fields that were null and became the text "null" are stripped
        // out.
        if (bean.isIs_code_share()) {
            viewHolder.shareTv.setVisibility(View.VISIBLE);
            viewHolder.info_tv_line.setVisibility(View.VISIBLE);
            viewHolder.shareTv.setText("实际承运："+bean.getShare_airline_name()+" "+bean.getShare_flight_no());
            String infoStr = bean.getAirline_name()+" "+bean.getFlight_no()+ " 共享｜" + bean.getPlane_type() + bean.getPlane_size() + "｜"+isFood;
            viewHolder.infoTv.setText(infoStr.replace("null",""));
        }else {
            viewHolder.shareTv.setVisibility(View.GONE);
            viewHolder.info_tv_line.setVisibility(View.GONE);
            String infoStr = bean.getAirline_name()+" "+bean.getFlight_no()+ "｜" + bean.getPlane_type() + bean.getPlane_size() + "｜"+isFood;
            viewHolder.infoTv.setText(infoStr.replace("null",""));

        }
        if (TextUtils.isEmpty(bean.getAge())) {
            viewHolder.ageTv.setText("");
        }else {
            viewHolder.ageTv.setText(bean.getAge());
        }

        // Unlike the stop click, the detail click passes the full departure date and time string.
        viewHolder.detailTv.setOnClickListener(v -> onDetailClickListener.onDetailClick(bean.getFlight_no(),bean.getDpt_time()));
        // Only the expanded row receives the shared adapter. Setting the data and callbacks on
        // each bind points order and rule clicks at this row's bean.
        if (position == mPosition ) {
            viewHolder.subLayout.setVisibility(View.VISIBLE);
            viewHolder.lv.setAdapter(listAdapter);
            listAdapter.setData(subLists,bean.getAirline(),bean.getDpt_airport());
            // Order clicks from the nested list reach the outer listener together with this row's
            // flight; isPriceChange is passed on unchanged.
            listAdapter.setOnOrderClickListener((cabinInfo, isPriceChange) -> onOrderClickListener.onOrderClick(bean,cabinInfo,isPriceChange));
            listAdapter.setOnRuleClickListener(cabinInfo -> onRuleClickListener.onRuleClick(bean,cabinInfo));
        }else
            viewHolder.subLayout.setVisibility(View.GONE);

        // The compact layouts are filled whatever showType is, so switching layouts needs only the
        // visibility changes above.
        viewHolder.dTimeTv1.setText(bean.getDpt_time().split(" ")[1]);
        viewHolder.aTimeTv1.setText(bean.getArr_time().split(" ")[1]);
        viewHolder.infoTv1.setText(bean.getAirline_name()+" "+bean.getFlight_no());
        viewHolder.priceTv1.setText(bean.getCabin_infos().get(0).getPrice().replaceAll("\\.00$","").replaceAll("\\.0$",""));
        viewHolder.dTimeTv2.setText(bean.getDpt_time().split(" ")[1]);
        viewHolder.aTimeTv2.setText(bean.getArr_time().split(" ")[1]);
        viewHolder.infoTv2.setText(bean.getAirline_name()+" "+bean.getFlight_no());
        viewHolder.priceTv2.setText(bean.getCabin_infos().get(0).getPrice().replaceAll("\\.00$","").replaceAll("\\.0$",""));
        // The last row shows the footer only when the constructor was given a non-empty date.
        if (position == getCount()-1 && !TextUtils.isEmpty(mDate)) {
            viewHolder.noMoreTv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.noMoreTv.setVisibility(View.GONE);
        }
        // If the delay date equals mDate, only the time is shown. Otherwise the date part is split
        // on "-", and its third field (the day of the month) is followed by 日 and the time; for
        // example, a date part ending in "-16" gives 预计延误至16日 followed by the time.
        if (TextUtils.isEmpty(bean.getDelay_time())) {
            viewHolder.mDelayTv.setVisibility(View.GONE);
        }else {
            viewHolder.mDelayTv.setVisibility(View.VISIBLE);
            if (TextUtils.equals(mDate, bean.getDelay_time().split(" ")[0])) {
                viewHolder.mDelayTv.setText("预计延误至"+bean.getDelay_time().split(" ")[1]);
            }else {
                viewHolder.mDelayTv.setText("预计延误至"+bean.getDelay_time().split(" ")[0].split("-")[2]+"日  "+bean.getDelay_time().split(" ")[1]);
            }
        }
        return convertView;
    }

    /**
     * The listeners are stored without checks, and the handlers in getView call them directly.
     */
    public void setOnItemClickListener(PlaneDoubleAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnOrderClickListener(PlaneDoubleAdapter.onOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public void setOnStopClickListener(OnStopClickListener onStopClickListener) {
        this.onStopClickListener = onStopClickListener;
    }
    public void setOnRuleClickListener(OnRuleClickListener onRuleClickListener) {
        this.onRuleClickListener = onRuleClickListener;
    }
    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
    public interface onOrderClickListener {
        void onOrderClick(PlaneSearchResponse.FlightInfosBean flightInfosBean,CabinInfosBean cabinInfosBean,boolean isPriceChange);

    }
    /**
     * Receives a flight number and the date part of the departure time.
     */
    public interface OnStopClickListener {
        void onStopClick(String flight_no,String date);

    }

    public interface OnRuleClickListener {
        void onRuleClick(PlaneSearchResponse.FlightInfosBean flightInfosBean,CabinInfosBean cabinInfosBean);

    }

    public interface OnDetailClickListener {
        void onDetailClick(String flightNo,String date);

    }

    /**
     * One instance per inflated row, kept in the row's tag. The fields ending in 1 and 2 are the
     * second and third sets of time, price and info views that getView fills.
     */
    static class ViewHolder  {
        RelativeLayout layout;
        RelativeLayout middleLayout;
        TextView aTimeTv;
        TextView dTimeTv;
        TextView durationTv;
        TextView aPortTv;
        TextView dPortTv;
        SignKeyWordTextView infoTv;
        TextView priceTv;
        TextView discountTv;
        TextView cabinTv;
        TextView stopTv;
        SignKeyWordTextView shareTv;
        ImageView info_tv_line;
        ImageView logoIv;
        TextView moreThanOne;
        TextView ageTv;
        TextView detailTv;
        RelativeLayout rightLayout;
        TextView aTimeTv1;
        TextView dTimeTv1;
        TextView priceTv1;
        TextView infoTv1;
        RelativeLayout leftLayout;
        TextView aTimeTv2;
        TextView dTimeTv2;
        TextView priceTv2;
        TextView infoTv2;
        LinearLayout subLayout;
        MyListView lv;
        TextView noMoreTv;
        TextView mDelayTv;

    }
}
