package ming.iatavip.nuanjie.activity.train;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.easyview.EasyTextView;
import java.util.ArrayList;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity;
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity;
import ming.iatavip.nuanjie.activity.common.ProjectListNewActivity;
import ming.iatavip.nuanjie.activity.train.member.Train12306MemberActivity;
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter;
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainPeopleAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReserveDetailInsuranceAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReserveInsuranceAdapter;
import ming.iatavip.nuanjie.adapter.train.TrainReservePeopleAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.ContactsInfo;
import ming.iatavip.nuanjie.bean.InsuranceBean;
import ming.iatavip.nuanjie.bean.MemberListInfo;
import ming.iatavip.nuanjie.bean.SelectTicketBean;
import ming.iatavip.nuanjie.bean.TrainInfo;
import ming.iatavip.nuanjie.bean.TrainPeopleInfo;
import ming.iatavip.nuanjie.bean.address.AddressManageInfo;
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo;
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo;
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo;
import ming.iatavip.nuanjie.bean.respone.MemberListResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.QuickClickUtils;
import ming.iatavip.nuanjie.utils.ToastUtil;

public class TrainReserveActivity extends BaseActivity {

    private int adtNum = 0;//成人
    private int childNum = 0;//儿童
    private boolean is12306;
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;
    ArrayList<TrainPeopleInfo> ticketPeopleInfoArrayList;

    private boolean isRobTicket;
    private int ticketNum;
    private boolean isChangeOrder;

    private String proNameStr;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;

    private boolean isNeedInsurance = false;

    private ArrayList<TrainInfo> selectTrainList;
    private ArrayList<String> selectSeatList;
    private ArrayList<SelectTicketBean> selectTicketSeatList;

    RecyclerView rvPeople;
    RecyclerView rvDetail;
    TextView detailTicketPeople;
    TextView serviceTicketPeople;
    TextView detailTicketPrice;
    TextView detailServerPrice;
    EditText edMatter;

    TextView childTip;

    float adtPrice;
    float childPrice;
    private MemberListInfo mMemberListInfo;

    ArrayList<ContactsInfo> contactsList = new ArrayList<>();
    CommonReserveContactListAdapter reserveContactsAdapter;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    View rlBottomDetail;
    TextView tvMoneyPrice;

    private AddressManageInfo selectInfo;
    private String service_price = "0";
    private String proId = "";
    private int isPersonal = 0;//0企业版，1个人版
    private String reimbursementVoucher = "1";

    float totalPrice;

    private boolean isAddSeat = true;
    /**
     * Empty means no application form was chosen; the pay button refuses enterprise bookings
     * (isPersonal == 0) while it is empty and all three examine flags equal "1".
     */
    private String mExamineId = "";

