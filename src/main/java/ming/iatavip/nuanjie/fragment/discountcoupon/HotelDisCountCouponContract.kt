/*
 * Pairs a presenter that queries bound coupons by a status string with a view that receives either
 * the coupon list or an error signal.
 */
package ming.iatavip.nuanjie.fragment.discountcoupon

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo

object HotelDisCountCouponContract {

    interface Presenter : BasePresenter<View> {
        /**
         * The status string is passed unchanged to the network query.
         */
        fun queryBindCoupon(coupon_status:String)
    }

    interface View : BaseView {

        /**
         * A null list means the response carried no data.
         */
        fun showData(info: ArrayList<DisCountCouponListInfo>?)

        fun error()

    }

}
