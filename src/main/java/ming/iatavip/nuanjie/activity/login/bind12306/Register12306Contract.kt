/*
 * Pairs the registration screen with its presenter. The presenter takes the ten registration
 * fields and can report back through one of three view calls: success, a verification step
 * carrying a secret code and reason, or a message for a dialog.
 */
package ming.iatavip.nuanjie.activity.login.bind12306

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object Register12306Contract {
    interface View : BaseView {
        fun goToControl(secret_code: String, cause: String)

        fun registerSucceed(account_name: String, account_pwd: String)

        fun showDialog(msg: String)

    }

    interface Presenter : BasePresenter<View> {

        /**
         * email defaults to an empty string when a caller leaves it out.
         */
        fun register12306(
                passenger_name: String,
                id_type: String,
                id_no: String,
                phone: String,
                passenger_type: String,
                country_code: String,
                account_name: String,
                account_pwd: String,
                member_id: String,
                email: String? = ""
        )

    }
}
