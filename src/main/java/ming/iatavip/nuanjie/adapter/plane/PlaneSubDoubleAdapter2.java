/*
 * Binds the cabin fares of one flight into list rows, one row per CabinInfosBean, showing price,
 * cabin, discount, seats left, source badges, agreement savings, add-on service chips and an
 * optional featured-product strip. The host calls setData with the cabins, the airline code and
 * the departure airport. It can also switch setChange and register the order and rule listeners;
 * setData and setChange redraw the list. getView reuses inflated rows through a ViewHolder kept as
 * the view tag, so most branches set both the shown and hidden state of a view, or a recycled row
 * would keep the previous cabin's look. Book and rule taps go to the two listener fields, and
 * several labels open a CommonDialogFragment, which needs mContext to be an AppCompatActivity.
 */
package ming.iatavip.nuanjie.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.AddInfo;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;

public class PlaneSubDoubleAdapter2 extends BaseAdapter {

    private Context mContext;
    private ArrayList<CabinInfosBean> lists;
    private String airline;
    private String dptPort;
    /**
     * Only changes the button text ("改签" when true, "预订" otherwise); whether the button is enabled
     * comes from each cabin's getAllow_change instead.
     */
    private boolean isChange = false;//是否是改签

    public void setChange(boolean change) {
        isChange = change;
        notifyDataSetChanged();
    }

    /**
     * Fixed at construction; when true the fast, direct, integral and green badges stay hidden
     * whatever the cabin's source is.
     */
    private final boolean isGov;

    public PlaneSubDoubleAdapter2(Context context, boolean isGov) {
        this.mContext = context;
        this.isGov = isGov;
    }

