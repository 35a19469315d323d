/*
 * Shows one train order and runs the after-sale actions on it: paying, cancelling, submitting for
 * approval, refunding, changing tickets, viewing fees, invoices and stop stations. initView wires
 * the views and calls initData, which requests the order detail through Retrofit and hands the
 * result to InitDataObserver. setData then renders mOrderDetailBean, fills the passenger and
 * contact adapters, and sets the bottom button through showButtonType. onNextClicked later
 * dispatches on that button's visible label. Each network action follows one pattern:
 * showProDialog, a Retrofit call on the io scheduler, observation on the main thread, and a helper
 * observer or action class that receives this activity. mType, approvalResponse and mChangeReason
 * carry the user's pending choice between the dialogs and the refund or approval requests.
 */
package ming.iatavip.nuanjie.activity.train

import android.annotation.SuppressLint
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.easyview.EasyTextView
import com.hwangjr.rxbus.RxBus
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.NonNull
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_train_order_detail.*
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.activity.invoice.OperationInvoiceNewActivity
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.adapter.invoice.BusinessDetailInvoiceAdapter
import ming.iatavip.nuanjie.adapter.train.TrainDetailContactsAdapter
import ming.iatavip.nuanjie.adapter.train.TrainDetailPeopleAdapter
import ming.iatavip.nuanjie.adapter.train.TrainDetailTicketsAdapter
import ming.iatavip.nuanjie.adapter.train.TrainInsuranceAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.DetailInsuranceInfo
import ming.iatavip.nuanjie.bean.PassengerListBean
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.bean.address.MailAddressInfo
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo
import ming.iatavip.nuanjie.bean.hotel.ChangingApprovalResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintOrderInfo
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.dialog.ExplainListDialog
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ClipboardUtilTool
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.DialogUtils
import ming.iatavip.nuanjie.widget.MaxRecyclerView
import ming.iatavip.nuanjie.widget.MyLinearLayoutManager
import ming.iatavip.nuanjie.widget.TimeRunTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.toast

@BindEventBus
class TrainOrderDetailActivity : BaseActivity() {

    companion object {
        /**
         * Holds 100, the same number that applyInvoice passes as a literal request code and
         * onActivityResult checks, so all three must stay equal if one changes.
         */
        private const val GO_TO_OPEN_INVOICE = 100

        /**
         * Minutes from [oldTime] to [newTime] (both "yyyy-MM-dd HH:mm:ss"), 0 if parsing fails.
         */
        fun getTime(oldTime: String?, newTime: String?): Long {
            // The result stays 0 when either string is null or does not match the pattern, because
            // parse then throws and the empty catch swallows the error.
            var l = 0L
            try {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Both times become epoch milliseconds, and the difference is truncated to whole
                // minutes. For example, 10:00:00 to 11:30:59 on the same day is 5,459,000 ms,
                // which is 5459 s after dividing by 1000 and 90 min after dividing by 60. A
                // newTime earlier than oldTime gives a negative count.
                l = (format.parse(newTime).time - format.parse(oldTime).time) / 1000 / 60
            } catch (e: Exception) {
            }
            return l
        }
    }

    /**
     * The adapter's data is what submitClick, backTicket, ticketChanging, checkBackTicket, check
     * and showDetail read for passenger selection (isselect) and per-passenger status, so it must
     * be filled by setData before those run.
     */
    internal var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null
    /**
     * Set in setData when robticket is "1". It decides whether bed_tip comes back when the fee
     * sheet closes and which confirmation cancelOrderClick shows.
     */
    private var isRotTicket: Boolean = false
    private var ticketDetailContactsAdapter: TrainDetailContactsAdapter? = null
    /**
     * Holds the loaded order. Methods read it through safe calls, so before it is filled most
     * values fall back to "" or to the default branch.
     */
    internal var mOrderDetailBean: TrainOrderDetailResponse? = null
    /**
     * Key for the detail, cancel, approval and change-confirm requests. It comes from the
     * "order_id" extra, or from "order_no" when that is null or empty.
     */
    private var orderId: String? = ""

    /**
     * Pending after-sale action: 1 is set by changeTicketClick, 2 by backTicketClick, and it stays
     * 0 before either. submitClick and changingApproval branch on it.
     */
    internal var mType:Int = 0

    /**
     * refundTicket adds this object's apply user, apply type and rule id to the refund request
     * only when its apply flag is true.
     */
    internal var approvalResponse: ChangingApprovalResponse? = null

    /**
     * Reason text sent with submitApproval, and with refundTicket when approval applies. It is ""
     * until a reason is chosen.
     */
    internal var mChangeReason: String = ""

    /**
     * Copy of the order's mailing fields made in setData and passed to TrainChangeActivity, so the
     * change screen keeps the same delivery choice.
     */
    private var mailInfo: MailAddressInfo? = null
    /**
     * When true, showCloseDialog still starts the countdown but skips the payment-deadline
     * reminder dialog.
     */
    internal var close: Boolean = false

    /**
     * Arrival city and arrival time copied in setData and forwarded to the payment screen by the
     * pay branch of onNextClicked.
     */
    private var mArrivalCity: String? = ""
    private var mArrivalDate: String? = ""

    /**
     * Copy of the order status. setData and the refresh button write it, and cancelOrderClick
     * reads it to detect status "13".
     */
    private var status: String? = ""

