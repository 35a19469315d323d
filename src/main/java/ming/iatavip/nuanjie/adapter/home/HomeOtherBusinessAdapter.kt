/*
 * Fills item_home_other_business_layout rows with each entry's image and title and hands the
 * tapped row's adapter position to onclick, binding the same way as HomeBusinessAdapter.
 */
package ming.iatavip.nuanjie.adapter.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.HomeBusinessInfo

/**
 * 首页其他业务
 * */
class HomeOtherBusinessAdapter(data:ArrayList<HomeBusinessInfo>, val onclick: (index:Int)->Unit)
    :BaseQuickAdapter<HomeBusinessInfo, BaseViewHolder>(R.layout.item_home_other_business_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HomeBusinessInfo?) {
        helper.itemView.let {
            // Resource id 0 is used when item or imageId is null.
            it.findViewById<ImageView>(R.id.show_image).setImageResource(item?.imageId?:0)
            it.findViewById<TextView>(R.id.title).text = item?.title
            it.setOnClickListener {
                // The position is looked up on each tap, not captured during binding.
                onclick(helper.adapterPosition)
            }
        }
    }
}
