/*
 * Binds one fee row per passenger category inside a route block. It labels the passenger type and
 * picks captions by sourceType. It then fills the fare, capitalConstruction and service amounts,
 * each with its headcount, and shows one per-passenger total. PlanFeeBottomDetailOutAdapter builds
 * it for each route's list and passes its flags through.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailInfo

class PlanFeeBottomDetailInAdapter(data: ArrayList<PlanBottomFeeDetailInfo>, private val sourceType: String, private val isSelectServiceFee: Boolean,val isPersonal:Boolean) : BaseQuickAdapter<PlanBottomFeeDetailInfo, BaseViewHolder>(R.layout.item_plan_fee_detail_in_layout,data){
    override fun convert(helper: BaseViewHolder, item: PlanBottomFeeDetailInfo?) {
        // Only ADT, CHD and INF assign a label; any other code, or a null item, leaves this view's
        // text unassigned in this call.
        when(item?.passengerType){
            "ADT"->{
                helper.itemView.findViewById<TextView>(R.id.ticket_type_tv).text="成人"
            }
            "CHD"->{
                helper.itemView.findViewById<TextView>(R.id.ticket_type_tv).text="儿童"
            }
            "INF"->{
                helper.itemView.findViewById<TextView>(R.id.ticket_type_tv).text="婴儿"
            }
        }
        // With 1, fare captions show and the change note is hidden; with 2, change-fee and
        // price-difference captions show with the note; other values touch neither.
        if (sourceType=="1"){
            helper.itemView.findViewById<TextView>(R.id.ticket_tv).text="票价："
            helper.itemView.findViewById<TextView>(R.id.fuel_oil).text="机建+燃油："
            helper.itemView.findViewById<TextView>(R.id.ticket_changing_money_desc).visibility=View.GONE
        }else if (sourceType=="2"){
            helper.itemView.findViewById<TextView>(R.id.ticket_tv).text="改签手续费："
            helper.itemView.findViewById<TextView>(R.id.fuel_oil).text="差价："
            helper.itemView.findViewById<TextView>(R.id.ticket_changing_money_desc).visibility=View.VISIBLE
        }
        // An empty ticketRates string shows as 0 instead of a bare currency sign.
        helper.itemView.findViewById<TextView>(R.id.ticket_price).text="¥${if(item?.ticketRates?.isEmpty()==true) "0" else item?.ticketRates}"
        helper.itemView.findViewById<TextView>(R.id.ticket_person_num).text="x${item?.number?:""}人"
        helper.itemView.findViewById<TextView>(R.id.fuel_oil_tax).text="¥${if(item?.capitalConstruction?.isEmpty()==true) "0" else item?.capitalConstruction}"
        helper.itemView.findViewById<TextView>(R.id.fuel_oil_people).text="x${item?.number?:""}人"
        if(isSelectServiceFee) {
            //选择了服务费，才在页面上显示服务费的数值
            helper.itemView.findViewById<TextView>(R.id.service_money_tv).text="¥${item?.serviceFee?:""}"
        }else{
            helper.itemView.findViewById<TextView>(R.id.service_money_tv).text="¥0"
        }
        helper.itemView.findViewById<TextView>(R.id.service_people).text="x${item?.number?:""}人"
        val ticketTotal=item?.ticketRates?.toDoubleOrNull()?:0.0
        val taxFee=item?.capitalConstruction?.toDoubleOrNull()?:0.0
        val serviceFee=if(isSelectServiceFee){
            item?.serviceFee?.toDoubleOrNull()?:0.0
        }else{
            0.0
        }
        val totalPrice=ticketTotal+taxFee+serviceFee
        val passengerCountTemp=item?.number ?:"0"
        // toInt truncates the total, and it is per passenger, not multiplied by number. For
        // example, 1200.5 + 150 + 30 selected, with number 2, gives ￥1380×2人.
        helper.itemView.findViewById<TextView>(R.id.itemTotalPrice).text="￥${totalPrice.toInt()}×${passengerCountTemp}人"
    }

}
