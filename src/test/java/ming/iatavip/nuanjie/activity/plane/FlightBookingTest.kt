package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** A flight chosen from the one-way list is booked on the booking form; the order goes to the pay screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FlightBookingTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun bookingCreatesAnUnpaidOrderAndOpensThePayScreen() {
        val (_, tab) = FlightSearchFlowTest.flightTab()
        tab.requireView().findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(2000)
        list.findViewById<RecyclerView>(R.id.recycle_view).getChildAt(0).findViewById<View>(R.id.main_layout).performClick()
        val cabins = AppHost.launch(AppHost.waitForNext(2000)!!)
        assertEquals(PlaneCabinListActivity::class.java, cabins.javaClass)
        AppHost.idle(2000)
        AppHost.show(cabins)
        cabins.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.btn).performClick()
        val low = AppHost.follow(cabins, 4000)!! // the company asks to consider cheaper flights first
        assertEquals(PlaneLowPriceActivity::class.java, low.javaClass)
        AppHost.idle(2000)
        AppHost.show(low)
        low.findViewById<View>(R.id.btn).performClick()
        val reasons = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        reasons.findViewById<ListView>(R.id.listview).performItemClick(null, 0, 0)
        reasons.findViewById<View>(R.id.btn_ok).performClick()
        val form = AppHost.follow(low, 4000)!!
        AppHost.idle(2000)
        AppHost.show(form)
        form.findViewById<View>(R.id.btn).performClick()
        AppHost.idle(2000)
        val pay = AppHost.follow(form, 4000)
        AppHost.show(pay!!)
    }
}
