/*
 * Binds an integral record into a mall list row, showing its title, settle date and signed amount.
 */
package ming.iatavip.nuanjie.adapter.integral

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.integral.IntegralInfo

class IntegralMallAdapter(data: ArrayList<IntegralInfo>) :
        BaseQuickAdapter<IntegralInfo, BaseViewHolder>(R.layout.item_integral_mall_layout, data){
    override fun convert(helper: BaseViewHolder, item: IntegralInfo?) {
        var integralPrice = item?.integral_price?:""

        helper.itemView.findViewById<TextView>(R.id.integral_title).text = item?.integral_title?:""
        helper.itemView.findViewById<TextView>(R.id.date_time).text = "发放时间：${item?.settle_date?:""}"

        // Amounts without a minus sign get a "+" prefix, so "20" shows as "+20" and "-5" stays as
        // it is; a null price becomes "" and shows as "+" alone.
        helper.itemView.findViewById<TextView>(R.id.number).text = if (!integralPrice.contains("-")){
                    "+$integralPrice"
                }else{
                    integralPrice
                }

    }
}