    private void initClick() {
        findViewById(R.id.rl_train_check_warning).setOnClickListener(v -> {
            startActivity(new Intent(mContext, CommonWebViewActivity.class)
                    .putExtra("title", "退改签须知")
                    .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/tgRule?app=1"));

        });
        findViewById(R.id.rl_pro).setOnClickListener(v -> {
            // Only member ids are copied into the request, so the project list sees who travels
            // without the rest of each passenger's data.
            MemberListResponse data = new MemberListResponse();
            ArrayList<CommonPassengerBookInfo> member_list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
            // A project depends on the travellers, so it cannot be chosen before at least one is
            // added.
            if (member_list.isEmpty()) {
                ToastUtil.showShort(mContext, "请先添加出行人，再选择项目");
                return;
            }
            ArrayList<CommonPassengerBookInfo> list = new ArrayList<>();
            for (int i = 0; i < member_list.size(); i++) {
                CommonPassengerBookInfo m = new CommonPassengerBookInfo();
                m.setMember_id(member_list.get(i).getMember_id());
                list.add(m);
            }
            data.setCommon_passenger_book_infos(list);

            startActivityForResult(new Intent(mContext, ProjectListNewActivity.class).putExtra("data", data), 1);
        });

        findViewById(R.id.rl_agent).setOnClickListener(v -> shouStopStation());
        findViewById(R.id.rl_reason).setOnClickListener(v -> {
        });
        findViewById(R.id.tv_train_reserve_add_people).setOnClickListener(v -> {
            //添加同行人
            if ((adtNum + childNum) >= 9) {
                ToastUtil.showShort("最多出行9个人");
                return;
            }
            // Direct 12306 bookings pick passengers from the 12306 member screen; grab orders and
            // non-12306 bookings use the company member picker. Both return with request code
            // 1000.
            if (is12306 && !isRobTicket) {
                ArrayList<CommonPassengerBookInfo> list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
                StringBuilder member_ids = new StringBuilder();
                for (CommonPassengerBookInfo bean : list) {
                    // A passenger without a member id is keyed by name plus phone, so the picker
                    // can still spot that person among those already chosen. Every key, including
                    // the last, ends with a comma.
                    if (TextUtils.isEmpty(bean.getMember_id())) {
                        member_ids.append(bean.getMember_name() + bean.getMember_phone());
                        member_ids.append(",");
                    } else {
                        member_ids.append(bean.getMember_id());
                        member_ids.append(",");
                    }

                }
                startActivityForResult(new Intent(mContext, Train12306MemberActivity.class)
                        .putExtra("member_ids", member_ids.toString())
                        .putExtra("travel_type",isPersonal==1), 1000);
            } else {
                Intent intent = new Intent(mContext, ChooseMemberActivity.class);
                if (mMemberListInfo != null) {
                    intent.putExtra("member_choose", mMemberListInfo);
                }
                intent.putExtra("personal", isPersonal == 1);
                intent.putExtra("page_from", "4");
                intent.putExtra("size", 9);
                startActivityForResult(intent, 1000);
            }
        });
        findViewById(R.id.rl_contactsadd).setOnClickListener(v -> {
            // This adds an empty contact row and hands the whole list back to the adapter, so the
            // list here stays the only source of contact rows.
            contactsList.add(new ContactsInfo("", ""));
            reserveContactsAdapter.setNewData(contactsList);
        });

        ((EasyTextView) findViewById(R.id.frame_pay)).setOnClickListener(v -> {
            if (TextUtils.equals(Global.Common.Companion.getEXAMINE_SHOW(), "1")
                    && TextUtils.equals(Global.Common.Companion.getUSER_EXAMINE(), "1")
                    && TextUtils.equals(Global.Common.Companion.getEXAMINE_TYPE(), "1")) {
                if (isPersonal == 0 && TextUtils.isEmpty(mExamineId)) {
                    new CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("根据您公司的规定，没有选择申请单，仅能查看不能预订。")
                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "");
                    return;
                }
            }
            if (mTrainReservePeopleAdapter != null && !mTrainReservePeopleAdapter.getData().isEmpty()) {
                if (!checkPhone()) {
                    //预订填写手机号
                    ToastUtil.showShort("请输入正确的联系方式");
                } else {
                    // Only a direct booking is limited by remaining tickets; a ticket-grab order
                    // may list more travellers than ticketNum, since it waits for seats to appear.
                    if (!isRobTicket && mTrainReservePeopleAdapter.getData().size() > ticketNum) {
                        ToastUtil.showLong("当前预订行程余票数量不足，请分开预订或联系客服");
                        return;
                    }

                    // isAddSeat starts true, so this prompt shows on the first tap. Choosing
                    // "放弃添加" sets it false, and later taps skip the prompt until a new instance is
                    // created.
                    if (isRobTicket && isAddSeat && ExtendClass.Companion.isShowDialog(selectTrainList, selectSeatList)) {
                        new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message("备选车次未选择座席，是否去添加座席？")
                                .setPositiveButton("去添加", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                    selectSeat();
                                    return null;
                                })
                                .setNegativeButton("放弃添加", R.drawable.bg_corner_24dp_f6f6f6, R.color.color_2d2d2f, () -> {
                                    isAddSeat = false;
                                    return null;
                                })
                                .build()
                                .show(getSupportFragmentManager(), "");
                        return;
                    }

                    // A grab order may hold at most 20 plans. The message suggests dropping the
                    // overflow count of alternative trains, e.g. 23 plans gives "去掉3个".
                    if (isRobTicket && null != selectTicketSeatList && selectTicketSeatList.size() > 20) {
                        new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message("抢票方案数已超过最大限度20，当前方案数：" + selectTicketSeatList.size()
                                        + "，建议去掉" + (selectTicketSeatList.size() - 20) + "个备选车次或去掉" + (1) + "个备选日期")
                                .setPositiveButton("知道了", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null)
                                .build()
                                .show(getSupportFragmentManager(), "");
                        return;
                    }

                    //企业版不是改签进行勾选提交判断,如果使用了差旅预订，必须勾选项目
                    if (isPersonal == 0 && !isChangeOrder) {
                        if (Global.Common.Companion.getTRAIN_PROJECT().equals("0")
                                && (TextUtils.isEmpty(proNameStr)
                                || TextUtils.isEmpty(proId))) {
                            ToastUtil.showShort("请选择项目");
                            return;
                        }
                        if (Global.Common.Companion.getTRAIN_TRAVEL().equals("0")
                                && TextUtils.isEmpty(edMatter.getText().toString())) {
                            // Group "157" gets different wording for the same empty-field check.
                            if ("157".equals(Global.Common.Companion.getGroupId())) {
                                ToastUtil.showShort("请输入开票详细信息");
                            } else {
                                ToastUtil.showShort("请输入差旅事项");
                            }

                            return;
                        }

                        //该公司购买保险规则提示
                        if (isNeedInsurance) {
                            boolean isHasInsurance = false;
                            ArrayList<InsuranceBean> insList = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
                            for (InsuranceBean bean : insList) {
                                if (bean.getIsselect()) {
                                    isHasInsurance = true;
                                    break;
                                }
                            }
                            if (!isHasInsurance) {
                                ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险");
                                return;
                            }
                        }
                    }

                    //只有普通的预订需要选择报销凭证
                    if (!isChangeOrder) {
                        if (reimbursementVoucher.isEmpty()) {
                            ToastUtil.showShort("请选择报销凭证领取方式");
                            ((NestedScrollView) findViewById(R.id.scrollview)).fullScroll(NestedScrollView.FOCUS_DOWN);
                            return;
                        }

                        if (selectInfo == null && TextUtils.equals("1", Global.Common.Companion.getReimbursementVoucherSwitch())
                                && "2".equals(reimbursementVoucher)) {
                            ToastUtil.showShort("请选择邮寄地址");
                            ((NestedScrollView) findViewById(R.id.scrollview)).fullScroll(NestedScrollView.FOCUS_DOWN);
                            return;
                        }

                        if (selectInvoiceRiseInfo == null && TextUtils.equals("1", Global.Common.Companion.getReimbursementVoucherSwitch())
                                && "4".equals(reimbursementVoucher)) {
                            //只有请选择发票信息，才需要提示
                            ToastUtil.showShort("请选择发票信息");
                            ((NestedScrollView) findViewById(R.id.scrollview)).fullScroll(NestedScrollView.FOCUS_DOWN);
                            return;
                        }

                        // This check runs before the per-entry loop, so an empty recipient list
                        // and a blank email give different messages.
                        if ("4".equals(reimbursementVoucher) && mInvoiceMailSendAdapter.getData_2().isEmpty()) {
                            ToastUtil.showShort("请选择或输入电子邮箱");
                            ((NestedScrollView) findViewById(R.id.scrollview)).fullScroll(NestedScrollView.FOCUS_DOWN);
                            return;
                        }

                        if ("4".equals(reimbursementVoucher)) {
                            boolean isCheckMail = true;
                            for (InvoiceMailSendInfo info : mInvoiceMailSendAdapter.getData_2()) {
                                if (TextUtils.isEmpty(info.getMemberMail())) {
                                    isCheckMail = false;
                                    break;
                                }
                            }
                            if (!isCheckMail) {
                                ToastUtil.showShort("请输入电子邮箱");
                                ((NestedScrollView) findViewById(R.id.scrollview)).fullScroll(NestedScrollView.FOCUS_DOWN);
                                return;
                            }
                        }
                    }

                    //防止重复点击
                    if (QuickClickUtils.isFastClick()) {
                        return;
                    }

                    // A 12306 booking that is not a change order goes through the passenger count
                    // check first; all other cases call checkBook directly.
                    if (is12306 && !isChangeOrder) {
                        verifyPassengerCount();
                    } else {
                        checkBook();
                    }
                }
            } else {
                ToastUtil.showShort("请选择出行人");
            }
        });

