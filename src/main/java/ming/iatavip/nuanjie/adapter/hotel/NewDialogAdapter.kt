/*
 * Lists strings for a dialog and colors the row whose adapter position equals position with btc,
 * and every other row with color_333333.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R

/**
 * position is only read when a row binds, so after changing it the rows must be rebound to
 * recolor; a value outside the list highlights none.
 */
class NewDialogAdapter(data:ArrayList<String>,var position:Int):BaseQuickAdapter<String,BaseViewHolder>(R.layout.hotel_item_string_dialog_adapter,data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.findViewById<TextView>(R.id.tv_content).text = item
        if (position==helper.adapterPosition){
            helper.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(ContextCompat.getColor(mContext,R.color.btc))
        }else{
            helper.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }
    }

}
