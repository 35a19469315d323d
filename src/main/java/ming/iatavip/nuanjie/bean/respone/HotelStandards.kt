/*
 * Describes one hotel cost standard: city level, high and low season prices and periods, control
 * type and status.
 */
package ming.iatavip.nuanjie.bean.respone

data class HotelStandards(
    val city_level: String? = "",
    val high_season_price: String? = "",
    val low_season_price: String? = "",
    val high_season: String? = "",
    val low_season: String? = "",
    val control_type: String? = "",
    val hotel_standard_set_status: Boolean? = false
)
