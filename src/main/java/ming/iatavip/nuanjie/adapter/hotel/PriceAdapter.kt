/*
 * Renders price options as name chips: a selected CommonBean gets btc text on the bordered fff5f0
 * background, and anything else, including a null item, gets 1f1f1f text on the plain f6f6f6
 * background.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CommonBean

class PriceAdapter(data:ArrayList<CommonBean>):BaseQuickAdapter<CommonBean,BaseViewHolder>(R.layout.hotel_item_price_section,data) {
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        // The shared section layout's secondary type text is always hidden here.
        helper.itemView.findViewById<TextView>(R.id.type).visibility = View.GONE
        helper.itemView.findViewById<TextView>(R.id.name).setTextColor(if (item?.isSelect == true) ContextCompat.getColor(mContext,R.color.btc) else ContextCompat.getColor(mContext,R.color.color_1f1f1f))
        helper.setBackgroundRes(R.id.context_layout,if (item?.isSelect == true) R.drawable.bg_corner_4dp_fff5f0_stroke_1dp_btc else R.drawable.bg_corner_6dp_f6f6f6)
    }

}
