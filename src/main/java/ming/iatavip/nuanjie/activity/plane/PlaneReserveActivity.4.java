package ming.iatavip.nuanjie.activity.plane;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlanReserveMemberListNewAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.Configer;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.request.ReserveMemberRequestBean;
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo;
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.bean.respone.MemberListResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {

    private int homeSource;
    private ChooseMemberResponse memberBean;
    private int initMemberNum = 0;
    private boolean isContainCHD, isContainINF;
    private boolean isNoviceMail = false, isOrderMail = false, isOtherMail = false;
    private boolean isFirstAddNovice = true;
    private String mExamineId = "";
    private MemberListInfo memberListInfo;
    MemberListInfo.MemberBean memberBeanInfo;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private PlaneVerifyPriceResponse infPriceBean, childrenPriceBean;
    private PlanReserveMemberListNewAdapter memberAdapter;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    private ApplyDetailsInfo mExamineBean;
    ArrayList<InvoiceMailSendInfo> invoiceAllList;

    /**
     * Loads the passengers to book for and rebuilds everything that depends on them: the member
     * list, the shared Configer.flightMemberListInfo, the child and infant price checks and the
     * invoice mail recipients. A non-empty edit posts EDIT_MEMBER on success, but only when
     * initMemberNum > 0 and no examine bean is set.
     */
    private void getMemberList(String edit) {
        ReserveMemberRequestBean reserveMemberRequestBean = new ReserveMemberRequestBean();
        reserveMemberRequestBean.setPre_member_id(UserManager.getUserId());
        // With homeSource 0 no request is sent, no dialog is shown, and every list is left as it
        // was.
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
                // Certificate ids are sent only when memberBean and its id list are both non-null.
                // Otherwise the request carries just the pre-member id.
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
                        // Only ret_code "10000" counts as success. Any other code shows ret_msg
                        // and leaves all state unchanged.
                        if ("10000".equals(memberList.getRet_code())) {
                            ArrayList<CommonPassengerBookInfo> commonPassengerBookInfoList = memberList.getData().getCommon_passenger_book_infos();
                            // A null list from the server is treated as empty, so the merge below
                            // takes the else branch and clears the selection.
                            if (commonPassengerBookInfoList == null) {
                                commonPassengerBookInfoList = new ArrayList<>();
                            }
                            for (int i = 0; i < commonPassengerBookInfoList.size(); i++) {
                                // Each passenger is expected to have at least one certificate.
                                // Only the first one is read or changed here and below.
                                switch (commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).getCertification_type()) {
                                    // For these certificate types the Chinese name is preselected.
                                    // Any other type preselects the English name only if the
                                    // passenger has one, and otherwise falls back to Chinese.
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

                                // A passenger without a member_id gets the first certificate's
                                // uuid instead. The id-based merge below depends on every entry
                                // having a non-empty id.
                                if (TextUtils.isEmpty(commonPassengerBookInfoList.get(i).getMember_id())) {//member_id为空，直接将证件uuid赋值给member_id
                                    commonPassengerBookInfoList.get(i).setMember_id(commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                }
                                commonPassengerBookInfoList.get(i).setMUuid(commonPassengerBookInfoList.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                // Keeps the phone number as received, so a later edit can be
                                // compared with it.
                                commonPassengerBookInfoList.get(i).setInit_phone(commonPassengerBookInfoList.get(i).getMember_phone());

                                // When the flight cost setting is "0", any cost centre sent by the
                                // server is blanked.
                                if (Global.Common.Companion.getFLIGHT_COST().equals("0")) {
                                    commonPassengerBookInfoList.get(i).setCost_center_id("");
                                    commonPassengerBookInfoList.get(i).setCost_name("");
                                }
                            }
                            // Merge step. The previous selection keeps its order and entries, and
                            // server members whose id is not yet in it are added at the end. Then
                            // every entry whose id the server did not return is marked checked and
                            // dropped. Example: previous A,B and server B,C give A,B,C, then A is
                            // marked, leaving B,C.
                            if (!commonPassengerBookInfoList.isEmpty() && !chooseMemberList.isEmpty()) {
                                StringBuilder memId = new StringBuilder();
                                for (int k = 0; k < chooseMemberList.size(); k++) {
                                    memId.append(chooseMemberList.get(k).getMember_id()).append(",");
                                }
                                for (int i = 0; i < commonPassengerBookInfoList.size(); i++) {
                                    // Membership is tested as a substring of the comma-joined ids,
                                    // not by exact match per id.
                                    if (!memId.toString().contains(commonPassengerBookInfoList.get(i).getMember_id())) {
                                        chooseMemberList.add(commonPassengerBookInfoList.get(i));
                                    }
                                }

                                // beanList is the same list object as chooseMemberList, so
                                // setChecked below changes the entries in the previous selection.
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

                                chooseMemberList = new ArrayList<>();
                                for (int i = 0; i < beanList.size(); i++) {
                                    // Entries whose checked flag is null are dropped here as well,
                                    // not only those set to true.
                                    if (Boolean.FALSE.equals(beanList.get(i).getChecked())) {
                                        chooseMemberList.add(beanList.get(i));
                                    }
                                }
                            } else {
                                // With no earlier selection, or an empty server result, the server
                                // list replaces the selection as is.
                                chooseMemberList = commonPassengerBookInfoList;
                            }

                            memberAdapter.replaceData(chooseMemberList);
                            memberAdapter.setExamineId(mExamineId);

                            // Runs after the adapter holds the new list.
                            calcPrice();
                            // A single member coming from homeSource 0 is published as a one-entry
                            // list, and homeSource then switches to 2. Later calls therefore take
                            // the add/remove path.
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
                                // Rebuilds the shared member list from the whole current
                                // selection, including department and audit fields, rather than
                                // patching the old one.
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

                            if (!TextUtils.isEmpty(edit) && initMemberNum > 0 && mExamineBean == null) {
                                EventBus.getDefault().post("EDIT_MEMBER");
                            }

                            // The flags are reset first, so removing the last child or infant
                            // clears them. Each price check is requested at most once, only while
                            // its price bean is still null.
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

                                // Called only when at least one passenger is selected.
                                getService();
                            }

                            isFirstAddNovice = true;
                            // Drops every recipient entry of the passenger type before re-adding,
                            // so passengers no longer selected lose their entry and the rest are
                            // not listed twice.
                            Iterator<InvoiceMailSendInfo> iterator = invoiceAllList.iterator();
                            while (iterator.hasNext()) {
                                InvoiceMailSendInfo t = iterator.next();
                                if ("\u51fa\u884c\u4eba".equals(t.getType())) {
                                    iterator.remove();
                                }
                            }

                            // Passenger recipients are added only when that mail option is on and
                            // the selection is not empty. Each one is added with its flag set to
                            // true.
                            if (isNoviceMail) {
                                if (chooseMemberList != null && !chooseMemberList.isEmpty()) {
                                    for (CommonPassengerBookInfo passengerInfo : chooseMemberList) {
                                        invoiceAllList.add(new InvoiceMailSendInfo("\u51fa\u884c\u4eba", passengerInfo.getMember_id(), passengerInfo.getMember_name(), passengerInfo.getEmail(), true, 1));
                                    }
                                    isFirstAddNovice = false;
                                    mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                                }
                            }

                            // Booker and other-mailbox entries are then adjusted from the
                            // adapter's current data. The second call reads the result of the
                            // first, so their order matters.
                            List<InvoiceMailSendInfo> bookerList = mInvoiceMailSendAdapter.getData();
                            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(bookerList, "\u9884\u8ba2\u4eba", isOrderMail));
                            mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData(), "\u5176\u5b83\u90ae\u7bb1", isOtherMail));
                        } else {
                            ToastUtil.showShort(memberList.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Network or parsing failures go to error(). The progress dialog is
                        // dismissed only on the success path in this method.
                        error(e);
                    }
                });
    }

}
