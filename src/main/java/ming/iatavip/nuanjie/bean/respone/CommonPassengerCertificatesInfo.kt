/*
 * Holds one certificate record of a common passenger, with nullable fields defaulting to empty
 * strings or false; it implements Serializable.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonPassengerCertificatesInfo(
        var uuid: String? = "",
        var common_passenger_id: String? = "",
        @SerializedName("certification_type")
        var _certification_type: String? = "",
        var certification_number: String? = "",
        var certification_name: String? = "",
        var certification_deadline: String? = "",
        var place_issue: String? = "",
        var place_issue_name: String? = "",
        var isSelectChinese: Boolean? = false,
        var isSelectEnglish: Boolean? = false,
        var member_name: String? = "",
        var member_english_name: String? = ""
): Serializable {

    /**
     * Returns the type, or an empty string when it is null.
     */
    fun getCertification_type():String{
        return _certification_type?:""
    }


}
