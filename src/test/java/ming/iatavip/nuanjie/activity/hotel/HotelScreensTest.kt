/*
 * Robolectric tests drive the hotel screens other than search and booking against a BackendServer
 * that is started on AppHost.PORT before each test and stopped after it. Most tests begin on the
 * hotel tab, located in Shanghai by shanghai(), and move from screen to screen. A click queues an
 * intent, AppHost.waitForNext returns it, AppHost.launch starts it, and AppHost.show returns the
 * texts the assertions check. Results of screens opened for a result, such as the place pickers,
 * are handed back by hand through Robolectric shadows. The private helpers lay views out at a
 * fixed width so that rows exist before they are searched or tapped.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.FlightPayTest
import ming.iatavip.nuanjie.activity.plane.FlightBookingTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The hotel screens beside search and booking: group stores, a hotel's photos and particulars, favourites, place pickers, the hotel home. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelScreensTest {
    /**
     * Assigned in start() before every test and stopped in stop(), so each test sees a newly
     * started backend.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()

    @Test
    fun aGroupsStoreListsItsHotelsInTheCityAndTellsItsStory() {
        // hotel_group_more opens the brand list, and one of its stores is opened by its name.
        val home = shanghai()
        home.findViewById<View>(R.id.hotel_group_more).performClick()
        val brands = AppHost.launch(AppHost.waitForNext(2000)!!)
        val store = open(brands, "锦江官方旗舰店")
        val texts = AppHost.show(store)
        // The store must list 憩园酒店 but not 江景酒店, which shows it is narrowed to the group's own
        // hotels in the city.
        assertTrue(texts.toString(), texts.any { it.contains("憩园酒店") })
        assertFalse(texts.toString(), texts.any { it.contains("江景酒店") })
        // R.id.more on the store opens the brand story screen. It is checked by class name and by
        // the store name it shows.
        store.findViewById<View>(R.id.more).performClick()
        val story = AppHost.launch(AppHost.waitForNext(2000)!!)
        assertEquals("HotelGroupBrandStoryActivity", story.javaClass.simpleName)
        assertTrue(AppHost.show(story).contains("锦江官方旗舰店"))
    }

    @Test
    fun aHotelCollectedFromItsPhotosIsAFavouriteUntilDeleted() {
        val home = shanghai()
        val detail = open(list(home), "上海外滩江景酒店")
        // lay() gives the top photo pager a size before image_show is clicked.
        lay(detail.findViewById(R.id.viewPager_top_image))
        detail.findViewById<View>(R.id.image_show).performClick()
        val photos = AppHost.launch(AppHost.waitForNext(2000)!!)
        // Each tab counts its photos: 3 in all, 1 exterior and 2 room photos.
        assertTrue(AppHost.show(photos).containsAll(listOf("全部(3)", "外观(1)", "客房(2)")))
        // Collecting from the photo screen marks the hotel as a favourite, and the toast confirms
        // it.
        photos.findViewById<View>(R.id.collect_image).performClick()
        AppHost.idle(500)
        assertEquals("收藏成功", toast())
        // This takes the row whose type label starts with 客房 and taps its second thumbnail. The
        // large photo screen then shows the type and 2/2, which is the second of the two room
        // photos.
        val rooms = rows(photos.findViewById(R.id.image_list_recyclerview)).first { it.findViewById<TextView>(R.id.image_type).text.startsWith("客房") }
        rooms.findViewById<RecyclerView>(R.id.image_recyclerview).getChildAt(1).performClick()
        val big = AppHost.launch(AppHost.waitForNext(2000)!!)
        assertEquals(listOf("客房", "2/2"), listOf(R.id.name, R.id.number).map { big.findViewById<TextView>(it).text.toString() })

        // The test waits past the app's one-second guard against repeated taps before it taps on
        // home again.
        Thread.sleep(1100)
        home.findViewById<View>(R.id.hotel_more_tv).performClick()
        val favourites = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1000)
        assertTrue(AppHost.show(favourites).contains("上海外滩江景酒店"))
        favourites.findViewById<View>(R.id.operation).performClick()
        // The first fragment of the favourites screen holds the select_all and delete controls.
        val tab = (favourites as FragmentActivity).supportFragmentManager.fragments.first().requireView()
        tab.findViewById<View>(R.id.select_all).performClick()
        tab.findViewById<View>(R.id.delete).performClick()
        AppHost.idle(1000)
        assertEquals("删除成功", toast())
        val texts = AppHost.show(favourites)
        // After deletion the empty message shows and the hotel is gone.
        assertTrue(texts.toString(), texts.contains("暂无收藏的酒店") && !texts.contains("上海外滩江景酒店"))
    }

    @Test
    fun theTravelStandardAndTheHotelsPhotosAreStillThereWhenTheScreensAreTurned() {
        val home = shanghai()
        Thread.sleep(1100)
        home.findViewById<View>(R.id.query).performClick()
        // rotatable keeps the ActivityController, so the list can be recreated later. A plain
        // launch would not give that handle.
        val list = HotelFlow.rotatable(AppHost.waitForNext(3000)!!)
        list.get().findViewById<View>(R.id.hotel_standard).performClick()
        AppHost.idle(1000)
        // standard() collects every text in the window of the dialog fragment tagged standard.
        // Reading it before and after rotate shows that the dialog comes back with the same
        // contents.
        fun standard(a: FragmentActivity) = ArrayList<String>().also { AppHost.collect((a.supportFragmentManager.findFragmentByTag("standard") as DialogFragment).dialog!!.window!!.decorView, it) }
        val shown = standard(list.get() as FragmentActivity)
        assertEquals(shown, standard(HotelFlow.rotate(list)))
        tapText(list.get(), "上海外滩江景酒店")
        val detail = HotelFlow.rotatable(AppHost.waitForNext(3000)!!)
        // The detail is rotated before its pager is laid out, so the photos opened next come from
        // the recreated screen.
        lay(HotelFlow.rotate(detail).findViewById(R.id.viewPager_top_image))
        detail.get().findViewById<View>(R.id.image_show).performClick()
        val photos = AppHost.show(AppHost.launch(AppHost.waitForNext(2000)!!))
        assertTrue(photos.toString(), photos.containsAll(listOf("全部(3)", "外观(1)", "客房(2)")))
    }

    @Test
    fun theDetailsIntroductionAndFacilitiesShowTheHotelsParticulars() {
        val detail = open(list(shanghai()), "上海外滩江景酒店")
        detail.findViewById<View>(R.id.desc).performClick()
        val intro = AppHost.launch(AppHost.waitForNext(2000)!!)
        val texts = AppHost.show(intro)
        assertTrue(texts.toString(), texts.containsAll(listOf("上海外滩江景酒店", "180间房", "酒店政策")))
        // Joining with | and splitting on the run 2012|开业|2021|装修 counts how often it occurs: 3
        // pieces means exactly 2 occurrences.
        assertEquals(texts.toString(), 3, texts.joinToString("|").split("2012|开业|2021|装修").size) // each year labelled, in the header and on the 酒店信息 tab
        assertEquals("180间房", intro.findViewById<TextView>(R.id.room_number).text.toString()) // the 酒店信息 tab's row too
        // Waits out the one-second tap guard before opening the facilities.
        Thread.sleep(1100)
        detail.findViewById<View>(R.id.more_service).performClick()
        val facilities = AppHost.launch(AppHost.waitForNext(2000)!!)
        // equipment_list is laid out so that its rows exist and show() can read them.
        lay(facilities.findViewById(R.id.equipment_list))
        assertTrue(AppHost.show(facilities).containsAll(listOf("入住时间：14:00  离店时间：12:00", "免费WiFi", "健身房")))
    }

    @Test
    fun aRateFreeToCancelWithTwoBreakfastsReadsSoOnTheDetail() {
        val detail = open(list(shanghai()), "上海外滩江景酒店")
        val rooms = detail.findViewById<RecyclerView>(R.id.room_list)
        rooms.getChildAt(0).performClick() // the room's rates
        AppHost.idle(300)
        rooms.requestRectangleOnScreen(android.graphics.Rect(0, 0, rooms.width, rooms.height), true) // scrolled into sight
        val texts = AppHost.show(detail)
        // The first room's rates pair two breakfasts with timed cancellation and state the
        // free-cancellation deadline.
        assertTrue(texts.toString(), texts.containsAll(listOf("2份早餐 | 限时取消", "入住前一天18:00前可免费取消")))
    }

    @Test
    fun theDetailReadsTheYearsTheHotelWasRenovatedAndOpened() {
        val detail = open(list(shanghai()), "憩园酒店")
        AppHost.show(detail)
        // On the detail, the renovation year comes before the opening year.
        assertTrue(detail.findViewById<TextView>(R.id.desc).text.startsWith("2024装修 | 2018开业"))
    }

    @Test
    fun theSortChosenFitsItsCellAboveTheList() {
        val list = HotelFlow.searchFromHome("北京")
        tapText(list, "智能排序")
        // The sort choices open in a PopupWindow, which is reached through Robolectric's latest
        // popup on the application.
        val pop = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow!!.contentView
        rows(pop.findViewById(R.id.ai_top_rv)).first { it.findViewById<TextView>(R.id.name).text == "价格由低到高" }.performClick()
        AppHost.idle(1500)
        AppHost.show(list)
        val cell = list.findViewById<RecyclerView>(R.id.recycle_view).getChildAt(0)
        val name = cell.findViewById<TextView>(R.id.name)
        assertEquals("价格由低到高", name.text.toString())
        // The chosen sort must fit its cell. Its name must start inside the cell, the image must
        // end inside it, and the last line of the name's layout must end at the text length, so
        // every character is placed.
        assertTrue(name.left >= 0 && cell.findViewById<View>(R.id.image).right <= cell.width && name.layout.getLineEnd(name.lineCount - 1) == name.text.length)
    }

    @Test
    fun aBusinessZoneFromThePlacePickerNarrowsTheList() {
        // Choosing 虹桥 under 商圈 keeps 憩园酒店 and drops 江景酒店.
        val texts = AppHost.show(pickPlace("商圈", "虹桥"))
        assertTrue(texts.toString(), texts.any { it.contains("憩园酒店") } && texts.none { it.contains("江景酒店") })
    }

    @Test
    fun aStationFromTheTwoLevelPickerListsTheHotelsNearIt() {
        // Two levels: the type 机场车站, then 火车站, then the station 上海站.
        val texts = AppHost.show(pickPlace("机场车站", "火车站", "上海站"))
        assertTrue(texts.toString(), texts.any { it.contains("江景酒店") } && texts.none { it.contains("憩园酒店") })
    }

    @Test
    fun aSubwayStationOfALineListsTheHotelsNearIt() {
        // A subway line is chosen first, then a station on it.
        val texts = AppHost.show(pickPlace("地铁站", "2号线", "虹桥火车站"))
        assertTrue(texts.toString(), texts.any { it.contains("憩园酒店") } && texts.none { it.contains("江景酒店") })
    }

    @Test
    fun afterAFlightIsPaidTheArrivalCitysHotelsLeadToTheHotelHome() {
        // Books a flight and pays it by the month through the flight tests. The done screen then
        // offers hotels in the arrival city, 上海.
        val done = FlightPayTest.monthPay(FlightBookingTest.book() as FragmentActivity)
        assertTrue(AppHost.show(done).contains("上海酒店"))
        done.findViewById<View>(R.id.search_hotel).performClick()
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(2000)
        assertTrue(AppHost.show(list).any { it.contains("江景酒店") })
        // Going back from that list opens the hotel home, and its address must already be 上海.
        list.onBackPressed()
        val hotelHome = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1500)
        assertEquals("HotelHomeActivity", hotelHome.javaClass.simpleName)
        assertEquals("上海", hotelHome.findViewById<TextView>(R.id.hotel_address_tv).text.toString())
        // Waits out the tap guard before querying again from the hotel home.
        Thread.sleep(1100)
        hotelHome.findViewById<View>(R.id.query).performClick()
        val again = AppHost.launch(AppHost.waitForNext(3000)!!)
        AppHost.idle(2000)
        assertTrue(AppHost.show(again).any { it.contains("憩园酒店") })
    }

    @Test
    fun oneNightInTwoRoomsReadsAsOneNightOnTheFormWithItsServiceFeeNamedAndClear() {
        val reserve = HotelFlow.reserve()
        // Two rooms are picked on the room count wheel.
        HotelFlow.rooms(reserve, 2)
        reserve.findViewById<View>(R.id.scroll_view).scrollTo(0, 0) // swiped back to the stay's line
        val texts = AppHost.show(reserve)
        // The form must show 2间 while the stay line still ends in 共1晚, so the room count does not
        // change the number of nights.
        assertTrue(texts.toString(), texts.contains("2间") && reserve.findViewById<TextView>(R.id.hotel_time).text.endsWith(" 共1晚"))
        reserve.findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN) // to the 费用明细, open, with no coupon
        AppHost.idle(300)
        assertTrue(AppHost.show(reserve).contains("服务费"))
        // box() gives a view's rectangle in window coordinates, so views with different parents
        // can be compared.
        fun box(id: Int) = reserve.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // Both look_detail and arrow_img are checked against all three service fee views, which
        // makes six pairs.
        for (a in listOf(R.id.look_detail, R.id.arrow_img)) for (b in listOf(R.id.service_text, R.id.service_people, R.id.price_service))
            assertFalse("${box(a)} over ${box(b)}", Rect.intersects(box(a), box(b))) // 收起 and its arrow clear of the service fee
    }

    /** The hotel tab located in Shanghai (the device reports a fix on the Bund). */
    private fun shanghai(): Activity {
        // The system property supplies the location fix. Clearing it in finally keeps it out of
        // later tests, even when setup throws.
        System.setProperty("amap.location", "31.24,121.49,上海市,上海市,黄浦区,中山东一路,1号,外滩")
        try {
            val home = HotelFlow.home()
            // The locate tap must happen while the property is still set.
            home.findViewById<View>(R.id.hotel_locate_layout).performClick()
            AppHost.idle(500)
            return home
        } finally {
            System.clearProperty("amap.location")
        }
    }

    private fun list(home: Activity): Activity {
        // Waits out the tap guard, queries, waits up to 3 s for the list intent, then idles 2 s so
        // the list can load.
        Thread.sleep(1100)
        home.findViewById<View>(R.id.query).performClick()
        val list = AppHost.launch(AppHost.waitForNext(3000)!!)
        AppHost.idle(2000)
        return list
    }

    /** Picks a place of the type's "more" page on the hotel tab's keyword search (taps in order), then searches. */
    private fun pickPlace(type: String, vararg taps: String): Activity {
        val home = shanghai()
        home.findViewById<View>(R.id.hotel_condition_tv).performClick()
        // ask is kept so the search screen's result can be routed back to home under it.
        val ask = AppHost.waitForNext(2000)!!
        val search = AppHost.launch(ask)
        AppHost.idle(1000)
        // The row whose type_text equals type is chosen, and its business_more opens the picker.
        rows(search.findViewById(R.id.main_recyclerview)).first { it.findViewById<TextView>(R.id.type_text).text == type }
            .findViewById<View>(R.id.business_more).performClick()
        val pickAsk = AppHost.waitForNext(2000)!!
        val picker = AppHost.launch(pickAsk)
        // Each tap goes down one level, and the last one must finish the picker.
        for (t in taps) tapText(picker, t)
        assertTrue(picker.isFinishing)
        // Results go back by hand, innermost first: the picker's result to search, which then
        // finishes, then search's result to home. After that the condition field reads the last
        // tap.
        shadowOf(search).receiveResult(pickAsk, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertTrue(search.isFinishing)
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, shadowOf(search).resultIntent)
        assertEquals(taps.last(), home.findViewById<TextView>(R.id.hotel_condition_tv).text.toString())
        return list(home)
    }

    /** Taps the text and launches the screen that opens. */
    private fun open(from: Activity, text: String): Activity {
        tapText(from, text)
        val next = AppHost.launch(AppHost.waitForNext(3000)!!)
        AppHost.idle(2000)
        return next
    }

    /**
     * Idles briefly before looking for the text.
     */
    private fun tapText(a: Activity, text: String) {
        AppHost.idle(300)
        // When the text is not found, every RecyclerView is laid out so its rows get created, and
        // then the tap is retried.
        if (HotelBookingTest.find(a.window.decorView, text) == null) recyclers(a.window.decorView).forEach { lay(it) }
        HotelBookingTest.tap(a.window.decorView, text)
    }

    /**
     * Depth-first walk. A RecyclerView is returned without looking inside it.
     */
    private fun recyclers(v: View): List<View> =
        if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) } else listOf()

    /** Lays the view out 1000 px wide and as tall as its content. */
    private fun lay(v: View) {
        // The width is exactly 1000 and the height is unspecified, so the view measures to its
        // content. For a RecyclerView this binds its rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        v.layout(0, 0, 1000, v.measuredHeight)
    }

    /**
     * Returns only the children present after layout, not every item in the adapter.
     */
    private fun rows(rv: RecyclerView): List<View> { lay(rv); return (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * Reads tv_text from the latest toast's custom view. It throws if that toast has no view.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
}
