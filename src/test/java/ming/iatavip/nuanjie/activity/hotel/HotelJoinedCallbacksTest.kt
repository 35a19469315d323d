package ming.iatavip.nuanjie.activity.hotel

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

/** Hotel callbacks joined to their screens: quick filters, the price slider, the reason field's limit, calling an order's hotel. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelJoinedCallbacksTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()

    @Test
    fun theScoreQuickFilterKeepsTheBetterRatedHotels() {
        val list = HotelFlow.searchFromHome("上海")
        val quick = laid(list.findViewById(R.id.filtrate_recycle_view))
        quick.scrollToPosition(4)
        tap(laid(quick), "4.5分以上")
        AppHost.idle(1500)
        val texts = AppHost.show(list)
        assertTrue(texts.toString(), texts.any { it.contains("江景酒店") } && texts.none { it.contains("憩园酒店") })
    }

    @Test
    fun draggingThePriceSliderToItsTopSelectsAbove1000() {
        val list = HotelFlow.searchFromHome("上海")
        tap(laid(list.findViewById(R.id.recycle_view)), "价格/星级")
        val pop = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow!!.contentView
        val bar = pop.findViewById<RangeSeekBar>(R.id.seek_bar)
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 1000, 40) // thumbs at 10 + 980 * value / 1100
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 901.4f, MotionEvent.ACTION_UP to 901.4f))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 20f, 0))
        assertEquals("¥1000以上", pop.findViewById<TextView>(R.id.price).text.toString())
        pop.findViewById<View>(R.id.show_result).performClick()
        AppHost.idle(1500)
        val texts = AppHost.show(list)
        assertTrue(texts.toString(), texts.contains("¥1000以上") && texts.any { it.contains("江景酒店") } && texts.none { it.contains("憩园酒店") })
    }

    @Test
    fun theReasonFieldWarnsWhenItReachesItsLimit() {
        val reserve = HotelFlow.reserve()
        reserve.findViewById<EditText>(R.id.matter).setText("差".repeat(150))
        assertEquals("最多可输入150字", toast())
    }

    @Test
    fun callingTheHotelOfAnOrderDialsItsFirstNumber() {
        val reserve = HotelFlow.reserve()
        reserve.findViewById<View>(R.id.time_in).performClick()
        AppHost.idle(500)
        tap((reserve.supportFragmentManager.findFragmentByTag("select") as DialogFragment).dialog!!.window!!.decorView, "20:00")
        AppHost.idle(1000)
        Thread.sleep(1000)
        reserve.findViewById<View>(R.id.pay).performClick()
        repeat(20) { AppHost.idle(100) }
        AppHost.waitForNext(5000)!! // the pay screen
        val orders = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), HotelMyOrderListActivity::class.java))
        AppHost.idle(2000)
        tap(orders.window.decorView, "憩园酒店(上海虹桥店)")
        val detail = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        AppHost.idle(1500)
        detail.findViewById<View>(R.id.contact_hotel).performClick()
        AppHost.idle(500)
        tap((detail.supportFragmentManager.findFragmentByTag("phone") as DialogFragment).dialog!!.window!!.decorView, "拨打电话")
        val dial = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02155555555", dial.data.toString())
    }

    private fun laid(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1000, rv.measuredHeight)
        return rv
    }

    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
}
