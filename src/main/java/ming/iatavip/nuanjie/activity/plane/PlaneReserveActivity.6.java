package ming.iatavip.nuanjie.activity.plane;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.request.PlaneSimilarTravelRequestBean;
import ming.iatavip.nuanjie.bean.request.PlaneStandardCheckRequestBean;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneSimilarResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneStandardCheckResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneSimilarTravelFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ExtendClassKt;
import ming.iatavip.nuanjie.utils.IdCardUtils;
import ming.iatavip.nuanjie.utils.PopupWindowUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;

/**
 * 机票预订
 */
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener
{
    private boolean isPersonal;//是否个人预定
    private int homeSource;//1审批
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    private CabinInfosBean firstCabinBean;
    private CabinInfosBean secondCabinBean;
    /**
     * flightOrderType decides how many segments go into each request. Anything other than 0 adds a
     * second segment and so needs secondFlightBean and secondCabinBean to be set.
     */
    private int flightOrderType;//0单程 1往返 2多程
    private String startCity, returnCity,startCity1, returnCity1;
    private String mExamineId = ""; //审批id
    ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> flightListPriceOne;//第一程报销价格信息
    ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> flightListPriceTwo;//第二程报销价格信息
    private TextView btn;
    private PlaneVerifyPriceResponse adultPriceBean;//成人验价接口数据Bean
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();

    ArrayList<PlaneStandardCheckRequestBean.Segments> segments;//行程信息
    double AdultServiceSumPrice = 0; //成人服务费总额

    //先对行程相似进行校验
    private void requestSimilar() {
        PlaneSimilarTravelRequestBean bean = new PlaneSimilarTravelRequestBean();
        bean.setMember_id(UserManager.getUserId());
        // Any other flightOrderType leaves flight_type unset in the request.
        if (flightOrderType == 0) {
            //单程
            bean.setFlight_type("01");
        }else if (flightOrderType == 1){
            //往返
            bean.setFlight_type("02");
        }else if ( flightOrderType == 2 ){
            //多程
            bean.setFlight_type("03");
        }

        ArrayList<PlaneSimilarTravelRequestBean.TravelBean> list = new ArrayList<>();
        PlaneSimilarTravelRequestBean.TravelBean  bean1 = new PlaneSimilarTravelRequestBean.TravelBean();
        //第一个行程
        bean1.setDpt_city(ExtendClassKt.extractEnglish(startCity));
        bean1.setArr_city(ExtendClassKt.extractEnglish(returnCity));
        // Only the date part before the first space of dpt_time is sent. For example "2024-05-01
        // 08:30" gives "2024-05-01". A value without a space is sent whole.
        bean1.setDpt_date(firstFlightBean.getDpt_time().split(" ")[0]);
        list.add(bean1);

        if (flightOrderType != 0) {
            //第二个行程
            PlaneSimilarTravelRequestBean.TravelBean  bean2 = new PlaneSimilarTravelRequestBean.TravelBean();

            // For a round trip the second leg reuses the first leg's cities in reverse. A
            // multi-city trip uses its own startCity1/returnCity1 pair.
            if (flightOrderType == 1) {
                //往返
                bean2.setDpt_city(ExtendClassKt.extractEnglish(returnCity));
                bean2.setArr_city(ExtendClassKt.extractEnglish(startCity));
            }else if (flightOrderType == 2) {
                //多程

                bean2.setDpt_city(ExtendClassKt.extractEnglish(startCity1));
                bean2.setArr_city(ExtendClassKt.extractEnglish(returnCity1));
            }
            bean2.setDpt_date(secondFlightBean.getDpt_time().split(" ")[0]);
            list.add(bean2);
        }

        bean.setSame_trip_segments(list);

        ArrayList<PlaneSimilarTravelRequestBean.PassengerBean> list1 = new ArrayList<>();
        for (CommonPassengerBookInfo info:chooseMemberList){
            PlaneSimilarTravelRequestBean.PassengerBean  bean2 = new PlaneSimilarTravelRequestBean.PassengerBean();

            // Only each passenger's first certificate is used, so every chosen passenger must have
            // at least one. An empty certificate list throws here.
            String certification_type = info.getCommon_passenger_certificates().get(0).getCertification_type();

            // These certificate types send the plain member name. Every other type prefers the
            // English name and falls back to the member name when the English one is empty.
            switch (certification_type) {
                case "00":
                case "02":
                case "09":
                case "10":
                case "13":
                case "14":
                case "15":
                    bean2.setPsg_name(info.getMember_name());
                    break;
                //其他证件优先使用英文名
                default:
                    if (!TextUtils.isEmpty(info.getMember_english_name())) {
                        bean2.setPsg_name(info.getMember_english_name());
                    }else {
                        bean2.setPsg_name(info.getMember_name());
                    }
                    break;
            }

            // The ID number comes from the same first certificate that picked the name type, so
            // the two stay consistent.
            bean2.setId_no(info.getCommon_passenger_certificates().get(0).getCertification_number());
            list1.add(bean2);
        }
        bean.setPassenger_infos(list1);
        showProDialog();
        Retrofit.Companion.getRetrofit().planeSimilarTravel(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneSimilarResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneSimilarResponse> response) {

                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {

                            // An absent or empty order list means no similar existing trip, so the
                            // flow continues with no prompt.
                            if (response.getData().getOrder_infos() == null || response.getData().getOrder_infos().isEmpty()) {
                                if (isPersonal) {
                                    jumpToOrderConfirmActivity(false, 0, null);
                                } else {
                                    planeStandardCheck();
                                }

                            }else {
                                // Similar orders were found. The flow continues only when the user
                                // confirms in the fragment's callback. Dismissing it another way
                                // ends the chain here.
                                PlaneSimilarTravelFragment.Companion.newInstance( response.getData().getOrder_infos(),()->{
                                    if (isPersonal) {
                                        jumpToOrderConfirmActivity(false, 0, null);
                                    } else {
                                        planeStandardCheck();
                                    }
                                    return null;
                                }).show(getSupportFragmentManager(),"");
                            }

                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Checks the chosen flights against the company travel standard. Cabins, discounts and prices
     * hold one entry per segment in the same order: the first leg, then the second when
     * flightOrderType is not 0.
     */
    private void planeStandardCheck() {
        PlaneStandardCheckRequestBean bean = new PlaneStandardCheckRequestBean();
        ArrayList<String> ages = new ArrayList<>(); //年龄
        ArrayList<String> flightNumbers = new ArrayList<>(); //航班号
        ArrayList<String> price = new ArrayList<>(); //舱位价格

        bean.setType(1);

        ArrayList<String> cabins = new ArrayList<>();
        cabins.add(firstCabinBean.getBase_cabin());
        if (flightOrderType != 0) {
            //第二程
            cabins.add(secondCabinBean.getBase_cabin());
        }

        bean.setCabins(cabins);

        ArrayList<String> discounts = new ArrayList<>();
        discounts.add(firstCabinBean.getDiscount());
        if (flightOrderType != 0) {
            //第二程
            discounts.add(secondCabinBean.getDiscount());
        }
        price.add(firstCabinBean.getPrice());
        if (flightOrderType != 0) {
            //第二程
            price.add(secondCabinBean.getPrice());
        }
        bean.setPrice_list(price);
        bean.setDiscounts(discounts);
        bean.setMember_id(UserManager.getUserId());
        ArrayList<String> mileages = new ArrayList<>();
        // An empty mileage is skipped rather than added as a blank. Because of this, mileages can
        // be shorter than the segment list.
        if (!TextUtils.isEmpty(firstFlightBean.getMileage())) {
            mileages.add(firstFlightBean.getMileage());
        }

        if (flightOrderType != 0 && !TextUtils.isEmpty(secondFlightBean.getMileage())) {
            mileages.add(secondFlightBean.getMileage());
        }
        bean.setMileages(mileages);
        // Approval bookings identify the trip by mExamineId and send no passenger ids or ages.
        // Otherwise the passengers are listed directly.
        if (homeSource == 1) {
            //审批
            bean.setApply_detail_id(mExamineId);
        }else {
            ArrayList<String> member_ids = new ArrayList<>();
            for (CommonPassengerBookInfo info : chooseMemberList) {
                member_ids.add(info.getMember_id());

                for (CommonPassengerCertificatesInfo info1: info.getCommon_passenger_certificates()){
                    // Ages are taken only from type "00" certificates, and every such certificate
                    // of a passenger adds one entry. So ages need not line up one-to-one with
                    // member_ids.
                    if (info1.getCertification_type().equals("00")){
                        //证件类型为00时根据证件号计算年龄
                        ages.add(new IdCardUtils(info1.getCertification_number().toString()).countAge().toString());
                    }
                }
            }
            bean.setPassenger_member_ids(member_ids);
            bean.setPassenger_ages(ages);
        }

        bean.setPrice(adultPriceBean.getPrice());

        // The standard check uses only two kinds: 1 for a one-way trip, 2 for everything else
        // including multi-city.
        if (flightOrderType == 0) {
            bean.setFlight_type(1);
        }else {
            bean.setFlight_type(2);
        }

        segments = new ArrayList<>();
        PlaneStandardCheckRequestBean.Segments segment = new PlaneStandardCheckRequestBean.Segments();
        // dep_date gets the full dpt_time string. dep_time and arr_time get the time form produced
        // by DateUtils.getTimeString.
        segment.setDep_date(firstFlightBean.getDpt_time());
        segment.setDep_city_code(firstFlightBean.getDpt_city());
        segment.setArr_city_code(firstFlightBean.getArr_city());
        segment.setDep_time(DateUtils.getTimeString(firstFlightBean.getDpt_time()));
        segment.setArr_time(DateUtils.getTimeString(firstFlightBean.getArr_time()));
        segments.add(segment);

        flightNumbers.add(firstFlightBean.getFlight_no());

        //第二程
        if (flightOrderType != 0) {
            PlaneStandardCheckRequestBean.Segments segment2 = new PlaneStandardCheckRequestBean.Segments();
            segment2.setDep_date(secondFlightBean.getDpt_time());
            segment2.setDep_city_code(secondFlightBean.getDpt_city());
            segment2.setArr_city_code(secondFlightBean.getArr_city());
            segment2.setDep_time(DateUtils.getTimeString(secondFlightBean.getDpt_time()));
            segment2.setArr_time(DateUtils.getTimeString(secondFlightBean.getArr_time()));
            segments.add(segment2);

            flightNumbers.add(secondFlightBean.getFlight_no());
        }

        bean.setSegments(segments);

        bean.setFlight_numbers(flightNumbers);

        bean.setAirport_tax(adultPriceBean.getAirport_tax());
        bean.setFuel_tax(adultPriceBean.getFuel_tax());

        // The adult service fee is reported per adult. For example, a total of 60 with 3 "ADT"
        // passengers gives "20.0". With no adults it sends "0" instead of dividing by zero.
        int adultNum = 0;
        for (int i = 0; i < chooseMemberList.size(); i++) {
            if (chooseMemberList.get(i).getPassenger_type().equals("ADT")) {
                adultNum++;
            }
        }
        bean.setReport_service_price(Double.toString(adultNum > 0 ? (AdultServiceSumPrice / adultNum) : 0));
        bean.setFlight_list_price_one(flightListPriceOne);
        bean.setFlight_list_price_two(flightListPriceTwo);

        showProDialog();


        Retrofit.Companion.getRetrofit().planeStandardCheck(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneStandardCheckResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStandardCheckResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {

                            // When over the standard and booking is allowed, the user must pick a
                            // reason before confirmation opens. When booking is not allowed, a
                            // dialog is shown instead.
                            if (response.getData().getViolation()) {
                                //超标时需要选择超标原因
                                if (response.getData().getAllow_booking()) {
                                    PopupWindowUtils.chooseOverStandardReason(mContext, btn, (position, content) -> {
                                        //position为-1或-2时使用自定义的超标原因

                                        if (position == -2 || position == -1) {
                                            jumpToOrderConfirmActivity(true, -2, content);
                                        }else {
                                            jumpToOrderConfirmActivity(true, response.getData().getViolation_reasons().get(position).getId(),
                                            response.getData().getViolation_reasons().get(position).getReason());
                                        }
                                    }, response.getData().getViolation_reasons(), response.getData().getViolation_reason());
                                }else {
                                    //超标且不允许预订
                                    new CommonDialogFragment.Builder()
                                            .setCancelable(false)
                                            .header("超标提示")
                                            .message(response.getData().getViolation_reminder())
                                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round,
                                                    R.color.tcp, () -> {

                                                        finish();

                                                        return null;
                                                    })
                                            .setNegativeButton(getString(R.string.cancel), R.drawable.bg_corner_24dp_f6f6f6,
                                                    R.color.color_2d2d2f, () -> {

                                                        return null;
                                                    })
                                            .build()
                                            .show(getSupportFragmentManager(), "");
                                }
                            }else {
                                jumpToOrderConfirmActivity(false, 0, null);
                            }

                        } else if ("10003".equals(response.getRet_code())) {
                            new CommonDialogFragment.Builder()
                                    .header("温馨提示")
                                    .message(response.getRet_msg())
                                    .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round,
                                            R.color.tcp, () -> {

                                                return null;
                                            })
                                    .build()
                                    .show(getSupportFragmentManager(), "");
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }
}
