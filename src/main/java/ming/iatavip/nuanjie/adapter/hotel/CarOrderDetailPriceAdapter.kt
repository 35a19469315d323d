/*
 * Shows each car-order fee title beside its value as a yuan amount, moving a minus sign in front
 * of the currency symbol.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CarFeeInfo

class CarOrderDetailPriceAdapter(
    data: ArrayList<CarFeeInfo>?
) :
    BaseQuickAdapter<CarFeeInfo, BaseViewHolder>(
        R.layout.item_car_order_detail_price,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CarFeeInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.fee_title
        // Every "-" in the value is removed before the prefix is added, so "-12.5" shows as
        // "-¥12.5" and "12.5" as "¥12.5".
        if (item?.fee_value?.contains("-")==true){
            helper.itemView.findViewById<TextView>(R.id.price_tv).text = "-¥"+item?.fee_value?.replace("-","")
        }else{
            helper.itemView.findViewById<TextView>(R.id.price_tv).text = "¥"+item?.fee_value
        }
    }

}
