/*
 * Tests the home screen, NewMainActivity, in Robolectric against a BackendServer started for each
 * test. ToastUtil's static oldMsg is cleared at the start of each test and saved accounts are
 * forgotten at the end. home() logs in through Session.login, optionally picks a company in the
 * login's dialog, and launches the next started activity as the home screen; tab() clicks a bottom
 * tab and idles. editInfo, travellers and saveAndReopen chain from the personal-centre tab into
 * the edit form and the traveller list. Two tests swap the Retrofit service field for a proxy that
 * forces one reply and restore it in finally, and one restarts the server on a modified copy of
 * its data directory.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import io.reactivex.Observable
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.activity.login.PwdUpdateActivity
import ming.iatavip.nuanjie.activity.login.forgetAccounts
import ming.iatavip.nuanjie.activity.login.lastDialog
import ming.iatavip.nuanjie.activity.login.lastToast
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.login.type
import ming.iatavip.nuanjie.activity.train.Steps
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.Service
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit
import ming.iatavip.nuanjie.fragment.RouteSelectFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.lang.reflect.Proxy

/** The home screen's message, trips and personal-centre tabs and what they open, and the prompts it starts with (update, initial password), for a signed-in member. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeTest {
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(AppHost.PORT)
        // The field is static and so outlives a single test; nulling it makes each test start with
        // no earlier message recorded there.
        ReflectionHelpers.setStaticField(ToastUtil::class.java, "oldMsg", null)
    }

    /**
     * Accounts remembered by one test's logins are forgotten, so the switch-account tests only see
     * the accounts they sign in themselves.
     */
    @After fun stop() { server.stop(); forgetAccounts() }

    private fun home(account: String = "lisi", password: String = "abc123", company: String? = null): NewMainActivity {
        val login = Session.login(account, password)
        // With a company given, the login shows a company choice dialog. The idle lets that dialog
        // appear before the company's text is tapped in it.
        if (company != null) { AppHost.idle(1500); tapText(lastDialog(login), company) }
        // The cast fails the test if the started activity is not NewMainActivity; 8000 is the
        // longest wait in this file.
        val home = AppHost.launch(AppHost.waitForNext(8000)!!) as NewMainActivity
        AppHost.idle(1500)
        return home
    }

    /**
     * The main looper is paused, so the idle runs the work the click queued before the test reads
     * the tab.
     */
    private fun tab(home: NewMainActivity, id: Int) { home.findViewById<View>(id).performClick(); AppHost.idle(1500) }

    /** Opens 编辑资料 from the personal centre. */
    private fun editInfo(home: NewMainActivity): android.app.Activity {
        tab(home, R.id.home_rb4)
        home.findViewById<View>(R.id.edit_tv).performClick()
        // also returns the launched activity while idling after it starts, so the caller gets a
        // form that has run its queued work.
        return AppHost.launch(AppHost.waitForNext(2000)!!).also { AppHost.idle(1500) }
    }

    /** The texts of 常用旅客, opened from the personal centre. */
    private fun travellers(home: NewMainActivity): List<String> {
        tab(home, R.id.home_rb4)
        home.findViewById<View>(R.id.myPassengersBg).performClick()
        return AppHost.show(AppHost.launch(AppHost.waitForNext(2000)!!).also { AppHost.idle(1500) })
    }

    /** Saves the edit form and reopens it; the reopened form's texts. */
    private fun saveAndReopen(edit: android.app.Activity): List<String> {
        // tapText finds the save control by its label rather than by an id.
        tapText(edit.window.decorView, "保存")
        AppHost.idle(1500)
        assertEquals("修改成功", lastToast())
        // Finishing and relaunching the same class with a fresh Intent makes the returned texts
        // come from a newly created form, not from the fields just edited.
        edit.finish()
        val again = AppHost.launch(android.content.Intent(edit, edit.javaClass))
        AppHost.idle(1500)
        return AppHost.show(again)
    }

    @Test
    fun messageTabCountsUnreadMessagesAndOpensTheirList() {
        val home = home()
        tab(home, R.id.home_rb2)
        // The message tab's count reads 2 for this account, matching the two messages the opened
        // list must then show.
        assertEquals("2", home.findViewById<TextView>(R.id.orderTv).text.toString())
        home.findViewById<View>(R.id.orderLayout).performClick()
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1500)
        assertTrue(AppHost.show(list).containsAll(listOf("订单出票成功", "订单退票成功")))
    }

    @Test
    fun approvalMessageOpensTheApplicationToApprove() {
        val home = home()
        tab(home, R.id.home_rb2)
        home.findViewById<View>(R.id.examineLayout).performClick()
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1500)
        tapText(list.window.decorView, "查看申请单")
        val detail = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1500)
        // The screen opened from the approval entry must be ExamineDetailActivity, showing
        // application AP900 as awaiting approval together with its approve action.
        assertEquals(ExamineDetailActivity::class.java, detail.javaClass)
        assertTrue(AppHost.show(detail).containsAll(listOf("申请单号：AP900", "待审批", "通过审批")))
    }

    @Test
    fun tripsTabListsAPaidTripAndOpensItsOrder() {
        // placeOrder returns the new order's id. Paying it through the Retrofit API with
        // blockingFirst waits for the reply, so the trip is paid before the home screen opens.
        val id = Steps.placeOrder()
        Retrofit.getRetrofit()!!.payMonth("1002", id, "5").blockingFirst()
        // Opened directly rather than through home(); the order placed above is the trip the trips
        // tab must list.
        val home = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), NewMainActivity::class.java)) as NewMainActivity
        AppHost.idle(1500)
        tab(home, R.id.home_rb3)
        assertTrue(AppHost.show(home).containsAll(listOf("G1", "07:00", "11:29")))
        tapText(home.window.decorView, "G1")
        // Tapping the G1 row must start an intent whose order_id extra equals the id placeOrder
        // returned.
        assertEquals(id, AppHost.waitForNext(2000)!!.getStringExtra("order_id"))
    }

    @Test
    fun initialPasswordReminderLeadsToThePasswordChange() {
        val home = home("wangwu", "888888")
        // This account opens the home screen with a reminder dialog; its texts are collected into
        // a fresh list and checked for the initial-password notice.
        assertTrue(ArrayList<String>().also { AppHost.collect(lastDialog(home), it) }.contains("您的密码为初始密码，请修改密码"))
        tapText(lastDialog(home), "立即修改")
        assertEquals(PwdUpdateActivity::class.java.name, AppHost.waitForNext(2000)?.component?.className)
    }

    @Test
    fun updateOfferedByTheDataIsDownloadedForInstalling() {
        server.stop() // started again on a copy of the data whose settings.json offers a newer version than the app's
        // copyRecursively copies the data folder into a new temporary directory, so the edit below
        // touches only the copy.
        val data = java.nio.file.Files.createTempDirectory("data").toFile().also { File("stubs/backend/data").copyRecursively(it) }
        // If the exact text "app_version":"1.0.0" is absent, replace leaves the file unchanged and
        // the copy offers the same version as before.
        File(data, "settings.json").run { writeText(readText().replace("\"app_version\":\"1.0.0\"", "\"app_version\":\"3.0.0\"")) }
        System.setProperty("backend.data", data.path)
        // Clearing the property in finally means later server starts, in this test class and
        // others, use the default data even if start throws.
        server = try { BackendServer.start(AppHost.PORT) } finally { System.clearProperty("backend.data") }
        val home = home()
        // The update prompt is a DialogFragment tagged down; its dialog's window is searched for
        // the update button by label.
        tapText((home.supportFragmentManager.findFragmentByTag("down") as DialogFragment).dialog!!.window!!.decorView, "立即更新")
        AppHost.idle(2000)
        // generateSequence pulls started intents until nextStartedActivity returns null, and any()
        // stops at the first whose type is the APK MIME type.
        assertTrue(generateSequence { Shadows.shadowOf(home).nextStartedActivity }.any { it.type == "application/vnd.android.package-archive" }) // the installer
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear() // its roots are this test's data directory, not the next one's
    }

    @Test
    fun mineTabShowsTheUserAndLogoutReturnsToLogin() {
        val home = home()
        tab(home, R.id.home_rb4)
        // edit_tv carries the user's name on this tab; it is the same view editInfo clicks to open
        // the form.
        assertEquals("李四", home.findViewById<TextView>(R.id.edit_tv).text.toString())
        assertEquals("示例科技有限公司", home.findViewById<TextView>(R.id.companyNameTv).text.toString())
        home.findViewById<View>(R.id.logoutBtn).performClick()
        AppHost.idle(300)
        // Confirming the logout dialog must start LoginPwdActivity and leave UserManager signed
        // out.
        lastDialog(home).findViewById<View>(R.id.btn_positive).performClick()
        assertEquals(LoginPwdActivity::class.java.name, AppHost.waitForNext(2000)?.component?.className)
        assertFalse(UserManager.isLogin())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tripsFilterListsTheTripKindsAndClosesOnAChoice() {
        val home = home()
        tab(home, R.id.home_rb3)
        home.findViewById<View>(R.id.filtrate).performClick()
        AppHost.idle(300)
        val filter = lastDialog(home)
        // Draws the dialog once into an ARGB_8888 bitmap of its own size, under the native
        // graphics mode this test sets, before its texts are collected.
        filter.draw(Canvas(Bitmap.createBitmap(filter.width, filter.height, Bitmap.Config.ARGB_8888)))
        assertTrue(ArrayList<String>().also { AppHost.collect(filter, it) }.containsAll(listOf("不限", "机票", "酒店", "火车票")))
        tapText(filter, "机票")
        // After a kind is chosen, no RouteSelectFragment may remain among the home screen's
        // fragments.
        assertTrue(home.supportFragmentManager.fragments.none { it is RouteSelectFragment })
    }

    @Test
    fun passwordChangeMakesTheUserSignInWithTheNewOne() {
        val home = home()
        tab(home, R.id.home_rb4)
        home.findViewById<View>(R.id.resetPwdTv).performClick()
        val update = AppHost.launch(AppHost.waitForNext(2000)!!)
        // The current password abc123 is the one home() logged in with; the new one is typed
        // twice, the same both times.
        type(update, R.id.pwd_now_et, "abc123"); type(update, R.id.pwd_new_et, "xyz789"); type(update, R.id.pwd_re_et, "xyz789")
        update.findViewById<View>(R.id.update).performClick()
        assertEquals(LoginPwdActivity::class.java.name, AppHost.waitForNext(3000)?.component?.className)
        assertFalse(UserManager.isLogin())
        Session.signIn("lisi", "xyz789")
    }

    @Test
    fun wrongCurrentPasswordIsRefusedWithTheServersMessage() {
        val home = home()
        tab(home, R.id.home_rb4)
        home.findViewById<View>(R.id.resetPwdTv).performClick()
        val update = AppHost.launch(AppHost.waitForNext(2000)!!)
        type(update, R.id.pwd_now_et, "nope"); type(update, R.id.pwd_new_et, "xyz789"); type(update, R.id.pwd_re_et, "xyz789")
        update.findViewById<View>(R.id.update).performClick()
        AppHost.idle(1500)
        // A wrong current password brings the server's message as a toast, and the session stays
        // signed in.
        assertEquals("原密码错误", lastToast())
        assertTrue(UserManager.isLogin())
    }

    @Test
    fun homeSwitchesToTheMembersOtherCompany() {
        // This account belongs to two companies; the login dialog picks the first, and the test
        // later switches to the other.
        val home = home("zhangsan", "123456", "示例科技有限公司")
        assertEquals("示例科技有限公司", UserManager.getCompanyName())
        tab(home, R.id.home_rb1)
        home.findViewById<View>(R.id.user_name_tv).performClick()
        AppHost.idle(300)
        tapText(lastDialog(home), "示例贸易有限公司")
        // After the switch is confirmed, UserManager must hold the other company's name and the
        // user id 2001, so the user id changes along with the company.
        lastDialog(home).findViewById<View>(R.id.btn_positive).performClick()
        AppHost.idle(2000)
        assertEquals("示例贸易有限公司", UserManager.getCompanyName())
        assertEquals("2001", UserManager.getUserId())
    }

    @Test
    fun switchAccountLogsInAnotherSavedAccount() {
        // Signing in and then logging out leaves this account saved, so the switch list has an
        // entry to tap.
        Session.signIn("lisi", "abc123")
        MainApplication.logOut() // lisi signed out earlier; his account stays saved on the phone
        val home = home("zhangsan", "123456", "示例贸易有限公司")
        tab(home, R.id.home_rb4)
        home.findViewById<View>(R.id.switchAccount).performClick()
        val switch = AppHost.launch(AppHost.waitForNext(2000)!!) as androidx.fragment.app.FragmentActivity
        // Saved entries are found by their 账号: label followed by the login name.
        tapText(switch.window.decorView, "账号:lisi")
        lastDialog(switch).findViewById<View>(R.id.btn_positive).performClick()
        // Confirming the switch must start NewMainActivity, with UserManager holding the saved
        // account's name and user id 1002.
        assertEquals(NewMainActivity::class.java.name, AppHost.waitForNext(5000)?.component?.className)
        assertEquals("李四", UserManager.getUserName())
        assertEquals("1002", UserManager.getUserId())
    }

    @Test
    fun switchAccountWhoseConfigFailsKeepsTheOldUserLoggedIn() {
        Session.signIn("lisi", "abc123")
        MainApplication.logOut()
        val home = home("zhangsan", "123456", "示例贸易有限公司")
        tab(home, R.id.home_rb4)
        home.findViewById<View>(R.id.switchAccount).performClick()
        val switch = AppHost.launch(AppHost.waitForNext(2000)!!) as androidx.fragment.app.FragmentActivity
        // Same proxy swap as in the invoice hint test, but here userConfigure fails with an
        // IOException and every other call goes to the real service.
        val app = Retrofit.getRetrofit()!!; val field = BaseNetWorkerRetrofit::class.java.getDeclaredField("service").apply { isAccessible = true }; val real = field.get(app)
        field.set(app, Proxy.newProxyInstance(Service::class.java.classLoader, arrayOf(Service::class.java)) { _, m, a -> // the config request finds no network
            if (m.name == "userConfigure") Observable.error<Any>(java.io.IOException("offline")) else m.invoke(real, *(a ?: arrayOf())) })
        // The real service is restored in finally before the assertions run, so a failing
        // assertion still leaves it in place.
        try {
            tapText(switch.window.decorView, "账号:lisi")
            lastDialog(switch).findViewById<View>(R.id.btn_positive).performClick()
            AppHost.idle(2000)
        } finally { field.set(app, real) }
        assertEquals("网络异常，请稍后再试", lastToast())
        // After the failed configuration request, the network error toast shows and UserManager
        // still holds the previous user, logged in.
        assertTrue(UserManager.isLogin())
        assertEquals("张三", UserManager.getUserName())
    }

    @Test
    fun switchAccountsAddEntryOpensTheLogin() {
        val home = home()
        tab(home, R.id.home_rb4)
        home.findViewById<View>(R.id.switchAccount).performClick()
        val switch = AppHost.launch(AppHost.waitForNext(2000)!!)
        val add = switch.findViewById<View>(R.id.login_account)
        // getLocationInWindow gives the entry's top-left corner in window coordinates. Adding half
        // its width and height aims at its centre; for example, an entry at (40, 300) that is 200
        // by 60 is touched at (140, 330).
        val at = IntArray(2).also { add.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // a finger on the entry's middle
            // Down then up are dispatched through the decor view, so the touch travels the view
            // tree as a finger's would instead of calling one view's click listener.
            switch.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + add.width / 2f, at[1] + add.height / 2f, 0))
        val login = AppHost.follow(switch, 2000)
        // The opened screen must be LoginPwdActivity, carrying the source extra SwitchNewLogin.
        assertEquals(LoginPwdActivity::class.java, login?.javaClass)
        assertEquals("SwitchNewLogin", login!!.intent.getStringExtra("source"))
    }

    @Test
    fun editInfoSavesTheMembersNewEmail() {
        val edit = editInfo(home())
        type(edit, R.id.email_et, "li.si@example.com")
        assertTrue(saveAndReopen(edit).containsAll(listOf("li.si@example.com", "身份证", "员工编号", "中文姓名", "出生日期", "国籍"))) // the document's type named from its code; the rows labelled
    }

    @Test
    fun editInfoChangesTheMembersOwnTravellerRecordNotAColleaguesOfHim() {
        val home = home()
        val edit = editInfo(home)
        // The first document row is filled with a new number before saving; the traveller lists of
        // both accounts are then compared.
        edit.findViewById<RecyclerView>(R.id.recycle_view).getChildAt(0).findViewById<EditText>(R.id.paper_num_et).setText("110101199202030012")
        saveAndReopen(edit)
        // Numbers are shown masked: of 18 digits, the first 3 and the last 4 stay and the 11
        // between become stars, as in 110***********0012.
        assertTrue(travellers(home).contains("身份证：110***********0012")) // lisi's own entry
        assertTrue(travellers(home("zhangsan", "123456", "示例科技有限公司")).contains("身份证：110***********0025")) // zhangsan's 李四 as he was
    }

    @Test
    fun memberWithoutADocumentAddsOneInEditInfo() {
        val edit = editInfo(home("zhangsan", "123456", "示例贸易有限公司"))
        val papers = edit.findViewById<RecyclerView>(R.id.recycle_view)
        // The first row is filled before the add control is tapped. The adapter then counts 2
        // items, the filled row and the new one.
        papers.getChildAt(0).findViewById<EditText>(R.id.paper_num_et).setText("110101199003070011")
        tapText(edit.window.decorView, "＋ 添加证件") // the add-document control, named
        AppHost.idle(300)
        assertEquals(2, papers.adapter!!.itemCount)
    }

    @Test
    fun editInfoKeepsTheAddedDocumentAndBirthday() {
        val edit = editInfo(home("zhangsan", "123456", "示例贸易有限公司"))
        edit.findViewById<RecyclerView>(R.id.recycle_view).getChildAt(0).findViewById<EditText>(R.id.paper_num_et).setText("110101199003070011") // fills the birthday
        // In the number 110101199003070011, digits 7 to 14 read 19900307, which is the birthday
        // asserted as 1990-03-07.
        assertTrue(saveAndReopen(edit).containsAll(listOf("110***********0011", "1990-03-07"))) // the number shown masked
    }
}
