/*
 * Links the all-business screen and its presenter: getRedirectUrl fetches the mall URL, which
 * comes back through showShopUrl.
 */
package ming.iatavip.nuanjie.activity.main

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object AllBusinessContract {

    interface Presenter: BasePresenter<View> {
        fun getRedirectUrl()
    }

    interface View : BaseView {
        fun showShopUrl(url: String)
    }
}
