/*
 * Shows flight status events as a timeline, one row per event with its title, content and time.
 * Only the row at adapter position 0 gets the blue dot, and every other row gets the grey dot.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.FlightSecondDetailResponse

class PlanStateListAdapter(data:ArrayList<FlightSecondDetailResponse.DadInfoBean.RtdInfoBean.HdInfosBean>)
    :BaseQuickAdapter<FlightSecondDetailResponse.DadInfoBean.RtdInfoBean.HdInfosBean, BaseViewHolder>(R.layout.item_flight_state,data){
    override fun convert(helper: BaseViewHolder, item: FlightSecondDetailResponse.DadInfoBean.RtdInfoBean.HdInfosBean?) {
        helper.itemView.findViewById<TextView>(R.id.title_tv).text = item?.title?:""
        helper.itemView.findViewById<TextView>(R.id.content_tv).text = item?.content?:""
        helper.itemView.findViewById<TextView>(R.id.time_tv).text = item?.time ?: ""
        // Both branches set both dots, because a recycled holder keeps the visibility from its
        // last row. Without this, a reused first row could show both dots or neither.
        if(helper.adapterPosition == 0) {
            helper.itemView.findViewById<ImageView>(R.id.blue_dot_iv).visibility = View.VISIBLE
            helper.itemView.findViewById<View>(R.id.grey_dot_v).visibility = View.GONE
        }else{
            helper.itemView.findViewById<ImageView>(R.id.blue_dot_iv).visibility = View.GONE
            helper.itemView.findViewById<View>(R.id.grey_dot_v).visibility = View.VISIBLE
        }
    }

}
