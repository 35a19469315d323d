/*
 * Shows a list of selectable options in which each row has a name and a round check icon that
 * follow the item's isChecked flag. The flag is only read here and never changed.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.DAndAAndAirLinePort

class PlaneScreenListAdapter(data: ArrayList<DAndAAndAirLinePort>)
    : BaseQuickAdapter<DAndAAndAirLinePort, BaseViewHolder>(R.layout.item_plane_screen, data) {

    override fun convert(helper: BaseViewHolder, item: DAndAAndAirLinePort?) {

        helper.itemView.findViewById<TextView>(R.id.tv).text = item?.name ?: ""
        // A null item or null flag takes the unchecked branch. Each branch sets both the color and
        // the icon, so a recycled row never keeps the previous item's checked style.
        if (item?.isChecked == true) {
            helper.itemView.findViewById<TextView>(R.id.tv).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_false_round)
        }
    }
}
