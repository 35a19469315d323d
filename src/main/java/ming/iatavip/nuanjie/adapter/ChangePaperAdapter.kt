/*
 * Lists a passenger's certificates, each row showing the certificate name and a holder line built
 * from mMember plus the card number passed through StringUtils.showIdNum. The first row is always
 * drawn with the checked icon and every other row unchecked, so list order alone decides which
 * certificate looks chosen.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo
import ming.iatavip.nuanjie.utils.StringUtils

class ChangePaperAdapter(data: ArrayList<CommonPassengerCertificatesInfo>,var mMember: CommonPassengerBookInfo?) :
        BaseQuickAdapter<CommonPassengerCertificatesInfo, BaseViewHolder>(R.layout.item_change_paper, data) {

    override fun convert(helper: BaseViewHolder, item: CommonPassengerCertificatesInfo?) {
        helper.itemView.findViewById<TextView>(R.id.type_tv).text = item?.certification_name ?: ""
        // The holder line is set only when mMember is non-null.
        mMember?.run {
            var cardNo = item?.certification_number ?: ""
            when (item?.getCertification_type()) {
                "00", "02", "09", "10", "13", "14", "15" -> {
                    helper.itemView.findViewById<TextView>(R.id.name_tv).text = "${this.member_name
                            ?: ""}：${StringUtils.showIdNum(cardNo, true)}"
                }
                else -> {
                    if (this.member_english_name?.isNotEmpty() == true) {
                        helper.itemView.findViewById<TextView>(R.id.name_tv).text = "${this.member_english_name
                                ?: ""}：${StringUtils.showIdNum(cardNo, true)}"
                    } else {
                        helper.itemView.findViewById<TextView>(R.id.name_tv).text = "${this.member_name
                                ?: ""}：${StringUtils.showIdNum(cardNo, true)}"
                    }
                }
            }
        }
        // The check depends on position, not item data, so reordering the data changes which
        // certificate shows as checked.
        if (helper.adapterPosition == 0) {
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_false_round)
        }
    }
}
