/*
 * Exercises pickers and screens shared across the booking flows, each opened from the screen that
 * needs it and answered back to that screen. answer is the common path: it triggers a launch and
 * opens the started intent, lets the test act there, checks that the screen finished, then feeds
 * its result code and intent back to the caller and idles. laidOut forces a 1000-px-wide measure
 * and layout so that RecyclerView and calendar children exist without a real window. tapDay turns
 * a date into touch coordinates on the matching MonthView.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.jiangquan.calendar_view.widget.CalendarView
import com.jiangquan.calendar_view.widget.MonthView
import host.AppHost
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.common.calendar_interval.DateSelectIntervalActivity
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest
import ming.iatavip.nuanjie.activity.hotel.HotelFlow
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.activity.plane.FlightBookingTest
import ming.iatavip.nuanjie.activity.plane.FlightOrderTest
import ming.iatavip.nuanjie.activity.plane.PlaneNewOrderListActivity
import ming.iatavip.nuanjie.activity.train.Steps
import ming.iatavip.nuanjie.activity.login.lastToast
import ming.iatavip.nuanjie.activity.main.HotelTabFragment
import ming.iatavip.nuanjie.utils.ToastUtil
import java.time.DayOfWeek
import java.time.LocalDate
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
import org.robolectric.util.ReflectionHelpers

/** Shared pickers: the order list's filter, an application's alternative hotel cities, the passenger picker, a grabbed ticket's backup dates; the electronic voucher's share button; the pay-success screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CommonScreensTest {
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(AppHost.PORT)
        // ToastUtil keeps oldMsg in a static field, which survives between tests in the same JVM.
        // It is cleared so that a message from an earlier test is not carried into the next one.
        ReflectionHelpers.setStaticField(ToastUtil::class.java, "oldMsg", null)
    }

    @After fun stop() = server.stop()

    /**
     * The width is EXACTLY 1000 and the height is AT_MOST 10000, so the view takes its full
     * content height up to that bound. layout then places it at that height, so its children are
     * bound and can be clicked.
     */
    private fun <T : View> laidOut(v: T): T = v.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST)); layout(0, 0, 1000, measuredHeight)
    }

    /** Opens a screen the way [tap] asks for it, lets [use] work there, and hands its answer back to [from]. */
    private fun answer(from: Activity, tap: () -> Unit, use: (Activity) -> Unit): Activity {
        tap()
        // The !! makes the test throw here if no launch arrives within 3000 ms.
        val ask = AppHost.waitForNext(3000)!!
        val screen = AppHost.launch(ask)
        use(screen)
        // Only a finished screen has a result to pass back. This assertion catches a screen that
        // stayed open.
        assertTrue(screen.isFinishing)
        // The result is delivered by hand through receiveResult and is matched to the original ask
        // intent.
        shadowOf(from).receiveResult(ask, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppHost.idle(2000)
        return screen
    }

    private fun orderShown(list: Activity): Boolean {
        val rows = ArrayList<RecyclerView>()
        // Depth-first walk over the tree. A matching RecyclerView is collected and not descended
        // into; any other group is searched child by child.
        fun find(v: View) { if (v is RecyclerView && v.id == R.id.order_list) rows.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
        find(list.window.decorView)
        // Only visible order lists count. A list counts when any of its collected texts contains
        // the flight number CA1501.
        return rows.filter { it.isShown }.any { ArrayList<String>().also { t -> AppHost.collect(it, t) }.any { t -> t.contains("CA1501") } }
    }

    @Test
    fun flightOrdersFilteredByTheDayOrderedThenReset() {
        FlightBookingTest.book()
        val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), PlaneNewOrderListActivity::class.java))
        AppHost.idle(2000)
        assertTrue(orderShown(list))
        val more = list.findViewById<TextView>(R.id.more_filtrate)
        answer(list, { more.performClick() }) { f ->
            assertEquals(OrderFiltrateActivity::class.java, f.javaClass)
            f.findViewById<View>(R.id.start_layout).performClick()
            Steps.pickDate(1) // the start, a year ago
            Steps.pickDate(0) // the end picker follows, on the start day
            // Both pickers landed on the day a year back, so the start and end fields must read
            // that date in ISO form.
            val day = LocalDate.now().minusYears(1).toString()
            assertEquals(day, f.findViewById<TextView>(R.id.start_date).text.toString())
            assertEquals(day, f.findViewById<TextView>(R.id.end_date).text.toString())
            f.findViewById<View>(R.id.show_result).performClick()
        }
        assertFalse(orderShown(list)) // ordered today, outside the days asked for
        // While the range is active, the filter button shows the match count 0单 in place of its
        // label. After reset it returns to 更多筛选.
        assertEquals("0单", more.text.toString())
        answer(list, { more.performClick() }) { f ->
            f.findViewById<View>(R.id.reSet).performClick()
            f.findViewById<View>(R.id.show_result).performClick()
        }
        assertTrue(orderShown(list))
        assertEquals("更多筛选", more.text.toString())
    }

    @Test
    fun hotelApplicationLimitsTheCityToItsAlternatives() {
        val home = HotelFlow.home() as FragmentActivity
        // Fragments nest, so the tree is flattened recursively through each child manager to find
        // the single HotelTabFragment.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val tab = all(home.supportFragmentManager).filterIsInstance<HotelTabFragment>().single().requireView()
        val city = home.findViewById<TextView>(R.id.hotel_address_tv)
        answer(home, { tab.findViewById<View>(R.id.choose_examine_tv).performClick() }) { choose ->
            AppHost.settle(1500)
            // laidOut is needed so that getChildAt(0), the first application row, exists to be
            // tapped.
            laidOut(choose.findViewById<RecyclerView>(R.id.rv)).getChildAt(0).performClick()
            AppHost.idle(300)
            choose.findViewById<View>(R.id.confirm_tv).performClick()
        }
        assertEquals("上海", city.text.toString())
        Thread.sleep(1100) // the city ignores a tap within a second of the last one
        answer(home, { city.performClick() }) { pick ->
            assertEquals(SelectExamineAllCityActivity::class.java, pick.javaClass)
            val cities = laidOut(pick.findViewById<RecyclerView>(R.id.recycle_view))
            // The picker lists exactly the two cities 上海 and 北京, in that order. Tapping the second
            // must bring it back into the city field.
            assertEquals(listOf("上海", "北京"), (0 until cities.childCount).map { cities.getChildAt(it).findViewById<TextView>(R.id.tv_hot_city_name).text.toString() })
            cities.getChildAt(1).performClick()
        }
        assertEquals("北京", city.text.toString())
    }

    /** Taps a day's cell on the calendar screen (its months are listed from the current one on). */
    private fun tapDay(screen: Activity, day: LocalDate) {
        val cv = laidOut(screen.findViewById<CalendarView>(R.id.cv_multiple_view))
        val now = LocalDate.now()
        // Adapter positions count months from the current one. For example, with now in month 3
        // and the day a year later in month 5, the position is 12 + 5 - 3 = 14. Child 1 of that
        // item is the MonthView.
        val month = (cv.findViewHolderForAdapterPosition((day.year - now.year) * 12 + day.monthValue - now.monthValue)!!.itemView as LinearLayout).getChildAt(1) as MonthView
        // Weeks start on Sunday, because dayOfWeek.value % 7 maps Sunday to 0 and Monday to 1. A
        // month starting on a Wednesday (3) puts its 10th at index 3 + 9 = 12, which is row 1,
        // column 5.
        val index = day.withDayOfMonth(1).dayOfWeek.value % 7 + day.dayOfMonth - 1
        val size = month.width / 7
        val x = (index % 7) * size + size / 2f
        // Cells are square, each width/7 wide. Each row adds one dividerHeight, and the touch aims
        // at the cell's centre, shifted by half a divider.
        val y = (index / 7) * (size + month.dividerHeight) + month.dividerHeight / 2 + size / 2f
        val t = SystemClock.uptimeMillis()
        // A down and then an up at the same point, 50 ms apart, make the MonthView register a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.idle(200)
    }

    @Test
    fun thePassengerPickerNamesAChosenColleaguesDepartment() {
        Session.signIn()
        val picker = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), ChooseMemberActivity::class.java)
            .putExtra("personal", false).putExtra("page_from", "4").putExtra("size", 9)) as FragmentActivity // as a train grab form opens it
        AppHost.idle(1500)
        Steps.chooseOften(picker) // the member himself, of the company
        val chosen = ArrayList<String>().also { AppHost.collect(laidOut(picker.findViewById<RecyclerView>(R.id.choosed_rv)), it) }
        // The chosen list must name the member's department 财务部 and must not show 组外.
        assertTrue(chosen.toString(), chosen.contains("财务部") && !chosen.contains("组外"))
    }

    @Test
    fun grabbedTicketTakesAtMostThreeDates() {
        // Takes the first Wednesday after today, so the date is always in the future.
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek == DayOfWeek.WEDNESDAY }
        val reserve = Steps.grabForm(day, 1, "一等座") // G7, its first class sold out
        val backup = reserve.findViewById<TextView>(R.id.select_rob_backup_date)
        assertEquals(View.VISIBLE, reserve.findViewById<View>(R.id.recycler_rob_back_up).visibility) // the form is a grab request
        answer(reserve, { backup.performClick() }) { dates ->
            assertEquals(DateSelectIntervalActivity::class.java, dates.javaClass)
            AppHost.idle(500)
            val count = dates.findViewById<TextView>(R.id.select_number)
            // The grab form's own date already counts as one choice, so three more taps make four.
            assertEquals("已选1个", count.text.toString())
            for (d in 1L..3L) tapDay(dates, day.plusDays(d))
            assertEquals("已选4个", count.text.toString())
            dates.findViewById<View>(R.id.confirm).performClick()
            assertEquals("最多可选3天", lastToast())
            assertFalse(dates.isFinishing)
            // Tapping the last chosen day again deselects it, which leaves three dates and lets
            // confirm finish the screen.
            tapDay(dates, day.plusDays(3))
            dates.findViewById<View>(R.id.confirm).performClick()
        }
        // md keeps the MM-dd part of the ISO date. The backup field lists the three kept days
        // joined by two spaces.
        val md = { d: LocalDate -> d.toString().substring(5) }
        assertEquals("${md(day)}  ${md(day.plusDays(1))}  ${md(day.plusDays(2))}", backup.text.toString().trim())
    }

    @Test
    fun theElectronicVoucherSharesFromAButtonWithItsWord() {
        // Acquiring and closing a client makes the download provider get created before the
        // voucher screen uses it.
        MainApplication.mApplicationContext.contentResolver.acquireContentProviderClient("ming.iatavip.nuanjie.com.liulishuo.okdownload")!!.close() // a phone starts it with the app
        FlightPayTest.monthPay(FlightBookingTest.book() as FragmentActivity)
        val detail = FlightOrderTest.openFromList().second
        Thread.sleep(1100) // the button ignores taps within a second of the last one
        detail.findViewById<View>(R.id.ele_tv).performClick()
        // The !! makes the test throw if the voucher screen does not follow the tap within 2000
        // ms.
        val pdf = AppHost.follow(detail, 2000)!!
        assertTrue(AppHost.show(pdf).contains("电子预订单"))
        val share = pdf.findViewById<ImageView>(R.id.head_right_iv)
        val art = (share.drawable as BitmapDrawable).bitmap
        // Every pixel goes into a set. More than one distinct colour means the icon has drawn
        // content rather than a single fill.
        assertTrue(share.isShown && (0 until art.width).flatMap { x -> (0 until art.height).map { art.getPixel(x, it) } }.toSet().size > 1) // a word (分享) on its shape, not a plain square
    }

    @Test
    fun aHotelPaidByMonthSaysSoAndOffersOneOrderLinkThatOpensIt() {
        val reserve = HotelFlow.reserve()
        HotelBookingTest.chooseArrival(reserve)
        reserve.findViewById<View>(R.id.pay).performClick()
        // The pay tap starts the pay screen, which is opened and paid by month pay; done is the
        // screen that follows.
        val done = FlightPayTest.monthPay(AppHost.launch(AppHost.waitForNext(5000)!!) as FragmentActivity)
        val texts = AppHost.show(done)
        assertTrue(texts.toString(), texts.contains("支付成功") && texts.count { it == "查看订单" } == 1)
        HotelBookingTest.tap(done.window.decorView, "查看订单")
        // The ?. chain gives null if nothing started, so the assertion fails with a message
        // instead of throwing.
        assertEquals(HotelOrderDetailsActivity::class.java.name, AppHost.waitForNext(1000)?.component?.className)
    }
}
