package ming.iatavip.nuanjie.activity.login

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import host.AppHost
import org.robolectric.shadows.ShadowToast

/** Drags a slide-to-verify bar from its thumb to the far end, as a finger would. */
fun slide(bar: SeekBar) {
    val t = SystemClock.uptimeMillis(); val y = bar.height / 2f; val end = bar.width.toFloat() + 1
    val x = (bar.paddingLeft - bar.thumbOffset + (bar.thumb?.bounds?.centerX() ?: 0)).toFloat()
    for ((i, e) in listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to end, MotionEvent.ACTION_UP to end).withIndex())
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50L, e.first, e.second, y, 0))
}

/** The text of the last toast the app showed. */
fun lastToast(): String = ShadowToast.getLatestToast()?.view?.let { v -> ArrayList<String>().also { AppHost.collect(v, it) }.joinToString() } ?: ""

fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

/** The root view of the dialog the screen shows last. */
fun lastDialog(a: FragmentActivity): View =
    a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

/** Taps the first clickable view (or its clickable parent) showing a text that contains [text]. */
fun tapText(root: View, text: String) {
    fun find(v: View): View? = if (v is TextView && v.text.contains(text)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var v: View? = find(root) ?: throw AssertionError("no view shows $text")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
    AppHost.idle(300)
}
