/*
 * Shows a web page in a WebView, with the URL and an optional toolbar title passed in as intent
 * extras. initView reads the extras, then setWebView checks the network, configures the WebView,
 * attaches a client and a JavaScript bridge, and loads the URL. The client shows a progress dialog
 * while pages load and turns cashier-success URLs into a jump to the matching order-detail screen
 * before closing. The back key walks page history first, and onDestroy detaches and destroys the
 * WebView.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.activity.internationalflight.InternationalFlightOrderDetailActivity
import ming.iatavip.nuanjie.activity.newcar.CarOrderDetailActivity
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity
import ming.iatavip.nuanjie.activity.train.TrainOrderDetailActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.NetworkUtils

import org.greenrobot.eventbus.EventBus

/**
 * 公共webview
 */
class CommonWebViewActivity : BaseActivity() {


    /**
     * Title from the "title" extra; when non-empty it wins over the page's own title in the
     * toolbar, otherwise the document title is shown after each load.
     */
    private var mTitle: String? = ""
    /**
     * Address from the "url" extra; when the extra is absent an empty string is loaded.
     */
    private var url: String? = ""

    override fun getContentResId(): Int {
        return R.layout.activity_common_webview_main_layout
    }

    override fun initToolBar() {
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)

        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url")
        }
        if (intent.hasExtra("title")) {
            mTitle = intent.getStringExtra("title")
        }
        // The suffixes are removed for display only; mTitle keeps them, because
        // shouldOverrideUrlLoading checks it for "-国际机票" to tell international flight orders from
        // domestic ones.
        if (!TextUtils.isEmpty(mTitle)) {
            mCommonToolbar.setCenterTitle(
                mTitle.orEmpty().replace("-国际机票", "").replace("-国际酒店", "")
            )
        }

        setWebView()
    }

    /**
     * Back first steps through the WebView's own history; only when there is nothing to go back to
     * does the default handling run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.findViewById<WebView>(R.id.web_view) != null && this.findViewById<WebView>(R.id.web_view).canGoBack()) {
                this.findViewById<WebView>(R.id.web_view)?.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setWebView() {
        // Without a network the error view is shown and nothing else is set up or loaded, so the
        // WebView stays blank.
        if (!NetworkUtils.isAvailable(mContext)) {
            showNetError()
            return
        }
        val webSettings = findViewById<WebView>(R.id.web_view)?.settings
        webSettings?.let {
            // Every load goes to the network, not the cache. JavaScript must stay enabled for the
            // "mobile" bridge added below to be callable.
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.setJavaScriptEnabled(true)
            it.setDomStorageEnabled(true)
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            it.useWideViewPort = true //将图片调整到适合webview的大小
            it.loadWithOverviewMode = true // 缩放至屏幕的大小

            //缩放操作
            it.setBuiltInZoomControls(true)
            it.setSupportZoom(true)
            it.setDefaultZoom(WebSettings.ZoomDensity.CLOSE)
            it.displayZoomControls = false
        }

        findViewById<WebView>(R.id.web_view).setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProDialog()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                dismissProDialog()
                val webTitle = view?.title
                // Only the flight suffix is stripped here, so a title passed with "-国际酒店" shows
                // that suffix once a page finishes.
                if (!TextUtils.isEmpty(mTitle)) {
                    mCommonToolbar.setCenterTitle(mTitle?.replace("-国际机票", ""))
                } else {
                    mCommonToolbar.setCenterTitle(webTitle)
                }

            }


            override fun shouldOverrideUrlLoading(
                view: WebView?, url: String?
            ): Boolean {
                var intent: Intent? = null
                LogUtil.e("over_url", url)
                // Any URL containing "CashierSuccess" ends this screen: the branches pick a detail
                // screen by path, and if none matches, intent stays null and nothing starts, yet
                // both this activity and CommonPayActivity are still finished.
                if (url != null && url.contains("CashierSuccess")) {
                    // International and domestic flights share one path, so the title decides;
                    // this branch must stay before the generic flight branch or international
                    // orders would open the domestic screen.
                    if (mTitle?.contains("-国际机票") == true && url.contains("/sdk_flight/#/CashierSuccess?order_no=")) {
                        //刷新底层activity
                        EventBus.getDefault().post("internation_plane_order_status_refresh")
                        intent = Intent(
                            mContext,
                            InternationalFlightOrderDetailActivity::class.java
                        )
                        // Splitting on the marker leaves the order number at index 1, e.g.
                        // "…/CashierSuccess?order_no=A123" gives ["…/CashierSuccess?", "A123"].
                        // This screen receives it under "hotel_order_id".
                        val orderIds: Array<out String> =
                            url.split("order_no=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        intent.putExtra("hotel_order_id", orderIds[1])
                    } else if (url.contains("/sdk_flight/#/CashierSuccess?order_no=")) {
                        //刷新底层activity
                        EventBus.getDefault().post("plane_order_status_refresh")
                        intent = Intent(mContext, PlaneOrderDetailActivity::class.java)
                        val orderIds: Array<out String> =
                            url.split("order_no=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        intent.putExtra("order_no", orderIds[1])
                    } else if (url.contains("/sdk_train/#/CashierSuccess?order_id=")) {
                        intent = Intent(mContext, TrainOrderDetailActivity::class.java)
                        val orderIds: Array<out String> =
                            url.split("order_id=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        intent.putExtra("order_no", orderIds[1])
                    } else if (url.contains("/sdk_hotel/#/CashierSuccess?order_id=")) {
                        intent = Intent(
                            mContext,
                            HotelOrderDetailsActivity::class.java
                        )
                        val hotelOrderIds: Array<out String> =
                            url.split("order_id=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        intent.putExtra("hotel_order_id", hotelOrderIds[1])
                    } else if (url.contains("/sdk_car/#/CashierSuccess?order_id=")) {
                        EventBus.getDefault().post("refresh_car_home")
                        intent = Intent(
                            mContext,
                            CarOrderDetailActivity::class.java
                        )
                        val hotelOrderIds: Array<out String> =
                            url.split("order_id=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        intent.putExtra("order_id", hotelOrderIds[1])
                    }
                    intent?.let { startActivity(it) }
                    MainApplication.finishActivity(CommonPayActivity::class.java)
                    finish()
                    // Returning true keeps the WebView from loading the success page itself.
                    return true
                } else if (url != null && (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp"))) {
                    return false
                }

                // Any other scheme goes to the system as ACTION_VIEW; if no app can open it the
                // exception is only logged, and true still keeps the WebView from loading it.
                val uri = Uri.parse(url)
                intent = Intent(
                    Intent.ACTION_VIEW, uri
                )
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    LogUtil.e("webviewActivity" + e.message)
                }
                return true
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
                // Pages with an invalid certificate are not loaded
                handler.cancel()
            }
        })
        // Registered before loadUrl so page scripts can reach the "mobile" object from the first
        // load.
        findViewById<WebView>(R.id.web_view)?.addJavascriptInterface(AndroidToJs(), "mobile")
        findViewById<WebView>(R.id.web_view)?.loadUrl(url ?: "")
    }

    override fun onDestroy() {
        // The WebView is taken out of its parent before destroy() so the layout no longer holds
        // it.
        if (findViewById<WebView>(R.id.web_view) != null) {
            val webView: WebView? = findViewById<WebView>(R.id.web_view)
            val parent: ViewParent? = webView?.getParent()
            (parent as ViewGroup).removeView(webView)

            webView?.removeAllViews()
            webView?.destroy()
        }
        super.onDestroy()
    }


    private inner class AndroidToJs {

        @JavascriptInterface
        fun closeView() {
            finish()
        }

    }

}
