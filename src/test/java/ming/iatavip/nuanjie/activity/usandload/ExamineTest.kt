/*
 * Exercises travel applications end to end under Robolectric against a BackendServer that is
 * started, with a signed-in session, before each test. Screens are reached through the
 * personal-centre tab. Lists are forced through a measure and layout pass before their rows are
 * read, and the tests wait on the paused looper after taps. Activity results are delivered by hand
 * with receiveResult, using the intent captured when the child screen started. Some tests drive
 * the server through the app's Retrofit client, creating bookings as one account and then logging
 * in as its approver.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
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
import ming.iatavip.nuanjie.activity.login.lastDialog
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.activity.main.NewMyFragment
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelOrderHandleParameter
import ming.iatavip.nuanjie.fragment.examine.ExamineNewListFragment
import ming.iatavip.nuanjie.http.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Travel applications from the personal centre: create one, list mine, approve or reject one handed to me. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ExamineTest {
    private lateinit var server: BackendServer

    /**
     * Every test starts signed in; tests that need another account log in again later with
     * Session.login.
     */
    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }
    @After fun stop() = server.stop()


    /** Opens the personal centre tab of the home screen and taps one of its entries. */
    private fun fromPersonalCentre(id: Int): Activity {
        val home = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), NewMainActivity::class.java))
        // home_rb4 switches to the personal-centre tab; its fragment is looked up only after the
        // looper has run the switch.
        home.findViewById<View>(R.id.home_rb4).performClick()
        AppHost.idle(500)
        (home as FragmentActivity).supportFragmentManager.fragments.first { it is NewMyFragment }.requireView().findViewById<View>(id).performClick()
        val next = AppHost.follow(home, 2000)!!
        AppHost.settle(1500)
        return next
    }

    /**
     * Returns the list inside the screen's ExamineNewListFragment. Callers lay it out before
     * reading it, because a RecyclerView holds no row views until it has been laid out.
     */
    private fun listIn(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.first { it is ExamineNewListFragment }.requireView().findViewById<RecyclerView>(R.id.recycle_view)

    private fun clickRow(list: RecyclerView, text: String) {
        // measure(0, 0) passes unspecified specs; the 1000 by 4000 layout gives the rows room to
        // be bound, and only rows that fit become children to search.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // Gathers the texts of each row and clicks the first row with any text containing the
        // wanted piece; a partial match counts, so an order number or a city pair both work.
        for (i in 0 until list.childCount) { val t = ArrayList<String>(); AppHost.collect(list.getChildAt(i), t); if (t.any { it.contains(text) }) { list.getChildAt(i).performClick(); return } }
        throw AssertionError("no row with $text")
    }

    private fun confirmDialog(a: FragmentActivity) {
        AppHost.idle(300)
        // last() takes the most recently added dialog fragment; the !! calls fail if its dialog or
        // window has not been created yet.
        val d = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        d.dialog!!.window!!.decorView.findViewById<View>(R.id.btn_positive).performClick()
        AppHost.settle(2000)
    }

    /**
     * Returns the texts of the latest toast's view as one string, or "[]" when there is none, so
     * callers match with contains.
     */
    private fun toast(): String { val t = ArrayList<String>(); ShadowToast.getLatestToast()?.view?.let { AppHost.collect(it, t) }; return t.toString() }

    /** From 我的申请's 新建, fills a one-way flight application Beijing-Shanghai for the signed-in member. */
    private fun newApplication(discount: String, who: List<Pair<String, String>> = listOf("1002" to "李四")): Pair<Activity, CreateExamineActivity> {
        val mine = fromPersonalCentre(R.id.myApprovalList)
        assertEquals(MyExamineListActivity::class.java, mine.javaClass)
        mine.findViewById<View>(R.id.create_tv).performClick()
        val create = AppHost.follow(mine, 2000) as CreateExamineActivity
        create.findViewById<View>(R.id.choose_type).performClick()
        AppHost.settle(1500)
        clickRow(create.findViewById(R.id.type_rv), "国内出差")
        create.findViewById<View>(R.id.add_member_layout).performClick()
        // The member picker's intent is answered at once with members built from who, each pair
        // giving an id and a name, so the picker screen itself never opens.
        shadowOf(create).receiveResult(AppHost.waitForNext(1000), Activity.RESULT_OK, Intent().putExtra("member_choose",
            MemberListInfo().apply { memberBeans = who.mapTo(ArrayList()) { (id, n) -> MemberListInfo.MemberBean().apply { memberId = id; name = n } } }))
        val trips = create.findViewById<ListView>(R.id.trip_lv)
        // Each city field opens its own picker, start first, then end; each answer carries the
        // city text with its code.
        for ((id, city) in listOf(R.id.start_city_tv to "北京BJS", R.id.end_city_tv to "上海SHA")) {
            // getView with a null convertView builds row 0 anew from the adapter on every call,
            // and a click on it starts the picker whose intent waitForNext returns.
            trips.getAdapter().getView(0, null, trips).findViewById<View>(id).performClick()
            shadowOf(create).receiveResult(AppHost.waitForNext(1000), Activity.RESULT_OK, Intent().putExtra("city", city))
        }
        // The discount decides the path: against the limit of 8 that the over-standard sheet
        // names, 6 stays within it and the form closes, while 9.5 exceeds it and the sheet opens
        // instead.
        trips.getAdapter().getView(0, null, trips).findViewById<EditText>(R.id.discount_et).setText(discount)
        create.findViewById<EditText>(R.id.message_et).setText("季度客户拜访")
        create.findViewById<View>(R.id.btn).performClick()
        AppHost.settle(3000)
        return mine to create
    }

    /**
     * Returns the server's list of this member's applications; it stays empty while the
     * over-standard sheet waits, and holds one entry after a reason is confirmed.
     */
    private fun myDrafts() = Retrofit.getRetrofit()!!.getExamineDealList("0", "0", "", "1").blockingFirst().data!!.approval_order_list!!

    @Test
    fun createdApplicationIsHeldAndListedAsMine() {
        // A discount of 6 is within the standard, so the form closes without a sheet.
        val (mine, create) = newApplication("6")
        assertTrue(create.isFinishing)
        val rows = listIn(mine).apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        val texts = ArrayList<String>(); AppHost.collect(rows, texts)
        assertTrue(texts.toString(), texts.contains("出差城市：北京-上海") && texts.contains("待送审"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun applicationForTwoCountsThemOnTheFormAndNamesThemInMyList() {
        val (mine, create) = newApplication("6", listOf("1002" to "李四", "1001" to "张三"))
        // Scrolls the trip list's grandparent down to the list's bottom, so the traveller count
        // beside the trip is on screen when it is read.
        create.findViewById<View>(R.id.trip_lv).let { (it.parent.parent as View).scrollTo(0, it.bottom) }
        val form = AppHost.show(create) // the trip row counts the travellers chosen, with no empty total beside it
        assertTrue(form.toString(), form.contains("2人") && !form.contains("合计"))
        listIn(mine).apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        val list = AppHost.show(mine)
        assertTrue(list.toString(), list.contains("出差人员：李四,张三"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTravellerRemovedFromTheFormIsNotTickedInThePickerNorBroughtBackByItsConfirm() {
        val (_, create) = newApplication("9.5", listOf("1002" to "李四", "1001" to "张三"))
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow!!.contentView.findViewById<View>(R.id.dialog_login_no_account_tv).performClick() // 取消 the over-standard sheet, back to the form
        // Position 1 is the second traveller passed in, in the order given.
        create.findViewById<RecyclerView>(R.id.member_lv).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.remove_iv).performClick() // 张三
        create.findViewById<View>(R.id.add_member_layout).performClick()
        val picker = AppHost.follow(create, 2000)!!
        AppHost.settle(1500)
        val shown = AppHost.show(picker)
        // The picker's count must read 1 of 99, and no text may be exactly 2, so the removed
        // traveller is neither ticked nor counted.
        assertTrue(shown.toString(), shown.containsAll(listOf("已选（", "1", "/99）", "李四")) && !shown.contains("2"))
        picker.findViewById<View>(R.id.confirmTv).performClick()
        // The picker's result is read from its shadow and delivered to the form as if the picker
        // had returned it.
        shadowOf(create).receiveResult(Intent(create, picker.javaClass), shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppHost.idle(300)
        val form = AppHost.show(create)
        assertTrue(form.toString(), form.contains("李四") && !form.contains("张三") && form.contains("1人"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun applicationOverTheStandardAsksForAReasonThatItsDetailShows() {
        val (mine, create) = newApplication("9.5")
        val popup = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow!!.contentView
        // Exact specs give the popup's content a 1000 by 4000 size, so its texts and the
        // own-reason row have real bounds to collect and to draw.
        popup.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); popup.layout(0, 0, 1000, 4000)
        val texts = ArrayList<String>(); AppHost.collect(popup, texts)
        assertTrue(texts.toString(), texts.contains("超出机票差标：折扣不高于8折") && texts.contains("会议/客户安排"))
        val other = popup.findViewById<View>(R.id.other_layout) // its own-reason row reads 其他原因 at its start
        // Draws the row into an ARGB bitmap of its own size; createBitmap throws on a zero width
        // or height, so the popup must be laid out first.
        val drawn = Bitmap.createBitmap(other.width, other.height, Bitmap.Config.ARGB_8888).also { other.draw(Canvas(it)) }
        // Reads only the left half: for a 1000-pixel row that is 500 columns by the row's height,
        // with a stride of 500. At least one pixel must be visible and have red below 128, meaning
        // dark ink at the row's start.
        assertTrue(IntArray(other.width / 2 * other.height).also { drawn.getPixels(it, 0, other.width / 2, 0, 0, other.width / 2, other.height) }.any { Color.alpha(it) > 0 && Color.red(it) < 128 })
        assertTrue(myDrafts().isEmpty())
        val reasons = popup.findViewById<ListView>(R.id.over_standard_reason_listView)
        // Picks the first reason, passing a freshly built row view as the clicked view.
        reasons.performItemClick(reasons.adapter.getView(0, null, reasons), 0, 0)
        popup.findViewById<View>(R.id.btn_ok).performClick()
        AppHost.settle(2000)
        assertTrue(create.isFinishing)
        assertEquals(1, myDrafts().size)
        clickRow(listIn(mine), "北京-上海") // its detail reads over the standard, with the reason chosen
        val detail = AppHost.follow(mine, 2000)!!
        AppHost.settle(1500)
        val shown = AppHost.show(detail)
        assertTrue(shown.toString(), shown.contains("超标") && shown.contains("会议/客户安排"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anApplicationsDetailShowsEachTripsDatesAndStandard() {
        val mine = fromPersonalCentre(R.id.myApprovalList)
        assertTrue(AppHost.show(mine).contains("出差城市：上海")) // AP902, a hotel: its city alone
        // Each row text opens its own detail, which must show that trip's cities, dates and price
        // standard.
        for ((row, trip) in listOf("上海" to listOf("上海", "2027-01-10  至  2027-01-12", "¥500.0/人/间夜"), // AP902, a hotel
                "北京-广州" to listOf("北京-广州", "2026-12-25  至  2026-12-26", "经济舱 ¥900.0/人 6折"))) { // AP901, a flight
            clickRow(listIn(mine), row)
            val detail = AppHost.follow(mine, 2000)!!
            AppHost.settle(1500)
            val shown = AppHost.show(detail)
            assertTrue(shown.toString(), shown.containsAll(trip))
        }
    }

    /** wangwu (whose approver is zhangsan) books a flight and a hotel through the app's client and sends the hotel. */
    private fun wangwuBooks(day: LocalDate): Pair<String, String> {
        // Logs in as member 1003 and waits up to 8 s for the screen that follows login before
        // booking.
        Session.login("wangwu", "888888"); AppHost.waitForNext(8000)
        val api = Retrofit.getRetrofit()!!
        // Orders the flight for member 1003 with a cabin id built from the flight number, the day
        // and Y; the order number is kept so its row can be matched later.
        val flight = api.planeCreateOrder(Gson().toJson(mapOf("member_id" to "1003", "flight_type" to "1", "is_private" to false, "contact" to "王五", "contact_phone" to "13800000003",
            "flight_infos" to listOf(mapOf("cabin_info_uuid" to "CA1501|$day|Y")), "passenger_infos" to listOf(mapOf("psg_name" to "王五", "psg_type" to "ADT", "id_type" to "00", "id_no" to "110101199303030033", "telephone" to "13800000003"))))).blockingFirst().data!!.order_no!!
        // Books two nights: out_date is two days after in_date, which the detail later shows as
        // two nights.
        val uuid = api.getBookOrder(arrive_time = "20:00", hotel_id = "H2002", in_date = "$day", out_date = "${day.plusDays(2)}", rate_plan_id = "RP1", room_count = "1", room_type_id = "R1", room_uuid = "R1").blockingFirst().data!!.book_uuid!!
        // Turns the booking into a hotel order for one guest in room 1; its order id is the one
        // sent for approval.
        val hotel = api.orderHandle(Gson().fromJson("""{"book_uuid":"$uuid","live_passengers":[{"member_name":"王五","room_seq":"1"}]}""", HotelOrderHandleParameter::class.java)).blockingFirst().data!!.order_id!!
        api.createExamineOrder(hotel).blockingFirst() // 立即送审
        // Both order numbers come back so callers can find each booking's row.
        return flight to hotel
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bookingsWaitInTheApproversListAsTravelApplicationsEachOpeningItsTrip() {
        val day = LocalDate.now().plusDays(3)
        val (flight, hotel) = wangwuBooks(day)
        // While still signed in as the booking member, both orders must appear in the
        // own-applications list, which is laid out before it is read.
        val mine = fromPersonalCentre(R.id.myApprovalList).also { listIn(it).apply { measure(0, 0); layout(0, 0, 1000, 4000) } }
        // The flight row spans its departure and arrival times on the same day; the hotel row
        // spans check-in to two days later.
        assertTrue(AppHost.show(mine).containsAll(listOf("出差城市：北京-上海", "出差时间：$day 08:00至$day 10:15", "出差城市：上海", "出差时间：${day}至${day.plusDays(2)}")))
        // Switches to the approver: after login, the account's company is picked in the dialog,
        // then up to 8 s is given for the screen that follows.
        val login = Session.login("zhangsan", "123456"); AppHost.idle(1500); tapText(lastDialog(login), "示例科技有限公司"); AppHost.waitForNext(8000)
        val wait = fromPersonalCentre(R.id.approvalWaitingList)
        val list = listIn(wait).apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        val rows = AppHost.show(wait)
        // Exactly two rows must be travel applications, and the booking member must appear as
        // their submitter.
        assertTrue(rows.toString(), rows.count { it == "审批类型：差旅申请" } == 2 && rows.contains("提  交  人：王五") && rows.contains("审批标题：王五的申请"))
        for ((id, icon) in listOf(flight to R.drawable.ic_route_flight_18dp, hotel to R.drawable.ic_route_hotel_18dp)) // each row its business's icon
            // Finds the row whose order-number text equals the order id, and checks that its logo
            // drawable came from the expected resource.
            assertEquals(icon, shadowOf((0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.examine_no_tv).text == id }.findViewById<ImageView>(R.id.logo_iv).drawable).createdFromResId)
        for ((id, trip) in listOf(flight to listOf("北京-上海", "$day 08:00出发", "中国国际航空CA1501 经济舱 7.3折", "¥1240", "王五"),
                hotel to listOf("上海-憩园酒店(上海虹桥店)", "${day}入住，${day.plusDays(2)}离店", "经济大床房*1间*2晚", "¥268/¥268", "王五"))) {
            clickRow(listIn(wait), id)
            val detail = AppHost.follow(wait, 2000) as FragmentActivity
            AppHost.settle(1500)
            val shown = AppHost.show(detail)
            assertTrue(shown.toString(), shown.containsAll(trip + "待审批"))
            // The flight detail is only read, then closed, so the next row is opened from the
            // list; only the hotel is approved.
            if (id == flight) { detail.finish(); continue }
            detail.findViewById<View>(R.id.btn_r).performClick() // 通过审批
            confirmDialog(detail)
            assertTrue(AppHost.show(detail).contains("已同意"))
        }
    }

    @Test
    fun approverApprovesFromPendingList() {
        val detail = openPending()
        detail.findViewById<View>(R.id.btn_r).performClick()
        confirmDialog(detail)
        assertTrue(AppHost.show(detail).contains("已同意"))
    }

    @Test
    fun approverRejectsWithAReason() {
        val detail = openPending()
        detail.findViewById<View>(R.id.btn_l).performClick()
        val reject = AppHost.follow(detail, 1000)!!
        reject.findViewById<EditText>(R.id.et).setText("行程与项目无关")
        reject.findViewById<View>(R.id.btn).performClick()
        // The reject screen's result is read from its shadow and delivered to the detail by hand.
        shadowOf(detail).receiveResult(Intent(detail, ExamineRejectActivity::class.java), shadowOf(reject).resultCode, shadowOf(reject).resultIntent)
        confirmDialog(detail)
        val texts = AppHost.show(detail)
        assertTrue(texts.toString(), texts.contains("已驳回"))
    }

    @Test
    fun rejectingWithoutAReasonIsRefusedWithTheServersMessage() {
        val detail = openPending()
        detail.findViewById<View>(R.id.btn_l).performClick()
        val reject = AppHost.follow(detail, 1000)!!
        reject.findViewById<View>(R.id.btn).performClick()
        shadowOf(detail).receiveResult(Intent(detail, ExamineRejectActivity::class.java), shadowOf(reject).resultCode, shadowOf(reject).resultIntent)
        confirmDialog(detail)
        // The refusal arrives as a toast, and the application stays pending.
        assertTrue(toast().contains("请填写驳回原因"))
        assertTrue(AppHost.show(detail).contains("待审批"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBookingRejectedFromTheListWithoutAReasonIsRefusedAndStillWaits() {
        val (_, hotel) = wangwuBooks(LocalDate.now().plusDays(3))
        val login = Session.login("zhangsan", "123456"); AppHost.idle(1500); tapText(lastDialog(login), "示例科技有限公司"); AppHost.waitForNext(8000)
        // Lays the list out again on each call and returns the hotel order's row; first throws if
        // that order is not listed.
        val row = { a: Activity -> listIn(a).apply { measure(0, 0); layout(0, 0, 1000, 4000) }.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { it.findViewById<TextView>(R.id.examine_no_tv).text == hotel } } }
        val wait = fromPersonalCentre(R.id.approvalWaitingList) as FragmentActivity
        // Rejects from the list row itself rather than from a detail screen.
        row(wait).findViewById<View>(R.id.btn_left).performClick() // 驳回, nothing typed
        val reject = AppHost.follow(wait, 1000)!!
        reject.findViewById<View>(R.id.btn).performClick()
        shadowOf(wait).receiveResult(Intent(wait, ExamineRejectActivity::class.java), shadowOf(reject).resultCode, shadowOf(reject).resultIntent)
        confirmDialog(wait)
        assertTrue(toast(), toast().contains("请填写驳回原因"))
        val texts = ArrayList<String>().also { AppHost.collect(row(fromPersonalCentre(R.id.approvalWaitingList)), it) } // the list anew: the booking still waits
        assertTrue(texts.toString(), texts.contains("待审批"))
    }

    /**
     * Opens the waiting list, checks its type, and opens the first row naming the submitter; the
     * detail must still be pending, so approving and rejecting both start from the same state.
     */
    private fun openPending(): FragmentActivity {
        val wait = fromPersonalCentre(R.id.approvalWaitingList)
        assertEquals(WaitExamineListActivity::class.java, wait.javaClass)
        AppHost.settle(1000)
        clickRow(listIn(wait), "王五")
        val detail = AppHost.follow(wait, 2000) as FragmentActivity
        AppHost.settle(1500)
        assertTrue(AppHost.show(detail).contains("待审批"))
        return detail
    }
}
