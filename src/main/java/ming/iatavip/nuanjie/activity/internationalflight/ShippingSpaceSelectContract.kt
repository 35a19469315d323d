/*
 * Declares the view and presenter interfaces for ShippingSpaceSelectActivity; neither adds
 * anything to its base type.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object ShippingSpaceSelectContract {

    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View> {

    }

}
