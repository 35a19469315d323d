/*
 * Binds layover rows for an international itinerary, showing each transfer city and waiting time.
 * Which of two view pairs is visible depends on how many transfers the whole list holds.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.TransferInfo

//国际机票的中转信息
class InternationPlanTransferAdapter : BaseQuickAdapter<TransferInfo, BaseViewHolder> {

    constructor(
        data: ArrayList<TransferInfo>
    ) :
            super(R.layout.item_plan_transfer_layout, data) {
    }

    override fun convert(helper: BaseViewHolder, item: TransferInfo?) {
        helper.itemView.apply {
            // One transfer uses way_city/way_time and more than one uses the _1 pair; both pairs
            // are always filled below, so only visibility has to switch, and both branches set it
            // because rows are recycled.
            if(data.size==1){
                findViewById<TextView>(R.id.way_city).visibility=View.VISIBLE
                findViewById<TextView>(R.id.way_time).visibility=View.VISIBLE
                findViewById<TextView>(R.id.way_city_1).visibility=View.GONE
                findViewById<TextView>(R.id.way_time_1).visibility=View.GONE
            }else{
                findViewById<TextView>(R.id.way_city).visibility=View.GONE
                findViewById<TextView>(R.id.way_time).visibility=View.GONE
                findViewById<TextView>(R.id.way_city_1).visibility=View.VISIBLE
                findViewById<TextView>(R.id.way_time_1).visibility=View.VISIBLE
            }
            findViewById<TextView>(R.id.way_city).text=item?.transferCity?:""
            findViewById<TextView>(R.id.way_city_1).text=item?.transferCity?:""
            // transferTime is parsed as a whole number of minutes, so it must be an integer
            // string; "135" gives 135/60=2 and 135%60=15, shown as 2h15m, and a null time shows
            // 0h0m.
            findViewById<TextView>(R.id.way_time).text="" +(item?.transferTime?.let { Integer.parseInt(it) } ?: 0) /60 + "h"+ (item?.transferTime?.let { Integer.parseInt(it) } ?: 0) %60+"m"
            findViewById<TextView>(R.id.way_time_1).text="" +(item?.transferTime?.let { Integer.parseInt(it) } ?: 0) /60 + "h"+ (item?.transferTime?.let { Integer.parseInt(it) } ?: 0) %60+"m"
        }
    }
}
