/*
 * Shows history strings in item_history rows, setting an AlphabetReplaceMethod on the label at
 * every bind. The 清空 entry shows as is in color_999999. Other entries use color_d3cfcf and, when
 * mType is 2, are rebuilt from their dash-separated parts.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.AlphabetReplaceMethod
import ming.iatavip.nuanjie.utils.extractChinese

/**
 * @param data | 数据集合
 */
class HistoryAdapter(data: ArrayList<String>,val mType: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history, data){
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.findViewById<TextView>(R.id.tv).transformationMethod= AlphabetReplaceMethod();
        if (mType == 2 && item != "清空") {
            helper.itemView.findViewById<TextView>(R.id.tv).text=StringBuilder().apply {
                // Only the first two dash parts are used: "X-Y-Z" becomes extractChinese(X), then
                // "-", then extractChinese(Y), and Z is dropped.
                val parts = item?.split("-")
                append(parts?.get(0).extractChinese()).append("-").append(parts?.get(1).extractChinese())
            }.toString()
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv).text= item ?: ""
        }
        // The colour is set in both branches because rows are recycled and would otherwise keep an
        // earlier row's colour.
        if (item == "清空") {
            helper.itemView.findViewById<TextView>(R.id.tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_d3cfcf))
        }
    }

}
