/*
 * Contract for the coupon list screen; neither interface adds members to its base.
 */
package ming.iatavip.nuanjie.activity.coupon

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object CouponListContract {


    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View> {

    }
}
