package ming.iatavip.nuanjie.activity.train;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;

import ming.iatavip.nuanjie.MainApplication;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReserveInsuranceAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.BookOrderOtherResponse;
import ming.iatavip.nuanjie.bean.ContactsInfo;
import ming.iatavip.nuanjie.bean.InsuranceBean;
import ming.iatavip.nuanjie.bean.InsuranceTwoInfo;
import ming.iatavip.nuanjie.bean.PassengerOtherInfo;
import ming.iatavip.nuanjie.bean.ReservePassengerInfo;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.TrainSelectSeatInfo;
import ming.iatavip.nuanjie.bean.TrainSelectSleepInfo;
import ming.iatavip.nuanjie.bean.address.MailAddressInfo;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.StringUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;

public class TrainReserveActivity extends BaseActivity {

    TextView tvSeatGrade;
    TextView tvSeatPrice;

    EditText edMatter;
    private Object exceed_detail;

    SelectTicketBean mSelectTicketSeatBean;

    View designated_seat_layout;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    CommonReserveContactListAdapter reserveContactsAdapter;
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;

    private MailAddressInfo mailInfo;
    private String proNameStr;
    private int outId;
    private String outStr;

    View sleeper_layout;
    private String service_price = "0";

    AnimationDrawable animationDrawable;
    View rl_bottom_set;

    Runnable runnable;

    /**
     * Schedules a fallback that, after 60 seconds (60 * 1000 ms), stops the waiting animation and
     * opens the order detail for the given order id, then closes this screen.
     */
    public void startTask(String s) {
//        定时器
        runnable = () -> {
            // isStop marks that the timeout path has already taken over, so other completion paths
            // can tell the screen is being left.
            isStop = true;
            rl_bottom_set.setVisibility(View.GONE);
            animationDrawable.stop();
            Intent t_intent = new Intent(mContext, TrainOrderDetailActivity.class);
            t_intent.putExtra("order_id", s);
            startActivity(t_intent);
            finish();
        };
        // The runnable is kept in a field so it can be removed from the same handler if the result
        // arrives before the delay ends.
        handler.postDelayed(runnable, 60 * 1000);
    }

    private String proId = "";

    private int isPersonal = 0;

