/*
 * Fills one row for each cabin fare in a flight listing, from CabinInfosBean items passed to
 * setData. setData also stores the airline code that the icon logic uses, and it refreshes the
 * list. getView inflates a new row or reuses an old one, caches the row's child views in a
 * ViewHolder tag, and then rebinds every part of the row from the bean at that position: price,
 * cabin, discount text and colour, seats left, source icons, the over-standard and agreement
 * badges, button state and the low-price badge. Taps on the order button and the rule text go to
 * the two listener interfaces, so both listeners must be set before a row can be tapped.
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

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;

public class PlaneSubSingleAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Backing rows. This stays null until setData is called, and getCount reports a null list as
     * zero rows.
     */
    private ArrayList<CabinInfosBean> lists;
    private onOrderClickListener1 onOrderClickListener;
    private OnRuleClickListener1 onRuleClickListener;
    /**
     * Airline code of the listed flight, compared in getView to decide whether the green icon
     * shows.
     */
    private String airline;

    public PlaneSubSingleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list appear on the next
     * redraw.
     */
    public void setData(ArrayList<CabinInfosBean> lists, String airlineCode) {
        this.lists = lists;
        this.airline = airlineCode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects a list set through setData and a position below getCount.
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no view to recycle, a fresh row is inflated and its children are stored in the tag,
        // so reused rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_sub_plane_single, null);
            holder.priceTv = convertView.findViewById(R.id.price);
            holder.cabinTv = convertView.findViewById(R.id.cabinText);
            holder.cabinLTv = convertView.findViewById(R.id.cabinLetter);
            holder.discountTv = convertView.findViewById(R.id.discount);
            holder.ruleTv = convertView.findViewById(R.id.rule);
            holder.overStandardTv = convertView.findViewById(R.id.overStandard);
            holder.numTv = convertView.findViewById(R.id.num);
            holder.btnTv = convertView.findViewById(R.id.btn);
            holder.directIv = convertView.findViewById(R.id.direct);
            holder.fastIv = convertView.findViewById(R.id.speed);
            holder.greenIv = convertView.findViewById(R.id.green);
            holder.lowSignIv = convertView.findViewById(R.id.low_sign_iv);
            holder.agreementTv = convertView.findViewById(R.id.agreement_tv);
            holder.agreementPriceTv = convertView.findViewById(R.id.agreement_price_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each visibility check below sets the view in both branches, because a recycled row still
        // shows the previous bean's state.
        CabinInfosBean bean = lists.get(position);
        // Strips the ".00" suffix, so "1280.00" is shown as "1280".
        holder.priceTv.setText(bean.getPrice().replace(".00", ""));
        holder.cabinTv.setText(bean.getCabin_name());
        holder.cabinLTv.setText("/" + bean.getCabin());
        // The discount string must parse as a number, otherwise parseDouble throws
        // NumberFormatException.
        double discount = Double.parseDouble(bean.getDiscount());
        // Exactly 10 shows 全价 in grey and 0 leaves the text empty. Below 10 shows the value with 折
        // in orange, so 8.5 gives "8.5折". Above 10 truncates before multiplying, so 12.5 gives
        // (int)12.5 * 10 = "120%".
        if (discount == 10) {
            holder.discountTv.setText("全价");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (discount == 0) {
            holder.discountTv.setText("");
        } else if (discount < 10) {
            //0-10折
            holder.discountTv.setText(bean.getDiscount() + "折");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_F9AA25));
        } else {
            //大于10 折扣
            holder.discountTv.setText((int) discount * 10 + "%");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }

        // A seat count of "A" hides the counter. Any other value is shown, so "3" reads 剩3张.
        if (TextUtils.equals("A", bean.getNum())) {
            holder.numTv.setVisibility(View.GONE);
        } else {
            holder.numTv.setText("剩" + bean.getNum() + "张");
            holder.numTv.setVisibility(View.VISIBLE);
        }

        // Source "0" or "2" shows the fast icon and "1" or "3" shows the direct icon. The green
        // icon shows only for source "1" on airline "9C". Any other source, including null, hides
        // all three icons.
        String sourceId = bean.getSource();
        if (TextUtils.equals(sourceId, "0") || TextUtils.equals(sourceId, "2")) {
            holder.fastIv.setVisibility(View.VISIBLE);
        } else {
            holder.fastIv.setVisibility(View.GONE);
        }
        if (TextUtils.equals(sourceId, "1") || TextUtils.equals(sourceId, "3")) {
            holder.directIv.setVisibility(View.VISIBLE);
        } else {
            holder.directIv.setVisibility(View.GONE);
        }
        if (TextUtils.equals(sourceId, "1") && TextUtils.equals(airline, "9C")) {
            holder.greenIv.setVisibility(View.VISIBLE);
        } else {
            holder.greenIv.setVisibility(View.GONE);
        }
        //是否超标
        if (bean.is_exceed()) {
            holder.overStandardTv.setVisibility(View.VISIBLE);
            // The dialog needs a fragment manager, so mContext must be an AppCompatActivity, or
            // the cast throws ClassCastException on tap.
            holder.overStandardTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommonDialogFragment.Builder()
                            .header("超标提醒")
                            .message(bean.getViolation_msg())
                            .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                            .build()
                            .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");

                }
            });
        } else {
            holder.overStandardTv.setVisibility(View.GONE);
        }
        if (bean.is_agreement()) {
            holder.agreementTv.setVisibility(View.VISIBLE);
            // The savings line shows only for an agreement fare with a positive save_price. Rows
            // that are not agreement fares hide both agreement views.
            if (bean.getSave_price() > 0) {
                holder.agreementPriceTv.setText("节省" + bean.getSave_price() + "元");
                holder.agreementPriceTv.setVisibility(View.VISIBLE);
            } else {
                holder.agreementPriceTv.setVisibility(View.GONE);
            }
        } else {
            holder.agreementTv.setVisibility(View.GONE);
            holder.agreementPriceTv.setVisibility(View.GONE);
        }
        // Listeners are attached again on each bind, so a recycled row reports the bean now at its
        // position rather than the one it was built for. onOrderClickListener must be non-null by
        // the time the button is tapped.
        holder.btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrderClickListener.onOrderClick(bean, bean.is_agreement());
            }
        });

        // The same rule holds for the rule text: onRuleClickListener must be set before a tap.
        holder.ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRuleClickListener.onRuleClick(bean);
            }
        });

        // When the bean does not allow change, the order button is disabled.
        holder.btnTv.setEnabled(bean.getAllow_change());
        String lowPriceSign = bean.getLow_price_sign();
        // A switch on a null String throws NullPointerException, so low_price_sign must always
        // carry a value. "0" shows the lowest badge and "1" the second-lowest badge. Any other
        // value clears the image and hides it.
        switch (lowPriceSign) {
            case "0":
                holder.lowSignIv.setImageResource(R.mipmap.lowest_img);
                holder.lowSignIv.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.lowSignIv.setImageResource(R.mipmap.second_lowest_img);
                holder.lowSignIv.setVisibility(View.VISIBLE);
                break;
            case "":
            default:
                holder.lowSignIv.setImageDrawable(null);
                holder.lowSignIv.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    public void setOnOrderClickListener(PlaneSubSingleAdapter.onOrderClickListener1 onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public void setOnRuleClickListener(PlaneSubSingleAdapter.OnRuleClickListener1 onRuleClickListener) {
        this.onRuleClickListener = onRuleClickListener;
    }

    /**
     * Holds the row's child views, found once at inflation and reused on each rebind.
     */
    static class ViewHolder {
        TextView priceTv;
        TextView cabinTv;
        TextView cabinLTv;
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
    }

    /**
     * Receives the bean of the tapped row together with its agreement flag.
     */
    public interface onOrderClickListener1 {
        void onOrderClick(CabinInfosBean bean, boolean isAgreement);
    }

    public interface OnRuleClickListener1 {
        void onRuleClick(CabinInfosBean bean);
    }
}
