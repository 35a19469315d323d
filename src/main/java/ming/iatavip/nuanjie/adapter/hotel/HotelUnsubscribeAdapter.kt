/*
 * Lists rooms, each with its number, its guests and a nested list of room nights shown by
 * HotelUnsubscribeInAdapter. Tapping a night flips its select flag in the room's own list, redraws
 * the nested list and then calls onIsSelect.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelPersonInfo

class HotelUnsubscribeAdapter(var data: ArrayList<HotelPersonInfo>, var onIsSelect: ()-> Unit):
    BaseQuickAdapter<HotelPersonInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_list_layout,data){
        
    override fun convert(helper: BaseViewHolder, item: HotelPersonInfo?) {
        helper.itemView.findViewById<TextView>(R.id.room_id)?.text = "房间${item?.room_no}"
        helper.itemView.findViewById<TextView>(R.id.room_name)?.text = item?.room_customers
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view)?.layoutManager = LinearLayoutManager(mContext)
        // With a null night list the nested adapter is not replaced, so a recycled row keeps the
        // adapter it was last given.
        item?.room_night_list?.let {
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view)?.adapter = HotelUnsubscribeInAdapter(it){ index ->
                it[index].select = !it[index].select
                helper.itemView.findViewById<RecyclerView>(R.id.recycle_view)?.adapter?.notifyDataSetChanged()
                onIsSelect.invoke()
            }
        }
    }
}
