/*
 * Holds a Gson-mapped hotel service-fee response, and exposes the total show service price through
 * a getter that never returns null.
 */
package ming.iatavip.nuanjie.bean.hotel

import com.google.gson.annotations.SerializedName

/**
 * The JSON key show_service_price maps to a private field, so callers can read it only through
 * getShow_service_price.
 */
data class ServiceResponse(
    @SerializedName("show_service_price") private val _show_service_price: String? = "0.0",//服务费总额
    val show_service_price_commission: String? = "0.0",//提佣额
    val report_service_price: Any,//本服务费总额
    val collect_service_type: Any,
    val service_fee_collect_type: String? = "",
    val source_type: Any,
    val service_type: Any,
    val hotel_service_type: Any,
    val service_fee_collect_way: Any,
    val ticket_price: Any,
    val show_service_price_list: ArrayList<Any>,//用户展业服务费明细
    val report_service_price_list: ArrayList<Any>,//本服务费明细
    val report_service_price_commission: Any//本提佣额
) {
    fun getShow_service_price(): String {
        // A null value yields "0.00", which differs from the constructor default of "0.0".
        return _show_service_price ?: "0.00"
    }
}
