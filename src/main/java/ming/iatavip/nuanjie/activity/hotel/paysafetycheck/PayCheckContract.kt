/*
 * Pairs the SMS-code presenter calls with the view callbacks they report to: both send calls
 * report through sendMonthDate, and a passed check reports through checkSucceed.
 */
package ming.iatavip.nuanjie.activity.hotel.paysafetycheck

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object PayCheckContract {

    interface Presenter : BasePresenter<View> {

        fun isSendMonthCode(phone: String, member_id: String)

        fun sendMonthCode(phone: String, member_id: String)

        fun checkMonthCode(phone: String, member_id: String, code: String)
    }

    interface View : BaseView {

        fun sendMonthDate(send_time: String)

        fun checkSucceed()
    }
}
