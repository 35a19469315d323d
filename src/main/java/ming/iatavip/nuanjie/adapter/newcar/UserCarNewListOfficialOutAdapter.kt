/*
 * Binds one row for each group of car price estimates, showing the level label, the car count, a
 * group checkbox and a nested list drawn by UserCarNewListOfficialInAdapter. Selection state lives
 * in two places, the group's isSelect and each child entry's isSelect, and the two are kept in
 * step in both directions. A change on a child recomputes the group flag and calls onClickSelect.
 * A tap on the group pushes the group flag down to its children and calls onSelectAll. Both paths
 * end with notifyDataSetChanged, which rebinds every row from the updated data. Entries with
 * above_proof "2" are never selected by a group tap.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.car.CarListNewOutInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment

/**
 * onClickSelect runs after a child entry changes and onSelectAll after a group toggle.
 * price_cost_remark is the text shown in the billing dialog. A null isCutOut behaves like false,
 * so the full nested list is shown.
 */
class UserCarNewListOfficialOutAdapter(
    data: ArrayList<CarListNewOutInfo>,
    var onClickSelect: () -> Unit, var onSelectAll: () -> Unit,
    var price_cost_remark: String, var isCutOut: Boolean? = false
) :
    BaseQuickAdapter<CarListNewOutInfo, BaseViewHolder>(R.layout.user_car_item_user_car_new_list_out_layout, data) {
    override fun convert(helper: BaseViewHolder, item: CarListNewOutInfo?) {
        // A non-empty require_level_name wins. Otherwise level codes "1" to "5" map to fixed
        // labels, and any other or null code shows an empty label.
        helper.itemView.findViewById<TextView>(R.id.out_car_type).text =
            if ((item?.require_level_name ?: "").isNotEmpty()) {
                item?.require_level_name
            } else {
                when (item?.require_level) {
                    "1" -> {
                        "经济型"
                    }
                    "2" -> {
                        "舒适型"
                    }
                    "3" -> {
                        "优享型"
                    }
                    "4" -> {
                        "商务型"
                    }
                    "5" -> {
                        "豪华型"
                    }
                    else -> {
                        ""
                    }
                }
            }
        // This is the same label with the "全部" prefix and "型" stripped. An unknown code leaves
        // only the prefix.
        helper.itemView.findViewById<TextView>(R.id.out_all_car_type).text =
            if ((item?.require_level_name ?: "").isNotEmpty()) {
                "全部" + item?.require_level_name?.replace("型", "")
            } else {
                "全部" + when (item?.require_level) {
                    "1" -> {
                        "经济"
                    }
                    "2" -> {
                        "舒适"
                    }
                    "3" -> {
                        "优享"
                    }
                    "4" -> {
                        "商务"
                    }
                    "5" -> {
                        "豪华"
                    }
                    else -> {
                        ""
                    }
                }
            }
        // There are three states. A selected group gets an enabled, checked icon. An unselected
        // group with above_proof "2" gets a disabled, non-clickable icon and label. Any other
        // group gets an enabled, unchecked icon.
        if (item?.isSelect == true) {
            helper.itemView.findViewById<TextView>(R.id.out_all_car_type).isEnabled = true
            helper.itemView.findViewById<ImageView>(R.id.out_select).isEnabled = true
            helper.itemView.findViewById<ImageView>(R.id.out_select)
                .setImageResource(R.mipmap.check_true_user_car)
        } else {
            if (item?.above_proof == "2") {
                helper.itemView.findViewById<TextView>(R.id.out_all_car_type).isEnabled =
                    false
                helper.itemView.findViewById<ImageView>(R.id.out_select).isEnabled = false
                helper.itemView.findViewById<ImageView>(R.id.out_select)
                    .setImageResource(R.mipmap.check_false_no_click_user_car)
            } else {
                helper.itemView.findViewById<TextView>(R.id.out_all_car_type).isEnabled = true
                helper.itemView.findViewById<ImageView>(R.id.out_select).isEnabled = true
                helper.itemView.findViewById<ImageView>(R.id.out_select)
                    .setImageResource(R.mipmap.check_false_user_car)
            }
        }

        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(mContext)
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter =
            UserCarNewListOfficialInAdapter(
                if (isCutOut == true) {
                    // take(2) returns a read-only List, so it is copied into an ArrayList. For
                    // example, five entries show only the first two, while the rest stay in the
                    // item's list.
                    ArrayList(item?.car_estimate_price_bean_list?.take(2) ?: arrayListOf())
                } else item?.car_estimate_price_bean_list ?: arrayListOf()
            ) {
                // the group counts as selected once every selectable car in it is selected
                data[helper.adapterPosition].isSelect =
                    item?.car_estimate_price_bean_list?.filter { it.above_proof != "2" }
                        ?.all { it.isSelect } == true
                // The full list, not the cut-out copy, decides the group flag. A group with no
                // selectable entries counts as selected, because all on an empty list is true. A
                // null list counts as unselected.
                onClickSelect()
                notifyDataSetChanged()
            }
        // The group flag is flipped first, so children copy the new value. Entries with
        // above_proof "2" are forced to false whatever the group state is.
        helper.itemView.findViewById<TextView>(R.id.out_all_car_type).setOnClickListener {
            data[helper.adapterPosition].isSelect =
                !data[helper.adapterPosition].isSelect
            data[helper.adapterPosition].car_estimate_price_bean_list?.forEach {
                if (it.above_proof != "2") it.isSelect =
                    data[helper.adapterPosition].isSelect else it.isSelect = false
            }
            onSelectAll()
            notifyDataSetChanged()
        }
        // The icon performs the same toggle as the label.
        helper.itemView.findViewById<ImageView>(R.id.out_select).setOnClickListener {
            data[helper.adapterPosition].isSelect =
                !data[helper.adapterPosition].isSelect
            data[helper.adapterPosition].car_estimate_price_bean_list?.forEach {
                if (it.above_proof != "2") it.isSelect =
                    data[helper.adapterPosition].isSelect else it.isSelect = false
            }
            onSelectAll()
            notifyDataSetChanged()
        }
        // A null car_num still shows the parentheses, with nothing inside.
        helper.itemView.findViewById<TextView>(R.id.out_car_size).text =
            "(${item?.car_num ?: ""})"

        // The dialog needs the adapter's context to be an AppCompatActivity, or the cast throws.
        helper.itemView.findViewById<TextView>(R.id.desc).setOnClickListener {
            CommonDialogFragment.Builder()
                .header("计费说明")
                .message(price_cost_remark)
                .setPositiveButton(mContext.getString(R.string.i_know)) {}
                .setGravity(Gravity.START)
                .build()
                .show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        helper.itemView.findViewById<ImageView>(R.id.desc_image).setOnClickListener {
            CommonDialogFragment.Builder()
                .header("计费说明")
                .message(price_cost_remark)
                .setPositiveButton(mContext.getString(R.string.i_know)) {}
                .setGravity(Gravity.START)
                .build()
                .show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
    }

    /**
     * Rebinding every row rebuilds each nested adapter with or without the two-entry limit.
     */
    fun setIsCutOut(isCutOut: Boolean) {
        this.isCutOut = isCutOut
        notifyDataSetChanged()
    }
}
