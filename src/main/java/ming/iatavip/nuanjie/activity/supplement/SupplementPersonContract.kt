/*
 * Pairs the passenger-list request a presenter makes with the callback a view receives. is_private
 * defaults to false here, so callers that omit it send false.
 */
package ming.iatavip.nuanjie.activity.supplement

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.supplement.SupplementPersonResponse

object SupplementPersonContract {

    interface Presenter: BasePresenter<View> {

        fun getSupplementPerson(member_id: String,is_private: Boolean? = false,type: String,
                                out_reservation: String)

    }

    interface View: BaseView {

        fun getSupplementPerson(response: SupplementPersonResponse?)
    }

}
