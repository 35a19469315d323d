/*
 * Binds each HandleInfo row of an approval-progress list into item_examine_handle. Binding runs in
 * a fixed order: first a status icon and label chosen by the item's type, then an approver
 * section, then the handling time and the divider. The approver section has three layouts. When
 * relationship is "1", a vertical nested list comes from HandleSubAllAdapter. When there is more
 * than one flow info, a horizontal nested list comes from HandleSubAdapter. Otherwise a single
 * approver's name is shown. The status block runs first, so the approver block can overwrite what
 * it put in sub_tv.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.ImageView
import android.widget.TextView
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ApprovalFlowInfo
import ming.iatavip.nuanjie.bean.HandleInfo
import ming.iatavip.nuanjie.manager.UserManager

/**
 * The type argument only changes the wording of approved and rejected rows, and is passed on to
 * HandleSubAllAdapter. mRemark is the opinion shown for rejections and also decides sub_tv
 * visibility for single-approver rows.
 */
class ExamineHandleAdapter(data: ArrayList<HandleInfo>,val type:String,private val mRemark:String?="") :
        BaseQuickAdapter<HandleInfo, BaseViewHolder>(R.layout.item_examine_handle,  data) {
    override fun convert(helper: BaseViewHolder, item: HandleInfo?) {
        // Each branch sets visibility, and where shown the image, text and colour, because rows
        // are recycled and would otherwise keep the previous row's values; the pending branch only
        // hides the icon, so it does not need an image.
        when (item?.type) {
            "0" -> {
                //审批中
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility= View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv).setImageResource(R.mipmap.handle_ing)
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = "（审批中）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }
            "3" -> {
                //审批通过
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv).setImageResource(R.mipmap.handle_agree)
                // With type "1" an approved row reads as agreed rather than as passing approval;
                // any other type gets the generic wording.
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = if ("1"==type) "（已同意）" else "（审批通过）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }

            "10" -> {
                //已过期
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv).setImageResource(R.mipmap.handler_cancellation_icon)
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = "（已过期）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }
            "8" -> {
                //待审批
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = "（待审批）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }

            "4" -> {
                //审批拒绝
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv).setImageResource(R.mipmap.handle_reject)
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = if ("1"==type) "（已驳回）" else "（审批不通过）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor (ContextCompat.getColor(mContext,R.color.color_999999))

                // Rejection is the only status that shows sub_tv with the remark; the approver
                // block below may replace this text or hide it.
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.sub_tv).text = "审批意见："+mRemark
            }
            "5" -> {
                //已撤销
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv).setImageResource(R.mipmap.handler_revocation_icon)
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = "（已撤销）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }
            "6" -> {
                //已作废
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv).setImageResource(R.mipmap.handler_cancellation_icon)
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = "（已作废）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }

        }

        // Same-level multi-person approval wins over the single or multiple checks below and
        // always overwrites sub_tv with the all-must-pass note, even for a rejected row.
        if (item?.relationship=="1"){
            //同级多人
            helper.itemView.findViewById<TextView>(R.id.name_tv).text = ""
            helper.itemView.findViewById<ImageView>(R.id.head_iv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv1).text = "同级多人审批"
            helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.sub_tv).text = "所有人通过才视为通过"

            helper.itemView.findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            // A new layout manager and nested adapter are created on every bind, so the nested
            // list always matches the current item; a null flow list becomes an empty one.
            helper.itemView.findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(mContext)
            val list = item.approval_flow_infos ?: ArrayList<ApprovalFlowInfo>()
            val adapter = HandleSubAllAdapter(list,type)
            helper.itemView.findViewById<RecyclerView>(R.id.rv).adapter = adapter
        }else{

            // More than one flow info without relationship "1" is treated as any-one-passes
            // approval and is laid out horizontally.
            if((item?.approval_flow_infos?.size?:0) > 1){//多人审批
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = ""
                helper.itemView.findViewById<ImageView>(R.id.head_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv1).text = "同级多人审批"
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.VISIBLE
                // For a rejected row the text is assigned to itself, which keeps the remark set in
                // the status block instead of the any-one-passes note.
                if (item?.type!="4"){
                    helper.itemView.findViewById<TextView>(R.id.sub_tv).text = "有一个通过则视为通过"
                }else{
                    helper.itemView.findViewById<TextView>(R.id.sub_tv).text = helper.itemView.findViewById<TextView>(R.id.sub_tv).text
                }


                helper.itemView.findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                helper.itemView.findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
                val list = item?.approval_flow_infos ?: ArrayList<ApprovalFlowInfo>()
                // Unlike the same-level branch, HandleSubAdapter is not given the type argument.
                val adapter = HandleSubAdapter( list)
                helper.itemView.findViewById<RecyclerView>(R.id.rv).adapter = adapter

            }else{
                // Names longer than two characters drop their first character, so a four-character
                // name keeps its last three, while names of one or two characters are shown whole;
                // with no flow info the name is empty.
                if ((item?.approval_flow_infos?.getOrNull(0)?.handle_member_name?.length?:0) > 2){
                    helper.itemView.findViewById<TextView>(R.id.name_tv).text = (item?.approval_flow_infos?.getOrNull(0)?.handle_member_name?:"").substring(1)
                }else{
                    helper.itemView.findViewById<TextView>(R.id.name_tv).text =item?.approval_flow_infos?.getOrNull(0)?.handle_member_name?:""
                }
                helper.itemView.findViewById<ImageView>(R.id.head_iv).visibility = View.GONE
                // If the first approver's id equals the logged-in user's id, "我" is shown instead
                // of the name.
                if (item?.approval_flow_infos?.getOrNull(0)?.handle_member_id==UserManager.getUserId()){
                    helper.itemView.findViewById<TextView>(R.id.tv1).text = "我"
                }else{
                    helper.itemView.findViewById<TextView>(R.id.tv1).text = item?.approval_flow_infos?.getOrNull(0)?.handle_member_name?:""
                }

                // sub_tv is hidden only when mRemark is non-null and empty; a null or non-empty
                // remark leaves it visible. Its text is not set here, so it shows whatever the
                // status block or an earlier bind left in it.
                if(mRemark!=null&&mRemark.isEmpty()){
                    helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
                }else{
                    helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.VISIBLE
                }
                helper.itemView.findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
            }
        }


        // A 19-character handle_time loses its first five characters and is shown with the
        // remaining 14; any other length is shown unchanged, and null becomes empty.
        if (item?.handle_time?.length == 19) {
            helper.itemView.findViewById<TextView>(R.id.time_tv).text = item?.handle_time?.substring(5)
        } else {
            helper.itemView.findViewById<TextView>(R.id.time_tv).text = item?.handle_time?:""
        }
        // Only the row at the last data position hides its divider line; every other row shows it
        // again, because the view may be recycled from a last row.
        if (helper.adapterPosition == data.size - 1) {
            helper.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        } else {
            helper.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }

    }
}
