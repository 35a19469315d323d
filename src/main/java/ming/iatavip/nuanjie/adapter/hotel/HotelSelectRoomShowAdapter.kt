/*
 * Binds one booked guest per row of a reservation list. Each bind fills name, department, the
 * first certificate and the phone, shows the cost name or a prompt, and wires the delete, phone
 * and cost views to the constructor callbacks, which receive the row's adapter position. The
 * delete controls follow hideDelete, and the cost section follows isPersonal first, then status.
 * Each bind sets text and visibility again, because a recycled view still holds the previous row's
 * state.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.utils.StringUtils

class HotelSelectRoomShowAdapter (data: ArrayList<CommonPassengerBookInfo>,
                           val onDeleteItemClick: (Int)->Unit,
                           val onOperationPhone: (Int)-> Unit,
                           val selectCost: (Int)-> Unit,
                           val status: String,
                           val isPersonal: Boolean,
                           private val hideDelete: Boolean): BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(R.layout.hotel_item_reserve_show_member,data){
    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.member_name
        helper.itemView.findViewById<TextView>(R.id.branch_section)?.text = item?.department_name ?: ""

        helper.itemView.findViewById<TextView>(R.id.card)?.let {
            // Only the first certificate is shown; an empty certificate list falls back to the
            // empty string.
            val cardType = item?.common_passenger_certificates?.firstOrNull()?.certification_name ?: ""
            // The number goes through StringUtils.showIdNumber with true, the same flag the phone
            // passes to showPhoneNumber. With no certificate, the label shows an empty type
            // followed by whatever that call returns for null.
            it.text = "$cardType:  ${StringUtils.showIdNumber(item?.common_passenger_certificates?.firstOrNull()?.certification_number, true)}"
        }

        // Only a non-null empty phone gets the warning text in the alert colour. A null phone
        // makes this check false, so it goes through showPhoneNumber in the grey colour.
        if(item?.member_phone?.isEmpty() == true){
            helper.itemView.findViewById<TextView>(R.id.phone_et)?.text = "手机号缺失"
            helper.itemView.findViewById<TextView>(R.id.phone_et)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        }else{
            helper.itemView.findViewById<TextView>(R.id.phone_et)?.text = StringUtils.showPhoneNumber(item?.member_phone, true)
            helper.itemView.findViewById<TextView>(R.id.phone_et)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
        }


        // As with the phone, only an empty cost name shows the prompt; a null one sets the text to
        // null.
        if(item?.cost_name?.isEmpty() == true){
            helper.itemView.findViewById<TextView>(R.id.branch)?.text = "请选择"
        }else{
            helper.itemView.findViewById<TextView>(R.id.branch)?.text = item?.cost_name
        }

        // Each listener reads adapterPosition when it is tapped, not when the row is bound, so a
        // row that has moved after an insert or removal still reports its current index.
        helper.itemView.findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            onDeleteItemClick.invoke(helper.adapterPosition)
        }

        helper.itemView.findViewById<ImageView>(R.id.remove_iv).setOnClickListener {
            onDeleteItemClick.invoke(helper.adapterPosition)
        }

        helper.itemView.findViewById<TextView>(R.id.phone_et).setOnClickListener {
            onOperationPhone.invoke(helper.adapterPosition)
        }

        helper.itemView.findViewById<TextView>(R.id.branch).setOnClickListener {
            selectCost.invoke(helper.adapterPosition)
        }

        //隐藏删除的按钮
        if(hideDelete){
            helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.delete_tv).visibility = View.GONE
        }else{
            helper.itemView.findViewById<ImageView>(R.id.remove_iv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.delete_tv).visibility = View.VISIBLE
        }


        // Personal bookings hide the cost section whatever the status. Otherwise status "0" shows
        // the section with its star, "1" shows it without the star and "2" hides both. Any other
        // value sets neither view, so a recycled row keeps its last state.
        if(isPersonal){
            helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.cost_star).visibility = View.GONE
        }else{
            when(status){
                "0"->{
                    helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = View.VISIBLE
                    helper.itemView.findViewById<ImageView>(R.id.cost_star).visibility = View.VISIBLE
                }

                "1"->{
                    helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = View.VISIBLE
                    helper.itemView.findViewById<ImageView>(R.id.cost_star).visibility = View.GONE
                }

                "2"->{
                    helper.itemView.findViewById<LinearLayout>(R.id.cost_layout).visibility = View.GONE
                    helper.itemView.findViewById<ImageView>(R.id.cost_star).visibility = View.GONE
                }
            }
        }

    }

}
