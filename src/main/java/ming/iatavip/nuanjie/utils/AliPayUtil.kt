/*
 * Starts an Alipay payment on a background thread and, once the SDK answers, sends the user to the
 * screen that fits the kind of order. commonPayCarV2 stores the activity, order type and order
 * details in the object's fields. It then starts a thread that calls PayTask.payV2 and posts the
 * result map to mHandler. The handler reads those same fields to pick the next activity, so they
 * hold only the latest call's values: a second payment started before the first returns replaces
 * them.
 */
package ming.iatavip.nuanjie.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import ming.iatavip.nuanjie.activity.common.CommonPaySuccessActivity
import ming.iatavip.nuanjie.activity.newcar.HomeFirstAutoNaviActivity
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo
import ming.iatavip.nuanjie.bean.common.InternationalPayInfo
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderInfos

/**
 * 阿里支付
 */
object AliPayUtil {
    private const val SDK_PAY_FLAG = 1

    /**
     * Set on every payment call and used by the handler to start the next screen and finish the
     * paying activity; it is never cleared.
     */
    private var mContext:Activity ?= null

    private var mType = ""

    /**
     * Status and memo of the most recent result, overwritten each time the handler receives one.
     */
    private var resultStatus = ""

    private var resultMsg = ""

    /**
     * At most one of these detail objects, the one matching mType, is forwarded to the success
     * screen.
     */
    private var carInfo: CarOrderDetailResponse? = null

    private var hotelResponse: HotelOrderInfos? = null

    private var flightTrainResponse: FlightTrainPayInfo? = null

    private  var internationalPayInfo: InternationalPayInfo? = null

    fun commonPayCarV2(mContext: Activity,
                       type: String,
                       payStr: String,
                       carResponse: CarOrderDetailResponse? = null,
                       hotelResponse: HotelOrderInfos? = null,
                       flightTrain: FlightTrainPayInfo? = null,
                       internationalPayInfo: InternationalPayInfo? = null){
        this.mContext = mContext
        this.mType = type
        this.carInfo = carResponse
        this.hotelResponse = hotelResponse
        this.flightTrainResponse = flightTrain
        this.internationalPayInfo = internationalPayInfo
        // payV2 blocks until the Alipay flow finishes, so it runs off the calling thread and hands
        // its result back through a Message instead of returning it.
        val payRunnable = Runnable {
            //线程任务
            val alipay =
                PayTask(mContext) //创建支付宝支付客户端

            val result = alipay.payV2(payStr, true)

            //返回结果
            LogUtil.e("支付宝支付结果：",result.toString())
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val thread = Thread(payRunnable) //创建线程

        thread.start() //开启线程
    }

    /**
     * Handler() with no Looper argument binds to the Looper of the thread that initializes this
     * object, so handleMessage runs there rather than on the payment thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) { //重写Handler的接受消息的方法

            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    LogUtil.e("支付宝支付结果回调：" + payResult.result)

                    resultStatus = payResult.resultStatus

                    resultMsg = payResult.memo

                    // Only status 9000 is handled as completed. The first three type checks return
                    // early, leaving the paying activity open, except auto_and_didi_pay_type,
                    // which finishes it explicitly.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort("支付完成")
                        if (mType.equals("train_pay_type") || mType.equals("plan_pay_type")) {
                            mContext?.apply {
                                startActivity(Intent(this,CommonPaySuccessActivity::class.java).putExtra("order_type",mType).putExtra("order_detail", flightTrainResponse))
                            }
                            return
                        }else if (mType.equals("auto_and_didi_pay_type")){
                            mContext?.apply {
                                startActivity(Intent(this,HomeFirstAutoNaviActivity::class.java))
                            }
                            mContext?.finish()
                            return
                        }else if (mType.equals("international_plane_type")){
                            mContext?.apply {
                                startActivity(Intent(this,CommonPaySuccessActivity::class.java).putExtra("order_type",mType).putExtra("order_detail", internationalPayInfo))
                            }
                            return
                        }
                        // car_pay_type and hotel_pay_type open the success screen with their
                        // details. Any other type opens nothing, and in all these cases the paying
                        // activity is finished.
                        if (mType.equals("car_pay_type")) {
                            mContext?.apply {
                                startActivity(Intent(this,CommonPaySuccessActivity::class.java).putExtra("order_type",mType).putExtra("order_detail", carInfo))
                            }
                        }else if (mType.equals("hotel_pay_type")){
                            mContext?.apply {
                                startActivity(Intent(this,CommonPaySuccessActivity::class.java).putExtra("order_type",mType).putExtra("order_detail", hotelResponse))
                            }
                        }
                        mContext?.apply {
                            finish()
                        }
                    } else {
                        // 6001 gets a fixed not-completed message; every other status shows the
                        // SDK's memo text as is.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showShort("支付未完成")
                        } else {
                            ToastUtil.showShort( resultMsg)
                        }
                    }
                }
            }
        }
    }
}
