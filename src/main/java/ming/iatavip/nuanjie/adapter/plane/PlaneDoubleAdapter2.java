/*
 * Adapts a list of flight search results for an Android list view: each row shows times, airports,
 * airline, stops, code-share and delay data, plus the first cabin's price, discount and name. At
 * most one row, the one at mPosition, is expanded to show a nested cabin list driven by a single
 * shared PlaneSubDoubleAdapter2 fed from subLists. The host supplies rows with setData (which
 * collapses everything), picks the expanded row and its cabins with setSubDate or setShowType, and
 * registers the click listeners, to which taps on rows, stops, details, order and rule buttons are
 * forwarded.
 */
package ming.iatavip.nuanjie.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.widget.MyListView;

public class PlaneDoubleAdapter2 extends BaseAdapter {
    /**
     * One child adapter shared by every row; it is attached only to the expanded row's nested
     * list, so only one row can show cabins at a time.
     */
    private final PlaneSubDoubleAdapter2 listAdapter;
    private final Context mContext;
    /**
     * Read by getView in two places: a non-empty value enables the end-of-list label, and it is
     * compared with the delay date to decide whether the day must be shown.
     */
    private final String mDate;
    private ArrayList<PlaneSearchResponse.FlightInfosBean> lists;
    /**
     * Cabins shown under the expanded row; replaced only by setSubDate.
     */
    private ArrayList<CabinInfosBean> subLists;
    private PlaneDoubleAdapter2.onItemClickListener onItemClickListener;
    private PlaneDoubleAdapter2.onOrderClickListener onOrderClickListener;
    private OnStopClickListener onStopClickListener;
    private OnRuleClickListener onRuleClickListener;
    private int showType = 0;
    /**
     * Index of the expanded row; -1 means no row is expanded.
     */
    private int mPosition = -1;
    private OnDetailClickListener onDetailClickListener;

    /**
     * The international flag is not kept here; it only configures the shared child adapter.
     */
    public PlaneDoubleAdapter2(Context context, String date, boolean isInternational) {
        super();
        this.mContext = context;
        this.mDate = date;
        listAdapter = new PlaneSubDoubleAdapter2(mContext, isInternational);
    }

    /**
     * Resetting mPosition collapses any expanded row, since the old index may not point at the
     * same flight in the new list.
     */
    public void setData(ArrayList<PlaneSearchResponse.FlightInfosBean> flightInfos) {
        lists = flightInfos;
        mPosition = -1;
        notifyDataSetChanged();
    }

