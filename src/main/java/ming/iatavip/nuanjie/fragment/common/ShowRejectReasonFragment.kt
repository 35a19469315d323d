/*
 * Shows a no-title dialog with a record id, a name and a rejection reason, and closes it when the
 * user taps the button or main_layout. newInstance stores the three values in the public fields,
 * and onViewCreated copies them into the text views.
 */
package ming.iatavip.nuanjie.fragment.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlinx.android.synthetic.main.popup_examine_reject_reason.view.*
import ming.iatavip.nuanjie.R

class ShowRejectReasonFragment : DialogFragment() {
    /**
     * These three fields start as empty strings, but newInstance can set them to null because its
     * parameters are nullable.
     */
    var id: String? = ""
    var name: String? = ""
    var reason: String? = ""


    companion object {
        fun newInstance(recordId: String?, name: String?, reason: String?): ShowRejectReasonFragment {
            val fragment = ShowRejectReasonFragment()
            fragment.id = recordId
            fragment.name = name
            fragment.reason = reason
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.popup_examine_reject_reason, container, true)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ?: "" fallback shows empty text instead of passing null to the text view.
        this.view!!.id_tv.text = this.id ?: ""
        this.view!!.name_tv.text = name ?: ""
        this.view!!.reason_tv.text = reason ?: ""

        this.view!!.btn.setOnClickListener {
            dismiss()
        }
        // main_layout gets the same dismiss handler as the button, so a tap on either one closes
        // the dialog.
        this.view!!.main_layout.setOnClickListener {
            dismiss()
        }
    }


}
