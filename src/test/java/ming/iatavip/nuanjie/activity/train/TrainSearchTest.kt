/*
 * Checks that choosing a departure station in the city picker changes the route the train tab
 * searches. The picker is launched from the intent the tab started, and its result is returned by
 * hand under that same intent. The resulting list must show the picked station's trains and not
 * G1.
 */
package ming.iatavip.nuanjie.activity.train

import android.view.View
import android.widget.EditText
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The home screen's train tab: a station picked in the city picker, then search, lists that route's trains. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TrainSearchTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun pickedStationShowsItsRoutesTrains() {
        val tab = Steps.trainTab()
        tab.requireView().findViewById<View>(R.id.startCityTv).performClick()
        // The picker's intent is captured and launched, so that the picker can answer the tab.
        val pickIntent = AppHost.waitForNext(2000)!!
        val pick = AppHost.launch(pickIntent)
        pick.findViewById<EditText>(R.id.search_et).setText("南京")
        // Gives the filtered station list time to load before its first row is tapped.
        AppHost.idle(1500)
        Steps.tapRow(pick, R.id.search_rv, 0, R.id.text)
        Steps.returnResult(pick, tab.requireActivity(), pickIntent)
        tab.requireView().findViewById<View>(R.id.searchBtn).performClick()
        val list = AppHost.follow(tab.requireActivity(), 3000)!!
        AppHost.idle(1500)
        val texts = AppHost.show(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("D5", "南京南", "上海虹桥")))
        // G1 is on the default route's list, so its absence shows the search used the picked
        // station.
        assertTrue(texts.none { it == "G1" })
    }
}
