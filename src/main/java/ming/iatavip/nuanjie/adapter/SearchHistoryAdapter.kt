/*
 * Shows each search-history string in the tv text of an item_member_history row, with a null item
 * bound as an empty string.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R

class SearchHistoryAdapter(data: ArrayList<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_member_history,data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.getView<TextView>(R.id.tv).text = item?:""
    }
}
