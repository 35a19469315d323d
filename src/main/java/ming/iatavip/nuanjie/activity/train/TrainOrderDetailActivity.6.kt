package ming.iatavip.nuanjie.activity.train

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.easyview.EasyTextView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.train.TrainDetailTicketsAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.BaseResponse
import ming.iatavip.nuanjie.bean.DialogText
import ming.iatavip.nuanjie.bean.ItemLine
import ming.iatavip.nuanjie.bean.OrderUpData
import ming.iatavip.nuanjie.bean.PassengerListBean
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.bean.address.MailAddressInfo
import ming.iatavip.nuanjie.bean.hotel.ChangingApprovalResponse
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

@BindEventBus
class TrainOrderDetailActivity : BaseActivity() {

    private var orderId: String? = "" //订单信息


    /**
     * 改签
     */
    private fun ticketChanging() {
        val list = ArrayList<PassengerListBean>()
        ticketDetailTicketsAdapter?.data?.forEach {
            if (it.isselect == true) {
                list.add(it)
            }
        }
        // If no passenger is ticked, only a toast is shown and the screen stays as it is.
        if (list.size <= 0) {
            ToastUtil.showShort(mContext, "请选择需要改签的人")
            return
        }
        // The bottom bar and invoice labels are reset before launching the change screen.
        // can_apply must be exactly "1" to show the invoice entry; when order_apply_invoice_detail
        // is null the labels keep their current state.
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
        // from_time is cut to its first 10 characters, e.g. "2020-01-02 08:00" becomes
        // "2020-01-02"; a shorter string throws. A travel_type other than "1", including null, is
        // passed as 1. The last flag is true only when supplier_name equals "空铁".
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
        // This screen is closed once the change screen has been launched, so returning from it
        // does not land on this stale order state.
        finish()
    }

    /**改签审批*/
    var approvalResponse: ChangingApprovalResponse? = null

    /**
     * 查询经停站
     */
    private fun shouStopStation() {
        if (mOrderDetailBean == null) {
            return
        }
        showProDialog()

        // Every missing train field is sent as an empty string rather than null. Like line 66,
        // substring(0, 10) throws if from_time is present but shorter than 10 characters.
        Retrofit.retrofit!!.trainStopStation(
            mOrderDetailBean?.train?.train_code ?: "",
            mOrderDetailBean?.train?.from_time?.substring(0, 10) ?: "",
            mOrderDetailBean?.train?.from_station_name ?: "",
            mOrderDetailBean?.train?.arrive_station_name ?: "",
            mOrderDetailBean?.train?.train_no ?: ""
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShouStopStationObserver(this))

    }

