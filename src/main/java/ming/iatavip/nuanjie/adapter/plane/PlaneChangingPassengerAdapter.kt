/*
 * Shows the passengers of a change request as rows that can be expanded and checked. convert fills
 * the name, department, an ID line labelled by id_type, the phone and an optional cost centre. It
 * shows the detail layout and arrow from each item's expand flag and the check icon from checked.
 * Tapping the name or department flips expand. Tapping the row flips checked and calls
 * onListItemClick. Both kinds of tap mutate the item in place and then redraw every row with
 * notifyDataSetChanged.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2

class PlaneChangingPassengerAdapter(
    mData: ArrayList<PassengerListInfo2>,
    val onListItemClick: () -> Unit
) : BaseQuickAdapter<PassengerListInfo2, BaseViewHolder>(R.layout.item_changing_refund_passenger, mData) {

    override fun convert(helper: BaseViewHolder, item: PassengerListInfo2?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.psg_name
        helper.itemView.findViewById<TextView>(R.id.depart_tv).text = item?.department_name
        // Codes not listed here, and a null item or id_type, fall to the generic label. String
        // templates print a null id_no as the text null.
        helper.itemView.findViewById<TextView>(R.id.id_tv).text = when (item?.id_type) {
            "00" -> "身份证：${item?.id_no}"
            "01" -> "护照：${item?.id_no}"
            "02" -> "军人证：${item?.id_no}"
            "03" -> "回乡证：${item?.id_no}"
            "04" -> "港澳通行证：${item?.id_no}"
            "05" -> "台湾通行证：${item?.id_no}"
            "06" -> "台胞证：${item?.id_no}"
            "07" -> "海员证：${item?.id_no}"
            "12" -> "外国人永久居留身份证：${item?.id_no}"
            "13" -> "港澳台居民居住证：${item?.id_no}"
            "14" -> "出生证明：${item?.id_no}"
            "15" -> "户口簿：${item?.id_no}"
            else -> "证件：${item?.id_no}"
        }
        helper.itemView.findViewById<TextView>(R.id.phone_tv).text = "手机号：${item?.telephone}"
        // The row is hidden when the cost centre is null or empty, but its text is still set
        // below.
        helper.itemView.findViewById<TextView>(R.id.cost_tv).visibility =
            if (item?.cost_center_name.isNullOrEmpty()) View.GONE else View.VISIBLE
        helper.itemView.findViewById<TextView>(R.id.cost_tv).text = "成本中心：${item?.cost_center_name}"
        helper.itemView.findViewById<ConstraintLayout>(R.id.expand_layout).visibility =
            if (item?.expand == true) View.VISIBLE else View.GONE
        helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(
            if (item?.checked == true)
                R.mipmap.check_true_round
            else R.mipmap.check_false_round
        )
        helper.itemView.findViewById<TextView>(R.id.depart_tv)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (item?.expand == true)
                    ContextCompat.getDrawable(mContext, R.mipmap.member_arr_up)
                else ContextCompat.getDrawable(mContext, R.mipmap.member_arr_down),
                null
            )
        // A null expand is left unchanged and renders collapsed. The full refresh is what redraws
        // this row's layout and arrow from the new flag.
        helper.itemView.findViewById<TextView>(R.id.name_tv).setOnClickListener {
            if (item?.expand != null)
                item.expand = !item.expand!!
            notifyDataSetChanged()
        }
        helper.itemView.findViewById<TextView>(R.id.depart_tv).setOnClickListener {
                if (item?.expand != null)
                    item.expand = !item.expand!!
                notifyDataSetChanged()
        }
        // checked is flipped before the callback, so the callback sees the new state. If checked
        // is null, it stays null, but the callback still runs.
        helper.itemView.setOnClickListener {
                if (item?.checked != null)
                    item.checked = !item.checked!!
                onListItemClick.invoke()
                notifyDataSetChanged()
        }
    }
}
