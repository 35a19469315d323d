package ming.iatavip.nuanjie.fragment

import android.view.View

// View lookups and visibility used by the dialog fragments of this package.
fun <T : View> View.v(id: Int): T = findViewById(id)

fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
