/*
 * Wraps the trip entry list; the list is nullable but defaults to an empty list.
 */
package ming.iatavip.nuanjie.bean

data class MyTripResponse(val business_travel_infos: ArrayList<MyTripInfo>? = arrayListOf())
