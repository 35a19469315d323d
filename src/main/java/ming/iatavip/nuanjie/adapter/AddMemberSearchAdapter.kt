/*
 * Renders each member search result as one line of text, member_name and certification_number
 * joined by a full-width colon.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.SearchMemberInfosBean

class AddMemberSearchAdapter(data: ArrayList<SearchMemberInfosBean>?) : BaseQuickAdapter<SearchMemberInfosBean, BaseViewHolder>(R.layout.item_add_member_search, data){

    override fun convert(helper: BaseViewHolder, item: SearchMemberInfosBean?) {
        // Null items or fields become empty strings, leaving just the colon.
        helper.itemView.findViewById<TextView>(R.id.tv).text= "${item?.member_name ?: ""}：${item?.certification_number ?: ""}"
    }
}
