package ming.iatavip.nuanjie.activity.discountcoupon

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest.Companion.tap
import ming.iatavip.nuanjie.activity.hotel.HotelFlow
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

/** The member's hotel coupons on the booking form: a room-night coupon chosen there lowers the order's price. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelCouponTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()

    @Test
    fun aRoomNightCouponChosenOnTheBookingFormLowersTheOrdersPrice() {
        val reserve = HotelFlow.reserve()
        reserve.findViewById<View>(R.id.time_in).performClick()
        AppHost.idle(500)
        tap((reserve.supportFragmentManager.findFragmentByTag("select") as DialogFragment).dialog!!.window!!.decorView, "20:00")
        AppHost.idle(1000)
        Thread.sleep(1100)
        reserve.findViewById<View>(R.id.coupon_layout).performClick()
        val ask = AppHost.waitForNext(2000)!!
        val coupons = AppHost.launch(ask)
        val rows = coupons.findViewById<View>(R.id.recycle_view)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rows.layout(0, 0, 1000, rows.measuredHeight)
        tap(rows, "间夜券立减20")
        tap(rows, "间夜券立减30") // one night takes one room-night coupon
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
        assertEquals("由于条件限制只能使用1张优惠券", toast)
        coupons.findViewById<View>(R.id.confirm).performClick()
        shadowOf(reserve).receiveResult(ask, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        AppHost.idle(1500)
        val texts = AppHost.show(reserve)
        assertTrue(texts.toString(), texts.contains("间夜券立减20") && texts.contains("-¥20.00"))

        Thread.sleep(1100)
        reserve.findViewById<View>(R.id.pay).performClick()
        repeat(20) { AppHost.idle(100) }
        val pay = AppHost.launch(AppHost.waitForNext(5000)!!)
        AppHost.idle(1500)
        val shown = AppHost.show(pay)
        assertTrue(shown.toString(), shown.any { it.contains("248") }) // 268 a night less the coupon
    }
}