        // Each seat button passes its column position in the selected cabin layout; the same index
        // means different letters in the business, first and second class layouts.
        findViewById(R.id.img_seattwo_one_a).setOnClickListener(v -> selectSeat(0));
        findViewById(R.id.img_seattwo_one_b).setOnClickListener(v -> selectSeat(1));
        findViewById(R.id.img_seattwo_one_c).setOnClickListener(v -> selectSeat(2));
        findViewById(R.id.img_seattwo_one_d).setOnClickListener(v -> selectSeat(3));
        findViewById(R.id.img_seattwo_one_f).setOnClickListener(v -> selectSeat(4));
        findViewById(R.id.img_seattwo_two_a).setOnClickListener(v -> selectSeat(5));
        findViewById(R.id.img_seattwo_two_b).setOnClickListener(v -> selectSeat(6));
        findViewById(R.id.tv_money_detail).setOnClickListener(v -> showDetail());
        findViewById(R.id.img_seatone_one_a).setOnClickListener(v -> selectSeat(0));
        findViewById(R.id.img_seatbusiness_one_a).setOnClickListener(v -> selectSeat(0));
        findViewById(R.id.img_seatbusiness_one_b).setOnClickListener(v -> selectSeat(1));
        findViewById(R.id.img_seatone_one_b).setOnClickListener(v -> selectSeat(1));
        findViewById(R.id.img_seatone_one_c).setOnClickListener(v -> selectSeat(2));
        findViewById(R.id.img_seatbusiness_one_c).setOnClickListener(v -> selectSeat(2));
        findViewById(R.id.img_seatbusiness_two_a).setOnClickListener(v -> selectSeat(3));
        findViewById(R.id.img_seatone_one_d).setOnClickListener(v -> selectSeat(3));
        findViewById(R.id.img_seatbusiness_two_b).setOnClickListener(v -> selectSeat(4));
        findViewById(R.id.img_seatone_two_a).setOnClickListener(v -> selectSeat(4));
        findViewById(R.id.img_seatbusiness_two_c).setOnClickListener(v -> selectSeat(5));
        findViewById(R.id.img_seatone_two_b).setOnClickListener(v -> selectSeat(5));
        findViewById(R.id.img_seatone_two_c).setOnClickListener(v -> selectSeat(6));
        findViewById(R.id.img_seattwo_two_c).setOnClickListener(v -> selectSeat(7));
        findViewById(R.id.img_seatone_two_d).setOnClickListener(v -> selectSeat(7));
        findViewById(R.id.img_seattwo_two_d).setOnClickListener(v -> selectSeat(8));
        findViewById(R.id.img_seattwo_two_f).setOnClickListener(v -> selectSeat(9));