    override fun initToolBar() {
        // The shared toolbar is hidden. The layout's own img_back, wired in initOnclick, finishes
        // the screen instead.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        // Created before any data arrives, so the run block at the end of setData always has an
        // object to fill.
        mailInfo = MailAddressInfo()
        // Both lists get an empty adapter before the request starts, so setData only swaps in new
        // data.
        initTickets()
        initContacts()

        orderId = intent.getStringExtra("order_id")
        if ((orderId ?: "").length == 0)
            orderId = intent.getStringExtra("order_no")
        initData()

        // The "isyuyue" extra shows the reservation notice once on opening, independently of the
        // order load.
        if (intent.getBooleanExtra("isyuyue", false)) {
            subscribeNotify()
        }

        if ("157" == Global.Common.groupId) {
            findViewById<TextView>(R.id.msg_text).text = "发票信息"
        }

        // The notice text is built at click time, so it uses the service_price of the latest load.
        // The ".00" is stripped, so "20.00" becomes "20". SimpleText then bolds or colours every
        // occurrence of each listed phrase, including the phone number and "¥20".
        findViewById<TextView>(R.id.rob_know_desc).setOnClickListener {
            val desc = getString(R.string.rob_ticket_str_1) +
                    (mOrderDetailBean?.service_price ?: "").replace(".00", "")+
                    getString(R.string.rob_ticket_str_2)+
                    Global.Common.SERVICE_TEL_PHONE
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
            // The same view shows either the rejection reason or the failure reason. setData sets
            // its label per status (rejection for "-1", failure for "5" and "11"), and this branch
            // picks the dialog by checking whether the label contains the rejection word.
            if (findViewById<TextView>(R.id.tv_failresion)?.text.toString().contains("驳回")) {
                DialogUtils.getInstance().showTurnDownFaiDialog(mContext as Context, "驳回原因",
                        mOrderDetailBean?.approval_number ?: "",
                        mOrderDetailBean?.reviewer, mOrderDetailBean?.reason_msg
                        , true)
            } else {
                // fail_type "1" and "2" add a check button handled by different action classes.
                // Any other value, including null, gets a single acknowledge button.
                if ("1" == mOrderDetailBean?.getFail_type()) {
                    CommonDialogFragment.Builder()
                            .header("失败原因")
                            .message(mOrderDetailBean?.getReason() ?: "")
                            .setPositiveButton(getString(R.string.go_check), onClick = TrainFailCheckAccountAction(this))
                            .setNegativeButton(getString(R.string.i_know)) {

                            }
                            .build()
                            .show(supportFragmentManager, "")
                } else if ("2" == mOrderDetailBean?.getFail_type()) {
                    CommonDialogFragment.Builder()
                            .header("失败原因")
                            .message(mOrderDetailBean?.getReason() ?: "")
                            .setPositiveButton(getString(R.string.go_check), onClick = TrainFailRandomCheckAction(this))
                            .setNegativeButton(getString(R.string.i_know)) {

                            }
                            .build()
                            .show(supportFragmentManager, "")
                } else {
                    CommonDialogFragment.Builder()
                            .header("失败原因")
                            .message(mOrderDetailBean?.getReason() ?: "")
                            .setPositiveButton(getString(R.string.i_know)) {
                            }
                            .build()
                            .show(supportFragmentManager, "")
                }
            }
        }
        findViewById<TextView>(R.id.tv_xuzhi).setOnClickListener {
            startActivity(Intent(mContext as Context, CommonWebViewActivity::class.java)
                    .putExtra("title", "退改签须知")
                    .putExtra("url", Global.Common.baseHostUrl + "sdk_train/#/tgRule?app=1"))
        }
        // Closing the detail sheet brings the bed tip back for rob-ticket orders, undoing what
        // showDetail hides.
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_bottom_detail)?.visibility = View.GONE
            if (isRotTicket) {
                findViewById<TextView>(R.id.bed_tip).visibility = View.VISIBLE
            }
        }
        // Switches the adapter back to type "0", shows rl_bottom, reapplies the invoice visibility
        // from can_apply and hides rl_bottom_button. ticketChanging performs the same visibility
        // steps before leaving.
        findViewById<TextView>(R.id.tv_one).setOnClickListener {
            ticketDetailTicketsAdapter?.setType("0")
            ticketDetailTicketsAdapter?.notifyDataSetChanged()
            findViewById<ConstraintLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE

            // When the order has no invoice detail, the invoice views keep their current
            // visibility.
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
        findViewById<TextView>(R.id.tv_two).setOnClickListener { submitClick(it) }

        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_money_detail).setOnClickListener { detailClick(it) }
        findViewById<TextView>(R.id.tv_resh).setOnClickListener {
            // Copies the loaded status into the field, then reloads the order.
            mOrderDetailBean?.let { orderDetail ->
                status = orderDetail.status
            }
            refreshClick(it)

        }

        findViewById<TextView>(R.id.tv_gaiqian).setOnClickListener { changeTicketClick(it) }
        findViewById<TextView>(R.id.tv_backticket).setOnClickListener { backTicketClick(it) }
        findViewById<EasyTextView>(R.id.tv_cancle).setOnClickListener { cancelOrderClick(it) }

        // tv_next has one listener whose behaviour depends on the label showButtonType gave it.
        findViewById<EasyTextView>(R.id.tv_next).setOnClickListener { onNextClicked(it) }
    }

    /**
     * 提交按钮
     */
    private fun submitClick(view: View) {
        // Fast repeat taps are ignored, so a double tap cannot open two dialogs or send two
        // requests.
        if (QuickClickUtils.isFastClick())
            return
        // Collects the ids of the ticked passengers. A null passenger_id is added as "", so the
        // count still matches the selection.
        val list = ticketDetailTicketsAdapter?.data as ArrayList<PassengerListBean>
        val passengerIds = ArrayList<String>()
        for (i in list.indices) {
            if (list[i].isselect == true) {
                passengerIds.add(list[i].passenger_id ?: "")
            }
        }
        // With no passenger ticked, the escaped prompt is shown as a toast and nothing else
        // happens.
        if (passengerIds.size <= 0) {
            ToastUtil.showShort(mContext, "\u8bf7\u9009\u62e9\u4e58\u5ba2")
            return
        }
        // Uses minute precision for the current time. 7200 seconds is two hours: departing at
        // 15:00 with the current time 13:30 gives 5400 s, which triggers the dialog.
        val currentTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        // Tickets bought without the passenger's own 12306 account must be handled 2 hours before departure
        if ((mOrderDetailBean?.train_account_no ?: "").isEmpty()
            && DateUtils.getDistanceSeconds(currentTime, mOrderDetailBean?.train?.from_time) < 7200L
        ) {
            // An mType of 1 picks the first message; any other value picks the second. Both end
            // with the service phone number.
            val message = if (mType == 1)
                "\u4ee3\u8d2d\u6a21\u5f0f\u4e0b\u9884\u8ba2\u7684\u706b\u8f66\u7968\uff0c\u6539\u7b7e\u65f6\u95f4\u9700\u4e3a\u53d1\u8f66\u524d2\u5c0f\u65f6\u5f53\u524d\u5df2\u8fc7\u6b63\u5e38\u529e\u7406\u65f6\u95f4\uff0c\u6211\u4eec\u5c06\u52aa\u529b\u60a8\u8fdb\u884c\u4e1a\u52a1\u529e\u7406\u4f46\u7ed3\u679c\u987b\u4ee5\u5b9e\u9645\u4e3a\u51c6\u3002\u82e5\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d\uff1a" + Global.Common.SERVICE_TEL_PHONE
            else
                "\u4ee3\u8d2d\u6a21\u5f0f\u4e0b\u9884\u8ba2\u7684\u706b\u8f66\u7968\uff0c\u9000\u7968\u65f6\u95f4\u9700\u4e3a\u53d1\u8f66\u524d2\u5c0f\u65f6\u5f53\u524d\u5df2\u8fc7\u6b63\u5e38\u529e\u7406\u65f6\u95f4\uff0c\u6211\u4eec\u5c06\u52aa\u529b\u60a8\u8fdb\u884c\u4e1a\u52a1\u529e\u7406\u4f46\u7ed3\u679c\u987b\u4ee5\u5b9e\u9645\u4e3a\u51c6\u3002\u82e5\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d\uff1a" + Global.Common.SERVICE_TEL_PHONE
            val fragment = CommonDialogFragment.Builder()
                .header("\u6e29\u99a8\u63d0\u793a")
                .simpleTextMessage(SimpleText.from(message))
                .setTextOnclick(TrainLateWindowCallServiceAction(this))
                .setPositiveButton(getString(R.string.i_know), onClick = TrainLateWindowProceedAction(this, passengerIds))
                .build()
            fragment.show(supportFragmentManager, "")
            return
        }
        // travel_type "0", which setData titles as private travel, goes straight to the change
        // screen (mType 1) or the refund flow without approval. Any other travel type first
        // requests a changing approval for the selected ids.
        if (mOrderDetailBean?.travel_type == "0") {
            if (mType == 1) {
                ticketChanging()
                return
            }
            backTicket()
            return
        }
        changingApproval(passengerIds)
    }

    private fun closeClick(view: View) {
        finish()
    }

    private fun detailClick(view: View) {
        showDetail()
    }

    private fun refreshClick(view: View) {
        initData()
    }

    /**
     * 改签按钮
     */
    private fun changeTicketClick(view: View) {
        // mType is set before the date check, so it is already 1 even when ticketChangeNotify ends
        // the flow.
        mType = 1
        // Takes the date part of from_time: "yyyy-MM-dd HH:mm:ss" split on spaces gives
        // "yyyy-MM-dd" at index 0. A null time gives "".
        val fromDate = mOrderDetailBean?.train?.from_time
            ?.split(" ".toRegex())
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()
            ?.get(0) ?: ""
        // Only calendar days are compared. A departure day before today shows ticketChangeNotify;
        // today or later shows the warning, whose button runs ShowChangeTicketsAction.
        if (DateUtils.stringToDate("yyyy-MM-dd", fromDate)
                .compareTo(DateUtils.stringToDate("yyyy-MM-dd", DateUtils.formatDate("yyyy-MM-dd", Date(System.currentTimeMillis())))) < 0
        ) {
            ticketChangeNotify()
            return
        }
        val fragment = CommonDialogFragment.Builder()
            .header("\u9000\u6539\u7b7e\u63d0\u793a")
            .message("\u56e012306\u98ce\u63a7\u4e25\u683c\uff0c\u540e\u7eed\u9000\u6539\u53ef\u80fd\u9700\u8981\u60a8\u7528\u672c\u4eba\u768412306\u8d26\u53f7\u767b\u5f5512306 APP\u8fdb\u884c\u9000\u6539\u7b7e\u64cd\u4f5c")
            .setPositiveButton(getString(R.string.i_know), onClick = ShowChangeTicketsAction(this))
            .build()
        fragment.show(supportFragmentManager, "")
    }

    /**
     * 退票按钮
     */
    private fun backTicketClick(view: View) {
        try {
            // A train that has already left can no longer be refunded
            if (DateUtils.stringToDate("yyyy-MM-dd HH:mm:ss", mOrderDetailBean?.train?.from_time)
                    .compareTo(DateUtils.stringToDate("yyyy-MM-dd HH:mm:ss", DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(System.currentTimeMillis())))) < 0
            ) {
                val fragment = CommonDialogFragment.Builder()
                    .header("\u6e29\u99a8\u63d0\u793a")
                    .message("\u6839\u636e12306\u89c4\u5b9a\uff0c\u5df2\u53d1\u8f66\u6b21\uff0c\u65e0\u6cd5\u529e\u7406\u9000\u7968")
                    .setPositiveButton(getString(R.string.i_know)) {
                    }
                    .build()
                fragment.show(supportFragmentManager, "dialog")
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Set only after the departure check passes, so a blocked refund leaves the previous
        // mType.
        mType = 2
        val fragment = CommonDialogFragment.Builder()
            .header("\u9000\u6539\u7b7e\u63d0\u793a")
            .message("1,\u56e012306\u98ce\u63a7\u4e25\u683c\uff0c\u540e\u7eed\u9000\u6539\u53ef\u80fd\u9700\u8981\u60a8\u7528\u672c\u4eba\u768412306\u8d26\u53f7\u767b\u5f5512306 APP\u8fdb\u884c\u9000\u6539\u7b7e\u64cd\u4f5c\n2,\u82e5\u60a8\u5df2\u7ebf\u4e0b\u9886\u53d6\u706b\u8f66\u7968\u8bc1\uff0c\u9700\u5c06\u7968\u8bc1\u5f52\u8fd8\u7a97\u53e3\u540e\u624d\u80fd\u8fdb\u884c\u9000\u6b3e")
            .setGravity(Gravity.START)
            .setPositiveButton(getString(R.string.i_know), onClick = ShowRefundTicketsAction(this))
            .build()
        fragment.show(supportFragmentManager, "")
    }

    /**
     * 取消订单按钮
     */
    private fun cancelOrderClick(view: View) {
        if (QuickClickUtils.isFastClick())
            return
        // Rob-ticket orders in status "13" get a dialog whose positive button does nothing and
        // whose negative button cancels. Rob-ticket orders in other statuses get a plain confirm.
        // Ordinary orders get a different warning before cancelling.
        if (isRotTicket) {
            if ("13" == status) {
                val fragment = CommonDialogFragment.Builder()
                    .header("\u53d6\u6d88\u62a2\u7968\u63d0\u9192")
                    .message("\u7cfb\u7edf\u6b63\u5728\u4e3a\u60a8\u6781\u901f\u62a2\u7968\uff0c\u60a8\u786e\u5b9a\u73b0\u5728\u8981\u53d6\u6d88\u62a2\u7968\u5417\uff1f")
                    .setPositiveButton("\u7ee7\u7eed\u62a2\u7968") {
                    }
                    .setNegativeButton("\u53d6\u6d88\u62a2\u7968") {
                        cancelOrder()
                    }
                    .build()
                fragment.show(supportFragmentManager, "")
            } else {
                val fragment = CommonDialogFragment.Builder()
                    .header("\u6e29\u99a8\u63d0\u793a")
                    .message("\u786e\u8ba4\u53d6\u6d88\u8ba2\u5355\u5417\uff1f")
                    .setPositiveButton("\u786e\u5b9a") {
                        cancelOrder()
                    }
                    .setNegativeButton("\u53d6\u6d88") {
                    }
                    .build()
                fragment.show(supportFragmentManager, "")
            }
        } else {
            val fragment = CommonDialogFragment.Builder()
                .header("\u6e29\u99a8\u63d0\u793a")
                .message("\u6839\u636e\u76f8\u5173\u89c4\u5b9a\u4e00\u5929\u5185\u53ea\u67093\u6b21\u53d6\u6d88\u8ba2\u5355\u673a\u4f1a,\u8d85\u8fc73\u6b21\u4e4b\u540e\uff0c\u5f53\u65e5\u5c06\u4e0d\u80fd\u5728\u7ee7\u7eed\u53d6\u6d88")
                .setPositiveButton("\u786e\u5b9a") {
                    cancelOrder()
                }
                .setNegativeButton("\u53d6\u6d88") {
                }
                .build()
            fragment.show(supportFragmentManager, "")
        }
    }

    /**
     * 点击提交按钮
     */
    private fun onNextClicked(view: View) {
        if (QuickClickUtils.isFastClick()) {
            return
        }
        // Dispatches on the label that showButtonType wrote. The strings here must match those
        // exactly; a label changed in only one place leaves the click doing nothing.
        val tv_next = findViewById(R.id.tv_next) as EasyTextView?
        when (tv_next?.text.toString()) {
            "立即送审" ->
                if (mOrderDetailBean?.getOrder_type() == "2") {
                    chooseReason(null)
                } else {
                    submitApproval()
                }

            "查看明细" ->
                     showDetail()

            "再次送审" -> {
                showProDialog()
                // Resubmission sends an empty reason, unlike submitApproval, which sends
                // mChangeReason.
                Retrofit.getRetrofit()!!
                        .generateApprovalOrder(orderId ?: "", "")
                        .subscribeOn(Schedulers.io()) // 在子线程做操作
                        .observeOn(AndroidSchedulers.mainThread()) // 回调在主线程进行
                        .subscribe(TrainResubmitApprovalObserver(this))
            }

            "取消抢票" -> {
                // The phone number inside the message is coloured and tappable through
                // TrainRotCancelCallServiceAction. Only the negative button cancels the grab
                // through TrainRotCancelAction.
                val builder = CommonDialogFragment.Builder()
                        .header("取消抢票提醒")
                        .simpleTextMessage(SimpleText.from("系统正在为您极速抢票，您确定现在要取消抢票吗？").all(Global.Common.SERVICE_TEL_PHONE)
                                .textColor(R.color.btc)
                        )
                        .setTextOnclick(TrainRotCancelCallServiceAction(this))
                        .setPositiveButton("继续抢票") {

                        }.setNegativeButton("取消抢票", onClick = TrainRotCancelAction(this))
                        .setGravity(Gravity.START)
                        .build()
                builder.show(supportFragmentManager, "")
            }
            "确认改签" -> {
                showProDialog()
                // Confirms a pending ticket change for this order as the current user; the result
                // goes to TrainChangeConfirmObserver.
                Retrofit.getRetrofit()!!
                        .changeConfirmOrder((orderId?:""),UserManager.getUserId())
                        .subscribeOn(Schedulers.io()) // 在子线程做操作
                        .observeOn(AndroidSchedulers.mainThread()) // 回调在主线程进行
                        .subscribe(TrainChangeConfirmObserver(this))

            }
            "立即支付" -> try {
                var flightDate: Date? = null
                val tv_starttime = mOrderDetailBean?.train?.from_time
                // from_time is "yyyy-MM-dd HH:mm:ss". substring(0, 10) gives the date used for the
                // weekday, and substring(5, 10) gives "MM-dd" for display.
                flightDate = tv_starttime?.let { SimpleDateFormat("yyyy-MM-dd").parse(it.substring(0, 10)) }
                val mWeek = DateUtils.formatDate("E", flightDate)
                val tv_startdata = findViewById<TextView>(R.id.tv_startdata)
                if (tv_startdata != null) {
                    tv_startdata.text = tv_starttime?.substring(5, 10).toString() + "  " + mWeek                    }

                // The trip line reads as "MM-dd(weekday)" + departure time + "-" + arrival text +
                // " " + train code + from station + "-" + to station. The arrival view text begins
                // with a space (see setData), so a space appears after the dash.
                val orderInfo = (tv_starttime?.substring(5, 10)+"("+mWeek+")"+findViewById<TextView>(R.id.tv_starttime)?.text+
                        "-"+ findViewById<TextView>(R.id.tv_endtime)?.text +" "+ mOrderDetailBean?.train?.train_code)+findViewById<TextView>(R.id.tv_startadress)?.text+
                        "-"+findViewById<TextView>(R.id.tv_endadress)?.text

                var flights = ArrayList<String>()               //行程信息
                flights.add(orderInfo)

                val info = FlightTrainPayInfo()
                info.orderId = orderId
                info.orderPrice = mOrderDetailBean?.need_pay_price?.toString()
                info.orderTime = mOrderDetailBean?.book_success_time
                // The payment screen treats the order as personal only when is_private is exactly
                // "0".
                info.isPersonal = mOrderDetailBean?.is_private == "0"
                info.orderDetail = flights
                info.arrCity = mArrivalCity
                info.arrDate = mArrivalDate


                val intent = Intent(mContext, CommonPayActivity::class.java)
                intent.putExtra("order_type", "train_pay_type")
                intent.putExtra("order_id", orderId)
                intent.putExtra("order_detail",info)
                // This screen finishes after opening payment. A later "pay_success_refresh_status"
                // event reloads any instance still alive.
                startActivity(intent)
                finish()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Shows the progress dialog and reloads the whole order. It is called on open, by the refresh
     * button, by the payment event and after an invoice result.
     */
    fun initData() {
        showProDialog()
        Retrofit.getRetrofit()!!
                .queryOrderDetail(orderId ?: "")
                .subscribeOn(Schedulers.io()) // 在子线程做操作
                .observeOn(AndroidSchedulers.mainThread()) // 回调在主线程进行
                .subscribe(InitDataObserver(this))
    }

    @SuppressLint("SetTextI18n")
    internal fun setData() {
        // Only travel_type "0" gets the private title; every other value, null included, gets the
        // business title.
        if ("0" == mOrderDetailBean?.travel_type) {
            order_title?.text = "订单详情-因私"
        } else {
            order_title?.text = "订单详情-因公"
        }
        // Tapping the order number copies it through ClipboardUtilTool and confirms with a toast.
        tv_order_id?.apply{
            text =  "订单编号:${mOrderDetailBean?.order_id}"
            setOnClickListener{
                //复制订单号
                ClipboardUtilTool.copyToClipboard(mContext, mOrderDetailBean?.order_id)
                toast("订单号已复制到剪切板！")
            }
        }

        /*查看审批点需求*/
        val size = mOrderDetailBean?.approval_info_list?.size ?: 0
        // With at least one approval entry, examine_num_tv opens ExplainListDialog on that list.
        // The "route_source" extra hides it regardless.
        if (size > 0) {
            examine_num_tv.visibility = View.VISIBLE
            examine_num_tv.setOnClickListener {
                val explainListDialog = ExplainListDialog.newInstance(mOrderDetailBean?.approval_info_list ?: arrayListOf())
                explainListDialog.show(this.supportFragmentManager, "ExplainListDialog")
            }
        } else {
            examine_num_tv.visibility = View.GONE
        }
        if (intent.hasExtra("route_source")) {examine_num_tv.visibility = View.GONE}

        tv_people?.text = "预订人:${mOrderDetailBean?.member_name}-${mOrderDetailBean?.sub_department_name}"
        tv_data?.text = "预订时间:${mOrderDetailBean?.order_time}"
        tv_startadress?.text = mOrderDetailBean?.train?.from_station_name
        tv_endadress?.text = mOrderDetailBean?.train?.arrive_station_name

        //到达城市名称
        mArrivalCity = mOrderDetailBean?.train?.arrive_city_name

        var sdfdata: String
        val startdate = mOrderDetailBean?.train?.from_time
        var sdf: SimpleDateFormat
        try {
            sdf = SimpleDateFormat("yyyy-MM-dd")
            // The weekday comes from the date part parsed with "yyyy-MM-dd" and formatted with
            // "E". On a ParseException tv_startdata keeps its previous text.
            sdfdata = DateUtils.formatDate("E", sdf.parse(startdate?.substring(0, 10) ?: ""))
            tv_startdata?.text = "${startdate?.substring(5, 10)}  $sdfdata"
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // From "yyyy-MM-dd HH:mm:ss", index 11 up to length-3 leaves "HH:mm", dropping the
        // seconds.
        tv_starttime?.text = startdate?.substring(11, startdate.length - 3)

        val enddate = mOrderDetailBean?.train?.arrive_time
        // Starting at index 10 keeps the space before the time, so tv_endtime reads " HH:mm".
        tv_endtime?.text = enddate?.substring(10, enddate.length - 3)
        mArrivalDate  = mOrderDetailBean?.train?.arrive_time
        try {
            sdf = SimpleDateFormat("yyyy-MM-dd")
            sdfdata = DateUtils.formatDate("E", sdf.parse(enddate?.substring(0, 10) ?: "") as Date)
            tv_enddata?.text = "${enddate?.substring(5, 10)}  $sdfdata"
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        //计算出列车的运行时间
        val time = mOrderDetailBean?.train?.train_time
        // train_time is in minutes. "135" gives 135/60 = 2 and 135%60 = 15, shown as "2时15分". "45"
        // gives 0 hours and "45分". Null or non-numeric text gives "0分".
        val timeInt = time?.toIntOrNull()?:0
        val resultTime = timeInt / 60
        var allShowTime = ""
        if (resultTime > 0) {
            allShowTime = "${resultTime}时${timeInt % 60}分"
            tv_alltime?.text = allShowTime
        } else {
            allShowTime = "${timeInt}分"
            tv_alltime?.text = allShowTime
        }

        val traincode = mOrderDetailBean?.train?.train_code
        tv_trainnum.text = traincode ?: ""

        tv_seatgrade?.text = mOrderDetailBean?.train?.seat_type_name


        if (!TextUtils.isEmpty(mOrderDetailBean?.ticket_no)) {
            tv_takenum?.text = "取票号: ${mOrderDetailBean?.ticket_no}"
            tv_takenum?.visibility = View.VISIBLE
        } else {
            tv_takenum?.visibility = View.GONE
        }
        //检票口
        if (TextUtils.isEmpty(mOrderDetailBean?.ticket_entrance)) {
            ticket_check?.visibility = View.GONE
        } else {
            ticket_check?.text = "检票口:${mOrderDetailBean?.ticket_entrance}"
            ticket_check?.visibility = View.VISIBLE
        }

        // 身份证验证
        val pullinByIdCard = mOrderDetailBean?.train?.pullin_by_id_card
        // The ID-card icon and its divider appear only when pullin_by_id_card is "1".
        if ("1" == pullinByIdCard) {
            img_bodycard?.visibility = View.VISIBLE
            idcardSplit?.visibility = View.VISIBLE
        } else {
            img_bodycard?.visibility = View.GONE
            idcardSplit?.visibility = View.GONE
        }
        //同行事由显示
        if (!TextUtils.isEmpty(mOrderDetailBean?.delivery_remark)) {
            tv_affair.text = mOrderDetailBean?.delivery_remark
            travel_layouts.visibility = View.VISIBLE
        } else {
            travel_layouts.visibility = View.GONE
        }
        //超标说明
        if (!TextUtils.isEmpty(mOrderDetailBean?.exceed_msg)) {
            tv_overstand?.text=mOrderDetailBean?.exceed_msg
            rl_oversrand?.visibility=View.VISIBLE
        } else {
            rl_oversrand?.visibility=View.GONE
        }

        //passenger data
        val ticketDetailTicketDetailList = mOrderDetailBean?.passenger_list
        // The passenger list is replaced here, before checkBtnStatus, checkBackTicket and check
        // read the adapter's statuses later in this method.
        ticketDetailTicketsAdapter?.setNewData(ticketDetailTicketDetailList)
        ticketDetailTicketsAdapter?.notifyDataSetChanged()
        //contacts data
        val contactsList = mOrderDetailBean?.contacts_list
        ticketDetailContactsAdapter?.setNewData(contactsList)
        ticketDetailContactsAdapter?.notifyDataSetChanged()

        //支付状态: 0代表没有支付,1代表支付中,2代表支付失败
        when(mOrderDetailBean?.pay_status){
            "0" -> tv_paytype?.text = "未支付"
            "1" -> tv_paytype?.text = "支付中"
            "2" -> tv_paytype?.text = "支付失败"
            "3" -> {
                val payType = mOrderDetailBean?.getPay_type()
                var payText = when (payType) {
                    "1", "27", "64", "67" -> "支付宝"
                    "10", "26" -> "在线支付"
                    "4", "28", "63", "66" -> "微信"
                    "5", "29" -> "月结"
                    "62", "65" -> "云闪付"
                    else -> "其他"
                }

                tv_paytype?.text = payText
            }
        }

        // The actual-paid row appears only for paid orders and never in "route_source" mode.
        if ("3" == mOrderDetailBean?.pay_status) {
            rl_shiji?.visibility = View.VISIBLE
            if (intent.hasExtra("route_source")) {
                rl_shiji?.visibility = View.GONE
            }
        } else {
            rl_shiji?.visibility = View.GONE
        }

        //order status
        status = mOrderDetailBean?.status
        when(status){
            "0" -> {
                //待审批
                showButtonType(3)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv?.text = "审批中"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                tv_next?.visibility = View.GONE
                tv_failresion?.visibility =View.GONE
            }
            "1" -> {
                //待占座
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv?.text = "待占座"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff5f13))
                tv_failresion?.visibility =View.GONE
            }
            "2" -> {
                //待支付
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_blue_18dp)
                orderStatusTv?.text = "待支付"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_2871ff))
                // An unpaid change order (order_type "2") whose need_pay_price is exactly 0.0 gets
                // layout 4 (confirm or cancel change). A null price or any other amount gets
                // layout 0 (pay).
                if ("2" == mOrderDetailBean?.getOrder_type()) {
                    if (0.0 == mOrderDetailBean?.need_pay_price) {
                        showButtonType(4)
                    } else {
                        showButtonType(0)
                    }
                } else {
                    //正常
                    showButtonType(0)
                }
                tv_failresion?.visibility =View.GONE
            }
            "3" -> {
                //已取消
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_gray_18dp)
                orderStatusTv?.text = "已取消"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                tv_failresion?.visibility =View.GONE
            }
            "4", "13", "14" -> {
                orderStatusLayout?.visibility =View.VISIBLE
                showButtonType(1)
                tv_failresion?.visibility =View.GONE
                if ("13" == status) {
                    statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                    orderStatusTv?.text = "抢票中"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff5f13))
                    tv_money_detail?.visibility =View.VISIBLE
                } else if ("14" == status) {
                    //取消中
                    statusIv?.setImageResource(R.drawable.ic_order_status_gray_18dp)
                    orderStatusTv?.text = "取消中"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                } else{
                    statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                    orderStatusTv?.text = "出票中"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5f13))
                }
            }
            "5" -> {
                //订票失败
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_red_18dp)
                orderStatusTv?.text="订票失败"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff4343))
                showButtonType(1)
                tv_failresion?.setText("失败原因")
                tv_failresion?.visibility = View.VISIBLE
            }
            "6" -> {
                //出票成功
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                orderStatusTv?.text = "出票成功"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_33A689))
                showButtonType(1)
                tv_failresion?.visibility = View.GONE
            }

            "7" -> {
                //部分退票
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv?.text = "部分退票"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff5f13))
                tv_failresion?.visibility = View.GONE
            }
            "8" -> {
                //退票成功
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv?.text = "退票成功"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                tv_failresion?.visibility = View.GONE
            }
            "9" -> {
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_blue_18dp)
                orderStatusTv?.text = "部分改签"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_2871ff))
                showButtonType(1)
                tv_failresion?.visibility = View.GONE
            }
            "10" -> {
                // 改签成功
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_blue_18dp)
                orderStatusTv?.text = "改签成功"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_2871ff))
                tv_failresion?.visibility = View.GONE
            }
            "11" -> {
                // 改签失败
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_red_18dp)
                orderStatusTv?.text = "改签失败"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff4343))
                tv_failresion?.setText("失败原因")
                tv_failresion?.visibility = View.VISIBLE
            }
            "12" -> {
                showButtonType(1)
                // Status "12" hides the status header entirely.
                orderStatusLayout?.visibility = View.GONE
                tv_failresion?.visibility = View.GONE
            }
            "00" -> {
                //待送审
                showButtonType(2)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv?.text = "待送审"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                tv_failresion?.visibility = View.GONE
            }
            "-1" -> {
                //已驳回
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_red_18dp)
                orderStatusTv?.text = "已驳回"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff4343))
                tv_failresion?.setText("驳回原因")
                tv_failresion?.visibility = View.VISIBLE
            }
        }

        // Change orders have the change button disabled here. checkBtnStatus below sets it again
        // for statuses 6 to 11.
        if ("2" == mOrderDetailBean?.getOrder_type()) {
            tv_gaiqian?.isEnabled = false
        } else {
            tv_gaiqian?.isEnabled = true
        }
        //project name
        if (TextUtils.isEmpty(mOrderDetailBean?.project_name)) {
            project_layout.visibility = View.GONE
        } else {
            project_layout.visibility = View.VISIBLE
            tv_proname?.text = mOrderDetailBean?.project_name
        }
        tv_paynow.text = "¥${mOrderDetailBean?.actual_pay_price ?: ""}"
        tv_money_price.text = mOrderDetailBean?.order_total_price ?: ""

        if ("2" == mOrderDetailBean?.getOrder_type()) {
            // Change orders pass their parent order id to the passenger adapter; other orders
            // clear it with "".
            ticketDetailTicketsAdapter?.setParentOrderId(mOrderDetailBean?.parent_order_id ?: "")
        } else {
            ticketDetailTicketsAdapter?.setParentOrderId("")
        }
        ticketDetailTicketsAdapter?.notifyDataSetChanged()

        //处理状态
        checkBtnStatus()

        // Only unpaid orders run the payment-deadline logic. Any exception from its string
        // splitting is logged, so the rest of setData still runs.
        if ("2" == status) {
            try {
                showCloseDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        //invoice info
        if (mOrderDetailBean?.order_apply_invoice_detail != null) {
            //Can invoice be applied for?
            if ("1" == mOrderDetailBean?.order_apply_invoice_detail?.can_apply) {
                no_open_invoice.visibility = View.VISIBLE
                apply_invoice_text.visibility = View.VISIBLE
                no_open_invoice.setOnClickListener { applyInvoice(it) }
            } else {
                no_open_invoice.visibility = View.GONE
                apply_invoice_text.visibility = View.GONE
            }
            //Is invoice show?
            if ("1" == mOrderDetailBean?.order_apply_invoice_detail?.can_show) {
                // no invoices in list
                if (mOrderDetailBean?.order_apply_invoice_detail?.order_apply_invoice_info_list?.isEmpty() == true) {
                    recycle_view_invoice_record.visibility = View.GONE
                } else {
                    recycle_view_invoice_record.visibility = View.VISIBLE
                    //Show it at the invoice area
                    recycle_view_invoice_record.layoutManager = LinearLayoutManager(this)
                    recycle_view_invoice_record.adapter =
                        BusinessDetailInvoiceAdapter(ArrayList(mOrderDetailBean?.order_apply_invoice_detail?.order_apply_invoice_info_list
                            ?: arrayListOf()), SetDataInvoiceAction(this))
                }
            } else {
                // hide invoice list area.
                recycle_view_invoice_record.visibility = View.GONE
            }
        }

        // "route_source" trip-info mode hides the action and payment areas. It runs after the
        // status and invoice sections so it overrides their visibility.
        if (intent.hasExtra("route_source")) {
            order_title?.text = "行程信息"
            ll_backticket?.visibility = View.GONE
            pay_layout.visibility = View.GONE
            rl_shiji.visibility = View.GONE
            rl_bottom.visibility = View.GONE
            invoice_layout.visibility = View.GONE      //预定发票
        }

        //Set mail / address info
        val type = mOrderDetailBean?.getReimbursement_voucher_type()
        // Voucher type "2" and "3" get their own labels; any other value, null included, shows the
        // unified-mail label.
        when (type) {
            "2" -> mail_mode_type?.text = "快递到付"
            "3" -> mail_mode_type?.text = "火车站自取"
            else -> mail_mode_type?.text = "统一邮寄"
        }
        // The address block is shown only when the voucher type is not "3" (station pickup) and an
        // addressee exists.
        if (mOrderDetailBean?.getReimbursement_voucher_type() != "3") {
            if (!TextUtils.isEmpty(mOrderDetailBean?.addressee)) {
                address_layout?.visibility = View.VISIBLE
                mail_name?.text = mOrderDetailBean?.addressee
                mail_phone?.text = mOrderDetailBean?.addressee_phone
                mail_address?.text = mOrderDetailBean?.getDetailed_address()
            } else {
                address_layout?.visibility = View.GONE
            }
        } else {
            address_layout?.visibility = View.GONE
        }

        mailInfo?.run {
            addressee = mOrderDetailBean?.addressee
            addressee_phone = mOrderDetailBean?.addressee_phone
            detailed_address = mOrderDetailBean?.getDetailed_address()
            reimbursement_voucher = mOrderDetailBean?.getReimbursement_voucher()
            reimbursement_voucher_type = mOrderDetailBean?.getReimbursement_voucher_type()
        }
        if ("1" == mOrderDetailBean?.robticket) {
            rob_know_desc.visibility = View.VISIBLE
            confirm_rob_ticket_layout.visibility = View.VISIBLE
        } else {
            rob_know_desc.visibility = View.GONE
            confirm_rob_ticket_layout.visibility = View.GONE
        }
        // For rob-ticket orders the backup dates, train codes, seats and stop interval are shown
        // as delivered, and bed_tip is visible except in "route_source" mode.
        isRotTicket = "1" == mOrderDetailBean?.robticket
        if (isRotTicket) {
            confirm_select_rob_backup_date.text = mOrderDetailBean?.rob_ticket_dates
            confirm_select_rob_backup_number.text = mOrderDetailBean?.rob_ticket_train_codes
            confirm_select_rob_backup_seat.text = mOrderDetailBean?.rob_ticket_seat_names
            confirm_stop_time_for_rob.text = mOrderDetailBean?.rob_ticket_interval_minute
            bed_tip.visibility = View.VISIBLE
            if (intent.hasExtra("route_source")) {
                bed_tip.visibility = View.GONE
            }
        } else {
            bed_tip.visibility = View.GONE
        }
    }

    // Click handlers wired up in setData
    private fun copyOrderId(view: View) {
        // Copies the order id with the plain-text label "Label" and confirms with a long toast.
        val cmb1: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cmb1.setPrimaryClip(ClipData.newPlainText("Label", mOrderDetailBean?.order_id))
        ToastUtil.showLong("订单号已复制到剪切板")
    }

    private fun showApproval(view: View) {
        // Exactly one approval entry opens its detail directly with its apply_id and handle_id.
        // Zero or several entries go to a popup anchored on img_back.
        if (mOrderDetailBean?.approval_info_list?.size == 1) {
            startActivity(Intent(mContext, ExamineDetailActivity::class.java)
                    .putExtra("flag", "0")
                    .putExtra("id", mOrderDetailBean?.approval_info_list?.get(0)?.apply_id)
                    .putExtra("h_id", mOrderDetailBean?.approval_info_list?.get(0)?.handle_id))
            return
        }
        PopupWindowUtils.chooseOrderApproval(mContext as Activity, findViewById<ImageView>(R.id.img_back),
                mOrderDetailBean?.approval_info_list)
    }

    private fun applyInvoice(view: View) {
        // Requests invoicing for this single order with order_type "3". A RESULT_OK for request
        // code 100 reloads the order in onActivityResult.
        val parameter = TravelerListParameter()
        parameter.order_type = "3"
        parameter.order_id_list = arrayListOf<String>().apply { add(mOrderDetailBean?.order_id ?: "") }
        startActivityForResult(Intent(this, OperationInvoiceNewActivity::class.java)
                .putExtra("invoice_order_select_people", parameter)
                .putExtra("invoice_order_message", arrayListOf<InvoiceHintOrderInfo>().apply {
                    add(InvoiceHintOrderInfo().apply {
                        order_no = mOrderDetailBean?.order_id
                        apply_no = mOrderDetailBean?.apply_id
                    })
                }), 100)
    }

    private fun checkBtnStatus() {
        // Statuses 6 to 11 (issued through change failed, as labelled in setData) show the refund
        // and change row. A null status falls outside the range. Outside the range the row is
        // hidden and the button checks are skipped.
        if (mOrderDetailBean?.status?.toInt() in 6..11) {
            findViewById<LinearLayout>(R.id.ll_backticket)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_backticket).visibility = View.GONE
            return
        }
        // In "route_source" mode the row is hidden, but the button states below are still
        // computed.
        if (intent.hasExtra("route_source")) findViewById<LinearLayout>(R.id.ll_backticket)?.visibility = View.GONE
        // Changing is allowed only on normal orders (order_type "1") that have at least one
        // passenger in status "6".
        if (mOrderDetailBean?.getOrder_type() == "1") {
            if (check()) {
                findViewById<TextView>(R.id.tv_gaiqian)?.setTextColor(ContextCompat.getColor(this, R.color.btc))
                findViewById<TextView>(R.id.tv_gaiqian)?.isEnabled = true
            } else {
                findViewById<TextView>(R.id.tv_gaiqian)?.isEnabled = false
                findViewById<TextView>(R.id.tv_gaiqian)?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }
        } else {
            findViewById<TextView>(R.id.tv_gaiqian)?.isEnabled = false
            findViewById<TextView>(R.id.tv_gaiqian)?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        }
        if (checkBackTicket()) {
            findViewById<TextView>(R.id.tv_backticket).setTextColor(ContextCompat.getColor(this, R.color.btc))
            findViewById<TextView>(R.id.tv_backticket).isEnabled = true
        } else {
            findViewById<TextView>(R.id.tv_backticket).isEnabled = false
            findViewById<TextView>(R.id.tv_backticket).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        }
    }

    private fun checkBackTicket(): Boolean {
        // Change orders also accept passengers in status "10" for refunds. any { true } is true
        // for any non-empty filtered list. A missing adapter gives false.
        return if (mOrderDetailBean?.getOrder_type() == "2") {
            (ticketDetailTicketsAdapter?.data?.filter { it.status == "6" || it.status == "10" })?.any { true } ?: false
        } else {
            (ticketDetailTicketsAdapter?.data?.filter { it.status == "6" })?.any { true } ?: false
        }
    }

    private fun check(): Boolean {
        return (ticketDetailTicketsAdapter?.data?.filter { it.status == "6" })?.any { true } ?: false
    }

    private fun initContacts() {
        // Nested scrolling is off so the list scrolls with the page instead of on its own.
        findViewById<MaxRecyclerView>(R.id.rv_contacts)?.layoutManager = MyLinearLayoutManager(mContext)
        ticketDetailContactsAdapter = TrainDetailContactsAdapter(arrayListOf())
        findViewById<MaxRecyclerView>(R.id.rv_contacts)?.adapter = ticketDetailContactsAdapter
        findViewById<MaxRecyclerView>(R.id.rv_contacts)?.isNestedScrollingEnabled = false
    }

    private fun initTickets() {
        findViewById<MaxRecyclerView>(R.id.rv_ticketlist).layoutManager = MyLinearLayoutManager(mContext)
        ticketDetailTicketsAdapter = TrainDetailTicketsAdapter(arrayListOf(), false)
        findViewById<MaxRecyclerView>(R.id.rv_ticketlist).adapter = ticketDetailTicketsAdapter
        findViewById<MaxRecyclerView>(R.id.rv_ticketlist).isNestedScrollingEnabled = false
    }

    private fun ticketChangeNotify() {
        CommonDialogFragment.Builder()
                .header("改签提醒")
                .message("根据12306规定，已发车次只能当天办理改签，超过当天，无法改签")
                .setPositiveButton(getString(R.string.i_know)) { }
                .build().show(supportFragmentManager, "dialog")
    }

    private fun subscribeNotify() {
        CommonDialogFragment.Builder()
                .header("预约提醒")
                .message("您的预约订单已提交，我们会在第一时间为您占座,请您关注短信提醒。")
                .setPositiveButton(getString(R.string.i_know)) { }
                .build().show(supportFragmentManager, "dialog")
    }

    /**
     * 改签
     */
    fun ticketChanging() {
        // Only ticked passengers are passed on. With none ticked, the prompt is shown and no
        // navigation happens.
        val list = ArrayList<PassengerListBean>()
        ticketDetailTicketsAdapter?.data?.forEach {
            if (it.isselect == true) {
                list.add(it)
            }
        }
        if (list.size <= 0) {
            ToastUtil.showShort(mContext, "请选择需要改签的人")
            return
        }
        findViewById<ConstraintLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE
        if (mOrderDetailBean?.order_apply_invoice_detail != null) { //显示开发票状态
            if ("1" == mOrderDetailBean?.order_apply_invoice_detail?.can_apply) {
                findViewById<TextView>(R.id.no_open_invoice).visibility = View.VISIBLE
                findViewById<TextView>(R.id.apply_invoice_text).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.no_open_invoice).visibility = View.GONE
                findViewById<TextView>(R.id.apply_invoice_text).visibility = View.GONE
            }
        }

        findViewById<RelativeLayout>(R.id.rl_bottom_button)?.visibility = View.GONE
        // The passenger list, mailInfo and the order's route fields are passed to the change
        // screen. travel_type other than "1" maps to 1, "1" maps to 0, and the last flag is true
        // only for the named supplier.
        TrainChangeActivity.launch(
            this,
            orderId,
            findViewById<TextView>(R.id.tv_startadress)?.text.toString(),
            mOrderDetailBean?.train?.from_time?.substring(0, 10),
            mOrderDetailBean?.train?.train_code,
            mOrderDetailBean?.train?.seat_type_name,
            findViewById<TextView>(R.id.tv_endadress)?.text.toString(),
            mOrderDetailBean?.apply_detail_id,
            if (mOrderDetailBean?.travel_type != "1") 1 else 0,
            list,
            mailInfo,
            "空铁" == mOrderDetailBean?.supplier_name
        )
        // The detail screen closes after handing off, so it reloads from scratch when opened
        // again.
        finish()
    }


    /**
     * 查询经停站
     */
    private fun shouStopStation() {
        // Stop stations need a loaded order. The query uses the train code, the date part of
        // from_time, both station names and train_no.
        if (mOrderDetailBean == null) {
            return
        }
        showProDialog()

        Retrofit.getRetrofit()!!.trainStopStation(
            mOrderDetailBean?.train?.train_code ?: "",
            mOrderDetailBean?.train?.from_time?.substring(0, 10) ?: "",
            mOrderDetailBean?.train?.from_station_name ?: "",
            mOrderDetailBean?.train?.arrive_station_name ?: "",
            mOrderDetailBean?.train?.train_no ?: ""
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(StopStationObserver(this))

    }


    fun backTicket() {
        // Builds the ids and the names of the ticked passengers. Names are joined with a trailing
        // comma, e.g. "A,B,". Both are passed to lossPrice, which shows the fee before the refund.
        val list = ArrayList<String>()
        val builder = StringBuilder()
        ticketDetailTicketsAdapter?.data?.forEach {
            if (it.isselect == true) {
                list.add(it.passenger_id ?: "")
                builder.append(it.name)
                builder.append(",")
            }
        }
        if (list.size <= 0) {
            ToastUtil.showShort(mContext, "请选择需要退票的人")
            return
        }
        lossPrice(list, builder.toString())
    }

    /**退票确认*/
    fun refundTicket(passenger_id_list: ArrayList<String>) {
        // Base refund request: order, current member and the passenger ids as strings.
        val param = HashMap<String, Any?>()
        param.put("order_id", orderId)
        param.put("member_id", UserManager.getUserId())
        param.put("passenger_id_list", passenger_id_list)
        // Approval fields and mChangeReason are added only when approvalResponse reports apply ==
        // true; otherwise the request carries the three base keys.
        if (approvalResponse != null && approvalResponse?.apply != null && approvalResponse?.apply == true) {
            param.put("apply_user_id", approvalResponse?.apply_user_id)
            param.put("approval_apply_type", approvalResponse?.apply_type)
            param.put("predefined_rule_id", approvalResponse?.predefined_rule_id)
            param.put("apply_reason", mChangeReason)
        }
        showProDialog()
        Retrofit.getRetrofit()!!.refundTicket(param).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(TrainOrderRefundObserver(this))
    }

    /**退票费用*/
    private fun lossPrice(passenger_id_list: ArrayList<String>, peopleStr: String) {
        // calRefundLoss expects integers, so a non-numeric id becomes 0 in this list, while the
        // original strings go to the observer for the later refund call.
        val list = ArrayList<Int>()

        for (element in passenger_id_list) {
            list.add(element.toIntOrNull() ?: 0)
        }
        showProDialog()
        Retrofit.getRetrofit()!!.calRefundLoss(list).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrainOrderLossPriceObserver(this, peopleStr, passenger_id_list))

    }

    /**取消订单*/
    fun cancelOrder() {
        // Cancels as the current user; CancelOrderObserver handles the result.
        showProDialog("正在取消")
        Retrofit.getRetrofit()!!.bookCancelOrder(orderId ?: "", UserManager.getUserId())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CancelOrderObserver(this))
    }

    private fun showButtonType(type: Int) {
        // Layouts 0, 2, 3 and 4 show two buttons with rounded outer corners, and layout 1 shows a
        // single fully rounded button. Only layout 4 rewrites tv_cancle's label. Layout 1 reads
        // the order status directly, labelling the button "取消抢票" for status "13".
        when (type) {
            0//待支付
            -> {
                findViewById<EasyTextView>(R.id.tv_next)?.text = "立即支付"
                findViewById<EasyTextView>(R.id.tv_next)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.tv_cancle)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_money_detail)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.tv_cancle)?.setLeftRadius(24f)
                findViewById<EasyTextView>(R.id.tv_next)?.setRightRadius(24f)
            }
            2//待送审
            -> {
                findViewById<EasyTextView>(R.id.tv_next)?.text = "立即送审"
                findViewById<EasyTextView>(R.id.tv_next)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.tv_cancle)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_money_detail)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.tv_cancle)?.setLeftRadius(24f)
                findViewById<EasyTextView>(R.id.tv_next)?.setRightRadius(24f)
            }
            3 //审批中
            -> {
                findViewById<EasyTextView>(R.id.tv_next)?.text = "查看明细"
                findViewById<EasyTextView>(R.id.tv_next)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.tv_cancle)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_money_detail)?.visibility = View.GONE
                findViewById<EasyTextView>(R.id.tv_cancle)?.setLeftRadius(24f)
                findViewById<EasyTextView>(R.id.tv_next)?.setRightRadius(24f)
            }
            1 //出票中
            -> {
                if ("13" == mOrderDetailBean?.status) {
                    findViewById<EasyTextView>(R.id.tv_next)?.text = "取消抢票"
                } else {
                    findViewById<EasyTextView>(R.id.tv_next)?.text = "查看明细"
                }
                findViewById<EasyTextView>(R.id.tv_next)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.tv_cancle)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_money_detail)?.visibility = View.GONE
                findViewById<EasyTextView>(R.id.tv_next)?.setRadius(24f)
            }
            4//改签
            -> {
                findViewById<EasyTextView>(R.id.tv_cancle)?.text = "取消改签"
                findViewById<EasyTextView>(R.id.tv_next)?.text = "确认改签"
                findViewById<EasyTextView>(R.id.tv_next)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.tv_cancle)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_money_detail)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.tv_cancle)?.setLeftRadius(24f)
                findViewById<EasyTextView>(R.id.tv_next)?.setRightRadius(24f)
            }
        }
    }

    // Fills the detail views (coupon, tickets, passengers, fees, refunds and insurance)
    // from the order data.
    private fun showDetail() {
        // Tapping view_top closes the sheet and, for rob-ticket orders, shows bed_tip again.
        rl_bottom_detail.visibility = View.VISIBLE
        if (isRotTicket)
            bed_tip.visibility = View.GONE
        view_top?.let {
            it.setOnClickListener {
                rl_bottom_detail.visibility = View.GONE
                if (isRotTicket)
                    bed_tip.visibility = View.VISIBLE
            }
        }
        // A missing, blank or non-numeric coupon_amount counts as zero and hides the coupon row.
        if ((mOrderDetailBean?.coupon_amount?.toFloatOrNull() ?: 0f) > 0) {
            coupon_bg.visibility = View.VISIBLE
            coupon_price.text = "\uFFE5" + mOrderDetailBean?.coupon_amount
        } else {
            coupon_bg.visibility = View.GONE
        }
        val ticketList = ticketDetailTicketsAdapter?.data as ArrayList<PassengerListBean>
        //乘车人详情
        val aList: ArrayList<CommonPassengerBookInfo> = arrayListOf()
        //儿童价格
        var childrenPrice = ""
        var adultPrice = ""
        for (passenger in ticketList.iterator()) {
            val passengerInfo = CommonPassengerBookInfo()
            val passengerCerInfo = arrayListOf<CommonPassengerCertificatesInfo>()
            val cerinfo = CommonPassengerCertificatesInfo()
            cerinfo._certification_type = passenger.id_type
            passengerCerInfo.add(cerinfo)
            passengerInfo.common_passenger_certificates = passengerCerInfo
            passengerInfo.member_name = passenger.name
            passengerInfo.member_english_name = passenger.name
            // Any passenger_type other than "ADT" counts as a child. Each price keeps the last
            // passenger of its kind, so two adults at 100 and 120 leave adultPrice "120".
            passengerInfo._isChild = "ADT" != passenger.passenger_type
            if ("ADT" != passenger.passenger_type) {
                childrenPrice = passenger.ticket_price ?: ""
            } else {
                adultPrice = passenger.ticket_price ?: ""
            }

            aList.add(passengerInfo)
        }
        val aRouthNumAdapter = TrainDetailPeopleAdapter(
            aList,
            adultPrice,
            childrenPrice
        )
        rv_people.layoutManager = LinearLayoutManager(mContext)
        rv_people.adapter = aRouthNumAdapter
        detalie_ticketpricke?.let {
            it.text = mOrderDetailBean?.ticket_total_price
        }
        detalie_ticketpeople?.let {
            it.text = "x" + ticketList.size + "人"
        }
        // Change orders show a service fee of "0". The change-fee row appears only when change_fee
        // parses above 0. The value is shown as a Double, so "12" displays as "12.0" and a missing
        // fee as "0.0".
        if (mOrderDetailBean?.getOrder_type() == "2") {
            detalie_serverpricke?.text = "0"
            var price = mOrderDetailBean?.change_fee?.toDoubleOrNull() ?: 0.00
            val isPrice = !mOrderDetailBean?.change_fee.isNullOrEmpty()
            var diffPrice = if (isPrice) {
                mOrderDetailBean?.change_fee
            } else {
                null
            }?.toFloat() ?: 0.00F
            if (isPrice && diffPrice > 0) {
                rl_gaiqian?.visibility = View.VISIBLE
            } else {
                rl_gaiqian?.visibility = View.GONE
            }

            detalie_gaiqianpricke.text = price.toString()
        } else {
            rl_gaiqian?.visibility = View.GONE
            detalie_serverpricke?.let {
                // ".00" becomes ".0", so "5.00" displays as "5.0".
                it.text = mOrderDetailBean?.service_price?.replace(".00", ".0")
            }

        }

        // The change-difference refund row appears only when the value parses above 0.
        if (!TextUtils.isEmpty(mOrderDetailBean?.change_difference_refund_price)) {
            val changingPrice = mOrderDetailBean?.change_difference_refund_price?.toFloat() ?: 0.0f
            if (changingPrice > 0) {
                ticket_changing_layout.visibility = View.VISIBLE
                ticket_changing?.let {
                    it.text = mOrderDetailBean?.change_difference_refund_price
                }
            } else {
                ticket_changing_layout.visibility = View.GONE
            }
        } else {
            ticket_changing_layout.visibility = View.GONE
        }


        val refundPrice = mOrderDetailBean?.refund_fee
        // Refund rows depend on at least one passenger having status "8". Even then the refund fee
        // row stays hidden when refund_fee parses to 0 or less.
        val reFundCnt = ticketDetailTicketsAdapter?.data?.count { it.status == "8" } ?: 0
        if (reFundCnt > 0) {
            val price = refundPrice?.toDoubleOrNull() ?: 0.00
            if (price > 0)
                rl_tuipiao.visibility = View.VISIBLE
            else
                rl_tuipiao.visibility = View.GONE
            detalie_tuipricke.text = price.toString()
        } else {
            rl_tuipiao?.visibility = View.GONE
        }


        val refundFeePrice = mOrderDetailBean?.refund_fee_price
        // The refund-change row needs both a non-null refund_fee_price and a refunded passenger.
        if (refundFeePrice != null && reFundCnt > 0) {
            rl_tuihuan?.visibility = View.VISIBLE
            detalie_tuihuanpricke?.text = refundFeePrice
            detalie_tuihuanpeople?.text = ""
        } else {
            rl_tuihuan.visibility = View.GONE
        }
        var insurance_flag = false
        if (mOrderDetailBean?.pay_status == "3") {
            insurance_flag = true
        }
        // The insurance list shown comes from the first passenger, and the passenger count is
        // passed alongside it. The mode argument is 1 only when pay_status is "3".
        val shopbean =
            ticketList[0].insurance_list ?: arrayListOf()
        val insuranceAdapter = TrainInsuranceAdapter(
            shopbean,
            ticketList.size,
            if (insurance_flag) 1 else 0,
            mOrderDetailBean?.insurance_price,
            mOrderDetailBean?.display_pdf,
            InsuranceListAction(this@TrainOrderDetailActivity)
        )
        mOrderDetailBean?.passenger_list?.let {
            for (index in it.indices) {
                val insurance_list = it[index].insurance_list ?: continue
                for (indextwo in insurance_list.indices) {
                    if (insurance_list[indextwo].insurance_url?.length ?: 0 > 0) {
                        val baovian = DetailInsuranceInfo().apply {
                            people = it[index].name
                            url = insurance_list[indextwo].insurance_url
                            isonclik = true
                        }
                    }
                }
            }
        }
        rv_baoxian.layoutManager = LinearLayoutManager(mContext)
        rv_baoxian.adapter = insuranceAdapter
    }

    private fun showCloseDialog() {
        // Stops without a booking time or a departure time. It continues only when the booking
        // date equals the departure date, comparing the parts before the first space.
        val payLimitTime = mOrderDetailBean?.book_success_time ?: ""
        if (payLimitTime.isEmpty()) return
        val dTime = mOrderDetailBean?.train?.from_time ?: ""
        if (dTime.isEmpty()) return
        val pTime = payLimitTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        val endTime = dTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        // only orders departing on the booking day
        if (!TextUtils.equals(pTime, endTime)) return
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val depTime = dTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        val departureTime = depTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toIntOrNull()
                ?: 0
        // Only whole hours are compared; minutes are ignored. Departing 15:40 with the current
        // time 13:05 gives 15-13 = 2, inside 1..2. At 15:10 the difference is 0, and no countdown
        // or reminder appears.
        val type = (departureTime - hour) in 1..2
        if (type) {
            val currentDate =
                    DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            // The 5-minute window (300 s) starts from book_success_time. A result of 0 shows the
            // non-cancellable cancel dialog and stops here.
            if (DateUtils.calcOrderTimeDown(
                            payLimitTime,
                            currentDate,
                            (5 * 60)
                    ) == 0L
            ) {
                cancelOrderDialog()
                return
            }
            val timeView = findViewById<TimeRunTextView>(R.id.time_tv)
            // The countdown starts from the same remaining value, and CloseDialogTimeListener
            // receives its events.
            timeView?.startTime(DateUtils.calcOrderTimeDown(payLimitTime, currentDate, (5 * 60)))
            timeView?.setTimeViewListener(CloseDialogTimeListener(this))
            if (close) return
            val dialog: CommonDialogFragment = CommonDialogFragment.Builder().header(
                    "温馨提示"
            ).message(
                    "当前车次为临近2小时内车次，支付出票时限为5分钟，请尽快支付出票"
            )
                    .setPositiveButton(
                            getString(R.string.i_know),
                            null,
                            null,
                            CloseDialogNoopAction
                    )
                    .build()
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * The dialog cannot be dismissed without its button, which runs CancelOrderAction.
     */
    private fun cancelOrderDialog() {
        val dialog: CommonDialogFragment = CommonDialogFragment.Builder().header(
                "温馨提示"
        ).setCancelable(
                false
        ).message(
                "订单超过临近2小时车次确认出票时限5分钟，座位已取消，请重新预订。"
        )
                .setPositiveButton(
                        getString(R.string.i_know),
                        null,
                        null, CancelOrderAction(this)
                )
                .build()
        dialog.show(supportFragmentManager, "")
    }


    /**
     * Stops the payment countdown so it does not keep running after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        val timeView = findViewById<TimeRunTextView>(R.id.time_tv)
        timeView?.stopTime()
    }

    /**
     * 生成审批单
     */
    internal fun submitApproval() {
        // Generates the approval order with the current mChangeReason; ApprovalResultObserver
        // handles the result.
        showProDialog()

        Retrofit.getRetrofit()!!
                .generateApprovalOrder(orderId ?: "", mChangeReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApprovalResultObserver(this))
    }

    /**
     * 状态变更的审批单
     */
    internal fun changingApproval(passengerIds: ArrayList<String>) {
        showProDialog()
        // mType 2 requests type "2"; any other value, including 0, requests "3". The second
        // argument is fixed at "4".
        val type = if (mType == 2) "2" else "3"
        Retrofit.getRetrofit()!!
                .changingApproval(UserManager.getUserId(), "4", type, passengerIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChangingApprovalObserver(this))
    }

    /**
     * 选择原因
     * @param passenger_id_list 乘客ID列表
     */
    internal fun chooseReason(passenger_id_list: ArrayList<String>?) {
        // A non-null passenger list requests reason type "2" and a null list type "3". The list is
        // handed to ChooseReasonObserver unchanged.
        val type = if (passenger_id_list != null) "2" else "3"
        showProDialog()
        Retrofit.getRetrofit()!!
                .trainChangingReason(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChooseReasonObserver(this, passenger_id_list))
    }

    /**
     * EventBus delivers posted String events here on the main thread. This is an overload with a
     * String parameter, separate from Activity.getString(Int). Only "pay_success_refresh_status"
     * triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "pay_success_refresh_status") {
            initData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code used by applyInvoice. Only a RESULT_OK reload is done.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
          initData()
        }
    }

    override fun getContentResId(): Int {
        return R.layout.activity_train_detail
    }
}
