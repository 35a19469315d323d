/*
 * Binds each passenger of a reservation list to a swipeable row that shows the name, certificate,
 * phone, department, cost center, passenger type and a delete action. convert decides what is
 * visible from the item, from the adapter-level flags (isPersonal, type, mExamineId, source) and
 * from the global plane cost-center mode. Each user action goes out through a constructor callback
 * with the row's adapter position, so the host changes the data. A phone edit first passes through
 * a ReservePhoneFragment dialog. setExamineId updates mExamineId and rebinds every row, because
 * the delete rule reads it.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.ReservePhoneFragment
import ming.iatavip.nuanjie.utils.StringUtils

/**
 * Every callback receives the row's adapter position. The host's context must be an
 * AppCompatActivity, because the phone dialog casts mContext to one.
 */
class PlanReserveMemberListNewAdapter(
    data: ArrayList<CommonPassengerBookInfo>,
    val isPersonal: Boolean? = false,
    val type: Int? = 0,
    var mExamineId: String? = "",
    val source: String? = "",
    val onPaperChangeClick: (position: Int) -> Unit,
    val onEditClick: (position: Int) -> Unit,
    val onPhoneClick: (position: Int, phoneNum: String) -> Unit,
    val onCostClick: (position: Int) -> Unit,
    val onRemoveClick: (position: Int) -> Unit) :
        BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(R.layout.item_reserve_member, data) {


    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        //名字，证件信息，号码
        item?.common_passenger_certificates?.forEach {
            // Every certificate flagged as Chinese or English writes into the same three views, so
            // when several are flagged, the last one in the list wins. Chinese uses member_name
            // and English uses member_english_name.
            if (it.isSelectChinese == true) {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = (item.member_name
                        ?: "")
                helper.itemView.findViewById<TextView>(R.id.paper_tv).text = "${it.certification_name
                        ?: ""}："
                helper.itemView.findViewById<TextView>(R.id.num_tv).text = StringUtils.showIdNum(it.certification_number
                        ?: "", true)
            } else if (it.isSelectEnglish == true) {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = (item.member_english_name
                        ?: "")
                helper.itemView.findViewById<TextView>(R.id.paper_tv).text = "${it.certification_name
                        ?: ""}："
                helper.itemView.findViewById<TextView>(R.id.num_tv).text = StringUtils.showIdNum(it.certification_number
                        ?: "", true)
            }
        }

        //临时人员
        if ("1" == item?.out_reservation) {
            // Both branches set the drawable so that a recycled row keeps no stale icon. Only "1"
            // clears it; any other value, null included, shows member_out_img on the right.
            helper.itemView.findViewById<TextView>(R.id.name_tv)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            helper.itemView.findViewById<TextView>(R.id.name_tv)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.member_out_img), null)
        }


        // A null or empty phone shows the missing-phone text in the warning color instead of a
        // formatted number.
        if (item?.member_phone?.isNotEmpty() == true) {
            helper.itemView.findViewById<TextView>(R.id.phone_et).text = StringUtils.showPhoneNum(item.member_phone
                    ?: "", true)
            helper.itemView.findViewById<TextView>(R.id.phone_et).setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
        } else {
            helper.itemView.findViewById<TextView>(R.id.phone_et).text = "手机号缺失"
            helper.itemView.findViewById<TextView>(R.id.phone_et).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        }

        //部门
        if (!item?.department_name.isNullOrEmpty() && isPersonal != true) {
            helper.itemView.findViewById<TextView>(R.id.depart_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.depart_tv).text = item?.department_name ?: ""
        } else {
            helper.itemView.findViewById<TextView>(R.id.depart_tv).visibility = View.GONE
        }

        //成本中心
        if ("2" != Global.Common.PLANE_COST_CENTER && isPersonal != true) {
            // Here Global.Common.PLANE_COST_CENTER is anything but "2". "0" adds the red star to
            // cost_tv and every other value removes it. With "2" or in personal mode, the block is
            // hidden and its text cleared.
            helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.cost_center_tv).text = item?.cost_name
                    ?: ""
            if ("0" == Global.Common.PLANE_COST_CENTER) {
                helper.itemView.findViewById<TextView>(R.id.cost_tv)
                        .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null)

            } else {
                helper.itemView.findViewById<TextView>(R.id.cost_tv)
                        .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.cost_center_tv).text = ""
        }

        //判断删除按钮
        if (type == 0) {
            // For type 0, the delete controls are hidden only when the whole list holds one
            // passenger and mExamineId is non-empty. For example, one passenger with examine id
            // "A" hides them, and two passengers show them. Any other type always hides them.
            // Because data.size covers the whole list, each row's state depends on the list
            // length.
            if (data.size == 1) {
                if (mExamineId?.isNotEmpty() == true) {
                    helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.delete_tv).visibility = View.GONE
                } else {
                    helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.delete_tv).visibility = View.VISIBLE
                }
            } else {
                helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.delete_tv).visibility = View.VISIBLE
            }
        } else {
            helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.delete_tv).visibility = View.GONE
        }



        //证件切换展示或隐藏
        if ((item?.common_passenger_certificates?.size ?: 0) <= 1 &&
                !(item?.common_passenger_certificates?.size == 1 && item.common_passenger_certificates?.get(0)?.getCertification_type() != "00" && item.common_passenger_certificates?.get(0)?.getCertification_type() != "13" && item.common_passenger_certificates?.get(0)?.getCertification_type() != "14" && item.common_passenger_certificates?.get(0)?.getCertification_type() != "15" &&
                        (item.member_name ?: "").isNotEmpty() && (item.member_english_name ?: "").isNotEmpty())) {
            // The switch is hidden when the item has no certificates, or when its single
            // certificate is of type "00", "13", "14" or "15", or when one of the two names is
            // empty. More than one certificate always shows it. For example, one certificate of
            // type "01" with both names set shows it.
            helper.itemView.findViewById<TextView>(R.id.paper_change_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.paper_change_tv_1).visibility = View.GONE
        } else if ((item?.department_name ?: "").length > 12) {
            // When the switch is shown, a department name longer than 12 characters picks
            // paper_change_tv_1 and anything shorter picks paper_change_tv. Exactly one of the two
            // is visible. For example, a 13-character name picks the _1 view.
            helper.itemView.findViewById<TextView>(R.id.paper_change_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.paper_change_tv_1).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.paper_change_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.paper_change_tv_1).visibility = View.GONE
        }

        //乘客类型
        if ("1" == source) {
            // Passenger-type labels appear only when source is "1". INF and CHD each show their
            // label and the notice, and any other type hides both.
            if ("INF" == item?.passenger_type) {
                helper.itemView.findViewById<TextView>(R.id.passenger_type).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.passenger_type).text = "婴儿票"
                helper.itemView.findViewById<TextView>(R.id.chd_inf_notice).visibility = View.VISIBLE
            } else if ("CHD" == item?.passenger_type) {
                helper.itemView.findViewById<TextView>(R.id.passenger_type).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.passenger_type).text = "儿童票"
                helper.itemView.findViewById<TextView>(R.id.chd_inf_notice).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<TextView>(R.id.passenger_type).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.chd_inf_notice).visibility = View.GONE
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.passenger_type).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.chd_inf_notice).visibility = View.GONE
        }

        //变更证件提示
        item?.common_passenger_certificates?.forEach {
            // return@forEach only moves on to the next certificate, so every flagged certificate
            // is checked and the last one decides. The hint shows for a type other than "00" or
            // "02" (null is read as empty) when the English name is empty. With no flagged
            // certificate, the visibility is left as it was.
            if (it.isSelectEnglish == true || it.isSelectChinese == true) {
                if ((it.getCertification_type()?: "") != "00" && (it.getCertification_type()?: "") != "02"){
                    if ((item.member_english_name ?: "").isEmpty()) {
                        helper.itemView.findViewById<TextView>(R.id.maintain_english).visibility = View.VISIBLE
                        return@forEach
                    }
                }
                helper.itemView.findViewById<TextView>(R.id.maintain_english).visibility = View.GONE
                return@forEach
            }
        }

        // Listeners read helper.adapterPosition when clicked, not when bound, so they report the
        // row's current place after inserts or removals.
        helper.itemView.findViewById<TextView>(R.id.paper_change_tv).setOnClickListener {
            onPaperChangeClick(helper.adapterPosition)
        }
        helper.itemView.findViewById<TextView>(R.id.paper_change_tv_1).setOnClickListener {
            onPaperChangeClick(helper.adapterPosition)
        }
        helper.itemView.findViewById<ImageView>(R.id.edit_iv).setOnClickListener {
            onEditClick(helper.adapterPosition)
        }
        helper.itemView.findViewById<TextView>(R.id.phone_et).setOnClickListener {
            // The dialog's callback reads the position only when a number comes back, so it pairs
            // that number with the row's place at that moment.
            val resetPhoneFragment = ReservePhoneFragment.newInstance { phoneNum ->
                onPhoneClick(helper.adapterPosition, phoneNum)
            }
            resetPhoneFragment.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).setOnClickListener {
            onCostClick(helper.adapterPosition)
        }
        helper.itemView.findViewById<ImageView>(R.id.remove_iv).setOnClickListener {
            // The remove icon only opens the swipe menu to reveal delete_tv. The callback runs
            // only from delete_tv.
            helper.itemView.findViewById<SwipeMenuLayout>(R.id.swipe_layout).smoothExpand()
        }
        helper.itemView.findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            // The menu is closed before the host is told, so the row is not left expanded.
            helper.itemView.findViewById<SwipeMenuLayout>(R.id.swipe_layout).smoothClose()
            onRemoveClick(helper.adapterPosition)
        }
    }

    /**
     * A full refresh is needed because mExamineId affects the delete visibility of every row, not
     * a single item.
     */
    fun setExamineId(examineId: String?) {
        mExamineId = examineId
        notifyDataSetChanged()
    }

}
