/*
 * Ticks check_1, then asks the presenter for a payYeePay payment of the current order with the
 * shared extra map.
 */
package ming.iatavip.nuanjie.activity.common

import android.widget.CheckBox
import kotlin.jvm.internal.Ref
import ming.iatavip.nuanjie.R

private class CommonPayBankHintCheckedAction(
    private val activity: CommonPayActivity,
    private val ext: Ref.ObjectRef<HashMap<String, Any>>
) : () -> Unit {
    override fun invoke() {
        activity.findViewById<CheckBox>(R.id.check_1).isChecked = true
        // The flag is read after the tick above, so it is always "1"; a null orderId is sent as
        // "".
        activity.mPresenter?.payYeePay(activity.orderId ?: "", if (activity.findViewById<CheckBox>(R.id.check_1).isChecked) "1" else "0", ext.element)
    }
}
