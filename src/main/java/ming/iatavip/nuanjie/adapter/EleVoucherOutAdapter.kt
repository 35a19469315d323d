/*
 * Lists passengers, each row holding a nested list of that passenger's tickets. Every bind gives
 * the inner RecyclerView a fresh LinearLayoutManager and EleVoucherInAdapter, so a recycled row
 * does not carry over the inner list. A ticket tap reaches onclick as the passenger position
 * followed by the ticket position.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2

class EleVoucherOutAdapter(data: ArrayList<PassengerListInfo2>, val onclick:(Int,Int)->Unit) : BaseQuickAdapter<PassengerListInfo2, BaseViewHolder>(R.layout.item_ele_voucher_out_layout,data) {
    override fun convert(helper: BaseViewHolder, item: PassengerListInfo2?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text=item?.psg_name?:""
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager=LinearLayoutManager(mContext)
        // A null ticket_list becomes an empty list, which leaves the inner list blank.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter=
            EleVoucherInAdapter(item?.ticket_list?: arrayListOf()){
                onclick(helper.adapterPosition,it)
            }
    }

}
