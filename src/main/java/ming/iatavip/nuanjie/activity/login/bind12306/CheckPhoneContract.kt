/*
 * Declares the calls between the phone-check screen and its presenter: one request to clear the
 * risk state, and one callback when that succeeds.
 */
package ming.iatavip.nuanjie.activity.login.bind12306

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object CheckPhoneContract {
    interface Presenter: BasePresenter<View> {
        fun removeRisk(validate_type : String, validate_code: String, secret_code : String)
    }
    interface View: BaseView {
        fun removeRiskSucceed()
    }
}
