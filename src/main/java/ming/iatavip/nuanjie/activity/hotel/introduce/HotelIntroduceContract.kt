/*
 * Declares empty view and presenter interfaces extending the base contracts here.
 */
package ming.iatavip.nuanjie.activity.hotel.introduce

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object HotelIntroduceContract {
    interface Presenter : BasePresenter<View> {

    }

    interface View : BaseView {

    }

}
