/*
 * One area entry that holds its own list of ChildrenBeanX; parent_id has no default, so every
 * constructor call must pass it.
 */
package ming.iatavip.nuanjie.bean.city

data class MyAreasResponse(
    var id: String? = "",
    var name: String? = "",
    var cityId: String? = "",
    var cityCode: String? = "",
    var parent_id: Int?,
    var is_hot: Int? = 0,
    var children: ArrayList<ChildrenBeanX>? = ArrayList()
)
