/*
 * Opens the main screen signed in, goes to its fourth tab and follows the points entry. It then
 * checks that the points screen shows a balance starting at 1200 and a flight-order reward entry.
 * The backend is started and the session signed in before each test.
 */
package ming.iatavip.nuanjie.activity.integral

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The points screen, opened from the personal centre, shows the usable balance and the points earned. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class IntegralTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }

    @After fun stop() = server.stop()


    @Test
    fun showsBalanceAndEarnedPoints() {
        val home = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), NewMainActivity::class.java))
        AppHost.idle(1500)
        home.findViewById<View>(R.id.home_rb4).performClick()
        AppHost.idle(1500)
        val entry = home.findViewById<View>(R.id.integral_bg)
        // The entry must be visible before it can be clicked, so its visibility is checked first.
        assertEquals(View.VISIBLE, entry.visibility) // the company offers points
        entry.performClick()
        val screen = AppHost.launch(AppHost.waitForNext(2000)!!)
        // settle is used here instead of idle before reading the screen's texts.
        AppHost.settle(1500)
        val shown = AppHost.show(screen)
        // The balance is matched by prefix so that any suffix after 1200 still passes.
        assertTrue(shown.toString(), shown.any { it.startsWith("1200") } && shown.contains("机票订单奖励"))
    }
}
