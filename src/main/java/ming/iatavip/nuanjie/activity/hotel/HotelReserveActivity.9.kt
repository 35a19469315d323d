package ming.iatavip.nuanjie.activity.hotel

import android.annotation.SuppressLint
import android.util.Log
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import ming.iatavip.nuanjie.bean.hotel.BookOrderResponse
import ming.iatavip.nuanjie.bean.hotel.ParameterInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.ToastUtil

class HotelReserveActivity : BaseActivity() {

    private var isPersonal = false
    var mExamineId = ""
    //选择的优惠券
    private var selectCouponList: ArrayList<DisCountCouponListInfo>? = ArrayList()
    //选择的优惠券编号
    private var selectCouponListString: ArrayList<String>? = ArrayList()
    //参数
    private var mParameterInfo : ParameterInfo? = null

    companion object

    //预定酒店
    @SuppressLint("CheckResult")
    internal fun hotelReserve(arrive_time: String, room_count: String) {
        showProDialog()
        // The coupon numbers are rebuilt from the selection on each call, so a retry never sends
        // numbers twice; a coupon with no number is sent as an empty string.
        selectCouponListString = arrayListOf()
        selectCouponList?.forEach {
            selectCouponListString?.add(it.coupon_no?:"")
        }
        // The stay dates come from stored values, and missing values are sent as empty strings;
        // the personal flag is sent as "1" or "0".
        Retrofit.retrofit!!.getBookOrder(mExamineId, arrive_time, mParameterInfo?.hotel_id?:"", mParameterInfo?.hotel_uuid,
                kv.decodeString("hotel_start_date", "")?:"",
                kv.decodeString("hotel_return_date", "")?:"",
                mParameterInfo?.rate_plan_id?:"",
                room_count, mParameterInfo?.room_type_id?:"", mParameterInfo?.room_uuid?:"",
                null,
                if (isPersonal) "1" else "0", mParameterInfo?.rate_plan_uuid, selectCouponListString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ming.iatavip.nuanjie.bean.hotel.BaseResponse<BookOrderResponse>>() {
                    override fun onSuccess(resBean: ming.iatavip.nuanjie.bean.hotel.BaseResponse<BookOrderResponse>?) {
                        // The response data is stored before the code check, so an error response
                        // still replaces the previous booking data.
                        setMBookOrderResponse(resBean?.data)
                        // The selected coupons are cleared on every response that reaches here,
                        // whether or not the booking code is "10000".
                        selectCouponList = arrayListOf()
                        // Only "10000" counts as success; any other code goes to the code-specific
                        // dialogs.
                        if ("10000" == resBean?.ret_code) {
                            setUIData()
                        } else {
                            orderCodeStatus(resBean?.ret_code?:"", resBean?.ret_msg?:"")
                        }
                        dismissProDialog()
                    }
                    // On a failed request only the progress dialog is closed; the coupon selection
                    // is kept for the next attempt.
                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                    }
                })
    }

    override fun dismissProDialog() {
        // The caller's stack trace is logged so each show and dismiss of the progress dialog can
        // be traced.
        Log.d("DialogTrace", "dismissProDialog called by:\n" + Log.getStackTraceString(Throwable()))
        super.dismissProDialog()
    }

    override fun showProDialog() {
        Log.d("DialogTrace", "showProDialog called by:\n" + Log.getStackTraceString(Throwable()))
        super.showProDialog()
    }

    /**
     * Every rebook path sets result 10 before finishing so the calling screen can react; unknown
     * codes only show a toast.
     */
    private fun orderCodeStatus(code : String, msg : String) {

        when (code) {
            "10002" -> {
                CommonDialogFragment.Builder().setCancelable(false).message(msg)
                        .setNegativeButton("重新预订") {
                            setResult(10)
                            finish()
                        }.setPositiveButton("继续预订") {}.build()
                        .show(supportFragmentManager, "price")
            }

            "10004" -> CommonDialogFragment.Builder().setCancelable(false).message(msg)
                    .setPositiveButton("重新预订") {
                        setResult(10)
                        finish()
                    }.build().show(supportFragmentManager, "price")

            "10005" -> CommonDialogFragment.Builder().message(msg).setCancelable(false)
                    .setPositiveButton(getString(R.string.confirm)) {}
                    .build().show(supportFragmentManager, "idCard")

            // 消息中的客服电话高亮，点击可拨打
            "10001", "10003" -> CommonDialogFragment.Builder().setCancelable(false).simpleTextMessage(SimpleText.from(msg)
                    .all("400-0000-000")
                    .textColor(R.color.color_208cff)).setTextOnclick {
                // Tapping the highlighted number both dials and leaves the screen, the same as the
                // contact button.
                AppUtil.callPhone(this, "400-0000-000")
                setResult(10)
                finish()
            }.setNegativeButton("联系客服") {
                AppUtil.callPhone(this, "400-0000-000")
                setResult(10)
                finish()
            }.setPositiveButton("重新预订") {
                setResult(10)
                finish()
            }.build().show(supportFragmentManager, "price")

            else -> ToastUtil.showShort(msg)
        }
    }
}
