package ming.iatavip.nuanjie.activity.train;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import ming.iatavip.nuanjie.bean.InsuranceBean;
import ming.iatavip.nuanjie.bean.InsuranceTwoInfo;
import ming.iatavip.nuanjie.bean.PassengerOtherInfo;
import ming.iatavip.nuanjie.bean.ReservePassengerInfo;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.TrainSelectSeatInfo;
import ming.iatavip.nuanjie.bean.TrainSelectSleepInfo;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.ToastUtil;

/**
 * Train booking screen. It collects passengers, seat or berth preferences, insurance, delivery and
 * approval data, and submits the order, handling second-booking and passenger-type prompts
 * returned by the server.
 */
public class TrainReserveActivity extends BaseActivity {

    private boolean isChangeOrder;//是否是改签订单

    private String proNameStr;// 项目名称
    private String proId = "";// 项目id

    private ArrayList<ServiceResponse> serviceList;
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;

    CommonReserveContactListAdapter reserveContactsAdapter;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;


    private String mailAddressDetail;//记录地址详细地址用来下单用
    private TextView mail_name;
    private TextView mail_phone;

    private boolean is12306;

    private boolean isRobTicket;// 是否抢票
    private ArrayList<SelectTicketBean> selectTicketSeatList;

    private String remind_popup = "";// 是否去二次下单

    private String ignore_passenger_type = "";// 如果提示不能预订儿童或成人的处理

    AnimationDrawable animationDrawable;

    ImageView loadingView;
    private String robTicketIntervalMinute = "30";//抢票间隔分钟，默认30分钟
    private String mExamineId = "";// 审批记录Id
    private String isWz = "0";// 是否接受无座

    private boolean isSelectWindow = false;// 选择窗口 默认不选
    private boolean isSelectPassage = false;// 选择过道 默认不选
    private ArrayList<String> seatListResult = new ArrayList<>();

    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;
    private boolean force_match = false;// 是否强制匹配所选铺位

    float adtPrice;
    float childPrice;
    private int adtNum = 0;
    private int childNum = 0;
    private String service_price = "0";
    private int isPersonal = 0;
    private boolean serviceSelected = false;
    private String reimbursementVoucher = "1";

    SelectTicketBean mSelectTicketSeatBean;
    View designated_seat_layout;
    View sleeper_layout;
    EditText edMatter;
    TextView tvMoneyPrice;
    TextView tvSeatGrade;
    TextView tvSeatPrice;

    public Handler handler = new Handler();
    Runnable runnable;

    private boolean isExceed = false;
    private String outStr;
    private int outId;
    private Object exceed_detail;

