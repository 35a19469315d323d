/*
 * Holds booking fields as nullable strings and lists, which together carry passengers, applicants
 * and insurance entries.
 */
package ming.iatavip.nuanjie.bean

/**
 * Every field defaults to an empty string or empty list, but the types stay nullable, so callers
 * must still handle null.
 */
data class TrainReserveResponse(
    val service_price: String? = "",
    val contacts_name: String? = "",
    val contacts_phone: String? = "",
    val apply_detail_id: String? = "",
    val project_id: String? = "",
    val project_name: String? = "",
    val delivery_remark: String? = "",
    val force_purchase_insurance: String? = "",
    val passenger_list: ArrayList<Any>? = ArrayList(),
    val apply_passenger_list: ArrayList<ApplyPassengerListBean>? = ArrayList(),
    val insurance_list: ArrayList<InsuranceBean>? = ArrayList()
)
