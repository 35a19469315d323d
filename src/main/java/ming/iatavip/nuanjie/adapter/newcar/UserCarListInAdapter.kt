/*
 * Shows the cars of one group with a selection icon and lets the user toggle selection on the
 * shared CarListInfo objects. When carSelectType is "1", any number of cars can be selected and
 * checkbox icons are used. Any other value, including the default "", allows one car at a time and
 * uses single-style icons. After each tap, onClickSelect is called so the owner can react, and
 * then every row is redrawn.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.car.CarListInfo
import ming.iatavip.nuanjie.utils.ImageUtil

class UserCarListInAdapter(private var data: java.util.ArrayList<CarListInfo>,
    val onClickSelect: () -> Unit,
    val carSelectType: String? = ""
) :
    BaseQuickAdapter<CarListInfo, BaseViewHolder>(R.layout.item_user_car_show_list_layout, data) {

    fun getData_2(): ArrayList<CarListInfo> {
        return data
    }

    /**
     * Only reassigns the list that getData_2 and click handling read.
     */
    fun setData(data: ArrayList<CarListInfo>) {
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: CarListInfo?) {
        helper.itemView.findViewById<TextView>(R.id.car_name).text = item?.car_source ?: ""
        helper.itemView.findViewById<TextView>(R.id.price).text = item?.estimate_price ?: ""
        ImageUtil.displayImage(
            helper.itemView.findViewById(R.id.img),
            item?.car_source_img,
            6
        )

        // The icon depends on two things: whether the car is selected and whether multi-select is
        // on. For example, type "2" with a selected car shows check_true_single.
        if (item?.isSelect == true) {
            if (carSelectType == "1") {

                helper.itemView.findViewById<ImageView>(R.id.is_select)
                    .setImageResource(R.mipmap.check_true)
            } else {
                helper.itemView.findViewById<ImageView>(R.id.is_select)
                    .setImageResource(R.mipmap.check_true_single)
            }
        } else {
            if (carSelectType == "1") {

                helper.itemView.findViewById<ImageView>(R.id.is_select)
                    .setImageResource(R.mipmap.check_false)
            } else {
                helper.itemView.findViewById<ImageView>(R.id.is_select)
                    .setImageResource(R.mipmap.check_false_round_blue)
            }
        }

        helper.itemView.setOnClickListener {
            // type "1" allows multiple selection, otherwise only one item stays selected
            if (carSelectType == "1") {
                // In multi-select mode only the tapped car flips. If A is selected and B is
                // tapped, both end up selected.
                data[helper.adapterPosition].isSelect =
                    !data[helper.adapterPosition].isSelect
                onClickSelect.invoke()
            } else {
                // In single-select mode the tapped car flips and every other car is cleared. If A
                // is selected and B is tapped, only B is selected. Tapping B again leaves nothing
                // selected.
                for (index in 0 until data.size) {
                    if (index == helper.adapterPosition) {
                        data[helper.adapterPosition].isSelect =
                            !data[helper.adapterPosition].isSelect
                    } else {
                        data[index].isSelect = false
                    }

                }

                // The callback runs after the flags change, so the owner sees the new state.
                onClickSelect.invoke()
            }
            // Rebuilds every row so that the icons of cars cleared by the loop update as well.
            notifyDataSetChanged()
        }
    }
}
