/*
 * Groups chosen certificate ids and common passengers into one Serializable object; both lists
 * default to empty but stay nullable.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

data class ChooseMemberResponse(
        var confirm_certificate_ids: ArrayList<String>? = arrayListOf(),
        var select_common_passenger: ArrayList<Common12306Passengers>? = arrayListOf()
) : Serializable
