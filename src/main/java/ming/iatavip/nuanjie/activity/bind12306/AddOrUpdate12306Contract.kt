/*
 * Declares the presenter requests and view callbacks for adding, updating and deleting 12306
 * passengers and for checking a passenger list. The presenter reports results back only through
 * these View methods.
 */
package ming.iatavip.nuanjie.activity.bind12306

import android.content.Context
import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerInfo

object AddOrUpdate12306Contract {


    interface Presenter : BasePresenter<View> {
        fun addOrUpdateCommonPassenger(member_id: String, account_name: String, hanle_type: String, common_passenger_list: List<AddOrUpdatePassengerInfo>)
        fun delete12306Passenger(member_id: String, account_name: String, passenger_name: String, passenger_type: String, id_type: String, id_no: String)
        fun checkPassenger(mContext: Context, list: ArrayList<CheckOutPeopleInfo>)
    }

    interface View : BaseView {
        fun addOrUpdateSucceed(it: AddOrUpdatePassengerInfo)
        /**
         * Called for the ret_code that needs extra handling, with the server's secret_code and
         * message; the presenter passes an empty string for either when it is missing.
         */
        fun goToControl(secret_code: String, cause: String)
        fun deleteSucceed()
        fun showDialog(msg: String)
        fun checkResult(it: CheckOutPeopleInfo)
    }

}
