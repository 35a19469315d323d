/*
 * Defines the cost-center screen contract: the presenter fetches cost centers for a member id, and
 * the view receives the possibly null response.
 */
package ming.iatavip.nuanjie.activity.common

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.common.CostCenterResponse

object CostCenterContract {

    interface Presenter : BasePresenter<View> {
        fun getCostCenter(memberId: String)
    }

    interface View : BaseView {
        fun showResult(response: CostCenterResponse?)
    }
}
