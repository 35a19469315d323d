/*
 * Pairs a presenter that requests members by contact member id, privacy flag and business type
 * with a view that receives the resulting member list.
 */
package ming.iatavip.nuanjie.fragment.train

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.respone.MemberListResponse

object TrainAppMemberContract {
    interface Presenter : BasePresenter<View> {
        fun getMemberList(contact_member_id: String, is_private: Boolean, business_type: String)
    }

    interface View : BaseView {
        fun setMemberList(it: MemberListResponse?)
    }
}
