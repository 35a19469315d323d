/*
 * Declares the empty view and presenter interfaces that tie the coupon list activity to its
 * presenter.
 */
package ming.iatavip.nuanjie.activity.discountcoupon

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object HotelDisCountCouponListContract{

    interface View: BaseView{

    }

    interface Presenter: BasePresenter<View>{

    }
}
