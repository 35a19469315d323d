/*
 * Each invoke launches NewMainActivity from the held pay activity before finishing it; no intent
 * flags are set, so the call itself closes only that activity.
 */
package ming.iatavip.nuanjie.activity.common

import android.content.Intent

import ming.iatavip.nuanjie.activity.main.NewMainActivity

/**
 * Returns to NewMainActivity and finishes this screen so back does not return here.
 */
internal class CommonPayCheckFailRebookAction(
    private val activity: CommonPayActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, NewMainActivity::class.java))
        activity.finish()
    }
}