    /**
     * Keeps the caller's list object itself. airline and dptPort must be non-null before any row
     * is drawn, because getView calls equals on both.
     */
    public void setData(ArrayList<CabinInfosBean> list, String airline, String dptPort) {
        this.lists = list;
        this.airline = airline;
        this.dptPort = dptPort;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData is
        // called.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        // No null check here: the list view only asks for positions below getCount, which is zero
        // while the list is null.
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a cabin when setData reorders or
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its views looked up only once; later calls for a recycled row read
        // the cached holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_sub_plane_double2, null);
            holder.priceTv = convertView.findViewById(R.id.item_plane_sub_price_tv);
            holder.cabinTv = convertView.findViewById(R.id.item_plane_sub_cabin_tv);
            holder.discountTv = convertView.findViewById(R.id.item_plane_sub_discount_tv);
            holder.ruleTv = convertView.findViewById(R.id.item_plane_sub_rule_tv);
            holder.rule1Tv = convertView.findViewById(R.id.item_plane_sub_rule1_tv);
            holder.overStandardTv = convertView.findViewById(R.id.item_plane_sub_over_standard_tv);
            holder.numTv = convertView.findViewById(R.id.item_plane_sub_num_tv);
            holder.btnTv = convertView.findViewById(R.id.item_plane_sub_btn_tv);
            holder.directIv = convertView.findViewById(R.id.item_plane_sub_direct_iv);
            holder.fastIv = convertView.findViewById(R.id.item_plane_sub_fast_iv);
            holder.greenIv = convertView.findViewById(R.id.item_plane_sub_green_iv);
            holder.lowSignIv = convertView.findViewById(R.id.item_plane_sub_low_sign_iv);
            holder.agreementTv = convertView.findViewById(R.id.item_plane_sub_agreement_tv);
            holder.agreementPriceTv = convertView.findViewById(R.id.item_plane_sub_agreement_price_tv);
            holder.productTv = convertView.findViewById(R.id.product_tv);
            holder.productTxtTv = convertView.findViewById(R.id.product_txt_tv);
            holder.govIv = convertView.findViewById(R.id.item_plane_sub_gov_iv);
            holder.muVipIv = convertView.findViewById(R.id.item_plane_mu_iv);
            holder.c9ServiceShow = (FlexboxLayout) convertView.findViewById(R.id.service_show);
            holder.integral_tag = (TextView) convertView.findViewById(R.id.integral_tag);
            holder.specialTagTv = convertView.findViewById(R.id.special_tag_tv);
            holder.productLayout = convertView.findViewById(R.id.product_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CabinInfosBean b = lists.get(position);
        // Anchored regexes drop only a trailing zero fraction, for example "1280.00" becomes
        // "1280" and "1280.0" becomes "1280", while "1280.50" is left unchanged. getPrice must not
        // be null.
        holder.priceTv.setText(b.getPrice().replaceAll("\\.00$", "").replaceAll("\\.0$", ""));
        holder.cabinTv.setText(b.getCabin_name() + "/" + b.getCabin());
        // With describe content the cabin text turns brand-coloured and opens a benefits dialog.
        // Otherwise the listener is cleared so a recycled row cannot open the previous cabin's
        // dialog.
        if (!TextUtils.isEmpty(b.getDescribe_content())) {
            holder.cabinTv.setTextColor(ContextCompat.getColor(mContext, R.color.btc));
            holder.cabinTv.setOnClickListener(v -> {

                new CommonDialogFragment
                        .Builder()
                        .header(b.getCabin_name() + "权益")
                        .message(b.getDescribe_content())
                        .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build().show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
            });
        } else {
            holder.cabinTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            holder.cabinTv.setOnClickListener(null);
        }
        // getDiscount must parse as a number or a NumberFormatException stops the row. 10 shows
        // the full-price label, 0 shows nothing, below 10 shows the raw string plus "折" (for
        // example "8.5折"). Above 10 the value is cut to an int before the multiply, so 12.5
        // becomes 12 * 10 and shows "120%".
        double discount = Double.parseDouble(b.getDiscount());
        if (discount == 10) {
            holder.discountTv.setText("全价");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (discount == 0) {
            holder.discountTv.setText("");
        } else if (discount < 10) {
            holder.discountTv.setText(b.getDiscount() + "折");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
        } else {
            holder.discountTv.setText((int) discount * 10 + "%");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        // "A" hides the seat count entirely; any other value is shown as "剩" + value + "张", for
        // example "剩3张".
        if (TextUtils.equals("A", b.getNum())) {
            holder.numTv.setVisibility(View.GONE);
        } else {
            holder.numTv.setText("剩" + b.getNum() + "张");
            holder.numTv.setVisibility(View.VISIBLE);
        }

        // gov
        if (b.is_procurement()) {
            holder.govIv.setVisibility(View.VISIBLE);
        } else {
            holder.govIv.setVisibility(View.GONE);
        }

        // The source string picks the badges. Fast shows only for "0", direct for "1" or "3", and
        // the integral tag for "10", "12" or "2", each only when isGov is false.
        String source = b.getSource();
        // fast sign
        if (TextUtils.equals(source, "0") && !isGov) {
            holder.fastIv.setVisibility(View.VISIBLE);
        } else {
            holder.fastIv.setVisibility(View.GONE);
        }
        // direct sign
        if ((TextUtils.equals(source, "1") || TextUtils.equals(source, "3")) && !isGov) {
            holder.directIv.setVisibility(View.VISIBLE);
        } else {
            holder.directIv.setVisibility(View.GONE);
        }
        // integral_tag
        if (!(TextUtils.equals(source, "10") || TextUtils.equals(source, "12") || TextUtils.equals(source, "2")) || isGov) {
            holder.integral_tag.setVisibility(View.GONE);
        } else {
            holder.integral_tag.setVisibility(View.VISIBLE);
            holder.integral_tag.setText(b.getTicket_label());
        }

        // c9 services
        if (b.getProduct_additional_info_list() != null && b.getProduct_additional_info_list().size() > 0) {
            holder.c9ServiceShow.setVisibility(View.VISIBLE);
            holder.c9ServiceShow.removeAllViews();
            for (int i = 0; i < b.getProduct_additional_info_list().size(); i++) {
                initLabelView(holder.c9ServiceShow, b.getProduct_additional_info_list().get(i), i);
            }
        } else {
            holder.c9ServiceShow.setVisibility(View.GONE);
        }

        // 9C green sign
        if (TextUtils.equals(source, "1") && TextUtils.equals(airline, "9C") && TextUtils.equals(b.getProduct_type(), "OPL23") && !isGov) {
            holder.greenIv.setVisibility(View.VISIBLE);
            holder.greenIv.setImageResource(R.mipmap.plane_green_wing_9c_icon);
        } else if (TextUtils.equals(source, "4") && !isGov) {
            holder.greenIv.setVisibility(View.VISIBLE);
            switch (b.getProduct_type()) {
                case "PRO_N":
                    holder.greenIv.setImageResource(R.mipmap.plan_discounts_flight_icon);
                    break;
                case "PRO_S":
                    holder.greenIv.setImageResource(R.mipmap.plan_join_flight_icon);
                    break;
                case "PRO_Y":
                    holder.greenIv.setImageResource(R.mipmap.plan_excellent_flight_icon);
                    break;
                default:
                    holder.greenIv.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.greenIv.setVisibility(View.GONE);
        }
        // 是否超标
        if (b.is_exceed()) {
            holder.overStandardTv.setVisibility(View.VISIBLE);
            holder.overStandardTv.setOnClickListener(v -> {
                new CommonDialogFragment
                        .Builder()
                        .header("超标提醒")
                        .message(b.getViolation_msg())
                        .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build().show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
            });
        } else {
            holder.overStandardTv.setVisibility(View.GONE);
        }
        // 是否协议内产品
        if (b.is_agreement()) {
            holder.agreementTv.setVisibility(View.VISIBLE);
            // 协议内产品节省的价格
            if (b.getSave_price() > 0) {
                holder.agreementPriceTv.setText("节省" + b.getSave_price() + "元");
                holder.agreementPriceTv.setVisibility(View.VISIBLE);
            } else {
                holder.agreementPriceTv.setVisibility(View.GONE);
            }
        } else {
            holder.agreementTv.setVisibility(View.GONE);
            holder.agreementPriceTv.setVisibility(View.GONE);
        }
        // Passes the bound cabin and its agreement flag to the order listener, which must be set
        // before the first tap. Both rule views forward to the same rule listener.
        holder.btnTv.setOnClickListener(v -> {
            onOrderClickListener1.onOrderClick(b, b.is_agreement());
        });
        holder.ruleTv.setOnClickListener(v -> {
            onRuleClickListener1.onRuleClick(b);
        });
        holder.rule1Tv.setOnClickListener(v -> {
            onRuleClickListener1.onRuleClick(b);
        });

        // With a featured label, ruleTv becomes a fixed baggage link with no arrow. Otherwise it
        // shows the consign weight with a right arrow. rule1Tv shows the rule fee in both cases.
        if (!TextUtils.isEmpty(b.getOptimization_list_label())) {
            holder.rule1Tv.setText(b.getRule_fee());
            holder.ruleTv.setText("查看行李额");
            holder.ruleTv.setTextColor(ContextCompat.getColor(mContext, R.color.tcp));
            holder.ruleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.rule1Tv.setText(b.getRule_fee());
            holder.ruleTv.setText(b.getConsign_weight());
            holder.ruleTv.setTextColor(ContextCompat.getColor(mContext, R.color.brand_text_color));
            holder.ruleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_orange_3dp, 0);
        }


        if (isChange) {
            holder.btnTv.setText("改签");
        } else {
            holder.btnTv.setText("预订");
        }

        // A disabled button ignores taps, so a cabin whose getAllow_change is false never reaches
        // the order listener.
        holder.btnTv.setEnabled(b.getAllow_change());

        // lowest, second
        switch (b.getLow_price_sign()) {
            case "0":
                holder.lowSignIv.setImageResource(R.mipmap.lowest_img);
                holder.lowSignIv.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.lowSignIv.setImageResource(R.mipmap.second_lowest_img);
                holder.lowSignIv.setVisibility(View.VISIBLE);
                break;
            default:
                holder.lowSignIv.setVisibility(View.GONE);
                break;
        }

        // The featured strip shows the label text, and tapping it shows the cabin's optimization
        // details in a dialog.
        if (!TextUtils.isEmpty(b.getOptimization_list_label())) {
            holder.productLayout.setVisibility(View.VISIBLE);
            holder.productTxtTv.setText(b.getOptimization_list_label());
            holder.productTxtTv.setOnClickListener(v -> {
                new CommonDialogFragment
                        .Builder()
                        .header("优选详情")
                        .message(b.getOptimization_details_page())
                        .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build().show(((AppCompatActivity) mContext).getSupportFragmentManager(), "dialog");
            });
        } else {
            holder.productLayout.setVisibility(View.GONE);
        }

        // The cutoff is parsed from a fixed literal on every getView call, then compared with the
        // current time.
        String s = "2021-12-31 23:59";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d = null;
        try {
            d = simpleDateFormat.parse(s);
            Date date = new Date(System.currentTimeMillis());
            // The MU badge is shown only when the airline is MU, the departure port is PKX, the
            // current time is before the cutoff and the cabin code is one of the ten listed
            // letters. In every other case it is hidden. getCabin must not be null.
            if (airline.equals("MU") && dptPort.equals("PKX") && (date.compareTo(d) < 0)) {
                if (b.getCabin().equals("F") || b.getCabin().equals("U") || b.getCabin().equals("J")
                        || b.getCabin().equals("C") || b.getCabin().equals("D") || b.getCabin().equals("Q")
                        || b.getCabin().equals("I") || b.getCabin().equals("W") || b.getCabin().equals("Y")
                        || b.getCabin().equals("B")) {
                    holder.muVipIv.setVisibility(View.VISIBLE);
                } else {
                    holder.muVipIv.setVisibility(View.GONE);
                }
            } else {
                holder.muVipIv.setVisibility(View.GONE);
            }
            // The dialog listener is attached whether or not the badge is visible; a hidden view
            // receives no taps.
            holder.muVipIv.setOnClickListener(v -> {
                new CommonDialogFragment
                        .Builder()
                        .message(mContext.getString(R.string.mu_vip))
                        .setGravity(Gravity.START)
                        .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build().show(((AppCompatActivity) mContext).getSupportFragmentManager(), "dialog");
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return convertView;
    }

    /**
     * Caches the views looked up once per inflated row; getView fills them again on every call.
     */
    static class ViewHolder {
        TextView priceTv;
        TextView cabinTv;
        TextView discountTv;
        TextView ruleTv;
        TextView overStandardTv;
        TextView numTv;
        TextView btnTv;
        ImageView directIv;
        ImageView fastIv;
        ImageView greenIv;
        ImageView lowSignIv;
        TextView agreementTv;
        TextView agreementPriceTv;
        TextView productTv;
        TextView productTxtTv;
        TextView rule1Tv;
        ImageView govIv;
        ImageView muVipIv;
        LinearLayout productLayout;
        FlexboxLayout c9ServiceShow;
        TextView integral_tag;
        TextView specialTagTv;

    }

    /**
     * Inflates one chip, sets its text, loads its icon through Glide and inserts it at the given
     * index. The container was just cleared and indices run from zero, so each index equals the
     * current child count and the chips keep the list order.
     */
    private void initLabelView(FlexboxLayout showBusiness, AddInfo labelBean, int position) {
        //9C & G5 商务舱增值服务
        View labelView = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null);
        TextView textView = labelView.findViewById(R.id.label);
        textView.setText(labelBean.getValue_text());

        ImageView imageView = labelView.findViewById(com.jaychang.st.R.id.image);
        Glide.with(mContext).load(labelBean.getIcon()).into(imageView);
        showBusiness.addView(labelView, position);

    }

    /**
     * Both listeners stay null until their setters are called, and the tap handlers call them
     * without a check.
     */
    private onOrderClickListener1 onOrderClickListener1;
    private OnRuleClickListener1 onRuleClickListener1;

    public interface onOrderClickListener1 {
        void onOrderClick(CabinInfosBean bean, boolean is_agreement);
    }

    public interface OnRuleClickListener1 {
        void onRuleClick(CabinInfosBean bean);
    }

    public void setOnOrderClickListener(onOrderClickListener1 onOrderClickListener) {
        this.onOrderClickListener1 = onOrderClickListener;
    }

    public void setOnRuleClickListener(OnRuleClickListener1 onRuleClickListener) {
        this.onRuleClickListener1 = onRuleClickListener;
    }
}
