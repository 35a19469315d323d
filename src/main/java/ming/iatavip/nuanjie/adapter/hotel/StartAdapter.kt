/*
 * Renders option chips from CommonBean with the same layout and the same selected and unselected
 * styles as PriceAdapter, but it also shows each item's explain text in the type view when that
 * text is present.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CommonBean

class StartAdapter(data:ArrayList<CommonBean>):BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_price_section,data) {
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        helper.itemView.findViewById<TextView>(R.id.type).visibility = View.GONE
        // Only isSelect == true counts as selected; false, null or a null item get the plain
        // style.
        if (item?.isSelect == true){
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.btc))
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(R.drawable.bg_corner_4dp_fff5f0_stroke_1dp_btc)
        }else{
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_1f1f1f))
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(R.drawable.bg_corner_6dp_f6f6f6)
        }
        helper.itemView.findViewById<TextView>(R.id.type).text = item?.explain
        // The explain line is hidden only for an empty string; a null explain fails this check, so
        // the view is shown with no text.
        if (item?.explain?.isEmpty() == true){
            helper.itemView.findViewById<TextView>(R.id.type).visibility = View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.type).visibility = View.VISIBLE
        }
    }

}
