/*
 * RxJava observers for the train order detail screen, each taking one network result and updating
 * TrainOrderDetailActivity through its public members and dialogs. OrderDetailObserver rebuilds
 * the status overlay: it removes the old view, picks ticketing failure, then cancellation, then
 * unpaid with getTime below 30, and adds the choice to activity.root. ShouStopStationObserver and
 * RefundTicketObserver parse a raw JSON string, call showOrder on status 1 and otherwise show the
 * description. LossPriceObserver turns a refund-fee trial into a row dialog whose remark row
 * starts the reason entry, and CancelOrderObserver finishes the activity when the cancel succeeds.
 * None of them keeps its Disposable.
 */
package ming.iatavip.nuanjie.activity.train

import android.util.Log
import android.view.View
import io.reactivex.Observer
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.BaseResponse
import ming.iatavip.nuanjie.bean.DialogText
import ming.iatavip.nuanjie.bean.ItemLine
import ming.iatavip.nuanjie.bean.OrderUpData
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.manager.UserManager
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 订单详情
 */
class OrderDetailObserver(private val activity: TrainOrderDetailActivity) : Observer<BaseResponse<TrainOrderDetailResponse>> {
    /**
     * The Disposable is dropped, so this observer cannot cancel its request, and it keeps a strong
     * reference to the activity until the stream ends.
     */
    override fun onSubscribe(@NonNull d: Disposable) {}

    /**
     * Each response replaces the overlay: the old one is removed, a new one is chosen by
     * precedence, and it is added back at the end.
     */
    override fun onNext(@NonNull response: BaseResponse<TrainOrderDetailResponse>) {
      if (response.results != null) {
            // Drops the previous status overlay first, so repeated refreshes never stack overlays.
            if (activity.view!=null){
                activity.root.removeView(activity.view)
            }
            val data = response.results
            //涉及到支付金额和订单状态变化时更新开关支付状态

            activity.mIndexViewEB.post { UpdateTraTopayStateEventBus() }

            // Non-null is guaranteed by the results check above.
            val mOrderDetailBean = data!!

            // mIsPrivate below is true only when is_private is exactly "0"; any other value,
            // including null, gives false.
            activity.mOrderDetailBean = mOrderDetailBean as TrainOrderDetailResponse?
            activity.mIsPrivate = mOrderDetailBean.is_private == "0"


            // phone takes tel_phone as is, so it may be null.
            activity.phone = mOrderDetailBean.tel_phone

            //出票失败
            activity.view = if (mOrderDetailBean.control_info?.isTicketBookFailed() == true) {
                // Precedence: a ticketing failure wins over cancellation, which wins over the
                // unpaid check, and only the first match builds an overlay.
                activity.addBackground(activity.rv_passengers, R.drawable.flightdetail_ic_status_flight_cancel, "由于<font color='#ED3330'>运力调整</font>,当前航班<font color='#ED3330'>已被取消。</font>")

            }
            //订单取消
            else if (mOrderDetailBean.control_info?.isOrderCanceled() == true||mOrderDetailBean.control_info?.isNotttruck() == true) {
                // isNotttruck also counts here, so either flag shows the same cancelled overlay.
                activity.addBackground(activity.rv_passengers, R.drawable.flightdetail_ic_status_flightorder_cancel, "当前订单<font color='#ED3330'>已取消。</font>如有需要请<font color='#ED3330'>重新购票。</font>")

            }else if (mOrderDetailBean.control_info?.isWaitingPay() == true && TrainOrderDetailActivity.getTime("${mOrderDetailBean.train?.from_time}", "${mOrderDetailBean.curr_time}") < 30) {
                // Reached only when the order is waiting to pay and getTime of from_time against
                // curr_time is below 30. Both values go through string templates, so a null
                // arrives at getTime as the text "null".
                activity.addBackground(activity.rv_passengers, R.drawable.trainderail_ic_cancel_tip, "请与您的航程日期间隔30天以上。")

            }else{
                // No status applies, so any overlay is removed and view is cleared to null.
                if (activity.root!=null){
                    if (activity.view!=null){
                        activity.root.removeView(activity.view)
                    }
                }
                null
            }
        }
        // Attaches whichever overlay was chosen. It runs only when results is present, so a
        // null response leaves the current view as it was.
        if (response.results != null && activity.root!=null){
            if (activity.view!=null){
                activity.root.addView(activity.view)
            }
        }
        // Both the dialog and the empty state are cleared on every response, whether it had
        // results or not.
        activity.dismissProDialog()
        activity.setEmpty(View.GONE, activity.svro_root_and)
    }

