/*
 * Drives the flight screens under Robolectric against a local backend that is started on
 * AppHost.PORT before each test and stopped after it. Each test reaches its first screen by
 * signing in and opening the coupon list, or through helpers that belong to other tests:
 * FlightSearchFlowTest.flightTab, FlightBookingTest.form and FlightOrderTest.changeForm. The tests
 * then tap views and follow the activities those taps start. Because the looper is paused, every
 * tap is followed by AppHost.idle or settle before the screen is read. Screens started for a
 * result are launched by hand from the captured intent, and their answer is passed back with
 * shadowOf(...).receiveResult, so the calling screen reacts as if the system had delivered it.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.common.FlightPayTest
import ming.iatavip.nuanjie.activity.coupon.CouponListActivity
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest
import ming.iatavip.nuanjie.activity.main.FlightHomeActivity
import ming.iatavip.nuanjie.activity.main.FlightHomeFragment
import ming.iatavip.nuanjie.activity.main.FlightHomeInternationalFragment
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.address.SelectMailAddressModeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.util.Calendar

/** The flight home a flight coupon opens, its city picker and travel standard; the booking form's price detail and official card banks; transfer trips; a change's fee detail. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FlightScreensTest {
    /**
     * Each test gets a backend of its own: start assigns it and stop shuts it down, even when the
     * test fails.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun aFlightCouponOpensTheFlightHomeWhereAPickedCitySearchesItsFlights() {
        // The coupon list is opened only after this sign-in.
        Session.signIn("wangwu", "888888")
        val coupons = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), CouponListActivity::class.java))
        AppHost.settle(1500)
        (view(coupons.window.decorView) { it.id == R.id.user_btn && it.isShown })!!.performClick() // the flight coupon's "use" button
        // The cast lets the tab fragment be found through supportFragmentManager; it throws if the
        // started activity is not a FragmentActivity.
        val home = AppHost.follow(coupons, 2000) as FragmentActivity
        assertEquals(FlightHomeActivity::class.java, home.javaClass)
        AppHost.idle(1500)
        // all() also walks child fragment managers, so a tab nested inside another fragment is
        // found. single() fails the test if no flight tab exists, or if more than one does.
        val tab = all(home.supportFragmentManager).filterIsInstance<FlightHomeFragment>().single()
        // pickCity returns the picker it drove, so checking its class proves which screen the
        // arrival field opens.
        assertEquals(PlaneCityPickActivity::class.java, pickCity(home, tab, R.id.arrive_city_tv, "广州").javaClass)
        // On failure, the assertion message lists every text collected from the screen.
        assertTrue(AppHost.show(home).toString(), AppHost.show(home).any { it.contains("广州") })
        tab.requireView().findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.follow(home, 2000)!!
        AppHost.idle(2000)
        assertTrue(AppHost.show(list).any { it.contains("CZ3108") })
        // Index 1 is the second tab. The !! throws if the layout has fewer than two tabs.
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select() // the international page
        AppHost.idle(500)
        assertTrue(all(home.supportFragmentManager).filterIsInstance<FlightHomeInternationalFragment>().single().requireView().isShown)
    }

    @Test
    fun theTravelStandardShowsTheCompanysFlightRules() {
        // flightTab returns a pair of the home activity and its tab fragment; only the tab is
        // needed here.
        val tab = FlightSearchFlowTest.flightTab().second
        tab.requireView().findViewById<View>(R.id.travel_standard).performClick()
        val standard = AppHost.follow(tab.requireActivity(), 2000)!!
        assertEquals(PlaneStandardActivity::class.java, standard.javaClass)
        AppHost.idle(1500)
        val texts = AppHost.show(standard)
        assertTrue(texts.toString(), texts.contains("经济舱") && texts.contains("8折") && texts.contains("不限制"))
    }

    @Test
    fun theBookingFormsPriceDetailAndOfficialCardBank() {
        val tab = FlightSearchFlowTest.flightTab().second
        tab.requireView().findViewById<View>(R.id.check_gov_price).performClick() // government procurement fares, paid by official card
        // The form is opened after the government fares box is ticked, so the official card choice
        // (card_rb) is on it.
        val form = FlightBookingTest.form(tab)
        form.findViewById<View>(R.id.card_rb).performClick()
        form.findViewById<View>(R.id.gov_info).performClick()
        // The intent the form asked to start is kept and passed back as the request in
        // receiveResult, which lets the form match the reply to its ask.
        val ask = AppHost.waitForNext(2000)!!
        val banks = AppHost.launch(ask)
        assertEquals(PlaneGovBankListActivity::class.java, banks.javaClass)
        AppHost.idle(1500)
        // Tapping the first bank row is enough to finish the list, so its result code and intent
        // are set before they are read below.
        banks.findViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick()
        assertTrue(banks.isFinishing)
        shadowOf(form).receiveResult(ask, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        AppHost.idle(300)
        // The form shows the chosen bank's name in the field that was tapped to pick it.
        assertEquals("中国工商银行", form.findViewById<TextView>(R.id.gov_info).text.toString())
        form.findViewById<View>(R.id.detailTv).performClick()
        val detail = AppHost.follow(form, 2000)!!
        assertEquals(PlaneBottomPriceDetailActivity::class.java, detail.javaClass)
        val texts = AppHost.show(detail)
        assertTrue(texts.toString(), texts.contains("¥1240") && texts.contains("¥110.0")) // fare, airport and fuel tax
    }

    @Test
    fun aTransferTripOfTwoAirlinesIsShownLegByLegButNotSoldAsOne() {
        // Destructured as the home activity and its flight tab; pickDays and pickCity need both.
        val (home, tab) = FlightSearchFlowTest.flightTab()
        // The departure day is set three days after today.
        FlightSearchFlowTest.pickDays(home, tab, Calendar.getInstance().apply { add(Calendar.DATE, 3) })
        tab.requireView().findViewById<View>(R.id.exchange_layout).performClick() // from Shanghai
        pickCity(home, tab, R.id.arrive_city_tv, "广州")
        tab.requireView().findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.follow(home, 2000)!!
        AppHost.idle(2000)
        list.findViewById<RecyclerView>(R.id.tran_rv1).getChildAt(0).performClick() // no direct flight: the plans via Beijing are offered
        val tran = AppHost.follow(list, 2000) as FragmentActivity
        assertEquals(PlaneTranListActivity::class.java, tran.javaClass)
        AppHost.idle(2000)
        // The transfer list must hold flights of both legs.
        assertTrue(AppHost.show(tran).let { t -> t.any { it.contains("MU5101") } && t.any { it.contains("CZ3108") } })
        for (leg in listOf(R.id.lv_left, R.id.lv_right)) { // each leg: open its flight's cabins, book the first, accept the airline's refund rule
            val flights = tran.findViewById<ListView>(leg)
            // Tapping the first flight's layout opens its cabin list inside the row. The idle lets
            // that list fill before its first cabin is read.
            flights.getChildAt(0).findViewById<View>(R.id.layout).performClick()
            AppHost.idle(1500)
            flights.getChildAt(0).findViewById<ListView>(R.id.lv).getChildAt(0).findViewById<View>(R.id.btn_tv).performClick()
            AppHost.idle(300)
            // Books past the refund rule dialog, so the loop can move on to the other leg.
            FlightOrderTest.tapDialogButton(tran, "继续预订")
            AppHost.idle(300)
        }
        assertTrue(dialogTexts(tran).toString(), dialogTexts(tran).any { it.contains("不支持联程预订") }) // two airlines' cabins can't be one order
        tran.findViewById<View>(R.id.detail_tv_s).performClick()
        val legs = AppHost.follow(tran, 2000)!!
        assertEquals(PlaneDoubleShowActivity::class.java, legs.javaClass)
        val texts = AppHost.show(legs)
        assertTrue(texts.toString(), texts.any { it.contains("MU5101") } && texts.any { it.contains("CZ3108") })
    }

    @Test
    fun changingToADearerCabinDetailsTheFareDifference() {
        // changeForm hands over a change form for an existing order.
        val change = FlightOrderTest.changeForm()
        val flights = change.findViewById<ViewGroup>(R.id.flight_layout) // the same day's other flights of the route
        (0 until flights.childCount).map { flights.getChildAt(it) as TextView }.first { it.text.startsWith("CA1501") }.performClick()
        val cabins = AppHost.follow(change, 2000)!! as FragmentActivity
        AppHost.idle(2000)
        cabins.findViewById<View>(R.id.cf_layout).performClick() // the business and first class cabins
        AppHost.idle(300)
        cabins.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.btn).performClick()
        // The wait here is longer than the others before the reserve screen is returned.
        val reserve = AppHost.follow(cabins, 4000)!! as FragmentActivity
        assertEquals(PlaneChangingReserveActivity::class.java, reserve.javaClass)
        AppHost.idle(2000)
        reserve.findViewById<View>(R.id.tv_detail).performClick()
        val sent = AppHost.waitForNext(2000)!!
        // setDataPosition(0) rewinds the parcel after writing. Without it, createFromParcel would
        // start reading at the end of the written data.
        val parcel = Parcel.obtain().apply { sent.writeToParcel(this, 0); setDataPosition(0) } // the extras arrive as the system delivers them, parcelled
        val fees = AppHost.launch(Intent.CREATOR.createFromParcel(parcel))
        assertEquals(PlaneChangingReservePriceDetailActivity::class.java, fees.javaClass)
        val texts = AppHost.show(fees)
        // The three prices are the old fare, the new fare and their difference: 5360.00 − 1240.00
        // = 4120.0.
        assertTrue(texts.toString(), texts.contains("￥1240.00") && texts.contains("￥5360.00") && texts.contains("¥4120.0"))
    }

    @Test
    fun aChangeForAnAdultAndAChildNamesItsTrip() {
        // Builds one change fee row for a given passenger type. The fares are strings and fareDiff
        // equals ticketFare minus oldTicketFare.
        val fee = { type: String -> hashMapOf<String, Any>("passengerType" to type, "oldTicketFare" to "1240.00", "ticketFare" to "5360.00", "fareDiff" to "4120.00", "exchangeFee" to "0") }
        val trip = hashMapOf<String, Any>("multiTrip" to 1.0, "changeFeeList" to arrayListOf(fee("0"), fee("1"))) // as the reprice answer arrives, its numbers read as doubles
        // The "list" extra carries a single trip, which holds both passengers' fee rows.
        val fees = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), PlaneChangingReservePriceDetailActivity::class.java).putExtra("list", arrayListOf(trip)))
        val texts = AppHost.show(fees)
        // Passes only if the trip's number label and the child fare label for the passengerType
        // "1" row are both shown.
        assertTrue(texts.toString(), texts.contains("第1程") && texts.contains("儿童改签票价"))
    }

    @Test
    fun expressDeliveryAsksForItsAddressUnderTheAddressPrompt() {
        val tab = FlightSearchFlowTest.flightTab().second
        // The switch is set before the form opens. The finally block puts it back to "0", so later
        // tests in the same process don't see it on.
        Global.Common.reimbursementVoucherSwitch = "1" // the company's reimbursement_voucher_switch, as the login's config sets it
        try {
            val form = FlightBookingTest.form(tab)
            form.findViewById<View>(R.id.reimbursement).performClick()
            AppHost.idle(300)
            // The mail mode fragment exists only after the reimbursement field is tapped.
            val modes = all(form.supportFragmentManager).filterIsInstance<SelectMailAddressModeFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycle_view)
            // The manual measure and layout make the RecyclerView bind its rows. Without children,
            // tap could not find "快递到付".
            modes.measure(0, 0); modes.layout(0, 0, 1000, 1000)
            HotelBookingTest.tap(modes, "快递到付")
            AppHost.idle(500)
            assertTrue(AppHost.show(form).contains("快递到付"))
            // The address field's top must not sit above the bottom of the "select an address"
            // row.
            assertTrue(form.findViewById<View>(R.id.mail_address_text).top >= form.findViewById<View>(R.id.select_no_address_layout).bottom) // 配送地址 under 请选择配送地址
        } finally { Global.Common.reimbursementVoucherSwitch = "0" }
    }

    /** Taps a city field of the flight tab, picks the city on the list it opens and hands the answer back. */
    private fun pickCity(home: Activity, tab: FlightHomeFragment, field: Int, city: String): Activity {
        // Taps the given city field on the tab.
        tab.requireView().findViewById<View>(field).performClick()
        // The captured intent is launched as the picker and also serves as the request when the
        // answer is returned.
        val ask = AppHost.waitForNext(2000)!!
        val cities = AppHost.launch(ask)
        AppHost.idle(1500)
        cities.findViewById<ListView>(R.id.listview_all_city).apply { measure(0, 0); layout(0, 0, 1000, 4000) } // scrolled down to the city's row
        (view(cities.findViewById(R.id.listview_all_city)) { it is TextView && it.text == city && it.id == R.id.tv_item_city_listview_name })!!.performClick()
        // Tapping a city name finishes the picker, so its result is already set.
        assertTrue(cities.isFinishing)
        // The answer goes to the home activity, the host of the tab that asked for it.
        shadowOf(home).receiveResult(ask, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        AppHost.idle(300)
        return cities
    }

    /**
     * Collects the texts of the last DialogFragment in the activity's fragment list. The !! fails
     * if that fragment has no dialog or window.
     */
    private fun dialogTexts(a: FragmentActivity) = ArrayList<String>().also { AppHost.collect(a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView, it) }

    /**
     * Depth first: each fragment comes before its own children, all levels down. An empty manager
     * gives an empty list.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Pre-order search that tests the view itself before its children. Returns the first match, or
     * null if no view in the tree matches.
     */
    private fun view(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it), match) } }
}
