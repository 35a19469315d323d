/*
 * Drives the flight order form: it rebuilds one or two flight segments from the chosen flights and
 * cabins in the intent, loads passengers, insurance and service fees from the server, keeps a
 * running total in priceTv and submits the order. Submitting is a chain: planeSimilarTravel
 * validates, requestSimilar checks for similar trips, planeStandardCheck checks travel policy
 * (skipped for private trips), then jumpToOrderConfirmActivity, orderRequest and createOrder,
 * ending in goPayActivity or an order page. chooseMemberList, insuranceList and the verified price
 * beans are shared: getService turns them into per-type sums, calcPrice adds insurance and fees,
 * and orderRequest serialises them. setSegment must run before anything reads orderBean.
 */
package ming.iatavip.nuanjie.activity.plane;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jaeger.library.StatusBarUtil;
import java.util.ArrayList;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter;
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanInsuranceAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanReserveMemberListNewAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanSelectInsuranceDetailAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.ContactsInfo;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.PlanServiceInfo;
import ming.iatavip.nuanjie.bean.address.AddressManageInfo;
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo;
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse;
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo;
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailInfo;
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailOutInfo;
import ming.iatavip.nuanjie.bean.request.PlaneOrderRequestBean;
import ming.iatavip.nuanjie.bean.request.PlaneStandardCheckRequestBean;
import ming.iatavip.nuanjie.bean.request.PlaneVerifyPriceRequestBean;
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse;
import ming.iatavip.nuanjie.bean.respone.SegmentListInfo;
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.gson.Gson;
import com.jaychang.st.SimpleText;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import ming.iatavip.nuanjie.MainApplication;
import ming.iatavip.nuanjie.activity.address.AddressManagementActivity;
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity;
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity;
import ming.iatavip.nuanjie.activity.common.CommonPayActivity;
import ming.iatavip.nuanjie.activity.common.CostCenterActivity;
import ming.iatavip.nuanjie.activity.common.ProjectListNewActivity;
import ming.iatavip.nuanjie.activity.invoice.InvoiceRiseManagementActivity;
import ming.iatavip.nuanjie.activity.usandload.AddMemberAndEditActivity;
import ming.iatavip.nuanjie.adapter.plane.PlaneCathayDetailOutAdapter;
import ming.iatavip.nuanjie.bean.Configer;
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse;
import ming.iatavip.nuanjie.bean.plan.FlightG5Info;
import ming.iatavip.nuanjie.bean.plan.FlightG5OutInfo;
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean;
import ming.iatavip.nuanjie.bean.request.PlaneSimilarTravelRequestBean;
import ming.iatavip.nuanjie.bean.request.ReserveMemberRequestBean;
import ming.iatavip.nuanjie.bean.respone.AirTicketOrderInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.bean.respone.FlightAgeResponse;
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse;
import ming.iatavip.nuanjie.bean.respone.MemberListResponse;
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2;
import ming.iatavip.nuanjie.bean.respone.PlaneCreateOrderResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneInsuranceResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneSimilarResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneStandardCheckResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneStopResponse;
import ming.iatavip.nuanjie.bean.respone.UpdateMemberResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.address.SelectMailAddressModeFragment;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneChangePaperFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneHintSelectInsuranceFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneServiceDialogFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneSimilarTravelFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneStopFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.ExtendClassKt;
import ming.iatavip.nuanjie.utils.IdCardUtils;
import ming.iatavip.nuanjie.utils.PopupWindowUtils;
import ming.iatavip.nuanjie.utils.QuickClickUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;
import org.greenrobot.eventbus.EventBus;

