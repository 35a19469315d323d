package ming.iatavip.nuanjie.activity.login

import androidx.fragment.app.DialogFragment
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.manager.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Password login against the backend stand-in: a known account reaches the home screen, a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()

    @Test
    fun knownAccountReachesHome() {
        Session.login("lisi", "abc123")
        val home = AppHost.launch(AppHost.waitForNext(8000)!!)
        assertEquals(NewMainActivity::class.java, home.javaClass)
        AppHost.idle(2000)
        assertTrue(AppHost.show(home).contains("欢迎您，李四"))
        assertTrue(UserManager.isLogin())
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val activity = Session.login("lisi", "wrong")
        AppHost.idle(1500)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val texts = ArrayList<String>()
        AppHost.collect(dialog.dialog!!.window!!.decorView, texts)
        assertTrue(texts.toString(), texts.any { it.contains("密码错误") })
        assertFalse(UserManager.isLogin())
    }
}
