/*
 * Pays a freshly booked flight order through the pay screen against a local backend, then checks
 * the order's state. monthPay, which other tests share, picks month pay, waits out the pay
 * button's one-second tap guard, taps pay, confirms in the month_pay dialog and returns the screen
 * that follows. The tests vary the pay channel and turn on an SMS check through
 * Global.Common.MONTH_PAY_SMS, which is reset in finally. They also push the order time back so
 * the pay countdown runs out during the test.
 */
package ming.iatavip.nuanjie.activity.common

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo
import ming.iatavip.nuanjie.activity.hotel.paysafetycheck.PayCheckActivity
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.activity.plane.FlightBookingTest
import ming.iatavip.nuanjie.activity.plane.FlightOrderTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** Paying a booked flight order: month pay settles it; an online channel (stand-in: unpaid) leaves it unpaid with the server's message. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FlightPayTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun monthPayPaysTheOrder() {
        val done = monthPay(FlightBookingTest.book() as FragmentActivity)
        assertEquals(CommonPaySuccessActivity::class.java, done.javaClass)
        assertEquals(1, AppHost.show(done).count { it == "查看订单" })
        // The status text 订票成功 on the opened order shows that the backend recorded the payment.
        assertTrue(AppHost.show(FlightOrderTest.openFromList().first).contains("订票成功"))
    }

    @Test
    fun anUnfinishedOnlinePaymentShowsTheServersMessage() {
        val pay = FlightBookingTest.book() as FragmentActivity
        pay.findViewById<View>(R.id.ali_pay)!!.performClick()
        Thread.sleep(1100) // the pay button ignores taps within a second of the last one
        pay.findViewById<View>(R.id.go_pay)!!.performClick()
        AppHost.idle(2000)
        // The toast uses its own layout, so the message is read from its tv_text.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
        assertEquals("支付未完成，订单仍为待支付", toast)
        assertTrue(AppHost.show(FlightOrderTest.openFromList().first).contains("待付款"))
    }

    @Test
    fun theFlightPayScreenShowsTheAmountInYuanAndOffersNoHotelOrderDetail() {
        val texts = AppHost.show(FlightBookingTest.book())
        assertTrue(texts.toString(), texts.contains("订单详情") && !texts.contains("酒店订单详情"))
        // The amount is read as the text right after the ¥ sign and must be 1370.0, in yuan with
        // one decimal.
        assertEquals(texts.toString(), "1370.0", texts[texts.indexOf("¥") + 1]) // the amount stands after its sign
    }

    @Test
    fun whereTheCompanyChecksMonthPayBySmsTheOrderIsPaidAfterTheCode() {
        val pay = FlightBookingTest.book() as FragmentActivity
        Global.Common.MONTH_PAY_SMS = "1" // the company's month_pay_sms setting, as the login's config sets it
        try {
            val check = monthPay(pay)
            assertEquals(PayCheckActivity::class.java, check.javaClass)
            AppHost.idle(1000)
            // A wrong code comes first: the server answers 验证码错误 and the check screen stays open.
            check.findViewById<EditText>(R.id.code_number).setText("135791")
            check.findViewById<View>(R.id.confirm_pay).performClick()
            AppHost.idle(1500)
            assertEquals("验证码错误", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())
            check.findViewById<EditText>(R.id.code_number).setText("246810")
            check.findViewById<View>(R.id.confirm_pay).performClick()
            AppHost.idle(1500)
            assertTrue(check.isFinishing)
            // The check screen's result is handed back to the pay screen by hand, keyed by the
            // check's own intent. The pay screen then moves on to the success screen.
            shadowOf(pay).receiveResult(check.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
            assertEquals(CommonPaySuccessActivity::class.java, AppHost.follow(pay, 3000)!!.javaClass)
        } finally { Global.Common.MONTH_PAY_SMS = "0" }
    }

    @Test
    fun thePayButtonLooksOtherwiseOnceTheOrderHasTimedOut() {
        val intent = FlightBookingTest.book().intent
        val info = intent.getParcelableExtra<FlightTrainPayInfo>("order_detail")!!
        // The order time is set 1797 s before now, which per the comment leaves 3 s. Idling for
        // 3500 ms then crosses the deadline.
        info.orderTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - 1797_000)) // 3 s left to pay
        val pay = AppHost.launch(intent.putExtra("order_detail", info))
        val button = pay.findViewById<TextView>(R.id.go_pay)
        // Reads the fill colour of the background's current state, so the value follows the
        // button's styling as it changes.
        val colour = { (button.background.current as GradientDrawable).color!!.defaultColor }
        val enabled = colour()
        AppHost.idle(3500)
        AppHost.show(pay)
        assertEquals("订单超时", button.text.toString())
        assertNotEquals(enabled, colour())
    }

    companion object {
        /** Chooses month pay on the pay screen and confirms it; returns the screen that follows. */
        fun monthPay(pay: FragmentActivity): android.app.Activity {
            pay.findViewById<View>(R.id.month_pay)!!.performClick()
            // Waits past the one-second tap guard after the channel tap, so the pay tap is not
            // ignored.
            Thread.sleep(1100)
            pay.findViewById<View>(R.id.go_pay)!!.performClick()
            AppHost.idle(1500)
            // The confirmation is a DialogFragment tagged month_pay. Its button is in the dialog's
            // own window, not in the activity's view tree.
            val dialog = pay.supportFragmentManager.findFragmentByTag("month_pay") as DialogFragment
            dialog.dialog!!.window!!.decorView.findViewById<View>(R.id.confirm_pay).performClick()
            return AppHost.follow(pay, 3000)!!
        }
    }
}
