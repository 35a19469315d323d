/*
 * Second-level filter column over POIInfo rows. The row whose name exactly equals the string given
 * to setIndex gets btc text on white, and the others get color_333333 text on color_f6f6f6. A
 * click turns the row's basic_datalist into new POIInfo objects and passes them, with the row's
 * position, name and type_id, to onclickSecond.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.POIInfo

/**
 * 酒店 - 筛选第二级的 列表适配器
 * @param data ArrayList<POIInfo>
 * @param onclickSecond Function4<ArrayList<POIInfo>, Int, String, String, Unit>
 * @constructor(layout : Int = R.layout.hotel_item_poi_key_layout, data : ArrayList<POIInfo>)
 */
class HotelListMoreFiltrateSecondAdapter(
    val data: ArrayList<POIInfo>,
    val onclickSecond: (item: ArrayList<POIInfo>, position: Int, name: String, type_id: String) -> Unit
) : BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout, data) {

    /**
     * Public, but a direct assignment only shows after rows rebind; setIndex also triggers the
     * redraw.
     */
    var selectName: String = ""


    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.name


        // A null name never equals selectName, so such a row always uses the unselected colours.
        helper.setTextColor(
            R.id.name,
            if (selectName == item?.name) ContextCompat.getColor(mContext, R.color.btc)
            else ContextCompat.getColor(mContext, R.color.color_333333)
        )

        helper.setBackgroundRes(
            R.id.content_layout, if (selectName == item?.name)
                R.color.white else R.color.color_f6f6f6
        )

        helper.itemView.setOnClickListener {
            // A new list is built on each click, so the callback never receives basic_datalist
            // itself.
            val business_district_list: ArrayList<POIInfo> = arrayListOf()

            item?.basic_datalist?.let { it ->
                it.forEach {
                    // Each child keeps its own id and name but takes the parent row's type_id. For
                    // example, a parent with type_id "3" and two children yields two POIInfo
                    // entries with type_id "3". A null basic_datalist leaves the list empty.
                    business_district_list.add(POIInfo(it.id, it.name, item.type_id))
                }
            }

            onclickSecond.invoke(business_district_list, helper.adapterPosition, item?.name ?: "", item?.type_id ?: "")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIndex(name: String) {
        selectName = name
        // All rows are redrawn so that both the previously highlighted row and the new one update.
        notifyDataSetChanged()
    }
}
