/*
 * Lists GovBankList entries in the result-list layout, showing only each entry's name.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.GovBankList

class GovBankListAdapter(data: ArrayList<GovBankList>) :
    BaseQuickAdapter<GovBankList, BaseViewHolder>(
        R.layout.item_result_list, data
    ) {
    override fun convert(helper: BaseViewHolder, item: GovBankList?) {
        // A null item or name passes null to setText, which TextView shows as empty text.
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.name
    }
}
