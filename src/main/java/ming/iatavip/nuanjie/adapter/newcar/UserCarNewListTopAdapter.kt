/*
 * Shows one tile per vehicle-class group with its class name, estimated price and a count of
 * selected sub-entries, and lets a tap select or clear the whole group. Each CarListNewOutInfo has
 * a group isSelect flag and a list of sub-entries. An above_proof value of "2" marks a group or
 * entry as unavailable, which greys out and disables the tile. convert styles the tile twice,
 * first from the group flag and then from the sub-entry count, and the second pass overwrites the
 * first. A tap changes the shared data list in place, passes the position to onSelectAll and then
 * redraws every row.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.car.CarListNewOutInfo

class UserCarNewListTopAdapter (
    data: ArrayList<CarListNewOutInfo>,
    var  onSelectAll: (Int) -> Unit
) : BaseQuickAdapter<CarListNewOutInfo, BaseViewHolder>(R.layout.user_car_new_item_price_select, data){
    override fun convert(helper: BaseViewHolder, item: CarListNewOutInfo?) {
        // When require_level_name is null or empty, the require_level code "1" to "5" maps to a
        // fixed class label, and any other code gives an empty name.
        helper.itemView.findViewById<TextView>(R.id.name).text= if((item?.require_level_name?:"").isNotEmpty()) item?.require_level_name?:"" else when(item?.require_level?:""){
            "1"-> { "经济型" }
            "2"-> { "舒适型" }
            "3"-> { "优享型" }
            "4"-> { "商务型" }
            "5" -> { "豪华型"}
            else -> { "" }
        }
        // Any "元" and spaces in the estimate are removed before a single "元" is appended, so "25
        // 元" and "25" both show as "25元".
        helper.itemView.findViewById<TextView>(R.id.price).text =  "${item?.estimate_price?.replace("元","")?.replace(" ","")}元"

        if(item?.isSelect ==true){
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).isEnabled = true
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(R.drawable.bg_208cff9_5_208cff_1_shape)
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_F9AA25))
            helper.itemView.findViewById<TextView>(R.id.price).setTextColor(ContextCompat.getColor(mContext,R.color.color_F9AA25))
        }else{
            if(item?.above_proof == "2"){
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).isEnabled = false
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(R.drawable.bg_efefef_5_shape)
                helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_8f8f8f))
                helper.itemView.findViewById<TextView>(R.id.price).setTextColor(ContextCompat.getColor(mContext,R.color.color_8f8f8f))
            }else{
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).isEnabled = true
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(R.drawable.bg_white_5_ccc_1_shape)
                helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                helper.itemView.findViewById<TextView>(R.id.price).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            }
        }
        // Counts the selected sub-entries that are not above_proof "2". For entries [selected,
        // selected but "2", unselected] the count is 1, and a null list gives 0.
        val selectaNum = item?.car_estimate_price_bean_list?.filter { it.above_proof != "2" }?.filter { it.isSelect }?.size?:0
        // A positive count applies the selected look even when the group flag is false or the
        // group itself is above_proof "2", and it re-enables the tile.
        if (selectaNum > 0){
            helper.itemView.findViewById<TextView>(R.id.number_select).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.number_select).text = "${selectaNum}"
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).isEnabled = true
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(R.drawable.bg_208cff9_5_208cff_1_shape)
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_F9AA25))
            helper.itemView.findViewById<TextView>(R.id.price).setTextColor(ContextCompat.getColor(mContext,R.color.color_F9AA25))
        }else{
            helper.itemView.findViewById<TextView>(R.id.number_select).visibility = View.GONE
            if(item?.above_proof == "2"){
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).isEnabled = false
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(R.drawable.bg_efefef_5_shape)
                helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_8f8f8f))
                helper.itemView.findViewById<TextView>(R.id.price).setTextColor(ContextCompat.getColor(mContext,R.color.color_8f8f8f))
            }else{
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).isEnabled = true
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(R.drawable.bg_white_5_ccc_1_shape)
                helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                helper.itemView.findViewById<TextView>(R.id.price).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            }
        }

        helper.itemView.setOnClickListener { view->
            if (!helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).isEnabled) return@setOnClickListener
            // Toggle: select all when nothing in the group is selected yet, otherwise clear the group
            data[helper.adapterPosition].isSelect = item?.car_estimate_price_bean_list?.none { it.isSelect }?:false
            // Each sub-entry is changed in place: available ones copy the new group flag, and
            // unavailable ones are always cleared.
            data[helper.adapterPosition].car_estimate_price_bean_list?.map {
                if(it.above_proof != "2"){
                    it.isSelect = data[helper.adapterPosition].isSelect
                }else{
                    it.isSelect = false
                }
            }
            // The badge visibility is set right away, and the full redraw below then recomputes it
            // from the count.
            if(data[helper.adapterPosition].isSelect){
                helper.itemView.findViewById<TextView>(R.id.number_select).visibility = View.VISIBLE
            }else{
                helper.itemView.findViewById<TextView>(R.id.number_select).visibility = View.GONE
            }
            // onSelectAll runs before notifyDataSetChanged, so the callback sees the updated data
            // before any row is rebound from it.
            onSelectAll(helper.adapterPosition)
            notifyDataSetChanged()
        }
    }
}
