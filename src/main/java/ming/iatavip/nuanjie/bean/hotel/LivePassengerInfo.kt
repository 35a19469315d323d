/*
 * Holds one member's contact, trip-user, approval, department, cost-center and room details; every
 * field, including isOut and roomSeq, is a nullable String defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.hotel

data class LivePassengerInfo(
    val memberId: String? = "",
    val memberName: String? = "",
    val memberPhone: String? = "",
    val tripUserId: String? = "",
    val approvalNumber: String? = "",
    val departId: String? = "",
    val departName: String? = "",
    val costCenterId: String? = "",
    val costCenterName: String? = "",
    val isOut: String? = "",
    val roomSeq: String? = ""
)
