/*
 * Binds flight search results to list rows and forwards row clicks to listener callbacks set by
 * the host. Each row shows departure and arrival times, airports, the airline logo, the first
 * cabin's price and discount, and stop, code-share and delay badges. At most one row, the one
 * whose index is in mPosition, expands to list cabins through a single shared child adapter.
 * setData replaces the flights and collapses any expanded row, setSubDate expands one row, and
 * setDate supplies the day used in delay texts. Each listener must be set before its click can
 * happen, because it is called without a check.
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

public class PlaneSingleChangingAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<PlaneSearchResponse.FlightInfosBean> lists;
    /**
     * One child adapter instance is reused by whichever row is expanded; this works because only
     * one expanded index is kept.
     */
    private PlaneSubSingleChangingAdapter listAdapter;
    private onOrderClickListener onOrderClickListener;
    private OnStopClickListener onStopClickListener;
    private OnRuleClickListener onRuleClickListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the expanded row, or -1 when no row is expanded; getView compares each position
     * against it.
     */
    private int mPosition = -1;
    /**
     * Day string compared with the day part of a delay time, so a delay on this day shows only a
     * clock time.
     */
    private String mDate;

    public PlaneSingleChangingAdapter(Context context) {
        mContext = context;
        listAdapter = new PlaneSubSingleChangingAdapter(context);
    }

    //设置数据-重置
    public void setData(ArrayList<PlaneSearchResponse.FlightInfosBean> lists) {
        this.lists = lists;
        // Reset so that an expansion left over from earlier results does not open an unrelated row
        // in the new list.
        mPosition = -1;
        notifyDataSetChanged();
    }

    //设置子adapter数据
    private ArrayList<CabinInfosBean> subLists;

    /**
     * Stores the cabins of one flight and marks its row as expanded; a later call with another
     * position collapses the earlier row on refresh, since only one index is stored.
     */
    public void setSubDate(ArrayList<CabinInfosBean> lists, int position) {
        this.subLists = lists;
        this.mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list, so it must be called before setData or before some other refresh
     * if delay texts are to use the new day.
     */
    public void setDate(String date) {
        this.mDate = date;
    }

    @Override
    public int getCount() {
        // With no data set yet, the list shows no rows instead of failing.
        if (null == lists) return 0;
        return lists.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row reuses the views cached in its tag, so every field below must be set on
        // each bind, or stale values from another flight would show.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_plane_single, null);
            viewHolder.mainLayout = convertView.findViewById(R.id.layout_main);
            viewHolder.aTimeTv = convertView.findViewById(R.id.atime);
            viewHolder.dTimeTv = convertView.findViewById(R.id.dtime);
            viewHolder.durationTv = convertView.findViewById(R.id.duration);
            viewHolder.aPortTv = convertView.findViewById(R.id.aport);
            viewHolder.dPortTv = convertView.findViewById(R.id.dport);
            viewHolder.infoTv = convertView.findViewById(R.id.info);
            viewHolder.priceTv = convertView.findViewById(R.id.price);

            viewHolder.discountTv = convertView.findViewById(R.id.discount);
            viewHolder.cabinTv = convertView.findViewById(R.id.cabin);
            viewHolder.stopTv = convertView.findViewById(R.id.tv_stop);
            viewHolder.shareTv = convertView.findViewById(R.id.tv_share);
            viewHolder.logoIv = convertView.findViewById(R.id.airlinelogo);
            viewHolder.moreThanOne = convertView.findViewById(R.id.more_than_one);
            viewHolder.subLayout = convertView.findViewById(R.id.sublayout);
            viewHolder.lv = convertView.findViewById(R.id.lv);
            viewHolder.noMoreTv = convertView.findViewById(R.id.tv_no_more);
            viewHolder.mDelayTv = convertView.findViewById(R.id.tv_delay);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PlaneSearchResponse.FlightInfosBean bean = lists.get(position);
        // Click handlers are set again on each bind so that a recycled view reports its current
        // position rather than the one it was created for.
        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });
        // Times are split on a space: part 0 is the day and part 1 the clock time; a value with no
        // space would throw here.
        viewHolder.dTimeTv.setText(bean.getDpt_time().split(" ")[1]);
        viewHolder.aTimeTv.setText(bean.getArr_time().split(" ")[1]);
        viewHolder.durationTv.setText(DateUtils.getDatePoor(bean.getDpt_time(), bean.getArr_time()));

        // Differing day parts mean the flight lands on a later day, so the more-than-one-day
        // marker is shown.
        if (!TextUtils.equals(bean.getDpt_time().split(" ")[0], bean.getArr_time().split(" ")[0])) {
            viewHolder.moreThanOne.setVisibility(View.VISIBLE);
        } else {
            viewHolder.moreThanOne.setVisibility(View.GONE);
        }

        // The words 国际 and 机场 are removed from the airport name before the terminal is appended,
        // which keeps the label short.
        viewHolder.dPortTv.setText(bean.getDpt_airport_name().replace("国际", "").replace("机场", "") + bean.getDpt_terminal());
        viewHolder.aPortTv.setText(bean.getArr_airport_name().replace("国际", "").replace("机场", "") + bean.getArr_terminal());

        ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, viewHolder.logoIv, bean.getAirline());

        String food;
        if (bean.isIs_food()) {
            food = "有餐食";
        } else {
            food = "无餐食";
        }
        // Price and discount come from the first cabin only; a price of "580.00" shows as "580",
        // and an empty cabin list would throw.
        viewHolder.priceTv.setText(bean.getCabin_infos().get(0).getPrice().replace(".00", ""));
        double discount = bean.getCabin_infos().get(0).getDiscount();

        //折扣
        if (discount == 10.00) {
            viewHolder.discountTv.setText("全价");
        } else if (discount == 0) {
            viewHolder.discountTv.setText("");
        } else if (discount < 10.0) {
            viewHolder.discountTv.setText(bean.getCabin_infos().get(0).getDiscount() + "折");
        } else {
            int discountInt = (int) discount * 10;
            viewHolder.discountTv.setText(discountInt + "%");
        }

        viewHolder.cabinTv.setText(bean.getCabin_infos().get(0).getCabin_name());
        // The stop badge appears only for flights with stops, and its listener is cleared in the
        // other branches so a recycled view cannot open stop details for the wrong flight.
        if (bean.getStop_num() > 0) {
            viewHolder.stopTv.setVisibility(View.VISIBLE);
            // For the airline codes 9C and AQ the badge is grey and has no click action.
            if (bean.getAirline().equals("9C") || bean.getAirline().equals("AQ")) {
                viewHolder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                viewHolder.stopTv.setOnClickListener(null);
            } else {
                viewHolder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.btc));
                viewHolder.stopTv.setOnClickListener(v -> {
                    // For code-share flights the lookup uses the share flight number instead of
                    // the flight number, together with the departure day part.
                    if (bean.isIs_code_share()) {
                        onStopClickListener.onStopClick(bean.getShare_flight_no(), bean.getDpt_time().split(" ")[0]);
                    } else {
                        onStopClickListener.onStopClick(bean.getFlight_no(), bean.getDpt_time().split(" ")[0]);
                    }
                });
            }

        } else {
            viewHolder.stopTv.setVisibility(View.GONE);
            viewHolder.stopTv.setOnClickListener(null);
        }
        if (bean.isIs_code_share()) {
            viewHolder.shareTv.setVisibility(View.VISIBLE);
            String info = bean.getAirline_name() + " " + bean.getFlight_no() + " 共享｜" + bean.getPlane_type() + bean.getPlane_size() + "｜" + food;
            // Fields that are null concatenate as the text "null", which is removed here so a
            // missing plane type or size leaves a blank instead.
            viewHolder.infoTv.setText(info.replace("null", ""));
            viewHolder.shareTv.setText("实际承运：" + bean.getShare_airline_name() + " " + bean.getShare_flight_no());
        } else {
            viewHolder.shareTv.setVisibility(View.GONE);
            String info = bean.getAirline_name() + " " + bean.getFlight_no() + "｜" + bean.getPlane_type() + bean.getPlane_size() + "｜" + food;
            viewHolder.infoTv.setText(info.replace("null", ""));
        }
        // The expanded row attaches the shared child adapter, loads the stored cabins with this
        // flight's airline, and wraps the child's callbacks so the host receives this row's flight
        // together with the chosen cabin.
        if (position == mPosition) {
            viewHolder.subLayout.setVisibility(View.VISIBLE);
            viewHolder.lv.setAdapter(listAdapter);
            listAdapter.setData(subLists, bean.getAirline());
            listAdapter.setOnOrderClickListener(new PlaneSubSingleChangingAdapter.onOrderClickListener1() {
                @Override
                public void onOrderClick(CabinInfosBean bean1, boolean fromLaser) {
                    onOrderClickListener.onOrderClick(bean, bean1, fromLaser);
                }
            });

            listAdapter.setOnRuleClickListener(new PlaneSubSingleChangingAdapter.OnRuleClickListener1() {
                @Override
                public void onRuleClick(CabinInfosBean bean1) {
                    onRuleClickListener.onRuleClick(bean, bean1);
                }
            });

        } else {
            // Collapsing in the other branch matters for recycled views, which may have been
            // expanded when they showed another position.
            viewHolder.subLayout.setVisibility(View.GONE);
        }
        // Only the last row shows the no-more footer.
        if (position == getCount() - 1) {
            viewHolder.noMoreTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.noMoreTv.setVisibility(View.GONE);
        }

        //延误
        if (TextUtils.isEmpty(bean.getDelay_time())) {
            viewHolder.mDelayTv.setVisibility(View.GONE);
        } else {
            viewHolder.mDelayTv.setVisibility(View.VISIBLE);
            // A delay on the day given by setDate shows only its clock time. Otherwise the third
            // hyphen field of the day part is shown with 日, so a field of 15 and a time of 21:40
            // give "预计延误至15日  21:40".
            if (TextUtils.equals(mDate, bean.getDelay_time().split(" ")[0])) {
                viewHolder.mDelayTv.setText("预计延误至" + bean.getDelay_time().split(" ")[1]);
            } else {
                viewHolder.mDelayTv.setText("预计延误至" + bean.getDelay_time().split(" ")[0].split("-")[2] + "日  "+bean.getDelay_time().split(" ")[1]);
            }
        }
        return convertView;
    }

    //订单跳转
    public void setOnOrderClickListener(onOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public interface onOrderClickListener {
        void onOrderClick(PlaneSearchResponse.FlightInfosBean bean, CabinInfosBean bean1, boolean fromLaser);
    }

    //经停
    public void setOnStopClickListener(OnStopClickListener onStopClickListener) {
        this.onStopClickListener = onStopClickListener;
    }

    public interface OnStopClickListener {
        void onStopClick(String flightNo, String dptDay);
    }

    //退改签规则
    public void setOnRuleClickListener(OnRuleClickListener onRuleClickListener) {
        this.onRuleClickListener = onRuleClickListener;
    }

    public interface OnRuleClickListener {
        void onRuleClick(PlaneSearchResponse.FlightInfosBean bean, CabinInfosBean bean1);
    }

    //整个item点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Caches the row's views once per inflated layout so that binding avoids repeated findViewById
     * lookups.
     */
    static class ViewHolder {
        RelativeLayout mainLayout;
        TextView aTimeTv;
        TextView dTimeTv;
        TextView durationTv;
        TextView aPortTv;
        TextView dPortTv;
        TextView infoTv;
        TextView priceTv;
        TextView discountTv;
        TextView cabinTv;
        TextView stopTv;
        TextView shareTv;
        TextView moreThanOne;
        ImageView logoIv;
        LinearLayout subLayout;
        MyListView lv;
        TextView noMoreTv;
        TextView mDelayTv;
    }
}
