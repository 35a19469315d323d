/*
 * Walks from the flight tab to the screens reached from a flight's dynamics detail, the round-trip
 * booking form, a cabin list and a transfer list, then checks the text, map markers and route line
 * those screens show. Each test taps through real screens. AppHost.follow returns the screen that
 * a tap opened, and AppHost.idle runs queued work, which the paused looper holds back until then.
 * FlightSearchFlowTest and FlightBookingTest supply the starting screens. detail() and markers()
 * are shared by the dynamics tests.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polyline
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.train.Steps
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment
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

/** From a flight's dynamics detail: its plane and route map, and the tips of a detail row; from the booking form and the cabin list: the fare rules and luggage; a transfer list's airport notice. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FlightInfoScreensTest {
    /**
     * Holds this test's server, so stop shuts down the same instance that start opened.
     */
    private lateinit var server: BackendServer

    /**
     * A server is started on AppHost.PORT before every test, so each test begins against a newly
     * started server.
     */
    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun planeInfoShowsThePlaneAndItsRouteOnTheMap() {
        // All three dynamics tests begin from the same detail, so a change to detail() affects
        // every one of them.
        val detail = detail()
        detail.findViewById<View>(R.id.flight_info_tv).performClick()
        // The 2000 ms bound limits how long follow may wait for the next screen. The !! makes a
        // screen that never opened fail here rather than at a later lookup.
        val info = AppHost.follow(detail, 2000)!!
        assertEquals(PlaneInfoActivity::class.java, info.javaClass)
        // With the looper paused, data requested when the screen opens is only drawn after this
        // idle.
        AppHost.idle(1500)
        val texts = AppHost.show(info)
        // containsAll ignores order, so the check holds however the rows are laid out. The failure
        // message is the whole list of texts.
        assertTrue(texts.toString(), texts.containsAll(listOf("A320", "90%", "经济舱", "座椅间距", "3-3")))
        // The comparison is order-sensitive: the departure marker must have been added before the
        // arrival marker.
        assertEquals(listOf("出发", "到达"), markers(info.findViewById(R.id.mapView)).map { it.title })
        info.findViewById<View>(R.id.view).performClick()
        val map = AppHost.follow(info, 2000)!!
        assertEquals(PlaneMapActivity::class.java, map.javaClass)
        val shown = AppHost.show(map)
        assertTrue(shown.toString(), shown.containsAll(listOf("CA1501", "航班计划", "计划起飞08:00", "计划到达10:15")))
        val view = map.findViewById<MapView>(R.id.map)
        assertEquals(listOf("北京", "上海"), markers(view).map { it.title })
        @Suppress("UNCHECKED_CAST")
        val lines = AMap::class.java.getDeclaredField("polylines").apply { isAccessible = true }.get(view.map) as List<Polyline>
        assertEquals(40.08, lines.single().options.points.first().latitude, 1e-6) // from the departure airport
    }

    @Test
    fun aFlightNotYetLandedShowsNoActualArrivalOnItsMap() {
        val detail = detail()
        detail.findViewById<View>(R.id.flight_info_tv).performClick()
        val info = AppHost.follow(detail, 2000)!!
        AppHost.idle(1500)
        info.findViewById<View>(R.id.view).performClick()
        // The map screen's class is not checked again here, because the first test already does
        // that.
        val shown = AppHost.show(AppHost.follow(info, 2000)!!)
        assertTrue(shown.toString(), shown.contains("实际到达")) // not landed yet: no actual arrival time, rather than "null"
    }

    @Test
    fun aDetailRowsTipsExplainIt() {
        val detail = detail()
        detail.findViewById<View>(R.id.core_tv1).performClick()
        val tips = AppHost.follow(detail, 2000)!!
        assertEquals(PlaneTipsActivity::class.java, tips.javaClass)
        // show is called twice, once for the message and once for the check. Both calls read the
        // same idle screen.
        assertTrue(AppHost.show(tips).toString(), AppHost.show(tips).containsAll(listOf("值机柜台", "柜台以机场当日公告为准", "起飞前45分钟停止办理值机")))
    }

    @Test
    fun theBookingFormsRuleShowsRefundTermsAndLuggage() {
        val (home, tab) = FlightSearchFlowTest.flightTab() // a round trip whose return flight has a plain (not optimised) cabin
        tab.requireView().findViewById<View>(R.id.flight_tab_2).performClick()
        // Passes departure two days from today and return five days from today, in that order.
        FlightSearchFlowTest.pickDays(home, tab, Calendar.getInstance().apply { add(Calendar.DATE, 2) }, Calendar.getInstance().apply { add(Calendar.DATE, 5) })
        tab.requireView().findViewById<View>(R.id.search_btn).performClick()
        // Unlike follow, this takes the intent the tab started through waitForNext and launches it
        // by hand.
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(2000)
        // For each leg, outbound and then return: expand the first flight's cabins, wait for them,
        // then tap the first cabin's button.
        for (leg in listOf(R.id.lv1, R.id.lv2)) {
            val flights = list.findViewById<ListView>(leg)
            flights.getChildAt(0).findViewById<View>(R.id.layout).performClick()
            AppHost.idle(1500)
            flights.getChildAt(0).findViewById<ListView>(R.id.lv).getChildAt(0).findViewById<View>(R.id.btn_tv).performClick()
        }
        list.findViewById<View>(R.id.btn).performClick()
        val form = AppHost.follow(list, 3000)!!
        AppHost.idle(2000)
        val legs = form.findViewById<RecyclerView>(R.id.flightRecycler)
        // Scrolling alone does not create the return leg's holder. Measuring and laying out with a
        // 4000 px tall frame makes position 1 exist before findViewHolderForAdapterPosition(1).
        legs.scrollToPosition(1); legs.measure(0, 0); legs.layout(0, 0, 1000, 4000)
        legs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rule_tv).performClick() // the return leg's rules
        val rule = AppHost.follow(form, 3000)!!
        assertEquals(PlaneRuleLuggageActivity::class.java, rule.javaClass)
        assertTrue(AppHost.show(rule).contains("免费托运20KG"))
        assertEquals(listOf("起飞前2小时以上收取10%退票费", "起飞前2小时以上收取5%改期费", "不可签转"), // each row its own rule
            listOf(R.id.refund_tv, R.id.change_tv, R.id.sign_tv).map { rule.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aLabelledCabinsRefundAndBaggageTermsAreThoseOfItsFare() {
        val cabins = FlightBookingTest.cabins(FlightSearchFlowTest.flightTab().second) // CA1501
        cabins.findViewById<View>(R.id.cf_layout).performClick() // its first class: a full fare
        AppHost.idle(500)
        cabins.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.rule_tv).performClick() // 查看退改签及行李额
        AppHost.idle(1500)
        // The rules appear in a PlaneRefundAndBaggageFragment added to the cabin screen, not in a
        // new activity, so its texts are gathered from that fragment's view. single() fails if
        // none or more than one was added.
        val texts = ArrayList<String>().also { AppHost.collect(cabins.supportFragmentManager.fragments.filterIsInstance<PlaneRefundAndBaggageFragment>().single().requireView(), it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("起飞前2小时以上收取5%退票费，起飞前2小时以上免费改期，可签转", "免费托运40KG，超重每KG收取25.50元")))
    }

    @Test
    fun theTransferListsAirportNoticeOpensInFull() {
        val (home, tab) = FlightSearchFlowTest.flightTab()
        // A one-way trip three days from today.
        FlightSearchFlowTest.pickDays(home, tab, Calendar.getInstance().apply { add(Calendar.DATE, 3) })
        tab.requireView().findViewById<View>(R.id.exchange_layout).performClick() // from Shanghai to Guangzhou, via Beijing
        tab.requireView().findViewById<View>(R.id.arrive_city_tv).performClick()
        // The request intent is kept because the city picker's answer must later be delivered to
        // home against it.
        val ask = AppHost.waitForNext(2000)!!
        val cities = AppHost.launch(ask)
        AppHost.idle(1500)
        // Searches depth first for the TextView that reads 广州 and has the city-name id. It returns
        // null when no such view is laid out.
        fun row(v: View): View? = if (v is TextView && v.text == "广州" && v.id == R.id.tv_item_city_listview_name) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        cities.findViewById<ListView>(R.id.listview_all_city).apply { measure(0, 0); layout(0, 0, 1000, 4000) } // scrolled down to 广州's row
        row(cities.findViewById(R.id.listview_all_city))!!.performClick()
        // Hands the picker's result code and intent to home for the kept request. This is how the
        // chosen arrival city reaches the tab.
        shadowOf(home).receiveResult(ask, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        AppHost.idle(300)
        tab.requireView().findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.follow(home, 2000)!!
        AppHost.idle(2000)
        // Opens the first option of the first transfer list.
        list.findViewById<RecyclerView>(R.id.tran_rv1).getChildAt(0).performClick()
        val tran = AppHost.follow(list, 2000)!!
        AppHost.idle(2000)
        val banner = tran.findViewById<TextView>(R.id.notice_tv)
        assertEquals("• 首都机场出行提示请提前2小时到达机场办理值机", banner.text.toString()) // the Beijing leg's airport notice
        banner.performClick()
        val notice = AppHost.follow(tran, 2000)!!
        assertEquals(PlaneNoticeActivity::class.java, notice.javaClass)
        assertTrue(AppHost.show(notice).toString(), AppHost.show(notice).any { it.contains("首都机场出行提示") })
    }

    @Suppress("UNCHECKED_CAST")
    private fun markers(view: MapView) = AMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(view.map) as List<Marker>

    /** The dynamics detail of CA1501, opened from the flight tab's dynamics list. */
    private fun detail(): Activity {
        val (_, tab) = FlightSearchFlowTest.flightTab()
        tab.requireView().findViewById<View>(R.id.flight_dynamic).performClick()
        val dynamics = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1500)
        // Opens the first row of the dynamics list.
        Steps.tapRow(dynamics, R.id.rv, 0)
        val detail = AppHost.follow(dynamics, 2000)!!
        // Idles so the detail's rows are filled before the caller taps them.
        AppHost.idle(1500)
        return detail
    }
}
