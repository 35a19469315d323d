/*
 * Shows a dialog listing the order numbers behind an invoice and opens the matching order detail
 * screen when one is tapped. The list and order type come from newInstance and feed
 * InvoiceDetailOrderAdapter, whose click callback receives the tapped number. The callback tests
 * plane, train, hotel and car in that fixed order. Each test checks the order type label or a
 * letter in the number, and the first match wins.
 */
package ming.iatavip.nuanjie.fragment.invoice

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.activity.newcar.CarOrderDetailActivity
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity
import ming.iatavip.nuanjie.activity.train.TrainOrderDetailActivity
import ming.iatavip.nuanjie.adapter.invoice.InvoiceDetailOrderAdapter
import ming.iatavip.nuanjie.fragment.common.BaseDialogFragment

class MakeInvoiceOrderFragment: BaseDialogFragment() {

    companion object {

        /**
         * orderType defaults to an empty string, which matches no label, so routing then depends
         * only on the letters in each number.
         */
        fun newInstance(
            list: ArrayList<String>?,
            orderType: String? = "",
        ): MakeInvoiceOrderFragment {
            return MakeInvoiceOrderFragment().also {
                it.list = list
                it.orderType = orderType
            }
        }
    }

    /**
     * A null list is replaced by an empty one when the adapter is built, so the list then shows no
     * rows.
     */
    private var list: ArrayList<String>? = arrayListOf()
    private var orderType: String? = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_invoice_order_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up only while the fragment is attached; the outer it here is the
        // activity and is used for the layout manager.
        activity?.let {
            requireView().findViewById<RecyclerView>(R.id.recycle_view).run {
                layoutManager = LinearLayoutManager(it)
                // Inside this callback, it is the tapped order number and shadows the activity.
                adapter = InvoiceDetailOrderAdapter(list ?: arrayListOf()) {
                    // Tests run top to bottom and return on the first hit: with orderType "火车票"
                    // and number "TA12", the plane branch still wins because the number contains
                    // "A". Letter tests are case sensitive.
                    if (orderType == "机票" || it.contains("A")) {
                        activity?.also { cxt ->
                            cxt.startActivity(Intent(cxt, PlaneOrderDetailActivity::class.java)
                                .putExtra("order_no", it))
                        }
                        return@InvoiceDetailOrderAdapter
                    }

                    // Train and car pass the number under the extra key order_id, while plane uses
                    // order_no and hotel uses hotel_order_id.
                    if (orderType == "火车票" || it.contains("T")) {
                        activity?.also { cxt ->
                            cxt.startActivity(Intent(cxt, TrainOrderDetailActivity::class.java)
                                .putExtra("order_id", it))
                        }
                        return@InvoiceDetailOrderAdapter
                    }

                    if (orderType == "酒店" || it.contains("H")) {
                        activity?.also { cxt ->
                            cxt.startActivity(Intent(cxt, HotelOrderDetailsActivity::class.java)
                                .putExtra("hotel_order_id", it))
                        }
                        return@InvoiceDetailOrderAdapter
                    }

                    // If no label or letter matches, the callback ends without opening anything.
                    if (orderType == "用车" || it.contains("C")) {
                        activity?.also { cxt ->
                            cxt.startActivity(Intent(cxt, CarOrderDetailActivity::class.java)
                                .putExtra("order_id", it))
                        }
                        return@InvoiceDetailOrderAdapter
                    }
                }
            }
        }
        // The close icon and the outer layout both dismiss the dialog.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }
    }
}
