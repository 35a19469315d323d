/*
 * Books a flight through FlightBookingTest, then follows the order into the order list and its
 * detail to check the status text and the cancel, refund and change paths. The companion's
 * openFromList, refundFirstTraveller, changeForm and tapDialogButton are shared steps. They need
 * an order to exist first, because openFromList taps the first visible order. Paid cases either
 * pay by month through FlightPayTest or create and pay a two-traveller order through the Retrofit
 * client. Waits of 1100 ms come before taps on detail buttons.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.Gson
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.common.FlightPayTest
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.http.Retrofit
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.LooperMode

/** A booked flight order in the order list and its detail; cancelling, refunding (all or one traveller) and changing it there. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FlightOrderTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun theBookedOrderIsListedUnpaidAndItsDetailOpens() {
        FlightBookingTest.book()
        val (list, detail) = openFromList()
        assertTrue(AppHost.show(list).containsAll(listOf("待付款", "因公"))) // a business trip
        val texts = AppHost.show(detail)
        // The detail must show the flight, the unpaid status and the order number O1002 together.
        assertTrue(texts.toString(), texts.any { it.contains("CA1501") } && texts.contains("待付款") && texts.contains("订单编号：O1002"))
        assertTrue(texts.toString(), texts.contains("有餐食") && texts.contains("预订人：李四-财务部")) // as the flight list and the booker's record have them
    }

    @Test
    fun aPaidOrdersDetailOffersRefundAndChange() {
        // book() returns the screen that monthPay pays from. The cast fails if that screen is not
        // a FragmentActivity.
        FlightPayTest.monthPay(FlightBookingTest.book() as FragmentActivity)
        val detail = openFromList().second
        val texts = AppHost.show(detail)
        // isShown is true only if the view and all its ancestors are visible and attached, so both
        // buttons must actually be on screen.
        assertTrue(texts.toString(), detail.findViewById<View>(R.id.refund_tv).isShown && detail.findViewById<View>(R.id.changing_tv).isShown)
    }

    @Test
    fun eachStatusTabListsItsOrders() {
        FlightBookingTest.book() // unpaid
        val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), PlaneNewOrderListActivity::class.java))
        AppHost.idle(2000)
        // Taps each tab in turn, lets the list reload, and records whether an unpaid order shows.
        // The order of tabs here matches the expected list below.
        val unpaidShown = listOf("待支付", "未使用", "退票单", "改签单", "全部").map { tab ->
            tapText(list.findViewById(R.id.magic_indicator), tab)
            AppHost.idle(2000)
            AppHost.show(list).contains("待付款")
        }
        // Only the first tab and 全部 should list the unpaid booking. For example, the third entry,
        // 退票单, reads false.
        assertEquals(listOf(true, false, false, false, true), unpaidShown)
    }

    @Test
    fun cancellingAnUnpaidOrderMarksItCancelled() {
        FlightBookingTest.book()
        val detail = openFromList().second
        Thread.sleep(1100) // the button ignores taps within a second of the last one
        detail.findViewById<View>(R.id.btn1).performClick()
        AppHost.idle(300)
        // Confirms the cancel prompt, which appears as a DialogFragment.
        tapDialogButton(detail as FragmentActivity, "确定")
        AppHost.idle(2000)
        assertTrue(AppHost.show(detail).contains("已取消"))
    }

    @Test
    fun refundingAPaidOrderFromItsDetail() {
        FlightPayTest.monthPay(FlightBookingTest.book() as FragmentActivity)
        refundFirstTraveller(openFromList().second)
        // Reopening the list with a second openFromList fetches the order's new status.
        assertTrue(AppHost.show(openFromList().first).contains("退票完成"))
    }

    @Test
    fun refundingForAReasonOnTheSecondTab() {
        FlightPayTest.monthPay(FlightBookingTest.book() as FragmentActivity)
        val detail = openFromList().second
        Thread.sleep(1100)
        detail.findViewById<View>(R.id.refund_tv).performClick()
        val refund = AppHost.follow(detail, 2000)!! as FragmentActivity
        AppHost.idle(1000)
        // A segment must be chosen before btn checks the refund and offers the reasons.
        refund.findViewById<RecyclerView>(R.id.seg_rv).getChildAt(0).findViewById<View>(R.id.layout1).performClick()
        refund.findViewById<View>(R.id.btn).performClick()
        val reasons = refund.findViewById<RecyclerView>(R.id.reason_rv)
        // Polls up to 50 times, 100 ms each (about five seconds), until the reasons have rows. The
        // loop does not fail on its own, so a still empty list fails at getChildAt(0) below.
        repeat(50) { if (reasons.childCount == 0) AppHost.idle(100) }
        refund.findViewById<View>(R.id.fzy_tv).performClick() // the second tab: 改变出行时间
        AppHost.idle(500)
        reasons.getChildAt(0).performClick()
        refund.findViewById<View>(R.id.confirm_tv).performClick() // a reason not of type 1 submits at once
        AppHost.idle(2000)
        assertTrue(refund.isFinishing)
        assertTrue(AppHost.show(openFromList().first).contains("退票完成"))
    }

    @Test
    fun refundingOneOfTwoTravellersLeavesTheOrderPartlyRefunded() {
        // Signs in first, because this order is made without going through the booking screens.
        Session.signIn()
        // Builds one traveller map with the fields that passenger_infos takes, from a name, an id
        // number and a phone.
        val traveller = { name: String, id: String, phone: String -> mapOf("psg_name" to name, "psg_type" to "ADT", "id_type" to "00", "id_no" to id, "telephone" to phone) }
        // An order for member 1002 with two travellers on CA1501, cabin Y, three days from today.
        // The cabin uuid joins flight, ISO date and cabin with the | character.
        val order = mapOf("member_id" to "1002", "flight_type" to "1", "is_private" to false, "contact" to "李四", "contact_phone" to "13800000002",
            "flight_infos" to listOf(mapOf("cabin_info_uuid" to "CA1501|${LocalDate.now().plusDays(3)}|Y")),
            "passenger_infos" to listOf(traveller("李四", "110101199202020025", "13800000002"), traveller("张三", "110101199001010010", "13800000001")))
        // blockingFirst waits for the response. The !! fail the test when data or order_no is
        // missing.
        val id = Retrofit.getRetrofit()!!.planeCreateOrder(Gson().toJson(order)).blockingFirst().data!!.order_no!! // as the booking form sends it
        // Pays the new order by month for member 1002, so that it can be refunded.
        Retrofit.getRetrofit()!!.payMonth("1002", id, "1").blockingFirst()
        // With two travellers, the refund screen asks which one to refund, and
        // refundFirstTraveller picks the first row.
        refundFirstTraveller(openFromList().second)
        val (list, detail) = openFromList()
        assertTrue(AppHost.show(list).contains("部分退票"))
        tapText(list.findViewById(R.id.magic_indicator), "退票单")
        AppHost.idle(2000)
        assertTrue(AppHost.show(list).contains("部分退票")) // listed among the refunds too
        val texts = AppHost.show(detail) // the refunded traveller's ticket, and the other's still issued
        assertTrue(texts.toString(), texts.contains("退票完成") && texts.contains("已出票"))
    }

    @Test
    fun changingAPaidOrderToAnotherFlightOfTheRoute() {
        val change = changeForm()
        change.findViewById<View>(R.id.date_layout).performClick() // the calendar answers a weekday, when the other flight of the route runs
        // The first Wednesday from tomorrow on, as an ISO date string. For example, if today is a
        // Wednesday, the search starts on Thursday and lands on the Wednesday a week later.
        val wed = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek == DayOfWeek.WEDNESDAY }.toString()
        // Answers the calendar's request directly with RESULT_OK and a date extra instead of
        // opening the calendar.
        Shadows.shadowOf(change).receiveResult(AppHost.waitForNext(1000)!!, Activity.RESULT_OK, Intent().putExtra("date", wed))
        AppHost.idle(1500)
        val flights = change.findViewById<ViewGroup>(R.id.flight_layout)
        (0 until flights.childCount).map { flights.getChildAt(it) as TextView }.first { it.text.startsWith("MU5102") }.performClick()
        val cabins = AppHost.follow(change, 2000)!! as FragmentActivity
        AppHost.idle(2000)
        // Presses the book button of the first cabin.
        cabins.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.btn).performClick()
        val reserve = AppHost.follow(cabins, 4000)!! as FragmentActivity
        assertEquals(PlaneChangingReserveActivity::class.java, reserve.javaClass)
        AppHost.idle(2000)
        reserve.findViewById<View>(R.id.submit_btn).performClick()
        AppHost.idle(300)
        // Confirms the submit prompt.
        tapDialogButton(reserve, "确定")
        val changed = AppHost.follow(reserve, 4000)!!
        AppHost.idle(2000)
        val texts = AppHost.show(changed)
        assertTrue(texts.toString(), texts.contains("改签完成") && texts.any { it.contains("MU5102") })
    }

    companion object {
        /** On a paid order's detail: refunds its first traveller's flight for the first reason given. */
        fun refundFirstTraveller(detail: Activity) {
            Thread.sleep(1100) // the button ignores taps within a second of the last one
            detail.findViewById<View>(R.id.refund_tv).performClick()
            val refund = AppHost.follow(detail, 2000)!! as FragmentActivity
            assertEquals(PlaneRefundActivity::class.java, refund.javaClass)
            AppHost.idle(1000)
            val travellers = refund.findViewById<RecyclerView>(R.id.passenger_rv)
            if (travellers.childCount > 1) travellers.getChildAt(0).performClick() // a lone traveller comes chosen
            refund.findViewById<RecyclerView>(R.id.seg_rv).getChildAt(0).findViewById<View>(R.id.layout1).performClick()
            refund.findViewById<View>(R.id.btn).performClick() // checked, then the refund reasons are offered
            val reasons = refund.findViewById<RecyclerView>(R.id.reason_rv)
            // Same polling as above: up to about five seconds for the reasons to load.
            repeat(50) { if (reasons.childCount == 0) AppHost.idle(100) }
            reasons.getChildAt(0).performClick()
            refund.findViewById<View>(R.id.confirm_tv).performClick()
            AppHost.idle(2000)
            // 继续退票 confirms the refund prompt. The refund screen must then close.
            tapDialogButton(refund, "继续退票")
            AppHost.idle(2000)
            assertTrue(refund.isFinishing)
        }

        /** A month-paid order's change form from its detail, with its segment and first reason chosen. */
        fun changeForm(): FragmentActivity {
            // Each call books and pays for a fresh order, and openFromList then opens the first
            // listed one.
            FlightPayTest.monthPay(FlightBookingTest.book() as FragmentActivity)
            val detail = openFromList().second
            Thread.sleep(1100)
            detail.findViewById<View>(R.id.changing_tv).performClick()
            val change = AppHost.follow(detail, 2000)!! as FragmentActivity
            assertEquals(PlaneChangingActivity::class.java, change.javaClass)
            AppHost.idle(1000)
            // Same order of steps as the refund: choose the segment, check with btn, wait for the
            // reasons, pick the first one, confirm.
            change.findViewById<RecyclerView>(R.id.seg_rv).getChildAt(0).findViewById<View>(R.id.layout1).performClick()
            change.findViewById<View>(R.id.btn).performClick()
            val reasons = change.findViewById<RecyclerView>(R.id.reason_rv)
            repeat(50) { if (reasons.childCount == 0) AppHost.idle(100) }
            reasons.getChildAt(0).performClick()
            change.findViewById<View>(R.id.confirm_tv).performClick()
            AppHost.idle(1500)
            return change
        }

        /** Opens the flight order list as the "my" page does, then taps its first order. */
        fun openFromList(): Pair<Activity, Activity> {
            val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), PlaneNewOrderListActivity::class.java))
            AppHost.idle(2000)
            val rows = ArrayList<RecyclerView>()
            // Walks the whole window for every RecyclerView with the order_list id, since several
            // may be in the tree at once.
            fun find(v: View) { if (v is RecyclerView && v.id == R.id.order_list) rows.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
            find(list.window.decorView)
            // Only a shown list that has rows is used. first throws when none has loaded, which
            // fails the test.
            rows.first { it.childCount > 0 && it.isShown }.getChildAt(0).performClick()
            val detail = AppHost.follow(list, 2000)!!
            assertEquals(PlaneOrderDetailActivity::class.java, detail.javaClass)
            AppHost.idle(2000)
            return list to detail
        }

        /**
         * Taps the view in the last added DialogFragment whose text equals text exactly. The
         * depth-first find returns null when nothing matches, and the !! turns that into a
         * failure.
         */
        fun tapDialogButton(activity: FragmentActivity, text: String) {
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
            fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(dialog.dialog!!.window!!.decorView)!!.performClick()
        }
    }
}
