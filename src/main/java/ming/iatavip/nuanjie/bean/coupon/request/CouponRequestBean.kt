package ming.iatavip.nuanjie.bean.coupon.request

/** Coupon list query, sent whole as JSON; an unset coupon_products is left out (all products). */
data class CouponRequestBean(
    var page: String? = null,
    var limit: String? = null,
    var status: String? = null,
    var coupon_products: String? = null
)
