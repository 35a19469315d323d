/*
 * Drives train screens under Robolectric against a local BackendServer, then checks the texts,
 * dialogs, toasts and server records each flow leaves behind. Each test signs in, either through
 * Session or inside a Steps helper, and opens or follows screens in order. Between taps it waits
 * with AppHost.idle or settle, because in PAUSED looper mode posted work runs only when the main
 * looper is advanced. Results that a child screen hands back are passed on by hand with
 * Steps.returnResult or onActivityResult. Server state is read back through the app's own Retrofit
 * client with blockingFirst.
 */
package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.tencent.mmkv.MMKV
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.coupon.CouponListActivity
import ming.iatavip.nuanjie.activity.login.bind12306.Login12306Activity
import ming.iatavip.nuanjie.activity.main.TrainHomeActivity
import ming.iatavip.nuanjie.activity.main.TrainTabFragment
import ming.iatavip.nuanjie.activity.train.member.Train12306MemberActivity
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerInfo
import ming.iatavip.nuanjie.fragment.train.Train12306MemberFragment
import ming.iatavip.nuanjie.http.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** Train screens off the main booking path: the train home, grabbing with backup trains, 12306 registration and phone checks. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TrainScreensTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * A new server is started before every test and stopped after it, even when the test fails, so
     * each test talks only to the server it started.
     */
    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    /**
     * Writes the 12306 account name into the MMKV store named config; it is the same name the
     * refused-ticket test adds its passenger under.
     */
    private fun account() = MMKV.mmkvWithID("config")!!.encode("account_12306", "ls12306")

    @Test
    fun trainCouponOpensTheTrainHomeWhoseSearchListsTrains() {
        Session.signIn()
        val coupons = AppHost.launch(Intent(app, CouponListActivity::class.java)) // the My tab's coupons entry
        AppHost.settle(1500)
        // Finds the view showing the coupon's title; the !! fails the test if that text is not on
        // screen.
        var row = Steps.find(coupons.window.decorView, "火车票满200减10")!!
        // Climbs from the title to the nearest ancestor that holds a use button, which is the
        // coupon's own row, so the button pressed belongs to this coupon and not a neighbour; with
        // no such ancestor, the cast fails once it passes the window's root.
        while (row.findViewById<View>(R.id.user_btn) == null) row = row.parent as View
        row.findViewById<View>(R.id.user_btn).performClick()
        val home = AppHost.follow(coupons, 2000) as FragmentActivity
        assertEquals(TrainHomeActivity::class.java, home.javaClass)
        AppHost.idle(1000)
        // single() fails if the home holds no train tab or more than one.
        val tab = home.supportFragmentManager.fragments.filterIsInstance<TrainTabFragment>().single()
        tab.requireView().findViewById<View>(R.id.searchBtn).performClick()
        // Searching with the tab's default route must open a list that includes G1.
        val list = AppHost.follow(home, 3000)!!
        AppHost.idle(1500)
        assertTrue(AppHost.show(list).contains("G1"))
    }

    @Test
    fun grabOrderTakesBackupTrainsPickedFromTheRoutesList() {
        val tab = Steps.trainTab()
        // Gives the first Tuesday strictly after today. From a Monday, tomorrow is already
        // Tuesday; from a Tuesday, tomorrow is Wednesday, so it moves on six more days to a week
        // ahead. The date is therefore one to seven days out and never today.
        val tuesday = LocalDate.now().plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY)) // G7 runs on weekdays
        // Request code 5 with RESULT_OK goes straight to the fragment; LocalDate.toString gives
        // the ISO yyyy-MM-dd text the extra carries, and the search below uses it.
        tab.onActivityResult(5, Activity.RESULT_OK, Intent().putExtra("date", tuesday.toString())) // the date picker's answer
        tab.requireView().findViewById<View>(R.id.searchBtn).performClick()
        val list = AppHost.follow(tab.requireActivity(), 3000)!!
        AppHost.idle(1000)
        Steps.tapRow(list, R.id.recycle, 0) // G1, whose business class is sold out
        val grade = AppHost.follow(list, 3000) as FragmentActivity
        AppHost.idle(1000)
        // Taps the single-way order button of the first grade row, the sold-out class, which
        // starts the grab flow whose notice follows.
        Steps.tapRow(grade, R.id.grade_rv, 0, R.id.orderSingleWay)
        AppHost.idle(5500) // the grab notice counts down
        // Closes each acknowledgement dialog in turn, since more than one may be stacked; the loop
        // ends once no dialog shows that button, and only then is the reserve form followed.
        while (Steps.dialogTexts(grade).contains("我知道了")) { Steps.tapInDialog(grade, "我知道了"); AppHost.idle(300) }
        val reserve = AppHost.follow(grade, 3000) as FragmentActivity
        AppHost.idle(1500)
        reserve.findViewById<View>(R.id.select_rob_backup_number).performClick()
        // The backup picker's intent is taken and launched here, so the same intent can later
        // carry the picker's result back to the form.
        val pickIntent = AppHost.waitForNext(2000)!!
        val pick = AppHost.launch(pickIntent)
        AppHost.idle(1500)
        assertTrue(AppHost.show(pick).contains("共2个车次"))
        // The list has two trains: index 0 is the main train, so index 1 is the only backup
        // candidate.
        Steps.tapRow(pick, R.id.recycle, 1, R.id.main_layout) // G7 as a backup
        pick.findViewById<View>(R.id.confirm).performClick()
        Steps.returnResult(pick, reserve, pickIntent)
        AppHost.idle(500)
        // The field lists the main train, then the chosen backup, joined by two spaces; trim drops
        // any padding at either end.
        assertEquals("G1  G7", reserve.findViewById<TextView>(R.id.select_rob_backup_number).text.toString().trim())
    }

    @Test
    fun paidOrdersTicketRowEndsWithItsStatusAndItsRefundNamesRefundAndFee() {
        val (_, detail) = Steps.paidOrderDetail()
        val status = detail.findViewById<RecyclerView>(R.id.rv_ticketlist).getChildAt(0).findViewById<TextView>(R.id.tv_status)
        assertEquals("已出票", status.text.toString())
        // The status text must end at its row's right edge, within one pixel: its left edge plus
        // the first line's right offset, for example 940 + 60, must equal the parent width of
        // 1000.
        assertEquals((status.parent as View).width.toFloat(), status.left + status.layout.getLineRight(0), 1f) // at the row's end
        Steps.submitTickets(detail, R.id.tv_backticket)
        // Polls up to 20 times, 300 ms apart (about 6 s), for the latest dialog that holds the
        // refund price view, and takes that dialog's root; firstNotNullOf throws if it never
        // appears.
        val fee = (1..20).firstNotNullOf { AppHost.idle(300); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sunprice)?.rootView }
        // zipWithNext pairs each text with the one after it, so a label followed by its value
        // becomes one pair: [a, b, c] gives (a, b) and (b, c).
        val texts = ArrayList<String>().also { AppHost.collect(fee, it) }.zipWithNext()
        assertTrue(texts.toString(), texts.containsAll(listOf("预计退款：" to "628.9", "预计退票费：" to "33.1")))
    }

    @Test
    fun theFormsDetailSheetNamesTheServiceFee() {
        val reserve = Steps.form()
        Steps.addPassengers(reserve) { Steps.pickMember(it) }
        reserve.findViewById<View>(R.id.tv_money_detail).performClick()
        AppHost.idle(300)
        val texts = AppHost.show(reserve).zipWithNext()
        // The service-fee label must be followed directly by the same amount the form shows in its
        // server price field, so the sheet and the form agree.
        assertTrue(texts.toString(), texts.contains("服务费" to reserve.findViewById<TextView>(R.id.tv_serverprice).text.toString()))
    }

    /** The 12306 registration screen as the 12306 login screen opens it, filled in and sent. */
    private fun register(name: String, phone: String): Activity {
        Session.signIn()
        val login = AppHost.launch(Intent(app, Login12306Activity::class.java))
        login.findViewById<View>(R.id.confirm_12306).performClick()
        val reg = AppHost.follow(login, 2000)!!
        // Only the account name and phone vary between callers; the other fields are fixed, and
        // password and confirmation match. mapOf keeps insertion order, so the fields are filled
        // in the order listed.
        mapOf(R.id.name_passenger to "赵六", R.id.card_text1 to "110101199808080046", R.id.phone to phone, R.id.user_name to name,
            R.id.password to "abc_12306", R.id.confirm_password to "abc_12306").forEach { (id, v) -> reg.findViewById<EditText>(id).setText(v) }
        reg.findViewById<View>(R.id.confirm_12306).performClick()
        AppHost.idle(1500)
        return reg
    }

    @Test
    fun registeredAccountIsHeld() {
        val reg = register("zhaoliu2026", "13800000006")
        // A phone not yet in use registers at once: the success toast shows, the screen closes,
        // and the account is listed for member 1002.
        assertEquals("注册成功", Steps.toast())
        assertTrue(reg.isFinishing)
        // blockingFirst waits for the server's reply; the !! calls fail the test if the reply has
        // no data or no account list.
        val held = Retrofit.getRetrofit()!!.getLogin12306List("1002").blockingFirst().data!!.account_list!!
        assertTrue(held.any { it.account_name == "zhaoliu2026" })
    }

    @Test
    fun registrationWithAPhoneInUseIsCompletedByItsSmsCheck() {
        val reg = register("zhaoliu2026", "13800000005") // 王小明's phone
        // A phone already in use does not finish registration; a check screen follows instead.
        val check = AppHost.follow(reg, 2000)!!
        assertTrue(AppHost.show(check).contains("手机号13800000005已被使用，请用该手机发送短信至12306获取验证码完成核验"))
        check.findViewById<View>(R.id.send_sms).performClick()
        // nextStartedActivity takes the intent the SMS button started, which must address an smsto
        // URI for 12306.
        assertEquals("smsto:12306", shadowOf(app).nextStartedActivity.data.toString())
        check.findViewById<View>(R.id.complete_register).performClick() // no code typed yet
        // With no code typed, the screen stays open and only shows the input_number_code prompt.
        assertEquals(check.getString(R.string.input_number_code), Steps.toast())
        check.findViewById<EditText>(R.id.phone_number_code).setText("246810")
        check.findViewById<View>(R.id.complete_register).performClick()
        AppHost.idle(1500)
        assertTrue(check.isFinishing)
        // The check screen's result goes back to registration under the check's own intent, and
        // registration must then close as well.
        Steps.returnResult(check, reg, check.intent)
        assertTrue(reg.isFinishing)
        val held = Retrofit.getRetrofit()!!.getLogin12306List("1002").blockingFirst().data!!.account_list!!
        // single fails unless exactly one account has this name, so the check path must not add a
        // second one; that account's login_status must be 1.
        assertEquals("1", held.single { it.account_name == "zhaoliu2026" }.login_status)
    }

    @Test
    fun passengerGivenAnotherPassengersPhoneWaitsForItsCheck() {
        Session.signIn()
        account()
        val picker = AppHost.launch(Intent(app, Train12306MemberActivity::class.java).putExtra("member_ids", "").putExtra("travel_type", false)) as FragmentActivity
        // Switches to the 12306 member tab before its fragment's add button is reached.
        picker.findViewById<View>(R.id.member_12306_tv).performClick()
        AppHost.idle(1500)
        picker.supportFragmentManager.fragments.filterIsInstance<Train12306MemberFragment>().single().requireView().findViewById<View>(R.id.add_member_tv).performClick()
        val add = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        add.findViewById<EditText>(R.id.name_passenger).setText("李四")
        add.findViewById<EditText>(R.id.card_text1).setText("110101199202020022")
        add.findViewById<EditText>(R.id.phone_et).setText("13800000005") // 王小明's phone
        add.findViewById<View>(R.id.confirm_12306).performClick()
        AppHost.idle(1500)
        // Confirms the prompt that appears after saving; the check screen is followed from it.
        Steps.tapInDialog(add, add.getString(R.string.check_ed))
        val check = AppHost.follow(add, 2000) as FragmentActivity
        check.findViewById<View>(R.id.tv_reshstatus).performClick()
        AppHost.idle(1500)
        assertTrue(AppHost.show(check).containsAll(listOf("李四", "待核验")))
        check.findViewById<View>(R.id.tv_black).performClick()
        AppHost.idle(300)
        // startsWith is used because the dialog text goes on past the passenger's name.
        assertTrue(Steps.dialogTexts(check).any { it.startsWith("您的乘车人李四手机号还未完成核验") })
    }

    @Test
    fun ticketRefusedForAnUncheckedPhoneLeadsToTheAccountsPassengers() {
        Session.signIn()
        // A passenger given another passenger's phone is added to the account before the paid
        // order opens; the order then shows its ticket as failed.
        val me = AddOrUpdatePassengerInfo(passenger_name = "李四", id_type = "00", id_no = "110101199202020022", passenger_type = "ADT", phone = "13800000005")
        Retrofit.getRetrofit()!!.addOrUpdateCommonPassenger("1002", "ls12306", "1", listOf(me)).blockingFirst() // 王小明's phone: it waits for its check
        val (_, detail) = Steps.paidOrderDetail()
        // Stored after the order detail opens but before the go-check tap, whose passenger list is
        // checked below.
        account()
        assertTrue(AppHost.show(detail).contains("订票失败"))
        detail.findViewById<View>(R.id.tv_failresion).performClick()
        AppHost.idle(300)
        assertTrue(Steps.dialogTexts(detail).contains("乘车人李四的手机号未完成12306核验，出票失败"))
        Steps.tapInDialog(detail, detail.getString(R.string.go_check))
        val members = AppHost.follow(detail, 2000)!!
        AppHost.idle(1500)
        val texts = AppHost.show(members)
        assertEquals(Train12306MemberListActivity::class.java, members.javaClass)
        // Both passengers must be listed, and the unchecked marker must appear.
        assertTrue(texts.toString(), texts.containsAll(listOf("王小明", "李四", members.getString(R.string.passenger_12306_uncheck))))
    }
}
