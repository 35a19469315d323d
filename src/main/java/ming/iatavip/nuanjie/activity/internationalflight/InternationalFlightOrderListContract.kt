/*
 * Binds the order list screen to its presenter: the presenter takes page, limit, status filter and
 * is_domestic, and answers through orderSucceed on success or finishRefresh otherwise.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.FlightOrderListResponse

object InternationalFlightOrderListContract {
    interface View : BaseView{
        fun orderSucceed(it : FlightOrderListResponse?)

        fun finishRefresh()
    }

    interface Presenter : BasePresenter<View> {
        fun getOrderList(
                page: Int,
                limit: Int,
                select_status: String,
                is_domestic: String
        )
    }
}
