/*
 * Shows car groups by type. Each group row holds a nested UserCarListInAdapter over the same
 * CarListInfo objects, so both levels read and write one set of selection flags. A tap on a car
 * inside a group recomputes whether the whole group is selected and then calls onClickSelect. A
 * tap on the group checkbox or its all-label pushes the group's new state down to every car and
 * then calls onSelectAll. Each change ends with notifyDataSetChanged, which rebinds the rows and
 * rebuilds their nested adapters. The group-wide toggles are shown only when carSelectType is "1".
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.car.CarListOutInfo

class UserCarListOutAdapter(private var data: java.util.ArrayList<CarListOutInfo>,
    var onSelectAll: () -> Unit, var onClickSelect: () -> Unit, var carSelectType: String = ""
) :
    BaseQuickAdapter<CarListOutInfo, BaseViewHolder>(R.layout.item_user_car_list_out_layout, data) {

    fun getData_2(): ArrayList<CarListOutInfo> {
        return data
    }

    fun setData(data: ArrayList<CarListOutInfo>) {
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: CarListOutInfo?) {
        helper.itemView.findViewById<TextView>(R.id.out_car_type).text = item?.type ?: ""
        // Counts the selected cars in the group. A group of 3 with 2 selected shows "(2)", and a
        // null list shows "(0)".
        helper.itemView.findViewById<TextView>(R.id.out_car_size).text =
            "(${item?.list?.count { it.isSelect } ?: 0})"

        // The label is a fixed prefix followed by the group type.
        helper.itemView.findViewById<TextView>(R.id.out_all_car_type).text = "全部${item?.type ?: ""}"


        if (item?.isSelect == true) {
            helper.itemView.findViewById<ImageView>(R.id.out_select)
                .setImageResource(R.mipmap.check_true)

        } else {
            helper.itemView.findViewById<ImageView>(R.id.out_select)
                .setImageResource(R.mipmap.check_false)
        }

        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(mContext)

        // A new nested adapter is created on every bind. It gets the same carSelectType, so the
        // cars follow the same single or multi rule.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter =
            UserCarListInAdapter(item?.list ?: ArrayList(), {
                // the group counts as selected only when all of its cars are selected
                data[helper.adapterPosition].isSelect = item?.list?.all { it.isSelect } ?: false
                onClickSelect.invoke()
                // Redraws the outer rows so the count text and the group checkbox reflect the car
                // that changed.
                notifyDataSetChanged()

            }, carSelectType)

        helper.itemView.findViewById<ImageView>(R.id.out_select).setOnClickListener {
            // First flips the group, then copies the result to every car. A group with 2 of 3 cars
            // selected becomes fully selected, and tapping again clears all three.
            data[helper.adapterPosition].isSelect =
                !data[helper.adapterPosition].isSelect
            data[helper.adapterPosition].list?.forEach {
                it.isSelect = data[helper.adapterPosition].isSelect
            }
            onSelectAll.invoke()
            notifyDataSetChanged()
        }
        // The all-label does exactly the same as the group checkbox.
        helper.itemView.findViewById<TextView>(R.id.out_all_car_type).setOnClickListener {
            data[helper.adapterPosition].isSelect =
                !data[helper.adapterPosition].isSelect
            data[helper.adapterPosition].list?.forEach {
                it.isSelect = data[helper.adapterPosition].isSelect
            }
            onSelectAll.invoke()
            notifyDataSetChanged()
        }

        // In single-select mode the group-wide toggles are hidden, so cars can only be chosen one
        // at a time.
        if (carSelectType == "1") {
            helper.itemView.findViewById<TextView>(R.id.out_all_car_type).visibility =
                View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.out_select).visibility =
                View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.out_all_car_type).visibility =
                View.GONE
            helper.itemView.findViewById<ImageView>(R.id.out_select).visibility =
                View.GONE
        }
    }
}
