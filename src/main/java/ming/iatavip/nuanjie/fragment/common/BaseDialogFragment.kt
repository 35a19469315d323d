/*
 * A base dialog fragment that commits its show transaction with commitAllowingStateLoss and strips
 * the saved child-fragment bundle on both save and restore. Before committing, show tries to set
 * two private flags through reflection, and any failure is printed while the commit still
 * proceeds.
 */
package ming.iatavip.nuanjie.fragment.common

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialogFragment : DialogFragment() {
    companion object {
        const val BUNDLE_FRAGMENTS_KEY = "android:support:fragments"
    }

    /**
     * Always returns true, so both state hooks below remove the key unconditionally.
     */
    private fun clearFragmentsTag(): Boolean {
        return true
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Sets the dismissed/shown flags reflectively on a fresh DialogFragment instance
        try {
            val clazz = Class.forName("androidx.fragment.app.DialogFragment")
            val dialogFragment = clazz.getConstructor().newInstance()

            val dismissed = clazz.getDeclaredField(" mDismissed")
            dismissed.isAccessible = true
            dismissed[dialogFragment] = false

            val shownByMe = clazz.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[dialogFragment] = true


        } catch (e: Exception) {
            // The exception is swallowed so that a reflection failure never stops the dialog from
            // being added.
            e.printStackTrace()

        }

        // Commit without the state-loss check so showing after onSaveInstanceState doesn't crash
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drop saved child fragment state so it isn't restored
        if (savedInstanceState != null && clearFragmentsTag()) {
            // The key is removed before super.onCreate so the base class never sees it.
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY)
        }
        super.onCreate(savedInstanceState)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (clearFragmentsTag()) {
            outState.remove(BUNDLE_FRAGMENTS_KEY)
        }
    }
}
