package ming.iatavip.nuanjie.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.jaychang.st.SimpleText;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity;
import ming.iatavip.nuanjie.activity.common.CommonPayActivity;
import ming.iatavip.nuanjie.activity.common.ProjectListNewActivity;
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanInsuranceAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanSelectInsuranceDetailAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.ContactsInfo;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.PlanServiceInfo;
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo;
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailOutInfo;
import ming.iatavip.nuanjie.bean.respone.AirTicketOrderInfo;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.bean.respone.MemberListResponse;
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2;
import ming.iatavip.nuanjie.bean.respone.PlaneCreateOrderResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse;
import ming.iatavip.nuanjie.bean.respone.SegmentListInfo;
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneServiceDialogFragment;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.QuickClickUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;

/*
 * 预订页面
 */
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {

    SegmentListInfo firstSegment;
    SegmentListInfo secondSegment;
    PlanSelectInsuranceDetailAdapter mPlanSelectInsuranceDetailAdapter;
    double mServicePrice;
    private String s1;
    private String s2;
    private CabinInfosBean firstCabinBean;
    private CabinInfosBean secondCabinBean;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private int flightOrderType;//是否为往返类型
    private boolean isGov;//是否公务采购
    private boolean isPersonal;//是否为因私差旅
    private PlanInsuranceAdapter insuranceAdapter;
    private ArrayList<TripInsuranceInfo> insuranceList;
    private TextView projectTv;
    private String projectId = "-1";
    private EditText messageEt;
    private TextView priceTv;
    private CommonReserveContactListAdapter contactAdapter;
    private ArrayList<ContactsInfo> personList;
    private int mGovType;//0=预算单位 1=工作证号
    private String mGovCompany;
    private String mGovCard;
    private CheckBox cb;
    private boolean serviceSelected = false;
    private boolean init = true;//界面设置
    double AdultServiceSumPrice = 0;
    double CHDServiceSumPrice = 0;
    double INFServiceSumPrice = 0;
    private ArrayList<PlanServiceInfo> mPlanServiceList = new ArrayList<>();
    private ArrayList<String> mPlanServiceStrList = new ArrayList<>();
    private String mArrivalCity = "";
    private String mArrivalDate = "";
    private CheckBox agreement_cb;
    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;
    private MemberListInfo memberListInfo;
    private PlaneOrderDetailResponse orderBean;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_btn:
                // The guard allows adding while the size is at most 50, so the list can reach 51
                // contacts.
                if (personList.size() > 50) {
                    return;
                }
                personList.add(new ContactsInfo());
                contactAdapter.replaceData(personList);
                break;
            case R.id.bottom_ll:
            case R.id.check_service_cb:
                // The row and the checkbox share one toggle. The flag is the source of truth and
                // is pushed into the checkbox so the two cannot drift apart. The service total is
                // the sum of the adult, child and infant sums, or 0 when the service is off.
                serviceSelected = !serviceSelected;
                cb.setChecked(serviceSelected);

                if (serviceSelected) {
                    mServicePrice = AdultServiceSumPrice + CHDServiceSumPrice + INFServiceSumPrice;
                } else {
                    mServicePrice = 0;
                }
                calcPrice();

                break;
            case R.id.bottom_llPrice:
                // The price detail screen opens only when at least one traveller has been chosen.
                if (chooseMemberList == null) {
                    return;
                }
                if (!chooseMemberList.isEmpty()) {

                    Intent intent = new Intent(mContext, PlaneBottomPriceDetailActivity.class);
                    intent.putExtra("plan_fee_bottom_detail", allBottomDetailList);
                    intent.putExtra("plan_fee_bottom_detail_type", "1");
                    intent.putExtra("plan_fee_select_service", serviceSelected);
                    intent.putExtra("plan_fee_is_personal", isPersonal);
                    intent.putExtra("plan_fee_bottom_number", String.valueOf(chooseMemberList.size()));
                    if (insuranceList != null && !insuranceList.isEmpty()) {
                        ArrayList<TripInsuranceInfo> showList = new ArrayList<>();
                        for (int i = 0; i < insuranceList.size(); i++) {
                            // Only insurances that are explicitly checked are passed on; a null
                            // checked state counts as unchecked.
                            if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                                showList.add(insuranceList.get(i));
                            }
                        }
                        intent.putExtra("plan_fee_bottom_detail_type_for_insurance", showList);
                    }

                    startActivityForResult(intent, 4);
                }
                break;
            case R.id.select_project_btn:
                // A project can only be chosen after travellers are added, because the project
                // list is built from the chosen members.
                if (chooseMemberList.isEmpty()) {
                    ToastUtil.showShort("请添加出行人");
                    return;
                }
                MemberListResponse info = new MemberListResponse();
                info.setCommon_passenger_book_infos(chooseMemberList);
                Intent intent3 = new Intent(mContext, ProjectListNewActivity.class);
                intent3.putExtra("data", info);
                startActivityForResult(intent3, 3);

                break;
            case R.id.sub_btn:
                // Repeated fast taps are ignored so the order is not submitted twice.
                if (!QuickClickUtils.isFastClick()) {

                    // If the agreement box is not ticked, a dialog asks for consent first.
                    // Confirming it submits the same way as a ticked box.
                    if (agreement_cb.isChecked()) {

                        planeSimilarTravel(0);

                    } else {

                        // The service names are joined with "、" and inserted into the agreement
                        // text, where they are also highlighted.
                        String strings = String.join("、", mPlanServiceStrList);

                        SimpleText message2 = SimpleText.from("我已经阅读并同意购票须知，" + strings + "国内旅客行李运输总条件，锂电池及危险品须知")
                                .all("购票须知，").textColor(R.color.btc)
                                .all("行李运输总条件，锂电池及危险品须知").textColor(R.color.btc)
                                .all(strings + "国内旅客").textColor(R.color.btc);

                        new CommonDialogFragment.Builder().simpleTextMessage(message2)
                                .setPositiveButton("同意并继续", null, null, () -> {
                                    planeSimilarTravel(0);
                                    return null;
                                })
                                .setNegativeButton("再想想", null, null, () -> null)
                                .setTextOnclick(() -> {
                                    PlaneServiceDialogFragment.Companion.newInstance(mPlanServiceList).show(getSupportFragmentManager(), "");
                                    return null;
                                }).build().show(getSupportFragmentManager(), "");
                    }


                }
                break;
            case R.id.addperson_btn:
                Intent intent2 = new Intent(mContext, ChooseMemberActivity.class);
                // Sets the member picker limit to 9. Any previous selection is passed back so it
                // can be preselected.
                intent2.putExtra("size", 9);
                intent2.putExtra("page_from", "1");
                if (memberListInfo != null) {
                    intent2.putExtra("member_choose", memberListInfo);
                }
                intent2.putExtra("personal", isPersonal);
                startActivityForResult(intent2, 0);
                break;
            default:
                break;
        }
    }

    /*
     * 和差旅设置-订单设置-必选保险联动：
     * 企业设置了必选保险时默认勾选第一个保险，个人出行不勾选；
     * 国内机票保险配置为1或2且只有一个保险时也默认勾选
     */
    private void strongInsurance() {
        // Clearing init marks that the default insurance choice has already been applied.
        init = false;//没有设置过保险就要默认道对于的保险公司
        // The first insurance is pre-checked only for non-personal trips when the company requires
        // insurance and the list is not empty. The second branch needs exactly one insurance, so
        // it never indexes an empty list. insuranceList must not be null here.
        if (TextUtils.equals(Global.Common.Companion.getINSURANCE_BUY(), "1") && (!isPersonal) && !insuranceList.isEmpty()) {
            insuranceList.get(0).setChecked(true);
            insuranceAdapter.replaceData(insuranceList);
            mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));
        } else {
            if ((TextUtils.equals(Global.Common.Companion.getFLIGHT_DOMESTIC_INS_CONFIG(), "1")
                    || TextUtils.equals(Global.Common.Companion.getFLIGHT_DOMESTIC_INS_CONFIG(), "2"))
                    && insuranceList.size() == 1) {
                insuranceList.get(0).setChecked(true);
                insuranceAdapter.replaceData(insuranceList);
                mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));
            }
        }
    }

    private void setSegment() {
        orderBean = new PlaneOrderDetailResponse();
        AirTicketOrderInfo info = new AirTicketOrderInfo();
        info.setFlight_type("1");
        // The flight type code maps as follows: flightOrderType 0 gives "1", 2 gives "3", and any
        // other non-zero value gives "2". jumpToOrderConfirmActivity repeats this mapping, so the
        // two must change together.
        if (flightOrderType != 0) {
            info.setFlight_type(flightOrderType == 2 ? "3" : "2");
        }
        info.set_private(isPersonal);
        orderBean.setAir_ticket_order_info(info);
        ArrayList<SegmentListInfo> segmentList = new ArrayList<>();
        firstSegment = new SegmentListInfo();
        firstSegment.setDpt_time(firstFlightBean.getDpt_time());
        firstSegment.setArr_time(firstFlightBean.getArr_time());
        // s1 must have the form "departure-arrival". A value with no "-" makes index 1 throw
        // ArrayIndexOutOfBoundsException. Extra "-" parts are ignored.
        firstSegment.setDpt_city_name(s1.split("-")[0]);
        firstSegment.setArr_city_name(s1.split("-")[1]);
        firstSegment.setAirline_name(firstFlightBean.getAirline_name());
        firstSegment.setAirline(firstFlightBean.getAirline());
        firstSegment.setFlight_no(firstFlightBean.getFlight_no());
        firstSegment.setDpt_airport_name(firstFlightBean.getDpt_airport_name());
        firstSegment.setDpt_terminal(firstFlightBean.getDpt_terminal());
        firstSegment.setArr_airport_name(firstFlightBean.getArr_airport_name());
        firstSegment.setArr_terminal(firstFlightBean.getArr_terminal());
        firstSegment.set_code_share(firstFlightBean.isIs_code_share());
        firstSegment.setShare_airline_name(firstFlightBean.getShare_airline_name());
        firstSegment.setShare_flight_no(firstFlightBean.getShare_flight_no());
        firstSegment.set_plane_size(firstFlightBean.getPlane_size());
        firstSegment.setPlane_type(firstFlightBean.getPlane_type());
        firstSegment.set_food(firstFlightBean.isIs_food());
        firstSegment.setStop_city(firstFlightBean.getStop_city());
        firstSegment.setCarrier(firstFlightBean.getCarrier());
        // The sale flag is true only for cabin source "1" or "3". Here a null source gives false;
        // the second segment calls equals on the source instead, so a null there throws.
        firstSegment.setAir_line_sale_flag("1".equals(firstCabinBean.getSource()) || "3".equals(firstCabinBean.getSource()));
        firstSegment.setCabin(firstCabinBean.getCabin());
        firstSegment.setBase_cabin(firstCabinBean.getCabin_name());
        firstSegment.setDiscount(firstCabinBean.getDiscount());
        firstSegment.setCabin_name(firstCabinBean.getCabin_name());
        // 与规则描述关联
        firstSegment.setDescribe_content(firstCabinBean.getDescribe_content());
        firstSegment.setDescribe_content_type(firstCabinBean.getDescribe_content_type());
        firstSegment.setOptimization_list_label(firstCabinBean.getOptimization_list_label());
        firstSegment.setOptimization_details_page(firstCabinBean.getOptimization_details_page());
        firstSegment.set_procurement(firstCabinBean.is_procurement());
        firstSegment.setDpt_airport(firstFlightBean.getDpt_airport());
        firstSegment.setArr_airport(firstFlightBean.getArr_airport());
        segmentList.add(firstSegment);
        // The second segment is built only when flightOrderType is non-zero. secondFlightBean,
        // secondCabinBean and s2 must then be set, or this block throws.
        if (flightOrderType != 0) {
            secondSegment = new SegmentListInfo();
            secondSegment.setDpt_time(secondFlightBean.getDpt_time());
            secondSegment.setArr_time(secondFlightBean.getArr_time());
            secondSegment.setDpt_city_name(s2.split("-")[0]);
            secondSegment.setArr_city_name(s2.split("-")[1]);
            secondSegment.setAirline_name(secondFlightBean.getAirline_name());
            secondSegment.setAirline(secondFlightBean.getAirline());
            secondSegment.setFlight_no(secondFlightBean.getFlight_no());
            secondSegment.setDpt_airport_name(secondFlightBean.getDpt_airport_name());
            secondSegment.setDpt_terminal(secondFlightBean.getDpt_terminal());
            secondSegment.setArr_airport_name(secondFlightBean.getArr_airport_name());
            secondSegment.setArr_terminal(secondFlightBean.getArr_terminal());
            secondSegment.set_code_share(secondFlightBean.isIs_code_share());
            secondSegment.setShare_airline_name(secondFlightBean.getShare_airline_name());
            secondSegment.setShare_flight_no(secondFlightBean.getShare_flight_no());
            secondSegment.set_plane_size(secondFlightBean.getPlane_size());
            secondSegment.setPlane_type(secondFlightBean.getPlane_type());
            secondSegment.set_food(secondFlightBean.isIs_food());
            secondSegment.setStop_city(secondFlightBean.getStop_city());
            secondSegment.setCarrier(secondFlightBean.getCarrier());
            secondSegment.setAir_line_sale_flag(secondCabinBean.getSource().equals("1") || secondCabinBean.getSource().equals("3"));
            secondSegment.setCabin(secondCabinBean.getCabin());
            secondSegment.setDescribe_content(secondCabinBean.getDescribe_content());
            secondSegment.setDescribe_content_type(secondCabinBean.getDescribe_content_type());
            secondSegment.setBase_cabin(secondCabinBean.getCabin_name());
            secondSegment.setDiscount(secondCabinBean.getDiscount());
            secondSegment.setCabin_name(secondCabinBean.getCabin_name());
            secondSegment.setOptimization_list_label(secondCabinBean.getOptimization_list_label());
            secondSegment.setOptimization_details_page(secondCabinBean.getOptimization_details_page());
            secondSegment.set_procurement(secondCabinBean.is_procurement());
            secondSegment.setDpt_airport(secondFlightBean.getDpt_airport());
            secondSegment.setArr_airport(secondFlightBean.getArr_airport());
            segmentList.add(secondSegment);
        }
        orderBean.setSegment_list(segmentList);
    }

    /**
     * Builds the order header and passenger list, then submits through orderRequest. Reads
     * orderBean, so setSegment must already have created it, or the setter below throws on null.
     */
    private void jumpToOrderConfirmActivity(boolean exceedTag, int selectPosition, String flightReason) {
        AirTicketOrderInfo orderInfo = new AirTicketOrderInfo();
        orderInfo.set_private(isPersonal);
        orderInfo.setFlight_type("1");
        if (flightOrderType != 0) {
            orderInfo.setFlight_type(flightOrderType == 2 ? "3" : "2");
        }

        ArrayList<PassengerListInfo2> passengerList = new ArrayList<>();
        for (CommonPassengerBookInfo item : chooseMemberList) {
            PassengerListInfo2 info = new PassengerListInfo2();
            // Only the first certificate marked for a Chinese or an English name is used. If none
            // is marked, the passenger keeps no id type, id number or name.
            for (CommonPassengerCertificatesInfo inner : item.getCommon_passenger_certificates()) {
                if (Boolean.TRUE.equals(inner.isSelectChinese()) || Boolean.TRUE.equals(inner.isSelectEnglish())) {
                    info.setId_type(inner.getCertification_type());
                    info.setId_no(inner.getCertification_number());
                    if (Boolean.TRUE.equals(inner.isSelectChinese())) {
                        //中文名
                        info.setPsg_name(item.getMember_name());
                    } else {
                        //英文名
                        info.setPsg_name(item.getMember_english_name());
                    }
                    break;
                }
            }
            info.setOut_reservation(item.getOut_reservation());
            info.setTelephone(item.getMember_phone());
            info.setDepartment_name(item.getDepartment_name());
            info.set_passenger_type(item.getPassenger_type());
            // A blank cost name goes out as "未选择". getCost_name must not return null here, since
            // isEmpty is called on it directly.
            info.setCost_center_name(item.getCost_name().isEmpty() ? "未选择" : item.getCost_name());
            passengerList.add(info);
        }
        if (!projectId.equals("-1")) {
            orderInfo.setProject_name(projectTv.getText().toString());

        }
        if (!TextUtils.isEmpty(messageEt.getText().toString())) {
            orderInfo.setDelivery_remark(messageEt.getText().toString());
        }
        if (exceedTag) {
            // The exceed remark is never sent empty: a blank reason becomes "无". The same replaced
            // value is also passed on to orderRequest.
            if (TextUtils.isEmpty(flightReason)) {
                flightReason = "无";
            }
            orderInfo.setExceed_remark(flightReason);
        }
        StringBuilder names = new StringBuilder();
        StringBuilder phones = new StringBuilder();
        // Contacts are joined in list order until the first row missing a name or phone. Later
        // rows are dropped even if they are filled, so a blank row at index 0 sends empty contact
        // strings.
        for (int i = 0; i < personList.size(); i++) {
            if (TextUtils.isEmpty(personList.get(i).getName()) || TextUtils.isEmpty(personList.get(i).getPhone())) {
                break;
            }
            if (i == 0) {
                names.append(personList.get(i).getName());
                phones.append(personList.get(i).getPhone());
            } else {
                names.append(",");
                names.append(personList.get(i).getName());
                phones.append(",");
                phones.append(personList.get(i).getPhone());
            }
        }
        orderInfo.setContact(names.toString());
        orderInfo.setContact_phone(phones.toString());
        // is_procurement is sent as the string "1" or "0". Budget unit and official card are
        // mutually exclusive, chosen by mGovType: 0 sends the unit with "1", any other value sends
        // the card with "2".
        orderInfo.set_procurement(isGov ? "1" : "0");
        if (isGov) {
            if (mGovType == 0) {
                orderInfo.setBudget_unit(mGovCompany);
                orderInfo.set_unit_or_card("1");
            } else {
                orderInfo.setOfficial_card(mGovCard);
                orderInfo.set_unit_or_card("2");
            }
        }

        orderBean.setAir_ticket_order_info(orderInfo);
        orderBean.setPassenger_list2(passengerList);

        orderRequest(exceedTag, selectPosition, flightReason);
    }

    /**
     * Builds one display string per segment for the pay screen, then closes this page, so going
     * back from payment does not return to the booking form.
     */
    private void goPayActivity(PlaneCreateOrderResponse info, boolean goSubmit) {
        ArrayList<String> flights = new ArrayList<>();
        SegmentListInfo segment = orderBean.getSegment_list().get(0);
        String week;
        try {
            // Departure time must be "yyyy-MM-dd HH:mm". If parsing fails, the weekday is left
            // empty but the string slicing below still runs. A time without a space, or a date
            // shorter than 5 characters, throws. For "2024-05-01 08:30" the line becomes "05-01
            // （weekday）\r08:30-…".
            week = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(segment.getDpt_time()));
        } catch (Exception e) {
            e.printStackTrace();
            week = "";
        }
        String info1 = segment.getDpt_time().split(" ")[0].substring(5) +
                " （" + week + "）" + "\r" +
                segment.getDpt_time().split(" ")[1] + "-" + segment.getArr_time().split(" ")[1] + "\r" +
                segment.getDpt_city_name() + "-" + segment.getArr_city_name();
        String info2 = segment.getAirline_name() + "\r" + segment.getFlight_no() + "\r" +
                segment.getDpt_airport_name() + "-" + segment.getArr_airport_name();
        flights.add(info1 + "\n" + info2);
        //往返时添加第二条航程信息
        if (flightOrderType != 0 && orderBean.getSegment_list().size() > 1) {
            SegmentListInfo secondSegment = orderBean.getSegment_list().get(1);
            String secondWeek = "";
            try {
                secondWeek = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .parse(secondSegment.getDpt_time()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String s1 = secondSegment.getDpt_time().split(" ")[0].substring(5) +
                    " （" +
                    secondWeek + "）" + "\r" +
                    secondSegment.getDpt_time().split(" ")[1] + "-" + secondSegment.getArr_time().split(" ")[1] + "\r" +
                    secondSegment.getDpt_city_name() + "-" + secondSegment.getArr_city_name();

            String s2 = secondSegment.getAirline_name() + "\r" +
                    secondSegment.getFlight_no() + "\r" +
                    secondSegment.getDpt_airport_name() + "-" + secondSegment.getArr_airport_name();
            flights.add(s1 + "\n" + s2);
        }

        // The price passed on is the text currently shown in priceTv, not a recomputed number, so
        // calcPrice must have run before this.
        FlightTrainPayInfo payInfo = new FlightTrainPayInfo(info.getOrder_no(),
                priceTv.getText().toString(), info.getCreate_time(), isPersonal, isGov, flights, mArrivalCity, mArrivalDate);
        Intent intent = new Intent(mContext, CommonPayActivity.class);
        intent.putExtra("order_id", info.getOrder_no());
        intent.putExtra("order_type", "plan_pay_type");
        intent.putExtra("go_submit", goSubmit);
        intent.putExtra("order_detail", payInfo);
        startActivity(intent);
        finish();
    }

}
