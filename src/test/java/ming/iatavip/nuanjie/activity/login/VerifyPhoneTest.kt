/*
 * Drives the password login of an account whose company also wants an SMS code, against a backend
 * started for each test. The member counts as logged in only once the code screen accepts a code.
 * verifyScreen brings each test to that screen. The tests then tap confirm and read the next
 * started intent, the stored user and the last toast.
 */
package ming.iatavip.nuanjie.activity.login

import android.app.Activity
import android.view.View
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.util.ReflectionHelpers

/** A company that asks for an SMS code after the password: the member's phone must confirm the login. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VerifyPhoneTest {
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(AppHost.PORT)
        // Clears the toast helper's remembered last message, so each test's toast checks begin
        // empty rather than from an earlier test's message.
        ReflectionHelpers.setStaticField(ToastUtil::class.java, "oldMsg", null)
    }

    @After fun stop() { server.stop(); forgetAccounts() }

    /** Password login of sunqi, whose company has code login on: the app asks for his phone's code. */
    private fun verifyScreen(): Activity {
        Session.login("sunqi", "qwe123")
        // The looper is paused, so the login's work only runs while waitForNext waits. The intent
        // must name the code screen, not the main screen, or the test fails here.
        val next = AppHost.waitForNext(8000)!!
        assertEquals(VerifyPhoneActivity::class.java.name, next.component!!.className)
        val verify = AppHost.launch(next)
        AppHost.idle(1500)
        return verify
    }

    @Test
    fun passwordLoginIsCompletedByThePhonesCode() {
        val verify = verifyScreen()
        // The password alone must leave the session signed out; sign-in waits for the code.
        assertFalse(UserManager.isLogin())
        assertTrue(AppHost.show(verify).contains("为了保障账户安全，请输入手机号138****0004收到的验证码"))
        type(verify, R.id.verify, "246810")
        verify.findViewById<View>(R.id.confirm).performClick()
        assertEquals(NewMainActivity::class.java.name, AppHost.waitForNext(3000)?.component?.className)
        assertEquals("孙七", UserManager.getUserName())
        assertEquals("示例咨询有限公司", UserManager.getCompanyName())
        // A completed login also stores the account in the saved password list.
        assertTrue(CommonSpUtil.getLoginPasswordList().any { it.account == "sunqi" })
    }

    @Test
    fun aMissingOrWrongCodeKeepsTheMemberOut() {
        val verify = verifyScreen()
        // No idle comes before reading the toast: an empty code is refused while the tap is
        // handled. The wrong code below needs 1.5 s of looper time for the server's answer.
        verify.findViewById<View>(R.id.confirm).performClick()
        assertEquals("请输入验证码", lastToast())
        type(verify, R.id.verify, "111111")
        verify.findViewById<View>(R.id.confirm).performClick()
        AppHost.idle(1500)
        assertEquals("验证码错误或已过期", lastToast())
        assertFalse(UserManager.isLogin())
    }
}
