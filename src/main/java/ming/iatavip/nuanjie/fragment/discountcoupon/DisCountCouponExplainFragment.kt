/*
 * Shows a dialog listing coupon explanation entries and offers one action button. newInstance
 * assigns the list and the callback straight to fields instead of using the arguments bundle.
 * onCreateView inflates the layout, and onViewCreated then wires it up. Tapping the root layout or
 * the close icon only dismisses the dialog. Tapping the order text runs the callback first and
 * then dismisses.
 */
package ming.iatavip.nuanjie.fragment.discountcoupon

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.discountcoupon.DisCountCouponExplainAdapter
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo

class DisCountCouponExplainFragment : DialogFragment() {
    /**
     * Public and nullable. The adapter falls back to an empty list when this is null.
     */
    var list:ArrayList<DisCountCouponListInfo>? = arrayListOf()
    private var onclick: () -> Unit = {}

    companion object {
        fun newInstance(list:ArrayList<DisCountCouponListInfo>,onclick:()->Unit): DisCountCouponExplainFragment =
            DisCountCouponExplainFragment().apply {
                this.list = list
                this.onclick = onclick
            }


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super builds the dialog, so the dialog gets no title and
        // uses R.style.dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole root layout dismisses on tap, so a tap on the background behaves like a tap
        // outside the dialog.
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter =
            DisCountCouponExplainAdapter(list ?: arrayListOf())
        requireView().findViewById<TextView>(R.id.order).setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onclick()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_discount_coupon_explain, container, false)
    }


}
