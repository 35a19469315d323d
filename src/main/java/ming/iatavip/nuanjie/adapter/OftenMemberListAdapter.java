/*
 * Binds a list of frequent-passenger records to rows of item_member_often1 and picks, for each
 * row, the name, certificate line, phone text, department tag and passenger-type badge to show.
 * The caller hands over the list through setData, which keeps that same list. The caller may
 * switch the row mode with setType; both calls redraw the whole list. Taps on a row reach
 * OnItemClickListener or OnEditDeleteClickListener as positions, so both listeners need to be set
 * before rows can be tapped. The checkbox icon is drawn by the private setData overload, which
 * both getView and updateView call, so one row's selection can be refreshed without redrawing the
 * list.
 */
package ming.iatavip.nuanjie.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.utils.StringUtils;

/**
 * 常旅客
 */
public class OftenMemberListAdapter extends BaseAdapter {

    /**
     * Screen-origin code fixed at construction. Only the values "1" and "4" change how getView
     * draws the passenger-type badge.
     */
    private final String source;
    private final Context mContext;
    private ArrayList<CommonPassengerBookInfo> infoBeans;

    private OnItemClickListener onItemClickListener;
    private OnEditDeleteClickListener onEditDeleteClickListener;
    /**
     * Row mode. The default -1 and every value except 2 give selectable rows with a checkbox. The
     * value 2 gives rows with an edit icon and no checkbox.
     */
    private int mType = -1;

    public OftenMemberListAdapter(Context context, String source) {
        this.mContext = context;
        this.source = source;
    }

