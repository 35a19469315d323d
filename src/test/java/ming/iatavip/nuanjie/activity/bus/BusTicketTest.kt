/*
 * Drives the bus ticket form end to end against a local backend that is started on AppHost.PORT,
 * with a sign-in, before each test and stopped after it. submit opens the form and answers each
 * picker the form launches by handing a result straight back. It then fills the passenger count
 * and phone, taps submit and waits for the reply. The two tests then read either the texts of the
 * success fragment or the latest toast.
 */
package ming.iatavip.nuanjie.activity.bus

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** A bus ticket request: places and date come back from the pickers the form opens; the backend's answer is shown. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BusTicketTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }

    @After fun stop() = server.stop()


    /** Fills the form as the pickers answer it and submits. */
    private fun submit(phone: String): Activity {
        val form = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), BusTicketActivity::class.java))
        // Each entry pairs a view id name with the extra its picker would return. The click starts
        // the picker, waitForNext(500) takes the started intent, and receiveResult hands back
        // RESULT_OK with that extra, so the form gets its cities and date as if a user had chosen
        // them.
        for ((id, extra) in listOf("select_start_city" to ("city" to "北京"), "select_end_city" to ("city" to "天津"), "time" to ("date" to "2026-12-28"))) {
            // The ids are looked up by their names at runtime through getIdentifier, not through
            // R.
            form.findViewById<View>(form.resources.getIdentifier(id, "id", form.packageName)).performClick()
            shadowOf(form).receiveResult(AppHost.waitForNext(500)!!, Activity.RESULT_OK, Intent().putExtra(extra.first, extra.second))
        }
        form.findViewById<EditText>(R.id.people_number).setText("2")
        form.findViewById<EditText>(R.id.phone).setText(phone)
        form.findViewById<View>(R.id.submit).performClick()
        // settle(1500) gives the submit request and the backend's reply time to arrive before the
        // caller reads the screen.
        AppHost.settle(1500)
        return form
    }

    @Test
    fun requestIsSubmitted() {
        val form = submit("13800000002") as FragmentActivity
        val texts = ArrayList<String>()
        // The success text is in the last fragment added to the form, so that fragment's view tree
        // is collected into texts.
        AppHost.collect(form.supportFragmentManager.fragments.last().requireView(), texts)
        assertTrue(texts.toString(), texts.contains("提交成功"))
    }

    @Test
    fun refusedRequestShowsTheServersMessage() {
        // A five-digit phone number is refused by the server. The toast uses its own layout, so
        // its words are read from tv_text.
        submit("12345")
        assertEquals("手机号码格式不正确", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())
    }
}
