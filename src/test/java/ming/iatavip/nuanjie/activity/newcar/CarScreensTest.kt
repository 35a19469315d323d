/*
 * Signs in against a fresh backend and opens a ride's detail screen directly by its order id. From
 * there it checks the fare breakdown the screen opens and the supplier page it hosts in a WebView.
 * The bridge test calls the page's JavaScript interface object by reflection, as the page's script
 * would, and checks what each call does to the page and to the activities started.
 */
package ming.iatavip.nuanjie.activity.newcar

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** A ride's fare items, and the supplier's trip page talking to the app through its JavaScript bridge. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CarScreensTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }
    @After fun stop() = server.stop()

    /** The ride's detail as its row in the ride orders list opens it. */
    private fun detail(id: String) = AppHost.launch(Intent(app, CarOrderDetailActivity::class.java).putExtra("order_id", id)).also { AppHost.settle(1500) }

    @Test
    fun rideFareItemsAreShown() {
        detail("CAR1").findViewById<View>(R.id.left).performClick() // 查看明细
        val fees = AppHost.launch(AppHost.waitForNext(1000)!!)
        assertTrue(AppHost.show(fees).containsAll(listOf("起步价", "¥13.00", "里程费", "¥32.00")))
        fees.findViewById<View>(R.id.btn).performClick()
        assertTrue(fees.isFinishing)
    }

    @Test
    fun supplierTripPageReachesTheAppThroughItsBridge() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A comma-separated location read through this system property. The test expects its
        // second field, 116.31, back as the longitude. It is cleared in finally so no later test
        // sees it.
        System.setProperty("amap.location", "39.98,116.31,北京市,北京市,海淀区,中关村大街,1号,中关村")
        try {
            detail("CAR2").findViewById<View>(R.id.show_route).performClick()
            val page = AppHost.launch(AppHost.waitForNext(1000)!!)
            AppHost.idle(500)
            val web = shadowOf(page.findViewById<WebView>(R.id.web_view))
            // The page loads with the order's token and the supplier's order id taken from the
            // data.
            assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("node?token=OT2#/going?amapOrderId=SO2"))
            val bridge = web.getJavascriptInterface("mobile") // what the page's script calls, as the WebView would
            // Finds the one public method with that name and invokes it with string arguments.
            // single throws if the name is missing or overloaded.
            fun call(name: String, vararg args: String) = bridge.javaClass.methods.single { it.name == name }.invoke(bridge, *args)
            assertTrue(call("getCurrentLocation").toString().contains("\"longitude\":\"116.31\""))
            call("setTitle", "{\"title\":\"行程详情\"}")
            assertTrue(AppHost.show(page).contains("行程详情"))
            call("pushCarOrderDetail", "{\"order_id\":\"CAR1\"}")
            // Asking for another ride's detail starts the detail screen with that ride's id.
            assertEquals("CAR1", AppHost.waitForNext(500)!!.getStringExtra("order_id"))
            call("goCarPay", "{\"order_id\":\"CAR2\"}")
            val pay = AppHost.waitForNext(500)!!
            assertEquals(CommonPayActivity::class.java.name, pay.component!!.className)
            // Going to pay also finishes the trip page.
            assertTrue(page.isFinishing)
        } finally {
            System.clearProperty("amap.location")
        }
    }
}