    /**
     * Returns true only when the contact adapter exists, has at least one contact, and every
     * contact has a non-empty phone that passes the phone number check; an empty list counts as
     * invalid.
     */
    private boolean checkPhone() {
        if (reserveContactsAdapter != null) {
            ArrayList<ContactsInfo> contactsInfos = (ArrayList<ContactsInfo>) reserveContactsAdapter.getData();
            if (!contactsInfos.isEmpty()) {
                for (int i = 0; i < contactsInfos.size(); i++) {
                    if (TextUtils.isEmpty(contactsInfos.get(i).getPhone())) {
                        return false;
                    }
                    if (!StringUtils.Companion.isPhoneNumber(contactsInfos.get(i).getPhone())) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    private boolean serviceSelected = false;
    private String reimbursementVoucher = "1";

    private String mExamineId = "";
    private String isWz = "0";
    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;
    private ArrayList<String> seatListResult = new ArrayList<>();
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;
    private boolean force_match = false;

    public Handler handler = new Handler();
    private boolean isStop = false;

    private boolean isExceed = false;



    /**
     * Builds the change-order request from the current screen state and submits it; a passenger
     * without a phone stops the request after the progress dialog has already been shown.
     */
    private void changeOrder() {
        showProDialog("正在下单");
        String order_id = getIntent().getStringExtra("order_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("member_id", UserManager.getUserId());
        map.put("contacts_list", reserveContactsAdapter.getData());
        map.put("order_channel", "4");
        // The total is the per-seat price shown in tvSeatPrice times the passenger count, e.g.
        // 553.5 × 3 = 1660.5; a non-numeric price text makes parseFloat throw before any request
        // is sent.
        map.put("order_total_price", Float.parseFloat(tvSeatPrice.getText().toString()) * mTrainReservePeopleAdapter.getData().size());
        map.put("ticket_total_price", Float.parseFloat(tvSeatPrice.getText().toString()) * mTrainReservePeopleAdapter.getData().size());

        map.put("service_price", service_price);

        map.put("train_code", mSelectTicketSeatBean.getTrain_code());
        map.put("train_no", mSelectTicketSeatBean.getTrain_no());
        map.put("pullin_by_id_card", mSelectTicketSeatBean.getPullin_by_id_card());
        map.put("from_station_name", mSelectTicketSeatBean.getFrom_station_name());
        map.put("arrive_station_name", mSelectTicketSeatBean.getArrive_station_name());
        map.put("from_pass_type", mSelectTicketSeatBean.getFrom_pass_type());
        map.put("arrive_pass_type", mSelectTicketSeatBean.getArrive_pass_type());
        map.put("from_time", mSelectTicketSeatBean.getFrom_time());
        map.put("arrive_time", mSelectTicketSeatBean.getArrive_time());
        map.put("seat_type_code", mSelectTicketSeatBean.getSeat_type_code());
        map.put("is_wz", isWz);
        // Chosen seats are joined with no separator, in the order they were added to
        // seatListResult.
        if (!this.seatListResult.isEmpty()) {
            StringBuilder seatListString = new StringBuilder();
            for (int i = 0; i < this.seatListResult.size(); ++i) {
                seatListString.append(this.seatListResult.get(i));
            }
            map.put("choose_seats", seatListString.toString());
        }
        // When both the sleeper and designated seat layouts are visible, the seat info put later
        // replaces the sleeper info under the same key.
        if (sleeper_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSleepInfo selectSeatInfo = new TrainSelectSleepInfo();
            selectSeatInfo.setDown_count(down_count);
            // The middle berth count is sent only for these two sleeper grades; other sleeper
            // grades leave it unset.
            if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                selectSeatInfo.setMid_count(center_count);
            }
            selectSeatInfo.setUp_count(up_count);
            selectSeatInfo.setForce_match(force_match);

            map.put("select_seat_info", selectSeatInfo);
        }
        if (designated_seat_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSeatInfo selectSeatInfo = new TrainSelectSeatInfo();
            selectSeatInfo.setChuang(isSelectWindow);
            selectSeatInfo.setGuo_dao(isSelectPassage);
            map.put("select_seat_info", selectSeatInfo);
        }
        map.put("ticket_price", tvSeatPrice.getText().toString());

        if (!TextUtils.isEmpty(proId)) {
            map.put("project_id", proId);
        }
        if (this.exceed_detail != null) {
            map.put("exceed_detail", this.exceed_detail);
        }

        if (!TextUtils.isEmpty(proNameStr)) {
            map.put("project_name", proNameStr);
        }
        // The exceed message and id are sent only when isExceed is set; exceed_detail is sent
        // independently whenever it is non-null.
        if (isExceed) {
            map.put("exceed_msg", this.outStr);
            map.put("exceed_id", this.outId);
        }
        ArrayList<InsuranceBean> insuranceBeans = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
        ArrayList<InsuranceTwoInfo> orderInsuranceInfos = new ArrayList<>();
        // Only selected insurances are sent, and the insurance_list key is omitted entirely when
        // none are selected.
        if (!insuranceBeans.isEmpty()) {
            for (int i = 0; i < insuranceBeans.size(); i++) {
                if (insuranceBeans.get(i).getIsselect()) {
                    InsuranceTwoInfo orderInsuranceInfo = new InsuranceTwoInfo();
                    orderInsuranceInfo.setInsurance_id(insuranceBeans.get(i).getInsurance_id());
                    orderInsuranceInfo.setInsurance_price(insuranceBeans.get(i).getInsurance_price());
                    orderInsuranceInfos.add(orderInsuranceInfo);
                }
            }
            if (!orderInsuranceInfos.isEmpty())
                map.put("insurance_list", orderInsuranceInfos);
        }
        map.put("apply_detail_id", mExamineId);
        ArrayList<ReservePassengerInfo> reserveInfoList = new ArrayList<>();
        ArrayList<CommonPassengerBookInfo> _data_list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
        for (int i = 0; i < _data_list.size(); i++) {
            ReservePassengerInfo bookInfo = new ReservePassengerInfo();
            bookInfo.setPassenger_id(_data_list.get(i).getPassenger_id());
            if (TextUtils.isEmpty(_data_list.get(i).getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            bookInfo.setPhone(_data_list.get(i).getMember_phone());
            bookInfo.setMember_id(_data_list.get(i).getMember_id());
            // Only the first certificate of each passenger is used; a passenger with an empty
            // certificate list throws here.
            bookInfo.setId_type(_data_list.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            bookInfo.setId_no(_data_list.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
            bookInfo.setId_expire_date(_data_list.get(i).getCommon_passenger_certificates().get(0).getCertification_deadline());
            bookInfo.setBirthday(_data_list.get(i).getBirth_day());
            if (_data_list.get(i).isChild()) {
                bookInfo.setPassenger_type("CHD");
            } else {
                bookInfo.setPassenger_type("ADT");
            }
            bookInfo.setCost_center_id(_data_list.get(i).getCost_center_id());
            bookInfo.setCost_center_name(_data_list.get(i).getCost_name());
            bookInfo.setSex_code(_data_list.get(i).getSex());
            bookInfo.setDepartment_id(_data_list.get(i).getDepartment_id());
            bookInfo.setDepartment_name(_data_list.get(i).getDepartment_name());
            bookInfo.setName(_data_list.get(i).getMember_name());
            bookInfo.setEn_name(_data_list.get(i).getMember_english_name());
            bookInfo.setCountry_code(_data_list.get(i).getCountry_code());
            bookInfo.set_verify(_data_list.get(i).getTrain_verification_status());
            bookInfo.set_out(_data_list.get(i).getOut_reservation());
            reserveInfoList.add(bookInfo);
        }
        map.put("passenger_list", reserveInfoList);
//        要添加备注信息
        String sMatter = edMatter.getText().toString();
        if (!TextUtils.isEmpty(sMatter)) {
            map.put("delivery_remark", sMatter);
        }
        // travel_type is the inverse of isPersonal: 0 sends "1" and any other value sends "0".
        if (isPersonal == 0) {
            map.put("travel_type", "1");
        } else {
            map.put("travel_type", "0");
        }
        if (this.exceed_detail != null) {
            map.put("exceed_detail", this.exceed_detail);
        }
        map.put("reimbursement_voucher", reimbursementVoucher);
        // Voucher type "3" sends blank mailing fields; any other type reads mailInfo, which must
        // be non-null by then.
        if ("3".equals(reimbursementVoucher)) {
            map.put("addressee", "");
            map.put("addressee_phone", "");
            map.put("detailed_address", "");
        } else {
            map.put("addressee", mailInfo.getAddressee());
            map.put("addressee_phone", mailInfo.getAddressee_phone());
            map.put("detailed_address", mailInfo.getDetailed_address());
        }
        Retrofit.Companion.getRetrofit().changeOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BookOrderOtherResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends BookOrderOtherResponse> response) {
                dismissProDialog();
                // Ret code "10000" is success; outside train booking hours the order becomes a
                // reservation and the train list screens are closed, otherwise the timeout
                // fallback starts and seat taking begins.
                if ("10000".equals(response.getRet_code())) {
                    if (DateUtils.isOutTrainTime()) {
//                        跳转到预约成功页面
                        Intent t_intent = new Intent(mContext, TrainOrderDetailActivity.class);
                        t_intent.putExtra("isyuyue", true);
                        t_intent.putExtra("order_id", response.getData().getOrder_id());
                        startActivity(t_intent);
//                        发创建订单预约成功后需要关闭车次选择页面
                        MainApplication.Companion.finishActivity(TrainListActivity.class,TrainChangeActivity.class);
                        finish();
                    } else {
                        startTask(response.getData().getOrder_id());
                        TakeSeat(response.getData().getOrder_id());
                    }
                }
                else if ("204".equals(response.getRet_code())) {
                    ArrayList<CommonPassengerBookInfo> common_list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
                    ArrayList<PassengerOtherInfo> passenger_life = response.getData().getPassenger_list();
                    for (int i = 0; i < passenger_life.size(); i++) {
                        for (int j = 0; j < common_list.size(); j++) {
                            if (common_list.get(j).getCommon_passenger_certificates().get(0).getCertification_number().equals(passenger_life.get(i).getId_no())) {
                                common_list.get(j).setTrain_verification_status(passenger_life.get(i).getStatus());
                            }
                        }
                    }
                    mTrainReservePeopleAdapter.setNewData(common_list);
                    // Deletion is hidden when a single passenger remains and the booking is tied
                    // to an approval id.
                    mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
                } else {
                    ToastUtil.showLong(response.getRet_msg());
                }

            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
                dismissProDialog();
            }
        });
    }

    /**
     * Validates every passenger before placing a new order; index counts passengers needing a name
     * confirmation, and a negative start value skips that confirmation.
     */
    private void newOrder(int index) {
        ArrayList<CommonPassengerBookInfo> _data_list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
        for (int i = 0; i < _data_list.size(); i++) {
            if (TextUtils.isEmpty(_data_list.get(i).getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            CommonPassengerCertificatesInfo certificatesInfo = _data_list.get(i).getCommon_passenger_certificates().get(0);
            String name = "";
            if (!(certificatesInfo.getCertification_type().equals("00") ||
                    certificatesInfo.getCertification_type().equals("02") ||
                    certificatesInfo.getCertification_type().equals("10")||
                    certificatesInfo.getCertification_type().equals("09") ||
                    certificatesInfo.getCertification_type().equals("13") ||
                    certificatesInfo.getCertification_type().equals("14") ||
                    certificatesInfo.getCertification_type().equals("15"))) {
                name = TextUtils.isEmpty(_data_list.get(i).getMember_english_name()) ? _data_list.get(i).getMember_name() : _data_list.get(i).getMember_english_name();
                // Each passenger whose certificate type is outside the listed set raises index by
                // one; the English name, when present, is the one shown in the dialog text.
                ++index;
            } else {
                name = _data_list.get(i).getMember_name();
            }
            // Certificate type "09" blocks ordering with a prompt to complete the certificate,
            // even though it is in the set that does not raise index.
            if (certificatesInfo.getCertification_type().equals("09")) {
                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                builder.header("温馨提示")
                        .message("出行人" + name + "证件信息缺失，请点击该出行人右边的编辑按钮，完善证件信息。")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build().show(getSupportFragmentManager(), "");
                return;
            } else if (Global.Common.Companion.getTRAIN_COST_CENTER().equals("0") && isPersonal == 0 && TextUtils.isEmpty(_data_list.get(i).getCost_center_id())) {
                ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心");
                return;
            }
        }
        // A positive index means at least one passenger holds a certificate type outside the
        // listed set, so a name-match confirmation is shown first.
        if (index > 0) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.header("温馨提示")
                    .message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和乘车")
                    .setPositiveButton("继续预订", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                        // Re-entering with -10000 keeps index negative even after every increment
                        // from the loop, so the confirmation dialog cannot appear again and the
                        // flow continues to the service and insurance check.
                        this.newOrder(-10000);
                        return null;
                    })
                    .setNegativeButton("核实信息", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> null)
                    .build().show(getSupportFragmentManager(), "");
        } else if (Global.Common.Companion.getTRAIN_SERVICE_SELECT().equals("2") && isPersonal == 0) {
            /**
             * 2:用户需至少选择"服务费"与"保险"其中的一种,都未选择
             * 就弹框提示并可拨打客服电话
             */
            boolean isSelect = false;
            ArrayList<InsuranceBean> insuranceBeans = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
            for (InsuranceBean b : insuranceBeans) {
                if (b.getIsselect()) {
                    isSelect = true;
                    break;
                }
            }
            if (!isSelect && !serviceSelected) {
                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                builder.simpleTextMessage(SimpleText.from("根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE())
                        .all(Global.Common.Companion.getSERVICE_TEL_PHONE())
                        .textColor(R.color.color_208cff)).setTextOnclick(() -> {
                    AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                    return null;
                }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build().show(getSupportFragmentManager(), "");
            } else {
                createOrder();
            }
        } else {
            createOrder();
        }
    }
}
