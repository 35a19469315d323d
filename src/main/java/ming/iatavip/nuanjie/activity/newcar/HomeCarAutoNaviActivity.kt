/*
 * Hosts a ride-booking web page in a WebView and links it to native phone, SMS, payment, location
 * and clipboard features. initView attaches the presenter, starts continuous location updates,
 * sets up the WebView and its URL routing, reads the intent extras, and only then requests data
 * for the chosen type. The contract callbacks showToken and showError finish that request: the
 * first loads the page URL and the second closes the screen. Location callbacks keep longitude and
 * latitude current, and the JS bridge hands them to the page on demand. authData is filled only
 * for non-public types and is read back through getAuthData.
 */
package ming.iatavip.nuanjie.activity.newcar

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.jaeger.library.StatusBarUtil

import kotlinx.android.synthetic.main.activity_home_car_layout.*

import org.json.JSONObject

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewAndJSActivity
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.car.CarTravelerMemberInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AliPayUtil
import ming.iatavip.nuanjie.utils.AppUtil

class HomeCarAutoNaviActivity : BaseMvpActivity<HomeCarAutoNaviContract.View, HomeCarAutoNaviPresenter>(), HomeCarAutoNaviContract.View {
    /**
     * Created in getPosition and stopped in onDestroy; it stays null if setup throws before
     * construction.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    private var mPresenter: HomeCarAutoNaviPresenter? = null
    /**
     * Both stay empty strings until the first fix succeeds, so getCurrentLocation can hand the
     * page empty coordinates.
     */
    var longitude = ""
    var latitude = ""
    var authData = ""
    /**
     * Picks both the presenter request in getUseCarData and the URL built in showToken. A value
     * other than "public" or "person" makes getUseCarData send no request.
     */
    var type: String = "public"
    private var mExamineId: String = ""
    private var travelerMemberPhone: String = ""
    private var travelerMemberInfoList: ArrayList<CarTravelerMemberInfo> = arrayListOf()

    /**
     * Skips null results and any non-zero errorCode, so the last good fix is kept. With the 2000
     * ms interval, a working client refreshes these fields about every two seconds.
     */
    private var mLocationListener = AMapLocationListener {
        if (it == null)
            return@AMapLocationListener
        if (it.errorCode == 0) {
            longitude = it.longitude.toString()
            latitude = it.latitude.toString()
        }
    }

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("悦行差旅")
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        mPresenter = HomeCarAutoNaviPresenter()
        // Must be attached before getUseCarData at the end of initView, or the presenter has no
        // view to report back to.
        mPresenter?.attachView(this)
        mCommonToolbar.setLeftOnClickListener {
            onBackPressed()
        }
        // Started before the page loads so coordinates have a chance to exist by the time scripts
        // ask for them.
        getPosition()
        web_view.settings.domStorageEnabled = true
        web_view.settings.allowFileAccess = true
        web_view.settings.javaScriptEnabled = true
        web_view.settings.javaScriptCanOpenWindowsAutomatically = true
        web_view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        web_view.settings.blockNetworkImage = false
        // Exposes JsObject to page scripts under the name "mobile"; every @JavascriptInterface
        // method below can be called from the page.
        web_view.addJavascriptInterface(JsObject(), "mobile")
        web_view.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Shown on every page start, including redirects, and dismissed in onPageFinished;
                // this also clears the dialog opened by getUseCarData once the token page has
                // loaded.
                showProDialog()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProDialog()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()

