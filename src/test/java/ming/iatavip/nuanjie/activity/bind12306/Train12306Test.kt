/*
 * Robolectric tests with a paused looper that drive the 12306 login, the risk checks and the
 * passenger picker against a BackendServer started on AppHost.PORT for each test. login and
 * picker12306 open the screens. accounts and passengers read the server's state for member 1002
 * back through the app's own Retrofit client, so each test checks what the UI actually sent.
 * Screens that the app starts are caught with AppHost.waitForNext and then launched, and their
 * results go back to the caller through Steps.returnResult. AppHost.idle gives the network replies
 * time to arrive.
 */
package ming.iatavip.nuanjie.activity.bind12306

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.tencent.mmkv.MMKV
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.login.bind12306.Login12306Activity
import ming.iatavip.nuanjie.activity.login.lastDialog
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.train.Steps
import ming.iatavip.nuanjie.activity.train.member.Train12306MemberActivity
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerInfo
import ming.iatavip.nuanjie.fragment.train.Train12306MemberFragment
import ming.iatavip.nuanjie.fragment.train.TrainAppMemberFragment
import ming.iatavip.nuanjie.http.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog

/** The member's 12306 account: signing in (with the risk check the server asks for) and the account's passengers. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Train12306Test {
    /**
     * Started in start() before each test and stopped in stop() after it.
     */
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    /** The 12306 login screen as the seat-grade screen opens it, with the account and password typed in and sent. */
    private fun login(account: String, password: String): Activity {
        // The login screen needs a signed-in member before it is launched.
        Session.signIn()
        val login = AppHost.launch(Intent(app, Login12306Activity::class.java))
        login.findViewById<EditText>(R.id.login_account).setText(account)
        login.findViewById<EditText>(R.id.login_password).setText(password)
        Thread.sleep(1000) // the app ignores taps less than a second after the last one
        login.findViewById<View>(R.id.login_12306).performClick()
        // Gives the login request and its reply time to be processed before the caller checks the
        // outcome.
        AppHost.idle(1500)
        return login
    }

    /**
     * The !! calls make the test fail, rather than pass, when the server returns no account list.
     */
    private fun accounts() = Retrofit.getRetrofit()!!.getLogin12306List("1002").blockingFirst().data!!.account_list!!

    private fun passengers() = Retrofit.getRetrofit()!!.get12306PassengerList("1002", "ls12306", "1").blockingFirst().data!!.common_passenger_list!!

    @Test
    fun riskyAccountIsCheckedWithTheCodeThenSignedIn() {
        val login = login("lsrisk", "pw12306")
        // A risky account makes the login screen start a check screen instead of finishing; the !!
        // fails the test if none is started within 2000 ms.
        val checkIntent = AppHost.waitForNext(2000)!!
        val check = AppHost.launch(checkIntent)
        assertTrue(AppHost.show(check).contains("账号存在风险，请输入12306发送的验证码完成核验"))
        check.findViewById<EditText>(R.id.phone_number_code).setText("123456")
        check.findViewById<View>(R.id.confirm_check).performClick()
        AppHost.idle(1500)
        assertTrue(check.isFinishing)
        // Hands the check screen's result to the login screen, which must then finish too.
        Steps.returnResult(check, login, checkIntent)
        assertTrue(login.isFinishing)
        // The signed-in account name is stored under account_12306 in the config MMKV store.
        assertEquals("lsrisk", MMKV.mmkvWithID("config")!!.decodeString("account_12306"))
        // A login_status of "1" marks the account as signed in and "0" as not.
        assertEquals("1", accounts().single { it.account_name == "lsrisk" }.login_status)
        assertEquals("0", accounts().single { it.account_name == "lsface" }.login_status) // the other risky account still waits for its own check
    }

    @Test
    fun faceCheckedAccountIsSignedIn() {
        val login = login("lsface", "pw12306")
        val checkIntent = AppHost.waitForNext(2000)!!
        val check = AppHost.launch(checkIntent)
        assertTrue(AppHost.show(check).contains("账号存在风险，请完成人脸核验"))
        check.findViewById<View>(R.id.face).performClick()
        val camera = org.robolectric.Shadows.shadowOf(check).nextStartedActivity // the device's camera answers with a photo
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // With no output file, ACTION_IMAGE_CAPTURE answers with a small bitmap in the data extra,
        // so an 8x8 bitmap stands in for the camera's reply.
        val photo = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        org.robolectric.Shadows.shadowOf(check).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", photo))
        AppHost.idle(1500)
        assertTrue(check.isFinishing)
        Steps.returnResult(check, login, checkIntent)
        assertTrue(login.isFinishing)
        assertEquals("1", accounts().single { it.account_name == "lsface" }.login_status)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val login = login("ls12306", "wrong")
        // The failed login only shows a toast, so the extra wait lets it appear.
        AppHost.idle(1000)
        assertEquals("12306账号或密码错误", Steps.toast())
        // A refused login leaves the login screen open.
        assertFalse(login.isFinishing)
    }

    /** The booking form's passenger picker, turned to its 12306 tab (the account was bound before), with the form's chosen [ids]. */
    private fun picker12306(account: String = "ls12306", ids: String = "", before: () -> Unit = { Session.signIn() }): FragmentActivity {
        before()
        // Marks the account as bound before the picker opens, so its 12306 tab has an account to
        // list.
        MMKV.mmkvWithID("config")!!.encode("account_12306", account)
        val picker = AppHost.launch(Intent(app, Train12306MemberActivity::class.java).putExtra("member_ids", ids).putExtra("travel_type", false)) as FragmentActivity
        // Switches the picker to its 12306 tab; the wait lets the account's passenger list load.
        picker.findViewById<View>(R.id.member_12306_tv).performClick()
        AppHost.idle(1500)
        return picker
    }

    @Test
    fun anAdultOfTheAccountIsChosenWithoutTheChildTicketQuestion() {
        // The block replaces the default sign-in: it logs in as another member and picks that
        // member's company from the login dialog, so the picker works for that company's account.
        val picker = picker12306("zs12306") { // zhangsan, in his first company
            val login = Session.login("zhangsan", "123456")
            AppHost.idle(1500)
            tapText(lastDialog(login), "示例科技有限公司")
            AppHost.waitForNext(8000)
        }
        Steps.tapRow(picker, R.id.rv, 0) // 张三, 成人票
        AppHost.idle(300)
        // An empty dialog list shows that no child-ticket question was asked, and the counter
        // shows one passenger chosen.
        assertTrue(Steps.dialogTexts(picker).isEmpty() && AppHost.show(picker).contains("已选（1）人"))
    }

    @Test
    fun onlyThePassengersTheFormChoseArePreselectedNotOneWhoseIdIsPartOfAnother() {
        // The form chose 张三 (1001) and 赵六, whom it keys by name and phone: a phone holding 李四's id, 1002.
        val picker = picker12306("zs12306", "1001,赵六13800010020,") {
            val login = Session.login("zhangsan", "123456"); AppHost.idle(1500); tapText(lastDialog(login), "示例科技有限公司"); AppHost.waitForNext(8000)
        }
        // Only the first id matches a passenger whole; the second entry merely contains another
        // passenger's id, so the count stays at one.
        assertTrue(AppHost.show(picker).contains("已选（1）人"))
    }

    @Test
    fun passengerAddedToTheAccountIsHeld() {
        val picker = picker12306()
        // The add button lives in the 12306 tab's fragment view; single() fails the test unless
        // exactly one such fragment is attached.
        picker.supportFragmentManager.fragments.filterIsInstance<Train12306MemberFragment>().single().requireView()
            .findViewById<View>(R.id.add_member_tv).performClick()
        val addIntent = AppHost.waitForNext(2000)!!
        val add = AppHost.launch(addIntent) as FragmentActivity
        add.findViewById<EditText>(R.id.name_passenger).setText("赵六")
        add.findViewById<EditText>(R.id.card_text1).setText("110101199808080046")
        add.findViewById<EditText>(R.id.phone_et).setText("13800000006")
        add.findViewById<View>(R.id.confirm_12306).performClick()
        AppHost.idle(2000)
        assertTrue(add.isFinishing)
        // Checks the server, not the screen, so the passenger must really have been sent to the
        // account.
        assertTrue(passengers().any { it.passenger_name == "赵六" && it.id_no == "110101199808080046" })
    }

    @Test
    fun secondOutsiderAddedAfterContinuingKeepsHisOwnPassport() {
        val picker = picker12306()
        picker.findViewById<View>(R.id.member_our_tv).performClick()
        // On the app tab, this button starts AddMemberAndEditActivity with the personal flag and
        // the number of seats still free.
        picker.supportFragmentManager.fragments.filterIsInstance<TrainAppMemberFragment>().single().requireView()
            .findViewById<View>(R.id.add_member_tv).performClick()
        val addIntent = AppHost.waitForNext(2000)!!
        val add = AppHost.launch(addIntent) as FragmentActivity
        // Looks the document row up again on each call, because choosing the issuing place binds
        // the row again and an earlier reference would go stale.
        fun paper() = add.findViewById<ViewGroup>(R.id.recycle_view).getChildAt(0)
        add.findViewById<EditText>(R.id.chinese_name_et).setText("周八")
        paper().findViewById<EditText>(R.id.paper_num_et).setText("320102198703154022")
        add.findViewById<EditText>(R.id.phone_et).setText("13800000008")
        add.findViewById<View>(R.id.btn).performClick()
        AppHost.idle(300)
        // Confirms the summary dialog so the first passenger is saved before the second is
        // entered.
        lastDialog(add).findViewById<View>(R.id.btn_positive).performClick()
        AppHost.idle(1500)
        // Continuing keeps the add screen open with an empty form for the second passenger.
        Steps.tapInDialog(add, "继续添加")
        AppHost.idle(300)
        add.findViewById<EditText>(R.id.chinese_name_et).setText("吴九")
        add.findViewById<EditText>(R.id.english_name_et).setText("WU")
        add.findViewById<EditText>(R.id.english_name_et_name).setText("JIU")
        add.findViewById<EditText>(R.id.phone_et).setText("13800000009")
        paper().findViewById<View>(R.id.paper_type_tv).performClick()
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // 护照
        AppHost.idle(300)
        paper().findViewById<EditText>(R.id.paper_num_et).setText("EB7654321")
        paper().findViewById<View>(R.id.validity_tv).performClick()
        Steps.pickDate(0)
        add.findViewById<View>(R.id.birthday_tv).performClick()
        Steps.pickDate(30)
        add.findViewById<View>(R.id.going_out_layout).performClick()
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // 成人
        paper().findViewById<View>(R.id.paper_place_tv).performClick() // 签发地 last: picking it binds the row again
        val placeIntent = AppHost.waitForNext(2000)!!
        val place = AppHost.launch(placeIntent)
        AppHost.idle(300)
        Steps.tapText(place.window.decorView, "中国")
        Steps.returnResult(place, add, placeIntent)
        AppHost.idle(300)
        add.findViewById<View>(R.id.btn).performClick()
        AppHost.idle(300)
        // The dialog's texts come in label-then-value order, so the passport number must follow
        // its label; printing the whole list on failure shows what was there instead.
        val confirm = Steps.dialogTexts(add)
        assertEquals(confirm.toString(), "EB7654321", confirm[confirm.indexOf("护照：") + 1])
        lastDialog(add).findViewById<View>(R.id.btn_positive).performClick()
        AppHost.idle(1500)
        Steps.tapInDialog(add, "返回订票")
        // Passes the add screen's result to the picker; a RESULT_OK makes the app tab reload its
        // list.
        Steps.returnResult(add, picker, addIntent)
        AppHost.idle(1500)
        val wu = Retrofit.getRetrofit()!!.getMemberList("1002", false, "3").blockingFirst().data!!.common_passenger_book_infos!!.single { it.member_name == "吴九" }
        // The second passenger must keep the passport number rather than take the first
        // passenger's identity card.
        assertEquals("EB7654321", wu.common_passenger_certificates!!.single().certification_number)
        picker.findViewById<ListView>(R.id.elv).setSelection(2) // 吴九 (listed by his English name), below 李四 and 周八
        AppHost.idle(300)
        // The list shows the passenger's English name, and a masked number keeping the first three
        // and last four characters.
        assertTrue(AppHost.show(picker).containsAll(listOf("WU/JIU", "护照：EB7**4321")))
    }

    @Test
    fun fullAccountOffersTheDeleteScreenWhichDeletesTheChosenPassenger() {
        // The range 10..23 makes 14 extra passengers, each with a distinct id number and phone
        // built from its index.
        val more = (10..23).map { AddOrUpdatePassengerInfo(passenger_name = "乘客$it", id_type = "00", id_no = "1101011990010100$it", passenger_type = "ADT", phone = "138000000$it") }
        val picker = picker12306 { Session.signIn(); Retrofit.getRetrofit()!!.addOrUpdateCommonPassenger("1002", "ls12306", "1", more).blockingFirst() } // 15 passengers: 12306's limit
        picker.supportFragmentManager.fragments.filterIsInstance<Train12306MemberFragment>().single().requireView()
            .findViewById<View>(R.id.add_member_tv).performClick()
        val delete = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        // With the account at its limit, the add button opens the delete screen instead of the add
        // form.
        assertEquals(Delete12306AccountActivity::class.java, delete.javaClass)
        AppHost.idle(1500)
        Steps.tapRow(delete, R.id.recycle_view, 0)
        delete.findViewById<View>(R.id.confirm_delete).performClick()
        AppHost.idle(300)
        Steps.tapInDialog(delete, delete.getString(R.string.confirm_text))
        AppHost.idle(1500)
        assertTrue(delete.isFinishing)
        // Deleting one of the 15 passengers leaves 14 on the server.
        assertEquals(14, passengers().size)
    }

    @Test
    fun twoPassengersOfTheAccountPickedOnTheFormAreTheOnesBooked() {
        val zhao = AddOrUpdatePassengerInfo(passenger_name = "赵六", id_type = "00", id_no = "110101199808080046", passenger_type = "ADT", phone = "13800000006")
        Retrofit.getRetrofit()!!.addOrUpdateCommonPassenger("1002", "ls12306", "1", listOf(zhao)).blockingFirst() // beside 王小明
        // Steps.book runs the booking form, lets the block choose passengers in the picker and
        // returns the order detail screen.
        val detail = Steps.book { picker ->
            picker.findViewById<View>(R.id.member_12306_tv).performClick()
            AppHost.idle(1500)
            // The first two rows of the 12306 tab are the passenger already on the account and the
            // one just added.
            Steps.tapRow(picker, R.id.rv, 0)
            Steps.tapRow(picker, R.id.rv, 1)
            picker.findViewById<View>(R.id.confirm_tv).performClick()
        }
        val held = Retrofit.getRetrofit()!!.queryOrderDetail(detail.intent.getStringExtra("order_id")!!).blockingFirst().data!!
        // The order holds both passengers, in the order their rows were tapped.
        assertEquals(listOf("王小明", "赵六"), held.passenger_list!!.map { it.name })
    }

    @Test
    fun passengerDeletedFromItsEditScreenIsGone() {
        val picker = picker12306()
        // The extra view id makes the tap land on the row's right-hand icon, which opens the edit
        // screen rather than selecting the row.
        Steps.tapRow(picker, R.id.rv, 0, R.id.right_iv)
        val edit = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        edit.findViewById<View>(R.id.delete).performClick()
        AppHost.idle(300)
        Steps.tapInDialog(edit, edit.getString(R.string.confirm_text))
        AppHost.idle(1500)
        // The edit screen's delete must have removed the passenger from the account on the server.
        assertTrue(passengers().none { it.passenger_name == "王小明" })
    }

    @Test
    fun aPassengerOfTheAccountOnTheFormShowsItsDocumentAndNoPhoneCheck() {
        val reserve = Steps.form()
        Steps.addPassengers(reserve) { picker ->
            picker.findViewById<View>(R.id.member_12306_tv).performClick()
            AppHost.idle(1500)
            Steps.tapRow(picker, R.id.rv, 0) // 王小明, his phone checked
            picker.findViewById<View>(R.id.confirm_tv).performClick()
        }
        val texts = AppHost.show(reserve)
        // The form shows the identity-card label and no prompt to verify a phone, since this
        // passenger's phone is already checked.
        assertTrue(texts.toString(), texts.contains("身份证：") && !texts.contains("去核验"))
    }
}
