/*
 * Wraps a list of HotelStandards, defaulting to an empty list when omitted.
 */
package ming.iatavip.nuanjie.bean.respone

data class HotelStandardsInfo(
    val hotel_standard_list: ArrayList<HotelStandards>? = ArrayList()
)
