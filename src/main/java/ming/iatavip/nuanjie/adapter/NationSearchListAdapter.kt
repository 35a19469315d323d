/*
 * Displays city search results as plain name rows with no click handling of its own; a null item
 * or null name shows empty text.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.city.MyCity

class NationSearchListAdapter(data:ArrayList<MyCity>):BaseQuickAdapter<MyCity, BaseViewHolder>(R.layout.item_result_list,data) {
    override fun convert(helper: BaseViewHolder, item: MyCity?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text=item?.name?:""
    }
}
