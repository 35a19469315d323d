/*
 * Lists passengers for the adult picker. Each row shows a display name, a masked certificate label
 * and the department, and a tap hands the passenger to addChild. Both the name choice and the
 * certificate label depend only on the passenger's first certificate.
 */
package ming.iatavip.nuanjie.adapter.train

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

class TrainSelectAdultAdapter constructor(
    val data: ArrayList<CommonPassengerBookInfo>,
    var addChild: (CommonPassengerBookInfo) -> Unit
) : BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(
    R.layout.item_ticket_select_adult_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        // Only the first certificate decides which name is shown; an empty certificate list yields
        // null.
        helper.itemView.findViewById<TextView>(R.id.name).text = // 00 02 09 10 13 14 15 姓名 其他都是英文名
            when (item?.common_passenger_certificates?.firstOrNull()?.getCertification_type()) {
                in arrayListOf<String>("00", "02", "09", "10", "13", "14", "15") -> {
                    item?.member_name
                }

                else -> {
                    if (item?.member_english_name.isNullOrEmpty()) {
                        item?.member_name
                    } else {
                        item?.member_english_name
                    }
                }
            }
        // 证件号脱敏显示
        val cardNumber = item?.common_passenger_certificates?.firstOrNull()?.certification_number ?: ""
        // When the first certificate has no certification_name, the whole label becomes null even
        // if a number exists.
        helper.itemView.findViewById<TextView>(R.id.id_card).text =
            item?.common_passenger_certificates?.firstOrNull()?.certification_name?.let {
                // Numbers of up to 7 characters are shown unmasked. Longer ones keep the first 3
                // and last 4 characters, e.g. ABCDEFGHIJ becomes ABC****GHIJ.
                val show = if (cardNumber.length <= 7) {
                    cardNumber
                } else {
                    val s = cardNumber.substring(0, 3)
                    val e = cardNumber.substring(cardNumber.length - 4, cardNumber.length)
                    "${s}****${e}"
                }
                "${it}：${show}"
            }
        helper.itemView.findViewById<TextView>(R.id.department).text = item?.department_name

        // Taps on a row whose item is null do nothing.
        helper.itemView.setOnClickListener {
            item?.let {
                addChild.invoke(it)
            }
        }
    }
}
