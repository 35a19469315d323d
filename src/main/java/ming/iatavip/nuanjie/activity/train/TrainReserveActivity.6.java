package ming.iatavip.nuanjie.activity.train;

import android.text.TextUtils;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Iterator;
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo;
import ming.iatavip.nuanjie.bean.CheckPhoneStatusResponse;
import ming.iatavip.nuanjie.bean.Configer;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.PassengerListBean;
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.request.ReserveMemberRequestBean;
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.bean.respone.MemberListResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Booking screen for train tickets: keeps the passenger list, the three counters and the mail
 * recipients in step with each other.
 */
public class TrainReserveActivity extends BaseActivity {

    TextView center_number;

    TextView down_number;

    TextView up_number;

    /**
     * 成人数
     */
    private int adtNum = 0;

    private ArrayList<CheckOutPeopleInfo> checkOutPeopleInfos = new ArrayList<>();

    private boolean isChangeOrder;
    private ArrayList<CommonPassengerBookInfo> passengersBeans;

    /**
     * 选择的出行人
     */
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();

    private int initMemberNum = 0;//初始化成员个数

    private String mExamineId = "";//审批单ID
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;

    TrainReservePeopleAdapter mTrainReservePeopleAdapter;

    InvoiceMailSendAdapter mInvoiceMailSendAdapter;

    private ChooseMemberResponse mMemberBean;

    private MemberListInfo mMemberListInfo;
    MemberListInfo memberListInfo;
    MemberListInfo.MemberBean memberBean;
    ArrayList<MemberListInfo.MemberBean> memberBeans;

    private boolean isOrderMail = false;
    private boolean isNoviceMail = false;
    private boolean isOtherMail = false;

    private boolean isFirstAddNovice = true;//初始化邮箱出行人

    ArrayList<InvoiceMailSendInfo> invoiceAllList;


