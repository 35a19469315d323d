/*
 * Binds passenger rows on the train order confirmation screen from PassengerListInfo2: name,
 * department, ticket type, ID, phone and cost center, with null text fields shown as empty.
 * Non-adult rows also get a child notice that opens ChildrenTrainExplainFragment when tapped.
 */
package ming.iatavip.nuanjie.adapter.train

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyTextView
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.train.ChildrenTrainExplainFragment

class TrainConfirmPersonAdapter(data:ArrayList<PassengerListInfo2>, val isPersonal: Boolean)
    : BaseQuickAdapter<PassengerListInfo2, BaseViewHolder>(R.layout.item_train_confirm_person,data){

    override fun convert(helper: BaseViewHolder, item: PassengerListInfo2) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item.psg_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.depart).text = item.department_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.depart).setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (item.out_reservation!="1") ContextCompat.getDrawable(mContext, R.drawable.member_out_img) else null,null,null,null)
        // Only "ADT" counts as adult; any other passenger_type, null included, shows the child
        // label and the child notice below.
        helper.itemView.findViewById<EasyTextView>(R.id.passenger_type).text = if ("ADT" == item.passenger_type) "成人票" else "儿童票"
        helper.itemView.findViewById<TextView>(R.id.card).text = item.id_no ?: ""
        helper.itemView.findViewById<TextView>(R.id.phone).text = item.telephone ?: ""
        helper.itemView.findViewById<TextView>(R.id.cost).text = item.cost_center_name ?: ""
        // The cost center is hidden for personal bookings or when the global TRAIN_COST_CENTER
        // setting is "2".
        helper.itemView.findViewById<TextView>(R.id.cost).visibility= if ("2" == Global.Common.TRAIN_COST_CENTER || isPersonal) View.GONE else View.VISIBLE
        helper.itemView.findViewById<TextView>(R.id.child_tv).visibility = if ("ADT" == item.passenger_type) View.GONE else View.VISIBLE
        helper.itemView.findViewById<TextView>(R.id.child_tv).text = SimpleText.from("根据12306规定，须用儿童本人证件取票《儿童票预订须知》")
                .all("《儿童票预订须知》")
                .textColor(R.color.btc)
        // The listener covers the whole notice, not only the highlighted link text.
        helper.itemView.findViewById<TextView>(R.id.child_tv).setOnClickListener {
            val fragment = ChildrenTrainExplainFragment()
            // The cast requires the adapter's context to be an AppCompatActivity; any other
            // context throws ClassCastException on tap.
            fragment.show((mContext as AppCompatActivity).supportFragmentManager,"")
        }
    }
}
