package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 酒店的具体信息
 */
@Parcelize
data class HotelMessageInfo(

        var hotelName: String? = "",
        var openTime: String? = "",
        var fitmentTime: String? = "",
        var roomNumber: String? = "",
        var hotelPhone: String? = ""
) : Parcelable
