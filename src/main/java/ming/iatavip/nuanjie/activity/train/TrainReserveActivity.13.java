package ming.iatavip.nuanjie.activity.train;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.bind12306.RandomCheckActivity;
import ming.iatavip.nuanjie.activity.login.bind12306.Login12306Activity;
import ming.iatavip.nuanjie.adapter.train.TrainReserveInsuranceAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.InsuranceBean;
import ming.iatavip.nuanjie.bean.RobSeat;
import ming.iatavip.nuanjie.bean.RobSeatInfo;
import ming.iatavip.nuanjie.bean.SeatInfo;
import ming.iatavip.nuanjie.bean.SeatTypeItem;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.TrainInfo;
import ming.iatavip.nuanjie.bean.VerifyMemberResponse;
import ming.iatavip.nuanjie.bean.bind12306.Login12306Response;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.fragment.train.SelectSeatRobFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.ToastUtil;

public class TrainReserveActivity extends BaseActivity {

    /**
     * The seat type name of this ticket is passed to the seat picker as its current choice.
     */
    SelectTicketBean mSelectTicketSeatBean;
    //席别选择
    TextView robSeat;
    //备选选择
    TextView robBackupSeat;

    //保险与服务费
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;
    //出行人数
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    //当前是否是个人日程
    private int isPersonal = 0;
    //是否已经选择了服务费与保险
    private boolean serviceSelected = false;

    private ArrayList<SelectTicketBean> selectTicketSeatList;

    //备选席别
    private ArrayList<String> selectSeatList;
    //选择车票的车次
    private ArrayList<TrainInfo> selectTrainList;
    float adtPrice;
    float childPrice;
    /**
     * Highest ticket price as a string. adtPrice and childPrice are derived from it in sumOrder.
     */
    private String maxPrice = "";
    //是否第一次点击席别
    private boolean isFirstSetSeat = true;
    //出行人日期
    private ArrayList<String> selectDateStringList;
    //已选车型与席别集合
    private Set<SeatTypeItem> SeatTypeList;

