package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.widget.TimeRunTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class TrainOrderDetailActivity : BaseActivity() {

    var close = false
    var mOrderDetailBean: TrainOrderDetailResponse? = null
    var mType = 0
    private var orderId: String? = ""
    var mChangeReason = ""

    private fun showCloseDialog() {
        val payLimitTime = mOrderDetailBean?.book_success_time ?: ""
        if (payLimitTime.isEmpty()) return
        val dTime = mOrderDetailBean?.train?.from_time ?: ""
        if (dTime.isEmpty()) return
        // Takes the date part before the first space of a "yyyy-MM-dd HH:mm:ss" string, so booking
        // and departure can be compared by calendar day.
        val pTime = payLimitTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        val endTime = dTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        // only orders departing on the booking day
        if (!TextUtils.equals(pTime, endTime)) return
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // The departure string must have a time after the space. Index 1 is that time, and a
        // non-numeric hour becomes 0.
        val depTime = dTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        val departureTime = depTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toIntOrNull()
                ?: 0
        // Only the hour fields are compared and minutes are ignored. For example, departing at
        // 15:40 with the clock at 13:55 gives 15 - 13 = 2, so the warning applies.
        val type = (departureTime - hour) in 1..2
        if (type) {
            val currentDate =
                    DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            // A countdown of 0 from the booking time over the 5 * 60 second payment window is
            // taken to mean the window has run out, so the cancel dialog is shown instead of the
            // timer.
            if (DateUtils.calcOrderTimeDown(
                            payLimitTime,
                            currentDate,
                            (5 * 60).toLong()
                    ) == 0L
            ) {
                cancelOrderDialog()
                return
            }
            val timeView = findViewById<TimeRunTextView>(R.id.time_tv)
            // The countdown is recomputed from the current time, so reopening the screen resumes
            // the remaining seconds rather than restarting at five minutes.
            timeView?.startTime(DateUtils.calcOrderTimeDown(payLimitTime, currentDate, (5 * 60).toLong()))
            timeView?.setTimeViewListener(CloseDialogTimeViewListener(this))
            // When close is set, the timer still runs but the warning dialog is not shown again.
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
                            CloseDialogAction()
                    )
                    .build()
            dialog.show(supportFragmentManager, "")
        }
    }

    private fun cancelOrderDialog() {
        // Not cancelable, so the user can only leave through the button, which runs
        // CancelOrderAction.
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


    override fun onDestroy() {
        super.onDestroy()
        // Stops the running countdown so its listener does not fire after the activity is gone.
        val timeView = findViewById<TimeRunTextView>(R.id.time_tv)
        timeView?.stopTime()
    }

    /**
     * 生成审批单
     */
    internal fun submitApproval() {
        showProDialog()

        Retrofit.getRetrofit()!!
                .generateApprovalOrder(orderId ?: "", mChangeReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubmitApprovalObserver(this))
    }

    /**
     * 状态变更的审批单
     */
    internal fun changingApproval(passengerIds: ArrayList<String>) {
        showProDialog()
        // An mType of 2 maps to "2", and every other value maps to "3".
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
        // A null passenger list selects reason type "3", and any list, even an empty one, selects
        // "2".
        val type = if (passenger_id_list != null) "2" else "3"
        showProDialog()
        Retrofit.getRetrofit()!!
                .trainChangingReason(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChooseReasonObserver(this, passenger_id_list))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Other String events posted on the bus are ignored. Only a payment success reloads the
        // order.
        if (str == "pay_success_refresh_status") {
            initData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the screen started with request code 100 returns RESULT_OK.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
          initData()
        }
    }

    override fun getContentResId(): Int {
        return R.layout.activity_train_detail
    }

    companion object {
        /**
         * 比较时间
         * @param oldTime 比较时间1
         * @param newTime 比较时间2
         * @return 时间差（分钟）
         */
        fun getTime(oldTime: String, newTime: String): Long {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Gives whole minutes, truncated toward zero. For example, a 90 second gap gives
                // 1, and newTime earlier than oldTime gives a negative value.
                return (dateFormat.parse(newTime).time - dateFormat.parse(oldTime).time) / 1000 / 60
            } catch (e: Exception) {
                // A parse failure also returns 0, the same as equal times.
                return 0
            }
        }
    }
}
