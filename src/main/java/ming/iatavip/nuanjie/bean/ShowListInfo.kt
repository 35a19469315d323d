/*
 * Groups trip entries under one date string, both defaulting to empty.
 */
package ming.iatavip.nuanjie.bean

data class ShowListInfo(var date: String? = "", var list: ArrayList<MyTripInfo>? = ArrayList())
