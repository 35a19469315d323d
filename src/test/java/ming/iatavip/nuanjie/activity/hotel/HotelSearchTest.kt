/*
 * Robolectric tests search hotels from the home screen's hotel tab, and HotelFlow holds the steps
 * that these and the other hotel tests share. HotelFlow.home signs in, grants location and opens
 * NewMainActivity on the hotel page. searchFromHome then hands the city picker's result, the dates
 * and an optional keyword back to home through receiveResult before it taps query. reserve builds
 * on searchFromHome to reach a booking form. rotatable and rotate keep an ActivityController so
 * that a screen can be recreated as it would be on a rotation.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.jiangquan.pickerview.lib.WheelView
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate

/** From the home screen's hotel tab: pick a city and dates, search, and the list (and its map) shows that city's hotels. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelSearchTest {
    /**
     * Started on AppHost.PORT before each test and stopped after it.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()

    @Test
    fun searchFromTheHotelTabListsTheCitysHotels() {
        val list = HotelFlow.searchFromHome("上海")
        val texts = AppHost.show(list)
        assertTrue(texts.toString(), texts.any { it.contains("上海外滩") } && texts.contains("4.8")) // its score out of 5
        assertFalse(texts.toString(), texts.any { it.contains("北京国贸") })
        @Suppress("UNCHECKED_CAST")
        val markers = AMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(list.findViewById<MapView>(R.id.map_show_view).map) as List<Marker>
        assertEquals(2, markers.size) // each hotel found marked on the list's map
    }

    @Test
    fun keywordNarrowsTheListToTheHotelsThatMatch() {
        val texts = AppHost.show(HotelFlow.searchFromHome("上海", "虹桥"))
        assertTrue(texts.toString(), texts.any { it.contains("憩园酒店") })
        assertFalse(texts.toString(), texts.any { it.contains("江景酒店") })
    }

    @Test
    fun locatingPutsTheDevicesCityAndPlaceOnTheHotelTab() {
        // The fix is supplied through the amap.location property, and finally clears it so it
        // cannot reach other tests.
        System.setProperty("amap.location", "31.24,121.49,上海市,上海市,黄浦区,中山东一路,1号,外滩")
        try {
            val home = HotelFlow.home()
            home.findViewById<View>(R.id.hotel_locate_layout).performClick()
            AppHost.idle(500)
            // The city is shown without 市, followed by the place name and 附近.
            assertEquals("上海，外滩附近", home.findViewById<TextView>(R.id.hotel_address_tv).text.toString())
        } finally {
            System.clearProperty("amap.location")
        }
    }
}

/** The user's way from login to the hotel list of a city (shared by the hotel tests). */
object HotelFlow {
    fun home(): Activity {
        // The user is signed in and location is granted before the main screen starts. Page 1 of
        // vp is the hotel tab.
        Session.signIn()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), ming.iatavip.nuanjie.activity.main.NewMainActivity::class.java))
        AppHost.idle(2000)
        home.findViewById<ViewPager>(R.id.vp).currentItem = 1
        AppHost.idle(500)
        return home
    }

    fun searchFromHome(city: String, keyword: String = "", nights: Long = 1): Activity {
        val home = home()
        home.findViewById<View>(R.id.hotel_address_tv).performClick()
        val pick = AppHost.waitForNext(3000)!!
        val picker = AppHost.launch(pick)
        picker.findViewById<EditText>(R.id.search_et).setText(city)
        AppHost.idle(300)
        val found = picker.findViewById<RecyclerView>(R.id.search_recycle_view)
        // A fixed 1000 by 2000 layout makes the list bind its rows. Without it,
        // findViewHolderForAdapterPosition(0) would find no holder to click.
        found.measure(0, 0); found.layout(0, 0, 1000, 2000)
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(picker.isFinishing)
        // The picker's result reaches home by hand, under the request intent pick.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        Thread.sleep(1000); AppHost.idle(100) // the app ignores a second tap within a second
        home.findViewById<View>(R.id.hotel_check_in).performClick()
        val dates = AppHost.waitForNext(2000)!!
        // Check-in is two days from today and check-out is nights later: with nights = 1 that is
        // today + 2 and today + 3. The ISO dates are delivered as date1 and date2, and the date
        // screen is never launched.
        val d1 = LocalDate.now().plusDays(2).toString(); val d2 = LocalDate.now().plusDays(2 + nights).toString()
        shadowOf(home).receiveResult(dates, Activity.RESULT_OK, Intent().putExtra("date1", d1).putExtra("date2", d2))
        AppHost.idle(300)
        if (keyword.isNotEmpty()) {
            home.findViewById<View>(R.id.hotel_condition_tv).performClick()
            val ask = AppHost.waitForNext(2000)!!
            val search = AppHost.launch(ask)
            val et = search.findViewById<EditText>(R.id.search_et)
            et.setText(keyword)
            // Enter submits the keyword. The loop idles up to 30 times 100 ms until the search
            // screen finishes.
            et.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER))
            for (i in 0 until 30) { if (search.isFinishing) break; AppHost.idle(100) }
            shadowOf(home).receiveResult(ask, Activity.RESULT_OK, shadowOf(search).resultIntent)
            // Waits out the tap guard before query is tapped.
            Thread.sleep(1000)
        }
        home.findViewById<View>(R.id.query).performClick()
        val list = AppHost.launch(AppHost.waitForNext(3000)!!)
        // Checking the class name makes a wrong screen fail here, not in a later step.
        assertEquals("HotelListActivity", list.javaClass.simpleName)
        AppHost.idle(2000)
        return list
    }

    /** Picks [n] rooms on the form's room count wheel. */
    fun rooms(reserve: FragmentActivity, n: Int) {
        reserve.findViewById<View>(R.id.room_number_layout).performClick()
        AppHost.idle(300)
        // The wheel is found by a depth-first search of the latest dialog. If there are several,
        // the last one visited wins.
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        var wheel: WheelView? = null
        fun all(v: View) { if (v is WheelView) wheel = v else if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i)) }
        all(picker)
        // Item n - 1 stands for n rooms, so two rooms sets item 1.
        wheel!!.currentItem = n - 1
        // 确定 confirms the choice, and the form then has 2 s to update.
        HotelBookingTest.tap(picker, "确定")
        AppHost.idle(2000)
    }

    /** Starts the screen the intent names, keeping its controller so that a test can turn the device (recreate()). */
    @Suppress("UNCHECKED_CAST")
    fun rotatable(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { AppHost.idle(2000) }

    /** Turns the device: the system recreates the screen from its saved state. */
    fun rotate(screen: ActivityController<Activity>): FragmentActivity {
        // recreate() rebuilds the activity. Callers must use the returned instance, because older
        // references point to the destroyed screen.
        screen.recreate()
        AppHost.idle(2000)
        return screen.get() as FragmentActivity
    }

    /** The booking form of the Hongqiao hotel's first rate for [nights] nights, opened from its detail. */
    fun reserve(nights: Long = 1): FragmentActivity {
        // The 虹桥 keyword narrows the list so that 憩园酒店 can be tapped from it.
        val list = searchFromHome("上海", "虹桥", nights)
        HotelBookingTest.tap(list.findViewById(R.id.hotel_lists_recycle_view), "憩园酒店")
        val detail = AppHost.launch(AppHost.waitForNext(3000)!!)
        AppHost.idle(2000)
        // HotelBookingTest picks the first rate on the detail, which opens the form.
        HotelBookingTest.bookFirstRate(detail)
        val reserve = AppHost.launch(AppHost.waitForNext(3000)!!) as FragmentActivity
        AppHost.idle(2000)
        Thread.sleep(1100) // the app ignores a second tap within a second
        return reserve
    }
}
