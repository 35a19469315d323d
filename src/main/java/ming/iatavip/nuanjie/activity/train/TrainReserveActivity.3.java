package ming.iatavip.nuanjie.activity.train;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.easyview.EasyTextView;
import java.util.ArrayList;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.ExtendClass;

/**
 * This screen is for booking a train ticket. It holds journey details, passengers, seat layouts
 * for several carriage types, ticket-grabbing options and electronic invoice mail recipients.
 */
public class TrainReserveActivity extends BaseActivity {


    TextView tvStartData;
    TextView tvStartTime;
    TextView tvStartAddress;
    TextView tvTrainNumber;
    TextView tvAllTime;
    TextView tvEndData;
    TextView tvEndTime;
    TextView tvEndAddress;

    RecyclerView rvOutPeople;

    TextView addMemberTv;

    TextView tvSeatGrade;
    TextView tvSeatPrice;
    TextView proName;
    View rlPro;
    TextView tvMatter;
    EditText edMatter;
    View rlMatter;

    RecyclerView rvContacts;
    View rlContactsAdd;

    TextView tvMoneyPrice;
    EasyTextView tvNext;

    //软座2排-------------------------------------------------
    ImageView imgSeatTwoOneA;
    TextView tvSeatTwoOneA;
    ImageView imgSeatTwoOneB;
    TextView tvSeatTwoOneB;
    ImageView imgSeatTwoOneC;
    TextView tvSeatTwoOneC;
    ImageView imgSeatTwoOneD;
    TextView tvSeatTwoOneD;
    ImageView imgSeatTwoOneF;
    TextView tvSeatTwoOneF;
    ImageView imgSeatTwoTwoA;
    TextView tvSeatTwoTwoA;
    ImageView imgSeatTwoTwoB;
    TextView tvSeatTwoTwoB;
    ImageView imgSeatTwoTwoC;
    TextView tvSeatTwoTwoC;
    ImageView imgSeatTwoTwoD;
    TextView tvSeatTwoTwoD;
    ImageView imgSeatTwoTwoF;
    TextView tvSeatTwoTwoF;
    View rlSeatTwoTwo;
    LinearLayout llSeatTwo;
    //软座1排-------------------------------------------------
    ImageView imgSeatOneOneA;
    TextView tvSeatOneOneA;
    ImageView imgSeatOneOneB;
    TextView tvSeatOneOneB;
    ImageView imgSeatOneOneC;
    TextView tvSeatOneOneC;
    ImageView imgSeatOneOneD;
    TextView tvSeatOneOneD;
    ImageView imgSeatOneTwoA;
    TextView tvSeatOneTwoA;
    ImageView imgSeatOneTwoB;
    TextView tvSeatOneTwoB;
    ImageView imgSeatOneTwoC;
    TextView tvSeatOneTwoC;
    ImageView imgSeatOneTwoD;
    TextView tvSeatOneTwoD;
    View rlSeatOneTwo;
    View llSeatOne;
    //GR商务座一排-------------------------------------------------
    ImageView imgSeatBusinessOneA;
    TextView tvSeatBusinessOneA;
    ImageView imgSeatBusinessOneB;
    TextView tvSeatBusinessOneB;
    ImageView imgSeatBusinessOneC;
    TextView tvSeatBusinessOneC;
    //GR商务座两排-------------------------------------------------
    ImageView imgSeatBusinessTwoA;
    TextView tvSeatBusinessTwoA;
    ImageView imgSeatBusinessTwoB;
    TextView tvSeatBusinessTwoB;
    ImageView imgSeatBusinessTwoC;
    TextView tvSeatBusinessTwoC;
    View rlSeatBusinessTwo;
    View llSeatBusiness;
    View llSeat;


    TextView selectNumber;

    //弹出层内容
    TextView detailTicketPrice;
    TextView detailTicketPeople;
    TextView detailServerPrice;

    RecyclerView rvDetail;

    View rlBottomDetail;

    View rl_bottom_set;

    ImageView loadingView;

    RecyclerView rvPeople;

    //事故险
    RecyclerView rv_insurance;

    TextView change_order;

    View mChangeDetail;

    View rlGuarantee;

    TextView childTip;

    TextView bedTip;

    TextView tv_pro;
    TextView serviceTicketPeople;
    View rlService;

    ImageView img_right;
    ImageView img_id_card;
    View view_hint;
    NestedScrollView confirm_scroll_view;
    NestedScrollView scroll_view;

    View loginLayout;
    TextView loginNameTv;
    TextView loginDescTv;
    TextView loginTv;//登录

    //抢票
    TextView robDate;//抢票时间

    TextView robBackupDate;//抢票时间

    TextView rob_number;//车次

    TextView robBackupNumber;

    TextView robSeat;//座次

    TextView examine_number;

    TextView robBackupSeat;

    TextView stopTimeForRob;//暂停时间

    Switch select_set_is_no_seat;//是否无座

    View designated_seat_layout;//指定座次layout

    View sleeper_layout;//上下铺

