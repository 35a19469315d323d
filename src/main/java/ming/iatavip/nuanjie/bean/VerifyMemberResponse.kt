/*
 * Pairs a passenger name with an ID number, both nullable strings that default to empty.
 */
package ming.iatavip.nuanjie.bean

data class VerifyMemberResponse
    (val passenger_name: String? = "",
     val id_no: String? = "")
