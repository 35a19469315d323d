/*
 * Binds one block per route: an optional routeType header with its divider, plus a nested list.
 * That list is rendered by PlanFeeBottomDetailInAdapter over item.list, which receives the same
 * sourceType, service-fee and personal flags.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailOutInfo

class PlanFeeBottomDetailOutAdapter(data: ArrayList<PlanBottomFeeDetailOutInfo>, private val sourceType: String, private val isSelectServiceFee: Boolean,val isPersonal:Boolean) : BaseQuickAdapter<PlanBottomFeeDetailOutInfo, BaseViewHolder>(R.layout.item_plan_fee_detail_out_layout,data){
    override fun convert(helper: BaseViewHolder, item: PlanBottomFeeDetailOutInfo?) {
        // The layout manager is set on every bind, before the adapter is attached at the end of
        // convert.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager=LinearLayoutManager(mContext)
        // TextUtils.isEmpty is true for both null and empty, so either hides the header and view_4
        // together.
        if(TextUtils.isEmpty(item?.routeType)){
            helper.itemView.findViewById<TextView>(R.id.router_type).visibility=View.GONE
            helper.itemView.findViewById<View>(R.id.view_4).visibility=View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.router_type).visibility=View.VISIBLE
            helper.itemView.findViewById<View>(R.id.view_4).visibility=View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.router_type).text="${item?.routeType?:""}"
        }
        // A fresh inner adapter is created on each bind. A null list becomes an empty list, so the
        // block shows only its header.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter=PlanFeeBottomDetailInAdapter(item?.list?: arrayListOf(),sourceType,isSelectServiceFee,isPersonal)
    }

}
