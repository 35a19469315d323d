/*
 * Shows the right-hand second-level filter options, with at most one row marked as chosen. The
 * marked row is the one at index position and gets btc text plus the image_sure check. A value of
 * -1 marks no row. A tap passes the item and its adapter position to onclickSecond. setData swaps
 * the list that getData_2 returns, without rebinding.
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

//酒店筛选右侧二级适配器
class HotelMoreSecondAdapter(
    data: ArrayList<BaseInfo>, var onclickSecond: (BaseInfo, position: Int) -> Unit
) : BaseQuickAdapter<BaseInfo, BaseViewHolder>(R.layout.hotel_item_ai_layout, data) {
    private var data: ArrayList<BaseInfo> = data
    var position = -1

    fun getData_2(): ArrayList<BaseInfo> = data

    fun setData(data: ArrayList<BaseInfo>) {
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: BaseInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        // Both branches set the colour and check visibility because row views are recycled.
        // Without this, a reused row could keep a check mark that belongs to another row.
        if (helper.adapterPosition == position) {
            helper.itemView.findViewById<TextView>(R.id.name)
                .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.name)
                ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        helper.itemView.setOnClickListener {
            // A null item is sent as a fresh BaseInfo, so the callback never receives null.
            onclickSecond(item ?: BaseInfo(), helper.adapterPosition)
        }
    }

    /**
     * Setting -1 clears the mark, and every row is rebound so the old check disappears.
     */
    fun setIndex(index: Int) {
        this.position = index
        notifyDataSetChanged()
    }
}
