/*
 * Pairs the passenger picker's presenter and view types; neither interface adds members.
 */
package ming.iatavip.nuanjie.activity.newcar

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object SelectPassengerContract {
    interface Presenter : BasePresenter<View>
    interface View : BaseView
}
