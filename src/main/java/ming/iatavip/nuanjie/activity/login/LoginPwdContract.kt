/*
 * Declares the view and presenter interfaces for login. The presenter runs password login, code
 * sending and user-config requests, and the view gets each outcome as a success or error callback.
 * showConfig carries the account and password back unchanged, so the view has them alongside the
 * config response.
 */
package ming.iatavip.nuanjie.activity.login

import android.content.Context
import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.LoginResponse

object LoginPwdContract {
    interface View : BaseView {
        fun showConfigError() //获取用户配置信息失败
        fun showLoginError()
        fun sendSucceed()
        fun showLoginSucceed(resBean: BaseResponse<LoginResponse>?, loginType: Int)
        fun showConfig(loginBean: LoginResponse?, resBean: BaseResponse<UserConfigResponse>?, account: String, password: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getUserConfig(loginBean: LoginResponse?, account: String, pwd: String)
        fun login(loginType: Int,account: String,pwd: String,companyNumber: String,mContext:Context)
        fun sendLoginCode(phone:String,check_type:Int,request_type:String,check_code:String,company_number:String)
    }
}
