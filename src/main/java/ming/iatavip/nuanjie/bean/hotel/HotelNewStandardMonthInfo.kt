/*
 * Holds one season record for a city level: high and low season month text, price display entries,
 * and month lists in two shapes.
 */
package ming.iatavip.nuanjie.bean.hotel

import java.util.ArrayList
import java.util.HashMap

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class HotelNewStandardMonthInfo(
    val city_level: String? = "",
    val high_season_month: String? = "",
    val low_season_month: String? = "",
    var price_show: ArrayList<HotelPriceShowInfo>? = arrayListOf(),
    var high_season_month_v1: HashMap<String,ArrayList<Int>>? = hashMapOf(),
    var high_season_month_array: ArrayList<HotelMonthInfo> = arrayListOf() ,
)
