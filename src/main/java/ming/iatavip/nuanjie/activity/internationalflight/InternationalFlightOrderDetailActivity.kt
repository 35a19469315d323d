/*
 * Shows one international flight order fetched by the presenter and lets the user cancel it,
 * submit it for approval, pay for it, or view its price breakdown. initView reads the order id
 * from the intent and asks the presenter for the detail; the presenter answers through
 * detailSucceed, cancelSucceed and createExamineSucceed. detailSucceed stores the response in
 * mOrderDetail, then fills the header, status, buttons, flight legs, passengers, contacts and
 * payment fields. The buttons and the price overlay read mOrderDetail later, so they act on
 * whatever the last loaded detail was. Every reload rebinds all views and listeners from scratch.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_international_flight_order_detail_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.adapter.OrderDetailContactAdapter
import ming.iatavip.nuanjie.adapter.internationalflight.InternationPlanLegOutAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailInsuranceAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneOrderDetailMemberAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.bean.InitFlightInfo
import ming.iatavip.nuanjie.bean.IntlFlightLuggage
import ming.iatavip.nuanjie.bean.SegmentResInfo
import ming.iatavip.nuanjie.bean.common.InternationalPayInfo
import ming.iatavip.nuanjie.bean.common.SegmentInfos
import ming.iatavip.nuanjie.bean.respone.InternationalLuggageInfo
import ming.iatavip.nuanjie.bean.respone.InternationalRefundAndChangInfo
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.SegmentListInfo
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.common.ShowRejectReasonFragment
import ming.iatavip.nuanjie.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own contract View: the presenter's callbacks land in the overrides below, and the
 * buttons' labels, set in detailSucceed, decide what each click does.
 */
