/*
 * Shows each passenger of a flight order as one row of a ListView. A row holds the name, a child
 * or infant label, up to two ticket numbers with their statuses, leg labels chosen by the type
 * string, the ID document and phone number (both formatted by StringUtils helpers with
 * isReserveBefore), the department and the cost center. Data arrives through setData, and
 * setChangeOrder changes how issued tickets are worded; both trigger a rebind. Rows are recycled
 * through a ViewHolder kept in the view tag, so a field that one binding path does not touch keeps
 * whatever the previous passenger left in it.
 */
package ming.iatavip.nuanjie.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.utils.StringUtils;

public class PlaneOrderDetailMemberAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, and null until setData runs; getCount treats null as an empty
     * list.
     */
    private ArrayList<PassengerListInfo2> list;
    private final Context mContext;
    /**
     * Chooses the leg labels in getView: "1" hides both labels, "2" uses outbound and return
     * labels, "changing" hides both ticket layouts, and any other value uses numbered leg labels.
     */
    private String type;
    /**
     * isReserveBefore is passed to the StringUtils ID and phone helpers; isPersonal is read only
     * by the cost-center rule for passengers without tickets.
     */
    private boolean isReserveBefore, isPersonal;
    /**
     * Only setChangeOrder sets this, and nothing resets it; while true, status "02" reads as an
     * issued rebooked ticket.
     */
    private boolean isChange = false;
    /**
     * Read only in the cost-center checks of the branch for passengers without tickets.
     */
    private boolean isNoShow = false;

    /**
     * @param type 1:单程 2:往返
     */
    public PlaneOrderDetailMemberAdapter(Context mContext, String type, boolean isReserveBefore, boolean isPersonal, boolean isCheck, boolean isNoShow) {
        this.mContext = mContext;
        this.type = type;
        this.isReserveBefore = isReserveBefore;
        this.isPersonal = isPersonal;
        this.isNoShow = isNoShow;
    }

    /**
     * Passing null makes the list show no rows, because getCount returns 0.
     */
    public void setData(ArrayList<PassengerListInfo2> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A one-way switch; it redraws the rows so every status "02" is shown with the rebooked
     * wording.
     */
    public void setChangeOrder() {
        isChange = true;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Assumes setData has supplied a list; the ListView only asks for positions below
        // getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever setData reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // findViewById runs only when a new row is inflated; recycled rows get their views back
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_order_detail_member, null);
            holder.nameTv = convertView.findViewById(R.id.member_name_tv);
            holder.paperTv = convertView.findViewById(R.id.member_paper_tv);
            holder.phoneTv = convertView.findViewById(R.id.member_phone_tv);
            holder.departTv = convertView.findViewById(R.id.member_department_tv);
            holder.costCenterTv = convertView.findViewById(R.id.member_cost_center_tv);
            holder.tv1 = convertView.findViewById(R.id.tv1);
            holder.tv2 = convertView.findViewById(R.id.tv2);
            holder.statusTv1 = convertView.findViewById(R.id.member_status_tv);
            holder.statusTv2 = convertView.findViewById(R.id.member_status_tv2);
            holder.ticketNoTv1 = convertView.findViewById(R.id.ticket_no_tv1);
            holder.ticketNoTv2 = convertView.findViewById(R.id.ticket_no_tv2);
            holder.layout1 = convertView.findViewById(R.id.ll1);
            holder.layout2 = convertView.findViewById(R.id.ll2);
            holder.passengerType = convertView.findViewById(R.id.member_passenger_type);
            // Storing the holder in the tag is what lets the else branch below skip every lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PassengerListInfo2 info = list.get(position);

        holder.nameTv.setText(info.getPsg_name());

        // Any value other than "1", including null, puts member_out_img on the right side of the
        // name. The "1" case clears it explicitly because a recycled row may still carry the icon.
        if (TextUtils.equals(info.getOut_reservation(), "1")) {
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.member_out_img), null);
        }

        // "CHD" and "INF" show a label, and any other non-empty value hides it. A null or empty
        // type leaves the label exactly as the previous binding set it.
        if (!TextUtils.isEmpty(info.getPassenger_type())){
            switch (info.getPassenger_type()){
                case "CHD":
                    holder.passengerType.setVisibility(View.VISIBLE);
                    holder.passengerType.setText("儿童票");
                    break;
                case "INF":
                    holder.passengerType.setVisibility(View.VISIBLE);
                    holder.passengerType.setText("婴儿票");
                    break;
                default:
                    holder.passengerType.setVisibility(View.GONE);
                    break;
            }
        }
        //机票
        if (info.getTicket_list() != null && info.getTicket_list().size() > 0) {
            // Builds the first ticket line, adding the use status in brackets when present; for
            // example, number "N1" with status "S" gives 票号：N1 (S). An empty number clears the
            // text.
            if (!TextUtils.isEmpty(info.getTicket_list().get(0).getTicket_no())) {
                if (!TextUtils.isEmpty(info.getTicket_list().get(0).getTicket_use_status())) {
                    holder.ticketNoTv1.setText("票号：" + info.getTicket_list().get(0).getTicket_no() + " (" + info.getTicket_list().get(0).getTicket_use_status() + ")");
                } else {
                    holder.ticketNoTv1.setText("票号：" + info.getTicket_list().get(0).getTicket_no());
                }
            } else {
                holder.ticketNoTv1.setText("");
            }

            // The second ticket line is filled only for two or more tickets, and is blanked
            // otherwise so a recycled row does not show a stale number.
            if (info.getTicket_list().size() > 1) {
                if (!TextUtils.isEmpty(info.getTicket_list().get(1).getTicket_no())) {
                    if (!TextUtils.isEmpty(info.getTicket_list().get(1).getTicket_use_status())) {
                        holder.ticketNoTv2.setText("票号：" + info.getTicket_list().get(1).getTicket_no() + " (" + info.getTicket_list().get(1).getTicket_use_status() + ")");
                    } else {
                        holder.ticketNoTv2.setText("票号：" + info.getTicket_list().get(1).getTicket_no());
                    }
                } else {
                    holder.ticketNoTv2.setText("");
                }
            } else {
                holder.ticketNoTv2.setText("");
            }

            // 机票状态 退票 改签
            if (info.getTicket_list().size() > 1) {
                holder.layout2.setVisibility(View.VISIBLE);
                //乘机人显示机票状态
                showStatus(info.getTicket_list().get(0).getTicket_status(), holder.statusTv1);
                showStatus(info.getTicket_list().get(1).getTicket_status(), holder.statusTv2);

            } else {
                holder.layout2.setVisibility(View.GONE);
                showStatus(info.getTicket_list().get(0).getTicket_status(), holder.statusTv1);
            }

            // Keep default first or last as you like; Java matches case labels regardless of their
            // order. Note that only the "changing" case hides layout1 here. layout1 is set to
            // VISIBLE just before this switch, so a recycled row that was hidden by "changing" or
            // by the no-ticket branch shows it again.
            holder.layout1.setVisibility(View.VISIBLE);
            switch (type) {
                default:
                    // tv1 appears only when a second ticket exists, while tv2 is always made
                    // visible. For example, with one ticket only the second-leg label is set
                    // visible.
                    if (info.getTicket_list().size() > 1) {
                        holder.tv1.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv1.setVisibility(View.GONE);
                    }
                    holder.tv2.setVisibility(View.VISIBLE);
                    holder.tv1.setText("第1程：");
                    holder.tv2.setText("第2程：");
                    break;
                case "1":    //单程
                    holder.tv1.setVisibility(View.GONE);
                    holder.tv2.setVisibility(View.GONE);
                    break;
                case "2":    //往返
                    if (info.getTicket_list().size() > 1) {
                        holder.tv1.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv1.setVisibility(View.GONE);
                    }
                    holder.tv2.setVisibility(View.VISIBLE);
                    holder.tv1.setText("去程：");
                    holder.tv2.setText("返程：");
                    break;
                case "changing":
                    // Overrides the layout2 visibility chosen a few lines above, so in "changing"
                    // mode neither ticket block is shown.
                    holder.layout1.setVisibility(View.GONE);
                    holder.layout2.setVisibility(View.GONE);
                    break;
            }

            // 证件类型
            switch (info.getId_type()) {
                case "00":
                    holder.paperTv.setText("身份证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "01":
                    holder.paperTv.setText("护照：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "02":
                    holder.paperTv.setText("军人证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "03":
                    holder.paperTv.setText("回乡证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "04":
                    holder.paperTv.setText("港澳通行证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "05":
                    holder.paperTv.setText("台湾通行证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "06":
                    holder.paperTv.setText("台胞证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "12":
                    holder.paperTv.setText("外国人永久居留身份证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "13":
                    holder.paperTv.setText("港澳台居民居住证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "14":
                    holder.paperTv.setText("出生证明：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "15":
                    holder.paperTv.setText("户口簿：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "07":
                    holder.paperTv.setText("海员证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "09":
                    holder.paperTv.setText("证件：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
            }

            // The phone number is formatted by the helper together with isReserveBefore, just as
            // the ID number is.
            holder.phoneTv.setText("手机号：" + StringUtils.Companion.showPhoneNum(info.getTelephone(), isReserveBefore));

            //部门
            if (TextUtils.isEmpty(info.getDepartment_name())) {
                holder.departTv.setVisibility(View.GONE);
            } else {
                holder.departTv.setVisibility(View.VISIBLE);
                holder.departTv.setText(info.getDepartment_name());
            }
            //成本中心
            if (TextUtils.equals("2", Global.Common.Companion.getPLANE_COST_CENTER())) {
                holder.costCenterTv.setVisibility(View.GONE);
                holder.costCenterTv.setText("");
            } else {
                holder.costCenterTv.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(info.getCost_center_name())) {
                    holder.costCenterTv.setText("成本中心：无");
                } else {
                    holder.costCenterTv.setText("成本中心：" + info.getCost_center_name());
                }
            }

        } else {   //非机票
            // Both ticket layouts are hidden here, so the ticket-number, status and leg-label
            // views are not updated on this path.
            holder.layout1.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.GONE);

            // 证件类型
            switch (info.getId_type()) {
                case "00":
                    holder.paperTv.setText("身份证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "01":
                    holder.paperTv.setText("护照：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "02":
                    holder.paperTv.setText("军人证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "03":
                    holder.paperTv.setText("回乡证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "04":
                    holder.paperTv.setText("港澳通行证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "05":
                    holder.paperTv.setText("台湾通行证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "06":
                    holder.paperTv.setText("台胞证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "12":
                    holder.paperTv.setText("外国人永久居留身份证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "13":
                    holder.paperTv.setText("港澳台居民居住证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "14":
                    holder.paperTv.setText("出生证明：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "15":
                    holder.paperTv.setText("户口簿：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "07":
                    holder.paperTv.setText("海员证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "09":
                    holder.paperTv.setText("证件：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
            }

            holder.phoneTv.setText("手机号：" + StringUtils.Companion.showPhoneNum(info.getTelephone(), isReserveBefore));

            //部门
            if (TextUtils.isEmpty(info.getDepartment_name())) {
                holder.departTv.setVisibility(View.GONE);
            } else {
                holder.departTv.setVisibility(View.VISIBLE);
                holder.departTv.setText(info.getDepartment_name());
            }
            //成本中心
            if (TextUtils.equals("2", Global.Common.Companion.getPLANE_COST_CENTER())) {
                holder.costCenterTv.setVisibility(View.GONE);
                holder.costCenterTv.setText("");
            } else if (TextUtils.equals("2", Global.Common.Companion.getPLANE_COST_CENTER()) && isNoShow) {
                holder.costCenterTv.setVisibility(View.GONE);
                holder.costCenterTv.setText("");
            } else if (isPersonal) {
                holder.costCenterTv.setVisibility(View.GONE);
                holder.costCenterTv.setText("");
            } else {
                holder.costCenterTv.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(info.getCost_center_name())) {
                    holder.costCenterTv.setText("成本中心：无");
                } else {
                    holder.costCenterTv.setText("成本中心：" + info.getCost_center_name());
                }
            }
        }

        return convertView;
    }

    /**
     * Turns a ticket status code into text and a color. Codes are compared as strings, so "2" and
     * "02" are different cases. Pending and refund states use color_ef6e33, while completed
     * rebooking and issued tickets use btc.
     */
    private void showStatus(String status, TextView statusTv) {
        switch (status) {
            case "2":
                statusTv.setText("退票申请审批中");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "07":
                statusTv.setText("退票完成");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "3":
                statusTv.setText("改签申请审批中");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "12":
                statusTv.setText("改签完成");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.btc));
                break;
            case "17":
            case "20":
                statusTv.setText("退票处理中");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "11":
            case "18":
                statusTv.setText("改签处理中");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "03":
                statusTv.setText("部分退改");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "01":
                statusTv.setText("未出票");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "02":
                // isChange only changes the wording here; the color for status "02" is btc either
                // way.
                if (isChange) {
                    statusTv.setText("改签已出票");
                } else {
                    statusTv.setText("已出票");
                }
                statusTv.setTextColor(mContext.getResources().getColor(R.color.btc));
                break;
            // Unknown codes clear the text but keep the color from the previous binding; nothing
            // shows, so the color is not visible.
            default:
                statusTv.setText("");
                break;
        }
    }

    /**
     * Caches the row's views after the first inflate so rebinding a recycled row skips
     * findViewById.
     */
    static class ViewHolder {
        TextView nameTv;
        TextView paperTv;
        TextView phoneTv;
        TextView departTv;
        TextView costCenterTv;
        TextView tv1;
        TextView tv2;
        TextView statusTv1;
        TextView statusTv2;
        TextView ticketNoTv1;
        TextView ticketNoTv2;
        /**
         * layout1 and layout2 are the first and second ticket blocks whose visibility getView
         * switches.
         */
        LinearLayout layout1;
        LinearLayout layout2;
        TextView passengerType;

    }
}
