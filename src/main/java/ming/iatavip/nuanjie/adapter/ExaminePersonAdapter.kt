/*
 * Fills person rows with name, department and cost center, using empty text for missing values. It
 * hides the divider line on the last row only.
 */
package ming.iatavip.nuanjie.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse

class ExaminePersonAdapter(data: ArrayList<ExamineDetailsResponse.PersonInfosBean>) :
    BaseQuickAdapter<ExamineDetailsResponse.PersonInfosBean, BaseViewHolder>(
        R.layout.item_examine_person, data
    ) {

    override fun convert(helper: BaseViewHolder, item: ExamineDetailsResponse.PersonInfosBean?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.person_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.department_tv).text =
            item?.trip_department_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.cost_center_tv).text =
            item?.cost_center_name ?: ""

        // The row is last when its adapter position equals data.size - 1, so with three items only
        // position 2 hides the line.
        if (helper.adapterPosition == data.size - 1) {
            helper.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        } else {
            helper.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }
    }
}