//机票填写订单页
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "type" extra. 0 is a single flight, 1 a return pair whose second leg is
     * indexed "10", and 2 a two-leg trip whose second leg is indexed "01". Any non-zero value
     * makes initView load the second flight, cabin, agreement flag and city extras.
     */
    private int flightOrderType;//机票订单类型
    private SignKeyWordTextView agreement_tv;
    private CheckBox agreement_cb, cb;

    /**
     * Built by setSegment from the intent beans. secondSegment stays null when flightOrderType is
     * 0.
     */
    SegmentListInfo firstSegment;
    SegmentListInfo secondSegment;
    /**
     * Created by setSegment to feed the flight adapter. jumpToOrderConfirmActivity later replaces
     * its order info, and createOrder reads that info to decide the government-payment redirect.
     */
    private PlaneOrderDetailResponse orderBean;
    /**
     * adultPriceBean comes from the "price" extra and must be non-null, because getInitService,
     * getService, planeStandardCheck and orderRequest dereference it directly. The child and
     * infant beans start null and are fetched by requestVerify once a CHD or INF passenger
     * appears.
     */
    private PlaneVerifyPriceResponse adultPriceBean, childrenPriceBean, infPriceBean;
    /**
     * Agreement flags for the first and second leg, copied into is_agreement of the matching
     * flight info in orderRequest.
     */
    private boolean firstAgreement, secondAgreement;
    /**
     * Mailing address picked in AddressManagementActivity. Null blocks submission when the voucher
     * switch is "1" and the voucher type is "2".
     */
    private AddressManageInfo selectInfo;

    /**
     * Service fee added to the displayed total while serviceSelected is true. getService and the
     * checkbox handler set it to the sum of the adult, child and infant service totals.
     */
    double mServicePrice;

    /**
     * Insurance products loaded by getPlaneInsurance, null until that call succeeds. Each item's
     * checked flag and count drive calcPrice, the selected-insurance detail list and the insurance
     * attached to every passenger in orderRequest.
     */
    private ArrayList<TripInsuranceInfo> insuranceList;

    private PlaneDetailAdapter flightAdapter;

    private TextView btn, priceTv, servicePriceTv, detailTv;
    private TextView govInfoTv, projectTv;
    private PlanReserveMemberListNewAdapter memberAdapter;
    private CommonReserveContactListAdapter contactAdapter;
    private PlanInsuranceAdapter insuranceAdapter;
    RelativeLayout projectLayout;
    private RelativeLayout addContactLayout;
    private RelativeLayout serviceLayout;
    /**
     * show_service_price of each ServiceResponse in response order. getService finds a fare's fee
     * at the index where that fare's price first appears in prices.
     */
    private ArrayList<String> servicePriceList;
    /**
     * From the "is_gov" extra. It shows the government payment block, and it makes a budget unit
     * or official card mandatory before submission.
     */
    private boolean isGov;
    private boolean isPersonal;//是否为因私订单
    private TextView reimbursement_type;
    /**
     * Approval details. When present, its project and trip matter fill and lock the corresponding
     * form fields.
     */
    private ApplyDetailsInfo mExamineBean;

    /**
     * Contacts for the order, seeded with the logged-in user's name and phone. Validation checks
     * only the first entry; the joined contact strings stop at the first entry that lacks a name
     * or a phone.
     */
    private ArrayList<ContactsInfo> personList;
    /**
     * Last service-fee response from getService, sent unchanged as company_service_info_list when
     * the order is built.
     */
    private ArrayList<ServiceResponse> serviceList;
    private EditText messageEt;
    ConstraintLayout insurance_layout;
    private ConstraintLayout select_invoice_layout, electronic_invoice_layout, address_layout;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    TextView messageTv;
    RelativeLayout messageLayout;
    TextView optionalInsuranceBtn;
    /**
     * Empty means no approval is selected. It is set from the intent when homeSource is 1, or from
     * ChooseExamineActivity via request 1956.
     */
    private String mExamineId = "";

    /**
     * Verify-price request rebuilt by requestVerify. Inside that method it is reached as
     * this.bean, because a local CabinPriceBean there has the same name.
     */
    PlaneVerifyPriceRequestBean bean;

    /**
     * City strings from the intent, passed through ExtendClassKt.extractEnglish by requestSimilar.
     * The pair ending in 1 is used only for the second leg of a two-leg trip.
     */
    private String startCity, returnCity, startCity1, returnCity1;
    /**
     * Set by getMemberList when any passenger is CHD or INF. getService adds those fares to the
     * price list only when the flag and the matching price bean are both present.
     */
    private boolean isContainCHD, isContainINF;


    /**
     * Request codes for the invoice-title and mail-address pickers. The launch sites and
     * onActivityResult use the literals 181 and 180, which have the same values.
     */
    private static final int SelectInvoiceRise = 181;
    private static final int selectAddress = 180;


    /**
     * Request codes for the member, cost-center, edit, project, fee-detail and government-card
     * screens. Launch sites pass the matching literals 0 to 5, and onActivityResult switches on
     * the same numbers.
     */
    private static final int ADD_MEMBER_REQ = 0;
    private static final int SELECT_COST_CENTER_REQ = 1;
    private static final int EDIT_MEMBER_REQ = 2;
    private static final int PROJECT_REQ = 3;
    private static final int DETAIL_REQ = 4;
    private static final int GOV_BANK_REQ = 5;

    private RelativeLayout addMemberLayout;
    /**
     * One PlanBottomFeeDetailOutInfo per verified adult fare, each holding one row per passenger
     * type present. getService rebuilds it and the fee detail page receives it.
     */
    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;
    private ArrayList<PlanBottomFeeDetailInfo> bottomDetailList;
    /**
     * Cabin list sent by requestVerify: the first cabin always, plus the second cabin when
     * secondCabinBean is non-null.
     */
    ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> cabinPriceList;
    private TextView examine_number;
    private CabinInfosBean firstCabinBean;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    ArrayList<PlaneOrderRequestBean.FlightInfoBean> flightInfoBeans;
    /**
     * Optional lists from the intent, replaced by empty lists when the extra is missing, and
     * forwarded untouched to planeStandardCheck.
     */
    ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> flightListPriceOne;
    ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> flightListPriceTwo;
    /**
     * Entry mode from the "set" extra. 1 means booking against an approval (apply_detail_id), 2
     * means a member selection was passed or chosen, and 0 makes getMemberList return without a
     * request. Picking an approval or members changes it at runtime.
     */
    private int homeSource;
    RecyclerView insuranceDetailRecycler;
    PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean insuranceInfoBean;
    RecyclerView insuranceLv;
    ArrayList<InvoiceMailSendInfo> invoiceAllList;
    private TextView invoice_name;
    private TextView invoice_tax;
    /**
     * mGovType 0 selects a budget unit kept in mGovCompany, and 1 selects an official card kept in
     * mGovCard. Both strings start empty and are filled from PlaneGovBankListActivity through
     * request 5.
     */
    private String mGovCard;
    private String mGovCompany;
    private int mGovType;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    PlanSelectInsuranceDetailAdapter mPlanSelectInsuranceDetailAdapter;
    /**
     * Province, city, district and detail joined with "*", built for request 180 and sent as
     * detailed_address.
     */
    private String mailAddressDetail;
    private TextView mail_address;
    private TextView mail_name;
    private TextView mail_phone;
    /**
     * Member selection whose confirm_certificate_ids drive the member request in mode 2. The
     * remove callback and the edit result keep that id list in step with the visible passengers.
     */
    private ChooseMemberResponse memberBean;
    MemberListInfo.MemberBean memberBeanInfo;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
    private MemberListInfo memberListInfo;
    private TextView novice_mail_text;
    private TextView order_mail_text;
    private TextView other_mail_text;
    PlanBottomFeeDetailOutInfo planBottomFeeDetailOutInfo;
    PlaneOrderRequestBean.PriceInfoBean priceInfoBean2;
    ArrayList<String> prices;
    TextView projectLeftTv;
    private ImageView redact_address;
    /**
     * Route labels of the form "departure-arrival" from the intent. setSegment splits them on "-"
     * to get the city names.
     */
    private String s1;
    private String s2;
    private CabinInfosBean secondCabinBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    ArrayList<PlaneStandardCheckRequestBean.Segments> segments;
    private TextView select_no_address_layout;
    private TextView select_no_invoice_layout;
    RecyclerView send_mail_recycle_view;
    /**
     * Passengers currently shown on the form. getMemberList, the change-paper dialog and several
     * result handlers replace the whole list instead of editing it, so no other object should hold
     * on to the old list.
     */
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    /**
     * Row waiting for a cost-center result. While it is -1, the request-1 result is ignored.
     */
    private int costPosition = -1;
    /**
     * "-1" means no project. In that state submission is refused when PLANE_PROJECT is "0", and
     * orderRequest leaves project_id unset.
     */
    private String projectId = "-1";
    /**
     * Whether the service fee is included. initView leaves it false only when
     * FLIGHT_SERVICE_SELECT is "2" on a business trip; otherwise it is forced to true.
     */
    private boolean serviceSelected = false;
    /**
     * Per-type totals rebuilt by getService: for each verified fare, ticket price plus fuel and
     * airport tax, times the passenger count of that type.
     */
    double AdultSumPrice = 0.0;
    /**
     * True until strongInsurance first runs. getPlaneInsurance applies default counts and default
     * selection only while it is true.
     */
    private boolean init = true;
    /**
     * Size of the member list passed in mode 2. getMemberList posts the edit event only when this
     * is positive.
     */
    private int initMemberNum = 0;
    double CHDSumPrice = 0.0;
    double INFSumPrice = 0.0;
    /**
     * Per-type service-fee totals from getService. The checkbox handler sums them, and
     * planeStandardCheck divides the adult total by the adult count.
     */
    double AdultServiceSumPrice = 0.0;
    double CHDServiceSumPrice = 0.0;
    double INFServiceSumPrice = 0.0;
    /**
     * Index of the voucher mode last picked, passed back to the picker so it can show the current
     * choice.
     */
    private int selectModeIndex = -1;
    /**
     * Voucher mode. Empty blocks submission; "3" sends blank addressee fields, "4" requires an
     * invoice title and complete emails, and "2" requires an address when the voucher switch is
     * "1".
     */
    private String reimbursementVoucher = "1";
    /**
     * Toggle states of the booker, passenger and other email groups in the mail list.
     */
    private boolean isOrderMail = false;
    private boolean isNoviceMail = false;
    private boolean isOtherMail = false;
    /**
     * True until that group's entries are first added to invoiceAllList. Later toggles pass the
     * stored entries with the flag to getEmailList instead of adding new ones.
     */
    private boolean isFirstAddOrder = true;
    private boolean isFirstAddNovice = true;
    private boolean isFirstAddOther = true;

    /**
     * Documents listed in the agreement dialog. mPlanServiceStrList holds one airline name per
     * segment for the agreement sentence.
     */
    private ArrayList<PlanServiceInfo> mPlanServiceList = new ArrayList<>();
    private ArrayList<String> mPlanServiceStrList = new ArrayList<>();
    /**
     * Serialised order request. Keeping it lets the "200017" continue button resend the identical
     * body through createOrder.
     */
    private String createOrderJson = "";
    /**
     * First segment's arrival city and time, with null stored as "", passed to the payment screen.
     */
    private String mArrivalCity = "";
    private String mArrivalDate = "";

    /**
     * isPersonal is assigned here, and initView reads it for the service, project and government
     * blocks, so this has to run first.
     */
    @Override
    public void initToolBar() {
        TextView titleBar = findViewById(R.id.common_toolbar_title_tv);
        isPersonal = getIntent().getBooleanExtra("personal", false);
        if (isPersonal) {
            titleBar.setText("订单填写-因私");
        } else {
            titleBar.setText("订单填写-因公");
        }
        mCommonToolbar.setVisibility(View.GONE);
        setToolBar();
        StatusBarUtil.setLightMode(mContext);
    }

    /**
     * Reads every extra, builds the segments and all adapters, applies the company configuration
     * flags to each form block, then starts the member, service and insurance requests. setSegment
     * must come before the flight adapter is built, and adultPriceBean must be read before
     * getInitService runs.
     */
    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        invoiceAllList = new ArrayList<>();
        send_mail_recycle_view = findViewById(R.id.send_mail_recycle_view);
        send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter calls back with the row and the typed address, and it is stored on that row,
        // so the validation in planeSimilarTravel sees what the user typed.
        mInvoiceMailSendAdapter = new InvoiceMailSendAdapter(new ArrayList<InvoiceMailSendInfo>(), (position, mail) -> {
            mInvoiceMailSendAdapter.getData().get(position).setMemberMail(mail);
            return null;
        }, true);
        send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter);
        order_mail_text = findViewById(R.id.order_mail_text);
        novice_mail_text = findViewById(R.id.novice_mail_text);
        other_mail_text = findViewById(R.id.other_mail_text);
        serviceLayout = findViewById(R.id.serviceLayout);
        cb = findViewById(R.id.serviceCheckBox);
        // Only FLIGHT_SERVICE_SELECT "2" on a business trip makes the fee optional. In every other
        // case the fee is always counted and the row is hidden.
        if (Global.Common.Companion.getFLIGHT_SERVICE_SELECT().equals("2") && !isPersonal) {
            serviceLayout.setVisibility(View.VISIBLE);
            serviceSelected = false;
        } else {
            serviceSelected = true;
            serviceLayout.setVisibility(View.GONE);
        }
        bottomDetailList = new ArrayList<>();
        allBottomDetailList = new ArrayList<>();
        servicePriceTv = findViewById(R.id.service_price_tv);
        examine_number = findViewById(R.id.examine_number);
        flightOrderType = getIntent().getIntExtra("type", 0);
        firstFlightBean = (PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("f1");
        firstCabinBean = (CabinInfosBean) getIntent().getSerializableExtra("c1");
        firstAgreement = getIntent().getBooleanExtra("a1", false);
        s1 = getIntent().getStringExtra("s1");
        startCity = getIntent().getStringExtra("start");
        returnCity = getIntent().getStringExtra("return");
        isGov = getIntent().getBooleanExtra("is_gov", false);
        // A missing extra becomes an empty list, so planeStandardCheck never sends null for these
        // lists.
        flightListPriceOne = getIntent().hasExtra("flightListPriceOne") ? (ArrayList<PlaneStandardCheckRequestBean.verifyAirModel>) getIntent().getSerializableExtra("flightListPriceOne") : new ArrayList<>();
        flightListPriceTwo = getIntent().hasExtra("flightListPriceTwo") ? (ArrayList<PlaneStandardCheckRequestBean.verifyAirModel>) getIntent().getSerializableExtra("flightListPriceTwo") : new ArrayList<>();
        // The second flight, cabin and city extras are read only for return and two-leg trips. For
        // a single flight they stay null, and every later use of them is guarded by
        // flightOrderType.
        if (flightOrderType != 0) {
            secondFlightBean = (PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("f2");
            secondCabinBean = (CabinInfosBean) getIntent().getSerializableExtra("c2");
            secondAgreement = getIntent().getBooleanExtra("a2", false);
            s2 = getIntent().getStringExtra("s2");
            startCity1 = getIntent().getStringExtra("start1");
            returnCity1 = getIntent().getStringExtra("return1");
        }
        RecyclerView flightRecycler = findViewById(R.id.flightRecycler);
        // Must run here: setSegment creates orderBean, which the adapter constructor, the
        // flight-age loop and the agreement text all read.
        setSegment();
        // The rule callback picks the first or second leg by position. A cabin with an
        // optimization label opens the refund-and-baggage sheet; otherwise getPlaneRule loads fare
        // rules and then baggage.
        flightAdapter = new PlaneDetailAdapter(orderBean.getSegment_list(), orderBean.getAir_ticket_order_info().getFlight_type(), firstCabinBean.getIntegral_price(), (flightBean, position) -> {
            if (position == 0) {
                if (!TextUtils.isEmpty(firstCabinBean.getOptimization_list_label())) {
                    optimization(firstCabinBean.getCabin_info_uuid());
                } else {
                    getPlaneRule(firstFlightBean, firstCabinBean);
                }
            } else {
                if (!TextUtils.isEmpty(secondCabinBean.getOptimization_list_label())) {
                    optimization(secondCabinBean.getCabin_info_uuid());
                } else {
                    getPlaneRule(secondFlightBean, secondCabinBean);
                }
            }

            return null;
        }, (flightNo, dptDate) -> {
            // Passes the adapter's flight number and date through to getPlaneStop unchanged.
            getPlaneStop(flightNo, dptDate);
            return null;
        }, false, flightBean -> {
            // A tap on the flight body looks up the flight by number and departure time and opens
            // PlaneDetailActivity.
            searchFlight(flightBean.getFlight_no(), flightBean.getDpt_time());
            return null;
        }, false);
        flightRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // When the first flight's G5 notice flag is "1", a one-entry Cathay-style adapter built
        // from the first flight and cabin replaces flightAdapter in the recycler. flightAdapter is
        // still created and still receives aircraft ages.
        if ("1".equals(firstFlightBean.getIs_g5_transfer_notice())) {
            FlightG5OutInfo flightG5OutInfo = new FlightG5OutInfo();
            flightG5OutInfo.setList(firstCabinBean.getTrip_order_segment_g5_children_list());
            FlightG5Info flightG5Info = new FlightG5Info();
            flightG5Info.setDpt_time(firstFlightBean.getDpt_time());
            flightG5Info.setDpt_city_name(firstFlightBean.getDpt_city_name());
            flightG5Info.setArr_city_name(firstFlightBean.getArr_city_name());
            flightG5Info.setArr_time(firstFlightBean.getArr_time());
            flightG5Info.setFlight_no(firstFlightBean.getFlight_no());
            flightG5Info.setVoyage_notice(firstFlightBean.getVoyage_notice());
            flightG5Info.setIsfood(firstFlightBean.isIs_food());
            // Blank ages are stored as "" so the G5 item never holds null.
            if (TextUtils.isEmpty(firstFlightBean.getFirst_age())) {
                flightG5Info.setFirst_age("");
            } else {
                flightG5Info.setFirst_age(firstFlightBean.getFirst_age());
            }
            if (TextUtils.isEmpty(firstFlightBean.getTwo_age())) {
                flightG5Info.setTwo_age("");
            } else {
                flightG5Info.setTwo_age(firstFlightBean.getTwo_age());
            }
            flightG5Info.setFront_cabin_name(firstCabinBean.getFront_cabin_name());
            flightG5Info.setAfter_cabin_name(firstCabinBean.getAfter_cabin_name());
            flightG5Info.setProcurement(firstCabinBean.is_procurement());
            // The sale flag is true only when the cabin source is "1" or "3"; setSegment applies
            // the same rule.
            flightG5Info.setAir_line_sale_flag("1".equals(firstCabinBean.getSource()) || "3".equals(firstCabinBean.getSource()));
            flightG5OutInfo.setFlight(flightG5Info);
            ArrayList<FlightG5OutInfo> flightG5OutInfoArrayList = new ArrayList<>();
            flightG5OutInfoArrayList.add(flightG5OutInfo);
            PlaneCathayDetailOutAdapter planeCathayDetailOutAdapter = new PlaneCathayDetailOutAdapter(flightG5OutInfoArrayList, () -> {
                if (!TextUtils.isEmpty(firstCabinBean.getOptimization_list_label())) {
                    optimization(firstCabinBean.getCabin_info_uuid());
                } else {
                    getPlaneRule(firstFlightBean, firstCabinBean);
                }
                return null;
            }, () -> {
                // dpt_time is "yyyy-MM-dd HH:mm", so the part before the space is the departure
                // date passed to getPlaneStop.
                getPlaneStop(firstFlightBean.getFlight_no(), firstFlightBean.getDpt_time().split(" ")[0]);
                return null;
            });
            flightRecycler.setAdapter(planeCathayDetailOutAdapter);
        } else {
            flightRecycler.setAdapter(flightAdapter);
        }
        // One aircraft-age request per segment. The loop index is passed along so that each reply
        // updates the matching row of flightAdapter.
        for (int a = 0; a < orderBean.getSegment_list().size(); a++) {
            getFlightAge(orderBean.getSegment_list().get(a).getFlight_no(), orderBean.getSegment_list().get(a).getDpt_time(), orderBean.getSegment_list().get(a).getDpt_airport(), orderBean.getSegment_list().get(a).getArr_airport(), a);
        }
        // Mode 1 brings an approval id and its details; mode 2 brings the member selection, whose
        // size becomes initMemberNum.
        homeSource = getIntent().getIntExtra("set", 0);
        if (homeSource == 1) {
            mExamineId = getIntent().getStringExtra("examineId");
            mExamineBean = (ApplyDetailsInfo) getIntent().getSerializableExtra("examine");
        } else if (homeSource == 2) {
            memberBean = (ChooseMemberResponse) getIntent().getSerializableExtra("member");
            memberListInfo = (MemberListInfo) getIntent().getSerializableExtra("member_list");
            if (memberListInfo != null) {
                initMemberNum = memberListInfo.getMemberBeans().size();
            }
        }
        RecyclerView memberRecycler = findViewById(R.id.memberRecycler);
        memberRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The passenger adapter reports change-paper, edit, phone, cost-center and remove actions
        // back to this activity. All of them act on chooseMemberList by row position.
        memberAdapter = new PlanReserveMemberListNewAdapter(new ArrayList<>(), isPersonal, 0, mExamineId, "1", position -> {
            // The dialog returns an edited copy of the list, which replaces chooseMemberList
            // before the adapter is notified.
            PlaneChangePaperFragment.Companion.newInstance(chooseMemberList, position, list -> {
                this.chooseMemberList = list;
                memberAdapter.notifyDataSetChanged();
                return null;
            }).show(getSupportFragmentManager(), "");
            return null;
        }, position -> {
            // Opens the editor for that passenger with request 2. The result reloads the list in
            // "edit" mode.
            CommonPassengerBookInfo bean = chooseMemberList.get(position);
            Intent intent = new Intent(mContext, AddMemberAndEditActivity.class);
            intent.putExtra("data", bean);
            intent.putExtra("from", "reserve");
            intent.putExtra("examine", mExamineBean);
            startActivityForResult(intent, 2);
            return null;
        }, (position, phone) -> {
            // The typed phone goes straight into the passenger, so the phone check in
            // planeSimilarTravel uses it.
            chooseMemberList.get(position).setMember_phone(phone);
            memberAdapter.notifyDataSetChanged();
            return null;
        }, position -> {
            // Remembers the row so that the request-1 result knows which passenger gets the cost
            // center.
            costPosition = position;
            startActivityForResult(new Intent(mContext, CostCenterActivity.class), 1);
            return null;
        }, position -> {
            // Removal happens only in modes 1 and 2. In mode 0 the row stays, and only the mail
            // list below is rebuilt.
            if (homeSource == 1 || homeSource == 2) {
                if (memberBean != null && memberBean.getConfirm_certificate_ids() != null) {
                    for (int b = 0; b < memberBean.getConfirm_certificate_ids().size(); b++) {
                        // Drops the first certificate id equal to the removed passenger's uuid, so
                        // a later member request no longer brings that person back.
                        if (chooseMemberList.get(position).getMUuid().equals(memberBean.getConfirm_certificate_ids().get(b))) {
                            memberBean.getConfirm_certificate_ids().remove(b);
                            break;
                        }
                    }
                }
                // position arrives boxed; converting it through String.valueOf and parseInt makes
                // the call use remove(int index) rather than remove(Object).
                chooseMemberList.remove(Integer.parseInt(String.valueOf(position)));
                memberAdapter.replaceData(chooseMemberList);
                memberAdapter.setExamineId(mExamineId);
                // Rebuilds memberListInfo from the remaining passengers, using each one's first
                // certificate type, so the member picker opens with the current selection.
                memberListInfo = new MemberListInfo();
                memberBeans = new ArrayList<>();
                for (int b = 0; b < chooseMemberList.size(); b++) {
                    memberBeanInfo = new MemberListInfo.MemberBean();
                    memberBeanInfo.setMemberId(chooseMemberList.get(b).getMember_id());
                    memberBeanInfo.setName(chooseMemberList.get(b).getMember_name());
                    memberBeanInfo.setCertification_type(chooseMemberList.get(b).getCommon_passenger_certificates().get(0).getCertification_type());
                    memberBeanInfo.setMember_english_name(chooseMemberList.get(b).getMember_english_name());
                    memberBeanInfo.setDepartment(chooseMemberList.get(b).getDepartment_name());
                    memberBeanInfo.setAudit(chooseMemberList.get(b).getAudit());
                    memberBeanInfo.setAudit_description(chooseMemberList.get(b).getAudit_description());
                    memberBeanInfo.setOut_reservation(chooseMemberList.get(b).getOut_reservation());
                    memberBeanInfo.setPassenger_type(chooseMemberList.get(b).getPassenger_type());
                    memberBeanInfo.setEmail(chooseMemberList.get(b).getEmail());
                    memberBeans.add(memberBeanInfo);
                }
                memberListInfo.setMemberBeans(memberBeans);
                // Recomputes fares and service fees for the new passenger mix.
                getService();
            }

            // Drops every passenger email entry and marks the group as not yet added. If the
            // passenger group is on, the entries are added again from the new list.
            isFirstAddNovice = true;
            Iterator<InvoiceMailSendInfo> iterator = invoiceAllList.iterator();
            while (iterator.hasNext()) {
                InvoiceMailSendInfo iterator1 = iterator.next();
                if ("出行人".equals(iterator1.getType())) {
                    iterator.remove();
                }
            }
            if (isNoviceMail) {
                if (this.chooseMemberList != null && !this.chooseMemberList.isEmpty()) {
                    for (CommonPassengerBookInfo passenger : chooseMemberList) {
                        invoiceAllList.add(new InvoiceMailSendInfo("出行人", passenger.getMember_id(), passenger.getMember_name(), passenger.getEmail(), true, 1));
                    }
                    isFirstAddNovice = false;
                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                } else {
                    // With no passengers left, the passenger group is passed to getEmailList with
                    // false.
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData(), "出行人", false));
                }
            }
            // Re-applies the booker and other-email toggles after the list was replaced, so their
            // visibility matches isOrderMail and isOtherMail.
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData(), "预订人", isOrderMail));
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData(), "其它邮箱", isOtherMail));
            return null;
        });
        memberRecycler.setAdapter(memberAdapter);
        addMemberLayout = findViewById(R.id.addMemberLayout);
        // In approval mode the passengers come from the approval, so the add-member row is hidden.
        if (homeSource == 1) {
            addMemberLayout.setVisibility(View.GONE);
        }
        projectLeftTv = findViewById(R.id.project_left);
        projectLayout = findViewById(R.id.projectLayout);
        // PLANE_PROJECT "2" hides the project row. "0" shows a red star, and planeSimilarTravel
        // then refuses to submit while projectId is "-1".
        if (TextUtils.equals(Global.Common.Companion.getPLANE_PROJECT(), "2") || isPersonal) {
            projectLayout.setVisibility(View.GONE);
        } else {
            projectLayout.setVisibility(View.VISIBLE);
            if (TextUtils.equals(Global.Common.Companion.getPLANE_PROJECT(), "0")) {
                projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
            } else {
                projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        projectTv = findViewById(R.id.projectTv);
        messageTv = findViewById(R.id.text);
        messageLayout = findViewById(R.id.messageLayout);
        // PLANE_TRAVEL follows the same scheme: "2" hides the trip-matter field, and "0" marks it
        // and makes it required at submission.
        if (TextUtils.equals(Global.Common.Companion.getPLANE_TRAVEL(), "2") || isPersonal) {
            messageLayout.setVisibility(View.GONE);
        } else {
            messageLayout.setVisibility(View.VISIBLE);
            if (TextUtils.equals(Global.Common.Companion.getPLANE_TRAVEL(), "0")) {
                messageTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
            } else {
                messageTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        messageEt = findViewById(R.id.messageEt);
        messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows a toast when the limit is reached. For group "157" the LengthFilter
                // set later in initView also caps input at 300 characters.
                if ("157".equals(Global.Common.Companion.getGroupId())) {
                    if (s.toString().length() >= 300) {
                        ToastUtil.showShort("最多可输入300字");
                    }
                } else {
                    if (s.toString().length() >= 150) {
                        ToastUtil.showShort("最多可输入150字");
                    }
                }
            }
        });
        // Keeps the scrolling parent from taking touches while the multi-line field is pressed,
        // and gives them back on ACTION_UP. Returning false lets the EditText handle the event as
        // usual.
        messageEt.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        // Approval values override the configuration: an empty project or trip matter hides that
        // row, and a present one is filled in and disabled.
        if (homeSource == 1) {
            if (TextUtils.isEmpty(mExamineBean.getProject_name())) {
                projectLayout.setVisibility(View.GONE);
            } else {
                projectLayout.setVisibility(View.VISIBLE);
                projectTv.setText(mExamineBean.getProject_name());
                // The approval's numeric project id is stored as a string, so it is no longer "-1"
                // and passes the project check.
                projectId = String.valueOf(mExamineBean.getProjectid());
                projectTv.setEnabled(false);
            }
            if (TextUtils.isEmpty(mExamineBean.getTripitem())) {
                messageLayout.setVisibility(View.GONE);
            } else {
                messageLayout.setVisibility(View.VISIBLE);
                messageEt.setText(mExamineBean.getTripitem());
                messageEt.setEnabled(false);
            }
        }
        insuranceLv = findViewById(R.id.insurance_lv);
        insurance_layout = findViewById(R.id.insurance_layout);
        insuranceDetailRecycler = findViewById(R.id.insuranceDetailRecycler);
        insuranceDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        mPlanSelectInsuranceDetailAdapter = new PlanSelectInsuranceDetailAdapter(new ArrayList<>());
        insuranceDetailRecycler.setAdapter(mPlanSelectInsuranceDetailAdapter);
        optionalInsuranceBtn = findViewById(R.id.optionalInsuranceBtn);
        // The first tap reveals the insurance list and hides the button itself, so the button
        // cannot collapse the list again.
        optionalInsuranceBtn.setOnClickListener(v -> {
            if (insuranceLv.getVisibility() == View.VISIBLE) {
                insuranceLv.setVisibility(View.GONE);
            } else {
                insuranceLv.setVisibility(View.VISIBLE);
                optionalInsuranceBtn.setVisibility(View.GONE);
            }
        });
        // Tapping an insurance item toggles it, unless that would leave nothing selected where the
        // configuration demands insurance. After a toggle the price and the detail list are
        // refreshed.
        insuranceAdapter = new PlanInsuranceAdapter(new ArrayList<TripInsuranceInfo>(), index -> {
            // Required-insurance rule: a checked item is not unchecked while it is the only
            // checked one. For example, with three items and only item 0 checked, tapping item 0
            // does nothing.
            if (TextUtils.equals(Global.Common.Companion.getINSURANCE_BUY(), "1") && !isPersonal) {
                if (Boolean.TRUE.equals(insuranceList.get(index).isChecked())) {
                    int a = 0;
                    for (int b = 0; b < insuranceList.size(); b++) {
                        if (Boolean.TRUE.equals(insuranceList.get(b).isChecked())) {
                            a++;
                        }
                    }
                    if (a <= 1) {
                        return null;
                    }
                }
            } else {
                // With FLIGHT_DOMESTIC_INS_CONFIG "1" or "2", a list of exactly one item cannot be
                // unchecked once checked. Lists with more items toggle freely.
                if (TextUtils.equals(Global.Common.Companion.getFLIGHT_DOMESTIC_INS_CONFIG(), "1") || TextUtils.equals(Global.Common.Companion.getFLIGHT_DOMESTIC_INS_CONFIG(), "2")) {
                    if (insuranceList.size() == 1 && Boolean.TRUE.equals(insuranceList.get(index).isChecked())) {
                        int a = 0;
                        for (int b = 0; b < insuranceList.size(); b++) {
                            if (Boolean.TRUE.equals(insuranceList.get(b).isChecked())) {
                                a++;
                            }
                        }
                        if (a <= 1) {//小于等于1 为不能被点击 >1 为可被点击
                            return null;
                        }
                    }
                }
            }
            // Flips the flag: a checked item becomes unchecked and an unchecked one becomes
            // checked.
            insuranceList.get(index).setChecked(Boolean.FALSE.equals(insuranceList.get(index).isChecked()));
            insuranceAdapter.notifyDataSetChanged();
            mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));
            calcPrice();
            return null;
        }, firstCabinBean.is_fly_insur_product());
        RecyclerView contactRecycler = findViewById(R.id.contactRecycler);
        contactRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Seeds the contact list with the logged-in user so the form starts with one filled
        // contact.
        personList = new ArrayList<>();
        ContactsInfo info = new ContactsInfo();
        info.setName(UserManager.getUserName());
        info.setPhone(UserManager.getUserPhone());
        personList.add(info);
        // The contact adapter reports removal and name or phone edits by position; edits are
        // written into personList without rebinding the list.
        contactAdapter = new CommonReserveContactListAdapter(personList, position -> {
            personList.remove(Integer.parseInt(position.toString()));
            contactAdapter.replaceData(personList);
            return null;
        }, (position, contactName) -> {
            personList.get(Integer.parseInt(position.toString())).setName(contactName);
            return null;
        }, (position, contactPhone) -> {
            personList.get(Integer.parseInt(position.toString())).setPhone(contactPhone);
            return null;
        }, "plan");
        contactRecycler.setAdapter(contactAdapter);
        addContactLayout = findViewById(R.id.addContactLayout);
        priceTv = findViewById(R.id.priceTv);
        detailTv = findViewById(R.id.detailTv);
        btn = findViewById(R.id.btn);
        // Fare verified by the previous screen. Nothing here checks for null, and the service,
        // standard-check and order methods all read it.
        adultPriceBean = (PlaneVerifyPriceResponse) getIntent().getSerializableExtra("price");
        agreement_tv = findViewById(R.id.agreement_tv);
        agreement_cb = findViewById(R.id.agreement_cb);

        // Order of entries: the notice first, one baggage document per segment, then the lithium
        // and dangerous-goods notice. Two segments give four entries.
        mPlanServiceList.add(new PlanServiceInfo("购票须知", "notice"));
        for (SegmentListInfo info1 : orderBean.getSegment_list()) {
            // Code-share segments show the share airline's name and use the carrier as the
            // document key; other segments use the operating airline.
            String airlineName = Boolean.TRUE.equals(info1.is_code_share()) ? info1.getShare_airline_name() : info1.getAirline_name();
            mPlanServiceStrList.add(airlineName != null ? airlineName : "");
            mPlanServiceList.add(new PlanServiceInfo((Boolean.TRUE.equals(info1.is_code_share()) ? info1.getShare_airline_name() : info1.getAirline_name()) + "行李运输总条件", Boolean.TRUE.equals(info1.is_code_share()) ? info1.getCarrier() : info1.getAirline()));
        }
        mPlanServiceList.add(new PlanServiceInfo("锂电池及危险品须知", "lithium"));
        // Only the first segment supplies the arrival city and time shown on the payment screen.
        if (!orderBean.getSegment_list().isEmpty()) {
            mArrivalCity = orderBean.getSegment_list().get(0).getArr_city_name() != null ? orderBean.getSegment_list().get(0).getArr_city_name() : "";
            mArrivalDate = orderBean.getSegment_list().get(0).getArr_time() != null ? orderBean.getSegment_list().get(0).getArr_time() : "";
        }
        // Joins the airline names with "、". Segments operated by airlines A and B give "A、B",
        // which the sentence then links as a group.
        String serviceStr = String.join("、", mPlanServiceStrList);
        agreement_tv.setText(SimpleText.from("我已经阅读并同意购票须知，" + serviceStr + "国内旅客行李运输总条件，锂电池及危险品须知")
                .all("购票须知，").textColor(R.color.btc)
                .all("行李运输总条件，锂电池及危险品须知").textColor(R.color.btc)
                .all(serviceStr + "国内旅客").textColor(R.color.btc));
        // A tap anywhere on the sentence opens the dialog listing every document in
        // mPlanServiceList.
        agreement_tv.setOnClickListener(v -> PlaneServiceDialogFragment.Companion.newInstance(mPlanServiceList).show(getSupportFragmentManager(), ""));
        ConstraintLayout govLayout = findViewById(R.id.govLayout);
        if (isGov) {
            govLayout.setVisibility(View.VISIBLE);
        }
        mGovCompany = "";
        mGovCard = "";
        mGovType = 0;
        TextView govTypeTv = findViewById(R.id.gov_type);
        govInfoTv = findViewById(R.id.gov_info);
        govInfoTv.setText(mGovCompany);
        RadioGroup govRg = findViewById(R.id.gov_rg);
        RadioButton cardRb = findViewById(R.id.card_rb);
        // Private trips start on the official-card option, since the budget-unit option is refused
        // for them when the picker is tapped.
        if (isPersonal) {
            cardRb.setChecked(true);
            mGovType = 1;
            govTypeTv.setText(getString(R.string.gov_card));
            govInfoTv.setHint(getString(R.string.choose_gov_card));
            govInfoTv.setText(mGovCard);
        }
        // Switching type only changes labels and shows the value stored for that type. Both values
        // are kept, so switching back restores the earlier choice.
        govRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.card_rb) {
                mGovType = 1;
                govTypeTv.setText(getString(R.string.gov_card));
                govInfoTv.setHint(getString(R.string.choose_gov_card));
                govInfoTv.setText(mGovCard);
            } else if (checkedId == R.id.company_rb) {
                mGovType = 0;
                govTypeTv.setText(getString(R.string.gov_company));
                govInfoTv.setHint(getString(R.string.choose_gov_company));
                govInfoTv.setText(mGovCompany);
            }
        });
        govInfoTv.setOnClickListener(v -> {
            // Budget-unit payment on a private trip shows a refusal dialog with a tappable service
            // phone number; every other case opens the picker with the current type via request 5.
            if (isPersonal && mGovType == 0) {
                new CommonDialogFragment.Builder()
                        .header("政采票预订提示")
                        .simpleTextMessage(SimpleText.from("根据规定“预算单位”不支持因私预订，请选择其他支付方式进行支付，如有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.btc))
                        .setTextOnclick(() -> {
                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                            return null;
                        })
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build()
                        .show(getSupportFragmentManager(), "");
            } else {
                startActivityForResult(new Intent(mContext, PlaneGovBankListActivity.class).putExtra("type", mGovType), 5);
            }

        });
        // initListener wires the shared onClick handler. The three requests that follow run in
        // parallel and each fills its own part of the form.
        initListener();
        getMemberList("");
        getInitService();
        getPlaneInsurance();
        // Group "157" reuses the trip-matter field for invoice details and raises its cap to 300
        // characters. The toast limit in afterTextChanged and the empty-field message at
        // submission also depend on this id.
        if ("157".equals(Global.Common.Companion.getGroupId())) {
            TextView messageTv = findViewById(R.id.text); // 改为发票信息
            messageTv.setText("发票信息");
            messageEt.setHint("如果需要开票，请输入开票详细信息");
            messageEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        }

        reimbursement_type = findViewById(R.id.reimbursement_type);
        mail_name = findViewById(R.id.mail_name);
        mail_phone = findViewById(R.id.mail_phone);
        mail_address = findViewById(R.id.mail_address);
        select_no_address_layout = findViewById(R.id.select_no_address_layout);
        redact_address = findViewById(R.id.redact_address);
        address_layout = findViewById(R.id.address_layout);
        electronic_invoice_layout = findViewById(R.id.electronic_invoice_layout);
        select_no_invoice_layout = findViewById(R.id.select_no_invoice_layout);
        invoice_name = findViewById(R.id.invoice_name);
        invoice_tax = findViewById(R.id.invoice_tax);
        select_invoice_layout = findViewById(R.id.select_invoice_layout);
        RelativeLayout reimbursement = findViewById(R.id.reimbursement);

        findViewById(R.id.address_layout).setOnClickListener(v -> {
            Intent intent = new Intent(PlaneReserveActivity.this, AddressManagementActivity.class).putExtra("look_and_select_address", "select_address");
            if (selectInfo != null) {
                intent.putExtra("select_info", selectInfo);
            }
            startActivityForResult(intent, 180);
        });
        //选择电子发票
        select_invoice_layout.setOnClickListener(v -> {
            Intent intent = new Intent(PlaneReserveActivity.this, InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise");
            intent.putExtra("order_type", "1");
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo);
            }
            startActivityForResult(intent, 181);
        });
        reimbursement.setVisibility(View.VISIBLE);
        // Voucher switch "1" lets the user pick a mode and starts with an empty mode, which
        // submission rejects. Any other value fixes the mode at "1", disables the row and hides
        // the address block.
        if (TextUtils.equals("1", Global.Common.Companion.getReimbursementVoucherSwitch())) {
            reimbursement.setEnabled(true);
            reimbursement.setClickable(true);
            reimbursementVoucher = "";
            reimbursement_type.setText("请选择报销凭证领取方式");
            address_layout.setVisibility(View.GONE);
        } else {//  默认邮寄
            reimbursementVoucher = "1";
            reimbursement_type.setText("统一邮寄");
            reimbursement.setEnabled(false);
            reimbursement.setClickable(false);
            reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            findViewById(R.id.address_layout).setVisibility(View.GONE);
        }
        // The picker returns the mode and its index. Mode "4" shows the electronic invoice block,
        // "3" hides both blocks, and every other mode shows the address block.
        reimbursement.setOnClickListener(v -> {
            SelectMailAddressModeFragment.Companion.newInstance(selectModeIndex, "flight", (modeInfo, index) -> {
                reimbursementVoucher = modeInfo.getType();
                reimbursement_type.setText(modeInfo.getName());
                selectModeIndex = index;
                if ("4".equals(modeInfo.getType())) {
                    address_layout.setVisibility(View.GONE);
                    //电子发票抬头
                    electronic_invoice_layout.setVisibility(View.VISIBLE);
                } else if ("3".equals(modeInfo.getType())) {
                    address_layout.setVisibility(View.GONE);
                    electronic_invoice_layout.setVisibility(View.GONE);
                } else {
                    address_layout.setVisibility(View.VISIBLE);
                    electronic_invoice_layout.setVisibility(View.GONE);
                }
                // The scroll is posted with a 100 ms delay so the block that just became visible
                // has been laid out before the view scrolls to the bottom.
                reimbursement_type.postDelayed(() -> {
                    NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
                    nestedScrollView.fullScroll(nestedScrollView.FOCUS_DOWN);
                }, 100);
                return null;
            }).show(getSupportFragmentManager(), "");
        });
        //选择发票抬头
        select_no_invoice_layout.setOnClickListener(v -> {
            Intent intent = new Intent(PlaneReserveActivity.this, InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise");
            intent.putExtra("order_type", "1");
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo);
            }
            startActivityForResult(intent, 181);
        });
        String apply_SHOW = Global.Common.Companion.getEXAMINE_SHOW();
        String approveBeforeStatus = Global.Common.Companion.getAPPLY_BEFORE_TYPE();
        // Business trips show the approval row when EXAMINE_SHOW is "1" or APPLY_BEFORE_TYPE is
        // "1" or "2". Private trips never show it.
        boolean isExamine = isPersonal ? false : "1".equals(apply_SHOW) || "1".equals(approveBeforeStatus) || "2".equals(approveBeforeStatus);
        if (isExamine) {
            findViewById(R.id.examine_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.examine_layout).setVisibility(View.GONE);
        }
        if (mExamineBean != null) {
            examine_number.setText(mExamineBean.getApproval_number());
        }
        // The current approval id goes to the chooser, which answers with request 1956.
        findViewById(R.id.examine_layout).setOnClickListener(v -> {
            Intent intent = new Intent(PlaneReserveActivity.this, ChooseExamineActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("id", mExamineId);
            startActivityForResult(intent, 1956);
        });

        // Turning the booker group on adds the user's own entry to invoiceAllList the first time.
        // Later it passes the stored list to getEmailList with true, so toggling keeps the typed
        // address.
        order_mail_text.setOnClickListener(v -> {//预订人
            if (isOrderMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData(), "预订人", false));
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddOrder) {
                    invoiceAllList.add(new InvoiceMailSendInfo("预订人", UserManager.getUserId(), UserManager.getUserName(), UserManager.getUserMail(), true, 0));
                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                    isFirstAddOrder = false;
                } else {
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(invoiceAllList, "预订人", true));
                }
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
            }
            isOrderMail = !isOrderMail;

            reimbursement_type.postDelayed(() -> {
                NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
                nestedScrollView.fullScroll(nestedScrollView.FOCUS_DOWN);
            }, 100);
        });
        // The first activation adds one entry per current passenger. isFirstAddNovice stays true
        // when the list is empty, so a later tap tries again once passengers exist.
        novice_mail_text.setOnClickListener(v -> {//出行人
            if (isNoviceMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData(), "出行人", false));
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddNovice) {
                    for (CommonPassengerBookInfo passenger : chooseMemberList) {
                        invoiceAllList.add(new InvoiceMailSendInfo("出行人", passenger.getMember_id(), passenger.getMember_name(), passenger.getEmail(), true, 1));
                    }
                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                    isFirstAddNovice = chooseMemberList == null || chooseMemberList.isEmpty();
                } else {
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(invoiceAllList, "出行人", true));
                }
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
            }
            isNoviceMail = !isNoviceMail;
            // Replacing the data may have dropped the booker and other-email entries, so both are
            // re-applied from their toggle flags.
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData(), "预订人", isOrderMail));
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData(), "其它邮箱", isOtherMail));
            reimbursement_type.postDelayed(() -> {
                NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
                nestedScrollView.fullScroll(nestedScrollView.FOCUS_DOWN);
            }, 100);
        });
        // The other-email group adds one blank entry with an empty id, name and address;
        // planeSimilarTravel refuses submission in mode "4" until an address is typed.
        other_mail_text.setOnClickListener(v -> {//其它邮箱
            if (isOtherMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData(), "其它邮箱", false));
                other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddOther) {
                    invoiceAllList.add(new InvoiceMailSendInfo("其它邮箱", "", "", "", true, 2));
                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                    isFirstAddOther = false;
                } else {
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(invoiceAllList, "其它邮箱", true));
                }
                other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
            }
            isOtherMail = !isOtherMail;
            mInvoiceMailSendAdapter.notifyDataSetChanged();

            reimbursement_type.postDelayed(() -> {
                NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
                nestedScrollView.fullScroll(nestedScrollView.FOCUS_DOWN);
            }, 100);
        });
    }

    /**
     * Routes the add-passenger, project, add-contact, fee-detail, submit and service-fee views to
     * onClick.
     */
    private void initListener() {
        addMemberLayout.setOnClickListener(this);
        projectTv.setOnClickListener(this);
        addContactLayout.setOnClickListener(this);
        detailTv.setOnClickListener(this);
        btn.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        cb.setOnClickListener(this);
    }


    // Loads the refund and baggage rules and shows them in a dialog fragment.
    private void optimization(String flightNo) {
        // Receives the cabin uuid from its callers and shows the refund-and-baggage sheet on a
        // "10000" reply. Any other code only shows the server message in a toast.
        showProDialog();
        Objects.requireNonNull(Retrofit.Companion.getRetrofit())
                .refundAndBaggageMessage("", UserManager.getUserId(), flightNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<AndBaggageMessageResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends AndBaggageMessageResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            PlaneRefundAndBaggageFragment.Companion.newInstance(response.getData()).show(getSupportFragmentManager(), "");
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProDialog();
                    }
                });

    }

    /**
     * Shows the stop-over sheet only when the reply lists at least one stop. The first parameter
     * is passed to planeStop last and the second parameter in the middle.
     */
    private void getPlaneStop(String dptTime,String flightNo) {
        showProDialog();
        Retrofit.Companion.getRetrofit()
                .planeStop(UserManager.getUserId(),flightNo, dptTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneStopResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStopResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            if (response.getData() != null && response.getData().getFlight_stop_infos() != null && !response.getData().getFlight_stop_infos().isEmpty())
                                PlaneStopFragment.Companion.newInstance(response.getData().getFlight_stop_infos()).show(getSupportFragmentManager(), "");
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
     * Builds the rule request from the flight and cabin; the result feeds getLuggage, which opens
     * the rules-and-baggage screen. Price and discount go through Double.parseDouble, so a
     * non-numeric cabin price or discount throws here before any request is sent.
     */
    private void getPlaneRule(PlaneSearchResponse.FlightInfosBean flightBean,CabinInfosBean cabinBean) {

        PlaneRuleRequestBean requestBean = new PlaneRuleRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setAirline(flightBean.getAirline());
        requestBean.setCabin(cabinBean.getCabin());
        requestBean.setLanguage_type("CHS");
        requestBean.setDpt_time(flightBean.getDpt_time());
        requestBean.setFlight_no(flightBean.getFlight_no());
        requestBean.setDpt_airport(flightBean.getDpt_airport());
        requestBean.setArr_airport(flightBean.getArr_airport());
        requestBean.setSource(cabinBean.getSource());
        requestBean.setPrice(Double.parseDouble(cabinBean.getPrice()));
        requestBean.setDiscount(Double.parseDouble(cabinBean.getDiscount()));
        requestBean.setCabin_info_uuid(cabinBean.getCabin_info_uuid());
        showProDialog();
        Retrofit.Companion.getRetrofit()
                .planeRule(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneRuleResponse>() {

                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneRuleResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            // On success the rule data travels on to the luggage request, so the
                            // screen opens only after both requests succeed.
                            getLuggage(response.getData(),flightBean,cabinBean);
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

    private void getLuggage(PlaneRuleResponse ruleBean,PlaneSearchResponse.FlightInfosBean bean,CabinInfosBean cabinBean) {
        showProDialog();
        Retrofit.Companion.getRetrofit()
                .planeLuggage(UserManager.getUserId(), bean.getAirline(), cabinBean.getCabin(), cabinBean.getBase_cabin(), cabinBean.getCabin_info_uuid(),cabinBean.is_agreement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneLuggageResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            // Passes the rule, the luggage data and the cabin's optimization label
                            // to PlaneRuleLuggageActivity.
                            Intent intent = new Intent(mContext,PlaneRuleLuggageActivity.class);
                            intent.putExtra("rule",ruleBean);
                            intent.putExtra("luggage",response.getData());
                            intent.putExtra("cabin",cabinBean.getOptimization_list_label());
                            startActivity(intent);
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
     * Loads the bookable passengers for the current mode, merges them with the passengers already
     * shown, then refreshes price, mode state, passenger-type flags, service fees and the mail
     * list. edit is non-empty only when called after an edit, which can post the edit event.
     */
    private void getMemberList(String edit) {
        ReserveMemberRequestBean reserveMemberRequestBean = new ReserveMemberRequestBean();
        reserveMemberRequestBean.setPre_member_id(UserManager.getUserId());
        // Mode 0 never requests passengers, so the form starts with an empty passenger list.
        if (homeSource == 0) {
            return;
        }
        switch (homeSource) {
            case 0:
                reserveMemberRequestBean.setMember_id(UserManager.getUserId());
                break;
            case 1://来自审批列表进来的
                reserveMemberRequestBean.setApply_detail_id(mExamineId);
                break;
            case 2://add member
                if (memberBean != null && memberBean.getConfirm_certificate_ids() != null) {
                    reserveMemberRequestBean.setConfirm_certificate_ids(memberBean.getConfirm_certificate_ids());
                }
                break;

            default:
                break;
        }
        showProDialog();
        Retrofit.Companion.getRetrofit().reserveGetMemberNew(reserveMemberRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<MemberListResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends MemberListResponse> memberList) {

                        dismissProDialog();
                        if ("10000".equals(memberList.getRet_code())) {
                            ArrayList<CommonPassengerBookInfo> commonPassengerBookInfoList = memberList.getData().getCommon_passenger_book_infos();
                            if (commonPassengerBookInfoList == null) {
                                commonPassengerBookInfoList = new ArrayList<>();
                            }
                            for (int i = 0; i < commonPassengerBookInfoList.size(); i++) {
                                // The listed certificate types default to the Chinese name. Other
                                // types use the English name when one exists and fall back to the
                                // Chinese name otherwise.
                                switch (commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).getCertification_type()) {
                                    case "00":
                                    case "02":
                                    case "13":
                                    case "14":
                                    case "15":
                                        commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).setSelectChinese(true);
                                        commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).setSelectEnglish(false);
                                        break;

                                    default:
                                        commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).setSelectChinese(false);
                                        commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).setSelectEnglish(true);
                                        //如果显示英文姓名─默认选择英文, 否则中文
                                        if (!TextUtils.isEmpty(commonPassengerBookInfoList.get(i).getMember_english_name())) {
                                            commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).setSelectChinese(false);
                                            commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).setSelectEnglish(true);
                                        } else {
                                            commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).setSelectChinese(true);
                                            commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).setSelectEnglish(false);
                                        }
                                        break;
                                }

                                // Passengers without a member id use their first certificate uuid
                                // as the id; the merge below and orderRequest then rely on it.
                                if (TextUtils.isEmpty(commonPassengerBookInfoList.get(i).getMember_id())) {//member_id为空，直接将证件uuid赋值给member_id
                                    commonPassengerBookInfoList.get(i).setMember_id(commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                }
                                // mUuid is always the first certificate uuid, which the remove
                                // callback compares against confirm_certificate_ids.
                                commonPassengerBookInfoList.get(i).setMUuid(commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                commonPassengerBookInfoList.get(i).setInit_phone(commonPassengerBookInfoList.get(i).getMember_phone());

                                // FLIGHT_COST "0" clears any cost center sent by the server.
                                if (Global.Common.Companion.getFLIGHT_COST().equals("0")) {
                                    commonPassengerBookInfoList.get(i).setCost_center_id("");
                                    commonPassengerBookInfoList.get(i).setCost_name("");
                                }
                            }
                            // Merge when both lists are non-empty: new ids are appended, and
                            // passengers missing from the fresh list are flagged and then left
                            // out. Current [m1, m2] and fetched [m2, m3] become [m2, m3].
                            if (!commonPassengerBookInfoList.isEmpty() && !chooseMemberList.isEmpty()) {
                                StringBuilder memId = new StringBuilder();
                                for (int k = 0; k < chooseMemberList.size(); k++) {
                                    memId.append(chooseMemberList.get(k).getMember_id()).append(",");
                                }
                                for (int i = 0; i < commonPassengerBookInfoList.size(); i++) {
                                    if (!memId.toString().contains(commonPassengerBookInfoList.get(i).getMember_id())) {
                                        chooseMemberList.add(commonPassengerBookInfoList.get(i));
                                    }
                                }

                                // beanList is the same list object as chooseMemberList, so the
                                // flags set below land on the passengers themselves.
                                ArrayList<CommonPassengerBookInfo> beanList = chooseMemberList;
                                StringBuilder memList = new StringBuilder();

                                for (int j = 0; j < commonPassengerBookInfoList.size(); j++) {
                                    memList.append(commonPassengerBookInfoList.get(j).getMember_id()).append(",");
                                }

                                for (int l = 0; l < beanList.size(); l++) {
                                    if (!memList.toString().contains(beanList.get(l).getMember_id())) {
                                        beanList.get(l).setChecked(true);
                                    }
                                }

                                // Only entries whose checked flag equals Boolean.FALSE are kept,
                                // which drops the passengers flagged in the previous loop.
                                chooseMemberList = new ArrayList<>();
                                for (int i = 0; i < beanList.size(); i++) {
                                    if (Boolean.FALSE.equals(beanList.get(i).getChecked())) {
                                        chooseMemberList.add(beanList.get(i));
                                    }
                                }
                            } else {
                                chooseMemberList = commonPassengerBookInfoList;
                            }

                            memberAdapter.replaceData(chooseMemberList);
                            memberAdapter.setExamineId(mExamineId);

                            // Runs before getService, so the total first shows the old fare sums
                            // for the new passenger count; getService then recomputes them.
                            calcPrice();
                            // A single passenger in mode 0 becomes a one-person member selection
                            // stored in Configer, and the mode switches to 2 so later reloads use
                            // the member request.
                            if (homeSource == 0 && chooseMemberList.size() == 1) {
                                memberListInfo = new MemberListInfo();
                                memberBeanInfo = new MemberListInfo.MemberBean();
                                memberBeanInfo.setMemberId(chooseMemberList.get(0).getMember_id());
                                memberBeanInfo.setEmail(chooseMemberList.get(0).getEmail());
                                memberBeanInfo.setUuid(chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getUuid());
                                memberBeanInfo.setCertification_type(chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getCertification_type());
                                memberBeanInfo.setName(chooseMemberList.get(0).getMember_name());
                                memberBeanInfo.setMember_english_name(chooseMemberList.get(0).getMember_english_name());
                                memberBeanInfo.setCertification_number(chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getCertification_number());
                                ArrayList<MemberListInfo.MemberBean> memberBeans = new ArrayList<>();
                                memberBeans.add(memberBeanInfo);
                                memberListInfo.setMemberBeans(memberBeans);
                                Configer.flightMemberListInfo = memberListInfo;
                                homeSource = 2;
                            } else if (homeSource == 2) { //增减成员
                                memberListInfo = new MemberListInfo();
                                memberBeans = new ArrayList<>();
                                for (int i = 0; i < chooseMemberList.size(); i++) {
                                    memberBeanInfo = new MemberListInfo.MemberBean();
                                    memberBeanInfo.setMemberId(chooseMemberList.get(i).getMember_id());
                                    memberBeanInfo.setName(chooseMemberList.get(i).getMember_name());
                                    memberBeanInfo.setEmail(chooseMemberList.get(i).getEmail());
                                    memberBeanInfo.setCertification_type(chooseMemberList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
                                    memberBeanInfo.setMember_english_name(chooseMemberList.get(i).getMember_english_name());
                                    memberBeanInfo.setDepartment(chooseMemberList.get(i).getDepartment_name());
                                    memberBeanInfo.setAudit(chooseMemberList.get(i).getAudit());
                                    memberBeanInfo.setAudit_description(chooseMemberList.get(i).getAudit_description());
                                    memberBeanInfo.setOut_reservation(chooseMemberList.get(i).getOut_reservation());
                                    memberBeans.add(memberBeanInfo);
                                }
                                memberListInfo.setMemberBeans(memberBeans);
                                Configer.flightMemberListInfo = memberListInfo;
                            }

                            // The edit event is posted only after an edit, when a member list was
                            // passed in and no approval is attached.
                            if (!TextUtils.isEmpty(edit) && initMemberNum > 0 && mExamineBean == null) {
                                EventBus.getDefault().post("EDIT_MEMBER");
                            }

                            // The flags are recomputed on every load. A missing child or infant
                            // fare triggers requestVerify, whose reply calls getService again.
                            isContainCHD = false;
                            isContainINF = false;
                            if (chooseMemberList != null && !chooseMemberList.isEmpty()) {
                                for (int j = 0; j < chooseMemberList.size(); j++) {
                                    if ("CHD".equals(chooseMemberList.get(j).getPassenger_type())) {
                                        isContainCHD = true;
                                        if (childrenPriceBean == null) {
                                            requestVerify("CHD");
                                        }
                                        break;
                                    }
                                }

                                for (int j = 0; j < chooseMemberList.size(); j++) {
                                    if ("INF".equals(chooseMemberList.get(j).getPassenger_type())) {
                                        isContainINF = true;
                                        if (infPriceBean == null) {
                                            requestVerify("INF");
                                        }
                                        break;
                                    }
                                }

                                // Not reached with an empty list, so service sums from the
                                // previous load stay in place when every passenger is removed.
                                getService();
                            }

                            // Rebuilds the passenger email entries with the same steps as the
                            // remove callback, but the labels here are written as escaped
                            // literals.
                            isFirstAddNovice = true;
                            Iterator<InvoiceMailSendInfo> iterator = invoiceAllList.iterator();
                            while (iterator.hasNext()) {
                                InvoiceMailSendInfo t = iterator.next();
                                if ("\u51fa\u884c\u4eba".equals(t.getType())) {
                                    iterator.remove();
                                }
                            }

                            if (isNoviceMail) {
                                if (chooseMemberList != null && !chooseMemberList.isEmpty()) {
                                    for (CommonPassengerBookInfo passengerInfo : chooseMemberList) {
                                        invoiceAllList.add(new InvoiceMailSendInfo("\u51fa\u884c\u4eba", passengerInfo.getMember_id(), passengerInfo.getMember_name(), passengerInfo.getEmail(), true, 1));
                                    }
                                    isFirstAddNovice = false;
                                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                                }
                            }

                            // Copies the adapter data first, so getEmailList works on a snapshot
                            // instead of the list the adapter is holding.
                            ArrayList<InvoiceMailSendInfo> bookerList = new ArrayList<>(mInvoiceMailSendAdapter.getData());
                            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(bookerList, "\u9884\u8ba2\u4eba", isOrderMail));
                            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData(), "\u5176\u5b83\u90ae\u7bb1", isOtherMail));
                        } else {
                            ToastUtil.showShort(memberList.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    // 获取保险
    private void getPlaneInsurance() {
        // Loads insurance for the first cabin. On the first load it sets default counts and
        // selection, then shows the list and refreshes the selected-insurance details.
        showProDialog();
        Retrofit.Companion.getRetrofit().getFlightInsurance(UserManager.getUserId(), isPersonal, "1",firstCabinBean.is_fly_insur_product())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneInsuranceResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneInsuranceResponse> baseResponse) {
                        dismissProDialog();
                        if ("10000".equals(baseResponse.getRet_code())) {
                            // A null or empty list hides the whole insurance block. The adapter is
                            // attached in either case.
                            insuranceList = baseResponse.getData().getTrip_insurance_infos();
                            if (insuranceList == null || insuranceList.isEmpty()) {
                                insurance_layout.setVisibility(View.GONE);
                            } else {
                                insurance_layout.setVisibility(View.VISIBLE);
                            }
                            insuranceLv.setLayoutManager(new LinearLayoutManager(PlaneReserveActivity.this));
                            insuranceLv.setAdapter(insuranceAdapter);
                            // 默认保险选中
                            if (init && insuranceList != null && !insuranceList.isEmpty()) {
                                // A single flight gets one copy of each product. For two legs, the
                                // value DateUtils.getTimeDistanceSeconds returns from first
                                // departure to second arrival is compared with effective_days: not
                                // above it gives 1 copy, above it gives 2.
                                for (int i = 0; i < insuranceList.size(); i++) {
                                    if (flightOrderType == 0) {
                                        insuranceList.get(i).setCount(1);
                                    } else {
                                        // 有效天数
                                        float days = Float.parseFloat(insuranceList.get(i).getEffective_days());
                                        // If either time fails to parse, the distance stays 0,
                                        // which is not above any non-negative effective_days, so
                                        // the count falls back to 1.
                                        float departureTime = 0;
                                        try {
                                            departureTime = DateUtils.getTimeDistanceSeconds(new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                                            .parse(firstFlightBean.getDpt_time()),
                                                    new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                                            .parse(secondFlightBean.getArr_time()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (departureTime <= days) {
                                            insuranceList.get(i).setCount(1); // 默认1份
                                        } else {
                                            // 可购买份数
                                            insuranceList.get(i).setCount(2); // 默认2份
                                        }
                                    }
                                }
                                //  判断是否是强保产品
                                if (Boolean.TRUE.equals(firstCabinBean.is_fly_insur_product())) {
                                    // A compulsory-insurance cabin pre-checks the first product
                                    // and shows the list expanded. strongInsurance is skipped, so
                                    // init stays true here.
                                    insuranceList.get(0).setChecked(true);
                                    // 在list中默认选中
                                    insuranceAdapter.replaceData(insuranceList);
                                    insuranceLv.setVisibility(View.VISIBLE);
                                    optionalInsuranceBtn.setVisibility(View.GONE);
                                } else {
                                    // Applies the company's default selection, then collapses the
                                    // list behind the optional-insurance button.
                                    strongInsurance();
                                    // 选项按钮 ，隐藏保险list
                                    insuranceLv.setVisibility(View.GONE);
                                    optionalInsuranceBtn.setVisibility(View.VISIBLE);
                                    optionalInsuranceBtn.setText(R.string.need_insurance);
                                    optionalInsuranceBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_orange_8dp, 0);

                                }
                                // The total is refreshed here because the defaults may have
                                // checked an item.
                                calcPrice();
                            }
                            // Runs on every successful load, even when the list is null or empty,
                            // so the adapter always mirrors insuranceList.
                            insuranceAdapter.replaceData(insuranceList);
                            // 保险详情
                            mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));

                        } else {
                            ToastUtil.showShort(baseResponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Total = the three fare sums + checked insurance (price × count) × passenger count + service
     * fee when selected. With fares of 1100, one checked 30 × 1 product, 2 passengers and a fee of
     * 40: 1100 + 60 + 40, shown as "1200.0".
     */
    private void calcPrice() {
        double insurancePrice = 0;
        if (insuranceList != null && !insuranceList.isEmpty()) {
            for (int i = 0; i < insuranceList.size(); i++) {
                if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                    insurancePrice += Double.parseDouble(insuranceList.get(i).getPrice()) * insuranceList.get(i).getCount();
                }
            }
        }
        // The doubles are added left to right before "" is appended, so the text is one number,
        // not pieces joined as strings.
        if (serviceSelected) {
            // 选择了服务费
            priceTv.setText(AdultSumPrice + CHDSumPrice + INFSumPrice + mServicePrice + insurancePrice * chooseMemberList.size() + "");
        } else {
            priceTv.setText(AdultSumPrice + CHDSumPrice + INFSumPrice + insurancePrice * chooseMemberList.size() + "");
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast or dialog; the
     * insurance prompt comes last, then requestSimilar. reserve_flag is the starting value of the
     * name-mismatch counter: 0 from the button and fee page, -10000 from the confirm dialog.
     */
    private void planeSimilarTravel(int reserve_flag) {
        // With all three approval flags set to "1", a business trip without an approval cannot be
        // booked and only a notice is shown.
        if (TextUtils.equals(Global.Common.Companion.getEXAMINE_SHOW(), "1") &&
                TextUtils.equals(Global.Common.Companion.getUSER_EXAMINE(), "1") &&
                TextUtils.equals(Global.Common.Companion.getEXAMINE_TYPE(), "1")) {
            if (!isPersonal && TextUtils.isEmpty(mExamineId)) {
                // 未选择审批
                new CommonDialogFragment.Builder().message("\u6839\u636e\u60a8\u516c\u53f8\u7684\u89c4\u5b9a\uff0c\u6ca1\u6709\u9009\u62e9\u7533\u8bf7\u5355\uff0c\u4ec5\u80fd\u67e5\u770b\u4e0d\u80fd\u9884\u8ba2\u3002")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }
        }

        // An empty passenger list stops here.
        if (chooseMemberList == null || chooseMemberList.isEmpty()) {
            ToastUtil.showShort("\u8bf7\u6dfb\u52a0\u51fa\u884c\u4eba");
            return;
        } else {
            // 从传入值开始计数，传入负值时跳过姓名确认弹窗
            int numberOfPassportUnmatched = reserve_flag;
            // Every passenger except an INF must have a phone. Each passenger's selected
            // certificate decides which name must be filled in.
            for (CommonPassengerBookInfo memberBooking : chooseMemberList) {
                if (TextUtils.isEmpty(memberBooking.getMember_phone()) && !memberBooking.getPassenger_type().equals("INF") ) {
                    ToastUtil.showShort("\u8bf7\u8865\u5168\u51fa\u884c\u4eba\u624b\u673a\u53f7\u7801");
                    return;
                } else {
                    for (CommonPassengerCertificatesInfo commonPassengerCertificates : memberBooking.getCommon_passenger_certificates()) {
                        if (commonPassengerCertificates.isSelectChinese() || commonPassengerCertificates.isSelectEnglish()) {
                            if (commonPassengerCertificates.getCertification_type().equals("00") ||
                                    commonPassengerCertificates.getCertification_type().equals("02") ||
                                    commonPassengerCertificates.getCertification_type().equals("13") ||
                                    commonPassengerCertificates.getCertification_type().equals("14") ||
                                    commonPassengerCertificates.getCertification_type().equals("15")) {
                                if (TextUtils.isEmpty(memberBooking.getMember_name())) {
                                    ToastUtil.showShort("\u8bf7\u7ef4\u62a4\u4e2d\u6587\u59d3\u540d");
                                    return;
                                }
                            } else {
                                // Each passenger whose selected certificate is outside the five
                                // listed types adds one. From 0, two such passengers give 2, which
                                // is above 0, so the confirmation dialog is shown.
                                numberOfPassportUnmatched++;
                                if (TextUtils.isEmpty(memberBooking.getMember_english_name())) {
                                    ToastUtil.showShort("\u8bf7\u7ef4\u62a4\u82f1\u6587\u59d3\u540d");
                                    return;
                                }
                            }
                            // Only the first selected certificate of each passenger is checked.
                            break;
                        }
                    }
                }
            }
            // 证件类型不是00、02、13、14、15时，提示确认姓名与证件一致
            if (numberOfPassportUnmatched > 0) {
                // Continuing re-enters with -10000. The same two passengers then leave the counter
                // at -9998, so the dialog is skipped and validation goes on.
                new CommonDialogFragment.Builder().message("\u8bf7\u786e\u8ba4\u51fa\u884c\u4eba\u7684\u59d3\u540d\u4e0e\u8bc1\u4ef6\u4e0a\u7684\u59d3\u540d\u4fdd\u6301\u4e00\u81f4\uff0c\u5426\u5219\u53ef\u80fd\u4f1a\u5f71\u54cd\u51fa\u884c\u4eba\u7684\u9884\u8ba2\u548c\u767b\u673a").setPositiveButton("\u7ee7\u7eed\u9884\u8ba2",
                        R.drawable.bg_common_button_brand_gradient_round,
                        R.color.tcp, () -> {
                                    planeSimilarTravel(-10000);
                                    return null;
                                }
                        ).
                        setNegativeButton("\u6838\u5b9e\u4fe1\u606f", null, null, () -> null).
                        build().show(getSupportFragmentManager(), "");
                return;
            }

            // Only the first contact must have both name and phone; later incomplete contacts are
            // dropped when the contact string is built.
            if (personList == null || personList.isEmpty()) {
                ToastUtil.showShort("\u8bf7\u6dfb\u52a0\u8054\u7cfb\u4eba");
                return;
            } else if (TextUtils.isEmpty(personList.get(0).getName()) || TextUtils.isEmpty(personList.get(0).getPhone())) {
                ToastUtil.showShort("\u8bf7\u586b\u5199\u8054\u7cfb\u4eba\u4fe1\u606f");
                return;
            }
            // PLANE_COST_CENTER "0" requires a cost center on every passenger of a business trip.
            if (TextUtils.equals(Global.Common.Companion.getPLANE_COST_CENTER(), "0")) {
                boolean costCenterAllNotEmpty = true;
                for (CommonPassengerBookInfo info : chooseMemberList) {
                    if (TextUtils.isEmpty(info.getCost_center_id())) {
                        costCenterAllNotEmpty = false;
                        break;
                    }
                }
                if (!costCenterAllNotEmpty && !isPersonal) {
                    ToastUtil.showShort("\u8d35\u516c\u53f8\u914d\u7f6e\u6210\u672c\u4e2d\u5fc3\u5fc5\u586b\n\u8bf7\u9009\u62e9\u6210\u672c\u4e2d\u5fc3");
                    return;
                }
            }
            // A government order needs the value that matches the selected type: a budget unit for
            // type 0, a card for type 1.
            if (isGov) {
                if (mGovType == 0) {
                    if (TextUtils.isEmpty(mGovCompany)) {
                        ToastUtil.showShort("\u8bf7\u9009\u62e9\u9884\u7b97\u5355\u4f4d");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mGovCard)) {
                        ToastUtil.showShort("\u8bf7\u9009\u62e9\u516c\u52a1\u5361");
                        return;
                    }
                }
            }
            // The project and trip-matter checks apply only to business trips with the matching
            // flag set to "0".
            if (TextUtils.equals(Global.Common.Companion.getPLANE_PROJECT(), "0") && projectId.equals("-1") && !isPersonal) {
                ToastUtil.showShort("\u8d35\u516c\u53f8\u914d\u7f6e\u9879\u76ee\u7c7b\u578b\u5fc5\u586b\n\u8bf7\u9009\u62e9\u5dee\u65c5\u9879\u76ee");
                return;
            }
            if (TextUtils.equals(Global.Common.Companion.getPLANE_TRAVEL(), "0") && TextUtils.isEmpty(messageEt.getText().toString()) && !isPersonal) {
                if ("157".equals(Global.Common.Companion.getGroupId())) {
                    ToastUtil.showShort("\u8bf7\u8f93\u5165\u5f00\u7968\u8be6\u7ec6\u4fe1\u606f");
                } else {
                    ToastUtil.showShort("\u8d35\u516c\u53f8\u914d\u7f6e\u9879\u76ee\u7c7b\u578b\u5fc5\u586b\n\u8bf7\u586b\u5199\u5dee\u65c5\u4e8b\u9879");
                }
                return;
            }

            // Required insurance is checked only for cabins that are not compulsory-insurance
            // products, since those already have the first item checked.
            if (TextUtils.equals(Global.Common.Companion.getINSURANCE_BUY(), "1") && !isPersonal) {
                // 判断是否必须选中保险
                if (Boolean.FALSE.equals(firstCabinBean.is_fly_insur_product())) {
                    boolean isInsuranceSelected = false;
                    if (insuranceList != null && !insuranceList.isEmpty()) {
                        for (int i = 0; i < insuranceList.size(); i++) {
                            if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                                isInsuranceSelected = true;
                                break;
                            }
                        }
                    }
                    if (!isInsuranceSelected) {
                        ToastUtil.showShort("\u8d35\u516c\u53f8\u914d\u7f6e\u5fc5\u987b\u8d2d\u4e70\u4fdd\u9669\n\u8bf7\u9009\u62e9\u4fdd\u9669");
                        return;
                    }
                }
            }
            // When the service fee is optional, a business trip must keep either the fee or at
            // least one insurance. Otherwise a dialog with the service phone appears, and its
            // button scrolls to the bottom.
            if (Global.Common.Companion.getFLIGHT_SERVICE_SELECT().equals("2") && !isPersonal) {
                // 服务费与保险至少选择一种
                if (Boolean.FALSE.equals(firstCabinBean.is_fly_insur_product())) {
                    boolean isInsuranceSelected = false;
                    if (insuranceList != null && !insuranceList.isEmpty()) {
                        for (int i = 0; i < insuranceList.size(); i++) {
                            if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                                isInsuranceSelected = true;
                                break;
                            }
                        }
                    }

                    if (!isInsuranceSelected && !serviceSelected) {
                        new CommonDialogFragment.Builder()
                                .simpleTextMessage(SimpleText.from("\u6839\u636e\u516c\u53f8\u89c4\u5b9a\uff0c\u81f3\u5c11\u8981\u9009\u62e9\u201c\u670d\u52a1\u8d39\u201d\u4e0e\u201c\u4fdd\u9669\u201d\u5176\u4e2d\u7684\u4e00\u79cd\u624d\u80fd\u4e0b\u5355\uff0c\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d\uff1a" + Global.Common.Companion.getSERVICE_TEL_PHONE())
                                        .all(Global.Common.Companion.getSERVICE_TEL_PHONE())
                                        .textColor(R.color.btc))
                                .setTextOnclick(() -> {
                                    // 客服电话
                                    AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                    return null;
                                }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp,
                                        () -> {
                                            reimbursement_type.postDelayed(() -> {
                                                // 滚动到底部
                                                ((NestedScrollView) findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
                                            }, 100);
                                            return null;
                                        }).build().show(getSupportFragmentManager(), "");
                        return;
                    }
                }
            }

            // The voucher checks run in order: a mode must be chosen, mail mode "2" needs an
            // address and invoice mode "4" an invoice title (both only with switch "1"), and mode
            // "4" also needs at least one email row.
            if (reimbursementVoucher.isEmpty()) {
                ToastUtil.showShort("\u8bf7\u9009\u62e9\u62a5\u9500\u51ed\u8bc1\u9886\u53d6\u65b9\u5f0f");
                ((NestedScrollView) findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
                return;
            }
            // 选择了邮寄
            if (selectInfo == null
                    && TextUtils.equals("1", Global.Common.Companion.getReimbursementVoucherSwitch()) &&
                    "2".equals(reimbursementVoucher)) {
                ToastUtil.showShort("\u8bf7\u9009\u62e9\u90ae\u5bc4\u5730\u5740");
                ((NestedScrollView) findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
                return;
            }
            // 选择了发票
            if (selectInvoiceRiseInfo == null
                    && TextUtils.equals("1", Global.Common.Companion.getReimbursementVoucherSwitch()) &&
                    "4".equals(reimbursementVoucher)) {
                ToastUtil.showShort("\u8bf7\u9009\u62e9\u53d1\u7968\u4fe1\u606f");
                ((NestedScrollView) findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
                return;
            }
            // 邮箱列表为空，
            if ("4".equals(reimbursementVoucher) && mInvoiceMailSendAdapter.getData().isEmpty()) {
                ToastUtil.showShort("\u8bf7\u9009\u62e9\u6216\u8f93\u5165\u7535\u5b50\u90ae\u7bb1");
                ((NestedScrollView) findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
                return;
            }
            // 邮箱列表不为空，但是有的邮箱未填写
            if ("4".equals(reimbursementVoucher)) {
                // In mode "4" every email row must be filled, including a blank other-email row.
                boolean isSelect = true;
                for (InvoiceMailSendInfo invoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                    if (TextUtils.isEmpty(invoiceMailSendInfo.getMemberMail())) {
                        isSelect = false;
                        break;
                    }
                }
                if (!isSelect) {
                    ToastUtil.showShort("\u8bf7\u8f93\u5165\u7535\u5b50\u90ae\u7bb1");
                    ((NestedScrollView) findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
                    return;
                }
            }

            // When the helpers ask for the reminder and return a recommended product, a dialog
            // offers its first entry. Either choice leads to requestSimilar; accepting first
            // checks that product and refreshes the price.
            if (ExtendClass.Companion.showInsuranceDialog(insuranceList) && !ExtendClass.Companion.showRecommendInsurance(insuranceList).isEmpty()) {
                // 弹窗
                PlaneHintSelectInsuranceFragment
                        .Companion
                        .newInstance(ExtendClass.Companion
                                        .showRecommendInsurance(insuranceList).get(0),
                                () -> {
                                    requestSimilar();
                                    return null;
                                }, (select) -> {
                            int index = ExtendClass.Companion.showRecommendInsuranceIndex(insuranceList, select);
                            insuranceList.get(index).setChecked(true);
                            insuranceAdapter.replaceData(insuranceList);
                            mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));
                            calcPrice();
                            requestSimilar();
                            return null;
                        }).show(getSupportFragmentManager(), "");
            } else {
                requestSimilar();
            }
        }
    }

    //先对行程相似进行校验
    private void requestSimilar() {
        // Sends each leg's cities and date with each passenger's name and certificate number. No
        // similar orders lets the flow go on directly; otherwise a dialog lists them and continues
        // only on confirmation.
        PlaneSimilarTravelRequestBean bean = new PlaneSimilarTravelRequestBean();
        bean.setMember_id(UserManager.getUserId());
        // Trip types are sent as "01", "02" and "03" for flightOrderType 0, 1 and 2.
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
        // dpt_time is "yyyy-MM-dd HH:mm", so only the date part is sent.
        bean1.setDpt_date(firstFlightBean.getDpt_time().split(" ")[0]);
        list.add(bean1);

        // A return leg reverses the first leg's cities; a two-leg trip uses the second city pair
        // from the intent.
        if (flightOrderType != 0) {
            //第二个行程
            PlaneSimilarTravelRequestBean.TravelBean  bean2 = new PlaneSimilarTravelRequestBean.TravelBean();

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

            // Only the first certificate is used here, not the one selected in the form.
            String certification_type = info.getCommon_passenger_certificates().get(0).getCertification_type();

            // This list adds "09" and "10" to the five types that the validation and orderRequest
            // treat as using the Chinese name.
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

                            // Private trips skip the policy check and go straight to order
                            // building.
                            if (response.getData().getOrder_infos() == null || response.getData().getOrder_infos().isEmpty()) {
                                if (isPersonal) {
                                    jumpToOrderConfirmActivity(false, 0, null);
                                } else {
                                    planeStandardCheck();
                                }

                            }else {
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
     * Sends the policy check for the chosen cabins, prices, mileages, passengers and segments. A
     * violation either asks for a reason or ends the booking; a pass goes on to
     * jumpToOrderConfirmActivity.
     */
    private void planeStandardCheck() {
        PlaneStandardCheckRequestBean bean = new PlaneStandardCheckRequestBean();
        ArrayList<String> ages = new ArrayList<>(); //年龄
        ArrayList<String> flightNumbers = new ArrayList<>(); //航班号
        ArrayList<String> price = new ArrayList<>(); //舱位价格

        bean.setType(1);

        // The cabin, discount and price lists get one entry per leg, in leg order.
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
        // A blank mileage is left out, so this list can be shorter than the number of legs.
        ArrayList<String> mileages = new ArrayList<>();
        if (!TextUtils.isEmpty(firstFlightBean.getMileage())) {
            mileages.add(firstFlightBean.getMileage());
        }

        if (flightOrderType != 0 && !TextUtils.isEmpty(secondFlightBean.getMileage())) {
            mileages.add(secondFlightBean.getMileage());
        }
        bean.setMileages(mileages);
        // In approval mode the server is given the approval id in place of the passenger ids and
        // ages.
        if (homeSource == 1) {
            //审批
            bean.setApply_detail_id(mExamineId);
        }else {
            ArrayList<String> member_ids = new ArrayList<>();
            for (CommonPassengerBookInfo info : chooseMemberList) {
                member_ids.add(info.getMember_id());

                for (CommonPassengerCertificatesInfo info1: info.getCommon_passenger_certificates()){
                    // Ages come only from certificates of type "00", via IdCardUtils.countAge, so
                    // the age list can be shorter than the member id list.
                    if (info1.getCertification_type().equals("00")){
                        //证件类型为00时根据证件号计算年龄
                        ages.add(new IdCardUtils(info1.getCertification_number().toString()).countAge().toString());
                    }
                }
            }
            bean.setPassenger_member_ids(member_ids);
            bean.setPassenger_ages(ages);
        }

        // The price and both taxes are taken from the top level of the adult verify bean, not from
        // its per-leg entries.
        bean.setPrice(adultPriceBean.getPrice());

        // This request uses numeric flight types, 1 for a single flight and 2 for anything else,
        // unlike the string codes used elsewhere.
        if (flightOrderType == 0) {
            bean.setFlight_type(1);
        }else {
            bean.setFlight_type(2);
        }

        // Segment dates carry the full departure timestamp; the separate time fields come from
        // DateUtils.getTimeString.
        segments = new ArrayList<>();
        PlaneStandardCheckRequestBean.Segments segment = new PlaneStandardCheckRequestBean.Segments();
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

        // Passengers are counted exactly when their type equals "ADT".
        int adultNum = 0;
        for (int i = 0; i < chooseMemberList.size(); i++) {
            if (chooseMemberList.get(i).getPassenger_type().equals("ADT")) {
                adultNum++;
            }
        }
        // Average adult service fee per adult: 60 for 2 adults gives "30.0". With no adults it
        // sends "0.0" and avoids a division by zero.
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

                            // A violation that still allows booking opens the reason picker next
                            // to the submit button; one that does not shows a blocking notice.
                            if (response.getData().getViolation()) {
                                //超标时需要选择超标原因
                                if (response.getData().getAllow_booking()) {
                                    PopupWindowUtils.chooseOverStandardReason(mContext, btn, (position, content) -> {
                                        //position为-1或-2时使用自定义的超标原因

                                        if (position == -2 || position == -1) {
                                            // Positions -1 and -2 mean a custom reason and are
                                            // forwarded as -2, which orderRequest turns into
                                            // exceed id "0". A listed reason forwards its own id
                                            // and text.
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

                                                        // Acknowledging a booking the policy forbids closes
                                                        // the screen.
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
                            // Code "10003" shows the server message in a dialog and does not go
                            // on.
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

    /**
     * Builds the order request from the form state, serialises it into createOrderJson and submits
     * it. isExceeded, ruleId and exceedReason come from the policy check; ruleId -2 marks a custom
     * reason.
     */
    private void orderRequest(boolean isExceeded, int ruleId, String exceedReason) {
        PlaneOrderRequestBean requestBean = new PlaneOrderRequestBean();
        requestBean.setCompany_type(Global.Common.Companion.getCOMPANY_CODE());
        if (flightOrderType == 0) {//单程
            requestBean.setFlight_type("01");
        } else if (flightOrderType == 1) {//往返
            requestBean.setFlight_type("02");
        } else if (flightOrderType == 2) {//联程
            requestBean.setFlight_type("03");
        }
        // Stops with a toast when there are no contacts.
        if (personList.isEmpty()) {
            ToastUtil.showShort("请填写联系人");
            return;
        }
        // Joins contacts in order and stops at the first incomplete one. [A/111, B/222, empty,
        // C/333] gives "A,B" and "111,222"; C is dropped.
        StringBuilder strName = new StringBuilder();
        StringBuilder strPhone = new StringBuilder();
        for (int i = 0; i < personList.size(); i++) {
            if (!TextUtils.isEmpty(personList.get(i).getName()) && !TextUtils.isEmpty(personList.get(i).getPhone())) {
                if (i == 0) {
                    strName.append(personList.get(i).getName());
                    strPhone.append(personList.get(i).getPhone());
                } else {
                    strName.append(",").append(personList.get(i).getName());
                    strPhone.append(",").append(personList.get(i).getPhone());
                }
            } else {
                break;
            }
        }
        requestBean.setContact(strName.toString());
        requestBean.setContact_phone(strPhone.toString());
        // Fixed values for the get type, receipt type and channel.
        requestBean.setGet_type("6");
        requestBean.setReceipt_type("0");
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setChannel("12");
        // project_id is set only when a project was chosen.
        if (!projectId.equals("-1")) {
            requestBean.setProject_id(projectId);
        }
        if (!TextUtils.isEmpty(messageEt.getText().toString()))
            requestBean.setTravel_matter(messageEt.getText().toString());
        requestBean.setIs_exceed(isExceeded);
        // Exceed id -2 is sent as "0"; any other id is sent as its decimal string.
        if (isExceeded) {
            if (ruleId != -2) {
                requestBean.setExceed_id(ruleId + "");
            } else {
                requestBean.setExceed_id("0");
            }
            requestBean.setExceed_reason(exceedReason);
        }

        if (homeSource == 1) {
            requestBean.setApply_detail_id(mExamineId);
        }
        requestBean.setIs_substitute(false);
        requestBean.setIs_private(isPersonal);

        ArrayList<PlaneOrderRequestBean.PassengerInfoBean> psgList = new ArrayList<>();
        PlaneOrderRequestBean.PassengerInfoBean psgBean;
        // One passenger entry per passenger, filled from the first certificate whose Chinese or
        // English flag is set.
        for (CommonPassengerBookInfo passengerBean : chooseMemberList) {
            psgBean = new PlaneOrderRequestBean.PassengerInfoBean();
            for (CommonPassengerCertificatesInfo certificateBean : passengerBean.getCommon_passenger_certificates()) {
                if (Boolean.TRUE.equals(certificateBean.isSelectChinese()) || Boolean.TRUE.equals(certificateBean.isSelectEnglish())) {
                    psgBean.setId_type(certificateBean.getCertification_type());
                    psgBean.setId_no(certificateBean.getCertification_number());
                    // For the five listed types the Chinese name is used. For other types the
                    // Chinese name goes in psg_name, and the surname and given name come from the
                    // English name.
                    if (Boolean.TRUE.equals(certificateBean.isSelectChinese())) {//使用中文的证件信息
                        //以下证件类型只使用中文姓名
                        if (certificateBean.getCertification_type().equals("00") || certificateBean.getCertification_type().equals("02") || certificateBean.getCertification_type().equals("13") || certificateBean.getCertification_type().equals("14") || certificateBean.getCertification_type().equals("15")) {
                            psgBean.setPsg_name(passengerBean.getMember_name());
                        } else {
                            psgBean.setPsg_name(passengerBean.getMember_name());
                            try {
                                // "SURNAME/GIVEN" splits on "/". A name without "/", or a null
                                // name, throws here and falls back to empty surname and given
                                // name.
                                psgBean.setSurname(passengerBean.getMember_english_name().split("/")[0]);
                                psgBean.setGiven_name(passengerBean.getMember_english_name().split("/")[1]);
                            } catch (Exception e) {
                                psgBean.setSurname("");
                                psgBean.setGiven_name("");
                            }
                        }
                    } else {
                        // With the English flag set, psg_name is the English name and is split the
                        // same way.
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
                        // Certificates outside the five types also send issue place and expiry;
                        // type "14" still sends the birthday.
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
            // These fields are copied for every passenger, even one with no certificate flag set.
            psgBean.setCountry_code(passengerBean.getCountry_code());
            psgBean.setTelephone(passengerBean.getMember_phone());
            psgBean.setPsg_type(passengerBean.getPassenger_type());
            psgBean.setSex(passengerBean.getSex());
            psgBean.setBirthday(passengerBean.getBirth_day());
            psgBean.setMember_id(passengerBean.getMember_id());
            psgBean.setCost_center_id(passengerBean.getCost_center_id());
            psgBean.setIs_organization("1".equals(passengerBean.getOut_reservation()));

            // Every passenger gets the same list of checked products, with their counts, all tied
            // to flight index "00".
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

        // The first leg always has index "00". The second leg is "10" on a return trip and "01" on
        // a two-leg trip.
        flightInfoBeans = new ArrayList<>();
        flightInfoBean = new PlaneOrderRequestBean.FlightInfoBean();
        flightInfoBean.setIs_agreement(firstAgreement);
        flightInfoBean.setIs_procurement(firstCabinBean.is_procurement());
        flightInfoBean.setFlight_index("00");
        flightInfoBean.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());
        flightInfoBeans.add(flightInfoBean);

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
        // Each price entry pairs the adult fare at index i with the child and infant fares at the
        // same index, when those beans exist.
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
        // A single verified fare covering both legs gets the two original prices summed: 500 and
        // 300 give "800.0". With two fares, each entry carries its own leg's original price.
        if (adultPriceBean.getVerify_price_infos().size() == 1) {
            if (flightOrderType == 0) {//单程
                infoBean.setOriginal_price(firstCabinBean.getOriginal_price());
            } else {//联程 往返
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
        // The second price entry exists only when the adult bean returned two fares.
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

        // Invoice info is fixed here: empty title and taxpayer id, type 1.
        PlaneOrderRequestBean.InvoiceInfoBean invoiceInfoBean = new PlaneOrderRequestBean.InvoiceInfoBean();
        invoiceInfoBean.setInvoice_title("");
        invoiceInfoBean.setInvoice_type(1);
        invoiceInfoBean.setTaxpayer_id("");
        requestBean.setInvoice_info(invoiceInfoBean);
        // select_service_type is sent only where the fee is optional, as "true" or "false".
        if (Global.Common.Companion.getFLIGHT_SERVICE_SELECT().equals("2") && !isPersonal) {
            requestBean.setSelect_service_type(serviceSelected + "");
        }
        // Whichever government type is selected, that value is always sent, even when isGov is
        // false.
        requestBean.setIs_procurement(isGov);
        if (mGovType == 0) {
            requestBean.setBudget_unit(mGovCompany);
        } else {
            requestBean.setOfficial_card(mGovCard);
        }
        requestBean.setCompany_service_info_list(serviceList);
        requestBean.setReimbursement_voucher(reimbursementVoucher);
        // Mode "3" blanks the addressee fields. Every other mode sends the mail views' text and
        // mailAddressDetail, which can be empty or null if no address was picked.
        if ("3".equals(reimbursementVoucher)) {
            requestBean.setAddressee("");
            requestBean.setAddressee_phone("");
            requestBean.setDetailed_address("");
        } else {
            requestBean.setAddressee(mail_name.getText().toString());
            requestBean.setAddressee_phone(mail_phone.getText().toString());
            requestBean.setDetailed_address(mailAddressDetail);
        }
        // The request is stored as JSON so createOrder can be called again with no arguments.
        Gson gson = new Gson();
        createOrderJson = gson.toJson(requestBean);
        createOrder();
    }


    /**
     * Posts createOrderJson and routes by the returned code. "10000" leads to the order list, the
     * order detail or payment; the other known codes show dialogs; anything else shows a long
     * toast.
     */
    private void createOrder() {
        showProDialog();
        //机票预定入口提交订单
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).planeCreateOrder(createOrderJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneCreateOrderResponse>() {

            @Override
            public void onSuccess(BaseResponse<? extends PlaneCreateOrderResponse> response) {
                // A null response only closes the progress dialog.
                if (response == null) {
                    dismissProDialog();
                    return;
                }
                switch (response.getRet_code()) {
                    case "10000":
                        if (response.getData() != null) {
                            PlaneCreateOrderResponse createOrderBean = response.getData();

                            //拆单时跳转订单列表
                            if (Boolean.TRUE.equals(createOrderBean.getSplit_order())) {
                                // A split order closes the flight search screens and opens the new
                                // order list instead of payment.
                                MainApplication.Companion.finishActivity(PlaneSingleListActivity.class, PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);
                                startActivity(new Intent(mContext, PlaneNewOrderListActivity.class));
                                PlaneReserveActivity.this.finish();
                                return;
                            }

                            //政府采购单位或公务卡支付时跳转订单详情
                            if (isGov && orderBean.getAir_ticket_order_info() != null && "1".equals(orderBean.getAir_ticket_order_info().is_unit_or_card())) {
                                // Only a budget-unit payment, marked "1" by
                                // jumpToOrderConfirmActivity, opens the order detail; card
                                // payment, marked "2", falls through to the payment screen.
                                startActivity(new Intent(mContext, PlaneOrderDetailActivity.class).putExtra("order_no", createOrderBean.getOrder_no() != null ? createOrderBean.getOrder_no() : ""));
                                MainApplication.Companion.finishActivity(PlaneSingleListActivity.class, PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);

                                PlaneReserveActivity.this.finish();
                                return;
                            }
                            //是否提交审批
                            boolean isApprove = Boolean.TRUE.equals(createOrderBean.getSubmit_approval());
                            // submit_approval tells the payment screen whether it should submit
                            // for approval.
                            goPayActivity(createOrderBean, isApprove);
                        }
                        break;
                    // Shows the server message followed by the tappable service phone number.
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
                    // Confirming closes the search screens and opens the order list, like the
                    // split-order case.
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
                    // Left-aligned notice with no further action.
                    case "200015":
                        dismissProDialog();
                        new CommonDialogFragment.Builder()
                                .message(response.getRet_msg())
                                .setPositiveButton(getString(R.string.i_know),null,null,()->null)
                                .setGravity(Gravity.START)
                                .build()
                                .show(getSupportFragmentManager(), "");
                        break;
                    // "Continue" sends the stored JSON again, so the retry carries exactly the
                    // same order.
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
                        ToastUtil.showLong(response.getRet_msg() != null ? response.getRet_msg() : "");
                        break;
                }
            }

            @Override
            public void onFailure(Throwable e) {
                PlaneReserveActivity.this.error(e);
            }

        });
    }

    /**
     * One handler for the add-contact, service-fee, fee-detail, project, submit and add-passenger
     * views.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addContactLayout:
                // The limit check runs before adding, so a list of 50 grows to 51 and a list of 51
                // stays as it is.
                if (personList.size() > 50) {
                    return;
                }
                personList.add(new ContactsInfo());
                contactAdapter.replaceData(personList);
                break;
            case R.id.serviceLayout:
            case R.id.serviceCheckBox:
                // The row and the checkbox both toggle the fee. The checkbox is then set from the
                // flag so the two cannot diverge.
                serviceSelected = !serviceSelected;
                cb.setChecked(serviceSelected);

                // Uses the service sums from the last getService run; unchecking drops the fee
                // from the total without losing those sums.
                if (serviceSelected) {
                    mServicePrice = AdultServiceSumPrice + CHDServiceSumPrice + INFServiceSumPrice;
                } else {
                    mServicePrice = 0;
                }
                calcPrice();

                break;
            case R.id.detailTv:
                if (chooseMemberList == null) {
                    return;
                }
                if (!chooseMemberList.isEmpty()) {

                    // The detail page gets the per-fare rows, the fee flag, the trip kind, the
                    // passenger count and the checked insurances. Its result (request 4) can go on
                    // to submission.
                    Intent intent = new Intent(mContext, PlaneBottomPriceDetailActivity.class);
                    intent.putExtra("plan_fee_bottom_detail", allBottomDetailList);
                    intent.putExtra("plan_fee_bottom_detail_type", "1");
                    intent.putExtra("plan_fee_select_service", serviceSelected);
                    intent.putExtra("plan_fee_is_personal", isPersonal);
                    intent.putExtra("plan_fee_bottom_number", String.valueOf(chooseMemberList.size()));
                    if (insuranceList != null && !insuranceList.isEmpty()) {
                        ArrayList<TripInsuranceInfo> showList = new ArrayList<>();
                        for (int i = 0; i < insuranceList.size(); i++) {
                            if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                                showList.add(insuranceList.get(i));
                            }
                        }
                        intent.putExtra("plan_fee_bottom_detail_type_for_insurance", showList);
                    }

                    startActivityForResult(intent, 4);
                }
                break;
            case R.id.projectTv:
                // The project list needs the passengers, so an empty list stops with a toast.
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
            case R.id.btn:
                // Fast repeat taps are ignored. Without the agreement ticked, a dialog restates
                // the agreement and submits on consent.
                if (!QuickClickUtils.isFastClick()) {

                    if (agreement_cb.isChecked()) {

                        planeSimilarTravel(0);

                    } else {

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
            case R.id.addMemberLayout:
                Intent intent2 = new Intent(mContext, ChooseMemberActivity.class);
                // Caps the member picker at 9 and passes the current selection, so it opens with
                // those members chosen.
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
        // Clears init first, so getPlaneInsurance applies defaults only once. Required insurance
        // on a business trip checks the first product; otherwise a single product is checked when
        // FLIGHT_DOMESTIC_INS_CONFIG is "1" or "2".
        init = false;//没有设置过保险就要默认道对于的保险公司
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

    /**
     * Builds orderBean with one segment, or two when flightOrderType is non-zero, copying flight
     * fields from the flight beans and cabin fields from the cabin beans. The flight adapter and
     * the payment summary read these segments.
     */
    private void setSegment() {
        orderBean = new PlaneOrderDetailResponse();
        AirTicketOrderInfo info = new AirTicketOrderInfo();
        // Display flight type is "1" for a single flight, "2" for a return and "3" for a two-leg
        // trip.
        info.setFlight_type("1");
        if (flightOrderType != 0) {
            info.setFlight_type(flightOrderType == 2 ? "3" : "2");
        }
        info.set_private(isPersonal);
        orderBean.setAir_ticket_order_info(info);
        ArrayList<SegmentListInfo> segmentList = new ArrayList<>();
        firstSegment = new SegmentListInfo();
        firstSegment.setDpt_time(firstFlightBean.getDpt_time());
        firstSegment.setArr_time(firstFlightBean.getArr_time());
        // s1 must contain "-": "A-B" gives A and B, and a label without "-" throws on index 1.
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
        firstSegment.setAir_line_sale_flag("1".equals(firstCabinBean.getSource()) || "3".equals(firstCabinBean.getSource()));
        firstSegment.setCabin(firstCabinBean.getCabin());
        // base_cabin receives the cabin name, not the base-cabin code that planeStandardCheck
        // sends.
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
        // The second segment is built the same way from the second flight, cabin and label.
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
     * Replaces orderBean's order info with the passengers, project, trip matter, exceed reason,
     * contacts and government payment, then calls orderRequest. createOrder later reads the
     * government fields stored here.
     */
    private void jumpToOrderConfirmActivity(boolean exceedTag, int selectPosition, String flightReason) {
        AirTicketOrderInfo orderInfo = new AirTicketOrderInfo();
        orderInfo.set_private(isPersonal);
        orderInfo.setFlight_type("1");
        if (flightOrderType != 0) {
            orderInfo.setFlight_type(flightOrderType == 2 ? "3" : "2");
        }

        ArrayList<PassengerListInfo2> passengerList = new ArrayList<>();
        // Each passenger's display name follows the selected certificate flag: the Chinese name or
        // the English name.
        for (CommonPassengerBookInfo item : chooseMemberList) {
            PassengerListInfo2 info = new PassengerListInfo2();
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
            // An empty cost name is shown as "未选择".
            info.setCost_center_name(item.getCost_name().isEmpty() ? "未选择" : item.getCost_name());
            passengerList.add(info);
        }
        if (!projectId.equals("-1")) {
            orderInfo.setProject_name(projectTv.getText().toString());

        }
        if (!TextUtils.isEmpty(messageEt.getText().toString())) {
            orderInfo.setDelivery_remark(messageEt.getText().toString());
        }
        // An empty exceed reason is stored as "无". The changed value is also what orderRequest
        // receives.
        if (exceedTag) {
            if (TextUtils.isEmpty(flightReason)) {
                flightReason = "无";
            }
            orderInfo.setExceed_remark(flightReason);
        }
        // Contacts are joined as in orderRequest, stopping at the first entry without a name or
        // phone.
        StringBuilder names = new StringBuilder();
        StringBuilder phones = new StringBuilder();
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
        // Budget-unit payment is marked "1" and card payment "2"; createOrder redirects only for
        // "1".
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
     * Formats one summary string per segment and opens CommonPayActivity with the order number,
     * the total shown in priceTv and the arrival info, then closes this screen.
     */
    private void goPayActivity(PlaneCreateOrderResponse info, boolean goSubmit) {
        ArrayList<String> flights = new ArrayList<>();
        SegmentListInfo segment = orderBean.getSegment_list().get(0);
        String week;
        try {
            // The weekday label comes from DateUtils.formatDate with pattern "E"; a parse failure
            // leaves it empty.
            week = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(segment.getDpt_time()));
        } catch (Exception e) {
            e.printStackTrace();
            week = "";
        }
        // substring(5) drops "yyyy-" and leaves "MM-dd". Parts are separated by "\r", and the two
        // halves of the summary by "\n".
        String info1 = segment.getDpt_time().split(" ")[0].substring(5) +
                " （" + week + "）" + "\r" +
                segment.getDpt_time().split(" ")[1] + "-" + segment.getArr_time().split(" ")[1] + "\r" +
                segment.getDpt_city_name() + "-" + segment.getArr_city_name();
        String info2 = segment.getAirline_name() + "\r" + segment.getFlight_no() + "\r" +
                segment.getDpt_airport_name() + "-" + segment.getArr_airport_name();
        flights.add(info1 + "\n" + info2);
        //往返时添加第二条航程信息
        if (flightOrderType != 0 && orderBean.getSegment_list().size() > 1) {
            // The second summary is added only for non-single trips that have a second segment.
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

        // The amount is the priceTv text, so it matches the last calcPrice result, including
        // insurance and service fee.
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

    /**
     * Requests service fees for every verified fare, then rebuilds the per-type fare and fee sums,
     * the fee detail rows and the per-person fee label, and refreshes the total. A failed request
     * or reply closes the screen.
     */
    private void getService() {
        showProDialog();
        //声明集合添加数据
        prices = new ArrayList<>();
        // Prices are collected as adult fares, then infant fares, then child fares. Adult "500",
        // infant "50" and child "250" give ["500", "50", "250"].
        for (int i = 0; i < adultPriceBean.getVerify_price_infos().size(); i++) {
            prices.add(adultPriceBean.getVerify_price_infos().get(i).getPrice());
        }
        // Infant and child fares are added only when their bean exists and such a passenger is
        // present.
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

        Retrofit.Companion.getRetrofit().getServicePrice("1", isPersonal, prices, "1", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
            @Override
            public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> t) {
                if ("10000".equals(t.getRet_code())) {
                    // servicePriceList stays in the same order as the response, which lines up
                    // with the prices list by index.
                    serviceList = t.getData();
                    servicePriceList = new ArrayList<>();
                    for (int i = 0; i < serviceList.size(); i++) {
                        servicePriceList.add(serviceList.get(i).getShow_service_price());
                    }

                    // Every sum is reset first, so repeated calls never accumulate.
                    allBottomDetailList = new ArrayList<>();
                    double shownServicePrice = 0;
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
                    // Types other than ADT, CHD and INF are not counted in any total.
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
                    // One detail block per adult fare, holding one row for each passenger type
                    // present.
                    for (int i = 0; i < adultPriceBean.getVerify_price_infos().size(); i++) {
                        bottomDetailList = new ArrayList<>();
                        if (adultCount > 0) {
                            PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();
                            planBottomFeeDetailInfo.setPassengerType("ADT");
                            planBottomFeeDetailInfo.setNumber(adultCount + "");
                            planBottomFeeDetailInfo.setTicketRates(adultPriceBean.getVerify_price_infos().get(i).getPrice());
                            // Adult sum: fare 500, airport tax 50, fuel 0 and 2 adults give 1000
                            // now and 1100 after the tax step below.
                            AdultSumPrice = AdultSumPrice + Double.parseDouble(adultPriceBean.getVerify_price_infos().get(i).getPrice()) * adultCount;
                            //获取对应的服务费
                            int index = 0;
                            // The fee index is the first position of this fare's price in prices.
                            // With ["500", "50", "250"], a child fare of "250" maps to index 2.
                            for (int j = 0; j < prices.size(); j++) {
                                if (prices.get(j).equals(adultPriceBean.getVerify_price_infos().get(i).getPrice())) {
                                    index = j;
                                    break;
                                }
                            }
                            // When the fee is optional and unselected on a business trip, the row
                            // starts at "0", but the lookup below can replace it.
                            if (Global.Common.Companion.getFLIGHT_SERVICE_SELECT().equals("2")) {
                                if (!isPersonal && !serviceSelected) {
                                    planBottomFeeDetailInfo.setServiceFee("0");
                                }
                            }
                            if (servicePriceList != null && servicePriceList.size() >= index) {
                                planBottomFeeDetailInfo.setServiceFee(servicePriceList.get(index));
                            }
                            // Service total per type = row fee × passenger count: a fee of 20 and
                            // 2 adults add 40.
                            AdultServiceSumPrice = AdultServiceSumPrice + Double.parseDouble(planBottomFeeDetailInfo.getServiceFee()) * adultCount;


                            // The label sums one adult fee per fare, so two legs with fee 20 show
                            // "¥ 40.0/人".
                            if (servicePriceList != null && servicePriceList.size() >= index) {
                                shownServicePrice = shownServicePrice + Double.parseDouble(servicePriceList.get(index));
                                servicePriceTv.setText("¥ " + shownServicePrice + "/人");
                            }

                            // The construction column holds fuel plus airport tax as a decimal
                            // string, such as "50.0".
                            planBottomFeeDetailInfo.setCapitalConstruction(Double.parseDouble(adultPriceBean.getVerify_price_infos().get(i).getFuel_tax()) + Double.parseDouble(adultPriceBean.getVerify_price_infos().get(i).getAirport_tax()) + "");
                            AdultSumPrice = AdultSumPrice + (Double.parseDouble(adultPriceBean.getVerify_price_infos().get(i).getFuel_tax()) + Double.parseDouble(adultPriceBean.getVerify_price_infos().get(i).getAirport_tax())) * adultCount;
                            bottomDetailList.add(planBottomFeeDetailInfo);
                        }
                        if (CHDCount > 0) {
                            PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();
                            planBottomFeeDetailInfo.setPassengerType("CHD");
                            planBottomFeeDetailInfo.setNumber(CHDCount + "");
                            // Child and infant rows carry prices and fees only when their verified
                            // bean exists; the same index i is used in that bean's list.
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
                        // A single fare has no route label. Two fares are labelled outbound and
                        // return for type 1, or first and second leg for type 2.
                        if (adultPriceBean.getVerify_price_infos().size() == 1) {
                            planBottomFeeDetailOutInfo.setRouteType("");
                        } else {
                            if (flightOrderType == 1) {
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
                    // The fee sum is refreshed even when the fee is unselected; calcPrice decides
                    // whether to add it.
                    mServicePrice = AdultServiceSumPrice + CHDServiceSumPrice + INFServiceSumPrice;
                    calcPrice();
                } else {
                    ToastUtil.showShort(t.getRet_msg());
                    finish();
                }
                dismissProDialog();
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
                finish();
            }
        });
    }

    /**
     * First fee lookup using adult fares only. It shows the fee row where the fee is optional and
     * labels the sum of all shown fees. Failures are ignored here.
     */
    private void getInitService() {
        showProDialog();
        //声明集合添加数据
        ArrayList<String> prices = new ArrayList<>();
        for (int i = 0; i < adultPriceBean.getVerify_price_infos().size(); i++) {
            prices.add(adultPriceBean.getVerify_price_infos().get(i).getPrice());
        }

        Retrofit.Companion.getRetrofit().getServicePrice("1", isPersonal, prices, "1", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
            @Override
            public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> t) {
                if ("10000".equals(t.getRet_code())) {
                    if(Global.Common.Companion.getFLIGHT_SERVICE_SELECT().equals("2")) {
                        if (!isPersonal) {
                            serviceLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    double servicePriceSum = 0;
                    // Blank fee strings count as 0; others are parsed and added.
                    for (int i = 0; i < t.getData().size(); i++) {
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
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Fetches the aircraft age for one segment; the date is cut to its first 10 characters. A
     * non-empty age is written into flightAdapter at that index, and failures are ignored.
     */
    private void getFlightAge(String flightNo, String flightDate, String depar, String arrive, int position) {
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).getFlightAge(flightNo, flightDate.substring(0, 10), depar, arrive).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<FlightAgeResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends FlightAgeResponse> t) {
                if (t.getRet_code().equals("10000")) {
                    if(t.getData() != null && !TextUtils.isEmpty(t.getData().getAircraft_age())) {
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

    /**
     * Verifies the child or infant fare for the chosen cabins. A null result reuses the adult bean
     * for that type, and getService then recomputes fees with the new fares.
     */
    private void requestVerify(String type) {
        showProDialog();
        bean = new PlaneVerifyPriceRequestBean();
        bean.setMember_id(UserManager.getUserId());
        bean.setType(type);
        cabinPriceList = new ArrayList<>();
        // The local is named like the field, so the field is reached as this.bean below.
        PlaneVerifyPriceRequestBean.CabinPriceBean bean = new PlaneVerifyPriceRequestBean.CabinPriceBean();
        bean.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());
        bean.setIs_agreement(firstCabinBean.is_agreement());
        bean.setIs_procurement(firstCabinBean.is_procurement());
        cabinPriceList.add(bean);
        // A second cabin is added only when one was read from the intent.
        if (secondCabinBean != null) {
            PlaneVerifyPriceRequestBean.CabinPriceBean bean2 = new PlaneVerifyPriceRequestBean.CabinPriceBean();
            bean2.setCabin_info_uuid(secondCabinBean.getCabin_info_uuid());
            bean2.setIs_agreement(secondCabinBean.is_agreement());
            bean2.setIs_procurement(secondCabinBean.is_procurement());
            cabinPriceList.add(bean2);
        }
        this.bean.setCabin_price_infos(cabinPriceList);
        Retrofit.Companion.getRetrofit().planeVerifyPrice(this.bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneVerifyPriceResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneVerifyPriceResponse> t) {
                        dismissProDialog();
                        if ("10000".equals(t.getRet_code())) {
                            if (type.equals("CHD")) {
                                if (t.getData() == null) {
                                    childrenPriceBean = adultPriceBean;
                                } else {
                                    childrenPriceBean = t.getData();
                                }
                            } else if (type.equals("INF")) {
                                if (t.getData() == null) {
                                    infPriceBean = adultPriceBean;
                                } else {
                                    infPriceBean = t.getData();
                                }
                            }
                            getService();
                        } else {
                            ToastUtil.showShort(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable te) {
                        error(te);
                    }
                });
    }

    /**
     * Looks up the flight by number and date and opens PlaneDetailActivity with the first result.
     * A null list shows a toast, and an empty list does nothing.
     */
    private void searchFlight(String mDepCode, String mDepartureDate) {
        showProDialog();
        Objects.requireNonNull(Retrofit.Companion.getRetrofit())
                .doFlightSearch(mDepCode, mDepartureDate.substring(0, 10), "", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightSearchResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightSearchResponse> t) {
                        dismissProDialog();
                        if ("10000".equals(t.getRet_code())) {
                            if (t.getData().getFlst() == null) {
                                ToastUtil.showLong("暂无详情信息");
                                return;
                            }
                            if (!t.getData().getFlst().isEmpty()) {
                                Intent intent = new Intent(mContext, PlaneDetailActivity.class);
                                intent.putExtra("data", (Serializable) t.getData().getFlst().get(0));
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.showShort(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProDialog();
                    }
                });
    }

    /**
     * Handles every picker result by request code. The approval result resets the passengers and,
     * when an id came back, reloads them in approval mode; the other codes update passengers,
     * project, payment, address or invoice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 审批数据返回
        if (requestCode == 1956 && resultCode == RESULT_OK) {
            // Choosing an approval clears the passengers and member selection before reading the
            // new one.
            mExamineId = data.getStringExtra("id");
            chooseMemberList = new ArrayList<>();
            memberListInfo = null;
            mExamineBean = null;
            // 审批数据返回
            if (!TextUtils.isEmpty(mExamineId)) {
                // A non-empty id comes with the approval details, which fill and lock the project
                // and trip matter as in initView.
                mExamineBean = (ApplyDetailsInfo) data.getSerializableExtra("data");
                examine_number.setText(mExamineBean.getApproval_number());
                if (TextUtils.isEmpty(mExamineBean.getProject_name())) {
                    projectLayout.setVisibility(View.GONE);
                } else {
                    projectLayout.setVisibility(View.VISIBLE);
                    projectTv.setText(mExamineBean.getProject_name());
                    projectId = String.valueOf(mExamineBean.getProjectid());
                    projectTv.setEnabled(false);
                }

                if (TextUtils.isEmpty(mExamineBean.getTripitem())) {
                    messageLayout.setVisibility(View.GONE);
                } else {
                    messageLayout.setVisibility(View.VISIBLE);
                    messageEt.setText(mExamineBean.getTripitem());
                    messageEt.setEnabled(false);
                }
                // Approval mode hides manual adding and reloads passengers with the approval id.
                addMemberLayout.setVisibility(View.GONE);
                homeSource = 1;
                getMemberList("");
            } else {
                // An empty id restores the editable fields, the configuration-driven rows and the
                // intent's mode, and shows an empty passenger list.
                projectTv.setEnabled(true);
                messageEt.setEnabled(true);
                examine_number.setText("");
                messageEt.setText("");
                projectId = "-1";
                projectTv.setText("");
                if (TextUtils.equals(Global.Common.Companion.getPLANE_PROJECT(), "2") || isPersonal) {
                    projectLayout.setVisibility(View.GONE);
                } else {
                    projectLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(Global.Common.Companion.getPLANE_PROJECT(), "0")) {
                        projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                    } else {
                        projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }

                if (TextUtils.equals(Global.Common.Companion.getPLANE_TRAVEL(), "2") || isPersonal) {
                    messageLayout.setVisibility(View.GONE);
                } else {
                    messageLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(Global.Common.Companion.getPLANE_TRAVEL(), "0")) {
                        messageTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                    } else {
                        messageTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
                homeSource = getIntent().getIntExtra("set", 0);
                addMemberLayout.setVisibility(View.VISIBLE);
                memberAdapter.replaceData(new ArrayList<>());
                memberAdapter.setExamineId(mExamineId);
            }
        }

        // A successful member pick with no data clears the whole selection.
        if (requestCode == 0 && resultCode == RESULT_OK && data == null) {
            memberBean = null;
            memberListInfo = null;
            chooseMemberList = new ArrayList<>();
            memberAdapter.replaceData(chooseMemberList);
            memberAdapter.setExamineId(mExamineId);
        }

        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Switches to member mode and reloads passengers from the picker's selection.
                    memberBean = (ChooseMemberResponse) data.getSerializableExtra("member");
                    memberListInfo = (MemberListInfo) data.getSerializableExtra("member_choose");
                    homeSource = 2;
                    getMemberList("");
                    break;

                case 1:
                    // Ignored when no row is waiting; otherwise the cost center is written into
                    // that passenger.
                    if (costPosition == -1) return;
                    chooseMemberList.get(costPosition).setCost_center_id(data.getStringExtra("cost_id"));
                    chooseMemberList.get(costPosition).setCost_name(data.getStringExtra("cost_name"));
                    memberAdapter.replaceData(chooseMemberList);
                    memberAdapter.setExamineId(mExamineId);
                    break;
                case 2:
                    // After an edit, the first confirmed certificate id found among the old uuids
                    // is replaced by the new uuid, so the reload still fetches the edited
                    // passenger.
                    if (mExamineBean == null &&
                            (memberBean != null && memberBean.getConfirm_certificate_ids() != null)) {
                        UpdateMemberResponse updateData = (UpdateMemberResponse) data.getSerializableExtra("data");
                        ArrayList<String> oldList = updateData.getOld_certificate_uuid();
                        StringBuilder oldString = new StringBuilder();
                        for (int i = 0; i < oldList.size(); i++) {
                            oldString.append(oldList.get(i)).append(",");
                        }
                        for (int i = 0; i < memberBean.getConfirm_certificate_ids().size(); i++) {
                            if (oldString.toString().contains(memberBean.getConfirm_certificate_ids().get(i))) {
                                memberBean.getConfirm_certificate_ids().set(i, updateData.getCertificate_uuid());
                                break;
                            }
                        }
                        Configer.flightMemberBean = memberBean;
                    }
                    // Clearing the list first makes getMemberList take the fetched list as is
                    // instead of merging.
                    chooseMemberList = new ArrayList<>();
                    getMemberList("edit");
                    break;
                case 3:
                    projectId = data.getStringExtra("id");
                    projectTv.setText(data.getStringExtra("name"));
                    break;
                case 5:
                    // The returned value is stored under the type that is currently selected.
                    if (mGovType == 0) {
                        mGovCompany = data.getStringExtra("bank");
                        govInfoTv.setText(mGovCompany);
                    } else {
                        mGovCard = data.getStringExtra("bank");
                        govInfoTv.setText(mGovCard);
                    }
                    break;
            }
        }

        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (data != null) {
                String btnTag = data.getStringExtra("btn");
                // Only the tag "r" goes on to submission; a null tag throws here.
                if (btnTag.equals("r")) {
                    //同乐同行
                    planeSimilarTravel(0);
                }
            }
        }
        if (requestCode == 180 && resultCode == RESULT_OK) {
            if (data != null) {
                selectInfo = data.getParcelableExtra("select_info");
                select_no_address_layout.setVisibility(View.GONE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.VISIBLE);
                mail_phone.setVisibility(View.VISIBLE);
                mail_address.setVisibility(View.VISIBLE);
                redact_address.setVisibility(View.VISIBLE);
                mail_name.setText(selectInfo.getAddressee());
                mail_phone.setText(selectInfo.getAddressee_phone());
                mail_address.setText(selectInfo.getProvince_name() + selectInfo.getCity_name() + selectInfo.getDistrict_name() + selectInfo.getDetailed_address());
                // Builds mailAddressDetail from the non-empty parts: "P*C*D*X" with all four
                // present. When the city is empty, the province is not added and the previous
                // value is kept and extended.
                if (!TextUtils.isEmpty(selectInfo.getCity_name())) {
                    mailAddressDetail = selectInfo.getProvince_name() + "*" + selectInfo.getCity_name();
                }
                if (!TextUtils.isEmpty(selectInfo.getDistrict_name())) {
                    mailAddressDetail = mailAddressDetail + "*" + selectInfo.getDistrict_name();
                }
                if (!TextUtils.isEmpty(selectInfo.getDetailed_address())) {
                    mailAddressDetail = mailAddressDetail + "*" + selectInfo.getDetailed_address();
                }
            } else {
                // A result without data clears the address and shows the "no address" prompt.
                selectInfo = null;
                select_no_address_layout.setVisibility(View.VISIBLE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.GONE);
                mail_phone.setVisibility(View.GONE);
                mail_address.setVisibility(View.GONE);
                redact_address.setVisibility(View.GONE);
                mail_name.setText("");
                mail_phone.setText("");
                mail_address.setText("");
                mailAddressDetail = "";
            }
        }
        if (requestCode == 181 && resultCode == RESULT_OK) {
            if (data != null) {
                selectInvoiceRiseInfo = data.getParcelableExtra("select_invoice_info");
                select_no_invoice_layout.setVisibility(View.GONE);
                select_invoice_layout.setVisibility(View.VISIBLE);
                invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                // The taxpayer id is shown unless both ticket type and invoice type are "1".
                if (!selectInvoiceRiseInfo.getTicket_type().equals("1") || !selectInvoiceRiseInfo.getInvoice_type().equals("1")) {
                    invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
                }
            } else {
                // A result without data clears the title, so invoice mode "4" blocks submission
                // again.
                selectInvoiceRiseInfo = null;
                select_no_invoice_layout.setVisibility(View.VISIBLE);
                select_invoice_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns RESULT_CANCELED to the caller before the default back handling.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_plane_reserve;
    }
}
