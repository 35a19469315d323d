/*
 * Opens the flight list's filter and sort screens, picks one option, and gives the screen's result
 * back to the list before checking what the list shows. open() stores the request intent in ask,
 * and answer() must be called next on the same list, because it delivers the sheet's result code
 * and intent against that request. search() builds the one-way or round-trip list for the home's
 * default route.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.train.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.util.Calendar

/** The flight lists' filter sheet and sort sheet, opened from their buttons and applied to the shown flights. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FlightListFilterTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun filteringTheOneWayListByAnAirlineShowsOnlyItsFlightsAndTheFilterCount() {
        val list = search(false)
        val screen = open(list, R.id.screen_layout)
        assertEquals(PlaneScreenActivity::class.java, screen.javaClass)
        Steps.tapRow(screen, R.id.airline_lv, 1) // 东方航空, the second airline by departure
        screen.findViewById<View>(R.id.done_tv).performClick()
        answer(list, screen)
        val texts = AppHost.show(list)
        // 筛选(1) shows that exactly one filter option is chosen. The list must also still contain
        // MU5102.
        assertTrue(texts.toString(), texts.contains("筛选(1)") && texts.any { it.contains("MU5102") })
        // CA1501, an airline other than the chosen one, must be gone.
        assertFalse(texts.any { it.contains("CA1501") })
    }

    @Test
    fun sortingTheOutboundLegByPriceShowsTheCheaperFlightFirst() {
        val list = search(true)
        val sort = open(list, R.id.price_cost_tv)
        assertEquals(PlaneSortActivity::class.java, sort.javaClass)
        sort.findViewById<View>(R.id.rb1).performClick() // 价格低到高
        answer(list, sort)
        val texts = AppHost.show(list)
        assertTrue(texts.toString(), texts.contains("价格低到高"))
        assertTrue(texts.toString(), texts.indexOfFirst { it.contains("MU5102") } < texts.indexOfFirst { it.contains("CA1501") }) // 980 before 1240
    }

    /** The one-way or round-trip list of the home's default route, on the first weekday three days on (and two days later). */
    private fun search(roundTrip: Boolean): Activity {
        val (home, tab) = FlightSearchFlowTest.flightTab()
        if (roundTrip) tab.requireView().findViewById<View>(R.id.flight_tab_2).performClick()
        // The dates are the first weekday three days on and, for a round trip, two days after it.
        // take(1) keeps only offset 0, while take(2) keeps offsets 0 and 2.
        val days = listOf(0, 2).take(if (roundTrip) 2 else 1).map { n -> FlightSearchFlowTest.weekdayFrom(3).apply { add(Calendar.DATE, n) } }
        // Spreads the one or two dates into pickDays in order.
        FlightSearchFlowTest.pickDays(home, tab, *days.toTypedArray())
        tab.requireView().findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(2000)
        return list
    }

    /**
     * Set by open and read by answer. A second open before answer would replace the request that
     * the first sheet's answer needs.
     */
    private var ask: Intent? = null

    /** Taps the list's button and opens the sheet it starts. */
    private fun open(list: Activity, id: Int): Activity {
        list.findViewById<View>(id).performClick()
        ask = AppHost.waitForNext(2000)!!
        // The short idle lets the sheet build its rows before they are tapped.
        return AppHost.launch(ask).also { AppHost.idle(300) }
    }

    /** Hands the closed sheet's answer back to the list. */
    private fun answer(list: Activity, sheet: Activity) {
        // Requires the sheet to have closed itself after the choice, so the result it set is
        // final.
        assertTrue(sheet.isFinishing)
        // Passes the sheet's result code and intent to the list for the request kept in ask, so
        // the list applies the choice.
        shadowOf(list).receiveResult(ask, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
        AppHost.idle(500)
    }
}
