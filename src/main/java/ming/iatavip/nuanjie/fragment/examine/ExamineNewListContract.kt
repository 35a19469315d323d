/*
 * Declares the list screen's view callbacks and the presenter requests that trigger them; each
 * request answers through one of the view methods.
 */
package ming.iatavip.nuanjie.fragment.examine

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.respone.ExamineDealListResponse

object ExamineNewListContract {
    interface View : BaseView {

        fun showApplyOrderList(response: ExamineDealListResponse?)

        /**
         * Called when loading the list fails, not when the server returns a non-success code.
         */
        fun error1()

        fun operationSucceed()

        fun deleteSucceed()

    }

    interface Presenter : BasePresenter<View> {

        fun getExamineDealList(key: String, pageIndex: String, approvalOrderFlag: String, approvalStatus: String)

        fun examineWaitDeal(handleId: String, status: String, remark: String, type: String)

        fun examineMyDeal(applyId: String, action: String, type: String)

        fun deleteApproval(apply_id: String)
    }
}
