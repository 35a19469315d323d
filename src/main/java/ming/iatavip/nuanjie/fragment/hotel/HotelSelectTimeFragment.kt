/*
 * Shows a dialog with four fixed arrival-time choices and reports the one tapped to a
 * caller-supplied callback. newInstance stores the starting position and the callback as plain
 * fields. onViewCreated builds the options list and gives it to AIAdapter, with a click handler
 * that marks the tapped row, refreshes the adapter, calls onClick with that option's time string
 * and position, and then closes the dialog. The layout is shared with a room filter screen, so the
 * sections this dialog does not use are hidden.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.AIAdapter
import ming.iatavip.nuanjie.bean.hotel.CommonBean

class HotelSelectTimeFragment(): DialogFragment() {
    /**
     * Starting position handed to the adapter through setIndex; 2 is the position of the 23:59
     * entry in the list built below, and newInstance overwrites it.
     */
    private var index: Int = 2

    /**
     * No-op default, so a fragment made through the bare constructor closes on a tap without
     * reporting the choice anywhere.
     */
    var onClick : (String, Int) -> Unit = { _: String, _: Int ->

    }

    var mAIAdapter : AIAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback can't be saved: re-created by the system, the dialog closes itself rather
        // than show empty data, and the screen opens it again on the next tap.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the dialog is created with this
        // theme and without a title.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hotel_detail_room_filtrate_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.title).text = "到店时间"

        val list = ArrayList<CommonBean>()
        list.add(CommonBean(name = "18:00", type = "18:00:00"))
        list.add(CommonBean(name = "20:00", type = "20:00:00"))
        list.add(CommonBean(name = "23:59", type = "23:59:00"))
        // The label marks this option as the next day, but its type holds only the clock time, so
        // the callback receives "06:00:00" with no day attached.
        list.add(CommonBean(name = "次日06:00", type = "06:00:00"))

        mAIAdapter = AIAdapter(list) { t, i ->

            for (index in 0 until list.size) {
                list[index].isSelect = index == i
            }
            mAIAdapter?.replaceData(list)

            // A null item is reported as an empty string rather than skipped, so the callback
            // always runs.
            val type = t?.type ?: ""
            onClick(type, i)
            // Dismissing comes after the callback, so onClick runs while the dialog is still
            // showing.
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = mAIAdapter

        mAIAdapter?.setIndex(index)

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }
        // The shared filter layout has sections this dialog does not use
        requireView().findViewById<TextView>(R.id.bed_type).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.invoice_type).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recycle_view_for_invoice).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.confirm_btn).visibility = View.GONE
    }

    companion object {
        /**
         * Both values live in fields, not in Bundle arguments, so they exist only on this
         * instance.
         */
        fun newInstance(index: Int, onClick : (String, Int) -> Unit) : HotelSelectTimeFragment {
            val fragment = HotelSelectTimeFragment()
            fragment.index = index
            fragment.onClick = onClick

            return fragment
        }
    }
}
