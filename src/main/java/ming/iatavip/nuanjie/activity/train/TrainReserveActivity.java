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

public class TrainReserveActivity extends BaseActivity {
    /**
     * Request codes for results started from this screen. All values differ: 0, 1, 168, 180, 181,
     * 182, 190, 666, 1000 and 1001. A new code must not reuse any of them, or two results would be
     * indistinguishable.
     */
    private final static int PROJECT_REQ = 0x01;
    /**
     * Hex literal: 0xa8 is 168, which sits apart from the 180–190 group below.
     */
    private static final int CHOOSE_EXAMINE_REQ = 0xa8;
    private static final int CHOOSE_MEMBER_REQ = 1000;
    private static final int LOGIN_12306_REQ = 1001;
    /**
     * Zero is a legal request code, so this shares no value with PROJECT_REQ, which is 1.
     */
    private final static int COST_CENTER_REQUEST = 0x00;
    private static final int EDIT_MEMBER_REQ = 666;
    private static final int selectAddress = 180;
    private static final int robBackupDateCode = 181;     // 抢票备选日期
    private static final int robBackupTicketNumber = 182;     // 抢票备选
    private static final int SelectInvoiceRise = 190;     // 选择发票抬头
    /**
     * The image list and the text list are kept in parallel, so the image and label of one seat
     * should share an index in both.
     */
    private ArrayList<ImageView> seatImageList = new ArrayList<ImageView>();
    private ArrayList<TextView> seatTextList = new ArrayList<TextView>();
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

    Switch select_set_is_no_seat;


    View rlSeatOneTwo;
    View rlSeatTwoTwo;
    View rlSeatBusinessTwo;

    TextView up_number;
    TextView center_number;
    TextView down_number;
    TextView selectNumber;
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
    private ArrayList<ServiceResponse> serviceList;

    View loginLayout;
    TextView loginNameTv;
    TextView loginDescTv;
    TextView loginTv;


    AnimationDrawable animationDrawable;
    SelectTicketBean mSelectTicketSeatBean;

    /**
     * Counts of adult and child tickets. Both start at zero, so the totals computed from them
     * start empty.
     */
    private int adtNum = 0;
    private int childNum = 0;

    private boolean isNeedInsurance = false;//所有险种是否需要购买

    private Set<SeatTypeItem> SeatTypeList;

    ArrayList<ContactsInfo> contactsList = new ArrayList<>();

    private boolean isChangeOrder;
    private int ticketNum;
    private ApplyDetailsInfo mExamineBean;
    private ChooseMemberResponse mMemberBean;
    private String service_price = "0";
    float totalPrice;            // 总价
    float adtPrice;               // 成人票价
    float childPrice;            // 儿童票价
    private ArrayList<CheckOutPeopleInfo> checkOutPeopleInfos = new ArrayList<>();


    ArrayList<TrainPeopleInfo> ticketPeopleInfoArrayList;
    private ArrayList<CommonPassengerBookInfo> passengersBeans;
    private int outId;
    private String outStr;
    private boolean isGD = false;


    MemberListInfo memberListInfo;
    MemberListInfo.MemberBean memberBean;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
    private String proId = "";
    private MemberListInfo mMemberListInfo;
    private int isPersonal = 0;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private boolean is12306;
    private String mailAddressDetail;
    private MailAddressInfo mailInfo;
    private AddressManageInfo selectInfo;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    private int initMemberNum = 0;
    private String proNameStr;

    private boolean serviceSelected = false;
    private String initService;
    /**
     * Starts at -1, below any valid list index, so a fresh screen matches no entry.
     */
    private int selectModeIndex = -1;
    private boolean isRobTicket;
    private String reimbursementVoucher = "1";
    private ArrayList<String> selectDateStringList;
    private ArrayList<String> selectStringTrainList;
    private ArrayList<String> selectSeatList;
    private ArrayList<TrainInfo> selectTrainList;
    private ArrayList<SelectTicketBean> selectTicketSeatList;


    private String maxPrice = ""; // 抢票最高票价
    private String remind_popup = "";
    private String ignore_passenger_type = "";
    /**
     * Interval is stored as text in minutes, with a default of "30".
     */
    private String robTicketIntervalMinute = "30";  //  查询间隔时间
    private int indexForTimeStop = 0;
    private boolean isAddSeat = true;
    private boolean isFirstSetSeat = true;

