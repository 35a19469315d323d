/*
 * Declares the contract between the international flight list view and its presenter. The
 * presenter takes search parameters and answers through either showResult or showError with a code
 * and a message.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.InternationFlightResponse
import ming.iatavip.nuanjie.bean.InternationListParameter

object InternationPlanListContract {

    interface View : BaseView {

        fun showResult(response: InternationFlightResponse)

        fun showError(code: String, msg: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getInternationFlight(info: InternationListParameter)
    }
}
