/*
 * Declares the invoice record screen's contract: the view receives one page of results or an
 * error, and the presenter fetches a page by number.
 */
package ming.iatavip.nuanjie.activity.invoice

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.invoice.MyMakeInvoiceResponse

object InvoiceRecordContract {
    interface View : BaseView {
        fun showResponse(response: MyMakeInvoiceResponse?)
        fun error()
    }

    interface Presenter : BasePresenter<InvoiceRecordContract.View> {
        fun myMakeInvoice(page_num:String)
    }
}
