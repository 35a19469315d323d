/*
 * Builds rows for documents with a missing holder name. no_tv gets getIdName's type label plus
 * StringUtils.showIdNum's result for the number, and ce_tv gets the missing-name message.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.PaperInfo
import ming.iatavip.nuanjie.utils.StringUtils

class LostNameAdapter(data: ArrayList<PaperInfo>) : BaseQuickAdapter<PaperInfo, BaseViewHolder>(R.layout.item_lost_name, data) {
    override fun convert(helper: BaseViewHolder, item: PaperInfo?) {
        //是否为单独处理的证件类型
        var isTypeExist =false
        val type = item?.type
        // Only passport 01 reads "姓名缺失" here; the other listed types read "中文姓名缺失". For example,
        // 09 gives "证件（其它）" plus the number. Other types, or a null item or type, use the branch
        // below.
        if (item != null && type != null && (type == "01" ||type == "00"||type == "02"||type == "09" ||type == "10"
                    ||type == "13"||type == "14"||type == "15")) {
            isTypeExist =true
            helper.itemView.findViewById<TextView>(R.id.no_tv).text =  getIdName(type) + StringUtils.showIdNum(item.no, true)
            helper.itemView.findViewById<TextView>(R.id.ce_tv).text = if(type == "01") "姓名缺失" else "中文姓名缺失"
        }
        if(!isTypeExist){
            helper.itemView.findViewById<TextView>(R.id.no_tv).text = getIdName(item?.type?:"") + StringUtils.showIdNum(item?.no, true)
            helper.itemView.findViewById<TextView>(R.id.ce_tv).text = "姓名缺失"
        }
    }

    private fun getIdName(type: String): String {
        // Codes with no case, such as 08, 09 or 11, and the empty string give "证件（其它）".
        var idName: String = when (type) {
            "00" -> "证件（身份证）"
            "01" -> "证件（护照）"
            "02" -> "证件（军人证）"
            "03" -> "证件（回乡证）"
            "04" -> "证件（港澳通行证）"
            "05" -> "证件（台湾通行证）"
            "06" -> "证件（台胞证）"
            "07" -> "证件（海员证）"
            "12" -> "证件（外国人永久居留身份证）"
            "13" -> "证件（港澳台居民居住证）"
            "14" -> "证件（出生证明）"
            "15" -> "证件（户口簿）"
            else -> "证件（其它）"
        }
        return idName
    }
}
