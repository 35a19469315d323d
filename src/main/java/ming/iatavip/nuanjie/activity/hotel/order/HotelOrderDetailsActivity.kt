/*
 * Shows one hotel order fetched by its id and turns its status code into the labels, colours and
 * two bottom buttons that drive the next step: cancel, send for approval, pay, unsubscribe, renew
 * or book again. `initView` reads the order id, attaches the presenter and asks for the detail.
 * The presenter answers through the `HotelOrderDetailContract.View` callbacks. `showData` stores
 * the response and `setOrderData` fills every section, ending in `orderStatus` for the buttons.
 * Click handlers read `orderInfo` at click time. Any action that changes the order, whether a
 * successful cancel or approval, a returning sub-screen or a payment event, requests the same
 * detail again so the screen re-renders.
 */
package ming.iatavip.nuanjie.activity.hotel.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.easyview.EasyTextView
import com.jaeger.library.StatusBarUtil
import java.util.ArrayList
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.activity.hotel.HotelDetailActivity
import ming.iatavip.nuanjie.activity.hotel.HotelMapShowActivity
import ming.iatavip.nuanjie.activity.hotel.HotelUnsubscribeActivity
import ming.iatavip.nuanjie.activity.invoice.OperationInvoiceNewActivity
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.adapter.discountcoupon.CouponDetailAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelOrderDetailPersonAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelReserveDetailAdapter
import ming.iatavip.nuanjie.adapter.invoice.BusinessDetailInvoiceAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderInfos
import ming.iatavip.nuanjie.bean.hotel.HotelUnsubscribeInfo
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintOrderInfo
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.common.ShowRejectReasonFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelUnsubscribeDetailFragment
import ming.iatavip.nuanjie.fragment.invoice.InvoiceImagePreviewFragment
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.StringUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.widget.Truss
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class HotelOrderDetailsActivity : BaseMvpActivity<HotelOrderDetailContract.View, HotelOrderDetailPresenter>(), HotelOrderDetailContract.View {

    /**
     * Holds the whole last response. The room list, payment block and invoice block are read from
     * here, while `orderInfo` holds only its `hotel_order` part.
     */
    private var mHotelOrderDetailResponse: HotelOrderDetailResponse? = null

    /**
     * Created and attached in `initView` before the first request is sent. Every use goes through
     * a safe call, so a call made before then does nothing.
     */
    var mPresenter: HotelOrderDetailPresenter? = null
    /**
     * Null until the first `showData`. Until then each `when (orderInfo?.order_status)` in the
     * click handlers matches no branch, so taps on the bottom buttons do nothing.
     */
    var orderInfo: HotelOrderInfos? = null
    /**
     * Taken from the `hotel_order_id` extra. It stays empty if the extra is absent, and that empty
     * id is what every reload sends.
     */
    private var orderId = ""
    private var position = ""
    private var myLocation = ""

    companion object {

        /**
         * Request code for the invoice screen. `onActivityResult` lists it alongside 104 and 105
         * as results that trigger a reload.
         */
        const val GO_TO_OPEN_INVOICE = 180
    }

    /**
     * Hides the shared toolbar in favour of this layout's own `top_layout` header.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity)
        // Pads `top_layout` by the system bar's top inset so the header sits below the status bar.
        // The insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            findViewById<ConstraintLayout>(R.id.top_layout).setPadding(
                0, systemBar.top, 0, 0
            )
            insets
        }

    }

    /**
     * The layout supplies every view id looked up in this class.
     */
    override fun getContentResId(): Int = R.layout.hotel_order_details_layout

    /**
     * Wires the click handlers and sends the first detail request. The presenter must be attached
     * and `orderId` read before the call at the first `getHotelOrderDetail`, because the response
     * arrives through this view.
     */
    override fun initView() {
        mPresenter = HotelOrderDetailPresenter()
        mPresenter?.attachView(this)
        // `getStringExtra` can still return null, so the elvis operator keeps `orderId` a non-null
        // string.
        if (intent.hasExtra("hotel_order_id")){
            orderId = intent.getStringExtra("hotel_order_id") ?: ""
        }
        // A second click listener set on `back` further down replaces this one. Only the later
        // listener, which finishes without setting a result, is active after `initView`.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Reloads the order. The response re-renders everything through `showData`.
        findViewById<TextView>(R.id.refresh).setOnClickListener {
            mPresenter?.getHotelOrderDetail(orderId)
        }
        position = kv.decodeString("hotel_position","") ?: ""
        myLocation = kv.decodeString("hotel_my_location","") ?: ""
        // First load of the order. The screen stays unfilled until `showData` is called.
        mPresenter?.getHotelOrderDetail(orderId)
        // The left button's role depends on the status code, and its text is set to match by
        // `orderStatus`.
        findViewById<EasyTextView>(R.id.cancel).setOnClickListener {
            // `isFastClick` filters rapid repeat taps so a dialog or screen is not opened twice.
            if (!QuickClickUtils.isFastClick()) {
                // Codes "00" and "01" ask for confirmation and then cancel. The middle group only
                // toggles the price-detail panel. The last group toggles the panel or opens
                // unsubscribe, depending on the button's current text.
                when (orderInfo?.order_status) {
                    "00", "01" -> {
                        CommonDialogFragment.Builder()
                            .message(getString(R.string.cancel_order_or_not)).setNegativeButton(
                                getString(R.string.cancel)
                            ) {}
                            .setPositiveButton(
                                getString(R.string.ensure)
                            ) { mPresenter?.cancelOrder(orderId) }.build().show(supportFragmentManager, "order")
                    }
                    "02", "0", "03", "07", "-1", "08", "09", "04", "12", "13", "15" -> {
                        // Flips the price-detail panel between shown and hidden.
                        if (findViewById<ConstraintLayout>(R.id.show_detail).visibility ==View.VISIBLE){
                            findViewById<ConstraintLayout>(R.id.show_detail).visibility =View.GONE
                        }else{
                            findViewById<ConstraintLayout>(R.id.show_detail).visibility =View.VISIBLE
                        }
                    }
                    "05","11","06","14","16" -> {
                        // For these codes `orderStatus` sets the text to "查看明细" on the check-out
                        // day and to "退订" otherwise. The text therefore decides between showing
                        // details and starting an unsubscribe.
                        if ( findViewById<EasyTextView>(R.id.cancel).text =="查看明细"){
                            if (findViewById<ConstraintLayout>(R.id.show_detail).visibility ==View.VISIBLE){
                                findViewById<ConstraintLayout>(R.id.show_detail).visibility =View.GONE
                            }else{
                                findViewById<ConstraintLayout>(R.id.show_detail).visibility =View.VISIBLE
                            }
                        }else{
                            // Request code 104 makes `onActivityResult` reload the order when the
                            // unsubscribe screen returns `RESULT_OK`.
                            startActivityForResult(Intent(this,HotelUnsubscribeActivity::class.java)
                                .putExtra("hotel_order_id",orderId),104)
                        }

                    }
                }
            }
        }
        // The right button: "00" sends the order for approval, "01" goes to payment, "0" asks to
        // cancel, and the listed codes open the hotel page to book again or renew.
        findViewById<EasyTextView>(R.id.next).setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                when (orderInfo?.order_status) {
                    "00" -> {
                        // The result comes back through `onExamineSucceed`, which reloads on the
                        // success code.
                        mPresenter?.createExamineOrder(orderId)
                    }
                    "01" -> {
                        // The result is set before `finish()` so the caller sees `RESULT_OK`. The
                        // pay screen receives the whole `orderInfo` as `order_detail`.
                        setResult(Activity.RESULT_OK)
                        val bundle = Intent(mContext, CommonPayActivity::class.java)
                        startActivity(
                            bundle.putExtra("order_id", orderInfo?.order_id)
                                .putExtra("order_type", "hotel_pay_type")
                                .putExtra("order_detail", orderInfo)
                        )
                        finish()
                    }
                    "02", "04", "05", "06", "08", "09","11","13","14","15","16" -> {
                        // Opens the hotel's detail page with `hotel_source` set to "order".
                        // Whether dates are carried over depends on the status code and the button
                        // text.
                        val intent = Intent(this, HotelDetailActivity::class.java)

                        // For status "16" with the "再次预订" label, no dates are passed. Every other
                        // code in this set gets check-in from `live_out_date` and check-out from
                        // `getDayAfter` of that value.
                        if (orderInfo?.order_status in setOf("05", "06", "11","13","14","16")) {
                            //续订：以原离店日期作为入住日期
                            if (orderInfo?.order_status != "16" || findViewById<EasyTextView>(R.id.next).text != "再次预订"){
                                intent.putExtra("hotel_in_time", ExtendClass.timeDate(orderInfo?.live_out_date ?: ""))
                                intent.putExtra("hotel_out_time", DateUtils.getDayAfter(ExtendClass.timeDate(orderInfo?.live_out_date ?: "")))
                            }
                        }
                        // `hotel_order_type_for_boolean` is true only when `bissiness_type` is
                        // "1", the same code `setOrderData` shows with the first title label.
                        intent.putExtra("hotel_source", "order")
                        intent.putExtra("hotel_id", orderInfo?.hotel_id)
                        intent.putExtra("hotel_order_type_for_boolean", orderInfo?.bissiness_type=="1")
                        startActivity(intent)
                    }
                    "0"->{
                        CommonDialogFragment.Builder()
                            .message(getString(R.string.cancel_order_or_not)).setNegativeButton(
                                getString(R.string.cancel)
                            ) {}
                            .setPositiveButton(
                                getString(R.string.ensure)
                            ) { mPresenter?.cancelOrder(orderId) }.build().show(supportFragmentManager, "order")
                    }
                }
            }
        }
        // Shows the hotel phone in a confirm dialog. Dialling is left to
        // `HotelOrderCallHotelAction`, passed as the positive action.
        findViewById<EasyTextView>(R.id.contact_hotel).setOnClickListener {
            CommonDialogFragment.Builder().header(getString(R.string.hotel_phone))
                .message(orderInfo?.hotel_phone ?: "")
                .setNegativeButton(getString(R.string.cancel)) {}
                .setPositiveButton("拨打电话", HotelOrderCallHotelAction(this))
                .build().show(supportFragmentManager, "phone")
        }
        // This replaces the `back` listener set earlier, so from here on the arrow just closes the
        // screen. `onBackPressed` still sets `RESULT_OK`.
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        // Rebuilds the price panel from the current order before toggling it, the same steps
        // `setOrderData` runs, so the panel reflects the latest response.
        findViewById<TextView>(R.id.look_detail).setOnClickListener {
            findViewById<TextView>(R.id.show_price).text = "¥${orderInfo?.nights_total_price ?: ""}"
            findViewById<RecyclerView>(R.id.time_price_number_recycle_view).layoutManager = LinearLayoutManager(this)
            // Only the first room's nights feed the price breakdown. An empty or null room list
            // falls back to an empty adapter.
            findViewById<RecyclerView>(R.id.time_price_number_recycle_view).adapter = HotelReserveDetailAdapter(mHotelOrderDetailResponse?.room_and_nights?.getOrNull(0)?.hotel_room_nights
                    ?: arrayListOf(), orderInfo?.room_num ?: "", "2")
            // Charge type "1" shows the total service price once per order. Any other value shows
            // the per-night price with `night_num` as the count.
            if (orderInfo?.service_price_charge_type=="1"){
                findViewById<TextView>(R.id.price_service).text = "¥${orderInfo?.total_service_price ?: ""}"
                findViewById<TextView>(R.id.service_people).text = "x1单"
            }else{
                findViewById<TextView>(R.id.price_service).text = "¥${orderInfo?.single_service_price ?: ""}"
                findViewById<TextView>(R.id.service_people).text = "x${orderInfo?.night_num ?: ""}间夜"
            }
            // Toggles the panel after it has been filled.
            if (findViewById<ConstraintLayout>(R.id.show_detail).visibility ==View.VISIBLE){
                findViewById<ConstraintLayout>(R.id.show_detail).visibility =View.GONE
            }else{
                findViewById<ConstraintLayout>(R.id.show_detail).visibility =View.VISIBLE
            }
        }

        // Copies the raw `order_id`, without the label prefix that `setOrderData` adds to this
        // view, to the clipboard.
        findViewById<TextView>(R.id.order_id).setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", orderInfo?.order_id ?: "")
            clipboardManager.setPrimaryClip(clipData)
            ToastUtil.showShort("订单号已复制到剪切板")
        }

        // Shows the approval rejection dialog with the application number, applicant name and
        // reason, each defaulting to empty.
        findViewById<TextView>(R.id.fail).setOnClickListener {
            ShowRejectReasonFragment.newInstance(orderInfo?.apply_number ?: "",
                    orderInfo?.apply_member_name ?: "",
                    orderInfo?.reject_reason ?: ""
            ).show(supportFragmentManager, "")
        }

        // Both the close icon and a tap on the main layout hide the price-detail panel.
        findViewById<ImageView>(R.id.show_close).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.show_detail).visibility = View.GONE
        }

        findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.show_detail).visibility = View.GONE
        }
        // Fetches the unsubscribe records. The list arrives in `setUnHotelDetailList`, which shows
        // it in a dialog fragment.
        findViewById<ConstraintLayout>(R.id.unsubscribe_detail_layout).setOnClickListener {
            if (!QuickClickUtils.isFastClick()){
                mPresenter?.getUnHotelDetail(orderId)
            }

        }
        // Dials the fixed service number from `Global.Common` through `AppUtil.callPhone`.
        findViewById<EasyTextView>(R.id.contact_service).setOnClickListener {
            AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
        }

        // Opens the approval detail with `flag` "0" plus the order's `apply_id` and `handle_id`.
        // `setOrderData` shows this link only when `apply_id` is not blank.
        findViewById<TextView>(R.id.see_examine).setOnClickListener {
            val intent = Intent(this,ExamineDetailActivity::class.java)
            intent.putExtra("flag","0")
            intent.putExtra("id",orderInfo?.apply_id ?: "")
            intent.putExtra("h_id",orderInfo?.handle_id ?: "")
            startActivity(intent)
        }

        // Set here for the initial title. `setOrderData` sets the title again and repeats this
        // override, because its own title line would otherwise replace it.
        if (intent.hasExtra("route_source")){
            findViewById<TextView>(R.id.order_title).text = "行程信息"
        }

        // For group id "157" only, the label beside the delivery remark gets different text.
        if (Global.Common.groupId=="157"){
            findViewById<TextView>(R.id.cl_thing_text).text = "发票信息"
        }
    }

    /**
     * Stores the response first because `setOrderData` reads both `mHotelOrderDetailResponse` and
     * `orderInfo`. Each reload runs the full render again over views left as the previous render
     * set them.
     */
    override fun showData(it: HotelOrderDetailResponse) {
        mHotelOrderDetailResponse = it
        orderInfo = mHotelOrderDetailResponse?.hotel_order
        setOrderData()
    }

    /**
     * Reloads so the status and buttons reflect the cancelled order.
     */
    override fun onCancelSucceed() {
        ToastUtil.showShort("取消成功")
        mPresenter?.getHotelOrderDetail(orderId)
    }

    /**
     * A null response shows a generic server-error toast. Code "10000" toasts and reloads, "99012"
     * calls `login()`, and any other code shows the server's `ret_msg`.
     */
    override fun onExamineSucceed(it: BaseResponse<out Any>?) {
        if (it != null) {
            when (it.ret_code){
                "10000" -> {
                    ToastUtil.showShort("送审成功")
                    mPresenter?.getHotelOrderDetail(orderId)
                }
                "99012" -> login()
                else -> {
                    ToastUtil.showLong(it.ret_msg)
                }
            }
        } else {
            ToastUtil.showShort("服务端异常，请稍后再试")
        }
    }

    /**
     * Shows the unsubscribe records requested from the `unsubscribe_detail_layout` tap.
     */
    override fun setUnHotelDetailList(it: ArrayList<HotelUnsubscribeInfo>) {
        HotelUnsubscribeDetailFragment.newInstance(it).show(supportFragmentManager,"detail")
    }
    /**
     * Fills every section from `orderInfo` and `mHotelOrderDetailResponse`, then hands the status
     * to `orderStatus`. Later steps override earlier ones, most notably the `route_source` block
     * that hides the payment and invoice sections.
     */
    @SuppressLint("SetTextI18n", "Range")
    private fun setOrderData() {
        // `bissiness_type` "1" picks the first label, and any other value, including null, picks
        // the second.
        findViewById<TextView>(R.id.order_title).text = "订单详情-" + if ("1" == orderInfo?.bissiness_type) "因私" else "因公"
        findViewById<TextView>(R.id.order_id).text = "订单编号：" + orderInfo?.order_id
        // The approval link needs a non-blank `apply_id`. The `route_source` check on the next
        // line hides it again regardless.
        if (orderInfo?.apply_id?.isNotBlank() == true) findViewById<TextView>(R.id.see_examine).visibility = View.VISIBLE else findViewById<TextView>(R.id.see_examine).visibility = View.GONE
        if (intent.hasExtra("route_source")){ findViewById<TextView>(R.id.see_examine).visibility = View.GONE }
        findViewById<TextView>(R.id.book).text =
                "预订人：${orderInfo?.member_name}-${orderInfo?.department_name ?: ""}"
        // The booking date goes through `ExtendClass.timeDate` with an explicit date-time pattern,
        // and a null date becomes an empty input.
        findViewById<TextView>(R.id.book_time).text = "预订时间：${ExtendClass.timeDate(orderInfo?.booking_date
                ?: "", "yyyy-MM-dd HH:mm:ss")}"
        findViewById<TextView>(R.id.hotel_name).text = orderInfo?.hotel_name

        // The room type carries a trailing " | " separator ahead of `room_explain`. It is hidden
        // when the name is null or empty.
        if (orderInfo?.roomtype_name != null && orderInfo?.roomtype_name!!.isNotEmpty()) {
            findViewById<TextView>(R.id.room_type).text = orderInfo?.roomtype_name + " | "
            findViewById<TextView>(R.id.room_type).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.room_type).visibility = View.GONE
        }

        // When `breakfast_desc` is null the text is null. Otherwise a window label is appended,
        // which needs a separator only if the breakfast text is non-empty. For example, an empty
        // breakfast text with flag "2" on the non-MeiTuan branch gives "有窗", while "含早" with the
        // same flag gives "含早 | 有窗".
        findViewById<TextView>(R.id.room_explain).text =
                orderInfo?.breakfast_desc?.let {
                    // The MeiTuan branch maps "0" and "1" and sends every other flag to the last
                    // label. Its separators are "| " and "|", without the leading space the other
                    // branch uses.
                    it + if (UserConfigUtils.isMeiTuan()) {
                        when (orderInfo?.window_flag ?: "") {
                            "0" -> {
                                if (!orderInfo?.breakfast_desc.isNullOrEmpty()) "| 有窗" else "有窗"
                            }
                            "1" -> {
                                if (!orderInfo?.breakfast_desc.isNullOrEmpty()) "| 部分有窗" else "部分有窗"
                            }
                            else -> {
                                if (!orderInfo?.breakfast_desc.isNullOrEmpty()) "|无窗" else "无窗"
                            }

                        }
                    } else {
                        // Outside MeiTuan the flag codes map to different labels than on the
                        // branch above, and an unlisted flag appends nothing.
                        when (orderInfo?.window_flag ?: "") {
                            "0" -> {
                                if (!orderInfo?.breakfast_desc.isNullOrEmpty()) " | 无窗" else "无窗"
                            }
                            "1" -> {
                                if (!orderInfo?.breakfast_desc.isNullOrEmpty()) " | 部分有窗" else "部分有窗"
                            }
                            "2" -> {
                                if (!orderInfo?.breakfast_desc.isNullOrEmpty()) " | 有窗" else "有窗"
                            }
                            "4" -> {
                                if (!orderInfo?.breakfast_desc.isNullOrEmpty()) " | 内窗" else "内窗"
                            }
                            "5" -> {
                                if (!orderInfo?.breakfast_desc.isNullOrEmpty()) " | 天窗" else "天窗"
                            }
                            "6" -> {
                                if (!orderInfo?.breakfast_desc.isNullOrEmpty()) " | 封闭窗" else "封闭窗"
                            }
                            "7" -> {
                                if (!orderInfo?.breakfast_desc.isNullOrEmpty()) " | 飘窗" else "飘窗"
                            }
                            else -> ""

                        }
                    }

                }
        // Times are inserted as received from the order, without reformatting.
        findViewById<TextView>(R.id.in_time).text =
                "入住时间：${orderInfo?.earliest_check_in_time}以后  离店时间：${orderInfo?.latest_departure_time}之前"
        findViewById<TextView>(R.id.free_cancel).text = orderInfo?.cancel_policy

        // Builds one line from the check-in icon and date, the check-out icon and date, and the
        // night count. `substring(5)` drops the first five characters of the "yyyy年MM月dd日" string,
        // the four-digit year and "年", leaving "MM月dd日".
        findViewById<TextView>(R.id.room_days).text = run {
            val truss = Truss()
            // For example, at a density of 3.0 the icons are 48 px square.
            val iconSize = (16 * resources.displayMetrics.density).toInt() // 16dp → px
            val checkInIcon = ContextCompat.getDrawable(this, R.drawable.ic_hotel_checkin_16dp)   // 入住图标
            val checkOutIcon = ContextCompat.getDrawable(this, R.drawable.ic_hotel_checkout_16dp) // 离店图标
            return@run truss
                    .appendFit(checkInIcon, iconSize, 2)
                    .append(" ")
                    .append(ExtendClass.timeDate(orderInfo?.live_in_date ?: "", "yyyy年MM月dd日")?.substring(5)?:"")
                    .append(orderInfo?.live_in_date_week?:"")
                    .append(" 入住，")
                    .appendFit(checkOutIcon, iconSize, 2)
                    .append(" ")
                    .append(ExtendClass.timeDate(orderInfo?.live_out_date ?: "", "yyyy年MM月dd日")?.substring(5)?:"")
                    .append(orderInfo?.live_out_date_week?:"")
                    .append(" 离店，共")
                    .append(orderInfo?.night_count?:"")
                    .append("晚")
                    .build()
        }
        // The guest list gets every room in `room_and_nights`, whereas the price breakdown reads
        // only the first room's nights.
        findViewById<RecyclerView>(R.id.people_list).layoutManager = LinearLayoutManager(this)
        val hotelOrderDetailPersonAdapter = HotelOrderDetailPersonAdapter(mHotelOrderDetailResponse?.room_and_nights
                ?: arrayListOf())
        findViewById<RecyclerView>(R.id.people_list).adapter = hotelOrderDetailPersonAdapter

        // The project, remark and over-standard rows below are only ever switched to VISIBLE here.
        // Once one is shown, a later render whose value is empty leaves it visible.
        orderInfo?.project_name?.let {
            if (orderInfo?.project_name.isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.project_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.project).visibility = View.VISIBLE
                findViewById<TextView>(R.id.project).text = orderInfo?.project_name
            }
        }

        // Shows the delivery remark with its label and divider only when the remark is non-empty.
        orderInfo?.delivery_remark?.let {
            if (orderInfo?.delivery_remark.isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.cl_thing).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cl_thing_text).visibility = View.VISIBLE
                findViewById<View>(R.id.line_3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cl_thing).text = orderInfo?.delivery_remark
            }
        }
        // Shows the over-standard reason with its label and divider only when it is non-empty.
        orderInfo?.overproof_reason?.let {
            if (orderInfo?.overproof_reason.isNullOrEmpty().not()) {
                findViewById<TextView>(R.id.overproof).visibility = View.VISIBLE
                findViewById<TextView>(R.id.overproof_text).visibility = View.VISIBLE
                findViewById<View>(R.id.line_4).visibility = View.VISIBLE
                findViewById<TextView>(R.id.overproof).text = orderInfo?.overproof_reason
            }

        }

        // The contact phone goes through `StringUtils.showPhoneNumber` with `false` as its second
        // argument rather than being shown raw.
        findViewById<TextView>(R.id.linkman).text = orderInfo?.contanct_name
        findViewById<TextView>(R.id.phone).text = StringUtils.showPhoneNumber(orderInfo?.contanct_phone, false)

        // A null or empty `payment_type` shows the unpaid label. Otherwise several numeric codes
        // collapse into each payment-channel label, and any unlisted code shows "其他".
        findViewById<TextView>(R.id.pay).text = when {
            (mHotelOrderDetailResponse?.hotel_payment?.payment_type.isNullOrEmpty()) -> "未支付"
            else -> {
                when (mHotelOrderDetailResponse?.hotel_payment?.payment_type ?: "") {
                    "1","27","64","67" -> "支付宝"
                    "4","28","63","66" -> "微信"
                    "5","29" -> "月结"
                    "10","26" -> "在线支付"
                    "62","65" -> "云闪付"
                    else -> "其他"
                }
            }
        }
        // The actual-paid row appears only when `payment_status` is "03", and it shows
        // `order_price` with a "¥" prefix.
        if (mHotelOrderDetailResponse?.hotel_payment?.payment_status == "03"){
            findViewById<TextView>(R.id.reality_text).visibility =View.VISIBLE
            findViewById<TextView>(R.id.reality).visibility = View.VISIBLE
            findViewById<TextView>(R.id.reality).text = "¥"+mHotelOrderDetailResponse?.hotel_order?.order_price
        }else{
            findViewById<TextView>(R.id.reality_text).visibility =View.GONE
            findViewById<TextView>(R.id.reality).visibility = View.GONE
        }
        // The main price is shown without a currency sign.
        findViewById<TextView>(R.id.price).text = orderInfo?.order_price
        // A missing status becomes an empty string, which matches no branch in `orderStatus` and
        // gives an empty status label.
        orderStatus(orderInfo?.order_status ?:"",orderInfo?.live_out_date ?: "")
        // The elvis operator binds tighter than `==`, so each test is `(order_status ?: "") ==
        // code`. The unsubscribe-records row is shown for "13" through "16".
        findViewById<ConstraintLayout>(R.id.unsubscribe_detail_layout).visibility = if (orderInfo?.order_status ?: ""=="13"||orderInfo?.order_status ?: ""=="14"||orderInfo?.order_status ?: ""=="15"||orderInfo?.order_status ?: ""=="16"){
            View.VISIBLE
        }else{
            View.GONE
        }

        // Re-registered on each render so the map screen gets the current hotel's name, address
        // and coordinates.
        findViewById<EasyTextView>(R.id.map).setOnClickListener {
            startActivity(Intent(this,HotelMapShowActivity::class.java)
                    .putExtra("hotel_name", orderInfo?.hotel_name)
                    .putExtra("hotel_address",  orderInfo?.hotel_address)
                    .putExtra("hotel_lat", orderInfo?.hotel_latitude)
                    .putExtra("hotel_log", orderInfo?.hotel_longitude))
        }

        // Pre-fills the price panel with the same values the `look_detail` handler sets, so
        // toggling it from the left button shows current numbers.
        findViewById<TextView>(R.id.show_price).text = "¥${orderInfo?.nights_total_price ?: ""}"
        findViewById<RecyclerView>(R.id.time_price_number_recycle_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.time_price_number_recycle_view).adapter = HotelReserveDetailAdapter(mHotelOrderDetailResponse?.room_and_nights?.getOrNull(0)?.hotel_room_nights
                ?: arrayListOf(), orderInfo?.room_num ?: "", "2")

        // For example, with charge type other than "1", a single price of "10" and a `night_num`
        // of "3`", the row shows "¥10" and "x3间夜".
        if (orderInfo?.service_price_charge_type=="1"){
            findViewById<TextView>(R.id.price_service).text = "¥${orderInfo?.total_service_price?:""}"
            findViewById<TextView>(R.id.service_people).text = "x1单"
        }else{
            findViewById<TextView>(R.id.price_service).text = "¥${orderInfo?.single_service_price ?: ""}"
            findViewById<TextView>(R.id.service_people).text = "x${orderInfo?.night_num ?: ""}间夜"
        }

        // The company/personal split is shown only for `order_payment_type` "2" with a non-blank
        // personal amount. It is shown only if that amount parses to a non-zero value, so "0.00"
        // hides it.
        if (orderInfo?.order_payment_type=="2"&&orderInfo?.personal_payment_price?.isNotBlank() == true){
            if ((orderInfo?.personal_payment_price ?: "0.00").toDouble()!=0.0){
                findViewById<ConstraintLayout>(R.id.overproof_layout).visibility =View.VISIBLE
                findViewById<TextView>(R.id.order_price).text = "¥"+(orderInfo?.order_price ?: "")
                findViewById<TextView>(R.id.company_pay).text = "¥"+(orderInfo?.company_payment_price ?: "")
                findViewById<TextView>(R.id.person_pay).text = "¥"+(orderInfo?.personal_payment_price ?: "")
                findViewById<TextView>(R.id.overproof_desc).text = (orderInfo?.over_standard_by_self_desc ?: "")
                // Both branches of this check make the description and its divider visible.
                if (orderInfo?.order_status == "01"){
                    findViewById<TextView>(R.id.overproof_desc).visibility =View.VISIBLE
                    findViewById<View>(R.id.view_1).visibility =View.VISIBLE
                }else{
                    findViewById<TextView>(R.id.overproof_desc).visibility =View.VISIBLE
                    findViewById<View>(R.id.view_1).visibility =View.VISIBLE
                }
            }else{
                findViewById<ConstraintLayout>(R.id.overproof_layout).visibility =View.GONE
            }
        }else{
            findViewById<ConstraintLayout>(R.id.overproof_layout).visibility =View.GONE
        }
        // `can_apply` "1" shows the invoice prompt and the button that opens the invoice screen.
        if (mHotelOrderDetailResponse?.order_apply_invoice_detail_vo?.can_apply =="1"){
            findViewById<TextView>(R.id.apply_invoice_text).visibility =View.VISIBLE
            findViewById<TextView>(R.id.no_open_invoice).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.apply_invoice_text).visibility =View.GONE
            findViewById<TextView>(R.id.no_open_invoice).visibility = View.GONE
        }
        // Sends this single order to the invoice screen, both as the selection parameter with
        // `order_type` "2" and as a hint pairing `order_id` with `apply_id`.
        findViewById<TextView>(R.id.no_open_invoice).setOnClickListener {
            val parameter = TravelerListParameter()
            parameter.order_type = "2"
            val orderList = java.util.ArrayList<String>()
            orderList.add(orderId)
            parameter.order_id_list = orderList
            val invoiceHintOrderList = java.util.ArrayList<InvoiceHintOrderInfo>()
            invoiceHintOrderList.add(InvoiceHintOrderInfo(orderInfo?.order_id,orderInfo?.apply_id))
            val intent = Intent(this, OperationInvoiceNewActivity::class.java)
            intent.putExtra("invoice_order_select_people",parameter)
            intent.putExtra("invoice_order_message",invoiceHintOrderList)
            // Starting with `GO_TO_OPEN_INVOICE` lets `onActivityResult` reload once the invoice
            // screen returns `RESULT_OK`.
            startActivityForResult(intent, GO_TO_OPEN_INVOICE)
        }

        // The invoice record list is handled only when `can_show` is "1". Otherwise its visibility
        // is left as it was.
        if (mHotelOrderDetailResponse?.order_apply_invoice_detail_vo?.can_show  == "1") {
            // Each record's tap previews its `file_path_list` in an image dialog. An empty or null
            // record list hides the list.
            if (mHotelOrderDetailResponse?.order_apply_invoice_detail_vo != null && mHotelOrderDetailResponse?.order_apply_invoice_detail_vo?.order_apply_invoice_info_list != null && (mHotelOrderDetailResponse?.order_apply_invoice_detail_vo?.order_apply_invoice_info_list?.size?:0) > 0) {
                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).adapter = BusinessDetailInvoiceAdapter(ArrayList(mHotelOrderDetailResponse?.order_apply_invoice_detail_vo?.order_apply_invoice_info_list
                    ?: arrayListOf())) {
                    InvoiceImagePreviewFragment.newInstance(urlList = it?.file_path_list).show(supportFragmentManager, "")

                }
                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).visibility = View.GONE
            }
        }

        // This runs after every section above so that, when opened with `route_source`, it
        // overrides their visibility: the title, bottom buttons, payment, over-standard and
        // invoice parts are all hidden.
        if (intent.hasExtra("route_source")){
            findViewById<TextView>(R.id.order_title).text = "行程信息"
            findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.pay_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.overproof_layout).visibility = View.GONE
            findViewById<TextView>(R.id.no_open_invoice).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycle_view_invoice_record).visibility = View.GONE
            findViewById<TextView>(R.id.apply_invoice_text).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.invoice_layout).visibility = View.GONE
        }

        // Voucher type "2" and "3" have their own labels, and every other value, including null,
        // falls to the default mailing label.
        when(orderInfo?.reimbursement_voucher_type ?: ""){
            "2"->{ findViewById<TextView>(R.id.mail_mode_type).text = "快递到付"}
            "3"->{ findViewById<TextView>(R.id.mail_mode_type).text = "酒店前台自取"}
            else->{ findViewById<TextView>(R.id.mail_mode_type).text = "统一邮寄"}
        }

        // Type "3" never shows an address. Other types show it only when `addressee` is non-empty.
        if ("3" != orderInfo?.reimbursement_voucher_type ?: ""){
            if (orderInfo?.addressee.isNullOrEmpty().not()){
                findViewById<ConstraintLayout>(R.id.address_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mail_name).text = orderInfo?.addressee ?: ""
                findViewById<TextView>(R.id.mail_phone).text = orderInfo?.addressee_phone ?: ""
                findViewById<TextView>(R.id.mail_address).text = orderInfo?.detailed_address ?: ""
            }else{
                findViewById<ConstraintLayout>(R.id.address_layout).visibility = View.GONE
            }
        }else{
            findViewById<ConstraintLayout>(R.id.address_layout).visibility = View.GONE
        }

        //用了优惠卷
        if (orderInfo?.coupon_price_detail != null && (orderInfo?.coupon_price_detail?.size?:0)>0){
            // The coupon breakdown list appears only when `coupon_price_detail` has at least one
            // entry.
            findViewById<TextView>(R.id.coupon_text).visibility =View.VISIBLE
            findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view).visibility =View.VISIBLE
            findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view).adapter = CouponDetailAdapter(orderInfo?.coupon_price_detail ?: arrayListOf())
        }else{
            findViewById<TextView>(R.id.coupon_text).visibility =View.GONE
            findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view).visibility =View.GONE
        }

        // A null, blank or non-numeric coupon amount counts as 0, which hides the panel.
        if ((orderInfo?.coupon_amount?.toFloatOrNull() ?: 0f) > 0){
            findViewById<ConstraintLayout>(R.id.coupon_bg).visibility =View.VISIBLE
            findViewById<TextView>(R.id.coupon_price_new).text = "￥"+orderInfo?.coupon_amount
        }else{
            findViewById<ConstraintLayout>(R.id.coupon_bg).visibility =View.GONE
        }
    }

    /**
     * Sets the status icon, colour and label, then decides which bottom buttons appear with which
     * text, and finally shapes the buttons according to how many are visible. Codes it does not
     * list leave the buttons as the previous render set them.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun orderStatus(orderStatus: String,time:String) {
        // Defaults to the grey icon and colour for any code not listed below.
        var iconRes = R.drawable.ic_order_status_gray_18dp
        var colorRes = R.color.color_999999
        // Codes map to colours as follows: "07" and "0" blue, "05", "03", "01", "00", "13" and
        // "16" orange, "09" green, "04", "-1", "06", "12" and "14" red, and "15" grey.
        when (orderStatus) {
            "07" -> {
                iconRes = R.drawable.ic_order_status_blue_18dp
                colorRes = R.color.color_2871ff
            }
            "0" -> {
                iconRes = R.drawable.ic_order_status_blue_18dp
                colorRes = R.color.color_2871ff
            }
            "05", "03", "01", "00", "13", "16" -> {
                iconRes = R.drawable.ic_order_status_orange_18dp
                colorRes = R.color.color_ff5f13
            }
            "09" -> {
                iconRes = R.drawable.ic_order_status_green_18dp
                colorRes = R.color.color_33A689
            }

            "04", "-1", "06","12", "14" -> {
                iconRes = R.drawable.ic_order_status_red_18dp
                colorRes = android.R.color.holo_red_dark
            }

            "15" -> {
                iconRes = R.drawable.ic_order_status_gray_18dp
                colorRes = R.color.color_999999
            }
        }
        findViewById<ImageView>(R.id.image_status).setImageResource(iconRes)
        findViewById<TextView>(R.id.orderStatusTv).setTextColor(ContextCompat.getColor(this,colorRes))
        // Code "10" has a label here but no button branch below, and an unknown code gives an
        // empty label.
        findViewById<TextView>(R.id.orderStatusTv).text = when (orderStatus) {
            "0" -> "审批中"
            "-1" -> "被驳回"
            "01" -> "待支付"
            "02" -> "已取消"
            "03" -> "待确认"
            "04" -> "预订失败"
            "05" -> "待入住"
            "06" -> "部分待入住"
            "07" -> "退房中"
            "08" -> "已退订"
            "09" -> "已完成"
            "10" -> "已删除"
            "11" -> "已入住"
            "12" -> "部分退房中"
            "13" -> "待退款"
            "14" -> "部分已退款"
            "15" -> "已退款"
            "16" -> "部分待退款"
            "00" -> "待送审"
            else -> ""
        }
        // Each branch sets visibility and text together because the click handlers in `initView`
        // branch on both the status code and, for some codes, the current button text.
        when (orderStatus) {
            "00" ,"01"-> {
                findViewById<TextView>(R.id.look_detail).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.next).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.cancel).text = "取消订单"
                findViewById<EasyTextView>(R.id.next).text = if (orderStatus == "00")"立即送审" else "立即支付"
            }
            "02", "09"-> {
                findViewById<TextView>(R.id.look_detail).visibility = View.GONE
                findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.cancel).text = "查看明细"
                findViewById<EasyTextView>(R.id.next).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.next).text = "再次预订"
            }
            "05","06"-> {
                findViewById<TextView>(R.id.look_detail).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.next).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.cancel).text = "退订"
                findViewById<EasyTextView>(R.id.next).text = "续订"
            }
            "03" ,"-1", "07"-> {
                findViewById<TextView>(R.id.look_detail).visibility = View.GONE
                findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.cancel).text = "查看明细"
                findViewById<EasyTextView>(R.id.next).visibility = View.GONE
            }
            "04", "08" -> {
                findViewById<TextView>(R.id.look_detail).visibility = View.GONE
                findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.cancel).text = "查看明细"
                findViewById<EasyTextView>(R.id.next).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.next).text = "再次预订"
            }
            "11","14"->{
                findViewById<TextView>(R.id.look_detail).visibility = View.VISIBLE
                // `time` is `live_out_date`. When today's formatted date equals the check-out
                // date, the unsubscribe option is replaced by "查看明细" and the price link is hidden.
                if (ExtendClass.timeDate(System.currentTimeMillis().toString())==ExtendClass.timeDate(time)){
                    findViewById<TextView>(R.id.look_detail).visibility = View.GONE
                    findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                    findViewById<EasyTextView>(R.id.cancel).text = "查看明细"
                }else{
                    findViewById<TextView>(R.id.look_detail).visibility = View.VISIBLE
                    findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                    findViewById<EasyTextView>(R.id.cancel).text = "退订"
                }
                findViewById<EasyTextView>(R.id.next).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.next).text = "续订"
            }
            "16" ->{
                findViewById<TextView>(R.id.look_detail).visibility = View.VISIBLE
                // Same check-out-day rule as for "11" and "14".
                if (ExtendClass.timeDate(System.currentTimeMillis().toString())==ExtendClass.timeDate(time)){
                    findViewById<TextView>(R.id.look_detail).visibility = View.GONE
                    findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                    findViewById<EasyTextView>(R.id.cancel).text = "查看明细"
                }else{
                    findViewById<TextView>(R.id.look_detail).visibility = View.VISIBLE
                    findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                    findViewById<EasyTextView>(R.id.cancel).text = "退订"
                }
                // The dates are compared as strings, and the label is chosen from that comparison.
                // If today is on or after the day after check-out, the button offers "再次预订" and
                // the right-button handler passes no dates. Otherwise it offers "续订".
                findViewById<EasyTextView>(R.id.next).visibility = View.VISIBLE
                //根据离店日期判断  大于离店时间显示 能订    小于 显示能续
                if ((ExtendClass.timeDate(System.currentTimeMillis().toString()) ?: "") >= DateUtils.getDayAfter(ExtendClass.timeDate(time))) findViewById<EasyTextView>(R.id.next).text = "再次预订" else findViewById<EasyTextView>(R.id.next).text = "续订"
            }
            "12"->{
                findViewById<TextView>(R.id.look_detail).visibility = View.GONE
                findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.next).visibility = View.GONE
                findViewById<EasyTextView>(R.id.cancel).text = "查看明细"
            }

            "13","15"->{
                findViewById<TextView>(R.id.look_detail).visibility = View.GONE
                findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.cancel).text = "查看明细"
                findViewById<EasyTextView>(R.id.next).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.next).text = "再次预订"
            }
            "0" -> {
                findViewById<TextView>(R.id.look_detail).visibility = View.GONE
                findViewById<EasyTextView>(R.id.cancel).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.next).visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.cancel).text = "查看明细"
                findViewById<EasyTextView>(R.id.next).text = "取消订单"
            }
        }
        // Visibility is read after the `when` above, so these flags also reflect states left by an
        // earlier render for unlisted codes.
        val isBtnCLeft: Boolean = findViewById<EasyTextView>(R.id.cancel).visibility == View.VISIBLE
        val isBtnRight: Boolean = findViewById<EasyTextView>(R.id.next).visibility == View.VISIBLE

        // 单个按钮padding
        val singleRadius = resources.getDimensionPixelSize(R.dimen.dp_40)
        // 两个按钮padding
        val doubleRadius = resources.getDimensionPixelSize(R.dimen.dp_20)

        // 两个按钮
        if (isBtnCLeft && isBtnRight) {
            // With both buttons showing, the left one takes the outer-left corner radius, grey
            // background and 20dp horizontal padding, and the right one takes the outer-right
            // radius. Together they form one rounded pill.
            findViewById<EasyTextView>(R.id.cancel).setLeftRadius(24f)
            findViewById<EasyTextView>(R.id.cancel).setTextColor(ContextCompat.getColor(this, R.color.tcs))
            findViewById<EasyTextView>(R.id.cancel).setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6f6f6))
            findViewById<EasyTextView>(R.id.cancel).setPadding(doubleRadius, findViewById<EasyTextView>(R.id.cancel).paddingTop, doubleRadius, findViewById<EasyTextView>(R.id.cancel).paddingBottom)
            findViewById<EasyTextView>(R.id.next).setRightRadius(24f)
            findViewById<EasyTextView>(R.id.next).setPadding(doubleRadius, findViewById<EasyTextView>(R.id.next).paddingTop, doubleRadius, findViewById<EasyTextView>(R.id.next).paddingBottom)
        }
        // 只有左侧按钮
        else if (isBtnCLeft) {
            // A lone left button becomes a fully rounded button with the brand gradient and 40dp
            // horizontal padding.
            findViewById<EasyTextView>(R.id.cancel).setRadius(24f)
            findViewById<EasyTextView>(R.id.cancel).setTextColor(ContextCompat.getColor(this, R.color.btcp))
            findViewById<EasyTextView>(R.id.cancel).setBackgroundResource(R.drawable.bg_brand_gradient_selector)
            findViewById<EasyTextView>(R.id.cancel).setPadding(singleRadius, findViewById<EasyTextView>(R.id.cancel).paddingTop, singleRadius, findViewById<EasyTextView>(R.id.cancel).paddingBottom)
        }
        // 只有第二个按钮
        else if (isBtnRight) {
            // A lone right button is fully rounded with 40dp padding and keeps its existing
            // colours.
            findViewById<EasyTextView>(R.id.next).setRadius(24f)
            findViewById<EasyTextView>(R.id.next).setPadding(singleRadius, findViewById<EasyTextView>(R.id.next).paddingTop, singleRadius, findViewById<EasyTextView>(R.id.next).paddingBottom)
        }

    }

    /**
     * Reloads only on `RESULT_OK` for 104 (unsubscribe), 105 and `GO_TO_OPEN_INVOICE`. Any other
     * request code or a cancelled result leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The branch calls the same reload as the refresh button, so the whole screen re-renders
        // from the new response.
        when (requestCode){
            104,105,GO_TO_OPEN_INVOICE->{
                if (resultCode == Activity.RESULT_OK){
                    mPresenter?.getHotelOrderDetail(orderId)
                }
            }
        }
    }

    /**
     * EventBus delivers `String` events here on the main thread. This overload of `getString`
     * takes a `String`, so it does not clash with `getString(Int)` used for resources. Only
     * "pay_success_refresh_status" triggers a reload, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when (str) {
            "pay_success_refresh_status" -> {
                mPresenter?.getHotelOrderDetail(orderId)
            }
        }
    }

    /**
     * Sets `RESULT_OK` before leaving so the caller receives it on a system back press too.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