class InternationalFlightOrderDetailActivity :
    BaseMvpActivity<InternationalFlightOrderDetailContract.View, InternationalFlightOrderDetailPresenter>(),
    InternationalFlightOrderDetailContract.View {
    override fun getContentResId(): Int = R.layout.activity_international_flight_order_detail_layout
    override fun initToolBar() {
        // The shared toolbar is hidden because this layout has its own back arrow, title and
        // refresh control.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity)
        back_iv.setOnClickListener {
            // RESULT_OK is set on every exit path so the caller can refresh its list whether or
            // not anything changed.
            setResult(Activity.RESULT_OK)
            finish()
        }
        refresh.setOnClickListener {
            // A manual reload runs detailSucceed again, which overwrites every label, visibility
            // and listener from the fresh response.
            mPresenter?.getOrderDetail(mOrderId)
        }
    }

    /**
     * Empty until initView reads the intent extra; it is the id sent in every presenter request
     * and passed on to the payment screen.
     */
    var mOrderId = ""
    /**
     * Last detail from detailSucceed; null until the first load succeeds, so the pay and price
     * overlay code reads its fields through safe calls.
     */
    private var mOrderDetail: PlaneOrderDetailResponse? = null

    override fun initView() {
        // The presenter is created and attached here, before getOrderDetail, so the null-safe
        // calls below reach a live presenter.
        mPresenter = InternationalFlightOrderDetailPresenter()
        mPresenter?.attachView(this)
        // The id arrives under the key "hotel_order_id" even on this flight screen; if it is
        // absent, mOrderId stays empty and the request is still sent with it.
        if (intent.hasExtra("hotel_order_id")) {
            mOrderId = intent.getStringExtra("hotel_order_id").toString()
        }
        mPresenter?.getOrderDetail(mOrderId)
        // btn1 reacts only when its label matches the cancel_order string resource; any other
        // label makes the click do nothing.
        btn1.setOnClickListener {
            if (btn1.text.toString() == getString(R.string.cancel_order)) {
                // Cancelling only happens after the user confirms; the negative button just closes
                // the dialog.
                val dialog = CommonDialogFragment.Builder()
                    .message("确认取消订单？")
                    .setPositiveButton("确定") {
                        mPresenter?.cancelOrder(mOrderId)
                    }
                    .setNegativeButton("取消") {
                    }
                    .build()
                dialog.show(supportFragmentManager, "")
            }
        }
        // One button serves four roles, picked by the label that detailSucceed gave it for the
        // current order status.
        btn.setOnClickListener {
            when (btn.text.toString()) {
                "查看明细" -> {
                    showPriceDetail()
                }
                "立即支付" -> {
                    //   国际支付页面
                    val planeInfo = arrayListOf<SegmentInfos>()
                    // Copies each segment's times, cities, airline, flight number, airports and
                    // route type into the shape the shared pay screen expects; a null detail gives
                    // an empty list.
                    mOrderDetail?.segment_list?.forEach {
                        planeInfo.add(
                            SegmentInfos(
                                it.dpt_time,
                                it.arr_time,
                                it.dpt_city_name,
                                it.arr_city_name,
                                it.airline_name,
                                it.flight_no,
                                it.dpt_airport_name,
                                it.arr_airport_name,
                                it.route_type
                            )
                        )
                    }
                    // The pay screen gets the order id, a type tag saying this is an international
                    // flight, and a summary object built from the loaded detail.
                    val intent = Intent(mContext, CommonPayActivity::class.java).apply {
                        putExtra("order_id", mOrderId)
                        putExtra("order_type", "international_plane_type")
                        // The amount comes from price_tv's text, which detailSucceed set from
                        // order_price, so the label and the amount paid stay the same.
                        putExtra(
                            "order_detail",
                            InternationalPayInfo(
                                mOrderId,
                                price_tv.text.toString(),
                                mOrderDetail?.air_ticket_order_info?.order_time ?: "",
                                mOrderDetail?.air_ticket_order_info?.is_private,
                                planeInfo
                            )
                        )
                    }
                    // This screen closes once the pay screen opens, so coming back from payment
                    // goes to the caller, not to a stale detail.
                    setResult(Activity.RESULT_OK)
                    startActivity(intent)
                    finish()
                }
                "立即送审" -> {
                    // On success createExamineSucceed reloads the detail, so the buttons move on
                    // to the next status.
                    mPresenter?.createExamineOrder(mOrderId)
                }
                // Same confirm-then-cancel flow as btn1, used for status "0", where btn is the
                // only button shown.
                getString(R.string.cancel_order) -> {
                    val dialog: CommonDialogFragment = CommonDialogFragment.Builder()
                        .message("确认取消订单？")
                        .setPositiveButton("确定") {
                            mPresenter?.cancelOrder(mOrderId)
                        }
                        .setNegativeButton("取消") {
                        }
                        .build()
                    dialog.show(supportFragmentManager, "")
                }
            }
        }
        // The detail link opens the same price overlay as the view-details button.
        detail_tv.setOnClickListener {
            showPriceDetail()
        }
    }

    /**
     * Binds every view from one response; it is rerun on each refresh and after a successful
     * submission, so each branch sets both visible and gone states.
     */
    override fun detailSucceed(it: PlaneOrderDetailResponse?) {
        mOrderDetail = it
        // Stays false; its only uses are the member adapter flag and the contact adapter argument
        // below.
        var is_private = false
        // A null is_private flag counts as not private and gets the business-travel title.
        title_tv.text = if (it?.air_ticket_order_info?.is_private == true) "订单详情-因私" else "订单详情-因公"
        order_no.text = "订单编号：${it?.air_ticket_order_info?.order_no}"
        // The listener captures this response, so after a reload the copied number comes from the
        // newest detail.
        order_no.setOnClickListener { v ->
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("Label", it?.air_ticket_order_info?.order_no))
            ToastUtil.showLong("订单号已复制到剪切板")
        }
        order_person.text =
            "预订人：${it?.air_ticket_order_info?.book_member_name}-${it?.air_ticket_order_info?.department_name}"
        order_time.text = "预订时间：${it?.air_ticket_order_info?.order_time}"
        // Each status gets its own icon, label and text colour; a status not listed here (for
        // example "3") leaves whatever the last load set.
        when (it?.air_ticket_order_info?.order_status) {
            "0", "1", "00" -> {
                statusIv.setImageResource(R.drawable.ic_order_status_orange_18dp)
                // Inside this branch the code is one of "0", "00" or "1", so the last case is "1",
                // the awaiting-payment label.
                orderStatusTv.text =
                    if (it?.air_ticket_order_info?.order_status == "0") "审批中" else if (it?.air_ticket_order_info?.order_status == "00") "待送审" else "待付款"
                orderStatusTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.btc
                    )
                )
            }
            "2" -> {
                statusIv.setImageResource(R.drawable.ic_order_status_gray_18dp)
                orderStatusTv.text = "已取消"
                orderStatusTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.tcs
                    )
                )
            }
            "4" -> {
                statusIv.setImageResource(R.drawable.ic_order_status_blue_18dp)
                orderStatusTv.text = "待出票"
                orderStatusTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_2871ff
                    )
                )
            }
            "5", "12", "13", "14", "15", "16", "17" -> {
                statusIv.setImageResource(R.drawable.ic_order_status_green_18dp)
                // Codes 12–16 have their own labels; the else case can only be "17" here, because
                // the outer branch lists exactly these seven codes.
                orderStatusTv.text =
                    when (it?.air_ticket_order_info?.order_status) {
                        "5" -> "订票成功"
                        "12" -> "改签完成"
                        "13" -> "退票完成"
                        "14" -> "退改完成"
                        "15" -> "部分退票"
                        "16" -> "部分改签"
                        else -> "部分退改"
                    }
                orderStatusTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_33A689
                    )
                )
            }
            "6" -> {
                statusIv.setImageResource(R.drawable.ic_order_status_red_18dp)
                orderStatusTv.text = "订票失败"
                orderStatusTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.error_color
                    )
                )
            }
            "-1" -> {
                statusIv.setImageResource(R.drawable.ic_order_status_red_18dp)
                orderStatusTv.text = "审批失败"
                orderStatusTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.error_color
                    )
                )
            }
        }
        // The reject-reason link appears only for code "-1", the approval-failed status.
        reject_reason.visibility = if (it?.air_ticket_order_info?.order_status == "-1") View.VISIBLE else View.GONE
        reject_reason.setOnClickListener { v ->
            var code = it?.air_ticket_order_info?.approval_number ?: ""
            var person = it?.air_ticket_order_info?.approval_person ?: ""
            var reason = it?.air_ticket_order_info?.reject_reason ?: ""
            ShowRejectReasonFragment.newInstance(code, person, reason).show(supportFragmentManager, "")
        }
        // Picks the buttons per status. Example: "1" shows both, cancel on the left and pay on the
        // right. "0" shows only btn labelled cancel. Closed or finished statuses show only the
        // view-details button, and the detail link is hidden.
        when (it?.air_ticket_order_info?.order_status) {
            "00" -> {
                detail_tv.visibility = View.VISIBLE
                btn1.visibility = View.VISIBLE
                btn.visibility = View.VISIBLE
                btn1.text = "取消订单"
                btn.text = "立即送审"
            }
            "0" -> {
                detail_tv.visibility = View.VISIBLE
                btn.visibility = View.VISIBLE
                btn1.visibility = View.GONE
                btn.text = "取消订单"
            }
            "1" -> {
                detail_tv.visibility = View.VISIBLE
                btn1.visibility = View.VISIBLE
                btn.visibility = View.VISIBLE
                btn1.text = "取消订单"
                btn.text = "立即支付"
            }
            "2", "4", "5", "6", "12", "13", "14", "15", "16", "17", "-1" -> {
                detail_tv.visibility = View.GONE
                btn.visibility = View.VISIBLE
                btn1.visibility = View.GONE
                btn.text = "查看明细"
            }
        }
        // Must run after the visibility changes above, because it styles the buttons by which of
        // them are now visible.
        updateButtonStyles()
        // Card for the outbound trip, marked "0"; its first and last segments give the trip's
        // start time and city and its end city.
        val planeInfoBean = SegmentResInfo().apply {
            go_or_back = "0"
        }
        // Outbound segments have route_type "1", kept in server order; the cast relies on filter
        // returning an ArrayList.
        val departPlaneInfo = it?.segment_list?.filter { it.route_type == "1" } as ArrayList<SegmentListInfo>
        val list1 = arrayListOf<InitFlightInfo>()
        for (i in 0 until departPlaneInfo.size) {
            // With one segment, index 0 is also the last, so that segment sets departure and
            // arrival together.
            if (i == 0) {
                planeInfoBean.dpt_time = departPlaneInfo.get(i).dpt_time
                planeInfoBean.dpt_city_name = departPlaneInfo.get(i).dpt_city_name
            }
            if (i == departPlaneInfo.size - 1) {
                planeInfoBean.arr_city_name = departPlaneInfo.get(i).arr_city_name
            }
            // Each segment becomes one row of the leg adapter, field for field.
            list1.add(
                InitFlightInfo(
                    airline = departPlaneInfo.get(i).airline,
                    airline_name = departPlaneInfo.get(i).airline_name,
                    flight_no = departPlaneInfo.get(i).flight_no,
                    dpt_airport = departPlaneInfo.get(i).dpt_airport,
                    dpt_terminal = departPlaneInfo.get(i).dpt_terminal,
                    dpt_airport_name = departPlaneInfo.get(i).dpt_airport_name,
                    dpt_time = departPlaneInfo.get(i).dpt_time,
                    arr_airport = departPlaneInfo.get(i).arr_airport,
                    arr_terminal = departPlaneInfo.get(i).arr_terminal,
                    arr_time = departPlaneInfo.get(i).arr_time,
                    arr_airport_name = departPlaneInfo.get(i).arr_airport_name,
                    is_code_share = departPlaneInfo.get(i).is_code_share,
                    is_food = departPlaneInfo.get(i).is_food,
                    plane_type = departPlaneInfo.get(i).plane_type,
                    cabin_name = departPlaneInfo.get(i).cabin_name
                )
            )
        }
        planeInfoBean.intlflight_infos = list1
        // The outbound card is always the first item, even when it has no segments.
        val planeInfos = arrayListOf<SegmentResInfo>(planeInfoBean)
        // Card for the return trip, marked "1", filled in the same way from segments with
        // route_type "2".
        var arriveBean = SegmentResInfo().apply {
            go_or_back = "1"
        }
        // Once the outbound filter has run, the response is known non-null here, so later lines
        // use it without safe calls.
        val arrivePlaneInfo = it.segment_list?.filter { it.route_type == "2" } as ArrayList<SegmentListInfo>
        val list2 = arrayListOf<InitFlightInfo>()
        for (i in 0 until arrivePlaneInfo.size) {
            if (i == 0) {
                arriveBean.dpt_time = arrivePlaneInfo.get(i).dpt_time
                arriveBean.dpt_city_name = arrivePlaneInfo.get(i).dpt_city_name
            }
            if (i == arrivePlaneInfo.size - 1) {
                arriveBean.arr_city_name = arrivePlaneInfo.get(i).arr_city_name
            }
            list2.add(
                InitFlightInfo(
                    airline = arrivePlaneInfo.get(i).airline,
                    airline_name = arrivePlaneInfo.get(i).airline_name,
                    flight_no = arrivePlaneInfo.get(i).flight_no,
                    dpt_airport = arrivePlaneInfo.get(i).dpt_airport,
                    dpt_terminal = arrivePlaneInfo.get(i).dpt_terminal,
                    dpt_airport_name = arrivePlaneInfo.get(i).dpt_airport_name,
                    dpt_time = arrivePlaneInfo.get(i).dpt_time,
                    arr_airport = arrivePlaneInfo.get(i).arr_airport,
                    arr_terminal = arrivePlaneInfo.get(i).arr_terminal,
                    arr_time = arrivePlaneInfo.get(i).arr_time,
                    arr_airport_name = arrivePlaneInfo.get(i).arr_airport_name,
                    is_code_share = arrivePlaneInfo.get(i).is_code_share,
                    is_food = arrivePlaneInfo.get(i).is_food,
                    plane_type = arrivePlaneInfo.get(i).plane_type,
                    cabin_name = arrivePlaneInfo.get(i).cabin_name
                )
            )
        }
        arriveBean.intlflight_infos = list2
        // The return card is added only when there is at least one return segment, so a one-way
        // order shows a single card.
        if (list2.isNotEmpty()) {
            planeInfos.add(arriveBean)
        }
        // True exactly when departPlaneInfo is non-empty, so the block below never runs over an
        // empty list.
        val isOut = it.segment_list?.any { it.route_type == "1" } == true
        // 去程行李额与退改规则
        if (isOut) {
            // Three lists that stay parallel, one row per segment each: baggage allowance, refund
            // rule and change rule, all keyed by the same airport pair text.
            var outLuggageInfoList = arrayListOf<IntlFlightLuggage>()
            var goRefundList = arrayListOf<IntlFlightLuggage>()
            var goChangList = arrayListOf<IntlFlightLuggage>()
            var durations = 0
            departPlaneInfo.forEach {
                // Adds up the segment durations into the card's total, with null taken as 0;
                // segments of 120 and 95 give 215.
                durations += it.duration ?: 0
                val luggageTextInfo = it.structure_luggage_text
                // No luggage JSON gives the no-free-baggage label. Otherwise the JSON is parsed: a
                // remark that is present but empty also gives that label, a null remark gives "",
                // and any other remark is shown as it is.
                val baggage: String =
                    if (!luggageTextInfo.isNullOrEmpty()) {
                        val freeContentRemark1 = (Gson().fromJson(
                            it.structure_luggage_text,
                            object : TypeToken<InternationalLuggageInfo>() {}.type
                        ) as InternationalLuggageInfo).freeContentRemark
                        // The JSON is parsed a second time to read the same field again; the
                        // result equals freeContentRemark1.
                        if (freeContentRemark1 != null && freeContentRemark1.isEmpty()) {
                            "无免费行李额"
                        } else {
                            (Gson().fromJson(
                                it.structure_luggage_text,
                                object : TypeToken<InternationalLuggageInfo>() {}.type
                            ) as InternationalLuggageInfo).freeContentRemark
                                ?: ""
                        }
                    } else {
                        "无免费行李额"
                    }
                val refundRule = it.structure_rule_text
                // 退票
                val refundRules: String = if (!refundRule.isNullOrEmpty()) {
                    val refundRules1 = (Gson().fromJson(
                        it.structure_rule_text,
                        object : TypeToken<InternationalRefundAndChangInfo>() {}.type
                    ) as InternationalRefundAndChangInfo).refundRuleDescription
                    if (refundRules1 != null && refundRules1.isEmpty()) {
                        "起飞前后不允许退票"
                    } else (Gson().fromJson(
                        it.structure_rule_text,
                        object : TypeToken<InternationalRefundAndChangInfo>() {}.type
                    ) as InternationalRefundAndChangInfo).refundRuleDescription
                        ?: ""
                } else {
                    "起飞前后不允许退票"
                }
                // 改签
                val changeRules: String = if (!refundRule.isNullOrEmpty()) {
                    val changeRules1 = (Gson().fromJson(
                        it.structure_rule_text,
                        object : TypeToken<InternationalRefundAndChangInfo>() {}.type
                    ) as InternationalRefundAndChangInfo).changeRuleDescription
                    if (changeRules1 != null && changeRules1.isEmpty()) {
                        "起飞前后不允许改签"
                    } else (Gson().fromJson(
                        it.structure_rule_text,
                        object : TypeToken<InternationalRefundAndChangInfo>() {}.type
                    ) as InternationalRefundAndChangInfo).changeRuleDescription
                        ?: ""
                } else {
                    "起飞前后不允许改签"
                }
                // Row key such as "AirportA-AirportB"; a missing name becomes an empty side, so
                // the key can look like "-AirportB".
                val des =
                    (it.dpt_airport_name ?: "") + "-" + (it.arr_airport_name ?: "")
                outLuggageInfoList.add(IntlFlightLuggage(des, baggage))
                goRefundList.add(IntlFlightLuggage(des, refundRules))
                goChangList.add(IntlFlightLuggage(des, changeRules))
            }
            // These values go onto the outbound card that is already in planeInfos, so the adapter
            // created below sees them.
            planeInfoBean.intlFlightLuggageList = outLuggageInfoList
            planeInfoBean.refundList = goRefundList
            planeInfoBean.changeList = goChangList
            planeInfoBean.duration = durations
        }
        // Handles the return segments exactly like the outbound block, filling the return card; if
        // no return segment exists, that card is never shown.
        val isIn = it.segment_list?.any { it.route_type == "2" } == true
        if (isIn) {
            var inLuggageInfoList = arrayListOf<IntlFlightLuggage>()
            var backRefundList = arrayListOf<IntlFlightLuggage>()
            var backChagList = arrayListOf<IntlFlightLuggage>()
            var durations = 0
            arrivePlaneInfo.forEach {
                // Return-trip total duration, counted apart from the outbound one.
                durations += it.duration ?: 0
                val luggageTextInfo = it.structure_luggage_text
                val baggage = if (!luggageTextInfo.isNullOrEmpty()) {
                    val freeContentRemark1 = (Gson().fromJson(
                        it.structure_luggage_text,
                        object : TypeToken<InternationalLuggageInfo>() {}.type
                    ) as InternationalLuggageInfo).freeContentRemark
                    if (freeContentRemark1 != null && freeContentRemark1.isEmpty()) {
                        "无免费行李额"
                    } else {
                        (Gson().fromJson(
                            it.structure_luggage_text,
                            object : TypeToken<InternationalLuggageInfo>() {}.type
                        ) as InternationalLuggageInfo).freeContentRemark
                            ?: ""
                    }
                } else {
                    "无免费行李额"
                }
                val refundRule = it.structure_rule_text
                // 退票
                val refundRules: String = if (!refundRule.isNullOrEmpty()) {
                    val refundRules1 = (Gson().fromJson(
                        it.structure_rule_text,
                        object : TypeToken<InternationalRefundAndChangInfo>() {}.type
                    ) as InternationalRefundAndChangInfo).refundRuleDescription
                    if (refundRules1 != null && refundRules1.isEmpty()) {
                        "起飞前后不允许退票"
                    } else (Gson().fromJson(
                        it.structure_rule_text,
                        object : TypeToken<InternationalRefundAndChangInfo>() {}.type
                    ) as InternationalRefundAndChangInfo).refundRuleDescription
                        ?: ""
                } else {
                    "起飞前后不允许退票"
                }

                // 改签
                val changeRules: String = if (!refundRule.isNullOrEmpty()) {
                    val changeRules1 = (Gson().fromJson(
                        it.structure_rule_text,
                        object : TypeToken<InternationalRefundAndChangInfo>() {}.type
                    ) as InternationalRefundAndChangInfo).changeRuleDescription
                    if (changeRules1 != null && changeRules1.isEmpty()) {
                        "起飞前后不允许改签"
                    } else (Gson().fromJson(
                        it.structure_rule_text,
                        object : TypeToken<InternationalRefundAndChangInfo>() {}.type
                    ) as InternationalRefundAndChangInfo).changeRuleDescription
                        ?: ""
                } else {
                    "起飞前后不允许改签"
                }
                val des =
                    (it.dpt_airport_name ?: "") + "-" + (it.arr_airport_name ?: "")
                inLuggageInfoList.add(IntlFlightLuggage(des, baggage))
                backRefundList.add(IntlFlightLuggage(des, refundRules))
                backChagList.add(IntlFlightLuggage(des, changeRules))
            }
            arriveBean.intlFlightLuggageList = inLuggageInfoList
            arriveBean.refundList = backRefundList
            arriveBean.changeList = backChagList
            arriveBean.duration = durations
        }
        // Built after both cards are complete; flight_type and the "order_detail" source are
        // passed so the adapter can choose how to show them.
        var plane_leg_adapter = InternationPlanLegOutAdapter(
            planeInfos,
            mOrderDetail?.air_ticket_order_info?.flight_type,
            source = "order_detail"
        )
        flight_rv.layoutManager = LinearLayoutManager(mContext)
        flight_rv.adapter = plane_leg_adapter

        // The fourth argument is true only when the order's is_private is exactly false, because
        // it is compared with the local false; a null flag gives false.
        val listAdapter = PlaneOrderDetailMemberAdapter(
            mContext,
            it.air_ticket_order_info?.flight_type,
            false,
            it.air_ticket_order_info?.is_private == is_private,
            true,
            false
        )
        member_lv.adapter = listAdapter
        // Passengers go in after the adapter is attached to member_lv.
        listAdapter.setData(it.passenger_list2)
        // Project and trip-note rows each hide when their text is null or empty.
        if (it.air_ticket_order_info?.project_name.isNullOrEmpty()) {
            project_layout.visibility = View.GONE
        } else {
            project_layout.visibility = View.VISIBLE
            project.text = it.air_ticket_order_info?.project_name
        }
        if (it.air_ticket_order_info?.delivery_remark.isNullOrEmpty()) {
            trip_message_layout.visibility = View.GONE
        } else {
            trip_message_layout.visibility = View.VISIBLE
            trip_message.text = it.air_ticket_order_info?.delivery_remark
        }
        // The divider shows if at least one of the two rows above is visible.
        project_divider.visibility =
            if (project_layout.visibility == View.GONE && trip_message_layout.visibility == View.GONE) View.GONE else View.VISIBLE
        val mutableListOf = arrayListOf<ContactsInfo>()

        // Contacts and phones come as two comma-separated strings that line up by position.
        val mContacts = it.air_ticket_order_info?.contact ?: ""
        val mContactPhones = it.air_ticket_order_info?.contact_phone ?: ""


        // Names "A,B" with phones "111" give A/111 and B with an empty phone; getOrElse covers a
        // phone list shorter than the name list.
        if (mContacts.contains(",")) {
            val mutableListContains = mContacts.split(",")
            val mutableListPhone = mContactPhones.split(",")
            for (i in mutableListContains.indices) {
                mutableListOf.add(ContactsInfo().apply {
                    name = mutableListContains.get(i)
                    phone = mutableListPhone.getOrElse(i) { "" }
                })
            }
        } else {
            mutableListOf.add(ContactsInfo().apply {
                name = mContacts
                phone = mContactPhones
            })
        }

        // is_private is always false at this point.
        val contactListAdapter = OrderDetailContactAdapter(mutableListOf, is_private)
        contact_lv.layoutManager = LinearLayoutManager(this)
        contact_lv.adapter = contactListAdapter
        var pay_type = it.air_ticket_pay_info?.pay_type ?: ""
        // An empty or missing pay type means the order has not been paid yet.
        if (pay_type.isEmpty()) {
            pay_channel.text = "未支付"
        } else {
            // Several codes map to each channel label; for example "27" and "64" both show Alipay,
            // and an unlisted code such as "99" shows "other".
            pay_channel.text = when (it.air_ticket_pay_info?.pay_type) {
                "1", "27", "64", "67" -> "支付宝"
                "4", "28", "63", "66" -> "微信"
                "5", "29" -> "月结"
                "10", "26" -> "在线支付"
                "62", "65" -> "云闪付"
                else -> "其他"
            }
        }
        // The payment group hides on the same empty check as the unpaid label, so the "unpaid"
        // text is never seen while the group is hidden.
        pay_group.visibility =
            if (it.air_ticket_pay_info?.pay_type.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A missing amount still shows the currency sign followed by nothing.
        actual_pay.text = "¥ " + (it.air_ticket_pay_info?.order_amount ?: "")
        // Also the amount passed to the pay screen when the pay button reads price_tv.
        price_tv.text = it.air_ticket_order_info?.order_price ?: ""
        var voucherType = it.air_ticket_order_info?.reimbursement_voucher_type ?: ""
        // Voucher type "2" and "3" get their own delivery labels; anything else, including empty,
        // shows the unified-mail label.
        if (voucherType == "2") {
            mail_mode_type.text = "快递到付"
        } else if (voucherType == "3") {
            mail_mode_type.text = "酒店前台自取"
        } else {
            mail_mode_type.text = "统一邮寄"
        }
    }

    /**
     * Styles the bottom buttons as a joined pair or a single pill. It reads only the current
     * visibility, so it must run after detailSucceed has set it.
     */
    private fun updateButtonStyles() {
        val isBtn1Visible = btn1.visibility == View.VISIBLE
        val isBtnVisible = btn.visibility == View.VISIBLE

        // dp_20 is the side padding when two buttons share the row, and dp_40 when one button
        // stands alone.
        val largePadding = resources.getDimensionPixelSize(R.dimen.dp_20)
        val singlePadding = resources.getDimensionPixelSize(R.dimen.dp_40)

        // As a pair, btn1 is the grey secondary half rounded on the left, and btn is the gradient
        // primary half rounded on the right, so together they look like one pill.
        if (isBtn1Visible && isBtnVisible) {
            btn1.apply {
                setLeftRadius(24f)
                setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
                setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_f6f6f6
                    )
                )
                // Only the side padding changes; top and bottom keep the view's current values.
                setPadding(largePadding, paddingTop, largePadding, paddingBottom)
            }
            btn.apply {
                setRightRadius(24f)
                setBackgroundResource(R.drawable.bg_brand_gradient_selector)
                setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
                setPadding(largePadding, paddingTop, largePadding, paddingBottom)
            }
        } else if (isBtn1Visible) {
            btn1.apply {
                setRadius(24f)
                setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
                setBackgroundResource(R.drawable.bg_brand_gradient_selector)
                setPadding(singlePadding, paddingTop, singlePadding, paddingBottom)
            }
        } else if (isBtnVisible) {
            btn.apply {
                setRadius(24f)
                setBackgroundResource(R.drawable.bg_brand_gradient_selector)
                setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
                setPadding(singlePadding, paddingTop, singlePadding, paddingBottom)
            }
        }
    }

    /**
     * Posts a plain string event so other screens that listen for it can refresh, then closes;
     * unlike the back paths, this exit sets no activity result.
     */
    override fun cancelSucceed(it: Any?) {
        ToastUtil.showLong("取消成功")
        EventBus.getDefault().post("internation_order_success")
        finish()
    }

    /**
     * Reloads so the status and buttons show the submitted state, and tells other listeners to
     * refresh their flight order status.
     */
    override fun createExamineSucceed(it: Any?) {
        ToastUtil.showLong("送审成功")
        mPresenter?.getOrderDetail(mOrderId)
        EventBus.getDefault().post("internation_plane_order_status_refresh")
    }

    /**
     * Opens the price breakdown overlay from the loaded detail. The per-person prices come from
     * the first passenger's first ticket, so they are shown as the same for every passenger.
     */
    private fun showPriceDetail() {
        detail_dialog.visibility = View.VISIBLE
        // Both the close icon and the dimmed outside area only hide the overlay; the data stays
        // bound until the next open.
        dialog_close.setOnClickListener {
            detail_dialog.visibility = View.GONE
        }
        outside.setOnClickListener {
            detail_dialog.visibility = View.GONE
        }
        val passengerCount = mOrderDetail?.passenger_list2?.size
        // With two passengers this reads "X2 人"; the same count text is used for the fare, tax and
        // service rows.
        human1.text = "X${passengerCount} 人"
        human2.text = human1.text
        human3.text = human1.text
        // Fare, tax and service each come from the first ticket of the first passenger.
        val ticketPrice = mOrderDetail?.passenger_list2?.get(0)?.ticket_list?.get(0)?.price
        dialog_ticket.text = "¥${ticketPrice}"

        val tax = mOrderDetail?.passenger_list2?.get(0)?.ticket_list?.get(0)?.airport_tax
        dialog_tax.text = "¥${tax}"
        val service = mOrderDetail?.passenger_list2?.get(0)?.ticket_list?.get(0)?.service_price
        dialog_service.text = "¥${service}"
        val list = arrayListOf<TripInsuranceInfo>()
        // Copies each insurance line's price, count and name into the rows the insurance adapter
        // shows.
        mOrderDetail?.price_info?.insurance_info_list?.forEach {
            list.add(
                TripInsuranceInfo().apply {
                    price = it.insurance_price
                    count = it.insurance_num
                    insurance_name = it.insurance_name
                }
            )
        }
        // Despite the name, this is the passenger count handed to the insurance adapter, with 0
        // when there is no detail.
        val insuranceTicketPrice = mOrderDetail?.passenger_list2?.size ?: 0
        val insuranceAdapter = PlaneDetailInsuranceAdapter(list, insuranceTicketPrice)
        dialog_insurance.layoutManager = LinearLayoutManager(mContext)
        dialog_insurance.adapter = insuranceAdapter
        // The insurance section shows only if at least one insurance line was copied.
        insurance_group.visibility =
            if (insuranceAdapter.data.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Set in initView; kept nullable, so every call site goes through a safe call.
     */
    var mPresenter: InternationalFlightOrderDetailPresenter? = null

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open price overlay; only a second press leaves, setting RESULT_OK
        // as the back arrow does.
        if (detail_dialog.visibility == View.VISIBLE) {
            detail_dialog.visibility = View.GONE
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
