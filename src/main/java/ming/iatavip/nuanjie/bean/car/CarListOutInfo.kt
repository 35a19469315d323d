/*
 * Groups CarListInfo entries under one type string with a mutable selection flag.
 */
package ming.iatavip.nuanjie.bean.car

data class CarListOutInfo(
    var type: String? = "",
    var isSelect: Boolean = false,
    var list: ArrayList<CarListInfo>? = ArrayList()
)
