/*
 * Lists cabin options, each with a name and a square check icon that follows the item's checked
 * flag. Taps report the row position to onclick. The flag is left for the caller to change, and
 * the icon follows only when the row is bound again.
 */
package ming.iatavip.nuanjie.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ExamineCabinInfo

class ExamineCabinListAdapter(data: ArrayList<ExamineCabinInfo>,val onclick:(Int)->Unit) : BaseQuickAdapter<ExamineCabinInfo, BaseViewHolder>(R.layout.item_examine_cabin_layout,data) {
    override fun convert(helper: BaseViewHolder, item: ExamineCabinInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text=item?.name?:""
        // cb1 is set visible on every bind, whatever the item holds.
        helper.itemView.findViewById<ImageView>(R.id.cb1).visibility=View.VISIBLE
        if(item?.checked==true){
            helper.itemView.findViewById<ImageView>(R.id.cb1).setImageResource(R.mipmap.check_true)
        }else{
            helper.itemView.findViewById<ImageView>(R.id.cb1).setImageResource(R.mipmap.check_false)
        }
        // The click listener is replaced on each bind. It reads adapterPosition at tap time, so it
        // reports where the row is now.
        helper.itemView.setOnClickListener {
            onclick(helper.adapterPosition)
        }
    }

}
