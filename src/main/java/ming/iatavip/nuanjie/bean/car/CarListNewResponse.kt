/*
 * Wraps car level groups, an optional fixed-price group and a price remark.
 */
package ming.iatavip.nuanjie.bean.car

data class CarListNewResponse(
    val icar_type_info_bean_list: ArrayList<CarListNewOutInfo>? = ArrayList(),
    var fixed_price_bean: CarListNewOutInfo? = null,
    var price_cost_remark: String? = "",
)
