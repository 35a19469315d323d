/*
 * Declares the calls between the payee list screen and its presenter. The presenter takes a page
 * request, and the view receives either the page or a signal to stop refreshing.
 */
package ming.iatavip.nuanjie.activity.reimbursement

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.reimbursement.MyPayeeResponse

object MyPayeeContract {
    interface View : BaseView {
        fun getPayeeList(it: MyPayeeResponse?)

        fun finishRefresh()
    }

    interface Presenter : BasePresenter<View> {
        fun getPayeeList(pageNum: Int, pageSize: Int)
    }
}
