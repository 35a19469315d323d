/*
 * Binds one approval-order row per item, choosing labels, colors, status badge and action buttons
 * from the item's type, its read and approval state, and the adapter's mFlag mode. The base
 * adapter calls convert for each visible row. convert first fills text and status from the type
 * "1" or type "2" branch, then sets the row-level listeners and the delete icon. A final block
 * sets button visibility from server flags, so it has the last word over what the status branches
 * chose. User actions go back to the owner only through the four callbacks given to the
 * constructor, and each one receives the bound item or its position.
 */
package ming.iatavip.nuanjie.adapter.home

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyTextView
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.ExamineDealListInfo

/**
 * mFlag selects between two display modes: "0" (the default) and any other value, including null.
 * Each mode has its own labels, status field and buttons. The four function parameters are the
 * only way row actions reach the owner. The adapter itself never changes the list or the items.
 */
class MyNewExamineListAdapter(data: ArrayList<ExamineDealListInfo>, private val mFlag: String? = "0",val onclickDetail:(info: ExamineDealListInfo?,position: Int)->Unit,val onLeftClick: (info: ExamineDealListInfo)-> Unit,val onRightClick: (info: ExamineDealListInfo)-> Unit,val deleteApplyOrder: (id:String,position: Int)-> Unit) :
    BaseQuickAdapter<ExamineDealListInfo, BaseViewHolder>(R.layout.item_new_examine_list, data) {

    /**
     * Holds the same list reference that was handed to the base adapter. The JvmName annotation
     * makes Java code see its setter as setData. Assigning it rebinds only this property.
     */
    @set:JvmName("setData")
    var data_2 = data
    /**
     * Views are recycled, so every view this method touches has its text, color and visibility
     * written on each call, or a row would show another item's leftovers. item is nullable, so
     * each read goes through ?. or sits behind a type check that only matches a non-null item.
     */
    override fun convert(helper: BaseViewHolder, item: ExamineDealListInfo?) {
        helper.getView<TextView>(R.id.examine_no_tv).text = item?.approval_number
        // A null read_status does not equal 1, so an item with no read state is drawn in normal
        // colors.
        var grayState = item?.read_status == 1 // 灰色颜色设置
        // These are color resource ids, not resolved colors. They are passed straight to
        // SimpleText's textColor for the label part and the value part of each line.
        var titleColor: Int = if (grayState) R.color.color_b2b2b2 else R.color.tcs
        var contentColor: Int = if (grayState) R.color.color_b2b2b2 else R.color.color_1f1f1f
        // The order number is colored here for every item, before the type branches run, so the
        // gray state covers it whatever the type.
        if(grayState){
            helper.getView<TextView>(R.id.examine_no_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_b2b2b2))
        } else{
            helper.getView<TextView>(R.id.examine_no_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }
        when{
            // Inside this branch the smart cast lets item be used without ?. because the
            // comparison only succeeds when item is non-null.
            item?.type == "1"->{ //出差申请单
                // In mode "0" the four lines show trip details. In other modes the same four views
                // show approval type, submit time, submitter and title.
                if(mFlag=="0"){
                    // Example: project_name is null, so the text becomes "出差项目：无". first colors
                    // "出差项目：" with titleColor and last colors "无" with contentColor. first and
                    // last match the first and last occurrence of their strings in the built text.
                    helper.getView<TextView>(R.id.project_tv).text = SimpleText.from("出差项目：" + (item.project_name ?: "无")).first("出差项目：").textColor(titleColor).last(item.project_name ?: "无").textColor(contentColor)
                    helper.getView<TextView>(R.id.examine_people_tv).text =  SimpleText.from("出差人员：" + item.person_name).first("出差人员：").textColor(titleColor).last(item.person_name ?: "").textColor(contentColor)
                    helper.getView<TextView>(R.id.examine_time_tv).text =   SimpleText.from("出差时间：" + item.travel_time).first("出差时间：").textColor(titleColor).last(item.travel_time ?: "").textColor(contentColor)
                    helper.getView<TextView>(R.id.examine_city_tv).text =   SimpleText.from("出差城市：" + item.travel_city).first("出差城市：").textColor(titleColor).last(item.travel_city ?: "").textColor(contentColor)
                }else{
                    //1差旅2费用
                    helper.getView<TextView>(R.id.project_tv).text = SimpleText.from("审批类型：" + if(item.type=="1")"差旅申请" else "差旅报销").first("审批类型：").textColor(titleColor).last(if(item.type=="1")"差旅申请" else "差旅报销").textColor(contentColor)
                    // The labels are moved one view down from mode "0": submit time goes in the
                    // people view and the submitter goes in the time view.
                    helper.getView<TextView>(R.id.examine_people_tv).text = SimpleText.from("提交时间：" + item.create_time).first("提交时间：").textColor(titleColor).last(item.create_time  ?: "").textColor(contentColor)
                    helper.getView<TextView>(R.id.examine_time_tv).text =  SimpleText.from("提  交  人：" + item.person_name).first("提  交  人：").textColor(titleColor).last(item.person_name ?: "").textColor(contentColor)
                    helper.getView<TextView>(R.id.examine_city_tv).text = SimpleText.from("审批标题：" + item.title).first("审批标题：").textColor(titleColor).last(item.title ?: "").textColor(contentColor)
                }
                // Only this branch sets logo_iv visible. The icon is then picked from trip_type 1
                // to 4, and a value outside that range leaves the image unchanged.
                helper.getView<ImageView>(R.id.logo_iv).visibility = VISIBLE
                when (item.trip_type) {
                    1 -> helper.getView<ImageView>(R.id.logo_iv).setImageResource(R.drawable.ic_route_flight_18dp)//机票
                    2 -> helper.getView<ImageView>(R.id.logo_iv).setImageResource(R.drawable.ic_route_hotel_18dp)//酒店
                    3 -> helper.getView<ImageView>(R.id.logo_iv).setImageResource(R.drawable.ic_route_train_18dp)//火车票
                    4 -> helper.getView<ImageView>(R.id.logo_iv).setImageResource(R.drawable.ic_car_20dp)//用车
                }
                // The travel-type line exists only in mode "0" and only when the name is
                // non-empty. Every other case sets it to GONE so a recycled row does not keep it.
                if(mFlag=="0"){
                    if (item.travel_type_name.isNullOrEmpty()) {//出差类型
                        helper.getView<TextView>(R.id.trip_type).visibility = GONE
                    } else {
                        helper.getView<TextView>(R.id.trip_type).visibility = VISIBLE
                        helper.getView<TextView>(R.id.trip_type).text =  SimpleText.from("出差类型：" + item.travel_type_name).first("出差类型：").textColor(titleColor).last(item.travel_type_name ?: "").textColor(contentColor)
                    }
                }else{
                    helper.getView<TextView>(R.id.trip_type).visibility =  GONE
                }
                // Mode "0" reads approval_status and other modes read approval_handle_status. Both
                // are compared as strings, so a numeric-looking code must arrive as text to match.
                when(if(mFlag=="0") item.approval_status else item.approval_handle_status){//审批状态
                    //0待送审 1、2审批中 3已同意 4驳回 5作废 7撤回 8过期
                    "0"-> {
                        // Status "0" is the only case whose button texts differ by mode. Mode "0"
                        // offers one right-hand action, while other modes show a left and right
                        // pair.
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
                        if(mFlag=="0"){
                            helper.getView<TextView>(R.id.status_tv).text = "待送审"//角标
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  VISIBLE
                            helper.getView<EasyTextView>(R.id.btn_right).text =  "立即送审"
                        }else{
                            helper.getView<TextView>(R.id.status_tv).text = "待审批"
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  VISIBLE
                            helper.getView<EasyTextView>(R.id.btn_left).text =  "驳回"
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  VISIBLE
                            helper.getView<EasyTextView>(R.id.btn_right).text =  "通过"
                        }
                    }
                    "1" ->{ //审批中
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                        helper.getView<TextView>(R.id.status_tv).text = "审批中"
                        // Statuses "1" and "2" render the same way. The right-hand button appears
                        // only in mode "0".
                        if(mFlag=="0"){
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  VISIBLE
                            helper.getView<EasyTextView>(R.id.btn_right).text =  "撤回"
                        }else{
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                        }
                    }
                    "2"->{
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                        helper.getView<TextView>(R.id.status_tv).text = "审批中"//角标
                        if(mFlag=="0"){
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  VISIBLE
                            helper.getView<EasyTextView>(R.id.btn_right).text =  "撤回"
                        }else{
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                        }
                    }
                    "3" -> {
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_33A689))
                        helper.getView<TextView>(R.id.status_tv).text = "已同意"//角标
                        if(mFlag=="0"){
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  VISIBLE
                            helper.getView<EasyTextView>(R.id.btn_right).text =  "作废"
                        }else{
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                        }
                    }
                    "4"->{
                        // Statuses "4", "5", "7" and "8" all use the red badge color and hide both
                        // buttons in every mode.
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_ff1b1b))
                        helper.getView<TextView>(R.id.status_tv).text = "已驳回"//角标
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                    "7"->{
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_ff1b1b))
                        helper.getView<TextView>(R.id.status_tv).text = "已撤回"//角标
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                    "5" -> { //已作废
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_ff1b1b))
                        helper.getView<TextView>(R.id.status_tv).text = "已作废"//角标
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                    "8" ->{
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_ff1b1b))
                        helper.getView<TextView>(R.id.status_tv).text = "已过期"//角标
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                    else->{
                        // An unlisted status leaves status_tv's text and color as they were on the
                        // recycled view, and only the buttons are hidden.
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                }
                // The listeners are set on each bind, so each one replaces the previous listener
                // on the recycled view. They capture this call's item and always call back,
                // whatever text or visibility the button has.
                helper.getView<EasyTextView>(R.id.btn_left).setOnClickListener {
                    //左边的按钮
                    onLeftClick(item)
                }
                // Inside this branch item is already non-null, so the callback receives
                // ExamineDealListInfo rather than a nullable value.
                helper.getView<EasyTextView>(R.id.btn_right).setOnClickListener {//右边的按钮
                    onRightClick(item)
                }
            }
            // Expense orders use a fixed logo and no travel-type line. Both buttons start hidden
            // here and can only be shown again by the status cases or the final visibility block.
            item?.type == "2"->{ //"费用审批单"
                // This branch does not set logo_iv's visibility. It keeps whatever the recycled
                // view last had.
                helper.getView<ImageView>(R.id.logo_iv).setImageResource(R.mipmap.examine_reim)
                helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                helper.getView<TextView>(R.id.trip_type).visibility =  GONE
                // In mode "0" the approval type comes from alias. An unknown or null alias maps to
                // an empty name, so only the label "审批类型：" is shown.
                if(mFlag=="0"){
                    var name =
                        when(item.alias){
                            "JD" -> "酒店"
                            "JP" -> "机票"
                            "YC" -> "用车"
                            "BXD" -> "报销单"
                            "HCP" -> "火车票"
                            "JZD" -> "借支单"
                            "SQD" -> "申请单"
                            else ->""
                        }
                    helper.getView<TextView>(R.id.project_tv).setText(
                     SimpleText.from("审批类型：" + name).first("审批类型：").textColor(titleColor).last(name).textColor(contentColor)
                    )
                }else{
                    // In this branch item.type is "2", so the comparison always yields "差旅报销".
                    var name = if (item.type=="1")"差旅申请" else "差旅报销"
                    helper.getView<TextView>(R.id.project_tv).setText(
                        SimpleText.from("审批类型：" + name).first("审批类型：").textColor(titleColor).last(name).textColor(contentColor))

                }
                // The submit time is shown in both modes. Only the label of the person line
                // changes with mFlag.
                helper.getView<TextView>(R.id.examine_people_tv).text = SimpleText.from("提交时间：" + item.create_time).first("提交时间：").textColor(titleColor).last(item.create_time  ?: "").textColor(contentColor)
                // The if and else here each assign examine_time_tv, so the view is written once
                // per bind in either mode.
                if(mFlag=="0")helper.getView<TextView>(R.id.examine_time_tv).text =SimpleText.from( "出  行  人：" + item.person_name).first("出  行  人：").textColor(titleColor).last(item.person_name ?: "").textColor(contentColor)
                else helper.getView<TextView>(R.id.examine_time_tv).text =SimpleText.from( "提  交  人：" + item.person_name).first("提  交  人：").textColor(titleColor).last(item.person_name ?: "").textColor(contentColor)
                // A null title leaves last matching an empty string, and the label alone keeps
                // titleColor.
                helper.getView<TextView>(R.id.examine_city_tv).text = SimpleText.from("审批标题：" + item.title).first("审批标题：").textColor(titleColor).last(item.title ?: "").textColor(contentColor)

                // This uses the same status field choice as the type "1" branch. Codes not listed
                // here fall to else and only hide the buttons.
                when(if(mFlag=="0") item.approval_status else item.approval_handle_status){
                    //0待送审 1、2审批中 3审批通过 4驳回 8过期
                    "0" ->{
                        // The badge color is set for both modes. The badge text differs: "待送审" in
                        // mode "0", and "审批中" with the reject and agree pair otherwise.
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
                        if(mFlag=="0"){
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                            helper.getView<TextView>(R.id.status_tv).text = "待送审"//角标
                        }else{
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  VISIBLE
                            helper.getView<EasyTextView>(R.id.btn_left).text =  "驳回"
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  VISIBLE
                            helper.getView<EasyTextView>(R.id.btn_right).text =  "同意"
                            helper.getView<TextView>(R.id.status_tv).text = "审批中"
                        }
                    }
                    "1","2" ->{
                        // Only mode "0" sets the badge color in this case. In other modes the text
                        // is set but the color stays as the recycled view last had it.
                        if(mFlag=="0"){
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                            helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                            helper.getView<TextView>(R.id.status_tv).text = "审批中"
                        }else{
                            helper.getView<TextView>(R.id.status_tv).text = "审批中"
                            helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                            helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                        }

                    }
                    "3" ->{
                        // The right-hand button's text is set to "作废" but the button is hidden in
                        // this case. Only the final visibility block can show it.
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_33A689))
                        helper.getView<TextView>(R.id.status_tv).text = "审批通过"
                        helper.getView<EasyTextView>(R.id.btn_right).text =  "作废"
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                    "4" ->{
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_ff1b1b))
                        helper.getView<TextView>(R.id.status_tv).text = "已驳回"//角标
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                    "8" ->{
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_ff1b1b))
                        helper.getView<TextView>(R.id.status_tv).text = "已过期"//角标
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                    "5" ->{
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_ff1b1b))
                        helper.getView<TextView>(R.id.status_tv).text = "已作废"//角标
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                    "7" ->{
                        helper.getView<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_ff1b1b))
                        helper.getView<TextView>(R.id.status_tv).text = "已撤回"//角标
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                    else->{
                        // As in the type "1" branch, an unlisted status leaves the badge untouched
                        // and only hides the buttons.
                        helper.getView<EasyTextView>(R.id.btn_left).visibility =  GONE
                        helper.getView<EasyTextView>(R.id.btn_right).visibility =  GONE
                    }
                }
                // These listeners are the same as in the type "1" branch. They route both buttons
                // to the owner with the non-null item.
                helper.getView<EasyTextView>(R.id.btn_left).setOnClickListener {
                    onLeftClick(item)
                }
                helper.getView<EasyTextView>(R.id.btn_right).setOnClickListener {
                    onRightClick(item)
                }
            }
        }
        // The row click is set for every item, including types other than "1" and "2". It passes
        // the possibly null item as it is.
        helper.itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time. It is -1
            // (RecyclerView.NO_POSITION) when the holder is no longer tied to a list position.
            onclickDetail(item,helper.adapterPosition)
        }
        // The delete icon and view2 show together only when is_delete is "1" in mode "0". Every
        // other case hides both so recycled rows stay consistent.
        if(item?.is_delete == "1"&&mFlag=="0"){
            helper.getView<ImageView>(R.id.delete_icon).visibility = VISIBLE
            helper.getView<View>(R.id.view2).visibility = View.VISIBLE
        }else{
            helper.getView<ImageView>(R.id.delete_icon).visibility = View.GONE
            helper.getView<View>(R.id.view2).visibility = View.GONE
        }
        // A null apply_id is passed as an empty string, and the position is read at click time as
        // for the row click.
        helper.getView<ImageView>(R.id.delete_icon).setOnClickListener {
            deleteApplyOrder(item?.apply_id ?: "",helper.adapterPosition)
        }
        // This block runs after the status branches and decides the final visibility of both
        // buttons, though not their text. Example: type "1", mode "0", approval_status "0" shows
        // "立即送审" in the status branch, but if agree_or_refuse_visible is not "1" and the nullify
        // condition fails, the else below hides both buttons.
        if("1" == item?.agree_or_refuse_visible){
            helper.getView<EasyTextView>(R.id.btn_left).visibility =   View.VISIBLE
            helper.getView<EasyTextView>(R.id.btn_right).visibility =   View.VISIBLE
        }else if("1" == item?.nullify_visible&&mFlag=="0"&&item.approval_status== "3"){
            // Only the right-hand button is forced visible. The left one keeps what the status
            // branch gave it, which for approval_status "3" in mode "0" is GONE in both type
            // branches.
            helper.getView<EasyTextView>(R.id.btn_right).visibility =   View.VISIBLE
        }else{
            // When neither server flag allows actions, both buttons are hidden, even if a status
            // branch had just made them visible.
            helper.getView<EasyTextView>(R.id.btn_left).visibility =   View.GONE
            helper.getView<EasyTextView>(R.id.btn_right).visibility =   View.GONE
        }
    }
}
