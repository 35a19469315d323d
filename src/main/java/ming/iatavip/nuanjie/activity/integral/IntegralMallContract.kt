/*
 * Pairs the points mall screen with its presenter: each Presenter request has one matching View
 * callback, getIntegralInfo feeding showAccountData and getRedirectUrl feeding showShopUrl.
 */
package ming.iatavip.nuanjie.activity.integral

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.integral.IntegralAccountResponse

object IntegralMallContract {
    interface View : BaseView {
        //get data
        fun showAccountData(response: IntegralAccountResponse?)

        //cash
        fun showShopUrl(url: String?)
    }

    interface Presenter : BasePresenter<View> {
        //get data
        fun getIntegralInfo()

        //cash
        fun getRedirectUrl()
    }
}
