/*
 * Holds one identity document's type, name, number, deadline and place of issue for a common
 * passenger; every field defaults to an empty string.
 */
package ming.iatavip.nuanjie.bean.request

data class MemberPaperInfo(
    var certification_type: String? = "",
    var certification_name: String? = "",
    var certification_number: String? = "",
    var certification_deadline: String? = "",
    var place_issue: String? = "",
    var place_issue_name: String? = "",
    var common_passenger_id: String? = ""
)
