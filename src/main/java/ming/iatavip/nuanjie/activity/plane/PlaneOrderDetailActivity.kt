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
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.easyview.EasyRecyclerView
import com.github.easyview.EasyTextView
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlaneCathayDetailOutAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.plan.FlightG5Info
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneEleVoucherFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil

@BindEventBus
class PlaneOrderDetailActivity : BaseActivity() {

    companion object {
        private const val GO_TO_OPEN_INVOICE = 180
    }

    private var bean: PlaneOrderDetailResponse? = null
    var changeRefund = 0
    private var flightAdapter: PlaneDetailAdapter? = null
    private var mFlightCathayDetailOutAdapter: PlaneCathayDetailOutAdapter? = null
    var mFlightG5Info: FlightG5Info? = null
    private var orderNo: String? = ""
    private var orderStatus: String? = ""

    /**
     * Reuses this instance for a new order: orderNo is replaced and details reloaded, so state
     * from the previous order stays until initData runs on success.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        orderNo = intent.getStringExtra("order_no")
        getOrderDetail()
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.refresh).setOnClickListener { getOrderDetail() }
        findViewById<EasyRecyclerView>(R.id.contact_lv)?.layoutManager = LinearLayoutManager(this)
        // orderNo must be read before getOrderDetail, which sends it (or an empty string when
        // absent) to the server.
        orderNo = intent.getStringExtra("order_no")
        getOrderDetail()
        // Group "157" relabels msg_text as invoice information.
        if ("157" == Global.Common.groupId) {
            findViewById<TextView>(R.id.msg_text).text = "发票信息"
        }

        findViewById<TextView>(R.id.order_num_tv).setOnClickListener {
            // Fast repeated taps are dropped so one copy and one toast happen per press.
            if (QuickClickUtils.isFastClick()) return@setOnClickListener
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the order number from the last loaded response, not the orderNo extra, so it
            // is null until details load.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", bean?.air_ticket_order_info?.order_no))
            ToastUtil.showLong("订单号已复制到剪切板")

        }
        findViewById<TextView>(R.id.detail_tv).setOnClickListener {
            if (QuickClickUtils.isFastClick()) return@setOnClickListener

            goPriceDetailActivity()
        }
        findViewById<EasyTextView>(R.id.btn).setOnClickListener {
            if (QuickClickUtils.isFastClick()) return@setOnClickListener
            // orderStatus drives which action the main button takes; statuses not listed here make
            // the button do nothing.
            when (orderStatus) {
                "0" -> {
                    CommonDialogFragment.Builder().header(getString(R.string.warm_prompt))
                            .message("确认取消订单？")
                            .setPositiveButton("确定", action = { cancelOrder() })
                            .setNegativeButton("取消", action = {})
                            .build()
                            .show(supportFragmentManager, "")
                }
                // 待支付
                "1" -> {
                    // A non-empty parent_order_no routes payment through the change-fee check
                    // instead of normal payment, and returns before the procurement/unit-card
                    // branch is evaluated.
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
        findViewById<EasyTextView>(R.id.btn1).setOnClickListener {

            if (QuickClickUtils.isFastClick()) return@setOnClickListener

            // The secondary button only offers cancellation for status "00" or "1"; other statuses
            // ignore the tap.
            if (orderStatus == "00" || orderStatus == "1") {
                CommonDialogFragment.Builder().header(getString(R.string.warm_prompt))
                        .message("确认取消订单？")
                        .setPositiveButton("确定", action = { cancelOrder() })
                        .setNegativeButton("取消", action = {})
                        .build()
                        .show(supportFragmentManager, "")
            }

        }
        findViewById<TextView>(R.id.changing_tv).setOnClickListener {


            if (QuickClickUtils.isFastClick()) return@setOnClickListener

            // 华夏通程航班暂不支持线上改签，提示联系客服
            if ("1" == bean?.air_ticket_order_info?.is_g5_transfer_notice) {
                CommonDialogFragment.Builder()
                        .setGravity(Gravity.START)
                        .simpleTextMessage(SimpleText.from("因航司限制，华夏通程航班暂时不支持线上改签。若有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE)
                                .all(Global.Common.SERVICE_TEL_PHONE)
                                .textColor(R.color.btc))
                        .setTextOnclick {
                            // ACTION_DIAL only prefills the dialer, so no call permission is
                            // needed.
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Global.Common.SERVICE_TEL_PHONE)))
                        }
                        .setPositiveButton(getString(R.string.i_know), action = {})
                        .build()
                        .show(supportFragmentManager, "")
            } else {
                val intent = Intent(mContext, PlaneChangingActivity::class.java)
                // The change and refund screens receive the whole detail object; it is null if the
                // detail request has not succeeded yet.
                intent.putExtra("data", bean)
                startActivity(intent)
            }

        }

        findViewById<TextView>(R.id.refund_tv).setOnClickListener {

            if (QuickClickUtils.isFastClick()) return@setOnClickListener

            val intent = Intent(mContext, PlaneRefundActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }
        findViewById<EasyTextView>(R.id.check_tv).setOnClickListener { if (!QuickClickUtils.isFastClick()) doCheckIn() }
        // 电子客票
        findViewById<TextView>(R.id.ele_tv).setOnClickListener {
            if (QuickClickUtils.isFastClick()) return@setOnClickListener
            // Without a loaded passenger list there is nothing to show, so the tap is ignored.
            if (bean?.passenger_list2 == null) return@setOnClickListener

            // The null case already returned above, so the empty-list fallback is never taken
            // here; the cast below relies on passenger_list2 being an ArrayList.
            val passengerList2 = if (bean?.passenger_list2 != null) bean?.passenger_list2 else ArrayList<PassengerListInfo2>()
            // Exactly one passenger holding exactly one ticket opens that voucher directly; any
            // other shape shows the picker so the user chooses a ticket_id.
            if ((bean?.passenger_list2 != null && (bean?.passenger_list2?.size == 1) &&
                            (bean?.passenger_list2?.get(0)?.ticket_list?.size == 1))) {
                // A missing ticket_id is passed as an empty string rather than skipping the
                // request.
                getEleVoucher(bean?.passenger_list2?.get(0)?.ticket_list?.get(0)?.ticket_id
                        ?: "")
            } else {
                PlaneEleVoucherFragment.newInstance(passengerList2 as ArrayList<PassengerListInfo2>, action = { getEleVoucher(it) })
                        .show(supportFragmentManager, "")
            }
        }


    }

    /**
     * Shows the progress dialog, loads the order on an IO thread and handles the result on the
     * main thread; the refresh button and onNewIntent call this again.
     */
    fun getOrderDetail() {
        showProDialog()
        Retrofit.retrofit!!.planeOrderDetail(UserManager.getUserId(), orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver() {
                    override fun onSuccess(resBean: BaseResponse?) {
                        // The dialog is dismissed on every success path, including a null body or
                        // non-success code.
                        dismissProDialog()
                        if (resBean == null) {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                            return
                        }
                        // Only ret_code "10000" counts as success; other codes show ret_msg and
                        // keep the previous bean and screen.
                        if ("10000" == resBean.ret_code) {
                            // A null data payload still reaches initData with bean set to null.
                            bean = resBean.data as PlaneOrderDetailResponse?
                            initData()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }


                    }

                    override fun onFailure(e: Throwable?) {
                        // Failure handling is delegated to the activity's error method.
                        this@PlaneOrderDetailActivity.error(e)
                    }
                })
    }
}
