/*
 * Contract between the bus ticket screen and its presenter: the view submits the form fields
 * through applyBusTicket and gets showSucceedData back on acceptance.
 */
package ming.iatavip.nuanjie.activity.bus

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object BusTicketContract {
    interface Presenter : BasePresenter<View> {
        fun applyBusTicket(from_city: String, to_city: String, from_date: String, number_of_bus: String, telephone: String,
                           member_id: String, is_need_car: Boolean)
    }

    interface View : BaseView {
        fun showSucceedData()
    }
}
