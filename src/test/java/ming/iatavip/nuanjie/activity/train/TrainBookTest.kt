package ming.iatavip.nuanjie.activity.train

import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.http.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Booking from search to submit: the order the backend now holds opens in its detail screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TrainBookTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun submittedBookingIsAnOrderTheBackendHolds() {
        val detail = Steps.book()
        assertEquals(TrainOrderDetailActivity::class.java, detail.javaClass)
        AppHost.idle(1500)
        val texts = AppHost.show(detail)
        assertTrue(texts.toString(), texts.contains("G1"))
        val id = detail.intent.getStringExtra("order_id")!!
        val held = Retrofit.getRetrofit()!!.queryOrderDetail(id).blockingFirst().data!!
        assertEquals("G1", held.train?.train_code)
    }
}
