/*
 * Holds one search suggestion entry with its city, country, coordinates and price, most names
 * paired with a _cn variant.
 */
package ming.iatavip.nuanjie.bean.hotel

/**
 * Every field is a nullable String defaulting to empty, including lng, lat and low_price.
 */
data class InternationalHotelSuggestInfo(
    val type: String? = "",
    val name: String? = "",
    val id: String? = "",
    val desc: String? = "",
    val name_cn: String? = "",
    val address: String? = "",
    val address_cn: String? = "",

    val city_id: String? = "",
    val city_code: String? = "",
    val city_name: String? = "",
    val city_name_cn: String? = "",

    val country_id: String? = "",
    val country_code: String? = "",
    val country_name: String? = "",
    val country_name_cn: String? = "",

    val lng: String? = "",
    val lat: String? = "",
    val low_price: String? = "",
    val price_desc: String? = ""
)
