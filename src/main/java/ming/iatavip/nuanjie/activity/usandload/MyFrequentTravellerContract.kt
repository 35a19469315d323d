/*
 * Declares both sides of the frequent-traveller screen: the presenter loads the member list, and
 * the view receives it through showData, where null is shown as an empty list.
 */
package ming.iatavip.nuanjie.activity.usandload

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

/**
 * 我的常旅客
 */
object MyFrequentTravellerContract {
    interface View : BaseView {
        fun showData(response: ArrayList<CommonPassengerBookInfo>?)

    }

    interface Presenter : BasePresenter<View> {
        fun getMemberListNew(
            contact_member_id: String, is_private: Boolean, from: String, source: String? = ""
        )
    }
}
