package ming.iatavip.nuanjie.activity.plane;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Objects;
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse;
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailInfo;
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailOutInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.FlightAgeResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.utils.ToastUtil;

/**
 * This screen builds the fee breakdown for a flight booking. It keeps per-type ticket, tax and
 * service totals for adults, children and infants.
 */
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {
    private PlaneVerifyPriceResponse adultPriceBean;
    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;
    private ArrayList<PlanBottomFeeDetailInfo> bottomDetailList;
    private PlaneVerifyPriceResponse childrenPriceBean;
    private PlaneDetailAdapter flightAdapter;
    private int flightOrderType;
    private PlaneVerifyPriceResponse infPriceBean;
    private boolean isContainCHD;
    private boolean isContainINF;
    private boolean isPersonal;
    double mServicePrice;
    PlanBottomFeeDetailOutInfo planBottomFeeDetailOutInfo;
    ArrayList<String> prices;
    private RelativeLayout serviceLayout;
    private ArrayList<ServiceResponse> serviceList;
    private ArrayList<String> servicePriceList;
    private TextView servicePriceTv;
    /**
     * These are the passengers chosen for the booking. Their types drive the head counts used in
     * every total.
     */
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private boolean serviceSelected = false;
    double AdultSumPrice = 0.0;
    double CHDSumPrice = 0.0;
    double INFSumPrice = 0.0;
    double AdultServiceSumPrice = 0.0;
    double CHDServiceSumPrice = 0.0;
    double INFServiceSumPrice = 0.0;

    private void getService() {
        showProDialog();
        //声明集合添加数据
        prices = new ArrayList<>();
        // Adult prices are added first, then infant prices, then child prices. The fee lookups
        // below depend on this order, because servicePriceList is read by the same positions as
        // prices.
        for (int i = 0; i < adultPriceBean.getVerify_price_infos().size(); i++) {
            prices.add(adultPriceBean.getVerify_price_infos().get(i).getPrice());
        }
        if (infPriceBean != null) {
            if (isContainINF) {
                for (int i = 0; i < infPriceBean.getVerify_price_infos().size(); i++) {
                    prices.add(infPriceBean.getVerify_price_infos().get(i).getPrice());
                }
            }
        }
        if (childrenPriceBean != null) {
            if (isContainCHD) {
                for (int i = 0; i < childrenPriceBean.getVerify_price_infos().size(); i++) {
                    prices.add(childrenPriceBean.getVerify_price_infos().get(i).getPrice());
                }
            }
        }

        // The whole prices list is sent in one request. The reply is read back by position, one
        // service price per entry in prices.
        Retrofit.Companion.getRetrofit().getServicePrice("1", isPersonal, prices, "1", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
            @Override
            public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> t) {
                if ("10000".equals(t.getRet_code())) {
                    serviceList = t.getData();
                    servicePriceList = new ArrayList<>();
                    for (int i = 0; i < serviceList.size(); i++) {
                        servicePriceList.add(serviceList.get(i).getShow_service_price());
                    }

                    allBottomDetailList = new ArrayList<>();
                    // This holds the sum of the adult service prices over all legs, and it is
                    // shown per person. For example, legs with fees of 20 and 30 show "¥ 50.0/人".
                    double shownServicePrice = 0;
                    // All the totals are reset on every reply, so calling getService again
                    // replaces the previous figures instead of adding to them.
                    AdultSumPrice = 0;
                    CHDSumPrice = 0;
                    INFSumPrice = 0;
                    AdultServiceSumPrice = 0;
                    CHDServiceSumPrice = 0;
                    INFServiceSumPrice = 0;
                    //获取成人人数，单项成人价格，儿童人数，儿童价格，婴儿人数，婴儿价格
                    int adultCount = 0;
                    int CHDCount = 0;
                    int INFCount = 0;
                    // Only the types "ADT", "CHD" and "INF" are counted. Any other passenger type
                    // is left out of every total, and a null type throws.
                    for (int j = 0; j < chooseMemberList.size(); j++) {
                        if (chooseMemberList.get(j).getPassenger_type().equals("ADT")) {
                            adultCount++;
                        }
                        if (chooseMemberList.get(j).getPassenger_type().equals("CHD")) {
                            CHDCount++;
                        }
                        if (chooseMemberList.get(j).getPassenger_type().equals("INF")) {
                            INFCount++;
                        }
                    }
                    // Each entry of the adult verify list is one leg, and it builds one
                    // PlanBottomFeeDetailOutInfo. The child and infant lists are read with the
                    // same i, so they must have at least as many entries as the adult list.
                    for (int i = 0; i < adultPriceBean.getVerify_price_infos().size(); i++) {
                        bottomDetailList = new ArrayList<>();
                        if (adultCount > 0) {
                            PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();
                            planBottomFeeDetailInfo.setPassengerType("ADT");
                            planBottomFeeDetailInfo.setNumber(adultCount + "");
                            planBottomFeeDetailInfo.setTicketRates(adultPriceBean.getVerify_price_infos().get(i).getPrice());
                            // The adult total is the ticket price times the number of adults. Fuel
                            // and airport tax are added further down. For example, 2 adults with a
                            // 500 fare and 50 + 50 tax give 1200.
                            AdultSumPrice = AdultSumPrice + Double.parseDouble(adultPriceBean.getVerify_price_infos().get(i).getPrice()) * adultCount;
                            //获取对应的服务费
                            int index = 0;
                            for (int j = 0; j < prices.size(); j++) {
                                // The service fee for this price is found by matching the ticket
                                // price string against prices, so its position there picks the
                                // matching entry in servicePriceList. When no string matches,
                                // index stays 0 and the first service price is used. When two
                                // fares share the same price string, the first match wins.
                                if (prices.get(j).equals(adultPriceBean.getVerify_price_infos().get(i).getPrice())) {
                                    index = j;
                                    break;
                                }
                            }
                            if (Global.Common.Companion.getFLIGHT_SERVICE_SELECT().equals("2")) {
                                if (!isPersonal && !serviceSelected) {
                                    planBottomFeeDetailInfo.setServiceFee("0");
                                }
                            }
                            // This assignment runs after the zero set just above, so whenever
                            // servicePriceList has an entry at index, it replaces that zero.
                            if (servicePriceList != null && servicePriceList.size() >= index) {
                                planBottomFeeDetailInfo.setServiceFee(servicePriceList.get(index));
                            }
                            // The service fee is parsed with Double.parseDouble. A null or
                            // non-numeric fee throws here, inside onSuccess, before the dialog is
                            // dismissed.
                            AdultServiceSumPrice = AdultServiceSumPrice + Double.parseDouble(planBottomFeeDetailInfo.getServiceFee()) * adultCount;


                            if (servicePriceList != null && servicePriceList.size() >= index) {
                                shownServicePrice = shownServicePrice + Double.parseDouble(servicePriceList.get(index));
                                servicePriceTv.setText("¥ " + shownServicePrice + "/人");
                            }

                            // The fuel tax and airport tax are combined into one capital
                            // construction figure for each passenger.
                            planBottomFeeDetailInfo.setCapitalConstruction(Double.parseDouble(adultPriceBean.getVerify_price_infos().get(i).getFuel_tax()) + Double.parseDouble(adultPriceBean.getVerify_price_infos().get(i).getAirport_tax()) + "");
                            AdultSumPrice = AdultSumPrice + (Double.parseDouble(adultPriceBean.getVerify_price_infos().get(i).getFuel_tax()) + Double.parseDouble(adultPriceBean.getVerify_price_infos().get(i).getAirport_tax())) * adultCount;
                            bottomDetailList.add(planBottomFeeDetailInfo);
                        }
                        if (CHDCount > 0) {
                            PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();
                            planBottomFeeDetailInfo.setPassengerType("CHD");
                            planBottomFeeDetailInfo.setNumber(CHDCount + "");
                            // Without a child price bean, the child row is still added with only
                            // its type and count, and nothing is added to the child totals.
                            if (childrenPriceBean != null) {
                                planBottomFeeDetailInfo.setTicketRates(childrenPriceBean.getVerify_price_infos().get(i).getPrice());
                                CHDSumPrice = CHDSumPrice + (Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(i).getPrice())) * CHDCount;

                                planBottomFeeDetailInfo.setCapitalConstruction(Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(i).getFuel_tax()) + Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(i).getAirport_tax()) + "");
                                CHDSumPrice = CHDSumPrice + (Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(i).getFuel_tax()) + Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(i).getAirport_tax())) * CHDCount;

                                //获取对应的服务费
                                int index = 0;
                                for (int j = 0; j < prices.size(); j++) {
                                    if (prices.get(j).equals(childrenPriceBean.getVerify_price_infos().get(i).getPrice())) {
                                        index = j;
                                        break;
                                    }
                                }

                                if (Global.Common.Companion.getFLIGHT_SERVICE_SELECT().equals("2")) {
                                    if (!isPersonal && !serviceSelected) {
                                        planBottomFeeDetailInfo.setServiceFee("0");
                                    }
                                }
                                if (servicePriceList != null && servicePriceList.size() >= index) {
                                    planBottomFeeDetailInfo.setServiceFee(servicePriceList.get(index));
                                }
                                CHDServiceSumPrice = CHDServiceSumPrice + Double.parseDouble(planBottomFeeDetailInfo.getServiceFee()) * CHDCount;
                            }


                            bottomDetailList.add(planBottomFeeDetailInfo);
                        }
                        if (INFCount > 0) {
                            PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();
                            planBottomFeeDetailInfo.setPassengerType("INF");
                            planBottomFeeDetailInfo.setNumber(INFCount + "");
                            // Without an infant price bean, the infant row keeps only its type and
                            // count, the same as the child branch.
                            if (infPriceBean != null) {
                                planBottomFeeDetailInfo.setTicketRates(infPriceBean.getVerify_price_infos().get(i).getPrice());
                                INFSumPrice = INFSumPrice + (Double.parseDouble(infPriceBean.getVerify_price_infos().get(i).getPrice())) * INFCount;
                                planBottomFeeDetailInfo.setCapitalConstruction(Double.parseDouble(infPriceBean.getVerify_price_infos().get(i).getFuel_tax()) + Double.parseDouble(infPriceBean.getVerify_price_infos().get(i).getAirport_tax()) + "");
                                INFSumPrice = INFSumPrice + (Double.parseDouble(infPriceBean.getVerify_price_infos().get(i).getFuel_tax()) + Double.parseDouble(infPriceBean.getVerify_price_infos().get(i).getAirport_tax())) * INFCount;
                                //获取对应的服务费
                                int index = 0;
                                for (int j = 0; j < prices.size(); j++) {
                                    if (prices.get(j).equals(infPriceBean.getVerify_price_infos().get(i).getPrice())) {
                                        index = j;
                                        break;
                                    }
                                }

                                if (Global.Common.Companion.getFLIGHT_SERVICE_SELECT().equals("2")) {
                                    if (!isPersonal && !serviceSelected) {
                                        planBottomFeeDetailInfo.setServiceFee("0");
                                    }
                                }
                                if (servicePriceList != null && servicePriceList.size() >= index) {
                                    planBottomFeeDetailInfo.setServiceFee(servicePriceList.get(index));
                                }
                                INFServiceSumPrice = INFServiceSumPrice + Double.parseDouble(planBottomFeeDetailInfo.getServiceFee()) * INFCount;
                            }


                            bottomDetailList.add(planBottomFeeDetailInfo);
                        }
                        planBottomFeeDetailOutInfo = new PlanBottomFeeDetailOutInfo();
                        planBottomFeeDetailOutInfo.setList(bottomDetailList);
                        // A single leg gets an empty route label. With several legs, the labels
                        // depend on flightOrderType being 1 or 2. Any other value leaves the label
                        // unset.
                        if (adultPriceBean.getVerify_price_infos().size() == 1) {
                            planBottomFeeDetailOutInfo.setRouteType("");
                        } else {
                            if (flightOrderType == 1) {
                                // Only index 0 gets the first label. Every later leg gets the
                                // second label.
                                if (i == 0) {
                                    planBottomFeeDetailOutInfo.setRouteType("去程");
                                } else {
                                    planBottomFeeDetailOutInfo.setRouteType("返程");
                                }
                            }
                            if (flightOrderType == 2) {
                                if (i == 0) {
                                    planBottomFeeDetailOutInfo.setRouteType("第一程");
                                } else {
                                    planBottomFeeDetailOutInfo.setRouteType("第二程");
                                }
                            }
                        }
                        allBottomDetailList.add(planBottomFeeDetailOutInfo);
                    }
                    // The service total is the sum of each passenger type's fee times its head
                    // count, across all legs. calcPrice then uses these totals.
                    mServicePrice = AdultServiceSumPrice + CHDServiceSumPrice + INFServiceSumPrice;
                    calcPrice();
                } else {
                    ToastUtil.showShort(t.getRet_msg());
                    // Any return code other than "10000" closes the screen after the message is
                    // shown.
                    finish();
                }
                dismissProDialog();
            }

            @Override
            public void onFailure(Throwable e) {
                // A network failure also closes the screen. The dialog is not dismissed in this
                // path before finish.
                error(e);
                finish();
            }
        });
    }

    private void getInitService() {
        showProDialog();
        //声明集合添加数据
        ArrayList<String> prices = new ArrayList<>();
        // Only the adult fares are sent here, so the price shown is the adult service price summed
        // over the legs.
        for (int i = 0; i < adultPriceBean.getVerify_price_infos().size(); i++) {
            prices.add(adultPriceBean.getVerify_price_infos().get(i).getPrice());
        }

        Retrofit.Companion.getRetrofit().getServicePrice("1", isPersonal, prices, "1", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
            @Override
            public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> t) {
                if ("10000".equals(t.getRet_code())) {
                    // The service row is shown only when FLIGHT_SERVICE_SELECT is "2" and the
                    // booking is not personal. Otherwise it keeps its current visibility.
                    if(Global.Common.Companion.getFLIGHT_SERVICE_SELECT().equals("2")) {
                        if (!isPersonal) {
                            serviceLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    double servicePriceSum = 0;
                    for (int i = 0; i < t.getData().size(); i++) {
                        // An empty service price counts as 0 instead of being parsed, so a blank
                        // entry cannot throw here.
                        if(TextUtils.isEmpty(t.getData().get(i).getShow_service_price())) {
                            servicePriceSum = servicePriceSum + 0;
                        }else {
                            servicePriceSum = servicePriceSum + Double.parseDouble(t.getData().get(i).getShow_service_price());
                        }
                    }
                    servicePriceTv.setText("¥ " + servicePriceSum + "/人");
                } else {
                    ToastUtil.showShort(t.getRet_msg());
                }
            }
            // Failures are ignored here, so the screen stays open with the service price left as
            // it was.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void getFlightAge(String flightNo, String flightDate, String depar, String arrive, int position) {
        // Only the first 10 characters of flightDate are sent. A date string shorter than 10
        // characters throws before any request is made.
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).getFlightAge(flightNo, flightDate.substring(0, 10), depar, arrive).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<FlightAgeResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends FlightAgeResponse> t) {
                if (t.getRet_code().equals("10000")) {
                    // The age is written only when the reply carries a non-empty value. position
                    // must still index the adapter's data when the reply arrives.
                    if(t.getData() != null && !TextUtils.isEmpty(t.getData().getAircraft_age())) {
                        // Setting the age and then calling notifyDataSetChanged redraws the list
                        // with the new aircraft age.
                        flightAdapter.getData().get(position).setAge(t.getData().getAircraft_age());
                        flightAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

}
