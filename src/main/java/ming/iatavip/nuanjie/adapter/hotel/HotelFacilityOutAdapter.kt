/*
 * Shows hotel policy groups, each row holding a name with a fixed icon and a nested grid of that
 * group's data_list strings built with HotelFacilityInAdapter. The grid's column count comes from
 * lineSize. When isShowMore is set, only the last row shows a link that calls gotoHotelIntroduce.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelPoliciesInfo

/**
 * A null lineSize falls back to 4 columns, and a null isShowMore is treated as false.
 */
class HotelFacilityOutAdapter(data: ArrayList<HotelPoliciesInfo>,private val lineSize:Int?=4,private val isShowMore:Boolean?=false,val gotoHotelIntroduce:()->Unit): BaseQuickAdapter<HotelPoliciesInfo, BaseViewHolder>(
    R.layout.hotel_item_facility_out_layout,data) {

    override fun convert(helper: BaseViewHolder, item: HotelPoliciesInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name ?: ""
        helper.itemView.findViewById<TextView>(R.id.name).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_facility_cash_20dp,0,0,0)
        // A new layout manager and inner adapter are created on every bind, replacing whatever a
        // recycled row held before.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_in).layoutManager = GridLayoutManager(mContext,lineSize ?: 4)
        // A null item or a null data_list gives an empty grid.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_in).adapter = HotelFacilityInAdapter(item?.data_list ?: arrayListOf())
        // With 3 items, only position 2 passes this check and shows the link.
        if(isShowMore == true && data.size-1 == helper.adapterPosition){
            helper.itemView.findViewById<TextView>(R.id.more_facility).visibility = View.VISIBLE
        }else{
            helper.itemView.findViewById<TextView>(R.id.more_facility).visibility = View.GONE
        }
        // The listener is attached on every row, but it can only be tapped where the link is
        // visible.
        helper.itemView.findViewById<TextView>(R.id.more_facility).setOnClickListener {
            gotoHotelIntroduce.invoke()
        }
    }
}
