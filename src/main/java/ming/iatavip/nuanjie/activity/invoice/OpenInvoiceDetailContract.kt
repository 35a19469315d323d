/*
 * Pairs a view and presenter interface that add no members to BaseView and BasePresenter.
 */
package ming.iatavip.nuanjie.activity.invoice

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object OpenInvoiceDetailContract {
    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
