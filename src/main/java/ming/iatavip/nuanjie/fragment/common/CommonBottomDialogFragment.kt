/*
 * A bottom dialog that shows a title and a body. It closes on the close icon, on a tap on the root
 * layout, or on an outside touch or back press. newInstance stores both values in plain fields,
 * which onViewCreated copies into the inflated views.
 */
package ming.iatavip.nuanjie.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R

class CommonBottomDialogFragment : DialogFragment() {

    private var title = ""
    /**
     * An empty placeholder gives onViewCreated text to render when newInstance was not used.
     */
    private var context: SimpleText = SimpleText.from("")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Returning false leaves every key event unconsumed, so back still reaches the default
        // handler and cancels the dialog.
        dialog.setOnKeyListener { _, _, _ ->
            false
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title_tv).text = title
        // The SimpleText is flattened with toString and parsed as HTML, so HTML tags in the text
        // are rendered while any spans it carried are dropped.
        requireView().findViewById<TextView>(R.id.context_text).text =
            Html.fromHtml(context.toString())
        requireView().findViewById<ImageView>(R.id.close_iv)
            .setOnClickListener { dismiss() }
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the DialogFragment itself places the returned view in the
        // dialog.
        return inflater.inflate(
            R.layout.common_bottom_dialog_base_layout,
            container,
            false
        )
    }

    companion object {
        fun newInstance(
            title: String,
            context: SimpleText,
        ): CommonBottomDialogFragment {
            val commonBottomDialogFragment = CommonBottomDialogFragment()
            commonBottomDialogFragment.title = title
            commonBottomDialogFragment.context = context
            return commonBottomDialogFragment
        }
    }

}
