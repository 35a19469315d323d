/*
 * Runs a flight-ticket refund screen. It reads an order from the launching intent, lets the user
 * tick passengers and flight segments, and submits a refund application through a chain of network
 * calls. The tick flags live on the order's own passenger, ticket and segment objects, which both
 * list adapters and the request builders share. Pressing submit runs applyChanging, then
 * changingCheck. Private orders go straight to chooseReason; other orders pass through
 * changingApproval first. From the reason picker, the flow reaches confirmRefund either directly,
 * through a fee prompt, or through getDeductAmount. Passenger 0's segment ticks serve as the
 * template copied to every other passenger, and segment status tags drive the labels and warning
 * dialogs.
 */
package ming.iatavip.nuanjie.activity.plane;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.adapter.ChangeRefundReasonAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlaneChangingPassengerAdapter;
import ming.iatavip.nuanjie.adapter.plane.PlaneChangingSegAdapter;
import ming.iatavip.nuanjie.base.BaseActivity;
import ming.iatavip.nuanjie.bean.hotel.BaseResponse;
import ming.iatavip.nuanjie.bean.hotel.ChangeRefundResponse;
import ming.iatavip.nuanjie.bean.hotel.ChangingApprovalResponse;
import ming.iatavip.nuanjie.bean.hotel.CheckChangeRefundResponse;
import ming.iatavip.nuanjie.bean.hotel.DeductAmountResponse;
import ming.iatavip.nuanjie.bean.hotel.ReasonInfo;
import ming.iatavip.nuanjie.bean.hotel.SegmentDeduct;
import ming.iatavip.nuanjie.bean.request.PlaneChangingRequestBean;
import ming.iatavip.nuanjie.bean.respone.BasicResponse;
import ming.iatavip.nuanjie.bean.respone.FlightInfoSegment;
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2;
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse;
import ming.iatavip.nuanjie.bean.respone.PlaneTicketListBean;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment;
import ming.iatavip.nuanjie.http.BaseResponseObserver;
import ming.iatavip.nuanjie.http.Retrofit;
import ming.iatavip.nuanjie.manager.UserManager;
import ming.iatavip.nuanjie.utils.AppUtil;
import ming.iatavip.nuanjie.utils.ExtendClass;
import ming.iatavip.nuanjie.utils.ToastUtil;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens for clicks on the submit button and the notice text. initView depends on mOrderBean, and
 * only initToolBar assigns it, so the base class must call initToolBar before initView.
 */
public class PlaneRefundActivity extends BaseActivity implements View.OnClickListener {
    private ConstraintLayout reasonDialog;
    private RecyclerView reasonRv;
    private TextView cancelTv;
    private TextView confirmTv;
    private TextView zyTV;
    private TextView fzyTV;
    /**
     * Starts at 1 and is overwritten by the chosen reason's change_type. A value of 1 routes
     * confirmation through the fee checks; any other value submits directly.
     */
    private int mChangeType = 1;
    /**
     * Description of the chosen reason, written into the request as its remark.
     */
    private String mChangeReason = "";
    private TextView flightTv;
    private TextView memberTv;
    private SignKeyWordTextView noticeTv;
    /**
     * Segment ids taken from passenger 0's ticked segments. applyChanging and getDeductAmount each
     * rebuild it from scratch.
     */
    ArrayList<String> sids;
    private Button btn;
    /**
     * Reassigned for every segment inside applyChanging, so after that loop it holds only the last
     * segment's bean.
     */
    PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean flightInfoBean;
    private PlaneChangingSegAdapter segAdapter;
    private PlaneOrderDetailResponse mOrderBean;
    /**
     * Assigned only by changingApproval, so it stays null for private orders that skip that call.
     * confirmRefund reads it to decide whether to add approval fields.
     */
    private ChangingApprovalResponse approvalResponse;

