package ming.iatavip.nuanjie.activity.train;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.TrainInfo;
import ming.iatavip.nuanjie.bean.address.AddressManageInfo;
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo;
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo;
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.UpdateMemberResponse;
import ming.iatavip.nuanjie.config.Global;

/**
 * Booking screen for train tickets. onActivityResult routes every child-screen result by request
 * code and rebuilds the passenger, project, reason, seat, address and invoice state from it.
 */
public class TrainReserveActivity extends BaseActivity {
    TextView addMemberTv;
    private ConstraintLayout address_layout;
    View designated_seat_layout;
    EditText edMatter;
    TextView examine_number;
    ImageView img_right;
    private TextView invoice_name;
    private TextView invoice_tax;
    private boolean is12306;
    private boolean isRobTicket;
    TextView loginDescTv;
    TextView loginNameTv;
    TextView loginTv;
    private ApplyDetailsInfo mExamineBean;
    private ChooseMemberResponse mMemberBean;
    private MemberListInfo mMemberListInfo;
    SelectTicketBean mSelectTicketSeatBean;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    private String mailAddressDetail;
    private TextView mail_address;
    private TextView mail_name;
    private TextView mail_phone;
    TextView proName;
    private String proNameStr;
    private ImageView redact_address;
    View rlMatter;
    View rlPro;
    TextView robBackupDate;
    TextView robBackupNumber;
    TextView robBackupSeat;
    TextView robDate;
    TextView robSeat;
    TextView rob_number;
    private ArrayList<String> selectDateStringList;
    private AddressManageInfo selectInfo;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    private ArrayList<String> selectSeatList;
    private ArrayList<String> selectStringTrainList;
    private ArrayList<TrainInfo> selectTrainList;
    private View select_invoice_layout;
    private TextView select_no_address_layout;
    private TextView select_no_invoice_layout;
    View sleeper_layout;
    TextView tvMatter;
    TextView tvSeatGrade;
    TextView tv_pro;
    private String proId = "";
    private int isPersonal = 0;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private boolean isFirstSetSeat = true;
    private String mExamineId = "";
    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;
    private int choosePosition = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 168 is the approval pick. Passengers, approval and member selection are reset
        // first, so the list never mixes people from the old approval with the new one.
        if (requestCode == 168 && resultCode == RESULT_OK) {
            chooseMemberList = new ArrayList<>();
            mExamineBean = null;
            mMemberBean = null;
            mTrainReservePeopleAdapter.setNewData(new ArrayList<>());
            mExamineId = data.getStringExtra("id");
            // A non-empty id means an approval was chosen. Its passengers are loaded and manual
            // adding is hidden. An empty or missing id falls to the else branch, which restores
            // the free-entry form.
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
                // TRAIN_PROJECT "2", or a personal booking (isPersonal == 1), hides the project
                // row. "0" shows it with a red star. Any other value shows it plain. The reason
                // row below follows the same rule with TRAIN_TRAVEL.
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
        // Request 101 marks every listed passenger as verified, status "1". The list itself is
        // kept as it is.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<CommonPassengerBookInfo> newData = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
            for (int i = 0; i < newData.size(); i++) {
                newData.get(i).setTrain_verification_status("1");
            }

            mTrainReservePeopleAdapter.notifyDataSetChanged();
            // The delete control is hidden only when exactly one passenger remains and an approval
            // id is set. With two or more passengers, or no approval, delete stays shown. The same
            // rule is repeated after the cost-center edit below.
            mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 ? !TextUtils.isEmpty(mExamineId) : false);
        }
        // This clears passengers only when request 1000 returns OK with no data. When data is
        // present, the switch below handles the member pick instead.
        if (requestCode == 1000 && resultCode == RESULT_OK && data == null) {
            clearPassenger();
        }
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // A stored 12306 account switches the screen to 12306 mode. Seat and sleeper
            // preferences are hidden and reset there. Passengers are cleared only when switching
            // from non-12306, so they are kept when the same mode returns.
            if (!TextUtils.isEmpty(kv.decodeString("account_12306", ""))) {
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
                is12306 = false;
                loginNameTv.setText(getString(R.string.real_name_12306));
                loginDescTv.setText(getString(R.string.reserve_login_12306_desc));
                loginTv.setText(getString(R.string.login));
                clearPassenger();
                // The is12306 check here is always true at this point, because it was just set to
                // false. Showing the layout depends only on the seat name and whether this is a
                // grab-ticket booking.
                if (tvSeatGrade.getText().toString().equals("硬座") && !is12306 && !isRobTicket) {
                    designated_seat_layout.setVisibility(View.VISIBLE);
                } else {
                    designated_seat_layout.setVisibility(View.GONE);
                }
                if (tvSeatGrade.getText().toString().contains("卧") && !is12306 && !isRobTicket) {
                    sleeper_layout.setVisibility(View.VISIBLE);
                    // The middle-berth texts are shown only for "硬卧" and "二等卧". Other sleeper
                    // names hide them.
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
        // This switch runs only for OK results that carry data. Request 1000 with data reaches
        // case 1000 here. Request 1000 without data was handled above.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    //选择成本中心
                    String costName = data.getStringExtra("cost_name");
                    // choosePosition marks the passenger row whose cost center is being edited. It
                    // is reset to -1 after use, so a repeated result does not overwrite a row
                    // again.
                    if (choosePosition != -1) {
                        mTrainReservePeopleAdapter.getData().get(choosePosition).setCost_center_id(data.getStringExtra("cost_id"));
                        mTrainReservePeopleAdapter.getData().get(choosePosition).setCost_name(costName);
                        mTrainReservePeopleAdapter.notifyDataSetChanged();
                        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 ? !TextUtils.isEmpty(mExamineId) : false);
                        choosePosition = -1;
                    }

                    break;
                case 1:
                    //选择项目
                    String sId = data.getStringExtra("id");
                    String sName = data.getStringExtra("name");
                    proName.setText(sName);
                    proId = sId;
                    proNameStr = proName.getText().toString();
                    break;
                case 666:
                    // This swaps an edited passenger's old certificate id for the new one, matched
                    // by substring against the joined old ids. For example, old ids [a1, b2] give
                    // the string "a1,b2,". Only the first match is replaced, then the loop breaks.
                    // This step is skipped when an approval is active.
                    if (mExamineBean == null) {
                        UpdateMemberResponse updateMemberResponse = (UpdateMemberResponse) data.getSerializableExtra("data");
                        ArrayList<String> oldData = updateMemberResponse.getOld_certificate_uuid();
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < oldData.size(); i++) {
                            builder.append(oldData.get(i)).append(",");
                        }
                        if (mMemberBean.getConfirm_certificate_ids() != null && !mMemberBean.getConfirm_certificate_ids().isEmpty()) {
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
                case 1000:
                    mMemberBean = (ChooseMemberResponse) data.getSerializableExtra("member");
                    mMemberListInfo = (MemberListInfo) data.getSerializableExtra("member_choose");

                    // Passengers are loaded only when the member result has at least one confirmed
                    // certificate id or one common passenger.
                    if (mMemberBean != null && (mMemberBean.getConfirm_certificate_ids() != null && !mMemberBean.getConfirm_certificate_ids().isEmpty() ||
                            mMemberBean.getSelect_common_passenger() != null && mMemberBean.getSelect_common_passenger().size() > 0)) {
                        initOutPeopleData("");
                    }
                    break;
                case 181:
                    //选择备选日期
                    robDate.setText("");
                    StringBuilder dateBuilder = new StringBuilder();
                    selectDateStringList = data.getStringArrayListExtra("list");
                    for (int i = 0; i < selectDateStringList.size(); i++) {
                        // A date like "2024-05-06" is shown as "05-06", so only the month and day
                        // parts are used. Entries are joined with two spaces. Each entry must have
                        // at least three '-' parts.
                        dateBuilder.append(selectDateStringList.get(i).split("-")[1]).append("-").append(selectDateStringList.get(i).split("-")[2]).append("  ");
                    }
                    robBackupDate.setText(dateBuilder);

                    sumOrder();
                    getService(false);
                    break;
                case 182:
                    //选择备选车次
                    rob_number.setText("");
                    StringBuilder builder = new StringBuilder();

                    if (data.hasExtra("selectStringTrainList")) {
                        selectStringTrainList = data.getStringArrayListExtra("selectStringTrainList");
                        // Only the text before the first '-' in each entry is shown. For example,
                        // "G101-xx" shows "G101".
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
                    // This is a substring test. A train type of "G", "D", "C", "GD" or an empty
                    // string all get the "-GDC" suffix. Every other type gets "-KTZO".
                    if ("GDC".contains(mSelectTicketSeatBean.getTrain_type())) {
                        selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name() + "-GDC");
                    } else {
                        selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name() + "-KTZO");
                    }

                    // Once the first seat has been set, picking backup trains moves the current
                    // seat name from the primary field to the backup field.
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
                    // mailAddressDetail joins the address parts with '*', skipping empty ones. For
                    // example, "P*C*D*street". The province is added only when the city is
                    // non-empty. If the city is empty, the value starts from the previous text.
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
                    // An OK result without data means the address was removed. The address block
                    // stays visible, but with the "no address" prompt and empty fields.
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
        if (requestCode == 190) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectInvoiceRiseInfo = data.getParcelableExtra("select_invoice_info");
                    select_no_invoice_layout.setVisibility(View.GONE);
                    select_invoice_layout.setVisibility(View.VISIBLE);
                    invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                    // The tax id is shown unless both the ticket type and the invoice type are
                    // "1". When it is not shown, invoice_tax keeps its earlier text.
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

    @Override
    public int getContentResId() {
        return R.layout.activity_train_reserve;
    }
}
