/*
 * Holds three non-null String properties, each defaulting to an empty string.
 */
package ming.iatavip.nuanjie.bean.coupon.respone

data class CouponOrderPayPrice(
    val pay_amount: String = "",
    val coupon_amount: String = "",
    val order_id: String = ""
)
