/*
 * Reaches the international flight home through the main screen's pop-up advert instead of the
 * flight tab. It checks search, the refusal of a route with no international or 港澳台 city, and a
 * full booking with insurance. That booking's price is followed through the form, pay screen,
 * order list, order detail and rules screen. intlHome takes its sign-in as a lambda so that a test
 * can sign in another way. It finds the AdvertisingDialogFragment anywhere in the fragment tree
 * and taps its image. The booking test swaps the Retrofit service for a proxy for a while, so the
 * service-fee call answers only after travellers and insurance are set.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import java.lang.reflect.Proxy
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.hotel.HotelBookingTest
import ming.iatavip.nuanjie.activity.login.lastDialog
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.fragment.main.AdvertisingDialogFragment
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.Service
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The home screen's pop-up advert opens the international flight home; its search lists the route, and a booked order's rules show luggage, refund and change terms. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class IntlScreensTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun theAdvertOpensTheIntlHomeWhoseSearchListsTheRoute() {
        val list = search(intlHome())
        assertEquals(InternationPlanListActivity::class.java, list.javaClass)
        assertTrue(AppHost.show(list).toString(), AppHost.show(list).any { it.contains("HX101") })
    }

    @Test
    fun aRouteWithinTheMainlandIsNotSearchedThere() {
        val home = intlHome()
        // A mainland city as arrival leaves neither end international or 港澳台, so search must
        // refuse with a toast and open nothing.
        arrive(home, "上海", "上海 中国 SHA")
        home.findViewById<View>(R.id.search_btn).performClick()
        val toast = ArrayList<String>(); AppHost.collect(ShadowToast.getLatestToast().view!!, toast)
        assertEquals(listOf("请至少选择一个国际或中国港澳台城市"), toast)
        assertNull(AppHost.waitForNext(1000))
    }

    @Test
    fun aBookedOrderCostsTheFareTaxFeeAndInsuranceItemisedInItsDetailAndItsRulesShowLuggageRefundAndChangeTerms() {
        // This account belongs to two companies, so login shows a chooser; tapping a company row
        // completes login, and the lambda waits for the home it starts.
        val home = intlHome { tapText(lastDialog(Session.login("zhangsan", "123456").also { AppHost.idle(1500) }), "示例科技有限公司"); AppHost.waitForNext(8000) } // 张三, the form's traveller before any pick
        val list = search(home)
        HotelBookingTest.tap(list.findViewById(R.id.recycle_view), "HX101")
        val cabins = AppHost.launch(AppHost.waitForNext(2000)!!)
        // Reads the wrapper's private service field by reflection, so the service can be replaced
        // and later put back.
        val app = Retrofit.getRetrofit()!!; val field = BaseNetWorkerRetrofit::class.java.getDeclaredField("service").apply { isAccessible = true }; val real = field.get(app)
        val fee = CompletableSubject.create() // the form's service fee answers after its travellers
        // Every Service call is forwarded to the real service. Only getServicePrice's Observable
        // is held back, by delaySubscription, until fee completes. The a ?: arrayOf() covers
        // methods with no arguments, for which a Java Proxy receives null.
        field.set(app, Proxy.newProxyInstance(Service::class.java.classLoader, arrayOf(Service::class.java)) { _, m, a -> m.invoke(real, *(a ?: arrayOf())).let { if (m.name == "getServicePrice") (it as Observable<*>).delaySubscription(fee.toObservable<Any>()) else it } })
        cabins.findViewById<View>(R.id.btn).performClick()
        val reserve = AppHost.launch(AppHost.waitForNext(2000)!!) as InternationalFlightReserveActivity
        repeat(20) { AppHost.idle(100) }
        reserve.passengerAdapter!!.data.forEach { it.common_passenger_certificates!![0]._certification_type = "01" } // as if he had a passport
        HotelBookingTest.tap(reserve.findViewById(R.id.insurance_rv), "航空意外险")
        // Completing fee releases the held price request. The real service is restored right
        // after, so later screens call it directly.
        fee.onComplete(); field.set(app, real)
        repeat(10) { AppHost.idle(100) }
        // For each of 票价, 税费 and 服务费, named checks that the text after its last occurrence starts
        // with ¥. For example, [..., "服务费", "¥20.0"] passes. A missing name gives lastIndexOf −1,
        // so index 0, the first text, is checked instead.
        val named = { t: List<String> -> listOf("票价", "税费", "服务费").all { t.getOrNull(t.lastIndexOf(it) + 1)?.startsWith("¥") == true } } // each 明细 amount beside its name
        reserve.findViewById<View>(R.id.price_detail).performClick()
        AppHost.idle(300)
        AppHost.show(reserve).let { assertTrue(it.toString(), named(it) && it.containsAll(listOf("2170.0", "¥20.0", "航空意外险"))) } // 1800 + 320 tax + 20 fee + 30 insurance, its 明细 the fee and insurance
        reserve.findViewById<View>(R.id.dialog_close).performClick()
        reserve.findViewById<View>(R.id.next).performClick()
        AppHost.idle(300)
        // The order is sent only once the confirm dialog's positive button is tapped.
        reserve.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<View>(R.id.btn_positive).performClick()
        val pay = AppHost.launch(AppHost.waitForNext(3000)!!)
        repeat(20) { AppHost.idle(100) }
        AppHost.show(pay).let { assertTrue(it.toString(), it.any { t -> t.contains("2170") }) }
        // The order list is opened from the international home kept since the test began, not from
        // the pay screen.
        home.findViewById<View>(R.id.order_tv).performClick()
        val orders = AppHost.launch(AppHost.waitForNext(2000)!!)
        repeat(20) { AppHost.idle(100) }
        // The list shows the total with two decimals, unlike the form's 2170.0.
        AppHost.show(orders).let { assertTrue(it.toString(), it.contains("¥2170.00")) }
        HotelBookingTest.tap(orders.findViewById(R.id.recycle_view), "HX101")
        val detail = AppHost.launch(AppHost.waitForNext(2000)!!)
        repeat(20) { AppHost.idle(100) }
        AppHost.show(detail).let { assertTrue(it.toString(), it.any { t -> t.contains("2170") }) }
        // 明细 is found and tapped by its text anywhere in the detail window.
        HotelBookingTest.tap(detail.window.decorView, "明细")
        AppHost.idle(300)
        AppHost.show(detail).let { assertTrue(it.toString(), it.containsAll(listOf("¥1800.00", "¥320.00", "¥20.00", "航空意外险", "¥30.00")) && named(it)) } // its 明细: the ticket's fare, tax, fee and insurance
        detail.findViewById<View>(R.id.dialog_close).performClick()
        // The rules link sits in the first row of flight_rv, so it is looked up inside that child.
        detail.findViewById<RecyclerView>(R.id.flight_rv).getChildAt(0).findViewById<View>(R.id.change_refund).performClick()
        val rules = AppHost.follow(detail, 2000)!!
        assertEquals(InitPlaneRuleLuggageActivity::class.java, rules.javaClass)
        val texts = AppHost.show(rules)
        assertTrue(texts.toString(), texts.containsAll(listOf("每人托运2件，每件23KG", "起飞前收取300元退票费", "起飞前收取200元改期费")))
    }

    /** Signs in ([signIn]: lisi), opens the home screen and taps its pop-up advert, which leads to the international flight home. */
    private fun intlHome(signIn: () -> Unit = { Session.signIn() }): Activity {
        signIn()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), NewMainActivity::class.java)) as FragmentActivity
        AppHost.idle(2000)
        // all flattens the fragment tree, parents before their children, so the advert dialog is
        // found however deeply it is nested. single() fails unless exactly one is present.
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        all(main.supportFragmentManager.fragments).filterIsInstance<AdvertisingDialogFragment>().single().requireView().findViewById<View>(R.id.show_image).performClick()
        val home = AppHost.launch(AppHost.waitForNext(2000)!!)
        assertEquals(InternationalFlightHomeActivity::class.java, home.javaClass)
        return home
    }

    /** Picks 中国香港 as the arrival city on the home's city picker and searches; returns the list screen. */
    private fun search(home: Activity): Activity {
        arrive(home, "香港", "中国香港")
        home.findViewById<View>(R.id.search_btn).performClick()
        val list = AppHost.launch(AppHost.waitForNext(3000)!!)
        repeat(20) { AppHost.idle(100) }
        return list
    }

    /** Picks the arrival city on the home's city picker: types the query, taps the row showing the name. */
    private fun arrive(home: Activity, query: String, name: String) {
        home.findViewById<View>(R.id.arrive_city_tv).performClick()
        val pick = AppHost.waitForNext(3000)!!
        val picker = AppHost.launch(pick)
        picker.findViewById<EditText>(R.id.search_et).setText(query)
        repeat(10) { AppHost.idle(100) }
        val found = picker.findViewById<RecyclerView>(R.id.search_rv)
        // Laying the list out by hand at 1000×2000 gives its result rows bounds to tap.
        found.measure(0, 0); found.layout(0, 0, 1000, 2000)
        AppHost.show(picker)
        HotelBookingTest.tap(found, name)
        // The picker's result is handed to home by hand, under the same intent that started the
        // picker.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        AppHost.idle(300)
    }
}
