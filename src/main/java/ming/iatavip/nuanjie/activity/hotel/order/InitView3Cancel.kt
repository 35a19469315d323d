package ming.iatavip.nuanjie.activity.hotel.order

/**
 * 取消订单
 */
internal class InitView3Cancel(val activity: HotelOrderDetailsActivity):(() -> Unit){
    override fun invoke() {
        // A missing order or order_id sends an empty string to cancelOrder.
        activity.mPresenter?.cancelOrder(activity.orderInfo?.order_id?:"")
    }
}
