/*
 * Shows a no-title dialog that asks for a passenger's phone number. It passes the trimmed input to
 * onPositiveClick only when that input is exactly 11 characters long, and otherwise shows a toast
 * and stays open. newInstance sets the callback, and onActivityCreated wires the cancel and
 * confirm buttons once the view exists.
 */
package ming.iatavip.nuanjie.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.ToastUtil

// 乘车人手机号输入弹框
class CarPassengerPhoneDialogFragment : DialogFragment() {
    /**
     * Defaults to an empty lambda, so a fragment built without newInstance dismisses on a valid
     * entry without reporting the number.
     */
    var onPositiveClick: (phone: String) -> Unit = {}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.car_passenger_phone_dialog, container, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Only the length is checked, and it is checked after trimming. For example, "
            // 12345678901 " passes with 11 characters, while a 10-digit entry keeps the dialog
            // open.
            if (requireView().findViewById<AppCompatEditText>(R.id.phone).text.toString().trim().length != 11) {
                ToastUtil.showLong("请输入正确的手机号")
            } else {
                onPositiveClick(requireView().findViewById<AppCompatEditText>(R.id.phone).text.toString().trim())
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(onPositiveClick: (phone: String) -> Unit): CarPassengerPhoneDialogFragment {
            val fragment = CarPassengerPhoneDialogFragment()
            fragment.onPositiveClick = onPositiveClick
            return fragment
        }
    }
}
