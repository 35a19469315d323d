/*
 * Runs the home screen's server requests and hands each result to the attached view. Every method
 * follows the same path: one Retrofit call, run on the IO scheduler and observed on the Android
 * main thread, so the callbacks may touch views directly. Data reaches mView only when ret_code
 * equals "10000"; any other code goes to a toast or an error callback instead. mView is read
 * through safe calls, so once it becomes null the results are dropped quietly. The only state
 * written outside the view is Global.Common.hotelIntegral, set by getNewMessage.
 */
package ming.iatavip.nuanjie.activity.main

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResponse
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResultResponse
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.bean.respone.MessageNewResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

class NewHomesPresenter: BasePresenterImpl<NewHomesContract.View>(), NewHomesContract.Presenter {
    override fun getNewMessage() {
        // The `!!` throws NullPointerException if getRetrofit() returns null, before any request
        // is sent; the same holds for every method below.
        Retrofit.getRetrofit()!!.getMessageNew(UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<MessageNewResponse>() {

                    override fun onSuccess(resBean: BaseResponse<MessageNewResponse>?) {
                        // A null resBean or a null ret_code makes this comparison false, so that
                        // case goes to the else branch, where a missing ret_msg becomes "".
                        if ("10000" == resBean?.ret_code) {
                            val responseData = resBean?.data
                            // A missing unread_message counts as false, so the view is told there
                            // is nothing unread.
                            mView?.showMessage(responseData?.unread_message ?: false)
                            // Each matching response overwrites the shared value; a missing
                            // hotel_order_integral stores "" rather than keeping the old value.
                            Global.Common.hotelIntegral = responseData?.hotel_order_integral ?: ""
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    // Failures are ignored, so the view stays as it was and the previous global
                    // value remains.
                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    override fun getAdvertAndBannerList(bus_type: String) {
        Retrofit.getRetrofit()!!.getAdvertAndBannerList(bus_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<AdvertListInfo>>(mView, false) {

                    override fun onSuccess(resBean: BaseResponse<ArrayList<AdvertListInfo>>?) {
                        if ("10000" == resBean?.ret_code) {
                            val advertList = resBean?.data
                            if (advertList != null) {
                                if (advertList.size > 0) {
                                    // All of these must hold: bus_type is "6", the list is
                                    // non-empty and its first item has is_show exactly true (null
                                    // fails). For example, with bus_type "6" and items
                                    // [is_show=false, is_show=true], nothing is shown, because
                                    // only index 0 is checked. Lists for any other bus_type are
                                    // fetched but never displayed.
                                    if (bus_type == "6" && advertList[0].is_show == true) {
                                        mView?.showAdvertDialog(advertList)
                                    }

                                }
                            }
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    /**
     * Fire-and-forget: both the result and any error are discarded, so the caller learns nothing
     * about the outcome.
     */
    override fun closeAdvert(image_id: String, event_type: String) {
        Retrofit.getRetrofit()!!.closeAdvertOrOpenAdvert(image_id, event_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    override fun checkCoupon() {
        Retrofit.getRetrofit()!!.checkCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<GetCouponResponse>(mView,false) {
                    override fun onSuccess(resBean: BaseResponse<GetCouponResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            // The data is passed on as-is and may be null even when the code
                            // matches.
                            mView?.showCouponResult(resBean?.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    override fun bindingCompany(target: String) {
        Retrofit.getRetrofit()!!.bindingCompany(target)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<GetCouponResultResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<GetCouponResultResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            mView?.bindResult(resBean?.data)
                        } else {
                            mView?.showError(resBean?.ret_msg?:"")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    override fun getRedirectUrl() {
        Retrofit.getRetrofit()!!.getRedirectUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<String>(mView) {

                    override fun onSuccess(resBean: BaseResponse<String>?) {
                        if ("10000" == resBean?.ret_code) {
                            // A null data field becomes "", so showShopUrl never receives null.
                            mView?.showShopUrl(resBean?.data ?: "")
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    /**
     * Sends the same member_id form as getLoginByMemberId but reports through showCheckSucceed,
     * not showLoginSucceed.
     */
    override fun getAccountMultiLoginInfo(member_id: String) {
        Retrofit.getRetrofit()!!.getAccountMultiLoginInfo(member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<LoginResponse>(mView,false) {

                    override fun onSuccess(resBean: BaseResponse<LoginResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            mView?.showCheckSucceed(resBean?.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }


    override fun getLoginByMemberId(member_id: String) {
        Retrofit.getRetrofit()!!.getLoginByMemberId(member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<LoginResponse>(mView,false) {

                    override fun onSuccess(resBean: BaseResponse<LoginResponse>?) {
                        // The progress dialog is dismissed before the code is checked, so it
                        // closes on both branches; onFailure dismisses it too.
                        this@NewHomesPresenter.mView?.dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            mView?.showLoginSucceed(resBean?.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        // Unlike most methods here, this failure is shown to the user, as a fixed
                        // short toast.
                        ToastUtil.showShort("网络异常，请稍后再试")
                        this@NewHomesPresenter.mView?.dismissProDialog()
                    }
                })
    }


    /**
     * A null loginBean or member_id sends "" as the id. The same loginBean is handed back to
     * showConfig together with the config, so the view receives both in one call.
     */
    override fun getUserConfig(loginBean: LoginResponse?) {
        Retrofit.getRetrofit()!!.userConfigure(loginBean?.member_id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<UserConfigResponse>(mView,false) {
                    override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                        // The dialog is dismissed on every outcome, here, in the else branch and
                        // in onFailure, so none of these paths leaves it open.
                        mView?.dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            mView?.showConfig(loginBean, resBean?.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                        mView?.dismissProDialog()
                    }
                })
    }
}
