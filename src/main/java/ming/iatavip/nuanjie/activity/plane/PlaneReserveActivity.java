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

//机票填写订单页
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Flight order type for this booking; filled elsewhere in the activity, since nothing shown
     * here assigns it.
     */
    private int flightOrderType;//机票订单类型
    private SignKeyWordTextView agreement_tv;
    private CheckBox agreement_cb, cb;

    SegmentListInfo firstSegment;
    SegmentListInfo secondSegment;
    private PlaneOrderDetailResponse orderBean;
    /**
     * Verified fares are kept per passenger type: adult, child and infant. Any of the three may be
     * null when that type is absent from the booking.
     */
    private PlaneVerifyPriceResponse adultPriceBean, childrenPriceBean, infPriceBean;
    private boolean firstAgreement, secondAgreement;
    private AddressManageInfo selectInfo;

    double mServicePrice;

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
    private ArrayList<String> servicePriceList;
    private boolean isGov;
    private boolean isPersonal;//是否为因私订单
    private TextView reimbursement_type;
    private ApplyDetailsInfo mExamineBean;

    private ArrayList<ContactsInfo> personList;
    private ArrayList<ServiceResponse> serviceList;
    private EditText messageEt;
    ConstraintLayout insurance_layout;
    private ConstraintLayout select_invoice_layout, electronic_invoice_layout, address_layout;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    TextView messageTv;
    RelativeLayout messageLayout;
    TextView optionalInsuranceBtn;
    private String mExamineId = "";

    PlaneVerifyPriceRequestBean bean;

    private String startCity, returnCity, startCity1, returnCity1;
    /**
     * True when the chosen passengers include a child (CHD) or an infant (INF). Each one decides
     * whether the matching fare and service totals take part.
     */
    private boolean isContainCHD, isContainINF;


    /**
     * Request codes for the invoice title and mail address pickers. They must stay distinct from
     * the 0 to 5 codes below, or a result would go to the wrong handler.
     */
    private static final int SelectInvoiceRise = 181;
    private static final int selectAddress = 180;


    /**
     * Request codes for startActivityForResult. Each must be unique within this activity.
     */
    private static final int ADD_MEMBER_REQ = 0;
    private static final int SELECT_COST_CENTER_REQ = 1;
    private static final int EDIT_MEMBER_REQ = 2;
    private static final int PROJECT_REQ = 3;
    private static final int DETAIL_REQ = 4;
    private static final int GOV_BANK_REQ = 5;

    private RelativeLayout addMemberLayout;
    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;
    private ArrayList<PlanBottomFeeDetailInfo> bottomDetailList;
    ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> cabinPriceList;
    private TextView examine_number;
    private CabinInfosBean firstCabinBean;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    ArrayList<PlaneOrderRequestBean.FlightInfoBean> flightInfoBeans;
    ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> flightListPriceOne;
    ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> flightListPriceTwo;
    private int homeSource;
    RecyclerView insuranceDetailRecycler;
    PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean insuranceInfoBean;
    RecyclerView insuranceLv;
    ArrayList<InvoiceMailSendInfo> invoiceAllList;
    private TextView invoice_name;
    private TextView invoice_tax;
    private String mGovCard;
    private String mGovCompany;
    private int mGovType;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    PlanSelectInsuranceDetailAdapter mPlanSelectInsuranceDetailAdapter;
    private String mailAddressDetail;
    private TextView mail_address;
    private TextView mail_name;
    private TextView mail_phone;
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
    private String s1;
    private String s2;
    private CabinInfosBean secondCabinBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    ArrayList<PlaneStandardCheckRequestBean.Segments> segments;
    private TextView select_no_address_layout;
    private TextView select_no_invoice_layout;
    RecyclerView send_mail_recycle_view;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    /**
     * -1 means no cost center has been chosen yet, so any check must treat it as unset rather than
     * as index 0.
     */
    private int costPosition = -1;
    /**
     * "-1" is a string sentinel for no project selected. It is compared as text, not as a number.
     */
    private String projectId = "-1";
    private boolean serviceSelected = false;
    /**
     * Running totals per passenger type. They start at 0.0 so that a type with no passengers adds
     * nothing to the grand total.
     */
    double AdultSumPrice = 0.0;
    /**
     * Set only for the first pass that fills the page. Later refreshes can use it to tell an
     * initial load from a user change.
     */
    private boolean init = true;
    private int initMemberNum = 0;
    double CHDSumPrice = 0.0;
    double INFSumPrice = 0.0;
    double AdultServiceSumPrice = 0.0;
    double CHDServiceSumPrice = 0.0;
    double INFServiceSumPrice = 0.0;
    /**
     * -1 marks that no reimbursement mode row is selected yet.
     */
    private int selectModeIndex = -1;
    /**
     * Reimbursement voucher type, sent as a string code. It defaults to "1" when the user picks
     * nothing.
     */
    private String reimbursementVoucher = "1";
    private boolean isOrderMail = false;
    private boolean isNoviceMail = false;
    private boolean isOtherMail = false;
    /**
     * Each mail option has its own first-add flag, so that its list entry is added once and not
     * duplicated when the option is toggled again.
     */
    private boolean isFirstAddOrder = true;
    private boolean isFirstAddNovice = true;
    private boolean isFirstAddOther = true;

    private ArrayList<PlanServiceInfo> mPlanServiceList = new ArrayList<>();
    private ArrayList<String> mPlanServiceStrList = new ArrayList<>();
    /**
     * Order payload kept as JSON text. The empty string means no order has been built yet.
     */
    private String createOrderJson = "";
    private String mArrivalCity = "";
    private String mArrivalDate = "";

    /**
     * The title depends on the "personal" intent extra, so isPersonal is read here. This runs
     * before any later step that branches on private versus business travel. A missing extra
     * defaults to a business order.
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
        // The shared base toolbar is hidden because this page uses its own layout title view, and
        // setToolBar() then wires that view.
        mCommonToolbar.setVisibility(View.GONE);
        setToolBar();
        // Light status bar mode gives dark status icons, to match the light page header.
        StatusBarUtil.setLightMode(mContext);
    }
}
