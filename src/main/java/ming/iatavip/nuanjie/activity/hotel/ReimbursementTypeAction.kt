/*
 * Applies a chosen reimbursement voucher option to the reservation screen. It stores the option's
 * type and list index on the activity, shows its name, and switches the address,
 * electronic-invoice and divider views. Type "2" shows the address layout with divider view_4, "4"
 * shows the electronic-invoice layout, and "1" and "3" hide all three. Any other type, including a
 * null bean, leaves the visibility unchanged.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.github.easyview.EasyConstraintLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CommonBean

class ReimbursementTypeAction(private val activity: HotelReserveActivity) : (CommonBean?, Int) -> Unit
{
    override fun invoke(bean: CommonBean?, i: Int)
    {
        // A null bean stores an empty type and shows an empty name.
        activity.reimbursementVoucher = bean?.type ?: ""
        activity.findViewById<TextView>(R.id.reimbursement_type).text = bean?.name ?: ""
        activity.selectModeIndex = i
        when (bean?.type)
        {
            "1", "3" ->
            {
                activity.findViewById<EasyConstraintLayout>(R.id.electronic_invoice_layout).visibility = View.GONE
                activity.findViewById<ConstraintLayout>(R.id.address_layout).visibility = View.GONE
                activity.findViewById<View>(R.id.view_4).visibility = View.GONE
            }

            "2" ->
            {
                activity.findViewById<ConstraintLayout>(R.id.address_layout).visibility = View.VISIBLE
                activity.findViewById<EasyConstraintLayout>(R.id.electronic_invoice_layout).visibility = View.GONE
                activity.findViewById<View>(R.id.view_4).visibility = View.VISIBLE
                // The scroll to the bottom is posted through the back view with a 100 ms delay,
                // after the visibility change has had a chance to lay out.
                activity.findViewById<ImageView>(R.id.back).postDelayed({
                    activity.findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                }, 100L)
            }

            "4" ->
            {
                activity.findViewById<ConstraintLayout>(R.id.address_layout).visibility = View.GONE
                activity.findViewById<EasyConstraintLayout>(R.id.electronic_invoice_layout).visibility = View.VISIBLE
                activity.findViewById<View>(R.id.view_4).visibility = View.GONE
                activity.findViewById<ImageView>(R.id.back).postDelayed({
                    activity.findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                }, 100L)
            }
        }
    }
}
