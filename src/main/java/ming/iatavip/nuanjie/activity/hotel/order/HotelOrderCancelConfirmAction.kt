/*
 * When mPresenter is null the cancel is skipped and no request is sent.
 */
package ming.iatavip.nuanjie.activity.hotel.order

/**
 * 取消订单
 */
internal class HotelOrderCancelConfirmAction(val activity: HotelOrderDetailsActivity):(() -> Unit){
    override fun invoke() {
        // A missing order or order_id sends an empty string to cancelOrder.
        activity.mPresenter?.cancelOrder(activity.orderInfo?.order_id?:"")
    }
}
