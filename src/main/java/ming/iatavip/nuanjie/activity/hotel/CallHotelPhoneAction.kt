package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.utils.AppUtil

internal class CallHotelPhoneAction(private val activity: HotelDetailSynopsisActivity) : () -> Unit {

    override fun invoke() {
        // Reads the phone when tapped, so it uses whatever info the activity holds then.
        val phone = activity.mHotelSyDetail?.hotel_phone
        // Several numbers are separated by "/": dial only the first one
        if (phone?.contains("/") ?: false) {
            // For "123/456" only "123" is dialled.
            AppUtil.callPhone(activity, phone?.split("/")?.get(0))
        } else {
            AppUtil.callPhone(activity, phone)
        }
    }
}
