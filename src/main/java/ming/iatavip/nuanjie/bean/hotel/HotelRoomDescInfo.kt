package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One name/value property of a room, e.g. area or floor. */
@Parcelize
data class HotelRoomDescInfo(
    val name: String? = "",
    val value: String? = ""
) : Parcelable
