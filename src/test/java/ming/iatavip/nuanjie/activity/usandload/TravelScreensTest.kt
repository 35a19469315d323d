/*
 * Follows two paths from the personal centre. One picks a nationality for a traveller by searching
 * the picker, saves it, and reads the stored country code back through the app's Retrofit client.
 * The other has an approver open a waiting change application, view its new trip, and open the
 * original trip. Lists and windows get no size from Robolectric, so laidOut measures and lays them
 * out before texts collects what they show. A fresh BackendServer is started for each test,
 * ToastUtil's oldMsg is reset, and stored accounts are forgotten after.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.login.forgetAccounts
import ming.iatavip.nuanjie.activity.login.lastDialog
import ming.iatavip.nuanjie.activity.login.lastToast
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.activity.main.NewMyFragment
import ming.iatavip.nuanjie.fragment.examine.ExamineNewListFragment
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.util.ReflectionHelpers

/** Screens the personal centre leads to: a traveller's nationality picker, the original trip of a change application. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TravelScreensTest {
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(AppHost.PORT)
        // Static fields outlive a single test, so ToastUtil's oldMsg is cleared before lastToast
        // is compared.
        ReflectionHelpers.setStaticField(ToastUtil::class.java, "oldMsg", null)
    }

    @After fun stop() { server.stop(); forgetAccounts() }

    /**
     * The view is measured at exactly 1000 px wide and up to 4000 px tall, then placed in that
     * area, so its children exist and have sizes before they are read.
     */
    private fun <T : View> laidOut(v: T): T = v.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)); layout(0, 0, 1000, 4000)
    }

    /**
     * Texts are collected only after layout, since a list with no size has no rows to read.
     */
    private fun texts(v: View) = ArrayList<String>().also { AppHost.collect(laidOut(v), it) }

    @Test
    fun nationalityPickedForATravellerIsSaved() {
        // zhangsan's second company lets him keep outside travellers, such as 王小明
        val login = Session.login("zhangsan", "123456")
        AppHost.idle(1500)
        tapText(lastDialog(login), "示例贸易有限公司")
        val home = AppHost.launch(AppHost.waitForNext(8000)!!)
        AppHost.idle(1000)
        home.findViewById<View>(R.id.home_rb4).performClick()
        AppHost.idle(1000)
        home.findViewById<View>(R.id.myPassengersBg).performClick()
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1500)
        val lv = list.findViewById<ViewGroup>(R.id.lv)
        (0 until lv.childCount).map { lv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name_tv).text.contains("王小明") }
            .findViewById<View>(R.id.edit_tv).performClick()
        val editor = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        editor.findViewById<View>(R.id.nationality_tv).performClick()
        val ask = AppHost.waitForNext(2000)!!
        val picker = AppHost.launch(ask)
        assertEquals(NationCityPickActivity::class.java, picker.javaClass)
        // Typing into the search box filters the picker's countries, which fill search_rv once the
        // looper is idled.
        picker.findViewById<EditText>(R.id.search_et).setText("日本")
        AppHost.idle(300)
        // The list is laid out first, because without layout no view holder exists at position 0.
        laidOut(picker.findViewById<RecyclerView>(R.id.search_rv)).let { it.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        // Picking a country must finish the picker at once, with no confirm step.
        assertTrue(picker.isFinishing)
        // The result is handed to the editor by hand, after which its nationality field must read
        // the picked name.
        shadowOf(editor).receiveResult(ask, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("日本", editor.findViewById<TextView>(R.id.nationality_tv).text.toString())
        editor.findViewById<View>(R.id.btn).performClick()
        AppHost.idle(1500)
        assertEquals("修改成功", lastToast())
        // The backend's stored record is fetched with the app's own client, which shows that the
        // save sent the country and not only updated the screen.
        val held = Retrofit.getRetrofit()!!.getMemberList("2001", false, "1").blockingFirst().data!!.common_passenger_book_infos!!.first { it.member_name == "王小明" }
        // The stored value is the country code, while the screen shows the name.
        assertEquals("JP", held.country_code)
    }

    @Test
    fun approverSeesTheOriginalTripOfAChangeApplication() {
        Session.signIn()
        val home = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), NewMainActivity::class.java)) as FragmentActivity
        home.findViewById<View>(R.id.home_rb4).performClick()
        AppHost.idle(500)
        // The waiting-approval entry sits in the personal-centre fragment's view, so it is found
        // there and not in the activity's layout.
        home.supportFragmentManager.fragments.first { it is NewMyFragment }.requireView().findViewById<View>(R.id.approvalWaitingList).performClick()
        val wait = AppHost.follow(home, 2000) as FragmentActivity
        AppHost.settle(1500)
        // The waiting list is laid out by hand so its rows exist before they are searched.
        val rows = laidOut(wait.supportFragmentManager.fragments.first { it is ExamineNewListFragment }.requireView().findViewById<RecyclerView>(R.id.recycle_view))
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).any { t -> t.contains("张三") } }.performClick()
        val detail = AppHost.follow(wait, 2000)!!
        AppHost.settle(1500)
        val trips = detail.findViewById<ListView>(R.id.trip_lv)
        // The first trip row is built straight from the adapter, since the ListView itself may
        // hold no children at this point.
        val trip = trips.adapter.getView(0, null, trips)
        // A change application's trip must be marked as the new trip, and that row carries the
        // control to view the original.
        assertTrue(texts(trip).toString(), texts(trip).contains("新航程信息"))
        trip.findViewById<View>(R.id.check_tv).performClick()
        val original = AppHost.follow(detail, 1000)!!
        assertEquals(OriginalTripActivity::class.java, original.javaClass)
        val shown = texts(original.findViewById(R.id.trip_rv)) + texts(original.window.decorView) // the window of this see-through screen has no size here
        // The original trip must show its route, the over-standard mark and the stated reason.
        assertTrue(shown.toString(), shown.containsAll(listOf("北京-上海", "超标", "超标原因：会议/客户安排")))
    }
}
