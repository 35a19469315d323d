/*
 * Runs the flight booking path from the home flight tab through the companion's chained helpers.
 * cabins() searches and opens the first flight's cabins, lowPrice() books its economy cabin and
 * reaches the cheaper-flights screen, form() goes on to the booking form, and submit() agrees,
 * submits and answers the insurance prompt. book() joins them all and returns the pay screen. The
 * tests branch off at each stage to check the duplicate-trip warning, the reasons asked when a
 * dearer fare is kept, the insurance choice, the company's time window for cheaper flights,
 * personal trips and the fare counted per traveller. A fresh backend serves each test, and the
 * looper is paused, so each step idles.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.activity.login.lastDialog
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.main.FlightHomeFragment
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.plane.PlaneHintSelectInsuranceFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneSimilarTravelFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.util.Calendar

/** A flight chosen from the one-way list is booked on the booking form; the order goes to the pay screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FlightBookingTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun bookingCreatesAnUnpaidOrderAndOpensThePayScreen() {
        val pay = book()
        assertEquals(CommonPayActivity::class.java, pay.javaClass)
        val texts = AppHost.show(pay)
        // The flight number sits inside a longer text, while the pay button's text stands whole;
        // all texts go into the failure message.
        assertTrue(texts.toString(), texts.any { it.contains("CA1501") } && texts.contains("立即支付"))
    }

    @Test
    fun bookingTheSameTripAgainWarnsOfTheExistingOrder() {
        val tab = FlightSearchFlowTest.flightTab().second
        // The first booking is made and followed to its pay screen, then a second form for the
        // same flight is built from the same tab.
        form(tab).let { submit(it); AppHost.follow(it, 4000)!! }
        val form = form(tab)
        Thread.sleep(1100) // the submit button ignores taps within a second of the last one
        submit(form)
        AppHost.idle(1500)
        val texts = ArrayList<String>()
        // The warning is a PlaneSimilarTravelFragment on the form. Its texts name the flight and
        // the traveller of the existing order.
        AppHost.collect(form.supportFragmentManager.fragments.filterIsInstance<PlaneSimilarTravelFragment>().single().requireView(), texts)
        assertTrue(texts.toString(), texts.any { it.contains("CA1501") } && texts.any { it.contains("李四") }) // named as on the document
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun keepingTheDearerFlightListsTheReasonsToChooseFrom() {
        val cabins = cabins(FlightSearchFlowTest.flightTab().second)
        cabins.findViewById<View>(R.id.cf_layout).performClick() // first class: the flight's own economy is cheaper
        AppHost.idle(500)
        // Books the first row of the first class cabins, which raises a notice dialog before the
        // cheaper-flights screen appears.
        cabins.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.btn).performClick()
        AppHost.idle(500)
        FlightOrderTest.tapDialogButton(cabins, "继续预订") // sold by the airline: refunds go to the traveller's card
        val low = AppHost.follow(cabins, 4000)!!
        AppHost.idle(2000)
        low.findViewById<View>(R.id.btn).performClick()
        AppHost.idle(300) // the reason popup is laid out, its rows with their check marks
        // The reasons open in a PopupWindow, reached through the application's shadow as the
        // latest one shown. Drawing it gives its ListView real rows before the first row is read.
        val reasons = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        reasons.draw(Canvas(Bitmap.createBitmap(reasons.width, reasons.height, Bitmap.Config.ARGB_8888)))
        val row = reasons.findViewById<ListView>(R.id.listview).getChildAt(0)
        // The first row must show the first entry of Global.Common.LOW_PRICE_REASONS.
        assertEquals(Global.Common.LOW_PRICE_REASONS[0], row.findViewById<TextView>(R.id.tv_name_item_low_price_reason).text.toString())
    }

    @Test
    fun theInsuranceChoiceOpensOnTheBookingFormAndIsDrawn() {
        val form = form(FlightSearchFlowTest.flightTab().second)
        form.findViewById<View>(R.id.optionalInsuranceBtn).performClick() // 需要保险
        AppHost.idle(300)
        val texts = AppHost.show(form)
        assertTrue(texts.toString(), texts.contains("航空意外险 ¥30/份"))
    }

    @Test
    fun theCheaperFlightsOfferedLeaveWithinTheCompanysHoursOfTheChosenOne() {
        val (home, tab) = FlightSearchFlowTest.flightTab()
        // The do-while adds at least one day, so the date is always the next Wednesday after
        // today: from a Monday it adds 2 days, from a Wednesday 7.
        FlightSearchFlowTest.pickDays(home, tab, Calendar.getInstance().apply { do add(Calendar.DATE, 1) while (get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) }) // MU5102, cheaper at 13:30, flies too
        val texts = AppHost.show(lowPrice(tab)) // nothing cheaper in those hours: the chosen flight is the lowest
        assertTrue(texts.toString(), texts.none { it.contains("MU5102") || it.contains("已为您推荐") } && texts.containsAll(listOf("最低价", "您选择的已是最低价航班")))
    }

    @Test
    fun anInsuredBookingsOrderCostsWhatTheFormCharged() {
        val form = form(FlightSearchFlowTest.flightTab().second)
        // submit with btn_positive takes the recommended insurance, so the charged price includes
        // it.
        submit(form, R.id.btn_positive)
        AppHost.follow(form, 4000)!!
        val charged = form.findViewById<TextView>(R.id.priceTv).text.toString()
        val detail = FlightOrderTest.openFromList().second
        // The form shows the price with a decimal, while the detail drops a trailing .0: a form
        // text of 1400.0 is compared as 1400.
        assertEquals(charged.removeSuffix(".0"), detail.findViewById<TextView>(R.id.price_tv).text.toString())
    }

    @Test
    fun aPersonalTripsCabinListOffersNoTravelStandard() {
        val tab = FlightSearchFlowTest.flightTab().second
        tab.requireView().findViewById<View>(R.id.personal_rb).performClick() // 因私: the company's standard does not apply
        AppHost.idle(500)
        // The cabins screen is reached after the tab is switched to personal, so its standard
        // button must be hidden.
        assertEquals(View.GONE, cabins(tab).findViewById<View>(R.id.right_tv).visibility) // no 差旅标准 button
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun zhangsansFormListsHimselfAloneUntilHePicksMore() {
        tapText(lastDialog(Session.login("zhangsan", "123456").also { AppHost.idle(1500) }), "示例科技有限公司") // 张三, who keeps 李四 too
        val home = AppHost.launch(AppHost.waitForNext(8000)!!) as FragmentActivity
        AppHost.idle(1500)
        // Walks every fragment and its children recursively; single requires exactly one
        // FlightHomeFragment in the tree.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val form = form(all(home.supportFragmentManager).filterIsInstance<FlightHomeFragment>().single())
        val texts = AppHost.show(form)
        // One traveller pays one fare of 1370.0.
        assertTrue(texts.toString(), texts.contains("张三") && texts.none { it.contains("李四") } && texts.contains("1370.0")) // he alone, one fare
        form.findViewById<View>(R.id.addMemberLayout).performClick()
        val ask = AppHost.waitForNext(2000)!!
        val picker = AppHost.launch(ask) as FragmentActivity
        AppHost.idle(1500)
        tapText(picker.window.decorView, "李四")
        picker.findViewById<View>(R.id.confirmTv).performClick()
        AppHost.idle(500)
        // The picker's result is handed to the form by hand, as the answer to its request.
        Shadows.shadowOf(form).receiveResult(ask, Shadows.shadowOf(picker).resultCode, Shadows.shadowOf(picker).resultIntent)
        AppHost.idle(2000)
        // Two travellers at 1370.0 each give 2740.0.
        AppHost.show(form).let { assertTrue(it.toString(), it.containsAll(listOf("张三", "李四", "2740.0"))) } // picked: both, two fares
    }

    companion object {
        /** Searches the first flight from the home flight tab, books its economy cabin as the signed-in member, returns the pay screen. */
        fun book(): Activity = form(FlightSearchFlowTest.flightTab().second).let { submit(it); AppHost.follow(it, 4000)!! }

        /** From the home flight tab's search to the first flight's cabins. */
        fun cabins(tab: FlightHomeFragment): FragmentActivity {
            // The search uses whatever cities and dates the tab holds; the list's first row opens
            // that flight's cabins.
            tab.requireView().findViewById<View>(R.id.search_btn).performClick()
            val list = AppHost.launch(AppHost.waitForNext(2000)!!)
            AppHost.idle(2000)
            list.findViewById<RecyclerView>(R.id.recycle_view).getChildAt(0).findViewById<View>(R.id.main_layout).performClick()
            val cabins = AppHost.launch(AppHost.waitForNext(2000)!!)
            assertEquals(PlaneCabinListActivity::class.java, cabins.javaClass)
            AppHost.idle(2000)
            return cabins as FragmentActivity
        }

        /** From the home flight tab to the booking form of the first flight's economy cabin. */
        fun form(tab: FlightHomeFragment): FragmentActivity {
            val low = lowPrice(tab)
            low.findViewById<View>(R.id.btn).performClick() // 继续预订: nothing cheaper, so no reason is asked
            val form = AppHost.follow(low, 4000)!!
            assertEquals(PlaneReserveActivity::class.java, form.javaClass)
            AppHost.idle(2000)
            return form as FragmentActivity
        }

        /** From the home flight tab to the cheaper flights the company offers for the first flight's economy cabin. */
        fun lowPrice(tab: FlightHomeFragment): Activity {
            val cabins = cabins(tab)
            // The first cabin row's button books it; the cheaper-flights screen that follows is
            // the one follow returns.
            cabins.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.btn).performClick()
            val low = AppHost.follow(cabins, 4000)!! // the company asks to consider cheaper flights first
            assertEquals(PlaneLowPriceActivity::class.java, low.javaClass)
            AppHost.idle(2000)
            return low
        }

        /** Agrees to the terms and submits the form, going on without the recommended insurance (or with it: btn_positive). */
        fun submit(form: FragmentActivity, insurance: Int = R.id.btn_negative) {
            // The terms box is ticked before the submit button is pressed.
            form.findViewById<View>(R.id.agreement_cb).performClick()
            form.findViewById<View>(R.id.btn).performClick()
            AppHost.idle(500) // the company recommends insurance: the member declines (or takes) it
            // single requires exactly one insurance prompt on the form; insurance chooses which of
            // its buttons answers it.
            form.supportFragmentManager.fragments.filterIsInstance<PlaneHintSelectInsuranceFragment>().single().requireView().findViewById<View>(insurance).performClick()
        }
    }
}
