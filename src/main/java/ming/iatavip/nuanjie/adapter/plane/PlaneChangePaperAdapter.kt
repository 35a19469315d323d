/*
 * Renders each passenger certificate as a row that offers booking under the Chinese name or the
 * English name, and allows one choice across the whole list. convert fills the labels and picks
 * the check icons from each item's isSelectChinese and isSelectEnglish flags. It then hides or
 * disables options based on the certificate type and on whether the matching name is present. The
 * four click handlers share the constructor's data list: each clears both flags on every item,
 * sets one flag on the clicked row and then passes that row's position to onclick. The adapter
 * does not refresh itself after a click, so icons change only when the caller rebinds rows.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo
import ming.iatavip.nuanjie.utils.StringUtils

/**
 * data is the list the click handlers mutate and index by adapter position; onclick receives the
 * clicked position after the flags are already updated.
 */
class PlaneChangePaperAdapter(var data: ArrayList<CommonPassengerCertificatesInfo>, var onclick: (Int) -> Unit) :
    BaseQuickAdapter<CommonPassengerCertificatesInfo, BaseViewHolder>(R.layout.item_out_plan_change_paper, data) {
    /**
     * Every read of a nullable item falls back to an empty string or false. A null item fails
     * every type comparison and lands in the else branch with an empty English name, so it shows
     * the prompt text and both options are disabled.
     */
    override fun convert(helper: BaseViewHolder, item: CommonPassengerCertificatesInfo?) {
        helper.itemView.findViewById<TextView>(R.id.type_tv).text = item?.certification_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.name_tv).text =
            StringUtils.showIdNum(item?.certification_number ?: "", true)
        helper.itemView.findViewById<TextView>(R.id.chinese_name).text = "用中文姓名预订:${item?.member_name ?: ""}"
        helper.itemView.findViewById<TextView>(R.id.english_name).text =
            "用英文姓名预订:${item?.member_english_name ?: ""}"
        // The two flags are read independently here; the click handlers below are what keep at
        // most one of them true after a selection.
        if (item?.isSelectChinese == true) {
            helper.itemView.findViewById<ImageView>(R.id.chinese_check).setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.chinese_check).setImageResource(R.mipmap.check_false_round_blue)
        }
        if (item?.isSelectEnglish == true) {
            helper.itemView.findViewById<ImageView>(R.id.english_check).setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.english_check).setImageResource(R.mipmap.check_false_round_blue)
        }
        // These certificate types are booked by Chinese name only
        if (item?.getCertification_type() == "00" || item?.getCertification_type() == "02" || item?.getCertification_type() == "13" || item?.getCertification_type() == "14" || item?.getCertification_type() == "15") {
            // Rows are reused, so the else branch must set these English views back to VISIBLE.
            helper.itemView.findViewById<TextView>(R.id.english_name).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.english_check).visibility = View.GONE
            // With no Chinese name, the only option shown is disabled, so this row cannot be
            // chosen.
            if (item?.member_name.isNullOrEmpty()) {
                helper.itemView.findViewById<TextView>(R.id.chinese_name).text = "用中文姓名预订:请维护中文姓名"
                helper.itemView.findViewById<TextView>(R.id.chinese_name)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                helper.itemView.findViewById<ImageView>(R.id.chinese_check).isEnabled = false
                helper.itemView.findViewById<TextView>(R.id.chinese_name).isEnabled = false
            } else {
                helper.itemView.findViewById<TextView>(R.id.chinese_name)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                helper.itemView.findViewById<ImageView>(R.id.chinese_check).isEnabled = true
                helper.itemView.findViewById<TextView>(R.id.chinese_name).isEnabled = true
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.english_name).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.english_check).visibility = View.VISIBLE
            // A missing English name swaps both icons to the plain unchecked image, overriding the
            // icons chosen above, and disables both options. The row cannot be selected even if a
            // Chinese name exists.
            if (item?.member_english_name.isNullOrEmpty()) {
                helper.itemView.findViewById<TextView>(R.id.english_name).text = "用英文姓名预订:请维护英文姓名"
                helper.itemView.findViewById<TextView>(R.id.english_name)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                helper.itemView.findViewById<ImageView>(R.id.chinese_check)
                    .setImageResource(R.mipmap.check_false_round)
                helper.itemView.findViewById<ImageView>(R.id.english_check)
                    .setImageResource(R.mipmap.check_false_round)
                helper.itemView.findViewById<ImageView>(R.id.english_check).isEnabled = false
                helper.itemView.findViewById<TextView>(R.id.english_name).isEnabled = false
                helper.itemView.findViewById<ImageView>(R.id.chinese_check).isEnabled = false
                helper.itemView.findViewById<TextView>(R.id.chinese_name).isEnabled = false
            } else {
                helper.itemView.findViewById<TextView>(R.id.english_name)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                helper.itemView.findViewById<ImageView>(R.id.english_check).isEnabled = true
                helper.itemView.findViewById<TextView>(R.id.english_name).isEnabled = true
                helper.itemView.findViewById<ImageView>(R.id.chinese_check).isEnabled = true
                helper.itemView.findViewById<TextView>(R.id.chinese_name).isEnabled = true
            }
        }
        // Listeners are set again on every bind and read helper.adapterPosition at click time
        // instead of capturing a position. A negative value, which happens while a row has no
        // current position, is ignored.
        helper.itemView.findViewById<ImageView>(R.id.chinese_check).setOnClickListener {
            if (helper.adapterPosition < 0) return@setOnClickListener
            // Clearing every item first keeps one selection across the list. For example, with row
            // 0 on Chinese, clicking row 2's English leaves row 0 with both flags false and row 2
            // with only isSelectEnglish true.
            data.forEach {
                it.isSelectChinese = false
                it.isSelectEnglish = false
            }
            data[helper.adapterPosition].isSelectChinese = true
            data[helper.adapterPosition].isSelectEnglish = false
            onclick.invoke(helper.adapterPosition)
        }
        helper.itemView.findViewById<TextView>(R.id.chinese_name).setOnClickListener {
            if (helper.adapterPosition < 0) return@setOnClickListener
            data.forEach {
                it.isSelectChinese = false
                it.isSelectEnglish = false
            }
            data[helper.adapterPosition].isSelectChinese = true
            data[helper.adapterPosition].isSelectEnglish = false
            onclick.invoke(helper.adapterPosition)
        }
        // The English handlers mirror the Chinese ones with the two flags swapped.
        helper.itemView.findViewById<ImageView>(R.id.english_check).setOnClickListener {
            if (helper.adapterPosition < 0) return@setOnClickListener
            data.forEach {
                it.isSelectChinese = false
                it.isSelectEnglish = false
            }
            data[helper.adapterPosition].isSelectChinese = false
            data[helper.adapterPosition].isSelectEnglish = true
            onclick.invoke(helper.adapterPosition)
        }
        helper.itemView.findViewById<TextView>(R.id.english_name).setOnClickListener {
            if (helper.adapterPosition < 0) return@setOnClickListener
            data.forEach {
                it.isSelectChinese = false
                it.isSelectEnglish = false
            }
            data[helper.adapterPosition].isSelectChinese = false
            data[helper.adapterPosition].isSelectEnglish = true
            onclick.invoke(helper.adapterPosition)
        }
    }
}
