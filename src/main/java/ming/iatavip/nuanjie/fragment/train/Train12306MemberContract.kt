/*
 * Pairs a presenter that requests a passenger list by member, account name and travel type with a
 * view that receives either that list or a secret code and cause.
 */
package ming.iatavip.nuanjie.fragment.train

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerResponse

object Train12306MemberContract {
    interface Presenter : BasePresenter<View> {
        fun getMemberList(member_id: String, account_name: String, travel_type: Int)
    }

    interface View : BaseView {
        fun setMemberList(it: Common12306PassengerResponse?)
        fun goToControl(secret_code: String, cause: String)
    }
}
