/*
 * Reuses HotelListAdapter on a new copy of the list, which is empty when null. Its three-argument
 * click is reduced to hotel_id and hotel_uuid, with "" standing in for nulls.
 */
package ming.iatavip.nuanjie.adapter.hotel

import ming.iatavip.nuanjie.bean.hotel.HotelListInfo

class HotelHomeCollectInAdapter(data: List<HotelListInfo>? = ArrayList(), val onclick: (String, String) -> Unit) : HotelListAdapter(ArrayList(data ?: ArrayList()), { hotelListbean: HotelListInfo, str: String, referTag: String ->
    onclick(hotelListbean.hotel_id ?: "", hotelListbean.hotel_uuid ?: "")
})
