/*
 * Fills one guest row with the name, a masked phone number, a masked ID number whose label comes
 * from the card type code, and, for stays that are not personal, the department and cost centre.
 * HotelOrderDetailPersonAdapter builds it as the nested list for each room.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.hotel_item_order_person_in_layout.view.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelCustomer
import ming.iatavip.nuanjie.utils.StringUtils

/**
 * 入住人信息适配器
 */
class HotelOrderDetailInPersonAdapter(val data: ArrayList<HotelCustomer>) : BaseQuickAdapter<HotelCustomer, BaseViewHolder>(R.layout.hotel_item_order_person_in_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelCustomer?) {
        helper.itemView.name?.text = item?.member_name
        // A missing phone number is not skipped: the placeholder 暂无 is passed through
        // showPhoneNumber instead.
        helper.itemView.phone?.text = "手机号：${StringUtils.showPhoneNumber(item?.member_phone ?: "暂无",false)}"
        val cardType = item?.card_type
        val card_no = item?.card_no
        // Only a null type or a blank number takes the placeholder path. A non-null type with a
        // null number falls into the when below and masks the 暂无 placeholder, because
        // null?.isBlank() == true is false.
        if(cardType == null || card_no?.isBlank() == true) {
            //其他，暂无
            helper.itemView.card_no?.visibility = View.VISIBLE
            helper.itemView.card_no?.text = "其他：暂无"
        } else {
            // An unlisted type code is labelled as other and masked like the listed types.
            when  (cardType) {
                "00" -> {
                    helper.itemView.card_no?.visibility = View.VISIBLE
                    helper.itemView.card_no?.text = "${"身份证："}${StringUtils.showIdNumber(card_no ?: "暂无",false)}"
                }
                "01" -> {
                    helper.itemView.card_no?.visibility = View.VISIBLE
                    helper.itemView.card_no?.text = "${"护照："}${StringUtils.showIdNumber(card_no ?: "暂无",false)}"
                }
                "15" -> {
                    helper.itemView.card_no?.visibility = View.VISIBLE
                    helper.itemView.card_no?.text = "${"户口簿："}${StringUtils.showIdNumber(card_no ?: "暂无",false)}"
                }
                "14" -> {
                    helper.itemView.card_no?.visibility = View.VISIBLE
                    helper.itemView.card_no?.text = "${"出生证明："}${StringUtils.showIdNumber(card_no ?: "暂无",false)}"
                }
                "13" -> {
                    helper.itemView.card_no?.visibility = View.VISIBLE
                    helper.itemView.card_no?.text = "${"港澳台居民居住证："}${StringUtils.showIdNumber(card_no ?: "暂无",false)}"
                }
                else -> {
                    helper.itemView.card_no?.visibility = View.VISIBLE
                    helper.itemView.card_no?.text = "${"其他："}${StringUtils.showIdNumber(card_no ?: "暂无",false)}"
                }
            }
        }
        // A null item or a null isPersonal counts as not personal, so the department and cost
        // centre lines are shown.
        if (item?.isPersonal == true) {
            //因私
            helper.itemView.branch_text?.visibility = View.INVISIBLE
            helper.itemView.branch?.visibility = View.GONE
        } else {
            helper.itemView.branch_text?.visibility = View.VISIBLE
            helper.itemView.branch?.visibility = View.VISIBLE
            helper.itemView.branch_text?.text = item?.department_name ?: ""
            helper.itemView.branch?.text = "成本中心：${item?.cost_center_name ?: "暂无"}"
        }
    }
}
