/*
 * Holds one insurance product mapped by Gson, which is Serializable, with getters that turn null
 * price and selection into defaults.
 */
package ming.iatavip.nuanjie.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsuranceBean(
    val insurance_id: String? = "",
    val insurance_name: String? = "",
    val insurance_simplify_note: String?="",
    val buyer_notice: String?="",
    val insurance_terms: String?="",
    val insurance_num:Int?=0,
    val insurance_no:String?="",
    val insurance_note:String?="",
    @SerializedName("insurance_price")
    private val _insurance_price: String? = "",
    val insurance_url: String? = "",
    val insurance_pdf_url: String? = "",

    @SerializedName("isselect")
    var _isselect: Boolean?=false):Serializable{

    /**
     * If the JSON sends "insurance_price": null, this reads "0.00".
     */
    val insurance_price get() = _insurance_price?:"0.00"
    /**
     * A null flag counts as not selected.
     */
    val isselect get() = _isselect?:false
}
