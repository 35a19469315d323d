package ming.iatavip.nuanjie.bean.respone

/**
 * 机场信息.
 */
data class AirportInfo (
    val airport_id: String? = "",
    val airport_name: String? = "",
    val airport_name_pin_yin: String? = "",
    val airport_code: String? = "",
    val airport_name_en: String? = "",
    val airport_info_type: String? = "",
    val airport_distance: String? = ""
)
