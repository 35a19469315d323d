/*
 * Holds one dialog row's texts and resource ids, and nests a helper whose show displays desc in a
 * plain dialog with an OK button.
 */
package ming.iatavip.nuanjie.bean

import android.app.Activity
import android.app.AlertDialog

/** One row of a line dialog: title, description, value, optional icon and text colour resources. */
data class ItemLine(
    var title: String? = "",
    var desc: String? = "",
    var value: String? = "",
    var icon: Int = 0,
    var color: Int = 0,
    var result: String? = null
) {
    /** Shows the fee detail of a row for the given passengers; type 1 is the refund fee. */
    class ListDialogAdapter(val activity: Activity?, val ids: ArrayList<String>, val desc: String?, val type: Int) {
        fun show() {
            // Skips the dialog when there is no activity or it is finishing, so nothing is shown
            // on a window that is going away.
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity).setMessage(desc ?: "").setPositiveButton(android.R.string.ok, null).show()
        }
    }
}
