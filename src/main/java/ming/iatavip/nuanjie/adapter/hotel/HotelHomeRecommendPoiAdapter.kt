/*
 * Lists recommended places by name. A click reports the name and position, with "" for either when
 * missing.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.PoiInfoForHome

class HotelHomeRecommendPoiAdapter(data: ArrayList<PoiInfoForHome>, var type: Int? = 0, var onItemOnclick: (String, String) -> Unit) : BaseQuickAdapter<PoiInfoForHome, BaseViewHolder>(R.layout.hotel_item_list_top_recommend_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PoiInfoForHome?) {
        val name = item?.name ?: ""
        helper.itemView.findViewById<TextView>(R.id.name).text = name
        helper.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound.
            val location = item?.position ?: ""
            onItemOnclick(name, location)
        }
        // Only a type of 2 shows the image; any other value, including null, hides it.
        if (type == 2) helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
        else helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.GONE
    }
}
