package ming.iatavip.nuanjie.activity.train;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.easyview.EasyTextView;
import com.jaychang.st.SimpleText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity;
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter;
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainConfirmPersonAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo;
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2;
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.fragment.train.TrainSelectAdultFragment;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.PixelUtil;
import ming.iatavip.nuanjie.utils.StringUtils;

public class TrainReserveActivity extends BaseActivity {
    CommonReserveContactListAdapter reserveContactsAdapter;

    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    TextView addMemberTv;

    private boolean isRobTicket;
    NestedScrollView scroll_view;
    TextView bedTip;

    private String outStr;

    private int isPersonal = 0;//0：因公，1：因私
    private boolean isChangeOrder;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private ChooseMemberResponse mMemberBean;
    private MemberListInfo mMemberListInfo;
    private String reimbursementVoucher = "1";
    private String mExamineId = "";

    SelectTicketBean mSelectTicketSeatBean;
    private TextView mail_name, mail_phone, mail_address;
    View mChangeDetail;
    NestedScrollView confirm_scroll_view;
    private TextView reimbursement_type;

    TextView proName;

    EditText edMatter;

    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    TextView change_order;

    EasyTextView tvNext;

    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;
    private boolean isExceed = false;//是否超标

    TextView down_number, center_number, up_number, robSeat, robBackupDate, robBackupNumber, robBackupSeat,
            robDate, rob_number, stopTimeForRob;


