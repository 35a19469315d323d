/*
 * Shows a web page in a WebView and connects it to native features in two ways. Link clicks pass
 * through the WebViewClient, which sends phone, SMS, payment-app, WeChat and other-host links to
 * outside apps. Page script calls the inner JsObject, exposed as "mobile", to open screens, start
 * payment, change the title, copy text or read location and device data. A continuous location
 * client starts in initView and writes the longitude and latitude fields that getCurrentLocation
 * reads. File inputs go from onShowFileChooser to openImageChooserActivity and back through
 * onActivityResult, and the "refresh_car_home" bus event reloads the stored url.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.newcar.CarOrderDetailActivity
import ming.iatavip.nuanjie.activity.newcar.UseCarOrderListActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.AliPayUtil
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@BindEventBus
class CommonWebViewAndJSActivity : BaseActivity() {

    /**
     * Both stay empty strings until the first successful fix reaches mLocationListener;
     * getCurrentLocation reads them from the JavaScript bridge thread.
     */
    var longitude: String = ""
    var latitude: String = ""

    override fun getContentResId(): Int {
        return R.layout.activity_home_car_layout
    }

    override fun initToolBar() {
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    /**
     * Created in getLocation and stopped in onDestroy; it stays null if the client constructor
     * threw inside getLocation.
     */
    var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Location starts before the extras are read, so a fix may already exist when the page first
     * asks for it. The toolbar is shown only when a non-empty title extra arrived, or when
     * isShowTitle is true. With no title and isShowTitle true, the bar is visible but
     * setCenterTitle is never called.
     */
    override fun initView() {
        getLocation()
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url")
        }
        if (intent.hasExtra("title")) {
            mTitle = intent.getStringExtra("title")
        }
        if (intent?.hasExtra("isShowDialog") == true) {
            isShowDialog = intent.getBooleanExtra("isShowDialog", true)
        }
        if (intent.hasExtra("isShowTitle")) {
            isShowTitle = intent.getBooleanExtra("isShowTitle", false)
        }
        if (!TextUtils.isEmpty(mTitle)) {
            mCommonToolbar.visibility = View.VISIBLE
            mCommonToolbar.setCenterTitle(mTitle ?: "")
        } else {
            mCommonToolbar.visibility = View.GONE
        }
        if (isShowTitle){
            mCommonToolbar.visibility = View.VISIBLE
        }
        // A missing url extra leaves url as "" or null, and in either case an empty string is
        // loaded.
        findViewById<WebView>(R.id.web_view).loadUrl(url ?: "")
        findViewById<WebView>(R.id.web_view).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.web_view).settings.allowFileAccess = true
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(R.id.web_view).settings.useWideViewPort = true
        findViewById<WebView>(R.id.web_view).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.web_view).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        findViewById<WebView>(R.id.web_view).settings.blockNetworkImage = false
        // Page script reaches the JsObject methods as window.mobile. WebView runs these methods on
        // a background thread, not the UI thread, so any method that changes views has to post to
        // the UI thread.
        findViewById<WebView>(R.id.web_view).addJavascriptInterface(JsObject(), "mobile")
        findViewById<WebView>(R.id.web_view).webChromeClient = webViewChromeClient
        // Both overloads route urls the same way: the deprecated one for older API levels and the
        // request-based one for newer ones. Returning true stops the WebView from loading the url
        // itself.
        findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {
            @Deprecated("")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Starts as true so every branch except the last one consumes the url.
                var flag = true
                // This uses contains, not startsWith, so any url holding "tel:" counts as a call.
                // The number is the url with every "tel:" removed, so "tel:12345" becomes "12345".
                if (url?.contains("tel:") == true) {
                    AppUtil.callPhone(this@CommonWebViewAndJSActivity, url.replace("tel:", ""))
                } else if (url?.contains("sms:") == true) {
                    AppUtil.sendSMS(this@CommonWebViewAndJSActivity, url)
                } else if ((url?.startsWith("alipays") == true) || (url?.startsWith("alipay") == true)) {
                    try {
                        val aliPayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(aliPayIntent)
                    } catch (e: Exception) {
                        CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装") {
                                    val alipayIntentUrl = Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com"))
                                    startActivity(alipayIntentUrl)
                                }.setNegativeButton(getString(R.string.cancel)) {

                                }.build().show(supportFragmentManager, "")
                    }
                } else if (url?.startsWith("weixin") == true) {
                    try {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(browserIntent)
                    } catch (e: Exception) {
                        ToastUtil.showShort("未安装微信")
                        e.printStackTrace()
                    }
                } else if (url?.startsWith("http") == true && Uri.parse(url).host != Uri.parse(this@CommonWebViewAndJSActivity.url ?: "").host) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    // The base WebViewClient returns false here, so the WebView loads the url
                    // itself.
                    flag = super.shouldOverrideUrlLoading(view, url)
                }
                return flag
            }

            // The request url is turned into a string, then follows the same routing as the
            // deprecated overload above.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                var flag = true
                if (url?.contains("tel:") == true) {
                    AppUtil.callPhone(this@CommonWebViewAndJSActivity, url.replace("tel:", ""))
                } else if (url?.contains("sms:") == true) {
                    AppUtil.sendSMS(this@CommonWebViewAndJSActivity, url)
                } else if ((url?.startsWith("alipays") == true) || (url?.startsWith("alipay") == true)) {
                    try {
                        val aliPayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(aliPayIntent)
                    } catch (e: Exception) {
                        CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装") {
                                    val alipayIntentUrl = Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com"))
                                    startActivity(alipayIntentUrl)
                                }.setNegativeButton(getString(R.string.cancel)) {

                                }.build().show(supportFragmentManager, "")
                    }
                } else if (url?.startsWith("weixin") == true) {
                    try {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(browserIntent)
                    } catch (e: Exception) {
                        ToastUtil.showShort("未安装微信")
                        e.printStackTrace()
                    }
                } else if (url?.startsWith("http") == true && Uri.parse(url).host != Uri.parse(this@CommonWebViewAndJSActivity.url ?: "").host) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    flag = super.shouldOverrideUrlLoading(view, request)
                }
                return flag
            }

            // A progress dialog is shown on every page start while isShowDialog is true, and
            // onPageFinished dismisses it.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (isShowDialog) {
                    showProDialog()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProDialog()
            }


        }
        // The back arrow goes through onBackPressed, so it steps back through web history before
        // closing the screen.
        mCommonToolbar.setLeftOnClickListener { onBackPressed() }
    }

    /**
     * Only the fields are updated and the WebView is not reloaded. A new url takes effect on the
     * next "refresh_car_home" event, and it becomes the base for the host check in link routing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.hasExtra("url") == true) {
            url = intent.getStringExtra("url") ?: ""
        }
        if (intent?.hasExtra("title") == true) {
            mTitle = intent.getStringExtra("title")
        }
        if (intent?.hasExtra("isShowDialog") == true) {
            isShowDialog = intent.getBooleanExtra("isShowDialog", true)
        }
    }

    /**
     * Holds the file-input callback that is waiting for an answer. It is given results or null
     * once, then cleared, so a later file chooser starts fresh.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    private val webViewChromeClient = object : WebChromeClient() {

        // Returning true tells the WebView that the app will answer filePathCallback later.
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            uploadMessageAboveL = filePathCallback
            openImageChooserActivity()
            return true
        }
    }

    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    companion object {
        const val FILE_CHOOSER_RESULT_CODE = 100
    }

    /**
     * Holds the page loaded at start-up and on refresh, and also gives the host that decides which
     * links stay inside the WebView.
     */
    var url: String? = ""
    private var mTitle: String? = ""
    private var isShowDialog = true
    private var isShowTitle = false

    /**
     * Receives every String posted on the bus, on the main thread, and acts only on
     * "refresh_car_home". Its String parameter keeps it apart from Activity.getString(Int), which
     * the dialog code calls with R.string.cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "refresh_car_home") {
            findViewById<WebView>(R.id.web_view)?.loadUrl(url ?: "")
            findViewById<WebView>(R.id.web_view)?.reload()
        }

    }

    /**
     * Every public method here can be called from page script through the "mobile" name.
     */
    inner class JsObject {
        @JavascriptInterface
        fun pushWindow(data: String) {
            val json = JSONObject(data)
            if (json.optString("url").startsWith("alipays") || json.optString("url").startsWith("alipay")) {
                try {
                    val aliPayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("url")))
                    startActivity(aliPayIntent)
                } catch (e: Exception) {
                    CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装") {
                                val alipayIntentUrl = Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com"))
                                startActivity(alipayIntentUrl)
                            }.setNegativeButton(getString(R.string.cancel)) {

                            }.build().show(supportFragmentManager, "")
                }
                return
            }
            startActivity(Intent(mContext, CommonWebViewAndJSActivity::class.java).putExtra("url", json.optString("url")).putExtra("isShowTitle", true))

        }

        @JavascriptInterface
        fun tradePay(data: String) {
            val json = JSONObject(data)
            try {
                AliPayUtil.commonPayCarV2(mContext as Activity, "auto_and_didi_pay_type", json.optString("orderStr"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun setTitle(data: String) {
            val json = JSONObject(data)
            runOnUiThread { mCommonToolbar.setCenterTitle(json.optString("title")) }
        }

        @JavascriptInterface
        fun setClipboard(data: String) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?//得到剪贴板管理器
            val mClipData = ClipData.newPlainText("Label", data)
            clipboard!!.setPrimaryClip(mClipData)
        }

        @JavascriptInterface
        fun popWindow() {
            finish()
        }

        @JavascriptInterface
        fun getCurrentLocation(): String {
            val jsonObj = JSONObject()
            jsonObj.put("error", "")
            jsonObj.put("longitude", longitude)
            jsonObj.put("latitude", latitude)
            return jsonObj.toString()
        }

        @JavascriptInterface
        fun getDeviceId(): String {
            return AppUtil.getUUID() ?: ""
        }

        @JavascriptInterface
        fun clickCarOrder() {
            startActivity(Intent(this@CommonWebViewAndJSActivity, UseCarOrderListActivity::class.java))
        }

        @JavascriptInterface
        fun pushCarOrderDetail(data: String) {
            Log.e("data", data)
            val json = JSONObject(data)
            try {
                startActivity(Intent(this@CommonWebViewAndJSActivity, CarOrderDetailActivity::class.java).putExtra("order_id", json.optString("order_id")))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun goCarPay(data: String) {
            val json = JSONObject(data)
            try {
                startActivity(
                    Intent(this@CommonWebViewAndJSActivity, CommonPayActivity::class.java).putExtra(
                        "order_id",
                        json.optString("order_id")
                    ).putExtra("order_type", "car_pay_type")
                )
                this@CommonWebViewAndJSActivity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun getSystemInfo(): String {
            val jsonObj = JSONObject()
            jsonObj.put("model", AppUtil.getSystemModel())
            jsonObj.put("version", AppUtil.getVersionName())
            jsonObj.put("brand", AppUtil.getDeviceBrand())
            jsonObj.put("system", AppUtil.getSystemVersion())
            jsonObj.put("deviceId", AppUtil.getUUID())
            return jsonObj.toString()
        }
    }

    /**
     * A result for the chooser request is handed to onActivityResultAboveL. A result for any other
     * request, while a file callback is still waiting, answers it with null so the page's file
     * input can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessageAboveL) {
                return
            }
            onActivityResultAboveL(requestCode, resultCode, intent)
        } else if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
    }

    /**
     * On RESULT_OK with data, each clipData item is added first and then the single dataString
     * uri. On cancel or null data, an empty, non-null array is sent, which the page sees as no
     * file chosen. The callback is cleared afterwards so it is never answered twice.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return
        var results: MutableList<Uri> = mutableListOf()
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        results.add(clipData.getItemAt(i).uri)
                    }
                }
                if (dataString != null)
                    results.add(Uri.parse(dataString))
            }
        }
        uploadMessageAboveL!!.onReceiveValue(results.toTypedArray())
        uploadMessageAboveL = null
    }

    /**
     * A null location or a non-zero errorCode leaves longitude and latitude holding the last good
     * values.
     */
    private var mLocationListener =
            AMapLocationListener { location ->
                if (null == location) {
                    return@AMapLocationListener
                }
                //errCode等于0代表定位成功，其他的为定位错误

                if (location.errorCode != 0) {
                    //定位错误
                    return@AMapLocationListener
                } else {//定位成功

                    longitude = location.longitude.toString()
                    latitude = location.latitude.toString()


                }
            }


    /**
     * Requests a high-accuracy fix every 2000 ms, continuing until onDestroy stops it. Any
     * exception during setup is only printed, so the coordinates stay empty.
     */
    private fun getLocation() {
        try {
            mLocationClient = AMapLocationClient(applicationContext)
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为高精度模式
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置发送定位请求的时间间隔
            mLocationOption!!.interval = 2000
            //持续定位，不只定位一次
            mLocationOption!!.isOnceLocation = false
            mLocationOption!!.isOnceLocationLatest = false
            //将定位参数设置给定位客户端
            mLocationClient!!.setLocationOption(mLocationOption)
            //设置定位监听
            mLocationClient!!.setLocationListener(mLocationListener)
            //启动定位
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
    }

    /**
     * The page titled "商城" closes at once without using web history. Other pages go back through
     * web history first, and only when none remains is "refresh_user_car_status" posted and the
     * screen closed.
     */
    override fun onBackPressed() {
        if ("商城" == mTitle ?: "") {
            super.onBackPressed()
        } else if (findViewById<WebView>(R.id.web_view).canGoBack()) {
            findViewById<WebView>(R.id.web_view).goBack()
        } else {
            try {
                EventBus.getDefault().post("refresh_user_car_status")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            super.onBackPressed()
        }
    }
}
