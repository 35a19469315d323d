/*
 * Shows each identity document as its name, ending in a full-width colon, beside its number.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.request.MemberPaperInfo

class ConfirmIdInfoAdapter(data: ArrayList<MemberPaperInfo>) : BaseQuickAdapter<MemberPaperInfo, BaseViewHolder>(R.layout.item_confirm_info_pager, data) {

    /**
     * data_2 starts as the constructor list, and setData swaps only this reference. convert is fed
     * from the base adapter's own list.
     */
    var data_2 = data
        private set

    fun setData(data: ArrayList<MemberPaperInfo>) {
        this.data_2 = data
    }

    override fun convert(helper: BaseViewHolder, item: MemberPaperInfo?) {
        helper.itemView.findViewById<TextView>(R.id.paper_name_tv).text = "${item?.certification_name}："
        // A null number sets null text, which a TextView shows as empty.
        helper.itemView.findViewById<TextView>(R.id.no_tv).text = item?.certification_number
    }
}
