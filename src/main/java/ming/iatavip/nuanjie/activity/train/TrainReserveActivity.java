package ming.iatavip.nuanjie.activity.train;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.easyview.EasyTextView;
import com.jaeger.library.StatusBarUtil;
import java.util.ArrayList;
import java.util.Set;
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter;
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReserveInsuranceAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo;
import ming.iatavip.nuanjie.bean.ContactsInfo;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.PassengerListBean;
import ming.iatavip.nuanjie.bean.SeatTypeItem;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.TrainInfo;
import ming.iatavip.nuanjie.bean.TrainPeopleInfo;
import ming.iatavip.nuanjie.bean.address.AddressManageInfo;
import ming.iatavip.nuanjie.bean.address.MailAddressInfo;
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo;
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse;
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo;
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo;
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.BindView;
import com.jaychang.st.SimpleText;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ming.iatavip.nuanjie.MainApplication;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.address.AddressManagementActivity;
import ming.iatavip.nuanjie.activity.bind12306.RandomCheckActivity;
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity;
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity;
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity;
import ming.iatavip.nuanjie.activity.common.CostCenterActivity;
import ming.iatavip.nuanjie.activity.common.ProjectListNewActivity;
import ming.iatavip.nuanjie.activity.common.calendar_interval.DateSelectIntervalActivity;
import ming.iatavip.nuanjie.activity.invoice.InvoiceRiseManagementActivity;
import ming.iatavip.nuanjie.activity.login.bind12306.Login12306Activity;
import ming.iatavip.nuanjie.activity.train.member.Train12306MemberActivity;
import ming.iatavip.nuanjie.activity.usandload.AddMemberAndEditActivity;
import ming.iatavip.nuanjie.adapter.DialogCheckFailAdapter;
import ming.iatavip.nuanjie.adapter.DialogCheckPhoneAdapter;
import ming.iatavip.nuanjie.adapter.DialogOverStandardAdapter;
import ming.iatavip.nuanjie.adapter.DialogStopoverStationAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainConfirmPersonAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainPeopleAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReserveDetailInsuranceAdapter;
import ming.iatavip.nuanjie.bean.BookCheckResponse;
import ming.iatavip.nuanjie.bean.BookOrderOtherResponse;
import ming.iatavip.nuanjie.bean.CheckPhoneStatusResponse;
import ming.iatavip.nuanjie.bean.Configer;
import ming.iatavip.nuanjie.bean.InsuranceBean;
import ming.iatavip.nuanjie.bean.InsuranceTwoInfo;
import ming.iatavip.nuanjie.bean.PassengerOtherInfo;
import ming.iatavip.nuanjie.bean.QueryOrderStatusResponse;
import ming.iatavip.nuanjie.bean.QueryStopStationResponse;
import ming.iatavip.nuanjie.bean.ReservePassengerInfo;
import ming.iatavip.nuanjie.bean.RobSeat;
import ming.iatavip.nuanjie.bean.RobSeatInfo;
import ming.iatavip.nuanjie.bean.SeatInfo;
import ming.iatavip.nuanjie.bean.StationListInfo;
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse;
import ming.iatavip.nuanjie.bean.TrainReserveResponse;
import ming.iatavip.nuanjie.bean.TrainSelectSeatInfo;
import ming.iatavip.nuanjie.bean.TrainSelectSleepInfo;
import ming.iatavip.nuanjie.bean.VerifyMemberResponse;
import ming.iatavip.nuanjie.bean.ViolationBean;
import ming.iatavip.nuanjie.bean.bind12306.Login12306Response;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.request.ReserveMemberRequestBean;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.bean.respone.MemberListResponse;
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2;
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse;
import ming.iatavip.nuanjie.bean.respone.UpdateMemberResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.address.SelectMailAddressModeFragment;
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.fragment.train.SelectRobStopTimeFragment;
import ming.iatavip.nuanjie.fragment.train.SelectSeatRobFragment;
import ming.iatavip.nuanjie.fragment.train.TrainSelectAdultFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.PixelUtil;
import ming.iatavip.nuanjie.utils.PopupWindowUtils;
import ming.iatavip.nuanjie.utils.QuickClickUtils;
import ming.iatavip.nuanjie.utils.StringUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;
import ming.iatavip.nuanjie.widget.DialogUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * One screen serves new bookings and ticket changes. isChangeOrder, isPersonal and isRobTicket are
 * read from the intent once in initView and most methods branch on them; is12306 also starts from
 * the intent but changes again when the 12306 login screen returns.
 */
public class TrainReserveActivity extends BaseActivity {
    /**
     * Request codes for child screens. startActivityForResult and onActivityResult compare against
     * equal literals rather than these names (0xa8 is 168, 0x01 is 1, 0x00 is 0), so changing a
     * value here alone changes neither the code a screen is started with nor the branch that
     * handles its result.
     */
    private final static int PROJECT_REQ = 0x01;
    private static final int CHOOSE_EXAMINE_REQ = 0xa8;
    private static final int CHOOSE_MEMBER_REQ = 1000;
    private static final int LOGIN_12306_REQ = 1001;
    private final static int COST_CENTER_REQUEST = 0x00;
    private static final int EDIT_MEMBER_REQ = 666;
    private static final int selectAddress = 180;
    private static final int robBackupDateCode = 181;     // 抢票备选日期
    private static final int robBackupTicketNumber = 182;     // 抢票备选
    private static final int SelectInvoiceRise = 190;     // 选择发票抬头
    /**
     * Seat icons of the visible cabin layout in grid order, filled by initSeat. A number stored in
     * selectList is a position in this list, and the same position in seatTextList holds the
     * matching seat letter, so the two lists must be filled in the same order.
     */
    private ArrayList<ImageView> seatImageList = new ArrayList<ImageView>();
    private ArrayList<TextView> seatTextList = new ArrayList<TextView>();
    /**
     * Positions of the ticked seats in the order they were tapped. selectSeat keeps the size at
     * most adtNum + childNum by dropping the oldest entry, and upDataSeat turns the positions into
     * seat tags for the order request.
     */
    private ArrayList<Integer> selectList = new ArrayList<>();

    TextView title_tv;

    ImageView img_id_card;
    ImageView loadingView;
    View view_hint;

    NestedScrollView scroll_view;
    NestedScrollView confirm_scroll_view;

    TextView tvStartData;
    TextView tvStartTime;
    TextView tvStartAddress;

    TextView tvEndData;
    TextView tvEndTime;
    TextView tvEndAddress;

    TextView tvAllTime;
    TextView tvTrainNumber;
    RecyclerView rv_insurance;
    RecyclerView rvContacts;
    TextView change_order;
    View mChangeDetail;

    View rlBottomDetail;
    View rl_bottom_set;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;
    CommonReserveContactListAdapter reserveContactsAdapter;

    RecyclerView rvPeople;
    TextView tvMoneyPrice;
    EasyTextView tvNext;

    View llSeat;
    View llSeatBusiness;

    ImageView img_right;
    TextView tv_pro;
    TextView proName;
    View rlContactsAdd;
    View rlGuarantee;

    View rlService;
    RecyclerView rvDetail;
    TextView serviceTicketPeople;
    TextView detailServerPrice;
    TextView detailTicketPeople;
    TextView detailTicketPrice;

    TextView tvMatter;
    View rlMatter;
    RecyclerView rvOutPeople;
    EditText edMatter;
    /**
     * Window and aisle preference panel. changeOrder and createOrder send the preference only
     * while this view is VISIBLE, so its visibility also decides whether that request field is
     * sent.
     */
    View designated_seat_layout;

    View rlPro;

    TextView addMemberTv;
    ImageView select_window;
    TextView select_window_text;
    ImageView select_passage;
    TextView select_passage_text;
    View llSeatOne;
    LinearLayout llSeatTwo;

    ImageView imgSeatOneOneA;
    ImageView imgSeatOneOneB;
    ImageView imgSeatOneOneC;
    ImageView imgSeatOneOneD;

    ImageView imgSeatOneTwoA;
    ImageView imgSeatOneTwoB;
    ImageView imgSeatOneTwoC;
    ImageView imgSeatOneTwoD;

    ImageView imgSeatTwoOneA;
    ImageView imgSeatTwoOneB;
    ImageView imgSeatTwoOneC;
    ImageView imgSeatTwoOneD;
    ImageView imgSeatTwoOneF;

    ImageView imgSeatTwoTwoA;
    ImageView imgSeatTwoTwoB;
    ImageView imgSeatTwoTwoC;
    ImageView imgSeatTwoTwoD;
    ImageView imgSeatTwoTwoF;

    ImageView imgSeatBusinessOneA;
    ImageView imgSeatBusinessOneB;
    ImageView imgSeatBusinessOneC;

    ImageView imgSeatBusinessTwoA;
    ImageView imgSeatBusinessTwoB;
    ImageView imgSeatBusinessTwoC;

    TextView tvSeatOneOneA;
    TextView tvSeatOneOneB;
    TextView tvSeatOneOneC;
    TextView tvSeatOneOneD;

    TextView tvSeatOneTwoA;
    TextView tvSeatOneTwoB;
    TextView tvSeatOneTwoC;
    TextView tvSeatOneTwoD;

    TextView tvSeatTwoOneA;
    TextView tvSeatTwoOneB;
    TextView tvSeatTwoOneC;
    TextView tvSeatTwoOneD;
    TextView tvSeatTwoOneF;

    TextView tvSeatTwoTwoA;
    TextView tvSeatTwoTwoB;
    TextView tvSeatTwoTwoC;
    TextView tvSeatTwoTwoD;
    TextView tvSeatTwoTwoF;

    TextView tvSeatBusinessOneA;
    TextView tvSeatBusinessOneB;
    TextView tvSeatBusinessOneC;

    TextView tvSeatBusinessTwoA;
    TextView tvSeatBusinessTwoB;
    TextView tvSeatBusinessTwoC;

    /**
     * Lets the user accept a standing ticket: its listener sets isWz to "1" when checked and "0"
     * when not. initView hides the whole row for grab tickets, sleeper seats and seats already
     * named 无座 (no seat).
     */
    Switch select_set_is_no_seat;


    View rlSeatOneTwo;
    View rlSeatTwoTwo;
    View rlSeatBusinessTwo;

    TextView up_number;
    TextView center_number;
    TextView down_number;
    TextView selectNumber;
    /**
     * Berth-count panel. The order requests carry the lower, middle and upper counts only while
     * this view is VISIBLE; it is only made visible for sleeper grades outside 12306 and
     * grab-ticket mode, and designated_seat_layout only for 硬座, so both are never sent together.
     */
    View sleeper_layout;


    private View electronic_invoice_layout;
    private TextView select_no_address_layout;
    private TextView select_no_invoice_layout;
    private View select_invoice_layout;
    private TextView invoice_name;
    private TextView invoice_tax;
    private ImageView redact_address;
    private TextView mail_name;
    private TextView mail_phone;
    private TextView mail_address;
    private TextView reimbursement_type;
    private TextView order_mail_text;
    private TextView novice_mail_text;
    private TextView other_mail_text;
    RecyclerView send_mail_recycle_view;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    /**
     * Every invoice-mail row created so far for the three sources (booker, travellers, other). The
     * adapter shows what ExtendClass.getEmailList returns for the current toggles; traveller rows
     * in this list are removed and added again each time the traveller list changes.
     */
    ArrayList<InvoiceMailSendInfo> invoiceAllList;
    private ConstraintLayout address_layout;
    private CheckBox cb;

    TextView robDate;
    TextView robSeat;
    TextView stopTimeForRob;
    TextView rob_number;
    TextView robBackupDate;
    TextView robBackupSeat;
    TextView robBackupNumber;

    TextView tvSeatGrade;
    TextView tvSeatPrice;
    private RelativeLayout serviceLayout;
    private TextView servicePriceTv;
    /**
     * Raw fee rows from the last getService response; createOrder sends them unchanged as
     * company_service_info_list.
     */
    private ArrayList<ServiceResponse> serviceList;

    View loginLayout;
    TextView loginNameTv;
    TextView loginDescTv;
    TextView loginTv;


    AnimationDrawable animationDrawable;
    /**
     * The primary train, seat and fare, read from the "mTicketBean" extra by initTitleData.
     * Labels, order requests and the grab-ticket seeding all read it, so initTitleData must run
     * before any of them; sumOrder builds backup plans beside it without changing it.
     */
    SelectTicketBean mSelectTicketSeatBean;

    /**
     * Adult and child counts. upAllPrice recounts both from the traveller adapter on each call, so
     * they are only current after it runs; initSeat, selectSeat, the nine-traveller limit and the
     * price labels all read them.
     */
    private int adtNum = 0;
    private int childNum = 0;

    private boolean isNeedInsurance = false;//所有险种是否需要购买

    /**
     * Car-type and seat-type pairs collected by sumOrder from the current grab-ticket plans;
     * checkBook sends them as seat_type_list only in grab-ticket mode.
     */
    private Set<SeatTypeItem> SeatTypeList;

    /**
     * Contact rows shared by reference with the contact adapter, whose delete and edit callbacks
     * change this list in place. initData replaces it with the server's default contact and
     * rebuilds the adapter over the new list.
     */
    ArrayList<ContactsInfo> contactsList = new ArrayList<>();

    private boolean isChangeOrder;
    /**
     * Remaining ticket count from the caller; outside grab-ticket mode the pay button refuses the
     * booking when more travellers are chosen than this.
     */
    private int ticketNum;
    /**
     * The chosen approval record. Its approval number is shown, its start and end times bound the
     * backup-date picker when EXAMINE_CONTROL is "0", and while it is null an edited member's
     * certificate id is patched locally on return from the edit screen.
     */
    private ApplyDetailsInfo mExamineBean;
    /**
     * Traveller selection returned by the member chooser. Without an approval id,
     * initOutPeopleData builds its request from the certificate ids and common-passenger entries
     * held here.
     */
    private ChooseMemberResponse mMemberBean;
    /**
     * Per-person service fee as a string, parsed with Float.parseFloat by upAllPrice. It is "0"
     * while an optional fee is unticked and equals initService otherwise.
     */
    private String service_price = "0";
    float totalPrice;            // 总价
    float adtPrice;               // 成人票价
    float childPrice;            // 儿童票价
    /**
     * Verification payload for a single traveller. upPhone clears it and adds the traveller whose
     * phone just changed, then isCheckedPhone sends it.
     */
    private ArrayList<CheckOutPeopleInfo> checkOutPeopleInfos = new ArrayList<>();


    /**
     * Per-traveller fare lines rebuilt by upAllPrice and listed by showDetail.
     */
    ArrayList<TrainPeopleInfo> ticketPeopleInfoArrayList;
    /**
     * Travellers of the order being changed, from the "change_passenger" extra; initOutPeopleData
     * shows them as they are instead of asking the server.
     */
    private ArrayList<CommonPassengerBookInfo> passengersBeans;
    /**
     * Over-standard reason picked in the dialog that checkBook opens; sent as exceed_id and
     * exceed_msg only while isExceed is true.
     */
    private int outId;
    private String outStr;
    /**
     * Passed on to the backup-train list screen; nothing else in this class reads it.
     */
    private boolean isGD = false;


    /**
     * Scratch objects reused while rebuilding mMemberListInfo in deleteData and initOutPeopleData.
     */
    MemberListInfo memberListInfo;
    MemberListInfo.MemberBean memberBean;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
    private String proId = "";
    /**
     * Current traveller selection in the shape the member chooser takes. It is rebuilt after every
     * load and delete, and passed back to ChooseMemberActivity as "member_choose".
     */
    private MemberListInfo mMemberListInfo;
    /**
     * 0 means business travel and 1 personal, from the "travel_type" extra. Requests encode it the
     * other way round: business sends travel_type "1" and personal sends "0".
     */
    private int isPersonal = 0;
    /**
     * Travellers currently chosen. initOutPeopleData merges each server reload into it, the edit
     * callback looks travellers up in it, and the first tick of traveller mail builds rows from
     * it.
     */
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    /**
     * True when bookings go through a saved 12306 account. It chooses the 12306 member picker, the
     * verifyPassengerCount step before checkBook, and the show_service_price field over the
     * commission field in getService.
     */
    private boolean is12306;
    /**
     * Address text sent as detailed_address by createOrder. It comes from the mail_info extra, or
     * from the chosen address joined with "*".
     */
    private String mailAddressDetail;
    /**
     * Mail settings passed in by the caller; initView prefills the voucher mode and address from
     * it, and changeOrder reads its addressee fields.
     */
    private MailAddressInfo mailInfo;
    /**
     * Address chosen on the address screen; handed back to that screen as "select_info" when it is
     * opened again.
     */
    private AddressManageInfo selectInfo;
    /**
     * Invoice title for electronic invoices; the pay button requires it when the voucher switch is
     * "1" and the mode is "4".
     */
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    /**
     * Number of members that came with the launch; a reload after editing a member posts the
     * EDIT_MEMBER event only when this is above zero.
     */
    private int initMemberNum = 0;
    /**
     * Project name sent with the order. For business bookings with TRAIN_PROJECT "0", the pay
     * button requires both this and proId.
     */
    private String proNameStr;

    /**
     * Whether the optional service fee is ticked. It only matters when TRAIN_SERVICE_SELECT is "2"
     * for business travel, where it sets service_price and feeds the rule that fee or insurance
     * must be chosen.
     */
    private boolean serviceSelected = false;
    /**
     * Per-person fee from the last getService response, kept so that ticking the fee again can
     * restore it after service_price was set to "0".
     */
    private String initService;
    /**
     * Position of the chosen voucher mode, handed back to the mode picker when it opens again; -1
     * means no mode picked yet.
     */
    private int selectModeIndex = -1;
    /**
     * Grab-ticket mode, fixed at launch from the "is_rob_ticket" extra.
     */
    private boolean isRobTicket;
    /**
     * Voucher collection mode sent as reimbursement_voucher. An empty string blocks submission
     * until the user picks a mode; "2" shows the mailing address, "4" the electronic-invoice
     * section, and "3" makes the order requests send blank address fields.
     */
    private String reimbursementVoucher = "1";
    /**
     * Grab-ticket inputs: dates as yyyy-MM-dd strings, trains as code-plus-run-time keys, seats as
     * the seat name followed by "-GDC" or "-KTZO", and the full TrainInfo of each chosen train.
     * initView seeds each list with the primary train, and sumOrder combines them into
     * selectTicketSeatList.
     */
    private ArrayList<String> selectDateStringList;
    private ArrayList<String> selectStringTrainList;
    private ArrayList<String> selectSeatList;
    private ArrayList<TrainInfo> selectTrainList;
    /**
     * Grab-ticket plans from sumOrder, one per date, train and matching seat. The pay button
     * refuses more than 20 plans, and createOrder sends them as backup_train_infos.
     */
    private ArrayList<SelectTicketBean> selectTicketSeatList;


    private String maxPrice = ""; // 抢票最高票价
    /**
     * Sent again on a repeated createOrder after the user accepts the remind-popup dialog; empty
     * on the first attempt.
     */
    private String remind_popup = "";
    /**
     * Set to "1" when the user accepts a child or adult ticket warning, so the repeated
     * createOrder carries it as ignore_passenger_type.
     */
    private String ignore_passenger_type = "";
    private String robTicketIntervalMinute = "30";  //  查询间隔时间
    /**
     * Position of the chosen stop time, handed back to the picker so its selection is kept between
     * openings.
     */
    private int indexForTimeStop = 0;
    /**
     * Cleared when the user declines to add seats for backup trains, so later taps of the pay
     * button no longer ask.
     */
    private boolean isAddSeat = true;
    /**
     * Becomes false once seats are picked in the seat picker; from then on, picking new backup
     * trains also resets the backup-seat label to the primary seat name.
     */
    private boolean isFirstSetSeat = true;

    /**
     * Approval id. When it is set, travellers, project and remark come from the approval and the
     * add-traveller button is hidden.
     */
    private String mExamineId = "";
    private String startCity = "";
    private String arriveCity = "";

    /**
     * Standing-ticket flag sent as is_wz: "1" for a 无座 seat or when the switch is on, and "0" in
     * grab-ticket mode, for sleepers, and while the switch is off.
     */
    private String isWz = "0";

    /**
     * Window and aisle preferences, sent as TrainSelectSeatInfo only while designated_seat_layout
     * is visible.
     */
    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;

    /**
     * Tags of the ticked seats, rebuilt by upDataSeat in grid order and joined with no separator
     * into choose_seats.
     */
    private ArrayList<String> seatListResult = new ArrayList<>();
    /**
     * Lower, middle and upper berth counts. The plus buttons keep their sum at most the traveller
     * count, and every traveller reload puts all travellers on lower berths and sets the others to
     * zero.
     */
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;

    /**
     * Berth-match switch sent as force_match with the berth counts; each tap flips it and swaps
     * the switch icon.
     */
    private boolean force_match = false;
    /**
     * Which invoice-mail sources are ticked: booker, travellers and other. The matching isFirstAdd
     * flags record whether that source's rows still have to be created, so the first tick adds
     * rows and later ticks only show them again.
     */
    private boolean isOrderMail = false;
    private boolean isNoviceMail = false;
    private boolean isOtherMail = false;
    private boolean isFirstAddOrder = true;
    private boolean isFirstAddNovice = true;
    private boolean isFirstAddOther = true;
    /**
     * Traveller row waiting for a cost-center result; costCenter sets it and the result handler
     * resets it to -1, so a second result without a new request changes nothing.
     */
    private int choosePosition = 1;
    /**
     * Built by onClickCheck: mCheckPhoneData feeds the phone-check dialogs, while
     * mCheckoutSelectBean is the payload checkedIdCard sends.
     */
    ArrayList<CheckOutPeopleInfo> mCheckPhoneData = new ArrayList<>();
    ArrayList<CheckOutPeopleInfo> mCheckoutSelectBean = new ArrayList<>();

    /**
     * Main-thread handler for the one-minute fallback and the once-a-second seat polling.
     * onDestroy clears it and sets it to null, and TakeSeat checks for null before posting again.
     */
    public Handler handler = new Handler();
    /**
     * The pending one-minute fallback from startTask, kept so TakeSeat and onDestroy can cancel
     * it.
     */
    Runnable runnable;
    /**
     * Set when the one-minute fallback fires; TakeSeat does not reschedule itself once it is true.
     */
    private boolean isStop = false;
    /**
     * True once checkBook reported a policy violation and the user picked a reason; order requests
     * then carry exceed_msg and exceed_id.
     */
    private boolean isExceed = false;
    /**
     * Violation details from checkBook, passed back untouched as exceed_detail whenever not null.
     */
    private Object exceed_detail;
    /**
     * Travellers whose identity check failed, shown by the failure dialog in checkedIdCard.
     */
    ArrayList<CheckOutPeopleInfo> failList = new ArrayList<>();

