/*
 * Drives the app under Robolectric with the main looper paused, against a BackendServer started on
 * AppHost.PORT before each test and stopped after it. Each test signs in, or books through
 * HotelFlow, and then lets the app's screens open one another. When the app fires an intent, the
 * test takes it with AppHost.waitForNext and launches it itself. AppHost.settle and idle run the
 * paused looper long enough for requests to answer. What is on screen is read by collecting view
 * texts. Lists are measured and laid out by hand before they are read, because a RecyclerView
 * binds only the rows its height can hold.
 */
package ming.iatavip.nuanjie.activity.coupon

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.common.FlightPayTest
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest
import ming.iatavip.nuanjie.activity.hotel.HotelFlow
import ming.iatavip.nuanjie.activity.hotel.HotelMyOrderListActivity
import ming.iatavip.nuanjie.activity.main.HotelHomeActivity
import ming.iatavip.nuanjie.activity.main.NewMyFragment
import ming.iatavip.nuanjie.fragment.coupon.ChoiceCouponDialogFragment
import ming.iatavip.nuanjie.fragment.coupon.CouponFragment
import ming.iatavip.nuanjie.fragment.discountcoupon.GetDiscountCouponFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The company coupon offered on the home screen is claimed and then listed among the member's unused coupons; the hotel pay screen takes one of the member's hotel coupons off the amount it charges by month pay, and the coupon is then used. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CouponTest {
    /**
     * Assigned only in start, which JUnit runs before each test, and stopped in stop after it.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()


    @Test
    fun claimTheOfferedCouponAndSeeItListed() {
        Session.login("lisi", "abc123")
        // Signing in makes the app fire its next screen. waitForNext waits up to 8000 ms for that
        // intent, and the !! fails the test if none comes.
        val home = AppHost.launch(AppHost.waitForNext(8000)!!) as FragmentActivity
        AppHost.settle(1500)
        // single() fails unless exactly one GetDiscountCouponFragment is attached, so the offer
        // must be showing once the 1500 ms settle has run.
        val offer = home.supportFragmentManager.fragments.filterIsInstance<GetDiscountCouponFragment>().single()
        offer.requireView().findViewById<View>(R.id.confirm).performClick()
        AppHost.settle(1500)
        // The result dialog is found by its tag. If no fragment carries that tag, the cast of null
        // fails the test here.
        val result = home.supportFragmentManager.findFragmentByTag("coupon_succeed") as DialogFragment
        val texts = ArrayList<String>()
        AppHost.collect(result.requireView(), texts)
        assertTrue(texts.toString(), texts.contains("领取成功"))
        // The coupon list is opened directly by its class rather than from the home screen. Its
        // first attached fragment is the one read below.
        val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), CouponListActivity::class.java))
        AppHost.settle(1500)
        AppHost.show(list)
        val rows = (list as FragmentActivity).supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.recycle_view)
        // A fixed 1000×4000 layout gives the list room to bind all its rows as children; with less
        // height only the rows that fit could be collected.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); rows.layout(0, 0, 1000, 4000) // every coupon a row
        val shown = ArrayList<String>().also { AppHost.collect(rows, it) }
        // Both names must be present: the coupon just claimed and the hotel coupon the member
        // already had.
        assertTrue(shown.toString(), shown.contains("企业专享酒店券") && shown.contains("酒店满500减50"))
    }

    @Test
    fun myCouponsFromTheHotelHomeListHisHotelCouponsOnlyAndFromThePersonalCentreAllFour() {
        Session.login("lisi", "abc123")
        val home = AppHost.launch(AppHost.waitForNext(8000)!!) as FragmentActivity
        AppHost.settle(1500)
        val hotelHome = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), HotelHomeActivity::class.java)) // as the home screen's hotel advert opens it
        hotelHome.findViewById<View>(R.id.discount_coupon).performClick()
        // The expected lists are compared in order, so they also pin the order in which the server
        // returns the coupons.
        assertEquals(listOf("酒店满500减50", "间夜券立减20", "间夜券立减30"), unused(AppHost.follow(hotelHome, 2000)!!)) // not his 火车票满200减10
        home.findViewById<View>(R.id.home_rb4).performClick()
        // home_rb4 switches the home screen to its fourth tab; the 500 ms idle lets that fragment
        // be attached before it is looked up.
        AppHost.idle(500)
        // Tapping the personal centre's coupon card fires the coupon list intent that
        // AppHost.follow picks up from home.
        home.supportFragmentManager.fragments.first { it is NewMyFragment }.requireView().findViewById<View>(R.id.myCouponsBg).performClick()
        assertEquals(listOf("酒店满500减50", "火车票满200减10", "间夜券立减20", "间夜券立减30"), unused(AppHost.follow(home, 2000)!!))
    }

    /** The names of the coupons 我的优惠券 lists as unused. */
    private fun unused(list: android.app.Activity): List<String> {
        AppHost.settle(1500)
        AppHost.show(list)
        // type "1" picks the unused tab's CouponFragment, where the used tab's is "2". single
        // fails if the pager has created none or more than one with that type.
        val rows = (list as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CouponFragment>().single { it.type == "1" }.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); rows.layout(0, 0, 1000, 4000) // every coupon a row
        // Children are read in layout order, so the list is the on-screen order from top to
        // bottom. A row without a coupon_type view would throw here.
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.coupon_type).text.toString() }
    }

    @Test
    fun theHotelPayScreenTakesAHotelCouponOffTheAmountItPays() {
        val reserve = HotelFlow.reserve() // lisi, one night at 268
        HotelBookingTest.chooseArrival(reserve)
        reserve.findViewById<View>(R.id.pay).performClick()
        val pay = AppHost.launch(AppHost.waitForNext(5000)!!) as FragmentActivity
        AppHost.settle(1500)
        val price = pay.findViewById<TextView>(R.id.hotel_pay_price)
        // 268 − 30 = 238. The picker is not touched before this check, so the coupon must have
        // been applied by the pay screen on its own.
        assertTrue(AppHost.show(pay).toString(), price.text == "238.00") // the largest coupon the price reaches, 间夜券立减30, is taken at once
        pay.findViewById<View>(R.id.coupon_bg).performClick()
        AppHost.idle(500)
        val picker = pay.supportFragmentManager.fragments.filterIsInstance<ChoiceCouponDialogFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycleView)
        val offered = ArrayList<String>().also { AppHost.collect(picker, it) }
        assertEquals(offered.toString(), 3, offered.count { it == "适用产品：酒店" }) // his hotel coupons, not his 火车票 one
        // The second laid-out row is tapped by position, so this step depends on the order the
        // picker lists the coupons in.
        picker.getChildAt(1).performClick() // 间夜券立减20
        AppHost.settle(1000)
        val texts = AppHost.show(pay)
        // 268 − 20 = 248. The value is the text right after the only "¥" in the list show returns,
        // so it relies on texts coming in view order.
        assertEquals(texts.toString(), "248.00", texts[texts.indexOf("¥") + 1]) // the amount less the coupon, after its one sign
        assertEquals(listOf("优惠券", "¥20"), ArrayList<String>().also { AppHost.collect(pay.findViewById(R.id.coupon_bg), it) }) // the card names what its amount is
        FlightPayTest.monthPay(pay)
        val orders = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), HotelMyOrderListActivity::class.java))
        AppHost.settle(2000)
        assertTrue(AppHost.show(orders).contains("248.00")) // the order's price, as paid
        val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), CouponListActivity::class.java))
        // The pager is switched to its second page before settling, so the used fragment (type
        // "2") exists when it is looked up below.
        list.findViewById<ViewPager2>(R.id.common_order_list_viewpager).currentItem = 1 // 已使用
        AppHost.settle(1500)
        AppHost.show(list)
        val used = (list as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CouponFragment>().single { it.type == "2" }.requireView()
        // The coupon chosen on the pay screen must now be listed as used.
        assertTrue(ArrayList<String>().also { AppHost.collect(used, it) }.contains("间夜券立减20"))
    }
}
