/*
 * Binds one search suggestion per row: the name, with matches of the search text colored when a
 * search text is given, a label picked from the item's type code, an icon for a few types, and an
 * optional description. Tapping a row passes its id, name and type to the callback given by the
 * owner, with null fields turned into empty strings.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelInfo

class HotelSearchKeyWordAdapter(
    data: ArrayList<HotelInfo>? = ArrayList(),
    val onItemForSearchClick: (id: String, name: String, type: String) -> Unit,
    private var searchText: String? = ""
) :
    BaseQuickAdapter<HotelInfo, BaseViewHolder>(R.layout.hotel_item_suggest_search_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelInfo?) {

        // A null or empty search text skips highlighting and shows the plain name. Otherwise every
        // occurrence of the search text is colored: for example, searching "ab" in "abcab" colors
        // both matches.
        if (!searchText.isNullOrEmpty()) {
            val view = helper.itemView.findViewById<TextView>(R.id.key_word_name)

            if (view != null) {
                view.text = SimpleText.from(item?.name ?: "")
                    .all(searchText)
                    .textColor(R.color.color_e65133)
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.key_word_name)?.text = item?.name ?: ""
        }
        val  view = helper.itemView.findViewById<TextView>(R.id.key_word_type)

        if (view!=null){
            // A code with no entry here, such as "11" or null, gives an empty label.
            view.text = when (item?.type) {
                "0" -> "城市"
                "1" -> "行政区"
                "2" -> "景区"
                "3" -> "商圈"
                "4" -> "酒店"
                "5" -> "地点"
                "6" -> "医院"
                "7" -> "学校"
                "8" -> "景点"
                "9" -> "地铁站"
                "10"-> "机场/车站"
                "12"-> "品牌"
                "13"-> "集团"
                "14"-> "地标"
                else -> ""
            }
        }
        // Only types 4, 3, 14 and 12 set an icon. For any other type the image view is left
        // untouched, so a recycled row keeps whatever icon it showed before.
        when (item?.type) {
            "4" -> {
                helper.itemView.findViewById<ImageView>(R.id.show_image)?.setImageResource(R.mipmap.hotel_seach_keyword_hotel_image)
            }
            "3", "14" -> {
                helper.itemView.findViewById<ImageView>(R.id.show_image)?.setImageResource(R.mipmap.hotel_seach_business_keyword)
            }
            "12" -> {
                helper.itemView.findViewById<ImageView>(R.id.show_image)?.setImageResource(R.mipmap.hotel_search_keyword_image)
            }
        }
        helper.itemView.setOnClickListener {
            onItemForSearchClick(
                item?.id ?: "", item?.name ?: "", item?.type ?: ""
            )
        }
        // A null or blank description sets the view to GONE, so the row takes no space for it.
        if (item?.desc.isNullOrBlank()) {
            helper.itemView.findViewById<TextView>(R.id.hotel_desc).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_desc).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.hotel_desc).text = item?.desc?:""
        }
    }

}
