/*
 * Groups nullable code, content and error strings, each defaulting to an empty string.
 */
package ming.iatavip.nuanjie.bean.discountcoupon

data class GetCouponResultResponse(val code :String? = "",val content :String? = "",val error :String? = "")
