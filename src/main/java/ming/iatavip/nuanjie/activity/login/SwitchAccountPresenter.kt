/*
 * Sends a login request and a user-configuration request, each subscribed on the IO scheduler with
 * results delivered on the Android main thread, and hands every outcome to the attached view.
 * Neither method calls the other or keeps any state. The account and password arguments are not
 * used in either request; they only pass through to the view callbacks. Each failure reaches the
 * view through its own error callback.
 */
package ming.iatavip.nuanjie.activity.login

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit

class SwitchAccountPresenter : BasePresenterImpl<SwitchAccountContract.View>(), SwitchAccountContract.Presenter {
    override fun login(requestBodyString: String, account: String, password: String) {
        Retrofit.getRetrofit()!!.login(requestBodyString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<LoginResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<LoginResponse>?) {
                    mView?.showLoginSucceed(resBean, account, password)
                }

                override fun onFailure(e: Throwable) {
                    mView?.showLoginError()
                }
            })
    }

    override fun getUserConfig(loginBean: LoginResponse?, account: String, pwd: String) {
        // With no login data or no member_id, the request is still sent, using an empty string as
        // the id.
        Retrofit.getRetrofit()!!.userConfigure(loginBean?.member_id ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UserConfigResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                    mView?.showConfig(loginBean, resBean, account, pwd)
                }
                override fun onFailure(e: Throwable) {
                    mView?.showConfigError()
                }
            })
    }
}
