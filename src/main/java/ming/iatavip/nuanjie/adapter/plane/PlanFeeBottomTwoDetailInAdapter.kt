/*
 * Binds one fee row per route leg in the two-party layout. It shows routeType, captions chosen by
 * sourceType, and fare, capitalConstruction and service amounts with headcounts. The service
 * amount depends on the selection flag, Global.Common.FLIGHT_SERVICE_SELECT and isPersonal. Unlike
 * the other inner adapter, it computes no total; PlanFeeBottomTwoDetailOutAdapter shows the total
 * instead.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailInfo
import ming.iatavip.nuanjie.config.Global

/**
 * @desc    二方协议行程 里面的adapter
 */
class PlanFeeBottomTwoDetailInAdapter(data: ArrayList<PlanBottomFeeDetailInfo>, private val sourceType: String, private val isSelectServiceFee: Boolean,val isPersonal:Boolean) : BaseQuickAdapter<PlanBottomFeeDetailInfo, BaseViewHolder>(R.layout.item_plan_fee_detail_two_in_layout,data) {
    override fun convert(helper: BaseViewHolder, item: PlanBottomFeeDetailInfo?) {
        // Only 1 and 2 change captions and the change note; any other sourceType leaves them as
        // bound before.
        if (sourceType=="1"){
            helper.itemView.findViewById<TextView>(R.id.ticket_tv).text="票价："
            helper.itemView.findViewById<TextView>(R.id.fuel_oil).text="机建+燃油："
            helper.itemView.findViewById<TextView>(R.id.ticket_changing_money_desc).visibility=View.GONE
        }else if (sourceType=="2"){
            helper.itemView.findViewById<TextView>(R.id.ticket_tv).text="改签手续费："
            helper.itemView.findViewById<TextView>(R.id.fuel_oil).text="差价："
            helper.itemView.findViewById<TextView>(R.id.ticket_changing_money_desc).visibility=View.VISIBLE
        }
        helper.itemView.findViewById<TextView>(R.id.route_type_tv).text=item?.routeType?:""
        helper.itemView.findViewById<TextView>(R.id.ticket_price).text="¥${if(item?.ticketRates?.isEmpty()==true) "0" else item?.ticketRates}"
        helper.itemView.findViewById<TextView>(R.id.ticket_person_num).text="x${item?.number?:""}人"
        helper.itemView.findViewById<TextView>(R.id.fuel_oil_tax).text="¥${if(item?.capitalConstruction?.isEmpty()==true) "0" else item?.capitalConstruction}"
        helper.itemView.findViewById<TextView>(R.id.fuel_oil_people).text="x${item?.number?:""}人"
        // When not selected, the shown fee is ¥0 only if FLIGHT_SERVICE_SELECT is "2" and the trip
        // is not personal. Otherwise the item's serviceFee still shows.
        if(isSelectServiceFee) {
            //选择了服务费，在页面上显示服务费的数值
            helper.itemView.findViewById<TextView>(R.id.service_money_tv).text="¥${item?.serviceFee?:""}"

        }else if(Global.Common.FLIGHT_SERVICE_SELECT=="2"&&!isPersonal){
            helper.itemView.findViewById<TextView>(R.id.service_money_tv).text="¥0"

        }else{
            helper.itemView.findViewById<TextView>(R.id.service_money_tv).text="¥${item?.serviceFee?:""}"
        }

        helper.itemView.findViewById<TextView>(R.id.service_people).text="x${item?.number?:""}人"
        // The first row of this inner list gets the gradient background, and every later row gets
        // the other shape.
        if(helper.adapterPosition==0){
            helper.itemView.findViewById<TextView>(R.id.route_type_tv).setBackgroundResource(R.drawable.bg_corner_3dp_brand_gradient)

        }else{
            helper.itemView.findViewById<TextView>(R.id.route_type_tv).setBackgroundResource(R.drawable.bg_fe8f00_2_shape)

        }

    }

}
