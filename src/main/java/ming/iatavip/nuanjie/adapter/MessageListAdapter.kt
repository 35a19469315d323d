/*
 * Binds message rows for a swipe-to-delete list: each row shows a time, title and body, a link
 * label chosen by skip_type, and a footer view shown only on the last row. The notice string gates
 * interaction: when it is "0" the link is hidden and taps on title, body or link do nothing, while
 * delete always works. Every callback receives the holder's position read at tap time rather than
 * at bind time, so it matches the item's place in the list when the tap happens.
 */
package ming.iatavip.nuanjie.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.MessageDetailsInfo
import ming.iatavip.nuanjie.utils.DateUtils

class MessageListAdapter(
    data: ArrayList<MessageDetailsInfo>,
    val notice: String,
    val onClick: (pos: Int) -> Unit,
    val onRemoveClick: (pos: Int) -> Unit
) : BaseQuickAdapter<MessageDetailsInfo, BaseViewHolder>(R.layout.item_message, data) {
    /**
     * Each branch below sets both the shown and the hidden state of visibility, text and colour,
     * because row views are recycled and would otherwise keep the previous item's look.
     */
    override fun convert(helper: BaseViewHolder, item: MessageDetailsInfo?) {
        // A null create_time leaves the time text null; otherwise DateUtils formats the timestamp
        // with the pattern MM/dd HH:mm.
        helper.itemView.findViewById<TextView>(R.id.time_tv).text =
            item?.create_time?.let { DateUtils.timeStampToDate(it, "MM/dd HH:mm") }
        helper.itemView.findViewById<TextView>(R.id.title_tv).text = item?.message_title ?: ""
        helper.itemView.findViewById<TextView>(R.id.content_tv).text = item?.message_context ?: ""
        if ("0" == notice) {
            // INVISIBLE rather than GONE keeps the link's space in the layout.
            helper.itemView.findViewById<TextView>(R.id.see_tv).visibility = View.INVISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.see_tv).visibility = View.VISIBLE
            // Only skip_type 2 gets the application-form label; any other value, null included,
            // gets the order label.
            if (item?.skip_type==2){//申请单
                helper.itemView.findViewById<TextView>(R.id.see_tv).text= "查看申请单"
            }else{
                helper.itemView.findViewById<TextView>(R.id.see_tv).text= "查看订单"
            }
        }
        helper.itemView.findViewById<TextView>(R.id.see_tv).setOnClickListener {
            if ("0" != notice) {
                onClick.invoke(
                    helper.adapterPosition
                )
            }
        }
        helper.itemView.findViewById<TextView>(R.id.title_tv).setOnClickListener {
            if ("0" != notice) {
                onClick.invoke(
                    helper.adapterPosition
                )
            }
        }
        helper.itemView.findViewById<TextView>(R.id.content_tv).setOnClickListener {
            if ("0" != notice) {
                onClick.invoke(
                    helper.adapterPosition
                )
            }
        }
        // Delete does not check notice; it closes the swipe menu first, then reports the position.
        helper.itemView.findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            helper.itemView.findViewById<SwipeMenuLayout>(R.id.layout).smoothClose()
            onRemoveClick.invoke(helper.adapterPosition)
        }
        // Compared against the adapter's current list, so with 3 items only position 2 shows the
        // footer.
        if (helper.adapterPosition == data.size - 1) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.no).visibility =
                View.VISIBLE
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.no).visibility = View.GONE
        }
        // Status 2 greys title and body alike; any other value, null included, sets the darker
        // title colour and a separate body colour.
        if (item?.message_read_status==2){
            helper.itemView.findViewById<TextView>(R.id.title_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_b2b2b2))
            helper.itemView.findViewById<TextView>(R.id.content_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_b2b2b2))
        }else{
            helper.itemView.findViewById<TextView>(R.id.title_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_1f1f1f))
            helper.itemView.findViewById<TextView>(R.id.content_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }
    }


}
