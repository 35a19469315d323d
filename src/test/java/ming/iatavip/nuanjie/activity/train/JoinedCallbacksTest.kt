/*
 * Robolectric tests for callbacks the train order detail and the international booking form rely
 * on, each against a fresh BackendServer. lateRefundNotice places and pays an order, edits the
 * server's stored order through reflection so it departs within the hour, and submits its refund
 * until the notice dialog appears. count wraps one server route handler to count the requests it
 * answers, so a test can assert that a check was never asked for. intlReserveForm walks from the
 * home screen's international page to the booking form, passing the city picker's answer back by
 * hand.
 */
package ming.iatavip.nuanjie.activity.train

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.gson.JsonObject
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest
import ming.iatavip.nuanjie.activity.main.FlightHomeInternationalFragment
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.QuickClickUtils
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
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.function.Function

/** Callbacks split out of screens that now stand in the screens' place: the late refund notice of a train order, the name check of an international booking. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class JoinedCallbacksTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun aLateRefundOfAPrivateOrderGoesOnWithoutTheApprovalCheck() {
        val (id, detail) = lateRefundNotice()
        // Counting starts only after the notice is shown, so requests made while reaching it are
        // not counted.
        val checks = count("common/judgeIsNeedApproval")
        // After the notice is dismissed, the next dialog's tv_right button is polled for up to 20
        // × 300 ms and clicked once it appears.
        Steps.tapInDialog(detail, "我知道了")
        (1..20).firstNotNullOf { AppHost.idle(300); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_right) }.performClick()
        repeat(5) { AppHost.idle(500) }
        // No approval check may have been requested after the notice.
        assertEquals(0, checks())
        // The order's status is read back through the app's own Retrofit client from the same
        // server.
        assertEquals("8", Retrofit.getRetrofit()!!.queryOrderDetail(id).blockingFirst().data!!.status)
    }

    @Test
    fun theLateNoticesNumberOpensTheDialerWithItsDigits() {
        val detail = lateRefundNotice().second
        // The newest DialogFragment is the notice.
        val d = detail.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        d.requireView().findViewById<View>(R.id.alert_message).performClick()
        // The dial intent is taken from the application's started activities.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // dataString compares the whole tel: URI, digits included.
        assertEquals("tel:4000000000", dial.dataString)
    }

    @Test
    fun aPersonalIntlBookingIsNotCheckedAgainstTheTravelStandard() {
        // The counter is installed before the form is built, so every violation check during the
        // booking is counted.
        val checks = count("common/checkViolation")
        val reserve = intlReserveForm()
        reserve.findViewById<View>(R.id.next).performClick()
        AppHost.idle(300)
        reserve.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<View>(R.id.btn_positive).performClick() // 继续预订
        repeat(20) { AppHost.idle(100) }
        // Only the simple class name of the component the form starts is compared.
        assertEquals("CommonPayActivity", AppHost.waitForNext(3000)!!.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(0, checks())
    }

    /** A paid private-trip order of lisi, leaving within the hour and bought without his 12306 account: its refund shows the notice of the last two hours. */
    private fun lateRefundNotice(): Pair<String, FragmentActivity> {
        val id = Steps.placeOrder()
        // The order is paid through the app's client before its stored data is edited.
        Retrofit.getRetrofit()!!.payMonth("1002", id, "5").blockingFirst()
        // The orders list comes from the server's live db, so the edits below change what the
        // detail screen loads.
        @Suppress("UNCHECKED_CAST") val orders = field("db")["orders"] as List<JsonObject>
        orders.single { it.get("order_id").asString == id }.apply {
            addProperty("travel_type", "0")
            // Departure is set one hour from now in the server's "yyyy-MM-dd HH:mm:ss" format,
            // inside the last two hours the notice covers.
            getAsJsonObject("train").addProperty("from_time", LocalDateTime.now().plusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        }
        val detail = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), TrainOrderDetailActivity::class.java).putExtra("order_id", id)) as FragmentActivity
        AppHost.idle(1500)
        // Resets QuickClickUtils' static lastClickTime through reflection; setLong gets null as
        // the receiver because the field is static.
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        Steps.submitTickets(detail, R.id.tv_backticket)
        assertTrue(Steps.dialogTexts(detail).toString(), Steps.dialogTexts(detail).contains("温馨提示"))
        return id to detail
    }

    /**
     * Reads a private field of the server by reflection; it throws when the field does not exist
     * and the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun field(name: String) = BackendServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(server) as MutableMap<String, Any?>

    /** Counts the backend's answers to the route ending in [path] from now on. */
    private fun count(path: String): () -> Int {
        @Suppress("UNCHECKED_CAST") val routes = field("routes") as MutableMap<String, Function<Any?, Any?>>
        // single() requires exactly one route ending in path; several or none throw.
        val key = routes.keys.single { it.endsWith(path) }
        val old = routes[key]!!
        var n = 0
        // The wrapper counts, then passes the request to the old handler, so answers are
        // unchanged; it stays in place until the server stops.
        routes[key] = Function { r -> n++; old.apply(r) }
        // The returned lambda reads n each time, so it gives the count at the moment it is called.
        return { n }
    }

    /** From the flight tab's 中国港澳台/国际 page, for a personal trip: Hong Kong, HX101's cabin, lisi's booking form. */
    private fun intlReserveForm(): FragmentActivity {
        Session.signIn()
        // Location permissions are granted before the home screen is launched.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), NewMainActivity::class.java)) as FragmentActivity
        AppHost.idle(2000)
        // Page 1 of flightVp holds the international fragment.
        home.findViewById<ViewPager>(R.id.flightVp).currentItem = 1
        AppHost.idle(500)
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // first() takes the first international fragment found depth-first and throws when there
        // is none.
        val page = all(home.supportFragmentManager.fragments).first { it is FlightHomeInternationalFragment }.requireView()
        page.findViewById<RadioGroup>(R.id.trip_type_rg).check(R.id.rb_personal)
        page.findViewById<View>(R.id.arrive_city_tv).performClick()
        val pick = AppHost.waitForNext(3000)!!
        val picker = AppHost.launch(pick)
        picker.findViewById<EditText>(R.id.search_et).setText("香港")
        // Ten steps of 100 ms give the search time to fill search_rv.
        repeat(10) { AppHost.idle(100) }
        val found = picker.findViewById<RecyclerView>(R.id.search_rv)
        // search_rv creates its rows only after measure and layout, so the tap can find "中国香港".
        found.measure(0, 0); found.layout(0, 0, 1000, 2000)
        HotelBookingTest.tap(found, "中国香港")
        // RESULT_OK is passed directly, while the intent is the picker's own result.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        AppHost.idle(300)
        page.findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.launch(AppHost.waitForNext(3000)!!)
        repeat(20) { AppHost.idle(100) }
        // The flight list's row whose text is HX101 is tapped to open its cabins.
        HotelBookingTest.tap(list.findViewById(R.id.recycle_view), "HX101")
        val cabins = AppHost.launch(AppHost.waitForNext(2000)!!)
        cabins.findViewById<View>(R.id.btn).performClick()
        val reserve = AppHost.launch(AppHost.waitForNext(2000)!!)
        repeat(20) { AppHost.idle(100) }
        return reserve as FragmentActivity
    }
}