    /**
     * Only the progress dialog is closed on error; the page keeps its previous content.
     */
    override fun onError(@NonNull e: Throwable) {
        activity.dismissProDialog()
    }

    override fun onComplete() {

    }
}


/**
 * Handles the stop-station request's raw JSON string. The activity reference is nullable, so every
 * call is silently skipped when it is null.
 */
private class ShouStopStationObserver(val activity: TrainOrderDetailActivity?) :
    Observer<String> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(string: String) {
        // The loading dialog is hidden before parsing, so it closes even when parsing throws.
        activity?.hintDialog()
        try {
            // The stop-station payload is read from the nested "data" object, unlike the
            // refund response, which reads status and description at the top level; a missing
            // key throws JSONException, which is only logged, so the progress dialog is
            // already hidden but nothing is shown to the user.
            val datas = JSONObject(string).getJSONObject("data")
            val status = datas.getInt("status")
            val msg = datas.getString("description")
            // Status 1 reloads the order through showOrder; any other status shows the description
            // in a 提示 alert.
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
        // Logs under the getBookDetail tag and then shows the same retry prompt that the refund
        // observer uses.
        Log.e("getBookDetail-Error ", e.toString())
        activity?.hintDialog()
        activity?.showAlertDialog("提示", "可能由于网络问题导致请求失败,是否需要重新请求？", activity?.mContext)

    }

    override fun onComplete() {

    }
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
            // A missing status or description throws JSONException, which is only printed, so the
            // user sees neither a reload nor an alert.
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

    /**
     * Shows the retry alert and logs; no EventBus post happens on this path.
     */
    override fun onError(e: Throwable) {
        activity?.hintDialog()
        activity?.showAlertDialog("提示", "可能由于网络问题导致请求失败,是否需要重新请求？", activity?.mContext)
        Log.e("退票失败", e.toString())
    }

    override fun onComplete() {

    }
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
                    // with an arrow. The click handler relies on the remark row instance to
                    // tell the remark row apart.
                    details.add(ItemLine(string.icon, string.title, string.desc))
                    // A null or empty fee list adds no red rows, while the summary, passenger and
                    // remark rows still appear.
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
                    val remarkLine = ItemLine(
                        "备注",
                        "退票费",
                        "",
                        R.mipmap.ic_arrow_right
                    )
                    details.add(remarkLine)
                    // The dialog title is the trial's own title, the same text its first row
                    // carries.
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
                        if (o === remarkLine) {
                            // isChange is set on UserManager before the reason flow starts; it
                            // is a shared flag, so other screens reading it see this refund in
                            // progress.
                            UserManager.isChange = true
                            // Passes the remark row's desc, which is empty, with fixed refund
                            // labels. The context argument uses get()!!, so the activity must
                            // still be alive when the row is tapped.
                            activityWeakReference.get()?.changeReasonAndDescription(
                                activityWeakReference.get()!!,
                                passenger_id_list,
                                line.desc,
                                "退票",
                                "refund_ticket"
                            )
                            return@showDialogLine
                        }
                        // Other rows open a list dialog for the same passengers; the last argument
                        // is 1 only when the tapped row's title is 退票费, and the possibly null
                        // activity is passed as is.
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

    /**
     * The alert is shown before the loading dialog is hidden, the reverse of the order in onNext.
     */
    override fun onError(e: Throwable) {
        activityWeakReference.get()
            ?.showAlertDialog("提示", "退票费试算失败, 是否需要请求重试", activityWeakReference.get())
        activityWeakReference.get()?.hintDialog()
        Log.e("退票费试算失败 ", e.toString())
    }

    override fun onComplete() {

    }
}

/**
 * Holds the activity weakly like LossPriceObserver, so every step is skipped once the activity has
 * been collected.
 */
private class CancelOrderObserver internal constructor(activity: TrainOrderDetailActivity) :
    Observer<BaseResponse<Boolean>> {
    private val activityWeakReference: WeakReference<TrainOrderDetailActivity>

    init {
        activityWeakReference = WeakReference(activity)
    }

    override fun onSubscribe(d: Disposable) {

    }

    /**
     * Status 1 is treated as success; any other status shows the server's description as a toast.
     */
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
