/*
 * Binds each passenger search result to one item_member_search row, choosing a display name, a
 * department label with a trailing icon, the certificate line, phone, cost center and a selection
 * image. A missing name or phone is not hidden: it is shown as placeholder text in color_e65733. A
 * missing cost name hides its row instead. The adapter changes no selection state itself; a tap on
 * a row only hands that row's item to the onclick callback.
 */
package ming.iatavip.nuanjie.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.PassengerResultsInfo
import ming.iatavip.nuanjie.utils.PixelUtil
import ming.iatavip.nuanjie.utils.StringUtils

/**
 * onclick receives the bound item, which may be null because convert accepts a nullable item.
 */
class SearchMemberListAdapter(data: ArrayList<PassengerResultsInfo>,val onclick:(PassengerResultsInfo?)->Unit) : BaseQuickAdapter<PassengerResultsInfo, BaseViewHolder>(R.layout.item_member_search, data) {

    override fun convert(helper: BaseViewHolder, item: PassengerResultsInfo?) {
        // These certificate types show only the member name; others prefer the English name
        if (item?.certification_type in listOf("00", "02", "09", "13", "14", "15")) {
            // A null item gives isNullOrEmpty() true, so it falls to the placeholder branch rather
            // than throwing.
            if (item?.member_name.isNullOrEmpty().not()) {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.member_name
                helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            } else {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = "姓名缺失"
                helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
        } else {
            if (item?.member_english_name.isNullOrEmpty().not()) {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.member_english_name
                helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            } else {
                // An empty English name falls back to member_name, so a row shows the placeholder
                // only when both names are empty.
                if (item?.member_name.isNullOrEmpty().not()) {
                    helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.member_name
                    helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                } else {
                    helper.itemView.findViewById<TextView>(R.id.name_tv).text = "姓名缺失"
                    helper.itemView.findViewById<TextView>(R.id.name_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))

                }
            }
        }
        // Only the exact string "1" counts; a null item or any other value takes the else branch,
        // which shows no text and only the member_out_img icon.
        if ("1" == item?.out_reservation) {
            helper.itemView.findViewById<TextView>(R.id.type_tv).text = item?.trip_department_name ?: ""
            if ("1"==item?.approval_id){
                helper.itemView.findViewById<TextView>(R.id.type_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext, R.drawable.member_uncheck_img),null)
                helper.itemView.findViewById<TextView>(R.id.type_tv).setCompoundDrawablePadding(PixelUtil.dip2px(mContext, 5f))
            }else{
                // Clearing the drawables matters because rows are recycled: without it, a row that
                // earlier showed the uncheck icon would keep it.
                helper.itemView.findViewById<TextView>(R.id.type_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.type_tv).text = ""
            helper.itemView.findViewById<TextView>(R.id.type_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext, R.drawable.member_out_img),null)
            helper.itemView.findViewById<TextView>(R.id.type_tv).setCompoundDrawablePadding(0)

        }
        // Null certificate fields become empty strings, so a row with neither field shows just the
        // separator followed by showIdNum's result for "".
        helper.itemView.findViewById<TextView>(R.id.paper_num_tv).text = "${item?.certification_name?:""}："+StringUtils.showIdNum(item?.certification_number?:"",true)
        if (item?.member_phone.isNullOrEmpty().not()) {
            helper.itemView.findViewById<TextView>(R.id.phone_tv).text = item?.member_phone ?:""
            helper.itemView.findViewById<TextView>(R.id.phone_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        } else {
            helper.itemView.findViewById<TextView>(R.id.phone_tv).text = "手机号缺失"
            helper.itemView.findViewById<TextView>(R.id.phone_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        }
        // A null item or a null cost name also hides the view, and the VISIBLE branch below undoes
        // a GONE left from an earlier binding.
        if (item?.cost_name.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.cost_tv).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.cost_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.cost_tv).text = "成本中心：${item?.cost_name?:""}"
        }
        // audit is checked before checked, so an item with audit true and checked true still shows
        // check_false_round.
        if (item?.audit==true){
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_false_round)
        }else{
            if (item?.checked==true){
                helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_true_round)

            }else{
                helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_false_round_blue)

            }
        }
        // The listener is replaced on each bind, so a recycled row always reports the item it
        // currently shows.
        helper.itemView.setOnClickListener {
            onclick(item)
        }
    }
}
