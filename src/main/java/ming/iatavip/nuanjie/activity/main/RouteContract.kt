/*
 * Defines the contract for the trip screen. The presenter loads trips for a member id and business
 * type, and the view receives either the response or an error.
 */
package ming.iatavip.nuanjie.activity.main

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.MyTripResponse

object RouteContract {
    interface View : BaseView {

        fun showResult(response: MyTripResponse?)

        fun showError()
    }

    interface Presenter : BasePresenter<View> {

        fun getMyTripsList(member_id: String, business_type: String)
    }
}
