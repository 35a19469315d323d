/*
 * Holds cabin, discount, price and mileage strings with matching control fields; Gson maps the
 * JSON key cabin to a private field.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

data class AirStandardsInfo(
    @SerializedName("cabin")private val _cabin: String? = "",
    val discount: String? = "",
    val price: String? = "",
    val mileage: String? = "",
    val cabin_control_type: String? = "",
    val discount_control_type: String? = "",
    val price_control_type: String? = "",
    val mileage_control: String? = ""
){
        /**
         * Returns an empty string when the cabin value is null.
         */
        fun getCabin(): String{
            return _cabin ?: ""
        }
}
