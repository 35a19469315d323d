/*
 * Builds and sends login, verification-code and user-config requests, and hands their results to
 * the view. login packs the account, password and device details into a LoginRequestBean that is
 * sent as JSON. sendLoginCode uses check_code to decide whether a reply means a code was sent or a
 * login finished. getUserConfig fetches config by member_id and passes the caller's account and
 * password back with it. All requests run on the IO scheduler and report on the main thread.
 */
package ming.iatavip.nuanjie.activity.login

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.request.LoginRequestBean
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.ToastUtil

class LoginPwdPresenter : BasePresenterImpl<LoginPwdContract.View>(), LoginPwdContract.Presenter {
    override fun login(loginType: Int, account: String, pwd: String, companyNumber: String, mContext: Context) {
        val bean = LoginRequestBean()
        bean.check_type = loginType
        bean.request_type = "APP"
        bean.user_name = account
        bean.password = pwd
        // company_number is assigned only when it is non-empty, and otherwise the bean keeps
        // whatever value it already has.
        if (!TextUtils.isEmpty(companyNumber)) {
            bean.company_number = companyNumber
        }
        val info = LoginRequestBean.DeviceInfo()
        // Brand and model are joined with a full-width semicolon, so brand A and model B give
        // "A；B".
        info.phone_version = "${AppUtil.getDeviceBrand()}；${AppUtil.getSystemModel()}"
        info.phone_system_edition = AppUtil.getSystemVersion()
        info.app_edition = AppUtil.getVersionName()
        info.shop_download_source = AppUtil.getChannel()
        info.ip = AppUtil.getIPAddress(mContext)
        bean.business_token = info

        // The whole bean, including business_token, is serialized with Gson and sent as one JSON
        // string.
        val observable = Retrofit.getRetrofit()!!.login(Gson().toJson(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<LoginResponse>(mView, false) {
            override fun onSuccess(resBean: BaseResponse<LoginResponse>?) {
                // ret_code is not checked here, so the view receives every parsed reply and must
                // tell success from error itself. loginType is passed through unchanged.
                mView?.showLoginSucceed(resBean, loginType)
            }

            override fun onFailure(e: Throwable) {
                mView?.showLoginError()
            }
        })
    }

    override fun sendLoginCode(phone: String, check_type: Int, request_type: String, check_code: String, company_number: String) {
        val observable = Retrofit.getRetrofit()!!.sendLoginCode(phone, check_type, request_type, check_code, company_number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<LoginResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<LoginResponse>?) {
                // An empty check_code makes this a code-send request, where "10000" calls
                // sendSucceed. A non-empty check_code makes it a code login, where "10000" calls
                // showLoginSucceed with check_type. Any other code shows ret_msg as a long toast.
                if (check_code.isNullOrEmpty()) {
                    if (resBean?.ret_code == "10000") {
                        //发送验证码成功
                        mView?.sendSucceed()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                } else {
                    if (resBean?.ret_code == "10000") {
                        //登录成功
                        mView?.showLoginSucceed(resBean, check_type)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }
            }

            override fun onFailure(e: Throwable) {
                ToastUtil.showShort("网络异常，请稍后再试")
            }

        })
    }

    override fun getUserConfig(loginBean: LoginResponse?, account: String, pwd: String) {
        // A null loginBean or a null member_id sends an empty string as the id.
        val observable = Retrofit.getRetrofit()!!.userConfigure(loginBean?.member_id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<UserConfigResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                // ret_code is again left for the view to check, and a thrown error goes to
                // showConfigError instead of a toast.
                mView?.showConfig(loginBean, resBean, account, pwd)
            }

            override fun onFailure(e: Throwable) {
                mView?.showConfigError()
            }
        })
    }

}
