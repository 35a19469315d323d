/*
 * Covers pay screen and hotel home behaviour that runs through callbacks: leaving the pay screen,
 * paying an order that is already paid, and the pay countdown ending. It also covers the trip type
 * chosen on the hotel home and a missing location permission on the main screen. Each test books
 * or signs in against a backend started for that test. Globals and system properties set inside a
 * test are restored in finally so they do not leak into later tests.
 */
package ming.iatavip.nuanjie.activity.common

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.main.HotelHomeActivity
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.activity.plane.FlightBookingTest
import ming.iatavip.nuanjie.activity.plane.FlightOrderTest.Companion.tapDialogButton
import ming.iatavip.nuanjie.activity.plane.PlaneNewOrderListActivity
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.flight.SelectBookTypeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.text.SimpleDateFormat
import java.util.Date

/** Split-out callbacks the screens now use: the pay screen's leaving, failed pay check and countdown end; the hotel home's trip type and location settings. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PayJoinedCallbacksTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun leavingTheFlightPayScreenShowsTheFlightOrders() {
        val pay = FlightBookingTest.book() as FragmentActivity
        // Back asks for confirmation. 确定 leads to the flight order list, which must show the order
        // as unpaid while the pay screen finishes.
        pay.findViewById<View>(R.id.back_iv).performClick()
        AppHost.idle(500)
        tapDialogButton(pay, "确定")
        val list = AppHost.follow(pay, 2000)!!
        assertEquals(PlaneNewOrderListActivity::class.java, list.javaClass)
        assertTrue(pay.isFinishing)
        AppHost.idle(2000)
        assertTrue(AppHost.show(list).contains("待付款"))
    }

    @Test
    fun payingAnOrderAlreadyPaidOpensItsDetail() {
        val pay = FlightBookingTest.book() as FragmentActivity
        FlightPayTest.monthPay(pay)
        // The relaunched screen is for an order the backend now holds as paid. Paying again raises
        // a 我知道了 dialog that leads to the order detail.
        val again = AppHost.launch(pay.intent) as FragmentActivity // the same order's pay screen, opened a second time
        AppHost.idle(1000)
        again.findViewById<View>(R.id.ali_pay).performClick()
        Thread.sleep(1100)
        again.findViewById<View>(R.id.go_pay).performClick()
        AppHost.idle(1500)
        tapDialogButton(again, "我知道了")
        val detail = AppHost.follow(again, 2000)!!
        assertEquals(PlaneOrderDetailActivity::class.java, detail.javaClass)
        AppHost.idle(2000)
        assertTrue(AppHost.show(detail).contains("订票成功"))
    }

    @Test
    fun whenTheCountdownEndsThePayScreenCloses() {
        val intent = FlightBookingTest.book().intent
        val info = intent.getParcelableExtra<FlightTrainPayInfo>("order_detail")!!
        // The order time is set 1798 s back, which leaves about 2 s on the countdown, so 3500 ms
        // of idling ends it. The button then reads 订单超时 and the screen finishes.
        info.orderTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - 1798_000))
        val pay = AppHost.launch(intent.putExtra("order_detail", info))
        AppHost.idle(3500)
        assertEquals("订单超时", pay.findViewById<TextView>(R.id.go_pay).text.toString())
        assertTrue(pay.isFinishing)
    }

    @Test
    fun aPrivateTripChosenOnTheHotelHomeListsHotelsWithoutTheTravelStandard() {
        Session.signIn()
        Global.Common.groupId = "154" // the company group whose members choose the trip type on search, as the login's config sets it
        // A fixed location is supplied through the amap.location system property for this test
        // only.
        System.setProperty("amap.location", "31.24,121.49,上海市,上海市,黄浦区,中山东一路,1号,外滩")
        try {
            // Both location permissions are granted, which keeps the home off the
            // missing-permission path covered by the last test.
            shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val home = AppHost.launch(Intent(app(), HotelHomeActivity::class.java)) as FragmentActivity
            AppHost.idle(1500)
            // Waits out the one-second tap guard before the query tap.
            Thread.sleep(1100)
            home.findViewById<View>(R.id.query).performClick()
            AppHost.idle(500)
            // With this group id set, the query opens SelectBookTypeFragment. Choosing the private
            // trip must lead to a list whose hotel_standard view is gone.
            home.supportFragmentManager.fragments.filterIsInstance<SelectBookTypeFragment>().single()
                .requireView().findViewById<View>(R.id.private_layout).performClick()
            val list = AppHost.follow(home, 3000)!!
            AppHost.idle(2000)
            assertEquals(View.GONE, list.findViewById<View>(R.id.hotel_standard).visibility)
        } finally {
            Global.Common.groupId = ""
            System.clearProperty("amap.location")
        }
    }

    @Test
    fun withoutLocationPermissionTheHotelTabOpensTheLocationSettings() {
        Session.signIn()
        val home = AppHost.launch(Intent(app(), NewMainActivity::class.java)) as FragmentActivity
        AppHost.idle(2000)
        // Page 1 of the pager is the hotel tab. Without location permission it shows a dialog that
        // has a 设置 button.
        home.findViewById<ViewPager>(R.id.vp).currentItem = 1
        AppHost.idle(1500)
        // Depth-first search that returns the first TextView reading 设置, or null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "设置") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOf { it.dialog?.window?.decorView?.let(::find) }.performClick()
        // Drains every started intent and keeps their actions, so the settings launch is found
        // even if other activities were started first.
        val started = generateSequence { shadowOf(app()).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.toString(), started.contains("android.settings.LOCATION_SOURCE_SETTINGS"))
    }

    private fun app() = ApplicationProvider.getApplicationContext<Application>()
}
