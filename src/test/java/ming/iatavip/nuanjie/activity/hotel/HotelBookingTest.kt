package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.login.lastDialog
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.activity.main.HotelHomeActivity
import ming.iatavip.nuanjie.activity.main.HotelTabFragment
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomInAdapter
import ming.iatavip.nuanjie.http.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.LooperMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** From the hotel list to a hotel's rooms, and booking one: the order is then in the member's hotel orders, paid for within half an hour of its booking from a pay screen whose one 订单详情 opens it, cancelled or unsubscribed (all nights or some); booked from an application, its detail opens that; one waiting for approval is sent from its detail, then rejected. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelBookingTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()

    @Test
    fun detailShowsTheHotelsRooms() {
        val detail = detail()
        val texts = AppHost.show(detail)
        assertTrue(texts.toString(), texts.any { it.contains("豪华客房") })
    }

    @Test
    fun onlyARateOverTheTravelPolicyIsMarkedOverStandard() {
        for ((hotel, over) in listOf("憩园酒店" to false, "上海外滩江景酒店" to true)) { // 268 and 2680 a night, the company allows 600
            val detail = detail(hotel)
            detail.findViewById<RecyclerView>(R.id.room_list).getChildAt(0).performClick()
            AppHost.idle(300)
            AppHost.show(detail)
            assertEquals(hotel, over, find(detail.findViewById(R.id.room_list), "超标") != null)
        }
    }

    @Test
    fun freeCancellationAndCouponTogetherShowOnlyTheRatesThatAreBoth() {
        val detail = detail("憩园酒店", "虹桥") // RP1 free to cancel, RP2 not: both take coupons
        val chips = detail.findViewById<RecyclerView>(R.id.filtrate)
        for (chip in listOf("优惠券房间", "可取消")) {
            tap(chips.apply { measure(0, 0); layout(0, 0, measuredWidth, measuredHeight) }, chip)
            AppHost.idle(300)
        }
        detail.findViewById<RecyclerView>(R.id.room_list).getChildAt(0).performClick() // the room's rates
        AppHost.idle(300)
        val rates = detail.findViewById<RecyclerView>(R.id.room_list).getChildAt(0).findViewById<RecyclerView>(R.id.inside_recycler_view)
        assertEquals(listOf("RP1"), (rates.adapter as HotelRoomInAdapter).data.map { it.rate_plan_id })
    }

    @Test
    fun theDetailsMapOpens() {
        val detail = detail()
        detail.findViewById<View>(R.id.navigation).performClick()
        val map = AppHost.launch(AppHost.waitForNext(2000)!!)
        assertEquals("HotelMapShowActivity", map.javaClass.simpleName)
        assertTrue(map.findViewById<View>(R.id.map_show) is com.amap.api.maps.MapView) // drawn by the map renderer
    }

    @Test
    fun bookingCreatesAnOrderTheBackendHolds() {
        val pay = book()
        assertEquals("CommonPayActivity", pay.component!!.shortClassName.substringAfterLast('.'))
        val orders = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), HotelMyOrderListActivity::class.java))
        AppHost.idle(2000)
        val texts = AppHost.show(orders)
        assertTrue(texts.toString(), texts.any { it.contains("憩园酒店(上海虹桥店)") })
    }

    @Test
    fun cancellingAnUnpaidOrderFromItsDetailMarksItCancelled() {
        book()
        val detail = orderDetail()
        assertTrue(AppHost.show(detail).contains("待支付"))
        Thread.sleep(1000)
        detail.findViewById<View>(R.id.cancel).performClick()
        AppHost.idle(500)
        tap(dialog(detail as FragmentActivity), "确定")
        repeat(20) { AppHost.idle(100) } // the cancel, then the reload of the order
        assertTrue(AppHost.show(detail).contains("已取消"))
    }

    @Test
    fun cancellingAnOrderPaidMeanwhileShowsTheServersRefusal() {
        val orderId = book().getStringExtra("order_id")!!
        val detail = orderDetail()
        Retrofit.getRetrofit()!!.payMonth("1002", orderId, "1").blockingFirst() // paid elsewhere while the detail is open
        Thread.sleep(1000)
        detail.findViewById<View>(R.id.cancel).performClick()
        AppHost.idle(500)
        tap(dialog(detail as FragmentActivity), "确定")
        repeat(10) { AppHost.idle(100) }
        val toast = ArrayList<String>(); AppHost.collect(ShadowToast.getLatestToast().view!!, toast)
        assertEquals(listOf("当前订单状态不能取消"), toast)
    }

    @Test
    fun unsubscribingAPaidOrderRefundsIt() {
        unsubscribe(book()) { it.findViewById<View>(R.id.all_un).performClick() }
        assertTrue(AppHost.show(orderDetail()).contains("已退订"))
    }

    @Test
    fun unsubscribingOneOfTwoNightsRefundsThatNightOnly() {
        unsubscribe(book(nights = 2)) { tap(it.window.decorView, LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))) } // the first night
        assertTrue(AppHost.show(orderDetail()).contains("部分已退款"))
    }

    @Test
    fun thePayScreenCountsDownFromTheBookingWhoseTimeTheDetailShows() {
        val pay = AppHost.launch(book())
        AppHost.idle(1000)
        val left = pay.findViewById<TextView>(R.id.hotel_time_tv).text.toString()
        assertTrue(left, left.startsWith("29:") || left == "30:00") // half an hour to pay from the booking on
        assertTrue(pay.findViewById<View>(R.id.go_pay).isEnabled)
        val detail = AppHost.show(orderDetail())
        assertTrue(detail.any { it.startsWith("预订时间：${LocalDate.now()}") })
        assertTrue(detail.toString(), detail.contains("入住时间：14:00以后  离店时间：12:00之前"))
    }

    @Test
    fun thePayScreenShowsOneOrderDetailThatOpensTheOrder() {
        val pay = AppHost.launch(book())
        val texts = AppHost.show(pay)
        assertTrue(texts.toString(), texts.count { it.contains("订单详情") } == 1 && texts.contains("经济大床房*1间 | 无早")) // room type, count and the rate's breakfast
        tap(pay.window.decorView, "订单详情")
        val opened = AppHost.waitForNext(1000)!!
        assertEquals(HotelOrderDetailsActivity::class.java.name, opened.component?.className)
        val detail = AppHost.launch(opened).also { AppHost.idle(1500) }
        val shown = AppHost.show(detail).joinToString("|")
        assertTrue(shown, shown.contains("经济大床房 | |无早") && shown.contains("预订人：李四-财务部") && shown.contains("联系人|李四|联系电话|138****0002")) // room type and breakfast, booker with his department, contact
    }

    /** Pays the order of [pay] by month, opens its detail's unsubscribe screen, lets [choose] pick nights there and submits them. */
    private fun unsubscribe(pay: Intent, choose: (Activity) -> Unit) {
        Retrofit.getRetrofit()!!.payMonth("1002", pay.getStringExtra("order_id")!!, "1").blockingFirst() // the company pays monthly
        val detail = orderDetail()
        assertTrue(AppHost.show(detail).contains("待入住"))
        Thread.sleep(1000)
        detail.findViewById<View>(R.id.cancel).performClick()
        val un = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        AppHost.idle(1000)
        choose(un)
        un.findViewById<View>(R.id.submit_un_btn).performClick()
        AppHost.idle(300)
        tap(dialog(un), "确定")
        AppHost.idle(2000)
        assertTrue(un.isFinishing)
    }

    @Test
    fun aRoomOverTheTravelPolicyIsBookedOnlyWithAReason() {
        submit("上海外滩江景酒店", "外滩") // 2680 a night, the company allows 600
        val popup = Shadows.shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow!!
        val reasons = popup.contentView.findViewById<android.widget.ListView>(R.id.listview)
        assertTrue(reasons.adapter.count > 0) // the company's reasons to choose from
        popup.contentView.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(popup.isShowing)
        assertNull(AppHost.waitForNext(1000))
        reasons.performItemClick(null, 0, 0)
        popup.contentView.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("CommonPayActivity", AppHost.waitForNext(5000)!!.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun theRoomCountPickerGivesTheFormARowPerRoom() {
        val reserve = form("憩园酒店", "虹桥")
        HotelFlow.rooms(reserve, 3)
        assertEquals("3间", reserve.findViewById<TextView>(R.id.room_number).text.toString())
        assertEquals(3, reserve.findViewById<RecyclerView>(R.id.select_people_recycleview).adapter!!.itemCount)
    }

    @Test
    fun refreshingThePriceKeepsTheChosenRoomCount() {
        val reserve = form("憩园酒店", "虹桥")
        HotelFlow.rooms(reserve, 2)
        val price = reserve.findViewById<TextView>(R.id.price)
        assertTrue(price.text.toString(), price.text.startsWith("536")) // 268 a night, two rooms
        Thread.sleep(1100) // the app ignores a second tap within a second
        reserve.findViewById<View>(R.id.next).performClick() // 刷新价格
        AppHost.idle(2000)
        assertTrue(price.text.toString(), price.text.startsWith("536"))
    }

    @Test
    fun theFormNamesAFreeCancelRateInGreen() {
        val reserve = form("憩园酒店", "虹桥") // its rate cancels free until the day before
        val cancel = reserve.findViewById<TextView>(R.id.cancel_text)
        assertTrue(AppHost.show(reserve).toString(), cancel.text == "限时取消" && cancel.currentTextColor == reserve.getColor(R.color.color_33A689))
    }

    @Test
    fun addingARoomGivesTheFormAnotherRow() {
        val reserve = form("憩园酒店", "虹桥")
        reserve.findViewById<View>(R.id.room_layout).performClick()
        AppHost.idle(300)
        assertEquals(2, reserve.findViewById<RecyclerView>(R.id.select_people_recycleview).adapter!!.itemCount)
    }

    @Test
    fun aColleagueWithNoPassengerRecordAddedInTheGuestDialogIsBookedInHisRoom() {
        val reserve = form("憩园酒店", "虹桥")
        HotelFlow.rooms(reserve, 2)
        val rows = reserve.findViewById<RecyclerView>(R.id.select_people_recycleview)
        rows.getChildAt(0).performClick() // the first room's guest dialog
        AppHost.idle(300)
        dialog(reserve).findViewById<View>(R.id.add_view).performClick()
        val ask = AppHost.waitForNext(2000)!!
        val picker = AppHost.launch(ask)
        AppHost.idle(1500)
        picker.findViewById<View>(R.id.top_close_layout).performClick() // 展开: the company's members
        AppHost.idle(300)
        for (name in listOf("李四", "王五")) tap(picker.findViewById(R.id.elv), name) // 王五 has no passenger record
        picker.findViewById<View>(R.id.confirmTv).performClick()
        AppHost.idle(1500)
        Shadows.shadowOf(reserve).receiveResult(ask, Shadows.shadowOf(picker).resultCode, Shadows.shadowOf(picker).resultIntent)
        AppHost.idle(1500)
        for ((room, name) in listOf(0 to "李四", 1 to "王五")) { // 李四 into room 1, then 王五 into room 2
            if (room > 0) { rows.getChildAt(room).performClick(); AppHost.idle(300) }
            tap(dialog(reserve).findViewById(R.id.recycle_view), name)
            tap(dialog(reserve), "确定")
            AppHost.idle(1000)
        }
        chooseArrival(reserve)
        reserve.findViewById<View>(R.id.pay).performClick()
        AppHost.waitForNext(5000)!!
        val guests = AppHost.show(orderDetail()).filter { it == "李四" || it == "王五" }
        assertEquals(listOf("李四", "王五", "李四"), guests) // room by room, then the contact
    }

    @Test
    fun anOrderBookedFromAnApplicationOpensTheApplication() {
        val home = HotelFlow.home() as FragmentActivity
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        all(home.supportFragmentManager).filterIsInstance<HotelTabFragment>().single().requireView().findViewById<View>(R.id.choose_examine_tv).performClick()
        val ask = AppHost.waitForNext(3000)!!
        val choose = AppHost.launch(ask)
        AppHost.settle(1500)
        choose.findViewById<RecyclerView>(R.id.rv).apply { measure(0, 0); layout(0, 0, 1000, 2000) }.getChildAt(0).performClick() // AP902, 驻场支持 in 上海
        AppHost.idle(300)
        choose.findViewById<View>(R.id.confirm_tv).performClick()
        Shadows.shadowOf(home).receiveResult(ask, Shadows.shadowOf(choose).resultCode, Shadows.shadowOf(choose).resultIntent)
        AppHost.idle(2000)
        Thread.sleep(1100) // the app ignores a second tap within a second
        home.findViewById<View>(R.id.query).performClick()
        val list = AppHost.launch(AppHost.waitForNext(3000)!!).also { AppHost.idle(2000) }
        submit("憩园酒店", "", detail = detail("憩园酒店", list = list))
        AppHost.waitForNext(5000)!!
        orderDetail().findViewById<View>(R.id.see_examine).performClick() // 查看审批
        val examine = AppHost.launch(AppHost.waitForNext(1000)!!).also { AppHost.idle(1500) }
        val texts = AppHost.show(examine)
        assertTrue(texts.toString(), texts.containsAll(listOf("申请单号：AP902", "驻场支持")))
    }

    @Test
    fun anOrderSentForApprovalWaitsForItAndItsRejectionReadsRejected() {
        val list = HotelFlow.searchFromHome("上海", "虹桥")
        Session.signIn("wangwu", "888888") // wangwu books (his bookings wait for zhangsan's approval) from his company's list
        val reserve = form("憩园酒店", "", detail = detail("憩园酒店", list = list))
        reserve.findViewById<RecyclerView>(R.id.select_people_recycleview).getChildAt(0).performClick() // no guest yet: the member picker
        val ask = AppHost.waitForNext(2000)!!
        val picker = AppHost.launch(ask).also { AppHost.idle(1500) }
        picker.findViewById<View>(R.id.top_close_layout).performClick() // 展开: the company's members
        AppHost.idle(300)
        tap(picker.findViewById(R.id.elv), "王五")
        picker.findViewById<View>(R.id.confirmTv).performClick()
        AppHost.idle(1500)
        Shadows.shadowOf(reserve).receiveResult(ask, Shadows.shadowOf(picker).resultCode, Shadows.shadowOf(picker).resultIntent)
        AppHost.idle(1000)
        chooseArrival(reserve)
        reserve.findViewById<View>(R.id.pay).performClick()
        repeat(20) { AppHost.idle(100) }
        val id = AppHost.waitForNext(5000)!!.getStringExtra("order_id")!! // the pay screen, left unsent
        val detail = orderDetail()
        assertTrue(AppHost.show(detail).containsAll(listOf("待送审", "立即送审")))
        Thread.sleep(1000)
        detail.findViewById<View>(R.id.next).performClick() // 立即送审
        repeat(20) { AppHost.idle(100) } // the sending, then the reload of the order
        val sent = AppHost.show(detail)
        assertTrue(sent.toString(), sent.contains("审批中") && !sent.contains("立即送审"))
        decide(id to "超出预算")
        Session.signIn("wangwu", "888888")
        val rejected = orderDetail() as FragmentActivity
        assertTrue(AppHost.show(rejected).contains("被驳回"))
        rejected.findViewById<View>(R.id.fail).performClick() // 驳回原因: the number 待我审批 listed it under, its approver and his reason
        AppHost.idle(300)
        val why = ArrayList<String>().also { AppHost.collect(dialog(rejected), it) }
        assertTrue(why.toString(), why.containsAll(listOf(id, "张三", "超出预算")))
    }

    @Test
    fun aTurnedScreenClosesItsRoomArrivalAndGuestDialogsRatherThanShowThemEmpty() {
        val left = ArrayList<String>() // dialogs that came back without the data and callback they were opened with
        tap(HotelFlow.searchFromHome("上海", "虹桥").findViewById(R.id.hotel_lists_recycle_view), "憩园酒店")
        val detail = HotelFlow.rotatable(AppHost.waitForNext(3000)!!)
        detail.get().findViewById<RecyclerView>(R.id.room_list).getChildAt(0).findViewById<View>(R.id.image).performClick() // the room's particulars
        AppHost.idle(300)
        bookFirstRate(turn(detail, left))
        val reserve = HotelFlow.rotatable(AppHost.waitForNext(3000)!!)
        Thread.sleep(1100)
        reserve.get().findViewById<View>(R.id.time_in).performClick() // the arrival times
        AppHost.idle(500)
        turn(reserve, left).findViewById<RecyclerView>(R.id.select_people_recycleview).getChildAt(0).performClick() // the first room's guests
        AppHost.idle(300)
        chooseArrival(turn(reserve, left)) // opened again, a dialog answers the form
        assertEquals(listOf<String>(), left)
        assertEquals("20:00", reserve.get().findViewById<TextView>(R.id.time_in).text.toString())
    }

    @Test
    fun aTurnedScreenClosesItsOverStandardAndPriceStarDialogsRatherThanShowThemEmpty() {
        val left = ArrayList<String>()
        tap(HotelFlow.searchFromHome("上海").findViewById(R.id.hotel_lists_recycle_view), "上海外滩江景酒店")
        val detail = HotelFlow.rotatable(AppHost.waitForNext(3000)!!)
        detail.get().findViewById<RecyclerView>(R.id.room_list).getChildAt(0).performClick() // the room's rates: 2680 a night, the company allows 600
        AppHost.idle(300)
        tap(detail.get().findViewById(R.id.room_list), "超标") // why the rate is over the standard
        AppHost.idle(300)
        turn(detail, left)
        val home = HotelFlow.rotatable(Intent(ApplicationProvider.getApplicationContext(), HotelHomeActivity::class.java))
        home.get().findViewById<View>(R.id.hotel_price_star).performClick()
        AppHost.idle(300)
        turn(home, left).findViewById<View>(R.id.hotel_price_star).performClick() // opened again, the dialog answers the screen
        AppHost.idle(300)
        tap(dialog(home.get() as FragmentActivity), "¥400-600")
        dialog(home.get() as FragmentActivity).findViewById<View>(R.id.show_result).performClick()
        AppHost.idle(300)
        assertEquals(listOf<String>(), left)
        assertEquals("¥400-600", home.get().findViewById<TextView>(R.id.hotel_price_star).text.toString())
    }

    /** Turns the device; adds to [left] each hotel dialog that came back without the data and callback it was opened with. */
    private fun turn(screen: ActivityController<Activity>, left: MutableList<String>) =
        HotelFlow.rotate(screen).also { a -> left += a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.javaClass.name }.filter { ".hotel." in it } }

    /** Opens the first order of the member's hotel order list, as a tap on it does. */
    private fun orderDetail(): Activity {
        val orders = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), HotelMyOrderListActivity::class.java))
        AppHost.idle(2000)
        tap(orders.window.decorView, "憩园酒店(上海虹桥店)")
        val detail = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1500)
        return detail
    }

    private fun dialog(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    private fun detail(hotel: String = "上海外滩江景酒店", keyword: String = "", nights: Long = 1, list: Activity = HotelFlow.searchFromHome("上海", keyword, nights)): Activity {
        tap(list.findViewById(R.id.hotel_lists_recycle_view), hotel)
        val detail = AppHost.launch(AppHost.waitForNext(3000)!!)
        assertEquals("HotelDetailActivity", detail.javaClass.simpleName)
        AppHost.idle(2000)
        return detail
    }

    /** Books the economy room of the Hongqiao hotel for [nights] through the booking form; returns the intent of the pay screen. */
    private fun book(nights: Long = 1): Intent {
        submit("憩园酒店", "虹桥", nights)
        return AppHost.waitForNext(5000)!!
    }

    /** Opens the booking form of the hotel's first rate for [nights]. */
    private fun form(hotel: String, keyword: String, nights: Long = 1, detail: Activity = detail(hotel, keyword, nights)): FragmentActivity {
        bookFirstRate(detail)
        val reserve = AppHost.launch(AppHost.waitForNext(3000)!!) as FragmentActivity
        AppHost.idle(2000)
        Thread.sleep(1000) // the app ignores a second tap within a second
        return reserve
    }

    /** Fills the booking form of the hotel's first rate (arrival at 20:00) and submits it. */
    private fun submit(hotel: String, keyword: String, nights: Long = 1, detail: Activity = detail(hotel, keyword, nights)): FragmentActivity {
        val reserve = form(hotel, keyword, nights, detail)
        chooseArrival(reserve)
        reserve.findViewById<View>(R.id.pay).performClick()
        repeat(20) { AppHost.idle(100) }
        return reserve
    }

    companion object {
        /** Chooses 20:00 as the booking form's arrival time, then waits out the app's one-second guard against a second tap. */
        fun chooseArrival(reserve: FragmentActivity) {
            reserve.findViewById<View>(R.id.time_in).performClick()
            AppHost.idle(500)
            tap((reserve.supportFragmentManager.findFragmentByTag("select") as DialogFragment).dialog!!.window!!.decorView, "20:00")
            AppHost.idle(1000)
            Thread.sleep(1100)
        }

        /** Opens the first room's rates, as a tap on the room does, and taps its first 预订. */
        fun bookFirstRate(detail: Activity) {
            detail.findViewById<RecyclerView>(R.id.room_list).getChildAt(0).performClick()
            AppHost.idle(300)
            tap(detail.findViewById(R.id.room_list), "预订")
        }

        /** wangwu's approver zhangsan signs in to his first company and decides each order with the app's own client: 驳回 with the reason given, 同意 with none. */
        fun decide(vararg orders: Pair<String, String>) {
            tapText(lastDialog(Session.login("zhangsan", "123456").also { AppHost.idle(1500) }), "示例科技有限公司")
            AppHost.waitForNext(8000)
            for ((id, reason) in orders) assertEquals("10000", Retrofit.getRetrofit()!!.examineWaitDeal(id, if (reason.isEmpty()) "3" else "4", reason, "2").blockingFirst().ret_code)
        }

        /** Taps the first visible view showing the text (or its nearest clickable parent). */
        fun tap(root: View, text: String) {
            val v = find(root, text) ?: throw AssertionError("no view shows $text")
            var c: View = v
            while (!c.hasOnClickListeners() && c.parent is View) c = c.parent as View
            c.performClick()
        }

        fun find(v: View, text: String): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString().contains(text)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
            return null
        }
    }
}
