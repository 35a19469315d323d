/*
 * Opens an image preview dialog for the invoice's file path list; a null invoice passes a null
 * list to the fragment.
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.bean.invoice.OrderInvoice
import ming.iatavip.nuanjie.fragment.invoice.InvoiceImagePreviewFragment

class SetDataInvoiceAction(private val activity: TrainOrderDetailActivity) : ((OrderInvoice?) -> Unit) {

    override fun invoke(invoice: OrderInvoice?) {
        //显示 发票行程单
        val imagePreviewFragment = InvoiceImagePreviewFragment.newInstance(
                urlList = invoice?.file_path_list
        )
        val supportFragmentManager = activity.supportFragmentManager
        imagePreviewFragment.show(supportFragmentManager, "")
    }
}
