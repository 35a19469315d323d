/*
 * A no-title dialog that lists refund detail entries in a RecyclerView and shows the total
 * deducted and returned amounts. The list is handed in through newInstance before the dialog is
 * shown. The totals are read from the entries, and tapping the button or the outer layout
 * dismisses the dialog.
 */
package ming.iatavip.nuanjie.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.popup_plane_refund.view.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlaneRefundListAdapter
import ming.iatavip.nuanjie.bean.respone.RefundDetailInfo

class PlaneRefundDetailFragment : DialogFragment() {

    /**
     * Set by newInstance and read once in onViewCreated, so a change after the view is built is
     * not shown.
     */
    var list: ArrayList<RefundDetailInfo?>? = arrayListOf()

    companion object {
        fun newInstance(list: ArrayList<RefundDetailInfo?>?): PlaneRefundDetailFragment {
            val fragment = PlaneRefundDetailFragment()
            fragment.list = list
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applied before super creates the dialog, so the no-title dialog theme takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.popup_plane_refund, container, true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().recycle_view.layoutManager = LinearLayoutManager(activity)
        // Casts the nullable-element list to the adapter's element type, so the adapter gets this
        // same list.
        requireView().recycle_view.adapter = PlaneRefundListAdapter(list as ArrayList<RefundDetailInfo>?)
        // Totals are read from the first entry only; an empty or null list
        // shows "¥null".
        requireView().total_d_tv.text = "¥${list?.getOrNull(0)?.total_deduct_amount}"
        requireView().total_r_tv.text = "¥${list?.getOrNull(0)?.total_return_amount}"
        requireView().btn.setOnClickListener { dismiss() }
        // Tapping outside the content closes the dialog as the button does.
        requireView().main_layout.setOnClickListener { dismiss() }
    }
}
