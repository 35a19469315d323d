/*
 * Pairs a view that receives a page of points data or an error signal with a presenter that
 * requests pages by number, size and type.
 */
package ming.iatavip.nuanjie.fragment.integral

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.integral.IntegralListResponse

object IntegralMallContract {
    interface View : BaseView {
        fun showData(response: IntegralListResponse?)

        fun showError()
    }

    interface Presenter : BasePresenter<View> {
        fun getIntegralList(page_num: String, page_size: String, integral_type: String)
    }
}
