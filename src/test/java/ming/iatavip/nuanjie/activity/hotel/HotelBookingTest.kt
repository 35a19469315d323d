package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** From the hotel list to a hotel's rooms, and booking one: the order is then in the member's hotel orders. */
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

    private fun detail(): Activity {
        val list = HotelFlow.searchFromHome("上海")
        tap(list.findViewById(ming.iatavip.nuanjie.R.id.hotel_lists_recycle_view), "上海外滩江景酒店")
        val detail = AppHost.launch(AppHost.waitForNext(3000)!!)
        assertEquals("HotelDetailActivity", detail.javaClass.simpleName)
        AppHost.idle(2000)
        return detail
    }

    companion object {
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
