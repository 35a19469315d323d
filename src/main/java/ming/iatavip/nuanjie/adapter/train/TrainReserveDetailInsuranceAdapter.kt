/*
 * Lists the insurance products on an order detail, each row showing name, price and one people
 * string that is passed in at construction and shared by every row. Position decides decoration:
 * only the first row shows tvone, and only the last row shows line.
 */
package ming.iatavip.nuanjie.adapter.train

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.InsuranceBean

class TrainReserveDetailInsuranceAdapter(data: ArrayList<InsuranceBean>, private val peopleStr: String) :
    BaseQuickAdapter<InsuranceBean, BaseViewHolder>(
        R.layout.adapter_reserver_detaile_insurance, data
    ) {

    override fun convert(helper: BaseViewHolder, item: InsuranceBean?) {
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = item?.insurance_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.tv_price).text =
            item?.insurance_price ?: ""
        helper.itemView.findViewById<TextView>(R.id.tv_people).text = peopleStr
        // adapterPosition is read at bind time, so a row moved later keeps its old decoration
        // until it is bound again.
        if (helper.adapterPosition > 0)
            helper.itemView.findViewById<TextView>(R.id.tvone).visibility = View.GONE
        else
            helper.itemView.findViewById<TextView>(R.id.tvone).visibility = View.VISIBLE
        // With a single item, position 0 is both first and last, so tvone and line both show.
        if (helper.adapterPosition == data.size - 1)
            helper.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        else
            helper.itemView.findViewById<View>(R.id.line).visibility = View.GONE
    }
}
