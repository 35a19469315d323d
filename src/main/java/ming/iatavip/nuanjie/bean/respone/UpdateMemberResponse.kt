/*
 * Holds a certificate_uuid, a non-null status defaulting to false, and a list of older uuids.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

data class UpdateMemberResponse(
        val certificate_uuid:String? = "",
        val status:Boolean = false,
        val old_certificate_uuid:ArrayList<String>? = ArrayList()

):Serializable
