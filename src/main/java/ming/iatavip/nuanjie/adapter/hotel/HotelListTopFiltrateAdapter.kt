/*
 * Shows the tabs of the hotel filter bar and reports which tab was tapped. Each tab name is drawn
 * with a thin fill-and-stroke paint, which thickens the glyphs. A tab still showing one of three
 * default labels (price_star, more_filtrate, make_invoice) gets the tcp colour and a down arrow.
 * Any other text gets the btc colour and an up arrow. setIndex stores an index and redraws all
 * rows.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.BaseInfo

class HotelListTopFiltrateAdapter(
    private val data: ArrayList<BaseInfo>, val onTopClick: (Int) -> Unit
) : BaseQuickAdapter<BaseInfo, BaseViewHolder>(R.layout.hotel_item_ai_more_layout, data) {
    var position = -1
    fun getData_2(): ArrayList<BaseInfo> = data
    override fun convert(helper: BaseViewHolder, item: BaseInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).paint.style =
            Paint.Style.FILL_AND_STROKE
        helper.itemView.findViewById<TextView>(R.id.name).paint.strokeWidth = 0.7F
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.name
        // The name is compared with localized string resources, so this check follows the current
        // language.
        if (item?.name == mContext.getString(R.string.price_star) || item?.name == mContext.getString(
                R.string.more_filtrate
            ) || item?.name == mContext.getString(R.string.make_invoice)
        ) {
            helper.itemView.findViewById<TextView>(R.id.name)
                ?.setTextColor(ContextCompat.getColor(mContext, R.color.tcp))
            helper.itemView.findViewById<ImageView>(R.id.image)?.setImageResource(R.mipmap.hotel_down)
        } else {
            helper.itemView.findViewById<TextView>(R.id.name)
                ?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            helper.itemView.findViewById<ImageView>(R.id.image)?.setImageResource(R.mipmap.hotel_up)
        }
        helper.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it reflects
            // the row's current place.
            onTopClick(helper.adapterPosition)
        }
    }

    fun setIndex(index: Int) {
        this.position = index
        notifyDataSetChanged()
    }
}
