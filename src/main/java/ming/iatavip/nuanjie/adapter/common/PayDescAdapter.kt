/*
 * Shows each string of the list as one plain text row with no click handling. A null item leaves
 * the text empty.
 */
package ming.iatavip.nuanjie.adapter.common

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R

class PayDescAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pay_flight_detail, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.findViewById<TextView>(R.id.tv).text = item
    }

}
