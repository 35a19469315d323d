/*
 * Checks that booking a cabin sold by the airline first shows a prompt about the refund rule, and
 * that continuing from it opens PlaneLowPriceActivity. The test goes from the flight tab's search
 * to the cabin screen, reads the text of the last DialogFragment's window, and presses its
 * continue button through FlightOrderTest.tapDialogButton.
 */
package ming.iatavip.nuanjie.activity.plane

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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

/** Callbacks the screens now take from their split-out classes. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FlightJoinedCallbacksTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun anAirlineSoldCabinAsksToConfirmTheRefundRuleBeforeBooking() {
        val tab = FlightSearchFlowTest.flightTab().second
        tab.requireView().findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(2000)
        // Tapping the first flight row's main layout opens its cabins.
        list.findViewById<RecyclerView>(R.id.recycle_view).getChildAt(0).findViewById<View>(R.id.main_layout).performClick()
        val cabins = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        AppHost.idle(2000)
        cabins.findViewById<View>(R.id.cf_layout).performClick() // first class: sold by the airline (source "1")
        AppHost.idle(500)
        cabins.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.btn).performClick()
        AppHost.idle(500)
        val texts = ArrayList<String>()
        // The prompt is the last DialogFragment added. Its text lives in the dialog's own window,
        // not in the activity's view tree.
        AppHost.collect(cabins.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView, texts)
        assertTrue(texts.toString(), texts.any { it.contains("票款需退回到乘客本人卡上") })
        FlightOrderTest.tapDialogButton(cabins, "继续预订")
        // The longer 4000 ms wait covers the step from the dialog to the booking screen.
        assertEquals(PlaneLowPriceActivity::class.java, AppHost.follow(cabins, 4000)!!.javaClass)
    }
}
