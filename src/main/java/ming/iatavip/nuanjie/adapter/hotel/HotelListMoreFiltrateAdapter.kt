/*
 * First-level filter column in which each HotelLoadInfo row shows its type. The row whose type
 * exactly equals the name passed to setIndex gets btc text on white, and the others get
 * color_333333 text on color_f6f6f6. A click passes that group's poi_list (an empty list if null),
 * its type_id and its type to onclickFirst.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelLoadInfo
import ming.iatavip.nuanjie.bean.hotel.POIInfo

/**
 * 酒店 - 筛选第一级的 列表适配器
 * @param data ArrayList<HotelLoadInfo>
 * @param onclickFirst Function3<ArrayList<POIInfo>, String, String, Unit>
 * @constructor(layout : Int = R.layout.hotel_item_poi_key_layout, data : ArrayList<HotelLoadInfo>)
 */
class HotelListMoreFiltrateAdapter(
    val data: ArrayList<HotelLoadInfo>,
    val onclickFirst: (item: ArrayList<POIInfo>, type_id: String, name: String) -> Unit
) : BaseQuickAdapter<HotelLoadInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout, data) {

    private var selectName: String = ""

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: HotelLoadInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.type


        // This is an exact match, so only identical type strings are highlighted. A null type
        // never equals the non-null selectName.
        helper.setTextColor(
            R.id.name,
            if (selectName == item?.type) ContextCompat.getColor(mContext, R.color.btc)
            else ContextCompat.getColor(mContext, R.color.color_333333)
        )

        helper.setBackgroundRes(
            R.id.content_layout, if (selectName == item?.type) R.color.white else R.color.color_f6f6f6
        )


        helper.itemView.setOnClickListener {
            // poi_list is looked up in data by the holder's position at click time, while type_id
            // and type come from the item captured at bind.
            onclickFirst.invoke(data[helper.adapterPosition].poi_list ?: arrayListOf(), item?.type_id ?: "", item?.type ?: "")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIndex(name: String) {
        selectName = name
        // The old and new highlighted rows can be anywhere in the list, so all rows are redrawn.
        notifyDataSetChanged()
    }
}
