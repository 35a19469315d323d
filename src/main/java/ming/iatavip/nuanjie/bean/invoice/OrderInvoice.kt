/*
 * Describes one invoice record as string fields plus two string lists, and can be written with
 * Java serialization.
 */
package ming.iatavip.nuanjie.bean.invoice

import java.io.Serializable

/**
 * Defaults apply only when an argument is omitted, so an explicit null can still reach any
 * property.
 */
data class OrderInvoice(
        val apply_status:String? = "",
        val apply_status_name:String? = "",
        val apply_time:String? = "",
        val file_name :String? = "",
        val file_path :String? = "",
        val file_path_list:ArrayList<String>? = arrayListOf(),
        val id :String? = "",
        val person_name_list:ArrayList<String>? = arrayListOf()
):Serializable
