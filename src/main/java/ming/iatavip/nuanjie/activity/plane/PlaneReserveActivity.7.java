package ming.iatavip.nuanjie.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Objects;

import ming.iatavip.nuanjie.MainApplication;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.ContactsInfo;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse;
import ming.iatavip.nuanjie.bean.request.PlaneOrderRequestBean;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.bean.respone.PlaneCreateOrderResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse;
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.ToastUtil;

public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {
    private ArrayList<ContactsInfo> personList;
    private ArrayList<TripInsuranceInfo> insuranceList;
    private PlaneOrderDetailResponse orderBean;
    private int flightOrderType, homeSource;//0.单程 1.往返 2.联程
    private boolean isPersonal;
    private boolean isGov = false;
    private int mGovType = 0;//0 是单位 1 是卡号
    private String mGovCompany;
    private String mGovCard;
    private String mExamineId = "";
    private ArrayList<ServiceResponse> serviceList;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private PlaneVerifyPriceResponse adultPriceBean, childrenPriceBean, infPriceBean;
    private boolean firstAgreement, secondAgreement;
    private CabinInfosBean firstCabinBean, secondCabinBean;
    private String mailAddressDetail;
    private String projectId = "-1";
    private TextView mail_name, mail_phone;
    private boolean serviceSelected = false;
    private String reimbursementVoucher = "1";
    private EditText messageEt;
    ArrayList<PlaneOrderRequestBean.FlightInfoBean> flightInfoBeans;
    PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean insuranceInfoBean;
    PlaneOrderRequestBean.PriceInfoBean priceInfoBean2;

    private void orderRequest(boolean isExceeded, int ruleId, String exceedReason) {
        PlaneOrderRequestBean requestBean = new PlaneOrderRequestBean();
        requestBean.setCompany_type(Global.Common.Companion.getCOMPANY_CODE());
        // Any other value of flightOrderType leaves flight_type unset.
        if (flightOrderType == 0) {//单程
            requestBean.setFlight_type("01");
        } else if (flightOrderType == 1) {//往返
            requestBean.setFlight_type("02");
        } else if (flightOrderType == 2) {//联程
            requestBean.setFlight_type("03");
        }
        // An empty contact list stops the order before any request is built or sent.
        if (personList.isEmpty()) {
            ToastUtil.showShort("请填写联系人");
            return;
        }
        StringBuilder strName = new StringBuilder();
        StringBuilder strPhone = new StringBuilder();
        for (int i = 0; i < personList.size(); i++) {
            if (!TextUtils.isEmpty(personList.get(i).getName()) && !TextUtils.isEmpty(personList.get(i).getPhone())) {
                // Only index 0 is written without a leading comma. Entries stay aligned because
                // the loop stops at the first gap, so the name list and the phone list always hold
                // the same number of entries.
                if (i == 0) {
                    strName.append(personList.get(i).getName());
                    strPhone.append(personList.get(i).getPhone());
                } else {
                    strName.append(",").append(personList.get(i).getName());
                    strPhone.append(",").append(personList.get(i).getPhone());
                }
            } else {
                // Collection stops at the first contact lacking a name or phone, so later contacts
                // are dropped even if complete. If the first contact is incomplete, both strings
                // stay empty and are still sent.
                break;
            }
        }
        requestBean.setContact(strName.toString());
        requestBean.setContact_phone(strPhone.toString());
        requestBean.setGet_type("6");
        requestBean.setReceipt_type("0");
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setChannel("12");
        // "-1" means no project was chosen, so no project id is sent.
        if (!projectId.equals("-1")) {
            requestBean.setProject_id(projectId);
        }
        if (!TextUtils.isEmpty(messageEt.getText().toString()))
            requestBean.setTravel_matter(messageEt.getText().toString());
        requestBean.setIs_exceed(isExceeded);
        if (isExceeded) {
            // A rule id of -2 is sent as exceed id "0". Any other id is sent as is.
            if (ruleId != -2) {
                requestBean.setExceed_id(ruleId + "");
            } else {
                requestBean.setExceed_id("0");
            }
            requestBean.setExceed_reason(exceedReason);
        }

        // The approval detail id is sent only when the booking started from source 1.
        if (homeSource == 1) {
            requestBean.setApply_detail_id(mExamineId);
        }
        requestBean.setIs_substitute(false);
        requestBean.setIs_private(isPersonal);

        ArrayList<PlaneOrderRequestBean.PassengerInfoBean> psgList = new ArrayList<>();
        PlaneOrderRequestBean.PassengerInfoBean psgBean;
        for (CommonPassengerBookInfo passengerBean : chooseMemberList) {
            psgBean = new PlaneOrderRequestBean.PassengerInfoBean();
            for (CommonPassengerCertificatesInfo certificateBean : passengerBean.getCommon_passenger_certificates()) {
                // Only the first certificate marked for Chinese or English use is taken; the break
                // at the end of this branch skips the rest. A passenger with no marked certificate
                // is sent without an ID type or number.
                if (Boolean.TRUE.equals(certificateBean.isSelectChinese()) || Boolean.TRUE.equals(certificateBean.isSelectEnglish())) {
                    psgBean.setId_type(certificateBean.getCertification_type());
                    psgBean.setId_no(certificateBean.getCertification_number());
                    if (Boolean.TRUE.equals(certificateBean.isSelectChinese())) {//使用中文的证件信息
                        //以下证件类型只使用中文姓名
                        if (certificateBean.getCertification_type().equals("00") || certificateBean.getCertification_type().equals("02") || certificateBean.getCertification_type().equals("13") || certificateBean.getCertification_type().equals("14") || certificateBean.getCertification_type().equals("15")) {
                            psgBean.setPsg_name(passengerBean.getMember_name());
                        } else {
                            psgBean.setPsg_name(passengerBean.getMember_name());
                            try {
                                // The English name is stored as "SURNAME/GIVEN". A missing slash
                                // or a null name throws here, and both parts fall back to empty
                                // strings instead of failing the order.
                                psgBean.setSurname(passengerBean.getMember_english_name().split("/")[0]);
                                psgBean.setGiven_name(passengerBean.getMember_english_name().split("/")[1]);
                            } catch (Exception e) {
                                psgBean.setSurname("");
                                psgBean.setGiven_name("");
                            }
                        }
                    } else {
                        psgBean.setPsg_name(passengerBean.getMember_english_name());
                        try {
                            psgBean.setSurname(passengerBean.getMember_english_name().split("/")[0]);
                            psgBean.setGiven_name(passengerBean.getMember_english_name().split("/")[1]);
                        } catch (Exception e) {
                            psgBean.setSurname("");
                            psgBean.setGiven_name("");
                        }
                    }
                    //以下证件类型之外的证件需填写出生日期、签发地和有效期
                    if (!(certificateBean.getCertification_type().equals("00") || certificateBean.getCertification_type().equals("02") || certificateBean.getCertification_type().equals("13") || certificateBean.getCertification_type().equals("14") || certificateBean.getCertification_type().equals("15"))) {
                        psgBean.setBirthday(passengerBean.getBirth_day());
                        psgBean.setId_issue_place(certificateBean.getPlace_issue());
                        psgBean.setId_expired(certificateBean.getCertification_deadline());
                    } else {
                        if (certificateBean.getCertification_type().equals("14")) {
                            psgBean.setBirthday(passengerBean.getBirth_day());
                        }
                        psgBean.setPsg_name(passengerBean.getMember_name());
                    }
                    break;
                }
            }
            psgBean.setCountry_code(passengerBean.getCountry_code());
            psgBean.setTelephone(passengerBean.getMember_phone());
            psgBean.setPsg_type(passengerBean.getPassenger_type());
            psgBean.setSex(passengerBean.getSex());
            // This runs after the certificate loop, so it sets the birthday for every passenger,
            // whatever the certificate type.
            psgBean.setBirthday(passengerBean.getBirth_day());
            psgBean.setMember_id(passengerBean.getMember_id());
            psgBean.setCost_center_id(passengerBean.getCost_center_id());
            // An out_reservation value of "1" marks the passenger as booked by an organization.
            // Any other value, including null, gives false.
            psgBean.setIs_organization("1".equals(passengerBean.getOut_reservation()));

            // The same checked insurance set is copied into every passenger, using flight index
            // "00".
            if (insuranceList != null && !insuranceList.isEmpty()) {
                ArrayList<PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean> insuranceResultList = new ArrayList<>();
                for (int i = 0; i < insuranceList.size(); i++) {
                    if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                        insuranceInfoBean = new PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean();
                        insuranceInfoBean.setCount(insuranceList.get(i).getCount());
                        insuranceInfoBean.setFlight_indexs("00");
                        insuranceInfoBean.setInsurance_code(insuranceList.get(i).getInsurance_code());
                        insuranceInfoBean.setPrice(insuranceList.get(i).getPrice());
                        insuranceInfoBean.setType(insuranceList.get(i).getType());
                        insuranceResultList.add(insuranceInfoBean);
                    }
                }
                psgBean.setInsurance_infos(insuranceResultList);
            }
            psgList.add(psgBean);
        }
        requestBean.setPassenger_infos(psgList);
        PlaneOrderRequestBean.FlightInfoBean flightInfoBean;

        flightInfoBeans = new ArrayList<>();
        flightInfoBean = new PlaneOrderRequestBean.FlightInfoBean();
        flightInfoBean.setIs_agreement(firstAgreement);
        // The first segment is always "00" and must exist. firstCabinBean must not be null for any
        // trip type.
        flightInfoBean.setIs_procurement(firstCabinBean.is_procurement());
        flightInfoBean.setFlight_index("00");
        flightInfoBean.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());
        flightInfoBeans.add(flightInfoBean);

        // Round trips give the second segment index "10", and connecting trips give it "01".
        // secondCabinBean is required whenever the type is not one-way.
        if (flightOrderType != 0) {// 往程&返程
            flightInfoBean = new PlaneOrderRequestBean.FlightInfoBean();
            flightInfoBean.setIs_agreement(secondAgreement);
            flightInfoBean.setIs_procurement(secondCabinBean.is_procurement());
            if (flightOrderType == 1) {//往返
                flightInfoBean.setFlight_index("10");
            } else {
                flightInfoBean.setFlight_index("01");
            }
            flightInfoBean.setCabin_info_uuid(secondCabinBean.getCabin_info_uuid());
            flightInfoBeans.add(flightInfoBean);
        }
        requestBean.setFlight_infos(flightInfoBeans);
        PlaneOrderRequestBean.PriceInfoBean infoBean;
        ArrayList<PlaneOrderRequestBean.PriceInfoBean> priceList = new ArrayList<>();
        infoBean = new PlaneOrderRequestBean.PriceInfoBean();
        // The adult price list must hold at least one entry, and adultPriceBean must be set before
        // ordering. Child and infant prices are optional and are skipped when null or empty.
        infoBean.setPrice(adultPriceBean.getVerify_price_infos().get(0).getPrice());
        if (childrenPriceBean != null && !childrenPriceBean.getVerify_price_infos().isEmpty()) {
            infoBean.setChd_price(childrenPriceBean.getVerify_price_infos().get(0).getPrice());
            infoBean.setChd_fuel_tax(childrenPriceBean.getVerify_price_infos().get(0).getFuel_tax());
            infoBean.setChd_airport_tax(childrenPriceBean.getVerify_price_infos().get(0).getAirport_tax());
        }
        if (infPriceBean != null && !infPriceBean.getVerify_price_infos().isEmpty()) {
            infoBean.setInf_price(infPriceBean.getVerify_price_infos().get(0).getPrice());
            infoBean.setInf_fuel_tax(infPriceBean.getVerify_price_infos().get(0).getFuel_tax());
            infoBean.setInf_airport_tax(infPriceBean.getVerify_price_infos().get(0).getAirport_tax());
        }
        // One verified price entry means the price covers the whole trip. Two entries mean one
        // price block per segment, and each block carries its own cabin's original price.
        if (adultPriceBean.getVerify_price_infos().size() == 1) {
            if (flightOrderType == 0) {//单程
                infoBean.setOriginal_price(firstCabinBean.getOriginal_price());
            } else {//联程 往返
                // With a single verified price entry covering two segments, the original price is
                // the sum of both cabins, for example "800" and "650.5" give "1450.5". Both values
                // must parse as doubles, or this throws a NumberFormatException.
                infoBean.setOriginal_price(Double.parseDouble(firstCabinBean.getOriginal_price()) + Double.parseDouble(secondCabinBean.getOriginal_price()) + "");
            }
        } else {
            infoBean.setOriginal_price(firstCabinBean.getOriginal_price());
        }
        infoBean.setFuel_tax(adultPriceBean.getVerify_price_infos().get(0).getFuel_tax());
        infoBean.setAirport_tax(adultPriceBean.getVerify_price_infos().get(0).getAirport_tax());
        infoBean.setVerify_price_uuid(adultPriceBean.getVerify_price_infos().get(0).getVerify_price_uuid());
        infoBean.setFlight_nos(adultPriceBean.getVerify_price_infos().get(0).getFlight_nos());
        priceList.add(infoBean);
        // A second adult price entry adds a second price block. Child and infant fields are filled
        // only when their own lists also have a second entry.
        if (adultPriceBean.getVerify_price_infos().size() > 1) {
            priceInfoBean2 = new PlaneOrderRequestBean.PriceInfoBean();
            priceInfoBean2.setPrice(adultPriceBean.getVerify_price_infos().get(1).getPrice());
            if (childrenPriceBean != null && childrenPriceBean.getVerify_price_infos().size() > 1) {
                priceInfoBean2.setChd_price(childrenPriceBean.getVerify_price_infos().get(1).getPrice());
                priceInfoBean2.setChd_fuel_tax(childrenPriceBean.getVerify_price_infos().get(1).getFuel_tax());
                priceInfoBean2.setChd_airport_tax(childrenPriceBean.getVerify_price_infos().get(1).getAirport_tax());
            }
            if (infPriceBean != null && infPriceBean.getVerify_price_infos().size() > 1) {
                priceInfoBean2.setInf_price(infPriceBean.getVerify_price_infos().get(1).getPrice());
                priceInfoBean2.setInf_fuel_tax(infPriceBean.getVerify_price_infos().get(1).getFuel_tax());
                priceInfoBean2.setInf_airport_tax(infPriceBean.getVerify_price_infos().get(1).getAirport_tax());
            }
            priceInfoBean2.setOriginal_price(secondCabinBean.getOriginal_price());
            priceInfoBean2.setFuel_tax(adultPriceBean.getVerify_price_infos().get(1).getFuel_tax());
            priceInfoBean2.setAirport_tax(adultPriceBean.getVerify_price_infos().get(1).getAirport_tax());
            priceInfoBean2.setVerify_price_uuid(adultPriceBean.getVerify_price_infos().get(1).getVerify_price_uuid());
            priceInfoBean2.setFlight_nos(adultPriceBean.getVerify_price_infos().get(1).getFlight_nos());
            priceList.add(priceInfoBean2);
        }
        requestBean.setAdt_price_infos(priceList);

        PlaneOrderRequestBean.InvoiceInfoBean invoiceInfoBean = new PlaneOrderRequestBean.InvoiceInfoBean();
        invoiceInfoBean.setInvoice_title("");
        invoiceInfoBean.setInvoice_type(1);
        invoiceInfoBean.setTaxpayer_id("");
        requestBean.setInvoice_info(invoiceInfoBean);
        // The service-selection flag is sent only when the global flight setting is "2" and the
        // trip is not personal.
        if (Global.Common.Companion.getFLIGHT_SERVICE_SELECT().equals("2") && !isPersonal) {
            requestBean.setSelect_service_type(serviceSelected + "");
        }
        requestBean.setIs_procurement(isGov);
        // The budget unit and the official card number are mutually exclusive. A type of 0 sends
        // the unit, and any other value sends the card.
        if (mGovType == 0) {
            requestBean.setBudget_unit(mGovCompany);
        } else {
            requestBean.setOfficial_card(mGovCard);
        }
        requestBean.setCompany_service_info_list(serviceList);
        requestBean.setReimbursement_voucher(reimbursementVoucher);
        // Voucher type "3" needs no mailing, so the addressee fields are cleared instead of being
        // read from the views.
        if ("3".equals(reimbursementVoucher)) {
            requestBean.setAddressee("");
            requestBean.setAddressee_phone("");
            requestBean.setDetailed_address("");
        } else {
            requestBean.setAddressee(mail_name.getText().toString());
            requestBean.setAddressee_phone(mail_phone.getText().toString());
            requestBean.setDetailed_address(mailAddressDetail);
        }
        // The JSON is kept in a field so that createOrder can resend the same body, as it does
        // after the "200017" confirmation.
        Gson gson = new Gson();
        createOrderJson = gson.toJson(requestBean);
        createOrder();
    }

    private String createOrderJson = "";

    /**
     * Posts the stored JSON on an io thread and handles the result on the main thread. Each return
     * code either navigates away or dismisses the progress dialog and shows a message.
     */
    private void createOrder() {
        showProDialog();
        //机票预定入口提交订单
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).planeCreateOrder(createOrderJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneCreateOrderResponse>() {

            @Override
            public void onSuccess(BaseResponse<? extends PlaneCreateOrderResponse> response) {
                // A null response only closes the progress dialog and leaves the user on this
                // screen.
                if (response == null) {
                    dismissProDialog();
                    return;
                }
                switch (response.getRet_code()) {
                    case "10000":
                        // On success with null data, nothing happens and the progress dialog stays
                        // open.
                        if (response.getData() != null) {
                            PlaneCreateOrderResponse createOrderBean = response.getData();

                            //拆单时跳转订单列表
                            if (Boolean.TRUE.equals(createOrderBean.getSplit_order())) {
                                MainApplication.Companion.finishActivity(PlaneSingleListActivity.class, PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);
                                startActivity(new Intent(mContext, PlaneNewOrderListActivity.class));
                                PlaneReserveActivity.this.finish();
                                return;
                            }

                            //政府采购单位或公务卡支付时跳转订单详情
                            if (isGov && orderBean.getAir_ticket_order_info() != null && "1".equals(orderBean.getAir_ticket_order_info().is_unit_or_card())) {
                                startActivity(new Intent(mContext, PlaneOrderDetailActivity.class).putExtra("order_no", createOrderBean.getOrder_no() != null ? createOrderBean.getOrder_no() : ""));
                                MainApplication.Companion.finishActivity(PlaneSingleListActivity.class, PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);

                                PlaneReserveActivity.this.finish();
                                return;
                            }
                            //是否提交审批
                            boolean isApprove = Boolean.TRUE.equals(createOrderBean.getSubmit_approval());
                            goPayActivity(createOrderBean, isApprove);
                        }
                        break;
                    // The message is shown with the service phone number appended, and tapping
                    // that number dials it.
                    case "200012":
                        dismissProDialog();
                        new CommonDialogFragment.Builder()
                                .simpleTextMessage(SimpleText
                                        .from(response.getRet_msg() + "：" + Global.Common.Companion.getSERVICE_TEL_PHONE())
                                        .all(Global.Common.Companion.getSERVICE_TEL_PHONE())
                                        .textColor(R.color.btc))
                                .setTextOnclick(() -> {
                                    AppUtil.Companion.callPhone(PlaneReserveActivity.this, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                    return null;
                                })
                                .setPositiveButton("确定", null, null, () -> null)
                                .build()
                                .show(getSupportFragmentManager(), "");

                        break;
                    // After confirming, the list screens close and the order list opens in their
                    // place.
                    case "200013":
                        dismissProDialog();
                        new CommonDialogFragment.Builder()
                                .message(response.getRet_msg())
                                .setPositiveButton("确定",null,null,()->{
                                    MainApplication.Companion.finishActivity(PlaneSingleListActivity.class, PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);
                                    startActivity(new Intent(mContext, PlaneNewOrderListActivity.class));
                                    PlaneReserveActivity.this.finish();
                                    return null;
                                })
                                .build()
                                .show(getSupportFragmentManager(), "");
                        break;
                    case "200015":
                        dismissProDialog();
                        new CommonDialogFragment.Builder()
                                .message(response.getRet_msg())
                                .setPositiveButton(getString(R.string.i_know),null,null,()->null)
                                .setGravity(Gravity.START)
                                .build()
                                .show(getSupportFragmentManager(), "");
                        break;
                    // "Continue ordering" resubmits the exact same JSON. "Cancel ordering" only
                    // closes the dialog.
                    case "200017":
                        dismissProDialog();
                        new CommonDialogFragment.Builder()
                                .message(response.getRet_msg())
                                .setPositiveButton("继续下单",null,null,()->{
                                    createOrder();
                                    return null;
                                })
                                .setNegativeButton("取消下单",null,null,()->null)
                                .build()
                                .show(getSupportFragmentManager(), "");
                        break;
                    default:
                        dismissProDialog();
                        // A null message shows as an empty toast.
                        ToastUtil.showLong(response.getRet_msg() != null ? response.getRet_msg() : "");
                        break;
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Network and parsing failures go to the shared error handler of the base
                // activity.
                PlaneReserveActivity.this.error(e);
            }

        });
    }
}
