/*
 * Lists passengers, each row holding a name and a nested vertical list of that passenger's
 * policies. A tap inside a nested list reaches the caller as a pair of positions: the passenger,
 * then the policy.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.PassengerInsuranceBean

class CommonInsuranceLookOutAdapter(data: ArrayList<PassengerInsuranceBean>, val onclick: (pos1: Int, pos2: Int) -> Unit) : BaseQuickAdapter<PassengerInsuranceBean, BaseViewHolder>(R.layout.item_insurance_order_common_out_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PassengerInsuranceBean?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.passenger_name ?: ""
        // Every bind builds a new layout manager and inner adapter, so a recycled row never keeps
        // another passenger's policies.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(mContext)
        // A null policy list gives an empty nested list. The outer position is looked up when the
        // inner row is tapped.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter = CommonInsuranceLookInAdapter(item?.insurance_info_list
                ?: arrayListOf()) { pos ->
            onclick(helper.adapterPosition, pos)
        }
    }
}
