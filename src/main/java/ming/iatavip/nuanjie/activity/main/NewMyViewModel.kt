/*
 * Holds the data for the "my" screen in LiveData fields that a screen observes, filling them from
 * server calls. Each call runs on the IO scheduler and posts its result from a main-thread
 * callback. Only ret_code "10000" fills a data field. Other codes and transport failures go to the
 * shared errorLiveData from BaseViewModel, except for the coupon count and logout. Because
 * postValue is used, several values posted before the main thread dispatches them collapse into
 * the last one.
 */
package ming.iatavip.nuanjie.activity.main

import android.os.Build

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BaseViewModel
import ming.iatavip.nuanjie.base.ErrorInfo
import ming.iatavip.nuanjie.base.LoadingStatus
import ming.iatavip.nuanjie.bean.coupon.request.CouponRequestBean
import ming.iatavip.nuanjie.bean.coupon.respone.CouponResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.integral.IntegralAccountResponse
import ming.iatavip.nuanjie.bean.respone.MessageNewResponse
import ming.iatavip.nuanjie.bean.respone.VersionResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil

class NewMyViewModel : BaseViewModel() {

    val mMessageNewResponse = MutableLiveData<MessageNewResponse>()
    val mVersionResponse = MutableLiveData<VersionResponse>()
    val mIntegralResponse = MutableLiveData<IntegralAccountResponse>()
    /**
     * Holds only the number of coupons; it falls back to 0 when the request fails or the count is
     * missing.
     */
    val mCouponCountResponse = MutableLiveData<Int>()

    fun getNewMessage() {
        Retrofit.getRetrofit()!!.getMessageNew(UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<MessageNewResponse>() {

                    override fun onSuccess(resBean: BaseResponse<MessageNewResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            mMessageNewResponse.postValue(resBean.data)
                        } else {
                            // The server's code and message are forwarded unchanged, and either
                            // may be null if resBean is null.
                            errorLiveData.postValue(ErrorInfo(resBean?.ret_code, resBean?.ret_msg))
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        // Transport failures carry an empty code and a fixed message, so observers
                        // can tell them apart from server errors.
                        errorLiveData.postValue(ErrorInfo("", "网络异常，请稍后再试"))
                    }

                })
    }

    fun getAppVersion() {
        // START is posted before the request, and both callbacks post COMPLETED, so the loading
        // state ends on success, server error or failure alike.
        loadingLiveData.postValue(LoadingStatus.START)
        Retrofit.getRetrofit()!!.appVersion("1", AppUtil.getVersionName(), Build.BRAND)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<VersionResponse>() {
                    override fun onSuccess(resBean: BaseResponse<VersionResponse>?) {
                        loadingLiveData.postValue(LoadingStatus.COMPLETED)
                        if ("10000" == resBean?.ret_code) {
                            mVersionResponse.postValue(resBean.data)
                        } else {
                            errorLiveData.postValue(ErrorInfo(resBean?.ret_code, resBean?.ret_msg))
                        }

                    }

                    override fun onFailure(e: Throwable?) {
                        loadingLiveData.postValue(LoadingStatus.COMPLETED)
                        errorLiveData.postValue(ErrorInfo("", "网络异常，请稍后再试"))
                    }

                })
    }

    /**
     * Sends the token and user id, then ignores both the reply and any failure, so no LiveData
     * changes whichever way it goes.
     */
    fun outLogin() {
        Retrofit.getRetrofit()!!.outLogin(UserManager.getToken(), UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<String>() {

                    override fun onSuccess(resBean: BaseResponse<String>?) {

                    }

                    override fun onFailure(e: Throwable?) {

                    }
                })
    }

    fun getIntegralInfo() {
        Retrofit.getRetrofit()!!.getIntegralInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<IntegralAccountResponse>() {

                    override fun onSuccess(resBean: BaseResponse<IntegralAccountResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            mIntegralResponse.postValue(resBean.data)
                        } else {
                            errorLiveData.postValue(ErrorInfo(resBean?.ret_code, resBean?.ret_msg))
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        errorLiveData.postValue(ErrorInfo("", "网络异常，请稍后再试"))
                    }

                })
    }


    fun getCouponCount() {
        // Asks for page 1 with a limit of 100 and status "1"; the result is the response's count
        // field, not the size of a list.
        val bean = CouponRequestBean()
        bean.limit = "100"
        bean.page = "1"
        bean.status = "1"
        Retrofit.getRetrofit()!!.getCouponList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<CouponResponse>() {
                    override fun onSuccess(resBean: BaseResponse<CouponResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            val count = resBean.data?.count ?: 0
                            mCouponCountResponse.postValue(count)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        mCouponCountResponse.postValue(0)
                    }

                })
    }
}
