/*
 * Binds each refund or change passenger row to a name and a labelled ticket number.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.RefundDetailInfo

/**
 * 退票改签人列表
 */
class PlaneRefundListAdapter(data: ArrayList<RefundDetailInfo>? = ArrayList())
    : BaseQuickAdapter<RefundDetailInfo, BaseViewHolder>(R.layout.item_plane_refund, data) {

    /**
     * A null item or null field shows an empty name and a bare "票号：" label instead of throwing.
     */
    override fun convert(helper: BaseViewHolder, item: RefundDetailInfo?) {
        // 姓名
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.psg_name ?: ""
        // 票号
        helper.itemView.findViewById<TextView>(R.id.num_tv).text = "票号：${item?.ticket_no ?: ""}"
    }
}
