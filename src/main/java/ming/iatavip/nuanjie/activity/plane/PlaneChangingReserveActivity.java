/*
 * Collects the new flight choice for changing an existing air ticket order, shows it with the
 * order's passengers and delivery details, and submits the change request. initView reads the
 * original order, the verified price and one or two new flight and cabin pairs from the intent. It
 * builds a display-only order through setSegment, then requests aircraft ages and change fees. On
 * submit, private orders go straight to applyChanging, while others first pass planeStandardCheck,
 * which can collect an over-standard reason. A successful apply ends in refreshNFinish, sometimes
 * after verifyChangingFee, which posts a refresh event and finishes this and two earlier
 * activities.
 */
package ming.iatavip.nuanjie.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ming.iatavip.nuanjie.MainApplication;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.plane.PlaneCathayDetailOutAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlaneOrderDetailMemberAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.hotel.ChangingApprovalResponse;
import ming.iatavip.nuanjie.bean.hotel.VerifyChangingFeeResponse;
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse;
import ming.iatavip.nuanjie.bean.plan.FlightG5Info;
import ming.iatavip.nuanjie.bean.plan.FlightG5OutInfo;
import ming.iatavip.nuanjie.bean.request.PlaneChangingRequestBean;
import ming.iatavip.nuanjie.bean.request.PlaneOrderRequestBean;
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean;
import ming.iatavip.nuanjie.bean.request.PlaneStandardCheckRequestBean;
import ming.iatavip.nuanjie.bean.respone.AirTicketOrderInfo;
import ming.iatavip.nuanjie.bean.respone.BasicResponse;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.FlightAgeResponse;
import ming.iatavip.nuanjie.bean.respone.FlightInfoSegment;
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2;
import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneStandardCheckResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneStopResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse;
import ming.iatavip.nuanjie.bean.respone.SegmentListInfo;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneStopFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.PopupWindowUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;
import ming.iatavip.nuanjie.widget.MyListView;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情-改签-订单填写页面
 */
public class PlaneChangingReserveActivity extends BaseActivity implements View.OnClickListener{


    /**
     * Adapter over orderBean's synthetic segment list. It is built in initView even when the G5
     * branch puts a different adapter on the RecyclerView, and getFlightAge writes aircraft ages
     * into this adapter's data by segment index in either case.
     */
    private PlaneDetailAdapter flightAdapter;

