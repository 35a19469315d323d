/*
 * Holds one city's id, names and flags, all nullable with empty or false defaults.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HotelCityInfo(
    var city_id: String? = "",
    var city_name: String? = "",
    var city_pinyin: String? = "",
    var city_first_p: String? = "",
    var is_hot: String? = "",
    var isLocation: Boolean? = false,
    var isSelect: Boolean? = false
) : Parcelable