    ImageView select_window;//靠窗

    TextView select_window_text;//靠窗

    ImageView select_passage;//靠过道

    TextView select_passage_text;//靠过道

    TextView down_number;//下铺

    TextView center_number;//中铺

    TextView up_number;//上铺

    private View electronic_invoice_layout;

    private View select_invoice_layout;

    private TextView select_no_invoice_layout;

    private TextView invoice_name;//报销抬头

    private TextView invoice_tax;//纳税人识别号

    private TextView order_mail_text;//预定人邮箱

    private TextView novice_mail_text;//出行人邮箱

    private TextView other_mail_text;//其他邮箱

    RecyclerView send_mail_recycle_view;

    private TextView reimbursement_type;

    ArrayList<InvoiceMailSendInfo> invoiceAllList;

    InvoiceMailSendAdapter mInvoiceMailSendAdapter;

    /**
     * The traveller list starts empty rather than null, so iterating it before any selection adds
     * no rows.
     */
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();

    /**
     * The booker mail option starts unchecked, so the first tap takes the add path.
     */
    private boolean isOrderMail = false;

    /**
     * Binds every view field and wires the invoice mail list. It must run after the content view
     * is set, because findViewById returns null before that. Nothing else in this class assigns
     * these fields.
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
        // invoiceAllList collects every mail row ever added on this screen, across all three
        // kinds. The adapter may show only a subset of it.
        invoiceAllList = new ArrayList<>();
        send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // Edits made in a row are written back to that row's mail address
        mInvoiceMailSendAdapter = new InvoiceMailSendAdapter(new ArrayList<InvoiceMailSendInfo>(),
                (position, mail) -> {
            ((InvoiceMailSendInfo) mInvoiceMailSendAdapter.getData_2().get(position)).setMemberMail(mail);
            // The callback returns null because its interface expects a value and none is used.
            return null;
        }, true);
        send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter);
        // Each mail option toggles its own rows in the shared list. The check icon is switched to
        // match the new state.
        order_mail_text.setOnClickListener(v -> {
            if (isOrderMail) {
                // Unchecking works from the adapter's current data, not from invoiceAllList. Rows
                // the user edited keep their typed addresses.
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(),
                        "\u9884\u8ba2\u4eba", false));
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.mipmap.check_false), null, null, null);
            } else {
                // The booker row is appended to invoiceAllList only on the first check. Later
                // checks rebuild from invoiceAllList with the flag set, so the row is never added
                // twice.
                if (isFirstAddOrder) {
                    // The final argument is 0 for the booker row, 1 for traveller rows and 2 for
                    // the other-mail row. These tell the kinds apart within the shared list. The
                    // true argument gives each new row its initial flag.
                    invoiceAllList.add(new InvoiceMailSendInfo("\u9884\u8ba2\u4eba", UserManager.getUserId(),
                            UserManager.getUserName(), UserManager.getUserMail(), true, 0));
                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                    isFirstAddOrder = false;
                } else {
                    // This label must match the label used when the row was added, or the rebuild
                    // will not find the row.
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(invoiceAllList,
                            "\u9884\u8ba2\u4eba", true));
                }
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.mipmap.check_true), null, null, null);
            }
            // The toggle runs after the branch, so the branch above always reads the state from
            // before this tap. If it moved earlier, checking would take the remove path and
            // unchecking would take the add path.
            isOrderMail ^= true;
            // The 100 ms delay lets the replaced rows lay out before scrolling, so the scroll
            // reaches the new bottom of the page rather than the old one.
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100L);
        });
        novice_mail_text.setOnClickListener(v -> {
            // Unchecking rebuilds from the adapter's current rows with the flag set to false for
            // this label.
            if (isNoviceMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(),
                        "\u51fa\u884c\u4eba", false));
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddNovice) {
                    // Traveller rows are copied from chooseMemberList as it stands at this tap.
                    // Once the first-add flag is cleared, travellers chosen later are not added
                    // here.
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
            // As above, the flag flips only after the branch. The two calls below then reuse the
            // updated isOrderMail and isOtherMail values, so the other kinds keep their current
            // checked state.
            isNoviceMail ^= true;
            // Re-apply the booker and other-mail selections to the rebuilt list
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(),
                    "\u9884\u8ba2\u4eba", isOrderMail));
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(),
                    "\u5176\u5b83\u90ae\u7bb1", isOtherMail));
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100L);
        });
        other_mail_text.setOnClickListener(v -> {
            if (isOtherMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(),
                        "\u5176\u5b83\u90ae\u7bb1", false));
                other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                        R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddOther) {
                    // The free-form row starts with an empty id, name and address, so the user
                    // fills in the address through the row editor.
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
            // The flag flips after the branch, so the branch always sees the state from before
            // this tap.
            isOtherMail ^= true;
            // This handler refreshes the adapter explicitly after replaceData, unlike the other
            // two handlers.
            mInvoiceMailSendAdapter.notifyDataSetChanged();
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100L);
        });
    }


}
