package ming.iatavip.nuanjie.activity.plane;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanInsuranceAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanSelectInsuranceDetailAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.ContactsInfo;
import ming.iatavip.nuanjie.bean.address.AddressManageInfo;
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.bean.respone.PlaneInsuranceResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse;
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.fragment.plane.PlaneHintSelectInsuranceFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.DateUtils;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.ToastUtil;

/**
 * Booking screen for flights. Gathers passengers, contact, insurance and reimbursement choices,
 * shows a running total, and checks every required field before the booking request is sent.
 */
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {


    RecyclerView insuranceLv;

    ConstraintLayout insurance_layout;

    private PlanInsuranceAdapter insuranceAdapter;

    PlanSelectInsuranceDetailAdapter mPlanSelectInsuranceDetailAdapter;

    InvoiceMailSendAdapter mInvoiceMailSendAdapter;

    private String mExamineId = "";

    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();

    private ArrayList<ContactsInfo> personList;

    private EditText messageEt;

    private TextView reimbursement_type;

    private String reimbursementVoucher = "1";

    private AddressManageInfo selectInfo;

    InvoiceRiseManagementInfo selectInvoiceRiseInfo;

    private int flightOrderType;

    private boolean isPersonal; // 是否个人
    private boolean isGov; // 是否公务出行
    private int mGovType; // 预算选择0，公务卡1
    private String mGovCompany; // 预算单位
    private String mGovCard; // 公务卡


    // 保险
    private ArrayList<TripInsuranceInfo> insuranceList;



    private String projectId = "-1";

    // 总价
    private TextView priceTv;



    private boolean serviceSelected = false;
    double mServicePrice;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    private CabinInfosBean firstCabinBean;

    /**
     * Fare subtotals by passenger type, added straight into the displayed total by calcPrice.
     */
    double AdultSumPrice = 0;
    /**
     * While true, each insurance load resets the default copy counts and preselection. While
     * false, the list is shown as returned.
     */
    private boolean init = true;
    double CHDSumPrice = 0;
    double INFSumPrice = 0;


    TextView optionalInsuranceBtn ;

    // 获取保险
    private void getPlaneInsurance() {
        showProDialog();
        Retrofit.Companion.getRetrofit().getFlightInsurance(UserManager.getUserId(), isPersonal, "1",firstCabinBean.is_fly_insur_product())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneInsuranceResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneInsuranceResponse> baseResponse) {
                        dismissProDialog();
                        // Only this return code counts as success. Any other code only shows the
                        // server message and leaves the list and adapters as they were.
                        if ("10000".equals(baseResponse.getRet_code())) {
                            insuranceList = baseResponse.getData().getTrip_insurance_infos();
                            // An empty or null list hides the whole insurance section. The
                            // adapters are still refreshed below, so no stale products remain.
                            if (insuranceList == null || insuranceList.isEmpty()) {
                                insurance_layout.setVisibility(View.GONE);
                            } else {
                                insurance_layout.setVisibility(View.VISIBLE);
                            }
                            insuranceLv.setLayoutManager(new LinearLayoutManager(PlaneReserveActivity.this));
                            insuranceLv.setAdapter(insuranceAdapter);
                            // 默认保险选中
                            if (init && insuranceList != null && !insuranceList.isEmpty()) {
                                for (int i = 0; i < insuranceList.size(); i++) {
                                    // Order type 0 always defaults to one copy per product. Other
                                    // types compare the trip span with each product's effective
                                    // days.
                                    if (flightOrderType == 0) {
                                        insuranceList.get(i).setCount(1);
                                    } else {
                                        // 有效天数
                                        float days = Float.parseFloat(insuranceList.get(i).getEffective_days());
                                        // Stays 0 if either time fails to parse, so the product
                                        // then defaults to one copy. The span runs from the first
                                        // leg's departure to the second leg's arrival, so
                                        // secondFlightBean must be set for these order types.
                                        float departureTime = 0;
                                        try {
                                            departureTime = DateUtils.getTimeDistanceSeconds(new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                                            .parse(firstFlightBean.getDpt_time()),
                                                    new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                                            .parse(secondFlightBean.getArr_time()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // A span within the effective days needs one copy. A
                                        // longer span gets two.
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
                                    insuranceList.get(0).setChecked(true);
                                    // 在list中默认选中
                                    insuranceAdapter.replaceData(insuranceList);
                                    insuranceLv.setVisibility(View.VISIBLE);
                                    optionalInsuranceBtn.setVisibility(View.GONE);
                                } else {
                                    strongInsurance();
                                    // 选项按钮 ，隐藏保险list
                                    insuranceLv.setVisibility(View.GONE);
                                    optionalInsuranceBtn.setVisibility(View.VISIBLE);
                                    optionalInsuranceBtn.setText(R.string.need_insurance);
                                    optionalInsuranceBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_orange_8dp, 0);

                                }
                                // Recalculated only after the defaults are applied, so the first
                                // total already includes any preselected insurance.
                                calcPrice();
                            }
                            // Done on every success, so the adapter always matches insuranceList,
                            // including when it is empty.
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
     * Total = adult + child + infant fares, plus the service fee when it is selected, plus the
     * per-person insurance cost times the passenger count. For example, ticked products priced
     * "20" with count 2 and "30" with count 1 give 70 per person. With 3 passengers that adds 210.
     * A price string that is not numeric throws here.
     */
    private void calcPrice() {
        double insurancePrice = 0;
        if (insuranceList != null && !insuranceList.isEmpty()) {
            for (int i = 0; i < insuranceList.size(); i++) {
                // Unticked products never add to the cost, whatever their count.
                if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                    insurancePrice += Double.parseDouble(insuranceList.get(i).getPrice()) * insuranceList.get(i).getCount();
                }
            }
        }
        if (serviceSelected) {
            // 选择了服务费
            priceTv.setText(AdultSumPrice + CHDSumPrice + INFSumPrice + mServicePrice + insurancePrice * chooseMemberList.size() + "");
        } else {
            priceTv.setText(AdultSumPrice + CHDSumPrice + INFSumPrice + insurancePrice * chooseMemberList.size() + "");
        }
    }

    /**
     * Runs the booking checks in a fixed order and stops at the first one that fails. Only when
     * all pass does it reach requestSimilar, possibly after the insurance recommendation dialog.
     * reserve_flag seeds the name-mismatch counter: 0 gives a normal check, and a large negative
     * value skips the name confirmation.
     */
    private void planeSimilarTravel(int reserve_flag) {
        if (TextUtils.equals(Global.Common.Companion.getEXAMINE_SHOW(), "1") &&
                TextUtils.equals(Global.Common.Companion.getUSER_EXAMINE(), "1") &&
                TextUtils.equals(Global.Common.Companion.getEXAMINE_TYPE(), "1")) {
            // Applies only when all three examine settings are "1". Personal bookings are never
            // blocked here.
            if (!isPersonal && TextUtils.isEmpty(mExamineId)) {
                // 未选择审批
                new CommonDialogFragment.Builder().message("\u6839\u636e\u60a8\u516c\u53f8\u7684\u89c4\u5b9a\uff0c\u6ca1\u6709\u9009\u62e9\u7533\u8bf7\u5355\uff0c\u4ec5\u80fd\u67e5\u770b\u4e0d\u80fd\u9884\u8ba2\u3002")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }
        }

        if (chooseMemberList == null || chooseMemberList.isEmpty()) {
            ToastUtil.showShort("\u8bf7\u6dfb\u52a0\u51fa\u884c\u4eba");
            return;
        } else {
            // 从传入值开始计数，传入负值时跳过姓名确认弹窗
            int numberOfPassportUnmatched = reserve_flag;
            for (CommonPassengerBookInfo memberBooking : chooseMemberList) {
                // Infants are the only passengers who may have no phone number.
                if (TextUtils.isEmpty(memberBooking.getMember_phone()) && !memberBooking.getPassenger_type().equals("INF") ) {
                    ToastUtil.showShort("\u8bf7\u8865\u5168\u51fa\u884c\u4eba\u624b\u673a\u53f7\u7801");
                    return;
                } else {
                    // Only the first certificate marked for Chinese or English use is checked for
                    // each passenger, because of the break below.
                    for (CommonPassengerCertificatesInfo commonPassengerCertificates : memberBooking.getCommon_passenger_certificates()) {
                        if (commonPassengerCertificates.isSelectChinese() || commonPassengerCertificates.isSelectEnglish()) {
                            // These certificate types need the Chinese name. Every other type
                            // needs the English name and counts toward the confirmation dialog.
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
                                numberOfPassportUnmatched++;
                                if (TextUtils.isEmpty(memberBooking.getMember_english_name())) {
                                    ToastUtil.showShort("\u8bf7\u7ef4\u62a4\u82f1\u6587\u59d3\u540d");
                                    return;
                                }
                            }
                            break;
                        }
                    }
                }
            }
            // 证件类型不是00、02、13、14、15时，提示确认姓名与证件一致
            if (numberOfPassportUnmatched > 0) {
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

            // Only the first contact is checked for name and phone.
            if (personList == null || personList.isEmpty()) {
                ToastUtil.showShort("\u8bf7\u6dfb\u52a0\u8054\u7cfb\u4eba");
                return;
            } else if (TextUtils.isEmpty(personList.get(0).getName()) || TextUtils.isEmpty(personList.get(0).getPhone())) {
                ToastUtil.showShort("\u8bf7\u586b\u5199\u8054\u7cfb\u4eba\u4fe1\u606f");
                return;
            }
            // The cost center becomes required for every passenger when this setting is "0".
            // Personal bookings skip the requirement.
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
            if (isGov) {
                // For government travel, type 0 needs a budget unit. Any other value needs an
                // official card.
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
            // "-1" is the initial project id, meaning no project has been chosen.
            if (TextUtils.equals(Global.Common.Companion.getPLANE_PROJECT(), "0") && projectId.equals("-1") && !isPersonal) {
                ToastUtil.showShort("\u8d35\u516c\u53f8\u914d\u7f6e\u9879\u76ee\u7c7b\u578b\u5fc5\u586b\n\u8bf7\u9009\u62e9\u5dee\u65c5\u9879\u76ee");
                return;
            }
            if (TextUtils.equals(Global.Common.Companion.getPLANE_TRAVEL(), "0") && TextUtils.isEmpty(messageEt.getText().toString()) && !isPersonal) {
                // Group "157" gets its own prompt text. The failure condition is the same.
                if ("157".equals(Global.Common.Companion.getGroupId())) {
                    ToastUtil.showShort("\u8bf7\u8f93\u5165\u5f00\u7968\u8be6\u7ec6\u4fe1\u606f");
                } else {
                    ToastUtil.showShort("\u8d35\u516c\u53f8\u914d\u7f6e\u9879\u76ee\u7c7b\u578b\u5fc5\u586b\n\u8bf7\u586b\u5199\u5dee\u65c5\u4e8b\u9879");
                }
                return;
            }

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
            // With setting "2", at least one of service fee or insurance must be selected. The
            // dialog's phone number can be tapped to call. Its button scrolls to the bottom after
            // 100 ms, so the scroll runs once the dialog has closed.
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

            // Each voucher failure below scrolls to the bottom of the page, where those fields
            // sit.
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
            if ("4".equals(reimbursementVoucher) && mInvoiceMailSendAdapter.getData_2().isEmpty()) {
                ToastUtil.showShort("\u8bf7\u9009\u62e9\u6216\u8f93\u5165\u7535\u5b50\u90ae\u7bb1");
                ((NestedScrollView) findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
                return;
            }
            // 邮箱列表不为空，但是有的邮箱未填写
            if ("4".equals(reimbursementVoucher)) {
                boolean isSelect = true;
                for (InvoiceMailSendInfo invoiceMailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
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

            // The recommendation dialog offers the first recommended product. Declining books as
            // is. Accepting ticks the matching list entry, refreshes both adapters and the total,
            // and then books. The index lookup must return a valid position in insuranceList, or
            // get() throws.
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

}
