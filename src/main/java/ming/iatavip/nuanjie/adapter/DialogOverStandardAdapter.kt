/*
 * Lists reasons in a dialog with a single-choice round checkbox. The selected row is tracked by
 * its position in the adapter rather than by a flag on the items.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ViolationBean

class DialogOverStandardAdapter(data: ArrayList<ViolationBean>) : BaseQuickAdapter<ViolationBean, BaseViewHolder>(R.layout.adapter_dialog_overstandard, data) {

    /**
     * The default of -1 matches no bound row, so nothing starts selected. Setting this does not
     * redraw anything, and icons change only when rows are bound again, for example after a notify
     * call.
     */
    var selectPosition = -1
    override fun convert(helper: BaseViewHolder, item: ViolationBean?) {
        helper.itemView.findViewById<TextView>(R.id.tv_str).text = item?.reason ?: ""
        if (helper.adapterPosition == selectPosition) {
            helper.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(R.mipmap.check_false_round)
        }
    }
}
