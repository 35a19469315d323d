/*
 * Pairs a presenter that fetches departments for a member id with a view that receives the
 * response, which may be null.
 */
package ming.iatavip.nuanjie.activity.common

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.common.DepartmentResponse

object DepartmentContract {

    interface Presenter : BasePresenter<View> {

        fun getDepartment(memberId:String)
    }

    interface View : BaseView {

        fun showResult(response:DepartmentResponse?)
    }
}
