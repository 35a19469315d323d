/*
 * Shows a no-title dialog for entering a new phone number and passes a valid entry to the callback
 * given to newInstance. Validation happens only when the confirm button is tapped: an empty field
 * and a length other than 11 each show their own toast and leave the dialog open. Tapping the root
 * layout or the cancel button closes it without calling back.
 */
package ming.iatavip.nuanjie.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.ToastUtil

class ReservePhoneFragment : DialogFragment() {

    companion object {
        fun newInstance(inputPhone:(String)->Unit): ReservePhoneFragment {
            val fra = ReservePhoneFragment()
            fra.inputPhone = inputPhone
            return fra
        }
    }

    /**
     * A no-op until newInstance replaces it, so confirming on a fragment built another way just
     * dismisses.
     */
    var inputPhone: ((String) -> Unit) = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super so the dialog is created with this style and theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.popup_reserve_phone, container, true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RelativeLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            // The empty check comes first, so blank input gets its own prompt rather than the
            // length prompt.
            if (requireView().findViewById<EditText>(R.id.et).text.toString().isEmpty()) {
                ToastUtil.showShort("请输入新的手机号")
            } else if (requireView().findViewById<EditText>(R.id.et).text.toString().length != 11) {
                ToastUtil.showShort("请输入正确的手机号")
            } else {
                inputPhone.invoke(requireView().findViewById<EditText>(R.id.et).text.toString())
                dismiss()
            }
        }
    }

}
