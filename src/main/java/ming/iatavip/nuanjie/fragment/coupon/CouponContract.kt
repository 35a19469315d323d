/*
 * Defines the coupon screen's contract: the presenter's queryBindCoupon takes a request, and the
 * view gets a possibly null CouponResponse through showData or has error() called.
 */
package ming.iatavip.nuanjie.fragment.coupon

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.coupon.request.CouponRequestBean
import ming.iatavip.nuanjie.bean.coupon.respone.CouponResponse

object CouponContract {


    interface View : BaseView {
        fun showData(info: CouponResponse?)
        fun error()
    }

    interface Presenter : BasePresenter<View> {
        fun queryBindCoupon(item: CouponRequestBean)
    }
}
