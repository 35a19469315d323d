/*
 * Fills one list row per trip insurance product: its name, its price per copy, a short note, an
 * info icon and a consent sentence. The base adapter calls convert for each visible row. convert
 * writes every field and attaches fresh click handlers, so recycled rows show none of an earlier
 * product's text or links. The info icon opens a dialog with the product's full description. Two
 * phrases in the consent sentence each open their own web page. The dialog needs the adapter's
 * context to be an AppCompatActivity.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaychang.st.SimpleText
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment

class PlanSelectInsuranceDetailAdapter(data: ArrayList<TripInsuranceInfo>)
    : BaseQuickAdapter<TripInsuranceInfo, BaseViewHolder>(R.layout.item_plane_select_insurance_detail_layout, data) {
    override fun convert(helper: BaseViewHolder, item: TripInsuranceInfo?) {
        helper.itemView.findViewById<TextView>(R.id.title).text = item?.insurance_name ?: ""
        // Only the "/份" unit is shrunk to size 10, so a price of 30 shows as "¥ 30" at normal size
        // followed by a small "/份"; a null price leaves just "¥ /份".
        helper.itemView.findViewById<TextView>(R.id.price).text = SimpleText.from("¥ ${item?.price ?: ""}/份").all("/份").size(10)
        helper.itemView.findViewById<ImageView>(R.id.insurance_illustrate).setOnClickListener {
            // The cast of mContext fails at runtime unless the list lives in an AppCompatActivity.
            // Literal "<br/>" markers are deleted from the description rather than turned into
            // line breaks.
            CommonDialogFragment.Builder()
                    .header("保险说明")
                    .setGravity(Gravity.START)
                    .message((item?.desc ?: "").replace("<br/>", ""))
                    .setPositiveButton("知道了", onClick = {})
                    .build()
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        helper.itemView.findViewById<TextView>(R.id.desc).text = item?.insurance_simplify_note ?: ""
        // Both highlighted phrases share this TextView, and each .all() span gets its own handler,
        // so a tap on "投保须知" opens buyer_notice and a tap on "保险条款" opens insurance_terms.
        helper.itemView.findViewById<TextView>(R.id.clause_notice).text = SimpleText.from("您添加了【${item?.insurance_name ?: ""}】，订单创建成功则表示您同意授权平台为您投保本产品，已阅读并同意投保须知、保险条款等其他内容")
                .all("投保须知").textColor(R.color.btc).onClick(helper.itemView.findViewById(R.id.clause_notice)) { _, _, _ ->
                    val url = item?.buyer_notice
                    // A null, empty or non-http value makes the tap do nothing instead of opening
                    // an empty web page.
                    if (url?.startsWith("http") == true) {
                        mContext.startActivity(
                                Intent(mContext, CommonWebViewActivity::class.java)
                                        .putExtra("url", url)
                                        .putExtra("title", "投保须知"))
                    }
                }
                .all("保险条款").textColor(R.color.btc).onClick(helper.itemView.findViewById(R.id.clause_notice)) { _, _, _ ->
                    val url = item?.insurance_terms
                    if (url?.startsWith("http") == true) {
                        mContext.startActivity(
                                Intent(mContext, CommonWebViewActivity::class.java)
                                        .putExtra("url", url)
                                        .putExtra("title", "保险条款"))
                    }
                }

    }


}
