package ming.iatavip.nuanjie.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.plane.PlanReserveMemberListNewAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.Configer;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.address.AddressManageInfo;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo;
import ming.iatavip.nuanjie.bean.request.PlaneVerifyPriceRequestBean;
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo;
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean;
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse;
import ming.iatavip.nuanjie.bean.respone.UpdateMemberResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.ToastUtil;

/*
  机票订单填写页面
 */
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {

    private int costPosition = -1;

    PlaneVerifyPriceRequestBean bean;
    ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> cabinPriceList;
    //选择的人信息
    private ChooseMemberResponse memberBean;
    //选择的人信息
    private MemberListInfo memberListInfo;
    //选择出差事项
    private ApplyDetailsInfo mExamineBean;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();

    private PlanReserveMemberListNewAdapter memberAdapter;
    private PlaneVerifyPriceResponse adultPriceBean, childrenPriceBean, infPriceBean;

    RelativeLayout projectLayout, messageLayout;
    TextView projectLeftTv, messageTv;
    private TextView projectTv;
    private EditText messageEt;
    private String projectId = "-1";

    private AddressManageInfo selectInfo;

    private TextView select_no_address_layout, select_no_invoice_layout, examine_number, mail_name,
            mail_phone, mail_address, invoice_name, invoice_tax;
    private ConstraintLayout address_layout, select_invoice_layout;
    private ImageView redact_address;
    private RelativeLayout addMemberLayout;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    // 1从审批界面进入 2选择乘机人后 其他取自页面参数"set"
    private int homeSource;
    private String mExamineId = "";
    private String mGovCard;
    //标识 0：选择结果写入单位信息 其他：写入卡信息
    private int mGovType;
    private String mGovCompany;
    private TextView govInfoTv;

    private CabinInfosBean firstCabinBean, secondCabinBean;

    private String mailAddressDetail;

    private boolean isPersonal;

    /**
     * Prices the chosen cabins for one passenger type: the first cabin always goes in, the second
     * only on a two-leg trip. firstCabinBean must already be set, or this throws before any
     * request is sent. The result feeds getService() only after a "10000" return code.
     */
    private void requestVerify(String type) {
        showProDialog();
        bean = new PlaneVerifyPriceRequestBean();
        bean.setMember_id(UserManager.getUserId());
        bean.setType(type);
        cabinPriceList = new ArrayList<>();
        // This local bean shadows the field; the request object is reached through this.bean
        // below, so dropping the "this." would send the cabin entry instead of the request.
        PlaneVerifyPriceRequestBean.CabinPriceBean bean = new PlaneVerifyPriceRequestBean.CabinPriceBean();
        bean.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());
        bean.setIs_agreement(firstCabinBean.is_agreement());
        bean.setIs_procurement(firstCabinBean.is_procurement());
        cabinPriceList.add(bean);
        // A null secondCabinBean means one leg, so the list holds exactly one entry; otherwise it
        // holds two, in first-then-second order.
        if (secondCabinBean != null) {
            PlaneVerifyPriceRequestBean.CabinPriceBean bean2 = new PlaneVerifyPriceRequestBean.CabinPriceBean();
            bean2.setCabin_info_uuid(secondCabinBean.getCabin_info_uuid());
            bean2.setIs_agreement(secondCabinBean.is_agreement());
            bean2.setIs_procurement(secondCabinBean.is_procurement());
            cabinPriceList.add(bean2);
        }
        this.bean.setCabin_price_infos(cabinPriceList);
        Retrofit.Companion.getRetrofit().planeVerifyPrice(this.bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneVerifyPriceResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneVerifyPriceResponse> t) {
                        dismissProDialog();
                        // Only "10000" counts as success; any other code shows the server message
                        // and getService() is not called.
                        if ("10000".equals(t.getRet_code())) {
                            // For a child or infant request that returns no data, the adult price
                            // is reused, so the later step always finds a non-null price once
                            // adultPriceBean is set. Any type other than CHD or INF stores nothing
                            // here.
                            if (type.equals("CHD")) {
                                if (t.getData() == null) {
                                    childrenPriceBean = adultPriceBean;
                                } else {
                                    childrenPriceBean = t.getData();
                                }
                            } else if (type.equals("INF")) {
                                if (t.getData() == null) {
                                    infPriceBean = adultPriceBean;
                                } else {
                                    infPriceBean = t.getData();
                                }
                            }
                            getService();
                        } else {
                            ToastUtil.showShort(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable te) {
                        error(te);
                    }
                });
    }

    /**
     * Looks up the flight for a departure code and date and opens the detail page on the first
     * match only. The date string must hold at least ten characters, since only its first ten are
     * sent.
     */
    private void searchFlight(String mDepCode, String mDepartureDate) {
        showProDialog();
        Objects.requireNonNull(Retrofit.Companion.getRetrofit())
                .doFlightSearch(mDepCode, mDepartureDate.substring(0, 10), "", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightSearchResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightSearchResponse> t) {
                        dismissProDialog();
                        if ("10000".equals(t.getRet_code())) {
                            // A null list shows a notice; an empty list does nothing at all, with
                            // no notice and no new page.
                            if (t.getData().getFlst() == null) {
                                ToastUtil.showLong("暂无详情信息");
                                return;
                            }
                            if (!t.getData().getFlst().isEmpty()) {
                                Intent intent = new Intent(mContext, PlaneDetailActivity.class);
                                intent.putExtra("data", (Serializable) t.getData().getFlst().get(0));
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.showShort(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed search only closes the progress dialog, without any message.
                        dismissProDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 审批数据返回
        if (requestCode == 1956 && resultCode == RESULT_OK) {
            mExamineId = data.getStringExtra("id");
            chooseMemberList = new ArrayList<>();
            memberListInfo = null;
            mExamineBean = null;
            // 审批数据返回
            if (!TextUtils.isEmpty(mExamineId)) {
                mExamineBean = (ApplyDetailsInfo) data.getSerializableExtra("data");
                examine_number.setText(mExamineBean.getApproval_number());
                if (TextUtils.isEmpty(mExamineBean.getProject_name())) {
                    projectLayout.setVisibility(View.GONE);
                } else {
                    projectLayout.setVisibility(View.VISIBLE);
                    projectTv.setText(mExamineBean.getProject_name());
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
                addMemberLayout.setVisibility(View.GONE);
                homeSource = 1;
                getMemberList("");
            } else {
                // With no approval, the fields are unlocked and cleared. The project and trip rows
                // are hidden when the setting is "2" or the booking is personal, and marked
                // required with a red star when it is "0".
                projectTv.setEnabled(true);
                messageEt.setEnabled(true);
                examine_number.setText("");
                messageEt.setText("");
                projectId = "-1";
                projectTv.setText("");
                if (TextUtils.equals(Global.Common.Companion.getPLANE_PROJECT(), "2") || isPersonal) {
                    projectLayout.setVisibility(View.GONE);
                } else {
                    projectLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(Global.Common.Companion.getPLANE_PROJECT(), "0")) {
                        projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                    } else {
                        projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }

                if (TextUtils.equals(Global.Common.Companion.getPLANE_TRAVEL(), "2") || isPersonal) {
                    messageLayout.setVisibility(View.GONE);
                } else {
                    messageLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(Global.Common.Companion.getPLANE_TRAVEL(), "0")) {
                        messageTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                    } else {
                        messageTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
                homeSource = getIntent().getIntExtra("set", 0);
                addMemberLayout.setVisibility(View.VISIBLE);
                memberAdapter.replaceData(new ArrayList<>());
                memberAdapter.setExamineId(mExamineId);
            }
        }

        // The passenger picker can return OK with no data, which clears every chosen passenger.
        // This must run before the switch below, because that switch only handles a non-null data.
        if (requestCode == 0 && resultCode == RESULT_OK && data == null) {
            memberBean = null;
            memberListInfo = null;
            chooseMemberList = new ArrayList<>();
            memberAdapter.replaceData(chooseMemberList);
            memberAdapter.setExamineId(mExamineId);
        }

        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    memberBean = (ChooseMemberResponse) data.getSerializableExtra("member");
                    memberListInfo = (MemberListInfo) data.getSerializableExtra("member_choose");
                    homeSource = 2;
                    getMemberList("");
                    break;

                case 1:
                    // Request 1 sets the cost center for the passenger at costPosition; a value of
                    // -1 means no row was picked, so the result is dropped.
                    if (costPosition == -1) return;
                    chooseMemberList.get(costPosition).setCost_center_id(data.getStringExtra("cost_id"));
                    chooseMemberList.get(costPosition).setCost_name(data.getStringExtra("cost_name"));
                    memberAdapter.replaceData(chooseMemberList);
                    memberAdapter.setExamineId(mExamineId);
                    break;
                case 2:
                    // After a document edit, the updated document id replaces the first chosen id
                    // found among the old ids. The old ids are joined with commas and searched
                    // with contains, so an id that is part of a longer old id also matches. This
                    // only runs when there is no approval and the member has chosen ids.
                    if (mExamineBean == null &&
                            (memberBean != null && memberBean.getConfirm_certificate_ids() != null)) {
                        UpdateMemberResponse updateData = (UpdateMemberResponse) data.getSerializableExtra("data");
                        ArrayList<String> oldList = updateData.getOld_certificate_uuid();
                        StringBuilder oldString = new StringBuilder();
                        for (int i = 0; i < oldList.size(); i++) {
                            oldString.append(oldList.get(i)).append(",");
                        }
                        for (int i = 0; i < memberBean.getConfirm_certificate_ids().size(); i++) {
                            if (oldString.toString().contains(memberBean.getConfirm_certificate_ids().get(i))) {
                                memberBean.getConfirm_certificate_ids().set(i, updateData.getCertificate_uuid());
                                break;
                            }
                        }
                        Configer.flightMemberBean = memberBean;
                    }
                    // The list is rebuilt from scratch with "edit" so the edited document shows.
                    chooseMemberList = new ArrayList<>();
                    getMemberList("edit");
                    break;
                case 3:
                    projectId = data.getStringExtra("id");
                    projectTv.setText(data.getStringExtra("name"));
                    break;
                case 5:
                    // mGovType 0 writes the picked result as the unit; any other value writes it
                    // as the card. Both come from the same "bank" extra.
                    if (mGovType == 0) {
                        mGovCompany = data.getStringExtra("bank");
                        govInfoTv.setText(mGovCompany);
                    } else {
                        mGovCard = data.getStringExtra("bank");
                        govInfoTv.setText(mGovCard);
                    }
                    break;
            }
        }

        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (data != null) {
                String btnTag = data.getStringExtra("btn");
                // Only the "r" button starts the travel-together flow; a missing "btn" extra would
                // throw here.
                if (btnTag.equals("r")) {
                    //同乐同行
                    planeSimilarTravel(0);
                }
            }
        }
        if (requestCode == 180 && resultCode == RESULT_OK) {
            if (data != null) {
                selectInfo = data.getParcelableExtra("select_info");
                select_no_address_layout.setVisibility(View.GONE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.VISIBLE);
                mail_phone.setVisibility(View.VISIBLE);
                mail_address.setVisibility(View.VISIBLE);
                redact_address.setVisibility(View.VISIBLE);
                mail_name.setText(selectInfo.getAddressee());
                mail_phone.setText(selectInfo.getAddressee_phone());
                // mailAddressDetail joins the parts with "*": province and city "P","C" give
                // "P*C", and with district "D" and street "S" it becomes "P*C*D*S". If the city is
                // empty, the field keeps its earlier value before the district and street are
                // appended.
                mail_address.setText(selectInfo.getProvince_name() + selectInfo.getCity_name() + selectInfo.getDistrict_name() + selectInfo.getDetailed_address());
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
                selectInfo = null;
                select_no_address_layout.setVisibility(View.VISIBLE);
                // With no address returned, the address block stays visible but shows only the
                // empty-state prompt, and the address detail is reset to empty.
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.GONE);
                mail_phone.setVisibility(View.GONE);
                mail_address.setVisibility(View.GONE);
                redact_address.setVisibility(View.GONE);
                mail_name.setText("");
                mail_phone.setText("");
                mail_address.setText("");
                mailAddressDetail = "";
            }
        }
        if (requestCode == 181 && resultCode == RESULT_OK) {
            if (data != null) {
                selectInvoiceRiseInfo = data.getParcelableExtra("select_invoice_info");
                select_no_invoice_layout.setVisibility(View.GONE);
                select_invoice_layout.setVisibility(View.VISIBLE);
                invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                // The tax id is shown unless both the ticket type and the invoice type are "1"; in
                // that case the previous text is left unchanged.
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

    @Override
    public void onBackPressed() {
        // Going back always reports a cancel to the caller.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_plane_reserve;
    }
}
