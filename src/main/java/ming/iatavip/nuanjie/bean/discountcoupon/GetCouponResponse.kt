/*
 * Groups five nullable text fields (btn, content, data, subheading, title), each defaulting to an
 * empty string.
 */
package ming.iatavip.nuanjie.bean.discountcoupon

data class GetCouponResponse(val btn :String? = "",val content :String? = "",val data :String? = "",val subheading :String? = "",val title :String? = "")
