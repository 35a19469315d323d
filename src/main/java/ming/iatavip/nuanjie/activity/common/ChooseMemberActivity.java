/*
 * Lets the user pick travellers for one booking from two lists: a frequent-passenger list in a
 * header above a list of all employees, with the picks shown as chips in a four-column grid.
 * initView reads the caller's extras (preselected members, personal flag, page origin, head-count
 * cap, already-roomed ids) and calls getMemberList. When that load succeeds, initMemberList wires
 * both lists and setCheckTrue restores the earlier picks. The shared selection lives in
 * memberBeans, which is mirrored into memberListInfo and chooseAdapter, and every add or remove
 * must also flip the checked flag on the matching entries of oftenMemberList and childrenList.
 * Confirm checks names, posts the picked certificate uuids or member ids to the server and returns
 * the result to the caller, while the search and add screens report back through onActivityResult.
 */
package ming.iatavip.nuanjie.activity.common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import ming.iatavip.nuanjie.BindEventBus;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.usandload.AddMemberAndEditActivity;
import ming.iatavip.nuanjie.adapter.EditMemberListAdapter;
import ming.iatavip.nuanjie.adapter.OftenMemberListAdapter;
import ming.iatavip.nuanjie.adapter.TreeMemberListAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.PaperInfo;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.request.ChooseMemberRequestBean;
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.MemberListResponse;
import ming.iatavip.nuanjie.bean.respone.TripDepartmentEmployeesInfo;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.fragment.common.ShowLostNameFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.ToastUtil;
import ming.iatavip.nuanjie.widget.MySideLetterBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ChooseMemberActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for SearchMemberActivity; a RESULT_OK reply carries the full new selection
     * under "search".
     */
    public static final int SEARCH_MEMBER_REQ = 0;
    /**
     * Request code for AddMemberAndEditActivity, used for both add and edit; a RESULT_OK reply
     * reloads both lists. The value 2 is also tested separately as a result code in
     * onActivityResult, where it means something else.
     */
    public static final int ADD_MEMBER_REQ = 2;

    private ImageView backIv;
    private TextView addMemberTv;
    private TextView oftenMemberTv, chooseNumTv, totalNumTv;
    /**
     * lv is the frequent-passenger list and lives inside the header view. elv is the employee
     * list, so header position 0 is the frequent block and employee rows start at position 1.
     */
    private ListView lv, elv;
    /**
     * True while lv is expanded. It is toggled by oftenMemberTv and reset to false by each
     * initMemberList run and by a letter jump.
     */
    private boolean isOftenShow;
    private OftenMemberListAdapter lvAdapter;
    private TreeMemberListAdapter elvAdapter;
    /**
     * childrenList is all employee groups flattened into one list, and employee-row click
     * positions index it directly. allList keeps the groups as received, in the same order as
     * Letters, so that getScrollTo can sum group sizes.
     */
    private ArrayList<TripDepartmentEmployeesInfo> childrenList;
    private ArrayList<CommonPassengerBookInfo> oftenMemberList;
    private ArrayList<ArrayList<TripDepartmentEmployeesInfo>> allList;
    /**
     * Scratch beans that are reassigned for every member added. The selection keeps each new
     * instance, so these fields only ever point at the latest one.
     */
    MemberListInfo.MemberBean item, memberBean;
    /**
     * from is the page origin and is never null after initView. The values "examine", "4" and "5"
     * change messages, dialogs and the returned data. hotelRoomedMembers is a raw id string whose
     * members are locked as already roomed.
     */
    private String from, hotelRoomedMembers;
    private EditMemberListAdapter chooseAdapter;
    /**
     * The current selection, in insertion order. It is the same list object handed to
     * memberListInfo and chooseAdapter, so a change shows up in all three once setNewData is
     * called.
     */
    private ArrayList<MemberListInfo.MemberBean> memberBeans;
    private MemberListInfo memberListInfo;
    private boolean isPersonal;
    private LinearLayout nullLayout, topListLayout;
    private MySideLetterBar mLetterBar;
    private ArrayList<String> Letters;
    RecyclerView chooseRv;
    private TextView confirmTv;
    private RelativeLayout searchTv;
    /**
     * Maximum number of members, read from extra "size" with a default of 9. The values 9 and 18
     * pick different limit messages.
     */
    private int personSize;

    /**
     * The code handles two independent cases: RESULT_OK (keyed by request code) and result code 2.
     * A reply can match both only if some screen returned 2 under a request code that is also
     * handled, which the checks do not exclude.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//search
            if (requestCode == SEARCH_MEMBER_REQ && data != null) {
                memberListInfo = (MemberListInfo) data.getSerializableExtra("search");
                // A search result replaces the whole selection rather than merging with it,
                // because the search screen was given the current selection and returns the
                // complete new one.
                memberBeans = memberListInfo.getMemberBeans();
                chooseAdapter.setNewData(memberBeans);
                chooseNumTv.setText(memberBeans.size() + "");
                if (memberBeans != null && !memberBeans.isEmpty()) {
                    chooseRv.setVisibility(View.VISIBLE);
                } else {
                    chooseRv.setVisibility(View.GONE);
                }
                // Ids are joined with a trailing comma, for example "7,12,". setCheckTrue wraps
                // this in commas so that each id is matched whole.
                StringBuilder member_id = new StringBuilder();
                for (int a = 0; a < memberBeans.size(); a++) {
                    member_id.append(memberBeans.get(a).getMemberId()).append(",");
                }
                setCheckTrue(member_id);
            }
            // The selection is cleared here, but memberListInfo still holds the old list, so on a
            // successful reload getMemberList reads it back from memberListInfo and re-checks it
            // against the refreshed lists.
            if (requestCode == ADD_MEMBER_REQ) {
                memberBeans = new ArrayList<>();
                getMemberList("");
            }
        }

        // Result code 2 carries a selection under "search", is applied like a search result, and
        // then the add screen is opened straight away. For example, with a cap of 9 and 3 members
        // now chosen, left_num is 9 - 3 = 6.
        if (resultCode == 2 && data != null) {
            memberListInfo = (MemberListInfo) data.getSerializableExtra("search");
            memberBeans = memberListInfo.getMemberBeans();
            chooseAdapter.setNewData(memberBeans);
            if (memberBeans != null && !memberBeans.isEmpty()) {
                chooseRv.setVisibility(View.VISIBLE);
            } else {
                chooseRv.setVisibility(View.GONE);
            }
            StringBuilder member_id = new StringBuilder();
            for (int a = 0; a < memberBeans.size(); a++) {
                member_id.append(memberBeans.get(a).getMemberId()).append(",");
            }
            setCheckTrue(member_id);
            Intent intent = new Intent(mContext, AddMemberAndEditActivity.class);
            intent.putExtra("personal", isPersonal);
            intent.putExtra("left_num", personSize - memberBeans.size());
            startActivityForResult(intent, ADD_MEMBER_REQ);
        }
    }

    /**
     * Hides the base toolbar in favour of the layout's own customTitleBar and gives the status bar
     * dark icons.
     */
    @Override
    public void initToolBar() {
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setLightMode(mContext);
        View view = findViewById(R.id.customTitleBar);
        // 处理刘海等悬浮区域的 Padding
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 这里只处理顶部
            view.setPadding(0, inset.top, 0, 0);
            // The insets are returned unchanged after padding the title bar.
            return insets;
        });
    }

    /**
     * The order of steps matters. getMemberList is started before chooseAdapter and chooseNumTv
     * exist, which works because its callback is delivered on the main thread and so cannot run
     * until initView has returned.
     */
    @Override
    public void initView() {
        View headerView = View.inflate(this, R.layout.choose_member_header_layout, null);
        // This may be null when the caller passes no preselection. The success path of
        // getMemberList then creates an empty MemberListInfo.
        memberListInfo = (MemberListInfo) getIntent().getSerializableExtra("member_choose");
        isPersonal = getIntent().getBooleanExtra("personal", false);
        from = getIntent().getStringExtra("page_from");
        if (from == null) {
            from = "";
        }
        personSize = getIntent().getIntExtra("size", 9);
        hotelRoomedMembers = getIntent().getStringExtra("member_roomed");
        backIv = findViewById(R.id.backIv);
        addMemberTv = findViewById(R.id.addMemberTv);
        searchTv = findViewById(R.id.searchTv);
        confirmTv = findViewById(R.id.confirmTv);
        topListLayout = findViewById(R.id.topListLayout);
        mLetterBar = findViewById(R.id.letterBar);
        oftenMemberTv = findViewById(R.id.oftenMemberTv);
        lv = headerView.findViewById(R.id.lv);
        lvAdapter = new OftenMemberListAdapter(mContext, from);
        if (TextUtils.equals(from, "examine")) {
            // This call is made only for the "examine" origin.
            lvAdapter.setFrom();
        }
        nullLayout = headerView.findViewById(R.id.nullLayout);
        lv.setAdapter(lvAdapter);

        elv = findViewById(R.id.elv);
        // The header is added as non-selectable, so tapping the frequent block does not fire a
        // list click. It also takes position 0, which the scroll and letter-jump logic below rely
        // on.
        elv.addHeaderView(headerView, null, false);
        elvAdapter = new TreeMemberListAdapter(mContext);
        elv.setAdapter(elvAdapter);
        initListener();
        getMemberList("");
        elv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible position. Once the header (position 0) has scrolled off,
                // the inline titles are hidden and the pinned topListLayout bar takes their place;
                // scrolling back reverses this.
                if (i >= 1) {
                    oftenMemberTv.setVisibility(View.GONE);
                    findViewById(R.id.top_tv).setVisibility(View.GONE);
                    topListLayout.setVisibility(View.VISIBLE);
                } else {
                    oftenMemberTv.setVisibility(View.VISIBLE);
                    findViewById(R.id.top_tv).setVisibility(View.VISIBLE);
                    topListLayout.setVisibility(View.GONE);
                }
            }
        });
        //已选联系人编辑
        chooseNumTv = findViewById(R.id.txt_choosePeopleNumber);
        totalNumTv = findViewById(R.id.totalNumTv);
        chooseRv = findViewById(R.id.choosed_rv);
        chooseRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // On a fresh start nothing has set memberBeans yet, so the grid adapter starts on an empty
        // list. The count label keeps its layout text until the first add or remove.
        if (memberBeans == null) {
            memberBeans = new ArrayList<>();
        }
        chooseAdapter = new EditMemberListAdapter(memberBeans);
        chooseRv.setAdapter(chooseAdapter);
        if (memberBeans != null && !memberBeans.isEmpty()) {
            chooseRv.setVisibility(View.VISIBLE);
            chooseNumTv.setText(memberBeans.size() + "");
        } else {
            chooseRv.setVisibility(View.GONE);
        }

        // Shows the cap after the chosen count, for example "/9）" with the default size. The
        // full-width parenthesis closes text in the layout.
        totalNumTv.setText("/" + personSize + "）");

        // Tapping a chip removes that member by grid position. chooseRemove then clears the
        // matching checked flag in both lists.
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberListInfo.MemberBean bean = (MemberListInfo.MemberBean) adapter.getItem(position);
            chooseRemove(position, bean.getMemberId());
        });
        // When outside booking is disabled ("1") the add button is hidden. onClick checks the same
        // flag again and explains why adding is not allowed.
        addMemberTv.setVisibility("1".equals(Global.Common.Companion.getOUT_RESERVATION())
                ? View.GONE : View.VISIBLE);
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        addMemberTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The switch has no case for searchTv or confirmTv until getMemberList succeeds, because
        // only then are those views given this listener. oftenMemberTv gets it only when the
        // frequent list is non-empty.
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.confirmTv:
                // If any picked member's passenger type is not "ADT", a guardian-consent dialog
                // must be accepted first. "再想想" just closes the dialog and keeps the selection.
                if (memberBeans != null && !memberBeans.isEmpty()) {
                    boolean isChild = false;
                    for (MemberListInfo.MemberBean bean : memberBeans) {
                        if (!bean.getPassenger_type().equals("ADT")) {
                            isChild = true;
                            break;
                        }
                    }
                    if (isChild) {
                        new CommonDialogFragment.Builder()
                                .header("儿童监护人确认")
                                .message("本人是订单中未成年人的监护人或已征得其监护人同意，允许平台以提供产品或服务为目的，处理未成年人信息。")
                                .setGravity(Gravity.START)
                                .setPositiveButton("同意并继续", R.drawable.bg_common_button_brand_gradient_round, R.color.color_240007, () -> {
                                    setMemberListChoose();
                                    return null;
                                })
                                .setNegativeButton("再想想", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> {
                                    return null;
                                })
                                .build().show(getSupportFragmentManager(), "");
                    } else {
                        setMemberListChoose();
                    }
                } else {
                    setMemberListChoose();
                }
                break;
            // The search screen gets the cap, flags, origin and current selection (wrapped in a
            // fresh MemberListInfo that shares memberBeans) plus the comma-joined ids, and replies
            // under SEARCH_MEMBER_REQ.
            case R.id.searchTv:
                Intent intent = new Intent(mContext, SearchMemberActivity.class);
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                intent.putExtra("size", personSize);
                intent.putExtra("personal", isPersonal);
                intent.putExtra("page_from", from);
                memberListInfo = new MemberListInfo();
                memberListInfo.setMemberBeans(memberBeans);
                intent.putExtra("member_choose", memberListInfo);
                StringBuilder member_id = new StringBuilder();
                for (int a = 0; a < memberBeans.size(); a++) {
                    member_id.append(memberBeans.get(a).getMemberId()).append(",");
                }
                intent.putExtra("ids", member_id.toString());
                startActivityForResult(intent, SEARCH_MEMBER_REQ);
                break;
            case R.id.addMemberTv:
                // In the no-outside-booking dialog the service phone number is highlighted inside
                // the message, and tapping the text dials it.
                if ("1".equals(Global.Common.Companion.getOUT_RESERVATION())) {
                    new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("您没有组外预订权限，若给外部人员预订请联系公司管理员。如有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE())
                            .all(Global.Common.Companion.getSERVICE_TEL_PHONE())
                            .textColor(R.color.btc))
                            .setTextOnclick(() -> {
                                AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                return null;
                            })
                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                return null;
                            })
                            .build()
                            .show(getSupportFragmentManager(), "dialog");
                    return;
                }
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                // Adding is allowed only below the cap. For example, with a cap of 9 and 7 chosen,
                // the add screen is told 2 slots remain; with 9 chosen, the limit dialog is shown
                // instead.
                if (memberBeans.size() < personSize) {
                    Intent intent2 = new Intent(mContext, AddMemberAndEditActivity.class);
                    intent2.putExtra("personal", isPersonal);
                    intent2.putExtra("left_num", personSize - memberBeans.size());
                    startActivityForResult(intent2, ADD_MEMBER_REQ);
                } else {
                    new CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("一个订单最多只能添加" + personSize + "个出行人,当前人数已达上限，若要继续为其他人预订，请分开预订。")
                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                return null;
                            })
                            .build()
                            .show(getSupportFragmentManager(), "dialog");
                }
                break;
            case R.id.oftenMemberTv:
                // Toggles the frequent list open or closed and swaps the arrow icon to match. The
                // flag is flipped after the views are updated, so its old value picks the branch.
                if (isOftenShow) {
                    lv.setVisibility(View.GONE);
                    oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_right_6dp), null);
                } else {
                    lv.setVisibility(View.VISIBLE);
                    oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_down_gray_13dp), null);
                }
                isOftenShow = !isOftenShow;
                break;
            default:
        }
    }

    /**
     * member_id is not sent to the server (the last argument is always ""). It is only appended to
     * the ids that are re-checked after the load.
     */
    private void getMemberList(String member_id) {
        showProDialog();
        Retrofit.Companion.getRetrofit().getMemberListNew(UserManager.getUserId(), isPersonal, from, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<MemberListResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends MemberListResponse> baseResponse) {
                        dismissProDialog();
                        if (baseResponse != null) {
                            // "10000" is the success code, and "99012" sends the user to login().
                            // Any other code shows the server's message, and a null response shows
                            // a generic server-error toast.
                            if ("10000".equals(baseResponse.getRet_code())) {
                                Letters = baseResponse.getData().getFirst_py();
                                oftenMemberList = baseResponse.getData().getCommon_passenger_book_infos();
                                // childrenList is rebuilt on every load, so checked flags from an
                                // earlier load are dropped. setCheckTrue below re-applies them
                                // from the saved selection.
                                childrenList = new ArrayList<>();
                                if (baseResponse.getData().getTrip_department_employees() != null && !baseResponse.getData().getTrip_department_employees().isEmpty()) {
                                    allList = baseResponse.getData().getTrip_department_employees();
                                    for (int a = 0; a < baseResponse.getData().getTrip_department_employees().size(); a++) {
                                        childrenList.addAll(baseResponse.getData().getTrip_department_employees().get(a));
                                    }
                                }
                                elvAdapter.setData(childrenList);
                                // initMemberList runs before the selection is restored. It
                                // collapses the employee list to its placeholder, and setCheckTrue
                                // may then show the full list again.
                                initMemberList();
                                StringBuilder stringBuilder = new StringBuilder();
                                if (memberListInfo != null) {
                                    memberBeans = memberListInfo.getMemberBeans();
                                    if (memberBeans != null && !memberBeans.isEmpty()) {
                                        for (int i = 0; i < memberBeans.size(); i++) {
                                            stringBuilder.append(memberBeans.get(i).getMemberId()).append(",");
                                        }
                                        // The extra id is added only when the selection is below
                                        // the cap and a previous selection exists. For example,
                                        // with a cap of 9 and 9 already chosen, a new id from the
                                        // event bus is dropped.
                                        if (!TextUtils.isEmpty(member_id) && memberBeans.size() < personSize) {
                                            stringBuilder.append(member_id);
                                        }
                                        setCheckTrue(stringBuilder);
                                    }
                                } else {
                                    memberListInfo = new MemberListInfo();
                                    memberBeans = new ArrayList<>();
                                }
                                // Search and confirm become clickable only after the first
                                // successful load, so neither can act on lists that have not
                                // loaded.
                                searchTv.setOnClickListener(ChooseMemberActivity.this);
                                confirmTv.setOnClickListener(ChooseMemberActivity.this);
                            } else if ("99012".equals(baseResponse.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showShort(baseResponse.getRet_msg());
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
     * Wires both lists after a load: the frequent list's click, edit and delete actions, the
     * employee list's click, collapse and letter jump, and the lock on already-roomed members. Any
     * change made here to the selection must also update the other list's checked flag.
     */
    private void initMemberList() {
        if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
            oftenMemberTv.setOnClickListener(this);
            nullLayout.setVisibility(View.GONE);
            lvAdapter.setData(oftenMemberList);
            lvAdapter.setOnItemClickListener(position -> {
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                CommonPassengerBookInfo bookInfo = oftenMemberList.get(position);
                boolean isChecked = Boolean.TRUE.equals(bookInfo.getChecked());
                // An audited entry cannot be selected. Its audit_description picks the message:
                // "1" needs an approval request, "2" means no booking right, and "3" is the roomed
                // lock set at the end of this method. Other codes do nothing, and a null code
                // makes requireNonNull throw.
                if (Boolean.TRUE.equals(bookInfo.getAudit())) {
                    switch (Objects.requireNonNull(bookInfo.getAudit_description())) {
                        case "1":
                            ToastUtil.showShort(mContext, "此人需要审批，需提交申请单才能为其进行预订");
                            break;
                        case "2":
                            ToastUtil.showShort(mContext, "您没有此人的预订权限");
                            break;
                        case "3":
                            ToastUtil.showShort(mContext, "已分配房间");
                            break;
                        default:
                    }
                } else {
                    // An entry with no certificates is ignored, because the bean below takes its
                    // certificate fields from the first certificate.
                    if (bookInfo.getCommon_passenger_certificates() == null || bookInfo.getCommon_passenger_certificates().isEmpty()) {
                        return;
                    } else if (!isChecked) {
                        // The limit message depends on origin and cap. For example, from "4" with
                        // a cap of 9 gives the 12306 rule, any other origin with 9 gives the
                        // airline rule, 18 gives the room-occupancy limit, other caps give a
                        // generic limit, and "examine" overrides all of these with its own
                        // message.
                        if (memberBeans.size() >= personSize) {
                            if (!TextUtils.equals(from, "examine")) {
                                if (personSize == 9) {
                                    if (TextUtils.equals(from, "4")) {
                                        ToastUtil.showShort("根据12306规定，一次只能同时预订" + personSize + "位乘客");
                                    } else {
                                        ToastUtil.showShort("根据航司规定，一次只能同时预订" + personSize + "位乘客");
                                    }
                                } else if (personSize == 18) {
                                    ToastUtil.showShort("您选择的入住人数过多，最大允许预订人数不能超过" + personSize + "人");
                                } else {
                                    ToastUtil.showShort("最多可以选择" + personSize + "个人");
                                }
                            } else {
                                ToastUtil.showShort("最多只能添加" + personSize + "个出行人");
                            }
                            return;
                        } else {
                            // For origin "4", a non-adult passenger needs a child-ticket
                            // confirmation. The method returns right after showing the dialog so
                            // that the shared flip below does not run; the positive button repeats
                            // the add, check and sync steps itself.
                            if (from.equals("4") && !bookInfo.getPassenger_type().equals("ADT")) {
                                new CommonDialogFragment.Builder()
                                        .header("确认购买儿童票？")
                                        .message(getString(R.string.by_child_desc))
                                        .setGravity(Gravity.START)
                                        .setPositiveButton("购买儿童票", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                            memberBean = new MemberListInfo.MemberBean();
                                            memberBean.setMemberId(bookInfo.getMember_id());
                                            memberBean.setName(bookInfo.getMember_name());
                                            memberBean.setMember_english_name(bookInfo.getMember_english_name());
                                            memberBean.setCertification_type(bookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                                            memberBean.setCertification_number(bookInfo.getCommon_passenger_certificates().get(0).getCertification_number());
                                            memberBean.setUuid(bookInfo.getCommon_passenger_certificates().get(0).getUuid());
                                            memberBean.setDepartment(bookInfo.getDepartment_name());
                                            memberBean.setOut_reservation(bookInfo.getOut_reservation());
                                            memberBean.setAudit_description(bookInfo.getAudit_description());
                                            memberBean.setType(0);
                                            memberBean.setOftenPosition(position);
                                            memberBean.setCost_name(bookInfo.getCost_name());
                                            memberBean.setCost_center_id(bookInfo.getCost_center_id());
                                            memberBean.setCommon_passenger_uuid(bookInfo.getCommon_passenger_id());
                                            memberBean.setMember_phone(bookInfo.getMember_phone());
                                            memberBean.setPassenger_type(bookInfo.getPassenger_type());
                                            addMemberList(memberBean);
                                            bookInfo.setChecked(true);
                                            updateViewLv(position);
                                            if (childrenList != null && !childrenList.isEmpty()) {
                                                for (int a = 0; a < childrenList.size(); a++) {
                                                    if (childrenList.get(a).getMember_id().equals(bookInfo.getMember_id())) {
                                                        childrenList.get(a).setChecked(!isChecked);
                                                        break;
                                                    }
                                                }
                                                elvAdapter.setData(childrenList);
                                            }
                                            return null;
                                        })
                                        .setNegativeButton("无需购票", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> {
                                            return null;
                                        })
                                        .build().show(getSupportFragmentManager(), "");
                                return;
                            }

                            memberBean = new MemberListInfo.MemberBean();
                            memberBean.setMemberId(bookInfo.getMember_id());
                            memberBean.setName(bookInfo.getMember_name());
                            memberBean.setMember_english_name(bookInfo.getMember_english_name());
                            memberBean.setCertification_type(bookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                            memberBean.setCertification_number(bookInfo.getCommon_passenger_certificates().get(0).getCertification_number());
                            memberBean.setUuid(bookInfo.getCommon_passenger_certificates().get(0).getUuid());
                            memberBean.setDepartment(bookInfo.getDepartment_name());
                            memberBean.setOut_reservation(bookInfo.getOut_reservation());
                            memberBean.setAudit_description(bookInfo.getAudit_description());
                            memberBean.setType(0);
                            // Frequent picks are type 0 and record their row in oftenPosition.
                            // Their uuid comes from the first certificate, which decides how
                            // setMemberListChoose sends them.
                            memberBean.setOftenPosition(position);
                            memberBean.setCost_name(bookInfo.getCost_name());
                            memberBean.setCost_center_id(bookInfo.getCost_center_id());
                            memberBean.setCommon_passenger_uuid(bookInfo.getCommon_passenger_id());
                            memberBean.setMember_phone(bookInfo.getMember_phone());
                            memberBean.setPassenger_type(bookInfo.getPassenger_type());
                            addMemberList(memberBean);


                        }
                    } else {
                        // Unchecking removes the member by id from the selection, whichever list
                        // added them.
                        removeMemberList(bookInfo.getMember_id());

                    }
                    // The flag is flipped after the selection changes, then only this row is
                    // redrawn. The first employee entry with the same member id is given the same
                    // state so that both lists agree.
                    bookInfo.setChecked(!isChecked);
                    updateViewLv(position);
                    if (childrenList != null && !childrenList.isEmpty()) {
                        for (int a = 0; a < childrenList.size(); a++) {
                            if (childrenList.get(a).getMember_id().equals(bookInfo.getMember_id())) {
                                childrenList.get(a).setChecked(!isChecked);
                                break;
                            }
                        }
                        elvAdapter.setData(childrenList);
                    }
                }
            });
            // Type 0 opens the editor with the entry under "data" and uses ADD_MEMBER_REQ, so a
            // RESULT_OK reply reloads the lists. Any other type asks before deleting.
            lvAdapter.setOnEditDeleteClickListener((position, type) -> {
                CommonPassengerBookInfo bookInfo = oftenMemberList.get(position);
                if (type == 0) {//编辑
                    Intent intent = new Intent(mContext, AddMemberAndEditActivity.class);
                    intent.putExtra("personal", isPersonal);
                    intent.putExtra("data", bookInfo);
                    startActivityForResult(intent, ADD_MEMBER_REQ);
                } else {//删除
                    new CommonDialogFragment.Builder()
                            .message("确认删除此常旅客？")
                            .setPositiveButton("确认", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                deleteOftenMember(bookInfo.getCommon_passenger_id(), bookInfo.getMember_id(), position, bookInfo.getChecked());
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> {
                                return null;
                            })
                            .build()
                            .show(getSupportFragmentManager(), "");
                }
            });
        } else {
            // With no frequent passengers the empty-state layout is shown, and oftenMemberTv gets
            // no click listener, so it cannot expand anything.
            nullLayout.setVisibility(View.VISIBLE);
        }

        // Each load starts with the frequent list collapsed, whatever state it was in before.
        isOftenShow = false;
        lv.setVisibility(View.GONE);
        oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.member_arr_right), null);

        if (childrenList != null && !childrenList.isEmpty()) {
            // The employee list starts collapsed to one placeholder row, and the letter bar
            // appears only when there are employees. The full list appears on the close action, a
            // letter jump or a setCheckTrue call.
            closeTreeMember();
            mLetterBar.setVisibility(View.VISIBLE);
            elvAdapter.setOnItemClickListener(position -> {
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                TripDepartmentEmployeesInfo bookInfo = childrenList.get(position);
                // The same audit codes as the frequent list apply here. getAudit is unboxed
                // directly in this branch, while the frequent list uses Boolean.TRUE.equals.
                if (bookInfo.getAudit()) {
                    switch (bookInfo.getAudit_description()) {
                        case "1":
                            ToastUtil.showShort(mContext, "此人需要审批，需提交申请单才能为其进行预订");
                            break;
                        case "2":
                            ToastUtil.showShort(mContext, "您没有此人的预订权限");
                            break;
                        case "3":
                            ToastUtil.showShort(mContext, "已分配房间");
                            break;
                        default:
                    }
                } else {
                    boolean isChecked = bookInfo.getChecked();
                    if (!isChecked) {
                        if (memberBeans.size() >= personSize) {
                            if (!TextUtils.equals(from, "examine")) {
                                if (personSize == 9) {
                                    if (TextUtils.equals(from, "4")) {
                                        ToastUtil.showShort("根据12306规定，一次只能同时预订" + personSize + "位乘客");
                                    } else {
                                        ToastUtil.showShort("根据航司规定，一次只能同时预订" + personSize + "位乘客");
                                    }
                                } else if (personSize == 18) {
                                    ToastUtil.showShort("您选择的入住人数过多，最大允许预订人数不能超过" + personSize + "人");
                                } else {
                                    ToastUtil.showShort("最多可以选择" + personSize + "个人");
                                }
                            } else {
                                ToastUtil.showShort("最多只能添加" + personSize + "个出行人");
                            }
                            return;
                        } else {
                            // Employee picks are type 1 and copy more fields than frequent picks.
                            // No uuid is set here, so setMemberListChoose sends these members by
                            // member id, not by certificate uuid.
                            memberBean = new MemberListInfo.MemberBean();
                            memberBean.setMemberId(bookInfo.getMember_id());
                            memberBean.setName(bookInfo.getMember_name());
                            memberBean.setMember_english_name(bookInfo.getMember_english_name());
                            memberBean.setCertification_type(bookInfo.getCertification_type());
                            memberBean.setDepartment(childrenList.get(position).getTrip_department_name());
                            memberBean.setOut_reservation(bookInfo.getOut_reservation());
                            memberBean.setAudit_description(bookInfo.getAudit_description());
                            memberBean.setType(1);
                            // Both group and child position are set to the flat index, because the
                            // flat childrenList has no separate group index.
                            memberBean.setGroupPosition(position);
                            memberBean.setChildPosition(position);
                            memberBean.setUser_id(bookInfo.getUser_id());
                            memberBean.setCommon_passenger_uuid(bookInfo.getCommon_passenger_uuid());
                            memberBean.setMember_english_name(bookInfo.getMember_english_name());
                            memberBean.setMember_sex(bookInfo.getMember_sex());
                            memberBean.setMember_phone(bookInfo.getMember_phone());
                            memberBean.setCertification_type(bookInfo.getCertification_type());
                            memberBean.setCertification_name(bookInfo.getCertification_name());
                            memberBean.setCertification_number(bookInfo.getCertification_number());
                            memberBean.setMember_type(bookInfo.getMember_type());
                            memberBean.setNationalitycode(bookInfo.getNationalitycode());
                            memberBean.setPlaceissue(bookInfo.getPlaceissue());
                            memberBean.setTrip_department_id(bookInfo.getTrip_department_id());
                            memberBean.setTrain_verification_status(bookInfo.getTrain_verification_status());
                            memberBean.setCost_center_id(bookInfo.getCost_center_id());
                            memberBean.setCost_name(bookInfo.getCost_name());
                            memberBean.setCheck(bookInfo.getCheck());
                            memberBean.setAudit(bookInfo.getAudit());
                            memberBean.setApproval_id(bookInfo.getApproval_id());
                            memberBean.setPolicy_id(bookInfo.getPolicy_id());
                            memberBean.setCommon_passenger_uuid(bookInfo.getCommon_passenger_uuid());
                            memberBean.setMember_phone(bookInfo.getMember_phone());
                            memberBean.setPassenger_type(bookInfo.getPassenger_type());
                            addMemberList(memberBean);
                        }
                    } else {
                        removeMemberList(bookInfo.getMember_id());
                    }
                    // After the flip, the whole employee list is reset and the first frequent
                    // entry with the same member id is synced, with only its row redrawn.
                    bookInfo.setChecked(!isChecked);
                    elvAdapter.setData(childrenList);
                    if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
                        for (int a = 0; a < oftenMemberList.size(); a++) {
                            if (oftenMemberList.get(a).getMember_id().equals(bookInfo.getMember_id())) {
                                oftenMemberList.get(a).setChecked(!isChecked);
                                updateViewLv(a);
                                break;
                            }
                        }
                    }
                }
            });

            // The top action collapses the list back to the placeholder row, as the pinned bar
            // does below.
            elvAdapter.setOnTopClickListener(this::closeTreeMember);
            // Shows the full employee list and hides the inline titles. The scroll to position 1
            // (the first row after the header) is posted so that it runs after the new data has
            // been applied.
            elvAdapter.setOnCloseClickListener(() -> {
                oftenMemberTv.setVisibility(View.GONE);
                findViewById(R.id.top_tv).setVisibility(View.GONE);
                elvAdapter.setData(childrenList);
                elv.post(() -> elv.setSelection(1));
            });
            topListLayout.setOnClickListener(view -> closeTreeMember());

            TextView mDialogLetter = findViewById(R.id.dialog);
            mLetterBar.setOverlay(mDialogLetter);
            // "常" jumps to the header that holds the frequent list. Any other letter collapses
            // that list, shows every employee and jumps to the group's start offset. getScrollTo
            // returns 0 both for the first group and for an unknown letter, and in either case no
            // jump is made.
            mLetterBar.setOnLetterChangedListener(s -> {
                if (s.equals("常")) {
                    elv.setSelection(0);
                } else {
                    isOftenShow = false;
                    lv.setVisibility(View.GONE);
                    elv.setVisibility(View.VISIBLE);
                    elvAdapter.setData(childrenList);
                    if (getScrollTo(s) != 0) {
                        elv.setSelection(getScrollTo(s) - 1);
                    }
                }
            });
        }

        // Members already given a room are locked with audit code "3", so tapping them only shows
        // the "已分配房间" toast. The match is a plain substring test on the raw string, unlike the
        // comma-bounded match in setCheckTrue.
        if (!TextUtils.isEmpty(hotelRoomedMembers)) {
            if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
                for (CommonPassengerBookInfo bookInfo : oftenMemberList) {
                    if (hotelRoomedMembers.contains(bookInfo.getMember_id())) {
                        bookInfo.setAudit(true);
                        bookInfo.setAudit_description("3");
                    }
                }
                lvAdapter.notifyDataSetChanged();
            }
            if (childrenList != null && !childrenList.isEmpty()) {
                for (TripDepartmentEmployeesInfo memberBean : childrenList) {
                    if (hotelRoomedMembers.contains(memberBean.getMember_id())) {
                        memberBean.setAudit(true);
                        memberBean.setAudit_description("3");
                    }
                }
                elvAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * An existing bean with the same member id is removed first and the new one appended, so there
     * is never more than one bean per id and a re-added member moves to the end. For example, [A,
     * B] plus A gives [B, A]. The views are then refreshed from the shared list.
     */
    private void addMemberList(MemberListInfo.MemberBean bean) {
        for (MemberListInfo.MemberBean memberBean : memberBeans) {
            if (TextUtils.equals(memberBean.getMemberId(), bean.getMemberId())) {
                memberBeans.remove(memberBean);
                break;
            }
        }
        memberBeans.add(bean);
        memberListInfo.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText(memberBeans.size() + "");

        totalNumTv.setText("/" + personSize + "）");
        if (memberBeans != null && !memberBeans.isEmpty()) {
            chooseRv.setVisibility(View.VISIBLE);
        } else {
            chooseRv.setVisibility(View.GONE);
        }
    }

    /**
     * Removes only the first bean with that id. If no bean matches, the list is unchanged but the
     * views are still refreshed.
     */
    private void removeMemberList(String member_id) {
        for (MemberListInfo.MemberBean memberBean : memberBeans) {
            if (TextUtils.equals(member_id, memberBean.getMemberId())) {
                memberBeans.remove(memberBean);
                break;
            }
        }
        memberListInfo.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText(memberBeans.size() + "");

        totalNumTv.setText("/" + personSize + "）");
        if (memberBeans != null && !memberBeans.isEmpty()) {
            chooseRv.setVisibility(View.VISIBLE);
        } else {
            chooseRv.setVisibility(View.GONE);
        }
    }

    /**
     * The position comes from the grid adapter, which shows memberBeans in its own order, so the
     * index points at the tapped chip.
     */
    private void removeMemberList(int position) {
        memberBeans.remove(position);
        memberListInfo.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText(memberBeans.size() + "");

        totalNumTv.setText("/" + personSize + "）");
        if (memberBeans != null && !memberBeans.isEmpty()) {
            chooseRv.setVisibility(View.VISIBLE);
        } else {
            chooseRv.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds check marks from a comma-joined id string, matching whole ids. Each match is pushed
     * through addMemberList, so repeated ids do not duplicate entries; a frequent entry with no
     * certificates is only checked. Non-matches are unchecked.
     */
    private void setCheckTrue(StringBuilder member_id) {
        if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
            for (CommonPassengerBookInfo bookInfo : oftenMemberList) {
                // Wrapping both sides in commas forces whole-id matches. For example, with ids
                // "12,3," the test string is ",12,3,,", which contains ",3," but not ",1,".
                if (("," + member_id.toString() + ",").contains("," + bookInfo.getMember_id() + ",")) {
                    if (bookInfo.getCommon_passenger_certificates() == null || bookInfo.getCommon_passenger_certificates().isEmpty()) {
                        bookInfo.setChecked(true);
                        continue;
                    }
                    item = new MemberListInfo.MemberBean();
                    item.setMemberId(bookInfo.getMember_id());
                    item.setName(bookInfo.getMember_name());
                    item.setMember_english_name(bookInfo.getMember_english_name());
                    item.setCertification_type(bookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                    item.setCertification_number(bookInfo.getCommon_passenger_certificates().get(0).getCertification_number());
                    item.setUuid(bookInfo.getCommon_passenger_certificates().get(0).getUuid());
                    item.setDepartment(bookInfo.getDepartment_name());
                    item.setOut_reservation(bookInfo.getOut_reservation());
                    item.setAudit_description(bookInfo.getAudit_description());
                    item.setType(0);
                    // Restored picks record position 0 rather than the row they came from.
                    item.setOftenPosition(0);
                    item.setCost_name(bookInfo.getCost_name());
                    item.setCost_center_id(bookInfo.getCost_center_id());
                    item.setCommon_passenger_uuid(bookInfo.getCommon_passenger_id());
                    item.setMember_phone(bookInfo.getMember_phone());
                    item.setPassenger_type(bookInfo.getPassenger_type());
                    addMemberList(item);
                    bookInfo.setChecked(true);
                } else {
                    bookInfo.setChecked(false);
                }
            }
            lvAdapter.setData(oftenMemberList);
        }
        // The employee loop runs after the frequent loop. A person in both lists therefore goes
        // through addMemberList twice, and the type 1 bean built here replaces the type 0 one.
        if (childrenList != null && !childrenList.isEmpty()) {
            for (TripDepartmentEmployeesInfo bookInfo : childrenList) {
                if (("," + member_id.toString() + ",").contains("," + bookInfo.getMember_id() + ",")) {
                    item = new MemberListInfo.MemberBean();
                    item.setMemberId(bookInfo.getMember_id());
                    item.setName(bookInfo.getMember_name());
                    item.setMember_english_name(bookInfo.getMember_english_name());
                    item.setCertification_type(bookInfo.getCertification_type());
                    item.setDepartment(bookInfo.getTrip_department_name());
                    item.setOut_reservation(bookInfo.getOut_reservation());
                    item.setAudit_description(bookInfo.getAudit_description());
                    //select type,0:常用 1：全部
                    item.setType(1);
                    // Group and child position are both recorded as 0 for restored picks.
                    item.setGroupPosition(0);
                    item.setChildPosition(0);
                    item.setUser_id(bookInfo.getUser_id());
                    item.setCommon_passenger_uuid(bookInfo.getCommon_passenger_uuid());
                    item.setMember_english_name(bookInfo.getMember_english_name());
                    item.setMember_sex(bookInfo.getMember_sex());
                    item.setMember_phone(bookInfo.getMember_phone());
                    item.setCertification_type(bookInfo.getCertification_type());
                    item.setCertification_name(bookInfo.getCertification_name());
                    item.setCertification_number(bookInfo.getCertification_number());
                    item.setMember_type(bookInfo.getMember_type());
                    item.setNationalitycode(bookInfo.getNationalitycode());
                    item.setPlaceissue(bookInfo.getPlaceissue());
                    item.setTrip_department_id(bookInfo.getTrip_department_id());
                    item.setTrain_verification_status(bookInfo.getTrain_verification_status());
                    item.setCost_center_id(bookInfo.getCost_center_id());
                    item.setCost_name(bookInfo.getCost_name());
                    item.setCheck(bookInfo.getCheck());
                    item.setAudit(bookInfo.getAudit());
                    item.setApproval_id(bookInfo.getApproval_id());
                    item.setPolicy_id(bookInfo.getPolicy_id());
                    item.setCommon_passenger_uuid(bookInfo.getCommon_passenger_uuid());
                    item.setMember_phone(bookInfo.getMember_phone());
                    item.setPassenger_type(bookInfo.getPassenger_type());
                    addMemberList(item);
                    bookInfo.setChecked(true);
                } else {
                    bookInfo.setChecked(false);
                }
            }
            // Resetting with childrenList shows every employee row, even when closeTreeMember had
            // just collapsed the list to its placeholder.
            elvAdapter.setData(childrenList);
        }
    }

    /**
     * The grid position is used to remove the member before any list is touched. The id then
     * clears the first matching checked flag in each list, and both lists are fully reset.
     */
    private void chooseRemove(int position, String member_id) {
        removeMemberList(position);
        //已选联系人移除后，常用联系人列表状态也要更新
        if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
            for (int a = 0; a < oftenMemberList.size(); a++) {
                if (oftenMemberList.get(a).getMember_id().equals(member_id)) {
                    oftenMemberList.get(a).setChecked(false);
                    break;
                }
            }
            lvAdapter.setData(oftenMemberList);
        }
        //已选联系人移除后，所有联系人列表状态也要更新
        if (childrenList != null && !childrenList.isEmpty()) {
            for (int a = 0; a < childrenList.size(); a++) {
                if (childrenList.get(a).getMember_id().equals(member_id)) {
                    childrenList.get(a).setChecked(false);
                    break;
                }
            }
            elvAdapter.setData(childrenList);
        }
    }

    /**
     * Validates the selection, confirms it with the server and returns it to the caller. With
     * nothing picked, origin "5" refuses to close, while any other origin returns RESULT_OK with
     * no data.
     */
    private void setMemberListChoose() {
        ArrayList<PaperInfo> papers;
        if (memberBeans == null || memberBeans.isEmpty()) {
            if ("5".equals(from)) {
                ToastUtil.showShort("最少选择" + personSize + "个用车人");
                return;
            }
            setResult(RESULT_OK);
            finish();
            return;
        }
        ChooseMemberRequestBean requestBean = new ChooseMemberRequestBean();
        ArrayList<String> uuids = new ArrayList<>();
        ArrayList<String> memberIds = new ArrayList<>();
        papers = new ArrayList<>();
        // Each pick is sent either by certificate uuid, when it has one (frequent picks), or by
        // member id (employee picks and any pick without a uuid).
        for (MemberListInfo.MemberBean bean : memberBeans) {
            if (TextUtils.isEmpty(bean.getUuid())) {
                memberIds.add(bean.getMemberId());
            } else {
                uuids.add(bean.getUuid());
            }

            // For the listed certificate codes only the name is required. For any other code,
            // either the English name or the name is enough. Each pick that fails the check adds
            // its certificate type and number to papers.
            switch (bean.getCertification_type()) {
                case "00":
                case "02":
                case "09":
                case "13":
                case "14":
                case "15":
                    if (TextUtils.isEmpty(bean.getName())) {
                        PaperInfo paperInfo = new PaperInfo();
                        paperInfo.setType(bean.getCertification_type());
                        paperInfo.setNo(bean.getCertification_number());
                        papers.add(paperInfo);
                    }
                    break;
                default:
                    if (TextUtils.isEmpty(bean.getMember_english_name()) && TextUtils.isEmpty(bean.getName())) {
                        PaperInfo paperInfo = new PaperInfo();
                        paperInfo.setType(bean.getCertification_type());
                        paperInfo.setNo(bean.getCertification_number());
                        papers.add(paperInfo);
                    }
                    break;
            }
        }
        // If any name is missing, the missing certificates are shown in ShowLostNameFragment and
        // nothing is sent to the server.
        if (!papers.isEmpty()) {
            ShowLostNameFragment.Companion.newInstance(papers)
                    .show(getSupportFragmentManager(), "");
            return;
        }
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setConfirm_certificate_ids(uuids);
        requestBean.setConfirm_member_ids(memberIds);
        showProDialog();
        Retrofit.Companion.getRetrofit().chooseMemberConfirm(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ChooseMemberResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ChooseMemberResponse> baseResponse) {
                        dismissProDialog();
                        if (baseResponse != null) {
                            if ("10000".equals(baseResponse.getRet_code())) {
                                // The "examine" origin gets back only the selection, while other
                                // origins also receive the server's response data under "member".
                                if (TextUtils.equals(from, "examine")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("member_choose", memberListInfo);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("member", baseResponse.getData());
                                intent.putExtra("member_choose", memberListInfo);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if ("99012".equals(baseResponse.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showShort(baseResponse.getRet_msg());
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
     * Deletes a frequent passenger on the server. Only after success is the row removed locally,
     * using the position captured when the dialog was confirmed. If that passenger was checked,
     * they are also removed from the selection.
     */
    private void deleteOftenMember(String common_passenger_id, String memberId, int position, boolean isChecked) {

        showProDialog();
        Retrofit.Companion.getRetrofit().removeMember(common_passenger_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<?> baseResponse) {
                        dismissProDialog();
                        if (baseResponse != null) {
                            if ("10000".equals(baseResponse.getRet_code())) {
                                ToastUtil.showShort("删除成功");
                                oftenMemberList.remove(position);
                                lvAdapter.setData(oftenMemberList);
                                if (isChecked) {
                                    removeMemberList(memberId);
                                }
                            } else if ("99012".equals(baseResponse.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showShort(baseResponse.getRet_msg());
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
     * Returns the flat index of the first member in the group whose letter is s, by adding up the
     * sizes of the earlier groups. Letters and allList must be in the same order. For example,
     * groups A (3) and B (5) give "B" → 3 and "A" → 0, and an unknown letter also gives 0.
     */
    private int getScrollTo(String s) {
        int userNum = 0;
        for (int a = 0; a < Letters.size(); a++) {
            if (s.equals(Letters.get(a))) {
                return userNum;
            }
            userNum += allList.get(a).size();
        }
        return 0;
    }

    /**
     * Redraws one frequent row through the adapter instead of resetting the whole list. The
     * position is converted to an index among the list's child views.
     */
    private void updateViewLv(int position) {
        //获取选中项在ListView中显示的位置
        int visiblePosition = position - lv.getFirstVisiblePosition();
        // 只有当要更新的view在可见区域的时候，才更新
        if (visiblePosition >= 0) {
            View view = lv.getChildAt(visiblePosition);
            lvAdapter.updateView(view, position);
        }
    }

    /**
     * Collapses the employee list by giving the adapter a single entry built from fixed field
     * values. childrenList itself is left untouched, so setData(childrenList) brings every row
     * back.
     */
    private void closeTreeMember() {
        oftenMemberTv.setVisibility(View.VISIBLE);
        findViewById(R.id.top_tv).setVisibility(View.VISIBLE);
        ArrayList<TripDepartmentEmployeesInfo> temp = new ArrayList<>();
        TripDepartmentEmployeesInfo bookInfo = new TripDepartmentEmployeesInfo();
        bookInfo.setCertification_type("A");
        bookInfo.setMember_name("");
        bookInfo.setApproval_id("1");
        temp.add(bookInfo);
        elvAdapter.setData(temp);
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_choose_member1;
    }

    /**
     * This overloads Activity.getString, so calls such as getString(R.string.i_know) still reach
     * the int version. Any posted String reloads the lists and is tried as one more member id to
     * select, within the cap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String s) {
        getMemberList(s);
    }
}