    /**
     * Builds the full booking request from the current screen state and submits it. The dialog
     * callbacks call this method again with updated flags, so every field is rebuilt from scratch
     * on each attempt.
     */
    private void createOrder() {

        showProDialog("正在下单");

        HashMap<String, Object> mCreateOrderInfo = new HashMap<>();

        // The stored 12306 account credentials are added only for 12306 bookings. A missing value
        // defaults to an empty string.
        if (is12306) {
            mCreateOrderInfo.put("username12306", kv.decodeString("account_12306", ""));
            mCreateOrderInfo.put("password12306", kv.decodeString("password_12306", ""));
        }

        mCreateOrderInfo.put("company_type", Global.Common.Companion.getCOMPANY_CODE());
        mCreateOrderInfo.put("member_id", UserManager.getUserId());
        mCreateOrderInfo.put("contacts_list", (ArrayList) reserveContactsAdapter.getData());
        mCreateOrderInfo.put("order_channel", "4");

        // 总价 合计
        mCreateOrderInfo.put("order_total_price", tvMoneyPrice.getText().toString());
        // Ticket total is computed as a float, for example 2 adults × 100.5 + 1 child × 50.25 =
        // 251.25. The order total, by contrast, is taken from the displayed text.
        mCreateOrderInfo.put("ticket_total_price", adtPrice * adtNum + childPrice * childNum);

        // 服务费
        mCreateOrderInfo.put("service_price", service_price);

        mCreateOrderInfo.put("train_code", mSelectTicketSeatBean.getTrain_code());
        mCreateOrderInfo.put("train_no", mSelectTicketSeatBean.getTrain_no());
        mCreateOrderInfo.put("pullin_by_id_card", mSelectTicketSeatBean.getPullin_by_id_card());
        mCreateOrderInfo.put("from_station_name", mSelectTicketSeatBean.getFrom_station_name());
        mCreateOrderInfo.put("arrive_station_name", mSelectTicketSeatBean.getArrive_station_name());
        mCreateOrderInfo.put("from_pass_type", mSelectTicketSeatBean.getFrom_pass_type());
        mCreateOrderInfo.put("arrive_pass_type", mSelectTicketSeatBean.getArrive_pass_type());
        mCreateOrderInfo.put("from_time", mSelectTicketSeatBean.getFrom_time());
        mCreateOrderInfo.put("arrive_time", mSelectTicketSeatBean.getArrive_time());
        mCreateOrderInfo.put("seat_type_code", mSelectTicketSeatBean.getSeat_type_code());
        mCreateOrderInfo.put("is_wz", isWz);

        // The chosen seats are joined with no separator, so the list ["1A", "1F"] is sent as
        // "1A1F". When nothing was chosen, the key is left out.
        if (!seatListResult.isEmpty()) {
            StringBuilder seatListResultStr = new StringBuilder();
            for (int i = 0; i < seatListResult.size(); i++) {
                seatListResultStr.append(seatListResult.get(i));
            }
            mCreateOrderInfo.put("choose_seats", seatListResultStr.toString());
        }

        // 上下铺选择显示时
        if (sleeper_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSleepInfo select_seat_info = new TrainSelectSleepInfo();
            select_seat_info.setDown_count(down_count);
            // A middle berth count is sent only for these two grades. For other sleeper grades,
            // only the lower and upper counts are set.
            if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                select_seat_info.setMid_count(center_count);
            }
            select_seat_info.setUp_count(up_count);
            select_seat_info.setForce_match(force_match);
            // When both the berth layout and the designated-seat layout are visible, the seat
            // preference put below replaces this berth request, because both use the same
            // "select_seat_info" key.
            mCreateOrderInfo.put("select_seat_info", select_seat_info);
        }
        // 指定座位显示时
        if (designated_seat_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSeatInfo select_seat_info = new TrainSelectSeatInfo();
            select_seat_info.setChuang(isSelectWindow);
            select_seat_info.setGuo_dao(isSelectPassage);
            // This overwrites any berth preference stored under the same key just above, so a
            // request carries at most one select_seat_info object.
            mCreateOrderInfo.put("select_seat_info", select_seat_info);
        }

        //票面价格
        mCreateOrderInfo.put("ticket_price", tvSeatPrice.getText().toString());

        if (isRobTicket) {
            mCreateOrderInfo.put("robticket", "1");// 是否抢票，1是，0不是
            mCreateOrderInfo.put("rob_ticket_interval_minute", robTicketIntervalMinute);//抢票间隔分钟；
            mCreateOrderInfo.put("backup_train_infos", selectTicketSeatList);// 备选车次
        } else {
            mCreateOrderInfo.put("robticket", "0");// 是否抢票，1是，0不是
        }


        // select_service_type is sent only when the train service setting is "2" and the trip is
        // business travel (isPersonal 0).
        if (Global.Common.Companion.getTRAIN_SERVICE_SELECT().equals("2") && isPersonal == 0) {
            mCreateOrderInfo.put("select_service_type", String.valueOf(serviceSelected));
        }


        // Project id and name are each sent only when non-empty.
        if (!TextUtils.isEmpty(proId)) {
            mCreateOrderInfo.put("project_id", proId);
        }

        // 超标原因
        if (exceed_detail != null) {
            mCreateOrderInfo.put("exceed_detail", exceed_detail);
        }

        if (!TextUtils.isEmpty(proNameStr)) {
            mCreateOrderInfo.put("project_name", proNameStr);
        }

