/*
 * Binds one block per passenger type. Each block has a header with a summed per-passenger total
 * and a nested list of route legs, rendered by PlanFeeBottomTwoDetailInAdapter with the same
 * flags. The header and total appear only when passengerType is non-empty.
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

/**
 * @desc    二方协议 费用明细 外部adapter
 */
class PlanFeeBottomTwoDetailOutAdapter(data: ArrayList<PlanBottomFeeDetailOutInfo>, private val sourceType: String, private val isSelectServiceFee: Boolean,val isPersonal:Boolean)  : BaseQuickAdapter<PlanBottomFeeDetailOutInfo, BaseViewHolder>(R.layout.item_plan_fee_detail_two_out_layout,data) {
    override fun convert(helper: BaseViewHolder, item: PlanBottomFeeDetailOutInfo?) {
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager=LinearLayoutManager(mContext)
        // A null or empty passengerType hides the label, the divider and the total together.
        if(TextUtils.isEmpty(item?.passengerType)){
            helper.itemView.findViewById<TextView>(R.id.passenger_type).visibility=View.GONE
            helper.itemView.findViewById<View>(R.id.view_4).visibility=View.GONE
            helper.itemView.findViewById<TextView>(R.id.totalPriceTv).visibility=View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.passenger_type).visibility=View.VISIBLE
            helper.itemView.findViewById<View>(R.id.view_4).visibility=View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.passenger_type).text="${item?.passengerType?:""}"
            helper.itemView.findViewById<TextView>(R.id.totalPriceTv).visibility=View.VISIBLE
            // The sum covers every leg in item.list, adding the service fee only when selected.
            // For example, legs 800+50 and 700+50 give 1600.
            var totalPrice:Double=0.0
            item?.let {
                item.list?.forEach {
                    totalPrice+= ((it.ticketRates?.toDoubleOrNull()?:0.0)+(it.capitalConstruction?.toDoubleOrNull()?:0.0)+if(isSelectServiceFee) (it.serviceFee?.toDoubleOrNull()?:0.0) else 0.0)
                }
            }
            // The headcount comes from the first leg's number, so with number 3 the text reads
            // ￥1600×3人. An empty list keeps 0 and a total of 0.
            var passengerCountTemp:String="0"
            item?.list?.let {
                if (it.isNotEmpty()){
                    passengerCountTemp=it.first().number ?:"0"
                }
            }
            helper.itemView.findViewById<TextView>(R.id.totalPriceTv).text="￥${totalPrice.toInt()}×${passengerCountTemp}人"
        }
        // A null list yields an empty inner adapter, so the block shows only its header.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter=PlanFeeBottomTwoDetailInAdapter(item?.list?: arrayListOf(),sourceType,isSelectServiceFee,isPersonal)
    }

}
