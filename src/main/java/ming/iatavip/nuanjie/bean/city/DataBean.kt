/*
 * Wraps the list of MyAreasResponse entries, which defaults to an empty list.
 */
package ming.iatavip.nuanjie.bean.city

data class DataBean(
    var areas: ArrayList<MyAreasResponse>? = ArrayList()
)
