/*
 * Shows a dialog asking whether a booking is public or private, and reports the choice through a
 * callback passed to newInstance. Tapping either option calls the callback, with false for public
 * or true for private, and then closes the dialog. The close button only closes it.
 */
package ming.iatavip.nuanjie.fragment.flight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import ming.iatavip.nuanjie.R

class SelectBookTypeFragment : DialogFragment() {

    /**
     * Receives true for the private option and false for the public one. It defaults to a no-op,
     * so a tap before it is set only dismisses the dialog.
     */
    var onclickResult: (private: Boolean) -> Unit = {}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the no-title style and the dialog
        // theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_select_book_type_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ConstraintLayout>(R.id.public_layout).setOnClickListener {
            onclickResult(false)
            dismiss()
        }
        requireView().findViewById<ConstraintLayout>(R.id.private_layout).setOnClickListener {
            onclickResult(true)
            dismiss()
        }
    }

    companion object {
        fun newInstance(onclickResult: (private: Boolean) -> Unit): SelectBookTypeFragment {
            val fragment = SelectBookTypeFragment()
            fragment.onclickResult = onclickResult
            return fragment
        }
    }
}
