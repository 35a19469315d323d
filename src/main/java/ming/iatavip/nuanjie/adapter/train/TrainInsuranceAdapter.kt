/*
 * Binds insurance rows for a train order. Name and price come from each InsuranceBean, while the
 * total, passenger count and status-view settings are constructor values shared by every row.
 * Tapping the status view on any row calls the one onClick callback.
 */
package ming.iatavip.nuanjie.adapter.train

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.InsuranceBean

class TrainInsuranceAdapter(data: ArrayList<InsuranceBean>, private val size: Int, private val status: Int, private val totalAmount: String?, private val is_display_pdf: Boolean?, val onClick: () -> Unit) : BaseQuickAdapter<InsuranceBean,BaseViewHolder>(
    R.layout.adapter_detail_baoxian, data
) {
    override fun convert(helper: BaseViewHolder, item: InsuranceBean?) {
        helper.itemView.findViewById<TextView>(R.id.tv_name).setText(item?.insurance_name ?: "")
        // Every ".00" in the price becomes ".0", so "30.00" shows as "30.0".
        helper.itemView.findViewById<TextView>(R.id.tv_price).setText(item?.insurance_price?.replace(".00", ".0"))
        helper.itemView.findViewById<TextView>(R.id.total_amount_tv).setText(totalAmount)
        // This unbraced if governs only the next line, so the zero check runs only when the total
        // is non-empty.
        if ((totalAmount?:"").length > 0)
        // A total that parses to zero, such as "0.00", replaces the row's own price with "0.0".
        if (totalAmount?.toFloat() == 0.0f) helper.itemView.findViewById<TextView>(R.id.tv_price).setText("0.0")
        // A size of 2 displays "x2人".
        helper.itemView.findViewById<TextView>(R.id.tv_people).setText("x" + size + "人")
        // Status 0 always hides the status view; otherwise it shows only when is_display_pdf is
        // true, so null also hides it.
        if (status == 0) {
            helper.itemView.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
        } else {
            if (is_display_pdf == true) helper.itemView.findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE else helper.itemView.findViewById<TextView>(R.id.tv_status).visibility = View.GONE
        }
        helper.itemView.findViewById<TextView>(R.id.tv_status).setOnClickListener {
            onClick()
        }
        // Summary fields are shown only on the first row
        if (helper.adapterPosition > 0) {
            helper.itemView.findViewById<TextView>(R.id.tvone).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.total_amount_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.tv_people).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvone).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.total_amount_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_people).visibility = View.VISIBLE
        }
    }
}
