/*
 * Pairs each presenter request with its view callback: sendVerifyCode leads to sendCodeSuccess,
 * and checkPhone leads to checkPhoneSuccess.
 */
package ming.iatavip.nuanjie.activity.login

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object VerifyPhoneContract {
    interface View : BaseView {
        fun sendCodeSuccess()
        fun checkPhoneSuccess()
    }

    interface Presenter : BasePresenter<VerifyPhoneContract.View> {
        fun sendVerifyCode(phone : String)
        fun checkPhone(phone : String, code : String)
    }
}
