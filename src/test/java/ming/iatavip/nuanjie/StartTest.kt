/*
 * Launches the app from its launcher intent against a backend started for this test, and follows
 * the screens it requests until the login screen.
 */
package ming.iatavip.nuanjie

import android.view.View
import android.widget.Button
import android.widget.ImageView
import host.AppHost
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.activity.usandload.WelcomeActivity
import ming.iatavip.nuanjie.activity.usandload.WelcomeGuideActivity
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The start as a user meets it: the launcher's welcome screen with its advert, the guide on a first launch, then login. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {
    private lateinit var server: BackendServer

    /**
     * A new backend on AppHost.PORT for each test, stopped after it.
     */
    @Before fun startBackend() { server = BackendServer.start(AppHost.PORT) }
    @After fun stopBackend() = server.stop()

    @Test
    fun launcherLeadsThroughTheGuideToLogin() {
        val welcome = AppHost.launch(AppHost.launcherIntent())
        assertEquals(WelcomeActivity::class.java, welcome.javaClass)
        assertNull(AppHost.waitForNext(2500)) // the start advert's image came, so its countdown runs on past the 1.5 s fallback
        // A set drawable shows that the advert image reached the welcome screen.
        assertNotNull(welcome.findViewById<ImageView>(R.id.image).drawable)
        // The !! fails the test when no next screen is returned within the 8 s allowed.
        val guide = AppHost.follow(welcome, 8000)!!
        assertEquals(WelcomeGuideActivity::class.java, guide.javaClass)
        val enter = guide.findViewById<Button>(R.id.btn_enter)
        assertEquals(View.GONE, enter.visibility) // the enter button waits for the last page
        // Pages the guide to its last page, where the enter button appears.
        AppHost.pageToEnd(guide)
        assertEquals(View.VISIBLE, enter.visibility)
        enter.performClick()
        // The login screen is only requested here, so its class name is checked on the intent
        // instead of launching it.
        assertEquals(LoginPwdActivity::class.java.name, AppHost.waitForNext(1000)!!.component!!.className)
    }
}
