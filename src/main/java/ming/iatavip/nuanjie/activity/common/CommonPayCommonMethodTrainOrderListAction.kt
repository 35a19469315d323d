/*
 * Opens the train order list with the integer extra "model" set to 2, then finishes the pay screen
 * so it leaves the stack.
 */
package ming.iatavip.nuanjie.activity.common

import android.content.Intent

import ming.iatavip.nuanjie.activity.train.TrainOrderListActivity

internal class CommonPayCommonMethodTrainOrderListAction(
    private val activity: CommonPayActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, TrainOrderListActivity::class.java).putExtra("model", 2))
        activity.finish()
    }
}
