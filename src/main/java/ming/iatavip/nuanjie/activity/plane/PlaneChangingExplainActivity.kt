/*
 * Shows a transparent explanation screen whose text ends with the customer service phone number,
 * which is also passed to setSignText. Tapping the text dials that number. Tapping the outside
 * area or the close icon finishes the activity.
 */
package ming.iatavip.nuanjie.activity.plane

import android.view.View
import android.widget.ImageView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

class PlaneChangingExplainActivity: BaseTransparentActivity() {
    override fun getContentResId() = R.layout.acitivity_plane_changing_explain

    override fun initView() {
         findViewById<SignKeyWordTextView>(R.id.tv).apply {
             text = StringBuilder()
                 .append("如有其它需求，请致电客服")
                 .append(Global.Common.SERVICE_TEL_PHONE)
                 .toString()
             // This is the same constant appended to the text above, so the marked keyword always
             // occurs in the displayed string.
             setSignText(Global.Common.SERVICE_TEL_PHONE);
         }
        findViewById<View>(R.id.outside).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            finish()
        }
        findViewById<SignKeyWordTextView>(R.id.tv).setOnClickListener {
            AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
        }
    }
}
