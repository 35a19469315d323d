package ming.iatavip.nuanjie.activity.train

import android.view.View
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.request.AddMemberRequestResponse
import ming.iatavip.nuanjie.bean.request.MemberPaperInfo
import ming.iatavip.nuanjie.bean.request.SaveMemberBean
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

    @Test
    fun childPassengersNoticeOpensTheChildTicketRules() {
        val reserve = Steps.form()
        val child = SaveMemberBean(cn_name = "李小宝", en_name = "LI/XIAOBAO", telephone = "13800000006", birthday = "2016-06-06", passenger_type = "CHD",
            common_passenger_certificates = arrayListOf(MemberPaperInfo(certification_type = "1", certification_name = "身份证", certification_number = "110101201606060013")))
        Retrofit.getRetrofit()!!.addMember(AddMemberRequestResponse(child)).blockingFirst() // the member's child as a traveller of his
        Steps.addPassengers(reserve) {
            (Steps.find(it.window.decorView, "LI/XIAOBAO")!!.parent as View).findViewById<View>(R.id.front_layout).performClick() // the child's row
            it.findViewById<View>(R.id.confirm_tv).performClick()
            AppHost.idle(300)
            Steps.tapInDialog(it, "同意并继续") // the guardian's consent
        }
        Steps.tapRow(reserve, R.id.rv_outpeople, 0, R.id.child_tv)
        AppHost.idle(300)
        assertTrue(Steps.dialogTexts(reserve).toString(), Steps.dialogTexts(reserve).contains("儿童票预订须知"))
    }
}
