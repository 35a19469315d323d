/*
 * Defines what a screen and its presenter exchange. The presenter offers three requests, and the
 * view receives their results through openSucceed, showInvoiceHint and showPeople.
 */
package ming.iatavip.nuanjie.activity.invoice

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.invoice.BatchOpenInvoiceParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintResponse
import ming.iatavip.nuanjie.bean.invoice.TravelerListForOrderResponse
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter

object OperationInvoiceNewContract {
    interface View : BaseView {
        fun openSucceed()
        /**
         * info may be null, because the presenter forwards the response data even when it is
         * absent.
         */
        fun showInvoiceHint(info: InvoiceHintResponse?)
        fun showPeople(info: TravelerListForOrderResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getInvoiceHint(parameter: InvoiceHintParameter)
        fun applyInvoiceByListOrder(parameter: BatchOpenInvoiceParameter)
        fun getOpenInvoicePeople(mTravelerListParameter: TravelerListParameter)
    }
}
