package ming.iatavip.nuanjie.activity.train

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.github.easyview.EasyTextView
import com.jaychang.st.SimpleText
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.QuickClickUtils

@BindEventBus
class TrainOrderDetailActivity : BaseActivity() {

    private var orderId: String? = "" //订单 id
    private var mArrivalCity: String = ""
    private var mArrivalDate: String = ""

    var mOrderDetailBean: TrainOrderDetailResponse? = null

    companion object {
        /**
         * Returns whole minutes from oldTime to newTime, both in "yyyy-MM-dd HH:mm:ss"; e.g.
         * 10:00:00 to 10:30:45 on the same day gives 30 (30750 ms, integer-divided). If either
         * string fails to parse, the result is 0.
         */
        fun getTime(oldTime: String, newTime: String): Long {
            var diff: Long = 0

            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                // 毫秒ms
                diff = simpleDateFormat.parse(newTime).time - simpleDateFormat.parse(oldTime).time

            } catch (e: Exception) {
            }
            //距离多长时间转换
            return diff / 1000 / 60
        }
    }

    /**
     * 点击提交按钮
     */
    private fun onNextClicked(view: View) {
        // Ignores rapid repeat taps so the same request is not sent twice.
        if (QuickClickUtils.isFastClick()) {
            return
        }
        // The button's label picks the action, so these strings must match the label text set
        // elsewhere exactly.
        val tv_next = findViewById(R.id.tv_next) as EasyTextView?
        when (tv_next?.text.toString()) {
            "立即送审" ->
                if (mOrderDetailBean?.order_type == "2") {
                    chooseReason(null)
                } else {
                    submitApproval()
                }

            "查看明细" ->
                     showDetail()

            "再次送审" -> {
                showProDialog()
                Retrofit.getRetrofit()!!
                        .generateApprovalOrder(orderId ?: "", "")
                        .subscribeOn(Schedulers.io()) // 在子线程做操作
                        .observeOn(AndroidSchedulers.mainThread()) // 回调在主线程进行
                        .subscribe(ResubmitApprovalObserver(this))
            }

            "取消抢票" -> {
                val builder = CommonDialogFragment.Builder()
                        .header("取消抢票提醒")
                        .simpleTextMessage(SimpleText.from("系统正在为您极速抢票，您确定现在要取消抢票吗？").all(Global.Common.SERVICE_TEL_PHONE)
                                .textColor(R.color.btc)
                        )
                        .setTextOnclick {
                            showSystemDialog(mContext, Global.Common.SERVICE_TEL_PHONE)
                        }
                        .setPositiveButton("继续抢票") {

                        }.setNegativeButton("取消抢票") {

                            showProDialog()
                            Retrofit.getRetrofit()!!
                                    .cancelRobIssue(orderId ?: "")
                                    .subscribeOn(Schedulers.io()) // 在子线程做操作
                                    .observeOn(AndroidSchedulers.mainThread()) // 回调在主线程进行
                                    .subscribe(CancelRobIssueObserver(mContext, findViewById<TextView>(R.id.tv_next)))

                        }
                        .setGravity(Gravity.START)
                        .build()
                builder.show(supportFragmentManager, "")
            }
            "确认改签" -> {
                showProDialog()
                Retrofit.getRetrofit()!!
                        .changeConfirmOrder((orderId?:""),UserManager.getUserId())
                        .subscribeOn(Schedulers.io()) // 在子线程做操作
                        .observeOn(AndroidSchedulers.mainThread()) // 回调在主线程进行
                        .subscribe(ChangeConfirmObserver(this))

            }
            "立即支付" -> try {
                var flightDate: Date? = null
                val tv_starttime = mOrderDetailBean?.train?.from_time
                // from_time must begin with a 10-character "yyyy-MM-dd" date. A shorter string
                // throws from substring, which the ParseException handler does not catch.
                flightDate = tv_starttime?.let { SimpleDateFormat("yyyy-MM-dd").parse(it.substring(0, 10)) }
                val mWeek = DateUtils.formatDate("E", flightDate)
                val tv_startdata = findViewById<TextView>(R.id.tv_startdata)
                if (tv_startdata != null) {
                    tv_startdata.text = tv_starttime?.substring(5, 10).toString() + "  " + mWeek                    }

                // Builds one trip line from the date, weekday, the times and stations shown on
                // screen, and the train code, so those views must already be filled.
                val orderInfo = (tv_starttime?.substring(5, 10)+"("+mWeek+")"+findViewById<TextView>(R.id.tv_starttime)?.text+
                        "-"+ findViewById<TextView>(R.id.tv_endtime)?.text +" "+ mOrderDetailBean?.train?.train_code)+findViewById<TextView>(R.id.tv_startadress)?.text+
                        "-"+findViewById<TextView>(R.id.tv_endadress)?.text

                var flights = ArrayList<String>()               //行程信息
                flights.add(orderInfo)

                val info = FlightTrainPayInfo()
                info.orderId = orderId
                info.orderPrice = mOrderDetailBean?.need_pay_price?.toString()
                info.orderTime = mOrderDetailBean?.book_success_time
                // is_private "0" is treated as a personal order, the same rule used for
                // mIsPrivate.
                info.isPersonal = mOrderDetailBean?.is_private == "0"
                info.orderDetail = flights
                info.arrCity = mArrivalCity
                info.arrDate = mArrivalDate


                val intent = Intent(mContext, CommonPayActivity::class.java)
                intent.putExtra("order_type", "train_pay_type")
                intent.putExtra("order_id", orderId)
                intent.putExtra("order_detail",info)
                startActivity(intent)
                // The detail page is closed after launching payment, so Back does not return to a
                // stale unpaid order.
                finish()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }

    fun initData() {
        showProDialog()
        Retrofit.getRetrofit()!!
                .queryOrderDetail(orderId ?: "")
                .subscribeOn(Schedulers.io()) // 在子线程做操作
                .observeOn(AndroidSchedulers.mainThread()) // 回调在主线程进行
                .subscribe(OrderDetailObserver(this))
    }

}


/**
 * 订单详情
 */
class OrderDetailObserver(private val activity: TrainOrderDetailActivity) : Observer<BaseResponse<TrainOrderDetailResponse>> {
    override fun onSubscribe(@NonNull d: Disposable) {}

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

            activity.mOrderDetailBean = mOrderDetailBean as TrainOrderDetailResponse?
            activity.mIsPrivate = mOrderDetailBean.is_private == "0"


            activity.phone = mOrderDetailBean.tel_phone

            //出票失败
            activity.view = if (mOrderDetailBean.control_info?.isTicketBookFailed() == true) {
                activity.addBackground(activity.rv_passengers, R.drawable.flightdetail_ic_status_flight_cancel, "由于<font color='#ED3330'>运力调整</font>,当前航班<font color='#ED3330'>已被取消。</font>")

            }
            //订单取消
            else if (mOrderDetailBean.control_info?.isOrderCanceled() == true||mOrderDetailBean.control_info?.isNotttruck() == true) {
                activity.addBackground(activity.rv_passengers, R.drawable.flightdetail_ic_status_flightorder_cancel, "当前订单<font color='#ED3330'>已取消。</font>如有需要请<font color='#ED3330'>重新购票。</font>")

            }else if (mOrderDetailBean.control_info?.isWaitingPay() == true && TrainOrderDetailActivity.getTime("${mOrderDetailBean.train?.from_time}", "${mOrderDetailBean.curr_time}") < 30) {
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
        // Attaches whichever overlay was chosen. It runs even when results is null, leaving the
        // current view as it was.
        if (activity.root!=null){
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
