/*
 * Pairs the delete-passenger screen with its presenter. The presenter can load the passenger list
 * or delete one passenger identified by name, type and ID fields. The view receives the list, a
 * success signal, a redirect carrying a secret code and cause, or a message to show in a dialog.
 */
package ming.iatavip.nuanjie.activity.bind12306

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerInfo

object Delete12306AccountContract {

    interface Presenter : BasePresenter<View> {
        fun get12306PassengerList(
            member_id: String,
            account_name: String,
            travel_type: String
        )

        fun delete12306Passenger(
            member_id: String,
            account_name: String,
            passenger_name: String,
            passenger_type: String,
            id_type: String,
            id_no: String
        )
    }

    interface View : BaseView {
        /**
         * The list is mutable because the activity filters it in place.
         */
        fun setDataList(list: MutableList<Common12306PassengerInfo>)
        fun deleteSucceed()
        fun goToControl(secret_code: String, cause: String)
        fun showDialog(msg: String)
    }

}