    /**
     * Stores the caller's list itself, not a copy, so the caller's later changes to it show on the
     * next redraw. Passing null makes getCount return 0.
     */
    public void setData(ArrayList<CommonPassengerBookInfo> beans) {
        this.infoBeans = beans;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list instance that setData stored, or null if none was set.
     */
    public ArrayList<CommonPassengerBookInfo> getData() {
        return infoBeans;
    }

    /**
     * Only requests a redraw; it changes no field.
     */
    public void setFrom() {
        notifyDataSetChanged();
    }

    /**
     * Redraws every row because each row's listeners and icon visibility depend on mType.
     */
    public void setType(int type) {
        mType = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (infoBeans == null) {
            return 0;
        }
        return infoBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // The position must lie within the list; getCount keeps the list view asking only for
        // positions 0 to size-1.
        return infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row order and not the passenger shown
        // in that row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder = null;
        // A fresh row is inflated and its child views are cached in a ViewHolder tag. A recycled
        // convertView reuses that cached tag and skips the findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_member_often1, null);
            viewHolder.frontLayout = (RelativeLayout) view.findViewById(R.id.front_layout);
            viewHolder.editTv = (TextView) view.findViewById(R.id.edit_tv);
            viewHolder.deleteTv = (TextView) view.findViewById(R.id.delete_tv);
            viewHolder.nameTv = (TextView) view.findViewById(R.id.name_tv);
            viewHolder.typeTv = (TextView) view.findViewById(R.id.type_tv);
            viewHolder.paperNumTv = (TextView) view.findViewById(R.id.paper_num_tv);
            viewHolder.phoneTv = (TextView) view.findViewById(R.id.phone_tv);
            viewHolder.checkBox = (ImageView) view.findViewById(R.id.check);
            viewHolder.editIv = (ImageView) view.findViewById(R.id.edit_iv);
            viewHolder.passengerType = (TextView) view.findViewById(R.id.passenger_type);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        final CommonPassengerBookInfo infoBean = infoBeans.get(position);

        // Every branch sets both the click listener and the visibility for the front layout,
        // checkbox and edit icon. This ensures a recycled row never keeps the state from the other
        // mode.
        if (mType != 2) {
            viewHolder.frontLayout.setOnClickListener(v -> {
                onItemClickListener.onItemClick(position);
            });
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.editIv.setVisibility(View.GONE);
            // Clears any edit-icon listener that a row drawn earlier in mode 2 may still carry.
            viewHolder.editIv.setOnClickListener(null);
        } else {
            viewHolder.frontLayout.setOnClickListener(null);
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.editIv.setVisibility(View.VISIBLE);
            viewHolder.editIv.setOnClickListener(v -> {
                onEditDeleteClickListener.onEditDeleteClick(position, 0);
            });
        }
        // The edit and delete texts are wired in every mode. The second argument tells the
        // listener which action was chosen: 0 for edit and 1 for delete.
        viewHolder.editTv.setOnClickListener(v -> {
            onEditDeleteClickListener.onEditDeleteClick(position, 0);
        });
        viewHolder.deleteTv.setOnClickListener(v -> {
            onEditDeleteClickListener.onEditDeleteClick(position, 1);
        });

        // Only the first certificate is shown. With no certificate the name and certificate views
        // are still set below, so a reused row does not keep the previous passenger's text.
        if (infoBean.getCommon_passenger_certificates() != null && !infoBean.getCommon_passenger_certificates().isEmpty()) {

            String certificates_type = infoBean.getCommon_passenger_certificates().get(0).getCertification_type();
            String certificates_number = infoBean.getCommon_passenger_certificates().get(0).getCertification_number();
            // certificates_name holds the same certification type value as certificates_type, and
            // it alone chooses the name rule below.
            String certificates_name = infoBean.getCommon_passenger_certificates().get(0).getCertification_type();

            String idNum;
            // Certification types 00, 02, 09, 13, 14 and 15 show member_name only. Every other
            // type prefers member_english_name and falls back to member_name. For example, type
            // "01" with an empty English name and member_name set shows member_name in the normal
            // color. With both names empty, the row shows the name-missing placeholder in
            // error_color.
            switch (certificates_name) {
                case "00":
                case "02":
                case "09":
                case "13":
                case "14":
                case "15":

                    idNum = StringUtils.Companion.showIdNum(certificates_number, true);
                    if (!TextUtils.isEmpty(infoBean.getMember_name())) {
                        viewHolder.nameTv.setText(infoBean.getMember_name());
                        viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    } else {
                        viewHolder.nameTv.setText("姓名缺失");
                        viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.error_color));
                    }
                    break;
                default:
                    idNum = StringUtils.Companion.showIdNum(certificates_number, true);
                    if (!TextUtils.isEmpty(infoBean.getMember_english_name())) {
                        viewHolder.nameTv.setText(infoBean.getMember_english_name());
                        viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    } else if (!TextUtils.isEmpty(infoBean.getMember_name())) {
                        viewHolder.nameTv.setText(infoBean.getMember_name());
                        viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    } else {
                        viewHolder.nameTv.setText("姓名缺失");
                        viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.error_color));
                    }
                    break;
            }

            // The certificate line is the first certificate's certification name, a full-width
            // colon, and the number as formatted by StringUtils.showIdNum.
            viewHolder.paperNumTv.setText(infoBean.getCommon_passenger_certificates().get(0).getCertification_name() + "：" + idNum);
        } else {
            // Without a certificate, only member_name is considered, and the certificate line is
            // blanked.
            boolean noName = TextUtils.isEmpty(infoBean.getMember_name());
            viewHolder.nameTv.setText(noName ? "姓名缺失" : infoBean.getMember_name());
            viewHolder.nameTv.setTextColor(mContext.getResources().getColor(noName ? R.color.error_color : R.color.color_333333));
            viewHolder.paperNumTv.setText("");
        }
        // An empty or null phone shows a placeholder in error_color. Otherwise the row shows the
        // number formatted by showPhoneNum, in grey.
        if (TextUtils.isEmpty(infoBean.getMember_phone())) {
            viewHolder.phoneTv.setText("手机号缺失");
            viewHolder.phoneTv.setTextColor(mContext.getResources().getColor(R.color.error_color));
        } else {
            viewHolder.phoneTv.setText(StringUtils.Companion.showPhoneNum(infoBean.getMember_phone(), true));
            viewHolder.phoneTv.setTextColor(mContext.getResources().getColor(R.color.color_7c7b7b));
        }
        // When out_reservation is "1", the tag shows the department name, plus an approval icon on
        // its right when approval_id is "1". In every other case, including null, the tag has no
        // text and shows only the member_out_img drawable.
        if (TextUtils.equals(infoBean.getOut_reservation(), "1")) {
            viewHolder.typeTv.setText(infoBean.getDepartment_name());
            if (TextUtils.equals(infoBean.getApproval_id(), "1")) {
                viewHolder.typeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.member_uncheck_img), null);
                // Drawable padding is in pixels.
                viewHolder.typeTv.setCompoundDrawablePadding(5);
            } else {
                viewHolder.typeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            viewHolder.typeTv.setText("");
            viewHolder.typeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.member_out_img), null);
            viewHolder.typeTv.setCompoundDrawablePadding(0);
        }
        // Source "1" shows a child badge for CHD and an infant badge for INF, and hides the badge
        // for anything else.
        if ("1".equals(source)) {
            // A null passenger_type is treated as an empty string and falls to the default case.
            switch (infoBean.getPassenger_type() == null ? "" : infoBean.getPassenger_type()) {
                case "CHD":
                    viewHolder.passengerType.setVisibility(View.VISIBLE);
                    viewHolder.passengerType.setText("儿童");
                    viewHolder.passengerType.setTextColor(ContextCompat.getColor(mContext, R.color.btc));
                    viewHolder.passengerType.setBackgroundResource(R.drawable.bg_e5f1fd_2_208cff_1_shape);
                    break;
                case "INF":
                    viewHolder.passengerType.setVisibility(View.VISIBLE);
                    viewHolder.passengerType.setText("婴儿");
                    viewHolder.passengerType.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef9133));
                    viewHolder.passengerType.setBackgroundResource(R.drawable.bg_ef9133_ef913314_2_1_shape);
                    break;
                default:
                    viewHolder.passengerType.setVisibility(View.GONE);
                    break;
            }
        }

        // Source "4" hides the badge only for ADT. Any other value, null included, gets the child
        // badge. With any source other than "1" or "4", the badge's visibility is not touched
        // here.
        if ("4".equals(source)) {
            if ("ADT".equals(infoBean.getPassenger_type())) {
                viewHolder.passengerType.setVisibility(View.GONE);
            } else {
                viewHolder.passengerType.setVisibility(View.VISIBLE);
                viewHolder.passengerType.setText("儿童");
                viewHolder.passengerType.setTextColor(ContextCompat.getColor(mContext, R.color.btc));
                viewHolder.passengerType.setBackgroundResource(R.drawable.bg_e5f1fd_2_208cff_1_shape);
            }
        }
        // The checkbox icon is drawn last from the record's audit and checked flags.
        setData(viewHolder, position);
        return view;
    }

    static class ViewHolder {
        RelativeLayout frontLayout;
        TextView editTv;
        TextView deleteTv;
        TextView nameTv;
        TextView typeTv;
        TextView paperNumTv;
        TextView phoneTv;
        ImageView checkBox;
        ImageView editIv;
        TextView passengerType;
    }

    /**
     * The audit flag outranks the checked flag. For example, audit true with checked true still
     * shows check_false_round. Boolean.TRUE.equals treats a null flag as false, so a record with
     * both flags null shows check_false_round_blue.
     */
    private void setData(ViewHolder viewHolder, int position) {
        CommonPassengerBookInfo infoBean = infoBeans.get(position);
        if (Boolean.TRUE.equals(infoBean.getAudit())) {
            viewHolder.checkBox.setImageResource(R.mipmap.check_false_round);
        } else if (Boolean.TRUE.equals(infoBean.getChecked())) {
            viewHolder.checkBox.setImageResource(R.mipmap.check_true_round);
        } else {
            viewHolder.checkBox.setImageResource(R.mipmap.check_false_round_blue);
        }
    }

    /**
     * view局部更新
     */
    public void updateView(View itemView, int itemPosition) {
        // Lets the caller refresh one visible row's checkbox in place. A null view, such as a row
        // that is off screen, is ignored.
        if (itemView == null) {
            return;
        }
        // The view must be a row built by getView, because its tag is expected to be this
        // adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) itemView.getTag();
        holder.checkBox = (ImageView) itemView.findViewById(R.id.check);
        setData(holder, itemPosition);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnEditDeleteClickListener {
        /**
         * type is 0 when edit is chosen and 1 when delete is chosen, as passed by getView.
         */
        void onEditDeleteClick(int position, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnEditDeleteClickListener(OnEditDeleteClickListener onEditDeleteClickListener) {
        this.onEditDeleteClickListener = onEditDeleteClickListener;
    }
}
