/*
 * Presenter bound to OpenInvoiceDetailContract.View, with no behavior beyond BasePresenterImpl.
 */
package ming.iatavip.nuanjie.activity.invoice

import ming.iatavip.nuanjie.base.BasePresenterImpl

class OpenInvoiceDetailPresenter : BasePresenterImpl<OpenInvoiceDetailContract.View> (), OpenInvoiceDetailContract.Presenter {
}