    /**
     * Starts this screen with every input as an extra. mailInfo is put only when present, because
     * initView uses hasExtra("mail_info") to decide whether to prefill the voucher mode and
     * address; orderId is read only by the change flow, in requestOrderDetail and changeOrder.
     */
    public static void lunchActivity(boolean isChangeOrder, String orderId, SelectTicketBean selTi, String approvalDetailId, int travelType, ArrayList<PassengerListBean> passengerListBeanArrayList, Context context, int ticketNum, ApplyDetailsInfo examine, ArrayList<CommonPassengerBookInfo> changePassengerList, ChooseMemberResponse memberResponse, MemberListInfo memberList, boolean is12306, MailAddressInfo mailInfo, boolean isRobTicket, boolean isGD, String startCity, String arriveCity, TrainInfo SelectTrainInfo) {
        Intent intent = new Intent(context, TrainReserveActivity.class);
        intent.putExtra("mTicketBean", selTi);
        intent.putExtra("approval_detail_id", approvalDetailId);
        intent.putExtra("isChangeOrder", isChangeOrder);
        intent.putExtra("travel_type", travelType);
        intent.putExtra("order_id", orderId);
        intent.putExtra("passenger_list", passengerListBeanArrayList);
        intent.putExtra("ticket_num", ticketNum);
        intent.putExtra("examine", examine);
        intent.putExtra("member", memberResponse);
        intent.putExtra("member_list", memberList);
        intent.putExtra("change_passenger", changePassengerList);
        intent.putExtra("12306", is12306);
        if (mailInfo != null) {
            intent.putExtra("mail_info", mailInfo);
        }
        intent.putExtra("is_rob_ticket", isRobTicket);
        intent.putExtra("isGD", isGD);
        intent.putExtra("startCity", startCity);
        intent.putExtra("arriveCity", arriveCity);
        intent.putExtra("TrainInfo", SelectTrainInfo);
        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        // The shared toolbar is hidden; the layout's own title view, filled in initView, takes its
        // place.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        // Binds every view field first; all later steps here and in initClick use those fields.
        initIDView();
        title_tv = findViewById(R.id.common_title_tv);
        // A missing extra defaults to 0, which the screen treats as business travel.
        isPersonal = getIntent().getIntExtra("travel_type", 0);
        isChangeOrder = getIntent().getBooleanExtra("isChangeOrder", false);
        mChangeDetail.setVisibility(View.GONE);
        if (isChangeOrder) {
            title_tv.setText("订单填写-改签");
            mChangeDetail.setVisibility(View.VISIBLE);
        } else {
            if (isPersonal == 0) {
                title_tv.setText("订单填写-因公");
            } else {
                mCommonToolbar.setCenterTitle("订单填写-因私");
                title_tv.setText("订单填写-因私");
            }
        }





        // Registers click listeners before the adapters exist. None of them runs until the user
        // taps, by which time initContacts, initInsurance and initOutPeople below have created the
        // adapters.
        initClick();
        // The grab-ticket lists are created before the extras are read, because the TrainInfo
        // extra and the primary-seat seeding further down add to them.
        selectDateStringList = new ArrayList<>();
        selectStringTrainList = new ArrayList<>();
        selectTrainList = new ArrayList<>();
        selectSeatList = new ArrayList<>();
        SeatTypeList = new HashSet<>();

        if (getIntent().hasExtra("is_rob_ticket")) {
            isRobTicket = getIntent().getBooleanExtra("is_rob_ticket", false);
        }
        if (getIntent().hasExtra("12306")) {
            is12306 = getIntent().getBooleanExtra("12306", false);
        }

        if (getIntent().hasExtra("isGD")) {
            isGD = getIntent().getBooleanExtra("isGD", false);
        }

        if (getIntent().hasExtra("startCity")) {
            startCity = getIntent().getStringExtra("startCity");
        }

        if (getIntent().hasExtra("arriveCity")) {
            arriveCity = getIntent().getStringExtra("arriveCity");
        }

        // The primary train becomes the first backup train, so selectSeat offers its seats and
        // sumOrder builds a plan for it.
        if (getIntent().hasExtra("TrainInfo")) {
            selectTrainList.add((TrainInfo) getIntent().getSerializableExtra("TrainInfo"));
        }

        if (getIntent().hasExtra("approval_detail_id")) {
            mExamineId = getIntent().getStringExtra("approval_detail_id");
        }

        // Returns from the confirmation page to the editable form.
        findViewById(R.id.change_order).setOnClickListener(v -> showConfirm(false));

        reimbursement_type = findViewById(R.id.reimbursement_type);
        mail_name = findViewById(R.id.mail_name);
        mail_phone = findViewById(R.id.mail_phone);
        mail_address = findViewById(R.id.mail_address);
        select_no_address_layout = findViewById(R.id.select_no_address_layout);
        redact_address = findViewById(R.id.redact_address);
        address_layout = findViewById(R.id.address_layout);
        RelativeLayout reimbursementVoucherContainer = findViewById(R.id.reimbursement_voucher_container);
        // In the change flow the travellers come from the "change_passenger" extra; those typed
        // CHD are flagged as children, so changeOrder sends them as CHD.
        if (isChangeOrder) {
            tvNext.setText("申请改签");
            passengersBeans = (ArrayList<CommonPassengerBookInfo>) getIntent().getSerializableExtra("change_passenger");
            for (CommonPassengerBookInfo commonPassengerBookInfo : passengersBeans) {
                if ("CHD".equals(commonPassengerBookInfo.getPassenger_type())) {
                    commonPassengerBookInfo.set_isChild(true);
                }
            }

        }

        // Opens the 12306 login with request code 1001; onActivityResult then switches the screen
        // into or out of 12306 mode depending on whether an account name was saved.
        loginLayout.setOnClickListener(view -> startActivityForResult(new Intent(mContext, Login12306Activity.class), 1001));
        if (is12306) {
            // The saved account name is read from the kv store under the same key that
            // createOrder, verifyPassengerCount and onActivityResult use.
            loginNameTv.setText(kv.decodeString("account_12306", ""));
            loginDescTv.setText(getString(R.string.reserve_12306_desc));
            loginTv.setText(getString(R.string.account_switch));
        } else {
            loginNameTv.setText(getString(R.string.real_name_12306));
            loginDescTv.setText(getString(R.string.reserve_login_12306_desc));
            loginTv.setText(getString(R.string.login));
        }

        ticketNum = getIntent().getIntExtra("ticket_num", 0);
        if (getIntent().hasExtra("examine")) {
            mExamineBean = (ApplyDetailsInfo) getIntent().getSerializableExtra("examine");
        }
        mMemberBean = (ChooseMemberResponse) getIntent().getSerializableExtra("member");
        mMemberListInfo = (MemberListInfo) getIntent().getSerializableExtra("member_list");
        // Records how many members came with the launch; see initMemberNum.
        if (mMemberListInfo != null) {
            initMemberNum = mMemberListInfo.getMemberBeans().size();
        }

        // Must run before maxPrice and the init calls below, since it assigns
        // mSelectTicketSeatBean and the fares they read.
        initTitleData();
        serviceLayout = findViewById(R.id.select_service_layout);
        servicePriceTv = findViewById(R.id.service_price_tv);
        maxPrice = mSelectTicketSeatBean.getPrice();

        // Starts the asynchronous chain getService then initData. The calls that follow run at
        // once and create the adapters those responses will fill.
        getService(true);
        // Creates the contact adapter over the still-empty list; initData calls it again once the
        // default contact arrives.
        initContacts();
        initInsurance();
        // Runs while no travellers are loaded, so the grid starts with one row; initOutPeopleData
        // runs initSeat again after travellers load.
        initSeat();
        // Creates the traveller adapter and requests the travellers; the adapter must exist before
        // setType is called on it further down.
        initOutPeople();


        // A change keeps the original insurance, contacts, project and remark, so those inputs are
        // hidden or locked and the order detail is fetched to recover the project and contacts.
        if (isChangeOrder) {
            rv_insurance.setVisibility(View.GONE);
            rlGuarantee.setVisibility(View.GONE);
            addMemberTv.setVisibility(View.GONE);
            rlContactsAdd.setVisibility(View.GONE);
            rlPro.setEnabled(false);
            edMatter.setFocusableInTouchMode(false);
            edMatter.setClickable(false);
            edMatter.setFocusable(false);
            edMatter.setEnabled(false);
            requestOrderDetail(getIntent().getStringExtra("order_id"));
            rlService.setVisibility(View.GONE);
        } else {
            rv_insurance.setVisibility(View.VISIBLE);
            rlGuarantee.setVisibility(View.VISIBLE);
            edMatter.setFocusableInTouchMode(true);
            edMatter.setClickable(true);
            edMatter.setFocusable(true);
            rlPro.setEnabled(true);
            addMemberTv.setVisibility(View.VISIBLE);
            rlContactsAdd.setVisibility(View.VISIBLE);
            rlService.setVisibility(View.VISIBLE);
            // Only new orders get this watcher; it warns once the remark reaches 150 characters
            // but does not cut the text.
            edMatter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) { if (s.toString().length() >= 150) { ToastUtil.showLong("最多可输入150字"); } }
            });
            // Stops the scrolling parent from taking over touches while the finger is on the
            // remark box, so the box can scroll its own text inside the page; the parent gets
            // touches back on ACTION_UP, and returning false lets the EditText still handle the
            // event.
            edMatter.setOnTouchListener((v, event) -> {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP){
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });
        }
        // Project row: TRAIN_PROJECT "2" or personal travel hides it, "0" shows it with a
        // required-star icon, and other values show it without the star; the pay button enforces
        // the "0" case.
        if (!Global.Common.Companion.getTRAIN_PROJECT().equals("2") && isPersonal != 1) {
            if (Global.Common.Companion.getTRAIN_PROJECT().equals("0"))
                tv_pro.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
            rlPro.setVisibility(View.VISIBLE);
        } else rlPro.setVisibility(View.GONE);
        // Remark row, same rule on TRAIN_TRAVEL: "2" or personal hides it, "0" marks it required,
        // other values show it as optional.
        if (!Global.Common.Companion.getTRAIN_TRAVEL().equals("2") && isPersonal != 1) {
            if (Global.Common.Companion.getTRAIN_TRAVEL().equals("0"))
                tvMatter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
            rlMatter.setVisibility(View.VISIBLE);
        } else rlMatter.setVisibility(View.GONE);

        // Without an approval the traveller list is editable (type 0) and travellers can be added;
        // with an approval it uses type 2 and the add button is hidden.
        if (TextUtils.isEmpty(mExamineId)) {
            if (!isChangeOrder) {
                mTrainReservePeopleAdapter.setType(0);
                addMemberTv.setVisibility(View.VISIBLE);
            }
        } else {
            mTrainReservePeopleAdapter.setType(2);
            addMemberTv.setVisibility(View.GONE);
        }
        isShowChildBtn();



        // Opens the address screen with request code 180, handing over the current selection when
        // there is one.
        findViewById(R.id.address_layout).setOnClickListener(v -> {
            Intent intent = new Intent(TrainReserveActivity.this, AddressManagementActivity.class).putExtra("look_and_select_address", "select_address");
            if (selectInfo != null) {
                intent.putExtra("select_info", selectInfo);
            }
            startActivityForResult(intent, 180);
        });
        // With the voucher switch on ("1") the user must pick a collection mode, so
        // reimbursementVoucher starts empty and the pay button blocks until one is chosen.
        // Otherwise the mode is fixed to "1", labelled 统一邮寄, and the container cannot be tapped.
        reimbursementVoucherContainer.setVisibility(View.VISIBLE);
        if (TextUtils.equals("1", Global.Common.Companion.getReimbursementVoucherSwitch())) {
            findViewById(R.id.address_layout).setVisibility(View.GONE);
            reimbursementVoucherContainer.setEnabled(true);
            reimbursementVoucherContainer.setClickable(true);
            reimbursementVoucher = "";
            reimbursement_type.setText("请选择报销凭证领取方式");
        } else {
            reimbursementVoucher = "1";
            reimbursement_type.setText("统一邮寄");
            reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            reimbursementVoucherContainer.setEnabled(false);
            reimbursementVoucherContainer.setClickable(false);
            findViewById(R.id.address_layout).setVisibility(View.GONE);
        }
        // Voucher-mode picker. Mode "2" shows the address section, mode "4" shows the
        // electronic-invoice section, and any other mode hides both.
        reimbursementVoucherContainer.setOnClickListener(v -> SelectMailAddressModeFragment
                .Companion.newInstance(selectModeIndex,"ticket",(bean, index) -> {

                    reimbursementVoucher = bean.getType();
                    reimbursement_type.setText(bean.getName());
                    selectModeIndex = index;
                    if ("2".equals(bean.getType())) {
                        address_layout.setVisibility(View.VISIBLE);
                        electronic_invoice_layout.setVisibility(View.GONE);
                    } else if("4".equals(bean.getType())){
                        address_layout.setVisibility(View.GONE);
                        electronic_invoice_layout.setVisibility(View.VISIBLE);
                    } else {
                        address_layout.setVisibility(View.GONE);
                        electronic_invoice_layout.setVisibility(View.GONE);
                    }
                    // The 100 ms delay lets the section just made visible be laid out before the
                    // page scrolls to the bottom.
                    reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll)).fullScroll(NestedScrollView.FOCUS_DOWN),100);
                    return null;
        }).show(getSupportFragmentManager(), ""));


        // Opens the invoice-title screen for order type "3" with request code 190, handing over
        // the current title when set.
        select_no_invoice_layout.setOnClickListener(v -> {
            Intent intent = new Intent(TrainReserveActivity.this, InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise");
            intent.putExtra("order_type", "3");
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo);
            }
            startActivityForResult(intent, 190);
        });
        // Prefills the voucher from the caller's mail settings. An empty type becomes "1"; "2",
        // "3" and "4" get their own labels, and any other value is kept but labelled as "1".
        if (getIntent().hasExtra("mail_info")) {
            mailInfo = (MailAddressInfo) getIntent().getParcelableExtra("mail_info");
            if (TextUtils.isEmpty(mailInfo.getReimbursement_voucher_type())) {
                reimbursementVoucher = "1";
                reimbursement_type.setText("统一邮寄");
            } else {
                reimbursementVoucher = mailInfo.getReimbursement_voucher_type();
                if ("2".equals(mailInfo.getReimbursement_voucher_type())) {
                    reimbursement_type.setText("快递到付");

                } else if ("3".equals(mailInfo.getReimbursement_voucher_type())) {
                    reimbursement_type.setText("火车站自取");

                } else if ("4".equals(mailInfo.getReimbursement_voucher_type())) {
                    reimbursement_type.setText("电子发票");

                } else {
                    reimbursement_type.setText("统一邮寄");
                }
            }

            // With an addressee already given, the address is shown and the voucher container is
            // locked, so the caller's mail choice cannot be changed here.
            if (TextUtils.isEmpty(mailInfo.getAddressee())) {
                address_layout.setVisibility(View.GONE);
            } else {
                address_layout.setVisibility(View.VISIBLE);
                select_no_address_layout.setVisibility(View.GONE);
                mail_name.setVisibility(View.VISIBLE);
                mail_phone.setVisibility(View.VISIBLE);
                mail_address.setVisibility(View.VISIBLE);
                reimbursementVoucherContainer.setClickable(false);
                reimbursementVoucherContainer.setEnabled(false);
                mail_name.setText(mailInfo.getAddressee());
                mail_phone.setText(mailInfo.getAddressee_phone());
                mail_address.setText(mailInfo.getDetailed_address());
                mailAddressDetail = mailInfo.getDetailed_address();
            }
        }
        // For group id "157" the remark field is relabelled 发票信息 (invoice details), its hint asks
        // for invoicing details, and an input filter caps it at 300 characters.
        if ("157".equals(Global.Common.Companion.getGroupId())) {
            ((TextView) findViewById(R.id.tv_matter)).setText("发票信息");
            edMatter.setHint("如果需要开票，请输入开票详细信息");
            edMatter.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        }
        // Added in every flow: warns at 300 characters for group "157" and at 150 otherwise.
        edMatter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
        // 火车票抢票须知
        findViewById(R.id.reserve_rob_know_detail).setOnClickListener(v -> CommonBottomDialogFragment.Companion.newInstance("火车票抢票须知",
                SimpleText.from(getString(R.string.rob_ticket_str_1)+Global.Common.Companion.getTrainGrabServicePrice()+ getString(R.string.rob_ticket_str_2)+Global.Common.Companion.getSERVICE_TEL_PHONE())
                        .all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                        .all("声明：").bold().textColor(R.color.color_333333)
                        .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票").textColor(R.color.color_e65733)
                        .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                        .all("对以上服务如有任何疑问，可咨询客服：").textColor(R.color.color_e65733)
                         .all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_e65733)
                        .all("¥"+Global.Common.Companion.getTrainGrabServicePrice()).textColor(R.color.color_e65733)).
                show(getSupportFragmentManager(), ""));

        // Grab-ticket mode shows the notice links, backup pickers and stop-time row and hides the
        // 12306 login. The primary plan labels use characters 5 to 10 of from_time, so a value of
        // the form yyyy-MM-dd HH:mm shows as MM-dd.
        if (isRobTicket) {
            findViewById(R.id.reserve_rob_know_detail) .setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_rob_know_desc) .setVisibility(View.VISIBLE);
            findViewById(R.id.recycler_rob_back_up).setVisibility(View.VISIBLE);
            findViewById(R.id.rob_stop_time_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.login_layout).setVisibility(View.GONE);
            robDate.setText(mSelectTicketSeatBean.getFrom_time().substring(5, 10));
            rob_number.setText(mSelectTicketSeatBean.getTrain_code());
            robSeat.setText(mSelectTicketSeatBean.getSeat_type_name());
        } else {
            findViewById(R.id.reserve_rob_know_detail) .setVisibility(View.GONE);
            findViewById(R.id.confirm_rob_know_desc) .setVisibility(View.GONE);
            findViewById(R.id.recycler_rob_back_up).setVisibility(View.GONE);
            findViewById(R.id.rob_stop_time_layout).setVisibility(View.GONE);
            findViewById(R.id.login_layout).setVisibility(View.VISIBLE);
        }

        // Seeds the grab-ticket lists with the primary plan. "GDC".contains(train_type) is true
        // for types "G", "D" and "C" (and for an empty type), so a G train gets the key
        // "<seat>-GDC" while a K train gets "<seat>-KTZO"; sumOrder later matches trains against
        // this suffix.
        selectDateStringList.add(mSelectTicketSeatBean.getFrom_time().substring(0, 10));
        if ("GDC".contains(mSelectTicketSeatBean.getTrain_type())) {
            selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name() + "-" + "GDC");
        } else {
            selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name() + "-" + "KTZO");
        }
        selectTicketSeatList = new ArrayList<>();
        selectTicketSeatList.add(mSelectTicketSeatBean);
        selectStringTrainList.add(mSelectTicketSeatBean.getTrain_code() + "-" + mSelectTicketSeatBean.getRun_time());


        //选择日期
        robBackupDate.setOnClickListener(v ->{
            // Opens the date picker with the dates already chosen and the primary date. When an
            // approval exists and EXAMINE_CONTROL is "0", the approval's start and end times are
            // passed as bounds.
            Intent intent = new Intent(TrainReserveActivity.this, DateSelectIntervalActivity.class).
                    putExtra("list", selectDateStringList).
                    putExtra("main_date", mSelectTicketSeatBean.getFrom_time().substring(0, 10));
            if (mExamineBean != null && "0".equals(Global.Common.Companion.getEXAMINE_CONTROL())) {
                intent.putExtra("min", mExamineBean.getS_time());
                intent.putExtra("max",mExamineBean.getE_time());
            }
            startActivityForResult(intent, 181);
        });

        //选择车次
        robBackupNumber.setOnClickListener(v ->{
            // Picks the date the backup train list is queried for: a single date is used as is;
            // with several dates, if today's date (yyyy-MM-dd) is among them the entry at index 1
            // is used, otherwise the entry at index 0.
            String date;
            if (selectDateStringList.size() == 1) {
                date = selectDateStringList.get(0);
            } else if (selectDateStringList.contains(ExtendClass.Companion.timeDate(String.valueOf(System.currentTimeMillis()),"yyyy-MM-dd"))) {
                date = selectDateStringList.get(1);
            } else date = selectDateStringList.get(0);
            // Opens the backup train list with the current choices; onActivityResult reads the
            // selectStringTrainList and selectTrainList extras back under request code 182.
            TrainRobSelectListActivity.launcher(TrainReserveActivity.this,
                    isGD,startCity,arriveCity,date,mExamineId,null,
                    mMemberBean,mMemberListInfo,
                    selectStringTrainList,selectTrainList,mSelectTicketSeatBean.getTrain_code()+"-"+mSelectTicketSeatBean.getRun_time(), isPersonal);
        });
        //选择座席
        robBackupSeat.setOnClickListener(v -> {
            selectSeat();
        });

        // Stop-time picker. The picked type becomes robTicketIntervalMinute, which createOrder
        // sends as rob_ticket_interval_minute, and its index is kept for the next opening.
        findViewById(R.id.rob_stop_time_layout).setOnClickListener(v -> SelectRobStopTimeFragment.Companion.newInstance((bean, index) -> {
            stopTimeForRob.setText(bean.getName());
            robTicketIntervalMinute = bean.getType();
            indexForTimeStop = index;
            return null;
        },indexForTimeStop).show(getSupportFragmentManager(), ""));

        // Builds the grab-ticket plans and switches the fares to the highest plan price.
        // getService above already queued its request with the primary price, since it reads
        // maxPrice synchronously.
        if (isRobTicket) {
            sumOrder();
        }

        // The approval row appears for business travel when EXAMINE_SHOW is "1" or
        // APPLY_BEFORE_TYPE is "1" or "2", and never for changes; tapping it opens the approval
        // chooser with request code 168.
        String showEx = Global.Common.Companion.getEXAMINE_SHOW();
        String selectType = Global.Common.Companion.getAPPLY_BEFORE_TYPE();
        if (isPersonal == 0 && ("1".equals(showEx) || "1".equals(selectType) || "2".equals(selectType))) {
            findViewById(R.id.examine_layout).setVisibility(View.VISIBLE);
            if (mExamineBean != null) {
                examine_number.setText(mExamineBean.getApproval_number());
            }
        } else findViewById(R.id.examine_layout).setVisibility(View.GONE);

        if (isChangeOrder) {
            findViewById(R.id.examine_layout).setVisibility(View.GONE);
        }
        findViewById(R.id.examine_layout).setOnClickListener(v -> {
            Intent intent = new Intent(this, ChooseExamineActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", mExamineId);
            startActivityForResult(intent, 168);
        });
        // Appends the searched cities to the ticket's station lists; a failure here, such as a
        // missing list, is caught and only printed.
        try {
            mSelectTicketSeatBean.getFrom_station_list().add(startCity);
            mSelectTicketSeatBean.getArrive_station_list().add(arriveCity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Standing-ticket switch: grab tickets hide it and send "0"; a 无座 seat hides it and sends
        // "1"; sleeper grades (containing 卧) hide it and send "0"; other grades show it and the
        // switch sets isWz.
        if (isRobTicket) {
            findViewById(R.id.is_no_seat_layout).setVisibility(View.GONE);
            isWz = "0";
        } else if (tvSeatGrade.getText().toString().equals("无座")) {
            findViewById(R.id.is_no_seat_layout).setVisibility(View.GONE);
            isWz = "1";
        } else if (tvSeatGrade.getText().toString().contains("卧")) {
            findViewById(R.id.is_no_seat_layout).setVisibility(View.GONE);
            isWz = "0";
        } else {
            findViewById(R.id.is_no_seat_layout).setVisibility(View.VISIBLE);
        }

        select_set_is_no_seat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isWz = "1";
                } else {
                    isWz = "0";
                }
            }
        });

        // Window and aisle preferences are offered only for 硬座 (hard seat) when neither 12306 nor
        // grab-ticket mode is on.
        if (tvSeatGrade.getText().toString().equals("硬座") && !is12306 && !isRobTicket) {
            designated_seat_layout.setVisibility(View.VISIBLE);
        } else {
            designated_seat_layout.setVisibility(View.GONE);
        }

        // The icon and the label beside it toggle the same flag, so tapping either one flips the
        // window preference.
        select_window.setOnClickListener(v -> {
            if (isSelectWindow) {
                select_window.setImageResource(R.mipmap.check_false);
                isSelectWindow = false;
            } else {
                select_window.setImageResource(R.mipmap.check_true);
                isSelectWindow = true;
            }
        });

        select_window_text.setOnClickListener(v -> {
            if (isSelectWindow) {
                select_window.setImageResource(R.mipmap.check_false);
                isSelectWindow = false;
            } else {
                select_window.setImageResource(R.mipmap.check_true);
                isSelectWindow = true;
            }
        });

        select_passage.setOnClickListener(v -> {
            if (isSelectPassage) {
                select_passage.setImageResource(R.mipmap.check_false);
                isSelectPassage = false;
            } else {
                select_passage.setImageResource(R.mipmap.check_true);
                isSelectPassage = true;
            }
        });

        select_passage_text.setOnClickListener(v -> {
            if (isSelectPassage) {
                select_passage.setImageResource(R.mipmap.check_false);
                isSelectPassage = false;
            } else {
                select_passage.setImageResource(R.mipmap.check_true);
                isSelectPassage = true;
            }
        });

        // Berth counts are offered for sleeper grades outside 12306 and grab-ticket mode; the
        // middle-berth row appears only for 硬卧 and 二等卧, matching the grades for which the order
        // requests send the middle count.
        if (tvSeatGrade.getText().toString().contains("卧") && !is12306 && !isRobTicket) {
            sleeper_layout.setVisibility(View.VISIBLE);
            if (tvSeatGrade.getText().toString().equals("硬卧") ||tvSeatGrade.getText().toString().equals("二等卧")) {
                findViewById(R.id.center_text).setVisibility(View.VISIBLE);
                findViewById(R.id.center_layout).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.center_text).setVisibility(View.GONE);
                findViewById(R.id.center_layout).setVisibility(View.GONE);
            }
        } else {
            sleeper_layout.setVisibility(View.GONE);
        }

        // Each tap flips force_match: it becomes true with the closed-switch icon, or false with
        // the open-switch icon.
        findViewById(R.id.select_sleeper_limit).setOnClickListener(v -> {
            if (force_match) {
                ((ImageView) findViewById(R.id.select_sleeper_limit)).setImageResource(R.mipmap.icon_switch_open);
                force_match = false;
            } else {
                ((ImageView) findViewById(R.id.select_sleeper_limit)).setImageResource(R.mipmap.icon_switch_close);
                force_match = true;
            }
        });

        // Minus buttons never go below zero: a count of 1 tapped twice shows 0 both times.
        findViewById(R.id.down_number_).setOnClickListener(v -> {
            down_count--;
            if (down_count <= 0) {
                down_count = 0;
                down_number.setText("0");
            } else {
                down_number.setText(String.valueOf(down_count));
            }
        });

        // Plus buttons add only while lower + middle + upper is below the traveller count; with 2
        // travellers and 2 lower berths, every plus button does nothing.
        findViewById(R.id.down_number_add).setOnClickListener(v -> {
            if (down_count + center_count + up_count < mTrainReservePeopleAdapter.getData().size()) {
                down_count++;
                down_number.setText(String.valueOf(down_count));
            }
        });

        findViewById(R.id.center_number_).setOnClickListener(v -> {
            center_count--;
            if (center_count <= 0) {
                center_count = 0;
                center_number.setText("0");
            } else {
                center_number.setText(String.valueOf(center_count));
            }
        });

        findViewById(R.id.center_number_add).setOnClickListener(v -> {
            if (down_count + center_count + up_count < mTrainReservePeopleAdapter.getData().size()) {
                center_count++;
                center_number.setText(String.valueOf(center_count));
            }
        });

        findViewById(R.id.up_number_).setOnClickListener(v -> {
            up_count--;
            if (up_count <= 0) {
                up_count = 0;
                up_number.setText("0");
            } else {
                up_number.setText(String.valueOf(up_count));
            }
        });

        findViewById(R.id.up_number_add).setOnClickListener(v -> {
            if (down_count + center_count + up_count < mTrainReservePeopleAdapter.getData().size()) {
                up_count++;
                up_number.setText(String.valueOf(up_count));
            }
        });
    }









    TextView examine_number;

    TextView childTip;

    TextView bedTip;




































    /**
     * Binds every view field and sets up the invoice-mail list and its three source toggles;
     * initView calls it first because every other method reads these fields.
     */
    private void initIDView() {
        tvStartData = (TextView) findViewById(R.id.tv_start_data);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvStartAddress = (TextView) findViewById(R.id.tv_start_address);
        tvAllTime = (TextView) findViewById(R.id.tv_alltime);
        tvTrainNumber = (TextView) findViewById(R.id.tv_train_number);
        tvEndData = (TextView) findViewById(R.id.tv_end_data);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        tvEndAddress = (TextView) findViewById(R.id.tv_end_address);
        tvSeatGrade = (TextView) findViewById(R.id.tv_seatgrade);
        tvSeatPrice = (TextView) findViewById(R.id.tv_seatprice);
        rvOutPeople = (RecyclerView) findViewById(R.id.rv_outpeople);
        addMemberTv = (TextView) findViewById(R.id.add_member_tv);
        proName = (TextView) findViewById(R.id.pro_name);
        rlPro = findViewById(R.id.rl_pro);
        tvMatter = (TextView) findViewById(R.id.tv_matter);
        edMatter = (EditText) findViewById(R.id.ed_matter);
        rlMatter = findViewById(R.id.rl_matter);
        rvContacts = (RecyclerView) findViewById(R.id.rv_contacts);
        rlContactsAdd = findViewById(R.id.rl_contactsadd);
        tvMoneyPrice = (TextView) findViewById(R.id.tv_money_price);
        tvNext = (EasyTextView) findViewById(R.id.tv_next);
        imgSeatTwoOneA = (ImageView) findViewById(R.id.img_seattwo_one_a);
        tvSeatTwoOneA = (TextView) findViewById(R.id.tv_seattwo_one_a);
        imgSeatTwoOneB = (ImageView) findViewById(R.id.img_seattwo_one_b);
        tvSeatTwoOneB = (TextView) findViewById(R.id.tv_seattwo_one_b);
        imgSeatTwoOneC = (ImageView) findViewById(R.id.img_seattwo_one_c);
        tvSeatTwoOneC = (TextView) findViewById(R.id.tv_seattwo_one_c);
        imgSeatTwoOneD = (ImageView) findViewById(R.id.img_seattwo_one_d);
        tvSeatTwoOneD = (TextView) findViewById(R.id.tv_seattwo_one_d);
        imgSeatTwoOneF = (ImageView) findViewById(R.id.img_seattwo_one_f);
        tvSeatTwoOneF = (TextView) findViewById(R.id.tv_seattwo_one_f);
        imgSeatTwoTwoA = (ImageView) findViewById(R.id.img_seattwo_two_a);
        tvSeatTwoTwoA = (TextView) findViewById(R.id.tv_seattwo_two_a);
        imgSeatTwoTwoB = (ImageView) findViewById(R.id.img_seattwo_two_b);
        tvSeatTwoTwoB = (TextView) findViewById(R.id.tv_seattwo_two_b);
        imgSeatTwoTwoC = (ImageView) findViewById(R.id.img_seattwo_two_c);
        tvSeatTwoTwoC = (TextView) findViewById(R.id.tv_seattwo_two_c);
        imgSeatTwoTwoD = (ImageView) findViewById(R.id.img_seattwo_two_d);
        tvSeatTwoTwoD = (TextView) findViewById(R.id.tv_seattwo_two_d);
        imgSeatTwoTwoF = (ImageView) findViewById(R.id.img_seattwo_two_f);
        tvSeatTwoTwoF = (TextView) findViewById(R.id.tv_seattwo_two_f);
        rlSeatTwoTwo = findViewById(R.id.rl_seattwo_two);
        llSeatTwo = (LinearLayout) findViewById(R.id.ll_seattwo);
        imgSeatOneOneA = (ImageView) findViewById(R.id.img_seatone_one_a);
        tvSeatOneOneA = (TextView) findViewById(R.id.tv_seatone_one_a);
        imgSeatOneOneB = (ImageView) findViewById(R.id.img_seatone_one_b);
        tvSeatOneOneB = (TextView) findViewById(R.id.tv_seatone_one_b);
        imgSeatOneOneC = (ImageView) findViewById(R.id.img_seatone_one_c);
        tvSeatOneOneC = (TextView) findViewById(R.id.tv_seatone_one_c);
        imgSeatOneOneD = (ImageView) findViewById(R.id.img_seatone_one_d);
        tvSeatOneOneD = (TextView) findViewById(R.id.tv_seatone_one_d);
        imgSeatOneTwoA = (ImageView) findViewById(R.id.img_seatone_two_a);
        tvSeatOneTwoA = (TextView) findViewById(R.id.tv_seatone_two_a);
        imgSeatOneTwoB = (ImageView) findViewById(R.id.img_seatone_two_b);
        tvSeatOneTwoB = (TextView) findViewById(R.id.tv_seatone_two_b);
        imgSeatOneTwoC = (ImageView) findViewById(R.id.img_seatone_two_c);
        tvSeatOneTwoC = (TextView) findViewById(R.id.tv_seatone_two_c);
        imgSeatOneTwoD = (ImageView) findViewById(R.id.img_seatone_two_d);
        tvSeatOneTwoD = (TextView) findViewById(R.id.tv_seatone_two_d);
        rlSeatOneTwo = findViewById(R.id.rl_seatone_two);
        llSeatOne = findViewById(R.id.ll_seatone);
        imgSeatBusinessOneA = (ImageView) findViewById(R.id.img_seatbusiness_one_a);
        tvSeatBusinessOneA = (TextView) findViewById(R.id.tv_seatbusiness_one_a);
        imgSeatBusinessOneB = (ImageView) findViewById(R.id.img_seatbusiness_one_b);
        tvSeatBusinessOneB = (TextView) findViewById(R.id.tv_seatbusiness_one_b);
        imgSeatBusinessOneC = (ImageView) findViewById(R.id.img_seatbusiness_one_c);
        tvSeatBusinessOneC = (TextView) findViewById(R.id.tv_seatbusiness_one_c);
        imgSeatBusinessTwoA = (ImageView) findViewById(R.id.img_seatbusiness_two_a);
        tvSeatBusinessTwoA = (TextView) findViewById(R.id.tv_seatbusiness_two_a);
        imgSeatBusinessTwoB = (ImageView) findViewById(R.id.img_seatbusiness_two_b);
        tvSeatBusinessTwoB = (TextView) findViewById(R.id.tv_seatbusiness_two_b);
        imgSeatBusinessTwoC = (ImageView) findViewById(R.id.img_seatbusiness_two_c);
        tvSeatBusinessTwoC = (TextView) findViewById(R.id.tv_seatbusiness_two_c);
        rlSeatBusinessTwo = findViewById(R.id.rl_seatbusiness_two);
        llSeatBusiness = findViewById(R.id.ll_seatbusiness);
        llSeat = findViewById(R.id.ll_seat);
        selectNumber = (TextView) findViewById(R.id.tvselect_num);
        detailTicketPrice = (TextView) findViewById(R.id.tv_ticketprice);
        detailTicketPeople = (TextView) findViewById(R.id.tv_ticketpeople);
        detailServerPrice = (TextView) findViewById(R.id.tv_serverprice);
        rvDetail = (RecyclerView) findViewById(R.id.rv_detail);
        rlBottomDetail = findViewById(R.id.rl_bottom_detail);
        rl_bottom_set = findViewById(R.id.rl_bottom_set);
        loadingView = (ImageView) findViewById(R.id.loadingView);
        rvPeople = (RecyclerView) findViewById(R.id.rv_people);
        rv_insurance = (RecyclerView) findViewById(R.id.rv_insurance);
        mChangeDetail = findViewById(R.id.change_detail);
        rlGuarantee = findViewById(R.id.rl_baozhang);
        tv_pro = (TextView) findViewById(R.id.tv_pro);
        serviceTicketPeople = (TextView) findViewById(R.id.fuwu_ticketpeople);
        rlService = findViewById(R.id.rl_fuwu);
        img_right = (ImageView) findViewById(R.id.img_right);
        view_hint = findViewById(R.id.view_hint);
        img_id_card = (ImageView) findViewById(R.id.img_id_card);
        confirm_scroll_view = (NestedScrollView) findViewById(R.id.confirm_scroll_view);
        scroll_view = (NestedScrollView) findViewById(R.id.scroll_view);
        change_order = (TextView) findViewById(R.id.change_order);
        childTip = (TextView) findViewById(R.id.child_tip);
        bedTip = (TextView) findViewById(R.id.bed_tip);
        loginLayout = findViewById(R.id.login_layout);
        loginNameTv = (TextView) findViewById(R.id.login_name_tv);
        loginDescTv = (TextView) findViewById(R.id.login_desc_tv);
        loginTv = (TextView) findViewById(R.id.login_tv);
        robDate = (TextView) findViewById(R.id.rob_date);
        robBackupDate = (TextView) findViewById(R.id.select_rob_backup_date);
        rob_number = (TextView) findViewById(R.id.rob_number);
        robBackupNumber = (TextView) findViewById(R.id.select_rob_backup_number);
        robSeat = (TextView) findViewById(R.id.rob_seat);
        examine_number = (TextView) findViewById(R.id.examine_number);
        robBackupSeat = (TextView) findViewById(R.id.select_rob_backup_seat);
        stopTimeForRob = (TextView) findViewById(R.id.stop_time_for_rob);
        select_set_is_no_seat = (Switch) findViewById(R.id.select_set_is_no_seat);
        designated_seat_layout = findViewById(R.id.designated_seat_layout);
        sleeper_layout = findViewById(R.id.sleeper_layout);
        select_window = (ImageView) findViewById(R.id.select_window);
        select_window_text = (TextView) findViewById(R.id.select_window_text);
        select_passage = (ImageView) findViewById(R.id.select_passage);
        select_passage_text = (TextView) findViewById(R.id.select_passage_text);
        down_number = (TextView) findViewById(R.id.down_number);
        center_number = (TextView) findViewById(R.id.center_number);
        up_number = (TextView) findViewById(R.id.up_number);
        electronic_invoice_layout = findViewById(R.id.rl_electronic_invoice);
        select_invoice_layout = findViewById(R.id.select_invoice_layout);
        select_no_invoice_layout = (TextView) findViewById(R.id.select_no_invoice_layout);
        invoice_name = (TextView) findViewById(R.id.invoice_name);
        invoice_tax = (TextView) findViewById(R.id.invoice_tax);
        order_mail_text = (TextView) findViewById(R.id.order_mail_text);
        novice_mail_text = (TextView) findViewById(R.id.novice_mail_text);
        other_mail_text = (TextView) findViewById(R.id.other_mail_text);
        send_mail_recycle_view = (RecyclerView) findViewById(R.id.send_mail_recycle_view);
        invoiceAllList = new ArrayList<>();
        send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // Edits made in a row are written back to that row's mail address
        mInvoiceMailSendAdapter = new InvoiceMailSendAdapter(new ArrayList<InvoiceMailSendInfo>(),
                (position, mail) -> {
            ((InvoiceMailSendInfo) ((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()).get(position)).setMemberMail(mail);
            return null;
        }, true);
        send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter);
        // Booker-mail toggle. Turning it off hands the shown rows to ExtendClass.getEmailList with
        // this row label and false; turning it on creates the booker's row from UserManager's id,
        // name and mail the first time, and later hands invoiceAllList to getEmailList with true.
        order_mail_text.setOnClickListener(v -> {
            if (isOrderMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()),
                        "\u9884\u8ba2\u4eba", false));
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddOrder) {
                    invoiceAllList.add(new InvoiceMailSendInfo("\u9884\u8ba2\u4eba", UserManager.getUserId(),
                            UserManager.getUserName(), UserManager.getUserMail(), true, 0));
                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                    isFirstAddOrder = false;
                } else {
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(invoiceAllList,
                            "\u9884\u8ba2\u4eba", true));
                }
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.mipmap.check_true), null, null, null);
            }
            // The flag flips after the rows are updated, since both branches above test its old
            // value.
            isOrderMail ^= true;
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100L);
        });
        // Traveller-mail toggle, same pattern as the booker toggle; the first tick adds one row
        // per entry in chooseMemberList with type index 1.
        novice_mail_text.setOnClickListener(v -> {
            if (isNoviceMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()),
                        "\u51fa\u884c\u4eba", false));
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddNovice) {
                    for (CommonPassengerBookInfo info : chooseMemberList) {
                        invoiceAllList.add(new InvoiceMailSendInfo("\u51fa\u884c\u4eba", info.getMember_id(),
                                info.getMember_name(), info.getEmail(), true, 1));
                    }
                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                    // Stay in first-add mode until at least one traveller has been added
                    isFirstAddNovice = chooseMemberList == null || chooseMemberList.isEmpty();
                } else {
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(invoiceAllList,
                            "\u51fa\u884c\u4eba", true));
                }
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.mipmap.check_true), null, null, null);
            }
            isNoviceMail ^= true;
            // Re-apply the booker and other-mail selections to the rebuilt list
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()),
                    "\u9884\u8ba2\u4eba", isOrderMail));
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()),
                    "\u5176\u5b83\u90ae\u7bb1", isOtherMail));
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100L);
        });
        // Other-mail toggle: the first tick adds one blank row with type index 2 for the user to
        // fill in; the edit callback on the adapter writes the typed address into that row.
        other_mail_text.setOnClickListener(v -> {
            if (isOtherMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()),
                        "\u5176\u5b83\u90ae\u7bb1", false));
                other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddOther) {
                    invoiceAllList.add(new InvoiceMailSendInfo("\u5176\u5b83\u90ae\u7bb1", "", "", "",
                            true, 2));
                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                    isFirstAddOther = false;
                } else {
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(invoiceAllList,
                            "\u5176\u5b83\u90ae\u7bb1", true));
                }
                other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.mipmap.check_true), null, null, null);
            }
            isOtherMail ^= true;
            mInvoiceMailSendAdapter.notifyDataSetChanged();
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100L);
        });
    }

    /**
     * Change flow only: loads the original order so its project id and name are sent again, hides
     * the project, remark, hint and login rows, and shows the original contacts in the contact
     * adapter with type 1. A non-10000 code shows the server message.
     */
    private void requestOrderDetail(String detailsId) {
        Objects.requireNonNull(Retrofit.Companion.getRetrofit())
                .queryOrderDetail(detailsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TrainOrderDetailResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends TrainOrderDetailResponse> response) {
                        dismissProDialog();
                        if (response != null) {
                            if ("10000".equals(response.getRet_code())) {
                                TrainOrderDetailResponse data = response.getData();
                                if (data != null) {
                                    rlPro.setVisibility(View.GONE);
                                    rlMatter.setVisibility(View.GONE);
                                    view_hint.setVisibility(View.GONE);
                                    loginLayout.setVisibility(View.GONE);
                                    proId = data.getProject_id();
                                    proNameStr = data.getProject_name();
                                    ArrayList<ContactsInfo> contactsInfoList = data.getContacts_list();
                                    ArrayList<ContactsInfo> infos = new ArrayList<>();

                                    // Copies only name and phone from each original contact into
                                    // new ContactsInfo objects for the adapter.
                                    for (int i = 0; i < contactsInfoList.size(); i++) {
                                        infos.add(new ContactsInfo(contactsInfoList.get(i).getName(), contactsInfoList.get(i).getPhone()));
                                    }

                                    if (reserveContactsAdapter != null) {
                                        reserveContactsAdapter.setType(1);
                                        reserveContactsAdapter.setNewData(infos);
                                    }
                                }
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProDialog();
                        error(e);
                    }
                });
    }

    /**
     * Insurance taps. Ticking is always allowed; unticking is undone in two cases, and each tap
     * ends by refreshing the list and the total.
     */
    private void initInsurance() {
        trainReserveInsuranceAdapter = new TrainReserveInsuranceAdapter(new ArrayList<>(), position -> {
            if (trainReserveInsuranceAdapter.getData().get(position).getIsselect()) {
                trainReserveInsuranceAdapter.getData().get(position).set_isselect(false);
                // For business travel with forced insurance, unticking the last ticked product is
                // undone with a toast: with A ticked and B not, tapping A leaves A ticked.
                if (isPersonal == 0 && trainReserveInsuranceAdapter.getForcePurchaseInsurance().equals("1")) {
                    boolean select = false;
                    for (InsuranceBean bean : trainReserveInsuranceAdapter.getData()) {
                        if (bean.getIsselect()) {
                            select = true;
                            break;
                        }
                    }
                    if (!select) {
                        ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险");
                        trainReserveInsuranceAdapter.getData().get(position).set_isselect(true);
                    }
                } else if (TextUtils.equals(Global.Common.Companion.getTRAIN_INS_CONFIG(), "1") || TextUtils.equals(Global.Common.Companion.getTRAIN_INS_CONFIG(), "2")) {
                    if (trainReserveInsuranceAdapter.getData().size() == 1) {
                        trainReserveInsuranceAdapter.getData().get(position).set_isselect(true);
                    }
                }
            } else {
                trainReserveInsuranceAdapter.getData().get(position).set_isselect(true);
            }
            trainReserveInsuranceAdapter.notifyDataSetChanged();
            //更新价格
            upAllPrice();
            return null;
        });
        rv_insurance.setLayoutManager(new LinearLayoutManager(mContext));
        rv_insurance.setAdapter(trainReserveInsuranceAdapter);
    }

    //获取服务费价格
    private void getService(boolean isFirstLoad) {
        // Fetches the per-person service fee for the fare in maxPrice, with "10" as the last
        // argument in grab-ticket mode and "1" otherwise, then continues with initData. Any error
        // or non-10000 code closes the screen. The grab-ticket pickers call it again after each
        // change, and each call also reruns initData, which resets the contact list to the server
        // default.
        if (isFirstLoad)
            showProDialog();

        ArrayList<String> list = new ArrayList<>();
        list.add(maxPrice);
        Retrofit.Companion.getRetrofit().getServicePrice("3", isPersonal == 1, list, "", isRobTicket ? "10" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            serviceList = response.getData();
                            // Each row overwrites initService, so the last row's value wins. 12306
                            // mode reads show_service_price and other bookings read
                            // show_service_price_commission; an empty value becomes "0.00".
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (is12306) {
                                    if (TextUtils.isEmpty(response.getData().get(i).getShow_service_price())) {
                                        initService = "0.00";
                                    } else {
                                        initService = response.getData().get(i).getShow_service_price();
                                    }
                                } else {
                                    if (TextUtils.isEmpty(response.getData().get(i).getShow_service_price_commission())) {
                                        initService = "0.00";
                                    } else {
                                        initService = response.getData().get(i).getShow_service_price_commission();
                                    }
                                }
                            }
                            // The fee is optional only for business travel outside the change flow
                            // when TRAIN_SERVICE_SELECT is "2"; there it starts at "0" unless
                            // already ticked, and in every other case the full fee applies.
                            if (Global.Common.Companion.getTRAIN_SERVICE_SELECT().equals("2") && isPersonal == 0 && !isChangeOrder) {
                                //公务订单  选填项
                                serviceLayout.setVisibility(View.VISIBLE);
                                service_price = serviceSelected ? initService : "0";
                            } else {
                                //必填项
                                service_price = initService;
                            }
                            servicePriceTv.setText("¥ " + initService + "/人");

                            // The reservation defaults load only after the fee is known, so
                            // upAllPrice at the end of initData uses the new fee.
                            initData(isFirstLoad);
                        } else {
                            ToastUtil.showLong(response.getRet_msg());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        finish();
                    }
                });
    }

    //获取预定初始数据
    private void initData(boolean isFirstLoad) {
        // Loads the booking defaults: contact, insurance list and forced-insurance flag, and for
        // approvals the project and remark. Business travel is sent as travel_type 1 and personal
        // as 0, with the primary fare as ticket_price.
        if (isFirstLoad)
            showProDialog();

        HashMap<String, Object> params = new HashMap<>();
        params.put("member_id", UserManager.getUserId());
        params.put("is_admin_login_id", "");
        params.put("apply_detail_id", mExamineId);
        //公务or因私
        if (isPersonal == 0) {
            params.put("travel_type", 1);
        } else {
            params.put("travel_type", 0);
        }
        params.put("ticket_price", mSelectTicketSeatBean.getPrice());

        Retrofit.Companion.getRetrofit().getReserveInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TrainReserveResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends TrainReserveResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            //默认联系人
                            contactsList = new ArrayList<>();
                            // The server's contact replaces the whole contact list, including rows
                            // typed in before this response.
                            contactsList.add(new ContactsInfo(response.getData().getContacts_name(), response.getData().getContacts_phone()));
                            initContacts();
                            // The fee row and its checkbox both flip serviceSelected, set the
                            // checkbox to match, switch service_price between initService and "0",
                            // and update the total.
                            cb = findViewById(R.id.cb_select_service);
                            serviceLayout.setOnClickListener(v -> {
                                serviceSelected = !serviceSelected;
                                cb.setChecked(serviceSelected);
                                if (serviceSelected) {
                                    service_price = initService;
                                } else {
                                    service_price = "0";
                                }
                                upAllPrice();
                            });
                            cb.setOnClickListener(v -> {
                                serviceSelected = !serviceSelected;
                                cb.setChecked(serviceSelected);
                                if (serviceSelected) {
                                    service_price = initService;
                                } else {
                                    service_price = "0";
                                }
                                upAllPrice();
                            });
                            // Kept for the pay button, which blocks business bookings outside the
                            // change flow when no product is ticked.
                            isNeedInsurance = response.getData().getForce_purchase_insurance().equals("1");
                            if (trainReserveInsuranceAdapter != null && !response.getData().getInsurance_list().isEmpty()) {
                                ArrayList<InsuranceBean> insuranceList = response.getData().getInsurance_list();

                                //根据服务器扭转强制购买保险
                                if (response.getData().getForce_purchase_insurance().equals("1") && isPersonal == 0) {
                                    // With forced insurance on a business booking the first
                                    // product starts ticked and the adapter is told about the rule
                                    // that the tap handler enforces; otherwise, with
                                    // TRAIN_INS_CONFIG "1" or "2", a single offered product starts
                                    // ticked.
                                    insuranceList.get(0).set_isselect(true);
                                    trainReserveInsuranceAdapter.setForcePurchaseInsurance("1");
                                } else if (TextUtils.equals(Global.Common.Companion.getTRAIN_INS_CONFIG(), "1") || TextUtils.equals(Global.Common.Companion.getTRAIN_INS_CONFIG(), "2")) {
                                    if (insuranceList.size() == 1) {
                                        insuranceList.get(0).set_isselect(true);
                                    }
                                }
                                trainReserveInsuranceAdapter.setNewData(insuranceList);
                            } else {
                                ArrayList<InsuranceBean> infos = new ArrayList<>();

                                trainReserveInsuranceAdapter.setNewData(infos);
                            }
                            trainReserveInsuranceAdapter.notifyDataSetChanged();
                            //设置项目名称
                            if (!TextUtils.isEmpty(mExamineId)) {
                                // With an approval, the approval's project is shown and locked, or
                                // the row is hidden when the approval has none.
                                if (!TextUtils.isEmpty(response.getData().getProject_name())) {
                                    rlPro.setVisibility(View.VISIBLE);
                                    rlPro.setEnabled(false);
                                    proNameStr = response.getData().getProject_name();
                                    proId = response.getData().getProject_id();
                                    proName.setEnabled(false);
                                    proName.setText(response.getData().getProject_name());
                                    img_right.setVisibility(View.GONE);

                                } else {
                                    rlPro.setVisibility(View.GONE);
                                    rlPro.setEnabled(false);
                                }
                            }
                            //出差事由
                            if (!TextUtils.isEmpty(mExamineId)) {
                                // With an approval, the remark comes from the approval and cannot
                                // be edited; an empty remark hides the row.
                                if (!TextUtils.isEmpty(response.getData().getDelivery_remark())) {
                                    edMatter.setText(response.getData().getDelivery_remark());
                                    edMatter.setFocusable(false);
                                    edMatter.setFocusableInTouchMode(false);
                                    rlMatter.setVisibility(View.VISIBLE);
                                } else {
                                    edMatter.setText("");
                                    edMatter.setFocusable(false);
                                    edMatter.setFocusableInTouchMode(false);
                                    rlMatter.setVisibility(View.GONE);
                                }
                            }

                            //更新价格
                            upAllPrice();

                        } else {
                            ToastUtil.showLong(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Shows the seat grid for the current grade and rebuilds seatImageList and seatTextList in the
     * same order as the indices used by the click listeners in initClick. Grades other than 一等座,
     * 优选一等座, 二等座 and 商务座 get no grid, and grab-ticket mode hides it in every case.
     */
    private void initSeat() {
        seatImageList.clear();
        seatTextList.clear();
        // The grade comes from the label set by initTitleData, so the grid always follows the
        // primary ticket.
        switch (tvSeatGrade.getText().toString()) {
            case "一等座":
            case "优选一等座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.GONE);
                llSeatOne.setVisibility(View.VISIBLE);
                llSeatTwo.setVisibility(View.GONE);
                // The second row of seats appears only for two or more travellers.
                if (adtNum + childNum > 1) {
                    rlSeatOneTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatOneTwo.setVisibility(View.GONE);
                }
                // Shows ticked-of-needed, for example "1/2" with one of two seats ticked.
                selectNumber.setText(SimpleText.from(selectList.size() + "/" + (adtNum + childNum))
                        .range(0, String.valueOf(selectList.size()).length() - 1).textColor(R.color.brand_text_color));
                // Tags are the seat codes joined into choose_seats: first class uses A, C, D and
                // F, second class A, B, C, D and F, and business class A, C and F, each prefixed
                // by row 1 or 2.
                imgSeatOneOneA.setTag("1A");
                imgSeatOneOneB.setTag("1C");
                imgSeatOneOneC.setTag("1D");
                imgSeatOneOneD.setTag("1F");
                seatImageList.add(imgSeatOneOneA);
                seatImageList.add(imgSeatOneOneB);
                seatImageList.add(imgSeatOneOneC);
                seatImageList.add(imgSeatOneOneD);
                imgSeatOneTwoA.setTag("2A");
                imgSeatOneTwoB.setTag("2C");
                imgSeatOneTwoC.setTag("2D");
                imgSeatOneTwoD.setTag("2F");
                seatImageList.add(imgSeatOneTwoA);
                seatImageList.add(imgSeatOneTwoB);
                seatImageList.add(imgSeatOneTwoC);
                seatImageList.add(imgSeatOneTwoD);
                seatTextList.add(tvSeatOneOneA);
                seatTextList.add(tvSeatOneOneB);
                seatTextList.add(tvSeatOneOneC);
                seatTextList.add(tvSeatOneOneD);
                seatTextList.add(tvSeatOneTwoA);
                seatTextList.add(tvSeatOneTwoB);
                seatTextList.add(tvSeatOneTwoC);
                seatTextList.add(tvSeatOneTwoD);
                break;
            case "二等座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.GONE);
                llSeatOne.setVisibility(View.GONE);
                llSeatTwo.setVisibility(View.VISIBLE);
                if (adtNum + childNum > 1) {
                    rlSeatTwoTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatTwoTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(SimpleText.from(selectList.size() + "/" + (adtNum + childNum))
                        .range(0, String.valueOf(selectList.size()).length() - 1).textColor(R.color.brand_text_color));
                imgSeatTwoOneA.setTag("1A");
                imgSeatTwoOneB.setTag("1B");
                imgSeatTwoOneC.setTag("1C");
                imgSeatTwoOneD.setTag("1D");
                imgSeatTwoOneF.setTag("1F");
                seatImageList.add(imgSeatTwoOneA);
                seatImageList.add(imgSeatTwoOneB);
                seatImageList.add(imgSeatTwoOneC);
                seatImageList.add(imgSeatTwoOneD);
                seatImageList.add(imgSeatTwoOneF);
                imgSeatTwoTwoA.setTag("2A");
                imgSeatTwoTwoB.setTag("2B");
                imgSeatTwoTwoC.setTag("2C");
                imgSeatTwoTwoD.setTag("2D");
                imgSeatTwoTwoF.setTag("2F");
                seatImageList.add(imgSeatTwoTwoA);
                seatImageList.add(imgSeatTwoTwoB);
                seatImageList.add(imgSeatTwoTwoC);
                seatImageList.add(imgSeatTwoTwoD);
                seatImageList.add(imgSeatTwoTwoF);
                seatTextList.add(tvSeatTwoOneA);
                seatTextList.add(tvSeatTwoOneB);
                seatTextList.add(tvSeatTwoOneC);
                seatTextList.add(tvSeatTwoOneD);
                seatTextList.add(tvSeatTwoOneF);
                seatTextList.add(tvSeatTwoTwoA);
                seatTextList.add(tvSeatTwoTwoB);
                seatTextList.add(tvSeatTwoTwoC);
                seatTextList.add(tvSeatTwoTwoD);
                seatTextList.add(tvSeatTwoTwoF);
                break;
            case "商务座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.VISIBLE);
                llSeatOne.setVisibility(View.GONE);
                llSeatTwo.setVisibility(View.GONE);
                if (adtNum + childNum > 1) {
                    rlSeatBusinessTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatBusinessTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(SimpleText.from(selectList.size() + "/" + (adtNum + childNum))
                        .range(0, String.valueOf(selectList.size()).length() - 1).textColor(R.color.brand_text_color));
                imgSeatBusinessOneA.setTag("1A");
                imgSeatBusinessOneB.setTag("1C");
                imgSeatBusinessOneC.setTag("1F");
                imgSeatBusinessTwoA.setTag("2A");
                imgSeatBusinessTwoB.setTag("2C");
                imgSeatBusinessTwoC.setTag("2F");
                seatImageList.add(imgSeatBusinessOneA);
                seatImageList.add(imgSeatBusinessOneB);
                seatImageList.add(imgSeatBusinessOneC);
                seatImageList.add(imgSeatBusinessTwoA);
                seatImageList.add(imgSeatBusinessTwoB);
                seatImageList.add(imgSeatBusinessTwoC);
                seatTextList.add(tvSeatBusinessOneA);
                seatTextList.add(tvSeatBusinessOneB);
                seatTextList.add(tvSeatBusinessOneC);
                seatTextList.add(tvSeatBusinessTwoA);
                seatTextList.add(tvSeatBusinessTwoB);
                seatTextList.add(tvSeatBusinessTwoC);
                break;
            default:
                llSeat.setVisibility(View.GONE);
                break;
        }
        if (isRobTicket) {
            llSeat.setVisibility(View.GONE);
        }
    }

    /**
     * Recreates the contact adapter over contactsList; its callbacks delete a row or set a row's
     * name or phone directly in that shared list.
     */
    private void initContacts() {
        rvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        reserveContactsAdapter = new CommonReserveContactListAdapter(contactsList, integer -> {
            contactsList.remove((int) integer);
            reserveContactsAdapter.setNewData(contactsList);
            return null;
        }, (integer, s) -> {
            contactsList.get((int) integer).setName(s);
            return null;
        }, (integer, s) -> {
            contactsList.get((int) integer).setPhone(s);
            return null;
        }, "train");
        rvContacts.setAdapter(reserveContactsAdapter);
    }

    /**
     * Creates the traveller adapter and routes its callbacks to onClickCheck, deleteData, upPhone,
     * paperChange, edit and costCenter, each given the row position.
     */
    private void initOutPeople() {
        rvOutPeople.setLayoutManager(new LinearLayoutManager(mContext));
        mTrainReservePeopleAdapter = new TrainReservePeopleAdapter(new ArrayList<>(), isPersonal == 1, isChangeOrder, () -> {
            onClickCheck();
            return null;
        }, integer -> {
            deleteData(Integer.parseInt(integer.toString()));
            return null;
        }, integer -> {
            upPhone(Integer.parseInt(integer.toString()));
            return null;
        }, integer -> {
            paperChange(Integer.parseInt(integer.toString()));
            return null;
        }, integer -> {
            edit(Integer.parseInt(integer.toString()));
            return null;
        }, integer -> {
            costCenter(Integer.parseInt(integer.toString()));
            return null;
        });
        // Change orders use type 1, other bookings type 0; initView later switches to type 2 when
        // an approval id is present.
        if (isChangeOrder) {
            mTrainReservePeopleAdapter.setType(1);
        } else {
            mTrainReservePeopleAdapter.setType(0);
        }
        rvOutPeople.setAdapter(mTrainReservePeopleAdapter);
        String others = "";
        // The empty edit marker means this first load never posts the EDIT_MEMBER event.
        initOutPeopleData(others);
    }

    /**
     * Remembers the row and opens the cost-center list with request code 0; case 0 of
     * onActivityResult applies the result to that row.
     */
    private void costCenter(int position) {
        Intent intent = new Intent(mContext, CostCenterActivity.class);
        choosePosition = position;
        startActivityForResult(intent, 0);
    }

    /**
     * Opens the member editor for the traveller at this position in chooseMemberList with request
     * code 666, passing the approval so the editor can see it.
     */
    private void edit(int position) {
        CommonPassengerBookInfo item = chooseMemberList.get(position);
        Intent intent = new Intent(mContext, AddMemberAndEditActivity.class);
        intent.putExtra("data", item);
        intent.putExtra("from", "reserve");
        intent.putExtra("examine", mExamineBean);
        startActivityForResult(intent, 666);
    }

    /**
     * Lets the user switch the certificate used by this traveller; the popup returns the updated
     * list, which replaces the adapter data.
     */
    private void paperChange(int position) {
        PopupWindowUtils.changePaper(mContext, tvStartTime, (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData(), position, list -> {
            mTrainReservePeopleAdapter.setNewData(list);
            mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
        });
    }

    /**
     * Phone edit: after the dialog, the new phone is stored on the traveller and only that
     * traveller is re-verified through isCheckedPhone.
     */
    private void upPhone(int position) {
        DialogUtils.getInstance().showUpPhoneDialog(mContext, false, s -> {
            DialogUtils.getInstance().dismissDialog();
            checkOutPeopleInfos.clear();
            CommonPassengerBookInfo bean = mTrainReservePeopleAdapter.getData().get(position);
            bean.setMember_phone(s);
            //修改手机号会进行验证乘机人
            CheckOutPeopleInfo info = new CheckOutPeopleInfo();
            // The English name is used when present, unless the certificate type is 00, 02, 09,
            // 13, 14 or 15, in which case the local name is sent.
            if (!TextUtils.isEmpty(bean.getMember_english_name()) &&
                    (!"00".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                            !"02".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                            !"09".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                            !"13".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                            !"14".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                            !"15".equals(bean.getCommon_passenger_certificates().get(0).getCertification_type()))) {
                info.setName(bean.getMember_english_name());
            } else {
                info.setName(bean.getMember_name());
            }
            info.setPhone(bean.getMember_phone());
            info.setId_type(bean.getCommon_passenger_certificates().get(0).getCertification_type());
            info.setId_no(bean.getCommon_passenger_certificates().get(0).getCertification_number());
            // Verification types: "2" for a CHD traveller, "1" for everyone else.
            if ("CHD".equals(bean.getPassenger_type())) {
                info.setPassenger_type("2");
            } else {
                info.setPassenger_type("1");
            }
            checkOutPeopleInfos.add(info);
            isCheckedPhone(position);
        });
    }

    /**
     * Removes one traveller and rebuilds everything that depends on the list: the chooser
     * selection, delete-button state, prices, seat grid, berth counts and traveller mail rows.
     */
    private void deleteData(int position) {
        mTrainReservePeopleAdapter.getData().remove(position);
        // Rebuilt from the remaining travellers so the member chooser opens with exactly the
        // current selection.
        mMemberListInfo = new MemberListInfo();
        memberBeans = new ArrayList<>();
        for (int i = 0; i < mTrainReservePeopleAdapter.getData().size(); i++) {
            memberBean = new MemberListInfo.MemberBean();
            memberBean.setMemberId(mTrainReservePeopleAdapter.getData().get(i).getMember_id());
            memberBean.setName(mTrainReservePeopleAdapter.getData().get(i).getMember_name());
            memberBean.setCertification_type(mTrainReservePeopleAdapter.getData().get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            memberBean.setMember_english_name(mTrainReservePeopleAdapter.getData().get(i).getMember_english_name());
            memberBean.setDepartment(mTrainReservePeopleAdapter.getData().get(i).getDepartment_name());
            memberBean.setAudit(mTrainReservePeopleAdapter.getData().get(i).getAudit());
            memberBean.setAudit_description(mTrainReservePeopleAdapter.getData().get(i).getAudit_description());
            memberBean.setOut_reservation(mTrainReservePeopleAdapter.getData().get(i).getOut_reservation());
            memberBeans.add(memberBean);
        }
        mMemberListInfo.setMemberBeans(memberBeans);
        // The delete button is hidden only when one traveller remains and an approval is set, so
        // an approval booking cannot drop to zero travellers.
        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
        mTrainReservePeopleAdapter.notifyDataSetChanged();
        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
        if (mTrainReservePeopleAdapter.getData().isEmpty()) {
            isShowChildBtn();
        }
        for (CommonPassengerBookInfo data : mTrainReservePeopleAdapter.getData()) {
            String idNo = data.getMember_id();
        }
        upAllPrice(); //重新计算价格
        initSeat();
        // Berth counts reset to put everyone on lower berths: with 3 travellers left they become
        // 3, 0 and 0.
        down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
        center_number.setText("0");
        up_number.setText("0");
        down_count = mTrainReservePeopleAdapter.getData().size();
        center_count = 0;
        up_count = 0;
        // Traveller mail rows are dropped from invoiceAllList and, when traveller mail is ticked
        // and travellers remain, rebuilt from the adapter's remaining travellers.
        isFirstAddNovice = true;
        Iterator<InvoiceMailSendInfo> iter = invoiceAllList.iterator();
        while (iter.hasNext()) {
            InvoiceMailSendInfo info = iter.next();
            if ("出行人".equals(info.getType())) {
                iter.remove();
            }
        }
        if (isNoviceMail) {
            if (mTrainReservePeopleAdapter.getData().isEmpty()) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()), "出行人", false));
            } else {
                for (CommonPassengerBookInfo data : mTrainReservePeopleAdapter.getData()) {
                    invoiceAllList.add(new InvoiceMailSendInfo("出行人", data.getMember_id(), data.getMember_name(), data.getEmail(), true, 1));
                }
                isFirstAddNovice = false;
                mInvoiceMailSendAdapter.replaceData(invoiceAllList);
            }
        }
        // The booker and other-mail rows are passed through getEmailList again with their current
        // toggles after the list was replaced.
        mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()), "预订人", isOrderMail));
        mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()), "其它邮箱", isOtherMail));
    }

    /**
     * 验证手机效验状态
     */
    private void isCheckedPhone(int position) {
        // Sends checkOutPeopleInfos and stores the first result's phone_status on the traveller at
        // position: "1" is kept, any other value is saved as "0". Code 99012 leads to login().
        showProDialog();
        BaseResponseObserver<CheckPhoneStatusResponse> observer = new BaseResponseObserver<CheckPhoneStatusResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends CheckPhoneStatusResponse> bean) {
                dismissProDialog();
                if (bean != null) {
                    if ("10000".equals(bean.getRet_code())) {
                        if (bean.getData() != null && bean.getData().getPassenger_list().size() > 0) {
                            ArrayList<CheckOutPeopleInfo> passengerListInfos = bean.getData().getPassenger_list();
                            String status = passengerListInfos.get(0).getPhone_status();
                            if (status.equals("1")) {
                                mTrainReservePeopleAdapter.getData().get(position).setTrain_verification_status(status);
                            } else {
                                mTrainReservePeopleAdapter.getData().get(position).setTrain_verification_status("0");
                            }
                            mTrainReservePeopleAdapter.notifyDataSetChanged();
                            mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
                        }
                    } else if ("99012".equals(bean.getRet_code())) {
                        login();
                    } else {
                        ToastUtil.showLong(bean.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        };
        Retrofit.Companion.getRetrofit().checkOutPeople(checkOutPeopleInfos, UserManager.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 填充乘机人信息（初始化）
     */
    private void initOutPeopleData(String edit) {
        // A change shows the original travellers without a server call, puts all of them on lower
        // berths, counts them as adults before upAllPrice recounts, and returns.
        if (isChangeOrder) {
            mTrainReservePeopleAdapter.setNewData(passengersBeans);
            down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
            center_number.setText("0");
            up_number.setText("0");
            down_count = mTrainReservePeopleAdapter.getData().size();
            center_count = 0;
            up_count = 0;
            mTrainReservePeopleAdapter.notifyDataSetChanged();
            mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
            adtNum = mTrainReservePeopleAdapter.getData().size();
            upAllPrice();
            initSeat();
            isShowChildBtn();
            return;
        }
        // Optional passenger ids from the caller, matched to travellers by member id after the
        // load.
        ArrayList<PassengerListBean> passenger_list = (ArrayList<PassengerListBean>) getIntent().getSerializableExtra("passenger_list");
        ReserveMemberRequestBean bean = new ReserveMemberRequestBean();
        bean.setPre_member_id(UserManager.getUserId());
        // Nothing is requested when there is neither an approval nor any chosen member; the list
        // then stays empty until the user adds travellers.
        boolean hasApplyId = !TextUtils.isEmpty(mExamineId);
        boolean isHaveMember = false;
        if (mMemberBean != null && mMemberBean.getConfirm_certificate_ids() != null && !mMemberBean.getConfirm_certificate_ids().isEmpty()) {
            isHaveMember = true;
        } else if (mMemberBean != null && mMemberBean.getSelect_common_passenger() != null && !mMemberBean.getSelect_common_passenger().isEmpty()) {
            isHaveMember = true;
        } else if (mMemberListInfo != null && mMemberListInfo.getMemberBeans() != null && !mMemberListInfo.getMemberBeans().isEmpty()) {
            isHaveMember = true;
        }
        if (!hasApplyId && !isHaveMember) {
            return;
        }
        // Without an approval the request carries the chooser's certificate ids and common
        // passengers, or the user's own member id when nothing was chosen; with an approval it
        // carries only the approval id.
        if (TextUtils.isEmpty(mExamineId)) {
            if (mMemberBean != null) {
                if (mMemberBean.getConfirm_certificate_ids() != null && !mMemberBean.getConfirm_certificate_ids().isEmpty()) {
                    bean.setConfirm_certificate_ids(mMemberBean.getConfirm_certificate_ids());
                }
                if (mMemberBean.getSelect_common_passenger() != null && !mMemberBean.getSelect_common_passenger().isEmpty()) {
                    bean.setSelect_common_passenger(mMemberBean.getSelect_common_passenger());
                }
            } else {
                bean.setMember_id(UserManager.getUserId());
            }
        } else {
            bean.setApply_detail_id(mExamineId);
        }
        showProDialog();
        BaseResponseObserver<MemberListResponse> observer = new BaseResponseObserver<MemberListResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends MemberListResponse> bean) {
                dismissProDialog();
                if ("10000".equals(bean.getRet_code())) {
                    ArrayList<CommonPassengerBookInfo> data = bean.getData().getCommon_passenger_book_infos();
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // Normalises each traveller: CHD becomes a child, an empty member id is
                    // replaced by name plus phone, the first certificate's uuid and the current
                    // phone are copied, and cost centers are cleared when TRAIN_COST is "0".
                    for (int i = 0; i < data.size(); i++) {
                        if ("CHD".equals(data.get(i).getPassenger_type())) {
                            data.get(i).set_isChild(true);
                        }
                        // The name-plus-phone id matches what the add button sends as member_ids
                        // for travellers without an id.
                        if (TextUtils.isEmpty(data.get(i).getMember_id())) {
                            data.get(i).setMember_id(data.get(i).getMember_name() + data.get(i).getMember_phone());
                        }
                        data.get(i).setMUuid(data.get(i).getCommon_passenger_certificates().get(0).getUuid());
                        data.get(i).setInit_phone(data.get(i).getMember_phone());
                        if (Global.Common.Companion.getTRAIN_COST().equals("0"))
                        {
                            data.get(i).setCost_center_id("");
                            data.get(i).setCost_name("");
                        }
                    }
                    // Second pass: an id still empty after the first pass becomes name plus the
                    // first certificate number.
                    for (int i = 0; i < data.size(); i++) {
                        if (TextUtils.isEmpty(data.get(i).getMember_id())) {
                            data.get(i).setMember_id(data.get(i).getMember_name() + data.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
                        }
                        data.get(i).setMUuid(data.get(i).getCommon_passenger_certificates().get(0).getUuid());
                        data.get(i).setInit_phone(data.get(i).getMember_phone());
                    }
                    // Merges the reload into the existing choice: ids missing from the current
                    // choice are appended, then current entries whose ids are missing from the
                    // reload are dropped. With current A, B and reload B, C the result is B, C,
                    // with C appended.
                    if (!data.isEmpty() && !chooseMemberList.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < chooseMemberList.size(); i++) {
                            sb.append(chooseMemberList.get(i).getMember_id()).append(",");
                        }
                        for (int i = 0; i < data.size(); i++) {
                            if (!sb.toString().contains(data.get(i).getMember_id())) {
                                chooseMemberList.add(data.get(i));
                            }
                        }
                        ArrayList<CommonPassengerBookInfo> tempList = chooseMemberList;
                        StringBuilder tempSb = new StringBuilder();
                        for (int i = 0; i < data.size(); i++) {
                            tempSb.append(data.get(i).getMember_id()).append(",");
                        }
                        for (int i = 0; i < tempList.size(); i++) {
                            if (!tempSb.toString().contains(tempList.get(i).getMember_id())) {
                                tempList.get(i).setChecked(true);
                            }
                        }
                        ArrayList<CommonPassengerBookInfo> temp = new ArrayList<>();
                        for (int i = 0; i < tempList.size(); i++) {
                            if (!tempList.get(i).getChecked()) {
                                temp.add(tempList.get(i));
                            }
                        }
                        chooseMemberList = temp;
                    } else {
                        chooseMemberList = data;
                    }

                    // Traveller mail rows are removed and, if traveller mail is ticked, rebuilt
                    // from the merged list, followed by re-applying the booker and other-mail
                    // toggles.
                    ArrayList<CommonPassengerBookInfo> tempDataList = chooseMemberList;
                    isFirstAddNovice = true;
                    for (Iterator<InvoiceMailSendInfo> it = invoiceAllList.iterator(); it.hasNext();) {
                        InvoiceMailSendInfo infoAll = it.next();
                        if ("出行人".equals(infoAll.getType())) {
                            it.remove();
                        }
                    }
                    if (isNoviceMail && chooseMemberList != null && !chooseMemberList.isEmpty()) {
                        for (CommonPassengerBookInfo info : chooseMemberList) {
                            invoiceAllList.add(new InvoiceMailSendInfo("出行人", info.getMember_id(), info.getMember_name(), info.getEmail(), true, 1));
                        }
                        isFirstAddNovice = false;
                        mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                    }
                    //添加默认的邮箱邮寄地址
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()), "预订人", isOrderMail));
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()), "其它邮箱", isOtherMail));
                    // Adds the caller's passenger ids to travellers whose member id matches.
                    if (passenger_list != null && !passenger_list.isEmpty()) {
                        for (CommonPassengerBookInfo info : chooseMemberList) {
                            for (PassengerListBean item : passenger_list) {
                                if (info.getMember_id().equals(item.getMember_id())) {
                                    info.setPassenger_id(item.getPassenger_id());
                                }
                            }
                        }
                    }
                    // Shows the merged list, puts everyone on lower berths, and sets adtNum to the
                    // list size before upAllPrice recounts adults and children.
                    mTrainReservePeopleAdapter.setNewData(tempDataList);
                    down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
                    center_number.setText("0");
                    up_number.setText("0");
                    down_count = mTrainReservePeopleAdapter.getData().size();
                    center_count = 0;
                    up_count = 0;
                    mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
                    adtNum = mTrainReservePeopleAdapter.getData().size();
                    upAllPrice();
                    initSeat();
                    if (TextUtils.isEmpty(mExamineId)) {
                        // With no chooser data and a single traveller, the chooser selection is
                        // rebuilt from that traveller's id, certificate uuid, type, number and
                        // names.
                        if (mMemberBean == null && tempDataList.size() == 1) {
                            memberListInfo = new MemberListInfo();
                            memberBean = new MemberListInfo.MemberBean();
                            memberBean.setMemberId(tempDataList.get(0).getMember_id());
                            memberBean.setUuid(tempDataList.get(0).getCommon_passenger_certificates().get(0).getUuid());
                            memberBean.setCertification_type(tempDataList.get(0).getCommon_passenger_certificates().get(0).getCertification_type());
                            memberBean.setName(tempDataList.get(0).getMember_name());
                            memberBean.setMember_english_name(tempDataList.get(0).getMember_english_name());
                            memberBean.setCertification_number(tempDataList.get(0).getCommon_passenger_certificates().get(0).getCertification_number());
                            ArrayList<MemberListInfo.MemberBean> items = new ArrayList<>();
                            items.add(memberBean);
                            memberListInfo.setMemberBeans(items);
                            mMemberListInfo = memberListInfo;
                        } else {
                            // Otherwise one chooser entry per traveller is built, with department
                            // and audit fields instead of certificate uuid and number.
                            memberListInfo = new MemberListInfo();
                            memberBeans = new ArrayList<>();
                            for (int i = 0; i < tempDataList.size(); i++) {
                                memberBean = new MemberListInfo.MemberBean();
                                memberBean.setMemberId(tempDataList.get(i).getMember_id());
                                memberBean.setName(tempDataList.get(i).getMember_name());
                                memberBean.setCertification_type(tempDataList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
                                memberBean.setMember_english_name(tempDataList.get(i).getMember_english_name());
                                memberBean.setDepartment(tempDataList.get(i).getDepartment_name());
                                memberBean.setAudit(tempDataList.get(i).getAudit());
                                memberBean.setAudit_description(tempDataList.get(i).getAudit_description());
                                memberBean.setOut_reservation(tempDataList.get(i).getOut_reservation());
                                memberBeans.add(memberBean);

                            }
                            memberListInfo.setMemberBeans(memberBeans);
                            mMemberListInfo = memberListInfo;
                        }
                        // After a member edit ("edit" marker) the updated selection is stored in
                        // Configer and EDIT_MEMBER is posted on EventBus, but only when members
                        // came with the launch.
                        if (!TextUtils.isEmpty(edit)) {
                            if (initMemberNum > 0) {
                                Configer.trainMemberResultBean = mMemberBean;
                                Configer.trainMemberListInfo = mMemberListInfo;
                                EventBus.getDefault().post("EDIT_MEMBER");
                            }
                        }
                        if (!mTrainReservePeopleAdapter.getData().isEmpty()) {

                            isShowChildBtn();
                        }
                    }

                } else {
                    ToastUtil.showLong(bean.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        };
        Retrofit.Companion.getRetrofit().trainReserveGetMember(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /* 成人票价格 */
    /* 儿童票价格 */


    private void onClickCheck() {
        // Builds the two verification lists from travellers whose train_verification_status is not
        // "1", then calls checkedIdCard. A traveller without a phone stops everything with a toast
        // before any request; when every traveller is already verified, an empty list is sent.
        mCheckPhoneData = new ArrayList<>();
        mCheckoutSelectBean = new ArrayList<>();
        if (mTrainReservePeopleAdapter != null) {
            ArrayList<CommonPassengerBookInfo> mBeanList = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
            if (!mBeanList.isEmpty()) {
                for (int i = 0; i < mBeanList.size(); i++) {
                    CommonPassengerBookInfo mCommonPassengerBookInfo = mBeanList.get(i);
                    if (!mCommonPassengerBookInfo.getTrain_verification_status().equals("1")) {
                        CheckOutPeopleInfo mCheckPhoneInfo = new CheckOutPeopleInfo();

                        // Name rule: certificate types 00, 02, 09, 13, 14 and 15 use the local
                        // name; any other type uses the English name when present.
                        switch (mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type()) {
                            case "00":
                            case "02":
                            case "09":
                            case "13":
                            case "14":
                            case "15":
                                mCheckPhoneInfo.setName(mCommonPassengerBookInfo.getMember_name());
                                break;
                            default:
                                if (!TextUtils.isEmpty(mCommonPassengerBookInfo.getMember_english_name())) {
                                    mCheckPhoneInfo.setName(mCommonPassengerBookInfo.getMember_english_name());
                                } else {
                                    mCheckPhoneInfo.setName(mCommonPassengerBookInfo.getMember_name());
                                }
                                break;
                        }
                        if (!TextUtils.isEmpty(mCommonPassengerBookInfo.getMember_phone())) {
                            mCheckPhoneInfo.setPhone(mCommonPassengerBookInfo.getMember_phone());
                        } else {
                            ToastUtil.showLong("请补全出行人手机号码");
                            return;
                        }
                        mCheckPhoneInfo.setId_type(mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                        mCheckPhoneInfo.setId_no(mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_number());

                        // For the dialog list, CHD maps to "2" and ADT or any other type to "1".
                        if (mCommonPassengerBookInfo.getPassenger_type().equals("ADT")) {
                            mCheckPhoneInfo.setPassenger_type("1");
                        } else if (mCommonPassengerBookInfo.getPassenger_type().equals("CHD")) {
                            mCheckPhoneInfo.setPassenger_type("2");
                        } else {
                            mCheckPhoneInfo.setPassenger_type("1");
                        }
                        mCheckPhoneInfo.set_select(true);
                        mCheckPhoneData.add(mCheckPhoneInfo);

                        CheckOutPeopleInfo mSelectCheckInfo = new CheckOutPeopleInfo();

                        switch (mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type()) {
                            case "00":
                            case "02":
                            case "09":
                            case "13":
                            case "14":
                            case "15":
                                mSelectCheckInfo.setName(mCommonPassengerBookInfo.getMember_name());
                                break;
                            default:
                                if (!TextUtils.isEmpty(mCommonPassengerBookInfo.getMember_english_name())) {
                                    mSelectCheckInfo.setName(mCommonPassengerBookInfo.getMember_english_name());
                                } else {
                                    mSelectCheckInfo.setName(mCommonPassengerBookInfo.getMember_name());
                                }
                                break;
                        }
                        if (!TextUtils.isEmpty(mCommonPassengerBookInfo.getMember_phone())) {
                            mSelectCheckInfo.setPhone(mCommonPassengerBookInfo.getMember_phone());
                        } else {
                            ToastUtil.showLong("请补全出行人手机号码");
                            return;
                        }
                        mSelectCheckInfo.setId_type(mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                        mSelectCheckInfo.setId_no(mCommonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_number());

                        // For the sent list, ADT maps to "1" and every other type to "2".
                        if (mCommonPassengerBookInfo.getPassenger_type().equals("ADT")) {
                            mSelectCheckInfo.setPassenger_type("1");
                        } else {
                            mSelectCheckInfo.setPassenger_type("2");
                        }
                        mCheckoutSelectBean.add(mSelectCheckInfo);
                    }
                }
            }
        }
        checkedIdCard(mCheckoutSelectBean);
    }

    /**
     * Reads the primary ticket and fills the header. The fares are computed first; adtPrice is the
     * parsed fare, and the child fare is half of it, plus 0.05 when the price string contains
     * ".5": "55.5" gives 27.75 + 0.05, about 27.8, while "56" gives 28.
     */
    private void initTitleData() {
        mSelectTicketSeatBean = (SelectTicketBean) getIntent().getSerializableExtra("mTicketBean");

        adtPrice = Float.parseFloat(mSelectTicketSeatBean.getPrice());

        /* 当高铁票儿童票价不为整数时候 */
        childPrice = mSelectTicketSeatBean.getPrice().contains(".5") ? (adtPrice / 2) + 0.05f : adtPrice / 2;

        if (mSelectTicketSeatBean != null) {

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式

            try {
                // Dates show characters 5 to 10 of the time (MM-dd) followed by the weekday from
                // pattern "E"; a parse failure is printed and leaves the label empty.
                String week = DateUtils.formatDate("E",df.parse(mSelectTicketSeatBean.getFrom_time().substring(0, 10)));
                tvStartData.setText(mSelectTicketSeatBean.getFrom_time().substring(5, 10) + "  " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            tvStartAddress.setText(mSelectTicketSeatBean.getFrom_station_name());
            // run_time is in minutes: 135 shows as 2时15分.
            tvAllTime.setText(mSelectTicketSeatBean.getRun_time() / 60 + "时" + mSelectTicketSeatBean.getRun_time() % 60 + "分");
            tvSeatGrade.setText(mSelectTicketSeatBean.getSeat_type_name());

            // In grab-ticket mode the price-difference notice is prepared but hidden;
            // setConfirmData shows it. Otherwise the berth notice shows for grades containing 卧.
            if(isRobTicket){
                bedTip.setVisibility(View.GONE);
                bedTip.setText("系统先按抢票方案中最高价收取，抢票成功后按实际车票价格退还差价。抢票成功后系统会自动出票，并短信通知您。");
            }else{
                bedTip.setVisibility(mSelectTicketSeatBean.getSeat_type_name().contains("卧")?View.VISIBLE:View.GONE);
            }

            tvSeatPrice.setText(mSelectTicketSeatBean.getPrice());
            tvEndAddress.setText(mSelectTicketSeatBean.getArrive_station_name());

            try {
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                String week = DateUtils.formatDate("E",simpleDateFormat1.parse(mSelectTicketSeatBean.getArrive_time().substring(0,10)));
                tvEndData.setText(mSelectTicketSeatBean.getArrive_time().substring(5, 10) + "  " + week);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            tvTrainNumber.setText(mSelectTicketSeatBean.getTrain_code());
            // The last five characters of each time are the HH:mm part.
            tvStartTime.setText(mSelectTicketSeatBean.getFrom_time().substring(mSelectTicketSeatBean.getFrom_time().length() - 5));
            tvEndTime.setText(mSelectTicketSeatBean.getArrive_time().substring(mSelectTicketSeatBean.getArrive_time().length() - 5));

            // The ID-card icon shows only when pullin_by_id_card is "1".
            if ("1".equals(mSelectTicketSeatBean.getPullin_by_id_card())) {
                img_id_card.setVisibility(View.VISIBLE);
            }else {
                img_id_card.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles the seat at this grid index. Tapping a ticked seat unticks it; tapping a new seat
     * when the limit is reached first drops the oldest pick: with 2 travellers and seats 0 and 3
     * ticked, tapping 5 leaves 3 and 5.
     */
    public void selectSeat(int index) {
        if (selectList.isEmpty()) {
            selectList.add(index);
            upDataSeat();
        } else {
            if (selectList.contains(index)) {
                for (ListIterator<Integer> it = selectList.listIterator(); it.hasNext(); ) {
                    int indexValue = it.next();
                    if (index == indexValue) {
                        it.remove();
                        upDataSeat();
                        break;
                    }
                }
            } else {
                if (selectList.size() >= adtNum + childNum) {
                    selectList.remove(0);
                }
                selectList.add(index);
                upDataSeat();
            }
        }
    }

    //选中座位后的样式变更
    public void upDataSeat() {
        // Redraws the grid from selectList and rebuilds seatListResult in grid order, not tap
        // order: second-class picks 6 then 0 become "1A" and "2B".
        seatListResult = new ArrayList<>();
        int selectNum = selectList.size();

        selectNumber.setText(SimpleText.from(selectNum + "/" + (adtNum + childNum))
                .range(0, String.valueOf(selectNum).length() - 1)
                .textColor(R.color.brand_text_color));

        if (!selectList.isEmpty()) {

            for (int i = 0; i < seatImageList.size(); i++) {
                if (selectList.contains(i)) {
                    seatImageList.get(i).setImageResource(R.drawable.img_seat_select);
                    seatListResult.add((String) seatImageList.get(i).getTag());
                    seatTextList.get(i).setTextColor(Color.parseColor("#240007"));
                } else {
                    seatImageList.get(i).setImageResource(R.drawable.img_seatnoselect);
                    seatTextList.get(i).setTextColor(Color.parseColor("#666666"));
                }
            }

        } else {
            seatListResult.clear();
            for (int i = 0; i < seatImageList.size(); i++) {
                seatImageList.get(i).setImageResource(R.drawable.img_seatnoselect);
                seatTextList.get(i).setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    private void initClick() {
        // Opens the refund and change rules page, built from the base host URL.
        findViewById(R.id.rl_train_check_warning).setOnClickListener(v -> {
            startActivity(new Intent(mContext, CommonWebViewActivity.class)
                    .putExtra("title", "退改签须知")
                    .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/tgRule?app=1"));

        });
        // The project list needs travellers first; only their member ids are sent, and the result
        // comes back under request code 1.
        findViewById(R.id.rl_pro).setOnClickListener(v -> {
            MemberListResponse data = new MemberListResponse();
            ArrayList<CommonPassengerBookInfo> member_list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
            if (member_list.isEmpty()) {
                ToastUtil.showShort(mContext, "请先添加出行人，再选择项目");
                return;
            }
            ArrayList<CommonPassengerBookInfo> list = new ArrayList<>();
            for (int i = 0; i < member_list.size(); i++) {
                CommonPassengerBookInfo m = new CommonPassengerBookInfo();
                m.setMember_id(member_list.get(i).getMember_id());
                list.add(m);
            }
            data.setCommon_passenger_book_infos(list);

            startActivityForResult(new Intent(mContext, ProjectListNewActivity.class).putExtra("data", data), 1);
        });

        // Shows the stop stations of the primary train.
        findViewById(R.id.rl_agent).setOnClickListener(v -> shouStopStation());
        findViewById(R.id.rl_reason).setOnClickListener(v -> {
        });
        // Adds travellers up to nine in all. 12306 bookings outside grab-ticket mode pick from the
        // account's members and send the ids already chosen; other bookings open the member
        // chooser with the current selection and a size of 9. Both return under request code 1000.
        findViewById(R.id.tv_train_reserve_add_people).setOnClickListener(v -> {
            //添加同行人
            if ((adtNum + childNum) >= 9) {
                ToastUtil.showShort("最多出行9个人");
                return;
            }
            if (is12306 && !isRobTicket) {
                ArrayList<CommonPassengerBookInfo> list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
                StringBuilder member_ids = new StringBuilder();
                for (CommonPassengerBookInfo bean : list) {
                    if (TextUtils.isEmpty(bean.getMember_id())) {
                        // Travellers without a member id are identified by name plus phone, the
                        // same key initOutPeopleData gives them.
                        member_ids.append(bean.getMember_name() + bean.getMember_phone());
                        member_ids.append(",");
                    } else {
                        member_ids.append(bean.getMember_id());
                        member_ids.append(",");
                    }

                }
                startActivityForResult(new Intent(mContext, Train12306MemberActivity.class)
                        .putExtra("member_ids", member_ids.toString())
                        .putExtra("travel_type",isPersonal==1), 1000);
            } else {
                Intent intent = new Intent(mContext, ChooseMemberActivity.class);
                if (mMemberListInfo != null) {
                    intent.putExtra("member_choose", mMemberListInfo);
                }
                intent.putExtra("personal", isPersonal == 1);
                intent.putExtra("page_from", "4");
                intent.putExtra("size", 9);
                startActivityForResult(intent, 1000);
            }
        });
        // Appends an empty contact row for the user to fill in; checkPhone rejects it until a
        // valid phone is entered.
        findViewById(R.id.rl_contactsadd).setOnClickListener(v -> {
            contactsList.add(new ContactsInfo("", ""));
            reserveContactsAdapter.setNewData(contactsList);
        });

        ((EasyTextView) findViewById(R.id.frame_pay)).setOnClickListener(v -> {
            // When EXAMINE_SHOW, USER_EXAMINE and EXAMINE_TYPE are all "1", a business booking
            // without an approval can only be viewed, so submission stops with a notice.
            if (TextUtils.equals(Global.Common.Companion.getEXAMINE_SHOW(), "1")
                    && TextUtils.equals(Global.Common.Companion.getUSER_EXAMINE(), "1")
                    && TextUtils.equals(Global.Common.Companion.getEXAMINE_TYPE(), "1")) {
                if (isPersonal == 0 && TextUtils.isEmpty(mExamineId)) {
                    new CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("根据您公司的规定，没有选择申请单，仅能查看不能预订。")
                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "");
                    return;
                }
            }
            // The checks below run in a fixed order and each one stops at its first failure:
            // travellers present, contact phones valid, ticket count, grab-ticket seats and plan
            // count, business rules, then voucher rules.
            if (mTrainReservePeopleAdapter != null && !mTrainReservePeopleAdapter.getData().isEmpty()) {
                if (!checkPhone()) {
                    //预订填写手机号
                    ToastUtil.showShort("请输入正确的联系方式");
                } else {
                    // Only normal bookings are limited by the remaining ticket count: 3 travellers
                    // with 2 tickets left are refused.
                    if (!isRobTicket && mTrainReservePeopleAdapter.getData().size() > ticketNum) {
                        ToastUtil.showLong("当前预订行程余票数量不足，请分开预订或联系客服");
                        return;
                    }

                    // When ExtendClass.isShowDialog reports that backup trains lack seats, the
                    // user can open the seat picker or decline; declining clears isAddSeat so the
                    // next tap skips this question.
                    if (isRobTicket && isAddSeat && ExtendClass.Companion.isShowDialog(selectTrainList, selectSeatList)) {
                        new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message("备选车次未选择座席，是否去添加座席？")
                                .setPositiveButton("去添加", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                    selectSeat();
                                    return null;
                                })
                                .setNegativeButton("放弃添加", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> {
                                    isAddSeat = false;
                                    return null;
                                })
                                .build()
                                .show(getSupportFragmentManager(), "");
                        return;
                    }

                    // More than 20 plans are refused; with 23 plans the message suggests removing
                    // 3 backup trains or one backup date.
                    if (isRobTicket && null != selectTicketSeatList && selectTicketSeatList.size() > 20) {
                        new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message("抢票方案数已超过最大限度20，当前方案数：" + selectTicketSeatList.size()
                                        + "，建议去掉" + (selectTicketSeatList.size() - 20) + "个备选车次或去掉" + (1) + "个备选日期")
                                .setPositiveButton("知道了", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                                .build()
                                .show(getSupportFragmentManager(), "");
                        return;
                    }

                    //企业版不是改签进行勾选提交判断,如果使用了差旅预订，必须勾选项目
                    if (isPersonal == 0 && !isChangeOrder) {
                        // Business bookings outside the change flow: the project is needed when
                        // TRAIN_PROJECT is "0", the remark when TRAIN_TRAVEL is "0" (worded as
                        // invoicing details for group "157").
                        if (Global.Common.Companion.getTRAIN_PROJECT().equals("0")
                                && (TextUtils.isEmpty(proNameStr)
                                || TextUtils.isEmpty(proId))) {
                            ToastUtil.showShort("请选择项目");
                            return;
                        }
                        if (Global.Common.Companion.getTRAIN_TRAVEL().equals("0")
                                && TextUtils.isEmpty(edMatter.getText().toString())) {
                            if ("157".equals(Global.Common.Companion.getGroupId())) {
                                ToastUtil.showShort("请输入开票详细信息");
                            } else {
                                ToastUtil.showShort("请输入差旅事项");
                            }

                            return;
                        }

                        //该公司购买保险规则提示
                        if (isNeedInsurance) {
                            // When the server forces insurance, at least one product must be
                            // ticked.
                            boolean isHasInsurance = false;
                            ArrayList<InsuranceBean> insList = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
                            for (InsuranceBean bean : insList) {
                                if (bean.getIsselect()) {
                                    isHasInsurance = true;
                                    break;
                                }
                            }
                            if (!isHasInsurance) {
                                ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险");
                                return;
                            }
                        }
                    }

                    //只有普通的预订需要选择报销凭证
                    if (!isChangeOrder) {
                        // New bookings need a voucher mode; with the voucher switch on, mode "2"
                        // also needs an address and mode "4" an invoice title. Each failure
                        // scrolls to the bottom of the form.
                        if (reimbursementVoucher.isEmpty()) {
                            ToastUtil.showShort("请选择报销凭证领取方式");
                            ((NestedScrollView) findViewById(R.id.scrollview)).fullScroll(NestedScrollView.FOCUS_DOWN);
                            return;
                        }

                        if (selectInfo == null && TextUtils.equals("1", Global.Common.Companion.getReimbursementVoucherSwitch())
                                && "2".equals(reimbursementVoucher)) {
                            ToastUtil.showShort("请选择邮寄地址");
                            ((NestedScrollView) findViewById(R.id.scrollview)).fullScroll(NestedScrollView.FOCUS_DOWN);
                            return;
                        }

                        if (selectInvoiceRiseInfo == null && TextUtils.equals("1", Global.Common.Companion.getReimbursementVoucherSwitch())
                                && "4".equals(reimbursementVoucher)) {
                            //只有请选择发票信息，才需要提示
                            ToastUtil.showShort("请选择发票信息");
                            ((NestedScrollView) findViewById(R.id.scrollview)).fullScroll(NestedScrollView.FOCUS_DOWN);
                            return;
                        }

                        // Electronic invoices need at least one mail row, and every shown row must
                        // hold an address.
                        if ("4".equals(reimbursementVoucher) && ((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()).isEmpty()) {
                            ToastUtil.showShort("请选择或输入电子邮箱");
                            ((NestedScrollView) findViewById(R.id.scrollview)).fullScroll(NestedScrollView.FOCUS_DOWN);
                            return;
                        }

                        if ("4".equals(reimbursementVoucher)) {
                            boolean isCheckMail = true;
                            for (InvoiceMailSendInfo info : ((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData())) {
                                if (TextUtils.isEmpty(info.getMemberMail())) {
                                    isCheckMail = false;
                                    break;
                                }
                            }
                            if (!isCheckMail) {
                                ToastUtil.showShort("请输入电子邮箱");
                                ((NestedScrollView) findViewById(R.id.scrollview)).fullScroll(NestedScrollView.FOCUS_DOWN);
                                return;
                            }
                        }
                    }

                    //防止重复点击
                    if (QuickClickUtils.isFastClick()) {
                        return;
                    }

                    // The fast-click guard above comes after all checks, so validation messages
                    // appear on every tap and only the network step is debounced. 12306 bookings
                    // outside the change flow first check the travellers against the account, and
                    // verifyPassengerCount also ends in checkBook.
                    if (is12306 && !isChangeOrder) {
                        verifyPassengerCount();
                    } else {
                        checkBook();
                    }
                }
            } else {
                ToastUtil.showShort("请选择出行人");
            }
        });

        // Grid indices per layout: second class 0 to 4 for row 1 and 5 to 9 for row 2, first class
        // 0 to 3 and 4 to 7, business class 0 to 2 and 3 to 5. The layouts reuse indices, which
        // works because initSeat shows one layout at a time.
        findViewById(R.id.img_seattwo_one_a).setOnClickListener(v -> selectSeat(0));
        findViewById(R.id.img_seattwo_one_b).setOnClickListener(v -> selectSeat(1));
        findViewById(R.id.img_seattwo_one_c).setOnClickListener(v -> selectSeat(2));
        findViewById(R.id.img_seattwo_one_d).setOnClickListener(v -> selectSeat(3));
        findViewById(R.id.img_seattwo_one_f).setOnClickListener(v -> selectSeat(4));
        findViewById(R.id.img_seattwo_two_a).setOnClickListener(v -> selectSeat(5));
        findViewById(R.id.img_seattwo_two_b).setOnClickListener(v -> selectSeat(6));
        findViewById(R.id.tv_money_detail).setOnClickListener(v -> showDetail());
        findViewById(R.id.img_seatone_one_a).setOnClickListener(v -> selectSeat(0));
        findViewById(R.id.img_seatbusiness_one_a).setOnClickListener(v -> selectSeat(0));
        findViewById(R.id.img_seatbusiness_one_b).setOnClickListener(v -> selectSeat(1));
        findViewById(R.id.img_seatone_one_b).setOnClickListener(v -> selectSeat(1));
        findViewById(R.id.img_seatone_one_c).setOnClickListener(v -> selectSeat(2));
        findViewById(R.id.img_seatbusiness_one_c).setOnClickListener(v -> selectSeat(2));
        findViewById(R.id.img_seatbusiness_two_a).setOnClickListener(v -> selectSeat(3));
        findViewById(R.id.img_seatone_one_d).setOnClickListener(v -> selectSeat(3));
        findViewById(R.id.img_seatbusiness_two_b).setOnClickListener(v -> selectSeat(4));
        findViewById(R.id.img_seatone_two_a).setOnClickListener(v -> selectSeat(4));
        findViewById(R.id.img_seatbusiness_two_c).setOnClickListener(v -> selectSeat(5));
        findViewById(R.id.img_seatone_two_b).setOnClickListener(v -> selectSeat(5));
        findViewById(R.id.img_seatone_two_c).setOnClickListener(v -> selectSeat(6));
        findViewById(R.id.img_seattwo_two_c).setOnClickListener(v -> selectSeat(7));
        findViewById(R.id.img_seatone_two_d).setOnClickListener(v -> selectSeat(7));
        findViewById(R.id.img_seattwo_two_d).setOnClickListener(v -> selectSeat(8));
        findViewById(R.id.img_seattwo_two_f).setOnClickListener(v -> selectSeat(9));

        // The back arrow closes the screen directly, without the confirmation-page handling in
        // onBackPressed.
        findViewById(R.id.previous_page).setOnClickListener(v -> finish());
    }

    /**
     * Recounts adults and children and recomputes the total from tickets, ticked insurance and,
     * outside the change flow, the service fee, each per traveller. Example: 2 adults at 100, 1
     * child at 50, one product at 20 and a fee of 10 give 250 + 60 + 30 = 340, shown as "340.0".
     * With no travellers the total is 0.
     */
    private void upAllPrice() {
        adtNum = 0;
        childNum = 0;
        totalPrice = 0;
        ticketPeopleInfoArrayList = new ArrayList<>();
        ArrayList<CommonPassengerBookInfo> pcell = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();

        // Any passenger type other than ADT is counted and priced as a child.
        for (CommonPassengerBookInfo bookInfo : pcell) {
            if ("ADT".equals(bookInfo.get_passenger_type())) {
                adtNum++;

                TrainPeopleInfo info = new TrainPeopleInfo();
                info.setMember_name(bookInfo.getMember_name());
                info.setCertification_type(((CommonPassengerCertificatesInfo) bookInfo.getCommon_passenger_certificates().get(0)).getCertification_type());
                info.setMember_english_name(bookInfo.getMember_english_name());
                info.setPrice(String.valueOf(adtPrice));
                info.setPassenger_type(bookInfo.getPassenger_type());
                ticketPeopleInfoArrayList.add(info);
            } else {
                childNum++;

                TrainPeopleInfo info = new TrainPeopleInfo();
                info.setMember_name(bookInfo.getMember_name());
                info.setCertification_type(((CommonPassengerCertificatesInfo) bookInfo.getCommon_passenger_certificates().get(0)).getCertification_type());
                info.setMember_english_name(bookInfo.getMember_english_name());
                info.setPrice(String.valueOf(childPrice));
                info.setPassenger_type(bookInfo.getPassenger_type());
                ticketPeopleInfoArrayList.add(info);
            }
            // The total is reassigned on every pass, so only the last pass, with the full counts,
            // is kept.
            totalPrice = adtPrice * adtNum + childPrice * childNum;

            //算上选择的保险价格
            if (trainReserveInsuranceAdapter != null) {
                ArrayList<InsuranceBean> insList = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
                if (!insList.isEmpty()) {
                    for (int i = 0; i < insList.size(); i++) {
                        if (insList.get(i).getIsselect()) {
                            totalPrice += (Float.parseFloat(insList.get(i).getInsurance_price()) * (adtNum + childNum));
                        }
                    }
                }
            }

            if (!isChangeOrder) {
                //算上服务费
                totalPrice += (Float.parseFloat(service_price) * (adtNum + childNum));
            }
        }
        tvMoneyPrice.setText(String.valueOf(totalPrice));

        // The child notice appears only outside grab-ticket mode and only when at least one child
        // is present.
        if (isRobTicket) {
            childTip.setVisibility(View.GONE);
        } else {
            childTip.setVisibility(childNum > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the price breakdown from the values upAllPrice left behind; the close listeners are
     * registered again on each opening.
     */
    private void showDetail() {
        findViewById(R.id.rl_bottomdetail_minus).setOnClickListener(v -> rlBottomDetail.setVisibility(View.GONE));
        findViewById(R.id.tv_bottom_show).setOnClickListener(v -> rlBottomDetail.setVisibility(View.GONE));
        rlBottomDetail.setVisibility(View.VISIBLE);

        // In grab-ticket mode the fare row is labelled as the maximum fare, because sumOrder set
        // the fares to the highest plan price.
        if (isRobTicket) {
            ((TextView) findViewById(R.id.tv_bottom_price)).setText("最高票价:");
        } else {
            ((TextView) findViewById(R.id.tv_bottom_price)).setText("票价:");
        }

        detailServerPrice.setText(service_price);
        detailTicketPeople.setText("x" + (adtNum + childNum) + "人");
        serviceTicketPeople.setText("x" + (adtNum + childNum) + "人");
        // Ticket subtotal without insurance or fee, for example 2 × 100 + 1 × 50 = 250.0.
        detailTicketPrice.setText(String.valueOf(adtPrice * adtNum + childPrice * childNum));

        ArrayList<InsuranceBean> insList = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
        ArrayList<InsuranceBean> list = new ArrayList<>();
        for (int i = 0; i < insList.size(); i++) {
            if (insList.get(i).getIsselect()) {
                list.add(insList.get(i));
            }
        }

        TrainPeopleAdapter trainPeopleAdapter = new TrainPeopleAdapter(ticketPeopleInfoArrayList);
        rvPeople.setLayoutManager(new LinearLayoutManager(mContext));
        rvPeople.setAdapter(trainPeopleAdapter);

        // Changes show no insurance breakdown; otherwise only ticked products are listed, each
        // with the traveller count text such as "x3人".
        if (isChangeOrder) {
            rvDetail.setVisibility(View.GONE);
        } else {
            TrainReserveDetailInsuranceAdapter trainReserveDetailInsuranceAdapter = new TrainReserveDetailInsuranceAdapter(list, detailTicketPeople.getText().toString());
            rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
            rvDetail.setAdapter(trainReserveDetailInsuranceAdapter);
        }
    }

    /**
     * One-minute fallback after an order is placed: if seat-taking has not finished by then, the
     * animation stops, the order detail opens and this screen closes. Setting isStop stops
     * TakeSeat from rescheduling.
     */
    public void startTask(String s) {
//        定时器
        runnable = () -> {
            isStop = true;
            rl_bottom_set.setVisibility(View.GONE);
            animationDrawable.stop();
            Intent t_intent = new Intent(mContext, TrainOrderDetailActivity.class);
            t_intent.putExtra("order_id", s);
            startActivity(t_intent);
            finish();
        };
        handler.postDelayed(runnable, 60 * 1000);
    }



    /**
     * True only when there is at least one contact and every contact phone passes
     * StringUtils.isPhoneNumber; an empty list or a missing adapter returns false.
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







    /**
     * Sends the change request. Both totals are the fare label times the traveller count, for
     * example 120.5 × 2 = 241.0; insurance and fee are not part of them. The address comes from
     * mailInfo unless the voucher mode is "3", which sends blank fields.
     */
    private void changeOrder() {
        showProDialog("正在下单");
        String order_id = getIntent().getStringExtra("order_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("member_id", UserManager.getUserId());
        map.put("contacts_list", reserveContactsAdapter.getData());
        map.put("order_channel", "4");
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
        // Seat tags are joined without separators, for example "1A2B".
        if (!this.seatListResult.isEmpty()) {
            StringBuilder seatListString = new StringBuilder();
            for (int i = 0; i < this.seatListResult.size(); ++i) {
                seatListString.append(this.seatListResult.get(i));
            }
            map.put("choose_seats", seatListString.toString());
        }
        // Berth counts and window or aisle preferences share the select_seat_info key; the middle
        // count is set only for 硬卧 and 二等卧.
        if (sleeper_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSleepInfo selectSeatInfo = new TrainSelectSleepInfo();
            selectSeatInfo.setDown_count(down_count);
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
        if (isExceed) {
            map.put("exceed_msg", this.outStr);
            map.put("exceed_id", this.outId);
        }
        // Only ticked products are sent, as id and price pairs; the key is left out when none is
        // ticked.
        ArrayList<InsuranceBean> insuranceBeans = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
        ArrayList<InsuranceTwoInfo> orderInsuranceInfos = new ArrayList<>();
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
        // A traveller without a phone stops the request with a toast after the progress dialog is
        // shown.
        for (int i = 0; i < _data_list.size(); i++) {
            ReservePassengerInfo bookInfo = new ReservePassengerInfo();
            bookInfo.setPassenger_id(_data_list.get(i).getPassenger_id());
            if (TextUtils.isEmpty(_data_list.get(i).getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            bookInfo.setPhone(_data_list.get(i).getMember_phone());
            bookInfo.setMember_id(_data_list.get(i).getMember_id());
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
        if (isPersonal == 0) {
            map.put("travel_type", "1");
        } else {
            map.put("travel_type", "0");
        }
        if (this.exceed_detail != null) {
            map.put("exceed_detail", this.exceed_detail);
        }
        map.put("reimbursement_voucher", reimbursementVoucher);
        if ("3".equals(reimbursementVoucher)) {
            map.put("addressee", "");
            map.put("addressee_phone", "");
            map.put("detailed_address", "");
        } else {
            map.put("addressee", mailInfo.getAddressee());
            map.put("addressee_phone", mailInfo.getAddressee_phone());
            map.put("detailed_address", mailInfo.getDetailed_address());
        }
        // Code 10000 opens the order as a reservation when DateUtils.isOutTrainTime() is true and
        // closes the train list and change screens; otherwise it starts the fallback and polls
        // seat-taking. Code 204 copies each returned status to the traveller with the same
        // certificate number.
        Retrofit.Companion.getRetrofit().changeOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BookOrderOtherResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends BookOrderOtherResponse> response) {
                dismissProDialog();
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
     * Final checks before createOrder. index counts travellers whose certificate type is outside
     * 00, 02, 10, 09, 13, 14 and 15 and who therefore use the English name; bookOrder starts it at
     * 0.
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
            // A missing phone, a type 09 certificate, or, for business travel with
            // TRAIN_COST_CENTER "0", a missing cost center stops the booking at the first such
            // traveller.
            if (!(certificatesInfo.getCertification_type().equals("00") ||
                    certificatesInfo.getCertification_type().equals("02") ||
                    certificatesInfo.getCertification_type().equals("10")||
                    certificatesInfo.getCertification_type().equals("09") ||
                    certificatesInfo.getCertification_type().equals("13") ||
                    certificatesInfo.getCertification_type().equals("14") ||
                    certificatesInfo.getCertification_type().equals("15"))) {
                name = TextUtils.isEmpty(_data_list.get(i).getMember_english_name()) ? _data_list.get(i).getMember_name() : _data_list.get(i).getMember_english_name();
                ++index;
            } else {
                name = _data_list.get(i).getMember_name();
            }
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
        // Any traveller counted above triggers a name-match reminder. Continuing calls again with
        // -10000, so with 3 such travellers the count ends at -9997 and the reminder is not shown
        // a second time.
        if (index > 0) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.header("温馨提示")
                    .message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和乘车")
                    .setPositiveButton("继续预订", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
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
            // With TRAIN_SERVICE_SELECT "2" on business travel, either the fee or at least one
            // product must be ticked; otherwise a notice with a tappable service number is shown
            // instead of ordering.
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

    /**
     * Sends the new order. It may call itself again from the dialogs below after recording the
     * user's choice in remind_popup or ignore_passenger_type, which this request then carries.
     */
    private void createOrder() {

        showProDialog("正在下单");

        HashMap<String, Object> mCreateOrderInfo = new HashMap<>();

        // 12306 bookings carry the saved account credentials from the kv store.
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
        // order_total_price is the label written by upAllPrice, with insurance and fee;
        // ticket_total_price is tickets only.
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

        // Seat tags joined without separators, as in changeOrder.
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
            if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                select_seat_info.setMid_count(center_count);
            }
            select_seat_info.setUp_count(up_count);
            select_seat_info.setForce_match(force_match);
            mCreateOrderInfo.put("select_seat_info", select_seat_info);
        }
        // 指定座位显示时
        if (designated_seat_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSeatInfo select_seat_info = new TrainSelectSeatInfo();
            select_seat_info.setChuang(isSelectWindow);
            select_seat_info.setGuo_dao(isSelectPassage);
            mCreateOrderInfo.put("select_seat_info", select_seat_info);
        }

        //票面价格
        mCreateOrderInfo.put("ticket_price", tvSeatPrice.getText().toString());

        // Grab-ticket orders carry the query interval and every plan from sumOrder.
        if (isRobTicket) {
            mCreateOrderInfo.put("robticket", "1");// 是否抢票，1是，0不是
            mCreateOrderInfo.put("rob_ticket_interval_minute", robTicketIntervalMinute);//抢票间隔分钟；
            mCreateOrderInfo.put("backup_train_infos", selectTicketSeatList);// 备选车次
        } else {
            mCreateOrderInfo.put("robticket", "0");// 是否抢票，1是，0不是
        }


        // When the fee is optional, whether it was ticked is sent as "true" or "false".
        if (Global.Common.Companion.getTRAIN_SERVICE_SELECT().equals("2") && isPersonal == 0) {
            mCreateOrderInfo.put("select_service_type", String.valueOf(serviceSelected));
        }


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

        if (isExceed) {
            mCreateOrderInfo.put("exceed_msg", outStr);
            mCreateOrderInfo.put("exceed_id", outId);
        }

        // Only ticked products are sent; the key is left out when none is ticked.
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
        if (isPersonal == 0) {
            mCreateOrderInfo.put("travel_type", "1");// 出差
        } else {
            mCreateOrderInfo.put("travel_type", "0");// 私旅
        }

        //    订单中乘客信息
        ArrayList<ReservePassengerInfo> ordrTravelerInfos = new ArrayList<>();
        // Each traveller is sent with certificate, birthday, type, cost center, department, names
        // and verification state; children are marked CHD, everyone else ADT.
        ArrayList<CommonPassengerBookInfo> passengerInfoList = (ArrayList) mTrainReservePeopleAdapter.getData();
        for (int i = 0; i < passengerInfoList.size(); i++) {
            ReservePassengerInfo mTrainorderTravelerInfos = new ReservePassengerInfo();

            // 手机号为空时
            if (TextUtils.isEmpty(passengerInfoList.get(i).getMember_phone())) {
                // A missing phone closes the progress dialog and stops before any request is sent.
                dismissProDialog();
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }

            mTrainorderTravelerInfos.setPhone(passengerInfoList.get(i).getMember_phone());
            mTrainorderTravelerInfos.setMember_id(passengerInfoList.get(i).getMember_id());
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
        // Voucher mode "3" sends blank address fields; other modes send the labels on screen and
        // the "*"-joined address.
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


        // On code 10000 the response is read in order: a remind popup, child and adult warnings,
        // then the redirect type.
        Retrofit.Companion.getRetrofit().bookOrder(mCreateOrderInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BookOrderOtherResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends BookOrderOtherResponse> t) {
                // A remind popup needs confirmation: continuing stores the popup flag and calls
                // createOrder again, choosing again closes the screen.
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
                        // With both warnings, the child dialog leads to the adult dialog, and only
                        // accepting the adult dialog resubmits with ignore_passenger_type "1".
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
                        // A child warning alone resubmits with ignore_passenger_type "1" when
                        // accepted.
                        dismissProDialog();
                        CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message(t.getData().getChd_error_msg())
                                .setGravity(Gravity.START)
                                .setPositiveButton("预订儿童票", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                    ignore_passenger_type = "1";
                                    createOrder();// 继续预订时调用下单接口
                                    return null;
                                })
                                .setNegativeButton("再想想", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> null)
                                .build();
                        dialog.show(getSupportFragmentManager(), "child");
                        return;
                    } else if (t.getData() != null && !TextUtils.isEmpty(t.getData().getAdt_error_msg())) {
                        // An adult warning alone does the same.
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


                    // Redirect type 2 opens the order detail at once; any other type starts the
                    // one-minute fallback and polls seat-taking.
                    if (t.getData().getRedirect_type() == 2) {
                        Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                        intent.putExtra("order_id", t.getData().getOrder_id());
                        startActivity(intent);
                        MainApplication.Companion.finishActivity(TrainListActivity.class);
                        finish();
                    } else {
                        dismissProDialog();
                        startTask(t.getData().getOrder_id());
                        // 申请占座（order_id）
                        TakeSeat(t.getData().getOrder_id());
                    }
                } else if ("204".equals(t.getRet_code())) {
                    // Code 204 marks travellers whose returned phone_status is "2" as unverified,
                    // matching by certificate number, and asks for verification.
                    dismissProDialog();
                    ArrayList<CommonPassengerBookInfo> data = (ArrayList) mTrainReservePeopleAdapter.getData();
                    ArrayList<PassengerOtherInfo> passenger_list = t.getData().getPassenger_list();
                    for (int i = 0; i < passenger_list.size(); i++) {
                        for (int j = 0; j < data.size(); j++) {
                            if (data.get(j).getCommon_passenger_certificates().get(0).getCertification_number().equals(passenger_list.get(i).getId_no()) && passenger_list.get(i).getPhone_status().equals("2")) {
                                data.get(j).setTrain_verification_status("0");// 校验未通过
                            }
                        }
                    }
                    //  提示核验乘客
                    mTrainReservePeopleAdapter.setNewData(data);// 刷新乘客列表
                    mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));// 仅一人且有审批单时隐藏删除
                    ToastUtil.showShort("请核验乘客");
                } else if ("10002".equals(t.getRet_code())) {
                    // Code 10002 shows the server message in a dialog instead of a toast.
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
     * Starts the loading animation, which needs the loading view's drawable to be an
     * AnimationDrawable, then sends the change or starts newOrder with a count of 0.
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


    /**
     * Cancels the fallback and every pending seat-poll retry, then sets the handler to null so a
     * poll response arriving later cannot schedule another one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    // 轮询占座状态，占座完成后跳转订单详情
    private void TakeSeat(String order_id){
        // Polls the order status. When occupied_end is reported the fallback is cancelled and the
        // order detail opens; a null response also opens the detail; a non-10000 code or a failure
        // stops polling, leaving the fallback to open the detail.
        showProDialog("占座中...");
        Retrofit.Companion.getRetrofit().queryOrderStatus(order_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<QueryOrderStatusResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends QueryOrderStatusResponse> t) {
                if (t != null) {
                    if("10000".equals(t.getRet_code())){
                        if(t.getData()!=null&&t.getData().getOccupied_end()){
                            if(runnable!=null&&handler!=null){
                                handler.removeCallbacks(runnable);
                            }
                            dismissProDialog();
                            Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                            intent.putExtra("order_id",order_id);
                            startActivity(intent);
                            finish();
                        }else{
                            if(!isStop && handler != null){
                                // Occupied_end not yet true: poll again after 1000 ms on the
                                // main-thread handler, so the loop runs about once a second until
                                // the seat is taken, the server returns a non-10000 code, or
                                // isStop is set. The lambda is posted, not the runnable field, so
                                // removeCallbacks(runnable) does not cancel this repeat; isStop or
                                // destroying the screen is what ends it.
                                handler.postDelayed(() -> TakeSeat(order_id),1000);
                            }
                        }
                    }else{
                        dismissProDialog();
                        ToastUtil.showLong(t.getRet_msg());
                    }
                } else {
                    dismissProDialog();
                    ToastUtil.showShort("服务端异常，请稍后再试");
                    Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                    intent.putExtra("order_id",order_id);
                    startActivity(intent);
                    finish();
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
     * Runs the pre-booking policy check for business travel; personal bookings go straight to
     * bookOrder. Travellers are sent by member id together with the route, car type and seat.
     */
    public void checkBook(){//下单前接口
        if(mTrainReservePeopleAdapter==null||mTrainReservePeopleAdapter.getData().isEmpty()){
            ToastUtil.showShort("请添加出行人");return;
        }
        if(isPersonal==1){//个人
            bookOrder();
        }else{//因公
            HashMap<String, Object> param = new HashMap<>();
            param.put("apply_detail_id", mExamineId);
            param.put("dep_date", mSelectTicketSeatBean.getFrom_time());
            param.put("dep_station_name", mSelectTicketSeatBean.getFrom_station_name());
            param.put("arr_station_name", mSelectTicketSeatBean.getArrive_station_name());
            // Car type: "D" is sent as 动车, "G" as 高铁, and anything else as 普通车, the same mapping
            // sumOrder uses.
            String train_type = mSelectTicketSeatBean.getTrain_type();
            if (train_type.equals("D")){
                param.put("car_type","动车");
            }else if(train_type.equals("G")){
                param.put("car_type","高铁");
            }else{
                param.put("car_type","普通车");
            }
            param.put("seat_type", mSelectTicketSeatBean.getSeat_type_name());
            // Grab tickets add every car-type and seat pair from the plans.
            if(isRobTicket){
                param.put("seat_type_list", SeatTypeList);
            }
            ArrayList<String> memberIds=new ArrayList<>();
            for(int i=0;i<mTrainReservePeopleAdapter.getData().size();i++){
                memberIds.add(((CommonPassengerBookInfo) mTrainReservePeopleAdapter.getData().get(i)).getMember_id());
            }
            param.put("passenger_member_ids", memberIds);//乘车人id
            param.put("member_id", UserManager.getUserId());
            Retrofit.Companion.getRetrofit().bookCheck(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BookCheckResponse>() {
                @Override
                public void onSuccess(BaseResponse<?extends BookCheckResponse> t) {
                    if("10000".equals(t.getRet_code())){
                        // When booking is not allowed, a grab ticket offers to choose plans again
                        // (closing the dialog) or to cancel (closing the screen); a normal booking
                        // closes the screen on the confirm button and stays on cancel.
                        if(!t.getData().getAllow_booking()){
                            if(isRobTicket){//===抢票弹框
                                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder().setCancelable(false)
                                        .header("温馨提示")
                                        .message(t.getData().getViolation_reminder())
                                        .setPositiveButton("重新选择方案", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                            return null;
                                        })
                                        .setNegativeButton("取消抢票", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> {
                                            finish();
                                            return null;
                                        });
                                builder.build().show(getSupportFragmentManager(), "");
                            }else{
                                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder().setCancelable(false)
                                        .header("温馨提示")
                                        .message(t.getData().getViolation_reminder())
                                        .setGravity(Gravity.LEFT)
                                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                            finish();
                                            return null;
                                        })
                                        .setNegativeButton(getString(R.string.cancel), R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> {
                                            return null;
                                        });
                                builder.build().show(getSupportFragmentManager(), "");
                            }
                        }else{
                            // When booking is allowed, exceed_detail is kept; a violation opens
                            // the reason picker, whose choice is stored in outStr and outId before
                            // bookOrder runs.
                            exceed_detail=t.getData().getExceed_detail();
                            if(t.getData().getViolation()){
                                isExceed=true;
                                ArrayList<ViolationBean> violation_reasons=t.getData().getViolation_reasons();
                                DialogOverStandardAdapter mDialogOverStandardAdapter=new DialogOverStandardAdapter(violation_reasons);
                                DialogUtils.getInstance().showOverStandardDialog(TrainReserveActivity.this,mDialogOverStandardAdapter,false,(oaName,oaId)->{
                                    outStr=oaName;
                                    outId=oaId;
                                    DialogUtils.getInstance().dismissDialog();
                                    if(t.getData().getAllow_booking()){
                                        bookOrder();//===超标下单
                                    }else{
                                        ToastUtil.showShort(t.getData().getViolation_reminder());
                                    }
                                });

                            }else{
                                bookOrder();//===下单
                            }
                        }
                    }else if("99012".equals(t.getRet_code())){
                        // 99012 calls login(); 10003 shows the server message in a dialog.
                        login();
                    }else if("10003".equals(t.getRet_code())){
                        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message(t.getRet_msg())
                                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                    return null;
                                });
                        builder.build().show(getSupportFragmentManager(), "");
                    }else{
                        ToastUtil.showLong(t.getRet_msg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    error(e);
                }
            });
        }
    }





    /**
     * Loads the stop stations and highlights the trip. The start and end indices come from names
     * equal to the shown stations; the last match wins, and 0 is used when a name is not found.
     */
    private void shouStopStation() {
        if(mSelectTicketSeatBean==null){return;}
        Retrofit.Companion.getRetrofit().trainStopStation(mSelectTicketSeatBean.getTrain_code(), mSelectTicketSeatBean.getFrom_time().substring(0,10),mSelectTicketSeatBean.getFrom_station_name(),mSelectTicketSeatBean.getArrive_station_name(),mSelectTicketSeatBean.getTrain_no())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<QueryStopStationResponse>() {
            @Override
            public void onSuccess(BaseResponse<?extends QueryStopStationResponse> t) {
                if(t!=null){
                    if("10000".equals(t.getRet_code())){
                        ArrayList<StationListInfo> station_list=t.getData().getStation_list();
                        int startIndex=0;
                        int endIndex=0;
                        for(int i=0;i<station_list.size();i++){
                            if(station_list.get(i).getStation_name().equals(tvStartAddress.getText().toString())){
                                startIndex=i;
                            }
                            if(station_list.get(i).getStation_name().equals(tvEndAddress.getText().toString())){
                                endIndex=i;
                            }
                        }
                        DialogStopoverStationAdapter mDialogStopoverStationAdapter=new DialogStopoverStationAdapter(station_list,startIndex,endIndex);
                        mDialogStopoverStationAdapter.notifyDataSetChanged();
                        DialogUtils.getInstance().showStopOverStationDialog(mContext,mDialogStopoverStationAdapter,true,endIndex);
                    }else if("99012".equals(t.getRet_code())){
                        login();
                    }else{
                        ToastUtil.showLong(t.getRet_msg());
                    }
                }else{
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }
            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        });
    }


    //===身份核验
    private void checkedIdCard(ArrayList<CheckOutPeopleInfo> listData){
        // Verifies the travellers from onClickCheck. When all pass, the phone-check dialog opens
        // CheckPhoneNewActivity with request code 101, whose OK result marks every traveller
        // verified. When any fail, the failure dialog comes first and its follow-up opens the same
        // screen with startActivity, so that path returns nothing under 101.
        failList.clear();
        showProDialog();

        Retrofit.Companion.getRetrofit().checkOutPeople(listData,UserManager.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<CheckPhoneStatusResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends CheckPhoneStatusResponse> t) {
                dismissProDialog();
                if (t != null) {
                    if("10000".equals(t.getRet_code())){
                        if(t.getData()!=null&&!t.getData().getPassenger_list().isEmpty()){
                            ArrayList<CheckOutPeopleInfo> checkPhoneList=t.getData().getPassenger_list();
                            failList.clear();
                            boolean status=true;
                            for(int i=0;i<checkPhoneList.size();i++){
                                // Any status other than "1" counts as a failure; the failure row
                                // holds the name and carries the certificate number in its phone
                                // field.
                                if(!checkPhoneList.get(i).getStatus().equals("1")){
                                    CheckOutPeopleInfo mCheckOutPeopleInfo=new CheckOutPeopleInfo();
                                    mCheckOutPeopleInfo.setName(checkPhoneList.get(i).getName());
                                    mCheckOutPeopleInfo.setPhone(checkPhoneList.get(i).getId_no());
                                    failList.add(mCheckOutPeopleInfo);
                                    status=false;
                                }
                            }
                            if(status){
                                DialogCheckPhoneAdapter mDialogCheckPhoneAdapter=new DialogCheckPhoneAdapter(mCheckPhoneData);
                                DialogUtils.getInstance().showCheckPhoneDialog(TrainReserveActivity.this,mDialogCheckPhoneAdapter,false,(mGridListData)->{
                                    Intent intent = new Intent(mContext, CheckPhoneNewActivity.class);
                                    intent.putParcelableArrayListExtra("mdata", mGridListData);
                                    startActivityForResult(intent,101);
                                });
                            }else{
                                DialogCheckFailAdapter mDialogCheckFailAdapter=new DialogCheckFailAdapter(failList);
                                DialogUtils.getInstance().showPhoneFailDialog(mContext,mDialogCheckFailAdapter,false,(reCheckPhoneList)->{
                                    DialogCheckPhoneAdapter mDialogCheckPhoneAdapter=new DialogCheckPhoneAdapter(mCheckPhoneData);
                                    DialogUtils.getInstance().showCheckPhoneDialog(TrainReserveActivity.this,mDialogCheckPhoneAdapter,false,(mGridListData)->{
                                        Intent intent = new Intent(mContext, CheckPhoneNewActivity.class);
                                        intent.putParcelableArrayListExtra("mdata", mGridListData);
                                        startActivity(intent);
                                    });
                                });
                            }
                        }
                    }else if("99012".equals(t.getRet_code())){
                        login();
                    }else{
                        dismissProDialog();
                        ToastUtil.showLong(t.getRet_msg());
                    }
                } else {
                    dismissProDialog();
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);dismissProDialog();
            }
        });
    }

    /**
     * Fills the confirmation page from the primary ticket and the form's current values.
     */
    private void setConfirmData() {
        ((TextView) findViewById(R.id.dpt_tv)).setText(mSelectTicketSeatBean.getFrom_station_name());
        ((TextView) findViewById(R.id.go_time_tv)).setText(mSelectTicketSeatBean.getFrom_time().substring(mSelectTicketSeatBean.getFrom_time().length() - 5));
        ((TextView) findViewById(R.id.arr_tv)).setText(mSelectTicketSeatBean.getArrive_station_name());
        ((TextView) findViewById(R.id.down_time_tv)).setText(mSelectTicketSeatBean.getArrive_time().substring(mSelectTicketSeatBean.getArrive_time().length() - 5));
        ((TextView) findViewById(R.id.run_time_tv)).setText(mSelectTicketSeatBean.getRun_time() / 60 + "时" + mSelectTicketSeatBean.getRun_time() % 60 + "分");
        try {
            String s = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getFrom_time().substring(0, 10)));
            ((TextView) findViewById(R.id.go_date_tv)).setText(mSelectTicketSeatBean.getFrom_time().substring(5, 10) + "  " + s);
            String s2 = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getArrive_time().substring(0, 10)));
            ((TextView) findViewById(R.id.down_date_tv)).setText(mSelectTicketSeatBean.getArrive_time().substring(5, 10) + "  " + s2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        findViewById(R.id.stop_station_num_tv).setOnClickListener(v -> shouStopStation());
        ((TextView) findViewById(R.id.train_num_tv)).setText(mSelectTicketSeatBean.getTrain_code());

        if (mSelectTicketSeatBean.getPullin_by_id_card().equals("1")) {
            findViewById(R.id.id_iv).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_iv).setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.select_seat_type_tv)).setText(mSelectTicketSeatBean.getSeat_type_name());

        PlaneOrderDetailResponse myDetailResponse = new PlaneOrderDetailResponse();
        ArrayList<PassengerListInfo2> passengers = new ArrayList<>();
        try {
            for (CommonPassengerBookInfo mTrainReservePeopleBean : mTrainReservePeopleAdapter.getData()) {
                PassengerListInfo2 pi = new PassengerListInfo2();
                // Display name rule: certificate types 00, 02, 10, 09, 13, 14 and 15 show the
                // local name, other types the English name when present. An error inside the loop
                // is printed, and the travellers collected up to that point are still shown.
                if (!"00".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"02".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"10".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"09".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"13".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"14".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        && !"15".equals(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type())) {
                    if (!TextUtils.isEmpty(mTrainReservePeopleBean.getMember_english_name())) {
                        pi.setPsg_name(mTrainReservePeopleBean.getMember_english_name());
                    } else {
                        pi.setPsg_name(mTrainReservePeopleBean.getMember_name());
                    }
                } else {
                    pi.setPsg_name(mTrainReservePeopleBean.getMember_name());
                }
                pi.setOut_reservation(mTrainReservePeopleBean.getOut_reservation());
                pi.setId_type(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_type());
                // Shows the certificate name and the number masked by StringUtils.showIdNum.
                pi.setId_no(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_name()
                        + "：" + StringUtils.Companion.showIdNum(mTrainReservePeopleBean.getCommon_passenger_certificates().get(0).getCertification_number(), true));
                pi.setTelephone(mTrainReservePeopleBean.getMember_phone());
                pi.setDepartment_name(mTrainReservePeopleBean.getDepartment_name());
                // A traveller without a cost center shows 未选择 (not selected).
                pi.setCost_center_name("成本中心：" + (TextUtils.isEmpty(mTrainReservePeopleBean.getCost_name())
                        ? "未选择" : mTrainReservePeopleBean.getCost_name()));
                pi.set_passenger_type(mTrainReservePeopleBean.getPassenger_type());
                passengers.add(pi);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        myDetailResponse.setPassenger_list2(passengers);

        RecyclerView recycle_rv = findViewById(R.id.recycle_rv);
        recycle_rv.setLayoutManager(new LinearLayoutManager(mContext));
        recycle_rv.setAdapter(new TrainConfirmPersonAdapter(passengers, isPersonal == 1));

        RelativeLayout pro_name_layout = findViewById(R.id.pro_name_layout);
        if (!TextUtils.isEmpty(proName.getText().toString())) {
            ((TextView) findViewById(R.id.pro_name_tv)).setText(proName.getText().toString());
            pro_name_layout.setVisibility(View.VISIBLE);
        } else {
            pro_name_layout.setVisibility(View.GONE);
        }

        RelativeLayout message_layout = findViewById(R.id.message_layout);
        if (!TextUtils.isEmpty(edMatter.getText().toString())) {
            ((TextView) findViewById(R.id.message_tv)).setText(edMatter.getText().toString());
            message_layout.setVisibility(View.VISIBLE);
        } else {
            message_layout.setVisibility(View.GONE);
        }
        RelativeLayout out_layout = findViewById(R.id.out_layout);
        if (isExceed) {
            out_layout.setVisibility(View.VISIBLE);
            TextView out_tv = findViewById(R.id.out_tv);
            if (TextUtils.isEmpty(outStr)) {
                out_tv.setText("无");
            } else {
                out_tv.setText(outStr);
            }
        } else {
            out_layout.setVisibility(View.GONE);
        }

        RecyclerView contactListView = findViewById(R.id.contact_rv);
        contactListView.setLayoutManager(new LinearLayoutManager(mContext));
        // The form's contact adapter is reused here with type 1; showConfirm(false) sets it back
        // to type 0.
        reserveContactsAdapter.setType(1);
        contactListView.setAdapter(reserveContactsAdapter);

        TextView confirm_reimbursement_type = findViewById(R.id.confirm_reimbursement_type);
        ConstraintLayout confirm_address_layout = findViewById(R.id.confirm_address_layout);
        ConstraintLayout confirm_electronic_invoice_layout = findViewById(R.id.confirm_electronic_invoice_layout);
        TextView confirm_mail_name = findViewById(R.id.confirm_mail_name);
        TextView confirm_mail_phone = findViewById(R.id.confirm_mail_phone);
        TextView confirm_mail_address = findViewById(R.id.confirm_mail_address);

        TextView confirm_invoice_name = findViewById(R.id.confirm_invoice_name);
        TextView confirm_invoice_tax = findViewById(R.id.confirm_invoice_tax);

        RecyclerView confirm_send_mail_recycle_view = findViewById(R.id.confirm_send_mail_recycle_view);

        confirm_reimbursement_type.setText(reimbursement_type.getText().toString());

        // Mode "4" shows the invoice title and a read-only mail list over the same rows; other
        // modes show the address only when the mode is neither "1" nor "3".
        if ("4".equals(reimbursementVoucher)) {
            confirm_electronic_invoice_layout.setVisibility(View.VISIBLE);
            confirm_address_layout.setVisibility(View.GONE);

            confirm_invoice_name.setText(selectInvoiceRiseInfo.getTitle());
            // The taxpayer number appears unless both ticket_type and invoice_type are "1":
            // ticket_type "1" with invoice_type "2" still shows it.
            if (!selectInvoiceRiseInfo.getTicket_type().equals("1") || !selectInvoiceRiseInfo.getInvoice_type().equals("1")) {
                confirm_invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
            }

            confirm_send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
            confirm_send_mail_recycle_view.setAdapter(new InvoiceMailSendAdapter(((ArrayList<InvoiceMailSendInfo>) mInvoiceMailSendAdapter.getData()), (index, info) -> null, false));
        } else {
            if (!"1".equals(reimbursementVoucher) && !"3".equals(reimbursementVoucher)) {//显示邮寄地址信息
                confirm_address_layout.setVisibility(View.VISIBLE);
                findViewById(R.id.confirm_view_1).setVisibility(View.VISIBLE);
                confirm_mail_name.setText(mail_name.getText().toString());
                confirm_mail_phone.setText(mail_phone.getText().toString());
                confirm_mail_address.setText(mail_address.getText().toString());
                confirm_electronic_invoice_layout.setVisibility(View.GONE);
            } else {//既不显示发票信息，也不显示邮寄地址
                confirm_address_layout.setVisibility(View.GONE);
                findViewById(R.id.confirm_view_1).setVisibility(View.GONE);
                confirm_electronic_invoice_layout.setVisibility(View.GONE);
            }
        }


        if ("157".equals(Global.Common.Companion.getGroupId())) {
            ((TextView) findViewById(R.id.tv_train_buy_info_title)).setText("发票信息");
        }

        findViewById(R.id.confirm_tv_xuzhi).setOnClickListener(v -> startActivity(new Intent(mContext,
                CommonWebViewActivity.class).putExtra("title", "退改签须知")
                .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/tgRule?app=1")));

        findViewById(R.id.confirm_rob_know_desc).setOnClickListener((view) -> {
            CommonBottomDialogFragment.Companion.newInstance("火车票抢票须知", SimpleText.from(getString(R.string.rob_ticket_str_1) +
                            Global.Common.Companion.getTrainGrabServicePrice() + getString(R.string.rob_ticket_str_2) +
                            Global.Common.Companion.getSERVICE_TEL_PHONE()).all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                    .all("声明：").bold().textColor(R.color.color_333333)
                    .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票").textColor(R.color.color_e65733)
                    .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                    .all("对以上服务如有任何疑问，可咨询客服：").textColor(R.color.color_e65733)
                    .all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_e65733)
                    .all("¥" + Global.Common.Companion.getTrainGrabServicePrice()).textColor(R.color.color_e65733))
                    .show(getSupportFragmentManager(), "");
        });

        // Grab-ticket summary. Choosing backups clears the primary labels, so each field falls
        // back to the backup text when the primary label is empty.
        if (isRobTicket) {
            //抢票
            findViewById(R.id.confirm_rob_ticket_info).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_rob_stop_time_layout).setVisibility(View.VISIBLE);

            TextView robDate = findViewById(R.id.confirm_rob_ticket_date_tv);//日期
            TextView robNumber = findViewById(R.id.confirm_rob_ticket_number);//车次
            TextView robSeat = findViewById(R.id.confirm_rob_seat);//座位
            TextView stopTime = findViewById(R.id.confirm_rob_ticket_stop_time);//截止抢票时间

            bedTip.setVisibility(View.VISIBLE);
            bedTip.setText("系统先按抢票方案中最高价收取，抢票成功后按实际车票价格退还差价。抢票成功后系统会自动出票，并短信通知您。");
            if (TextUtils.isEmpty(this.robDate.getText().toString())) {
                robDate.setText(robBackupDate.getText());
            } else {
                robDate.setText(this.robDate.getText());
            }

            if (TextUtils.isEmpty(rob_number.getText().toString())) {
                robNumber.setText(robBackupNumber.getText());
            } else {
                robNumber.setText(rob_number.getText());
            }

            if (TextUtils.isEmpty(this.robSeat.getText().toString())) {
                robSeat.setText(robBackupSeat.getText());
            } else {
                robSeat.setText(this.robSeat.getText());
            }

            stopTime.setText(stopTimeForRob.getText());


        } else {
            findViewById(R.id.confirm_rob_ticket_info).setVisibility(View.GONE);
            findViewById(R.id.confirm_rob_stop_time_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the form and the confirmation page. The confirmation page fills itself
     * through setConfirmData and rounds only the button's right corners, since the button to go
     * back sits beside it; the form restores full rounding and its title.
     */
    private void showConfirm(Boolean show) {
        int radius = PixelUtil.dp2px(24);
        if (show) {
            mCommonToolbar.setCenterTitle("订单确认");
            confirm_scroll_view.setVisibility(View.VISIBLE);
            scroll_view.setVisibility(View.GONE);
            change_order.setVisibility(View.VISIBLE);
            tvNext.setText("确认下单");
            tvNext.setRadius(0, radius, radius, 0);
            setConfirmData();
            confirm_scroll_view.fullScroll(View.FOCUS_UP);
        } else {
            reserveContactsAdapter.setType(0);
            if (isChangeOrder) {
                mCommonToolbar.setCenterTitle("订单填写-改签");
                mChangeDetail.setVisibility(View.VISIBLE);
            } else {
                if (isPersonal == 0) {
                    mCommonToolbar.setCenterTitle("订单填写-因公");
                } else {
                    mCommonToolbar.setCenterTitle("订单填写-因私");
                }
            }
            tvNext.setRadius(radius);
            confirm_scroll_view.setVisibility(View.GONE);
            scroll_view.setVisibility(View.VISIBLE);
            change_order.setVisibility(View.GONE);
            bedTip.setVisibility(View.GONE);
            tvNext.setText("下一步");
            scroll_view.fullScroll(View.FOCUS_UP);
        }
    }

    /**
     * Back on the confirmation page returns to the form instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        if (confirm_scroll_view.getVisibility() == View.VISIBLE) {
            showConfirm(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A lone traveller who is a child gets a notice that children cannot travel alone; a lone
     * adult just refreshes prices and seats; with several travellers an adult is picked in a
     * sheet, which then refreshes them.
     */
    private void addChild() {
        if (mTrainReservePeopleAdapter.getData().size() == 1) {
            if (mTrainReservePeopleAdapter.getData().get(0).isChild()) {
                new CommonDialogFragment.Builder()
                        .header("温馨提示")
                        .message("根据12306规定，儿童不能单独乘车\n" +
                                "为确保出行安全，儿童需要有成人同行")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                        .build().show(getSupportFragmentManager(), "");
            } else {
                upAllPrice();
                initSeat();
            }
        } else {
            TrainSelectAdultFragment.Companion.newInstance((ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData(), info -> {
                upAllPrice();
                initSeat();
                return null;
            }).show(getSupportFragmentManager(), "selectAdt");
        }
    }

    /**
     * The add label names both adults and children except for business travel with EXAMINE_TYPE
     * "1".
     */
    private void isShowChildBtn() {
        if (!(isPersonal == 0 && "1".equals(Global.Common.Companion.getEXAMINE_TYPE()))) {
            addMemberTv.setText("添加出行人（成人、儿童）");
        } else {
            addMemberTv.setText("添加出行人");
        }
    }

    /**
     * Drops every chosen traveller and chooser state, zeroes the berth counts and redraws seats
     * and prices. It runs when the 12306 account state changes and when the chooser returns OK
     * without data.
     */
    private void clearPassenger() {
        mMemberBean = null;
        mMemberListInfo = null;
        chooseMemberList = new ArrayList<>();
        mTrainReservePeopleAdapter.setNewData(chooseMemberList);
        down_number.setText("0");
        center_number.setText("0");
        up_number.setText("0");
        down_count = 0;
        center_count = 0;
        up_count = 0;
        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size()==1&&!TextUtils.isEmpty(mExamineId));
        upDataSeat();
        upAllPrice();
    }

    /**
     * 校验出行人
     */
    private void verifyPassengerCount() {
        // 12306 pre-check: repeats the phone, certificate-type and cost-center checks of newOrder
        // and collects name and certificate-number pairs, then asks the server whether the account
        // can take these travellers.
        if (mTrainReservePeopleAdapter == null || mTrainReservePeopleAdapter.getData().isEmpty()) {
            ToastUtil.showShort("请添加出行人");
            return;
        }

        ArrayList<VerifyMemberResponse> members = new ArrayList<>();
        for (CommonPassengerBookInfo datum : mTrainReservePeopleAdapter.getData()) {
            if (TextUtils.isEmpty(datum.getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            String name;
            // Names follow the same certificate-type rule as newOrder, including type 10.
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
                if (Global.Common.Companion.getTRAIN_COST_CENTER().equals("0") && isPersonal == 0 && TextUtils.isEmpty(datum.getCost_center_id())) {
                    ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心");
                    return;
                }
            }
            members.add(new VerifyMemberResponse(name, datum.getCommon_passenger_certificates().get(0).getCertification_number()));
        }

        // With TRAIN_SERVICE_SELECT "2" on business travel, the fee or at least one product must
        // be ticked before the 12306 check is sent.
        boolean isSelect = false;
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
        showProDialog();
        Retrofit.Companion.getRetrofit().verify12306PassengerCount(UserManager.getUserId(), kv.decodeString("account_12306", ""), members)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<Login12306Response>() {
            @Override
            public void onSuccess(BaseResponse<? extends Login12306Response> response) {
                dismissProDialog();
                if ("10000".equals(response.getRet_code())) {
                    // Flag "1" asks the user to confirm adding the travellers to the account
                    // before checkBook; otherwise checkBook runs at once.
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
                    // Code 1230601 opens the random check with the returned secret code and
                    // message.
                    goToControl(response.getData().getSecret_code(), response.getRet_msg());
                } else if ("1230603".equals(response.getRet_code())) {
                    // Code 1230603 offers switching to another 12306 account through the login
                    // screen under request code 1001.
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
                error(e);
            }
        });
    }

    /**
     * Opens the random-check screen with request code 106.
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
        // Groups every seat of every chosen backup train into a GDC and a KTZO section, one entry
        // per seat of each train, ticking those whose "<name>-<section>" key is in selectSeatList.
        ArrayList<RobSeatInfo> seatDatas = new ArrayList<>();
        ArrayList<SeatInfo> seatDatasGDC = new ArrayList<>();
        ArrayList<SeatInfo> seatDatasKTO = new ArrayList<>();
        for (TrainInfo trainInfo : selectTrainList) {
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
        // The picker returns the new seat keys. The primary seat label is cleared so the
        // confirmation page shows the backup seat text, and the plans and fee are rebuilt.
        SelectSeatRobFragment.Companion.newInstance(seatDatas, mSelectTicketSeatBean.getSeat_type_name(), new Function1<ArrayList<String>, Unit>() {
            @Override
            public Unit invoke(ArrayList<String> selectSeatList) {
                TrainReserveActivity.this.selectSeatList = selectSeatList;
                robSeat.setText("");
                isFirstSetSeat = false;
                StringBuilder builder = new StringBuilder();
                for (String s : TrainReserveActivity.this.selectSeatList) {
                    // The two standing entries are labelled with their section; other keys show
                    // the part before "-", so "二等座-GDC" and "硬卧-KTZO" display as "二等座  硬卧  ".
                    if (s.equals("无座-GDC")) {
                        builder.append("无座(GDC)").append("  ");
                    } else if (s.equals("无座-KTZO")) {
                        builder.append("无座(普通)").append("  ");
                    } else
                        builder.append(s.split("-")[0]).append("  ");
                }
                robBackupSeat.setText(builder.toString());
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
        // Rebuilds the grab-ticket plans from every date, train, train seat and chosen seat key,
        // then raises the fares to the highest plan price. With 2 dates and 2 trains that both
        // offer the one chosen seat, 4 plans result.
        SeatTypeList = new HashSet<>();
        for (String departureTime : selectDateStringList) {
            for (TrainInfo trainInfo : selectTrainList) {
                for (SeatInfo seatInfo : trainInfo.getSeat_list()) {
                    for (String robSeat1 : selectSeatList) {
                        // The departure is the chosen date plus the time part of the train's
                        // from_time (everything after the tenth character).
                        String time = departureTime + trainInfo.getFrom_time().substring(10);
                        // Plans leaving within 30 minutes of now are skipped; the string
                        // comparison is chronological because both sides use the fixed-width
                        // yyyy-MM-dd HH:mm form.
                        if (time.compareTo(ExtendClass.Companion.timeDate(String.valueOf(System.currentTimeMillis() + 1000 * 60 * 30), "yyyy-MM-dd HH:mm")) > 0) {
                            // A key's section must contain the train type, so "-GDC" keys match G,
                            // D and C trains and "-KTZO" keys match K, T, Z and O trains, and the
                            // seat name must match exactly.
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
                                    // Overnight trains move the arrival date forward by add_night
                                    // days from the chosen date; others arrive on the chosen date.
                                    if(trainInfo.getAdd_night() != 0){
                                        selectTicketBean.setArrive_time(DateUtils.getDayAfterN(time.substring(0,10), trainInfo.getAdd_night()) + trainInfo.getArrive_time().substring(10));
                                    }else {
                                        selectTicketBean.setArrive_time(time.substring(0, 10) + trainInfo.getArrive_time().substring(10));
                                    }
                                    selectTicketSeatList.add(selectTicketBean);

                                    // Car type uses the same mapping as checkBook.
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

        // The highest plan price becomes the adult fare, and the child fare follows the same ".5"
        // rule as initTitleData.
        maxPrice = ExtendClass.Companion.getMaxPrice(selectTicketSeatList);
        adtPrice = Float.parseFloat(maxPrice);
        childPrice = (maxPrice.contains(".5") ? adtPrice / 2 + 0.05f : adtPrice / 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An approval was chosen or cleared: travellers and chooser state are reset. With an id,
        // the approval's travellers and defaults are loaded and adding is hidden; without one,
        // adding, the project and the remark become editable again under the same config rules as
        // initView.
        if (requestCode == 168 && resultCode == RESULT_OK) {
            chooseMemberList = new ArrayList<>();
            mExamineBean = null;
            mMemberBean = null;
            mTrainReservePeopleAdapter.setNewData(new ArrayList<>());
            mExamineId = data.getStringExtra("id");
            if (!TextUtils.isEmpty(mExamineId)) {
                //审批
                mExamineBean = (ApplyDetailsInfo) data.getSerializableExtra("data");
                examine_number.setText(mExamineBean.getApproval_number());
                initOutPeopleData("");
                initData(false);
                addMemberTv.setVisibility(View.GONE);
            } else {
                addMemberTv.setVisibility(View.VISIBLE);
                examine_number.setText("");
                rlPro.setEnabled(true);
                img_right.setVisibility(View.VISIBLE);
                proName.setText("");
                proId = "";
                proNameStr = "";
                if (Global.Common.Companion.getTRAIN_PROJECT().equals("2") || isPersonal == 1) {
                    rlPro.setVisibility(View.GONE);
                } else if (Global.Common.Companion.getTRAIN_PROJECT().equals("0")) {
                    tv_pro.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                    rlPro.setVisibility(View.VISIBLE);
                } else {
                    rlPro.setVisibility(View.VISIBLE);
                }

                img_right.setVisibility(View.VISIBLE);
                edMatter.setFocusable(true);
                edMatter.setFocusableInTouchMode(true);
                edMatter.setText("");

                if (Global.Common.Companion.getTRAIN_TRAVEL().equals("2") || isPersonal == 1) {
                    rlMatter.setVisibility(View.GONE);
                } else if (Global.Common.Companion.getTRAIN_TRAVEL().equals("0")) {
                    tvMatter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                    rlMatter.setVisibility(View.VISIBLE);
                } else {
                    rlMatter.setVisibility(View.VISIBLE);
                }
            }
        }
        // Phone verification finished: every traveller is marked verified.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<CommonPassengerBookInfo> newData = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
            for (int i = 0; i < newData.size(); i++) {
                newData.get(i).setTrain_verification_status("1");
            }

            mTrainReservePeopleAdapter.notifyDataSetChanged();
            mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 ? !TextUtils.isEmpty(mExamineId) : false);
        }
        // The chooser returned OK without data, so the selection is cleared; case 1000 below
        // handles OK results that carry data.
        if (requestCode == 1000 && resultCode == RESULT_OK && data == null) {
            clearPassenger();
        }
        // Returning from the 12306 login: a saved account name switches to 12306 mode and hides
        // the seat-preference panels, since they are offered only outside 12306.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(kv.decodeString("account_12306", ""))) {
                // Coming from normal mode, chosen travellers are dropped, because the add button
                // now picks from the account's members.
                if (!is12306) {
                    //如果之前的不是12306清空乘车人
                    clearPassenger();
                }
                is12306 = true;
                loginNameTv.setText(kv.decodeString("account_12306", ""));
                loginDescTv.setText(getString(R.string.reserve_12306_desc));
                loginTv.setText(getString(R.string.account_switch));
                designated_seat_layout.setVisibility(View.GONE);
                sleeper_layout.setVisibility(View.GONE);
                isSelectWindow = false;
                isSelectPassage = false;
            } else {
                // No account: back to normal mode with travellers cleared; is12306 is false here,
                // so the panel checks reduce to the seat grade and grab-ticket tests.
                is12306 = false;
                loginNameTv.setText(getString(R.string.real_name_12306));
                loginDescTv.setText(getString(R.string.reserve_login_12306_desc));
                loginTv.setText(getString(R.string.login));
                clearPassenger();
                if (tvSeatGrade.getText().toString().equals("硬座") && !is12306 && !isRobTicket) {
                    designated_seat_layout.setVisibility(View.VISIBLE);
                } else {
                    designated_seat_layout.setVisibility(View.GONE);
                }
                if (tvSeatGrade.getText().toString().contains("卧") && !is12306 && !isRobTicket) {
                    sleeper_layout.setVisibility(View.VISIBLE);
                    if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                        findViewById(R.id.center_text).setVisibility(View.VISIBLE);
                        findViewById(R.id.center_text2).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.center_text).setVisibility(View.GONE);
                        findViewById(R.id.center_text2).setVisibility(View.GONE);
                    }
                } else {
                    sleeper_layout.setVisibility(View.GONE);
                }
            }
        }
        // Results below need both OK and data.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    //选择成本中心
                    String costName = data.getStringExtra("cost_name");
                    // A cost-center result applies only while a row is waiting for one.
                    if (choosePosition != -1) {
                        mTrainReservePeopleAdapter.getData().get(choosePosition).setCost_center_id(data.getStringExtra("cost_id"));
                        mTrainReservePeopleAdapter.getData().get(choosePosition).setCost_name(costName);
                        mTrainReservePeopleAdapter.notifyDataSetChanged();
                        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 ? !TextUtils.isEmpty(mExamineId) : false);
                        choosePosition = -1;
                    }

                    break;
                // Project result: the name and id are stored for the order and the pay-button
                // check.
                case 1:
                    //选择项目
                    String sId = data.getStringExtra("id");
                    String sName = data.getStringExtra("name");
                    proName.setText(sName);
                    proId = sId;
                    proNameStr = proName.getText().toString();
                    break;
                // After a member edit without an approval, the old certificate uuid in the
                // chooser's confirm ids is replaced with the new one, so the reload requests the
                // updated certificate; the list is then reloaded with the "edit" marker.
                case 666:
                    if (mExamineBean == null) {
                        UpdateMemberResponse updateMemberResponse = (UpdateMemberResponse) data.getSerializableExtra("data");
                        ArrayList<String> oldData = updateMemberResponse.getOld_certificate_uuid();
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < oldData.size(); i++) {
                            builder.append(oldData.get(i)).append(",");
                        }
                        if (mMemberBean != null && mMemberBean.getConfirm_certificate_ids() != null && !mMemberBean.getConfirm_certificate_ids().isEmpty()) {
                            for (int i = 0; i < mMemberBean.getConfirm_certificate_ids().size(); i++) {
                                if (builder.toString().contains((CharSequence) mMemberBean.getConfirm_certificate_ids().get(i))) {
                                    mMemberBean.getConfirm_certificate_ids().set(i, updateMemberResponse.getCertificate_uuid());
                                    break;
                                }
                            }
                        }
                    }
                    chooseMemberList = new ArrayList<>();
                    initOutPeopleData("edit");
                    break;
                // New chooser data reloads travellers only when it holds certificate ids or common
                // passengers.
                case 1000:
                    mMemberBean = (ChooseMemberResponse) data.getSerializableExtra("member");
                    mMemberListInfo = (MemberListInfo) data.getSerializableExtra("member_choose");

                    if (mMemberBean != null && (mMemberBean.getConfirm_certificate_ids() != null && !mMemberBean.getConfirm_certificate_ids().isEmpty() ||
                            mMemberBean.getSelect_common_passenger() != null && mMemberBean.getSelect_common_passenger().size() > 0)) {
                        initOutPeopleData("");
                    }
                    break;
                // New backup dates: the primary date label is cleared, each yyyy-MM-dd date is
                // shown as MM-dd followed by two spaces, and the plans and fee are rebuilt.
                case 181:
                    //选择备选日期
                    robDate.setText("");
                    StringBuilder dateBuilder = new StringBuilder();
                    selectDateStringList = data.getStringArrayListExtra("list");
                    for (int i = 0; i < selectDateStringList.size(); i++) {
                        dateBuilder.append(selectDateStringList.get(i).split("-")[1]).append("-").append(selectDateStringList.get(i).split("-")[2]).append("  ");
                    }
                    robBackupDate.setText(dateBuilder);

                    sumOrder();
                    getService(false);
                    break;
                // New backup trains: the train codes are shown, and seat keys reset to the primary
                // seat alone, because the seats chosen before may not exist on the new trains.
                case 182:
                    //选择备选车次
                    rob_number.setText("");
                    StringBuilder builder = new StringBuilder();

                    if (data.hasExtra("selectStringTrainList")) {
                        selectStringTrainList = data.getStringArrayListExtra("selectStringTrainList");
                        for (String s : selectStringTrainList) {
                            String[] stringList = s.split("-");
                            builder.append(stringList[0]).append("  ");
                        }
                    }
                    robBackupNumber.setText(builder);

                    if (data.hasExtra("selectTrainList")) {
                        selectTrainList = (ArrayList<TrainInfo>) data.getSerializableExtra("selectTrainList");
                    }

                    selectSeatList = new ArrayList<>();
                    if ("GDC".contains(mSelectTicketSeatBean.getTrain_type())) {
                        selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name() + "-GDC");
                    } else {
                        selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name() + "-KTZO");
                    }

                    // Once seats have been picked before, the backup seat label also resets to the
                    // primary seat name.
                    if (!isFirstSetSeat) {
                        robSeat.setText("");
                        robBackupSeat.setText(mSelectTicketSeatBean.getSeat_type_name());
                    }

                    sumOrder();
                    getService(false);
                    break;
                default:
                    break;
            }
        }
        // Address result: data shows and stores the chosen address; no data clears the address
        // fields and the stored selection.
        if (requestCode == 180) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    select_no_address_layout.setVisibility(View.GONE);
                    address_layout.setVisibility(View.VISIBLE);
                    mail_name.setVisibility(View.VISIBLE);
                    mail_phone.setVisibility(View.VISIBLE);
                    mail_address.setVisibility(View.VISIBLE);
                    redact_address.setVisibility(View.VISIBLE);
                    //回显
                    selectInfo = data.getParcelableExtra("select_info");
                    mail_name.setText(selectInfo.getAddressee());
                    mail_phone.setText(selectInfo.getAddressee_phone());
                    mail_address.setText(selectInfo.getProvince_name() + selectInfo.getCity_name()
                            + selectInfo.getDistrict_name() + selectInfo.getDetailed_address());
                    // The sent address joins province, city, district and detail with "*", for
                    // example "P*C*D*X"; the city part starts a new string only when the city name
                    // is not empty.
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
                    select_no_address_layout.setVisibility(View.VISIBLE);
                    address_layout.setVisibility(View.VISIBLE);
                    mail_name.setVisibility(View.GONE);
                    mail_phone.setVisibility(View.GONE);
                    mail_address.setVisibility(View.GONE);
                    redact_address.setVisibility(View.GONE);
                    selectInfo = null;
                    mail_name.setText("");
                    mail_phone.setText("");
                    mail_address.setText("");
                    mailAddressDetail = "";
                }
            }
        }
        // Invoice-title result: data shows the title and, unless ticket_type and invoice_type are
        // both "1", the taxpayer number; no data clears the selection.
        if (requestCode == 190) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectInvoiceRiseInfo = data.getParcelableExtra("select_invoice_info");
                    select_no_invoice_layout.setVisibility(View.GONE);
                    select_invoice_layout.setVisibility(View.VISIBLE);
                    invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                    if (!selectInvoiceRiseInfo.getTicket_type().equals("1") || !selectInvoiceRiseInfo.getInvoice_type().equals("1")) {
                        invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
                    }
                } else {
                    selectInvoiceRiseInfo = null;
                    select_no_invoice_layout.setVisibility(View.VISIBLE);
                    select_invoice_layout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int getContentResId() {
        return R.layout.activity_train_reserve;
    }
}
