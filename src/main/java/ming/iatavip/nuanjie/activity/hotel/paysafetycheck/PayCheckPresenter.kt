/*
 * Runs three network calls for the payment SMS code and passes their results to the attached view.
 * Each call subscribes on the io scheduler and observes on the main thread, so the view callbacks
 * run on the UI thread. isSendMonthCode and sendMonthCode both forward data.send_time to
 * sendMonthDate. checkMonthCode calls checkSucceed only when check_status is true. Any ret_code
 * other than "10000" shows ret_msg as a toast. mView is used through safe calls, so a detached
 * view receives nothing.
 */
package ming.iatavip.nuanjie.activity.hotel.paysafetycheck

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.MonthPayInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class PayCheckPresenter : BasePresenterImpl<PayCheckContract.View>(), PayCheckContract.Presenter {

    override fun isSendMonthCode(phone: String, member_id: String) {
        Retrofit.getRetrofit()!!.isSendMonthCode(phone, member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MonthPayInfo>(mView) {
                override fun onSuccess(resBean: BaseResponse<MonthPayInfo>?) {
                    if (resBean?.ret_code == "10000") {
                        // A missing data or send_time becomes "". The view treats that as no code
                        // sent and requests one.
                        mView?.sendMonthDate(resBean.data?.send_time ?: "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    override fun sendMonthCode(phone: String, member_id: String) {
        Retrofit.getRetrofit()!!.sendMonthCode(phone, member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MonthPayInfo>(mView) {
                override fun onSuccess(resBean: BaseResponse<MonthPayInfo>?) {
                    if (resBean?.ret_code == "10000") {
                        // The new send time goes to the same view callback, which then starts the
                        // resend countdown.
                        mView?.sendMonthDate(resBean.data?.send_time ?: "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    override fun checkMonthCode(phone: String, member_id: String, code: String) {
        Retrofit.getRetrofit()!!.checkMonthCode(phone, member_id, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MonthPayInfo>(mView) {
                override fun onSuccess(resBean: BaseResponse<MonthPayInfo>?) {
                    if (resBean?.ret_code == "10000") {
                        // The request can return ret_code "10000" while the code itself is
                        // rejected. In that case check_status is not true, and fail_reason is
                        // shown instead.
                        if (resBean.data?.check_status == true) {
                            mView?.checkSucceed()
                        } else
                            ToastUtil.showShort(resBean.data?.fail_reason)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }


}
