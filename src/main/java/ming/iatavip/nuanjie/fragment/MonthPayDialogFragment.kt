/*
 * Shows a monthly payment dialog with a title, a styled amount and a company line, and runs the
 * caller's action when the pay button is pressed. newInstance stores the title, amount and
 * callback in private properties, onCreateDialog applies the no-title style, and onViewCreated
 * binds them once the layout is inflated. The close icon only dismisses, while the confirm button
 * invokes the callback and then dismisses.
 */
package ming.iatavip.nuanjie.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jaychang.st.SimpleText
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.fragment.common.BaseDialogFragment

class MonthPayDialogFragment : BaseDialogFragment() {
    private var titleStr: String? = ""
    private var payMoney: String? = ""
    private var onGoMonthPay : (() -> Unit) = {}

    companion object {
        fun newInstance(title: String? = "", payMoney: String? = "", function: (() -> Unit)): MonthPayDialogFragment {
            val monthPayDialogFragment = MonthPayDialogFragment()
            monthPayDialogFragment.titleStr = title
            monthPayDialogFragment.payMoney = payMoney
            monthPayDialogFragment.onGoMonthPay = function
            return monthPayDialogFragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.common_month_pay_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.run {
            v<TextView>(R.id.title).text = titleStr
            v<ImageView>(R.id.close).setOnClickListener {
                dismiss()
            }
            // A null amount becomes empty text, which falls through to the plain branch below.
            val payMoney = payMoney ?: ""
            // Either the half-width ¥ or the full-width ￥ prefix gets the small symbol: for "¥199"
            // the ¥ is drawn at size 16 and "199" at size 30.
            v<TextView>(R.id.pay_amount).text = if (payMoney.startsWith("¥")) {
                SimpleText.from(payMoney)
                    .first("¥").size(16) // 左边第一个符号设置字号
                    .last(payMoney.substring(1))
                    .size(30)
            } else if (payMoney.startsWith("￥")) {
                SimpleText.from(payMoney)
                    .first("￥").size(16) // 左边第一个符号设置字号
                    .last(payMoney.substring(1))
                    .size(30)
            }else {
                // Amounts without a currency prefix are drawn entirely at size 30.
                SimpleText.from(payMoney)
                    .size(30)
            }
            // The company text comes from the string resource rather than from newInstance, so
            // every caller shows the same line.
            v<TextView>(R.id.company).text = this@MonthPayDialogFragment.resources.getString(R.string.company)

            v<TextView>(R.id.confirm_pay).setOnClickListener {
                onGoMonthPay.invoke()
                dismiss()
            }
        }
    }
}
