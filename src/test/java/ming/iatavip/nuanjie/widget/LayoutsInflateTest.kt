/*
 * Inflates every layout file in the module's res/layout folder under the app theme and collects
 * each failure with its deepest cause. All failures are reported together in one assertion, so a
 * single run lists every broken layout at once.
 */
package ming.iatavip.nuanjie.widget

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import ming.iatavip.nuanjie.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every layout the screens inflate builds its views, the app's own widgets and the library views included. */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    @Test
    fun everyLayoutInflates() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // The path is relative to the working directory, so the test needs to be run from the
        // module folder.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        val failed = layouts.mapNotNull { name ->
            val merge = File("src/main/res/layout/$name.xml").readText().contains("<merge")
            try { LayoutInflater.from(context).inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(context), merge); null }
            catch (e: Exception) { "$name: ${generateSequence(e as Throwable) { it.cause }.last()}" }
        }
        // The failure message joins every failed layout, one per line, so all of them are shown at
        // once.
        assertEquals(failed.joinToString("\n"), 0, failed.size)
    }
}