    private class ShouStopStationObserver(val activity: TrainOrderDetailActivity?) :
        Observer<String> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(string: String) {
            activity?.hintDialog()
            try {
                // The stop-station payload is read from the nested "data" object, unlike the
                // refund response, which reads status and description at the top level; a missing
                // key throws JSONException, which is only logged, so the progress dialog is
                // already hidden but nothing is shown to the user.
                val datas = JSONObject(string).getJSONObject("data")
                val status = datas.getInt("status")
                val msg = datas.getString("description")
                if (status == 1) {
                    activity?.showOrder()
                } else {
                    activity?.showAlertDialog("提示", msg, activity?.mContext)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        override fun onError(e: Throwable) {
            Log.e("getBookDetail-Error ", e.toString())
            activity?.hintDialog()
            activity?.showAlertDialog("提示", "可能由于网络问题导致请求失败,是否需要重新请求？", activity?.mContext)

        }

        override fun onComplete() {

        }
    }


    private fun backTicket() {
        val list = ArrayList<String>()
        val builder = StringBuilder()
        ticketDetailTicketsAdapter?.data?.forEach {
            if (it.isselect == true) {
                // A selected passenger with no id is still sent as "", so the id list and the name
                // list stay the same length.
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
    private fun refundTicket(passenger_id_list: ArrayList<String>) {
        val param = HashMap<String, Any?>()
        param.put("order_id", orderId)
        param.put("member_id", UserManager.getUserId())
        param.put("passenger_id_list", passenger_id_list)
        // The approval fields are added only when approvalResponse says apply is true. In that
        // case the stored mChangeReason is sent as apply_reason, so it must be set before
        // refundTicket is called.
        if (approvalResponse != null && approvalResponse?.apply != null && approvalResponse?.apply == true) {
            param.put("apply_user_id", approvalResponse?.apply_user_id)
            param.put("approval_apply_type", approvalResponse?.apply_type)
            param.put("predefined_rule_id", approvalResponse?.predefined_rule_id)
            param.put("apply_reason", mChangeReason)
        }
        showProDialog()
        Retrofit.retrofit!!.refundTicket(param).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(RefundTicketObserver(this))
    }

    /**退票*/
    private class RefundTicketObserver(val activity: TrainOrderDetailActivity?) :
        Observer<String> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(s: String) {
            activity?.hintDialog()
            try {
                // The refund response carries "status" and "description" at the top level. A
                // status of 1 means success; any other value shows the server's description in an
                // alert.
                val json = JSONObject(s)
                val code = json.getInt("status")
                val msg = json.getString("description")
                if (code == 1) {
                    activity?.showOrder()
                    // OrderUpData is posted after a successful refund so that any order list
                    // subscribed through EventBus reloads. The detail view itself is redrawn by
                    // showOrder.
                    EventBus.getDefault().post(OrderUpData())
                } else {
                    activity?.showAlertDialog("提示", msg, activity?.mContext)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        override fun onError(e: Throwable) {
            activity?.hintDialog()
            activity?.showAlertDialog("提示", "可能由于网络问题导致请求失败,是否需要重新请求？", activity?.mContext)
            Log.e("退票失败", e.toString())
        }

        override fun onComplete() {

        }
    }

    /**退票费用*/
    private fun lossPrice(passenger_id_list: ArrayList<String>, peopleStr: String) {
        val list = ArrayList<Int>()

        for (element in passenger_id_list) {
            // calRefundLoss takes integer ids, so each passenger id is parsed here. An id that is
            // not numeric becomes 0 rather than being dropped, which keeps this list the same
            // length as passenger_id_list.
            list.add(element.toIntOrNull() ?: 0)
        }
        showProDialog()
        Retrofit.retrofit!!.calRefundLoss(list).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LossPriceObserver(this, peopleStr, passenger_id_list))

    }

    /**
     * The activity is held through a WeakReference so that a slow refund-fee trial request does
     * not keep a finished activity alive. Every access goes through get() and may yield null.
     */
    private class LossPriceObserver internal constructor(
        activity: TrainOrderDetailActivity,
        val peopleStr: String,
        private val passenger_id_list: ArrayList<String>
    ) : Observer<DialogText> {
        private val activityWeakReference: WeakReference<TrainOrderDetailActivity>
        init {
            activityWeakReference = WeakReference(activity)
        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(string: DialogText) {
            activityWeakReference.get()?.hintDialog()
            try {
                if (activityWeakReference.get() != null) {
                    if (string != null) {

                        val details = ArrayList<ItemLine>()

                        // The dialog rows are built in a fixed order: the summary row, then the
                        // server's fee lines in red, then the passenger names, then the remark row
                        // with an arrow. The click handler relies on the "备注" title to tell the
                        // remark row apart.
                        details.add(ItemLine(string.icon, string.title, string.desc))
                        if (!string.list.isNullOrEmpty())
                        {
                            for (element in string.list !!) {
                                details.add(
                                    ItemLine(
                                        element.icon,
                                        element.title,
                                        element.desc,
                                        0,
                                        ming.iatavip.nuanjie.R.color.nuon_red
                                    )
                                )
                            }
                        }

                        // peopleStr is the comma-joined name list built in backTicket and keeps
                        // its trailing comma, so "张三,李四," is shown as is.
                        details.add(
                            ItemLine(
                                "乘机人",
                                peopleStr,
                                "",
                                0,
                                ming.iatavip.nuanjie.R.color.nuon_red
                            )
                        )
                        details.add(
                            ItemLine(
                                "备注",
                                "退票费",
                                "",
                                R.mipmap.ic_arrow_right
                            )
                        )
                        activityWeakReference.get()?.showDialogLine(
                            string.title,
                            details,
                            null
                        ) { _, o ->
                            val line = o
                            // result is filled as "title：desc" before the branch, so the remark
                            // row also carries it when the change-reason flow opens.
                            line.result =
                                (line.title ?: "") + "：" + (line.desc ?: "")
                            // Tapping the remark row starts the reason entry for a refund and
                            // returns early, so the fee-detail dialog below does not open for it.
                            if (o.title == "备注") {
                                // isChange is set on UserManager before the reason flow starts; it
                                // is a shared flag, so other screens reading it see this refund in
                                // progress.
                                UserManager.isChange = true
                                activityWeakReference.get()?.changeReasonAndDescription(
                                    activityWeakReference.get()!!,
                                    passenger_id_list,
                                    line.desc,
                                    "退票",
                                    "refund_ticket"
                                )
                                return@showDialogLine
                            }
                            ItemLine.ListDialogAdapter(
                                activityWeakReference.get(),
                                passenger_id_list,
                                o.desc,
                                if (o.title == "退票费") 1 else 0
                            )
                                .show()
                        }
                    } else {
                        activityWeakReference.get()
                            ?.showAlertDialog("提示", "退票费试算失败, 请稍候重试", activityWeakReference.get())
                    }
                }
            } catch (e: Exception) {
                // Any exception while building or showing the dialog is only logged. The progress
                // dialog was already hidden above, so the user sees no feedback.
                Log.e("试算失败", e.toString())
            }
        }

        override fun onError(e: Throwable) {
            activityWeakReference.get()
                ?.showAlertDialog("提示", "退票费试算失败, 是否需要请求重试", activityWeakReference.get())
            activityWeakReference.get()?.hintDialog()
            Log.e("退票费试算失败 ", e.toString())
        }

        override fun onComplete() {

        }
    }

    /**取消订单*/
    fun cancelOrder() {
        showProDialog("正在取消")
        Retrofit.retrofit!!.bookCancelOrder(orderId ?: "", UserManager.getUserId())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CancelOrderObserver(this))
    }

    private class CancelOrderObserver internal constructor(activity: TrainOrderDetailActivity) :
        Observer<BaseResponse<Boolean>> {
        private val activityWeakReference: WeakReference<TrainOrderDetailActivity>

        init {
            activityWeakReference = WeakReference(activity)
        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(string: BaseResponse<Boolean>) {
            activityWeakReference.get()?.hintDialog()
            // On success the activity is finished before OrderUpData is posted, so list screens
            // refresh after this detail page has closed.
            if (string.status == 1) {
                activityWeakReference.get()?.finish()
                EventBus.getDefault().post(OrderUpData())
            } else {
                activityWeakReference.get()?.showToastMsg(string.description)
            }


        }

        override fun onError(e: Throwable) {
            // A network failure shows a toast with a null message and leaves it to showToastMsg to
            // choose the text.
            activityWeakReference.get()?.showToastMsg(null)
            activityWeakReference.get()?.hintDialog()

        }

        override fun onComplete() {

        }
    }

    /**
     * type selects the bottom buttons: 0 waiting for payment, 1 issuing tickets, 2 waiting to be
     * sent for approval, 3 under approval, 4 changing tickets. Any other value leaves the buttons
     * untouched. When both buttons show they get the left and right rounded corners; a lone button
     * gets all four.
     */
    private fun showButtonType(type: Int) {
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
                // While tickets are being issued, an order status of "13" turns the single button
                // into a cancel-grabbing action; every other status shows the details button.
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

    private var mailInfo: MailAddressInfo? = null
    var mOrderDetailBean: TrainOrderDetailResponse? = null
    var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null
    /**
     * This reason is sent with refund approval requests in refundTicket and must be filled in
     * before that call.
     */
    var mChangeReason: String = "" //改签退票理由

}