    /**
     * 验证手机效验状态
     */
    private void isCheckedPhone(int position) {
        showProDialog();
        BaseResponseObserver<CheckPhoneStatusResponse> observer = new BaseResponseObserver<CheckPhoneStatusResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends CheckPhoneStatusResponse> bean) {
                dismissProDialog();
                // A null response body is treated as a server error.
                if (bean != null) {
                    if ("10000".equals(bean.getRet_code())) {
                        // Only the first returned passenger's phone status is read; it is applied
                        // to the row at position, which must still exist in the adapter.
                        if (bean.getData() != null && bean.getData().getPassenger_list().size() > 0) {
                            ArrayList<CheckOutPeopleInfo> passengerListInfos = bean.getData().getPassenger_list();
                            String status = passengerListInfos.get(0).getPhone_status();
                            // Any status other than "1" is stored as "0", so the row keeps just
                            // two states.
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
        // The check sends the whole checkOutPeopleInfos list, which the caller must fill before
        // calling.
        Retrofit.Companion.getRetrofit().checkOutPeople(checkOutPeopleInfos, UserManager.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 填充乘机人信息（初始化）
     */
    private void initOutPeopleData(String edit) {
        // When changing an order, the passengers handed in are shown directly with no server
        // request, and every count is reset as after a load.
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
        ArrayList<PassengerListBean> passenger_list = (ArrayList<PassengerListBean>) getIntent().getSerializableExtra("passenger_list");
        ReserveMemberRequestBean bean = new ReserveMemberRequestBean();
        bean.setPre_member_id(UserManager.getUserId());
        boolean hasApplyId = !TextUtils.isEmpty(mExamineId);
        boolean isHaveMember = false;
        // The server is only queried when there is an approval ID or some source of selected
        // members; otherwise the adapter keeps its current content.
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
        // An approval ID takes precedence: its passengers come from the approval detail and the
        // chosen-member fields are not sent.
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
                    for (int i = 0; i < data.size(); i++) {
                        // Passengers typed "CHD" are flagged as children before the adapter
                        // receives them.
                        if ("CHD".equals(data.get(i).getPassenger_type())) {
                            data.get(i).set_isChild(true);
                        }
                        // Entries without a member_id get one built from name plus phone, which
                        // keeps them from being empty for the id matching further down; the second
                        // loop only fills ids still empty after this.
                        if (TextUtils.isEmpty(data.get(i).getMember_id())) {
                            data.get(i).setMember_id(data.get(i).getMember_name() + data.get(i).getMember_phone());
                        }
                        // Every returned passenger must carry at least one certificate; the first
                        // certificate's uuid and number are used throughout, and an empty
                        // certificate list fails here.
                        data.get(i).setMUuid(data.get(i).getCommon_passenger_certificates().get(0).getUuid());
                        data.get(i).setInit_phone(data.get(i).getMember_phone());
                        // When the train cost setting is "0", cost center data from the server is
                        // cleared for every passenger.
                        if (Global.Common.Companion.getTRAIN_COST().equals("0"))
                        {
                            data.get(i).setCost_center_id("");
                            data.get(i).setCost_name("");
                        }
                    }
                    for (int i = 0; i < data.size(); i++) {
                        if (TextUtils.isEmpty(data.get(i).getMember_id())) {
                            data.get(i).setMember_id(data.get(i).getMember_name() + data.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
                        }
                        data.get(i).setMUuid(data.get(i).getCommon_passenger_certificates().get(0).getUuid());
                        data.get(i).setInit_phone(data.get(i).getMember_phone());
                    }
                    // When passengers are already chosen, the result keeps only entries whose
                    // member_id also appears in the returned data: missing returned ones are
                    // appended first, then chosen ones absent from the response are flagged and
                    // dropped.
                    if (!data.isEmpty() && !chooseMemberList.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < chooseMemberList.size(); i++) {
                            sb.append(chooseMemberList.get(i).getMember_id()).append(",");
                        }
                        for (int i = 0; i < data.size(); i++) {
                            // Membership is tested by substring on a comma-joined string, so an id
                            // that is contained inside another selected id (for example "12"
                            // inside "112,") counts as already present and that passenger is not
                            // added.
                            if (!sb.toString().contains(data.get(i).getMember_id())) {
                                chooseMemberList.add(data.get(i));
                            }
                        }
                        // tempList is the same list object as chooseMemberList, not a copy, so
                        // setChecked(true) below marks the chosen entries themselves.
                        ArrayList<CommonPassengerBookInfo> tempList = chooseMemberList;
                        StringBuilder tempSb = new StringBuilder();
                        for (int i = 0; i < data.size(); i++) {
                            tempSb.append(data.get(i).getMember_id()).append(",");
                        }
                        for (int i = 0; i < tempList.size(); i++) {
                            if (!tempSb.toString().contains(tempList.get(i).getMember_id())) {
                                // The checked flag is used here as a removal mark; only unchecked
                                // entries survive into the new chooseMemberList.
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

                    // tempDataList is captured before the mail and passenger_id steps below, so
                    // the adapter and the member summary are both built from this same selection
                    // list.
                    ArrayList<CommonPassengerBookInfo> tempDataList = chooseMemberList;
                    isFirstAddNovice = true;
                    // All "出行人" mail rows are removed first so that reloading the passenger list
                    // never leaves rows for passengers no longer selected.
                    for (Iterator<InvoiceMailSendInfo> it = invoiceAllList.iterator(); it.hasNext();) {
                        InvoiceMailSendInfo infoAll = it.next();
                        if ("出行人".equals(infoAll.getType())) {
                            it.remove();
                        }
                    }
                    // Passenger mail rows are only re-added when passenger mailing is on;
                    // isFirstAddNovice stays true when nothing was added.
                    if (isNoviceMail && chooseMemberList != null && !chooseMemberList.isEmpty()) {
                        for (CommonPassengerBookInfo info : chooseMemberList) {
                            invoiceAllList.add(new InvoiceMailSendInfo("出行人", info.getMember_id(), info.getMember_name(), info.getEmail(), true, 1));
                        }
                        isFirstAddNovice = false;
                        mInvoiceMailSendAdapter.replaceData(invoiceAllList);
                    }
                    //添加默认的邮箱邮寄地址
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "预订人", isOrderMail));
                    mInvoiceMailSendAdapter.replaceData(ExtendClass.Companion.getEmailList(mInvoiceMailSendAdapter.getData_2(), "其它邮箱", isOtherMail));
                    // passenger_list comes from the intent and carries existing passenger_ids;
                    // they are copied onto selected passengers with a matching member_id.
                    if (passenger_list != null && !passenger_list.isEmpty()) {
                        for (CommonPassengerBookInfo info : chooseMemberList) {
                            for (PassengerListBean item : passenger_list) {
                                if (info.getMember_id().equals(item.getMember_id())) {
                                    info.setPassenger_id(item.getPassenger_id());
                                }
                            }
                        }
                    }
                    mTrainReservePeopleAdapter.setNewData(tempDataList);
                    // A new list resets every passenger to the first counter: down holds the full
                    // count and center and up go to zero, with the displayed text and the counters
                    // kept equal.
                    down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
                    center_number.setText("0");
                    up_number.setText("0");
                    down_count = mTrainReservePeopleAdapter.getData().size();
                    center_count = 0;
                    up_count = 0;
                    // Deleting is hidden only when an approval form is in use and one passenger is
                    // left, so an approval booking cannot be emptied.
                    mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
                    // Every loaded passenger is counted as an adult here, even those flagged as
                    // children above.
                    adtNum = mTrainReservePeopleAdapter.getData().size();
                    upAllPrice();
                    initSeat();
                    if (TextUtils.isEmpty(mExamineId)) {
                        // With no chosen-member result and exactly one passenger, the summary also
                        // records uuid and certificate number; otherwise it records department and
                        // audit fields instead.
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
                        // The edit event is posted only when edit is non-empty and initMemberNum
                        // is above zero, after the shared Configer fields are set so listeners
                        // read the new selection.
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


}
