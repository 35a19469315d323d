/*
 * Wraps the list of promoted entries, which is an empty list when the constructor is called
 * without one.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelPromoteResponse(
        val promote_hotel_list:List<HotelPromoteInfo>? = ArrayList()
)