    /**
     * Fills the confirmation panel from the values entered on the form panel, so it must run after
     * the form is complete. It reads mSelectTicketSeatBean, the passenger adapter, proName,
     * edMatter and the reimbursement views, and none of these may be null here.
     */
    private void setConfirmData() {
        ((TextView) findViewById(R.id.dpt_tv)).setText(mSelectTicketSeatBean.getFrom_station_name());
        ((TextView) findViewById(R.id.go_time_tv)).setText(mSelectTicketSeatBean.getFrom_time().substring(mSelectTicketSeatBean.getFrom_time().length() - 5));
        ((TextView) findViewById(R.id.arr_tv)).setText(mSelectTicketSeatBean.getArrive_station_name());
        ((TextView) findViewById(R.id.down_time_tv)).setText(mSelectTicketSeatBean.getArrive_time().substring(mSelectTicketSeatBean.getArrive_time().length() - 5));
        ((TextView) findViewById(R.id.run_time_tv)).setText(mSelectTicketSeatBean.getRun_time() / 60 + "时" + mSelectTicketSeatBean.getRun_time() % 60 + "分");
        try {
            // The first 10 characters of the time string are parsed as yyyy-MM-dd to get the
            // weekday. If the string is shorter, substring throws StringIndexOutOfBoundsException,
            // which the ParseException catch does not handle.
            String s = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getFrom_time().substring(0, 10)));
            ((TextView) findViewById(R.id.go_date_tv)).setText(mSelectTicketSeatBean.getFrom_time().substring(5, 10) + "  " + s);
            String s2 = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getArrive_time().substring(0, 10)));
            ((TextView) findViewById(R.id.down_date_tv)).setText(mSelectTicketSeatBean.getArrive_time().substring(5, 10) + "  " + s2);
        } catch (ParseException e) {
            // If parsing fails, the date labels keep their previous text, and the rest of the
            // confirmation data is still filled in.
            e.printStackTrace();
        }
        findViewById(R.id.stop_station_num_tv).setOnClickListener(v -> shouStopStation());
        ((TextView) findViewById(R.id.train_num_tv)).setText(mSelectTicketSeatBean.getTrain_code());

        // The field must be non-null because equals is called on it directly. Any value other than
        // "1" hides the ID-card icon.
        if (mSelectTicketSeatBean.getPullin_by_id_card().equals("1")) {
            findViewById(R.id.id_iv).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_iv).setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.select_seat_type_tv)).setText(mSelectTicketSeatBean.getSeat_type_name());

        // Builds a detail object whose passenger list is only set here and not read again in this
        // method. The confirmation list itself is drawn from the same passengers list.
        PlaneOrderDetailResponse myDetailResponse = new PlaneOrderDetailResponse();
        ArrayList<PassengerListInfo2> passengers = new ArrayList<>();
        // The catch covers the whole loop, so the first passenger without a certificate stops the
        // loop. Everyone already added stays in the list, and everyone after is silently dropped.
        try {
            for (CommonPassengerBookInfo mTrainReservePeopleBean : mTrainReservePeopleAdapter.getData()) {
                PassengerListInfo2 pi = new PassengerListInfo2();
                // Only the first certificate of each passenger is used. For types outside this
                // list, the English name is preferred when it is present. For the listed types,
                // the member name is always used.
                if (!"00".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"02".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"10".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"09".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"13".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"14".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"15".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())) {
                    if (!TextUtils.isEmpty(mTrainReservePeopleBean.getMember_english_name())) {
                        pi.setPsg_name(mTrainReservePeopleBean.getMember_english_name());
                    } else {
                        pi.setPsg_name(mTrainReservePeopleBean.getMember_name());
                    }
                } else {
                    pi.setPsg_name(mTrainReservePeopleBean.getMember_name());
                }
                pi.setOut_reservation(mTrainReservePeopleBean.getOut_reservation());
                pi.setId_type(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type());
                // Displayed as "<certificate name>：<number>". The number goes through showIdNum
                // with true before it is shown.
                pi.setId_no(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_name()
                        + "：" + StringUtils.Companion.showIdNum(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_number(), true));
                pi.setTelephone(mTrainReservePeopleBean.getMember_phone());
                pi.setDepartment_name(mTrainReservePeopleBean.getDepartment_name());
                // An empty cost name is shown as "未选择" rather than left blank.
                pi.setCost_center_name("成本中心：" + (TextUtils.isEmpty(mTrainReservePeopleBean.getCost_name())
                        ? "未选择" : mTrainReservePeopleBean.getCost_name()));
                pi.set_passenger_type(mTrainReservePeopleBean.getPassenger_type());
                passengers.add(pi);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        myDetailResponse.setPassenger_list2(passengers);

        RecyclerView recycle_rv = findViewById(R.id.recycle_rv);
        recycle_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The second argument is true only for private travel (isPersonal == 1).
        recycle_rv.setAdapter(new TrainConfirmPersonAdapter(passengers, isPersonal == 1));

        RelativeLayout pro_name_layout = findViewById(R.id.pro_name_layout);
        if (!TextUtils.isEmpty(proName.getText().toString())) {
            ((TextView) findViewById(R.id.pro_name_tv)).setText(proName.getText().toString());
            pro_name_layout.setVisibility(View.VISIBLE);
        } else {
            pro_name_layout.setVisibility(View.GONE);
        }

        RelativeLayout message_layout = findViewById(R.id.message_layout);
        if (!TextUtils.isEmpty(edMatter.getText().toString())) {
            ((TextView) findViewById(R.id.message_tv)).setText(edMatter.getText().toString());
            message_layout.setVisibility(View.VISIBLE);
        } else {
            message_layout.setVisibility(View.GONE);
        }
        RelativeLayout out_layout = findViewById(R.id.out_layout);
        // The over-standard row is only shown when isExceed is set. An empty reason is shown as
        // "无".
        if (isExceed) {
            out_layout.setVisibility(View.VISIBLE);
            TextView out_tv = findViewById(R.id.out_tv);
            if (TextUtils.isEmpty(outStr)) {
                out_tv.setText("无");
            } else {
                out_tv.setText(outStr);
            }
        } else {
            out_layout.setVisibility(View.GONE);
        }

        RecyclerView contactListView = findViewById(R.id.contact_rv);
        contactListView.setLayoutManager(new LinearLayoutManager(mContext));
        // Type 1 switches the shared contact adapter to its confirmation layout.
        // showConfirm(false) sets it back to 0 when the form is shown again.
        reserveContactsAdapter.setType(1);
        contactListView.setAdapter(reserveContactsAdapter);

        TextView confirm_reimbursement_type = findViewById(R.id.confirm_reimbursement_type);
        ConstraintLayout confirm_address_layout = findViewById(R.id.confirm_address_layout);
        ConstraintLayout confirm_electronic_invoice_layout = findViewById(R.id.confirm_electronic_invoice_layout);
        TextView confirm_mail_name = findViewById(R.id.confirm_mail_name);
        TextView confirm_mail_phone = findViewById(R.id.confirm_mail_phone);
        TextView confirm_mail_address = findViewById(R.id.confirm_mail_address);

        TextView confirm_invoice_name = findViewById(R.id.confirm_invoice_name);
        TextView confirm_invoice_tax = findViewById(R.id.confirm_invoice_tax);

        RecyclerView confirm_send_mail_recycle_view = findViewById(R.id.confirm_send_mail_recycle_view);

        confirm_reimbursement_type.setText(reimbursement_type.getText().toString());

        // Voucher "4" shows the electronic invoice block, which requires selectInvoiceRiseInfo to
        // be non-null. Vouchers "1" and "3" show neither block. Every other value shows the
        // mailing address.
        if ("4".equals(reimbursementVoucher)) {
            confirm_electronic_invoice_layout.setVisibility(View.VISIBLE);
            confirm_address_layout.setVisibility(View.GONE);

            confirm_invoice_name.setText(selectInvoiceRiseInfo.getTitle());
            // The tax number line is skipped only when both ticket type and invoice type are "1".
            // The field keeps any earlier text in that case.
            if (!selectInvoiceRiseInfo.getTicket_type().equals("1") || !selectInvoiceRiseInfo.getInvoice_type().equals("1")) {
                confirm_invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
            }

            confirm_send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
            // Reuses the form adapter's mailbox data in a new adapter. The callback returns null,
            // and false is passed as the third argument.
            confirm_send_mail_recycle_view.setAdapter(new InvoiceMailSendAdapter(mInvoiceMailSendAdapter.getData_2(), (index, info) -> null, false));
        } else {
            if (!"1".equals(reimbursementVoucher) && !"3".equals(reimbursementVoucher)) {//显示邮寄地址信息
                confirm_address_layout.setVisibility(View.VISIBLE);
                findViewById(R.id.confirm_view_1).setVisibility(View.VISIBLE);
                confirm_mail_name.setText(mail_name.getText().toString());
                confirm_mail_phone.setText(mail_phone.getText().toString());
                confirm_mail_address.setText(mail_address.getText().toString());
                confirm_electronic_invoice_layout.setVisibility(View.GONE);
            } else {//既不显示发票信息，也不显示邮寄地址
                confirm_address_layout.setVisibility(View.GONE);
                findViewById(R.id.confirm_view_1).setVisibility(View.GONE);
                confirm_electronic_invoice_layout.setVisibility(View.GONE);
            }
        }


        // This group id changes only the section title.
        if ("157".equals(Global.Common.Companion.getGroupId())) {
            ((TextView) findViewById(R.id.tv_train_buy_info_title)).setText("发票信息");
        }

        findViewById(R.id.confirm_tv_xuzhi).setOnClickListener(v -> startActivity(new Intent(mContext,
                CommonWebViewActivity.class).putExtra("title", "退改签须知")
                .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/tgRule?app=1")));

        findViewById(R.id.confirm_rob_know_desc).setOnClickListener((view) -> {
            CommonBottomDialogFragment.Companion.newInstance("火车票抢票须知", SimpleText.from(getString(R.string.rob_ticket_str_1) +
                            Global.Common.Companion.getTrainGrabServicePrice() + getString(R.string.rob_ticket_str_2) +
                            Global.Common.Companion.getSERVICE_TEL_PHONE()).all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                    .all("声明：").bold().textColor(R.color.color_333333)
                    .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票").textColor(R.color.color_e65733)
                    .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                    .all("对以上服务如有任何疑问，可咨询客服：").textColor(R.color.color_e65733)
                    .all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_e65733)
                    .all("¥" + Global.Common.Companion.getTrainGrabServicePrice()).textColor(R.color.color_e65733))
                    .show(getSupportFragmentManager(), "");
        });

        // For ticket grabbing, each confirmation field takes the primary choice when it is
        // non-empty and falls back to the backup choice otherwise. The outer robDate and robSeat
        // fields are shadowed by locals of the same name, so the outer ones must be read through
        // this.
        if (isRobTicket) {
            //抢票
            findViewById(R.id.confirm_rob_ticket_info).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_rob_stop_time_layout).setVisibility(View.VISIBLE);

            TextView robDate = findViewById(R.id.confirm_rob_ticket_date_tv);//日期
            TextView robNumber = findViewById(R.id.confirm_rob_ticket_number);//车次
            TextView robSeat = findViewById(R.id.confirm_rob_seat);//座位
            TextView stopTime = findViewById(R.id.confirm_rob_ticket_stop_time);//截止抢票时间

            // bedTip is shown only on the confirmation panel. showConfirm(false) hides it again.
            bedTip.setVisibility(View.VISIBLE);
            bedTip.setText("系统先按抢票方案中最高价收取，抢票成功后按实际车票价格退还差价。抢票成功后系统会自动出票，并短信通知您。");
            if (TextUtils.isEmpty(this.robDate.getText().toString())) {
                robDate.setText(robBackupDate.getText());
            } else {
                robDate.setText(this.robDate.getText());
            }

            if (TextUtils.isEmpty(rob_number.getText().toString())) {
                robNumber.setText(robBackupNumber.getText());
            } else {
                robNumber.setText(rob_number.getText());
            }

            if (TextUtils.isEmpty(this.robSeat.getText().toString())) {
                robSeat.setText(robBackupSeat.getText());
            } else {
                robSeat.setText(this.robSeat.getText());
            }

            stopTime.setText(stopTimeForRob.getText());


        } else {
            findViewById(R.id.confirm_rob_ticket_info).setVisibility(View.GONE);
            findViewById(R.id.confirm_rob_stop_time_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the form panel and the confirmation panel in the same screen. The next
     * button's text and corner radius change with the panel.
     */
    private void showConfirm(Boolean show) {
        int radius = PixelUtil.dp2px(24);
        if (show) {
            mCommonToolbar.setCenterTitle("订单确认");
            confirm_scroll_view.setVisibility(View.VISIBLE);
            scroll_view.setVisibility(View.GONE);
            change_order.setVisibility(View.VISIBLE);
            tvNext.setText("确认下单");
            // On the confirmation panel only two corners are rounded, with radius 24dp converted
            // to pixels.
            tvNext.setRadius(0, radius, radius, 0);
            // The data is refreshed every time the confirmation panel is opened, so edits made on
            // the form are shown.
            setConfirmData();
            confirm_scroll_view.fullScroll(View.FOCUS_UP);
        } else {
            // The contact adapter is put back in form mode before the form is shown again.
            reserveContactsAdapter.setType(0);
            // A change order keeps its own title whatever isPersonal is.
            if (isChangeOrder) {
                mCommonToolbar.setCenterTitle("订单填写-改签");
                mChangeDetail.setVisibility(View.VISIBLE);
            } else {
                if (isPersonal == 0) {
                    mCommonToolbar.setCenterTitle("订单填写-因公");
                } else {
                    mCommonToolbar.setCenterTitle("订单填写-因私");
                }
            }
            tvNext.setRadius(radius);
            confirm_scroll_view.setVisibility(View.GONE);
            scroll_view.setVisibility(View.VISIBLE);
            change_order.setVisibility(View.GONE);
            bedTip.setVisibility(View.GONE);
            tvNext.setText("下一步");
            scroll_view.fullScroll(View.FOCUS_UP);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the confirmation panel and returns to the form instead of leaving the
        // screen.
        if (confirm_scroll_view.getVisibility() == View.VISIBLE) {
            showConfirm(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * With exactly one passenger, a child alone is refused, and an adult recalculates price and
     * seats directly. With more passengers, a picker opens and prices and seats are recalculated
     * in its callback. With zero passengers, the picker also opens, because the size is not 1.
     */
    private void addChild() {
        if (mTrainReservePeopleAdapter.getData().size() == 1) {
            if (mTrainReservePeopleAdapter.getData().get(0).isChild()) {
                new CommonDialogFragment.Builder()
                        .header("温馨提示")
                        .message("根据12306规定，儿童不能单独乘车\n" +
                                "为确保出行安全，儿童需要有成人同行")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build().show(getSupportFragmentManager(), "");
            } else {
                upAllPrice();
                initSeat();
            }
        } else {
            // The cast assumes that getData returns an ArrayList. Any other List type throws
            // ClassCastException.
            TrainSelectAdultFragment.Companion.newInstance((ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData(), info -> {
                upAllPrice();
                initSeat();
                return null;
            }).show(getSupportFragmentManager(), "selectAdt");
        }
    }

    private void isShowChildBtn() {
        // Only business travel with EXAMINE_TYPE "1" hides the adult/child hint in the label.
        if (!(isPersonal == 0 && "1".equals(Global.Common.Companion.getEXAMINE_TYPE()))) {
            addMemberTv.setText("添加出行人（成人、儿童）");
        } else {
            addMemberTv.setText("添加出行人");
        }
    }

    /**
     * Resets the passengers and the seat counters together, so the shown counts and the internal
     * counts stay equal (all 0). The seats are then refreshed before the price.
     */
    private void clearPassenger() {
        mMemberBean = null;
        mMemberListInfo = null;
        // A new list is made instead of clearing the old one, so any earlier reference to the old
        // list keeps its contents.
        chooseMemberList = new ArrayList<>();
        mTrainReservePeopleAdapter.setNewData(chooseMemberList);
        down_number.setText("0");
        center_number.setText("0");
        up_number.setText("0");
        down_count = 0;
        center_count = 0;
        up_count = 0;
        // After clearing, the list is empty, so size()==1 is false and delete stays shown.
        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size()==1&&!TextUtils.isEmpty(mExamineId));
        upDataSeat();
        upAllPrice();
    }
}
