package ming.iatavip.nuanjie.activity.train;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.easyview.EasyTextView;
import com.jaychang.st.SimpleText;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.address.AddressManagementActivity;
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity;
import ming.iatavip.nuanjie.activity.common.calendar_interval.DateSelectIntervalActivity;
import ming.iatavip.nuanjie.activity.invoice.InvoiceRiseManagementActivity;
import ming.iatavip.nuanjie.activity.login.bind12306.Login12306Activity;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.SeatTypeItem;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.TrainInfo;
import ming.iatavip.nuanjie.bean.address.AddressManageInfo;
import ming.iatavip.nuanjie.bean.address.MailAddressInfo;
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo;
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo;
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.address.SelectMailAddressModeFragment;
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment;
import ming.iatavip.nuanjie.fragment.train.SelectRobStopTimeFragment;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.ToastUtil;

public class TrainReserveActivity extends BaseActivity{

    @Override
    public void initView() {
        initIDView();
        title_tv = findViewById(R.id.common_title_tv);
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





        initClick();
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

        if (getIntent().hasExtra("TrainInfo")) {
            selectTrainList.add((TrainInfo) getIntent().getSerializableExtra("TrainInfo"));
        }

        if (getIntent().hasExtra("approval_detail_id")) {
            mExamineId = getIntent().getStringExtra("approval_detail_id");
        }

        findViewById(R.id.change_order).setOnClickListener(v -> showConfirm(false));

        reimbursement_type = findViewById(R.id.reimbursement_type);
        mail_name = findViewById(R.id.mail_name);
        mail_phone = findViewById(R.id.mail_phone);
        mail_address = findViewById(R.id.mail_address);
        select_no_address_layout = findViewById(R.id.select_no_address_layout);
        redact_address = findViewById(R.id.redact_address);
        address_layout = findViewById(R.id.address_layout);
        RelativeLayout reimbursementVoucherContainer = findViewById(R.id.reimbursement_voucher_container);
        // For a change order, passengers come from the "change_passenger" extra, and those with
        // type "CHD" are flagged as children. This extra must be present, or the loop throws.
        if (isChangeOrder) {
            tvNext.setText("申请改签");
            passengersBeans = (ArrayList<CommonPassengerBookInfo>) getIntent().getSerializableExtra("change_passenger");
            for (CommonPassengerBookInfo commonPassengerBookInfo : passengersBeans) {
                if ("CHD".equals(commonPassengerBookInfo.getPassenger_type())) {
                    commonPassengerBookInfo.set_isChild(true);
                }
            }

        }

        loginLayout.setOnClickListener(view -> startActivityForResult(new Intent(mContext, Login12306Activity.class), 1001));
        if (is12306) {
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
        if (mMemberListInfo != null) {
            // Records how many members came in with the intent, before any are added on this
            // screen.
            initMemberNum = mMemberListInfo.getMemberBeans().size();
        }

        initTitleData();
        serviceLayout = findViewById(R.id.select_service_layout);
        servicePriceTv = findViewById(R.id.service_price_tv);
        // mSelectTicketSeatBean is read here and in many places below, so it must already be set
        // by initTitleData(); a null bean throws here.
        maxPrice = mSelectTicketSeatBean.getPrice();

        getService(true);
        initContacts();
        initInsurance();
        initSeat();
        initOutPeople();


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
            // This watcher is added only when not changing an order. The watcher added further
            // down is always added, so both toasts can appear once the 150-character limit is
            // reached.
            edMatter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) { if (s.toString().length() >= 150) { ToastUtil.showLong("最多可输入150字"); } }
            });
            // While the finger is down, the parent is kept from taking the touch so the text box
            // can scroll inside the page. On ACTION_UP the parent may intercept again. Returning
            // false lets the EditText handle the event as usual.
            edMatter.setOnTouchListener((v, event) -> {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP){
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });
        }
        // TRAIN_PROJECT "2" hides the project row and so does a private trip (isPersonal 1). The
        // value "0" adds the red star mark, and other values show the row without the star.
        if (!Global.Common.Companion.getTRAIN_PROJECT().equals("2") && isPersonal != 1) {
            if (Global.Common.Companion.getTRAIN_PROJECT().equals("0"))
                tv_pro.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
            rlPro.setVisibility(View.VISIBLE);
        } else rlPro.setVisibility(View.GONE);
        // TRAIN_TRAVEL follows the same rule for the travel-matter row: "2" or a private trip
        // hides it, and "0" marks it with the red star.
        if (!Global.Common.Companion.getTRAIN_TRAVEL().equals("2") && isPersonal != 1) {
            if (Global.Common.Companion.getTRAIN_TRAVEL().equals("0"))
                tvMatter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
            rlMatter.setVisibility(View.VISIBLE);
        } else rlMatter.setVisibility(View.GONE);

        // Without an approval id, adapter type 0 allows adding members, except when changing an
        // order. With an approval id, type 2 is used and adding members is hidden.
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



        findViewById(R.id.address_layout).setOnClickListener(v -> {
            Intent intent = new Intent(TrainReserveActivity.this, AddressManagementActivity.class).putExtra("look_and_select_address", "select_address");
            if (selectInfo != null) {
                intent.putExtra("select_info", selectInfo);
            }
            startActivityForResult(intent, 180);
        });
        reimbursementVoucherContainer.setVisibility(View.VISIBLE);
        // When the voucher switch is "1", the user must pick a collection method, and
        // reimbursementVoucher starts empty. Otherwise it is fixed to "1" (统一邮寄), and the picker
        // row is disabled and shows no arrow.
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
        reimbursementVoucherContainer.setOnClickListener(v -> SelectMailAddressModeFragment
                .Companion.newInstance(selectModeIndex,"ticket",(bean, index) -> {

                    // Type "2" shows the mailing address block, type "4" shows the electronic
                    // invoice block, and every other type hides both. The page then scrolls to the
                    // bottom after 100 ms so the newly shown block comes into view.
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
                    reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll)).fullScroll(NestedScrollView.FOCUS_DOWN),100);
                    // The callback comes from Kotlin and expects a return value, so null is
                    // returned to satisfy it.
                    return null;
        }).show(getSupportFragmentManager(), ""));


        select_no_invoice_layout.setOnClickListener(v -> {
            Intent intent = new Intent(TrainReserveActivity.this, InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise");
            intent.putExtra("order_type", "3");
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo);
            }
            startActivityForResult(intent, 190);
        });
        if (getIntent().hasExtra("mail_info")) {
            mailInfo = (MailAddressInfo) getIntent().getParcelableExtra("mail_info");
            // An empty voucher type in the mail info falls back to "1" (统一邮寄). Unknown non-empty
            // types are kept as they are, but the label shows 统一邮寄.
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
            }
        }
        // Group "157" reuses the matter field for invoice details and raises the length limit to
        // 300 characters. The watcher below warns at the matching limit.
        if ("157".equals(Global.Common.Companion.getGroupId())) {
            ((TextView) findViewById(R.id.tv_matter)).setText("发票信息");
            edMatter.setHint("如果需要开票，请输入开票详细信息");
            edMatter.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        }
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

        if (isRobTicket) {
            findViewById(R.id.reserve_rob_know_detail) .setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_rob_know_desc) .setVisibility(View.VISIBLE);
            findViewById(R.id.recycler_rob_back_up).setVisibility(View.VISIBLE);
            findViewById(R.id.rob_stop_time_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.login_layout).setVisibility(View.GONE);
            // Characters 5 to 10 of the departure time give the "MM-dd" part for the grab summary;
            // the time string needs at least ten characters.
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

        // Takes the first ten characters of the departure time as the primary date, so the date
        // must begin "yyyy-MM-dd"; a shorter string throws here.
        selectDateStringList.add(mSelectTicketSeatBean.getFrom_time().substring(0, 10));
        // This is a substring test on the literal "GDC": a one-letter type such as "G", "D" or "C"
        // matches, and so does an empty type. Anything else is tagged "KTZO". The tag is appended
        // to the seat name, for example "二等座-GDC".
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
            Intent intent = new Intent(TrainReserveActivity.this, DateSelectIntervalActivity.class).
                    putExtra("list", selectDateStringList).
                    putExtra("main_date", mSelectTicketSeatBean.getFrom_time().substring(0, 10));
            // The approval's start and end times bound the selectable dates only when examine
            // control is "0" and an approval is present.
            if (mExamineBean != null && "0".equals(Global.Common.Companion.getEXAMINE_CONTROL())) {
                intent.putExtra("min", mExamineBean.getS_time());
                intent.putExtra("max",mExamineBean.getE_time());
            }
            startActivityForResult(intent, 181);
        });

        //选择车次
        robBackupNumber.setOnClickListener(v ->{
            String date;
            // With a single chosen date, that date is used. With several dates that include today,
            // the second entry is used, which assumes at least two entries. Otherwise the first
            // entry is used. An empty list throws on get(0).
            if (selectDateStringList.size() == 1) {
                date = selectDateStringList.get(0);
            } else if (selectDateStringList.contains(ExtendClass.Companion.timeDate(String.valueOf(System.currentTimeMillis()),"yyyy-MM-dd"))) {
                date = selectDateStringList.get(1);
            } else date = selectDateStringList.get(0);
            TrainRobSelectListActivity.launcher(TrainReserveActivity.this,
                    isGD,startCity,arriveCity,date,mExamineId,null,
                    mMemberBean,mMemberListInfo,
                    selectStringTrainList,selectTrainList,mSelectTicketSeatBean.getTrain_code()+"-"+mSelectTicketSeatBean.getRun_time(), isPersonal);
        });
        //选择座席
        robBackupSeat.setOnClickListener(v -> {
            selectSeat();
        });

        findViewById(R.id.rob_stop_time_layout).setOnClickListener(v -> SelectRobStopTimeFragment.Companion.newInstance((bean, index) -> {
            stopTimeForRob.setText(bean.getName());
            // The bean type is stored as the grab interval, which defaults to "30". The index is
            // kept so the picker reopens on the same choice.
            robTicketIntervalMinute = bean.getType();
            indexForTimeStop = index;
            return null;
        },indexForTimeStop).show(getSupportFragmentManager(), ""));

        // The order summary is computed right away only for grab orders.
        if (isRobTicket) {
            sumOrder();
        }

        String showEx = Global.Common.Companion.getEXAMINE_SHOW();
        String selectType = Global.Common.Companion.getAPPLY_BEFORE_TYPE();
        // The approval row is shown only for business trips when EXAMINE_SHOW is "1" or the
        // apply-before type is "1" or "2". It is always hidden for a change order.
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
        try {
            // This adds the start and arrival cities to the ticket's station lists. Any exception,
            // such as a null list, is caught and printed, so setup continues without the cities
            // added.
            mSelectTicketSeatBean.getFrom_station_list().add(startCity);
            mSelectTicketSeatBean.getArrive_station_list().add(arriveCity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A grab order never offers the standing-ticket option, and isWz is forced to "0". When
        // the seat grade is already "无座", isWz is "1" without asking. Sleeper grades, which
        // contain "卧", hide the option. All other grades show the switch, and isWz keeps its last
        // value until the switch is toggled.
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

        // A preferred window or aisle seat can be chosen only for "硬座", and only when the order is
        // neither via 12306 nor a grab order.
        if (tvSeatGrade.getText().toString().equals("硬座") && !is12306 && !isRobTicket) {
            designated_seat_layout.setVisibility(View.VISIBLE);
        } else {
            designated_seat_layout.setVisibility(View.GONE);
        }

        // Tapping the icon or the label toggles the same isSelectWindow flag, so the two listeners
        // must stay the same. The aisle pair below works the same way.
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

        if (tvSeatGrade.getText().toString().contains("卧") && !is12306 && !isRobTicket) {
            sleeper_layout.setVisibility(View.VISIBLE);
            // Only "硬卧" and "二等卧" show the middle-berth row. For other sleeper grades the middle
            // count stays at whatever it was, normally 0.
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

        findViewById(R.id.select_sleeper_limit).setOnClickListener(v -> {
            // Tapping the switch flips force_match. The icon is set to "open" when force_match
            // becomes false, so the picture is the reverse of the flag.
            if (force_match) {
                ((ImageView) findViewById(R.id.select_sleeper_limit)).setImageResource(R.mipmap.icon_switch_open);
                force_match = false;
            } else {
                ((ImageView) findViewById(R.id.select_sleeper_limit)).setImageResource(R.mipmap.icon_switch_close);
                force_match = true;
            }
        });

        findViewById(R.id.down_number_).setOnClickListener(v -> {
            // The counter is decremented first and then clamped, so it never goes below 0.
            down_count--;
            if (down_count <= 0) {
                down_count = 0;
                down_number.setText("0");
            } else {
                down_number.setText(String.valueOf(down_count));
            }
        });

        findViewById(R.id.down_number_add).setOnClickListener(v -> {
            // The three berth counters together may not exceed the number of passengers in the
            // adapter. For example, with 3 passengers and 2 lower plus 1 middle already chosen,
            // every "add" button does nothing.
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

    private int isPersonal = 0;
    private boolean is12306;
    /**
     * 常旅bean
     */
    private ArrayList<CommonPassengerBookInfo> passengersBeans;
    private ArrayList<String> selectDateStringList;
    private ArrayList<String> selectStringTrainList;
    private ArrayList<TrainInfo> selectTrainList;
    private ArrayList<String> selectSeatList;
    private Set<SeatTypeItem> SeatTypeList;

    private int initMemberNum = 0;
    /**
     * 成员bean
     */
    private ChooseMemberResponse mMemberBean;
    /**
     * 成员列表bean
     */
    private MemberListInfo mMemberListInfo;

    private MailAddressInfo mailInfo;
    private AddressManageInfo selectInfo;
    private TextView select_no_address_layout,  mail_name,  mail_phone,  mail_address;
    private ImageView redact_address;
    private ConstraintLayout address_layout;
    private TextView reimbursement_type;
    private int selectModeIndex = -1;

    private String reimbursementVoucher = "1";
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    private TextView  select_no_invoice_layout;
    private boolean isRobTicket;
    /**
     * 过滤条件：高铁
     */
    private boolean isGD = false;
    SelectTicketBean mSelectTicketSeatBean;
    private ArrayList<SelectTicketBean> selectTicketSeatList;
    private ApplyDetailsInfo mExamineBean;
    private RelativeLayout serviceLayout;
    private TextView servicePriceTv;

    private String maxPrice = "";
    private int ticketNum;
    // 抢票时间间隔
    private String robTicketIntervalMinute = "30";
    private int indexForTimeStop = 0;
    /**
     * 审批单id
     */
    private String mExamineId = "";
    private String startCity = "";
    private String arriveCity = "";

    ImageView select_window;
    TextView select_window_text;
    ImageView select_passage;
    TextView select_passage_text;

    private String isWz = "0";
    TextView robDate;
    TextView robSeat;
    TextView rob_number;

    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;

    View designated_seat_layout;
    Switch select_set_is_no_seat;
    View sleeper_layout;
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;
    private boolean force_match = false;
    TextView down_number;
    TextView center_number;
    TextView up_number;
    TextView examine_number;

    private boolean isChangeOrder;
    View mChangeDetail;

    TextView title_tv;

    private View electronic_invoice_layout;
    TextView robBackupNumber,robBackupDate,robBackupSeat,stopTimeForRob;
    View loginLayout;
    TextView loginNameTv, loginTv, loginDescTv;

    TextView addMemberTv;
    TextView change_order;
    EditText edMatter;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    View rlContactsAdd;
    View rlGuarantee;
    View rlMatter;
    View rlPro;
    View rlService;
    RecyclerView rv_insurance;
    TextView tvMatter;
    EasyTextView tvNext;
    TextView tvSeatGrade;
    TextView tv_pro;
}
