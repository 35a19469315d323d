/*
 * Holds a nullable coupon list and count, defaulting to an empty list and zero.
 */
package ming.iatavip.nuanjie.bean.coupon.respone

import java.util.ArrayList

data class CouponResponse(
        val coupon_deatil_info_list: ArrayList<CouponListInfo>? = arrayListOf(),
        val count: Int? = 0)
