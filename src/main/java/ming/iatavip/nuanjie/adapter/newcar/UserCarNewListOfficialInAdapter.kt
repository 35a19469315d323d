/*
 * Binds each car-source entry to a list row that shows its name, estimated price and image, plus a
 * level label for one charge type. Selection state lives on the items themselves. Tapping the
 * check icon flips isSelect in the backing list, calls onClickSelect, then redraws every row.
 * Items whose above_proof is "2" cannot be toggled.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.car.CarListNewInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.ImageUtil

/**展示卖车信息的卖车列表的内部适配器
 * @param data 数据源
 * @param onClickSelect 点击选中
 */
class UserCarNewListOfficialInAdapter(data: ArrayList<CarListNewInfo>,val onClickSelect:()->Unit): BaseQuickAdapter<CarListNewInfo,BaseViewHolder>(R.layout.user_car_item_user_car_new_show_list_in_layout,data) {
    override fun convert(helper: BaseViewHolder, item: CarListNewInfo?) {
        helper.itemView.findViewById<TextView>(R.id.car_name).text = item?.car_source?:""
        helper.itemView.findViewById<TextView>(R.id.price).text = item?.estimate_price?:""

        ImageUtil.displayImage(helper.itemView.findViewById<ImageView>(R.id.img),item?.car_source_img,6)
        // Selection is checked first, so a selected item whose above_proof is "2" stays enabled
        // and shows the checked icon.
        if (item?.isSelect==true){
            helper.itemView.isEnabled = true
            helper.itemView.findViewById<ImageView>(R.id.is_select).setImageResource(R.mipmap.check_true_user_car)
        }else if (item?.above_proof=="2"){
            helper.itemView.isEnabled = false
            helper.itemView.findViewById<ImageView>(R.id.is_select).setImageResource(R.mipmap.check_false_no_click_user_car)
        }else{
            helper.itemView.isEnabled = true
            helper.itemView.findViewById<ImageView>(R.id.is_select).setImageResource(R.mipmap.check_false_user_car)
        }
        // A value of "3" shows the tag but still allows selection, because only "2" blocks
        // toggling.
        if (item?.above_proof=="2"||item?.above_proof=="3"){
            helper.itemView.findViewById<TextView>(R.id.overproof).visibility = View.VISIBLE
        }else{
            helper.itemView.findViewById<TextView>(R.id.overproof).visibility = View.GONE
        }


        helper.itemView.findViewById<ImageView>(R.id.is_select).setOnClickListener {
            if (item?.above_proof!="2"){
                // The index is read from adapterPosition at click time, so a recycled holder
                // toggles the entry it shows now.
                data[helper.adapterPosition].isSelect = !data[helper.adapterPosition].isSelect

                // The flag is already flipped here, so the callback sees the new state before any
                // redraw.
                onClickSelect()

                notifyDataSetChanged()
            }

        }

        helper.itemView.findViewById<TextView>(R.id.overproof).setOnClickListener {
            val dialog = CommonDialogFragment.Builder()
                    .message(item?.exceeding_cause?:"")
                    .setPositiveButton(mContext.getString(R.string.i_know),onClick = {})
                    .build()
            (mContext as AppCompatActivity).supportFragmentManager.let {
                dialog.show(it,"")
            }
        }

        //展示车型
        if ("一口价"==item?.charge_type_name){
            helper.itemView.findViewById<TextView>(R.id.car_type).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.car_type).text = item?.car_level_name?:""
        }else{
            helper.itemView.findViewById<TextView>(R.id.car_type).visibility = View.GONE
        }
    }


}
