/*
 * Shows a no-title dialog of booking notes: the cancellation and service rules, the order hints
 * with optional invoice text placed ahead of them, the check-in/out times, and an optional list of
 * booking policies. newInstance copies the values into plain fields that onViewCreated reads.
 * Tapping the close icon or the root layout dismisses the dialog.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import ming.iatavip.nuanjie.R

class HotelReserveReadFragment : DialogFragment() {
    var cancelAndService: String = ""
    var orderHint: String = ""
    var inOutTime: String = ""
    var invoiceDesc: String = ""
    /**
     * When this is null or empty, both the policy title and the policy text are hidden.
     */
    var bookingPolicy: ArrayList<String>? = arrayListOf()

    companion object {
        // A null invoiceDesc is turned into an empty string, while bookingPolicy is stored as
        // given, including null.
        fun newInstance(cancelAndService: String, orderHint: String, inOutTime: String, invoiceDesc: String? = "", bookingPolicy: ArrayList<String>? = arrayListOf()): HotelReserveReadFragment {
            val fragment = HotelReserveReadFragment()
            fragment.cancelAndService = cancelAndService
            fragment.inOutTime = inOutTime
            fragment.orderHint = orderHint
            fragment.invoiceDesc = invoiceDesc ?: ""
            fragment.bookingPolicy = bookingPolicy
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.cancel_text).text = cancelAndService //取消规则
        // The invoice text comes first, then a blank line, then the hint. For example, "A" and "B"
        // give "A\n\nB". When the invoice text is empty, only the hint is shown.
        requireView().findViewById<TextView>(R.id.reserve_hint_text).text = if (this.invoiceDesc.isNotEmpty()) "${this.invoiceDesc}\n\n$orderHint" else orderHint //订单说明
        requireView().findViewById<TextView>(R.id.in_out_time_text).text = inOutTime
        // Tapping anywhere on the root layout closes the dialog, not only the close icon.
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }

        if (bookingPolicy.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.book_rule_text).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.book_rule).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.book_rule_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.book_rule).visibility = View.VISIBLE
            // Each policy goes on its own line, so ["a", "b"] shows as "a\nb".
            requireView().findViewById<TextView>(R.id.book_rule).text = bookingPolicy?.joinToString("\n")
        }
    }

    /**
     * onViewCreated looks up views with non-null findViewById, so this layout must contain every
     * id used there.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hotel_reserve_room_read_layout, container, true)
    }
}