    /**
     * New flight and cabin for the first leg, from extras f1 and c1. initView and setSegment
     * dereference both without a null check, so the launching intent has to carry them.
     */
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    /**
     * Second-leg flight from extra f2, null for a single-leg change. Its presence is the switch
     * used throughout: setSegment, the reprice request, the standard check and applyChanging add a
     * second leg only when it is non-null, and they then read secondCabinBean without checking it.
     */
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    private CabinInfosBean firstCabinBean;
    private CabinInfosBean secondCabinBean;
    /**
     * Read from extras a1 and a2, default false. applyChanging copies each into is_agreement for
     * its leg and, when true, also sends that cabin's big custom number.
     */
    private boolean firstAgreement,secondAgreement;
    /**
     * Read from extras s1 and s2. setSegment splits each on '-' and uses piece 0 as the departure
     * city and piece 1 as the arrival city, so a value without '-' throws
     * ArrayIndexOutOfBoundsException. s2 is split only when a second flight exists.
     */
    private String s1,s2;
    /**
     * Submit button. initView may relabel it for approval, and the over-standard reason popup is
     * anchored to it.
     */
    private TextView btn;
    /**
     * Approval info from the parcelable extra approval, possibly null. When its apply flag is
     * true, the button text changes and applyChanging adds the applicant id, approval type and
     * predefined rule id to the request.
     */
    private ChangingApprovalResponse approvalResponse;
    /**
     * Sent as the change request remark. initView replaces the empty default with the intent
     * extra, which is null if that extra is missing.
     */
    private String changeReason="";
    /**
     * Display-only order assembled by setSegment from the new flights rather than fetched from the
     * server. It holds the segment list and flight type that flightAdapter and the aircraft age
     * loop use; mOrderBean is the real order.
     */
    private PlaneOrderDetailResponse orderBean;
    /**
     * Raw reprice result, a list of maps, set only when airRepriceBySegApp returns 10000. Until
     * then it stays null, and the price detail screen receives whatever value it holds when
     * tv_detail is tapped.
     */
    private ArrayList<Object> changeFeeData;
    /**
     * The existing order from extra order. Its passenger list, with per-passenger and per-segment
     * checked flags, decides which tickets and segments are repriced, checked against standards
     * and changed. applyChanging also writes ticket checked flags back into it.
     */
    private PlaneOrderDetailResponse mOrderBean;
    /**
     * Verified price from extra price. applyChanging reads its top-level price and discount for a
     * single new leg, and its verify_price_infos list for two legs and for the adult price
     * entries.
     */
    private PlaneVerifyPriceResponse priceBean;
    /**
     * Change type from the intent, default 1. It is sent unchanged as change_type, and the reprice
     * request sets involuntaryIdentifier to true only when it equals 2.
     */
    private int changeType;
    /**
     * Over-standard reason id and text sent with the change request. planeStandardCheck fills both
     * before calling applyChanging: empty for no violation, id 0 with empty text when the chooser
     * reports position -1 or -2, otherwise the chosen reason. Private orders skip the check and
     * send these empty defaults.
     */
    private String exceed_id="";
    private String exceed_msg="";
    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("订单填写（改签）");
        StatusBarUtil.setColor(mContext,getResources().getColor(R.color.white),0);
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_plane_changing_reserve;
    }

    @Override
    public void initView() {
        // Every extra is read before setSegment runs below, because setSegment needs both flight
        // and cabin beans, s1, s2 and mOrderBean. Moving these reads later would make it fail.
        changeType = getIntent().getIntExtra("changeType",1);
        changeReason = getIntent().getStringExtra("changeReason");
        mOrderBean = (PlaneOrderDetailResponse) getIntent().getSerializableExtra("order");
        priceBean = (PlaneVerifyPriceResponse) getIntent().getSerializableExtra("price");
        firstFlightBean = (PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("f1");
        firstCabinBean = (CabinInfosBean) getIntent().getSerializableExtra("c1");
        firstAgreement = getIntent().getBooleanExtra("a1",false);
        s1 = getIntent().getStringExtra("s1");
        secondFlightBean = (PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("f2");
        secondCabinBean = (CabinInfosBean) getIntent().getSerializableExtra("c2");
        secondAgreement = getIntent().getBooleanExtra("a2",false);
        s2 = getIntent().getStringExtra("s2");
        approvalResponse = getIntent().getParcelableExtra("approval");
        // Each price list falls back to an empty ArrayList when its extra is absent, so a missing
        // extra leaves an empty list rather than null.
        flightListPriceOne =
                getIntent().hasExtra("flightListPriceOne")?(ArrayList<PlaneStandardCheckRequestBean.verifyAirModel>) getIntent().getSerializableExtra("flightListPriceOne"):new ArrayList<>();
        flightListPriceTwo =
                getIntent().hasExtra("flightListPriceTwo")?(ArrayList<PlaneStandardCheckRequestBean.verifyAirModel>) getIntent().getSerializableExtra("flightListPriceTwo"):new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.rcv_flight);
        // setSegment has to run before the adapter is built, since it creates orderBean. Without
        // it, orderBean is null and the adapter construction throws.
        setSegment();

        // The first callback opens cabin details for the tapped row. Index 0 uses the first cabin
        // and every other index uses the second. A non-empty optimization label selects the refund
        // and baggage lookup; otherwise the rule and luggage lookup runs. The second callback
        // opens stop info for a flight number and time. The lambdas return null because the
        // callback types require a return value.
        flightAdapter = new PlaneDetailAdapter(orderBean.getSegment_list(), orderBean.getAir_ticket_order_info().getFlight_type(), firstCabinBean.getIntegral_price(), (segmentListInfo, integer) -> {
            if (integer == 0) {
                if (!TextUtils.isEmpty(firstCabinBean.getOptimization_list_label())) {
                    optimization(firstCabinBean.getCabin_info_uuid());
                } else {
                    getPlaneRule(firstFlightBean, firstCabinBean);
                }
            } else {
                // Any index other than 0 reads secondCabinBean, which is set whenever the
                // synthetic list has a second row.
                if (!TextUtils.isEmpty(secondCabinBean.getOptimization_list_label())) {
                    optimization(secondCabinBean.getCabin_info_uuid());
                } else {
                    getPlaneRule(secondFlightBean, secondCabinBean);
                }
            }
            return null;
        }, (a,b) -> {
            getPlaneStop(a,b);
            return null;
        },false,coin -> null,false);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // When the first flight's G5 transfer notice flag is 1, a single G5 card built from the
        // first flight and cabin replaces flightAdapter on screen. The second leg, if any, is not
        // part of that card.
        if("1".equals(firstFlightBean.getIs_g5_transfer_notice())){
            //国泰航空
            mFlightG5OutInfo = new FlightG5OutInfo();
            mFlightG5OutInfo.setList(firstCabinBean.getTrip_order_segment_g5_children_list());
            mFlightG5Info = new FlightG5Info();
            mFlightG5Info.setDpt_time(firstFlightBean.getDpt_time());
            mFlightG5Info.setDpt_city_name(firstFlightBean.getDpt_city_name());
            mFlightG5Info.setArr_city_name(firstFlightBean.getArr_city_name());
            mFlightG5Info.setArr_time(firstFlightBean.getArr_time());
            mFlightG5Info.setFlight_no(firstFlightBean.getFlight_no());
            mFlightG5Info.setVoyage_notice(firstFlightBean.getVoyage_notice());
            mFlightG5Info.setIsfood(firstFlightBean.isIs_food());
            mFlightG5Info.setFirst_age(firstFlightBean.getFirst_age());
            mFlightG5Info.setTwo_age(firstFlightBean.getTwo_age());
            mFlightG5Info.setFront_cabin_name(firstCabinBean.getFront_cabin_name());
            mFlightG5Info.setAfter_cabin_name(firstCabinBean.getAfter_cabin_name());
            mFlightG5OutInfo.setFlight(mFlightG5Info);
            ArrayList<FlightG5OutInfo> list = new ArrayList<>();
            list.add(mFlightG5OutInfo);
            // Both card callbacks target the first leg only: cabin details pick the refund and
            // baggage lookup or the rule lookup by the same label test, and stop info uses the
            // first flight's number and departure time.
            recyclerView.setAdapter(new PlaneCathayDetailOutAdapter(list, () -> {
                //舱位详情
                if (!TextUtils.isEmpty(firstCabinBean.getOptimization_list_label())){
                    optimization(firstCabinBean.getCabin_info_uuid());
                }else {
                    getPlaneRule(firstFlightBean,firstCabinBean);
                }
                return null;
            }, () -> {
                //经停时间
                getPlaneStop(firstFlightBean.getFlight_no(),firstFlightBean.getDpt_time());
                return null;
            }));
        }else {
            recyclerView.setAdapter(flightAdapter);
        }

        // Sends one aircraft age request per synthetic segment. Passing index i lets each response
        // update its own row even when responses arrive out of order.
        for (int i = 0; i < orderBean.getSegment_list().size(); i++) {
            getFlightAge(orderBean.getSegment_list().get(i).getFlight_no(),orderBean.getSegment_list().get(i).getDpt_time(),orderBean.getSegment_list().get(i).getDpt_airport(),orderBean.getSegment_list().get(i).getArr_airport(),i);
        }

        MyListView planeDetailListView = findViewById(R.id.lv_member);
        // Only passengers whose checked flag is set are listed. The adapter is attached to the
        // list view before its data is set.
        PlaneOrderDetailMemberAdapter adapter = new PlaneOrderDetailMemberAdapter(mContext,"changing",true,mOrderBean.getAir_ticket_order_info().is_private(),false,false);
        planeDetailListView.setAdapter(adapter);
        ArrayList<PassengerListInfo2> pb = new ArrayList<>();
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            if(mOrderBean.getPassenger_list2().get(i).getChecked()){
                pb.add(mOrderBean.getPassenger_list2().get(i));
            }
        }
        adapter.setData(pb);


        RelativeLayout pzLayout =findViewById(R.id.rl_pz);
        RelativeLayout fpLayout =findViewById(R.id.rl_fp);
        RelativeLayout budget_unit =findViewById(R.id.budget_unit);
        TextView orderCodeTv =findViewById(R.id.order_code_tv);
        TextView fpTv =findViewById(R.id.project_tv);
        TextView budget_type_tv =findViewById(R.id.budget_type_tv);
        TextView budget_unit_tv =findViewById(R.id.budget_unit_tv);

        // Procurement orders show the budget row. A non-empty budget unit is shown under the
        // gov_company label; otherwise the official card is shown under the gov_card label.
        if ("1".equals(mOrderBean.getAir_ticket_order_info().is_procurement())){
            budget_unit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getBudget_unit())){
                budget_type_tv.setText(getString(R.string.gov_company));
                budget_unit_tv.setText(mOrderBean.getAir_ticket_order_info().getBudget_unit());
            }else {
                budget_type_tv.setText(getString(R.string.gov_card));
                budget_unit_tv.setText(mOrderBean.getAir_ticket_order_info().getOfficial_card());
            }
        }

        // The project row appears when a project id exists but displays the project name. The
        // remark row appears when the delivery remark is non-empty.
        if (!TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getProject_id())){
            orderCodeTv.setText(mOrderBean.getAir_ticket_order_info().getProject_name());
            pzLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getDelivery_remark())){
            fpTv.setText(mOrderBean.getAir_ticket_order_info().getDelivery_remark());
            fpLayout.setVisibility(View.VISIBLE);
        }
        View lineView =findViewById(R.id.view);
        // The divider is hidden only when both rows above stay hidden.
        if (TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getProject_id()) && TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getDelivery_remark())){
            lineView.setVisibility(View.GONE);
        }


        TextView tv_contact = findViewById(R.id.contact_tv);
        TextView tv_phone = findViewById(R.id.phone_tv1);
        tv_contact.setText(mOrderBean.getAir_ticket_order_info().getContact());
        tv_phone.setText(mOrderBean.getAir_ticket_order_info().getContact_phone());
        btn = findViewById(R.id.submit_btn);
        // getApply returns a Boolean, so it is checked for null before unboxing. The same
        // condition later decides whether applyChanging sends approval fields.
        if(approvalResponse!=null && (approvalResponse.getApply()!=null&&approvalResponse.getApply())){
            btn.setText("立即送审");
        }
        initListener();

        TextView mBillTv =findViewById(R.id.mail_bills);
        TextView mReceiveTv =findViewById(R.id.mail_receive);
        TextView mMailPhoneTv =findViewById(R.id.mail_phone);
        TextView mDetailAddressTv =findViewById(R.id.detail_address);
        ConstraintLayout mDetailAddressLayout =findViewById(R.id.mail_detail);

        mBillTv.setText(mOrderBean.getAir_ticket_order_info().getReimbursement_voucher());
        // Voucher type 2 shows the mailing block only when an addressee is set. Type 4 shows btn_1
        // and hides the block, and any other type hides both. A null type would throw
        // NullPointerException in this string switch.
        switch (mOrderBean.getAir_ticket_order_info().getReimbursement_voucher_type()){
            case "2":
                if (!TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getAddressee())){
                    mDetailAddressLayout.setVisibility(View.VISIBLE);
                    mReceiveTv.setText(mOrderBean.getAir_ticket_order_info().getAddressee());
                    mMailPhoneTv.setText(mOrderBean.getAir_ticket_order_info().getAddressee_phone());
                    mDetailAddressTv.setText(mOrderBean.getAir_ticket_order_info().getDetailed_address());
                }else {
                    mDetailAddressLayout.setVisibility(View.GONE);
                }
                break;
            case "4":
                findViewById(R.id.btn_1).setVisibility(View.VISIBLE);
                mDetailAddressLayout.setVisibility(View.GONE);
                break;
            default:
                findViewById(R.id.btn_1).setVisibility(View.GONE);
                mDetailAddressLayout.setVisibility(View.GONE);
                break;
        }

        // The detail screen gets changeFeeData as it stands at tap time, which is null if the
        // reprice has not returned or did not return 10000.
        findViewById(R.id.tv_detail).setOnClickListener(v -> {
            Intent intent = new Intent(mContext,PlaneChangingReservePriceDetailActivity.class);
            intent.putExtra("list",changeFeeData);
            startActivity(intent);
        });

        // Fires the change fee reprice. Its result arrives asynchronously and is fed to
        // calculatePrice.
        getAirRepriceBySegApp();
    }


    private void initListener(){
        btn.setOnClickListener(this);
    }

    /**
     * Sums fareDiff over every map inside each changeFeeList of changeFeeData and shows the total
     * in gf_tv, revealing the detail link. Values go through toString and Float.parseFloat, so a
     * missing key counts as 0 but a non-numeric value throws NumberFormatException. Example:
     * entries with fareDiff 120 and 80 give 200.0, shown as ¥200.0, since %s prints the boxed
     * float as Float.toString does. A total of 0 or less leaves both views as the layout set them.
     */
    private void calculatePrice(){
        if(changeFeeData!=null){
            float fd = 0;
            // Items that are not maps, or whose changeFeeList is missing or not an ArrayList, are
            // skipped instead of failing.
            for (Object key : changeFeeData) {
                if (key instanceof Map) {
                    Object scList = ((Map) key).get("changeFeeList");
                    if (scList != null && scList instanceof ArrayList) {
                        for (Object sc : (ArrayList) scList) {
                            if (sc instanceof Map) {
                                float fareDiff = ((Map) sc).get("fareDiff") != null ?
                                        Float.parseFloat(((Map) sc).get("fareDiff").toString()) : 0;
                                float exchangeFee = ((Map) sc).get("exchangeFee") != null ?
                                        Float.parseFloat(((Map) sc).get("exchangeFee").toString()) : 0;

                                fd += fareDiff;
                            }
                        }
                    }
                }
            }
            if(fd>0){
                ((TextView)findViewById(R.id.gf_tv)).setText(String.format("¥%s",fd));
                findViewById(R.id.tv_detail).setVisibility(View.VISIBLE);
            }
        }

    }




    /**
     * Loads stop information for one flight and shows it in PlaneStopFragment. Every successful
     * response dismisses the progress dialog. Code 99012 triggers login(), other codes show the
     * server message, and a null body shows a generic server error toast. Transport errors go to
     * error(e).
     */
    private void getPlaneStop(String flightNo,String flightTime){
        showProDialog();
        Retrofit.Companion.getRetrofit().planeStop(UserManager.getUserId(),flightTime,flightNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneStopResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStopResponse> base) {
                        dismissProDialog();
                        if (base != null) {
                            if("10000".equals(base.getRet_code())) {
                                PlaneStopFragment.Companion.newInstance(base.getData().getFlight_stop_infos()).show(getSupportFragmentManager(),"");
                            }else if("99012".equals(base.getRet_code())){
                                login();
                            }else{
                                ToastUtil.showLong(base.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }



    /**
     * Fetches the refund and baggage text for a cabin uuid and shows it in
     * PlaneRefundAndBaggageFragment on code 10000; otherwise it toasts the server message. A
     * failed call only dismisses the progress dialog and shows no message.
     */
    private void optimization(String cabinInfoUuid){
        showProDialog();
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).refundAndBaggageMessage("", UserManager.getUserId(),cabinInfoUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<AndBaggageMessageResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends AndBaggageMessageResponse> base) {
                dismissProDialog();
                if("10000".equals(base.getRet_code())) {
                    PlaneRefundAndBaggageFragment refundAndBaggageFragment = PlaneRefundAndBaggageFragment.Companion.newInstance(base.getData());
                    refundAndBaggageFragment.show(getSupportFragmentManager(),"");
                }else {
                    ToastUtil.showShort(base.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
               dismissProDialog();
            }
        });
    }

    /**
     * 改签询价获取改签费用
     */
    private void getAirRepriceBySegApp(){
        // Builds the change fee reprice request: one trip entry per new leg, each a copy of the
        // shared fields plus its own flightInfos list, all wrapped under the request key. No
        // progress dialog is shown. Any code other than 10000, and any failure, is ignored,
        // leaving the fare difference views unchanged.
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<HashMap<String,Object>> flightArray = new ArrayList<>();
        ArrayList<HashMap<String,Object>> passengerArray = new ArrayList<>();

        // passengerInfoList gets one entry per ticket of each checked passenger. For example, two
        // checked passengers with one ticket each give two ticketNo entries, and unchecked
        // passengers add nothing.
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            PassengerListInfo2 passengerListInfo2 = mOrderBean.getPassenger_list2().get(i);
            if(passengerListInfo2.getChecked()){
                for (int j = 0; j < passengerListInfo2.getTicket_list().size(); j++) {
                    HashMap<String, Object> passengerInfo = new HashMap<>();
                    passengerInfo.put("ticketNo",passengerListInfo2.getTicket_list().get(j).getTicket_no());
                    passengerArray.add(passengerInfo);
                }
            }
        }
        map.put("involuntaryIdentifier",changeType==2);
        map.put("passengerInfoList",passengerArray);

        ArrayList<HashMap<String,Object>> legInfos = new ArrayList<>();
        if(firstFlightBean!=null){
            // multiTrip is put on the shared map before putAll, so the copy made for each leg
            // carries it. putAll is shallow, so both trip entries refer to the same
            // passengerInfoList.
            map.put("multiTrip",1);
            HashMap<String, Object> mTripInfo = new HashMap<>();
            mTripInfo.putAll(map);
            HashMap<String, Object> tripInfo = new HashMap<>();
            tripInfo.put("carrier", firstFlightBean.getCarrier());
            tripInfo.put("planeType", firstFlightBean.getPlane_type());
            tripInfo.put("dptAirport", firstFlightBean.getDpt_airport());
            tripInfo.put("arrAirport", firstFlightBean.getArr_airport());
            tripInfo.put("airline", firstFlightBean.getAirline());
            // Departure and arrival times are converted by
            // DateUtils.convertToIsoFormatWithCalendar before sending, and cabin_infos_uuid ties
            // the leg to the chosen cabin.
            tripInfo.put("dptTime",DateUtils.convertToIsoFormatWithCalendar(firstFlightBean.getDpt_time()));
            tripInfo.put("arrTime",DateUtils.convertToIsoFormatWithCalendar(firstFlightBean.getArr_time()));
            tripInfo.put("flightNo",firstFlightBean.getFlight_no());
            tripInfo.put("cabin",firstCabinBean.getCabin());
            tripInfo.put("cabin_infos_uuid",firstCabinBean.getCabin_info_uuid());
            legInfos.add(tripInfo);
            // Each trip entry carries only its own leg; the second entry starts a list of its own.
            mTripInfo.put("flightInfos",legInfos);
            flightArray.add(mTripInfo);
        }
        if(secondFlightBean!=null){
            map.put("multiTrip",1);
            HashMap<String, Object> mTripInfo = new HashMap<>();
            mTripInfo.putAll(map);
            HashMap<String, Object> tripInfo = new HashMap<>();
            tripInfo.put("carrier", secondFlightBean.getCarrier());
            tripInfo.put("plane_type", secondFlightBean.getPlane_type());
            tripInfo.put("dptAirport", secondFlightBean.getDpt_airport());
            tripInfo.put("arrAirport", secondFlightBean.getArr_airport());
            tripInfo.put("airline", secondFlightBean.getAirline());
            tripInfo.put("dptTime",DateUtils.convertToIsoFormatWithCalendar(secondFlightBean.getDpt_time()));
            tripInfo.put("arrTime",DateUtils.convertToIsoFormatWithCalendar(secondFlightBean.getArr_time()));
            tripInfo.put("flightNo",secondFlightBean.getFlight_no());
            tripInfo.put("cabin",secondCabinBean.getCabin());
            tripInfo.put("cabin_infos_uuid",secondCabinBean.getCabin_info_uuid());
            legInfos = new ArrayList<>();
            legInfos.add(tripInfo);
            mTripInfo.put("flightInfos",legInfos);
            flightArray.add(mTripInfo);
        }
        HashMap<String, Object> finalMap = new HashMap<>();
        finalMap.put("request",flightArray);
        Retrofit.Companion.getRetrofit().airRepriceBySegApp(finalMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<Object>() {
            @Override
            public void onSuccess(BaseResponse<?> base) {
                if("10000".equals(base.getRet_code())){
                    // The data is cast to ArrayList, so a body of another type throws
                    // ClassCastException here. A null body leaves changeFeeData null, which
                    // calculatePrice skips.
                    changeFeeData = (ArrayList<Object>) base.getData();
                    calculatePrice();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * 获取规则
     */
    private void getPlaneRule(PlaneSearchResponse.FlightInfosBean planeBean, CabinInfosBean cabinInfosBean) {
        // Builds the fare rule request from the flight and cabin. Price and discount strings are
        // parsed with Double.parseDouble before the dialog shows, so a null value throws
        // NullPointerException and a non-numeric one throws NumberFormatException.
        PlaneRuleRequestBean rb = new PlaneRuleRequestBean();
        rb.setMember_id(UserManager.getUserId());
        rb.setAirline(planeBean.getAirline());
        rb.setCabin(cabinInfosBean.getCabin());
        rb.setLanguage_type("CHS");
        rb.setDpt_time(planeBean.getDpt_time());
        rb.setFlight_no(planeBean.getFlight_no());
        rb.setDpt_airport(planeBean.getDpt_airport());
        rb.setArr_airport(planeBean.getArr_airport());
        rb.setSource(cabinInfosBean.getSource());
        rb.setPrice(Double.parseDouble(cabinInfosBean.getPrice()));
        rb.setDiscount(Double.parseDouble(cabinInfosBean.getDiscount()));
        rb.setCabin_info_uuid(cabinInfosBean.getCabin_info_uuid());
        showProDialog();
        Retrofit.Companion.getRetrofit().planeRule(rb)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneRuleResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneRuleResponse> base) {
                        // On code 10000 the dialog is left open because getLuggage follows and
                        // dismisses it itself. Every other outcome dismisses it here.
                        if (base == null || !"10000".equals(base.getRet_code())) {
                            dismissProDialog();
                        }
                        if (base != null) {
                            if ("10000".equals(base.getRet_code())) {
                                getLuggage(base.getData(),planeBean,cabinInfosBean);
                            } else if ("99012".equals(base.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(base.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Second step of the rule lookup. It fetches the luggage allowance for the cabin and, on
     * 10000, opens PlaneRuleLuggageActivity with the earlier rule result, this luggage data and
     * the cabin's optimization label.
     */
    private void getLuggage(PlaneRuleResponse mPlaneRuleResponse, PlaneSearchResponse.FlightInfosBean planeBean, CabinInfosBean cabinInfosBean) {
        showProDialog();
        Retrofit.Companion.getRetrofit().planeLuggage(UserManager.getUserId(),planeBean.getAirline(),cabinInfosBean.getCabin(),cabinInfosBean.getBase_cabin(),cabinInfosBean.getCabin_info_uuid(),cabinInfosBean.is_agreement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneLuggageResponse> base) {
                        dismissProDialog();
                        if (base != null) {
                            if ("10000".equals(base.getRet_code())) {
                                Intent intent = new Intent(mContext,PlaneRuleLuggageActivity.class);
                                intent.putExtra("rule",mPlaneRuleResponse);
                                intent.putExtra("luggage",base.getData());
                                intent.putExtra("cabin",cabinInfosBean.getOptimization_list_label());
                                startActivity(intent);
                            } else if ("99012".equals(base.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(base.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }
    /**
     * Sends the new legs to the standard check, which runs for non-private orders only. The
     * request lists each leg's base cabin and discount, the non-empty mileages, the travellers,
     * and the price and taxes. The reply either blocks the change, asks for a reason, or passes
     * straight to applyChanging.
     */
    private void planeStandardCheck(){
        showProDialog();
        PlaneStandardCheckRequestBean standardCheckRequestBean = new PlaneStandardCheckRequestBean();
        ArrayList<String> flightNo = new ArrayList<>();
        ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> verifyAirModels= new ArrayList<>();
        ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> verifyAir= new ArrayList<>();
        standardCheckRequestBean.setType(1);
        //舱位Code
        ArrayList<String> cabins = new ArrayList<>();
        cabins.add(firstCabinBean.getBase_cabin());
        if(secondFlightBean!=null){
            cabins.add(secondCabinBean.getBase_cabin());
        }
        standardCheckRequestBean.setCabins(cabins);

        //折扣
        ArrayList<String> discounts = new ArrayList<>();
        discounts.add(firstCabinBean.getDiscount());
        if(secondFlightBean!=null){
            discounts.add(secondCabinBean.getDiscount());
        }
        standardCheckRequestBean.setDiscounts(discounts);
        standardCheckRequestBean.setMember_id(UserManager.getUserId());

        //里程
        ArrayList<String> mileages = new ArrayList<>();
        // Mileages are added only when non-empty, so this list can be shorter than cabins and
        // discounts. For example, two legs with an empty first mileage send a single mileage.
        if(!TextUtils.isEmpty(firstFlightBean.getMileage())) {
            mileages.add(firstFlightBean.getMileage());
        }
        if(secondFlightBean!=null){
            if(!TextUtils.isEmpty(secondFlightBean.getMileage())) {
                mileages.add(secondFlightBean.getMileage());
                flightNo.add(secondFlightBean.getFlight_no());
            }
        }
        standardCheckRequestBean.setMileages(mileages);

        //成员信息
        if(!TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getApply_detail_id()) && mOrderBean.getAir_ticket_order_info().getApply_type().equals("1")){
            standardCheckRequestBean.setApply_detail_id(mOrderBean.getAir_ticket_order_info().getApply_detail_id());
        }else {
            ArrayList<String> passengerList = new ArrayList<>();
            for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                if(mOrderBean.getPassenger_list2().get(i).getChecked()){
                    passengerList.add(mOrderBean.getPassenger_list2().get(i).getMember_id());
                }
            }
            standardCheckRequestBean.setPassenger_member_ids(passengerList);
        }
        //票价
        standardCheckRequestBean.setPrice(priceBean.getPrice());
        //航班类型
        if(secondFlightBean!=null){
            // Flight type 2 marks a two-leg change and 1 a single leg, matching the
            // secondFlightBean test used elsewhere.
            standardCheckRequestBean.setFlight_type(2);
        }else {
            standardCheckRequestBean.setFlight_type(1);
        }

        if(priceBean!=null){
            standardCheckRequestBean.setAirport_tax(priceBean.getAirport_tax());
            standardCheckRequestBean.setFuel_tax(priceBean.getFuel_tax());
        }

        if(mOrderBean!=null && mOrderBean.getPrice_info()!=null){
            standardCheckRequestBean.setReport_service_price(mOrderBean.getPrice_info().getService_price());
        }


        Retrofit.Companion.getRetrofit().planeStandardCheck(standardCheckRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneStandardCheckResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStandardCheckResponse> base) {
                        dismissProDialog();
                        if ("10000".equals(base.getRet_code())) {
                            // A violation with booking allowed opens the reason chooser anchored
                            // at the submit button. Its callback stores the choice and proceeds to
                            // applyChanging. A violation without booking shows the server reminder
                            // in a non-cancelable dialog, where confirm closes this page and
                            // cancel only dismisses the dialog.
                            if(base.getData().getViolation()) {
                                //超标
                                if(base.getData().getAllow_booking()) {
                                    PopupWindowUtils.chooseOverStandardReason(mContext, btn,(position, reason) -> {
                                        // Chooser positions -1 and -2 send id 0 with no text. Any
                                        // other position indexes violation_reasons, so it has to
                                        // fall within that list.
                                        if (position == -1 || position == -2) {
                                            exceed_id = "0";
                                            exceed_msg = "";
                                        } else {
                                            exceed_id = base.getData().getViolation_reasons().get(position).getId() + "";
                                            exceed_msg = base.getData().getViolation_reasons().get(position).getReason();
                                        }
                                        applyChanging();
                                    },base.getData().getViolation_reasons(),base.getData().getViolation_reason());
                                }else {
                                    new CommonDialogFragment.Builder()
                                            .setCancelable(false)
                                            .header("超标提示")
                                            .message(base.getData().getViolation_reminder())
                                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                                finish();
                                                return null;
                                            })
                                            .setNegativeButton(getString(R.string.cancel),R.drawable.bg_corner_24dp_f6f6f6,R.color.color_2d2d2f,()->null)
                                            .build()
                                            .show(getSupportFragmentManager(),"");
                                }
                            }else {
                                // Clears any reason left from an earlier attempt so a passing
                                // check sends empty values.
                                exceed_id = "";
                                exceed_msg = "";
                                applyChanging();
                            }
                        } else {
                            ToastUtil.showLong(base.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Builds and submits the change request. Segment ids come from the first passenger in
     * passenger_list2. Each checked passenger then adds one entry per ticket whose checked flag
     * ends up true, carrying every original segment paired with its new or unchanged data. Seg
     * infos and adult price entries follow, then approval and mailing fields.
     */
    public void applyChanging() {
        showProDialog();
        PlaneChangingRequestBean bean = new PlaneChangingRequestBean();
        bean.setMember_id(UserManager.getUserId());
        bean.setApply_type(1);
        bean.setChange_type(changeType);
        bean.setOrder_id(mOrderBean.getAir_ticket_order_info().getOrder_no());
        bean.setRemark(changeReason);
        bean.setExceed_id(exceed_id);
        bean.setExceed_msg(exceed_msg);
        ArrayList<String> flightIds = new ArrayList<>();
        // apply_segment_ids collects the seg_id of each checked segment across all tickets of
        // passenger index 0, whether or not that passenger is checked.
        for (int i = 0; i < mOrderBean.getPassenger_list2().get(0).getTicket_list().size(); i++) {
            for (int j = 0; j < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().size(); j++) {
                if (mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().get(j).getChecked()){
                    flightIds.add(mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().get(j).getSeg_id());
                }
            }
        }
        bean.setApply_segment_ids(flightIds);
        ArrayList<PlaneChangingRequestBean.TicketFlightInfoBean> ticketNoAndFlightInfos = new ArrayList<>();

        //原航段信息
        List<FlightInfoSegment> sorList;

        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            PassengerListInfo2 passengerListInfo2 = mOrderBean.getPassenger_list2().get(i);
            if(passengerListInfo2.getChecked()){
                for (int j = 0; j < passengerListInfo2.getTicket_list().size(); j++) {
                    //单个旅客单张票
                    PlaneChangingRequestBean.TicketFlightInfoBean ticketBean = new PlaneChangingRequestBean.TicketFlightInfoBean();
                    ticketBean.setTicket_no(passengerListInfo2.getTicket_list().get(j).getTicket_no());
                    ArrayList<PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean> FlightInfoBeanList = new ArrayList<>();

                    sorList = passengerListInfo2.getTicket_list().get(j).getFlight_passenger_segment_info_list();

                    for (int k = 0; k < sorList.size(); k++) {
                        FlightInfoSegment flightInfoSegment = sorList.get(k);
                        PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean flightInfoBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean();
                        //原航段信息
                        PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean originalBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean();
                        originalBean.setDpt_airport(flightInfoSegment.getDpt_airport());
                        originalBean.setArr_airport(flightInfoSegment.getArr_airport());
                        originalBean.setFlight_no(flightInfoSegment.getFlight_no());
                        flightInfoBean.setOriginal_flight_info(originalBean);

                        //新航段信息
                        PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.ChangeBean changeBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.ChangeBean();
                        if (flightInfoSegment.getChecked()){
                            // Marking the ticket checked on mOrderBean is what includes it in the
                            // request below. The flag stays on the order, so a later attempt sees
                            // it already set.
                            passengerListInfo2.getTicket_list().get(j).setChecked(true);
                            // With one new leg, every checked segment is changed to the first
                            // flight, priced from priceBean's top-level discount and price.
                            if (secondFlightBean==null){
                                changeBean.setDpt_airport(firstFlightBean.getDpt_airport());
                                changeBean.setArr_airport(firstFlightBean.getArr_airport());
                                changeBean.setDpt_time(firstFlightBean.getDpt_time());
                                changeBean.setArr_time(firstFlightBean.getArr_time());
                                changeBean.setDpt_terminal(firstFlightBean.getDpt_terminal());
                                changeBean.setArr_terminal(firstFlightBean.getArr_terminal());
                                changeBean.setFlight_no(firstFlightBean.getFlight_no());
                                changeBean.setCabin(firstCabinBean.getCabin());
                                changeBean.setBase_cabin(firstCabinBean.getBase_cabin());
                                if(firstAgreement){
                                    changeBean.setBig_custom_no(firstCabinBean.getBig_custom_no());
                                }
                                changeBean.setDiscount(priceBean.getDiscount()+"");
                                changeBean.setPrice(priceBean.getPrice());
                                changeBean.setIs_agreement(firstAgreement);
                            }else {
                                // With two new legs, the checked segment at ticket 0, segment 0
                                // gets the first leg and any other checked segment gets the
                                // second. Example: one ticket with checked segments 0 and 1 maps
                                // them to legs one and two. Two tickets of one segment each map
                                // ticket 0 to leg one and ticket 1 to leg two.
                                if (j==0 && k==0){
                                    changeBean.setDpt_airport(firstFlightBean.getDpt_airport());
                                    changeBean.setArr_airport(firstFlightBean.getArr_airport());
                                    changeBean.setDpt_time(firstFlightBean.getDpt_time());
                                    changeBean.setArr_time(firstFlightBean.getArr_time());
                                    changeBean.setDpt_terminal(firstFlightBean.getDpt_terminal());
                                    changeBean.setArr_terminal(firstFlightBean.getArr_terminal());
                                    changeBean.setFlight_no(firstFlightBean.getFlight_no());
                                    changeBean.setCabin(firstCabinBean.getCabin());
                                    changeBean.setBase_cabin(firstCabinBean.getBase_cabin());
                                    if(firstAgreement){
                                        changeBean.setBig_custom_no(firstCabinBean.getBig_custom_no());
                                    }

                                    // Exactly one verify info with segment prices uses
                                    // segment_prices entry 0, or entry 1 for the second leg. More
                                    // than one verify info uses verify info 0, or 1, itself. In
                                    // any other case discount and price stay unset for this
                                    // segment.
                                    if (priceBean.getVerify_price_infos().size() == 1 && priceBean.getVerify_price_infos().get(0).getSegment_prices()!=null){
                                        changeBean.setDiscount(priceBean.getVerify_price_infos().get(0).getSegment_prices().get(0).getDiscount()+"");
                                        changeBean.setPrice(priceBean.getVerify_price_infos().get(0).getSegment_prices().get(0).getPrice());
                                    }else if (priceBean.getVerify_price_infos().size() > 1){
                                        changeBean.setDiscount(priceBean.getVerify_price_infos().get(0).getDiscount()+"");
                                        changeBean.setPrice(priceBean.getVerify_price_infos().get(0).getPrice());
                                    }
                                    changeBean.setIs_agreement(firstAgreement);
                                }else {
                                    changeBean.setDpt_airport(secondFlightBean.getDpt_airport());
                                    changeBean.setArr_airport(secondFlightBean.getArr_airport());
                                    changeBean.setDpt_time(secondFlightBean.getDpt_time());
                                    changeBean.setArr_time(secondFlightBean.getArr_time());
                                    changeBean.setDpt_terminal(secondFlightBean.getDpt_terminal());
                                    changeBean.setArr_terminal(secondFlightBean.getArr_terminal());
                                    changeBean.setFlight_no(secondFlightBean.getFlight_no());
                                    changeBean.setCabin(secondCabinBean.getCabin());
                                    changeBean.setBase_cabin(secondCabinBean.getBase_cabin());
                                    if(secondAgreement){
                                        changeBean.setBig_custom_no(secondCabinBean.getBig_custom_no());
                                    }
                                    if (priceBean.getVerify_price_infos().size() == 1 && priceBean.getVerify_price_infos().get(0).getSegment_prices()!=null){
                                        changeBean.setDiscount(priceBean.getVerify_price_infos().get(0).getSegment_prices().get(1).getDiscount()+"");
                                        changeBean.setPrice(priceBean.getVerify_price_infos().get(0).getSegment_prices().get(1).getPrice());
                                    }else if (priceBean.getVerify_price_infos().size() > 1){
                                        changeBean.setDiscount(priceBean.getVerify_price_infos().get(1).getDiscount()+"");
                                        changeBean.setPrice(priceBean.getVerify_price_infos().get(1).getPrice());
                                    }
                                    changeBean.setIs_agreement(secondAgreement);
                                }
                            }
                        }else {
                            changeBean.setDpt_airport(flightInfoSegment.getDpt_airport());
                            changeBean.setArr_airport(flightInfoSegment.getArr_airport());
                            changeBean.setDpt_time(flightInfoSegment.getDpt_time());
                            changeBean.setArr_time(flightInfoSegment.getArr_time());
                            changeBean.setDpt_terminal(flightInfoSegment.getDpt_terminal());
                            changeBean.setArr_terminal(flightInfoSegment.getArr_terminal());
                            changeBean.setFlight_no(flightInfoSegment.getFlight_no());
                            changeBean.setCabin(flightInfoSegment.getCabin());
                            changeBean.setBase_cabin(flightInfoSegment.getBase_cabin());
                            if(flightInfoSegment.is_agreement()){
                                changeBean.setBig_custom_no(flightInfoSegment.getBig_custom_no());
                            }
                            changeBean.setDiscount(flightInfoSegment.getDiscount());
                            changeBean.setPrice(flightInfoSegment.getCangwei_price());
                            changeBean.setIs_agreement(flightInfoSegment.is_agreement());
                        }
                        flightInfoBean.setChange_flight_info(changeBean);
                        FlightInfoBeanList.add(flightInfoBean);
                    }
                    // A ticket enters the request only if its checked flag is true, whether set
                    // above or before this call.
                    if (passengerListInfo2.getTicket_list().get(j).getChecked()){
                        ticketBean.setFlight_infos(FlightInfoBeanList);
                        ticketNoAndFlightInfos.add(ticketBean);
                    }
                }
            }
        }
        bean.setTicket_no_and_flight_infos(ticketNoAndFlightInfos);
        bean.setChannel("12");
        // One seg info per new leg, with index strings 00 and 01, the agreement flag and the
        // chosen cabin uuid.
        flightInfoBeans = new ArrayList<>();
        PlaneOrderRequestBean.FlightInfoBean f1 = new PlaneOrderRequestBean.FlightInfoBean();
        f1.setIs_agreement(firstAgreement);
        f1.setFlight_index("00");
        f1.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());
        flightInfoBeans.add(f1);
        if(secondFlightBean!=null){
            PlaneOrderRequestBean.FlightInfoBean f2 = new PlaneOrderRequestBean.FlightInfoBean();
            f2.setIs_agreement(secondAgreement);
            f2.setFlight_index("01");
            f2.setCabin_info_uuid(secondCabinBean.getCabin_info_uuid());
            flightInfoBeans.add(f2);
        }
        bean.setSeg_infos(flightInfoBeans);


        ArrayList<PlaneOrderRequestBean.PriceInfoBean> bList = new ArrayList<>();
        PlaneOrderRequestBean.PriceInfoBean priceInfoBean = new PlaneOrderRequestBean.PriceInfoBean();
        // The first price entry always comes from verify_price_infos entry 0, so that list needs
        // at least one element. Its original price is the first cabin's, except with one verify
        // info and two legs. There both cabin original prices are parsed and summed, so 850 and
        // 620.5 give the string 1470.5, and 850 and 620 give 1470.0.
        priceInfoBean.setPrice(priceBean.getVerify_price_infos().get(0).getPrice());
        if(priceBean.getVerify_price_infos().size()==1){
            if (secondFlightBean==null){
                priceInfoBean.setOriginal_price(firstCabinBean.getOriginal_price());
            }else {
                priceInfoBean.setOriginal_price((Double.parseDouble(firstCabinBean.getOriginal_price()) + Double.parseDouble(secondCabinBean.getOriginal_price())) + "");
            }
        }else {
            priceInfoBean.setOriginal_price(firstCabinBean.getOriginal_price());
        }

        priceInfoBean.setFuel_tax(priceBean.getVerify_price_infos().get(0).getFuel_tax());
        priceInfoBean.setAirport_tax(priceBean.getVerify_price_infos().get(0).getAirport_tax());
        priceInfoBean.setVerify_price_uuid(priceBean.getVerify_price_infos().get(0).getVerify_price_uuid());
        priceInfoBean.setFlight_nos(priceBean.getVerify_price_infos().get(0).getFlight_nos());
        bList.add(priceInfoBean);
        // More than one verify info adds a second entry built from entry 1, with the second
        // cabin's original price.
        if (priceBean.getVerify_price_infos().size()>1){
            priceInfoBean2 = new PlaneOrderRequestBean.PriceInfoBean();
            priceInfoBean2.setPrice(priceBean.getVerify_price_infos().get(1).getPrice());
            priceInfoBean2.setOriginal_price(secondCabinBean.getOriginal_price());
            priceInfoBean2.setFuel_tax(priceBean.getVerify_price_infos().get(1).getFuel_tax());
            priceInfoBean2.setAirport_tax(priceBean.getVerify_price_infos().get(1).getAirport_tax());
            priceInfoBean2.setVerify_price_uuid(priceBean.getVerify_price_infos().get(1).getVerify_price_uuid());
            priceInfoBean2.setFlight_nos(priceBean.getVerify_price_infos().get(1).getFlight_nos());
            bList.add(priceInfoBean2);
        }
        bean.setAdt_price_infos(bList);


        // Approval fields are sent only under the same apply condition that relabelled the submit
        // button.
        if(approvalResponse!=null && (approvalResponse.getApply()!=null&&approvalResponse.getApply()) ) {
            bean.setApply_user_id(approvalResponse.getApply_user_id());
            bean.setApproval_apply_type(approvalResponse.getApply_type());
            bean.setPredefined_rule_id(approvalResponse.getPredefined_rule_id());
        }

        //邮寄
        bean.setAddressee(mOrderBean.getAir_ticket_order_info().getAddressee());
        // Mailing fields and the voucher type are copied from the original order whatever the
        // voucher type is.
        bean.setAddressee_phone(mOrderBean.getAir_ticket_order_info().getAddressee_phone());
        bean.setDetailed_address(mOrderBean.getAir_ticket_order_info().getDetailed_address());
        bean.setReimbursement_voucher(mOrderBean.getAir_ticket_order_info().getReimbursement_voucher_type());

       Retrofit.Companion.getRetrofit().planeChangingApply(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BasicResponse>() {
           @Override
           public void onSuccess(BaseResponse<? extends BasicResponse> base) {
               // The dialog is dismissed before branching. Code 10000 with a returned order number
               // continues to verifyChangingFee; with no order number the change counts as
               // submitted and the page closes. Codes 200016 and 200011 open a dialog with the
               // service phone number highlighted, which dials that number when tapped. 200016
               // puts the server message before the number, and 200011 a fixed connection-time
               // message.
               dismissProDialog();
               if("10000".equals(base.getRet_code())){
                  if(!TextUtils.isEmpty(base.getData().getOrder_no())){
                      verifyChangingFee(base.getData().getOrder_no());
                  }else {
                      ToastUtil.showLong("改签申请已提交");
                      refreshNFinish();
                  }
               }else if("200016".equals(base.getRet_code())){
                   new CommonDialogFragment.Builder()
                           .simpleTextMessage(SimpleText.from(base.getRet_msg()+Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.btc))
                           .setTextOnclick(()->{
                              AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                              return null;
                           })
                           .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, ()-> null)
                           .build()
                           .show(getSupportFragmentManager(),"");
               }else if("200011".equals(base.getRet_code())){
                   new CommonDialogFragment.Builder()
                           .simpleTextMessage(SimpleText.from("由于联程中转时间小于90分钟，如需预订，请联系客服线"+Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.btc))
                           .setTextOnclick(()->{
                               AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                               return null;
                           })
                           .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, ()-> null)
                           .build()
                           .show(getSupportFragmentManager(),"");
               }else {
                   ToastUtil.showLong(base.getRet_msg());
               }
           }

           @Override
           public void onFailure(Throwable e) {
                error(e);
           }
       });

    }
    /**
     * 改签申请提交调用改签后询价
     */
    public void verifyChangingFee(String order_no) {
        // Requests the fee check for the new change order. On 10000 it opens that order's detail
        // page and then ends this flow through refreshNFinish. Any other code toasts the message
        // and leaves the user on this page.
        showProDialog();
        Retrofit.Companion.getRetrofit().verifyChangingFee(UserManager.getUserId(), order_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<VerifyChangingFeeResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends VerifyChangingFeeResponse> base) {
                        dismissProDialog();
                        if ("10000".equals(base.getRet_code())){
                            Intent intent = new Intent(mContext, PlaneOrderDetailActivity.class);
                            intent.putExtra("order_no",order_no);
                            startActivity(intent);
                            refreshNFinish();
                        }else{
                            ToastUtil.showShort(base.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Posts the string plane_order_status_refresh on the default EventBus for String subscribers,
     * asks MainApplication to finish PlaneChangingActivity and PlaneCabinListActivity, then
     * finishes this activity.
     */
    private void refreshNFinish() {
        EventBus.getDefault().post("plane_order_status_refresh");
        MainApplication.Companion.finishActivity(PlaneChangingActivity.class, PlaneCabinListActivity.class);
        finish();
    }

    /**
     * Only the submit button is handled. After the confirmation, private orders go straight to
     * applyChanging and all others go through planeStandardCheck first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.submit_btn://提交
                new CommonDialogFragment.Builder()
                        .header("改签提示")
                        .message("您确定提交改签申请吗？")
                        .setPositiveButton("确定", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                            if(mOrderBean.getAir_ticket_order_info().is_private()){
                                applyChanging();
                            }else {
                                planeStandardCheck();
                            }
                            return null;
                        })
                        .setNegativeButton("取消",null,null,()->null)
                        .build()
                        .show(getSupportFragmentManager(),"");
                break;
        }
    }

    //行程起飞信息两段
    SegmentListInfo firstSegment;
    /**
     * Both segments are also kept as fields. setSegment fills them, and secondSegment stays null
     * for a single leg.
     */
    SegmentListInfo secondSegment;
    /**
     * Builds the display-only orderBean from the new flights, one SegmentListInfo per leg, with
     * city names taken from s1 and s2. Flight type is 1 for one leg and is copied from the
     * original order when a second leg exists. air_line_sale_flag is true when the cabin source is
     * 1 or 3, and a null source throws NullPointerException.
     */
    private void setSegment(){
        orderBean=new PlaneOrderDetailResponse();
        AirTicketOrderInfo airTicketOrderInfo=new AirTicketOrderInfo();
        airTicketOrderInfo.setFlight_type("1");

        ArrayList<SegmentListInfo> segmentListInfos=new ArrayList<>();
        firstSegment =new SegmentListInfo();
        firstSegment.setDpt_time(firstFlightBean.getDpt_time());
        firstSegment.setArr_time(firstFlightBean.getArr_time());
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
        firstSegment.setAir_line_sale_flag(firstCabinBean.getSource().equals("1")||firstCabinBean.getSource().equals("3"));
        firstSegment.setCabin(firstCabinBean.getCabin());
        firstSegment.setBase_cabin(firstCabinBean.getCabin_name());
        firstSegment.setDiscount(firstCabinBean.getDiscount());
        firstSegment.setCabin_name(firstCabinBean.getCabin_name());
        firstSegment.setOptimization_list_label(firstCabinBean.getOptimization_list_label());
        firstSegment.setOptimization_details_page(firstCabinBean.getOptimization_details_page());
        firstSegment.set_procurement(firstCabinBean.is_procurement());
        firstSegment.setDpt_airport(firstFlightBean.getDpt_airport());
        firstSegment.setArr_airport(firstFlightBean.getArr_airport());

        segmentListInfos.add(firstSegment);
        if(secondFlightBean!=null){
            airTicketOrderInfo.setFlight_type(mOrderBean.getAir_ticket_order_info().getFlight_type());
            secondSegment =new SegmentListInfo();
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
            secondSegment.setAir_line_sale_flag(secondCabinBean.getSource().equals("1")||secondCabinBean.getSource().equals("3"));
            secondSegment.setCabin(secondCabinBean.getCabin());
            secondSegment.setBase_cabin(secondCabinBean.getCabin_name());
            secondSegment.setDiscount(secondCabinBean.getDiscount());
            secondSegment.setCabin_name(secondCabinBean.getCabin_name());
            secondSegment.setOptimization_list_label(secondCabinBean.getOptimization_list_label());
            secondSegment.setOptimization_details_page(secondCabinBean.getOptimization_details_page());
            secondSegment.set_procurement(secondCabinBean.is_procurement());
            secondSegment.setDpt_airport(secondFlightBean.getDpt_airport());
            secondSegment.setArr_airport(secondFlightBean.getArr_airport());
            segmentListInfos.add(secondSegment);
        }


        orderBean.setAir_ticket_order_info(airTicketOrderInfo);
        orderBean.setSegment_list(segmentListInfos);


    }



    /**
     * Card data for the G5 branch of initView, built from the first flight and cabin only.
     */
    FlightG5OutInfo mFlightG5OutInfo;
    FlightG5Info mFlightG5Info;
    /**
     * Seg infos list, rebuilt from scratch by each applyChanging call.
     */
    ArrayList<PlaneOrderRequestBean.FlightInfoBean> flightInfoBeans;
    ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> flightListPriceOne;
    ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> flightListPriceTwo;
    /**
     * Second adult price entry, reassigned only when verify_price_infos has more than one element.
     */
    PlaneOrderRequestBean.PriceInfoBean priceInfoBean2;

    /**
     * Fetches aircraft age for one segment, sending only the first ten characters of the departure
     * time, so that string needs at least ten characters or substring throws. On 10000 with a
     * non-empty age, the age is written to flightAdapter row seg and the list is refreshed. Other
     * codes and failures are ignored.
     */
    private void getFlightAge(String flightNo,String flightDate,String depCode,String arrCode,int seg) {
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).getFlightAge(flightNo, flightDate.substring(0,10), depCode, arrCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<FlightAgeResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends FlightAgeResponse> base) {
                if (base.getRet_code().equals("10000")){
                    if (base.getData()!=null && !TextUtils.isEmpty(base.getData().getAircraft_age())){
                        flightAdapter.getData().get(seg).setAge(base.getData().getAircraft_age());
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
