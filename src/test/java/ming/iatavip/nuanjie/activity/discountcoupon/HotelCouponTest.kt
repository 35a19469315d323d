/*
 * Tests the coupon picker of the hotel booking form, against a BackendServer started before each
 * test and stopped after it. couponPicker chooses the arrival time on a form from
 * HotelFlow.reserve, taps the coupon row and launches the picker intent the form fires. It returns
 * that intent together with the picker. Tests tap coupon rows with HotelBookingTest's tap and
 * confirm. Then they hand the picker's result intent back to the form through Robolectric's
 * receiveResult, which matches it to the original request intent, since no real activity stack
 * delivers it. After idling, the form's texts are read, and some tests go on to pay or open the
 * coupon list to see the coupon marked used.
 */
package ming.iatavip.nuanjie.activity.discountcoupon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.coupon.CouponListActivity
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest.Companion.chooseArrival
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest.Companion.tap
import ming.iatavip.nuanjie.activity.hotel.HotelFlow
import ming.iatavip.nuanjie.fragment.coupon.CouponFragment
import ming.iatavip.nuanjie.http.Retrofit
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

/** The member's hotel coupons on the booking form: a room-night coupon chosen there lowers the order's price and is used once the order is made; an order coupon only from its threshold; a claimed coupon is offered. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelCouponTest {
    /**
     * Assigned only in start, before each test, and stopped in stop after it.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()

    @Test
    fun aRoomNightCouponChosenOnTheBookingFormLowersTheOrdersPrice() {
        val reserve = HotelFlow.reserve()
        val (ask, coupons) = couponPicker(reserve)
        val rows = rows(coupons)
        tap(rows, "间夜券立减20")
        tap(rows, "间夜券立减30") // one night takes one room-night coupon
        // The app's toast uses a custom view, and its text is read from tv_text. The !! fails the
        // test if the latest toast has no view.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
        assertEquals("由于条件限制只能使用1张优惠券", toast)
        coupons.findViewById<View>(R.id.confirm).performClick()
        // ask is the exact intent the form started the picker with. This lets Robolectric find the
        // request code the form waits for.
        shadowOf(reserve).receiveResult(ask, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        AppHost.idle(1500)
        val texts = AppHost.show(reserve)
        // Only −¥20.00 is shown, so the second tap on the 30 coupon was refused and the first
        // choice kept.
        assertTrue(texts.toString(), texts.contains("间夜券立减20") && texts.contains("-¥20.00"))

        // The sleep puts the pay tap more than a second after the last tap, which the app would
        // otherwise drop.
        Thread.sleep(1100)
        reserve.findViewById<View>(R.id.pay).performClick()
        // Twenty 100 ms idles, 2 s in all, give the order request and the intent it fires time to
        // run before waitForNext looks.
        repeat(20) { AppHost.idle(100) }
        val pay = AppHost.launch(AppHost.waitForNext(5000)!!)
        AppHost.idle(1500)
        val shown = AppHost.show(pay)
        // 268 − 20 = 248, matched anywhere within a text, since the amount may carry a sign or
        // decimals.
        assertTrue(shown.toString(), shown.any { it.contains("248") }) // 268 a night less the coupon
    }

    @Test
    fun oneNightInTwoRoomsTakesTwoRoomNightCoupons() {
        val reserve = HotelFlow.reserve()
        // rooms sets the room count to two, which makes two room-nights for one night.
        HotelFlow.rooms(reserve, 2)
        Thread.sleep(1100)
        val (ask, coupons) = couponPicker(reserve)
        val rows = rows(coupons)
        tap(rows, "间夜券立减20")
        tap(rows, "间夜券立减30") // two room-nights take two
        coupons.findViewById<View>(R.id.confirm).performClick()
        shadowOf(reserve).receiveResult(ask, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        AppHost.idle(1500)
        reserve.findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN) // to the 费用明细
        AppHost.idle(300)
        val texts = AppHost.show(reserve)
        // 20 + 30 = 50: with two room-nights both coupons are taken and shown as one deduction.
        assertTrue(texts.toString(), texts.contains("2间") && texts.contains("-¥50.00"))
    }

    @Test
    fun aCouponChosenOnTheFormStaysTakenWhenTheRoomCountChanges() {
        val reserve = HotelFlow.reserve()
        val (ask, coupons) = couponPicker(reserve)
        // Only one coupon is chosen, so its deduction stays at 20 when the rooms double.
        tap(rows(coupons), "间夜券立减20")
        coupons.findViewById<View>(R.id.confirm).performClick()
        shadowOf(reserve).receiveResult(ask, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        AppHost.idle(1500)
        Thread.sleep(1100)
        HotelFlow.rooms(reserve, 2) // the form asks a new quote, the coupon still named on it
        reserve.findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN) // to the 费用明细
        AppHost.idle(300)
        val texts = AppHost.show(reserve)
        assertTrue(texts.toString(), texts.contains("2间") && texts.contains("间夜券立减20") && texts.contains("-¥20.00"))
        assertTrue(texts.toString(), reserve.findViewById<TextView>(R.id.price).text.startsWith("516")) // 2 × 268 less 20
    }

    @Test
    fun roomNightCouponsTakenOnTheFormAreUsedOnceTheOrderIsMade() {
        // Two nights in one room give two room-nights, so both room-night coupons can be taken.
        val reserve = HotelFlow.reserve(nights = 2)
        val (ask, coupons) = couponPicker(reserve)
        val rows = rows(coupons)
        tap(rows, "间夜券立减20")
        tap(rows, "间夜券立减30") // two nights take two
        coupons.findViewById<View>(R.id.confirm).performClick()
        shadowOf(reserve).receiveResult(ask, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        AppHost.idle(1500)
        Thread.sleep(1100)
        reserve.findViewById<View>(R.id.pay).performClick()
        AppHost.launch(AppHost.waitForNext(5000)!!) // the order made, its pay screen
        val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), CouponListActivity::class.java))
        list.findViewById<ViewPager2>(R.id.common_order_list_viewpager).currentItem = 1 // 已使用
        AppHost.settle(1500)
        val used = (list as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CouponFragment>().single { it.type == "2" }.requireView()
        // show runs on the list before its used fragment's texts are collected.
        val shown = ArrayList<String>().also { AppHost.show(list); AppHost.collect(used, it) }
        assertTrue(shown.toString(), shown.contains("间夜券立减20") && shown.contains("间夜券立减30"))
        // A new booking form is opened after the order. Its picker must offer neither room-night
        // coupon, since both were used by the order.
        val offered = ArrayList<String>().also { AppHost.collect(rows(couponPicker(HotelFlow.reserve()).second), it) }
        assertTrue(offered.toString(), offered.none { it.startsWith("间夜券") }) // the next form offers neither
    }

    @Test
    fun anOrderCouponIsNotTakenBelowItsThreshold() {
        val reserve = HotelFlow.reserve()
        val (ask, coupons) = couponPicker(reserve)
        coupons.findViewById<TabLayout>(R.id.common_order_list_tablayout).getTabAt(1)!!.select() // the order coupons
        tap(rows(coupons), "酒店满500减50") // a 268 order is below its 500
        coupons.findViewById<View>(R.id.confirm).performClick()
        shadowOf(reserve).receiveResult(ask, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        AppHost.idle(1500)
        val texts = AppHost.show(reserve)
        // 268 is below the coupon's 500, so no −¥50 line may appear even though the coupon was
        // tapped and confirmed.
        assertTrue(texts.toString(), texts.none { it.contains("-¥50") })
    }

    @Test
    fun theCouponClaimedOnTheHomeScreenIsOfferedOnTheBookingForm() {
        Session.signIn()
        // blockingFirst waits for the claim call to answer before the form is opened, so the
        // coupon exists on the server first.
        Retrofit.getRetrofit()!!.bindingCompany("1").blockingFirst() // the home screen's offer, claimed
        val (_, coupons) = couponPicker(HotelFlow.reserve())
        coupons.findViewById<TabLayout>(R.id.common_order_list_tablayout).getTabAt(1)!!.select() // the order coupons
        val shown = ArrayList<String>().also { AppHost.collect(rows(coupons), it) }
        assertTrue(shown.toString(), shown.any { it.contains("企业专享酒店券") })
    }

    /** On the booking form, the arrival time chosen, opens the coupon picker; returns its request and the picker. */
    private fun couponPicker(reserve: FragmentActivity): Pair<Intent, Activity> {
        // The arrival time is chosen first. chooseArrival also sleeps past the one-second tap
        // guard, so the coupon_layout tap below is not dropped.
        chooseArrival(reserve)
        reserve.findViewById<View>(R.id.coupon_layout).performClick()
        // The request intent is kept and returned so callers can pass it to receiveResult.
        val ask = AppHost.waitForNext(2000)!!
        return ask to AppHost.launch(ask)
    }

    /**
     * The width is exactly 1000 and the height UNSPECIFIED, so the list measures to the full
     * height of its rows. Laid out at that height, every row becomes a child that find and collect
     * can reach.
     */
    private fun rows(coupons: Activity): View = coupons.findViewById<View>(R.id.recycle_view).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1000, measuredHeight)
    }
}
