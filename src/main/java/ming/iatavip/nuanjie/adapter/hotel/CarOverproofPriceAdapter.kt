/*
 * Shows each extra car fee as a "title：" label with a yuan amount, using the same sign handling as
 * the order-detail price list but in its own row layout.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CarFeeInfo

class CarOverproofPriceAdapter(
    data: ArrayList<CarFeeInfo>
) :
    BaseQuickAdapter<CarFeeInfo, BaseViewHolder>(
        R.layout.car_item_overproof_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CarFeeInfo?) {
        // A null title leaves just the full-width colon as the label.
        helper.itemView.findViewById<TextView>(R.id.type).text = (item?.fee_title?:"") + "："
        // For example "-30" becomes "-¥30" and "30" becomes "¥30"; a null value takes the else
        // branch.
        if (item?.fee_value?.contains("-")==true){
            helper.itemView.findViewById<TextView>(R.id.value).text = "-¥"+item?.fee_value?.replace("-","")
        }else{
            helper.itemView.findViewById<TextView>(R.id.value).text = "¥"+item?.fee_value
        }
    }

}
