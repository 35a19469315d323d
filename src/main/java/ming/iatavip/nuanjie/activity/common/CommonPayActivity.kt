/*
 * Runs the payment screen for car, hotel, domestic flight, train and international flight orders.
 * initView reads the order id, order type and review flag from the Intent, fills the matching
 * order card, and asks the presenter for the settlement mode, coupons and payment permissions.
 * Presenter callbacks then update shared fields such as orderPrice, personal, aliPay/weChatPay and
 * selectCoupon, which the pay button reads later. Pressing pay either submits the order for review
 * or runs a per-type pre-check whose success calls gotoPay, which branches on payChannel. Results
 * return through SDK listeners, onActivityResult, EventBus strings and an order-status query in
 * onResume; the success paths call orderPaySucceed.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.activity.internationalflight.InternationalFlightOrderDetailActivity
import ming.iatavip.nuanjie.activity.newcar.CarOrderDetailActivity
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity
import ming.iatavip.nuanjie.activity.train.TrainOrderDetailActivity
import ming.iatavip.nuanjie.activity.train.TrainOrderListActivity
import ming.iatavip.nuanjie.adapter.common.PayDescAdapter
import ming.iatavip.nuanjie.adapter.internationalflight.InternationalPayDescOutAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.GoUnionPayResponse
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo
import ming.iatavip.nuanjie.bean.common.InternationalPayInfo
import ming.iatavip.nuanjie.bean.common.SegmentInfos
import ming.iatavip.nuanjie.bean.coupon.respone.CouponListInfo
import ming.iatavip.nuanjie.bean.coupon.respone.CouponOrderPayPrice
import ming.iatavip.nuanjie.bean.coupon.respone.CouponResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderInfos
import ming.iatavip.nuanjie.bean.hotel.PaymentAuthorityResponse
import ming.iatavip.nuanjie.bean.respone.SettlementResponse
import ming.iatavip.nuanjie.bean.respone.WxPayResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.MonthPayDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.common.ShowPayFinishNoticeFragment
import ming.iatavip.nuanjie.fragment.coupon.ChoiceCouponDialogFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AliPayUtil
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.MapUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.WXPayUtils
import ming.iatavip.nuanjie.widget.TimeRunTextView
import ming.iatavip.nuanjie.MainApplication

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 各类型订单支付页
 */
