/*
 * Binds cabin fares into rows for picking a new cabin when changing a ticket, reusing rows through
 * a ViewHolder kept as the view tag. setData supplies the cabins and airline code and redraws.
 * getView fills price, cabin, discount, source badges, over-standard and agreement labels. A cabin
 * whose getAllow_change is false keeps a clickable button with a grey background, and a tap shows
 * a toast instead of calling the order listener. Rule taps always go to the rule listener.
 */
package ming.iatavip.nuanjie.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.utils.ToastUtil;

public class PlaneSubSingleChangingAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<CabinInfosBean> lists;
    private String airline;

    public PlaneSubSingleChangingAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object itself and redraws. airline is only compared through
     * TextUtils.equals here, so a null airline simply hides the green badge.
     */
    public void setData(ArrayList<CabinInfosBean> list, String airline) {
        this.lists = list;
        this.airline = airline;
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
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a cabin across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_sub_plane_single_changing, null);
            holder.priceTv = convertView.findViewById(R.id.item_plane_sub_price_tv);
            holder.cabinTv = convertView.findViewById(R.id.item_plane_sub_cabin_tv);

            holder.cabinLTv = convertView.findViewById(R.id.item_plane_sub_cabin_l_tv);
            holder.discountTv = convertView.findViewById(R.id.item_plane_sub_discount_tv);
            holder.ruleTv = convertView.findViewById(R.id.item_plane_sub_rule_tv);
            holder.overStandardTv = convertView.findViewById(R.id.item_plane_sub_over_standard_tv);
            holder.btnTv = convertView.findViewById(R.id.item_plane_sub_btn_tv);
            holder.directIv = convertView.findViewById(R.id.item_plane_sub_direct_iv);
            holder.fastIv = convertView.findViewById(R.id.item_plane_sub_fast_iv);
            holder.greenIv = convertView.findViewById(R.id.item_plane_sub_green_iv);
            holder.lowSignIv = convertView.findViewById(R.id.item_plane_sub_low_sign_iv);
            holder.agreementTv = convertView.findViewById(R.id.item_plane_sub_agreement_tv);
            holder.agreementPriceTv = convertView.findViewById(R.id.item_plane_sub_agreement_price_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CabinInfosBean b = lists.get(position);
        // A plain substring replace, not a regex, removes every ".00", for example "980.00"
        // becomes "980". getPrice must not be null.
        holder.priceTv.setText(b.getPrice().replace(".00", ""));
        holder.cabinTv.setText(b.getCabin_name());

        // With describe content the cabin name is brand-coloured and opens a benefits dialog.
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
            // An empty listener replaces any earlier one, so a recycled row cannot open the
            // previous cabin's dialog; the view stays clickable but does nothing.
            holder.cabinTv.setOnClickListener(v -> {
            });
        }
        // The cabin code sits in its own view after a slash, for example "/Y".
        holder.cabinLTv.setText("/" + b.getCabin());
        // Same mapping as the other fare list: 10 gives the full-price label, 0 gives blank, below
        // 10 the raw string plus "折". Above 10 the value is cut to an int before multiplying, so
        // 12.5 shows "120%". A non-numeric discount throws NumberFormatException.
        double discount = Double.parseDouble(b.getDiscount());
        if (discount == 10) {
            holder.discountTv.setText("全价");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (discount == 0) {
            holder.discountTv.setText("");
        } else if (discount < 10) {
            holder.discountTv.setText(b.getDiscount() + "折");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.btc));
        } else {
            holder.discountTv.setText((int) discount * 10 + "%");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        String source = b.getSource();
        // fast sign
        if (TextUtils.equals(source, "0") || TextUtils.equals(source, "2")) {
            holder.fastIv.setVisibility(View.VISIBLE);
        } else {
            holder.fastIv.setVisibility(View.GONE);
        }
        // direct sign
        if (TextUtils.equals(source, "1") || TextUtils.equals(source, "3")) {
            holder.directIv.setVisibility(View.VISIBLE);
        } else {
            holder.directIv.setVisibility(View.GONE);
        }
        // 9C green sign
        if (TextUtils.equals(source, "1") && TextUtils.equals(airline, "9C")) {
            holder.greenIv.setVisibility(View.VISIBLE);
        } else {
            holder.greenIv.setVisibility(View.GONE);
        }
        // 是否超标
        if (b.is_exceed()) {
            holder.overStandardTv.setVisibility(View.VISIBLE);
            holder.overStandardTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommonDialogFragment
                            .Builder()
                            .header("超标提醒")
                            .message(b.getViolation_msg())
                            .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                            .build().show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                }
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
        // The allowance is checked at tap time. Allowed cabins go to the order listener, which
        // must already be set; others only get the toast and no callback.
        holder.btnTv.setOnClickListener(v -> {
            if (b.getAllow_change()) {
                onOrderClickListener1.onOrderClick(b, b.is_agreement());
            } else {
                ToastUtil.showShort(mContext, "航司客规规定，机票改签只能改签相同或更高票价，不可高改低");
            }
        });
        holder.ruleTv.setOnClickListener(v -> {
            onRuleClickListener1.onRuleClick(b);
        });

        // The background only signals the allowance; the button stays enabled so a disallowed tap
        // can still show the toast.
        if (b.getAllow_change()) {
            holder.btnTv.setBackgroundResource(R.drawable.bg_corner_4dp_brand_gradient);
        } else {
            holder.btnTv.setBackgroundResource(R.drawable.bg_d8d8d8_2_shape);
        }

        // lowest, second
        switch (b.getLow_price_sign()) {
            case "0":
                holder.lowSignIv.setImageResource(R.mipmap.lowest_img);
                break;
            case "1":
                holder.lowSignIv.setImageResource(R.mipmap.second_lowest_img);
                break;
            default:
                holder.lowSignIv.setImageDrawable(null);
                break;
        }
        return convertView;
    }

    /**
     * Caches the views looked up once per inflated row; getView fills them again on every call.
     */
    static class ViewHolder {
        TextView priceTv;
        TextView cabinTv;

        TextView cabinLTv;
        TextView discountTv;
        TextView ruleTv;
        TextView overStandardTv;
        TextView btnTv;
        ImageView directIv;
        ImageView fastIv;
        ImageView greenIv;
        ImageView lowSignIv;
        TextView agreementTv;
        TextView agreementPriceTv;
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
