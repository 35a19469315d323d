/*
 * Fills one examine-list row from an ApplyDetailsInfo. It sets a type icon, a check-state image
 * and the approval number, then builds the project, member, time, city and applicant lines with
 * SimpleText so the label and the value get different colors. A description layout is shown or
 * hidden from isback and type. The "function" text opens an info dialog, and the description text
 * passes the row's approval number and apply_detail_id to onCostClick.
 */
package ming.iatavip.nuanjie.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment

/**
 * onCostClick receives the approval number first and the apply detail id second, with empty
 * strings for missing values.
 */
class ExamineListAdapter constructor(data: ArrayList<ApplyDetailsInfo>?, val onCostClick: (approvalNumber: String, applyDetailId: String) -> Unit) :
    BaseQuickAdapter<ApplyDetailsInfo, BaseViewHolder>(R.layout.item_examine_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ApplyDetailsInfo?) {
        // Only types 1, 2, 3, 4 and 6 set an icon, and types 2 and 6 share the same hotel
        // drawable.
        when (item?.type) {
            1 -> {
                helper.itemView.findViewById<ImageView>(R.id.icon_iv).setImageResource(R.drawable.examine_detail_plane)
            }
            2 -> {
                helper.itemView.findViewById<ImageView>(R.id.icon_iv).setImageResource(R.drawable.examine_hotel)
            }
            3 -> {
                helper.itemView.findViewById<ImageView>(R.id.icon_iv).setImageResource(R.drawable.examine_train)
            }
            4 -> {
                helper.itemView.findViewById<ImageView>(R.id.icon_iv).setImageResource(R.drawable.examine_user_car)
            }
            6 -> {
                helper.itemView.findViewById<ImageView>(R.id.icon_iv).setImageResource(R.drawable.examine_hotel)
            }
        }

        // The checked image is used only when checked is exactly true, so a null item or a null
        // flag shows the unchecked image.
        if (item?.checked == true) {
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_false_round)
        }
        helper.itemView.findViewById<TextView>(R.id.num_tv).text = item?.approval_number ?: ""
        //项目
        var name = item?.project_name
            // A null or empty project name becomes "无" so the colored value part always has text
            // to match.
            if (name.isNullOrEmpty()) {
                name = "无"
            }
            // The label part is colored tcs and the value part color_1f1f1f, and the same pattern
            // repeats for each labeled line below.
            helper.itemView.findViewById<TextView>(R.id.project_tv).text = SimpleText.from("出差项目：${name}")
                .first("出差项目：")
                .textColor(R.color.tcs)
                .last(name)
                .textColor(R.color.color_1f1f1f)
            //出差人员
            var applyName = ""
            // Member names are joined with a trailing space each, so members "A" and "B" give "A B
            // ", and a null list gives an empty value.
            item?.run {
                this.approval_persons?.forEach {
                    applyName = applyName + it.member_name + " "
                }
            }
            helper.itemView.findViewById<TextView>(R.id.member_tv).text = SimpleText.from("出差人员：${applyName}")
                .first("出差人员：")
                .textColor(R.color.tcs)
                .last(applyName)
                .textColor(R.color.color_1f1f1f)
            //出差时间
            val time = "${item?.s_time}至${item?.e_time}"
            // The start and end times are joined by "至" into one value string, which is then
            // styled as a single span.
            helper.itemView.findViewById<TextView>(R.id.time_tv).text = SimpleText.from("出差时间：${time}")
                .first("出差时间：")
                .textColor(R.color.tcs)
                .last(time)
                .textColor(R.color.color_1f1f1f)
            //城市
            var city = ""
            // A non-empty travel_city_names wins for every type. Otherwise types 2 and 6 use the
            // arrival city, and type 4 uses the departure city plus any alternative city, so "A"
            // and "B" give "A,B". Every other type gives "departure——arrival".
            if ((item?.travel_city_names ?: "").isNotEmpty()) {
            city = item?.travel_city_names ?: ""
        } else if (item?.type == 2) {
            city = item?.arrival_city_name ?: ""
        } else if (item?.type == 6) {
            city = item?.arrival_city_name ?: ""
        } else if (item?.type == 4) {
            // item is non-null in this branch because item?.type matched 4, which lets the fields
            // be read without safe calls.
            city = if (!TextUtils.isEmpty(item.alternative_city_name)) {
                "${item.departure_city_name},${item.alternative_city_name}"
            } else {
                item.departure_city_name ?: ""
            }
        } else {
            city = "${item?.departure_city_name}——${item?.arrival_city_name ?: ""}"
        }
        helper.itemView.findViewById<TextView>(R.id.city_tv).text = SimpleText.from("出差城市：${city}")
                .first("出差城市：")
                .textColor(R.color.tcs)
                .last(city)
                .textColor(R.color.color_1f1f1f)
            // isback values 2 and 3 show the description layout, and every other value, including
            // null, hides it.
            when (item?.isback) {
                2, 3 -> helper.itemView.findViewById<LinearLayout>(R.id.is_back_show_desc_layout).visibility = View.VISIBLE
                else -> helper.itemView.findViewById<LinearLayout>(R.id.is_back_show_desc_layout).visibility =
                    View.GONE
            }
            // This check must run after the isback check, because types 2 and 6 hide the layout
            // even when isback asked to show it.
            when (item?.type) {
                2, 6 -> helper.itemView.findViewById<LinearLayout>(R.id.is_back_show_desc_layout).visibility = View.GONE
            }
            // The dialog needs mContext to be an AppCompatActivity for the cast to its
            // supportFragmentManager to succeed.
            helper.itemView.findViewById<TextView>(R.id.function).setOnClickListener {
                CommonDialogFragment.Builder()
                    .header("“按单程分开预订”功能说明")
                    .message("1、当机票申请单类型为往返或多程的时候，可以使用该功能；\n" +
                            "2、点击“按单程分开预订”按钮，会将往返或多程申请单拆分成两个单程的申请单，用于分开预订去返程；\n" +
                            "3、该功能主要用于无法确定回程时间时，先预订去程的场景中。并且该操作不可以撤销，需谨慎操作。")
                    .setPositiveButton(mContext.getString(R.string.i_know), onClick = { })
                    .setGravity(Gravity.START)
                    .build()
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")
            }

            // The values are read when the click happens, not when the listener is bound.
            helper.itemView.findViewById<TextView>(R.id.is_back_show_desc).setOnClickListener {
                var num = item?.approval_number ?:""
                var id = item?.apply_detail_id?:""
                onCostClick.invoke(num,id)
            }

            //人员 申请人
            var applyOf = ""

            // The applicant falls back to an empty string when member_name is null.
            item?.run {
                applyOf= this?.member_name?: ""
            }
            helper.itemView.findViewById<TextView>(R.id.apply_name).text =
                SimpleText.from("申  请  人：${applyOf}")
                    .first("申  请  人：")
                    .textColor(R.color.tcs)
                    .last(applyOf)
                    .textColor(R.color.color_1f1f1f)
        }
}