@BindEventBus
class CommonPayActivity : BaseMvpActivity<CommonPayContract.View, CommonPayPresenter>(),
    CommonPayContract.View {

    /**
     * CloudPayType is passed to getUnionPay and AliPayType to ybAppPlaceOrder. GOTO_HOTEL and
     * GOTO_International_Flight are request codes that onActivityResult matches, closing this page
     * when the detail page returns RESULT_OK.
     */
    companion object {
        //云闪付
        const val CloudPayType = "cloudPay"
        //支付宝
        const val AliPayType = "ALIPAY"
        //跳转酒店订单详情的请求码
        const val GOTO_HOTEL = 101
        //跳转国际机票订单详情的请求码
        const val GOTO_International_Flight = 102
    }

    /**
     * Created and attached in initView. Every request goes through it with safe calls, so a call
     * made before initView does nothing.
     */
    var mPresenter: CommonPayPresenter? = null
    /**
     * Read from the "order_id" extra and set to "" when that extra is absent. Most presenter calls
     * send it, with "" used in place of null.
     */
    var orderId: String? = ""
    /**
     * Drives every branch in this class. Expected values are "car_pay_type", "hotel_pay_type",
     * "plan_pay_type", "train_pay_type" and "international_plane_type". Any other value leaves
     * every order card hidden, requests no coupons, and makes the back, home and pay handlers do
     * nothing.
     */
    var orderType: String? = ""

    //是否提交审核
    private var isExamine = false
    /**
     * At most one detail object matches orderType. Hotel, flight/train and international detail
     * come from the "order_detail" Parcelable extra. carResponse is only filled when
     * showOrderDetail receives the fetched car detail. orderPaySucceed forwards whichever one
     * matches to the success screen.
     */
    var hotelResponse: HotelOrderInfos? = null
    var flightTrainInfo: FlightTrainPayInfo? = null
    var internationalFlightPayInfo: InternationalPayInfo? = null
    private var carResponse: CarOrderDetailResponse? = null
    /**
     * Holds the selected method: 0 means none chosen yet, 1 monthly settlement, 2 bank card, 3
     * Alipay and 4 WeChat, as set by the radio-group listener in commonMethod. gotoPay also has a
     * branch for 5, which requests cloud-pay data. The pay button rejects 0 unless the order is
     * being sent for review.
     */
    private var payChannel = 0
    /**
     * Starts as true. commonMethod overwrites it from the order data, or showOrderDetail does so
     * for car orders, before payment authority is requested. showPayAuth reads it to choose
     * between the private and company layouts of the payment options.
     */
    private var personal: Boolean? = true
    /**
     * Both are copied from PaymentAuthorityResponse for the current order type in showPayAuth.
     * Only a value of true shows an option, so a null from the response keeps that option hidden.
     */
    private var isMonth: Boolean? = false
    private var isPrivate: Boolean? = false

    /**
     * Title and amount shown in MonthPayDialogFragment. initView sets the title per order type,
     * and each press of the pay button copies the current orderPrice into the amount.
     */
    private var monthPayTitle = ""
    private var monthPayPrice = ""

    //支付宝和微信支付通道 1走易宝 0走原有接口
    private var aliPay = "0"
    /**
     * Both flags come from showPayAuth and default to "0". If either is "1", onResume queries the
     * order status after the first resume. A value other than "0" or "1" makes gotoPay skip that
     * channel entirely.
     */
    private var weChatPay = "0"

    // 订单金额
    private var orderPrice = ""
    /**
     * Copied once in initView, after the hotel, flight or train setup has written orderPrice.
     * Coupon repricing changes only orderPrice, so this keeps the undiscounted amount that
     * selectCouponEnd restores when the coupon is cleared.
     */
    private var orderPriceOld = ""

    //优惠券相关
    private var couponList = arrayListOf<CouponListInfo>()
    /**
     * Set either by setCouponSuccess, which picks the last coupon marked suitable == "1", or by
     * the user in ChoiceCouponDialogFragment. When it is non-null, its coupon_code is sent as
     * "coupon_code" with the pay, bank and monthly requests.
     */
    var selectCoupon: CouponListInfo? = null


    override fun getContentResId(): Int {
        return R.layout.activity_common_order_pay_layout
    }

    /**
     * Hides the base toolbar and draws under a transparent status bar in light mode. The layout
     * has its own back_iv and home_iv buttons wired in commonMethod.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        // The presenter is created and attached before any request below. Its replies come back
        // through the CommonPayContract.View callbacks implemented here.
        mPresenter = CommonPayPresenter()
        mPresenter!!.attachView(this)

        //请求结算模式
        mPresenter?.getSettlement(UserManager.getCompanyId())

        // A missing extra falls back to "" or false, so the when branches and string comparisons
        // below never see an absent key.
        val orderId = if (intent.hasExtra("order_id"))
            intent.getStringExtra("order_id")
        else ""
        this.orderId = orderId

        val orderType = if (intent.hasExtra("order_type"))
            intent.getStringExtra("order_type")
        else ""
        this.orderType = orderType

        val isExamine = if (intent.hasExtra("go_submit"))
            intent.getBooleanExtra("go_submit", false)
        else false
        this.isExamine = isExamine

        var productId = ""
        // Per-type setup: shows the matching card, sets the monthly-pay title and picks the coupon
        // product id. Hotel, flight and train detail come from the Intent and are drawn
        // immediately. Car detail is fetched here and drawn later in showOrderDetail.
        when (orderType) {
            "car_pay_type" -> {
                findViewById<View>(R.id.car_pay).visibility = View.VISIBLE
                monthPayTitle = "打车订单支付"
                //获取行程打车订单详情
                mPresenter?.getCarOrderDetail(orderId ?: "", UserManager.getUserId())
            }
            "hotel_pay_type" -> {
                findViewById<View>(R.id.hotel_pay).visibility = View.VISIBLE
                monthPayTitle = "酒店订单支付"
                productId = "2"
                // Posts "hotel_order_success" to EventBus subscribers when the pay page opens for
                // a hotel, international flight, flight or train order; car orders do not post it.
                EventBus.getDefault().post("hotel_order_success")
                // Without the "order_detail" extra the hotel card is not filled and orderPrice
                // stays "".
                if (intent.hasExtra("order_detail")) {
                    hotelResponse = intent.getParcelableExtra("order_detail")
                    showHotelDetail()
                }
            }
            "international_plane_type" -> {
                productId = "9"
                EventBus.getDefault().post("hotel_order_success")
                findViewById<View>(R.id.flight_train_pay).visibility = View.VISIBLE
                monthPayTitle = "国际机票订单支付"
                // Unlike the hotel branch, showInternationalFlight runs even when the extra is
                // missing. A null internationalFlightPayInfo then has no orderTime, so the method
                // takes its 300-second fallback countdown path.
                if (intent.hasExtra("order_detail"))
                    internationalFlightPayInfo = intent.getParcelableExtra("order_detail")
                showInternationalFlight()
            }
            "plan_pay_type", "train_pay_type" -> {
                // productId becomes "1" for plan_pay_type and "3" for train_pay_type. It is used
                // only for the coupon query below.
                if (orderType == "plan_pay_type")
                    productId = "1"
                else if (orderType == "train_pay_type")
                    productId = "3"

                EventBus.getDefault().post("hotel_order_success")
                findViewById<View>(R.id.flight_train_pay).visibility = View.VISIBLE
                monthPayTitle = if (orderType == "plan_pay_type") "机票订单支付" else "火车票订单支付"
                if (intent.hasExtra("order_detail"))
                    flightTrainInfo = intent.getParcelableExtra("order_detail")
                showFlightTrain()
            }
        }

        // Coupons are requested only when a product id was set, which never happens for car
        // orders, and an order id exists. The request asks for page 1, up to 100 entries, with
        // status 1 and this local order id. The reply arrives in setCouponSuccess.
        if (productId.isNotEmpty() && !orderId.isNullOrEmpty()) {
            val params = HashMap<String, Any>()
            params["coupon_products"] = productId
            params["local_order_id"] = orderId
            params["page"] = 1
            params["limit"] = 100
            params["status"] = 1

            mPresenter?.getCouponList(params)
        }

        // Must run after the detail objects above are set, because commonMethod derives personal
        // from them before requesting payment authority.
        commonMethod()

        // In review mode the payment-method card is hidden and the button reads 立即送审. The pay
        // click handler then skips the payChannel check and calls createExamineOrder for every
        // type except car.
        if (isExamine) {
            findViewById<CardView>(R.id.pay_cv).visibility = View.GONE
            findViewById<TextView>(R.id.go_pay).text = "立即送审"
        } else {
            findViewById<CardView>(R.id.pay_cv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.go_pay).text = "立即支付"
        }

        orderPriceOld = orderPrice

        //网银支付图标点击
        findViewById<ImageView>(R.id.bank).setOnClickListener {
            //查看网银支付详细支持情况
            val payDialog = CommonBottomDialogFragment.newInstance(
                getString(R.string.bank_card_remember),
                SimpleText.from(getString(R.string.bank_pay_agreement))
            )
            payDialog.show(supportFragmentManager, "bank_pay")
        }

        //选择优惠券弹出框
        findViewById<CardView>(R.id.coupon_bg).setOnClickListener {
            // couponList stays empty until setCouponSuccess fills it, so taps before then, or when
            // there are no coupons, do nothing.
            if (couponList.isEmpty()) {
                return@setOnClickListener
            }
            // The dialog receives the list and the current choice. Its callback stores the new
            // choice, and selectCouponEnd then either reprices the order or, for a null choice,
            // restores orderPriceOld.
            val mChoiceCouponDialogFragment = ChoiceCouponDialogFragment.newInstance(
                couponList,
                selectCoupon
            ) { coupon ->
                selectCoupon = coupon
                selectCouponEnd()
            }
            mChoiceCouponDialogFragment.show(supportFragmentManager, "")
        }
    }

    //展示酒店详情
    private fun showHotelDetail() {

        // Shows the full order price first. The split-payment block below may replace it with only
        // the personal share.
        findViewById<TextView>(R.id.hotel_pay_price).text = hotelResponse?.order_price ?: ""

        orderPrice = hotelResponse?.order_price ?: ""
        findViewById<TextView>(R.id.hotel_name).text = hotelResponse?.hotel_name ?: ""
        //设置房间信息
        val orderRoomtype = hotelResponse?.roomtype_name ?: ""
        // Example: room type 大床房, room_num 2, blank breakfast_desc and window_flag "2" give
        // "大床房*2间 ｜ 有窗". An unknown window_flag appends nothing, and a null room_num appends the
        // text "null".
        findViewById<TextView>(R.id.hotel_room_explain).text = StringBuilder().apply {
            append(orderRoomtype)
            append("*")
            append(hotelResponse?.room_num)
            append("间")
            if (!hotelResponse?.breakfast_desc.isNullOrBlank())
                append(" | ${hotelResponse?.breakfast_desc}")
            when (hotelResponse?.window_flag ?: "") {
                "0" -> append(" ｜ 无窗")
                "1" -> append(" ｜ 部分有窗")
                "2" -> append(" ｜ 有窗")
                "4" -> append(" ｜ 内窗")
                "5" -> append(" ｜ 天窗")
                "6" -> append(" ｜ 封闭窗")
                "7" -> append(" ｜ 飘窗")
                else -> ""
            }
        }
        //设置退订规则信息
        findViewById<TextView>(R.id.hotel_free_cancel).text = hotelResponse?.cancel_policy ?: ""
        //设置入住时间
        val inTime =
            ExtendClass.timeDate((hotelResponse?.live_in_date ?: ""), "yyyy年MM月dd日")
        val outTime =
            ExtendClass.timeDate((hotelResponse?.live_out_date ?: ""), "yyyy年MM月dd日")
        // Each date is formatted as year年month月day日. substring(5) drops the first five characters,
        // the four-digit year plus 年, leaving month and day. The line then reads month-day plus
        // weekday 入住, month-day plus weekday 离店, and 共N晚.
        findViewById<TextView>(R.id.hotel_in_out_time).text =
            StringBuilder().append(if (!inTime.isNullOrEmpty()) inTime.substring(5) else "")
                .append(hotelResponse?.live_in_date_week).append(" 入住，")
                .append(if (!outTime.isNullOrEmpty()) outTime.substring(5) else "")
                .append(hotelResponse?.live_out_date_week).append(" 离店，")
                .append("共${hotelResponse?.night_count}晚")

        //获取当前时间
        val currentTime =
            DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        //将下单时间转化成yyyy-MM-dd HH:mm:ss格式
        val orderTime =
            ExtendClass.timeDate(hotelResponse?.booking_date ?: "", "yyyy-MM-dd HH:mm:ss")

        //计算时间
        val time = DateUtils.calcOrderTimeDown(orderTime ?: "", currentTime, 30 * 60)

        //开始计时
        findViewById<TimeRunTextView>(R.id.hotel_time_tv).startTime(time)

        // A result of 0 means the 1800-second window from booking_date has passed. In that case no
        // timeout listener is attached; "pay_success_refresh_status" is posted so subscribers
        // refresh the order state.
        if (time == 0L) {
            EventBus.getDefault().post("pay_success_refresh_status")
        } else {
            // Otherwise, when the countdown ends the pay button is disabled and relabelled 订单超时,
            // and then HotelDetailTimeListener runs its own end handling.
            findViewById<TimeRunTextView>(R.id.hotel_time_tv).setTimeViewListener(
                object : TimeRunTextView.OnTimeViewListener {
                    override fun onTimeStart() {}

                    override fun onTimeEnd() {
                        findViewById<TextView>(R.id.go_pay).isEnabled = false
                        findViewById<TextView>(R.id.go_pay).text = "订单超时"
                        HotelDetailTimeListener(this@CommonPayActivity).onTimeEnd()
                    }
                }
            )
        }

        //订单超标付
        if (hotelResponse?.order_status == "01") {//待支付
            // The split-payment box appears only when all of these hold: the order is unpaid
            // ("01"), its payment type is "2", and personal_payment_price is non-blank and not
            // zero. The headline then shows only the personal share, while the box lists the total
            // and the company share. Every other combination hides the box.
            if (hotelResponse?.order_payment_type == "2") {//超标付
                if (!(hotelResponse?.personal_payment_price.isNullOrBlank())) {
                    val personalPrice = hotelResponse?.personal_payment_price?:"0.00"
                    if (personalPrice.toDouble() != 0.00) {// 个人支付有钱
                        findViewById<ConstraintLayout>(R.id.hotel_overproof_pay).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.hotel_order_price).text =
                            "¥${hotelResponse?.order_price ?: ""}"
                        findViewById<TextView>(R.id.hotel_company_pay).text =
                            "¥${hotelResponse?.company_payment_price ?: ""}"
                        findViewById<TextView>(R.id.hotel_pay_price).text =
                            hotelResponse?.personal_payment_price ?: "0.00"
                    } else {
                        findViewById<ConstraintLayout>(R.id.hotel_overproof_pay).visibility = View.GONE
                    }
                } else {
                    findViewById<ConstraintLayout>(R.id.hotel_overproof_pay).visibility = View.GONE
                }
            } else {
                findViewById<ConstraintLayout>(R.id.hotel_overproof_pay).visibility = View.GONE
            }
        } else {
            findViewById<ConstraintLayout>(R.id.hotel_overproof_pay).visibility = View.GONE
        }

        //去酒店详情页面
        findViewById<View>(R.id.hotelOrderBtn).setOnClickListener {
            // Opened for a result so that onActivityResult can close this page when the hotel
            // detail page returns RESULT_OK.
            startActivityForResult(
                Intent(this, HotelOrderDetailsActivity::class.java)
                    .putExtra("hotel_order_id", orderId),
                GOTO_HOTEL
            )
        }
    }

    //展示机票火车票详情
    private fun showFlightTrain() {
        // Same pattern as the hotel card: the label and orderPrice both take the order price, and
        // a coupon may later replace orderPrice.
        findViewById<TextView>(R.id.flight_price).text = flightTrainInfo?.orderPrice ?: ""
        orderPrice = flightTrainInfo?.orderPrice ?: ""

        val orderTime = flightTrainInfo?.orderTime
        // endTime is the countdown length actually started. It is 300 seconds when the order has
        // no orderTime. Otherwise it is the time left in a 600-second window for trains or an
        // 1800-second window for flights, counted from orderTime.
        val endTime = if (orderTime.isNullOrBlank()) {
            //接口未返回 orderTime 时使用本地默认 5 分钟倒计时
            val fallbackSeconds = java.util.concurrent.TimeUnit.MINUTES.toSeconds(5L)
            LogUtil.e("CommonPayActivity", "showFlightTrain: orderTime 为空，使用本地默认 5 分钟倒计时")
            findViewById<TimeRunTextView>(R.id.flight_time).startTime(fallbackSeconds)
            fallbackSeconds
        } else {
            //获取当前时间
            val currentTime =
                DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            //计算时间，火车票 10 分钟，机票 30 分钟
            val defaultSeconds = if (orderType == "train_pay_type") 60 * 10 else 60 * 30
            val time = DateUtils.calcOrderTimeDown(orderTime, currentTime, defaultSeconds)

            //开始计时
            findViewById<TimeRunTextView>(R.id.flight_time).startTime(time)
            time
        }

        // Only a calculated 0 reaches the refresh branch; the 300-second fallback always gets the
        // FlightTrainTimeListener.
        if (endTime == 0L) {
            EventBus.getDefault().post("pay_success_refresh_status")
        } else {
            findViewById<TimeRunTextView>(R.id.flight_time).setTimeViewListener(FlightTrainTimeListener(this))
        }

        // Domestic and international orders share this card, so the two lists are toggled to show
        // the domestic one.
        findViewById<RecyclerView>(R.id.flight_rv).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.international_flight_rv).visibility = View.GONE

        //列表
        findViewById<RecyclerView>(R.id.flight_rv).layoutManager =
            LinearLayoutManager(this)
        val adapter = PayDescAdapter(flightTrainInfo?.orderDetail ?: arrayListOf())
        findViewById<RecyclerView>(R.id.flight_rv).adapter = adapter
        //机票订单详情点击
        findViewById<TextView>(R.id.flight_order).setOnClickListener {
            // Opens the plane or train detail page by the flightTrainInfo order id. This page then
            // finishes, so going back from the detail page does not return here.
            val isFlight = orderType == "plan_pay_type"
            if (isFlight) {
                val intent = Intent(this, PlaneOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainInfo?.orderId)
                startActivity(intent)
            } else {
                val intent = Intent(this, TrainOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainInfo?.orderId)
                startActivity(intent)
            }
            finish()
        }
    }

    //展示国际机票详情
    private fun showInternationalFlight() {
        findViewById<TextView>(R.id.flight_price).text = internationalFlightPayInfo?.orderPrice
            ?: ""
        orderPrice = internationalFlightPayInfo?.orderPrice ?: ""

        val orderTime = internationalFlightPayInfo?.orderTime
        // With no orderTime, this branch starts a 300-second countdown with its timeout listener
        // and returns. The segment list and the order-detail click handler below are therefore
        // only set up when orderTime is present.
        if (orderTime.isNullOrBlank()) {
            //接口未返回 orderTime 时使用本地默认 5 分钟倒计时
            val fallbackSeconds = java.util.concurrent.TimeUnit.MINUTES.toSeconds(5L)
            LogUtil.e("CommonPayActivity", "showInternationalFlight: orderTime 为空，使用本地默认 5 分钟倒计时")
            findViewById<TimeRunTextView>(R.id.flight_time).startTime(fallbackSeconds)
            findViewById<TimeRunTextView>(R.id.flight_time).setTimeViewListener(InternationalFlightTimeListener(this))
            return
        } else {
            //获取当前时间
            val currentTime =
                DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            //计算时间
            val time = DateUtils.calcOrderTimeDown(orderTime, currentTime, 60 * 30)

            //开始计时
            findViewById<TimeRunTextView>(R.id.flight_time).startTime(time)

            // As in the other cards, a zero remaining time posts the refresh event instead of
            // attaching InternationalFlightTimeListener.
            if (time == 0L) {
                EventBus.getDefault().post("pay_success_refresh_status")
            } else {
                findViewById<TimeRunTextView>(R.id.flight_time).setTimeViewListener(InternationalFlightTimeListener(this))
            }
        }

        findViewById<RecyclerView>(R.id.flight_rv).visibility = View.GONE
        findViewById<RecyclerView>(R.id.international_flight_rv).visibility = View.VISIBLE
        //列表
        findViewById<RecyclerView>(R.id.international_flight_rv).layoutManager =
            LinearLayoutManager(this)

        // Builds at most two inner lists: segments with route_type "1" first, then those with "2".
        // Each list is added only if it is non-empty, and other route types are left out. For
        // example, segments of types 1, 2, 1 give [[1,1],[2]].
        val orderList = arrayListOf<ArrayList<SegmentInfos>>()

        internationalFlightPayInfo?.segmentList?.let { it ->
            if (it.any { it.route_type == "1" })
                orderList.add(ArrayList(it.filter { it.route_type == "1" }))
        }
        internationalFlightPayInfo?.segmentList?.let { it ->
            if (it.any { it.route_type == "2" })
                orderList.add(ArrayList(it.filter { it.route_type == "2" }))
        }

        //订单详情中行程信息外bean(展示两层)
        val adapter = InternationalPayDescOutAdapter(orderList)
        findViewById<RecyclerView>(R.id.international_flight_rv).adapter = adapter

        //机票订单详情点击
        findViewById<TextView>(R.id.flight_order).setOnClickListener {
            // The detail page is opened only for international_plane_type, keyed by
            // "hotel_order_id". This page finishes right after every click.
            if (orderType == "international_plane_type") {
                val intent = Intent(this, InternationalFlightOrderDetailActivity::class.java)
                intent.putExtra(
                    "hotel_order_id",
                    internationalFlightPayInfo?.orderId ?: ""
                )
                startActivityForResult(intent, GOTO_International_Flight)
            }
            finish()

        }
    }

    /**
     * Handles the payment permissions requested by commonMethod or showOrderDetail. The per-type
     * month and private flags first set a baseline visibility. Then personal decides the final
     * layout: private orders hide monthly pay and show each private method only if its config flag
     * is true. Company orders show a private method only when isPrivate and its config flag are
     * both true, and keep the monthly-pay baseline.
     */
    override fun showPayAuth(info: PaymentAuthorityResponse?) {

        //支付宝和微信支付通道
        aliPay = info?.ali_pay ?: "0"
        weChatPay = info?.we_chat_pay ?: "0"

        when (orderType) {
            "car_pay_type" -> {
                isMonth = info?.car_month_pay
                isPrivate = info?.car_personal_pay
            }
            "hotel_pay_type" -> {
                isMonth = info?.hotel_month_pay
                isPrivate = info?.hotel_personal_pay
            }
            "train_pay_type" -> {
                isMonth = info?.train_month_pay
                isPrivate = info?.train_personal_pay
            }
            "plan_pay_type" -> {
                isMonth = info?.flight_month_pay
                isPrivate = info?.flight_personal_pay
            }
            "international_plane_type" -> {
                // Only the international branch turns a null into false. The other branches keep
                // the null, which the == true checks below treat as not allowed.
                isMonth = info?.flight_intl_month_pay ?: false
                isPrivate = info?.flight_intl_personal_pay ?: false

            }
        }

        findViewById<RadioButton>(R.id.month_pay).visibility = if (isMonth == true) View.VISIBLE
        else View.GONE
        findViewById<View>(R.id.month_pay_line).visibility = if (isMonth == true) View.VISIBLE
        else View.GONE

        findViewById<RadioButton>(R.id.bank_pay).visibility = if (isPrivate == true) View.VISIBLE
        else View.GONE
        findViewById<RadioButton>(R.id.ali_pay).visibility = if (isPrivate == true) View.VISIBLE
        else View.GONE
        findViewById<View>(R.id.ali_pay_line).visibility = if (isPrivate == true) View.VISIBLE
        else View.GONE
        findViewById<RadioButton>(R.id.wx_pay).visibility = if (isPrivate == true) View.VISIBLE
        else View.GONE
        findViewById<View>(R.id.wx_pay_line).visibility = if (isPrivate == true) View.VISIBLE
        else View.GONE

        // Private orders always hide monthly pay and monthPayGroup. Their three private methods
        // follow only the config flags and ignore isPrivate.
        if (personal == true) {//判断是否是私付
            findViewById<RadioButton>(R.id.month_pay).visibility = View.GONE
            findViewById<View>(R.id.month_pay_line).visibility = View.GONE
            findViewById<Group>(R.id.monthPayGroup).visibility = View.GONE

            findViewById<RadioButton>(R.id.bank_pay).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.ali_pay).visibility = View.VISIBLE
            findViewById<View>(R.id.ali_pay_line).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.wx_pay).visibility = View.VISIBLE
            findViewById<View>(R.id.wx_pay_line).visibility = View.VISIBLE

            //判断支付宝和微信配置是否开启
            if (info?.ali_pay_config == true) {
                findViewById<RadioButton>(R.id.ali_pay).visibility = View.VISIBLE
                findViewById<View>(R.id.ali_pay_line).visibility = View.VISIBLE

            } else {
                findViewById<RadioButton>(R.id.ali_pay).visibility = View.GONE
                findViewById<View>(R.id.ali_pay_line).visibility = View.GONE
            }

            if (info?.we_chat_config == true) {
                findViewById<RadioButton>(R.id.wx_pay).visibility = View.VISIBLE
                findViewById<View>(R.id.wx_pay_line).visibility = View.VISIBLE

            } else {
                findViewById<RadioButton>(R.id.wx_pay).visibility = View.GONE
                findViewById<View>(R.id.wx_pay_line).visibility = View.GONE
            }

            if (info?.bank_card_config == true) {
                findViewById<RadioButton>(R.id.bank_pay).visibility = View.VISIBLE
            } else {
                findViewById<RadioButton>(R.id.bank_pay).visibility = View.GONE
            }

        } else {
            // Company orders: each private method needs both the private-pay permission and its
            // own config flag.
            if (isPrivate == true && info?.ali_pay_config == true) {
                findViewById<RadioButton>(R.id.ali_pay).visibility = View.VISIBLE
                findViewById<View>(R.id.ali_pay_line).visibility = View.VISIBLE
            } else {
                findViewById<RadioButton>(R.id.ali_pay).visibility = View.GONE
                findViewById<View>(R.id.ali_pay_line).visibility = View.GONE
            }

            if (isPrivate == true && info?.we_chat_config == true) {
                findViewById<RadioButton>(R.id.wx_pay).visibility = View.VISIBLE
                findViewById<View>(R.id.wx_pay_line).visibility = View.VISIBLE
            } else {
                findViewById<RadioButton>(R.id.wx_pay).visibility = View.GONE
                findViewById<View>(R.id.wx_pay_line).visibility = View.GONE
            }

            if (isPrivate == true && info?.bank_card_config == true) {
                findViewById<RadioButton>(R.id.bank_pay).visibility = View.VISIBLE
            } else {
                findViewById<RadioButton>(R.id.bank_pay).visibility = View.GONE
            }

        }

    }

    /**
     * Presenter success callback; ends the same way as the other success callbacks, through
     * orderPaySucceed.
     */
    override fun paySucceed() {
        orderPaySucceed()
    }

    override fun logins() {
        login()
    }

    /**
     * Shows the message with a single dismiss button. Showing a DialogFragment after the activity
     * state is saved throws, and that exception is caught and only printed.
     */
    override fun showError(msg: String) {
        try {
            val dialog =
                CommonDialogFragment.Builder().message(msg).setPositiveButton(
                    getString(R.string.i_know)
                ) {}.build()
            dialog.show(supportFragmentManager, "error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //网银支付
    override fun bankPay(msg: String) {
        // The presenter supplies the bank-card page URL. The title marks international flight
        // orders separately.
        val intent = Intent(this, CommonWebViewActivity::class.java)
        if (orderType == "international_plane_type") {
            intent.putExtra("title", "银行卡支付-国际机票")
        } else
            intent.putExtra("title", "银行卡支付")
        intent.putExtra("url", msg)
        startActivity(intent)
    }

    /**
     * Coupon params are captured when the dialog is built, so the coupon selected at that moment
     * is the one sent on 同意.
     */
    override fun bankHint(msg: String) {
        val dialog = CommonDialogFragment.Builder()
            .message(msg)
        var params: HashMap<String, Any>? = null
        if (selectCoupon != null) {
            params = HashMap()
            params["coupon_code"] = selectCoupon?.coupon_code ?: ""
        }
        // A message starting with 您正在使用 is treated as a consent prompt. 同意 re-sends payYeePay with
        // the check_1 state and the coupon, while 不同意 closes the page. Any other message only gets
        // a dismiss button.
        if (msg.startsWith("您正在使用")) {
            dialog
                .setPositiveButton("同意") {
                    mPresenter?.payYeePay(
                        orderId ?: "",
                        if (findViewById<CheckBox>(R.id.check_1).isChecked) "1" else "0",
                        params
                    )
                }
                .setNegativeButton("不同意") {
                    finish()
                }
        } else {
            dialog
                .setPositiveButton(
                    getString(R.string.i_know)
                ) {}
        }
        dialog.build().show(supportFragmentManager, "pay")
    }


    /**
     * Keeps the part of data from the first "alipay_sdk" onward and hands it, with the matching
     * order detail, to AliPayUtil.commonPayCarV2. Empty data returns quietly. If "alipay_sdk" is
     * absent, indexOf returns -1 and substring throws, so the catch shows ret_msg in a dialog.
     */
    override fun payAliShow(info: BaseResponse<String>?) {
        try {
            val tempStr = info?.data ?: ""
            if (tempStr.isEmpty())
                return
            //从请求过来返回的整个字符串截取字符串阿里支付需要的alipay_sdk开始的那段数据
            val aliData = tempStr.substring(tempStr.indexOf("alipay_sdk"))
            when (orderType) {
                "car_pay_type" -> {
                    //支付宝支付
                    AliPayUtil.commonPayCarV2(this, orderType ?: "", aliData, carResponse)
                }
                "hotel_pay_type" -> {
                    //支付宝支付
                    AliPayUtil.commonPayCarV2(this, orderType ?: "", aliData, hotelResponse = hotelResponse)
                }
                "plan_pay_type", "train_pay_type" -> {
                    //支付宝支付
                    AliPayUtil.commonPayCarV2(this, orderType ?: "", aliData, flightTrain = flightTrainInfo)
                }
                "international_plane_type" -> {
                    //支付宝支付
                    AliPayUtil.commonPayCarV2(this, orderType ?: "", aliData, internationalPayInfo = internationalFlightPayInfo)
                }
            }
        } catch (e: Exception) {
            CommonDialogFragment.Builder().message(info?.ret_msg ?: "")
                .setPositiveButton(
                    getString(R.string.i_know)
                ) {}
                .build().show(
                    supportFragmentManager,
                    "error"
                )
        }
    }

    override fun wxShow(info: WxPayResponse?) {

        // Builds the payment request from the presenter's prepay fields with the fixed package
        // value "Sign=WXPay". The timestamp is stringified, so a null becomes "null". getString
        // handles the "WX_PAY_SUCCESS" event.
        val payUtils = WXPayUtils.WXPayBuilder()
            .setAppId(info?.appid)
            .setPartnerId(info?.mch_id)
            .setPrepayId(info?.prepay_id)
            .setPackageValue("Sign=WXPay")
            .setNonceStr(info?.nonce_str)
            .setTimeStamp("${info?.timestamp}")
            .setSign(info?.sign)
            .build()
        payUtils.toWXPayNotSign(this)
    }

    /**
     * 请求成功后 展示打车订单详情内容
     */
    override fun showOrderDetail(info: CarOrderDetailResponse?) {
        carResponse = info
        // A car order counts as private only when is_because is "2". This has to be set before the
        // getPaymentAuthority call below, because showPayAuth reads personal when the reply
        // arrives.
        personal = "2" == (info?.is_because)
        findViewById<TextView>(R.id.car_pay_price).text = "¥${carResponse?.order_price ?: ""}"

        // orderPrice is set here, after initView has already copied orderPriceOld. Car orders
        // never request coupons, so that copy is not used for them.
        orderPrice = carResponse?.order_price ?: ""

        when (carResponse?.order_service_type) {
            "1" -> findViewById<TextView>(R.id.order_type_tv).text = "实时单"
            "2" -> findViewById<TextView>(R.id.order_type_tv).text = "预约单"
            "3" -> findViewById<TextView>(R.id.order_type_tv).text = "接机"
            "4" -> findViewById<TextView>(R.id.order_type_tv).text = "送机"
            else -> findViewById<TextView>(R.id.order_type_tv).text = ""
        }
        findViewById<TextView>(R.id.city_tv).text = carResponse?.depart_city
        // Maps the car_type code to its label; an unknown code gives "", so the line shows only
        // cp_name.
        val carType = when (carResponse?.car_type) {
            "1" -> "经济型"
            "2" -> "舒适型"
            "3" -> "豪华型"
            "4" -> "商务车"
            "5" -> "大巴（20人以下）"
            "6" -> "大巴（20人以上）"
            "7" -> "出租车"
            else -> ""
        }
        findViewById<TextView>(R.id.car_type_tv).text = "${carResponse?.cp_name}  $carType"
        findViewById<TextView>(R.id.time_tv).text = "${carResponse?.depart_time}用车"
        findViewById<TextView>(R.id.dpt_address_tv).text = carResponse?.depart_place
        findViewById<TextView>(R.id.arr_address_tv).text = carResponse?.arrive_place

        //请求支付权限
        mPresenter?.getPaymentAuthority(UserManager.getUserId(), orderId ?: "")

        //打车订单详情点击
        findViewById<TextView>(R.id.car_order).setOnClickListener {
            startActivity(
                Intent(this, CarOrderDetailActivity::class.java).putExtra(
                    "order_id",
                    carResponse?.order_id ?: ""
                )
            )
            finish()
        }
    }

    /**
     * The hotel check, the international hotel check and the flight verification all continue into
     * gotoPay on success.
     */
    override fun orderCheckSucceed() {
        gotoPay()
    }

    override fun internationalHotelOrderCheckSucceed() {
        gotoPay()
    }

    override fun flightVerifySucceed() {
        gotoPay()
    }

    /**
     * Posts the failure and refresh events first, then shows a non-cancelable dialog. Its only
     * button runs CommonPayFlightVerifyFailedAction.
     */
    override fun flightVerifyFiled(msg: String) {
        //刷新状态
        EventBus.getDefault().post("ORDER_PAY_FAILED")
        EventBus.getDefault().post("pay_success_refresh_status")

        CommonDialogFragment.Builder()
            .setCancelable(false)
            .message(msg)
            .setPositiveButton(
                getString(R.string.i_know),
                R.drawable.bg_common_button_brand_gradient_round,
                R.color.tcp,
                CommonPayFlightVerifyFailedAction(this)
            )
            .build().show(
                supportFragmentManager,
                "flight_verify"
            )
    }

    //提交审核成功
    override fun examineSucceed() {
        // Opens the detail page for the order type, then always finishes. There is no car branch
        // because the car pay path calls gotoPay even in review mode.
        ToastUtil.showShort("送审成功")

        when (orderType) {
            "hotel_pay_type" -> {
                startActivity(
                    Intent(this, HotelOrderDetailsActivity::class.java)
                        .putExtra("hotel_order_id", hotelResponse?.order_id ?: "")
                )
            }
            "train_pay_type" -> {
                val intent = Intent(this, TrainOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainInfo?.orderId)
                startActivity(intent)
            }
            "plan_pay_type" -> {
                val intent = Intent(this, PlaneOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainInfo?.orderId)
                startActivity(intent)
            }
            "international_plane_type" -> {
                val intent = Intent(this, InternationalFlightOrderDetailActivity::class.java)
                intent.putExtra(
                    "hotel_order_id",
                    internationalFlightPayInfo?.orderId
                )
                startActivity(intent)
            }
        }
        finish()
    }

    override fun orderCheckFailure(code: String, msg: String) {
        // Code "10001" shows the message with the service phone number coloured and clickable,
        // plus 联系客服 and 重新预订 buttons. Codes "10002" and "10004" show only 重新预订. Any other code
        // becomes a toast. Both dialogs are non-cancelable, so the user has to choose an action.
        when (code) {
            "10001" -> {
                CommonDialogFragment.Builder()
                    .setCancelable(false)
                    .simpleTextMessage(
                        SimpleText.from(msg)
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.btc)
                    )
                    .setTextOnclick(CommonPayCheckFailPhoneTextAction(this))
                    .setNegativeButton("联系客服", CommonPayCheckFailCallServiceAction(this))
                    .setPositiveButton("重新预订", CommonPayCheckFailRebookAction(this))
                    .build().show(
                        supportFragmentManager,
                        "price"
                    )
            }
            "10002", "10004" -> {
                CommonDialogFragment.Builder()
                    .setCancelable(false)
                    .message(msg)
                    .setPositiveButton("重新预订", CommonPayCheckRefusedRebookAction(this))
                    .build().show(
                        supportFragmentManager, "price"
                    )
            }
            else -> ToastUtil.showShort(msg)
        }
    }

    /**
     * 获取支付信息成功
     */
    override fun showUnionPayData(infoUnion: GoUnionPayResponse?) {
        // Only channels 3 and 5 are handled here. For 3, the plugin receives appPayRequest, and
        // its listener treats result "0000" as success and anything else as a toast. For 5, the
        // "tn" field is read from appPayRequest as JSON.
        when (payChannel) {
            3 -> {
                val request = UnifyPayRequest()
                val unifyPayPlugin = UnifyPayPlugin.getInstance(this)
                request.payChannel = "02"
                request.payData = infoUnion?.appPayRequest
                UnifyPayPlugin.getInstance(this).sendPayRequest(request)

                unifyPayPlugin.setListener { result, errMsg ->
                    //支付结果回调
                    if ("0000" == result) {
                        orderPaySucceed()
                    } else {
                        ToastUtil.showShort(errMsg)
                    }
                }
            }
            5 -> {
                // If appPayRequest is missing, not JSON, or has no "tn", appStr keeps its initial
                // value, and that value is passed to startPay.
                var appStr = "空"
                try {
                    appStr = JSONObject(infoUnion?.appPayRequest ?: "").getString("tn")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The UnionPay outcome comes back in onActivityResult as the "pay_result" extra.
                UPPayAssistEx.startPay(this, null, null, appStr, "00")
            }
        }
    }


    override fun showUnionPaySucceed() {
        ToastUtil.showShort("支付成功")
        orderPaySucceed()
    }

    /**
     * Skipped once the activity is finishing or destroyed, when a dialog can no longer be
     * attached. 已支付 queries the order status so the server result decides, and 未支付 only closes the
     * dialog.
     */
    override fun showUnionPayFail() {
        try {
            if (isFinishing || isDestroyed) return
            CommonDialogFragment.Builder().message("是否已经支付？")
                .setCancelable(false)
                .setNegativeButton("未支付") {}
                .setPositiveButton("已支付") {
                    mPresenter?.checkOrderStatus(
                        "orderQuery",
                        orderId ?: "",
                        Global.Common.COMPANY_CODE
                    )
                }
                .build().show(
                    supportFragmentManager, "no_pay_fail"
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Used only while Alipay (channel 3) is selected. It loads the returned URL in the embedded
     * WebView with JavaScript and DOM storage enabled. Any alipays: link is routed to
     * startAlipayActivity, and other URLs get the default WebViewClient handling.
     */
    override fun showYBPaySucceed(str: String) {
        if (payChannel == 3) {
            findViewById<WebView>(R.id.web_view).loadUrl(str)
            findViewById<WebView>(R.id.web_view).settings.domStorageEnabled = true
            findViewById<WebView>(R.id.web_view).settings.allowFileAccess = true
            findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
            findViewById<WebView>(R.id.web_view).settings.javaScriptCanOpenWindowsAutomatically =
                true
            findViewById<WebView>(R.id.web_view).settings.useWideViewPort = true
            findViewById<WebView>(R.id.web_view).settings.loadWithOverviewMode = true
            findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    //支付宝协议链接交给支付宝客户端处理
                    if (url != null && url.startsWith("alipays:")) {
                        startAlipayActivity(url)
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }

        }
    }

    /**
     * Enables the pay button at once. After 500 ms it checks whether the order's countdown text is
     * "00:00"; if so, the button is disabled and relabelled 订单超时. Car orders have no countdown and
     * stay enabled.
     */
    override fun showPayButtonClick() {
        findViewById<TextView>(R.id.go_pay).isEnabled = true
        Handler(Looper.getMainLooper()).postDelayed({
            val hotelTagTime = when (orderType) {
                "hotel_pay_type" -> findViewById<TimeRunTextView>(R.id.hotel_time_tv).text == "00:00"

                "train_pay_type", "plan_pay_type", "international_plane_type" ->
                    findViewById<TimeRunTextView>(R.id.flight_time).text == "00:00"

                else -> false
            }

            if (hotelTagTime) {
                findViewById<TextView>(R.id.go_pay).isEnabled = false
                findViewById<TextView>(R.id.go_pay).text = "订单超时"
            } else {
                findViewById<TextView>(R.id.go_pay).isEnabled = true
            }

            findViewById<TextView>(R.id.go_pay).isClickable = true
        }, 500)

        findViewById<TextView>(R.id.go_pay).isClickable = true
    }

    /**
     * 调用支付宝客户端
     *
     * @param url The url to load.
     */
    internal fun startAlipayActivity(url: String) {
        // The progress dialog is shown and dismissed within this same call, around the launch
        // attempt.
        showProDialog()
        // If the Alipay package is installed, the URL is parsed as an intent URI, limited to
        // browsable handlers and stripped of any explicit component before launch. Otherwise a
        // dialog offers the market page.
        if (MapUtil.isInstallPackage(this, "com.eg.android.AlipayGphone")) {
            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.component = null
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val aliDialog = CommonDialogFragment.Builder()
                .header("温馨提示")
                .message("未检测到支付宝客户端，请安装后重试。")
                .setPositiveButton(
                    "立即安装"
                ) {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.eg.android.AlipayGphone")
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .setNegativeButton(
                    getString(R.string.cancel)
                ) {}.build()
            aliDialog.show(supportFragmentManager, "no_pay_ali")
        }
        dismissProDialog()
    }


    /**
     * Sets personal from the order data, requests payment authority, then wires the back,
     * payment-method, pay and home handlers. Car orders skip the first two steps here because
     * showOrderDetail does them once the car detail arrives.
     */
    private fun commonMethod() {
        if (orderType != "car_pay_type") {
            //请求是否有 私人账户支付 或公司月结支付权限
            when (orderType) {
                "hotel_pay_type" -> personal = "1" == hotelResponse?.bissiness_type

                "train_pay_type", "plan_pay_type" -> personal = flightTrainInfo?.isPersonal()
                "international_plane_type" -> personal = internationalFlightPayInfo?.isPersonal()
            }

            mPresenter?.getPaymentAuthority(UserManager.getUserId(), orderId ?: "")
        }

        //返回图标点击
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            // Every type except car asks for confirmation before leaving. For trains,
            // TrainOrderListActivity is closed as soon as the back icon is tapped, even if the
            // user then cancels the dialog.
            when (orderType) {
                "car_pay_type" -> finish()
                "hotel_pay_type" -> {
                    CommonDialogFragment.Builder()
                        .message("确定退出?")
                        .setNegativeButton("取消") {}
                        .setPositiveButton("确定") { finish() }
                        .build().show(
                            supportFragmentManager, "hint"
                        )
                }
                "train_pay_type" -> {
                    MainApplication.finishActivity(TrainOrderListActivity::class.java)
                    CommonDialogFragment.Builder()
                        .message("确定退出?")
                        .setNegativeButton("取消") {}
                        .setPositiveButton("确定", CommonPayCommonMethodTrainOrderListAction(this))
                        .build().show(
                            supportFragmentManager, "hint"
                        )
                }
                "plan_pay_type" -> {
                    CommonDialogFragment.Builder()
                        .message("确定退出?")
                        .setNegativeButton("取消") {}
                        .setPositiveButton("确定", CommonPayCommonMethodPlaneOrderListAction(this))
                        .build().show(
                            supportFragmentManager, "hint"
                        )
                }
                "international_plane_type" -> {
                    CommonDialogFragment.Builder()
                        .message("确定退出?")
                        .setNegativeButton("取消") {}
                        .setPositiveButton("确定", CommonPayCommonMethodInternationalOrderListAction(this))
                        .build().show(
                            supportFragmentManager, "hint"
                        )
                }
            }
        }

        //选择某一种支付方式
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, i ->
            when (i) {
                // Each choice sets payChannel. The bank message panel is shown only while bank
                // card is selected.
                R.id.month_pay -> {
                    payChannel = 1
                    findViewById<ConstraintLayout>(R.id.bank_message_layout).visibility = View.GONE
                }
                R.id.bank_pay -> {
                    payChannel = 2
                    findViewById<ConstraintLayout>(R.id.bank_message_layout).visibility =
                        View.VISIBLE
                }
                R.id.ali_pay -> {
                    payChannel = 3
                    findViewById<ConstraintLayout>(R.id.bank_message_layout).visibility = View.GONE
                }
                R.id.wx_pay -> {
                    payChannel = 4
                    findViewById<ConstraintLayout>(R.id.bank_message_layout).visibility = View.GONE
                }
            }
        }

        //支付按钮点击
        findViewById<TextView>(R.id.go_pay).setOnClickListener {
            // Repeated taps within the QuickClickUtils interval are ignored.
            if (QuickClickUtils.isFastClick()) {
                return@setOnClickListener
            } else {
                // Review submissions need no payment method, so only real payments are stopped
                // when payChannel is 0.
                if (!isExamine && payChannel == 0) {
                    ToastUtil.showShort("请选择支付方式")
                    return@setOnClickListener
                } else {
                    monthPayPrice = orderPrice

                    // Car and train orders go straight to gotoPay. Hotel runs orderCheck, flight
                    // runs flightPayVerify and international runs intlPlanePayVerify, and their
                    // success callbacks call gotoPay. In review mode every type except car calls
                    // createExamineOrder instead.
                    when (orderType) {
                        "car_pay_type" -> {
                            monthPayPrice = orderPrice
                            gotoPay()
                        }
                        "hotel_pay_type" -> {
                            if (isExamine)
                                mPresenter?.createExamineOrder(orderId ?: "")
                            else
                                mPresenter?.orderCheck(orderId ?: "")
                        }
                        "train_pay_type" -> {
                            if (isExamine)
                                mPresenter?.createExamineOrder(orderId ?: "")
                            else
                                gotoPay()
                        }
                        "plan_pay_type" -> {
                            if (isExamine)
                                mPresenter?.createExamineOrder(orderId ?: "")
                            else
                                mPresenter?.flightPayVerify(
                                    UserManager.getUserId(),
                                    flightTrainInfo?.orderId ?: ""
                                )
                        }
                        "international_plane_type" -> {
                            if (isExamine)
                                mPresenter?.createExamineOrder(orderId ?: "")
                            else
                                mPresenter?.intlPlanePayVerify(
                                    UserManager.getUserId(),
                                    internationalFlightPayInfo?.orderId ?: ""
                                )
                        }
                    }
                }
            }
        }

        //回到首页点击
        findViewById<ImageView>(R.id.home_iv).setOnClickListener {
            // For car orders, 继续支付 stays on the page and 确认离开 runs
            // CommonPayCommonMethodNewMainAction. The listed other types open
            // ShowPayFinishNoticeFragment, and any other type does nothing.
            when (orderType) {
                "car_pay_type" -> {
                    CommonDialogFragment.Builder()
                        .message("确认要回到首页？")
                        .setPositiveButton("继续支付") {}
                        .setNegativeButton("确认离开", CommonPayCommonMethodNewMainAction(this))
                        .build().show(
                            supportFragmentManager, ""
                        )
                    return@setOnClickListener
                }
                "international_hotel_pay_type",
                "hotel_pay_type",
                "train_pay_type",
                "plan_pay_type",
                "international_plane_type" -> {
                }
                else -> return@setOnClickListener
            }
            val payDialog = ShowPayFinishNoticeFragment.newInstance()
            payDialog.show(supportFragmentManager, "go_home")
        }
    }

    /**
     * Cleared at the end of the first onResume, so the status query there runs only on later
     * resumes, such as returning from the Alipay or WeChat app.
     */
    private var isFirstRequest = true
    private fun gotoPay() {
        // Carries the selected coupon code to whichever pay request is sent; it is null when no
        // coupon is chosen.
        var params: HashMap<String, Any>? = null
        if (selectCoupon != null) {
            params = HashMap()
            params["coupon_code"] = selectCoupon?.coupon_code ?: ""
        }
        // A zero price skips every channel except monthly settlement. For example, if
        // setCouponPriceSuccess set orderPrice to "0.00", toFloat gives 0.0f and payMonth is
        // called after confirmation.
        if (orderPrice.toFloat() == 0.0f && payChannel != 1) {
            CommonDialogFragment.Builder()
                .message("本单支付金额为0元，无需操作支付，可正常进行后续流程")
                .setPositiveButton(
                    "确定"
                ) {
                    mPresenter?.payMonth(orderId ?: "", params)
                }
                .setNegativeButton("取消") {}
                .build().show(supportFragmentManager, "")
            return
        }

        when (payChannel) {
            //月结支付
            1 -> {
                // Shows the title and price for confirmation, and
                // CommonPayMonthPayWithCouponAction handles the confirm. showPayButtonClick then
                // re-enables the button, with the timeout check.
                val payDialog = MonthPayDialogFragment.newInstance(
                    monthPayTitle,
                    "¥$monthPayPrice",
                    CommonPayMonthPayWithCouponAction(this)
                )
                payDialog.show(supportFragmentManager, "month_pay")
                showPayButtonClick()
            }
            //网银支付
            2 -> {
                mPresenter?.payYeePay(
                    orderId ?: "",
                    if (findViewById<CheckBox>(R.id.check_1).isChecked) "1" else "0",
                    params
                )
            }
            //支付宝支付
            3 -> {
                // With aliPay "1", an order is placed through ybAppPlaceOrder with AliPayType.
                // With "0", payAli sends the order id and coupon params.
                if (aliPay == "1") {
                    //支付宝支付 ----->改用易宝支付
                    val userId = UserManager.getUserId()
                    mPresenter?.ybAppPlaceOrder(userId, orderId ?: "", AliPayType)
                } else if (aliPay == "0") {
                    mPresenter?.payAli(orderId ?: "", params)
                }
            }
            //微信支付
            4 -> {
                // With weChatPay "1", the WeChat mini program is launched. Its path carries the
                // order id, member id, a fixed supplier code and the current orderPrice, and
                // onResume later queries the order status.
                if (weChatPay == "1") {
                    //微信支付 ----->改用易宝支付
                    //1.获取到IWXAPI的实例
                    val api = WXAPIFactory.createWXAPI(this, Global.Common.WX_APP_ID)

                    //2.填充数据
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = Global.Common.WX_USER_NAME//填小程序原始id
                    req.path =
                        "/pages/pay/index?from=app&order_id=" + orderId + "&member_id=" + UserManager.getUserId() + "&supplier_code=yeepay&price=" + orderPrice//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE//可选打开 开发版，体验版和正式版

                    //3.发送指令
                    api.sendReq(req)

                } else if (weChatPay == "0") {
                    mPresenter?.payWx(orderId ?: "", params)
                }
            }
            //云闪付
            5 -> {
                mPresenter?.getUnionPay(CloudPayType, orderId ?: "")
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // On every resume after the first, Alipay or WeChat on the "1" path triggers an
        // order-status query, so returning from the external app checks the outcome.
        if (aliPay == "1" || weChatPay == "1") {
            if (payChannel == 3 || payChannel == 4) {
                if (!isFirstRequest) {
                    mPresenter?.checkOrderStatus("orderQuery", orderId ?: "", Global.Common.COMPANY_CODE)
                }
            }
        }

        isFirstRequest = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var msg = ""
        // Request 100 with RESULT_OK triggers payMonth, with the coupon if one is chosen.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            val params = if (selectCoupon != null)
                HashMap<String, Any>().also { it["coupon_code"] = selectCoupon?.coupon_code ?: "" }
            else null

            mPresenter?.payMonth(orderId ?: "", params)
        } else if ((requestCode == GOTO_HOTEL || requestCode == GOTO_International_Flight)
            && resultCode == Activity.RESULT_OK
        ) {
            finish()
        } else {
            // Every other result with data is read as a cloud-pay outcome from the "pay_result"
            // extra.
            if (data == null) {
                return
            }

            val str = data.extras?.getString("pay_result")

            // The comparison is case-insensitive. An unknown or missing value leaves msg empty,
            // and showShort is still called with that empty string.
            if (str.equals("success", ignoreCase = true)) {
                msg = "云闪付支付成功"
                orderPaySucceed()
            } else if (str.equals("fail", ignoreCase = true)) {
                msg = "云闪付支付失败"
            } else if (str.equals("cancel", ignoreCase = true)) {
                msg = "取消了云闪付支付"
            }
            ToastUtil.showShort(msg)
        }
    }

    //接收微信支付结果及云闪付刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "WX_PAY_SUCCESS") {
            orderPaySucceed()
        }

        if (str == "unionpay_refresh_pay_status") {
            //根据支付状态查询接口刷新支付状态
            mPresenter?.checkOrderStatus("orderQuery", orderId ?: "", Global.Common.COMPANY_CODE)
        }
    }

    /**
     * Passes the order type and its matching detail object to CommonPaySuccessActivity, then
     * finishes. The Parcelable? casts select the Parcelable overload of putExtra.
     */
    private fun orderPaySucceed() {
        val intent = Intent(this, CommonPaySuccessActivity::class.java)
        intent.putExtra("order_type", orderType)

        when (orderType) {
            "car_pay_type" -> intent.putExtra("order_detail", carResponse as Parcelable?)
            "hotel_pay_type" -> intent.putExtra("order_detail", hotelResponse as Parcelable?)
            "train_pay_type" -> intent.putExtra("order_detail", flightTrainInfo as Parcelable?)
            "plan_pay_type" -> intent.putExtra("order_detail", flightTrainInfo as Parcelable?)
            "international_plane_type" -> intent.putExtra(
                "order_detail",
                internationalFlightPayInfo as Parcelable?
            )
        }
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // System back posts the failure and refresh events before closing. The back icon in
        // commonMethod instead asks for confirmation.
        EventBus.getDefault().post("ORDER_PAY_FAILED")
        EventBus.getDefault().post("pay_success_refresh_status")
        super.onBackPressed()
    }


    override fun settlementSuccess(data: SettlementResponse?) {

        //结算模式 1资金授信 2准预存款
        if (data?.clearing_form == "1") {
            // Mode "1" writes the credit balance into both labels but leaves them hidden. Mode "2"
            // writes the prepaid balance and shows both labels. Any other mode changes nothing.
            findViewById<TextView>(R.id.balance_TV).text =
                "企业授信剩余额度：${data.credit_residue}"
            findViewById<TextView>(R.id.hotel_balance_TV).text =
                "企业授信剩余额度：${data.credit_residue}"
            findViewById<TextView>(R.id.balance_TV).visibility = View.GONE
            findViewById<TextView>(R.id.hotel_balance_TV).visibility = View.GONE
        } else if (data?.clearing_form == "2") {
            findViewById<TextView>(R.id.balance_TV).text = "企业预存款剩余额度：${data.prestore_residue}"
            findViewById<TextView>(R.id.hotel_balance_TV).text =
                "企业预存款剩余额度：${data.prestore_residue}"
            findViewById<TextView>(R.id.balance_TV).visibility = View.VISIBLE
            findViewById<TextView>(R.id.hotel_balance_TV).visibility = View.VISIBLE
        }
    }


    override fun setCouponSuccess(data: CouponResponse?) {

        // Replaces the list and auto-selects coupons marked suitable == "1". If several qualify,
        // each is flagged isSelect, but selectCoupon ends on the last one.
        couponList = data?.coupon_deatil_info_list ?: arrayListOf()

        couponList.forEach {
            if (it.suitable == "1") {
                it.isSelect = true
                selectCoupon = it
            }
        }

        // A selected coupon triggers a repricing request, and its result arrives in
        // setCouponPriceSuccess.
        if (selectCoupon != null) {
            val param = HashMap<String, Any>()
            param["local_order_id"] = orderId ?: ""
            param["coupon_code"] = selectCoupon?.coupon_code ?: ""

            mPresenter?.getCouponOrderPayPrice(param)
        }

        setCouponAction()
    }

    override fun setCouponPriceSuccess(data: CouponOrderPayPrice?) {
        // A null response changes nothing. A response with a null pay_amount sets orderPrice to
        // "".
        if (data != null) {
            orderPrice = data.pay_amount ?: ""
            updatePriceUi()
        }
    }

    private fun updatePriceUi() {
        // Car orders have no coupon flow, so their price label is never rewritten here.
        when (orderType) {
            "train_pay_type", "plan_pay_type", "international_plane_type" -> {
                findViewById<TextView>(R.id.flight_price).text = orderPrice
            }
            "hotel_pay_type" -> {
                findViewById<TextView>(R.id.hotel_pay_price).text = orderPrice
            }
        }
    }

    internal fun selectCouponEnd() {
        // A cleared coupon restores the price saved in orderPriceOld. A chosen coupon asks the
        // server for the discounted amount, which setCouponPriceSuccess applies.
        if (selectCoupon == null) {
            orderPrice = orderPriceOld
            updatePriceUi()
        } else {
            val param = HashMap<String, Any>()
            param["local_order_id"] = orderId ?: ""
            param["coupon_code"] = selectCoupon?.coupon_code ?: ""

            mPresenter?.getCouponOrderPayPrice(param)
        }

        setCouponAction()
    }

    private fun setCouponAction() {
        // The coupon row shows 暂无可用 when there are no coupons, the selected coupon's amount when
        // one is chosen, and 未选择优惠券 otherwise.
        if (couponList.isEmpty()) {
            findViewById<TextView>(R.id.price_tv).text = "暂无可用"
        } else {
            if (selectCoupon != null)
                findViewById<TextView>(R.id.price_tv).text = "¥${selectCoupon?.coupon_amount}"
            else
                findViewById<TextView>(R.id.price_tv).text = "未选择优惠券"
        }
    }
}
