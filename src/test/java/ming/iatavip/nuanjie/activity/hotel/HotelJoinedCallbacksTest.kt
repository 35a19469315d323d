/*
 * Drives the hotel list, booking form and order screens through their real callbacks and checks
 * what each callback leaves on screen. Each test starts a local backend and then walks the user's
 * path through HotelFlow. Popups are read through Robolectric's latest popup window, and toasts
 * through the app's toast layout. RecyclerViews are measured and laid out by hand with laid,
 * because under a paused looper their rows exist only after a layout pass. Taps and finds are done
 * by visible text through HotelBookingTest.tap and chooseArrival.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.jaygoo.widget.RangeSeekBar
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest.Companion.chooseArrival
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest.Companion.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Hotel callbacks joined to their screens: quick filters, sorting, the price slider, the reason field's limit, calling an order's hotel. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelJoinedCallbacksTest {
    /**
     * A fresh backend is started per test, so no state carries over from one test to the next.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()

    @Test
    fun theScoreQuickFilterKeepsTheBetterRatedHotels() {
        // The Shanghai search lists both hotels, so the filter must drop 憩园 and keep 江景.
        val texts = AppHost.show(quickFilter(HotelFlow.searchFromHome("上海"), "4.5分以上"))
        assertTrue(texts.toString(), texts.any { it.contains("江景酒店") } && texts.none { it.contains("憩园酒店") })
    }

    @Test
    fun theTwinBedQuickFilterKeepsTheHotelsWithTwinRooms() {
        val texts = AppHost.show(quickFilter(HotelFlow.searchFromHome("北京"), "双床"))
        assertTrue(texts.toString(), texts.any { it.contains("国贸大酒店") } && texts.any { it.contains("安家酒店") } && texts.none { it.contains("悦居酒店") })
    }

    @Test
    fun theCouponQuickFilterKeepsTheHotelsTakingCoupons() {
        val texts = AppHost.show(quickFilter(HotelFlow.searchFromHome("上海"), "优惠券酒店"))
        assertTrue(texts.toString(), texts.any { it.contains("憩园酒店") } && texts.none { it.contains("江景酒店") })
    }

    @Test
    fun sortingByScoreOrByPriceFromHighReordersTheList() {
        val list = HotelFlow.searchFromHome("北京") // listed 悦居, 国贸, 安家
        val hotels = listOf("北京国贸大酒店", "悦居酒店(北京西站店)", "安家酒店(王府井店)") // by score and by price from high
        // Re-collects every time it is called. It keeps only the three Beijing hotels, in the
        // order the list shows them, so the result can be compared to the expected order.
        val names = { ArrayList<String>().also { AppHost.collect(laid(list.findViewById(R.id.hotel_lists_recycle_view)), it) }.filter { it in hotels } }
        // In the second round the tapped cell reads the sort chosen in the first round, because
        // the cell shows the current sort. Both sorts expect the same order, 国贸 then 悦居 then 安家.
        for ((from, to) in listOf("智能排序" to "评分由高到低", "评分由高到低" to "价格由高到低")) {
            tap(laid(list.findViewById(R.id.recycle_view)), from)
            // The sort menu opens as a popup window, not a screen, so it is read from the
            // application shadow.
            val pop = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow!!.contentView
            tap(laid(pop.findViewById(R.id.ai_top_rv)), to)
            // Gives the reload after the sort time to finish before the names are read.
            AppHost.idle(1500)
            assertEquals(to, hotels, names())
        }
    }

    @Test
    fun draggingThePriceSliderToItsTopSelectsAbove1000() {
        val list = HotelFlow.searchFromHome("上海")
        tap(laid(list.findViewById(R.id.recycle_view)), "价格/星级")
        val pop = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow!!.contentView
        val bar = pop.findViewById<RangeSeekBar>(R.id.seek_bar)
        // Gives the seek bar a 1000×40 size so that the touch x positions below map onto known
        // thumb values.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 1000, 40) // thumbs at 10 + 980 * value / 1100
        // By the formula above, x=10 is value 0, and x=901.4 gives (901.4−10)×1100/980 ≈ 1000.5,
        // so the thumb lands at the top of the range.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 901.4f, MotionEvent.ACTION_UP to 901.4f))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 20f, 0))
        assertEquals("¥1000以上", pop.findViewById<TextView>(R.id.price).text.toString())
        pop.findViewById<View>(R.id.show_result).performClick()
        AppHost.idle(1500)
        val texts = AppHost.show(list)
        // The chosen range also shows on the list's own filter text.
        assertTrue(texts.toString(), texts.contains("¥1000以上") && texts.any { it.contains("江景酒店") } && texts.none { it.contains("憩园酒店") })
    }

    @Test
    fun thePriceChipKeepsTheHotelsInItsRange() {
        // Only 悦居's ¥428 falls in ¥400–600, so it must be the only one of the three kept.
        val list = HotelFlow.searchFromHome("北京") // 悦居 ¥428, 国贸 ¥1280, 安家 ¥299
        tap(laid(list.findViewById(R.id.recycle_view)), "价格/星级")
        val pop = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow!!.contentView
        tap(laid(pop.findViewById(R.id.price_list_view)), "¥400-600")
        pop.findViewById<View>(R.id.show_result).performClick()
        AppHost.idle(1500)
        val texts = AppHost.show(list)
        assertTrue(texts.toString(), texts.any { it.contains("悦居酒店") } && texts.none { it.contains("国贸大酒店") || it.contains("安家酒店") })
    }

    @Test
    fun theReasonFieldWarnsWhenItReachesItsLimit() {
        val reserve = HotelFlow.reserve()
        // 150 characters is exactly the limit, so the warning toast is expected.
        reserve.findViewById<EditText>(R.id.matter).setText("差".repeat(150))
        assertEquals("最多可输入150字", toast())
    }

    @Test
    fun callingTheHotelOfAnOrderDialsItsFirstNumber() {
        val reserve = HotelFlow.reserve()
        chooseArrival(reserve)
        reserve.findViewById<View>(R.id.pay).performClick()
        // Drains the main looper in small steps while the payment request completes.
        repeat(20) { AppHost.idle(100) }
        // The pay screen is only waited for, not launched. The order now exists on the backend.
        AppHost.waitForNext(5000)!! // the pay screen
        val orders = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), HotelMyOrderListActivity::class.java))
        AppHost.idle(2000)
        tap(orders.window.decorView, "憩园酒店(上海虹桥店)")
        val detail = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        AppHost.idle(1500)
        detail.findViewById<View>(R.id.contact_hotel).performClick()
        AppHost.idle(500)
        // The phone chooser is a DialogFragment tagged "phone", so its buttons are found in the
        // dialog's own window.
        tap((detail.supportFragmentManager.findFragmentByTag("phone") as DialogFragment).dialog!!.window!!.decorView, "拨打电话")
        // Dialing is checked by the intent the app started, not by any screen opening.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02155555555", dial.data.toString())
    }

    /** Taps the list's quick filter [name]; returns the list. */
    private fun quickFilter(list: Activity, name: String): Activity {
        val quick = laid(list.findViewById(R.id.filtrate_recycle_view))
        // Scrolls first so that the named filter's cell is bound before the text tap. For example,
        // "4.5分以上" is position 4.
        quick.scrollToPosition(listOf("优惠券酒店", "有窗", "大床", "双床", "4.5分以上").indexOf(name)) // the filters in the list's order
        tap(laid(quick), name)
        AppHost.idle(1500)
        return list
    }

    /**
     * Exact 1000 px width with unspecified height makes the RecyclerView lay out every row, so
     * taps and text searches can reach all of them.
     */
    private fun laid(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1000, rv.measuredHeight)
        return rv
    }

    /**
     * The app's toasts use a custom view, so the text is read from its tv_text.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
}
