/*
 * Binds one passenger row: name, department, a phone line formatted by StringUtils.showPhoneNumber
 * with its flag set to true, and an optional cost-center line. Null fields become empty text, so a
 * passenger with no phone still gets the prefixed line.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.PassengerInfo
import ming.iatavip.nuanjie.utils.StringUtils

class UserCarPassengerAdapter(data: ArrayList<PassengerInfo>?) :
    BaseQuickAdapter<PassengerInfo, BaseViewHolder>(R.layout.item_user_car_passenger_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PassengerInfo?) {
        helper.itemView.findViewById<TextView>(R.id.passenger_name_tv).text = item?.name ?: ""
        helper.itemView.findViewById<TextView>(R.id.passenger_depart_tv).text =
            item?.department_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.passenger_phone_tv).text =
            "手机号：${StringUtils.showPhoneNumber(
                item?.phone ?: "",
                true
            )}"
        // The cost-center line is set visible or GONE on every bind. This keeps a recycled view
        // from keeping the previous passenger's line.
        if (!item?.costcent_name.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.passenger_cost_tv).visibility =
                View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.passenger_cost_tv).text =
                "成本中心：${item?.costcent_name ?: ""}"
        } else {
            helper.itemView.findViewById<TextView>(R.id.passenger_cost_tv).visibility =
                View.GONE
        }
    }
}
