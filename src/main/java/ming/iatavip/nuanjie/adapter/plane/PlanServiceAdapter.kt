/*
 * Lists the flight service entries by name. A tap is routed by the entry's type: "notice" is
 * passed to the owner through the constructor callback, "lithium" opens a fixed page, and any
 * other type opens a page named after the type.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.bean.PlanServiceInfo
import ming.iatavip.nuanjie.config.Global

class PlanServiceAdapter(data: ArrayList<PlanServiceInfo>, val onClickForNotice: () -> Unit)
    : BaseQuickAdapter<PlanServiceInfo, BaseViewHolder>(R.layout.item_plan_service_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PlanServiceInfo?) {
        helper.itemView.findViewById<TextView>(R.id.title).text = item?.name ?: ""
        helper.itemView.setOnClickListener {
            val type = item?.type
            if (type == "notice") {
                // No page is opened here, so the owner of the adapter decides how the notice is
                // shown.
                onClickForNotice()
            } else if (type == "lithium") {
                mContext.startActivity(Intent(mContext, CommonWebViewActivity::class.java)
                        .putExtra("url", Global.Plan.LDC)
                        .putExtra("title", "锂电池及危险品须知"))
            } else {
                // The URL is the PlanAir prefix plus the type plus ".html", so a type of "baggage"
                // gives "${PlanAir}baggage.html". The page title is the entry's name.
                mContext.startActivity(Intent(mContext, CommonWebViewActivity::class.java)
                        .putExtra("url", "${Global.Plan.PlanAir}${item?.type}.html")
                        .putExtra("title", item?.name ?: ""))
            }
        }
    }
}
