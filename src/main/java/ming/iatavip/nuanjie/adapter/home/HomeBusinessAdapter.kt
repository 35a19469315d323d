/*
 * Shows each HomeBusinessInfo as an image and title row and passes the tapped row's adapter
 * position to onclick.
 */
package ming.iatavip.nuanjie.adapter.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.HomeBusinessInfo

class HomeBusinessAdapter(data:ArrayList<HomeBusinessInfo>, val onclick: (index:Int)->Unit)
    :BaseQuickAdapter<HomeBusinessInfo, BaseViewHolder>(R.layout.item_home_business_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HomeBusinessInfo?) {
        helper.itemView.let {
            // A null item or imageId falls back to resource id 0.
            it.findViewById<ImageView>(R.id.show_image).setImageResource(item?.imageId?:0)
            it.findViewById<TextView>(R.id.title).text = item?.title
            it.setOnClickListener {
                // Read at tap time, so the position follows later inserts and removals.
                onclick(helper.adapterPosition)
            }
        }
    }
}
