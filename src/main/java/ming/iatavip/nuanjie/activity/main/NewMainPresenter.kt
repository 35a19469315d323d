/*
 * Wraps six server calls for the main screen and turns each reply into a call on the attached view
 * or a toast. Every request runs on the IO scheduler and delivers its callback on the Android main
 * thread, so view methods and toasts always run on the UI thread. Only ret_code "10000" counts as
 * success and hands the payload to the view. Other codes either show the server message, go to a
 * dedicated view method or are dropped, depending on the method. mView is read with a safe call,
 * so a reply that arrives after the view is detached does nothing.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Context
import android.os.Build

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.LoginPasswordResponse
import ming.iatavip.nuanjie.bean.reimbursement.CostSettingResponse
import ming.iatavip.nuanjie.bean.respone.BasicResponse
import ming.iatavip.nuanjie.bean.respone.MessageNewResponse
import ming.iatavip.nuanjie.bean.respone.VersionResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.ToastUtil

class NewMainPresenter : BasePresenterImpl<NewMainContract.View>(), NewMainContract.Presenter {

    /**
     * Both supertypes supply addDisposable, so the override states which one is used: the
     * qualified super call sends it to the BasePresenterImpl version.
     */
    override fun addDisposable(d: Disposable) = super<BasePresenterImpl>.addDisposable(d)

    override fun getUserConfig() {
        // The !! throws a NullPointerException at once if getRetrofit() returns null, before any
        // request is built.
        Retrofit.getRetrofit()!!.userConfigure(UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<UserConfigResponse>() {
                    override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                        // The comparison can only be true when resBean is non-null, which lets the
                        // next line read resBean.data without a safe call.
                        if ("10000" == resBean?.ret_code) {
                            mView?.setUserConfig(resBean.data)
                        } else if ("99012" == resBean?.ret_code) {
                            mView?.logins()
                        }
                    }

                    // Unlike the other methods, a transport failure here is passed to the view
                    // instead of being toasted.
                    override fun onFailure(e: Throwable?) {
                        mView?.onFailureForUserConfig()
                    }
                })
    }

    override fun getAppVersion() {

        Retrofit.getRetrofit()!!.appVersion("1", AppUtil.getVersionName(), Build.BRAND)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<VersionResponse>() {
                    override fun onSuccess(resBean: BaseResponse<VersionResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            mView?.showAppVersionData(resBean.data)
                        } else {
                            // A null ret_msg becomes an empty string before it is toasted.
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }

                    }

                    override fun onFailure(e: Throwable?) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                })
    }


    override fun checkPwd(mContext: Context, type: String, behavior_type: String) {
        Retrofit.getRetrofit()!!.checkPwd(UserManager.getUserId(), UserManager.getToken(), type,
                "${AppUtil.getDeviceBrand()}=${AppUtil.getSystemModel()}", AppUtil.getSystemVersion(), AppUtil.getVersionName(),
                AppUtil.getChannel() ?: "", AppUtil.getIPAddress(mContext) ?: "", behavior_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<LoginPasswordResponse>() {
                    override fun onSuccess(resBean: BaseResponse<LoginPasswordResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            mView?.showPasswordData(resBean.data)
                        } else {
                            // ret_msg is passed straight through here, with no empty-string
                            // fallback.
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                })
    }

    override fun getUnreadExamineNum() {
        Retrofit.getRetrofit()!!.unreadExamineNum(UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<BasicResponse>() {
                    override fun onSuccess(resBean: BaseResponse<BasicResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            mView?.showUnNumData(resBean.data)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }

                    }

                    override fun onFailure(e: Throwable?) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                })
    }

    override fun getCostSetting(companyId: String) {
        Retrofit.getRetrofit()!!.getCostSetting(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<CostSettingResponse>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<CostSettingResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            mView?.showCostSetting(resBean.data)
                        } else if ("30100" == resBean?.ret_code) {
                            mView?.costError(resBean.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                    }

                })
    }

    override fun getMessageUnreadStatus() {
        Retrofit.getRetrofit()!!.getMessageNew(UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<MessageNewResponse>() {

                    override fun onSuccess(resBean: BaseResponse<MessageNewResponse>?) {
                        if ("10000" == resBean?.ret_code) {
                            // Each missing count is treated as 0 before the three are added, so
                            // for example 2 order, null approval and 3 route messages give a badge
                            // of 5.
                            val order_unread_message = resBean.data?.order_unread_message ?: 0
                            val approval_unread_message = resBean.data?.approval_unread_message ?: 0
                            val route_unread_message = resBean.data?.route_unread_message ?: 0
                            val total = order_unread_message + approval_unread_message + route_unread_message
                            mView?.showMessageBadge(total)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                    }

                })
    }
}
