/*
 * Binds each CommonPassengerBookInfo to an item_reserve_member row for international booking. It
 * shows the English name or a red prompt, the department unless the booking is personal, and the
 * masked passport number or a red prompt. The cost-center row depends on a global setting. Taps
 * are forwarded to the constructor callbacks with the row's adapter position. Binding also copies
 * the passport certificate's deadline, place of issue and number into the item's passport fields.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.StringUtils

/**
 * The four callbacks get helper.adapterPosition, which is read at tap time rather than at bind
 * time, so they index the current data list. isPersonal hides both the department text and the
 * cost-center row.
 */
class InternationalPassengerAdapter(data: ArrayList<CommonPassengerBookInfo>?,
                                    val isPersonal: Boolean,
                                    val onPhoneClick: (Int) -> Unit,
                                    val onCostClick: (Int) -> Unit,
                                    val onDeleteClick: (Int) -> Unit,
                                    val onEditClick: (Int) -> Unit) : BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(R.layout.item_reserve_member, data) {


    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo) {
        item.let {
            // A null name and an empty name are both treated as missing, so either shows the
            // prompt in color_e65733 instead of a name.
            if ((it.member_english_name ?: "").isEmpty()) {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = "请维护英文姓名"
                helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            } else {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = it.member_english_name ?: ""
                helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }
            helper.itemView.findViewById<TextView>(R.id.depart_tv).text = it.department_name ?: ""
            helper.itemView.findViewById<TextView>(R.id.depart_tv).visibility = if (isPersonal) View.GONE else View.VISIBLE

            // The label is always the passport label, even when no passport is present and num_tv
            // shows the prompt.
            helper.itemView.findViewById<TextView>(R.id.paper_tv).text = "护照："
            // certification type "01" is the passport
            if (item.common_passenger_certificates?.any { it.getCertification_type() == "01" } == true) {
                // If several certificates have type "01", each one overwrites num_tv and the three
                // passport fields, so the last one in the list wins.
                item.common_passenger_certificates?.forEach {it2 ->
                    if (it2.getCertification_type() == "01") {
                        helper.itemView.findViewById<TextView>(R.id.num_tv).text = StringUtils.showIdNum(it2.certification_number, true)
                        helper.itemView.findViewById<TextView>(R.id.num_tv).setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
                        it.passportExpired = it2.certification_deadline
                        it.passportCountry = it2.place_issue
                        it.passportNum = it2.certification_number
                    }
                }
            } else {
                helper.itemView.findViewById<TextView>(R.id.num_tv).text = "请补充护照信息"
                helper.itemView.findViewById<TextView>(R.id.num_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            // This view is hidden for every row.
            helper.itemView.findViewById<TextView>(R.id.paper_change_tv).visibility = View.GONE

            helper.itemView.findViewById<TextView>(R.id.phone_et).text = it.member_phone
            helper.itemView.findViewById<TextView>(R.id.phone_et).setOnClickListener {
                onPhoneClick.invoke(helper.adapterPosition)
            }

            // The row shows unless the setting is "2" or the booking is personal. For example, a
            // setting of "0" on a non-personal booking shows the row with a star at the end of
            // cost_tv. A setting of "1" shows it without the star.
            helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = if (Global.Common.international_PLANE_COST_CENTER != "2" && !isPersonal) View.VISIBLE else View.GONE
            if (Global.Common.international_PLANE_COST_CENTER == "0") {
                helper.itemView.findViewById<TextView>(R.id.cost_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.star), null)
            } else {
                helper.itemView.findViewById<TextView>(R.id.cost_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            helper.itemView.findViewById<TextView>(R.id.cost_center_tv).text = it.cost_name
            helper.itemView.findViewById<TextView>(R.id.cost_center_tv).setOnClickListener {
                onCostClick.invoke(helper.adapterPosition)
            }
            helper.itemView.findViewById<ImageView>(R.id.edit_iv).setOnClickListener {
                onEditClick.invoke(helper.adapterPosition)
            }

            // The divider is shown for every row.
            helper.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            // Rows are recycled, so the swipe menu is closed on every bind; otherwise a reused row
            // could appear with the previous item's menu open.
            helper.itemView.findViewById<SwipeMenuLayout>(R.id.swipe_layout).smoothClose()

            // The remove icon only opens the swipe menu. Deletion happens only when delete_tv is
            // tapped.
            helper.itemView.findViewById<ImageView>(R.id.remove_iv).setOnClickListener {
                helper.itemView.findViewById<SwipeMenuLayout>(R.id.swipe_layout).smoothExpand()
            }
            helper.itemView.findViewById<TextView>(R.id.delete_tv).setOnClickListener {
                onDeleteClick.invoke(helper.adapterPosition)
            }
        }
    }
}
