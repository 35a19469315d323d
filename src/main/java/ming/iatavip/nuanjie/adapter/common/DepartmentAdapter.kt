/*
 * Lists department names in result rows and passes the tapped department, possibly null, to
 * onClick.
 */
package ming.iatavip.nuanjie.adapter.common

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.common.DepartmentInfo

class DepartmentAdapter(data: ArrayList<DepartmentInfo> , val onClick :(DepartmentInfo?) -> Unit) :
    BaseQuickAdapter<DepartmentInfo, BaseViewHolder>(R.layout.item_result_list, data) {
    override fun convert(helper: BaseViewHolder, item: DepartmentInfo?) {
        // A null item or name shows empty text rather than leaving the recycled view's old text.
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.department_name ?: ""
        helper.itemView.setOnClickListener {
            onClick(item)
        }
    }
}