    private String mExamineId = "";
    private String startCity = "";
    private String arriveCity = "";

    /**
     * Flag kept as the string "0" rather than a boolean, so it should be compared by string value.
     */
    private String isWz = "0";

    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;

    private ArrayList<String> seatListResult = new ArrayList<>();
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;

    private boolean force_match = false;
    private boolean isOrderMail = false;
    private boolean isNoviceMail = false;
    private boolean isOtherMail = false;
    private boolean isFirstAddOrder = true;
    private boolean isFirstAddNovice = true;
    private boolean isFirstAddOther = true;
    private int choosePosition = 1;
    ArrayList<CheckOutPeopleInfo> mCheckPhoneData = new ArrayList<>();
    ArrayList<CheckOutPeopleInfo> mCheckoutSelectBean = new ArrayList<>();

    /**
     * Created when the activity object is constructed, which Android does on the main thread.
     * Runnables posted here therefore run on the UI thread and may touch views.
     */
    public Handler handler = new Handler();
    Runnable runnable;
    private boolean isStop = false;
    private boolean isExceed = false;
    private Object exceed_detail;
    ArrayList<CheckOutPeopleInfo> failList = new ArrayList<>();

    /**
     * Entry point for this screen. Every value travels as an Intent extra, so each object argument
     * must be Serializable or Parcelable to pick a putExtra overload. The key strings below must
     * match the ones read back when the screen starts; renaming one on either side silently loses
     * that value.
     */
    public static void lunchActivity(boolean isChangeOrder, String orderId, SelectTicketBean selTi, String approvalDetailId, int travelType, ArrayList<PassengerListBean> passengerListBeanArrayList, Context context, int ticketNum, ApplyDetailsInfo examine, ArrayList<CommonPassengerBookInfo> changePassengerList, ChooseMemberResponse memberResponse, MemberListInfo memberList, boolean is12306, MailAddressInfo mailInfo, boolean isRobTicket, boolean isGD, String startCity, String arriveCity, TrainInfo SelectTrainInfo) {
        Intent intent = new Intent(context, TrainReserveActivity.class);
        // The selected ticket travels under "mTicketBean", while the chosen train travels
        // separately under "TrainInfo".
        intent.putExtra("mTicketBean", selTi);
        intent.putExtra("approval_detail_id", approvalDetailId);
        intent.putExtra("isChangeOrder", isChangeOrder);
        intent.putExtra("travel_type", travelType);
        intent.putExtra("order_id", orderId);
        intent.putExtra("passenger_list", passengerListBeanArrayList);
        // The ticket count goes in as an int extra, so it must be read back as an int with a
        // default.
        intent.putExtra("ticket_num", ticketNum);
        intent.putExtra("examine", examine);
        intent.putExtra("member", memberResponse);
        intent.putExtra("member_list", memberList);
        intent.putExtra("change_passenger", changePassengerList);
        // The key is the bare digit string "12306", not a descriptive name. Readers must use that
        // exact text.
        intent.putExtra("12306", is12306);
        // The mail address is added only when present. Otherwise the extra is absent, and reading
        // it back yields null rather than an empty object.
        if (mailInfo != null) {
            intent.putExtra("mail_info", mailInfo);
        }
        // Rob-ticket mode and the isGD flag are plain booleans, so reading them back needs an
        // explicit default for when they are absent.
        intent.putExtra("is_rob_ticket", isRobTicket);
        intent.putExtra("isGD", isGD);
        intent.putExtra("startCity", startCity);
        intent.putExtra("arriveCity", arriveCity);
        // Here the key name and the type name are the same text, "TrainInfo".
        intent.putExtra("TrainInfo", SelectTrainInfo);
        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        // The shared toolbar from the base class is hidden, so this screen draws its own title
        // (title_tv) inside its layout.
        mCommonToolbar.setVisibility(View.GONE);
        // Light mode switches status-bar icons to the dark style, so they stay readable over a
        // light header.
        StatusBarUtil.setLightMode(mContext);
    }
}