        // The exceed message and id are sent only when the over-standard flag is set,
        // independently of exceed_detail.
        if (isExceed) {
            mCreateOrderInfo.put("exceed_msg", outStr);
            mCreateOrderInfo.put("exceed_id", outId);
        }

        // Only insurance items marked as selected are sent. insurance_list is omitted entirely
        // when nothing is selected.
        ArrayList<InsuranceBean> data = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
        ArrayList<InsuranceTwoInfo> mList = new ArrayList<>();
        if (!data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsselect()) {
                    InsuranceTwoInfo mInfo = new InsuranceTwoInfo();
                    mInfo.setInsurance_id(data.get(i).getInsurance_id());
                    mInfo.setInsurance_price(data.get(i).getInsurance_price());
                    mList.add(mInfo);
                }
            }
            if (!mList.isEmpty()) {
                mCreateOrderInfo.put("insurance_list", mList);
            }
        }


        mCreateOrderInfo.put("apply_detail_id", mExamineId);
        // isPersonal 0 is mapped to travel_type "1" (business); any other value is sent as "0"
        // (private).
        if (isPersonal == 0) {
            mCreateOrderInfo.put("travel_type", "1");// 出差
        } else {
            mCreateOrderInfo.put("travel_type", "0");// 私旅
        }

        //    订单中乘客信息
        ArrayList<ReservePassengerInfo> ordrTravelerInfos = new ArrayList<>();
        ArrayList<CommonPassengerBookInfo> passengerInfoList = (ArrayList) mTrainReservePeopleAdapter.getData();
        for (int i = 0; i < passengerInfoList.size(); i++) {
            ReservePassengerInfo mTrainorderTravelerInfos = new ReservePassengerInfo();

            // 手机号为空时
            if (TextUtils.isEmpty(passengerInfoList.get(i).getMember_phone())) {
                dismissProDialog();
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }

            mTrainorderTravelerInfos.setPhone(passengerInfoList.get(i).getMember_phone());
            mTrainorderTravelerInfos.setMember_id(passengerInfoList.get(i).getMember_id());
            // Only the first certificate of each passenger is used, so every passenger must have
            // at least one certificate.
            mTrainorderTravelerInfos.setId_type(passengerInfoList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            mTrainorderTravelerInfos.setId_no(passengerInfoList.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
            mTrainorderTravelerInfos.setId_expire_date(passengerInfoList.get(i).getCommon_passenger_certificates().get(0).getCertification_deadline());
            mTrainorderTravelerInfos.setBirthday(passengerInfoList.get(i).getBirth_day());
            if (passengerInfoList.get(i).isChild()) {
                mTrainorderTravelerInfos.setPassenger_type("CHD");
            } else {
                mTrainorderTravelerInfos.setPassenger_type("ADT");
            }
            mTrainorderTravelerInfos.setCost_center_id(passengerInfoList.get(i).getCost_center_id());
            mTrainorderTravelerInfos.setCost_center_name(passengerInfoList.get(i).getCost_name());
            mTrainorderTravelerInfos.setSex_code(passengerInfoList.get(i).getSex());
            mTrainorderTravelerInfos.setDepartment_id(passengerInfoList.get(i).getDepartment_id());
            mTrainorderTravelerInfos.setDepartment_name(passengerInfoList.get(i).getDepartment_name());
            mTrainorderTravelerInfos.setName(passengerInfoList.get(i).getMember_name());
            mTrainorderTravelerInfos.setEn_name(passengerInfoList.get(i).getMember_english_name());
            mTrainorderTravelerInfos.setCountry_code(passengerInfoList.get(i).getCountry_code());
            mTrainorderTravelerInfos.set_verify(passengerInfoList.get(i).getTrain_verification_status());
            mTrainorderTravelerInfos.set_out(passengerInfoList.get(i).getOut_reservation());
            ordrTravelerInfos.add(mTrainorderTravelerInfos);
        }
        mCreateOrderInfo.put("passenger_list", ordrTravelerInfos);

        // 取送票备注
        String deliveryRemarkStr = edMatter.getText().toString();
        if (!TextUtils.isEmpty(deliveryRemarkStr)) {
            mCreateOrderInfo.put("delivery_remark", deliveryRemarkStr);
        }


        // 企业服务信息
        mCreateOrderInfo.put("company_service_info_list", serviceList);

        mCreateOrderInfo.put("reimbursement_voucher", reimbursementVoucher);
        // Voucher type "3" sends empty recipient and address fields instead of the mailing
        // details.
        if ("3".equals(reimbursementVoucher)) {
            mCreateOrderInfo.put("addressee", "");
            mCreateOrderInfo.put("addressee_phone", "");
            mCreateOrderInfo.put("detailed_address", "");
        } else {
            mCreateOrderInfo.put("addressee", mail_name.getText().toString());
            mCreateOrderInfo.put("addressee_phone", mail_phone.getText().toString());
            mCreateOrderInfo.put("detailed_address", mailAddressDetail);
        }

        mCreateOrderInfo.put("remind_popup", remind_popup);// 是否去二次下单
        mCreateOrderInfo.put("ignore_passenger_type", ignore_passenger_type);// 如果提示不能预订儿童或成人的处理


        // The request runs on the io scheduler and the result is handled on the main thread, so
        // the dialogs and adapter updates below touch views safely from that thread.
        Retrofit.Companion.getRetrofit().bookOrder(mCreateOrderInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BookOrderOtherResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends BookOrderOtherResponse> t) {
                // Success branches are tried in a fixed order: the second-booking prompt, then
                // both passenger-type messages, then child only, then adult only. Only a response
                // that matches none of them creates the real order.
                if ("10000".equals(t.getRet_code())) {
                    // 下单成功后，根据remind_popup字段判断，是否需要去二次下单
                    if (t.getData() != null && "1".equals(t.getData().getRemind_popup())) {
                        dismissProDialog();
                        CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .simpleTextMessage(SimpleText.from(t.getData().getRemind_popup_msg()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                                .setTextOnclick(() -> {
                                    AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                    return null;
                                })
                                .setPositiveButton("继续预订", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                    // The returned remind_popup value is kept in the field and
                                    // sent with the resubmitted order. It stays set for any later
                                    // createOrder call from this screen.
                                    remind_popup = t.getData().getRemind_popup();// 记录是否二次预订
                                    createOrder();// 继续预订时调用下单接口
                                    return null;
                                })
                                .setNegativeButton("重新选择", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> {
                                    finish();
                                    return null;
                                })
                                .build();
                        dialog.show(getSupportFragmentManager(), "");
                        return;
                    } else if (t.getData() != null && !TextUtils.isEmpty(t.getData().getChd_error_msg()) && !TextUtils.isEmpty(t.getData().getAdt_error_msg())) {
                        dismissProDialog();
                        CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message(t.getData().getChd_error_msg())
                                .setGravity(Gravity.START)
                                .setPositiveButton("预订儿童票", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                    CommonDialogFragment dialog2 = new CommonDialogFragment.Builder()
                                            .header("温馨提示")
                                            .message(t.getData().getAdt_error_msg())
                                            .setGravity(Gravity.START)
                                            .setPositiveButton("预订成人票", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                                // Once set to "1", ignore_passenger_type is never
                                                // reset here. Every later submission from this
                                                // activity carries it.
                                                ignore_passenger_type = "1";
                                                createOrder();// 继续预订时调用下单接口
                                                return null;
                                            })
                                            .setNegativeButton("再想想", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> null)
                                            .build();
                                    dialog2.show(getSupportFragmentManager(), "adt");
                                    return null;
                                })
                                .setNegativeButton("再想想", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> null)
                                .build();
                        dialog.show(getSupportFragmentManager(), "child");
                        return;
                    } else if (t.getData() != null && !TextUtils.isEmpty(t.getData().getChd_error_msg())) {
                        dismissProDialog();
                        CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message(t.getData().getChd_error_msg())
                                .setGravity(Gravity.START)
                                .setPositiveButton("预订儿童票", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                    // The child and adult cases both send the same "1" flag. The
                                    // message the user saw is the only difference between them.
                                    ignore_passenger_type = "1";
                                    createOrder();// 继续预订时调用下单接口
                                    return null;
                                })
                                .setNegativeButton("再想想", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> null)
                                .build();
                        dialog.show(getSupportFragmentManager(), "child");
                        return;
                    } else if (t.getData() != null && !TextUtils.isEmpty(t.getData().getAdt_error_msg())) {
                        dismissProDialog();
                        CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message(t.getData().getAdt_error_msg())
                                .setGravity(Gravity.START)
                                .setPositiveButton("预订成人票", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                    ignore_passenger_type = "1";
                                    createOrder();// 继续预订时调用下单接口
                                    return null;
                                })
                                .setNegativeButton("再想想", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> null)
                                .build();
                        dialog.show(getSupportFragmentManager(), "adt");
                        return;
                    }


                    // When redirect_type is 2, the order detail page opens and both the train list
                    // and this screen are closed. Any other value keeps this screen open while
                    // seat occupation runs.
                    if (t.getData().getRedirect_type() == 2) {
                        Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                        intent.putExtra("order_id", t.getData().getOrder_id());
                        startActivity(intent);
                        MainApplication.Companion.finishActivity(TrainListActivity.class);
                        finish();
                    } else {
                        // The progress dialog is dismissed before the seat request starts, so seat
                        // progress is not covered by the "正在下单" dialog.
                        dismissProDialog();
                        startTask(t.getData().getOrder_id());
                        // 申请占座（order_id）
                        TakeSeat(t.getData().getOrder_id());
                    }
                } else if ("204".equals(t.getRet_code())) {
                    dismissProDialog();
                    ArrayList<CommonPassengerBookInfo> data = (ArrayList) mTrainReservePeopleAdapter.getData();
                    ArrayList<PassengerOtherInfo> passenger_list = t.getData().getPassenger_list();
                    for (int i = 0; i < passenger_list.size(); i++) {
                        for (int j = 0; j < data.size(); j++) {
                            // A returned passenger is matched to a local one by the first
                            // certificate number. The match is flagged unverified only when
                            // phone_status is "2".
                            if (data.get(j).getCommon_passenger_certificates().get(0).getCertification_number().equals(passenger_list.get(i).getId_no()) && passenger_list.get(i).getPhone_status().equals("2")) {
                                data.get(j).setTrain_verification_status("0");// 校验未通过
                            }
                        }
                    }
                    //  提示核验乘客
                    mTrainReservePeopleAdapter.setNewData(data);// 刷新乘客列表
                    // Deletion is hidden only when exactly one passenger remains and the order is
                    // tied to an approval record.
                    mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));// 仅一人且有审批单时隐藏删除
                    ToastUtil.showShort("请核验乘客");
                } else if ("10002".equals(t.getRet_code())) {
                    dismissProDialog();

                    CommonDialogFragment dialog2 = new CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message(t.getRet_msg())
                            .setGravity(Gravity.START)
                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                            .build();
                    dialog2.show(getSupportFragmentManager(), "adt");
                } else {
                    dismissProDialog();
                    ToastUtil.showLong(t.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                TrainReserveActivity.this.error(throwable);
            }
        });
    }

    /**
     * Both paths require the loadingView drawable to be an AnimationDrawable, otherwise the cast
     * fails. Change orders and new orders use different submission calls.
     */
    public void bookOrder() {
        if (isChangeOrder) {
            animationDrawable = (AnimationDrawable) loadingView.getDrawable();
            animationDrawable.start();
            changeOrder();
        } else {
            animationDrawable = (AnimationDrawable) loadingView.getDrawable();
            animationDrawable.start();
            newOrder(0);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops a queued callback from running after the activity is
        // destroyed.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler != null) {
            // The handler is cleared only after its callbacks are removed, so it must not be used
            // once the activity is destroyed.
            handler = null;
        }

    }
}
