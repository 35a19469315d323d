/*
 * Drives the real login screen under Robolectric: login() types the credentials and taps login,
 * and signIn() then polls until the user is marked as logged in.
 */
package ming.iatavip.nuanjie

import android.view.View
import android.widget.EditText
import com.tencent.mmkv.MMKV
import host.AppHost
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.QuickClickUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** Signs a member in through the login screen, as a user would (the backend stand-in must be running). */
object Session {
    fun login(account: String, password: String): LoginPwdActivity {
        MMKV.mmkvWithID("config")!!.encode("isFirst_login", true) // the privacy policy was accepted before
        // taps within a second of the last are ignored; an earlier test's last tap (a static clock reading) is not this one's
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // setup() takes the activity through create, start and resume so that its views accept
        // input.
        val activity = Robolectric.buildActivity(LoginPwdActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.account_et).setText(account)
        activity.findViewById<EditText>(R.id.pwd_et).setText(password)
        // performClick toggles the box, so this relies on it starting unticked.
        activity.findViewById<View>(R.id.agreement_cb).performClick()
        activity.findViewById<View>(R.id.login_text).performClick()
        return activity
    }

    /** Logs in and waits for the session; the home screen the app asks for is left unstarted. */
    fun signIn(account: String = "lisi", password: String = "abc123") {
        login(account, password)
        // Up to 80 rounds of 100 ms idling, about 8 s, before the assertion below fails.
        for (i in 0 until 80) { if (UserManager.isLogin()) break; AppHost.idle(100) }
        assertTrue(UserManager.isLogin())
        AppHost.waitForNext(2000)
    }
}