    // Types 4, 5 and 6 map to 0, 1 and 2 with the first item expanded
    public void setShowType(int showType) {
        switch (showType) {
            case 4:
                this.showType = 0;
                mPosition = 0;
                break;

            case 5:
                this.showType = 1;
                mPosition = 0;
                break;

            case 6:
                this.showType = 2;
                mPosition = 0;
                break;
            default:
                this.showType = showType;
                mPosition = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * The cabins and the row index are set together so that the row drawn as expanded is the one
     * these cabins belong to.
     */
    public void setSubDate(ArrayList<CabinInfosBean> mLists, int position) {
        subLists = mLists;
        mPosition = position;
        notifyDataSetChanged();
    }

    public void setSelect(int position) {
        notifyDataSetChanged();
    }

    public void setChange(boolean isChange) {
        listAdapter.setChange(isChange);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never calls getItem or getView before
        // setData.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    /**
     * Uses the ViewHolder pattern: views are looked up once per inflated row and cached in its
     * tag, so every branch below must set each visibility explicitly or a recycled row keeps the
     * previous flight's state.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_plane_double2, null);
            viewHolder.layout = (ConstraintLayout) view.findViewById(com.github.easyview.R.id.layout);
            viewHolder.dTimeTv = (TextView) view.findViewById(R.id.departTiemTv);
            viewHolder.aTimeTv = (TextView) view.findViewById(R.id.arrivalTimeTv);
            viewHolder.durationTv = (TextView) view.findViewById(R.id.durationTv);
            viewHolder.dPortTv = (TextView) view.findViewById(R.id.departPortTv);
            viewHolder.aPortTv = (TextView) view.findViewById(R.id.arrivalPortTV);
            viewHolder.infoTv = (TextView) view.findViewById(R.id.infoTv);
            viewHolder.priceTv = (TextView) view.findViewById(R.id.priceTv);
            viewHolder.stopTv = (TextView) view.findViewById(R.id.stopTv);
            viewHolder.shareTv = (TextView) view.findViewById(R.id.shareTv);
            viewHolder.moreThanOne = (TextView) view.findViewById(R.id.moreThanOne);
            viewHolder.detailTv = (TextView) view.findViewById(R.id.detailTv);
            viewHolder.cabinTv = (TextView) view.findViewById(R.id.cabinTv);
            viewHolder.discountTv = (TextView) view.findViewById(R.id.discountTv);
            viewHolder.cabinLayout = (LinearLayout) view.findViewById(R.id.cabinLayout);
            viewHolder.subLayout = (LinearLayout) view.findViewById(R.id.subLayout);
            viewHolder.lv = (MyListView) view.findViewById(R.id.lv);
            viewHolder.noMoreTv = (TextView) view.findViewById(R.id.noMoreTv);
            viewHolder.mDelayTv = (TextView) view.findViewById(R.id.delayTv);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }


        final PlaneSearchResponse.FlightInfosBean bean = lists.get(position);
        // The listener is dereferenced when the row is tapped, so setOnItemClickListener must be
        // called before the user can tap; the same holds for the stop, detail, order and rule
        // listeners.
        viewHolder.layout.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        if (bean.isSelected()) {
            viewHolder.layout.setBackgroundColor(0xfffff9f3);
        } else {
            viewHolder.layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // Times are expected as a date part and a time part separated by a space; index 1 is the
        // time part, and a value without a space throws ArrayIndexOutOfBoundsException.
        viewHolder.dTimeTv.setText(bean.getDpt_time().split(" ")[1]);
        viewHolder.aTimeTv.setText(bean.getArr_time().split(" ")[1]);
        viewHolder.durationTv.setText(DateUtils.getDatePoor(bean.getDpt_time(), bean.getArr_time()));
        // Differing date parts mean the flight lands on a later day, which the moreThanOne label
        // marks.
        if (!TextUtils.equals(bean.getDpt_time().split(" ")[0], bean.getArr_time().split(" ")[0])) {
            viewHolder.moreThanOne.setVisibility(View.VISIBLE);

        } else {
            viewHolder.moreThanOne.setVisibility(View.GONE);
        }
        // Concatenating a null terminal appends the text "null", which the next line strips; for
        // example a name "X机场" with no terminal becomes "Xnull" and is shown as "X".
        String departPort = (bean.getDpt_airport_name().replace("国际", "").replace("机场", "")) + bean.getDpt_terminal();
        viewHolder.dPortTv.setText(departPort.replace("null", ""));
        String arrivalPort = (bean.getArr_airport_name().replace("国际", "").replace("机场", "")) + bean.getArr_terminal();
        viewHolder.aPortTv.setText(arrivalPort.replace("null", ""));
        viewHolder.infoTv.setText(bean.getAirline_name() + " " + bean.getFlight_no());
        // The row price comes from the first cabin only, so cabin_infos must hold at least one
        // entry; trailing ".00" or ".0" is dropped, so "1200.00" and "1200.0" both show "1200"
        // while "1200.50" is unchanged.
        viewHolder.priceTv.setText(bean.getCabin_infos().get(0).getPrice().replaceAll("\\.00$", "").replaceAll("\\.0$", ""));
        double discount = bean.getCabin_infos().get(0).getDiscount();
        // A discount of exactly 10 shows the full-price label, 0 shows nothing, and values below
        // 10 get the "折" suffix, for example 8.5 becomes "8.5折".
        if (discount == 10) {
            viewHolder.discountTv.setText("全价");
        } else if (discount == 0) {
            viewHolder.discountTv.setText("");
        } else {
            if (discount < 10) {
                viewHolder.discountTv.setText(bean.getCabin_infos().get(0).getDiscount() + "折");
            } else {
                int newDiscount = (int) discount * 10;
                viewHolder.discountTv.setText(newDiscount + "%");
            }

        }

        viewHolder.cabinTv.setText(bean.getCabin_infos().get(0).getCabin_name());

        // Flights with stops show a clickable stop label, except airline "AQ", whose label is
        // greyed out and gets no new listener.
        if (bean.getStop_num() > 0) {
            viewHolder.stopTv.setVisibility(View.VISIBLE);
            if (bean.getAirline().equals("AQ")) {
                viewHolder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            } else {
                viewHolder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.btc));
                viewHolder.stopTv.setOnClickListener(v -> {
                    // For a code-share flight the stop lookup uses the operating flight number;
                    // the date passed is the departure date part.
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
            viewHolder.shareTv.setText("实际承运：" + bean.getShare_airline_name() + " " + bean.getShare_flight_no());
        } else {
            viewHolder.shareTv.setVisibility(View.GONE);
        }
        viewHolder.detailTv.setOnClickListener(v -> onDetailClickListener.onDetailClick(bean.getFlight_no(), bean.getDpt_time()));

        // Only the expanded row rebinds the shared child adapter, passing the cabins plus this
        // flight's airline and departure airport, and rewires its order and rule callbacks to
        // carry this row's flight bean.
        if (position == mPosition) {
            viewHolder.subLayout.setVisibility(View.VISIBLE);
            viewHolder.lv.setAdapter(listAdapter);
            listAdapter.setData(subLists, bean.getAirline(), bean.getDpt_airport());
            listAdapter.setOnOrderClickListener((cabin, isOneWay) -> onOrderClickListener.onOrderClick(bean, cabin, isOneWay));
            listAdapter.setOnRuleClickListener(cabin -> onRuleClickListener.onRuleClick(bean, cabin));
            viewHolder.detailTv.setVisibility(View.VISIBLE);
            viewHolder.cabinLayout.setVisibility(View.GONE);

        } else {
            viewHolder.subLayout.setVisibility(View.GONE);
            viewHolder.detailTv.setVisibility(View.GONE);
            viewHolder.cabinLayout.setVisibility(View.GONE);
        }
        // The end-of-list label appears only on the last row and only when a date was given to the
        // constructor.
        if (position == getCount() - 1 && !TextUtils.isEmpty(mDate)) {
            viewHolder.noMoreTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.noMoreTv.setVisibility(View.GONE);
        }

        // An empty delay time hides the label; otherwise the same date-space-time format is
        // assumed.
        if (TextUtils.isEmpty(bean.getDelay_time())) {
            viewHolder.mDelayTv.setVisibility(View.GONE);
        } else {
            viewHolder.mDelayTv.setVisibility(View.VISIBLE);
            // When the delay falls on mDate only the time is shown; otherwise the third
            // dash-separated field of the date part (the day of month) is prepended with "日", so
            // the date part must contain at least two dashes.
            if (TextUtils.equals(mDate, bean.getDelay_time().split(" ")[0])) {

                viewHolder.mDelayTv.setText("预计延误至" + bean.getDelay_time().split(" ")[1]);
            } else {
                viewHolder.mDelayTv.setText("预计延误至" + bean.getDelay_time().split(" ")[0].split("-")[2] + "日  " + bean.getDelay_time().split(" ")[1]);
            }
        }
        return view;
    }

    public void setOnItemClickListener(onItemClickListener onItemListener) {
        onItemClickListener = onItemListener;
    }

    public void setOnOrderClickListener(onOrderClickListener orderClickListener) {
        onOrderClickListener = orderClickListener;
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
        /**
         * The boolean is the child adapter's one-way flag, passed through unchanged.
         */
        void onOrderClick(PlaneSearchResponse.FlightInfosBean mBean, CabinInfosBean cabinBean, boolean isExpress);
    }

    public interface OnStopClickListener {
        void onStopClick(String flightNo, String date);
    }

    public interface OnRuleClickListener {
        void onRuleClick(PlaneSearchResponse.FlightInfosBean planeBean, CabinInfosBean cabinsBean);
    }

    public interface OnDetailClickListener {
        void onDetailClick(String flight_No, String time);
    }

    /**
     * Holds the views found once per inflated row so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView dTimeTv, aTimeTv, durationTv, dPortTv, aPortTv, moreThanOne;
        TextView priceTv, infoTv, stopTv, shareTv, discountTv, detailTv, cabinTv;
        LinearLayout cabinLayout;
        LinearLayout subLayout;
        MyListView lv;
        TextView noMoreTv;
        TextView mDelayTv;
        private ConstraintLayout layout;
    }
}
