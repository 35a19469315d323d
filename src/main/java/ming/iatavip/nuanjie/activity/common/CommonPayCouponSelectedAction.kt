/*
 * Stores the picked coupon in activity.selectCoupon, then calls selectCouponEnd once the field is
 * already set.
 */
package ming.iatavip.nuanjie.activity.common

import ming.iatavip.nuanjie.bean.coupon.respone.CouponListInfo

private class CommonPayCouponSelectedAction(
    private val activity: CommonPayActivity
) : (CouponListInfo) -> Unit {
    override fun invoke(p1: CouponListInfo) {
        activity.selectCoupon = p1
        activity.selectCouponEnd()
    }
}
