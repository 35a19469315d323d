/*
 * Lists hotel policy sections. Each row has a title whose icon and colour depend on the section
 * name, and body text with <br/> tags turned into line breaks. When enabled, the last row also
 * gets a more link that runs gotoHotelIntroduce.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.hotel_item_policy_layout.view.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelPoliciesInfo

/**
 * 酒店政策
 */
class HotelPolicyAdapter(data: ArrayList<HotelPoliciesInfo>,private var isShowMore:Boolean? = false,val gotoHotelIntroduce:() ->Unit) : BaseQuickAdapter<HotelPoliciesInfo, BaseViewHolder>(R.layout.hotel_item_policy_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelPoliciesInfo?) {
        helper.itemView.title.text = item?.name ?:""
        // The Pair holds a drawable resource and a text colour, and 0 as the drawable means no
        // left icon is drawn. The important-notice title is matched against the string resource,
        // while the others are matched against fixed Chinese names.
        val config = when (item?.name) {
            mContext.getString(R.string.important_notice) -> {
                Pair(0, ContextCompat.getColor(mContext, R.color.brand_text_color))
            }
            "入住限制" -> {
                Pair(R.drawable.ic_attention_20dp, ContextCompat.getColor(mContext, R.color.tcp))
            }
            "年龄限制" -> {
                Pair(R.drawable.ic_age_limit_20dp, ContextCompat.getColor(mContext, R.color.tcp))
            }
            "入离时间" -> {
                Pair(R.drawable.ic_time_limit_20dp, ContextCompat.getColor(mContext, R.color.tcp))
            }
            else -> {
                Pair(0, ContextCompat.getColor(mContext, R.color.tcp))
            }
        }
        helper.itemView.title.setTextColor(config.second)
        helper.itemView.title.setCompoundDrawablesWithIntrinsicBounds(config.first, 0, 0, 0)
        helper.itemView.context_tv.text = (item?.data ?: "").replace("<br/>","\n")
        // The more link appears only when isShowMore is true and this row is at the last index of
        // the adapter's list. For example, with four policies it shows on position 3 only.
        if (isShowMore == true && helper.adapterPosition == data.size -1) {
            helper.itemView.more_policy.visibility = View.VISIBLE
        } else {
            helper.itemView.more_policy.visibility = View.GONE
        }

        // The listener is attached on every row, but it can only be tapped where the link is
        // visible.
        helper.itemView.more_policy.setOnClickListener {
            gotoHotelIntroduce()
        }
    }
}
