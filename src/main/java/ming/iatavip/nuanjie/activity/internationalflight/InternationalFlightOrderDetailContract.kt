/*
 * Pairs the order detail screen's view and presenter interfaces. Each of the presenter's three
 * requests reports success back through the matching View callback.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse

object InternationalFlightOrderDetailContract {
    interface View : BaseView {
        /**
         * Each callback takes a nullable argument, because the observers pass response data
         * through without checking it.
         */
        fun detailSucceed(it: PlaneOrderDetailResponse?)
        fun cancelSucceed(it: Any?)
        fun createExamineSucceed(it: Any?)
    }

    interface Presenter : BasePresenter<View> {
        fun getOrderDetail(order_no: String)
        fun cancelOrder(order_no: String)
        fun createExamineOrder(order_id: String)
    }
}
