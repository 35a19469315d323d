/*
 * Renders each fare cabin of a flight as one list row: price, cabin name and letter, discount,
 * seats left, badges, rule text and a book-or-change button. The host screen supplies the cabins
 * together with the airline code and departure airport through setData, and sets the two click
 * listeners; getView then binds one CabinInfosBean per row, reusing inflated rows through the
 * ViewHolder tag. Several cabin fields open a CommonDialogFragment when tapped, so the Context
 * passed in must be an AppCompatActivity. setChange switches every row's button between booking
 * and changing mode.
 */
package ming.iatavip.nuanjie.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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

/**
 * Because rows are recycled, every branch in getView sets each view's visibility, text or listener
 * both ways, so nothing left over from a previous cabin shows on a reused row.
 */
public class PlaneSubDoubleAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * When true, the source-based fast and direct badges and the product badge stay hidden,
     * whatever the cabin's source.
     */
    private final boolean isGov;
    private ArrayList<CabinInfosBean> lists;
    private onOrderClickListener1 onOrderClickListener1;
    private OnRuleClickListener1 onRuleClickListener1;
    /**
     * Read by getView for every row, so flipping it relabels every button at once.
     */
    private boolean isChange = false;
    /**
     * airline and dptPort are compared with equals in the membership badge check, so setData must
     * have given them non-null values before rows are drawn.
     */
    private String airline;
    private String dptPort;


    public PlaneSubDoubleAdapter(Context context, boolean isGov) {
        this.mContext = context;
        this.isGov = isGov;
    }


    /**
     * Replaces the whole row source and redraws; airline and dptPort apply to every cabin in the
     * list, not to single rows.
     */
    public void setData(ArrayList<CabinInfosBean> lists, String airline, String dptPort) {
        this.lists = lists;
        this.airline = airline;
        this.dptPort = dptPort;
        notifyDataSetChanged();
    }

    public void setChange(boolean change) {
        isChange = change;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return lists == null ? 0 : lists.size();
    }


    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a cabin if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A new row is inflated only when nothing can be recycled; each child view is looked up
        // once and stored in the tag, and reused rows read it back instead of searching the layout
        // again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_sub_plane_double, null);
            viewHolder.priceTv = convertView.findViewById(R.id.price_tv);
            viewHolder.cabinTv = convertView.findViewById(R.id.cabin_tv);
            viewHolder.cabinLTv = convertView.findViewById(R.id.cabin_l_tv);
            viewHolder.discountTv = convertView.findViewById(R.id.discount_tv);
            viewHolder.ruleTv = convertView.findViewById(R.id.rule_tv);
            viewHolder.rule1Tv = convertView.findViewById(R.id.rule_1_tv);
            viewHolder.overStandardTv = convertView.findViewById(R.id.over_standard_tv);
            viewHolder.numTv = convertView.findViewById(R.id.num_tv);
            viewHolder.btnTv = convertView.findViewById(R.id.btn_tv);
            viewHolder.directIv = convertView.findViewById(R.id.direct_iv);
            viewHolder.fastIv = convertView.findViewById(R.id.fast_iv);
            viewHolder.greenIv = convertView.findViewById(R.id.green_iv);
            viewHolder.lowSignIv = convertView.findViewById(R.id.low_sign_iv);
            viewHolder.agreementTv = convertView.findViewById(R.id.agreements_tv);
            viewHolder.agreementPriceTv = convertView.findViewById(R.id.agreements_price_tv);
            viewHolder.productTv = convertView.findViewById(R.id.product_tv);
            viewHolder.productTxtTv = convertView.findViewById(R.id.product_txt_tv);
            viewHolder.govIv = convertView.findViewById(R.id.gov_iv);
            viewHolder.muVipIv = convertView.findViewById(R.id.mu_vip_iv);
            viewHolder.c9ServiceShow = convertView.findViewById(R.id.c9_service_show);
            viewHolder.integral_tag = convertView.findViewById(R.id.integral_tag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CabinInfosBean listsBean = lists.get(position);
        // Trims a trailing ".00" or ".0" from the price string, for example "1200.00" becomes
        // "1200" and "850.0" becomes "850", while "850.50" is left as it is.
        viewHolder.priceTv.setText(listsBean.getPrice().replaceAll("\\.00$", "").replaceAll("\\.0$", ""));
        viewHolder.cabinTv.setText(listsBean.getCabin_name());
        // A cabin with description text is shown in the highlight colour and opens a dialog titled
        // with the cabin name; otherwise an empty listener replaces any dialog listener left from
        // a recycled row.
        if (!TextUtils.isEmpty(listsBean.getDescribe_content())) {
            viewHolder.cabinTv.setTextColor(ContextCompat.getColor(mContext, R.color.btc));
            // text 字体的点击事件
            viewHolder.cabinTv.setOnClickListener(v -> {
                new CommonDialogFragment.Builder()
                        .header(listsBean.getCabin_name() + "权益")
                        .message(listsBean.getDescribe_content())
                        .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round,
                                R.color.tcp, () -> null)
                        .build()
                        .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
            });
        } else {
            viewHolder.cabinTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            viewHolder.cabinTv.setOnClickListener(v -> {
            });
        }
        viewHolder.cabinLTv.setText("/" + listsBean.getCabin());

        // The discount string must parse as a number. Exactly 10 shows the full-fare label, 0
        // shows nothing, below 10 shows the value with the discount suffix in orange, for example
        // "8.5" gives "8.5折", and above 10 truncates before scaling, so 12.5 becomes 12 times 10
        // and shows "120%".
        double discount = Double.parseDouble(listsBean.getDiscount());
        if (discount == 10) {
            viewHolder.discountTv.setText("全价");
            viewHolder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else {
            if (discount == 0) {
                viewHolder.discountTv.setText("");
            } else {
                if (discount < 10) {
                    viewHolder.discountTv.setText(listsBean.getDiscount() + "折");
                    viewHolder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
                } else {
                    viewHolder.discountTv.setText((int) discount * 10 + "%");
                    viewHolder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                }
            }
        }

        // "A" hides the seat counter; any other value is shown as the number of tickets left, for
        // example "5" gives "剩5张".
        if (TextUtils.equals("A", listsBean.getNum())) {
            viewHolder.numTv.setVisibility(View.GONE);
        } else {
            viewHolder.numTv.setText("剩" + listsBean.getNum() + "张");
            viewHolder.numTv.setVisibility(View.VISIBLE);
        }

        if (listsBean.is_procurement()) {
            viewHolder.govIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.govIv.setVisibility(View.GONE);
        }

        String source = listsBean.getSource();

        // The fast badge needs source "0" and the direct badge needs source "1" or "3"; both stay
        // hidden in the mode set by isGov.
        if (TextUtils.equals(source, "0") && !isGov) {
            viewHolder.fastIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.fastIv.setVisibility(View.GONE);
        }

        if ((TextUtils.equals(source, "1") || TextUtils.equals(source, "3")) && !isGov) {
            viewHolder.directIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.directIv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listsBean.getTicket_label())) {
            viewHolder.integral_tag.setVisibility(View.VISIBLE);
            viewHolder.integral_tag.setText(listsBean.getTicket_label());
        } else {
            viewHolder.integral_tag.setVisibility(View.GONE);
        }

        // The label container is cleared before filling because a recycled row still holds the
        // previous cabin's labels; each entry is added in list order by initLabelView.
        if (listsBean.getProduct_additional_info_list() != null && listsBean.getProduct_additional_info_list().size() > 0) {
            viewHolder.c9ServiceShow.setVisibility(View.VISIBLE);
            viewHolder.c9ServiceShow.removeAllViews();
            for (int i = 0; i < listsBean.getProduct_additional_info_list().size(); i++) {
                initLabelView(viewHolder.c9ServiceShow, listsBean.getProduct_additional_info_list().get(i), i);
            }
        } else {
            viewHolder.c9ServiceShow.setVisibility(View.GONE);
        }

        // The first badge needs all four conditions together: source "1", airline "9C", product
        // type "OPL23" and isGov false. Otherwise source "4" picks one of three icons by product
        // type, and any other product type hides the badge.
        if (TextUtils.equals(source, "1") && TextUtils.equals(airline, "9C") && TextUtils.equals(listsBean.getProduct_type(), "OPL23") && !isGov) {
            //9C产品
            viewHolder.greenIv.setVisibility(View.VISIBLE);
            viewHolder.greenIv.setImageResource(R.mipmap.plane_green_wing_9c_icon);
        } else {
            if (TextUtils.equals(source, "4") && !isGov) {
                viewHolder.greenIv.setVisibility(View.VISIBLE);
                //优选产品
                switch (listsBean.getProduct_type()) {
                    case "PRO_Y":
                        viewHolder.greenIv.setImageResource(R.mipmap.plan_excellent_flight_icon);
                        break;
                    case "PRO_S":
                        viewHolder.greenIv.setImageResource(R.mipmap.plan_join_flight_icon);
                        break;
                    case "PRO_N":
                        viewHolder.greenIv.setImageResource(R.mipmap.plan_discounts_flight_icon);
                        break;
                    default:
                        viewHolder.greenIv.setVisibility(View.GONE);
                        break;
                }
            } else {
                viewHolder.greenIv.setVisibility(View.GONE);
            }
        }

        // Only the visible case sets a listener, which opens a dialog carrying the cabin's
        // violation message; the hidden view cannot be tapped.
        if (listsBean.is_exceed()) {
            viewHolder.overStandardTv.setVisibility(View.VISIBLE);
            viewHolder.overStandardTv.setOnClickListener(v -> {
                new CommonDialogFragment.Builder()
                        .header("超标提醒")
                        .message(listsBean.getViolation_msg())
                        .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build()
                        .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
            });
        } else {
            viewHolder.overStandardTv.setVisibility(View.GONE);
        }

        //协议
        if (listsBean.is_agreement()) {
            viewHolder.agreementTv.setVisibility(View.VISIBLE);
            // The savings line shows only for an agreement cabin with a positive saving, for
            // example a saving of 50 gives "节省50元"; otherwise it stays hidden.
            if (listsBean.getSave_price() > 0) {
                viewHolder.agreementPriceTv.setText("节省" + listsBean.getSave_price() + "元");
                viewHolder.agreementPriceTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.agreementPriceTv.setVisibility(View.GONE);
            }
        } else {
            viewHolder.agreementTv.setVisibility(View.GONE);
            viewHolder.agreementPriceTv.setVisibility(View.GONE);
        }

        // The listeners are called directly, so setOnOrderClickListener and setOnRuleClickListener
        // must be called before a user taps a row. The order callback also receives whether the
        // cabin is an agreement fare.
        viewHolder.btnTv.setOnClickListener(v -> onOrderClickListener1.onOrderClick(listsBean, listsBean.is_agreement()));
        viewHolder.ruleTv.setOnClickListener(v -> onRuleClickListener1.onRuleClick(listsBean));
        viewHolder.rule1Tv.setOnClickListener(v -> onRuleClickListener1.onRuleClick(listsBean));

        // With an optimisation label the rule line shows one fixed prompt and the second rule text
        // is cleared; otherwise they show the change fee and the baggage allowance. Both texts
        // open the same rule callback.
        if (!TextUtils.isEmpty(listsBean.getOptimization_list_label())) {
            viewHolder.rule1Tv.setText("");
            viewHolder.ruleTv.setText("查看退改签及行李额");
        } else {
            viewHolder.rule1Tv.setText(listsBean.getRule_fee());
            viewHolder.ruleTv.setText(listsBean.getConsign_weight());
        }


        // The label follows isChange, but whether the button can be tapped comes only from the
        // cabin's getAllow_change value, in both modes.
        if (isChange) {
            viewHolder.btnTv.setText("改签");
        } else {
            viewHolder.btnTv.setText("预订");
        }

        viewHolder.btnTv.setEnabled(listsBean.getAllow_change());

        // "1" and "0" choose the two low-price images, and any other value clears the image so a
        // recycled row shows none.
        switch (listsBean.getLow_price_sign()) {
            case "1":
                viewHolder.lowSignIv.setImageResource(R.mipmap.second_lowest_img);
                break;
            case "0":
                viewHolder.lowSignIv.setImageResource(R.mipmap.lowest_img);
                break;
            default:
                viewHolder.lowSignIv.setImageDrawable(null);
                break;
        }

        // The optimisation label and its caption appear together; tapping the label opens a dialog
        // with the cabin's detail text.
        if (!TextUtils.isEmpty(listsBean.getOptimization_list_label())) {
            viewHolder.productTv.setVisibility(View.VISIBLE);
            viewHolder.productTxtTv.setVisibility(View.VISIBLE);
            viewHolder.productTxtTv.setText(listsBean.getOptimization_list_label());
            viewHolder.productTxtTv.setOnClickListener(v -> {
                new CommonDialogFragment.Builder()
                        .header("优选详情")
                        .message(listsBean.getOptimization_details_page())
                        .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build()
                        .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "dialog");
            });
        } else {
            viewHolder.productTv.setVisibility(View.GONE);
            viewHolder.productTxtTv.setVisibility(View.GONE);
        }

        //MU会员权益显示
        try {
            // The membership badge shows only when the airline is "MU", the departure airport is
            // "PKX", the current time is before the fixed cutoff parsed here, and the cabin letter
            // is one of the ten listed; in every other case it is hidden.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date endTime = format.parse("2021-12-31 23:59");
            Date date = new Date(System.currentTimeMillis());
            int result = date.compareTo(endTime);

            if (airline.equals("MU") && dptPort.equals("PKX") && result < 0) {
                if (listsBean.getCabin().equals("F") ||
                        listsBean.getCabin().equals("U") ||
                        listsBean.getCabin().equals("J") ||
                        listsBean.getCabin().equals("C") ||
                        listsBean.getCabin().equals("D") ||
                        listsBean.getCabin().equals("Q") ||
                        listsBean.getCabin().equals("I") ||
                        listsBean.getCabin().equals("W") ||
                        listsBean.getCabin().equals("Y") ||
                        listsBean.getCabin().equals("B")) {
                    viewHolder.muVipIv.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.muVipIv.setVisibility(View.GONE);
                }
            } else {
                viewHolder.muVipIv.setVisibility(View.GONE);
            }

            // The listener is set even when the badge is hidden; it opens a start-aligned dialog
            // with the membership text resource.
            viewHolder.muVipIv.setOnClickListener(v -> {
                //弹一个对话框,文字靠左显示
                new CommonDialogFragment.Builder()
                        .message(mContext.getString(R.string.mu_vip))
                        .setGravity(Gravity.START)
                        .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build()
                        .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "dialog");
            });
        } catch (ParseException e) {
            // If parsing the cutoff fails, the whole block is skipped, so the badge keeps whatever
            // visibility and listener the recycled row had.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Inflates one label view per extra-service entry, sets its text, loads its icon from getIcon
     * through Glide, and inserts it at the given index, which equals the entry's position in the
     * list.
     */
    private void initLabelView(FlexboxLayout rl, AddInfo bean, int index) {
        View mWidget = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null);

        TextView textView = mWidget.findViewById(R.id.text);
        textView.setText(bean.getValue_text());

        ImageView imageView = mWidget.findViewById(R.id.image);
        Glide.with(mContext).load(bean.getIcon()).into(imageView);

        rl.addView(mWidget, index);
    }


    /**
     * Holds the child views of one inflated row; it is created once per inflation and kept as the
     * row's tag.
     */
    static class ViewHolder {

        TextView priceTv;
        TextView cabinTv;
        TextView cabinLTv;
        TextView discountTv;
        TextView ruleTv;
        TextView rule1Tv;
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
        TextView integral_tag;
        ImageView govIv;
        ImageView muVipIv;
        FlexboxLayout c9ServiceShow;
    }

    public void setOnOrderClickListener(onOrderClickListener1 onOrderClickListener) {
        this.onOrderClickListener1 = onOrderClickListener;
    }

    public void setOnRuleClickListener(OnRuleClickListener1 onRuleClickListener1) {
        this.onRuleClickListener1 = onRuleClickListener1;
    }

    /**
     * Receives the tapped cabin and its agreement flag when the row's button is pressed.
     */
    public interface onOrderClickListener1 {
        void onOrderClick(CabinInfosBean dataBean, boolean isAgreements);
    }

    /**
     * Receives the tapped cabin when either of the two rule texts is pressed.
     */
    public interface OnRuleClickListener1 {
        void onRuleClick(CabinInfosBean dataBean);
    }
}
