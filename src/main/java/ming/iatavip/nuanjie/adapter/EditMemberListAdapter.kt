/*
 * Binds members into the choose-member row, deciding which name to show and whether the department
 * or the fixed label 组外 appears. For a fixed set of certification_type codes, only name is used.
 * For any other type, including a null item, member_english_name is preferred and name is the
 * fallback. When neither gives a usable name, placeholder text in color_e65733 takes its place.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.MemberListInfo

class EditMemberListAdapter(data: ArrayList<MemberListInfo.MemberBean>) :
    BaseQuickAdapter<MemberListInfo.MemberBean, BaseViewHolder>(R.layout.item_choose_member, data) {
    override fun convert(helper: BaseViewHolder, item: MemberListInfo.MemberBean?) {
        // A null item matches no listed code and falls to the else branch, where it ends with the
        // placeholder name and the 组外 label.
        when (item?.certification_type) {
            "00", "02", "09", "13", "14", "15" -> {
                // For these types member_english_name is ignored even when it is set.
                if (item?.name.isNullOrEmpty()) {
                    helper.itemView.findViewById<TextView>(R.id.name_tv).text = "姓名缺失"
                    helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_e65733)
                    )
                    // The department appears only when out_reservation equals "1". Any other
                    // value, including null, shows 组外. Each branch repeats this rule, so it holds
                    // whichever name path is taken.
                    helper.itemView.findViewById<TextView>(R.id.depart_tv).text =
                        if ("1" == item?.out_reservation) item?.department else "组外"
                } else {
                    helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.name ?: ""
                    helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_333333)
                    )
                    helper.itemView.findViewById<TextView>(R.id.depart_tv).text =
                        if ("1" == item?.out_reservation) item?.department else "组外"
                }
            }

             else -> {
                 // Preference order is member_english_name, then name, then the placeholder.
                 // Example: an empty English name with a non-empty name shows name in
                 // color_333333.
                 if (item?.member_english_name.isNullOrEmpty()) {
                     if (item?.name.isNullOrEmpty()) {
                         helper.itemView.findViewById<TextView>(R.id.name_tv).text = "姓名缺失"
                         helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(
                             ContextCompat.getColor(mContext, R.color.color_e65733)
                         )
                     } else {
                         helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.name ?: ""
                         helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(
                             ContextCompat.getColor(mContext, R.color.color_333333)
                         )
                     }
                 } else {
                     helper.itemView.findViewById<TextView>(R.id.name_tv).text =
                         item?.member_english_name ?: ""
                     helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(
                         ContextCompat.getColor(mContext, R.color.color_333333)
                     )
                 }
                 helper.itemView.findViewById<TextView>(R.id.depart_tv).text =
                     if ("1" == item?.out_reservation) item?.department else "组外"
             }
        }

    }

}
