package ming.iatavip.nuanjie.activity.train

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.easyview.EasyTextView
import com.hwangjr.rxbus.RxBus
import com.jaychang.st.SimpleText
import java.text.SimpleDateFormat
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.adapter.train.TrainDetailContactsAdapter
import ming.iatavip.nuanjie.adapter.train.TrainDetailTicketsAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.bean.address.MailAddressInfo
import ming.iatavip.nuanjie.bean.hotel.ChangingApprovalResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.widget.DialogUtils

@BindEventBus
class TrainOrderDetailActivity : BaseActivity() {

    companion object {
        private const val GO_TO_OPEN_INVOICE = 100

        /**
         * Minutes from [oldTime] to [newTime] (both "yyyy-MM-dd HH:mm:ss"), 0 if parsing fails.
         */
        fun getTime(oldTime: String?, newTime: String?): Long {
            var l = 0L
            try {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Integer division truncates toward zero, so 90 seconds gives 1 minute and a
                // newTime before oldTime gives a negative count; a null or unparsable string
                // leaves l at 0.
                l = (format.parse(newTime).time - format.parse(oldTime).time) / 1000 / 60
            } catch (e: Exception) {
            }
            return l
        }
    }

    internal var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null
    private var isRotTicket: Boolean = false
    private var ticketDetailContactsAdapter: TrainDetailContactsAdapter? = null
    internal var mOrderDetailBean: TrainOrderDetailResponse? = null
    private var orderId: String? = ""

    internal var mType:Int = 0

    internal var approvalResponse: ChangingApprovalResponse? = null

    internal var mChangeReason: String = ""

    private var mailInfo: MailAddressInfo? = null
    internal var close: Boolean = false

    private var mArrivalCity: String = ""
    private var mArrivalDate: String = ""

    private var status: String = ""

    override fun initToolBar() {
        getMCommonToolbar().visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        mailInfo = MailAddressInfo()
        initTickets()
        initContacts()

        orderId = intent.getStringExtra("order_id")
        // order_no is read only when order_id is null or empty, so callers may pass either key and
        // order_id wins when both are set.
        if ((orderId ?: "").length == 0)
            orderId = intent.getStringExtra("order_no")
        initData()

        if (intent.getBooleanExtra("isyuyue", false)) {
            subscribeNotify()
        }

        // Group "157" shows this section under a different heading; other groups keep the layout
        // text.
        if ("157" == Global.Common.groupId) {
            findViewById<TextView>(R.id.msg_text).text = "发票信息"
        }

        findViewById<TextView>(R.id.rob_know_desc).setOnClickListener {
            // The ".00" suffix is stripped so a service price of "30.00" reads as 30; the same
            // stripped value is used below so the highlighted "¥" span matches the text exactly.
            val desc = getString(R.string.rob_ticket_str_1) +
                    (mOrderDetailBean?.service_price ?: "").replace(".00", "")+
                    getString(R.string.rob_ticket_str_2)+
                    Global.Common.SERVICE_TEL_PHONE
            // Each all() call colors every occurrence of its phrase, so these literals must match
            // the wording of rob_ticket_str_1 and rob_ticket_str_2 or the styling is silently
            // skipped.
            val spannableString = SimpleText.from(desc)
                    .all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                    .all("声明：").bold().textColor(R.color.color_333333)
                    .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票").textColor(R.color.color_e65733)
                    .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                    .all("对以上服务如有任何疑问，可咨询客服：").textColor(R.color.color_e65733)
                    .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_e65733)
                    .all("¥" + (mOrderDetailBean?.service_price ?: "").replace(".00", "")).textColor(R.color.color_e65733)
            CommonBottomDialogFragment.newInstance("火车票抢票须知", spannableString).show(supportFragmentManager, "")
        }


