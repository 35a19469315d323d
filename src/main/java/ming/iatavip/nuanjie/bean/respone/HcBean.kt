/*
 * Carries ticket, change, upgrade, other and service fees as strings, each in a plain, chd_ and
 * inf_ variant, together with passenger_num and hc_description.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

/**
 * Every field is a nullable String defaulting to empty, so amounts, even passenger_num, must be
 * parsed before any arithmetic.
 */
data class HcBean(
    val ticket_price: String? = "",
    val chd_ticket_price: String? = "",
    val inf_ticket_price: String? = "",
    val change_fee: String? = "",//	改签费
    val chd_change_fee: String? = "",//	改签费
    val inf_change_fee: String? = "",//	改签费
    val upgrade_fee: String? = "",//	升舱费
    val chd_upgrade_fee: String? = "",//	升舱费
    val inf_upgrade_fee: String? = "",//	升舱费
    val other_price: String? = "",//	其它费用（杂项费）
    val chd_other_price: String? = "",//	其它费用（杂项费）
    val inf_other_price: String? = "",//	其它费用（杂项费）
    val hc_description: String? = "",
    val passenger_num: String? = "",
    val adt_service_price: String? = "",
    val chd_service_price: String? = "",
    val inf_service_price: String? = ""
) : Serializable
