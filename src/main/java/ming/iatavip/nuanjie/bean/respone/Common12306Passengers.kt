/*
 * Holds one passenger entry as nullable strings defaulting to empty, and implements Serializable
 * for Java serialization.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

data class Common12306Passengers(
        var passenger_name: String? = "",
        var id_no: String? = "",
        var id_type: String? = "",
        var phone: String? = "",
        var passenger_type: String? = "",
        var member_id: String? = ""
): Serializable
