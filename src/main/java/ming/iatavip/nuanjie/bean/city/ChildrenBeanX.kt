/*
 * Mutable child entry nested inside MyAreasResponse; every field is nullable and defaults to empty
 * or zero.
 */
package ming.iatavip.nuanjie.bean.city

data class ChildrenBeanX(
    var id: String? = "",
    var cityCnname: String? = "",
    var cityId: String? = "",
    var cityCode: String? = "",
    var is_hot: Int? = 0,
    var fullSpell: String? = ""
)
