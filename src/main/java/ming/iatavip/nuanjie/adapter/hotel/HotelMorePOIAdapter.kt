/*
 * Shows the left-hand first-level filter categories and highlights the row whose adapter position
 * equals position. That row gets btc text on a white background, and the others get grey styling.
 * The highlight starts on the first row and moves only through setIndex. A tap hands the
 * category's second-level list, its position and its type_id to onclickFirst.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.POIInfo

//酒店筛选左侧一级适配器
class HotelMorePOIAdapter(
    private val data: ArrayList<POIInfo>, val onclickFirst: (ArrayList<BaseInfo>, position: Int, type_id: String) -> Unit
) : BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout, data) {
    var position = 0
    fun getData_2(): ArrayList<POIInfo> = data

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.name
        helper.setTextColor(
            R.id.name, if (position == helper.adapterPosition) ContextCompat.getColor(mContext, R.color.btc) else ContextCompat.getColor(mContext, R.color.color_333333)
        )
        helper.setBackgroundRes(
            R.id.content_layout, if (position == helper.adapterPosition) R.color.white else R.color.color_f6f6f6
        )
        helper.itemView.setOnClickListener {
            // The !! throws if basic_datalist is null, and a null type_id is sent as an empty
            // string.
            onclickFirst(item?.basic_datalist!!, helper.adapterPosition, item.type_id ?: "")
        }
    }

    fun setIndex(index: Int) {
        this.position = index
        notifyDataSetChanged()
    }
}
