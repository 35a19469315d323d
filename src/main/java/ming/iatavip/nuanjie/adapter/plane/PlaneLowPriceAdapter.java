/*
 * Renders a list of flight search results for a low-price flight list, one row per flight. The
 * caller supplies the flights with setData and registers two click callbacks, one for the row's
 * rule text and one for its booking button. getView binds each row from the flight and only its
 * first cabin entry. It sets the visibility of every optional badge, label strip and layout in
 * both directions, so a recycled row never keeps state from the flight it showed before. Service
 * labels are inflated into two flex layouts. Tapping a label in the second layout opens an
 * information dialog.
 */
package ming.iatavip.nuanjie.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.jaychang.st.SimpleText;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.plan.G5ServiceTagInfo;
import ming.iatavip.nuanjie.bean.respone.AddInfo;
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse.FlightInfosBean;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ShowAirlineUtils;

public class PlaneLowPriceAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until setData is called; getCount then reports zero rows, so getItem and getView are
     * not reached while it is null.
     */
    private ArrayList<FlightInfosBean> lists;

    public PlaneLowPriceAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then asks the attached list view to
     * redraw every row.
     */
    public void setData(ArrayList<FlightInfosBean> list) {
        this.lists = list;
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

    /**
     * Precondition: the flight's cabin_infos must hold at least one entry, since every cabin field
     * is read from index 0.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Views are looked up once per inflated row and kept in the tag, so a recycled convertView
        // skips all findViewById calls.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_low_price, null);
            vh.logoIv = convertView.findViewById(R.id.iv_logo_item_city);
            vh.agreementTv = convertView.findViewById(R.id.tv_agreement);
            vh.agreementPriceTv = convertView.findViewById(R.id.tv_agreement_price);
            vh.directIv = convertView.findViewById(R.id.iv_direct);
            vh.fastIv = convertView.findViewById(R.id.iv_fast);
            vh.greenIv = convertView.findViewById(R.id.iv_green);
            vh.infoTv = convertView.findViewById(R.id.tv_info);
            vh.cabinTv = convertView.findViewById(R.id.tv_cabin);
            vh.discountTv = convertView.findViewById(R.id.tv_discount);
            vh.dTimeTv = convertView.findViewById(R.id.tv_d_time);
            vh.aTimeTv = convertView.findViewById(R.id.tv_a_time);
            vh.dPortTv = convertView.findViewById(R.id.tv_d_port);
            vh.aPortTv = convertView.findViewById(R.id.tv_a_port);
            vh.durationTv = convertView.findViewById(R.id.tv_duration);
            vh.ruleTv = convertView.findViewById(R.id.tv_rule);
            vh.priceTv = convertView.findViewById(R.id.tv_price);
            vh.btn = convertView.findViewById(R.id.btn_low_price_plane_reservation);
            vh.lowestTv = convertView.findViewById(R.id.tv_lowest);
            vh.c9Service = convertView.findViewById(R.id.layout_business_service);
            vh.g5Service = convertView.findViewById(R.id.layout_business_service_g5);

            vh.top_layout = convertView.findViewById(R.id.top_layout);
            vh.cathay_flight_layout = convertView.findViewById(R.id.cathay_flight_layout);
            vh.huaxia_flag = convertView.findViewById(R.id.huaxia_flag);
            vh.cathay_logo_iv = convertView.findViewById(R.id.cathay_logo_iv);
            vh.cathay_info = convertView.findViewById(R.id.cathay_info);
            vh.first_air_cathay_text = convertView.findViewById(R.id.first_air_cathay_text);
            vh.first_discount_tv = convertView.findViewById(R.id.first_discount_tv);
            vh.two_air_cathay_text = convertView.findViewById(R.id.two_air_cathay_text);
            vh.two_discount_tv = convertView.findViewById(R.id.two_discount_tv);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        FlightInfosBean flightInfosBean = lists.get(position);

        ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, vh.logoIv, flightInfosBean.getAirline());

        String isFoodStr = flightInfosBean.isIs_food() ? "有餐食" : "无餐食";

        // Builds airline name, flight number, plane type and size, a meal or no-meal label, and
        // the first cabin's name into one line.
        vh.infoTv.setText(flightInfosBean.getAirline_name() + " " + flightInfosBean.getFlight_no() + "｜" + flightInfosBean.getPlane_type() + flightInfosBean.getPlane_size() + "｜" + isFoodStr + " " + flightInfosBean.getCabin_infos().get(0).getCabin_name());

        vh.cabinTv.setText(flightInfosBean.getCabin_infos().get(0).getCabin());

        // Three cases on the discount value. Exactly 10 shows the full-price label in grey. Below
        // 10, for example 8.5, shows "8.5折" in orange. Above 10 casts to int before multiplying,
        // so 12.0 and 12.5 both show "120%".
        if (flightInfosBean.getCabin_infos().get(0).getDiscount() == 10d) {
            vh.discountTv.setText("全价");
            vh.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (flightInfosBean.getCabin_infos().get(0).getDiscount() < 10d) {
            vh.discountTv.setText(flightInfosBean.getCabin_infos().get(0).getDiscount() + "折");
            vh.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
        } else {
            vh.discountTv.setText((int) (flightInfosBean.getCabin_infos().get(0).getDiscount()) * 10 + "%");
            vh.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }

        // The product source code alone decides the fast and direct icons; a null or unlisted code
        // hides both.
        String productSource = flightInfosBean.getCabin_infos().get(0).getSource();
        if (TextUtils.equals(productSource, "0") || TextUtils.equals(productSource, "2")) {
            vh.fastIv.setVisibility(View.VISIBLE);
        } else {
            vh.fastIv.setVisibility(View.GONE);
        }

        if (TextUtils.equals(productSource, "1") || TextUtils.equals(productSource, "3")) {
            vh.directIv.setVisibility(View.VISIBLE);
        } else {
            vh.directIv.setVisibility(View.GONE);
        }

        // The strip is cleared before filling because a recycled row's layout still holds the
        // previous flight's labels.
        if (flightInfosBean.getCabin_infos().get(0).getProduct_additional_info_list() != null && flightInfosBean.getCabin_infos().get(0).getProduct_additional_info_list().size() > 0) {
            vh.c9Service.setVisibility(View.VISIBLE);
            vh.c9Service.removeAllViews();
            for (int j = 0; j < flightInfosBean.getCabin_infos().get(0).getProduct_additional_info_list().size(); j++) {
                initLabelC9View(vh.c9Service, flightInfosBean.getCabin_infos().get(0).getProduct_additional_info_list().get(j), j);
            }
        } else {
            vh.c9Service.setVisibility(View.GONE);
        }

        if (flightInfosBean.getG5_service_tag_list() != null && flightInfosBean.getG5_service_tag_list().size() > 0) {
            vh.g5Service.setVisibility(View.VISIBLE);
            vh.g5Service.removeAllViews();
            for (int j = 0; j < flightInfosBean.getG5_service_tag_list().size(); j++) {
                initLabelG5View(vh.g5Service, flightInfosBean.getG5_service_tag_list().get(j), j);
            }
        } else {
            vh.g5Service.setVisibility(View.GONE);
        }

        // The icon depends on the source code, airline and product type together. Under source
        // "4", the switch on a null product type would throw, and an unlisted type hides the icon
        // again.
        if (TextUtils.equals(productSource, "1") && TextUtils.equals(flightInfosBean.getAirline(), "9C") && TextUtils.equals(flightInfosBean.getCabin_infos().get(0).getProduct_type(), "OPL23")) {
            vh.greenIv.setVisibility(View.VISIBLE);
            vh.greenIv.setImageResource(R.mipmap.plane_green_wing_9c_icon);
        } else if (TextUtils.equals(productSource, "4")) {
            vh.greenIv.setVisibility(View.VISIBLE);
            switch (flightInfosBean.getCabin_infos().get(0).getProduct_type()) {
                case "PRO_S":
                    vh.greenIv.setImageResource(R.mipmap.plan_join_flight_icon);
                    break;
                case "PRO_Y":
                    vh.greenIv.setImageResource(R.mipmap.plan_excellent_flight_icon);
                    break;
                case "PRO_N":
                    vh.greenIv.setImageResource(R.mipmap.plan_discounts_flight_icon);
                    break;
                default:
                    vh.greenIv.setVisibility(View.GONE);
            }
        } else {
            vh.greenIv.setVisibility(View.GONE);
        }

        // Shows only the text after the first space of each time value, so both times must contain
        // a space or the [1] index throws.
        vh.dTimeTv.setText(flightInfosBean.getDpt_time().split(" ")[1]);
        vh.aTimeTv.setText(flightInfosBean.getArr_time().split(" ")[1]);

        // Takes the first two characters of each airport name plus its terminal, so each name must
        // be at least two characters long.
        vh.dPortTv.setText(flightInfosBean.getDpt_airport_name().substring(0, 2) + flightInfosBean.getDpt_terminal());
        vh.aPortTv.setText(flightInfosBean.getArr_airport_name().substring(0, 2) + flightInfosBean.getArr_terminal());
        // The duration text comes from DateUtils.getDatePoor, given the full departure and arrival
        // strings.
        vh.durationTv.setText(DateUtils.getDatePoor(flightInfosBean.getDpt_time(), flightInfosBean.getArr_time()));

        // Strips a trailing ".00" first, then ".0", so "980.00" becomes "980" and "980.0" also
        // becomes "980". Both patterns match only at the end, so "980.05" is left as it is.
        vh.priceTv.setText(flightInfosBean.getCabin_infos().get(0).getPrice().replaceAll("\\.00$", "").replaceAll("\\.0$", ""));

        // Called on the getter's result, so a null low-price flag would throw here.
        if (flightInfosBean.getLow_price_recommend().equals("0")) {
            vh.lowestTv.setVisibility(View.VISIBLE);
        } else {
            vh.lowestTv.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind so that each closure captures the flight now
        // shown in this row. Both callbacks must be registered before a tap, or the call hits a
        // null field.
        vh.ruleTv.setOnClickListener(v -> onRuleClickListener.onRuleClick(flightInfosBean));

        vh.btn.setOnClickListener(v -> onOrderClickListener.onOrderClick(flightInfosBean));

        // The agreement badge and the savings text are shown or hidden together.
        if (flightInfosBean.getCabin_infos().get(0).isIs_agreement()) {
            vh.agreementTv.setVisibility(View.VISIBLE);
            vh.agreementPriceTv.setVisibility(View.VISIBLE);
            vh.agreementPriceTv.setText("节省" + flightInfosBean.getCabin_infos().get(0).getSave_price() + "元");
        } else {
            vh.agreementTv.setVisibility(View.GONE);
            vh.agreementPriceTv.setVisibility(View.GONE);
        }

        // This product type swaps the normal top layout for a two-segment layout that shows a
        // front leg and an after leg. In each leg's text, every occurrence of the cabin code is
        // coloured orange through SimpleText's all(...).
        if ("华夏通程".equals(flightInfosBean.getCabin_infos().get(0).getProduct_type())) {
            vh.top_layout.setVisibility(View.GONE);
            vh.huaxia_flag.setVisibility(View.VISIBLE);
            vh.cathay_flight_layout.setVisibility(View.VISIBLE);
            ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, vh.cathay_logo_iv, flightInfosBean.getAirline());
            vh.cathay_info.setText(flightInfosBean.getAirline_name() + " " + flightInfosBean.getFlight_no());

            vh.first_air_cathay_text.setText(SimpleText.from(flightInfosBean.getFront_airline_name() + " " + flightInfosBean.getFront_flight_no() + " | " + flightInfosBean.getFront_aircraft_code() + " | " + (flightInfosBean.isIs_food() ? "有餐食" : "无餐食") + " | " + flightInfosBean.getCabin_infos().get(0).getFront_cabin_name() + "  " + flightInfosBean.getCabin_infos().get(0).getFront_cabin()).all(flightInfosBean.getCabin_infos().get(0).getFront_cabin()).textColor(R.color.color_fe8f00));

            // Uses the same three-way rule as the main discount, but the value is parsed from a
            // string, so a null or non-numeric value throws. For example, "12" becomes 12 * 10 =
            // "120%".
            if (Float.parseFloat(flightInfosBean.getCabin_infos().get(0).getFront_discount()) == 10f) {
                vh.first_discount_tv.setText("全价");
                vh.first_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            } else if (Float.parseFloat(flightInfosBean.getCabin_infos().get(0).getFront_discount()) < 10f) {
                vh.first_discount_tv.setText(flightInfosBean.getCabin_infos().get(0).getFront_discount() + "折");
                vh.first_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
            } else {
                int disNum = (int) Float.parseFloat(flightInfosBean.getCabin_infos().get(0).getFront_discount()) * 10;
                vh.first_discount_tv.setText(disNum + "%");
                vh.first_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }

            vh.two_air_cathay_text.setText(SimpleText.from(flightInfosBean.getAfter_airline_name() + " " + flightInfosBean.getAfter_flight_no() + " | " + flightInfosBean.getAfter_aircraft_code() + " | " + (flightInfosBean.isIs_food() ? "有餐食" : "无餐食") + " | " + flightInfosBean.getCabin_infos().get(0).getAfter_cabin_name() + "  " + flightInfosBean.getCabin_infos().get(0).getAfter_cabin()).all(flightInfosBean.getCabin_infos().get(0).getAfter_cabin()).textColor(R.color.color_fe8f00));

            // Repeats the front leg's rule for the after leg's discount string.
            if (Float.parseFloat(flightInfosBean.getCabin_infos().get(0).getAfter_discount()) == 10f) {
                vh.two_discount_tv.setText("全价");
                vh.two_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            } else if (Float.parseFloat(flightInfosBean.getCabin_infos().get(0).getAfter_discount()) < 10f) {
                vh.two_discount_tv.setText(flightInfosBean.getCabin_infos().get(0).getAfter_discount() + "折");
                vh.two_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
            } else {
                int disNum = (int) Float.parseFloat(flightInfosBean.getCabin_infos().get(0).getAfter_discount()) * 10;
                vh.two_discount_tv.setText(disNum + "%");
                vh.two_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
        } else {
            // Resets the two-segment views so that a recycled row goes back to the normal layout.
            vh.top_layout.setVisibility(View.VISIBLE);
            vh.huaxia_flag.setVisibility(View.GONE);
            vh.cathay_flight_layout.setVisibility(View.GONE);
        }

        return convertView;

    }

    /**
     * Both fields stay null until their setters run; getView uses them without a check.
     */
    private OnOrderClickListener onOrderClickListener;
    private OnRuleClickListener onRuleClickListener;

    /**
     * Inflates one label, sets its text and starts an asynchronous Glide load of its icon. getView
     * passes ascending j from zero, so inserting at index j keeps the labels in list order.
     */
    private void initLabelC9View(FlexboxLayout flexboxLayout, AddInfo additionalInfo, int j) {
        View v = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null);
        TextView titleTv = v.findViewById(R.id.tv_add_business);
        titleTv.setText(additionalInfo.getValue_text());
        ImageView imageView = v.findViewById(R.id.image);
        Glide.with(mContext).load(additionalInfo.getIcon()).into(imageView);
        flexboxLayout.addView(v, j);
    }

    /**
     * Builds the same label as the other strip, but a tap opens a dialog with the tag's title and
     * content. mContext must be an AppCompatActivity, or the cast fails when a label is tapped.
     * The positive button's callback returns null and does nothing else in this code.
     */
    private void initLabelG5View(FlexboxLayout flexboxLayout, G5ServiceTagInfo g5ServiceTagInfo, int j) {
        View v = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null);
        TextView titleTv = v.findViewById(R.id.tv_add_business);
        titleTv.setText(g5ServiceTagInfo.getTitle());
        ImageView imageView = v.findViewById(R.id.image);
        Glide.with(mContext).load(g5ServiceTagInfo.getIcon()).into(imageView);
        v.setOnClickListener((View.OnClickListener) view ->
                new CommonDialogFragment.Builder()
                        .header(g5ServiceTagInfo.getTitle())
                        .message(g5ServiceTagInfo.getContent())
                        .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build()
                        .show(((AppCompatActivity) mContext).getSupportFragmentManager(), ""));
        flexboxLayout.addView(v, j);
    }

    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public void setOnRuleClickListener(OnRuleClickListener onRuleClickListener) {
        this.onRuleClickListener = onRuleClickListener;
    }

    /**
     * Holds the row's child views so that a recycled row reuses them; the fields from top_layout
     * down belong to the two-segment layout.
     */
    static class ViewHolder {
        private ImageView logoIv;
        private TextView agreementTv;
        private TextView agreementPriceTv;
        private ImageView fastIv;
        private ImageView directIv;
        private ImageView greenIv;
        private TextView infoTv;
        private TextView cabinTv;
        private TextView discountTv;
        private TextView dTimeTv;
        private TextView aTimeTv;
        private TextView dPortTv;
        private TextView aPortTv;
        private TextView durationTv;
        private TextView ruleTv;
        private TextView priceTv;
        private TextView btn;
        private TextView lowestTv;
        private FlexboxLayout c9Service;
        private FlexboxLayout g5Service;

        private LinearLayout top_layout;
        private ConstraintLayout cathay_flight_layout;
        private TextView huaxia_flag;
        private ImageView cathay_logo_iv;
        private TextView cathay_info;
        private TextView first_air_cathay_text;
        private TextView first_discount_tv;
        private TextView two_air_cathay_text;
        private TextView two_discount_tv;
    }

    /**
     * Receives the flight whose booking button was tapped.
     */
    public interface OnOrderClickListener {
        void onOrderClick(FlightInfosBean flightInfosBean);
    }

    /**
     * Receives the flight whose rule text was tapped.
     */
    public interface OnRuleClickListener {
        void onRuleClick(FlightInfosBean flightInfosBean);
    }
}
