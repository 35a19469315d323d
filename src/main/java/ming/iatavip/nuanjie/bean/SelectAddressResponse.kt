/*
 * Wraps a list of city groups, defaulting to an empty list.
 */
package ming.iatavip.nuanjie.bean

data class SelectAddressResponse(
    val cityList: ArrayList<SelectAddressCityInfo>? = arrayListOf()
)
