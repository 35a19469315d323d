/*
 * Binds one keyword-search group per row: a type label and icon, a "more" link, and a four-column
 * grid of up to eight POI names drawn by a nested KeywordSearchInsideAdapter. Clicks go to the two
 * constructor callbacks, with null fields turned into empty strings.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelLoadInfo
import ming.iatavip.nuanjie.bean.hotel.POIInfo

class KeywordSearchAdapter(private val data: ArrayList<HotelLoadInfo>,val onTopClick:(String,String)->Unit,val onItemClick:(String,String,String)->Unit) :
    BaseQuickAdapter<HotelLoadInfo, BaseViewHolder>(R.layout.hotel_item_keyword_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelLoadInfo?) {
        helper.itemView.findViewById<TextView>(R.id.type_text).text =
            item?.type
        val image = helper.itemView.findViewById<ImageView>(R.id.type_image)
        // Five fixed type strings each pick their own mipmap icon; any other type, or a null item,
        // leaves the image as it is.
        when(item?.type){
            "地铁站" -> {
                image?.setImageResource(R.mipmap.hotel_subway)
            }
            "设施" -> {
                image?.setImageResource(R.mipmap.hotel_pp)
            }
            "机场车站" -> {
                image?.setImageResource(R.mipmap.hotel_plan)
            }
            "行政区" -> {
                image?.setImageResource(R.mipmap.hotel_administrative)
            }
            "商圈" -> {
                image?.setImageResource(R.mipmap.hotel_business)
            }
        }
        // Passes type then type_id, each empty if null.
        helper.itemView.findViewById<TextView>(R.id.business_more)
            .setOnClickListener {
                onTopClick.invoke(
                    item?.type?:"",
                    item?.type_id?:""
                )
            }
        // Caps the grid at the first eight POIs, two full rows of four; for example, 12 POIs show
        // 8. The subList view is copied into a new ArrayList, and this field is overwritten on
        // every bind.
        mListForBase = if ((item?.poi_list?.size?:0)>8) {
            ArrayList(item?.poi_list?.subList(0,8)?: arrayListOf())
        } else {
            ArrayList(item?.poi_list?: arrayListOf())
        }
        val adapter = KeywordSearchInsideAdapter(mListForBase?: arrayListOf())
        helper.itemView.findViewById<RecyclerView>(R.id.recyclerview).layoutManager = GridLayoutManager(mContext,4)
        helper.itemView.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // The grid position indexes the full poi_list, which matches because the shown list is its
        // first eight items in order: position 3 yields poi_list[3]'s id and name plus the group's
        // type_id.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick.invoke(
                item?.poi_list?.get(position)?.id?:"",
                item?.poi_list?.get(position)?.name?:"",
                item?.type_id?:""
            )
        }
    }

    private var mListForBase: ArrayList<POIInfo>? = ArrayList()

}
