/*
 * Robolectric tests search Hong Kong and international flights, book them and handle the resulting
 * orders, against a BackendServer started for each test. searchFromHome signs in, turns the flight
 * pager and finds FlightHomeInternationalFragment in the fragment tree. It then picks 中国香港 as the
 * arrival city and searches. reserveForm goes on through the cabin screen to
 * InternationalFlightReserveActivity. book submits that form, confirms it and returns the next
 * intent, whose order_id lets the order tests open the order list and detail. Confirmation dialogs
 * are answered through btn_positive on the last DialogFragment.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.main.FlightHomeInternationalFragment
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.fragment.internationalflight.InternationPlanAdvancedFilterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** From the flight tab's 中国港澳台/国际 page: pick the arrival city and search; the list shows the route's flights, and a flight leads to its booking form. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InternationalFlightSearchTest {
    /**
     * Started on AppHost.PORT before each test and stopped after it.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()

    @Test
    fun searchFromTheFlightTabListsTheRoutesFlights() {
        val list = searchFromHome("香港")
        assertEquals("InternationPlanListActivity", list.javaClass.simpleName)
        val texts = AppHost.show(list)
        assertTrue(texts.toString(), texts.any { it.contains("HX101") })
        assertTrue(texts.toString(), texts.any { it.contains("2120") })
    }

    @Test
    fun aTravellerWithoutAPassportIsNotBooked() {
        val reserve = reserveForm()
        assertTrue(AppHost.show(reserve).any { it.contains("HX101") })
        // The form's layout is checked before the sheet is opened.
        assertTrue(reserve.findViewById<View>(R.id.mail_address_text).top >= reserve.findViewById<View>(R.id.select_no_address_layout).bottom) // 配送地址 under 请选择配送地址
        sheetRowsLineUp(reserve, R.id.price_detail)
        reserve.passengerAdapter!!.data[0].common_passenger_certificates!!.removeAll { it.getCertification_type() == "01" } // as if the member had an identity card only
        reserve.findViewById<View>(R.id.next).performClick()
        // Collects every text in the toast's view, so the next line requires exactly one message.
        val toast = ArrayList<String>(); AppHost.collect(ShadowToast.getLatestToast().view!!, toast)
        assertEquals(listOf("请补充护照信息"), toast)
        // No screen opens within a second, so the form did not move on.
        assertNull(AppHost.waitForNext(1000))
    }

    @Test
    fun theBookingFormTellsWhetherTheFlightServesAMeal() {
        val texts = AppHost.show(reserveForm())
        assertTrue(texts.toString(), texts.any { it.contains("HX101") && it.contains("有餐食") }) // HX101 serves one and shares no code
    }

    @Test
    fun bookingCreatesAnUnpaidOrderAndOpensThePayScreen() {
        val pay = book()
        // Only the simple class name is compared, taken after the last dot of the short class
        // name.
        assertEquals("CommonPayActivity", pay.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("international_plane_type", pay.getStringExtra("order_type"))
        assertTrue(pay.getStringExtra("order_id")!!.isNotEmpty())
    }

    @Test
    fun theOrderListShowsTheBookingAndItsDetail() {
        val orderNo = book().getStringExtra("order_id")!!
        val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), InternationalFlightOrderListActivity::class.java))
        // Twenty idles of 100 ms give the list time to load.
        repeat(20) { AppHost.idle(100) }
        assertTrue(AppHost.show(list).toString(), AppHost.show(list).any { it.contains("HX101") })
        HotelBookingTest.tap(list.findViewById(R.id.recycle_view), "HX101")
        val detail = AppHost.launch(AppHost.waitForNext(2000)!!)
        repeat(20) { AppHost.idle(100) }
        val texts = AppHost.show(detail)
        // The detail must show the order number, its unpaid state, the total flight time and the
        // meal.
        assertTrue(texts.toString(), texts.any { it.contains(orderNo) } && texts.any { it.contains("待付款") } && texts.contains("总飞行时长3h50m") && texts.any { it.contains("有餐食") })
        sheetRowsLineUp(detail, R.id.detail_tv)
    }

    @Test
    fun cancellingAnUnpaidOrderCancelsIt() {
        val orderNo = book().getStringExtra("order_id")!!
        // open launches a new detail for the order each time it is called, passing the order
        // number as hotel_order_id.
        val open = { AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), InternationalFlightOrderDetailActivity::class.java).putExtra("hotel_order_id", orderNo))
            .also { repeat(20) { AppHost.idle(100) } } }
        val detail = open()
        // btn1 starts the cancellation, and the confirmation dialog must then be accepted.
        detail.findViewById<View>(R.id.btn1).performClick()
        confirm(detail as FragmentActivity)
        // The detail finishes after cancelling, and a newly opened one reads 已取消.
        assertTrue(detail.isFinishing)
        val texts = AppHost.show(open())
        assertTrue(texts.toString(), texts.contains("已取消"))
    }

    @Test
    fun theFilterOpenWhenTheListIsRecreatedClosesAndOpensAgainWithTheFlightsAirlines() {
        // Built through Robolectric so that recreate() is available. It reuses the intent of the
        // list that searchFromHome launched.
        val list = Robolectric.buildActivity(InternationPlanListActivity::class.java, searchFromHome("香港").intent).setup()
        // Lists the filter fragments attached at the moment it is called.
        val filters = { list.get().supportFragmentManager.fragments.filterIsInstance<InternationPlanAdvancedFilterFragment>() }
        repeat(20) { AppHost.idle(100) }
        list.get().findViewById<View>(R.id.screen_tv).performClick()
        AppHost.idle(300)
        assertEquals(1, filters().size)
        list.recreate() // as on a rotation
        repeat(20) { AppHost.idle(100) }
        // After recreation no filter is left. Opening it again must give exactly one filter, whose
        // airline tab lists 示例航空.
        assertTrue(filters().isEmpty())
        list.get().findViewById<View>(R.id.screen_tv).performClick()
        AppHost.idle(300)
        val root = filters().single().dialog!!.window!!.decorView
        tapText(root, "航空公司")
        val texts = ArrayList<String>(); AppHost.collect(root, texts)
        assertTrue(texts.toString(), texts.contains("示例航空"))
    }

    /** Fills the form for lisi (who has a passport) and submits it; returns the intent of the screen opened next. */
    private fun book(): Intent {
        val reserve = reserveForm()
        // next submits the form, and confirm accepts the dialog that follows.
        reserve.findViewById<View>(R.id.next).performClick()
        confirm(reserve)
        return AppHost.waitForNext(3000)!!
    }

    /** Opens the 明细 sheet: each row's "X1 人" stands on the line of its label and amount. */
    private fun sheetRowsLineUp(a: Activity, open: Int) {
        // open is the id of the view that opens the sheet.
        a.findViewById<View>(open).performClick()
        AppHost.idle(300)
        assertTrue(AppHost.show(a).contains("X1 人"))
        for ((n, label) in listOf(R.id.human1 to R.id.dialog_ticket_text, R.id.human2 to R.id.dialog_tax_text, R.id.human3 to R.id.dialog_service_text)) {
            val x = a.findViewById<TextView>(n); val l = a.findViewById<TextView>(label)
            // top + baseline compares text baselines, which is valid while both views share a
            // parent.
            assertEquals(l.top + l.baseline, x.top + x.baseline)
        }
        a.findViewById<View>(R.id.dialog_close).performClick()
    }

    private fun confirm(a: FragmentActivity) {
        AppHost.idle(300)
        // The last DialogFragment in the manager's list is treated as the dialog to confirm.
        a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<View>(R.id.btn_positive).performClick()
        repeat(20) { AppHost.idle(100) }
    }

    private fun reserveForm(): InternationalFlightReserveActivity {
        val list = searchFromHome("香港")
        // Taps HX101 in the list. The cabin screen's btn then opens the booking form.
        HotelBookingTest.tap(list.findViewById(R.id.recycle_view), "HX101")
        val cabins = AppHost.launch(AppHost.waitForNext(2000)!!)
        assertEquals("ShippingSpaceSelectActivity", cabins.javaClass.simpleName)
        cabins.findViewById<View>(R.id.btn).performClick()
        val reserve = AppHost.launch(AppHost.waitForNext(2000)!!)
        repeat(20) { AppHost.idle(100) }
        return reserve as InternationalFlightReserveActivity
    }

    /**
     * Depth-first search through child fragment managers for the international page. It returns
     * null when there is none.
     */
    private fun intl(fs: List<Fragment>): Fragment? =
        fs.firstOrNull { it is FlightHomeInternationalFragment } ?: fs.firstNotNullOfOrNull { intl(it.childFragmentManager.fragments) }

    private fun searchFromHome(city: String): Activity {
        Session.signIn()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), NewMainActivity::class.java))
        AppHost.idle(2000)
        // Page 1 of flightVp is the page holding FlightHomeInternationalFragment.
        home.findViewById<ViewPager>(R.id.flightVp).currentItem = 1
        AppHost.idle(500)
        val page = intl((home as FragmentActivity).supportFragmentManager.fragments)!!.requireView()
        page.findViewById<View>(R.id.arrive_city_tv).performClick()
        val pick = AppHost.waitForNext(3000)!!
        val picker = AppHost.launch(pick)
        picker.findViewById<EditText>(R.id.search_et).setText(city)
        // Ten idles let the picker filter its results.
        repeat(10) { AppHost.idle(100) }
        val found = picker.findViewById<RecyclerView>(R.id.search_rv)
        // A fixed layout makes the picker's results exist before they are tapped.
        found.measure(0, 0); found.layout(0, 0, 1000, 2000)
        AppHost.show(picker)
        HotelBookingTest.tap(found, "中国香港")
        // The picker's result reaches home by hand, under pick.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        AppHost.idle(300)
        page.findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.launch(AppHost.waitForNext(3000)!!)
        repeat(20) { AppHost.idle(100) }
        return list
    }
}
