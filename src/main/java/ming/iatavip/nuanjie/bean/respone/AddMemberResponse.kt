/*
 * Carries a single common_passenger_id string, which defaults to empty but may be null.
 */
package ming.iatavip.nuanjie.bean.respone

data class AddMemberResponse(
val common_passenger_id: String? = ""

)
