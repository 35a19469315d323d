/*
 * Links the car order detail screen and its presenter. The presenter loads an order, optionally
 * with a loading flag, and cancels orders. It reports back through showOrderDetail and
 * cancelSucceed.
 */
package ming.iatavip.nuanjie.activity.newcar

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse

object CarOrderDetailContract {
    interface View : BaseView {
        fun showOrderDetail(response: CarOrderDetailResponse?)

        fun cancelSucceed()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * order_id may be null and is forwarded unchanged to the request.
         */
        fun getCarOrderDetail(order_id: String?, member_id: String, isShowLoading: Boolean)

        fun carOrderCancel(order_id: String, cancel_reason: String)
    }
}
