/*
 * Fills each item_train_standard row from a TrainStandardItem, writing its type, price and control
 * type into three text views.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R

class TrainStandardAdapter(data: ArrayList<TrainStandardItem>) : BaseQuickAdapter<TrainStandardItem, BaseViewHolder>(R.layout.item_train_standard, data) {

    override fun convert(helper: BaseViewHolder, item: TrainStandardItem?) {
        // The null fallbacks only apply when the item itself is null, since every field is
        // non-null.
        helper.itemView.findViewById<TextView>(R.id.train_type_tv).text = item?.type?:""
        helper.itemView.findViewById<TextView>(R.id.train_price_tv).text = item?.price?:""
        helper.itemView.findViewById<TextView>(R.id.control_type_tv).text = item?.controlType?:""
    }
}
