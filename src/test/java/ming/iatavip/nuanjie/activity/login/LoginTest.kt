package ming.iatavip.nuanjie.activity.login

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.tencent.mmkv.MMKV
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.manager.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Password login against the backend stand-in: a known account reaches the home screen, a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginTest {
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(AppHost.PORT)
        MMKV.mmkvWithID("config")!!.encode("isFirst_login", true) // the privacy policy was accepted before
    }

    @After fun stop() = server.stop()

    private fun login(account: String, password: String): LoginPwdActivity {
        val activity = Robolectric.buildActivity(LoginPwdActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.account_et).setText(account)
        activity.findViewById<EditText>(R.id.pwd_et).setText(password)
        activity.findViewById<View>(R.id.agreement_cb).performClick()
        activity.findViewById<View>(R.id.login_text).performClick()
        return activity
    }

    @Test
    fun knownAccountReachesHome() {
        login("lisi", "abc123")
        val home = AppHost.launch(AppHost.waitForNext(8000)!!)
        assertEquals(NewMainActivity::class.java, home.javaClass)
        AppHost.idle(2000)
        assertTrue(AppHost.show(home).contains("欢迎您，李四"))
        assertTrue(UserManager.isLogin())
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val activity = login("lisi", "wrong")
        AppHost.idle(1500)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val texts = ArrayList<String>()
        AppHost.collect(dialog.dialog!!.window!!.decorView, texts)
        assertTrue(texts.toString(), texts.any { it.contains("密码错误") })
        assertFalse(UserManager.isLogin())
    }
}
