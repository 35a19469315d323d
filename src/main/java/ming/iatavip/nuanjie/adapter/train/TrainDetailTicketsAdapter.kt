/*
 * Binds each passenger ticket record to one row of a train order's detail list: name, masked phone
 * and ID, price, cost center, carriage and seat, a colored status label, a link row and an adult
 * or child badge. The setters setType and setParentOrderId store mode state that every convert
 * call reads. That state is applied only to rows bound after it is set. Together the two values
 * decide which rows show a selection check that flips the item's isselect flag when tapped. A
 * non-empty parentOrderId also turns every row's link into one that opens the parent order.
 */
package ming.iatavip.nuanjie.adapter.train

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.train.TrainOrderDetailActivity
import ming.iatavip.nuanjie.bean.PassengerListBean
import ming.iatavip.nuanjie.fragment.train.ChildrenTrainExplainFragment
import ming.iatavip.nuanjie.utils.StringUtils

/**
 * The local parentOrderId read inside the change-order click handler shadows the field of the same
 * name; this annotation silences that warning.
 */
@Suppress("NAME_SHADOWING")
class TrainDetailTicketsAdapter(data: ArrayList<PassengerListBean>, private val isReserveBefore: Boolean) :
        BaseQuickAdapter<PassengerListBean, BaseViewHolder>(R.layout.item_order_detail_ticket_layout, data) {

    /**
     * With the default "0", no row shows the selector. "1" and "2" make status "6" rows
     * selectable, and under "2" an order with a parent also allows status "10".
     */
    private var type = "0"
    /**
     * Empty means no parent order. A non-empty value widens the selection rule under type "2" and
     * gives every row a link to this parent order.
     */
    private var parentOrderId = ""
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: PassengerListBean?) {
        // Every field is read through safe calls, so a null item yields empty text and default
        // branches rather than a crash in the text setters.
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = item?.name ?: ""
        // Both branches set the drawable, so a recycled row never keeps the previous row's end
        // icon. The same is_out flag also controls the department line further down.
        if (item?.is_out == "1") {
            helper.itemView.findViewById<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(mContext, R.drawable.member_out_img),
                    null
            )
        }
        // Whether the phone is shown in full or masked is left to StringUtils.showPhoneNum with
        // the isReserveBefore flag. A null phone is passed through unchanged.
        helper.itemView.findViewById<TextView>(R.id.tv_phone).text = "手机号：${StringUtils.showPhoneNum(item?.phone, isReserveBefore)}"
        helper.itemView.findViewById<TextView>(R.id.tv_price).text = item?.ticket_price ?: ""
        val cost = item?.cost_center_name
        // A null or empty cost center shows the label followed by a fixed placeholder instead of a
        // blank.
        if (cost.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.tv_costcenter).text = "成本中心：无"
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_costcenter).text = "成本中心：$cost"
        }
        // The seat line is written only for a non-null item.
        if (item != null) {
            if (!item.box_no.isNullOrEmpty()) {
                // When seat_no is exactly "无", the suffix 座 is used; any other seat_no gets 号. For
                // example, box "05" and seat "12A" give "05车厢12A号".
                if ("无" == item.seat_no) {
                    helper.itemView.findViewById<TextView>(R.id.tv_ticketnum).text = "${item.box_no}车厢${item.seat_no}座"
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tv_ticketnum).text = "${item.box_no}车厢${item.seat_no}号"
                }
            } else {
                // An empty box_no blanks the field, so a recycled row cannot show an old seat.
                helper.itemView.findViewById<TextView>(R.id.tv_ticketnum).text = ""
            }
        }
        // id_type picks only the label prefix. Any code not listed, including null, falls to the
        // generic label, and a null id_no is passed as an empty string.
        when (item?.id_type) {
            "13" -> helper.itemView.findViewById<TextView>(R.id.tv_bodycard).text = "港澳台居民居住证: ${StringUtils.showIdNum(item?.id_no
                    ?: "", isReserveBefore)}"
            "14" -> helper.itemView.findViewById<TextView>(R.id.tv_bodycard).text = "出生证明: ${StringUtils.showIdNum(item?.id_no ?: "",
                    isReserveBefore)}"
            "15" -> helper.itemView.findViewById<TextView>(R.id.tv_bodycard).text = "户口簿: ${StringUtils.showIdNum(item?.id_no ?: "",
                    isReserveBefore)}"
            "01" -> helper.itemView.findViewById<TextView>(R.id.tv_bodycard).text = "护照: ${StringUtils.showIdNum(item?.id_no ?: "",
                    isReserveBefore)}"
            "00" -> helper.itemView.findViewById<TextView>(R.id.tv_bodycard).text = "身份证: ${StringUtils.showIdNum(item?.id_no ?: "",
                    isReserveBefore)}"
            else -> helper.itemView.findViewById<TextView>(R.id.tv_bodycard).text = "证件: ${StringUtils.showIdNum(item?.id_no ?: "",
                    isReserveBefore)}"
        }
        // The row listener is cleared first so a recycled row cannot keep a tap handler from an
        // earlier item. The branches below reattach it only where the selector is made visible.
        helper.itemView.findViewById<ConstraintLayout>(R.id.rl_father).setOnClickListener(null)
        if (type == "2") {
            // With no parent order, only status "6" rows are selectable under type "2".
            if (parentOrderId.isEmpty()) {
                if (item?.status == "6") {
                    helper.itemView.findViewById<ImageView>(R.id.img_select).visibility = View.VISIBLE
                    helper.itemView.findViewById<ConstraintLayout>(R.id.rl_father).setOnClickListener {
                        // The flag is toggled on the data item itself. notifyDataSetChanged then
                        // rebinds all rows, so the check image below picks up the new value.
                        item.isselect = !item.isselect!!
                        notifyDataSetChanged()
                    }
                } else {
                    helper.itemView.findViewById<ImageView>(R.id.img_select).visibility = View.GONE
                }
            } else {
                // With a parent order set, status "10" rows are selectable as well as status "6".
                if (item?.status == "6" || item?.status == "10") {
                    helper.itemView.findViewById<ImageView>(R.id.img_select).visibility = View.VISIBLE
                    helper.itemView.findViewById<ConstraintLayout>(R.id.rl_father).setOnClickListener {
                        item.isselect = !item.isselect!!
                        notifyDataSetChanged()
                    }
                } else {
                    helper.itemView.findViewById<ImageView>(R.id.img_select).visibility = View.GONE
                }
            }
        } else if (type == "1") {
            // Type "1" ignores parentOrderId and allows only status "6".
            if (item?.status == "6") {
                helper.itemView.findViewById<ImageView>(R.id.img_select).visibility = View.VISIBLE
                helper.itemView.findViewById<ConstraintLayout>(R.id.rl_father).setOnClickListener {
                    item.isselect = !item.isselect!!
                    notifyDataSetChanged()
                }
            } else {
                helper.itemView.findViewById<ImageView>(R.id.img_select).visibility = View.GONE
            }
        } else {
            helper.itemView.findViewById<ImageView>(R.id.img_select).visibility = View.GONE
        }
        // The check image follows isselect even when the selector is hidden, so it is correct
        // whenever the selector becomes visible again.
        if (item?.isselect == true) {
            helper.itemView.findViewById<ImageView>(R.id.img_select).setImageResource(R.mipmap.check_true)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.img_select).setImageResource(R.mipmap.check_false)
        }

        // There is no else branch, so a status not listed here, or a null status, leaves whatever
        // text the recycled view last held.
        when (item?.status) {
            "1" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "占座中"
            "2" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "未出票"
            "3" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "已取消"
            "4" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "出票中"
            "5" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "出票失败"
            "6" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "已出票"
            "7" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "退票中"
            "8" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "已退票"
            "9" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "改签中"
            "10" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "已改签"
            "13" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "退票审批中"
            "14" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "抢票中"
            "15" -> helper.itemView.findViewById<TextView>(R.id.tv_status).text = "取消中"
        }
        // The colors use the same status list as the labels. Unlisted statuses likewise keep the
        // previous text color.
        when (item?.status) {
            "1" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_fe8f00))
            "2" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_ef6e33))
            "3" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_999999))
            "4" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_ef6e33))
            "5" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_e65733))
            "6" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            "7" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_fe8f00))
            "8" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_e65733))
            "9" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_fe8f00))
            "10" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.btc))
            "13" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_ef6e33))
            "14" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_fe8f00))
            "15" -> helper.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_fe8f00))
        }
        // A set parentOrderId takes priority over item status, so every row links to the same
        // parent order.
        if (parentOrderId.isNotEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.tv_look).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_look).text = "查看原单"
            helper.itemView.findViewById<TextView>(R.id.tv_look).setOnClickListener {
                mContext.startActivity(Intent(mContext, TrainOrderDetailActivity::class.java).putExtra("order_id", parentOrderId))
            }
        } else if (item?.status == "9" || item?.status == "10") {
            helper.itemView.findViewById<TextView>(R.id.tv_look).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_look).text = "查看改签单"
            helper.itemView.findViewById<TextView>(R.id.tv_look).setOnClickListener {
                // parent_order_id is read at tap time, and a null or empty value makes the tap do
                // nothing.
                val parentOrderId = item.parent_order_id
                if (!parentOrderId.isNullOrEmpty()) {
                    mContext.startActivity(Intent(mContext, TrainOrderDetailActivity::class.java).putExtra("order_id",
                            parentOrderId))
                }
            }
        } else {
            // The view is hidden, but any listener attached earlier is left in place because it
            // cannot be tapped while gone.
            helper.itemView.findViewById<TextView>(R.id.tv_look).visibility = View.GONE
        }
        // The last row uses INVISIBLE rather than GONE, so its divider keeps its space but is not
        // drawn.
        if (helper.adapterPosition == data.size - 1) {
            helper.itemView.findViewById<View>(R.id.view_bottom).visibility = View.INVISIBLE
        } else {
            helper.itemView.findViewById<View>(R.id.view_bottom).visibility = View.VISIBLE
        }
        // The department line appears only when is_out is "1", the same case in which the name
        // icon was removed.
        if(item?.is_out !="1"){
            helper.itemView.findViewById<TextView>(R.id.depart_tv).visibility =View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.depart_tv).visibility =View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.depart_tv).text = item?.department_name?:""
        }

        // Only the exact value "ADT" counts as an adult. Any other passenger_type, including null,
        // gets the child label and the explanation line, with only the bracketed notice colored.
        if("ADT" == item?.passenger_type){
            helper.itemView.findViewById<TextView>(R.id.tv_bodycard).visibility =View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_phone).visibility =View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.passenger_type).text = "成人票"
            helper.itemView.findViewById<TextView>(R.id.child_explain).visibility = View.GONE
        } else{
            helper.itemView.findViewById<TextView>(R.id.tv_bodycard).visibility =View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_phone).visibility =View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.passenger_type).text = "儿童票"
            helper.itemView.findViewById<TextView>(R.id.child_explain).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.child_explain).text =  SimpleText.from("根据12306规定，须用儿童本人证件取票《儿童票预订须知》").all( "《儿童票预订须知》").textColor(R.color.btc)
        }

        // The listener is set on every row, but it can only be tapped where the explanation is
        // visible. mContext must be an AppCompatActivity for the cast to succeed and the dialog
        // fragment to be shown.
        helper.itemView.findViewById<TextView>(R.id.child_explain).setOnClickListener {
            val menuFragment = ChildrenTrainExplainFragment()
                menuFragment.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
    }

    /**
     * This only stores the mode and does not refresh the list. Rows already on screen keep their
     * old selector state until they are rebound.
     */
    fun setType(mType: String) {
        type = mType
    }

    /**
     * Like setType, this does not trigger a rebind. The new value affects both the selection rule
     * and the link row only from the next bind onward.
     */
    fun setParentOrderId(parent_order_id: String) {
        parentOrderId = parent_order_id
    }
}
