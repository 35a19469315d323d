/*
 * Declares the invoice header screen's contract: the view receives the header data, and the
 * presenter loads it for a company id.
 */
package ming.iatavip.nuanjie.activity.invoice

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementResponse

object InvoiceRiseManagementContract {
    interface View : BaseView {
        fun showInvoiceHeader(info: InvoiceRiseManagementResponse?)
    }
    interface Presenter : BasePresenter<View> {
        fun getInvoiceHeader(company_id:String)
    }
}
