/*
 * Opens the web-view screen with the booking notice page. The Intent extras are written by an
 * extension lambda, which is then applied to a fresh Intent for CommonWebViewActivity.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent

import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.config.Global

internal class OpenNoticeWebAction(private val activity: PlaneTranListActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(fun Intent.() {
            // The page address is the shared base host followed by a fixed path.
            putExtra("url", Global.Common.baseHostUrl + "sdk_flight/#/staticH5yxf")
            putExtra("title", "《春秋“优选飞”预订须知》")
        }.run {
            Intent(activity, CommonWebViewActivity::class.java).apply(this)
        })
    }
}
