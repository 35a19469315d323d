/*
 * Presenter for the coupon list screen, adding nothing beyond what BasePresenterImpl supplies.
 */
package ming.iatavip.nuanjie.activity.discountcoupon

import ming.iatavip.nuanjie.base.BasePresenterImpl

class HotelDisCountCouponListPresenter: BasePresenterImpl<HotelDisCountCouponListContract.View>(), HotelDisCountCouponListContract.Presenter{

}