        findViewById(R.id.previous_page).setOnClickListener(v -> finish());
    }

    /**
     * This rebuilds the counts, the per-person price rows and the total from the adapter's
     * passengers. Any passenger that is not "ADT" is priced as a child. Each passenger must have
     * at least one certificate, because get(0) is read.
     */
    private void upAllPrice() {
        adtNum = 0;
        childNum = 0;
        totalPrice = 0;
        ticketPeopleInfoArrayList = new ArrayList<>();
        ArrayList<CommonPassengerBookInfo> pcell = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();

        for (CommonPassengerBookInfo bookInfo : pcell) {
            if ("ADT".equals(bookInfo.get_passenger_type())) {
                adtNum++;

                TrainPeopleInfo info = new TrainPeopleInfo();
                info.setMember_name(bookInfo.getMember_name());
                info.setCertification_type(((CommonPassengerCertificatesInfo) bookInfo.getCommon_passenger_certificates().get(0)).getCertification_type());
                info.setMember_english_name(bookInfo.getMember_english_name());
                info.setPrice(String.valueOf(adtPrice));
                info.setPassenger_type(bookInfo.getPassenger_type());
                ticketPeopleInfoArrayList.add(info);
            } else {
                childNum++;

                TrainPeopleInfo info = new TrainPeopleInfo();
                info.setMember_name(bookInfo.getMember_name());
                info.setCertification_type(((CommonPassengerCertificatesInfo) bookInfo.getCommon_passenger_certificates().get(0)).getCertification_type());
                info.setMember_english_name(bookInfo.getMember_english_name());
                info.setPrice(String.valueOf(childPrice));
                info.setPassenger_type(bookInfo.getPassenger_type());
                ticketPeopleInfoArrayList.add(info);
            }
            // The total is recomputed inside the loop, so only the last pass counts. With no
            // passengers the loop never runs and the total stays 0.
            totalPrice = adtPrice * adtNum + childPrice * childNum;

            //算上选择的保险价格
            if (trainReserveInsuranceAdapter != null) {
                ArrayList<InsuranceBean> insList = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
                if (!insList.isEmpty()) {
                    for (int i = 0; i < insList.size(); i++) {
                        if (insList.get(i).getIsselect()) {
                            // Each selected insurance is charged once per person. For example, 2
                            // adults at 100 and 1 child at 50 with one 20 insurance gives 250 + 60
                            // = 310. The price strings must parse as floats, or parseFloat throws.
                            totalPrice += (Float.parseFloat(insList.get(i).getInsurance_price()) * (adtNum + childNum));
                        }
                    }
                }
            }

            // The per-person service fee is added only for new bookings, never for change orders.
            if (!isChangeOrder) {
                //算上服务费
                totalPrice += (Float.parseFloat(service_price) * (adtNum + childNum));
            }
        }
        tvMoneyPrice.setText(String.valueOf(totalPrice));

        // Grab orders always hide the child tip; otherwise it shows when there is at least one
        // child.
        if (isRobTicket) {
            childTip.setVisibility(View.GONE);
        } else {
            childTip.setVisibility(childNum > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The close listeners are set again on every call; setting them again just replaces the old
     * ones. The detail numbers come from the last upAllPrice run, not a fresh count.
     */
    private void showDetail() {
        findViewById(R.id.rl_bottomdetail_minus).setOnClickListener(v -> rlBottomDetail.setVisibility(View.GONE));
        findViewById(R.id.tv_bottom_show).setOnClickListener(v -> rlBottomDetail.setVisibility(View.GONE));
        rlBottomDetail.setVisibility(View.VISIBLE);

        // For grab orders the amount shown is labelled as the highest fare, because the train and
        // seat are not yet fixed.
        if (isRobTicket) {
            ((TextView) findViewById(R.id.tv_bottom_price)).setText("最高票价:");
        } else {
            ((TextView) findViewById(R.id.tv_bottom_price)).setText("票价:");
        }

        detailServerPrice.setText(service_price);
        detailTicketPeople.setText("x" + (adtNum + childNum) + "人");
        serviceTicketPeople.setText("x" + (adtNum + childNum) + "人");
        detailTicketPrice.setText(String.valueOf(adtPrice * adtNum + childPrice * childNum));

        ArrayList<InsuranceBean> insList = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
        ArrayList<InsuranceBean> list = new ArrayList<>();
        for (int i = 0; i < insList.size(); i++) {
            if (insList.get(i).getIsselect()) {
                list.add(insList.get(i));
            }
        }

        TrainPeopleAdapter trainPeopleAdapter = new TrainPeopleAdapter(ticketPeopleInfoArrayList);
        rvPeople.setLayoutManager(new LinearLayoutManager(mContext));
        rvPeople.setAdapter(trainPeopleAdapter);

        if (isChangeOrder) {
            rvDetail.setVisibility(View.GONE);
        } else {
            // The insurance adapter receives the "xN人" text as its head count label, so its format
            // is shared with detailTicketPeople.
            TrainReserveDetailInsuranceAdapter trainReserveDetailInsuranceAdapter = new TrainReserveDetailInsuranceAdapter(list, detailTicketPeople.getText().toString());
            rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
            rvDetail.setAdapter(trainReserveDetailInsuranceAdapter);
        }
    }

}
