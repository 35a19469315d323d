/*
 * Tests the invoice request flow in Robolectric. Before each test a BackendServer starts on
 * AppHost.PORT and a Session signs in; after each test the server stops. form() opens the detail
 * of car order CAR2 and follows its invoice entry to the form. filledForm() builds on that: it
 * opens the title picker, chooses a company row, hands the picker's result intent back to the
 * form, and types an email and a phone. The tests then press confirm and read the latest toast,
 * whether the form is finishing, and, for the success case, the record list and one record's
 * detail.
 */
package ming.iatavip.nuanjie.activity.invoice

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import io.reactivex.Observable
import java.lang.reflect.Proxy
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.newcar.CarOrderDetailActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.Service
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit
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

/** An invoice asked for from a finished car order's detail, with a title picked from the member's titles; the record then lists it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InvoiceRequestTest {
    /**
     * Replaced in start() and stopped in stop(), so every test runs against its own server
     * instance.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }

    @After fun stop() = server.stop()


    /**
     * Reads the tv_text view inside the latest toast's custom view. That is the last toast shown,
     * so an earlier toast is read if the expected one never appeared, and view!! throws if that
     * toast has no view.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()

    /** The invoice form as the car order's detail opens it. */
    private fun form(): Activity {
        // settle runs what the launch queued on the paused looper, so the detail has loaded before
        // its invoice entry is clicked.
        val detail = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), CarOrderDetailActivity::class.java).putExtra("order_id", "CAR2"))
        AppHost.settle(1500)
        detail.findViewById<View>(R.id.no_open_invoice).performClick()
        // The click only starts an intent; the form exists once AppHost.launch runs that intent,
        // and !! fails the test if none came within the wait.
        return AppHost.launch(AppHost.waitForNext(1000)!!)
    }

    /** The form with a title picked from the member's titles, an email and a phone. */
    private fun filledForm(): Activity {
        val form = form()
        form.findViewById<View>(R.id.invoice_rise_text).performClick()
        // The intent is kept because receiveResult below matches the picker's answer to this same
        // request.
        val pickIntent = AppHost.waitForNext(1000)!!
        val pick = AppHost.launch(pickIntent)
        AppHost.settle(1500)
        val rows = ArrayList<View>()
        // findViewsWithText collects every view whose text contains the company name. rows[0]
        // throws if the picker listed none, and the click then goes to that text's parent, the
        // row.
        pick.window.decorView.findViewsWithText(rows, "示例科技有限公司", View.FIND_VIEWS_WITH_TEXT)
        (rows[0].parent as View).performClick()
        pick.findViewById<View>(R.id.confirm).performClick()
        // The picker was launched on its own, so its result does not reach the form by itself. Its
        // resultIntent is handed to the form as the RESULT_OK answer to pickIntent.
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        form.findViewById<EditText>(R.id.input_email).setText("lisi@example.com")
        form.findViewById<EditText>(R.id.input_phone).setText("13800000002")
        return form
    }

    @Test
    fun requestAnInvoiceAndSeeItsRecord() {
        val form = filledForm()
        form.findViewById<View>(R.id.confirm).performClick()
        AppHost.settle(1500)
        assertEquals("开票成功，请稍后查看开票结果", toast())
        assertTrue(form.isFinishing)
        val records = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), InvoiceRecordActivity::class.java))
        AppHost.settle(1500)
        val shown = AppHost.show(records)
        // The shown texts are the assertion message, so a failure prints what the list held. The
        // record must be in progress and carry an amount of 56.00.
        assertTrue(shown.toString(), shown.contains("开票中") && shown.contains("开票金额：¥ 56.00"))
        val item = ArrayList<View>()
        // Clicking the parent of the first in-progress label opens that record's detail, which
        // must report 0 invoices covering 1 order.
        records.window.decorView.findViewsWithText(item, "开票中", View.FIND_VIEWS_WITH_TEXT)
        (item[0].parent as View).performClick()
        assertTrue(AppHost.show(AppHost.launch(AppHost.waitForNext(1000)!!)).contains("0张发票，含1个订单"))
    }

    @Test
    fun aHintAnsweredWithNoDataStillRequestsTheInvoice() {
        // Swaps the private service field of the Retrofit wrapper for a dynamic proxy.
        // getInvoiceHint answers at once with code 10000 and null data; every other method is
        // invoked on the saved real service. A null argument array, which Proxy passes for methods
        // without parameters, becomes an empty one.
        val app = Retrofit.getRetrofit()!!; val field = BaseNetWorkerRetrofit::class.java.getDeclaredField("service").apply { isAccessible = true }; val real = field.get(app)
        field.set(app, Proxy.newProxyInstance(Service::class.java.classLoader, arrayOf(Service::class.java)) { _, m, a ->
            if (m.name == "getInvoiceHint") Observable.just(BaseResponse<Any>("10000", "成功", null)) else m.invoke(real, *(a ?: arrayOf())) })
        // The real service is put back in finally, so the proxy does not leak into later tests
        // even when an assertion fails.
        try {
            val form = filledForm()
            form.findViewById<View>(R.id.confirm).performClick()
            AppHost.settle(1500)
            assertEquals("开票成功，请稍后查看开票结果", toast())
            assertTrue(form.isFinishing)
        } finally { field.set(app, real) }
    }

    @Test
    fun aTitleMustBeChosen() {
        val form = form()
        // The assertions come straight after the click with no settle, so the missing-title
        // refusal happens before any queued work runs.
        form.findViewById<View>(R.id.confirm).performClick()
        assertEquals("请选择发票抬头", toast())
        assertFalse(form.isFinishing)
    }
}
