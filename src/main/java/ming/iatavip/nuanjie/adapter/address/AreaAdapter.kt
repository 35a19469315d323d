/*
 * Lists areas by name and shows a check mark on each item whose isSelect is true. A tap hands the
 * item to onclick and then redraws the list.
 */
package ming.iatavip.nuanjie.adapter.address

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

import kotlinx.android.synthetic.main.item_province_layout.view.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.AreaInfo

class AreaAdapter(data: ArrayList<AreaInfo>,val onclick:(address:AreaInfo?)-> Unit) : BaseQuickAdapter<AreaInfo, BaseViewHolder>(R.layout.item_province_layout, data) {

    override fun convert(helper: BaseViewHolder, item: AreaInfo?) {
        helper.itemView.name.text = item?.name ?: ""

        if (item?.isSelect == true) {
            helper.itemView.image_sure.visibility = View.VISIBLE
        } else {
            helper.itemView.image_sure.visibility = View.GONE
        }

        helper.itemView.setOnClickListener {
            onclick(item)
            // This runs after the callback, so any isSelect flags the callback changed show up; it
            // rebinds every row, not just the tapped one.
            notifyDataSetChanged()
        }
    }
}
