/*
 * Holds one trip insurance option as Gson-mapped fields that can be passed whole because it is
 * Serializable. Every field is a nullable var defaulting to an empty string, false, zero or an
 * empty list. The effective_days key lands in _effective_days and is read through
 * getEffective_days.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TripInsuranceInfo(
        var type:String?  = "",
        var price:String?  = "",
        var insurance_name:String?  = "",
        var insurance_simplify_note: String? = "",
        var buyer_notice: String? = "",
        var insurance_terms: String? = "",
        var insurance_code: String? = "",
        var desc: String? = "",
        @SerializedName("effective_days")
        var _effective_days: String? = "",
        var isChecked: Boolean? = false,
        var count: Int? = 0,
        var insurance_product_type_name: String? = "",
        var desc_content_list: ArrayList<String>? = ArrayList(),
        var insurance_recommend: String? = ""
):Serializable{
        // Falls back to "1" when the server sent no effective_days
        fun getEffective_days(): String {
                // Only null maps to "1"; an empty string, including the constructor default, is
                // returned unchanged.
                return _effective_days?:"1"
        }
}
