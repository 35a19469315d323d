/*
 * Holds one coupon record as plain values. Every property except isSelect is a nullable String
 * that defaults to an empty string, so callers must handle both null and empty text, including for
 * the amount and time properties.
 */
package ming.iatavip.nuanjie.bean.coupon.respone

/**
 * Defaults apply only to constructor arguments that are left out, so a null passed in stays null.
 * The mutable isSelect is part of equals, hashCode and copy, so changing it changes equality.
 */
data class CouponListInfo(
    val id: String? = "",
    val coupon_id: String? = "",
    val coupon_name_in: String? = "",
    val coupon_name_out: String? = "",
    val coupon_products: String? = "",
    val coupon_code: String? = "",
    val coupon_amount: String? = "",
    val status: String? = "",
    val expiration_start: String? = "",
    val expiration_end: String? = "",
    val recipient_user_id: String? = "",
    val recipient_user: String? = "",
    val recipient_company_id: String? = "",
    val recipient_company: String? = "",
    val order_no: String? = "",
    val use_time: String? = "",
    val grantor_id: String? = "",
    val grantor: String? = "",
    val grant_time: String? = "",
    val remark: String? = "",
    val created_by: String? = "",
    val created_time: String? = "",
    val updated_by: String? = "",
    val updated_time: String? = "",
    val del_flag: String? = "",
    val coupon_products_name: String? = "",
    val threshold_name: String? = "",
    val rules: String? = "",
    val suitable:String? = "",
    var isSelect:Boolean = false
)
