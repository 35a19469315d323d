/*
 * Pairs the passenger confirmation screen with its presenter: the view sends a JSON body through
 * setConfirmPassenger, and the result returns through getConfirmPassenger.
 */
package ming.iatavip.nuanjie.activity.train.member

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse

object Train12306MemberContract {
    interface Presenter : BasePresenter<View> {
        fun setConfirmPassenger(requestBody: String)

    }

    interface View : BaseView {
        fun getConfirmPassenger(response : ChooseMemberResponse?)

    }
}
