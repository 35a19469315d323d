package ming.iatavip.nuanjie.activity.plane;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jaychang.st.SimpleText;
import java.util.ArrayList;
import java.util.Iterator;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.address.AddressManagementActivity;
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity;
import ming.iatavip.nuanjie.activity.common.CostCenterActivity;
import ming.iatavip.nuanjie.activity.invoice.InvoiceRiseManagementActivity;
import ming.iatavip.nuanjie.activity.usandload.AddMemberAndEditActivity;
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter;
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanInsuranceAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanReserveMemberListNewAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanSelectInsuranceDetailAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlaneCathayDetailOutAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.ContactsInfo;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.PlanServiceInfo;
import ming.iatavip.nuanjie.bean.address.AddressManageInfo;
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo;
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo;
import ming.iatavip.nuanjie.bean.plan.FlightG5Info;
import ming.iatavip.nuanjie.bean.plan.FlightG5OutInfo;
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailInfo;
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailOutInfo;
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
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.address.SelectMailAddressModeFragment;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneChangePaperFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneServiceDialogFragment;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.ToastUtil;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {
    private ConstraintLayout select_invoice_layout;
    private String s1, returnCity, startCity;
    private String s2, returnCity1, startCity1;
    private CabinInfosBean firstCabinBean, secondCabinBean;
    private String projectId = "-1";
    private boolean isGov, serviceSelected = false;
    RecyclerView send_mail_recycle_view;
    private ArrayList<ContactsInfo> personList;
    private CommonReserveContactListAdapter contactAdapter;
    private RelativeLayout addContactLayout;
    private PlanInsuranceAdapter insuranceAdapter;
    private TextView govInfoTv, mail_name, mail_phone, mail_address, select_no_address_layout,
            reimbursement_type, invoice_name, invoice_tax, select_no_invoice_layout;
    private ImageView redact_address;
    private ConstraintLayout address_layout, electronic_invoice_layout;
    private ApplyDetailsInfo mExamineBean;
    private AddressManageInfo selectInfo;
    RelativeLayout messageLayout;
    RelativeLayout projectLayout;
    private MemberListInfo memberListInfo;
    RecyclerView insuranceLv;
    ConstraintLayout insurance_layout;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    PlanSelectInsuranceDetailAdapter mPlanSelectInsuranceDetailAdapter;
    RecyclerView insuranceDetailRecycler;
    private SignKeyWordTextView agreement_tv;
    private CheckBox agreement_cb, cb;
    private String mArrivalCity = "", mArrivalDate = "";
    TextView optionalInsuranceBtn;
    TextView projectLeftTv;
    private boolean isFirstAddNovice = true, isFirstAddOrder = true, isFirstAddOther = true;
    private boolean isOrderMail = false, isNoviceMail = false, isOtherMail = false;
    private TextView order_mail_text, novice_mail_text, other_mail_text;

    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    ArrayList<InvoiceMailSendInfo> invoiceAllList;

    private ArrayList<PlanServiceInfo> mPlanServiceList = new ArrayList<>();

    private ArrayList<String> mPlanServiceStrList = new ArrayList<>();

    private RelativeLayout addMemberLayout;
    private PlaneVerifyPriceResponse adultPriceBean;
    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;
    PlaneVerifyPriceRequestBean bean;
    private ArrayList<PlanBottomFeeDetailInfo> bottomDetailList;
    private TextView btn;
    private TextView detailTv;
    private TextView examine_number;
    private boolean firstAgreement;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    private PlaneDetailAdapter flightAdapter;
    ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> flightListPriceOne;
    ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> flightListPriceTwo;
    private int flightOrderType;
    private int homeSource;
    private ArrayList<TripInsuranceInfo> insuranceList;
    private boolean isPersonal;
    private String mGovCard;
    private String mGovCompany;
    private int mGovType;
    private PlanReserveMemberListNewAdapter memberAdapter;
    private ChooseMemberResponse memberBean;
    MemberListInfo.MemberBean memberBeanInfo;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
    private EditText messageEt;
    TextView messageTv;
    private PlaneOrderDetailResponse orderBean;
    private TextView priceTv;
    private TextView projectTv;
    private boolean secondAgreement;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    private RelativeLayout serviceLayout;
    private TextView servicePriceTv;
    private String mExamineId = "";
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private int costPosition = -1;
    private int initMemberNum = 0;
    private int selectModeIndex = -1;
    private String reimbursementVoucher = "1";

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        invoiceAllList = new ArrayList<>();
        send_mail_recycle_view = findViewById(R.id.send_mail_recycle_view);
        send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
        mInvoiceMailSendAdapter = new InvoiceMailSendAdapter(new ArrayList<InvoiceMailSendInfo>(), (position, mail) -> {
            // An edited address is written back into the adapter's own data at that position, so
            // what was typed survives later filtering.
            mInvoiceMailSendAdapter.getData_2().get(position).setMemberMail(mail);
            return null;
        }, true);
        send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter);
        order_mail_text = findViewById(R.id.order_mail_text);
        novice_mail_text = findViewById(R.id.novice_mail_text);
        other_mail_text = findViewById(R.id.other_mail_text);
        serviceLayout = findViewById(R.id.serviceLayout);
        cb = findViewById(R.id.serviceCheckBox);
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
        flightListPriceOne = getIntent().hasExtra("flightListPriceOne") ? (ArrayList<PlaneStandardCheckRequestBean.verifyAirModel>) getIntent().getSerializableExtra("flightListPriceOne") : new ArrayList<>();
        flightListPriceTwo = getIntent().hasExtra("flightListPriceTwo") ? (ArrayList<PlaneStandardCheckRequestBean.verifyAirModel>) getIntent().getSerializableExtra("flightListPriceTwo") : new ArrayList<>();
        if (flightOrderType != 0) {
            secondFlightBean = (PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("f2");
            secondCabinBean = (CabinInfosBean) getIntent().getSerializableExtra("c2");
            secondAgreement = getIntent().getBooleanExtra("a2", false);
            s2 = getIntent().getStringExtra("s2");
            startCity1 = getIntent().getStringExtra("start1");
            returnCity1 = getIntent().getStringExtra("return1");
        }
        RecyclerView flightRecycler = findViewById(R.id.flightRecycler);
        // The adapter below reads orderBean's segment list and flight type, so setSegment() must
        // run before the adapter is built.
        setSegment();
        // Row clicks use position 0 for the first leg and any other position for the second leg. A
        // cabin that has an optimization label opens the optimization view by its cabin uuid; any
        // other cabin shows the fare rules for its own flight and cabin.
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
            getPlaneStop(flightNo, dptDate);
            return null;
        }, false, flightBean -> {
            searchFlight(flightBean.getFlight_no(), flightBean.getDpt_time());
            return null;
        }, false);
        flightRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // When the first flight carries the G5 transfer notice flag "1", the list shows a single
        // combined G5 card built from the first flight and cabin instead of the normal segment
        // list. flightAdapter is still built and is used only in the else branch.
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
            // A null or empty age becomes "" so the G5 card never receives null.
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
            // Airline sale is flagged when the cabin source is "1" or "3".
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
                // Only the date part of dpt_time is passed, the text before the first space. For
                // example, "2020-05-01 08:30" becomes "2020-05-01".
                getPlaneStop(firstFlightBean.getFlight_no(), firstFlightBean.getDpt_time().split(" ")[0]);
                return null;
            });
            flightRecycler.setAdapter(planeCathayDetailOutAdapter);
        } else {
            flightRecycler.setAdapter(flightAdapter);
        }
        // Ages are requested once per segment, and the segment index is passed along so each
        // result can be matched to its row.
        for (int a = 0; a < orderBean.getSegment_list().size(); a++) {
            getFlightAge(orderBean.getSegment_list().get(a).getFlight_no(), orderBean.getSegment_list().get(a).getDpt_time(), orderBean.getSegment_list().get(a).getDpt_airport(), orderBean.getSegment_list().get(a).getArr_airport(), a);
        }
        // "set" tells where the page was opened from. A value of 1 means it came with an approval
        // ("examine") record; 2 means a member selection was passed in; any other value carries
        // neither.
        homeSource = getIntent().getIntExtra("set", 0);
        if (homeSource == 1) {
            mExamineId = getIntent().getStringExtra("examineId");
            mExamineBean = (ApplyDetailsInfo) getIntent().getSerializableExtra("examine");
        } else if (homeSource == 2) {
            memberBean = (ChooseMemberResponse) getIntent().getSerializableExtra("member");
            memberListInfo = (MemberListInfo) getIntent().getSerializableExtra("member_list");
            if (memberListInfo != null) {
                // initMemberNum keeps the passenger count handed in at start, before any removals
                // here.
                initMemberNum = memberListInfo.getMemberBeans().size();
            }
        }
        RecyclerView memberRecycler = findViewById(R.id.memberRecycler);
        memberRecycler.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new PlanReserveMemberListNewAdapter(new ArrayList<>(), isPersonal, 0, mExamineId, "1", position -> {
            PlaneChangePaperFragment.Companion.newInstance(chooseMemberList, position, list -> {
                this.chooseMemberList = list;
                memberAdapter.notifyDataSetChanged();
                return null;
            }).show(getSupportFragmentManager(), "");
            return null;
        }, position -> {
            CommonPassengerBookInfo bean = chooseMemberList.get(position);
            Intent intent = new Intent(mContext, AddMemberAndEditActivity.class);
            intent.putExtra("data", bean);
            intent.putExtra("from", "reserve");
            intent.putExtra("examine", mExamineBean);
            startActivityForResult(intent, 2);
            return null;
        }, (position, phone) -> {
            chooseMemberList.get(position).setMember_phone(phone);
            memberAdapter.notifyDataSetChanged();
            return null;
        }, position -> {
            costPosition = position;
            startActivityForResult(new Intent(mContext, CostCenterActivity.class), 1);
            return null;
        }, position -> {
            // Deleting a passenger rebuilds state only when the page came from an approval (1) or
            // a member selection (2). That covers the confirmed certificate ids, the adapter data
            // and memberListInfo, and then services are fetched again.
            if (homeSource == 1 || homeSource == 2) {
                if (memberBean != null && memberBean.getConfirm_certificate_ids() != null) {
                    // Only the first certificate id equal to the removed passenger's uuid is
                    // dropped, so ids that appear twice lose one copy per removal.
                    for (int b = 0; b < memberBean.getConfirm_certificate_ids().size(); b++) {
                        if (chooseMemberList.get(position).getMUuid().equals(memberBean.getConfirm_certificate_ids().get(b))) {
                            memberBean.getConfirm_certificate_ids().remove(b);
                            break;
                        }
                    }
                }
                // position is converted to a primitive int so that remove(int) drops the item at
                // that index, not the first element equal to the object.
                chooseMemberList.remove(Integer.parseInt(String.valueOf(position)));
                memberAdapter.replaceData(chooseMemberList);
                memberAdapter.setExamineId(mExamineId);
                memberListInfo = new MemberListInfo();
                memberBeans = new ArrayList<>();
                for (int b = 0; b < chooseMemberList.size(); b++) {
                    memberBeanInfo = new MemberListInfo.MemberBean();
                    memberBeanInfo.setMemberId(chooseMemberList.get(b).getMember_id());
                    memberBeanInfo.setName(chooseMemberList.get(b).getMember_name());
                    // Each remaining passenger must have at least one certificate, because the
                    // first certificate's type is read with get(0).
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
                getService();
            }

            // All "出行人" mail rows are cleared and isFirstAddNovice is reset. When traveller mail
            // is on, the rows are then rebuilt from the passengers still on the list, so a removed
            // passenger's address does not stay behind.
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
                    // With no passengers left, the traveller rows are hidden rather than rebuilt,
                    // and isFirstAddNovice stays true so the next toggle adds them again.
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "出行人", false));
                }
            }
            // The booker and other-mail rows are filtered again after the traveller change so
            // their visibility keeps matching the current isOrderMail and isOtherMail flags.
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "预订人", isOrderMail));
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "其它邮箱", isOtherMail));
            return null;
        });
        memberRecycler.setAdapter(memberAdapter);
        addMemberLayout = findViewById(R.id.addMemberLayout);
        // Passengers can't be added when booking against an approval record.
        if (homeSource == 1) {
            addMemberLayout.setVisibility(View.GONE);
        }
        projectLeftTv = findViewById(R.id.project_left);
        projectLayout = findViewById(R.id.projectLayout);
        // For PLANE_PROJECT, "2" hides the project row, "0" makes it required (red star), and any
        // other value shows it as optional. Personal trips always hide it.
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
        // PLANE_TRAVEL uses the same rule for the trip-purpose field: "2" hides it, "0" marks it
        // required, and any other value leaves it optional.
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
                // Group "157" allows 300 characters and everyone else 150. The toast shows once
                // the length reaches the limit. Only group 157 also gets a LengthFilter, set
                // further down.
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
        // The parent is kept from taking the touch while the finger is down, so the multi-line
        // text box can scroll inside the outer scroll view. The flag is released on ACTION_UP.
        // Returning false lets the EditText still handle the event.
        messageEt.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        // With an approval record, the project and trip text come from it and are locked. An empty
        // value hides the row, even if the config above made it visible or required.
        if (homeSource == 1) {
            if (TextUtils.isEmpty(mExamineBean.getProject_name())) {
                projectLayout.setVisibility(View.GONE);
            } else {
                projectLayout.setVisibility(View.VISIBLE);
                projectTv.setText(mExamineBean.getProject_name());
                // projectId keeps "-1" unless an approval record supplies a project.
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
        // The first tap opens the insurance list and hides this button for good. The branch that
        // hides the list runs only if the list was already visible.
        optionalInsuranceBtn.setOnClickListener(v -> {
            if (insuranceLv.getVisibility() == View.VISIBLE) {
                insuranceLv.setVisibility(View.GONE);
            } else {
                insuranceLv.setVisibility(View.VISIBLE);
                optionalInsuranceBtn.setVisibility(View.GONE);
            }
        });
        insuranceAdapter = new PlanInsuranceAdapter(new ArrayList<TripInsuranceInfo>(), index -> {
            // When INSURANCE_BUY is "1" on a business trip, insurance is required, so the last
            // checked product can't be unchecked. The tap is ignored when one or fewer items are
            // checked.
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
                // Otherwise, with domestic config "1" or "2", the lock applies only when exactly
                // one product is offered and it is checked.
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
            // The tap flips the state: FALSE becomes true, and TRUE or null becomes false. The
            // detail list and the total are then refreshed.
            insuranceList.get(index).setChecked(Boolean.FALSE.equals(insuranceList.get(index).isChecked()));
            insuranceAdapter.notifyDataSetChanged();
            mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));
            calcPrice();
            return null;
        }, firstCabinBean.is_fly_insur_product());
        RecyclerView contactRecycler = findViewById(R.id.contactRecycler);
        contactRecycler.setLayoutManager(new LinearLayoutManager(this));
        personList = new ArrayList<>();
        // The contact list starts with the logged-in user's name and phone.
        ContactsInfo info = new ContactsInfo();
        info.setName(UserManager.getUserName());
        info.setPhone(UserManager.getUserPhone());
        personList.add(info);
        contactAdapter = new CommonReserveContactListAdapter(personList, position -> {
            // position is converted to a primitive int so removal is by index.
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
        adultPriceBean = (PlaneVerifyPriceResponse) getIntent().getSerializableExtra("price");
        agreement_tv = findViewById(R.id.agreement_tv);
        agreement_cb = findViewById(R.id.agreement_cb);

        // The service list is the notice, then one baggage-terms entry per segment, then the
        // lithium battery notice. Code-share segments use the marketing airline's share name with
        // the carrier code; others use the airline name and code.
        mPlanServiceList.add(new PlanServiceInfo("购票须知", "notice"));
        for (SegmentListInfo info1 : orderBean.getSegment_list()) {
            String airlineName = Boolean.TRUE.equals(info1.is_code_share()) ? info1.getShare_airline_name() : info1.getAirline_name();
            // A null airline name becomes "" so the joined text never shows "null".
            mPlanServiceStrList.add(airlineName != null ? airlineName : "");
            mPlanServiceList.add(new PlanServiceInfo((Boolean.TRUE.equals(info1.is_code_share()) ? info1.getShare_airline_name() : info1.getAirline_name()) + "行李运输总条件", Boolean.TRUE.equals(info1.is_code_share()) ? info1.getCarrier() : info1.getAirline()));
        }
        mPlanServiceList.add(new PlanServiceInfo("锂电池及危险品须知", "lithium"));
        if (!orderBean.getSegment_list().isEmpty()) {
            // Arrival city and time come from the first segment only, and default to "" when the
            // list is empty or the values are null.
            mArrivalCity = orderBean.getSegment_list().get(0).getArr_city_name() != null ? orderBean.getSegment_list().get(0).getArr_city_name() : "";
            mArrivalDate = orderBean.getSegment_list().get(0).getArr_time() != null ? orderBean.getSegment_list().get(0).getArr_time() : "";
        }
        // Airline names are joined with "、". For example, two segments on airlines A and B give
        // "A、B".
        String serviceStr = String.join("、", mPlanServiceStrList);
        // The highlighted spans must match the sentence text exactly, including the full-width
        // commas, or SimpleText will not color them.
        agreement_tv.setText(SimpleText.from("我已经阅读并同意购票须知，" + serviceStr + "国内旅客行李运输总条件，锂电池及危险品须知")
                .all("购票须知，").textColor(R.color.btc)
                .all("行李运输总条件，锂电池及危险品须知").textColor(R.color.btc)
                .all(serviceStr + "国内旅客").textColor(R.color.btc));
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
        // On personal trips the government section starts on the card option (mGovType 1).
        // Choosing the company option is blocked by the dialog below.
        if (isPersonal) {
            cardRb.setChecked(true);
            mGovType = 1;
            govTypeTv.setText(getString(R.string.gov_card));
            govInfoTv.setHint(getString(R.string.choose_gov_card));
            govInfoTv.setText(mGovCard);
        }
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
            // A budget-unit (company) government payment can't be used for a personal booking.
            // Tapping the phone number in the notice calls the service line.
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
                // mGovType is passed so the list shows cards (1) or companies (0). The result
                // returns on request code 5.
                startActivityForResult(new Intent(mContext, PlaneGovBankListActivity.class).putExtra("type", mGovType), 5);
            }

        });
        initListener();
        getMemberList("");
        getInitService();
        getPlaneInsurance();
        // Group "157" uses the trip-purpose field as invoice details and limits it to 300
        // characters.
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
        // When the reimbursement switch is "1", the user must pick a voucher mode, so
        // reimbursementVoucher starts empty. Otherwise it is fixed to "1" (unified mail), the row
        // is locked and the address is hidden.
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
        reimbursement.setOnClickListener(v -> {
            SelectMailAddressModeFragment.Companion.newInstance(selectModeIndex, "flight", (modeInfo, index) -> {
                reimbursementVoucher = modeInfo.getType();
                reimbursement_type.setText(modeInfo.getName());
                selectModeIndex = index;
                // Mode "4" is an electronic invoice and shows the invoice title row. Mode "3"
                // needs neither an address nor a title. Every other mode needs a mailing address.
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
                // The scroll to the bottom waits 100 ms so the layout change above is measured
                // first.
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
        // Personal trips never show the approval selector. Business trips show it when
        // EXAMINE_SHOW is "1" or APPLY_BEFORE_TYPE is "1" or "2".
        boolean isExamine = isPersonal ? false : "1".equals(apply_SHOW) || "1".equals(approveBeforeStatus) || "2".equals(approveBeforeStatus);
        if (isExamine) {
            findViewById(R.id.examine_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.examine_layout).setVisibility(View.GONE);
        }
        if (mExamineBean != null) {
            examine_number.setText(mExamineBean.getApproval_number());
        }
        findViewById(R.id.examine_layout).setOnClickListener(v -> {
            Intent intent = new Intent(PlaneReserveActivity.this, ChooseExamineActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("id", mExamineId);
            startActivityForResult(intent, 1956);
        });

        // Each mail toggle adds its rows to invoiceAllList only the first time it is turned on.
        // Later toggles just show or hide the existing rows, so edited addresses are kept.
        order_mail_text.setOnClickListener(v -> {//预订人
            if (isOrderMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "预订人", false));
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddOrder) {
                    // Booker rows use kind 0, traveller rows 1 and other-mail rows 2, as the last
                    // constructor argument.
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
        novice_mail_text.setOnClickListener(v -> {//出行人
            if (isNoviceMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "出行人", false));
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddNovice) {
                    for (CommonPassengerBookInfo passenger : chooseMemberList) {
                        invoiceAllList.add(new InvoiceMailSendInfo("出行人", passenger.getMember_id(), passenger.getMember_name(), passenger.getEmail(), true, 1));
                    }
                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                    // The first-add flag clears only if passengers were actually added. With none
                    // selected, the next toggle tries adding them again.
                    isFirstAddNovice = chooseMemberList == null || chooseMemberList.isEmpty();
                } else {
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(invoiceAllList, "出行人", true));
                }
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
            }
            isNoviceMail = !isNoviceMail;
            // The booker and other rows are filtered again after each traveller toggle so they
            // stay shown or hidden according to their own flags.
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "预订人", isOrderMail));
            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "其它邮箱", isOtherMail));
            reimbursement_type.postDelayed(() -> {
                NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
                nestedScrollView.fullScroll(nestedScrollView.FOCUS_DOWN);
            }, 100);
        });
        other_mail_text.setOnClickListener(v -> {//其它邮箱
            if (isOtherMail) {
                mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "其它邮箱", false));
                other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
            } else {
                if (isFirstAddOther) {
                    // "Other" starts as one blank row for the user to fill in.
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
}
