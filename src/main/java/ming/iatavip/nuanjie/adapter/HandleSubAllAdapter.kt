/*
 * Binds each ApprovalFlowInfo step of an approval flow into an item_handle_sub_all_layout row.
 * Each row gets a shortened name, the handler's name or 我 for the current user, and a trimmed
 * handling time. It also gets a status icon, label, colour and optional remark, all chosen by
 * handle_status. The constructor's type string only changes the wording for statuses 3 and 4.
 * Every bind reads the user id from UserManager and takes colours through mContext from
 * BaseQuickAdapter, so nothing is cached between rows.
 */
package ming.iatavip.nuanjie.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ApprovalFlowInfo
import ming.iatavip.nuanjie.manager.UserManager

/**
 * type is only compared with "1" in the status 3 and 4 branches; any other value, including an
 * empty one, gets the 审批通过 and 审批不通过 wording.
 */
class HandleSubAllAdapter(data: ArrayList<ApprovalFlowInfo>, private val type: String) :
    BaseQuickAdapter<ApprovalFlowInfo, BaseViewHolder>(R.layout.item_handle_sub_all_layout, data) {

    override fun convert(helper: BaseViewHolder, item: ApprovalFlowInfo?) {
        //姓名超过两个字时去掉第一个字
        helper.itemView.findViewById<TextView>(R.id.name_tv1).text =
            if ((item?.handle_member_name?.length ?: 0) > 2) {
                item?.handle_member_name?.substring(1)
            } else {
                item?.handle_member_name
            }

        // Unlike the first label, this one shows the full name, or 我 when UserManager.getUserId()
        // equals this step's handle_member_id.
        helper.itemView.findViewById<TextView>(R.id.name_tv2).text =
            if (UserManager.getUserId() == item?.handle_member_id) {
                "我"
            } else {
                item?.handle_member_name ?: ""
            }

        // A handle_time of exactly 19 characters drops its first five and keeps the last 14; any
        // other length shows unchanged, and a null time shows empty.
        helper.itemView.findViewById<TextView>(R.id.time_tv).text =
            if (item?.handle_time?.length == 19) {
                // item is known to be non-null here, because the length check above can only equal
                // 19 when both item and handle_time exist.
                item.handle_time?.substring(5)
            } else {
                item?.handle_time ?: ""
            }

        // Rows are recycled, so each branch resets the icon visibility, status text, colour and
        // remark line itself. A status outside 0, 3, 4, 5, 6, 8 and 10, or a null one, hides the
        // icon and remark and clears the status text.
        when (item?.handle_status ?: "") {
            "0" -> {
                // The icon is made visible again before its image is set, because status 8 and the
                // fallback hide it on recycled rows.
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv)
                    .setImageResource(R.mipmap.handle_ing)
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = "（审批中）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ef6e33
                    )
                )
                // The remark line is hidden for every status except 4, so a recycled rejected row
                // does not keep its remark.
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }
            "3" -> {
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv)
                    .setImageResource(R.mipmap.handle_agree)
                // With type "1" this shows 已同意 and with anything else 审批通过; the grey colour is the
                // same one used for status 4.
                helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                    if ("1" == type) "（已同意）" else "（审批通过）"
                helper.itemView.findViewById<TextView>(R.id.status_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }

            "4" -> {
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv)
                    .setImageResource(R.mipmap.handle_reject)
                // type is used the same way here: "1" gives 已驳回, and anything else gives 审批不通过.
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = if ("1" == type) {
                    "（已驳回）"
                } else {
                    "（审批不通过）"
                }
                helper.itemView.findViewById<TextView>(R.id.status_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                // Only this branch shows the remark line, filled from handle_remark, or empty when
                // that is null.
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.sub_tv).text =
                    item?.handle_remark ?: ""
            }
            "5" -> {
                // Statuses 5, 6 and 10 share color_ef6e33 with status 0. Statuses 6 and 10 also
                // share handler_cancellation_icon and differ only in their label text.
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv)
                    .setImageResource(R.mipmap.handler_revocation_icon)
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = "（已撤销）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ef6e33
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }
            "6" -> {
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv)
                    .setImageResource(R.mipmap.handler_cancellation_icon)
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = "（已作废）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ef6e33
                    )
                )

                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }
            "8" -> {
                // Status 8 is the only listed status without an icon. It and the fallback use
                // color_333333 rather than the orange or grey of the others.
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = "（待审批）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }
            "10" -> {
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.status_iv)
                    .setImageResource(R.mipmap.handler_cancellation_icon)
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = "（已过期）"
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ef6e33
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }
            else -> {
                // The fallback also resets the text colour, so a row that is reused later starts
                // from a known colour.
                helper.itemView.findViewById<ImageView>(R.id.status_iv).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.status_tv).text = ""
                helper.itemView.findViewById<TextView>(R.id.status_tv).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.sub_tv).visibility = View.GONE
            }
        }

    }
}
