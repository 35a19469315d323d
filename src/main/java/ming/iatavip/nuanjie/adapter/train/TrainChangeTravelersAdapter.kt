/*
 * Binds each passenger in a ticket-change list: name, a line built from the train number and seat
 * class given to the constructor plus the item's carriage and seat, and the ticket price. The
 * drawable beside the name depends on is_out.
 */
package ming.iatavip.nuanjie.adapter.train

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.PassengerListBean

/**
 * 改签选择乘车人
 */
class TrainChangeTravelersAdapter(data:ArrayList<PassengerListBean>?,private val trainNo:String?,private val seatStr:String?)
    :BaseQuickAdapter<PassengerListBean,BaseViewHolder>(R.layout.item_ticket_change_travelers,data){

    override fun convert(helper: BaseViewHolder, item: PassengerListBean?) {
        helper.itemView.findViewById<TextView>(R.id.ticket_change_username).text = item?.name?:""
        // Example: trainNo "G1", seatStr "二等座", box_no "05", seat_no "12" gives "G1  二等座  05车厢12号
        // "; missing item fields become empty.
        helper.itemView.findViewById<TextView>(R.id.ticket_change_train_msg).text = "$trainNo  $seatStr  ${item?.box_no?:""}车厢${item?.seat_no?:""}号  "
        helper.itemView.findViewById<TextView>(R.id.ticket_change_money).text = "¥${item?.ticket_price?:""}"
        // Only is_out "1" clears the end drawable; any other value, null included, shows
        // member_out_img. Both branches set the drawable, so a recycled row does not keep its old
        // icon.
        if ("1"==item?.is_out){
            helper.itemView.findViewById<TextView>(R.id.ticket_change_username).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }else{
            helper.itemView.findViewById<TextView>(R.id.ticket_change_username).setCompoundDrawablesWithIntrinsicBounds(null,null,
                    ContextCompat.getDrawable(mContext,R.drawable.member_out_img),null)
        }
    }
}
