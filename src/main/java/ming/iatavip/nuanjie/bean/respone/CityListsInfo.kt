/*
 * Holds one city record; every field is a nullable string defaulting to empty, so a value can
 * still be null if explicitly set.
 */
package ming.iatavip.nuanjie.bean.respone

data class CityListsInfo(
        val continent: String? = "",
        val cityInitial: String? = "",
        val cityPinyin: String? = "",
        val cityCode: String? = "",
        val countryCode: String? = "",
        val cityCnname: String? = "",
        val cityId: String? = "",
        val cityEnname: String? = "",
        val lastUpdateTime: String? = "",
        val cityRank: String? = "",
        val flag: String? = "")