    /**
     * 校验出行人
     */
    private void verifyPassengerCount() {
        // Booking needs at least one passenger. A missing adapter is treated the same as an empty
        // list.
        if (mTrainReservePeopleAdapter == null || mTrainReservePeopleAdapter.getData().isEmpty()) {
            ToastUtil.showShort("请添加出行人");
            return;
        }

        ArrayList<VerifyMemberResponse> members = new ArrayList<>();
        for (CommonPassengerBookInfo datum : mTrainReservePeopleAdapter.getData()) {
            // A phone number is required for every passenger. The first one missing aborts the
            // check.
            if (TextUtils.isEmpty(datum.getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            String name;
            // For these certificate types the member's Chinese name is sent. For other types the
            // English name is preferred, falling back to the Chinese name when it is empty.
            if (datum.getCommon_passenger_certificates().get(0).getCertification_type().equals("00") || datum.getCommon_passenger_certificates().get(0).getCertification_type().equals(
                    "02") || datum.getCommon_passenger_certificates().get(0).getCertification_type().equals("10") || datum.getCommon_passenger_certificates().get(0).getCertification_type().equals(
                    "09") || datum.getCommon_passenger_certificates().get(0).getCertification_type().equals("13")
                    || datum.getCommon_passenger_certificates().get(0).getCertification_type().equals("14") || datum.getCommon_passenger_certificates().get(0).getCertification_type().equals(
                    "15")) {
                name = datum.getMember_name();
            } else {
                if (TextUtils.isEmpty(datum.getMember_english_name())) {
                    name = datum.getMember_name();
                } else {
                    name = datum.getMember_english_name();
                }
            }
            // Certificate type "09" stops the whole check with a blocking dialog asking the user
            // to complete the certificate. No request is sent.
            if (datum.getCommon_passenger_certificates().get(0).getCertification_type().equals("09")) {
                new CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .header(getString(R.string.warm_prompt))
                        .message("出行人" + name + "证件信息缺失，请点击该出行人右边的编辑按钮，完善证件信息。")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null
                        )
                        .build()
                        .show(getSupportFragmentManager(), "");
                return;
            } else {
                // When the company config is "0" and the trip is not personal, every passenger
                // must have a cost center.
                if (Global.Common.Companion.getTRAIN_COST_CENTER().equals("0") && isPersonal == 0 && TextUtils.isEmpty(datum.getCost_center_id())) {
                    ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心");
                    return;
                }
            }
            // Only the first certificate of each passenger is checked. Every passenger must have
            // at least one, or get(0) throws.
            members.add(new VerifyMemberResponse(name, datum.getCommon_passenger_certificates().get(0).getCertification_number()));
        }

        boolean isSelect = false;
        // With config "2" on a company trip, at least one insurance or service item must be
        // selected. Otherwise a dialog with a callable service phone number blocks the order,
        // unless serviceSelected is already true.
        if (Global.Common.Companion.getTRAIN_SERVICE_SELECT().equals("2") && isPersonal == 0) {
            for (InsuranceBean datum : trainReserveInsuranceAdapter.getData()) {
                if (datum.getIsselect()) {
                    isSelect = true;
                    break;
                }
            }
            if (!isSelect) {
                if (!serviceSelected) {
                    new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                        AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                        return null;
                    }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null).build().show(getSupportFragmentManager(), "");
                    return;
                }
            }
        }
        // The progress dialog is shown only after all local checks pass. Each early return above
        // leaves no dialog open.
        showProDialog();
        // The 12306 account name stored locally is sent with the members. An empty string is used
        // if none is stored.
        Retrofit.Companion.getRetrofit().verify12306PassengerCount(UserManager.getUserId(), kv.decodeString("account_12306", ""), members)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<Login12306Response>() {
            @Override
            public void onSuccess(BaseResponse<? extends Login12306Response> response) {
                dismissProDialog();
                // On ret_code "10000", flag "1" means passengers will be added to the 12306
                // account, so the user must confirm before checkBook runs. Any other flag books
                // directly.
                if ("10000".equals(response.getRet_code())) {
                    if ("1".equals(response.getData().getFlag())) {
                        new CommonDialogFragment.Builder()
                                .setCancelable(false)
                                .header(getString(R.string.warm_prompt))
                                .simpleTextMessage(SimpleText.from(getString(R.string.add_12306_member_notice))
                                        .all(getString(R.string.add_12306_member_notice_simple1))
                                        .textColor(R.color.color_e65733)
                                        .all(getString(R.string.add_12306_member_notice_simple2))
                                        .textColor(R.color.color_e65733)
                                )
                                .setPositiveButton(getString(R.string.confirm_create_order), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                    checkBook();
                                    return null;
                                })
                                .setNegativeButton(getString(R.string.cancel), R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> null
                                )
                                .build()
                                .show(getSupportFragmentManager(), "");
                    } else checkBook();
                } else if ("1230601".equals(response.getRet_code())) {
                    // Code "1230601" requires a random identity check. The returned secret_code is
                    // passed on, and the result comes back with request code 106.
                    goToControl(response.getData().getSecret_code(), response.getRet_msg());
                } else if ("1230603".equals(response.getRet_code())) {
                    // Code "1230603" means the 12306 account has reached its member limit. The
                    // user may switch accounts, and the result comes back with request code 1001.
                    new CommonDialogFragment.Builder()
                            .setCancelable(false)
                            .header(getString(R.string.warm_prompt))
                            .message(getString(R.string.member_12306_max))
                            .setPositiveButton(getString(R.string.account_switch), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                Intent intent = new Intent(mContext, Login12306Activity.class);
                                startActivityForResult(intent, 1001);
                                return null;
                            })
                            .setNegativeButton(getString(R.string.cancel), R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> null
                            )
                            .build()
                            .show(getSupportFragmentManager(), "");
                } else {
                    ToastUtil.showLong(response.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Network failures are handed to the base error handler.
                error(e);
            }
        });
    }

    /**
     * Opens the random check screen with the secret code and the server message. The result
     * arrives in onActivityResult with request 106.
     */
    private void goToControl(String secretCode, String cause) {
        Intent intent = new Intent(mContext, RandomCheckActivity.class);
        intent.putExtra("secret_code", secretCode);
        intent.putExtra("cause", cause);
        startActivityForResult(intent, 106);
    }

    /**
     * 选择席别
     */
    private void selectSeat() {
        ArrayList<RobSeatInfo> seatDatas = new ArrayList<>();
        ArrayList<SeatInfo> seatDatasGDC = new ArrayList<>();
        ArrayList<SeatInfo> seatDatasKTO = new ArrayList<>();
        for (TrainInfo trainInfo : selectTrainList) {
            // A train whose type letter is G, D or C goes into the GDC group, and every other type
            // goes into the KTZO group. Each group becomes one section in the seat picker.
            if ("GDC".contains(trainInfo.getTrain_type())) {
                seatDatasGDC.addAll(trainInfo.getSeat_list());
            } else {
                seatDatasKTO.addAll(trainInfo.getSeat_list());
            }
        }
        //GDC
        if (!seatDatasGDC.isEmpty()) {
            RobSeatInfo model = new RobSeatInfo();
            model.setNameForShow("请选择GDC车次的座席");
            model.setName("GDC");
            ArrayList<RobSeat> data = new ArrayList<>();
            for (SeatInfo seatDatasGDC1 : seatDatasGDC) {
                RobSeat seat = new RobSeat();
                seat.setSeatName(seatDatasGDC1.getSeat_type_name());
                // The seat is shown as preselected if it was chosen before. The key uses the same
                // "name-group" form that the picker returns.
                seat.setSelect(selectSeatList.contains(seatDatasGDC1.getSeat_type_name() + "-GDC"));
                seat.setPrice(seatDatasGDC1.getPrice());
                data.add(seat);
            }
            model.setList(data);
            seatDatas.add(model);
        }

        if (!seatDatasKTO.isEmpty()) {
            //KTO
            RobSeatInfo modelKTO = new RobSeatInfo();
            modelKTO.setNameForShow("请选择KTZO车次的座席");
            modelKTO.setName("KTZO");
            ArrayList<RobSeat> data = new ArrayList<>();
            for (SeatInfo seatDatasKTO1 : seatDatasKTO) {
                RobSeat mdoeSeat = new RobSeat();
                mdoeSeat.setSeatName(seatDatasKTO1.getSeat_type_name());
                mdoeSeat.setPrice(seatDatasKTO1.getPrice());
                mdoeSeat.setSelect(selectSeatList.contains(seatDatasKTO1.getSeat_type_name() + "-KTZO"));
                data.add(mdoeSeat);
            }
            modelKTO.setList(data);
            seatDatas.add(modelKTO);
        }
        SelectSeatRobFragment.Companion.newInstance(seatDatas, mSelectTicketSeatBean.getSeat_type_name(), new Function1<ArrayList<String>, Unit>() {
            @Override
            public Unit invoke(ArrayList<String> selectSeatList) {
                // The picker result replaces the previous selection entirely. The main seat label
                // is cleared and the backup label shows the seat names without their group suffix.
                TrainReserveActivity.this.selectSeatList = selectSeatList;
                robSeat.setText("");
                isFirstSetSeat = false;
                StringBuilder builder = new StringBuilder();
                for (String s : TrainReserveActivity.this.selectSeatList) {
                    // "无座" exists in both groups, so its label keeps the group visible to tell the
                    // two apart.
                    if (s.equals("无座-GDC")) {
                        builder.append("无座(GDC)").append("  ");
                    } else if (s.equals("无座-KTZO")) {
                        builder.append("无座(普通)").append("  ");
                    } else
                        builder.append(s.split("-")[0]).append("  ");
                }
                robBackupSeat.setText(builder.toString());
                // Totals must be recomputed before the services are refreshed, because prices
                // change with the chosen seats.
                sumOrder();
                getService(false);
                return null;
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * 统计
     */
    private void sumOrder() {
        //汇总下选择的订单
        selectTicketSeatList = new ArrayList<>();
        // Both collections are rebuilt from scratch on every call. Results therefore reflect only
        // the current dates, trains and seat choices.
        SeatTypeList = new HashSet<>();
        for (String departureTime : selectDateStringList) {
            for (TrainInfo trainInfo : selectTrainList) {
                for (SeatInfo seatInfo : trainInfo.getSeat_list()) {
                    // One ticket is produced for every combination of date, train and matching
                    // seat. Selecting several seats multiplies the entries.
                    for (String robSeat1 : selectSeatList) {
                        // Takes the travel date chosen by the user and appends the clock part of
                        // the train's from_time, i.e. everything after the first 10 characters
                        // (the date). For example "2024-05-01" plus " 08:30" gives "2024-05-01
                        // 08:30".
                        String time = departureTime + trainInfo.getFrom_time().substring(10);
                        // Only departures more than 30 minutes from now are kept. The comparison
                        // is on strings, so it relies on both sides using the fixed-width
                        // "yyyy-MM-dd HH:mm" layout, where text order matches time order.
                        if (time.compareTo(ExtendClass.Companion.timeDate(String.valueOf(System.currentTimeMillis() + 1000 * 60 * 30), "yyyy-MM-dd HH:mm")) > 0) {
                            // Each selected entry has the form "seatName-GDC" or "seatName-KTZO".
                            // The train type letter must appear in the suffix, so a seat picked
                            // for the GDC group never matches a K/T/Z/O train.
                            if (robSeat1.split("-")[1].contains(trainInfo.getTrain_type())) {
                                //座位相同
                                if (seatInfo.getSeat_type_name().equals(robSeat1.split("-")[0])) {
                                    SelectTicketBean selectTicketBean = new SelectTicketBean();
                                    selectTicketBean.setFrom_station_name(trainInfo.getFrom_station_name());
                                    selectTicketBean.setArrive_station_name(trainInfo.getArrive_station_name());
                                    selectTicketBean.setFrom_pass_type(trainInfo.getFrom_pass_type());
                                    selectTicketBean.setArrive_pass_type(trainInfo.getArrive_pass_type());
                                    selectTicketBean.setTrain_code(trainInfo.getTrain_code());
                                    selectTicketBean.setTrain_type(trainInfo.getTrain_type());
                                    selectTicketBean.setPullin_by_id_card(trainInfo.getPullin_by_id_card());
                                    selectTicketBean.setPrice(seatInfo.getPrice());

                                    selectTicketBean.setTicket_price(seatInfo.getPrice());
                                    selectTicketBean.setSeat_type_code(seatInfo.getSeat_type_code());
                                    selectTicketBean.setRun_time(trainInfo.getRun_time());
                                    selectTicketBean.setSeat_type_name(seatInfo.getSeat_type_name());
                                    selectTicketBean.setTrain_no(trainInfo.getTrain_no());
                                    selectTicketBean.setFrom_time(time);
                                    if(trainInfo.getAdd_night() != 0){
                                        // add_night is the number of days the arrival falls after
                                        // departure. The arrival date is shifted by that many days
                                        // from the departure date, and the arrival clock time is
                                        // kept.
                                        selectTicketBean.setArrive_time(DateUtils.getDayAfterN(time.substring(0,10), trainInfo.getAdd_night()) + trainInfo.getArrive_time().substring(10));
                                    }else {
                                        selectTicketBean.setArrive_time(time.substring(0, 10) + trainInfo.getArrive_time().substring(10));
                                    }
                                    selectTicketSeatList.add(selectTicketBean);

                                    SeatTypeItem seatTypeItem = new SeatTypeItem();
                                    if (trainInfo.getTrain_type().equals("D")) {
                                        seatTypeItem.setCar_type("动车");
                                    } else if (trainInfo.getTrain_type().equals("G")) {
                                        seatTypeItem.setCar_type("高铁");
                                    } else {
                                        seatTypeItem.setCar_type("普通车");
                                    }
                                    seatTypeItem.setSeat_type(seatInfo.getSeat_type_name());
                                    SeatTypeList.add(seatTypeItem);
                                }
                            }
                        }
                    }
                }
            }

        }

        // The adult price is taken from the highest price among all generated tickets. parseFloat
        // throws if the helper returns a non-numeric string.
        maxPrice = ExtendClass.Companion.getMaxPrice(selectTicketSeatList);
        adtPrice = Float.parseFloat(maxPrice);
        // Child fare is half the adult fare. When the max price string contains ".5", 0.05 is
        // added, e.g. 100.5 gives 50.25 + 0.05 = 50.30.
        childPrice = (maxPrice.contains(".5") ? adtPrice / 2 + 0.05f : adtPrice / 2);
    }
}
