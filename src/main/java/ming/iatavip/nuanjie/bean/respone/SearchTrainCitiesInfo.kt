/*
 * Describes one city by its names, spellings, codes and country details; every field is nullable
 * and defaults to an empty string.
 */
package ming.iatavip.nuanjie.bean.respone

data class SearchTrainCitiesInfo(
    val cityShortSpell: String? = "",
    val cityName: String? = "",
    val cityCode: String? = "",
    val countryCode: String? = "",
    val citySpell: String? = "",
    val cityId: String? = "",
    val countryName: String? = "",
    val countryCodeThree: String? = "",
    val countryNameEn: String? = ""
)