    @Override
    public void initToolBar() {

        // Every other method reads this order, and initView dereferences it at once, so the intent
        // must carry it under "data".
        mOrderBean = (PlaneOrderDetailResponse) getIntent().getSerializableExtra("data");
        // The shared toolbar is hidden, so the layout's own iv_left arrow provides the back
        // action.
        mCommonToolbar.setVisibility(View.GONE);
        setToolBar();
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        mCommonToolbar.setCenterTitle("退票");
    }

    @Override
    public void initView() {
        reasonDialog = (ConstraintLayout) findViewById(R.id.reason_dialog);
        reasonRv = (RecyclerView) findViewById(R.id.reason_rv);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        confirmTv = (TextView) findViewById(R.id.confirm_tv);
        zyTV = (TextView) findViewById(R.id.zy_tv);
        fzyTV = (TextView) findViewById(R.id.fzy_tv);
        memberTv = (TextView) findViewById(R.id.member_tv);
        // Each passenger tick reruns onPassengerChoose. That clears every segment tick and
        // recomputes both segment labels from the passengers now selected.
        PlaneChangingPassengerAdapter passengerAdapter = new PlaneChangingPassengerAdapter(mOrderBean.getPassenger_list2(), () -> {
            onPassengerChoose();
            return null;
        });
        RecyclerView passengerRv = findViewById(R.id.passenger_rv);
        passengerRv.setLayoutManager(new LinearLayoutManager(mContext));
        passengerRv.setAdapter(passengerAdapter);
        flightTv = findViewById(R.id.flight_tv);
        // The segment list shows only passenger 0's tickets. The callback receives a segment
        // position and that row's tag. A non-empty tag means the row carries a status: one
        // containing "0" (the mixed result of showTag) opens showDialog. Any non-empty tag returns
        // early, without syncing the ticks.
        segAdapter = new PlaneChangingSegAdapter(mOrderBean.getPassenger_list2().get(0).getTicket_list(), (integer, s) -> {
            if (!TextUtils.isEmpty(s)) {
                if (s.contains("0")) {
                    showDialog(integer, s);
                }
                return null;
            }
            // Checks whether at least one passenger is ticked before a segment tick is allowed to
            // stand.
            boolean mb = false;
            for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                    mb = true;
                    break;
                }
            }
            // With no passenger ticked, every segment tick on passenger 0's tickets is cleared, a
            // prompt asks the user to pick a traveller first, and the list is redrawn.
            if (!mb) {
                for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                    for (int j = 0; j < mOrderBean.getPassenger_list2().get(0).getTicket_list().size(); j++) {
                        for (int k = 0; k < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                            mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).setChecked(false);
                        }
                    }
                }
                ToastUtil.showLong("请先选择出行人");
                segAdapter.notifyDataSetChanged();
            }
            // Copies passenger 0's ticks onto passengers 1 and up, matched by ticket index j and
            // segment index k. For example, with two passengers holding one two-segment ticket
            // each, ticking passenger 0's segment 1 also sets passenger 1's ticket 0, segment 1.
            // Passenger 0 must have at least as many tickets and segments as each other passenger,
            // or the lookups go out of range.
            for (int i = 1; i < mOrderBean.getPassenger_list2().size(); i++) {
                for (int j = 0; j < mOrderBean.getPassenger_list2().get(i).getTicket_list().size(); j++) {
                    for (int k = 0; k < mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                        mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).setChecked(mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getChecked());
                    }
                }
            }
            return null;
        });
        RecyclerView segRv = findViewById(R.id.seg_rv);
        segRv.setLayoutManager(new LinearLayoutManager(mContext));
        segRv.setAdapter(segAdapter);
        noticeTv = (SignKeyWordTextView) findViewById(R.id.notice_tv);
        btn = (Button) findViewById(R.id.btn);
        // The texts and listeners are set before the initial segment labels are computed.
        initData();
        // A single-passenger order is ticked automatically, so its labels come from that
        // passenger. Otherwise nobody is ticked yet, and the empty strings make setSegStatus
        // derive both labels from all passengers through getStatus.
        if (mOrderBean.getPassenger_list2().size() == 1) {
            mOrderBean.getPassenger_list2().get(0).setChecked(true);
            onPassengerChoose();
        } else {
            setSegStatus(1, "");
            setSegStatus(2, "");
        }
    }

    /**
     * Fills the static titles, notice and button text. setSignText marks the service phone number
     * inside the notice, and tapping the notice dials that number.
     */
    private void initData() {
        memberTv.setText("退票出行人");
        flightTv.setText("选择退票的航班");
        noticeTv.setText("退票说明:\n1、如已办理选座值机业务，请先取消选座值机后再提交退票申请；\n2、根据航司规定，往返或联程出在一个票号上时，第一程未使用的情况下，两段行程只能同退同改，无法分开办理退改业务。 改签后再退票，票款可能需退还至乘机人银行卡上，如有其它疑问请致电客服:" + Global.Common.Companion.getSERVICE_TEL_PHONE());
        btn.setText("提交退票申请");
        noticeTv.setSignText(Global.Common.Companion.getSERVICE_TEL_PHONE());
        initListener();
    }

    private void initListener() {
        noticeTv.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    /**
     * Fetches refund reasons with type argument "2" and splits them into two tabs: change_type 1,
     * and everything else. The picker is an in-layout overlay, not a dialog. Its confirm handler
     * writes the chosen type and remark into reqBean and picks the next step. Each call registers
     * new listeners that capture this call's reqBean, replacing any from an earlier call.
     */
    private void chooseReason(PlaneChangingRequestBean reqBean) {
        showProDialog();
        Retrofit.Companion.getRetrofit().planeChangingReason(UserManager.getUserId(), "2").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ChangeRefundResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ChangeRefundResponse> cBaseResponse) {
                        dismissProDialog();
                        if ("10000".equals(cBaseResponse.getRet_code())) {
                            ArrayList<ReasonInfo> reasons = new ArrayList<>();
                            ArrayList<ReasonInfo> fzyReasons = new ArrayList<>();
                            for (ReasonInfo info : cBaseResponse.getData().getRefund_or_change_reasons()) {
                                if (info.getChange_type() == 1) {
                                    reasons.add(info);
                                } else {
                                    fzyReasons.add(info);
                                }
                            }
                            // The overlay is a view in this activity's layout. Cancel only hides
                            // it and leaves mChangeType and mChangeReason as they were.
                            reasonDialog.setVisibility(View.VISIBLE);
                            // A wrapping row layout lets the reason chips flow onto several lines.
                            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
                            manager.setFlexDirection(FlexDirection.ROW);
                            manager.setFlexWrap(FlexWrap.WRAP);
                            manager.setAlignItems(AlignItems.STRETCH);
                            reasonRv.setLayoutManager(manager);
                            // The picker opens on the change_type 1 list.
                            ChangeRefundReasonAdapter reasonAdapter = new ChangeRefundReasonAdapter(reasons);
                            reasonRv.setAdapter(reasonAdapter);
                            cancelTv.setOnClickListener(view -> {
                                reasonDialog.setVisibility(View.GONE);
                            });
                            zyTV.setOnClickListener(view -> {
                                zyTV.setTextColor(ContextCompat.getColor(mContext, R.color.btc));
                                fzyTV.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                                // Each tab switch attaches a new adapter built from that tab's
                                // list.
                                ChangeRefundReasonAdapter reasonAdapter1 = new ChangeRefundReasonAdapter(reasons);
                                reasonRv.setAdapter(reasonAdapter1);
                            });
                            fzyTV.setOnClickListener(view -> {
                                zyTV.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                                fzyTV.setTextColor(ContextCompat.getColor(mContext, R.color.btc));
                                ChangeRefundReasonAdapter reasonAdapter1 = new ChangeRefundReasonAdapter(fzyReasons);
                                reasonRv.setAdapter(reasonAdapter1);
                            });
                            confirmTv.setOnClickListener(view -> {
                                // The choice is read from the adapter currently attached to the
                                // list, so the reason tab shown last is used.
                                ChangeRefundReasonAdapter shownAdapter = (ChangeRefundReasonAdapter) reasonRv.getAdapter();
                                // A choice of -1 means nothing is selected on the attached
                                // adapter, so the overlay stays open.
                                if (shownAdapter.getChoose() == -1) {
                                    ToastUtil.showLong("请选择原因");
                                } else {
                                    mChangeType = shownAdapter.getItem(shownAdapter.getChoose()).getChange_type();
                                    mChangeReason = shownAdapter.getItem(shownAdapter.getChoose()).getDescription();
                                    reqBean.setChange_type(mChangeType);
                                    reqBean.setRemark(mChangeReason);

                                    reasonDialog.setVisibility(View.GONE);
                                    // Only change_type 1 goes through fee handling.
                                    // ExtendClass.isPreference, evaluated on the segment adapter,
                                    // decides between a generic possible-fee notice and fetching
                                    // actual amounts. Every other type submits at once.
                                    if (mChangeType == 1) {
                                        boolean isHalf = ExtendClass.Companion.isPreference(segAdapter);
                                        if (isHalf) {
                                            // The notice cannot be dismissed by tapping outside.
                                            // Its phone text dials the service line, "continue"
                                            // submits the request, and "cancel" does nothing
                                            // further.
                                            new CommonDialogFragment.Builder()
                                                    .header("退票提示")
                                                    .simpleTextMessage(SimpleText.from("根据航司规定本次退票可能会产生退票费用，具体金额以航司审核为准。如有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                                                    .setTextOnclick(() -> {
                                                        AppUtil.Companion.callPhone(PlaneRefundActivity.this, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                                        return null;
                                                    })
                                                    .setPositiveButton("继续退票", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                                        confirmRefund(reqBean);
                                                        return null;
                                                    })
                                                    .setNegativeButton("取消退票", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> null)
                                                    .setCancelable(false)
                                                    .build().show(getSupportFragmentManager(), "dialog");
                                        } else {
                                            getDeductAmount(reqBean);
                                        }
                                    } else {
                                        confirmRefund(reqBean);
                                    }

                                }
                            });
                        } else {
                            ToastUtil.showLong(cBaseResponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Collects the ticked segment ids from passenger 0 and asks the server for each segment's
     * deduction. If any amount comes back empty, it shows the generic fee notice and stops.
     * Otherwise it sums the amounts, multiplies the sum by the number of ticked passengers, and
     * shows the estimate before submission.
     */
    private void getDeductAmount(PlaneChangingRequestBean reqBean) {
        sids = new ArrayList<>();
        for (int j = 0; j < mOrderBean.getPassenger_list2().get(0).getTicket_list().size(); j++) {
            for (int k = 0; k < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                if (mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getChecked()) {
                    sids.add(mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSeg_id());
                }
            }
        }
        showProDialog();
        Retrofit.Companion.getRetrofit().getDeductAmount("2", sids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DeductAmountResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends DeductAmountResponse> dataBaseResponse) {
                        dismissProDialog();
                        if ("10000".equals(dataBaseResponse.getRet_code())) {
                            double totalDeductAmount = 0.00;
                            // Example: segment amounts "120.5" and "80" sum to 200.5. With two
                            // passengers ticked, finalDeduct is 401.0 and the message shows
                            // "¥401.0".
                            for (int i = 0; i < dataBaseResponse.getData().getSegment_deduct_amount_list().size(); i++) {
                                if (TextUtils.isEmpty(dataBaseResponse.getData().getSegment_deduct_amount_list().get(i).getDeduct_amount())) {
                                    new CommonDialogFragment.Builder()
                                            .header("退票提示")
                                            .simpleTextMessage(SimpleText.from("根据航司规定本次退票可能会产生退票费用，具体金额以航司审核为准。如有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                                            .setTextOnclick(() -> {
                                                AppUtil.Companion.callPhone(PlaneRefundActivity.this, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                                return null;
                                            })
                                            .setPositiveButton("继续退票", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                                confirmRefund(reqBean);
                                                return null;
                                            })
                                            .setNegativeButton("取消退票", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> null)
                                            .setCancelable(false)
                                            .build().show(getSupportFragmentManager(), "dialog");
                                    // The -1 flags that the generic notice has already been shown,
                                    // so the estimate dialog below is skipped.
                                    totalDeductAmount = -1;
                                    break;
                                } else {
                                    // Double.parseDouble throws NumberFormatException for text
                                    // that is not a number.
                                    double amount = TextUtils.isEmpty(dataBaseResponse.getData().getSegment_deduct_amount_list().get(i).getDeduct_amount()) ? 0 : Double.parseDouble(dataBaseResponse.getData().getSegment_deduct_amount_list().get(i).getDeduct_amount());
                                    totalDeductAmount += amount;
                                }
                            }
                            // An empty segment list leaves the total at 0, so the estimate dialog
                            // shows ¥0.0.
                            if (totalDeductAmount != -1) {
                                double finalDeduct = 0.00;
                                // Every ticked passenger is charged the same total computed from
                                // passenger 0's segments.
                                for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                                    if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                                        finalDeduct = finalDeduct + totalDeductAmount;
                                    }
                                }
                                new CommonDialogFragment.Builder()
                                        .simpleTextMessage(SimpleText.from("根据航司规定本次退票预计收取退票费：\n¥" + finalDeduct + "，最终结果以航司实际退款为准。").all("¥" + finalDeduct + "，最终结果以航司实际退款为准。").textColor(R.color.color_ef6e33))
                                        .setPositiveButton("继续退票", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                                            confirmRefund(reqBean);
                                            return null;
                                        })
                                        .setNegativeButton("取消退票", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> null)
                                        .setCancelable(false)
                                        .build().show(getSupportFragmentManager(), "dialog");
                            }
                        } else {
                            ToastUtil.showLong(dataBaseResponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Builds the refund request with apply_type 2, the order number, and the segment ids ticked on
     * passenger 0. It adds one ticket entry per ticked passenger's ticket that has at least one
     * ticked segment. It then checks through ExtendClass.isSelectPlan that a flight is selected.
     * If any included segment carries the airline sale flag, it warns first; otherwise it goes
     * straight to changingCheck.
     */
    public void applyChanging() {
        PlaneChangingRequestBean reqBean = new PlaneChangingRequestBean();
        reqBean.setMember_id(UserManager.getUserId());
        reqBean.setApply_type(2);
        reqBean.setOrder_id(mOrderBean.getAir_ticket_order_info().getOrder_no());
        sids = new ArrayList<>();
        for (int j = 0; j < mOrderBean.getPassenger_list2().get(0).getTicket_list().size(); j++) {
            for (int k = 0; k < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                if (mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getChecked()) {
                    sids.add(mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSeg_id());
                }
            }
        }
        reqBean.setApply_segment_ids(sids);
        ArrayList<PlaneChangingRequestBean.TicketFlightInfoBean> refundInfos = new ArrayList<>();
        // number of segments sold on the airline's official site
        int isNwtg = 0;
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            PassengerListInfo2 info = mOrderBean.getPassenger_list2().get(i);
            if (info.getChecked()) {
                for (int j = 0; j < info.getTicket_list().size(); j++) {
                    PlaneChangingRequestBean.TicketFlightInfoBean ticketInfo = new PlaneChangingRequestBean.TicketFlightInfoBean();
                    ticketInfo.setTicket_no(info.getTicket_list().get(j).getTicket_no());
                    // The ticket's own tick is reset here and set again below if any of its
                    // segments is ticked, so ticket flags on the order are overwritten each time
                    // this runs.
                    info.getTicket_list().get(j).setChecked(false);
                    ArrayList<PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean> infoBeans = new ArrayList<>();
                    // Every segment of a ticket goes into its flight list, not just the ticked
                    // ones. A ticket with segment A ticked and segment B unticked still sends both
                    // A and B.
                    for (FlightInfoSegment segment : info.getTicket_list().get(j).getFlight_passenger_segment_info_list()) {
                        flightInfoBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean();
                        PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean originalBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean();
                        originalBean.setDpt_airport(segment.getDpt_airport());
                        originalBean.setArr_airport(segment.getArr_airport());
                        originalBean.setFlight_no(segment.getFlight_no());
                        flightInfoBean.setOriginal_flight_info(originalBean);
                        infoBeans.add(flightInfoBean);
                        if (segment.getAir_line_sale_flag()) {
                            isNwtg++;
                        }
                        if (segment.getChecked()) {
                            info.getTicket_list().get(j).setChecked(true);
                        }
                    }
                    if (info.getTicket_list().get(j).getChecked()) {
                        ticketInfo.setFlight_infos(infoBeans);
                        refundInfos.add(ticketInfo);
                    }
                }
            }
        }
        // This check runs after the loop above, so the ticket flags on the order are already
        // updated even when it fails and returns.
        boolean isSelectPlanCh = ExtendClass.Companion.isSelectPlan(segAdapter);
        if (!isSelectPlanCh) {
            ToastUtil.showLong("请选择航班");
            return;
        }
        reqBean.setTicket_no_and_flight_infos(refundInfos);
        // The warning only delays the flow. "Confirm" continues to changingCheck, and "cancel"
        // ends the flow with nothing sent.
        if (isNwtg > 0) {
            new CommonDialogFragment.Builder()
                    .message("需退改行程，含航司官网票退改速度较慢，请耐心等待")
                    .setPositiveButton("确定", R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> {
                        changingCheck(reqBean);
                        return null;
                    })
                    .setNegativeButton("取消", null, null, () -> {
                        return null;
                    })
                    .build()
                    .show(getSupportFragmentManager(), "");
        } else {
            changingCheck(reqBean);
        }

    }

    /**
     * Asks the server to validate the request. When ret_code is "10000", private orders go
     * directly to the reason picker and the rest go through changingApproval. Any other code shows
     * the server message in a dialog that cannot be dismissed by tapping outside.
     */
    private void changingCheck(PlaneChangingRequestBean reqBean) {
        showProDialog();
        Retrofit.Companion.getRetrofit().planeChangingCheck(reqBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<CheckChangeRefundResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends CheckChangeRefundResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            if (mOrderBean.getAir_ticket_order_info().is_private()) {
                                chooseReason(reqBean);
                            } else {
                                changingApproval(reqBean);
                            }
                        } else {
                            new CommonDialogFragment.Builder().setCancelable(false).message(response.getRet_msg()).setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null).build()
                                    .show(getSupportFragmentManager(), "dialog");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Sends the member ids of the ticked passengers, with arguments "1" and "2", to the approval
     * check. If the response allows ordering, it opens the reason picker; otherwise it shows the
     * server's prompt message.
     */
    private void changingApproval(PlaneChangingRequestBean reqBean) {
        showProDialog();
        ArrayList<String> checkPsgs = new ArrayList<>();
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                checkPsgs.add(mOrderBean.getPassenger_list2().get(i).getMember_id());
            }
        }
        Retrofit.Companion.getRetrofit().changingApproval(UserManager.getUserId(), "1", "2", checkPsgs)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ChangingApprovalResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ChangingApprovalResponse> response) {
                        dismissProDialog();
                        // Stored before the return code is examined, so approvalResponse reflects
                        // the latest response even when the code is not "10000". confirmRefund
                        // later reads it.
                        approvalResponse = response.getData();
                        if ("10000".equals(response.getRet_code())) {
                            if (approvalResponse.getCan_order()) {
                                chooseReason(reqBean);
                            } else {
                                new CommonDialogFragment.Builder().setCancelable(false).message(approvalResponse.getPrompt_msg()).setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null).build()
                                        .show(getSupportFragmentManager(), "dialog");
                            }
                        } else {
                            ToastUtil.showLong(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Submits the final application. It is reached from the reason picker, the fee notices and the
     * estimate dialog, all carrying the same reqBean.
     */
    private void confirmRefund(PlaneChangingRequestBean bean) {
        showProDialog();
        // The approval fields are copied only when a stored approval response reports apply as
        // true. Private orders, and responses where apply is false or null, submit without them.
        if (approvalResponse != null && approvalResponse.getApply() != null && approvalResponse.getApply()) {
            bean.setApply_user_id(approvalResponse.getApply_user_id());
            bean.setApproval_apply_type(approvalResponse.getApply_type());
            bean.setPredefined_rule_id(approvalResponse.getPredefined_rule_id());
        }
        Retrofit.Companion.getRetrofit().planeChangingApply(bean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends BasicResponse> response) {
                        dismissProDialog();
                        if ("10000".equals(response.getRet_code())) {
                            ToastUtil.showLong("退票申请已提交");
                            // Posts the string "plane_order_status_refresh" on the default
                            // EventBus so any subscriber can refresh order state before this
                            // screen closes.
                            EventBus.getDefault().post("plane_order_status_refresh");
                            finish();
                        } else if ("99012".equals(response.getRet_code())) {
                            login();
                        } else {
                            ToastUtil.showLong(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Handles the two views registered in initListener: the button starts the refund flow and the
     * notice dials the service number.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                applyChanging();
                break;
            case R.id.notice_tv:
                AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                break;
            default:
                break;
        }
    }

    /**
     * Clears every ticket and segment tick on all passengers, then gathers the status tags of
     * ticked passengers only. The first segment of the first ticket goes into tag1; every other
     * segment goes into tag2. Example: one ticked passenger with a single ticket tagged "0" then
     * "1" gives tag1 "0" and tag2 "1". showTag then maps these to an empty label and the
     * refund-in-progress label.
     */
    private void onPassengerChoose() {
        StringBuilder tag1 = new StringBuilder();
        StringBuilder tag2 = new StringBuilder();
        // Stays false throughout, so this loop only ever unticks.
        Boolean mb = false;
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            for (int j = 0; j < mOrderBean.getPassenger_list2().get(i).getTicket_list().size(); j++) {
                mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).setChecked(mb);
                for (int k = 0; k < mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                    mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).setChecked(mb);
                    if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                        if (j == 0 && k == 0) {
                            tag1.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                        } else {
                            tag2.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                        }
                    }
                }
            }
        }
        setSegStatus(1, tag1.toString());
        setSegStatus(2, tag2.toString());
        segAdapter.notifyDataSetChanged();
    }

    /**
     * An empty str means no tags were gathered, so the label is derived from all passengers
     * through getStatus. Otherwise str is mapped directly with showTag. Position 1 sets the
     * adapter's first label; any other value sets the second.
     */
    private void setSegStatus(int seg, String str) {
        String tag = "";
        if (str.isEmpty()) {
            tag = getStatus(seg);
        } else {
            tag = showTag(str);
        }
        if (seg == 1) segAdapter.setTag1(tag);
        else segAdapter.setTag2(tag);
    }

    /**
     * Splits tags the same way as onPassengerChoose but ignores passenger ticks. If the chosen
     * string contains any "0", it returns an empty label. Example: two passengers whose first
     * segments are both "2" give "22", which maps to the refunded label.
     */
    private String getStatus(int seg) {
        StringBuilder tag1 = new StringBuilder();
        StringBuilder tag2 = new StringBuilder();
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            for (int j = 0; j < mOrderBean.getPassenger_list2().get(i).getTicket_list().size(); j++) {
                for (int k = 0; k < mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                    if (j == 0 && k == 0) {
                        tag1.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                    } else {
                        tag2.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                    }
                }
            }
        }
        String tag = "";
        if (seg == 1) {
            if (!tag1.toString().contains("0")) {
                tag = showTag(tag1.toString());
            }
        } else {
            if (!tag2.toString().contains("0")) {
                tag = showTag(tag2.toString());
            }
        }
        return tag;
    }

    /**
     * Treats str as a run of single-digit segment tags and returns a label only when exactly one
     * digit from 0 to 4 occurs. "1" maps to refund in progress, "2" to refunded, "3" to change in
     * progress and "4" to changed. Only "0" gives an empty label. Any mix, such as "12", or an
     * empty string gives "0".
     */
    private String showTag(String str) {
        if (str.contains("0") && !str.contains("1") && !str.contains("2") && !str.contains("3") && !str.contains("4")) {
            return "";
        } else if (!str.contains("0") && str.contains("1") && !str.contains("2") && !str.contains("3") && !str.contains("4")) {
            return "退票处理中";
        } else if (!str.contains("0") && !str.contains("1") && str.contains("2") && !str.contains("3") && !str.contains("4")) {
            return "已退票";
        } else if (!str.contains("0") && !str.contains("1") && !str.contains("2") && str.contains("3") && !str.contains("4")) {
            return "改签处理中";
        } else if (!str.contains("0") && !str.contains("1") && !str.contains("2") && !str.contains("3") && str.contains("4")) {
            return "已改签";
        } else {
            return "0";
        }
    }

    /**
     * Lists the names of ticked passengers whose segment at this position has a tag other than
     * "0". Position 1 checks the first segment of the first ticket. Position 2 checks the second
     * segment when passenger 0 has a single ticket, otherwise the first segment of the second
     * ticket, so those indices must exist. With no matching name, nothing is shown.
     */
    private void showDialog(int seg, String tag) {
        StringBuilder sb = new StringBuilder();
        if (seg == 1) {
            for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                if (mOrderBean.getPassenger_list2().get(i).getChecked()
                        && !mOrderBean.getPassenger_list2().get(i).getTicket_list().get(0).getFlight_passenger_segment_info_list().get(0).getSegment_tag().equals("0")) {
                    sb.append(mOrderBean.getPassenger_list2().get(i).getPsg_name());
                    sb.append(" ");
                }
            }
        } else {
            if (mOrderBean.getPassenger_list2().get(0).getTicket_list().size() == 1) {
                for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                    if (mOrderBean.getPassenger_list2().get(i).getChecked()
                            && !mOrderBean.getPassenger_list2().get(i).getTicket_list().get(0).getFlight_passenger_segment_info_list().get(1).getSegment_tag().equals("0")) {
                        sb.append(mOrderBean.getPassenger_list2().get(i).getPsg_name());
                        sb.append(" ");
                    }
                }
            } else {
                for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                    if (mOrderBean.getPassenger_list2().get(i).getChecked()
                            && !mOrderBean.getPassenger_list2().get(i).getTicket_list().get(1).getFlight_passenger_segment_info_list().get(0).getSegment_tag().equals("0")) {
                        sb.append(mOrderBean.getPassenger_list2().get(i).getPsg_name());
                        sb.append(" ");
                    }
                }
            }

        }
        if (TextUtils.isEmpty(sb.toString())) return;
        // Removing "已" turns a label such as "已退票" into the bare action "退票". Removing "0" leaves
        // an empty action word for the mixed-status tag.
        String text = "出行人（" + sb.toString() + "）已经将该行程操作" + tag.replace("已", "").replace("0", "") + "请将该出行人取消勾选，再操作退票";
        new CommonDialogFragment.Builder().header(getString(R.string.warm_prompt)).message(text).setPositiveButton(getString(R.string.i_know), R.drawable.bg_common_button_brand_gradient_round, R.color.tcp, () -> null).build()
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * The base class inflates this layout, which must contain every id looked up in initToolBar
     * and initView.
     */
    @Override
    public int getContentResId() {
        return R.layout.activity_plane_refund;
    }

}
