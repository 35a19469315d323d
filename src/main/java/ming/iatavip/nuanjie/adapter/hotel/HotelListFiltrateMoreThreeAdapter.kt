/*
 * Shows third-level filter options as name rows with a round check icon. A row is drawn as
 * selected when the string given to setIndex contains its name, or when the item has isSelect set
 * and type_id "12" or "16". Clicks pass the item, its adapter position, name and type_id to
 * onclickThree, and the caller updates the highlight through setIndex.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.POIInfo

/**
 * 酒店 - 筛选第三级的 列表适配器
 * @param data ArrayList<POIInfo>
 * @param onclickThree Function4<POIInfo, Int, String, String, Unit>
 * @constructor(layout : Int = R.layout.hotel_item_filtrate_more_layout, data : ArrayList<POIInfo>)
 */
class HotelListFiltrateMoreThreeAdapter(
    var data: ArrayList<POIInfo>,
    var onclickThree: (item: POIInfo, position: Int, name: String, null_position: String) -> Unit
) : BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_filtrate_more_layout, data) {


    /**
     * Public, but assigning it directly does not redraw rows until they are next bound; setIndex
     * does both.
     */
    var selectName: String = ""

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: POIInfo?) {

        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name

        // contains is a substring test, so a selectName of "A,B" highlights both row "A" and row
        // "B". A row whose name is null is compared against "", which every string contains, so it
        // is drawn as selected.
        if (selectName.contains(item?.name ?: "") || ((item?.isSelect == true) && ((item.type_id == "12") || (item.type_id == "16")))) {
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            helper.itemView.findViewById<ImageView>(R.id.image_sure).setImageResource(R.mipmap.check_true_round)

        } else {
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<ImageView>(R.id.image_sure).setImageResource(R.mipmap.check_false_round)
        }

        helper.itemView.setOnClickListener {
            // A null item is replaced by a new POIInfo(). adapterPosition is read at click time,
            // so it reflects the row's current index.
            onclickThree.invoke(item ?: POIInfo(), helper.adapterPosition, item?.name ?: "", item?.type_id ?: "")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIndex(name: String) {
        selectName = name
        // Every row is redrawn because the substring test means any row's state can change with a
        // new name.
        notifyDataSetChanged()
    }
}
