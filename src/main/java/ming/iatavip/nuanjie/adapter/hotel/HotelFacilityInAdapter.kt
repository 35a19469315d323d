/*
 * Fills the inner grid of HotelFacilityOutAdapter, writing each string into a row's name view.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R

class HotelFacilityInAdapter(data: ArrayList<String>):  BaseQuickAdapter<String, BaseViewHolder>(R.layout.hotel_item_facility_in_layout,data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item
    }
}
