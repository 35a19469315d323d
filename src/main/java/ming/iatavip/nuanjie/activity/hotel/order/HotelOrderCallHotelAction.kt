/*
 * Reads orderInfo from the held details activity on every invoke, so it dials the order the screen
 * holds at tap time; the dialling itself happens in AppUtil.callPhone.
 */
package ming.iatavip.nuanjie.activity.hotel.order

import ming.iatavip.nuanjie.utils.AppUtil

/**
 * 拨打酒店电话，含多个号码时拨打第一个
 */
internal class HotelOrderCallHotelAction(val activity: HotelOrderDetailsActivity) : (() -> Unit) {
    override fun invoke() {
        // Numbers separated by "/" are split and only the first is dialled, e.g. "123/456" dials
        // "123"; a null phone is passed through unchanged.
        if (activity.orderInfo?.hotel_phone?.contains("/") == true){
            AppUtil.callPhone(activity, activity.orderInfo?.hotel_phone?.split("/")?.get(0))
        }else{
            AppUtil.callPhone(activity, activity.orderInfo?.hotel_phone)
        }
    }
}