        initOnclick()
    }

    /**
     * 点击
     */
    private fun initOnclick() {
        findViewById<TextView>(R.id.tv_stopafter).setOnClickListener {
            shouStopStation()
        }
        findViewById<TextView>(R.id.tv_failresion).setOnClickListener {
            // The branch is chosen from the text currently shown on tv_failresion, so whatever
            // sets that text decides between the rejection dialog and the failure dialogs.
            if (findViewById<TextView>(R.id.tv_failresion)?.text.toString().contains("驳回")) {
                DialogUtils.getInstance().showTurnDownFaiDialog(getMContext() as Context, "驳回原因",
                        mOrderDetailBean?.approval_number ?: "",
                        mOrderDetailBean?.reviewer, mOrderDetailBean?.reason_msg
                        , true)
            } else {
                // fail_type "1" offers a jump that posts MINE_DETAIL only when initOnClick1()
                // returns true; "2" opens the refund popup; any other value shows the reason
                // alone.
                if ("1" == mOrderDetailBean?.fail_type) {
                    CommonDialogFragment.Builder()
                            .header("失败原因")
                            .message(mOrderDetailBean?.reason ?: "")
                            .setPositiveButton(getString(R.string.go_check)) {
                                if (initOnClick1()) {
                                    RxBus.get().post(Global.Bus.MINE_DETAIL, "火车票")
                                }
                            }
                            .setNegativeButton(getString(R.string.i_know)) {

                            }
                            .build()
                            .show(supportFragmentManager, "")
                } else if ("2" == mOrderDetailBean?.fail_type) {
                    CommonDialogFragment.Builder()
                            .header("失败原因")
                            .message(mOrderDetailBean?.reason ?: "")
                            .setPositiveButton(getString(R.string.go_check)) {
                                showRefundAPopDialog()
                            }
                            .setNegativeButton(getString(R.string.i_know)) {

                            }
                            .build()
                            .show(supportFragmentManager, "")
                } else {
                    CommonDialogFragment.Builder()
                            .header("失败原因")
                            .message(mOrderDetailBean?.reason ?: "")
                            .setPositiveButton(getString(R.string.i_know)) {
                            }
                            .build()
                            .show(supportFragmentManager, "")
                }
            }
        }
        findViewById<TextView>(R.id.tv_xuzhi).setOnClickListener {
            startActivity(Intent(getMContext() as Context, CommonWebViewActivity::class.java)
                    .putExtra("title", "退改签须知")
                    .putExtra("url", Global.Common.baseHostUrl + "sdk_train/#/tgRule?app=1"))
        }
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_bottom_detail)?.visibility = View.GONE
            // The bed tip is shown again only for ticket-grab orders once the bottom detail panel
            // is closed.
            if (isRotTicket) {
                findViewById<TextView>(R.id.bed_tip).visibility = View.VISIBLE
            }
        }
        findViewById<TextView>(R.id.tv_one).setOnClickListener {
            // Type "0" and "1" switch how the ticket adapter renders rows, so the list is redrawn
            // after each change.
            ticketDetailTicketsAdapter?.setType("0")
            ticketDetailTicketsAdapter?.notifyDataSetChanged()
            findViewById<ConstraintLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE

            // Invoice controls are changed only when the order carries invoice details; otherwise
            // their visibility is left as it was.
            if (mOrderDetailBean?.order_apply_invoice_detail != null) {
                if ("1" == mOrderDetailBean?.order_apply_invoice_detail?.can_apply) {
                    findViewById<TextView>(R.id.no_open_invoice).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.apply_invoice_text).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.no_open_invoice).visibility = View.GONE
                    findViewById<TextView>(R.id.apply_invoice_text).visibility = View.GONE
                }
            }


            findViewById<RelativeLayout>(R.id.rl_bottom_button)?.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_two).setOnClickListener {
            ticketDetailTicketsAdapter?.setType("1")
            ticketDetailTicketsAdapter?.notifyDataSetChanged()
            findViewById<ConstraintLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_bottom_button)?.visibility = View.GONE
        }

        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_money_detail).setOnClickListener {
            startActivity(Intent(getMContext(), TrainPayDetailActivity::class.java)
                    .putExtra("order_id", orderId)
                    .putExtra("sale_amount", mOrderDetailBean?.sale_amount)
                    .putExtra("isRefund", mOrderDetailBean?.refund_status == "0")
                    .putExtra("actual_amount", mOrderDetailBean?.actual_amount))
        }
        findViewById<TextView>(R.id.tv_resh).setOnClickListener {
            // This only copies the loaded status into the field and does not reload the order.
            mOrderDetailBean?.let { orderDetail ->
                status = orderDetail.status
            }

        }

        findViewById<TextView>(R.id.tv_gaiqian).setOnClickListener {

            // The whole detail response travels in the Intent, so it has to stay serializable for
            // Intent extras.
            val intent = Intent(getMContext(), OrderDetailChangeTicketActivity::class.java)
                    .putExtra("title", "中转改签")
                    .putExtra("isMidway", false)
                    .putExtra("order_detail_info", mOrderDetailBean)
                    .putExtra("order_id", orderId)
                    .putExtra("is_multi_pass", mOrderDetailBean?.is_multi_pass)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_backticket).setOnClickListener {

            // 退票
            startActivity(Intent(getMContext(), RefundApplyActivity::class.java)
                    .putExtra("title", "中转退票")
                    .putExtra("isMidway", false)
                    .putExtra("is_multi_pass", mOrderDetailBean?.is_multi_pass)
                    .putExtra("order_detail_info", mOrderDetailBean)
                    .putExtra("order_id", orderId))
        }
        findViewById<EasyTextView>(R.id.tv_cancle).setOnClickListener {
            CommonDialogFragment.Builder()
                    .header("取消订单")
                    .message("您是否确定要取消本单")
                    .setPositiveButton("取消本单", null, null, {
                        // Confirming leads to showCancleDialog, a second step, rather than
                        // cancelling the order directly.
                        showCancleDialog()
                    })
                    .setNegativeButton("放弃", null, null, {

                    })
                    .build()
                    .show(supportFragmentManager, "approvalNumberCancel")

        }

        findViewById<EasyTextView>(R.id.tv_next).setOnClickListener {
            // A missing refund_status counts as "0"; any other value means a refund is in progress
            // and the approval dialog is not shown at all.
            if ((mOrderDetailBean?.refund_status ?: "0") != "0") return@setOnClickListener
            if (mOrderDetailBean?.approve_type == "2") {
                CommonDialogFragment.Builder()
                        .header("你的审批已驳回")
                        .messageAlignCenter(true)
                        .message("非常抱歉，您的本次出差行程,经本人领导/公司订房中心审批后被驳回，原因为：\n\n")
                        .setPositiveButton(getString(R.string.i_know), null, null) {}
                        .build()
                        .show(supportFragmentManager, "approvalNumberCancel")
                return@setOnClickListener
            } else if (mOrderDetailBean?.approve_type == "3") {
                CommonDialogFragment.Builder()
                        .cancelable(false)
                        .header("你的审批已通过")
                        .messageAlignCenter(true)
                        .message("恭喜您，您的本次出差行程,经本人领导/公司订房中心审批后已通过！")
                        .setPositiveButton(getString(R.string.go_mark), ContextCompat.getColor(getMContext(), R.color.color_red), null) {}
                        .build()
                        .show(supportFragmentManager, "approvalNumberCancel")

            } else {
                // get_seat_status "1" takes precedence over mType, so the seat-assignment warning
                // replaces both approval messages.
                val isLuzhong = mOrderDetailBean?.get_seat_status == "1"
                CommonDialogFragment.Builder()
                        .header("出差审批单号")
                        .messageAlignCenter(true)
                        .message(if (isLuzhong) "系统正在为您出票，请暂时不要去办理退改票" else if (mType == 0) "你的审批单正在流转中!" else "您的审批单已审批通过！")
                        .setPositiveButton(getString(R.string.i_know), null, null) {}
                        .build()
                        .show(supportFragmentManager, "approvalNumberCancel")
            }
        }
    }
}
