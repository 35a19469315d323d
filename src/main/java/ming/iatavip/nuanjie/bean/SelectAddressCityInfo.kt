/*
 * Pairs a code and name with a list of cities and a nullable selection flag.
 */
package ming.iatavip.nuanjie.bean

data class SelectAddressCityInfo(
    val code: String? = "",
    val name: String? = "",
    var isSelect: Boolean? = false,
    val cityList: ArrayList<CityInfo>? = arrayListOf()
)
