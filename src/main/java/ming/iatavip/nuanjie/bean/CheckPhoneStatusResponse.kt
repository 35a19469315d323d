/*
 * Wraps a passenger list, which defaults to empty rather than null.
 */
package ming.iatavip.nuanjie.bean

data class CheckPhoneStatusResponse(var passenger_list : ArrayList<CheckOutPeopleInfo>? = ArrayList())
