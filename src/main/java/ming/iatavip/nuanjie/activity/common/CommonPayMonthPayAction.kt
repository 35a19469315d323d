/*
 * Asks the presenter for a month payment of the current order with the shared extra map, which is
 * read at invoke time.
 */
package ming.iatavip.nuanjie.activity.common

import kotlin.jvm.internal.Ref

private class CommonPayMonthPayAction(
    private val activity: CommonPayActivity,
    private val ext: Ref.ObjectRef<HashMap<String, Any>>
) : () -> Unit {
    override fun invoke() {
        activity.mPresenter?.payMonth(activity.orderId ?: "", ext.element)
    }
}
