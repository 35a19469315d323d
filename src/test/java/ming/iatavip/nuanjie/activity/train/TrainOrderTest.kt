/*
 * Tests the member's train orders after booking: opening one from the list, and cancelling,
 * refunding, changing, paying and refreshing on the detail screen. Orders are mostly created and
 * paid straight through the app's Retrofit client via Steps. The detail screen is then launched
 * with the order id, so each test starts at the screen it checks. Where possible an effect is
 * checked twice: on the screen through AppHost.show, and on the backend by querying the same order
 * id. A fresh backend runs for each test, started before it and stopped after.
 */
package ming.iatavip.nuanjie.activity.train

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.QuickClickUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** The member's train orders: the list opens an order's detail; cancelling, refunding and changing there reach the backend; an approver's decision shows in both. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TrainOrderTest {
    /**
     * Set by start before every test.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun orderListOpensTheOrdersDetail() {
        val id = Steps.placeOrder()
        val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), TrainOrderListActivity::class.java)) // as the "my" page opens it
        AppHost.idle(1500)
        assertTrue(AppHost.show(list).contains("车次 G1"))
        Steps.tapRow(list, R.id.fragment_order_list_recycleview, 0)
        // The detail's intent is taken and checked before the detail is launched by hand.
        val next = AppHost.waitForNext(2000)!!
        assertEquals(id, next.getStringExtra("order_id"))
        val detail = AppHost.launch(next)
        AppHost.idle(1500)
        AppHost.show(detail).let { assertTrue(it.toString(), it.containsAll(listOf("订单编号:$id", "G1", "待支付", "预订人:李四-财务部"))) }
    }

    @Test
    fun cancellingTheOrderCancelsItOnTheBackend() {
        val id = Steps.placeOrder()
        val detail = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), TrainOrderDetailActivity::class.java).putExtra("order_id", id)) as FragmentActivity
        AppHost.idle(1500)
        // the app ignores a tap within a second of the last one, an earlier test's taps included (a static clock reading)
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        detail.findViewById<View>(R.id.tv_cancle).performClick()
        AppHost.idle(300)
        Steps.tapInDialog(detail, "确定")
        AppHost.idle(1500)
        // The screen and the backend must both show the cancellation.
        assertTrue(AppHost.show(detail).contains("已取消"))
        assertEquals("3", Retrofit.getRetrofit()!!.queryOrderDetail(id).blockingFirst().data!!.status)
    }

    @Test
    fun refundingATicketRefundsTheOrder() {
        val (id, detail) = Steps.paidOrderDetail()
        Steps.submitTickets(detail, R.id.tv_backticket)
        // the refund fee's dialog comes after two answers of the server
        (1..20).firstNotNullOf { AppHost.idle(300); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_right) }.performClick()
        // Five waits of 500 ms, 2500 ms in all, for the refund and the reload of the order.
        repeat(5) { AppHost.idle(500) }
        assertEquals("退票成功", Steps.toast())
        assertTrue(AppHost.show(detail).contains("退票成功")) // the reloaded order's state
        assertEquals("8", Retrofit.getRetrofit()!!.queryOrderDetail(id).blockingFirst().data!!.status)
    }

    @Test
    fun changingATicketBooksTheNewTrainInItsPlaceIssuedAndPaidOnceConfirmed() {
        val (id, detail) = Steps.paidOrderDetail()
        Steps.submitTickets(detail, R.id.tv_gaiqian)
        // The change screen follows from the submit done in submitTickets.
        val change = AppHost.follow(detail, 3000)!!
        AppHost.idle(1000)
        change.findViewById<View>(R.id.ticket_change_travelers_search).performClick()
        val list = AppHost.follow(change, 3000)!!
        AppHost.idle(1500)
        // The change search lists G1, with the route marked as a change.
        assertTrue(AppHost.show(list).containsAll(listOf("G1", "北京南-上海虹桥（改签）")))
        Steps.tapRow(list, R.id.recycle, 0)
        val grade = AppHost.follow(list, 3000) as FragmentActivity
        AppHost.idle(1000)
        // The same seat row as a booking, position 2, through the same step.
        Steps.orderSeat(grade)
        val reserve = AppHost.follow(grade, 3000)!!
        AppHost.idle(1500)
        reserve.findViewById<View>(R.id.frame_pay).performClick() // 申请改签
        // The new order's detail is launched by hand from the intent the submit started.
        val newDetail = AppHost.launch(AppHost.waitForNext(5000)!!) as FragmentActivity
        val newId = newDetail.intent.getStringExtra("order_id")!!
        // The old order must now have status "10", and the new order must name it as its parent.
        assertEquals("10", Retrofit.getRetrofit()!!.queryOrderDetail(id).blockingFirst().data!!.status)
        assertEquals(id, Retrofit.getRetrofit()!!.queryOrderDetail(newId).blockingFirst().data!!.parent_order_id)
        AppHost.idle(1500)
        // Cleared so the confirm tap counts, however recent the last tap was.
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        newDetail.findViewById<View>(R.id.tv_next).performClick() // 确认改签
        AppHost.idle(1500)
        AppHost.show(newDetail).let { assertTrue(it.toString(), it.containsAll(listOf("已出票", "月结"))) } // the ticket row and the pay line
    }

    @Test
    fun payingFromTheDetailAsksTheOrdersAmount() {
        val detail = Steps.book() as FragmentActivity
        AppHost.idle(1500)
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        detail.findViewById<View>(R.id.tv_next).performClick() // 立即支付
        val pay = AppHost.follow(detail, 3000) as FragmentActivity
        AppHost.idle(1500)
        assertTrue(AppHost.show(pay).toString(), AppHost.show(pay).contains("652.00")) // 662 less his 火车票满200减10, which the 收银台 takes
        pay.findViewById<View>(R.id.month_pay).performClick()
        Thread.sleep(1100) // the pay button ignores taps within a second of the last one
        pay.findViewById<View>(R.id.go_pay).performClick()
        AppHost.idle(1500)
        // The confirmation dialog shows the same amount, prefixed with ¥.
        assertTrue(Steps.dialogTexts(pay).toString(), Steps.dialogTexts(pay).contains("¥652.00"))
    }

    @Test
    fun anApproversRejectionReadsRejectedAndHisConsentUnpaid() {
        Session.signIn("wangwu", "888888") // his bookings wait for zhangsan's approval
        // A passenger map with an empty id_no.
        val p = mapOf("name" to "王五", "member_id" to "1003", "id_type" to "00", "id_no" to "", "passenger_type" to "ADT", "phone" to "13800000003")
        // List(2) books two identical orders and destructures their ids, so the two differ only in
        // the decision given below.
        val (rejected, approved) = List(2) { Retrofit.getRetrofit()!!.bookOrder(hashMapOf("member_id" to "1003", "train_code" to "G1", "seat_type_code" to "O", "travel_type" to "1",
            "from_time" to "${java.time.LocalDate.now().plusDays(3)} 07:00", "passenger_list" to listOf(p))).blockingFirst().data!!.order_id!! }
        // decide is given each order with a reason: 行程取消 for the first and an empty one for the
        // second.
        HotelBookingTest.decide(rejected to "行程取消", approved to "")
        // Signs in again as the booker, so the screens below are read as him, whatever decide left
        // signed in.
        Session.signIn("wangwu", "888888")
        val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), TrainOrderListActivity::class.java))
        AppHost.idle(1500)
        // The list must show both outcomes at once.
        assertTrue(AppHost.show(list).containsAll(listOf("被驳回", "待付款")))
        val detail = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), TrainOrderDetailActivity::class.java).putExtra("order_id", rejected))
        AppHost.idle(1500)
        assertTrue(AppHost.show(detail).contains("已驳回"))
        detail.findViewById<View>(R.id.tv_failresion).performClick() // 驳回原因: the number 待我审批 listed it under, its approver and his reason
        AppHost.idle(300)
        // The reason dialog's texts are collected from the newest dialog's view tree.
        val why = ArrayList<String>().also { AppHost.collect(ShadowDialog.getLatestDialog().window!!.decorView, it) }
        // The dialog must show the order id, the approver's name and the reason.
        assertTrue(why.toString(), why.containsAll(listOf(rejected, "张三", "行程取消")))
    }

    @Test
    fun refreshShowsTheOrderPaidSinceTheDetailOpened() {
        val id = Steps.placeOrder()
        val detail = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), TrainOrderDetailActivity::class.java).putExtra("order_id", id))
        AppHost.idle(1500)
        assertTrue(AppHost.show(detail).contains("待支付"))
        Retrofit.getRetrofit()!!.payMonth("1002", id, "5").blockingFirst() // paid meanwhile, e.g. on the web
        detail.findViewById<View>(R.id.tv_resh).performClick() // 刷新
        AppHost.idle(1500)
        // Both conditions are checked, the new state shown and the old one gone, so a refresh that
        // adds to the page instead of replacing it fails.
        AppHost.show(detail).let { assertTrue(it.toString(), it.contains("出票成功") && !it.contains("待支付")) }
    }

    @Test
    fun aPaidOrderReadsPaidByMonth() {
        // Only the screen is needed, the second element of the pair.
        val detail = Steps.paidOrderDetail().second
        val texts = AppHost.show(detail)
        assertTrue(texts.toString(), texts.contains("月结") && !texts.contains("支付中"))
    }

    @Test
    fun leavingTheOrderListBeforeItsOrdersArriveDoesNotCrash() {
        // An order exists, so the list has something to fetch.
        Steps.placeOrder()
        val errors = mutableListOf<Throwable>()
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { errors.add(it) } // an error thrown from an answer's callback, which ends the app on a device
        try {
            // the user opens the order list and backs out before its pages have loaded (the backend, busy, answers once he has left)
            synchronized(server) {
                // setup runs create, start and resume, so the list starts loading its orders.
                val list = Robolectric.buildActivity(TrainOrderListActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), TrainOrderListActivity::class.java)).setup()
                AppHost.idle(500)
                // The lifecycle is ended, in order, while the lock on the server is still held.
                list.pause().stop().destroy()
            }
            // Once the lock is released, this wait lets the delayed answers reach the destroyed
            // screen.
            AppHost.idle(1500)
        } finally {
            // The handler is reset in finally, so it never outlives this test, pass or fail.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null)
        }
        // Any errors caught are listed in the failure message.
        assertTrue(errors.toString(), errors.isEmpty())
    }
}
