package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 区县 下面的所有地区
 */
@Parcelize
data class HotelLoadInfo(
        val type: String? = "",
        val type_id: String? = "",
        val poi_list: ArrayList<POIInfo>? = arrayListOf()
) : Parcelable
