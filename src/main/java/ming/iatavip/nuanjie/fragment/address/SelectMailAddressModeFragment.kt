/*
 * Shows a dialog listing ways to receive reimbursement receipts and passes the tapped choice to a
 * caller-supplied callback. newInstance stores the preselected index, the trip type and the
 * callback in plain fields. onViewCreated builds the option list from the type and wires an
 * AIAdapter whose click handler updates the selection, calls back and dismisses. These fields are
 * not kept in arguments, so a fragment recreated by the system falls back to index 0, an empty
 * type and a no-op callback.
 */
package ming.iatavip.nuanjie.fragment.address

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
import ming.iatavip.nuanjie.adapter.hotel.AIAdapter
import ming.iatavip.nuanjie.bean.hotel.CommonBean

class SelectMailAddressModeFragment : DialogFragment() {
    private var index = 0
    var mAIAdapter: AIAdapter? = null
    /**
     * The default no-op lambda makes a click harmless when no callback was given.
     */
    var onClick: (commonBean: CommonBean, index: Int) -> Unit = { _, _ -> }
    private var type = ""
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hotel_detail_room_filtrate_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title).text = "请选择报销凭证领取方式"
        val list = ArrayList<CommonBean>()
        list.add(CommonBean("快递到付", "2"))
        // The option with code "2" is always present. "hotel", "ticket" and "flight" each add one
        // pickup option with code "3". Any other type, including the default empty string, leaves
        // only the one option.
        when (type) {
            "hotel" -> {
                list.add(CommonBean("酒店前台自取", "3"))
            }
            "ticket" -> {
                list.add(CommonBean("火车站自取", "3"))
            }
            "flight" -> {
                list.add(CommonBean("机场自取", "3"))
            }
        }

        // On a click, only the row at the clicked index is flagged selected and the adapter is
        // refreshed with the same list. The callback then runs before the dialog closes, and a
        // null bean makes the !! throw.
        mAIAdapter = AIAdapter(list) { commonBean, index ->
            for (i in 0 until list.size) {
                list[i].isSelect = i == index
            }
            mAIAdapter?.replaceData(list)
            onClick(commonBean!!, index)
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = mAIAdapter
        // Applies the index passed to newInstance as the initial selection.
        mAIAdapter?.setIndex(index)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }
        // The shared layout also holds bed-type and invoice controls and a confirm button, which
        // are hidden because a tap alone completes the choice.
        requireView().findViewById<TextView>(R.id.bed_type).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.invoice_type).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recycle_view_for_invoice).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.confirm_btn).visibility = View.GONE
    }

    companion object {
        fun newInstance(
            index: Int,
            type: String,
            function: (commonBean: CommonBean, index: Int) -> Unit,
        ): SelectMailAddressModeFragment {
            val selectMailAddressModeFragment = SelectMailAddressModeFragment()
            selectMailAddressModeFragment.index = index
            selectMailAddressModeFragment.onClick = function
            selectMailAddressModeFragment.type = type
            return selectMailAddressModeFragment
        }

    }

}
