/*
 * Holds one city record whose fourteen nullable properties each default to zero or an empty
 * string, so it can be built with no arguments.
 */
package ming.iatavip.nuanjie.bean.respone

data class HotCities(
    var trainSort: Int? = 0,
    val cityInitial: String? = "",
    val flag: String? = "",
    val cityPinyin: String? = "",
    var cityCode: String? = "",
    val hotelSort: Int? = 0,
    var cityCnname: String? = "",
    val trainHot: Int? = 0,
    var cityId: String? = "",
    val sort: Int? = 0,
    val cityEnname: String? = "",
    val countryCode: String? = "",
    val hotelHot: Int? = 0,
    val lastUpdateTime: String? = ""
)
