/*
 * Groups a room type with its high-season and low-season prices, all kept as strings.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelPriceShowInfo(
        val room_type:String? = "",
        val high_season_price:String? = "",
        val low_season_price:String? = ""
)
