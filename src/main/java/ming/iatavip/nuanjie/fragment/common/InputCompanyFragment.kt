/*
 * Shows a no-title dialog that asks for a company number and hands the typed text to a
 * caller-supplied callback. newInstance stores the callback on the fragment, onCreateView inflates
 * the layout and onViewCreated wires the buttons; confirming with an empty field only shows a
 * toast and keeps the dialog open.
 */
package ming.iatavip.nuanjie.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.ToastUtil

class InputCompanyFragment : DialogFragment() {

    /**
     * Defaults to a no-op, so a fragment built without newInstance still dismisses on confirm but
     * reports the text to nobody.
     */
    var onLogin:((String)->Unit) = {}

    companion object{
        fun newInstance(onLogin:(String)->Unit): InputCompanyFragment{
            val fragment = InputCompanyFragment()
            fragment.onLogin=onLogin
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, which builds the dialog from the style
        // and theme set here.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.popup_login2, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btn).setOnClickListener {
            // Only an empty string is rejected; input such as a single space passes and is
            // delivered exactly as typed.
            if (requireView().findViewById<EditText>(R.id.num_et).text.toString().isEmpty()){
                ToastUtil.showShort("请输入公司编号")
                return@setOnClickListener
            }
            onLogin.invoke(requireView().findViewById<EditText>(R.id.num_et).text.toString())
           dismiss()
        }
    }


}
