/*
 * A no-title dialog that shows the refund/change rule text and the baggage rule text from the
 * response passed to newInstance. Tapping the close button or the outer layout dismisses it.
 */
package ming.iatavip.nuanjie.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlinx.android.synthetic.main.fragment_plan_refund_and_baggage_layout.view.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse

class PlaneRefundAndBaggageFragment : DialogFragment() {

    /**
     * When this is null, both text views are left empty instead of failing.
     */
    private var mAndBaggageMessageInfo: AndBaggageMessageResponse? = null

    companion object {
        fun newInstance(mAndBaggageMessageInfo: AndBaggageMessageResponse?): PlaneRefundAndBaggageFragment {
            val fragment = PlaneRefundAndBaggageFragment()
            fragment.mAndBaggageMessageInfo = mAndBaggageMessageInfo
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the no-title dialog theme applies to
        // it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_plan_refund_and_baggage_layout, container, true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the surrounding layout closes the dialog just like the close button.
        requireView().mainLayout.setOnClickListener { dismiss() }
        requireView().close.setOnClickListener { dismiss() }
        requireView().retreat.text = mAndBaggageMessageInfo?.refund_change_message ?: ""
        requireView().luggage.text = mAndBaggageMessageInfo?.baggage_message ?: ""
    }

}
