/*
 * Presenter for the coupon list screen, adding nothing to BasePresenterImpl.
 */
package ming.iatavip.nuanjie.activity.coupon

import ming.iatavip.nuanjie.base.BasePresenterImpl

class CouponListPresenter : BasePresenterImpl<CouponListContract.View>(),CouponListContract.Presenter {
}
