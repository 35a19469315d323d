/*
 * Holds the same fourteen city properties as HotCities, each nullable and defaulting to zero or an
 * empty string.
 */
package ming.iatavip.nuanjie.bean.respone

data class HotInfo(
    val trainSort: Int? = 0,
    val cityInitial: String? = "",
    val flag: String? = "",
    val cityPinyin: String? = "",
    val cityCode: String? = "",
    val hotelSort: Int? = 0,
    val cityCnname: String? = "",
    val trainHot: Int? = 0,
    val cityId: String? = "",
    val sort: Int? = 0,
    val cityEnname: String? = "",
    val countryCode: String? = "",
    val hotelHot: Int? = 0,
    val lastUpdateTime: String? = ""
)
