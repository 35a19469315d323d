/*
 * Tests booking train tickets end to end through the app's screens against a local backend, using
 * the Steps helpers to reach the booking form and submit it. Each test reads the outcome from the
 * screen the booking opens, through AppHost.show, or from the backend through the app's own
 * Retrofit client. The backend is queried by the order id carried in that screen's intent. The
 * looper is paused, so main-thread work runs only while the test idles it, which is why nearly
 * every tap is followed by a wait. A fresh backend is started on AppHost.PORT before each test and
 * stopped after it.
 */
package ming.iatavip.nuanjie.activity.train

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.login.lastDialog
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.bean.request.AddMemberRequestResponse
import ming.iatavip.nuanjie.bean.request.ExamineCreateRequestBean
import ming.iatavip.nuanjie.bean.request.MemberPaperInfo
import ming.iatavip.nuanjie.bean.request.SaveMemberBean
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.QuickClickUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.time.LocalDate

/** Booking from search to submit: the order the backend now holds opens in its detail screen; a sold-out seat is booked as a grab order. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TrainBookTest {
    /**
     * Set in start and stopped in stop, so every test talks to a server it started itself.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun submittedBookingIsAnOrderTheBackendHolds() {
        // Books with the default account, with the member as the only passenger.
        val detail = Steps.book()
        // The screen a booking opens must be the order detail.
        assertEquals(TrainOrderDetailActivity::class.java, detail.javaClass)
        AppHost.idle(1500)
        val texts = AppHost.show(detail)
        assertTrue(texts.toString(), texts.contains("G1"))
        // The order id comes from the detail's own intent, so the check below reads the same order
        // from the backend.
        val id = detail.intent.getStringExtra("order_id")!!
        val held = Retrofit.getRetrofit()!!.queryOrderDetail(id).blockingFirst().data!!
        assertEquals("G1", held.train?.train_code)
    }

    @Test
    fun aBookingThatWaitsForItsApproverOpensItsDetailAtOnce() {
        // Passing this tab into form keeps this sign-in, because form's default tab would sign in
        // the default member again.
        val reserve = Steps.form("ww12306", Steps.trainTab { Session.signIn("wangwu", "888888") }) // his bookings wait for zhangsan's approval
        Retrofit.getRetrofit()!!.addMember(AddMemberRequestResponse(SaveMemberBean(cn_name = "王五", telephone = "13800000003", passenger_type = "ADT", common_passenger_certificates =
            arrayListOf(MemberPaperInfo(certification_type = "00", certification_name = "身份证", certification_number = "110101199303030038"))))).blockingFirst() // his own traveller record, which he has none of
        Steps.addPassengers(reserve) { Steps.pickMember(it) }
        val detail = Steps.submit(reserve) // within seconds: no seat to take while it waits (not a minute's 占座中)
        AppHost.idle(1500)
        AppHost.show(detail).let { assertTrue(it.toString(), it.contains("审批中")) }
    }

    @Test
    fun aFormFromAnApprovedApplicationListsItsTravellers() {
        // This lambda replaces trainTab's default sign-in. It logs in, picks a company, then
        // creates and submits a travel application, all before the home screen opens.
        val tab = Steps.trainTab {
            val login = Session.login("zhangsan", "123456")
            AppHost.idle(1500)
            tapText(lastDialog(login), "示例贸易有限公司") // his second company, where 王小明 is a traveller of his
            // Waits for the screen the company choice starts. That screen is not launched.
            AppHost.waitForNext(8000)
            // One route, from today to three days later.
            val route = ExamineCreateRequestBean.TripInfoBean.RouteInfoBean().apply { departure_city_name = "北京"; arrival_city_name = "上海"
                start_time = LocalDate.now().toString(); end_time = LocalDate.now().plusDays(3).toString() }
            // The application is created through the client directly. Its apply_id is needed to
            // submit it below.
            val id = Retrofit.getRetrofit()!!.examineCreateUpdate(ExamineCreateRequestBean().apply { travle_type = "1"
                person_infos = arrayListOf(ExamineCreateRequestBean.PersonInfoBean().apply { person_name = "王小明"; member_id = ""; uuid = "CTP1004" }, // as the traveller picker gives them
                    ExamineCreateRequestBean.PersonInfoBean().apply { person_name = "张三"; member_id = "2001" }) // himself, who has no passenger record
                trip_infos = arrayListOf(ExamineCreateRequestBean.TripInfoBean().apply { trip_type = 3; voyage_type = "1"; route_infos = arrayListOf(route) })
            }).blockingFirst().data!!.apply_id!!
            Retrofit.getRetrofit()!!.examineMyDeal(id, "Submit", "").blockingFirst() // approved as sent: the company names no approver
        }
        tab.requireView().findViewById<View>(R.id.chooseExamineTv).performClick() // 选择差旅申请
        // The picker's intent is kept so its result can be handed back to the home screen later.
        val ask = AppHost.waitForNext(2000)!!
        val choose = AppHost.launch(ask) as FragmentActivity
        AppHost.settle(1500)
        Steps.tapRow(choose, R.id.rv, 0)
        // The row must list both travellers in one text, compared after trimming.
        AppHost.show(choose).let { assertTrue(it.toString(), it.any { t -> t.trim() == "出差人员：王小明 张三" } && it.contains("选择差旅申请")) } // a picker of applications
        assertEquals("请输入申请单号、城市或姓名", choose.findViewById<EditText>(R.id.search_et).hint.toString())
        choose.findViewById<View>(R.id.confirm_tv).performClick()
        Steps.returnResult(choose, tab.requireActivity(), ask)
        // Passing this tab keeps the sign-in above, because the default would sign in again.
        val reserve = Steps.form(tab = tab)
        val rows = reserve.findViewById<RecyclerView>(R.id.rv_outpeople)
        // getLocationInWindow fills x and then y, so index 1 is the list's top. For example, a top
        // at 1600 px scrolls the form by 800.
        reserve.findViewById<View>(R.id.scroll_view).scrollBy(0, IntArray(2).also { rows.getLocationInWindow(it) }[1] / 2) // up to the passengers
        AppHost.show(reserve)
        // Names are read in row order, so the travellers must appear in the order the application
        // listed them.
        assertEquals(listOf("王小明", "张三"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
    }

    /** Adds the member's child (a traveller of his) on the form's picker, after those [also] picks there; the guardian's consent given. */
    private fun addChild(reserve: FragmentActivity, also: (FragmentActivity) -> Unit = {}) {
        // A traveller with passenger_type CHD and an ID card, added to the member's own
        // travellers.
        val child = SaveMemberBean(cn_name = "李小宝", en_name = "LI/XIAOBAO", telephone = "13800000006", birthday = "2016-06-06", passenger_type = "CHD",
            common_passenger_certificates = arrayListOf(MemberPaperInfo(certification_type = "00", certification_name = "身份证", certification_number = "110101201606060013")))
        Retrofit.getRetrofit()!!.addMember(AddMemberRequestResponse(child)).blockingFirst() // the member's child as a traveller of his
        // This runs inside the picker before the child is picked, so whatever also picks comes
        // first.
        Steps.addPassengers(reserve) {
            also(it)
            (Steps.find(it.window.decorView, "李小宝")!!.parent as View).findViewById<View>(R.id.front_layout).performClick() // the child's row
            it.findViewById<View>(R.id.confirm_tv).performClick()
            AppHost.idle(300)
            Steps.tapInDialog(it, "同意并继续") // the guardian's consent
        }
    }

    @Test
    fun childPassengersNoticeOpensTheChildTicketRules() {
        val reserve = Steps.form()
        addChild(reserve)
        // The child is the only passenger, so row 0 is his, and its child_tv opens the notice.
        Steps.tapRow(reserve, R.id.rv_outpeople, 0, R.id.child_tv)
        AppHost.idle(300)
        assertTrue(Steps.dialogTexts(reserve).toString(), Steps.dialogTexts(reserve).contains("儿童票预订须知"))
    }

    @Test
    fun aChildsTicketCostsTheChildFareTheFormTotals() {
        val reserve = Steps.form()
        addChild(reserve) { it.findViewById<View>(R.id.front_layout).performClick() } // the member himself beside him
        assertEquals("993.0", reserve.findViewById<TextView>(R.id.tv_money_price).text.toString()) // 662 and half of it
        val detail = Steps.submit(reserve)
        AppHost.idle(1500)
        // The detail shows the same total with two decimals.
        assertTrue(AppHost.show(detail).toString(), AppHost.show(detail).contains("993.00"))
    }

    @Test
    fun theSeatChosenOnTheFormIsTheTripsCarriageAndSeat() {
        val reserve = Steps.form()
        Steps.addPassengers(reserve) { Steps.pickMember(it) }
        reserve.findViewById<View>(R.id.img_seattwo_one_f).performClick() // the first row's F
        // The order is paid through the client before the trips tab is opened.
        val id = Steps.submit(reserve).intent.getStringExtra("order_id")!!
        Retrofit.getRetrofit()!!.payMonth("1002", id, "5").blockingFirst()
        // A new home screen is launched, so the trips tab loads after the payment.
        val home = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), NewMainActivity::class.java))
        AppHost.idle(1500)
        home.findViewById<View>(R.id.home_rb3).performClick() // the trips tab
        AppHost.idle(1500)
        // The label's double spaces are matched exactly.
        assertTrue(AppHost.show(home).toString(), AppHost.show(home).contains("二等座  03车厢  01F号"))
    }

    @Test
    fun theMemberOnHisIdCardIsNamedInChineseWithoutTheWindowPickupNotice() {
        val reserve = Steps.form()
        Steps.addPassengers(reserve) { Steps.pickMember(it) }
        AppHost.show(reserve)
        // Row 0 is the member, the only passenger.
        val row = reserve.findViewById<RecyclerView>(R.id.rv_outpeople).getChildAt(0)
        // The name and the notice's visibility are compared as one list, so a failure shows both.
        assertEquals(listOf("李四", View.GONE), listOf(row.findViewById<TextView>(R.id.tv_name).text.toString(), row.findViewById<View>(R.id.msg_tv).visibility))
    }

    @Test
    fun theGrabNoticeShowsItsTitleAndTerms() {
        // Position 0 is the first train in tomorrow's search. The notice opens on tapping its
        // sold-out 商务座 row.
        val notice = Steps.dialogTexts(Steps.grabNotice(LocalDate.now().plusDays(1), 0, "商务座"))
        assertTrue(notice.toString(), notice.contains("火车票抢票须知") && notice.any { it.startsWith("抢票功能介绍：") })
    }

    @Test
    fun aSoldOutSeatIsBookedAsAGrabOrderWhoseGrabCanBeCancelled() {
        val reserve = Steps.grabForm(LocalDate.now().plusDays(1), 0, "商务座") // G1 tomorrow (a grab closes 30 minutes before departure), its business class sold out
        Steps.addPassengers(reserve) { Steps.chooseOften(it); it.findViewById<View>(R.id.confirmTv).performClick() } // a grab order's travellers come from the company's picker
        val id = Steps.submit(reserve).intent.getStringExtra("order_id")!!
        Retrofit.getRetrofit()!!.payMonth("1002", id, "5").blockingFirst()
        val detail = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), TrainOrderDetailActivity::class.java).putExtra("order_id", id)) as FragmentActivity
        AppHost.idle(1500)
        assertTrue(AppHost.show(detail).toString(), AppHost.show(detail).containsAll(listOf("抢票中", "商务座")))
        // lastClickTime is static, hence setLong on null. Clearing it lets the next tap through
        // even if another tap came within the last second.
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        detail.findViewById<View>(R.id.tv_next).performClick() // 取消抢票
        AppHost.idle(300)
        Steps.tapInDialog(detail, "取消抢票")
        AppHost.idle(1500)
        assertEquals("3", Retrofit.getRetrofit()!!.queryOrderDetail(id).blockingFirst().data!!.status) // cancelled
    }
}
