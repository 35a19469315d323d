/*
 * Robolectric tests for the flight search flow from the home screen's domestic tab, and the
 * companion helpers other tests reuse to reach it. flightTab signs in, launches NewMainActivity
 * and finds the tab. pickDays opens the calendar screen, taps each day's cell with synthetic
 * touches on its MonthView and returns the calendar's result to the home activity. After a search
 * the list screen is launched from the intent the tab started. Every test gets its own
 * BackendServer, and one test edits that server's flight data through reflection before searching.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.google.gson.JsonObject
import com.jiangquan.calendar_view.widget.MonthView
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.main.FlightHomeFragment
import ming.iatavip.nuanjie.activity.main.NewMainActivity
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

/** From the home screen's flight tab: dates picked on the calendar screen, then a one-way or round-trip search. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FlightSearchFlowTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun oneWaySearchShowsTheRoutesFlightsOnThePickedDay() {
        val (home, tab) = flightTab()
        // weekdayFrom keeps the day off weekends, so the route's weekday-only flight is in the
        // results.
        val day = weekdayFrom(3)
        pickDays(home, tab, day)
        // Calendar.MONTH counts from 0, so one is added: MONTH 4 with DATE 7 gives "5月7日".
        assertEquals("${day.get(Calendar.MONTH) + 1}月${day.get(Calendar.DATE)}日", tab.requireView().findViewById<TextView>(R.id.start_date_tv).text)
        tab.requireView().findViewById<View>(R.id.search_btn).performClick()
        // The search starts the list screen; it is launched here from the intent the tab sent.
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        assertEquals(PlaneSingleListActivity::class.java, list.javaClass)
        AppHost.idle(2000)
        val texts = AppHost.show(list)
        // "共2个航班" must be a text of its own, while CA1501 may be part of a longer text.
        assertTrue(texts.toString(), texts.contains("共2个航班") && texts.any { it.contains("CA1501") })
        assertFalse(texts.any { it.contains("CZ3108") })
    }

    @Test
    fun aFareWithCentsKeepsItsDecimalPointInTheList() {
        // Reflection reads the server's private db, a map from collection name to its JsonObject
        // lists; changes to these objects are seen by the server's next answers.
        @Suppress("UNCHECKED_CAST") val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server) as Map<String, List<JsonObject>>
        // getValue throws when "flights" is missing and single() unless exactly one CA1501 exists;
        // the first cabin's price becomes the string "1240.05".
        db.getValue("flights").single { it.get("flight_no").asString == "CA1501" }.getAsJsonArray("cabins")[0].asJsonObject.addProperty("price", "1240.05")
        val (home, tab) = flightTab()
        pickDays(home, tab, Calendar.getInstance().apply { add(Calendar.DATE, 3) })
        tab.requireView().findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(2000)
        val texts = AppHost.show(list)
        assertTrue(texts.toString(), texts.contains("1240.05"))
        // Besides showing "1240.05", no text may contain the digits run together as "124005".
        assertFalse(texts.toString(), texts.any { it.contains("124005") })
    }

    @Test
    fun roundTripSearchListsBothLegsAndBooksThem() {
        val (home, tab) = flightTab()
        // flight_tab_2 switches the tab to round trip before the dates are picked, so the calendar
        // takes two days.
        tab.requireView().findViewById<View>(R.id.flight_tab_2).performClick()
        // Departure eight days ahead and return eleven days ahead; both are tapped in this order.
        val days = listOf(8, 11).map { Calendar.getInstance().apply { add(Calendar.DATE, it) } }
        pickDays(home, tab, *days.toTypedArray())
        tab.requireView().findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        assertEquals(PlaneDoubleListActivity::class.java, list.javaClass)
        AppHost.idle(2000)
        val texts = AppHost.show(list)
        for ((strip, day) in listOf(R.id.calendar_rv1, R.id.calendar_rv2).zip(days)) // each leg's date strip shows its day
            // "%tm-%<td" gives zero-padded month and day of the same argument, for example "03-09"
            // for the ninth of March.
            assertTrue(ArrayList<String>().also { AppHost.collect(list.findViewById(strip), it) }.contains(String.format("%tm-%<td", day)))
        assertTrue(texts.toString(), texts.any { it.contains("CA1501") } && texts.any { it.contains("MU5101") })
        for (leg in listOf(R.id.lv1, R.id.lv2)) { // each leg: open the first flight's cabins, book its first cabin
            val flights = list.findViewById<ListView>(leg)
            flights.getChildAt(0).findViewById<View>(R.id.layout).performClick()
            AppHost.idle(1500)
            flights.getChildAt(0).findViewById<ListView>(R.id.lv).getChildAt(0).findViewById<View>(R.id.btn_tv).performClick()
        }
        // btn submits both chosen cabins and opens the booking form.
        list.findViewById<View>(R.id.btn).performClick()
        val form = AppHost.follow(list, 3000)!!
        assertEquals(PlaneReserveActivity::class.java, form.javaClass)
        AppHost.idle(2000)
        val legs = AppHost.show(form)
        assertTrue(legs.toString(), legs.any { it.contains("CA1501") } && legs.any { it.contains("中国国际航空、东方航空") }) // both legs' airlines
    }

    @Test
    fun flightDynamicsListsTheDaysFlights() {
        val dynamics = dynamics()
        assertEquals(PlaneActivity::class.java, dynamics.javaClass)
        assertTrue(AppHost.show(dynamics).any { it.contains("CA1501") })
    }

    @Test
    fun flightPlanNamesThePrecedingFlightAndExplainsIt() {
        val dynamics = dynamics()
        Steps.tapRow(dynamics, R.id.rv, 0) // CA1501 from Beijing Capital
        val detail = AppHost.follow(dynamics, 2000)!!
        AppHost.idle(1500)
        detail.findViewById<View>(R.id.flight_plan_layout).performClick()
        val plan = AppHost.follow(detail, 2000)!!
        AppHost.idle(1500)
        // After switching to rb2, the plan screen must show MU5101.
        plan.findViewById<View>(R.id.rb2).performClick()
        AppHost.idle(300)
        assertTrue(AppHost.show(plan).toString(), AppHost.show(plan).contains("MU5101"))
        // pre_tv opens the screen that explains the preceding flight.
        plan.findViewById<View>(R.id.pre_tv).performClick()
        val note = AppHost.follow(plan, 2000)!!
        assertEquals(PlanePreorderActivity::class.java, note.javaClass)
        assertTrue(AppHost.show(note).contains("前序航班"))
    }

    /** The flight dynamics screen the flight tab opens, with the day's flights loaded. */
    private fun dynamics(): Activity {
        val (_, tab) = flightTab()
        // flight_dynamic starts the dynamics screen; its intent is launched by hand below.
        tab.requireView().findViewById<View>(R.id.flight_dynamic).performClick()
        val dynamics = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1500)
        return dynamics
    }

    /**
     * These helpers are shared with other test classes, such as FlightScreensTest.
     */
    companion object {
        /** Signs in, opens the home screen and returns it with its domestic flight tab. */
        fun flightTab(): Pair<FragmentActivity, FlightHomeFragment> {
            // The default account of Session.signIn() is used.
            Session.signIn()
            val home = AppHost.launch(Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), NewMainActivity::class.java)) as FragmentActivity
            AppHost.idle(1500)
            // Recursive local helper: each fragment followed by all fragments of its child
            // manager.
            fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            return home to all(home.supportFragmentManager).filterIsInstance<FlightHomeFragment>().single()
        }

        /** The first day from [days] on that is a weekday (MU5102 flies Monday to Friday). */
        fun weekdayFrom(days: Int): Calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, days)
            // Weekends are skipped a day at a time: a Saturday moves two days to Monday and a
            // Sunday one day.
            while (get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) add(Calendar.DATE, 1)
        }

        /** Taps the date, then each day on the calendar screen it opens, and hands its answer back to the tab. */
        fun pickDays(home: Activity, tab: FlightHomeFragment, vararg days: Calendar) {
            tab.requireView().findViewById<View>(R.id.start_date_tv).performClick()
            val ask = AppHost.waitForNext(2000)!!
            val calendar = AppHost.launch(ask)
            // Days are tapped in the given order; after the last one the calendar must finish
            // itself.
            for (day in days) tapDay(calendar, day)
            assertTrue(calendar.isFinishing)
            // The result is delivered to home for the request ask, since nothing else passes it on
            // with the looper paused.
            shadowOf(home).receiveResult(ask, shadowOf(calendar).resultCode, shadowOf(calendar).resultIntent)
            AppHost.idle(300)
        }

        /** Taps the cell of the day in its month view (months are laid out from the current one on). */
        private fun tapDay(screen: Activity, day: Calendar) {
            val months = ArrayList<MonthView>()
            // Collects every MonthView in tree order; a MonthView's own children are not searched.
            fun find(v: View) { if (v is MonthView) months.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
            find(screen.window.decorView)
            val now = Calendar.getInstance()
            // Month views are taken to start at the current month: a day in January while now is
            // November of the year before gives 1 × 12 + 0 − 10 = 2, the third view.
            val month = months[(day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH)]
            val first = (day.clone() as Calendar).apply { set(Calendar.DATE, 1) }
            // DAY_OF_WEEK − 1 makes Sunday column 0; with the 1st on a Wednesday (4) the 10th gets
            // 3 + 9 = 12, row 1 and column 5.
            val index = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DATE) - 1
            // Cells are taken as square, each a seventh of the month view's width.
            val size = month.width / 7
            val x = (index % 7) * size + size / 2f
            // Each row adds a cell and a divider; the point is the cell's centre below half a
            // divider.
            val y = (index / 7) * (size + month.dividerHeight) + month.dividerHeight / 2 + size / 2f
            val t = SystemClock.uptimeMillis()
            // A down and an up at the same point, 50 ms apart, make the tap the month view
            // receives.
            month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            AppHost.idle(200)
        }
    }
}
