/*
 * Binds filter options for a dialog list, one text chip per TrainListDateInfo, styled by the
 * item's own selected flag. The adapter never changes selection itself: a click only reports its
 * fixed type and the item to onItemClick, so the caller must update isSelected and refresh the
 * list to restyle the chips.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.TrainListDateInfo

class AdvanceFilteringAdapter(data: ArrayList<TrainListDateInfo>?, val type: Int, val onItemClick: (type: Int, info: TrainListDateInfo?) -> Unit) :
        BaseQuickAdapter<TrainListDateInfo, BaseViewHolder>(R.layout.item_dialog_advance_filtering, data) {

    override fun convert(helper: BaseViewHolder, item: TrainListDateInfo?) {
        helper.itemView.setOnClickListener {
            onItemClick(type, item)
        }


        // For type 1 or 2 the value gets the 站 suffix, so a valueString "A" shows as "A站"; any
        // other type shows the value unchanged.
        if (type == 1 || type == 2) {
            helper.itemView.findViewById<TextView>(R.id.item_dialog_ticket_list_advance_filtering_seat_type).text = "${item?.valueString
                    ?: ""}站"
        } else {
            helper.itemView.findViewById<TextView>(R.id.item_dialog_ticket_list_advance_filtering_seat_type).text = "${item?.valueString
                    ?: ""}"
        }
        // Both background and text colour are set in each branch because recycled rows would
        // otherwise keep the previous item's style.
        if (item?.isSelected() == true) {
            helper.itemView.findViewById<TextView>(R.id.item_dialog_ticket_list_advance_filtering_seat_type).setBackgroundResource(R.drawable.bg_208cff_4_31_shape)
            helper.itemView.findViewById<TextView>(R.id.item_dialog_ticket_list_advance_filtering_seat_type).setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            helper.itemView.findViewById<TextView>(R.id.item_dialog_ticket_list_advance_filtering_seat_type).setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape)
            helper.itemView.findViewById<TextView>(R.id.item_dialog_ticket_list_advance_filtering_seat_type).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }


    }
}
