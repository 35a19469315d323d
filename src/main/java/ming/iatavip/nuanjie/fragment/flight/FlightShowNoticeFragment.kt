/*
 * Shows flight notices as pages in a dialog without a title. newInstance keeps only notices whose
 * message_level is 1. Each tap on an item child either removes that page or, on the last page,
 * closes the dialog.
 */
package ming.iatavip.nuanjie.fragment.flight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import kotlinx.android.synthetic.main.fragment_flight_notices.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlanNoticeAdapter
import ming.iatavip.nuanjie.bean.respone.FlightNoticeResponse

class FlightShowNoticeFragment : DialogFragment() {

    var mData: ArrayList<FlightNoticeResponse> = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog so that it takes effect.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_flight_notices, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PlanNoticeAdapter(mData)
        view_pager_flight.adapter = adapter
        view_pager_flight.offscreenPageLimit = 3
        // With three notices, tapping on page 0 or 1 removes that page, leaving two; tapping on
        // the final page dismisses.
        adapter.setOnItemChildClickListener { quickAdapter, _, position ->
            if (position == quickAdapter.data.size - 1) {
                dismiss()
            } else {
                adapter.remove(position)
                // Rebinds every remaining item after a removal, since the positions after it have
                // shifted.
                adapter.notifyItemRangeChanged(0, adapter.data.size)
            }
        }
    }

    companion object {
        fun newInstance(data: ArrayList<FlightNoticeResponse>?): FlightShowNoticeFragment {
            val fragment = FlightShowNoticeFragment()
            fragment.mData = data?.filter { it.message_level == 1 } as ArrayList<FlightNoticeResponse>
            return fragment
        }
    }
}
