/*
 * Holds nineteen mutable, nullable request fields as one Serializable value, with equals,
 * hashCode, copy and toString generated from all of them.
 */
package ming.iatavip.nuanjie.bean.request

import java.io.Serializable

/**
 * Strings default to empty and Booleans to false, but passenger_member_ids defaults to null and
 * needs a null check before use.
 */
data class PlaneSearchRequestBean(
    var flight_type: String? = "",
    var dpt_city: String? = "",
    var arr_city: String? = "",
    var dpt_date: String? = "",
    var return_date: String? = "",
    var is_direct: String? = "",
    var airline: String? = "",
    var member_id: String? = "",
    var channel: String? = "",
    var base_cabin_type: String? = "",
    var get_cabin_type: String? = "",
    var current_price: String? = "",
    var change_cabin: String? = "",
    var change_price: String? = "",
    var change_is_agreement: Boolean? = false,
    var is_procurement: Boolean? = false,
    var is_private: Boolean? = false,
    var passenger_member_ids: ArrayList<String>? = null,
    var order_id: String? = ""
) : Serializable
