/*
 * Declares the presenter and view pair for a hotel order detail screen: the view drives requests
 * by order id for the detail, cancellation, examine-order creation and unsubscribe info, and the
 * presenter reports back through the matching view callbacks.
 */
package ming.iatavip.nuanjie.activity.hotel.order

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelUnsubscribeInfo

object HotelOrderDetailContract {


    interface Presenter : BasePresenter<View> {
        /**
         * 获取酒店订单
         */
        fun getHotelOrderDetail(order_id: String)

        /**
         *  取消订单
         */
        fun cancelOrder(order_id: String)

        fun createExamineOrder(order_id: String)

        /**
         * 获取退订信息
         */
        fun getUnHotelDetail(order_id: String)
    }

    interface View : BaseView {

        fun showData(data: HotelOrderDetailResponse)

        fun onCancelSucceed()

        /**
         * Receives the response as it arrived, possibly null, with no success-code check made
         * beforehand.
         */
        fun onExamineSucceed(resBean: BaseResponse<Any>?)

        fun setUnHotelDetailList(list: ArrayList<HotelUnsubscribeInfo>)

    }
}
