/*
 * The activity's progress dialog is shown at each page start and dismissed at each page finish.
 * Both URL-override overloads always return true, so the WebView never handles a navigation by
 * itself; every URL is either handed to startAlipayActivity or reloaded through loadUrl.
 */
package ming.iatavip.nuanjie.activity.common

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import ming.iatavip.nuanjie.R

/**
 * WebView client for the YeePay H5 checkout; hands Alipay app links to the activity
 * and loads every other URL in the page's own WebView.
 */
class YBPayWebViewClient(private val activity: CommonPayActivity): WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.showProDialog()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.dismissProDialog()
    }

    /**
     * The platform calls this String overload on older API levels and the WebResourceRequest
     * overload on API 24 and up; both must keep the same routing.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        // The first branch needs the exact substring "platformapi/startapp". The second also
        // catches URLs that contain both words apart, for example with another path segment
        // between them, but only above API 23; on lower levels such URLs fall through to loadUrl.
        if (url != null && url.contains("platformapi/startapp")) {
            activity.startAlipayActivity(url)
        } else if (Build.VERSION.SDK_INT > 23 && url != null && url.contains("platformapi") && url.contains("startapp")) {
            activity.startAlipayActivity(url)
            return true
        } else {
            // The page is looked up by id rather than through the view parameter, and a null url
            // is loaded as an empty string.
            activity.findViewById<WebView>(R.id.web_view).loadUrl(url ?: "")
        }
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URI gives an empty string, which matches neither branch and is passed
        // to loadUrl.
        val url: String = request?.url?.toString() ?: ""
        if (url.contains("platformapi/startapp")) {
            activity.startAlipayActivity(url)
        } else if (Build.VERSION.SDK_INT > 23 && url.contains("platformapi") && url.contains("startapp")) {
            activity.startAlipayActivity(url)
            return true
        } else {
            activity.findViewById<WebView>(R.id.web_view).loadUrl(url)
        }
        return true
    }
}