                if (url?.contains("tel:") == true) {
                    // Only the scheme is removed, so "tel:123" dials "123".
                    AppUtil.callPhone(this@HomeCarAutoNaviActivity, url.replace("tel:", ""))
                } else if (url?.contains("sms:") == true) {
                    //短信
                    AppUtil.sendSMS(this@HomeCarAutoNaviActivity, url)
                } else if (url != null && (url.startsWith("alipays") || url.startsWith("alipay"))) {
                    // Payment errors are only logged, so a bad payment link leaves the page in
                    // place without crashing the activity.
                    try {
                        AliPayUtil.commonPayCarV2(mContext as Activity, "auto_and_didi_pay_type", url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (url != null && url.startsWith("http") && Uri.parse(url).host != Uri.parse(Global.Common.useCarUrl).host) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                return true
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return when {
                    url?.contains("tel:") == true -> {
                        AppUtil.callPhone(this@HomeCarAutoNaviActivity, url.replace("tel:", ""))
                        true
                    }
                    url?.contains("sms:") == true -> {
                        //短信
                        AppUtil.sendSMS(this@HomeCarAutoNaviActivity, url)
                        true
                    }
                    url != null && (url.startsWith("alipays") || url.startsWith("alipay")) -> {
                        try {
                            AliPayUtil.commonPayCarV2(mContext as Activity, "auto_and_didi_pay_type", url)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        true
                    }
                    url != null && url.startsWith("http") && Uri.parse(url).host != Uri.parse(Global.Common.useCarUrl).host -> {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        true
                    }
                    else -> {
                        // A bare return inside the when exits the whole method with the default
                        // result.
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }
        }
        // Each extra overrides its default only when present; a present but null value maps back
        // to the same default.
        if (intent.hasExtra("car_type")) {
            type = intent.getStringExtra("car_type") ?: "public"
        }
        if (intent.hasExtra("apply_detail_id")) {
            mExamineId = intent.getStringExtra("apply_detail_id") ?: ""
        }
        if (intent.hasExtra("travelerMemberPhone")) {
            travelerMemberPhone = intent.getStringExtra("travelerMemberPhone") ?: ""

        }
        if (intent.hasExtra("travelerMemberInfoList")) {
            travelerMemberInfoList = intent.getParcelableArrayListExtra<CarTravelerMemberInfo>("travelerMemberInfoList") ?: arrayListOf()
        }
        // Has to run after the extras are read, because it uses type, travelerMemberPhone,
        // mExamineId and travelerMemberInfoList.
        getUseCarData()
    }

    private fun getPosition() {
        // If any setup step throws, the trace is logged and the screen carries on with empty
        // coordinates.
        try {
            mLocationClient = AMapLocationClient(applicationContext)
            mLocationOption = AMapLocationClientOption();
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationOption!!.interval = 2000
            // Continuous mode: updates repeat at the 2000 ms interval instead of stopping after
            // one fix.
            mLocationOption!!.isOnceLocation = false
            mLocationOption!!.isOnceLocationLatest = false
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient!!.setLocationListener(mLocationListener)
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the updates begun in getPosition so the listener no longer writes to this finished
        // activity.
        mLocationClient?.stopLocation()
    }

    private fun getUseCarData() {
        // The dialog is cleared by onPageFinished after showToken loads a page; showError instead
        // finishes the activity.
        showProDialog()
        if (type == "public") {
            mPresenter?.getBusinessCarData(UserManager.getUserId(), travelerMemberPhone ?: "", mExamineId, travelerMemberInfoList ?: arrayListOf())
        } else if (type == "person") {
            mPresenter?.getPersonalCarData(UserManager.getUserId())
        }
    }

    override fun onBackPressed() {
        // Steps back through the page history first and leaves the activity only when there is
        // none; popWindow reuses this.
        if (web_view.canGoBack()) {
            web_view.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun showToken(tokenAndAuthData: String) {
        if (type == "public") {
            web_view.loadUrl(Global.Common.useCarUrl + "cfsl?token=" + tokenAndAuthData)
        } else {
            authData = tokenAndAuthData
            web_view.loadUrl(Global.Common.useCarUrl + "cfslcars#/")
        }

    }

    override fun showError() {
        finish()
    }

    override fun getContentResId(): Int {
        return R.layout.activity_home_car_layout
    }

    @Suppress("UNUSED")
    inner class JsObject {
        @JavascriptInterface
        fun setTitle(data: String) {
        }

        @JavascriptInterface
        fun getSystemInfo(): String {
            // Returns one JSON string with the keys model, version, brand, system and deviceId.
            val result = JSONObject()
            result.put("model", AppUtil.getSystemModel())
            result.put("version", AppUtil.getVersionName())
            result.put("brand", AppUtil.getDeviceBrand())
            result.put("system", AppUtil.getSystemVersion())
            result.put("deviceId", AppUtil.getUUID())
            return result.toString()
        }

        @JavascriptInterface
        fun getDeviceId(): String {
            // A null UUID is returned to the page as an empty string.
            return AppUtil.getUUID() ?: ""
        }

        @JavascriptInterface
        fun getCurrentLocation(): String {
            val result = JSONObject()
            // The error key is always empty, even before any fix has arrived.
            result.put("error", "")
            result.put("longitude", longitude)
            result.put("latitude", latitude)
            return result.toString()
        }

        @JavascriptInterface
        fun tradePay(data: String) {
            // data must be a JSON object with an "orderStr" field. It is parsed before the try, so
            // only failures in the payment call are caught.
            val result = JSONObject(data)
            try {
                AliPayUtil.commonPayCarV2(mContext as Activity, "auto_and_didi_pay_type", result.optString("orderStr"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        @JavascriptInterface
        fun pushWindow(data: String) {
            val result = JSONObject(data)
            // Alipay links go straight to the app. If no activity can take the intent,
            // startActivity throws and the dialog offers to install instead.
            if (result.optString("url").startsWith("alipays") || result.optString("url").startsWith("alipay")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result.optString("url"))))
                } catch (e: Exception) {
                    CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装") {
                                // Opens the Alipay download page in whatever app handles the link.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com")))
                            }
                            .setNegativeButton(this@HomeCarAutoNaviActivity.getString(R.string.cancel)) {

                            }
                            .build()
                            .show(supportFragmentManager, "")
                }
            } else {
                // Any other URL opens in the app's own web activity with its title bar shown.
                startActivity(Intent(mContext as Context, CommonWebViewAndJSActivity::class.java)
                        .putExtra("url", result.optString("url"))
                        .putExtra("isShowTitle", true)
                )
            }
        }

        @JavascriptInterface
        fun setClipboard(data: String) {
            val clip = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the raw string passed by the page as plain text.
            val clipData = ClipData.newPlainText("Label", data)
            clip.setPrimaryClip(clipData)
        }

        @JavascriptInterface
        fun popWindow() {
            // Posted to the UI thread because WebView navigation and activity finishing must not
            // run on the bridge thread.
            runOnUiThread { onBackPressed() }
        }


        @JavascriptInterface
        fun getAuthData(): String {
            // Returns {"authData": "..."}; for the public type the value stays empty because
            // showToken never sets it.
            val result = JSONObject()
            result.put("authData", authData)
            return result.toString()
        }
    }
}
