/*
 * Shows a hotel order's refund records as three nested lists. Each refund row holds a RecyclerView
 * of rooms filled by HotelUnsubscribeDetailOutAdapter. Each room row holds a RecyclerView of
 * nights filled by HotelUnsubscribeDetailInAdapter. During each bind, a level passes its child
 * list to a newly built adapter and uses an empty list when the item or the list is null.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelUnsubscribeInfo
import ming.iatavip.nuanjie.utils.ExtendClass

class HotelUnsubscribeDetailAdapter(data: ArrayList<HotelUnsubscribeInfo>) : BaseQuickAdapter<HotelUnsubscribeInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_layout,data){
    override fun convert(helper: BaseViewHolder, item: HotelUnsubscribeInfo?) {
        // The refund completion time label uses a seconds-precision pattern; a null time reaches
        // ExtendClass.timeDate as an empty string.
        helper.itemView.findViewById<TextView>(R.id.date).text = "退款完成时间："+ExtendClass.timeDate(item?.refund_complate_time ?: "", "yyyy-MM-dd HH:mm:ss")
        // A new layout manager and room adapter are attached on every bind, so a recycled row
        // never keeps the rooms of the refund it showed before.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(mContext)
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter = HotelUnsubscribeDetailOutAdapter(item?.order_refund_room_list?: arrayListOf())
        // Visibility is set in both branches because rows are recycled: a row hidden for a blank
        // amount would otherwise stay hidden when rebound to a refund that has one. A null item
        // counts as blank here.
        if (item?.refund_amount.isNullOrBlank()){
            helper.itemView.findViewById<TextView>(R.id.reality_price).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.reality_tv).visibility = View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.reality_price).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.reality_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.reality_price).text = "¥"+item?.refund_amount
        }
        if (item?.expect_refund_amount.isNullOrBlank()){
            helper.itemView.findViewById<TextView>(R.id.unsubscribe_price).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.predict_tv).visibility = View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.unsubscribe_price).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.predict_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.unsubscribe_price).text = "¥"+item?.expect_refund_amount
        }
        // The status text follows the same show-or-hide rule as the two amounts above.
        if (item?.show_text.isNullOrBlank()){
            helper.itemView.findViewById<TextView>(R.id.unsubscribe_ing).visibility = View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.unsubscribe_ing).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.unsubscribe_ing).text = item?.show_text ?: ""
        }
    }
}
