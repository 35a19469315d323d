/*
 * Tests the car hailing screens in Robolectric against a BackendServer started for each test, with
 * a Session signed in. home() opens HomeFirstAutoNaviActivity. carPage() feeds that screen a
 * traveller pick result and follows go_car to the booking WebView, and ride() walks the ride
 * orders list to one ride's detail; most tests build on these helpers. Picker results are handed
 * in with receiveResult rather than by running the pickers, and tapRow lays out a RecyclerView
 * before tapping a row. The WebView's client and JavaScript bridge are read through Robolectric
 * shadows to check which links stay in the page and which open other activities.
 */
package ming.iatavip.nuanjie.activity.newcar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.main.CarTabFragment
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.newcar.CarOrderCancelDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Car hailing from its home entries (the advert's map and the 用车 tab, with a colleague as traveller): a chosen traveller gets the supplier's booking page with a token; a booked ride is cancelled with a reason; a finished one asks for its invoice on the titled 申请开票 form. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CarTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }

    @After fun stop() = server.stop()


    /**
     * settle runs what the launch queued on the paused looper before the screen is used.
     */
    private fun home() = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), HomeFirstAutoNaviActivity::class.java)).also { AppHost.settle(1500) }

    /** Lays a list out and taps its row at the given position. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // Without a measure and layout pass the RecyclerView has created no row views, and
        // getChildAt would return null. The exact 1000 by 2000 size gives the rows room, and
        // position counts visible children from the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(position).performClick()
    }

    /** From the advert's map, picks 李四 as traveller and opens the car page; [check] looks at the home screen before. */
    private fun carPage(check: (Activity) -> Unit = {}): WebView {
        val home = home()
        home.findViewById<View>(R.id.choose_member_tv).performClick()
        val choose = AppHost.waitForNext(1000)!!
        // The result carries one empty MemberBean under member_choose and the id P1002 under
        // member; the home screen reads them as the chosen traveller.
        val members = MemberListInfo().apply { memberBeans = arrayListOf(MemberListInfo.MemberBean()) }
        shadowOf(home).receiveResult(choose, Activity.RESULT_OK, Intent().putExtra("member_choose", members).putExtra("member", ChooseMemberResponse(arrayListOf("P1002"))))
        AppHost.settle(1500)
        // check sees the home screen after the pick has settled and before go_car is clicked.
        check(home)
        home.findViewById<View>(R.id.go_car).performClick()
        val car = AppHost.launch(AppHost.waitForNext(1000)!!)
        AppHost.settle(1500)
        return car.findViewById(R.id.web_view)
    }

    @Test
    fun chosenTravellerGetsTheBookingPage() {
        val car = carPage { home -> assertTrue(AppHost.show(home).any { it.startsWith("选择出行人用车：李四") }) }
        val url = shadowOf(car).lastLoadedUrl
        // The loaded url doubles as the assertion message, so a failure shows what the page loaded
        // instead.
        assertTrue(url, url.contains("cfsl?token=CT1002-"))
    }

    @Test
    fun aPageOfAnotherSiteOpensOutsideTheBridgeWebViews() {
        val car = carPage()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        /** What each of the page's WebView client overloads does with a link: loads it (false) or opens it elsewhere. */
        @Suppress("DEPRECATION")
        fun follow(web: WebView, url: String): List<Any?> = shadowOf(web).webViewClient.let { client ->
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url); override fun isForMainFrame() = true; override fun isRedirect() = false
                override fun hasGesture() = true; override fun getMethod() = "GET"; override fun getRequestHeaders() = mapOf<String, String>()
            }
            // Returns four values: the WebResourceRequest overload's answer, the data of any
            // activity it started, then the same two for the deprecated String overload.
            // nextStartedActivity consumes the intent it returns, so each read sees only the start
            // made by the call just before it.
            listOf(client.shouldOverrideUrlLoading(web, request), app.nextStartedActivity?.dataString, client.shouldOverrideUrlLoading(web, url), app.nextStartedActivity?.dataString)
        }
        val page = shadowOf(car).lastLoadedUrl
        // false with no started activity means the link loads inside the WebView.
        assertEquals(listOf(false, null, false, null), follow(car, Global.Common.useCarUrl + "cfsl#/order")) // the car's own pages load in it
        assertEquals(listOf(true, "https://example.com/", true, "https://example.com/"), follow(car, "https://example.com/")) // another site's in the browser
        val bridge = shadowOf(car).getJavascriptInterface("mobile")
        // The bridge registered under the name mobile is called by reflection with a JSON url, as
        // the page's script would call it.
        bridge.javaClass.getMethod("pushWindow", String::class.java).invoke(bridge, "{\"url\":\"${Global.Common.useCarUrl}node#/my-travel\"}")
        val pushed = AppHost.launch(AppHost.waitForNext(1000)!!).findViewById<WebView>(R.id.web_view) // a screen of its own; the car page stays
        // The car WebView's last url is unchanged, so pushWindow showed the pushed page in a new
        // activity rather than in this view.
        assertEquals(page, shadowOf(car).lastLoadedUrl)
        assertEquals(listOf(true, "https://example.com/", true, "https://example.com/"), follow(pushed, "https://example.com/"))
    }

    @Test
    fun carTabTakesAColleagueAsTraveller() {
        // Both location permissions are granted before the main screen starts.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), NewMainActivity::class.java)) as FragmentActivity
        AppHost.idle(1500)
        val vp = main.findViewById<ViewPager>(R.id.vp)
        // Finds the page titled 用车 by its index; first() throws if the adapter has no such page.
        vp.currentItem = (0 until vp.adapter!!.count).first { vp.adapter!!.getPageTitle(it) == "用车" } // the company offers cars
        AppHost.idle(300)
        // Collects fragments depth-first, each followed by its children's, so a CarTabFragment
        // nested in another fragment's child manager is found too. single() then demands exactly
        // one.
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val tab = all(main.supportFragmentManager.fragments).filterIsInstance<CarTabFragment>().single().requireView()
        tab.findViewById<View>(R.id.click_area_select_passenger).performClick()
        val request = AppHost.waitForNext(2000)!!
        val choose = AppHost.launch(request)
        AppHost.idle(1500)
        choose.findViewById<View>(R.id.top_close_layout).performClick() // opens the company's members
        AppHost.idle(300)
        tapText(choose.findViewById(R.id.elv), "E001") // 张三, by his employee number
        choose.findViewById<View>(R.id.confirmTv).performClick()
        AppHost.idle(1500)
        // The picker's own resultCode and resultIntent, set when confirm was pressed, are handed
        // to the main activity as the answer to the original request.
        shadowOf(main).receiveResult(request, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        AppHost.idle(1500)
        assertEquals("选择出行人员：张三", tab.findViewById<TextView>(R.id.label_select_passenger).text.toString())
        tab.findViewById<View>(R.id.btn_go_taxi).performClick()
        AppHost.idle(300)
        assertEquals(HomeCarAutoNaviActivity::class.java.name, AppHost.waitForNext(1000)?.component?.className)
    }

    @Test
    fun noRideWithoutATraveller() {
        val home = home()
        home.findViewById<View>(R.id.go_car).performClick()
        assertEquals("请选择用车人", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())
        // null means nothing was started: the ride is refused before any screen opens.
        assertEquals(null, AppHost.waitForNext(300))
    }

    @Test
    fun aTravellerUntickedInThePickerIsNotTakenForTheRide() {
        val home = home()
        home.findViewById<View>(R.id.choose_member_tv).performClick()
        val choose = AppHost.waitForNext(1000)!!
        val members = MemberListInfo().apply { memberBeans = arrayListOf(MemberListInfo.MemberBean()) }
        shadowOf(home).receiveResult(choose, Activity.RESULT_OK, Intent().putExtra("member_choose", members).putExtra("member", ChooseMemberResponse(arrayListOf("P1002"))))
        AppHost.settle(1500)
        // Picking again replaces the first choice. The second result's member_choose holds an
        // empty list and no member extra.
        home.findViewById<View>(R.id.choose_member_tv).performClick() // the picker again: 李四 unticked, nobody chosen
        val again = AppHost.waitForNext(1000)!!
        shadowOf(home).receiveResult(again, Activity.RESULT_OK, Intent().putExtra("member_choose", MemberListInfo().apply { memberBeans = arrayListOf() }))
        AppHost.settle(500)
        home.findViewById<View>(R.id.go_car).performClick()
        assertEquals("请选择用车人", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())
        assertEquals(null, AppHost.waitForNext(300))
    }

    @Test
    fun eachStatusTabListsItsRides() {
        home().findViewById<View>(R.id.order_tv).performClick()
        val orders = AppHost.launch(AppHost.waitForNext(1000)!!)
        AppHost.settle(1500)
        // For each status tab, taps it and keeps those of the two destinations found in the shown
        // texts, in display order.
        val places = listOf("预约中", "预约成功", "已取消", "已完成", "全部").map { tab ->
            tapText(orders.findViewById(R.id.magic_indicator), tab)
            AppHost.settle(1500)
            AppHost.show(orders).mapNotNull { t -> listOf("首都机场T3", "北京南站").firstOrNull { t.contains(it) } } // the rides' destinations
        }
        // The booked ride appears under 预约成功 and the finished one under 已完成, both appear under 全部,
        // and 预约中 and 已取消 stay empty.
        assertEquals(listOf(listOf(), listOf("首都机场T3"), listOf(), listOf("北京南站"), listOf("首都机场T3", "北京南站")), places)
    }

    /** Opens the ride going to [place] from the ride orders list, on its [tab] if given. */
    private fun ride(place: String, tab: String? = null): FragmentActivity {
        home().findViewById<View>(R.id.order_tv).performClick()
        val orders = AppHost.launch(AppHost.waitForNext(1000)!!)
        AppHost.settle(1500)
        tab?.let { tapText(orders.findViewById(R.id.magic_indicator), it); AppHost.settle(1500) }
        val rows = ArrayList<View>()
        orders.window.decorView.findViewsWithText(rows, place, View.FIND_VIEWS_WITH_TEXT)
        var row = rows[0]
        // Climbs from the matched text up to the list's direct child, the row itself. rows[0]
        // throws if no text matched.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        return (AppHost.launch(AppHost.waitForNext(1000)!!) as FragmentActivity).also { AppHost.settle(1500) }
    }

    @Test
    fun aFinishedRidesInvoiceFormIsTitledAndSubmitsOnABlueButton() {
        ride("北京南站", "已完成").findViewById<View>(R.id.no_open_invoice).performClick() // 申请开票
        val form = AppHost.launch(AppHost.waitForNext(1000)!!)
        assertTrue(AppHost.show(form).containsAll(listOf("申请开票", "提交")))
        val submit = form.findViewById<TextView>(R.id.confirm)
        // 0xff208cff is a Long literal in Kotlin; toInt keeps its low 32 bits, which is the ARGB
        // int the ColorDrawable reports.
        assertEquals(listOf(0xff208cff.toInt(), Color.WHITE), listOf((submit.background as ColorDrawable).color, submit.currentTextColor)) // white on brand blue
    }

    @Test
    fun bookedRideIsCancelledWithAReason() {
        val detail = ride("首都机场T3")
        assertTrue(AppHost.show(detail).contains("预约成功"))
        // On a booked ride the pay button opens the cancel dialog fragment with its list of
        // reasons.
        detail.findViewById<View>(R.id.pay).performClick()
        AppHost.idle(300)
        val reasons = detail.supportFragmentManager.fragments.filterIsInstance<CarOrderCancelDialogFragment>().single()
        // The first reason row is tapped only after tapRow has laid the list out.
        tapRow(reasons.requireView().findViewById(R.id.reason_rv), 0)
        reasons.requireView().findViewById<View>(R.id.dialog_confirm).performClick()
        AppHost.settle(1500)
        assertEquals("取消成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())
        assertTrue(AppHost.show(detail).contains("已取消"))
    }

    @Test
    fun aTurnedScreenClosesTheCancelDialogWhichOpensAgainAndCancels() {
        // Rebuilt with Robolectric.buildActivity from the intent the ride list produced, so the
        // controller can recreate it. setup takes it through create, start and resume.
        val detail = Robolectric.buildActivity(CarOrderDetailActivity::class.java, ride("首都机场T3").intent).setup().also { AppHost.settle(1500) }
        // A lambda, because after recreate the activity and its fragment manager are new objects
        // and must be looked up again.
        val reasons = { detail.get().supportFragmentManager.fragments.filterIsInstance<CarOrderCancelDialogFragment>() }
        detail.get().findViewById<View>(R.id.pay).performClick()
        AppHost.idle(300)
        detail.recreate() // as on a rotation
        AppHost.settle(1500)
        // The cancel dialog does not come back with the recreated activity, and a second press of
        // pay opens a working one.
        assertTrue(reasons().isEmpty())
        detail.get().findViewById<View>(R.id.pay).performClick()
        AppHost.idle(300)
        tapRow(reasons().single().requireView().findViewById(R.id.reason_rv), 0)
        reasons().single().requireView().findViewById<View>(R.id.dialog_confirm).performClick()
        AppHost.settle(1500)
        assertTrue(AppHost.show(detail.get()).contains("已取消"))
    }
}
