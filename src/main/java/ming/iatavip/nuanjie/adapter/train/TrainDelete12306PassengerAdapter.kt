/*
 * Lists 12306 passengers for deletion with single selection: tapping a row flips its isChecked and
 * clears the flag on all other rows, then rebinds every row so the right-side icon follows
 * isChecked. The passenger type label appears only for adult entries.
 */
package ming.iatavip.nuanjie.adapter.train

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerInfo

/**
 * 从常用乘机人中删除
 */
class TrainDelete12306PassengerAdapter(data:List<Common12306PassengerInfo>)
    : BaseQuickAdapter<Common12306PassengerInfo, BaseViewHolder>(R.layout.train_item_12306_delete_member_layout, data){

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun convert(helper: BaseViewHolder, item: Common12306PassengerInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.passenger_name

        // The type label shows only for "ADT"; any other value, null included, hides it.
        if ("ADT" == item?.passenger_type){
            helper.itemView.findViewById<TextView>(R.id.passenger_type_tv).visibility = View.VISIBLE
        }else{
            helper.itemView.findViewById<TextView>(R.id.passenger_type_tv).visibility = View.GONE
        }

        helper.itemView.findViewById<TextView>(R.id.id_tv).text = item?.id_no

        helper.itemView.setOnClickListener {
            // adapterPosition is read at tap time, not at bind time, so it matches the row's
            // current place. Example: with row 1 checked, tapping row 1 leaves none checked, while
            // tapping row 2 checks row 2 and clears row 1.
            for (i in 0 until data.size){
                if (i == helper.adapterPosition){
                    data[i].isChecked = !data[i].isChecked
                }else{
                    data[i].isChecked = false
                }
            }

            // A full rebind is needed because the tap can change two rows: the one tapped and the
            // one that loses its check.
            notifyDataSetChanged()
        }

        if (item?.isChecked == true){
            helper.itemView.findViewById<ImageView>(R.id.right_iv).setImageResource(R.mipmap.check_true_round)
        }else{
            helper.itemView.findViewById<ImageView>(R.id.right_iv).setImageResource(R.mipmap.check_false_round)
        }
    }
}
