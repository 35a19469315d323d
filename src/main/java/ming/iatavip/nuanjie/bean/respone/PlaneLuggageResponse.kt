/*
 * Holds one luggage allowance entry as nullable string fields, each defaulting to an empty string,
 * and can be passed around as Serializable.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

data class PlaneLuggageResponse(

    var luggage_type: String? = "",
    var free_content_remark: String? = "",
    var over_load_content_remark: String? = "",
    var free_shipment: String? = "",
    var free_hand_luggage: String? = ""
) : Serializable
