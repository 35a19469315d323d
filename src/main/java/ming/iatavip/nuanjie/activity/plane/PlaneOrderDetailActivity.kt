/*
 * Loads one air-ticket order by its order number and turns it into a detail screen with the
 * follow-up actions that order's status allows. getOrderDetail stores the server reply in bean.
 * initData then fills the header, flight list, passengers, refund total, contacts, payment and
 * delivery sections, copies the status into orderStatus and calls showBtn, which picks the bottom
 * buttons and the secondary action row. Button handlers, dialog callbacks, onActivityResult and
 * EventBus strings all lead into the same server calls: cancel, submit for approval, pay, check
 * the changing fee, government ticket, check-in and voucher. Several of those calls end by
 * reloading the order. The "route_source" intent extra turns the screen into a read-only itinerary
 * view by hiding every action area.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.easyview.EasyLinearLayout
import com.github.easyview.EasyRecyclerView
import com.github.easyview.EasyTextView
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.activity_plane_order_detail.*
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.activity.common.NewPDFActivity
import ming.iatavip.nuanjie.activity.invoice.OperationInvoiceNewActivity
import ming.iatavip.nuanjie.adapter.OrderDetailContactAdapter
import ming.iatavip.nuanjie.adapter.invoice.BusinessDetailInvoiceAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneCathayDetailOutAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneOrderDetailMemberAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.VerifyChangingFeeResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintOrderInfo
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse
import ming.iatavip.nuanjie.bean.plan.FlightG5Info
import ming.iatavip.nuanjie.bean.plan.FlightG5OutInfo
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailInfo
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailOutInfo
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2
import ming.iatavip.nuanjie.bean.respone.PassengerInsuranceBean
import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStopResponse
import ming.iatavip.nuanjie.bean.respone.SegmentListInfo
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.invoice.InvoiceImagePreviewFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneEleVoucherFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneStopFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps the last loaded order in bean and its status code in orderStatus. Click handlers read both
 * at click time, so they act on whatever the most recent successful load stored, and on null
 * values before the first load returns.
 */
@BindEventBus
class PlaneOrderDetailActivity : BaseActivity() {

    /**
     * Holds the invoice request code and the static launcher for the invoice screen used by
     * showBtn.
     */
    companion object {
        /**
         * Request code that onActivityResult compares against; showBtnClick passes the same value
         * 180 as a literal.
         */
        private const val GO_TO_OPEN_INVOICE = 180

        /**
         * Builds a one-order invoice request: a TravelerListParameter with order_type "1" and a
         * one-element order list, plus one InvoiceHintOrderInfo carrying the order and apply
         * numbers. It then starts the invoice screen for result code 180, so a RESULT_OK return
         * makes onActivityResult reload the order.
         */
        private fun showBtnClick(activity: PlaneOrderDetailActivity, view: View) {
            val bean = TravelerListParameter()
            bean.order_type = "1"
            // A null order number becomes an empty string here, so the list always has exactly one
            // element.
            bean.order_id_list = arrayListOf(activity.bean?.air_ticket_order_info?.order_no
                    ?: "")

            // The hint list also has exactly one entry, but its fields stay null when the order
            // info is missing, unlike the empty-string fallback above.
            val beans = arrayListOf<InvoiceHintOrderInfo>()
            InvoiceHintOrderInfo().let {
                it.order_no = activity.bean?.air_ticket_order_info?.order_no
                it.apply_no = activity.bean?.air_ticket_order_info?.apply_id
                beans.add(it)
            }

            // Started for a result rather than with startActivity, so the detail is refreshed
            // after an invoice is applied for.
            activity.startActivityForResult(
                Intent(activity, OperationInvoiceNewActivity::class.java)
                    .putExtra("invoice_order_select_people", bean)
                    .putExtra("invoice_order_message", beans),
                180)
        }
    }

    /**
     * Null until the first successful load, then replaced on every reload. It is sent whole as the
     * Serializable "data" extra to the changing and refund screens.
     */
    var bean: PlaneOrderDetailResponse? = null
    /**
     * Sum of refund_change_check_btn over all passengers, recomputed by showBtn; only whether it
     * is above zero decides if the changing and refund entries show.
     */
    var changeRefund = 0
    /**
     * Built on every initData call, but set on flight_rv only when the order is not on the G5
     * path.
     */
    var flightAdapter: PlaneDetailAdapter? = null
    /**
     * Used instead of flightAdapter when is_g5_transfer_notice is "1"; it always wraps exactly one
     * item built from the first segment.
     */
    var mFlightCathayDetailOutAdapter: PlaneCathayDetailOutAdapter? = null
    /**
     * Header data for the G5 adapter, copied field by field from segment 0 in initData.
     */
    var mFlightG5Info: FlightG5Info? = null
    /**
     * Read from the "order_no" extra; every server call sends orderNo ?: "", so a missing extra
     * becomes an empty order number rather than a crash.
     */
    private var orderNo: String? = ""
    /**
     * Copied from the order in initData and read by showBtn, both button handlers and
     * onActivityResult; it keeps the previous order's value until a new load succeeds.
     */
    private var orderStatus: String? = ""

