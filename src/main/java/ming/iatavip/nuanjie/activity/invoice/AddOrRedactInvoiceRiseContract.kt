/*
 * MVP contract for saving or deleting an invoice header; both actions report success through the
 * view's one callback.
 */
package ming.iatavip.nuanjie.activity.invoice

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object AddOrRedactInvoiceRiseContract {
    interface View : BaseView {
       fun addOrRedactOrDeleteSucceed()
    }

    interface Presenter : BasePresenter<View> {
       /**
        * The nine fields go to the server as strings in this order, and implementations receive
        * them by position, not by name.
        */
       fun saveInvoiceHeader(
               id: String,
               ticket_type: String,
                create_type: String,
                title: String,
                identify_number: String,
                bank: String,
                bank_number: String,
                address: String,
                phone: String)
        fun deleteInvoiceHeader(id:String)
    }

}
