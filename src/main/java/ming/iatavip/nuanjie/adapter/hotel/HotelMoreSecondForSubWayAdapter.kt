/*
 * Shows the subway options in the right-hand second-level filter list, with at most one row marked
 * as chosen. The row at index position gets btc text and the image_sure check, and -1 marks none.
 * Every row also shows its line_1 divider. A tap hands the item and its position to onclickSecond,
 * and setIndex moves the mark by redrawing all rows.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.BaseInfo

//酒店筛选地铁右侧二级适配器
class HotelMoreSecondForSubWayAdapter(
    data: ArrayList<BaseInfo>, var onclickSecond: (BaseInfo, position: Int) -> Unit
) : BaseQuickAdapter<BaseInfo, BaseViewHolder>(R.layout.hotel_item_ai_layout, data) {
    private var data: ArrayList<BaseInfo> = data
    var position = -1

    fun getData_2(): ArrayList<BaseInfo> = data

    /**
     * This replaces only the list that getData_2 returns and triggers no redraw.
     */
    fun setData(data: ArrayList<BaseInfo>) {
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: BaseInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        // Both branches reset the colour and visibility, so a recycled row never keeps a stale
        // check.
        if (helper.adapterPosition == position) {
            helper.itemView.findViewById<TextView>(R.id.name)
                .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.name)
                ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        // The divider is made visible on every bind, and nothing in this adapter hides it.
        helper.itemView.findViewById<View>(R.id.line_1)?.visibility = View.VISIBLE
        helper.itemView.setOnClickListener {
            // A null item is replaced by an empty BaseInfo before the callback runs.
            onclickSecond(item ?: BaseInfo(), helper.adapterPosition)
        }
    }

    fun setIndex(index: Int) {
        this.position = index
        notifyDataSetChanged()
    }
}
