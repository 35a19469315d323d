/*
 * Holds one car level group with its price fields, nested CarListNewInfo entries and a mutable
 * selection flag.
 */
package ming.iatavip.nuanjie.bean.car

data class CarListNewOutInfo(
    var require_level_name: String? = "",
    var require_level: String? = "",
    var estimate_price: String? = "",
    var car_num: String? = "",
    var isSelect: Boolean = false,
    var above_proof: String? = "",
    var car_estimate_price_bean_list: ArrayList<CarListNewInfo>? = ArrayList()
)
