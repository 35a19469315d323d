/*
 * Checks the information screens: about-us with its hotline, privacy page, account-closing notice
 * and push switch; the consent screen shown for one store channel; customer-service registration
 * at sign-in and logout; and an issued flight's e-voucher PDF. Each test runs against a fresh
 * local BackendServer and forgets stored accounts afterwards. Screens are followed through
 * AppHost, and web pages are checked by the last URL their WebView was given. The voucher test
 * downloads the file into the cache, waits for it, checks that it renders, and then checks what
 * the share button starts.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import cn.jpush.android.api.JPushInterface
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.mmkv.MMKV
import host.AppHost
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.activity.common.FlightPayTest
import ming.iatavip.nuanjie.activity.common.NewPDFActivity
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.activity.login.forgetAccounts
import ming.iatavip.nuanjie.activity.login.lastDialog
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.activity.plane.FlightBookingTest
import ming.iatavip.nuanjie.activity.plane.FlightOrderTest
import ming.iatavip.nuanjie.config.Global
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The information screens: about us, the store channel's consent, customer service sign-in, and an e-voucher PDF. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InfoScreensTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }

    @After fun stop() { server.stop(); forgetAccounts() }

    /** Signs lisi in and opens "about us" from the personal-centre tab. */
    private fun aboutUs(): FragmentActivity {
        // Sign-in alone starts the home screen, which is then taken as the next started activity.
        Session.login("lisi", "abc123")
        val home = AppHost.launch(AppHost.waitForNext(8000)!!) as NewMainActivity
        AppHost.idle(1500)
        home.findViewById<View>(R.id.home_rb4).performClick()
        AppHost.idle(1500)
        home.findViewById<View>(R.id.aboutTv).performClick()
        val about = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        // The class is checked so that a wrong target fails here and not at a later lookup.
        assertEquals(AboutUsActivity::class.java, about.javaClass)
        return about
    }

    /**
     * This returns the last URL the page's WebView was asked to load, as recorded by Robolectric's
     * shadow.
     */
    private fun loaded(web: android.app.Activity) = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun aboutUsShowsTheHotlineOpensThePrivacyPolicyAndExplainsClosingTheAccount() {
        val about = aboutUs()
        // The hotline number must appear among the texts shown on the about screen.
        assertTrue(AppHost.show(about).contains(Global.Common.SERVICE_TEL_PHONE))
        about.findViewById<View>(R.id.agreement).performClick()
        val web = AppHost.launch(AppHost.waitForNext(1000)!!)
        assertEquals(CommonWebViewActivity::class.java, web.javaClass)
        assertEquals(Global.Common.baseHostUrl + "privacy/", loaded(web))
        // The close-account button shows a dialog explaining the steps, and the test checks it
        // names the hotline.
        about.findViewById<View>(R.id.logout).performClick()
        AppHost.idle(300)
        val texts = ArrayList<String>().also { AppHost.collect(lastDialog(about), it) }
        assertTrue(texts.toString(), texts.contains("注销账号提示") && texts.any { it.contains("客服电话：" + Global.Common.SERVICE_TEL_PHONE) })
    }

    @Test
    fun pushIsStoppedOnlyAfterTheUserConfirms() {
        val about = aboutUs()
        val switch = about.findViewById<ImageView>(R.id.j_push_set_status)
        switch.performClick(); AppHost.idle(300)
        // Cancelling must leave push running, so the first isPushStopped check is false.
        tapText(lastDialog(about), "取消关闭")
        assertFalse(JPushInterface.isPushStopped(about))
        switch.performClick(); AppHost.idle(300)
        tapText(lastDialog(about), "确认关闭")
        assertTrue(JPushInterface.isPushStopped(about))
        // After confirming, the switch's image must be the closed icon, checked by the resource it
        // was created from.
        assertEquals(R.mipmap.icon_switch_close, shadowOf(switch.drawable).createdFromResId)
        switch.performClick() // turning it back on asks nothing
        assertFalse(JPushInterface.isPushStopped(about))
    }

    @Test
    fun huaweiChannelAsksForConsentOnceBeforeGoingOn() {
        val apk = File.createTempFile("app", ".apk") // the store writes its channel into the installed package
        // The channel is marked by the entry's presence alone, so the entry is written with no
        // content.
        ZipOutputStream(FileOutputStream(apk)).use { it.putNextEntry(ZipEntry("META-INF/channel_huawei")); it.closeEntry() }
        // The app is pointed at the fake package, so reading the channel finds the entry written
        // above.
        MainApplication.mApplicationContext.applicationInfo.sourceDir = apk.path
        val kv = MMKV.mmkvWithID("config")!!
        // Consent is marked as still needed and first launch as done, so the launcher goes
        // straight to the consent screen.
        kv.encode("huaweiAgree", true); kv.encode("isFirst", false)
        val agree = AppHost.follow(AppHost.launch(AppHost.launcherIntent()), 2000)!!
        assertEquals(HuaWeiAgreeActivity::class.java, agree.javaClass)
        val text = agree.findViewById<TextView>(R.id.agree)
        // The span is looked up at the first character of the policy title inside the consent
        // text, and single fails unless exactly one clickable span covers it.
        val at = text.text.indexOf("《隐私政策》")
        (text.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(text)
        val web = AppHost.launch(AppHost.waitForNext(1000)!!)
        assertTrue(AppHost.show(web).contains("隐私政策"))
        assertEquals(Global.Common.baseHostUrl + "privacy/", loaded(web))
        agree.findViewById<View>(R.id.btn_positive).performClick()
        // Agreeing must go on to the password login screen.
        assertEquals(LoginPwdActivity::class.java.name, AppHost.waitForNext(1000)?.component?.className)
        // Agreeing must clear the stored consent flag; the default of true would be read if the
        // flag were missing.
        assertFalse(kv.decodeBool("huaweiAgree", true))
        // A second launch must not show the consent screen again.
        val next = AppHost.follow(AppHost.launch(AppHost.launcherIntent()), 8000)
        assertNotEquals(HuaWeiAgreeActivity::class.java, next?.javaClass)
    }

    @Test
    fun signingInRegistersTheMemberWithCustomerServiceAndLoggingOutForgetsThem() {
        Session.signIn()
        // Signing in must register the member with the customer-service SDK, and logging out must
        // clear it, which the null check after logOut proves.
        val user = Unicorn.getUserInfo()!!
        assertEquals("1002", user.userId)
        assertTrue(user.data, user.data.contains("李四-示例科技有限公司") && user.data.contains("13800000002"))
        MainApplication.logOut()
        assertNull(Unicorn.getUserInfo())
    }

    @Test
    fun anIssuedFlightsElectronicVoucherIsDownloadedAndShown() {
        // a phone starts the manifest's content providers with the app; the download library takes its context from its own
        MainApplication.mApplicationContext.contentResolver.acquireContentProviderClient("ming.iatavip.nuanjie.com.liulishuo.okdownload")!!.close()
        // A flight is booked and paid by monthly settlement, so an issued order exists whose
        // voucher can be fetched.
        FlightPayTest.monthPay(FlightBookingTest.book() as FragmentActivity)
        // The second element of the returned pair is the order's detail screen.
        val detail = FlightOrderTest.openFromList().second
        Thread.sleep(1100) // the button ignores taps within a second of the last one
        detail.findViewById<View>(R.id.ele_tv).performClick()
        val pdf = AppHost.follow(detail, 2000)!!
        assertEquals(NewPDFActivity::class.java, pdf.javaClass)
        // The cache folder is listed afresh on each call. The lambda gives null while no non-empty
        // voucher file exists, and also when more than one matches.
        val file = { pdf.cacheDir.listFiles()!!.singleOrNull { it.name.startsWith("electronic_voucher_") && it.length() > 0 } }
        // The check is repeated up to 50 times with 100 ms idles, so the download gets about five
        // seconds to write the file.
        repeat(50) { if (file() == null) AppHost.idle(100) }
        AppHost.settle(1000) // the download's end reaches the screen on the main thread
        // A real PDF starts with %PDF, which rules out an error page saved under the voucher name.
        assertTrue(file()!!.readText().startsWith("%PDF"))
        assertTrue(AppHost.show(pdf).contains("电子预订单"))
        // The first page's bitmap is read from the image view inside the PDF view's first child.
        val page = ((pdf.findViewById<ViewGroup>(R.id.pdfView).getChildAt(0) as ViewGroup).getChildAt(0) as ImageView).drawable as BitmapDrawable
        // At least one non-white pixel shows the page was actually drawn and not left blank.
        assertTrue(IntArray(page.bitmap.width * page.bitmap.height).also { page.bitmap.getPixels(it, 0, page.bitmap.width, 0, 0, page.bitmap.width, page.bitmap.height) }.any { it != Color.WHITE })
        val wechat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI") // a phone with WeChat
        shadowOf(pdf.packageManager).addActivityIfNotPresent(wechat)
        // A send filter for application/pdf lets that activity be resolved as a share target for
        // the voucher.
        shadowOf(pdf.packageManager).addIntentFilterForActivity(wechat, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") })
        pdf.findViewById<View>(R.id.head_right_iv).performClick()
        val share = shadowOf(pdf).nextStartedActivity
        assertEquals("com.tencent.mm", share.`package`)
        // The shared stream must be the FileProvider's cache URI for the same downloaded file.
        assertEquals(Uri.parse("content://ming.iatavip.nuanjie.fileprovider/cache/" + file()!!.name), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
