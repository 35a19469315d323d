/*
 * Shows a dialog that compares flight segments before and after an adjustment in two lists, with a
 * tips line above them and optional change and refund buttons. Callers build it through
 * newInstance, which stores the response, flight type, button flag and three callbacks in private
 * fields. onViewCreated reads those fields, so they must be set before the view is created. A stop
 * tap in either list is passed to the same onStopClick callback.
 */
package ming.iatavip.nuanjie.fragment.plane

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
import ming.iatavip.nuanjie.adapter.plane.PlaneNavigationFlightAdapter
import ming.iatavip.nuanjie.bean.plan.PlaneChangeSegmentResponse

class PlaneNavigationDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle comes before super.onCreateDialog so the dialog it builds already has no title
        // and uses the R.style.dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_plan_navigation_dialog_layout, container, true)
    }


    private var response: PlaneChangeSegmentResponse? = null
    /**
     * Null is turned into an empty string when it is handed to both adapters.
     */
    private var mFlightType: String? = ""
    private var isShowChangeRefund: Boolean? = false

    private var onChangeClick: () -> Unit = {}
    private var onRefundClick: () -> Unit = {}

    /**
     * Defaults to a no-op, but newInstance always replaces it because that parameter has no
     * default.
     */
    private var onStopClick: ((String, String?) -> Unit) = { _: String, _: String? -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no response or no tips_content the label is set to an empty string.
        requireView().findViewById<TextView>(R.id.cause).text = response?.tips_content ?: ""


        // The "before" heading is hidden when the list is null or empty; a non-empty list leaves
        // the layout's own visibility unchanged.
        if (response?.begin_segment_list != null) {
            if (response?.begin_segment_list?.size == 0) {
                requireView().findViewById<TextView>(R.id.before_the_adjustment_text).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.before_the_adjustment_text).visibility =
                View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.before_recycle_view).layoutManager =
            LinearLayoutManager(activity)

        // A null list becomes an empty ArrayList, so the RecyclerView simply shows no rows. The
        // flight number and the second value from a row tap go straight to onStopClick.
        requireView().findViewById<RecyclerView>(R.id.before_recycle_view).adapter =
            PlaneNavigationFlightAdapter(
                response?.begin_segment_list ?: arrayListOf(),
                mFlightType ?: ""
            ) { flightNo: String, s: String? ->
                onStopClick(flightNo, s)
            }

        // Same rule as the "before" heading: a null or empty after_segment_list hides the "after"
        // heading.
        if (response?.after_segment_list != null) {
            if (response?.after_segment_list?.size == 0) {
                requireView().findViewById<TextView>(R.id.after_the_adjustment_text).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.after_the_adjustment_text).visibility =
                View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.after_recycle_view).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.after_recycle_view).adapter =
            PlaneNavigationFlightAdapter(
                response?.after_segment_list ?: arrayListOf(), mFlightType ?: ""
            ) { flightNo: String, s: String? ->
                onStopClick(flightNo, s)
            }
        // The flag is nullable, so null is treated the same as false. The divider, journey label
        // and bottom button bar are shown or hidden together.
        if (isShowChangeRefund == true) {
            requireView().findViewById<View>(R.id.view_2).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.journey).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.bottom_layout).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.view_2).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.journey).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.bottom_layout).visibility =
                View.GONE
        }



        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
        // dismiss is called before the callback, so the callback runs after the dialog has been
        // told to close.
        requireView().findViewById<TextView>(R.id.apply_chang).setOnClickListener {
            dismiss()
            onChangeClick()
        }
        requireView().findViewById<TextView>(R.id.apply_refund).setOnClickListener {
            dismiss()
            onRefundClick()
        }

    }

    companion object {
        /**
         * onChangeClick and onRefundClick default to no-ops, but onStopClick must be given. A null
         * response gives empty lists and hidden headings.
         */
        fun newInstance(
            response: PlaneChangeSegmentResponse?,
            flight: String?,
            isShowChangeRefund: Boolean?,
            onChangeClick: () -> Unit = {},
            onRefundClick: () -> Unit = {},
            onStopClick: ((String, String?) -> Unit),

            ): PlaneNavigationDialogFragment {
            val fragment = PlaneNavigationDialogFragment()
            fragment.response = response
            fragment.mFlightType = flight
            fragment.isShowChangeRefund = isShowChangeRefund
            fragment.onChangeClick = onChangeClick
            fragment.onRefundClick = onRefundClick
            fragment.onStopClick = onStopClick
            return fragment
        }
    }

}
