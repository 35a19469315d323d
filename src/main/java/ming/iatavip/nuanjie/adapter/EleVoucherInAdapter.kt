/*
 * Shows one ticket number per row, with a round check icon that mirrors the item's checked flag.
 * Taps are reported to onclick by position. The adapter never changes checked itself, so the icon
 * only changes after the item is updated and the row is bound again.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.PlaneTicketListBean

class EleVoucherInAdapter(data: ArrayList<PlaneTicketListBean>, val onclick:(Int)->Unit) : BaseQuickAdapter<PlaneTicketListBean, BaseViewHolder>(R.layout.item_ele_voucher_in_layout,data) {
    override fun convert(helper: BaseViewHolder, item: PlaneTicketListBean?) {
        helper.itemView.findViewById<TextView>(R.id.no_tv).text="票号："+(item?.ticket_no?:"")
        if(item?.checked==true){
            helper.itemView.findViewById<ImageView>(R.id.cb1).setImageResource(R.mipmap.check_true_round)
        }else{
            helper.itemView.findViewById<ImageView>(R.id.cb1).setImageResource(R.mipmap.check_false_round)
        }
        // adapterPosition is read when the tap happens, not at bind time, so it reports the row's
        // current position.
        helper.itemView.setOnClickListener {
            onclick(helper.adapterPosition)
        }
    }

}
