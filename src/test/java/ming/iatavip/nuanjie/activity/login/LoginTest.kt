/*
 * Covers password login, a wrong password, the first-start privacy dialog and SMS-code login for a
 * member of two companies. It also covers registering twice with one phone and resetting a
 * password. Login starts either through Session.login or by building LoginPwdActivity directly.
 * loginScreen first stores isFirst_login as true, the value that agreeing to the privacy dialog
 * leaves, so the screen opens as it does after the first start. Toast history and remembered
 * accounts live in process-wide state, so @Before clears ToastUtil's last message and @After
 * forgets the accounts.
 */
package ming.iatavip.nuanjie.activity.login

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import host.AppHost
import com.tencent.mmkv.MMKV
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import ming.iatavip.nuanjie.utils.ToastUtil
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.annotation.LooperMode

/** Password login against the backend stand-in: a known account reaches the home screen, a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginTest {
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(AppHost.PORT)
        ReflectionHelpers.setStaticField(ToastUtil::class.java, "oldMsg", null) // a new process shows every toast
    }

    /**
     * Accounts remembered by one test's login would otherwise be kept for the next test's login
     * screen.
     */
    @After fun stop() { server.stop(); forgetAccounts() }

    @Test
    fun knownAccountReachesHome() {
        Session.login("lisi", "abc123")
        // Login ends by starting home; waitForNext gives it up to 8 s, and the test launches that
        // intent itself.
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
        // single() requires exactly one dialog, the one carrying the server's refusal.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val texts = ArrayList<String>()
        AppHost.collect(dialog.dialog!!.window!!.decorView, texts)
        assertTrue(texts.toString(), texts.any { it.contains("密码错误") })
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun privacyPolicyShowsOnFirstStartAndAgreeingLetsTheUserIn() {
        // an installed package of a store channel (not the official one) carries META-INF/channel_<name>
        val apk = File.createTempFile("app", ".apk")
        // The zip needs only the entry's name, so the entry is written with no content.
        ZipOutputStream(FileOutputStream(apk)).use { it.putNextEntry(ZipEntry("META-INF/channel_store")); it.closeEntry() }
        MainApplication.mApplicationContext.applicationInfo.sourceDir = apk.path
        val activity = Robolectric.buildActivity(LoginActivityClass).setup().get()
        AppHost.idle(500)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.btnPositive).performClick()
        // Agreeing must leave isFirst_login stored as true in the config store.
        assertTrue(MMKV.mmkvWithID("config")!!.decodeBool("isFirst_login"))
        type(activity, R.id.account_et, "lisi"); type(activity, R.id.pwd_et, "abc123")
        activity.findViewById<View>(R.id.login_text).performClick() // the agreement box was ticked by agreeing
        assertEquals(NewMainActivity::class.java.name, AppHost.waitForNext(8000)?.component?.className)
    }

    @Test
    fun smsCodeLoginOfAMemberOfTwoCompaniesReachesTheChosenOnesHome() {
        val activity = loginScreen()
        activity.findViewById<View>(R.id.phone_code_login_text).performClick()
        AppHost.idle(300) // the SMS form replaces the password form on the next frame
        type(activity, R.id.phone_et, "13800000001")
        slide(activity.findViewById(R.id.sb_progress))
        activity.findViewById<View>(R.id.verify_btn).performClick()
        AppHost.idle(1500)
        assertEquals("验证码发送成功", lastToast())
        type(activity, R.id.verify_et, "246810")
        activity.findViewById<View>(R.id.agreement_cb).performClick()
        activity.findViewById<View>(R.id.phone_code_login).performClick()
        AppHost.idle(1500)
        tapText(lastDialog(activity), "示例贸易有限公司") // the same code goes again with the company
        assertEquals(NewMainActivity::class.java.name, AppHost.waitForNext(8000)?.component?.className)
        // The user id shows that the session belongs to the company chosen in the dialog.
        assertEquals("2001", UserManager.getUserId())
    }

    @Test
    fun registrationIsHeldSoTheSamePhoneCannotRegisterTwice() {
        val login = loginScreen()
        login.findViewById<View>(R.id.register_tv).performClick()
        val intent = AppHost.waitForNext(2000)!!
        // The same registration intent is launched twice with identical data. The first run's last
        // toast is still the code-sent message, while the second run ends on the
        // already-registered refusal.
        val toasts = List(2) {
            val reg = AppHost.launch(intent)
            type(reg, R.id.companyNameEt, "示例科技有限公司"); type(reg, R.id.chineseNameEt, "赵六")
            type(reg, R.id.idEt, "110101199003070011"); type(reg, R.id.phoneEt, "13900000009")
            slide(reg.findViewById(R.id.sb_progress))
            reg.findViewById<View>(R.id.verifyBtn).performClick()
            AppHost.idle(1500)
            type(reg, R.id.verifyEt, "246810")
            reg.findViewById<View>(R.id.agreementCb).performClick()
            reg.findViewById<View>(R.id.btn).performClick()
            AppHost.idle(1500)
            // The block's value is the last toast after submitting, so one entry is collected per
            // run.
            lastToast()
        }
        assertEquals(listOf("验证码发送成功", "该手机号已注册"), toasts)
    }

    @Test
    fun passwordResetBySmsCodeLetsTheNewPasswordIn() {
        val login = loginScreen()
        login.findViewById<View>(R.id.forget_tv).performClick()
        val reset = AppHost.launch(AppHost.waitForNext(2000)!!)
        type(reset, R.id.user_et, "lisi"); type(reset, R.id.phone_et, "13800000002")
        slide(reset.findViewById(R.id.sb_progress))
        reset.findViewById<View>(R.id.verify_btn).performClick()
        AppHost.idle(1500)
        type(reset, R.id.verify_et, "246810"); type(reset, R.id.pwd_et, "new789"); type(reset, R.id.r_pwd_et, "new789")
        reset.findViewById<View>(R.id.re_set).performClick()
        AppHost.idle(1500)
        assertEquals("重置密码成功", lastToast())
        // The reset is checked by signing in with the new password.
        Session.signIn("lisi", "new789")
    }

    private val LoginActivityClass = LoginPwdActivity::class.java

    private fun loginScreen(): LoginPwdActivity {
        // Storing true here skips the privacy dialog the first-start test depends on.
        MMKV.mmkvWithID("config")!!.encode("isFirst_login", true)
        return Robolectric.buildActivity(LoginActivityClass).setup().get()
    }
}
