/*
 * Lists apply types, highlighting the one whose travel_type_code equals the constructor's code
 * with the btc colour and a visible check mark. Because code is a fixed val, the highlight does
 * not move on tap; onItemClick only receives the tapped position.
 */
package ming.iatavip.nuanjie.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ApplyType

class ApplyTypeAdapter(data: ArrayList<ApplyType>, val code: String, val onItemClick: (p: Int) -> Unit) : BaseQuickAdapter<ApplyType, BaseViewHolder>(R.layout.item_apply_type, data) {

    override fun convert(helper: BaseViewHolder, item: ApplyType?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.travel_type_name
        helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext, if (code == item?.travel_type_code) R.color.btc else R.color.color_333333))
        // Non-matching rows use GONE so the check mark takes no space.
        helper.itemView.findViewById<ImageView>(R.id.check_mark).visibility = if (code == item?.travel_type_code) View.VISIBLE else View.GONE
        helper.itemView.setOnClickListener {
            onItemClick(helper.adapterPosition)
        }
    }
}
