/*
 * Shows each POI's name in a single text view; KeywordSearchAdapter builds one of these per group
 * with at most eight POIs and handles their clicks.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.POIInfo

class KeywordSearchInsideAdapter(private val data:ArrayList<POIInfo>): BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_keyword_inside_layout,data) {
    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        helper.itemView.findViewById<TextView>(R.id.text1).text = item?.name
    }
}
