/*
 * Shows one car order's details for an order id taken from the launching or a new Intent, and lets
 * the user act on that order. The presenter is attached in initView, and the first
 * showOrderDetail(null) call fills every view with empty placeholders. Each fetch through
 * getCarOrderDetail comes back to showOrderDetail, which rebuilds all texts, visibilities and
 * adapters and re-binds every click listener, so the listeners always hold the latest response.
 * Fetches are started by onResume, the refresh text, a successful cancel, a successful invoice
 * screen result, and two EventBus strings. The bottom button labels chosen in showOrderDetail also
 * decide what those buttons do when tapped.
 */
package ming.iatavip.nuanjie.activity.newcar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaychang.st.SimpleText

import java.io.Serializable

import kotlinx.android.synthetic.main.car_activity_order_detail.*

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.activity.common.CommonWebViewAndJSActivity
import ming.iatavip.nuanjie.activity.invoice.OperationInvoiceNewActivity
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.adapter.hotel.CarOverproofPriceAdapter
import ming.iatavip.nuanjie.adapter.invoice.BusinessDetailInvoiceAdapter
import ming.iatavip.nuanjie.adapter.newcar.UserCarPassengerAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintOrderInfo
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.invoice.InvoiceImagePreviewFragment
import ming.iatavip.nuanjie.fragment.newcar.CarOrderCancelDialogFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.StringUtils
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class CarOrderDetailActivity : BaseMvpActivity<CarOrderDetailContract.View, CarOrderDetailPresenter>(), CarOrderDetailContract.View {

    /**
     * Empty until an "order_id" extra is read; onResume and the EventBus handler skip fetching
     * while it is blank or empty.
     */
    private var mOrderId = ""
    /**
     * Set in initView, so any presenter call made before initView runs is skipped by the safe
     * calls.
     */
    private var mPresenter: CarOrderDetailPresenter? = null

    override fun getContentResId(): Int = R.layout.car_activity_order_detail

    /**
     * Android calls onNewIntent before onResume, so the replacement id stored here is the one the
     * next onResume fetch uses. Without an "order_id" extra, the previous id is kept.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            if (hasExtra("order_id")) {
                mOrderId = getStringExtra("order_id") ?: ""
            }
        }
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    /**
     * Reads the id but does not fetch; the first fetch comes from the onResume that follows.
     */
    override fun initView() {
        mPresenter = CarOrderDetailPresenter().apply { attachView(this@CarOrderDetailActivity) }

        intent?.also {
            if (it.hasExtra("order_id")) {
                mOrderId = it.getStringExtra("order_id") ?: ""
            }
        }

        back.setOnClickListener {
            onBackPressed()
        }

        // User-started refreshes here and in onResume pass true as the third argument; the invoice
        // result and EventBus refreshes pass false.
        refresh_tv.setOnClickListener {
            mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), true)
        }

        recycle_view_for_passenger.layoutManager = LinearLayoutManager(this)

        // Renders the empty state before any data arrives, so labels show their prefixes only and
        // the buttons fall to the default "查看明细" layout.
        showOrderDetail(null)
    }

    override fun onResume() {
        super.onResume()
        if (mOrderId.isNotBlank()){
            mPresenter?.getCarOrderDetail(mOrderId,UserManager.getUserId(), true)
        }
    }

    /**
     * Called once with null from initView and again for each presenter result. Each call replaces
     * every listener and adapter, so no state from the previous response stays bound.
     */
    @SuppressLint("SetTextI18n")
    override fun showOrderDetail(response: CarOrderDetailResponse?) {
        order_num_tv.text = "订单编号：" + (response?.order_id ?: "")
        // Copies the id from this response rather than mOrderId, so a tap before data loads copies
        // an empty string.
        order_num_tv.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("Label", response?.order_id ?: ""))
            ToastUtil.showShort("订单号已复制到剪切板")
        }

        // The department is appended with a dash only when it is non-empty, e.g. name "A" with
        // department "Sales" gives "约车人：A-Sales", and with no department gives "约车人：A".
        order_person_tv.text = "约车人：" + (response?.book_name ?: "") + (if (response?.book_department_name.isNullOrEmpty()) "" else "-" + response?.book_department_name)
        order_time_tv.text = "约车时间：" + (response?.book_time ?: "")

        // Only the icon and text colour are chosen here; the label comes from the next when. Codes
        // "5", "6", unknown codes and a null response all share the gray style.
        when (response?.order_status) {
            "1", "4" -> {
                statusIv.setImageResource(R.drawable.ic_order_status_green_18dp)
                orderStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_33A689))
            }
            "2", "8" -> {
                statusIv.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_ff5f13))
            }
            "3", "7" -> {
                statusIv.setImageResource(R.drawable.ic_order_status_blue_18dp)
                orderStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_2871ff))
            }
            "5", "6" -> {
                statusIv.setImageResource(R.drawable.ic_order_status_gray_18dp)
                orderStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }
            else -> {
                statusIv.setImageResource(R.drawable.ic_order_status_gray_18dp)
                orderStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }
        }

        // Any code outside "1" to "8", including a null response, leaves the status text empty.
        orderStatusTv.text = when (response?.order_status) {
            "1" -> "已完成"
            "2" -> "待支付"
            "3" -> "预约中"
            "4" -> "预约成功"
            "5" -> "已取消"
            "6" -> "已退订"
            "7" -> "退订申请中"
            "8" -> "待退款"
            else -> ""
        }

        // The route entry is only visible when the flag is true; its click handler further down
        // acts only for supplier code "124" orders that have a token.
        if (response?.show_travel_dynamics == true){
            show_route.visibility = View.VISIBLE
        }else {
            show_route.visibility = View.GONE
        }

        order_type_tv.text = when (response?.order_service_type ?: "") {
            "1" -> "实时单"
            "2" -> "预约单"
            "3" -> "接机"
            "4" -> "送机"
            else -> ""
        }

        city_tv.text = response?.depart_city ?: ""
        // The supplier name is joined to the car-type label with two spaces; an unknown car_type
        // leaves only the name and the spaces.
        car_type_tv.text = response?.cp_name + "  " + when (response?.car_type) {
            "1" -> "经济型"
            "2" -> "舒适型"
            "3" -> "豪华型"
            "4" -> "商务车"
            "5" -> "大巴（20人以下）"
            "6" -> "大巴（20人以上）"
            "7" -> "出租车"
            else -> ""
        }

        time_tv.text = (response?.depart_time ?: "") + "用车"
        dpt_address_tv.text = (response?.depart_place ?: "")
        arr_address_tv.text = (response?.arrive_place ?: "")

        // Mileage is shown only when it is non-blank and parses to a non-zero number. For example,
        // "12.5" with total_time "30" gives "全程12.5公里，用时30分钟", while "0" or "0.0" hides the row.
        if (response?.total_mileage.isNullOrBlank()) {
            kilometre_group.visibility = View.GONE
        } else {
            if (response?.total_mileage!!.isBlank().not() && response?.total_mileage!!.toDouble() != 0.0) {
                kilometre_group.visibility = View.VISIBLE
                desc_tv.text = "全程" + response?.total_mileage + "公里" + (if (response?.total_time.isNullOrEmpty()) "" else "，用时${response?.total_time}分钟")
            } else {
                kilometre_group.visibility = View.GONE
            }
        }

        // Only the first car_info_list entry is used, and only when its name is non-empty;
        // otherwise the whole driver block is hidden.
        if (response?.car_info_list != null && response.car_info_list!!.size > 0 &&
                response.car_info_list!![0].name.isNullOrEmpty().not()) {
            driver_layout.visibility = View.VISIBLE
            val carInfo = response.car_info_list!![0]
            // With cp_name "X", name "Li" and car_number "A123" this gives "X-Li  A123"; a missing
            // cp_name drops the dash, giving "Li  A123".
            driver_tv.text = "${carInfo.cp_name ?: ""}" +
                    (if (carInfo.cp_name.isNullOrEmpty()) "" else "-") + "${carInfo.name}  ${carInfo.car_number ?: ""}"
            if (carInfo.link_phone.isNullOrEmpty()) {
                driver_phone_tv.visibility = View.GONE
            } else {
                driver_phone_tv.visibility = View.VISIBLE
                driver_phone_tv.text = "联系电话：" + carInfo.link_phone
            }
        } else {
            driver_layout.visibility = View.GONE
        }


        // A new adapter is built on every call; the list passed may be null, as on the first empty
        // render.
        recycle_view_for_passenger.adapter = UserCarPassengerAdapter(response?.passenger_list)


        // These three rows, for project, remark and the over-standard message, are only switched
        // to visible here, never hidden again.
        if (response?.project_name.isNullOrEmpty().not()) {
            project_layout.visibility = View.VISIBLE
            project_tv.text = response?.project_name
        }

        if (response?.travel_remark.isNullOrEmpty().not()) {
            msg_layout.visibility = View.VISIBLE
            msg_tv.text = response?.travel_remark
        }

        if (response?.exceed_msg.isNullOrEmpty().not()) {
            standard_layout.visibility = View.VISIBLE
            standard_tv.text = response?.exceed_msg
        }

        contact_name_tv.text = response?.link_name ?: ""
        contact_phone_tv.text = StringUtils.showPhoneNumber(response?.link_phone ?: "")
        // Several pay-type codes share one label, e.g. "27" and "64" both show "支付宝". A null or
        // unlisted code shows "未支付".
        pay_status_tv.text = when (response?.pay_type) {
            "1", "27", "64", "67" -> "支付宝"
            "4", "28", "63", "66" -> "微信"
            "10", "26" -> "在线支付"
            "5", "29" -> "月结"
            "62", "65" -> "云闪付"
            "50" -> "其他"
            else -> "未支付"
        }

        // The paid-amount row is hidden when no pay type is recorded, and shown otherwise.
        if (response?.pay_type.isNullOrBlank()) {
            line1.visibility = View.GONE
            reality_pay.visibility = View.GONE
            pay_amount_tv.visibility = View.GONE
        } else {
            line1.visibility = View.VISIBLE
            reality_pay.visibility = View.VISIBLE
            pay_amount_tv.visibility = View.VISIBLE
        }
        pay_amount_tv.text = ("¥" + (response?.actual_pay_price ?: ""))
        // A blank or missing order price is shown as "0.00"; the paid amount above shows only "¥"
        // when actual_pay_price is missing.
        bottom_price_tv.text = if (response?.order_price.isNullOrBlank()) "0.00" else response?.order_price


        // The labels set here are compared literally in the left and pay click handlers below, so
        // changing a label string here also changes which action runs. Unknown or missing codes
        // leave only the left "查看明细" button.
        when (response?.amap_order_status ?: "") {
            "3", "5" -> {
                look_detail.visibility = View.GONE
                left.visibility = View.VISIBLE
                pay.visibility = View.VISIBLE
                left.text = "查看明细"
                pay.text = "立即支付"
            }
            "4" -> {
                look_detail.visibility = View.GONE
                left.visibility = View.VISIBLE
                pay.visibility = View.VISIBLE
                left.text = "查看明细"
                pay.text = "取消订单"
            }
            "7", "8" -> {
                look_detail.visibility = View.VISIBLE
                left.visibility = View.VISIBLE
                pay.visibility = View.VISIBLE
                left.text = "打电话"
                pay.text = "取消订单"
            }
            else -> {
                look_detail.visibility = View.GONE
                left.visibility = View.VISIBLE
                pay.visibility = View.GONE
                left.text = "查看明细"
            }
        }


        // When both buttons are visible they form one pill, with the left half rounded on its left
        // and the pay half rounded on its right, each padded by dp_20. A single visible button is
        // fully rounded and padded by dp_40, and a lone left button gets the brand gradient in
        // place of the flat gray.
        val size20 = resources.getDimensionPixelSize(R.dimen.dp_20)
        val size40 = resources.getDimensionPixelSize(R.dimen.dp_40)
        if (left.isVisible && pay.isVisible) {
            left.setLeftRadius(24f)
            left.setTextColor(ContextCompat.getColor(this@CarOrderDetailActivity, R.color.tcs))
            left.setBackgroundColor(ContextCompat.getColor(this@CarOrderDetailActivity, R.color.color_f6f6f6))
            left.setPadding(size20, left.paddingTop, size20, left.paddingBottom)

            pay.setRightRadius(24f)
            pay.setPadding(size20, pay.paddingTop, size20, pay.paddingBottom)
        } else if (left.isVisible) {
            left.setRadius(24f)
            left.setTextColor(ContextCompat.getColor(this@CarOrderDetailActivity, R.color.btcp))
            left.setBackgroundResource(R.drawable.bg_brand_gradient_selector)
            left.setPadding(size40, left.paddingTop, size40, left.paddingBottom)
        } else if (pay.isVisible) {
            pay.setRadius(24f)
            pay.setPadding(size40, pay.paddingTop, size40, pay.paddingBottom)
        }

        // The response is passed as a nullable Parcelable, so before data loads the price screen
        // receives a null extra.
        look_detail.setOnClickListener {
            startActivity(Intent(this, CarPriceDetailActivity::class.java).apply {
                putExtra("order_detail", response as Parcelable?)
            })
        }

        // "打电话" is only set for amap_order_status "7" or "8"; it dials the first car entry's
        // contact phone.
        left.setOnClickListener {
            if (left.text.toString() == "查看明细") {
                startActivity(Intent(this, CarPriceDetailActivity::class.java).apply {
                    putExtra("order_detail", response as Parcelable?)
                })
            }
            if (left.text.toString() == "打电话") {
                AppUtil.callPhone(mContext, response?.car_info_list?.get(0)?.link_phone)
            }
        }
        // "立即支付" is only set for amap_order_status "3" or "5". Orders with supplier_code "124" get
        // a dialog that leads to a web page built from the supplier token and order id, while all
        // others open CommonPayActivity with this order id.
        pay.setOnClickListener {
            if (pay.text.toString() == "立即支付") {
                /* 高德订单 */
                if (response?.supplier_code == "124") {
                    // Tapping the service number inside the message dials it; "去支付" opens the web
                    // page only when a supplier token is present, otherwise the dialog just
                    // closes.
                    CommonDialogFragment.Builder()
                            .simpleTextMessage(SimpleText.from("当前订单需前往第三方订单详情进行支付请点击“去支付”按钮跳转到用车页面并找到该订单进行支付，如有有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                                    .all(Global.Common.SERVICE_TEL_PHONE)
                                    .textColor(R.color.btc))
                            .setTextOnclick {
                                AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
                            }
                            .setPositiveButton("去支付", onClick = {
                                if (response.supplier_order_token.isNullOrEmpty().not()) {
                                    startActivity(Intent(mContext, CommonWebViewAndJSActivity::class.java)
                                            .putExtra("url", Global.Common.useCarUrl + "node?token=" + response.supplier_order_token + "#/going?amapOrderId=" + response.supplier_order_id)
                                            .putExtra("isShowDialog", false)
                                            .putExtra("title", "高德因公打车"))
                                }
                            })
                            .setNegativeButton("取消", onClick = {})
                            .build().show(supportFragmentManager, "")
                }else {
                    startActivity(Intent(this, CommonPayActivity::class.java)
                            .putExtra("order_id", mOrderId)
                            .putExtra("order_type", "car_pay_type")
                    )
                }
            }
            // Taps that QuickClickUtils.isFastClick() reports as fast are ignored, so a double tap
            // does not open two cancel screens.
            if (pay.text.toString() == "取消订单" && !QuickClickUtils.isFastClick()) {
                if (response?.supplier_code == "124") {
                    if (response.supplier_order_token.isNullOrEmpty().not()) {
                        startActivity(Intent(mContext, CommonWebViewAndJSActivity::class.java)
                                .putExtra("url", Global.Common.useCarUrl + "node?token=" + response.supplier_order_token + "#/going?amapOrderId=" + response.supplier_order_id)
                                .putExtra("isShowDialog", false)
                                .putExtra("title", "高德因公打车"))
                    }
                } else {
                    // The dialog hands back its chosen value through the lambda, and that value is
                    // passed to carOrderCancel together with the current order id.
                    CarOrderCancelDialogFragment.newInstance(mContext) {
                        mPresenter?.carOrderCancel(mOrderId, it)
                    }.show(supportFragmentManager, "")
                }
            }
        }
        // The mixed-payment list scrolls horizontally and gets an empty list, not null, when the
        // response has none.
        recycle_view.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recycle_view.adapter = CarOverproofPriceAdapter(response?.mix_pay_info ?: ArrayList())

        show_route.setOnClickListener {
            if (response?.supplier_code == "124") {
                if (response.supplier_order_token.isNullOrEmpty().not()) {
                    startActivity(Intent(mContext, CommonWebViewAndJSActivity::class.java)
                            .putExtra("url", Global.Common.useCarUrl + "node?token=" + response.supplier_order_token + "#/going?amapOrderId=" + response.supplier_order_id)
                            .putExtra("isShowDialog", false)
                            .putExtra("title", "高德因公打车"))
                }
            }
        }

        // The apply-invoice entry appears only when can_apply equals "1"; a null response or any
        // other value hides it.
        if ("1" == response?.order_apply_invoice_detail?.can_apply) {
            no_open_invoice.visibility = View.VISIBLE
            apply_invoice_text.visibility = View.VISIBLE
        }else {
            no_open_invoice.visibility = View.GONE
            apply_invoice_text.visibility = View.GONE
        }

        // Invoice records appear only when can_show equals "1" and the list has at least one item.
        // Tapping a record previews that record's file_path_list.
        if ("1" == response?.order_apply_invoice_detail?.can_show) {
            if (response.order_apply_invoice_detail?.order_apply_invoice_info_list != null &&
                response.order_apply_invoice_detail?.order_apply_invoice_info_list?.size!! > 0) {
                recycle_view_invoice_record.layoutManager = LinearLayoutManager(this)
                recycle_view_invoice_record.adapter = BusinessDetailInvoiceAdapter(
                        response.order_apply_invoice_detail?.order_apply_invoice_info_list!!) {
                    InvoiceImagePreviewFragment
                            .newInstance(null, null, {}, it?.file_path_list)
                            .show(supportFragmentManager, "")
                }
                recycle_view_invoice_record.visibility = View.VISIBLE
            }else {
                recycle_view_invoice_record.visibility = View.GONE
            }
        }else {
            recycle_view_invoice_record.visibility = View.GONE
        }

        // Opens the invoice screen for this order with the GO_TO_OPEN_INVOICE request code; a
        // RESULT_OK reply makes onActivityResult refetch the order.
        no_open_invoice.setOnClickListener {
            startActivityForResult(
                Intent(this, OperationInvoiceNewActivity::class.java).apply {
                    // The parameter always carries order_type "4" and a one-item id list made of
                    // mOrderId.
                    val invoiceParameter = TravelerListParameter()
                    invoiceParameter.also {
                        it.order_type = "4"
                        it.order_id_list = ArrayList<String>().apply { add(mOrderId) }
                    }
                    putExtra("invoice_order_select_people",invoiceParameter as Parcelable)
                    // The hint list holds one entry for this order, built with mOrderId and an
                    // empty string.
                    putExtra("invoice_order_message",ArrayList<InvoiceHintOrderInfo>().apply { add(InvoiceHintOrderInfo(mOrderId, "")) } as Serializable)
                }, GO_TO_OPEN_INVOICE)
        }

        // The approval entry depends only on apply_id being non-empty; the click below passes
        // apply_id and handle_id, with "" for missing values, and a flag of "0".
        if (response?.apply_id.isNullOrEmpty().not()) {
            see_examine.visibility = View.VISIBLE
        }else {
            see_examine.visibility = View.GONE
        }

        see_examine.setOnClickListener {
            startActivity(Intent(this,ExamineDetailActivity::class.java).apply {
                putExtra("flag","0")
                putExtra("id",response?.apply_id ?: "")
                putExtra("h_id",response?.handle_id ?: "")
            })
        }

    }

    /**
     * Refetches right away and also posts "refresh_car_home", a string that getString below
     * handles as well.
     */
    override fun cancelSucceed() {
        EventBus.getDefault().post("refresh_car_home")
        mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), true)
        ToastUtil.showShort("取消成功")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other request codes, and cancelled invoice screens, leave the page
        // unchanged.
        if (requestCode == GO_TO_OPEN_INVOICE && resultCode == Activity.RESULT_OK) {
            mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), false)
        }
    }

    /**
     * Receives every String posted on the default EventBus on the main thread, but acts only on
     * the two strings listed below.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Ignored while mOrderId is still empty, because there is no order to fetch yet.
        when (str) {
            "refresh_car_home", "pay_success_refresh_status" -> if (mOrderId.isNotEmpty()) mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), false)
        }
    }

    companion object {
        /**
         * Request code shared by the invoice entry's startActivityForResult call and
         * onActivityResult; both places must use the same value.
         */
        const val GO_TO_OPEN_INVOICE = 0xb4
    }


}
