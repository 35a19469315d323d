/*
 * Binds each passenger of a hotel booking list into a selectable row and reports taps to the host
 * through the constructor callbacks. Each row shows a masked certificate number, a masked phone
 * number, a cost-center label, and one of three selection states: status "0" means not chosen,
 * status equal to room_seq means chosen for this room, and any other status means the passenger is
 * already placed in another room. Tapping a row switches status between "0" and room_seq in the
 * backing list, then redraws every row. setHide and the source argument change how rows are drawn;
 * source "international" shows English names instead.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

class HotelSelectInPersonAdapter(data: ArrayList<CommonPassengerBookInfo>, val onItemClick: (Int) -> Unit, val onItemClickDelete: (Int) -> Unit, val onOperationPhone: (Int) -> Unit, val selectCost: (Int) -> Unit, val source: String? = "hotel") :
    BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(R.layout.hotel_item_select_people_layout,data) {
    /**
     * When true, the delete icon is hidden on rows whose status is "0" or equal to room_seq; rows
     * placed in another room hide it regardless.
     */
    private var hideDelete: Boolean = false
    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.member_name
        helper.itemView.findViewById<TextView>(R.id.branch_section)?.text = item?.department_name
        // Long certificate numbers show only the first 4 and last 3 characters
        val length = item?.common_passenger_certificates?.getOrNull(0)?.certification_number?.length?: 0
        // A number of 7 or more characters is masked as its first 4 characters, eleven asterisks
        // and its last 3, so "ABCDEFGHIJ" shows as "ABCD***********HIJ". Shorter or missing
        // numbers are shown as they are.
        if (length >= 7){
            helper.itemView.findViewById<TextView>(R.id.card)?.text = "${item?.common_passenger_certificates?.get(0)?.certification_name}:${item?.common_passenger_certificates?.get(0)?.certification_number?.substring(0,4)?:""}***********${item?.common_passenger_certificates?.get(0)?.certification_number?.let {
                it.substring(
                    it.length - 3)
            }?:""}"
        }else{
            helper.itemView.findViewById<TextView>(R.id.card)?.text = "${item?.common_passenger_certificates?.getOrNull(0)?.certification_name}:${item?.common_passenger_certificates?.getOrNull(0)?.certification_number}"
        }
        // Long phone numbers show only the first 3 and last 4 digits
        val memberPhone = item?.member_phone
        val len = memberPhone?.length?: 0
        val isEmpty = memberPhone?.isEmpty() == true
        // An 11-character phone "ABCDEFGHIJK" shows as "ABC****HIJK". Only an empty string reaches
        // the warning text; a null phone has isEmpty false and takes the plain branch.
        if (len >= 7){
            helper.itemView.findViewById<TextView>(R.id.phone)?.text = "${memberPhone?.substring(0,3)?: ""}****${memberPhone?.let {
                it.substring(
                    it.length - 4)
            }}"
        }else{
            // Only this short-phone path sets the text color here, but every status branch below
            // sets it again, so recycled rows always get the right color.
            if (isEmpty) {
                helper.itemView.findViewById<TextView>(R.id.phone)?.text = "手机号缺失"
                helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_e65733
                    )
                )
            } else {
                helper.itemView.findViewById<TextView>(R.id.phone)?.text = item?.member_phone
                helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
            }
        }
        val costEmpty = item?.cost_name?.isEmpty() == true
        // A null cost_name is not counted as empty, so only "" gets the prompt text.
        if (costEmpty){
            helper.itemView.findViewById<TextView>(R.id.branch)?.text = "成本中心:请选择"
        }else{
            helper.itemView.findViewById<TextView>(R.id.branch)?.text = "成本中心:${item?.cost_name}"
        }

        // Each of the three branches sets the icon, phone color, background, delete visibility and
        // room label, because a recycled row may still hold the previous row's state.
        val status = item?.status
        if (status == "0"){
            helper.itemView.findViewById<ImageView>(R.id.select)?.setImageResource(R.mipmap.check_false_round)
            if (isEmpty) {
                helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_e65733
                    )
                )
            } else {
                helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
            }
            helper.itemView.findViewById<ImageView>(R.id.img_up_phone)?.setImageResource(R.mipmap.hotel_op_select)
            helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.select_room_number)?.visibility = View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout)?.setBackgroundResource(R.drawable.bg_white_6_1_shape)
            // Delete is first made visible and then overridden here, so hideDelete always has the
            // final say for unselected rows.
            if (hideDelete){
                helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.GONE
            }else {
                helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.VISIBLE
            }
        }else{
            // Elvis binds tighter than ==, so this compares status with room_seq, or with "" when
            // room_seq is null.
            if (status == item?.room_seq?:""){
                helper.itemView.findViewById<ImageView>(R.id.select)?.setImageResource(R.mipmap.check_true_round)
                if (isEmpty) {
                    helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_e65733
                        )
                    )
                } else {
                    helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_333333
                        )
                    )
                }
                helper.itemView.findViewById<ImageView>(R.id.img_up_phone)?.setImageResource(R.mipmap.hotel_op_select)
                            // Same layout as the unselected row except for the selected check icon
                            // and the highlighted background.
                            helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility =
                                View.VISIBLE
                                helper.itemView.findViewById<TextView>(R.id.select_room_number)?.visibility = View.GONE
                            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout)
                                ?.setBackgroundResource(R.drawable.bg_white_6_e5f1fd_1_shape)
                            if (hideDelete){
                                helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.GONE
                            }else {
                                helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.VISIBLE
                            }

            }else{
                // Passenger belongs to another room: the row is greyed out, cannot be deleted, and
                // shows that room's status value after the assigned-room label.
                helper.itemView.findViewById<ImageView>(R.id.select)?.setImageResource(R.mipmap.check_false_round)
                if (isEmpty) {
                    helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_e65733
                        )
                    )
                } else {
                    helper.itemView.findViewById<TextView>(R.id.phone)?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_333333
                        )
                    )
                }
                helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout)?.setBackgroundResource(R.drawable.bg_f5f5f5_6_shape)
                helper.itemView.findViewById<ImageView>(R.id.img_up_phone)?.setImageResource(R.mipmap.hotel_default_op)
                helper.itemView.findViewById<ImageView>(R.id.delete)?.visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.select_room_number)?.visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.select_room_number)?.text = "已分配房间${item?.status}"
            }
        }
        // Listeners are re-attached on every bind and read adapterPosition only when tapped, so
        // they act on the row's current position.
        helper.itemView.setOnClickListener{
            // A tap only moves a passenger between "0" and this room's room_seq; rows placed in
            // another room keep their status, but onItemClick still fires for them.
            if (item?.status == "0"){
                // Writes through the constructor list, so the new status is what the next bind
                // reads; with a null room_seq the status becomes "".
                data[helper.adapterPosition].status = item.room_seq?:""
            }else {
                if (item?.status == item?.room_seq) {
                    data[helper.adapterPosition].status = "0"
                }
            }
            onItemClick.invoke(helper.adapterPosition)
            // Every row is redrawn, not just the tapped one, so the host's changes made in
            // onItemClick are shown as well.
            notifyDataSetChanged()
        }
        helper.itemView.findViewById<ImageView>(R.id.img_up_phone)?.setOnClickListener {
            onOperationPhone(helper.adapterPosition)
        }
        helper.itemView.findViewById<ImageView>(R.id.delete)?.setOnClickListener {
            onItemClickDelete.invoke(helper.adapterPosition)
        }
        // The cost-center text and the image view both open the same cost selection for this row.
        helper.itemView.findViewById<TextView>(R.id.branch)?.setOnClickListener {
            selectCost.invoke(helper.adapterPosition)
        }
        helper.itemView.findViewById<ImageView>(R.id.image)?.setOnClickListener {
            selectCost.invoke(helper.adapterPosition)
        }

        // Runs after the other bindings, so it replaces the name set at the top and hides the
        // certificate line. An empty English name or "/" gets a grey placeholder instead.
        if (source == "international"){
            if (item?.member_english_name?.isEmpty() == true || item?.member_english_name == "/"){
                helper.itemView.findViewById<TextView>(R.id.name).text = "姓(HAN) | 名(MEI MED)"
                helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            }else {
                helper.itemView.findViewById<TextView>(R.id.name).text = item?.member_english_name?:""
                helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }
            helper.itemView.findViewById<TextView>(R.id.card).visibility = View.GONE
        }
    }
    /**
     * Stores the flag and redraws every row so delete icons appear or disappear at once.
     */
    fun setHide(hide:Boolean){
        hideDelete = hide
        notifyDataSetChanged()
    }
}
