/*
 * Shows each flight segment of a payment summary as a single text line with the airline, the
 * flight number and the two airports.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.common.SegmentInfos

class InternationalPayDescInAdapter(data: ArrayList<SegmentInfos>) : BaseQuickAdapter<SegmentInfos, BaseViewHolder>(R.layout.international_pay_desc_in_layout, data) {
    override fun convert(helper: BaseViewHolder, item: SegmentInfos?) {
        // A null item or field becomes empty text. For example, airline A, flight F and airports X
        // and Y give "A  F  X—Y".
        helper.itemView.findViewById<TextView>(R.id.flight_info).text = (item?.airline_name
                ?: "") + "  " + (item?.flight_no ?: "") + "  " + (item?.dpt_airport_name
                ?: "") + "—" + (item?.arr_airport_name ?: "")
    }
}
