/*
 * Renders one group of filter options as rows, each showing a checked or unchecked icon and a
 * matching text color taken from the item's select flag. A tap changes the flags in the shared
 * data list, with the first row acting as an exclusive choice. The select callback then runs, and
 * every row is redrawn.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ItemInfo

@SuppressLint("NewApi", "SetTextI18n")
class PlaneAdvancedFilterRightInAdapter(var data: ArrayList<ItemInfo>, var select: () -> Unit) :
    BaseQuickAdapter<ItemInfo, BaseViewHolder>(
        R.layout.hotel_item_filtrate_more_layout, data
    ) {

    override fun convert(helper: BaseViewHolder, item: ItemInfo?) {

        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        if (item?.select == true) {
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.brand_text_color))
            helper.itemView.findViewById<ImageView>(R.id.image_sure)
                .setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.image_sure)
                .setImageResource(R.mipmap.check_false_round)
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }

        // The click reads adapterPosition at tap time, so it acts on the row's current index. For
        // example, with rows [row0, B, C] and B selected, tapping C leaves B and C selected and
        // clears row0. Tapping row0 clears B and C.
        helper.itemView.setOnClickListener {
            //多选
            if (helper.adapterPosition == 0) {
                for (i in 0 until data.size) {
                    data[i].select=false
                }
                data[0].select=true
            } else {
                // This row's select flag must not be null, because the !! operator throws if it
                // is.
                data[helper.adapterPosition].select = !data[helper.adapterPosition].select!!
                data[0].select=false
            }
            //回调刷新数据
            select()
            // select() has already run before this redraw, so the callback sees the updated flags
            // before the rows repaint.
            notifyDataSetChanged()
        }
    }
}
