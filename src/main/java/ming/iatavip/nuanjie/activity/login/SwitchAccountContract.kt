/*
 * Defines the MVP pair for account switching. The view calls login, and the presenter answers with
 * showLoginSucceed or showLoginError. After a successful login the view calls getUserConfig, which
 * is answered by showConfig or showConfigError. The account and password are carried through every
 * step so the view can retry or store them.
 */
package ming.iatavip.nuanjie.activity.login

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.LoginResponse

object SwitchAccountContract {

    interface Presenter : BasePresenter<View> {
        fun login(requestBodyString: String, account: String, password: String)


        /**
         * The loginBean passed here reappears as the first argument of showConfig.
         */
        fun getUserConfig(
            loginBean: LoginResponse?, account: String, pwd: String
        )
    }

    interface View : BaseView {

        fun showLoginSucceed(resBean: BaseResponse<LoginResponse>?, account: String, password: String)
        fun showLoginError()

        fun showConfig(
            loginBean: LoginResponse?,
            resBean: BaseResponse<UserConfigResponse>?,
            account: String, password: String
        )

        fun showConfigError()
    }

}
