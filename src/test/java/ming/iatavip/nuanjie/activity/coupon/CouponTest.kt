package ming.iatavip.nuanjie.activity.coupon

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.fragment.discountcoupon.GetDiscountCouponFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The company coupon offered on the home screen is claimed and then listed among the member's unused coupons. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CouponTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() = server.stop()


    @Test
    fun claimTheOfferedCouponAndSeeItListed() {
        Session.login("lisi", "abc123")
        val home = AppHost.launch(AppHost.waitForNext(8000)!!) as FragmentActivity
        AppHost.settle(1500)
        val offer = home.supportFragmentManager.fragments.filterIsInstance<GetDiscountCouponFragment>().single()
        offer.requireView().findViewById<View>(R.id.confirm).performClick()
        AppHost.settle(1500)
        val result = home.supportFragmentManager.findFragmentByTag("coupon_succeed") as DialogFragment
        val texts = ArrayList<String>()
        AppHost.collect(result.requireView(), texts)
        assertTrue(texts.toString(), texts.contains("领取成功"))
        val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), CouponListActivity::class.java))
        AppHost.settle(1500)
        AppHost.show(list)
        val rows = (list as FragmentActivity).supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.recycle_view)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); rows.layout(0, 0, 1000, 4000) // every coupon a row
        val shown = ArrayList<String>().also { AppHost.collect(rows, it) }
        assertTrue(shown.toString(), shown.contains("企业专享酒店券") && shown.contains("酒店满500减50"))
    }
}