    /**
     * Reuses this screen for another order: the new number replaces orderNo and a reload starts,
     * while the old bean stays shown until the reply arrives. super.onNewIntent does not replace
     * getIntent, so later "route_source" checks still read the intent that first created the
     * activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        orderNo = intent.getStringExtra("order_no")
        getOrderDetail()
    }

    /**
     * The shared toolbar is hidden because the layout carries its own back and refresh controls,
     * wired in initView; the status bar is switched to light mode to match.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    /**
     * Wires every static click handler, then starts the first load. The load is asynchronous, so
     * each handler reads bean and orderStatus only when clicked, not when it is attached.
     */
    override fun initView() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.refresh).setOnClickListener { getOrderDetail() }
        // The contact list needs a layout manager before initData sets its adapter on it.
        findViewById<EasyRecyclerView>(R.id.contact_lv)?.layoutManager = LinearLayoutManager(this)
        orderNo = intent.getStringExtra("order_no")
        getOrderDetail()
        // Only the label text changes for this group id; no other behaviour depends on it.
        if ("157" == Global.Common.groupId) {
            findViewById<TextView>(R.id.msg_text).text = "发票信息"
        }

        findViewById<TextView>(R.id.order_num_tv).setOnClickListener {
            // Every handler on this screen starts with the same fast-click guard, so a double tap
            // cannot start two dialogs, screens or server calls.
            if (QuickClickUtils.isFastClick()) return@setOnClickListener
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the number from the loaded order, not orderNo, so before the first load
            // finishes the clip holds no order number.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", bean?.air_ticket_order_info?.order_no))
            ToastUtil.showLong("订单号已复制到剪切板")

        }
        // Opens the same fee breakdown that the main button opens for finished or failed orders.
        findViewById<TextView>(R.id.detail_tv).setOnClickListener {
            if (QuickClickUtils.isFastClick()) return@setOnClickListener

            goPriceDetailActivity()
        }
        // Acts according to the status codes for which showBtn labelled this button, so the label
        // and the action come from the same table. Example: status "1" on an order with a
        // parent_order_no runs verifyChangingFee; without one, a procurement order paid by unit
        // runs govTicket; any other order goes to payment.
        findViewById<EasyTextView>(R.id.btn).setOnClickListener {
            if (QuickClickUtils.isFastClick()) return@setOnClickListener
            when (orderStatus) {
                "0" -> {
                    CommonDialogFragment.Builder().header(getString(R.string.warm_prompt))
                            .message("确认取消订单？")
                            .setPositiveButton("确定", onClick = { orderCancel() })
                            .setNegativeButton("取消", onClick = {})
                            .build()
                            .show(supportFragmentManager, "")
                }
                // 待支付
                "1" -> {
                    // An order with a parent order is a change order, so the fee is checked again
                    // before anything is paid; the early return skips the procurement and payment
                    // branches below.
                    if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
                        verifyChangingFee()
                        return@setOnClickListener
                    }
                    // 采购单且为单位卡时走公务票流程
                    if ("1" == bean?.air_ticket_order_info?.is_procurement && "1" == bean?.air_ticket_order_info?.is_unit_or_card) {
                        govTicket()
                    } else {
                        this.goPayActivity()
                    }
                }
                "00" -> createExamineOrder()

                "-1", "2", "4", "5", "6", "12", "13", "14", "15", "16", "17" -> goPriceDetailActivity()
            }
        }
        // The second button only does something for "00" and "1", the only statuses for which
        // showBtn makes it visible; other statuses fall through silently.
        findViewById<EasyTextView>(R.id.btn1).setOnClickListener {

            if (QuickClickUtils.isFastClick()) return@setOnClickListener

            if (orderStatus == "00" || orderStatus == "1") {
                CommonDialogFragment.Builder().header(getString(R.string.warm_prompt))
                        .message("确认取消订单？")
                        .setPositiveButton("确定", onClick = { orderCancel() })
                        .setNegativeButton("取消", onClick = {})
                        .build()
                        .show(supportFragmentManager, "")
            }

        }
        // Either blocks online changes for G5 transfer orders with a dialog that carries a
        // dialable service number, or opens the changing screen with the whole order.
        findViewById<TextView>(R.id.changing_tv).setOnClickListener {


            if (QuickClickUtils.isFastClick()) return@setOnClickListener

            // 华夏通程航班暂不支持线上改签，提示联系客服
            if ("1" == bean?.air_ticket_order_info?.is_g5_transfer_notice) {
                // The service number inside the message is coloured, and tapping the text opens
                // the dialer with that number.
                CommonDialogFragment.Builder()
                        .setGravity(Gravity.START)
                        .simpleTextMessage(SimpleText.from("因航司限制，华夏通程航班暂时不支持线上改签。若有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE)
                                .all(Global.Common.SERVICE_TEL_PHONE)
                                .textColor(R.color.btc))
                        .setTextOnclick {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Global.Common.SERVICE_TEL_PHONE)))
                        }
                        .setPositiveButton(getString(R.string.i_know), onClick = {})
                        .build()
                        .show(supportFragmentManager, "")
            } else {
                // The order is sent as the "data" extra, so the changing screen gets every
                // passenger and segment rather than just the order number.
                val intent = Intent(mContext, PlaneChangingActivity::class.java)
                intent.putExtra("data", bean)
                startActivity(intent)
            }

        }

        findViewById<TextView>(R.id.refund_tv).setOnClickListener {

            if (QuickClickUtils.isFastClick()) return@setOnClickListener

            // Like changing, the refund screen receives the whole order under "data".
            val intent = Intent(mContext, PlaneRefundActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }
        // Check-in is only reachable when showBtn made check_tv visible, which happens for
        // statuses "5", "15", "16" and "17".
        findViewById<EasyTextView>(R.id.check_tv).setOnClickListener { if (!QuickClickUtils.isFastClick()) doCheckIn() }
        // 电子客票
        findViewById<TextView>(R.id.ele_tv).setOnClickListener {
            if (QuickClickUtils.isFastClick()) return@setOnClickListener
            // Nothing happens until passengers are loaded.
            if (bean?.passenger_list2 == null) return@setOnClickListener

            val passengerList2 = if (bean?.passenger_list2 != null) bean?.passenger_list2 else ArrayList<PassengerListInfo2>()
            // When the order has exactly one passenger with exactly one ticket, that ticket's
            // voucher is fetched at once. Otherwise a picker fragment lists the passengers and
            // calls getEleVoucher with the chosen ticket id.
            if ((bean?.passenger_list2 != null && (bean?.passenger_list2?.size == 1) &&
                            (bean?.passenger_list2?.get(0)?.ticket_list?.size == 1))) {
                getEleVoucher(bean?.passenger_list2?.get(0)?.ticket_list?.get(0)?.ticket_id
                        ?: "")
            } else {
                PlaneEleVoucherFragment.newInstance(passengerList2 as ArrayList<PassengerListInfo2>, onclick = { getEleVoucher(it) })
                        .show(supportFragmentManager, "")
            }
        }


    }

    /**
     * Fetches the order for the current user and orderNo on an IO thread and handles the reply on
     * the main thread. On ret_code "10000" it stores the data in bean and redraws everything
     * through initData; any other code only shows the server message, and bean keeps the previous
     * order. Overlapping calls are not merged: each reply overwrites bean and reruns initData.
     */
    fun getOrderDetail() {
        showProDialog()
        Retrofit.getRetrofit()!!.planeOrderDetail(UserManager.getUserId(), orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    // The progress dialog opened above is closed first, so it closes on every
                    // successful reply, including error codes.
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean == null) {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                            return
                        }
                        if ("10000" == resBean.ret_code) {
                            // The raw data is cast to the order type; a null data sets bean to
                            // null and initData then fills the views from empty values.
                            bean = resBean.data as PlaneOrderDetailResponse?
                            initData()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }


                    }

                    // Transport failures go to the base class error handler with this activity as
                    // receiver.
                    override fun onFailure(e: Throwable?) {
                        this@PlaneOrderDetailActivity.error(e)
                    }
                })
    }

    /**
     * Redraws the whole screen from bean and must run after bean is replaced. It sets orderStatus
     * before calling showBtn, which depends on it. Most sections are shown only when their fields
     * are present, so it can run again on every reload.
     */
    private fun initData() {
        // is_private picks between the private-trip and business-trip titles; the "route_source"
        // extra then overrides both with the itinerary title.
        if (bean?.air_ticket_order_info?.is_private == true) {
            title_tv.text = "订单详情-因私"
        } else {
            title_tv.text = "订单详情-因公"
        }
        if (intent.hasExtra("route_source")) {
            title_tv.text = "行程信息"
        }
        // The synthetic view properties are checked for null because these views may be absent
        // from the inflated layout.
        if (order_num_tv != null) {
            order_num_tv?.text = "订单编号：" + bean?.air_ticket_order_info?.order_no
        }
        if (order_person_tv != null) {
            order_person_tv?.text = "预订人：" + bean?.air_ticket_order_info?.book_member_name + "-" +
                    bean?.air_ticket_order_info?.department_name
        }
        if (order_time_tv != null) {
            order_time_tv?.text = "预订时间：" + bean?.air_ticket_order_info?.order_time
        }
        // 判断有没有审批人 有就显示审批人(隐藏)
        if (bean?.air_ticket_order_info?.air_ticket_order_approval_info_list != null && (bean?.air_ticket_order_info?.air_ticket_order_approval_info_list?.size ?: 0) > 0) {
            examine_num_tv?.visibility = View.VISIBLE
            examine_num_tv?.setOnClickListener {
            }
        } else {
            examine_num_tv?.visibility = View.GONE
        }
        if (intent.hasExtra("route_source")) { // 这里控制隐藏
            examine_num_tv?.visibility = View.GONE
        }
        // Stored here so that showBtn, the button handlers and onActivityResult all see the status
        // of the order just drawn.
        orderStatus = bean?.air_ticket_order_info?.order_status
        // Hidden first on every load, so the reject-reason entry stays visible only while the
        // status is "-1".
        reject_reason_tv?.visibility = View.GONE
        // Each known code gets its own icon, label and colour; an unknown code leaves the icon and
        // text from the previous load unchanged.
        if (orderStatus != null) {
            when (orderStatus) {
                "0" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                    orderStatusTv?.text = "审批中"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                }
                "-1" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_red_18dp)
                    orderStatusTv?.text = "审批失败"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.error_color))
                    reject_reason_tv?.visibility = View.VISIBLE
                    //驳回原因查询
                    reject_reason_tv?.setOnClickListener {
                    }
                }
                "00" -> { // 待送审
                    statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                    orderStatusTv?.text = "待送审"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                }
                "1" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                    orderStatusTv?.text = "待付款"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                }
                "2" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_gray_18dp)
                    orderStatusTv?.text = "已取消"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
                }
                "4" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_blue_18dp)
                    orderStatusTv?.text = "待出票"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_2871ff))
                }
                "5" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "订票成功"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }
                "6" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_red_18dp)
                    orderStatusTv?.text = "订票失败"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.error_color))
                }
                "12" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "改签完成"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }
                "13" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "退票完成"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }
                "14" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "退改完成"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }
                "15" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "部分退票"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }

                "16" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "部分改签"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }

                "17" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "部分退改"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }
            }
        }
        // Built for every order, even when the G5 branch below sets a different adapter. A tap on
        // a segment's rule shows the optimisation message when the segment carries an
        // optimization_list_label, otherwise the rule and luggage flow for that position. The
        // other callbacks look up stops by flight number and date and open the flight search for
        // that segment.
        val list = bean?.segment_list ?: arrayListOf()
        val flightType = bean?.air_ticket_order_info?.flight_type ?: ""
        flightAdapter = PlaneDetailAdapter(list, flightType, "", { flightBean, pos ->
            if (!TextUtils.isEmpty(flightBean!!.optimization_list_label)) {
                //优化升舱
                optimization(flightBean.seg_id)
            } else {
                getPlaneRule(flightBean, pos!!)
            }
        }, { flt_no, dpt_date ->
            getPlaneStop(flt_no, dpt_date)
        }, intent.hasExtra("route_source"), { flightBean ->
            searchFlight(flightBean?.flight_no ?: "", flightBean?.dpt_time ?: "", flightBean?.dpt_city ?: "", flightBean?.arr_city ?: "")
        }, true)
        // Asks the service for flight data for every segment; the replies are only used to toast a
        // non-"10000" result. An empty list gives the range 0..-1, so no call is made.
        bean?.segment_list?.let { list ->
            for (i in 0..(list.size - 1)) {
                getFlightAge(
                    list[i].flight_no, list[i].dpt_time,
                    list[i].dpt_airport, list[i].arr_airport, i, ""
                )
            }
        }

        // The layout manager is set before either adapter is attached.
        flight_rv?.setLayoutManager(LinearLayoutManager(mContext))

        //国泰通知单
        val is_g5_transfer_notice = bean?.air_ticket_order_info?.is_g5_transfer_notice
        // The G5 path shows a single card made from the first segment: its child segments become
        // the card's list and its own times, cities, number, notice, meal flag and service tags
        // fill mFlightG5Info.
        if ("1" == is_g5_transfer_notice) {
            val flight = FlightG5OutInfo()
            val children = bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list ?: arrayListOf()

            flight.list = children
            mFlightG5Info = FlightG5Info().apply {
                dpt_time = bean?.segment_list?.get(0)?.dpt_time ?: ""
                dpt_city_name = bean?.segment_list?.get(0)?.dpt_city_name ?: ""
                arr_city_name = bean?.segment_list?.get(0)?.arr_city_name ?: ""
                arr_time = bean?.segment_list?.get(0)?.arr_time ?: ""
                flight_no = bean?.segment_list?.get(0)?.flight_no ?: ""
                voyage_notice = bean?.segment_list?.get(0)?.voyage_notice ?: ""
                isfood = bean?.segment_list?.get(0)?.is_food ?: false
                g5_service_tag_list = bean?.segment_list?.get(0)?.g5_service_tag_list ?: arrayListOf()
            }
            flight.flight = mFlightG5Info
            val list = arrayListOf<FlightG5OutInfo>()
            list.add(flight)
            // Both callbacks mirror the normal adapter but always use segment 0 and position 0,
            // because the card represents only the first segment.
            mFlightCathayDetailOutAdapter = PlaneCathayDetailOutAdapter(list, {

                val seId = bean?.segment_list?.get(0)?.optimization_list_label
                if (!TextUtils.isEmpty(seId)) {
                    //优化升舱
                    val segId = bean?.segment_list?.get(0)?.seg_id ?: ""
                    optimization(segId)
                } else {
                    getPlaneRule(bean?.segment_list?.get(0), 0)
                }
            }, {
                val number = bean?.segment_list?.get(0)?.flight_no ?: ""
                val time = bean?.segment_list?.get(0)?.dpt_time ?: ""
                getPlaneStop(number, time)
            })
            flight_rv?.adapter = mFlightCathayDetailOutAdapter
            // For an order with at least two G5 child segments, flight data is requested for the
            // first two with the tags "first" and "two". Any exception while reading them is
            // printed and the screen keeps drawing.
            try {
                //获取舱位礼遇信息 航班详情需要
                if ((bean?.segment_list?.size ?: 0) > 0) {
                    val g5initdate = bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list
                    if ((g5initdate?.size ?: 0) > 1) {
                        val out1 = g5initdate?.get(0)?.flightnumber ?: ""
                        val in1 =  g5initdate?.get(0)?.deptime ?: ""
                        val two1 = g5initdate?.get(0)?.depairport ?: ""
                        val four1 = g5initdate?.get(0)?.arrairport ?: ""
                        getFlightAge(out1, in1, two1, four1, 0, "first")
                        val out = g5initdate?.get(1)?.flightnumber
                        val in2 = g5initdate?.get(1)?.deptime
                        val two = g5initdate?.get(1)?.depairport
                        val four = g5initdate?.get(1)?.arrairport
                        getFlightAge(out, in2, two, four, 0, "two")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Orders that are not G5 transfers list every segment through the normal adapter.
            flight_rv?.adapter = flightAdapter
        }

        val flightType1 = bean?.air_ticket_order_info?.flight_type
        val private = bean?.air_ticket_order_info?.is_private == true
        // The passenger list takes the flight type and the private flag from the order; the three
        // false flags are fixed for this screen.
        val memberAdapter = PlaneOrderDetailMemberAdapter(mContext, flightType1, false, private, false,false)
        member_lv?.adapter = memberAdapter
        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
            //是否有改签操作
            memberAdapter.setChangeOrder()
        }
        // Passenger data is set after the change-order switch, so the adapter already knows it is
        // drawing a change order when the rows are bound.
        memberAdapter.setData(bean?.passenger_list2)

        // 合计退票费用记在第一条记录上
        val tuiPiao = bean?.tui_piao_process_record_info_list
        // Adds up the deducted and returned amounts of all refund records as floats; a missing or
        // unparsable amount counts as 0. Example: returns "100.00" and "abc" with deductions "50"
        // and "30" give return 100.0 and deduction 80.0. The totals are written back onto the
        // first record as Float strings such as "80.0".
        if (tuiPiao != null && tuiPiao.size > 0) {
            refund_layout?.visibility = View.VISIBLE
            var deduct_amount1 = 0f
            var return_amount1 = 0f
            for (i in 0..(tuiPiao.size - 1)) {
                deduct_amount1 += tuiPiao[i].deduct_amount?.toFloatOrNull() ?: 0f
                return_amount1 += tuiPiao[i].return_amount?.toFloatOrNull() ?: 0f
            }
            tuiPiao[0].total_deduct_amount = deduct_amount1.toString()
            tuiPiao[0].total_return_amount = return_amount1.toString()
            // The label shows the Float form of the sum, so a whole amount appears with one
            // decimal, such as "¥100.0".
            refund_money_tv?.text = "¥" + return_amount1
            //点击退票条件信息
            refund_layout?.setOnClickListener {
            }
        }
        //项目
        val project_name = bean?.air_ticket_order_info?.project_name
        // The project, remark and over-standard rows are only made visible when their text is
        // non-empty.
        if (!TextUtils.isEmpty(project_name)) {
            project_layout?.visibility = View.VISIBLE
            project_tv?.text = bean?.air_ticket_order_info?.project_name
        }
        //备注
        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.delivery_remark)) {
            msg_layout?.visibility = View.VISIBLE
            msg_tv?.text = bean?.air_ticket_order_info?.delivery_remark
        }
        //超标原因
        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.exceed_remark)) {
            over_standard_layout?.visibility = View.VISIBLE
            over_standard_tv?.text = bean?.air_ticket_order_info?.exceed_remark
        }
        //政府采购
        if ("1" == bean?.air_ticket_order_info?.is_procurement) {
            gov_layout?.visibility = View.VISIBLE
            if ("1" == bean?.air_ticket_order_info?.is_unit_or_card) {
                gov?.text = getString(R.string.gov_company)
                gov_tv?.text = bean?.air_ticket_order_info?.budget_unit
            } else {
                gov?.text = getString(R.string.gov_card)
                gov_tv?.text = bean?.air_ticket_order_info?.official_card
            }
        }

        // 联系人信息
        val contact = bean?.air_ticket_order_info?.contact
        val mobile = bean?.air_ticket_order_info?.contact_phone
        val data = arrayListOf<ContactsInfo>()
        // A comma in the contact field means several contacts share one record. Trailing empty
        // parts are dropped, so "A,B," gives the two names A and B. A single name goes through the
        // else branch with the raw name and phone strings.
        if (contact != null && contact.contains(",")) {
            val splitNames = contact.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in splitNames.indices) {
                val info = ContactsInfo()
                info.name = splitNames[i]
                // When contact holds commas, mobile is split the same way; a name without a
                // matching phone part gets an empty phone. A null mobile gives every contact an
                // empty phone too.
                info.phone = if (mobile != null) mobile.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(i) ?: "" else ""
                data.add(info)
            }
        } else {
            val info = ContactsInfo()
            info.name = contact
            info.phone = mobile
            data.add(info)
        }
        val contactAdapter = OrderDetailContactAdapter(data, false)
        contact_lv?.adapter = contactAdapter

        // 支付信息
        val payType = bean?.air_ticket_pay_info?.pay_type
        // Several pay_type codes map to the same channel label, and any other non-empty code gets
        // the generic label. An empty or null type shows the unpaid label and hides the payment
        // row.
        var payChannel: String? = null
        if (!TextUtils.isEmpty(payType)) {
            payChannel = when (payType) {
                "1", "27", "64", "67" -> "支付宝"
                "4", "28", "63", "66" -> "微信"
                "5", "29" -> "月结"
                "10", "26" -> "在线支付"
                "62", "65" -> "云闪付"
                else -> "其他"
            }
            pay_channel_tv.text = payChannel
        } else {
            pay_channel_tv.text = "未支付"
            pay_layout.visibility = View.GONE
        }
        // Every ".00" is removed from the amount, so "120.00" shows as "120" while "120.50" stays
        // as it is.
        pay_tv.text = "¥ " + bean?.air_ticket_pay_info?.order_amount?.replace(".00", "")
        // The stripped price also serves as data: showBtn compares this text with "0", and
        // verifyChangingFee overwrites it with the new changing fee.
        price_tv?.text = bean?.air_ticket_order_info?.order_price?.replace(".00", "")

        // 订单状态的显示
        showBtn()

        // 配送方式状态
        val reimbursementVoucherType = bean?.air_ticket_order_info?.reimbursement_voucher_type
        // An unknown voucher type leaves the previous text in place; only type "2" uses the
        // address block and only type "4" the electronic-invoice block.
        when (reimbursementVoucherType) {
            "1" -> mail_mode_type?.text = "统一邮寄"
            "2" -> mail_mode_type?.text = "快递到付"
            "3" -> mail_mode_type?.text = "机场自取"
            "4" -> mail_mode_type?.text = "电子发票"
        }
        // Express delivery shows the recipient block only when an addressee is present, and it
        // always hides the electronic-invoice block.
        if (reimbursementVoucherType == "2") {
            val addressee = bean?.air_ticket_order_info?.addressee
            if (!TextUtils.isEmpty(addressee)) {
                address_layout?.visibility = View.VISIBLE
                mail_name?.text = bean?.air_ticket_order_info?.addressee
                mail_phone?.text = bean?.air_ticket_order_info?.addressee_phone
                mail_address?.text = bean?.air_ticket_order_info?.detailed_address
            } else {
                address_layout?.visibility = View.GONE
            }
            electronic_invoice_layout.visibility = View.GONE
        } else if (reimbursementVoucherType == "4") {
            electronic_invoice_layout.visibility = View.VISIBLE
            address_layout?.visibility = View.GONE
        } else {
            address_layout?.visibility = View.GONE
            electronic_invoice_layout.visibility = View.GONE
        }

        // 导航显隐
        if (ExtendClass.showNavigation(bean?.segment_list)) {
            plane_change_layout.visibility = View.VISIBLE
        } else {
            plane_change_layout.visibility = View.GONE
        }
        plane_change_layout.setOnClickListener {
        }
    }

    /**
     * Works in four stages: it picks labels and visibility for the two bottom buttons from
     * orderStatus, styles them by which ones ended up visible, sets the secondary row (changing,
     * refund, voucher, check-in), and then sets up the invoice block. It finishes by hiding all of
     * these when "route_source" is present. A status outside the listed ones leaves the buttons
     * exactly as the previous call set them.
     */
    private fun showBtn() {
        when (orderStatus) {
            "-1", "2", "4", "6", "12", "13", "14"-> {
                findViewById<EasyTextView>(R.id.btn)?.text = "查看明细"
                findViewById<EasyTextView>(R.id.btn)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.detail_tv)?.visibility = View.GONE
                findViewById<EasyTextView>(R.id.btn1)?.visibility = View.GONE
                findViewById<EasyTextView>(R.id.check_tv)?.visibility = View.GONE

            }
            "0" -> {
                findViewById<EasyTextView>(R.id.btn)?.text = "取消订单"
                findViewById<EasyTextView>(R.id.btn)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.btn1)?.visibility = View.GONE
                findViewById<TextView>(R.id.detail_tv)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.check_tv)?.visibility = View.GONE
            }
            "1" -> {
                // The labelled run picks the first matching label and returns early. A change
                // order whose price text is exactly "0" gets the confirm-change label; a
                // procurement order paid by unit gets the apply-for-ticket label; any other order
                // gets the pay label. Example: price "0.00" is stripped to "0" by initData, so it
                // matches here.
                run {
                    if (TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no).not()) {
                        if (findViewById<TextView>(R.id.price_tv)?.text == "0") {
                            findViewById<EasyTextView>(R.id.btn)?.text = "确认改签"
                            return@run
                        }
                    }
                    if (bean?.air_ticket_order_info?.is_procurement == "1") {
                        if (bean?.air_ticket_order_info?.is_unit_or_card == "1") {
                            findViewById<EasyTextView>(R.id.btn)?.text = "申请出票"
                            return@run
                        }
                    }
                    findViewById<EasyTextView>(R.id.btn)?.text = "立即支付"
                }
                // The second button is always the cancel action for status "1", matching the btn1
                // handler.
                findViewById<EasyTextView>(R.id.btn1)?.text = "取消订单"
                findViewById<TextView>(R.id.detail_tv)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.btn)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.btn1)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.check_tv)?.visibility = View.GONE
            }
            "5", "15", "16", "17"-> {
                findViewById<EasyTextView>(R.id.btn)?.text = "查看明细"
                findViewById<EasyTextView>(R.id.btn)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.detail_tv)?.visibility = View.GONE
                findViewById<EasyTextView>(R.id.btn1)?.visibility = View.GONE
                findViewById<EasyTextView>(R.id.check_tv)?.visibility = View.VISIBLE
            }
            "00" ->{
                findViewById<EasyTextView>(R.id.btn)?.text = "立即送审"
                findViewById<EasyTextView>(R.id.btn1)?.text = "取消订单"
                findViewById<TextView>(R.id.detail_tv)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.btn)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.btn1)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.check_tv)?.visibility = View.GONE
            }
            else -> {
            }

        }
        // The visibility chosen above decides the shape. When both buttons show, they form one
        // pill: a grey btn1 rounded on the left and a brand-coloured btn rounded on the right,
        // both with 20dp side padding. A single button becomes a fully rounded brand pill with
        // 40dp padding.
        val btn1Visible = findViewById<EasyTextView>(R.id.btn1).visibility == View.VISIBLE
        val btnVisible = findViewById<EasyTextView>(R.id.btn).visibility == View.VISIBLE
        val padding20 = resources.getDimensionPixelSize(R.dimen.dp_20)
        val padding40 = resources.getDimensionPixelSize(R.dimen.dp_40)
        when {
            btn1Visible && btnVisible -> {
                findViewById<EasyTextView>(R.id.btn1).run {
                    setLeftRadius(24f)
                    setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
                    setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f6f6f6))
                    setPadding(padding20, paddingTop, padding20, paddingBottom)
                }
                findViewById<EasyTextView>(R.id.btn).run {
                    setRightRadius(24f)
                    setBackgroundResource(R.drawable.bg_brand_gradient_selector)
                    setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
                    setPadding(padding20, paddingTop, padding20, paddingBottom)
                }
            }
            btn1Visible -> {
                findViewById<EasyTextView>(R.id.btn1).run {
                    setRadius(24f)
                    setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
                    setBackgroundResource(R.drawable.bg_brand_gradient_selector)
                    setPadding(padding40, paddingTop, padding40, paddingBottom)
                }
            }
            btnVisible -> {
                findViewById<EasyTextView>(R.id.btn).run {
                    setRadius(24f)
                    setBackgroundResource(R.drawable.bg_brand_gradient_selector)
                    setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
                    setPadding(padding40, paddingTop, padding40, paddingBottom)
                }
            }
            else -> {
            }
        }
        // changeRefund is reset here, so each call counts only the current passengers.
        // Only whether it is above zero is used below. A null refund_change_check_btn counts as 0.
        changeRefund = 0
        bean?.passenger_list2?.forEach {
            changeRefund += it.refund_change_check_btn ?: 0
        }
        // The voucher entry is offered when any ticket of any passenger has status "02", "07" or
        // "12"; a null passenger or ticket list counts as no match.
        val ticketStatusBool = bean?.passenger_list2?.any { it ->
            it.ticket_list?.any { it.ticket_status == "02"|| it.ticket_status == "07"||it.ticket_status == "12" } == true
        } == true
        // Refund always shares the visibility of changing, so checking changing below also covers
        // refund.
        if (changeRefund > 0) {
            findViewById<TextView>(R.id.changing_tv)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.refund_tv)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.changing_tv)?.visibility = View.GONE
            findViewById<TextView>(R.id.refund_tv)?.visibility = View.GONE
        }

        if (ticketStatusBool) {
            findViewById<TextView>(R.id.ele_tv)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.ele_tv)?.visibility = View.GONE
        }

        // The whole secondary row disappears only when changing, voucher and check-in are all
        // hidden.
        if (findViewById<TextView>(R.id.changing_tv)?.visibility == View.GONE
            && findViewById<TextView>(R.id.ele_tv)?.visibility == View.GONE
            && findViewById<EasyTextView>(R.id.check_tv)?.visibility == View.GONE
        ) {
            findViewById<LinearLayout>(R.id.changing_layout)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.changing_layout)?.visibility = View.VISIBLE

        }

        // When the order has no invoice detail at all, the invoice views keep whatever state the
        // layout or the previous load left them in.
        if (bean?.order_apply_invoice_detail != null){
            if (bean?.order_apply_invoice_detail?.can_apply == "1") {
                //可以申请开票
                findViewById<EasyTextView>(R.id.no_open_invoice)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.apply_invoice_text)?.visibility = View.VISIBLE
                // The click goes through the static helper, which starts the invoice screen with
                // request code 180.
                findViewById<EasyTextView>(R.id.no_open_invoice)?.setOnClickListener {
                    showBtnClick(this, it)
                }
            } else {
                //不可以申请开票
                findViewById<EasyTextView>(R.id.no_open_invoice)?.visibility = View.GONE
                findViewById<TextView>(R.id.apply_invoice_text)?.visibility = View.GONE
            }

            val canShow = bean?.order_apply_invoice_detail?.can_show
            val invoiceList = bean?.order_apply_invoice_detail?.order_apply_invoice_info_list

            // Past invoice applications are listed only when can_show is "1" and the list is
            // non-empty; tapping one previews its file_path_list images.
            if (canShow == "1" && invoiceList?.isNotEmpty() == true) {
                //可以展示申请记录
                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).visibility = View.VISIBLE

                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).adapter = BusinessDetailInvoiceAdapter(invoiceList ?: arrayListOf(),{
                    val invoiceImagePreviewFragment = InvoiceImagePreviewFragment.newInstance(null,null,{},it?.file_path_list)
                    invoiceImagePreviewFragment.show(supportFragmentManager,"invoice")
                })
            } else {
                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).visibility = View.GONE
            }
        }

        // Runs last so that it overrides every visibility set above: an itinerary view shows no
        // action row, no bottom bar, no payment and no invoice block.
        if (intent.hasExtra("route_source")){
            findViewById<LinearLayout>(R.id.changing_layout).visibility = View.GONE
            findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE
            findViewById<EasyLinearLayout>(R.id.pay_lin_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.pay_layout).visibility = View.GONE
            findViewById<EasyTextView>(R.id.no_open_invoice)?.visibility = View.GONE
            findViewById<TextView>(R.id.apply_invoice_text)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycle_view_invoice_record).visibility = View.GONE

        }
    }

    /**
     * 获取经停
     */
    internal fun getPlaneStop(flt_no: String?, dpt_date: String?) {
        // Shows the stop list for one flight. The isFinishing/isDestroyed check keeps the fragment
        // from being shown after the activity has started closing while the request was running.
        showProDialog()
        Retrofit.getRetrofit()!!.planeStop(UserManager.getUserId(), dpt_date ?: "", flt_no ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if ("10000" == resBean.ret_code && resBean.data != null) {
                            if (isFinishing || isDestroyed) return

                            // Only the flight_stop_infos list of the reply is handed to the
                            // fragment.
                            PlaneStopFragment.newInstance((resBean.data as PlaneStopResponse).flight_stop_infos).show(supportFragmentManager, "")
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * 退改规则，订单中已有规则数据时直接使用
     */
    private fun getPlaneRule(flightBean: SegmentListInfo?, pos: Int) {
        // Gets the change and refund rule for the segment at pos and then moves on to getLuggage.
        // When the order already holds structure_rule_text for that segment, the text is parsed
        // with Gson and no request is sent. Otherwise a request is built from the tapped segment,
        // with an unparsable discount sent as 0.0, and the reply's data becomes the rule.
        val structureRuleText = bean?.segment_list?.get(pos)?.structure_rule_text
        if (TextUtils.isEmpty(structureRuleText)) {
            val request = PlaneRuleRequestBean()
            request.member_id = UserManager.getUserId()
            request.airline = flightBean?.airline
            request.cabin = flightBean?.cabin
            request.language_type = "CHS"
            request.dpt_time = flightBean?.dpt_time
            request.flight_no = flightBean?.flight_no
            request.dpt_airport = flightBean?.dpt_airport
            request.arr_airport = flightBean?.arr_airport
            request.source = flightBean?.source
            request.discount = flightBean?.discount?.toDoubleOrNull() ?: 0.0
            // The language and search type are fixed values for this screen.
            request.search_type = "1"

            showProDialog()
            Retrofit.getRetrofit()!!.planeRule(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<Any>() {
                        override fun onSuccess(resBean: BaseResponse<Any>?) {
                            // The progress dialog opened above is dismissed here; the luggage
                            // call shows its own dialog when it goes to the server.
                            dismissProDialog()
                            // On a non-"10000" reply only the message is shown, and the luggage
                            // step and the rule screen are skipped.
                            if ("10000" == resBean?.ret_code) {
                                getLuggage(resBean.data as PlaneRuleResponse?, flightBean, 0)
                            } else {
                                ToastUtil.showLong(resBean?.ret_msg)
                            }
                        }

                        override fun onFailure(e: Throwable?) {
                            error(e)
                        }
                    })
        } else {
            // The stored text is parsed straight into the response type; no server call is made in
            // this branch.
            val response = Gson().fromJson(bean?.segment_list?.get(pos)?.structure_rule_text, PlaneRuleResponse::class.java)
            getLuggage(response, flightBean, pos)
        }

    }

    /**
     * 行李额，订单中已有行李数据时直接使用
     */
    private fun getLuggage(ruleBean: PlaneRuleResponse?, flightBean: SegmentListInfo?, pos: Int) {
        // Completes the rule flow. Luggage comes from the segment's stored structure_luggage_text
        // when present, otherwise from the server, and then PlaneRuleLuggageActivity opens with
        // the rule, the luggage and the segment's optimisation label. Both branches put the same
        // three extras, so the target screen cannot tell cached data from fetched data.
        val structureLuggageText = bean?.segment_list?.get(pos)?.structure_luggage_text
        if (TextUtils.isEmpty(structureLuggageText)) {
            showProDialog()
            Retrofit.getRetrofit()!!.planeLuggage(
                    UserManager.getUserId(),
                    flightBean?.airline ?: "",
                    flightBean?.cabin ?: "",
                    flightBean?.base_cabin ?: "",
                    "",
                    flightBean?.is_agreement ?: false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<Any>() {
                        // The rule screen opens only on "10000"; otherwise the rule already
                        // fetched is dropped and the server message is shown.
                        override fun onSuccess(resBean: BaseResponse<Any>?) {
                            dismissProDialog()
                            if ("10000" == resBean?.ret_code) {
                                val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                                intent.putExtra("rule", ruleBean as Serializable?)
                                intent.putExtra("luggage", resBean.data as Serializable?)
                                intent.putExtra("cabin", flightBean?.optimization_list_label)
                                startActivity(intent)
                            } else {
                                ToastUtil.showLong(resBean?.ret_msg)
                            }
                        }

                        override fun onFailure(e: Throwable?) {
                            error(e)
                        }
                    })

        } else {
            val response = Gson().fromJson(bean?.segment_list?.get(pos)?.structure_luggage_text, PlaneLuggageResponse::class.java)
            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
            intent.putExtra("rule", ruleBean as Serializable?)
            intent.putExtra("luggage", response as Serializable?)
            intent.putExtra("cabin", flightBean?.optimization_list_label)
            startActivity(intent)
        }
    }

    /**
     * 值机选座
     */
    private fun doCheckIn() {
        // Asks the server for the check-in page for this order and opens it in the shared web view
        // with the check-in title. The reply's data is expected to be the page URL string; a
        // failed cast is caught and only logged, so nothing opens.
        showProDialog()
        Retrofit.getRetrofit()!!.planeCheckInNew(UserManager.getUserId(), orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean != null) {
                            if ("10000" == resBean.ret_code) {
                                try {
                                    val intent = Intent(mContext, CommonWebViewActivity::class.java)
                                    intent.putExtra("url", resBean.data as String?)
                                    intent.putExtra("title", "值机选座")
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    LogUtil.e("mxb", e.message)
                                }

                            } else {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * 取消订单
     */
    internal fun orderCancel() {
        // Cancels the order on the server. On success it posts "pay_success_refresh_status" for
        // other screens, reloads, closes the single, round-trip and low-price flight list
        // activities and then finishes this screen. The posted string also matches this class's
        // own subscriber, so a registered instance reloads once more before it finishes.
        showProDialog()
        Retrofit.getRetrofit()!!.planeOrderCancel(UserManager.getUserId(), orderNo ?: "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean != null) {
                            if ("10000" == resBean.ret_code) {
                                ToastUtil.showLong("取消成功")
                                EventBus.getDefault().post("pay_success_refresh_status")
                                getOrderDetail()
                                MainApplication.finishActivity(PlaneSingleListActivity::class.java, PlaneDoubleListActivity::class.java, PlaneLowPriceActivity::class.java)

                                finish()
                            } else {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * 送审
     */
    fun createExamineOrder() {
        // Submits the order for approval, then reloads and posts "plane_order_status_refresh".
        // That string also matches getString below, so a registered instance of this screen starts
        // a second reload besides the direct one.
        showProDialog()
        Retrofit.getRetrofit()!!.createExamineOrder(orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean != null) {
                            if ("10000" == resBean.ret_code) {
                                ToastUtil.showLong("送审成功")
                                getOrderDetail()
                                EventBus.getDefault().post("plane_order_status_refresh")
                            } else {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * Builds the fee breakdown and opens PlaneBottomPriceDetailActivity. Passengers are counted by
     * psg_type. Each hc_info entry then becomes one outer item with one row for each type that has
     * at least one passenger. Example: 2 ADT, 1 CHD and 2 hc entries give two outer items, each
     * with an ADT row numbered "2" and a CHD row numbered "1". Change orders use the change and
     * upgrade fee fields and detail type "2"; other orders use ticket and other prices with type
     * "1".
     */
    private fun goPriceDetailActivity() {
        // Nothing opens before an order has loaded.
        if (bean == null) return
        val insuranceShowPdf = arrayListOf<TripInsuranceInfo>()
        if (bean?.price_info?.insurance_info_list != null && (bean?.price_info?.insurance_info_list?.size ?: 0) > 0) {
            // Every insurance line is sent already checked, with ".00" stripped from its price,
            // for the target screen to show.
            for (info in bean?.price_info?.insurance_info_list!!) {
                val set = TripInsuranceInfo()
                set.isChecked = true
                set.insurance_name = info.insurance_name
                set.count = info.insurance_num
                set.price = info.insurance_price.replace(".00", "")
                insuranceShowPdf.add(set)
            }
        }
        val bean1List = arrayListOf<PlanBottomFeeDetailOutInfo>()
        var adtNum = 0
        var chdNum = 0
        var infNum = 0
        bean?.passenger_list2?.forEach {
            if (it.psg_type == "ADT") adtNum++
            if (it.psg_type == "CHD") chdNum++
            if (it.psg_type == "INF") infNum++
        }
        // An order without hc_info_list sends an empty breakdown list, but the insurance and
        // coupon extras are still added.
        bean?.price_info?.hc_info_list?.forEachIndexed { index, hc ->
            val beanList = arrayListOf<PlanBottomFeeDetailInfo>()
            if (adtNum > 0) {
                val info1 = PlanBottomFeeDetailInfo()
                info1.passengerType = "ADT"
                info1.routeType = hc.hc_description
                // Orders with a parent order show change and upgrade fees
                if (!bean?.air_ticket_order_info?.parent_order_no.isNullOrEmpty()) {
                    info1.ticketRates = hc.change_fee
                    info1.capitalConstruction = hc.upgrade_fee
                } else {
                    info1.ticketRates = hc.ticket_price
                    info1.capitalConstruction = hc.other_price
                }
                info1.serviceFee = hc.adt_service_price
                info1.number = adtNum.toString()
                beanList.add(info1)
            }

            if (chdNum > 0) {
                val info2 = PlanBottomFeeDetailInfo()
                info2.passengerType = "CHD"
                info2.routeType = hc.hc_description
                if (!bean?.air_ticket_order_info?.parent_order_no.isNullOrEmpty()) {
                    info2.ticketRates = hc.chd_change_fee
                    info2.capitalConstruction = hc.chd_upgrade_fee
                } else {
                    info2.ticketRates = hc.chd_ticket_price
                    info2.capitalConstruction = hc.chd_other_price
                }
                info2.serviceFee = hc.chd_service_price
                info2.number = chdNum.toString()
                beanList.add(info2)
            }

            if (infNum > 0) {
                val info3 = PlanBottomFeeDetailInfo()
                info3.passengerType = "INF"
                info3.routeType = hc.hc_description
                if (!bean?.air_ticket_order_info?.parent_order_no.isNullOrEmpty()) {
                    info3.ticketRates = hc.inf_change_fee
                    info3.capitalConstruction = hc.inf_upgrade_fee
                } else {
                    info3.ticketRates = hc.inf_ticket_price
                    info3.capitalConstruction = hc.inf_other_price
                }
                info3.serviceFee = hc.inf_service_price
                info3.number = infNum.toString()
                beanList.add(info3)
            }

            val info = PlanBottomFeeDetailOutInfo()
            info.list = beanList
            bean1List.add(info)
        }

        val planPriceIntent = Intent(mContext, PlaneBottomPriceDetailActivity::class.java)
        planPriceIntent.putExtra("plan_fee_bottom_detail", bean1List)
        // The same parent-order test as the rows above decides the type flag, so rows and flag
        // always agree.
        if (!bean?.air_ticket_order_info?.parent_order_no.isNullOrEmpty()) {
            planPriceIntent.putExtra("plan_fee_bottom_detail_type", "2")
        } else {
            planPriceIntent.putExtra("plan_fee_bottom_detail_type", "1")
        }
        planPriceIntent.putExtra("plan_fee_select_service", true)
        planPriceIntent.putExtra("plan_fee_is_personal", false)
        // The count is the size of the whole passenger list, not the per-type counts used for the
        // rows.
        planPriceIntent.putExtra("plan_fee_bottom_number", (bean?.passenger_list2?.size).toString())
        planPriceIntent.putExtra("plan_fee_bottom_detail_type_for_insurance", insuranceShowPdf)
        // When price_info is null, an empty list is sent instead; the list itself is never null.
        planPriceIntent.putExtra("plan_fee_detail_for_insurance_show_pdf", bean?.price_info?.passenger_insurance_info_list ?: arrayListOf<PassengerInsuranceBean>())
        planPriceIntent.putExtra("coupon_amount", bean?.price_info?.coupon_amount)
        startActivity(planPriceIntent)
    }

    /**
     * Builds the payment summary from the first segment and, when there is one, the second, then
     * opens CommonPayActivity and finishes this screen. Each summary line takes the date part of
     * dpt_time without its first five characters, the weekday from DateUtils with pattern "E"
     * (empty when parsing fails), departure and arrival times and cities, followed by airline,
     * flight number and airports. \r separates parts within a line and \n separates date from
     * flight.
     */
    private fun goPayActivity() {
        val flightOrderInfo = bean?.segment_list?.get(0)
        var detail = "${flightOrderInfo?.dpt_time?.split(" ")?.get(0)?.substring(5)}" +
                " （" + try {
            // The departure time must follow "yyyy-MM-dd HH:mm" to yield a weekday; any parse
            // error is caught and turns into an empty string inside the brackets.
            DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(flightOrderInfo?.dpt_time.orEmpty()))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } + "）\r${flightOrderInfo?.dpt_time?.split(" ")?.get(1)}-" +
                "${flightOrderInfo?.arr_time?.split(" ")?.get(1)}" +
                "\r${flightOrderInfo?.dpt_city_name.orEmpty()}-${flightOrderInfo?.arr_city_name}"
        var desc = "${flightOrderInfo?.airline_name.orEmpty()}\r" +
                "${flightOrderInfo?.flight_no}\r" +
                "${flightOrderInfo?.dpt_airport_name}-" +
                "${flightOrderInfo?.arr_airport_name}"
        val arr_city_name = flightOrderInfo?.arr_city_name.orEmpty()
        val arr_time = flightOrderInfo?.arr_time.orEmpty()
        val desList = arrayListOf<String>().apply {
            add("$detail\n$desc")
        }
        // Only a second segment is added; any further segments do not appear in the payment
        // summary.
        if (bean?.segment_list!!.size > 1) {
            val flightOrderInfo2 = bean?.segment_list?.get(1)
            detail = "${flightOrderInfo2?.dpt_time?.split(" ")?.get(0)?.substring(5)}" +
                    " （" + try {
                DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(flightOrderInfo2?.dpt_time.orEmpty()))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            } + "）\r${flightOrderInfo2?.dpt_time?.split(" ")?.get(1)}-" +
                    "${flightOrderInfo2?.arr_time?.split(" ")?.get(1)}" +
                    "\r${flightOrderInfo2?.dpt_city_name}-${flightOrderInfo2?.arr_city_name}"
            desc = "${flightOrderInfo2?.airline_name.orEmpty()}\r" +
                    "${flightOrderInfo2?.flight_no}\r" +
                    "${flightOrderInfo2?.dpt_airport_name}-" +
                    "${flightOrderInfo2?.arr_airport_name}"
            desList.add("$detail\n$desc")
        }
        // Arrival city and time always come from the first segment, even for a two-segment order.
        val flightTrainPayInfo = FlightTrainPayInfo().apply {
            orderId = orderNo
            orderPrice = bean?.air_ticket_order_info?.order_price
            orderTime = bean?.air_ticket_order_info?.order_time
            isPersonal = bean?.air_ticket_order_info?.is_private ?: false
            isGov = "1" == bean?.air_ticket_order_info?.is_procurement
            orderDetail = desList
            arrCity = arr_city_name
            arrDate = arr_time
        }
        val commonPayIntent = Intent(mContext, CommonPayActivity::class.java)
        commonPayIntent.putExtra("order_type", "plan_pay_type")
        commonPayIntent.putExtra("order_id", orderNo)
        commonPayIntent.putExtra("order_detail", flightTrainPayInfo)
        startActivity(commonPayIntent)
        // This screen closes once payment opens, so returning from payment does not land back
        // here.
        finish()
    }

    /**
     * Fetches the voucher for one ticket of this order and opens it in the PDF viewer under the
     * booking-voucher title. The reply's data must be the PDF URL string; if the cast fails, the
     * catch shows the server message in a dialog instead.
     */
    fun getEleVoucher(ticket_id: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.getEleVoucher(orderNo ?: "", ticket_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean != null) {
                            if ("10000" == resBean.ret_code) {
                                try {
                                    val intent = Intent(mContext, NewPDFActivity::class.java)
                                    intent.putExtra("pdf_title", "电子预订单")
                                    intent.putExtra("pdf_url", resBean.data as String)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    var fragment = CommonDialogFragment.Builder()
                                            .header("温馨提示")                                        .message(resBean.ret_msg)
                                        .setPositiveButton("知道了") { }
                                        .build()
                                        fragment.show(supportFragmentManager, "")
                                }
                            } else {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * Checks the changing fee again before a change order is paid. When the airline fee equals the
     * rule fee, a fee of 0 confirms the change without payment and any other amount goes to
     * payment. When they differ, the inline verify_dialog shows both prices and waits for the
     * user. Example: rule 100 and airline 120 show both amounts, write "120" into price_tv, and
     * only confirm leads to payment. If both fees are null they count as equal and, not being 0,
     * go to payment.
     */
    private fun verifyChangingFee() {
        showProDialog()
        Retrofit.getRetrofit()!!.verifyChangingFee(UserManager.getUserId(), orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            if ((resBean.data as VerifyChangingFeeResponse?)?.ibe_change_fee == (resBean.data as VerifyChangingFeeResponse?)?.rule_change_fee) {
                                if ((resBean.data as VerifyChangingFeeResponse?)?.ibe_change_fee == 0) {
                                    confirmChanging0()
                                } else {
                                    goPayActivity()
                                }
                            } else {
                                // The airline fee changed: show the old and new price and let the user confirm
                                findViewById<TextView>(R.id.price_tv)?.text = (resBean.data as VerifyChangingFeeResponse?)?.ibe_change_fee.toString()
                                // The in-layout dialog is shown instead of a fragment; its
                                // listeners are attached again on every mismatch.
                                findViewById<ConstraintLayout>(R.id.verify_dialog)?.visibility = View.VISIBLE
                                findViewById<TextView>(R.id.change_tv)?.text = SimpleText.from("由于航司价格变动，您本次的改签差价发生变化原价:¥${(resBean.data as VerifyChangingFeeResponse?)?.rule_change_fee}，现价:¥${(resBean.data as VerifyChangingFeeResponse?)?.ibe_change_fee}，请选择继续按照现价改签或取消改签。若有疑问请联系客服:" + Global.Common.SERVICE_TEL_PHONE)
                                        .all("¥${(resBean.data as VerifyChangingFeeResponse?)?.rule_change_fee}")
                                        .textColor(R.color.color_ef6e33)
                                        .all("¥${(resBean.data as VerifyChangingFeeResponse?)?.ibe_change_fee}")
                                        .textColor(R.color.color_ef6e33)
                                        .all(Global.Common.SERVICE_TEL_PHONE)
                                        .textColor(R.color.btc)
                                        .onClick(findViewById<TextView>(R.id.change_tv)) { text, span, tag ->
                                            AppUtil.callPhone(mContext,Global.Common.SERVICE_TEL_PHONE)
                                        }
                                // Cancel only hides the overlay; the order stays unpaid and
                                // price_tv keeps the new fee.
                                findViewById<TextView>(R.id.cancel_tv)?.setOnClickListener {
                                    findViewById<ConstraintLayout>(R.id.verify_dialog)?.visibility = View.GONE
                                }
                                findViewById<TextView>(R.id.confirm_tv)?.setOnClickListener {
                                    goPayActivity()
                                }
                            }
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * Confirms a change that costs nothing and reloads the order so the new status shows. Any
     * other reply shows the generic server-error toast rather than ret_msg.
     */
    fun confirmChanging0() {
        showProDialog()
        Retrofit.getRetrofit()!!.confirmChanging0(UserManager.getUserId(), orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            getOrderDetail()
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * Sends a procurement order paid by unit to the government ticketing flow. On success it
     * reloads and shows a dialog saying a service agent will complete the ticket, with a tappable
     * service number that starts a call through AppUtil.
     */
    private fun govTicket() {
        showProDialog()
        val retrofit = Retrofit.getRetrofit()!!
        retrofit.govTicket(UserManager.getUserId(), orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            getOrderDetail()

                            val builder = CommonDialogFragment.Builder()
                                    .simpleTextMessage(
                                SimpleText.from("您的政采票出票申请已提交"
                                        +"稍后客服人员将会与您联系，完成出票"+"如有疑问请联系客服："+ Global.Common.SERVICE_TEL_PHONE)
                                        .all(Global.Common.SERVICE_TEL_PHONE)
                                        .textColor(R.color.btc))
                                    .setTextOnclick {
                                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                                    }
                                    .setPositiveButton(getString(R.string.i_know)) { }
                                    .build()

                            builder.show(supportFragmentManager, "")
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * Searches for a segment's flight and opens PlaneDetailActivity with the first result. The
     * first ten characters of srch_date are sent, which keeps the date part of a "yyyy-MM-dd
     * HH:mm" value. A shorter string makes substring throw while the arguments are built, and the
     * outer try catches it. A null data or null result list gives a no-details toast.
     */
    private fun searchFlight(flight_no: String?, srch_date: String?, d_code: String?, a_code: String?) {
        try {
            showProDialog()
            Retrofit.getRetrofit()!!.doFlightSearch(flight_no
                    ?: "", srch_date?.substring(0, 10) ?: "", d_code ?: "", a_code ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<FlightSearchResponse>() {
                        override fun onSuccess(resBean: BaseResponse<FlightSearchResponse>?) {
                            dismissProDialog()
                            if ("10000" == resBean?.ret_code) {
                                if (resBean.data == null || resBean.data.flst == null) {
                                    ToastUtil.showLong("暂无详情信息")
                                    return
                                }
                                if (resBean.data.flst != null && resBean.data.flst.size > 0) {
                                    val intent = Intent(mContext, PlaneDetailActivity::class.java)
                                    intent.putExtra("data", resBean.data.flst[0])
                                    startActivity(intent)
                                }
                            } else {
                                ToastUtil.showShort(resBean?.ret_msg)
                            }
                        }

                        override fun onFailure(e: Throwable?) {
                            dismissProDialog()
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests flight data for one leg without a progress dialog. The date is cut to its first ten
     * characters. Replies are used only to toast a non-"10000" result.
     */
    private fun getFlightAge(flight_no: String?, dep_date: String?, d_code: String?, a_code: String?, seg: Int, type: String) {
        Retrofit.getRetrofit()!!.getFlightAge(flight_no
                ?: "", dep_date?.substring(0, 10) ?: "", d_code ?: "", a_code
                ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if ("10000" != resBean?.ret_code) {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * Shows the refund and luggage message for the segment id of a segment with an optimisation
     * label, which initData's adapters call instead of the rule flow. Failures only close the
     * progress dialog and show no message.
     */
    private fun optimization(s: String?) {
        showProDialog()
        Retrofit.getRetrofit()!!.refundAndBaggageMessage(s ?: "", UserManager.getUserId(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            PlaneRefundAndBaggageFragment.newInstance((resBean.data as AndBaggageMessageResponse)).show(supportFragmentManager, "")
                        }else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                    }
                })
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    override fun getContentResId(): Int {
        return R.layout.activity_plane_order_detail
    }

    /**
     * Request 180 with RESULT_OK reloads the order after an invoice application. Independently,
     * any RESULT_OK reply that carries data is treated as a button press from another screen.
     * "btn" equal to "l" asks to cancel for statuses "00" and "1". Anything else repeats the main
     * button's action for "1", "00" or "0". A code-180 result that carries data therefore also
     * passes through this second branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 180 && resultCode == Activity.RESULT_OK) {
            getOrderDetail()
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getStringExtra("btn") == "l") {
                if (orderStatus == "00" || orderStatus == "1") {
                    var conDialog: CommonDialogFragment = CommonDialogFragment.Builder()
                            .header(getString(R.string.warm_prompt))
                            .message("确认取消订单？")
                            .setPositiveButton("确定") { orderCancel() }
                            .setNegativeButton("取消") { }.build()
                    conDialog.show(this.supportFragmentManager, "")
                }
            } else {
                when (orderStatus) {

                    "1" -> {
                        // Same order of checks as the main button: change orders verify the fee
                        // first, procurement orders paid by unit apply for a government ticket,
                        // and all others go to payment.
                        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
                            verifyChangingFee()
                        } else if ("1" == bean?.air_ticket_order_info?.is_procurement &&
                                "1" == bean?.air_ticket_order_info?.is_unit_or_card) {
                            govTicket()
                        } else {
                            goPayActivity()
                        }
                    }
                    "00" -> {
                        createExamineOrder()
                    }
                    "0" -> {
                        var conDialog: CommonDialogFragment = CommonDialogFragment.Builder()
                                .header(getString(R.string.warm_prompt))
                                .message("确认取消订单？")
                                .setPositiveButton("确定") { orderCancel() }
                                .setNegativeButton("取消") { }.build()
                        conDialog.show(this.supportFragmentManager, "")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Receives string events on the main thread; the parameter type keeps it apart from the
     * Activity.getString(Int) resource calls in this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Matching uses contains, so any posted string that includes either key, such as the ones
        // sent by orderCancel and createExamineOrder, reloads the order.
        if (str.contains("plane_order_status_refresh") ||
                str.contains("pay_success_refresh_status")) {
            getOrderDetail()
        }
    }
}
