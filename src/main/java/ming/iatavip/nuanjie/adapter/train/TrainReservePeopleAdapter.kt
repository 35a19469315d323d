/*
 * Binds each passenger booking record to one swipeable row on a train reservation screen, showing
 * the name, the first certificate, the phone number, the verification state, the department, the
 * cost center and the ticket type. The host supplies callbacks, and most row controls report the
 * row's adapter position to one of them. Four things decide what each row shows: the two
 * constructor flags, the global train cost-center setting, and the mutable `type` and hide-delete
 * state. Calling setHideDelete redraws every row, but changing `type` takes effect only when rows
 * are next bound.
 */
package ming.iatavip.nuanjie.adapter.train

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaychang.st.SimpleText
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.train.ChildrenTrainExplainFragment
import ming.iatavip.nuanjie.utils.StringUtils

/**
 * The callbacks read helper.adapterPosition when the click happens, not when the row is bound, so
 * they get the row's position at click time.
 */
class TrainReservePeopleAdapter(
    data: ArrayList<CommonPassengerBookInfo>,
    /**
     * 是否是个人票务管理页面
     */
    private val isPersonal: Boolean? = false,
    //是否改签
    private val isChangeOrder: Boolean? = false,
    val onClickCheck: () -> Unit,
    val deleteData: (Int) -> Unit,
    val upPhone: (Int) -> Unit,
    val paperChange: (Int) -> Unit,
    val edit: (Int) -> Unit,
    val costCenter: (Int) -> Unit
) : BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(R.layout.adapter_reserver_outpeople, data) {


    /**
     * When set to 1, the delete icon and the swipe delete button are hidden in every row.
     * Assigning it does not redraw any rows.
     */
    var type = -1

    /**
     * This has the same effect as type 1. It is changed only through setHideDelete, which also
     * redraws the list.
     */
    private var hideDelete: Boolean? = false

    /**
     * Returns the constructor flag unchanged, including null. convert only checks `== true`, so it
     * treats null the same as false.
     */
    fun isPersonal(): Boolean? {
        return isPersonal
    }

    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        // Only the first certificate counts. A null or empty list yields a null type and an empty
        // name.
        val certificationType = item?.common_passenger_certificates?.firstOrNull()?.getCertification_type()
        val certificationName = item?.common_passenger_certificates?.firstOrNull()?.certification_name ?: ""
        //设置名字字段
        if (certificationType == "00" || certificationType == "02" || certificationType == "09"
            || certificationType == "13" || certificationType == "14" || certificationType == "15"
        ) {//这些证件类型直接显示中文名称
            // For these certificate types the Chinese member_name is always shown, even when an
            // English name exists. For example, type "02" with both names shows member_name.
            helper.itemView.findViewById<TextView>(R.id.tv_name).text = item?.member_name ?: ""
        } else {//有拼音时显示拼音 否则显示中文名称
            // Any other type, including null when there is no certificate, shows the English name
            // when one is present.
            if (!item?.member_english_name.isNullOrEmpty()) {
                helper.itemView.findViewById<TextView>(R.id.tv_name).text =
                    item?.member_english_name ?: ""
            } else {
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = item?.member_name ?: ""
            }
        }
        //判断是否是常驻
        if ("1" == item?.out_reservation) {
            // Rows are recycled, so both branches must set the drawable. A value of "1" clears it,
            // and any other value, including null, puts member_out_img at the end of the name.
            helper.itemView.findViewById<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.drawable.member_out_img),
                null
            )
        }

        //显示证件号码
        helper.itemView.findViewById<TextView>(R.id.num_tv).text = StringUtils.showIdNum(
            item?.common_passenger_certificates?.firstOrNull()?.certification_number
                ?: "", true
        )
        // Only type "09" shows the number in red. The else branch resets the colour so that a
        // recycled row does not keep the red.
        if (certificationType == "09") {
            helper.itemView.findViewById<TextView>(R.id.num_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        } else {
            helper.itemView.findViewById<TextView>(R.id.num_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        //显示证证件字段名称
        helper.itemView.findViewById<TextView>(R.id.tv_Idcard).text =
            certificationName + "："
        //显示手机号
        val phone = item?.member_phone ?: ""
        // An empty or null phone shows a red placeholder instead of a number. The else branch sets
        // the normal colour back for recycled rows.
        if (phone.isEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.tv_phonename).text = "手机号缺失"
            helper.itemView.findViewById<TextView>(R.id.tv_phonename)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_phonename).text =
                StringUtils.showPhoneNum(phone, true)
            helper.itemView.findViewById<TextView>(R.id.tv_phonename)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        //显示是否核验 状态为空或为0时显示核验入口
        val trainVerificationStatus = item?.train_verification_status ?: ""
        // A null status becomes "" and counts as unverified, so the verify link and the notice
        // group are shown. Any other value, such as "1", hides both.
        if (trainVerificationStatus.isEmpty() || trainVerificationStatus.equals("0")) {
            helper.itemView.findViewById<TextView>(R.id.tv_checked).visibility = View.VISIBLE
            helper.itemView.findViewById<Group>(R.id.layout_notiy).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_checked).visibility = View.GONE
            helper.itemView.findViewById<Group>(R.id.layout_notiy).visibility = View.GONE
        }
        // This callback gets no position, so the host cannot tell which row's verify link was
        // tapped.
        helper.itemView.findViewById<TextView>(R.id.tv_checked).setOnClickListener {
            onClickCheck.invoke()
        }
        helper.itemView.findViewById<Button>(R.id.btnDelete).setOnClickListener {
            //删除
            deleteData.invoke(helper.adapterPosition)
        }
        helper.itemView.findViewById<ImageView>(R.id.img_upphone).setOnClickListener {
            upPhone.invoke(helper.adapterPosition)
        }
        // The trash icon does not delete anything. It opens the swipe menu, and only btnDelete
        // inside that menu reports the position to deleteData.
        helper.itemView.findViewById<ImageView>(R.id.img_delete).setOnClickListener {
            helper.itemView.findViewById<SwipeMenuLayout>(R.id.sw_layout).smoothExpand()
        }
        helper.itemView.findViewById<TextView>(R.id.tv_costcenter).text = item?.cost_name ?: ""
        // Setting "2" or the personal page hides the cost center group. Setting "0" outside a
        // change order marks it required with a red star. A null isChangeOrder fails `== false`,
        // so that row gets no star. Setting "1" shows the group as optional.
        if (Global.Common.TRAIN_COST_CENTER == "2" || isPersonal == true) {//成本中心开关关闭 强制不填写成本中心
            helper.itemView.findViewById<Group>(R.id.cost_group).visibility = View.GONE
        } else {
            helper.itemView.findViewById<Group>(R.id.cost_group).visibility = View.VISIBLE
            if (Global.Common.TRAIN_COST_CENTER == "0" && isChangeOrder == false) {
                helper.itemView.findViewById<TextView>(R.id.cost_tv)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),
                        null
                    )//必填
            } else {
                helper.itemView.findViewById<TextView>(R.id.cost_tv).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )//选填
            }
        }

        //是否在员工个人票务管理页面
        if (isPersonal == true) {
            helper.itemView.findViewById<TextView>(R.id.depart_tv).visibility = View.GONE
        } else {
            //显示部门 为空字符串或"null"时不显示
            val departM = item?.department_name
            // The department is hidden when it is empty or the literal "null". A null
            // department_name passes both checks, so the view stays visible with empty text.
            if (departM?.isEmpty() == true || departM == "null") {
                helper.itemView.findViewById<TextView>(R.id.depart_tv).visibility = View.GONE
            } else {
                helper.itemView.findViewById<TextView>(R.id.depart_tv).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.depart_tv).text = departM ?: ""
            }
        }

        //判断是否含有多证件
        if ((item?.common_passenger_certificates?.size ?: 0) > 1) {
            helper.itemView.findViewById<TextView>(R.id.paper_change_tv).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.paper_change_tv).visibility = View.GONE
        }
        //切换证件
        helper.itemView.findViewById<TextView>(R.id.paper_change_tv).setOnClickListener {
            paperChange.invoke(helper.adapterPosition)
        }
        //修改
        helper.itemView.findViewById<ImageView>(R.id.edit_iv).setOnClickListener {
            edit.invoke(helper.adapterPosition)
        }
        //判断当前选择证件是否为身份证
        if (certificationType == "00") {
            helper.itemView.findViewById<TextView>(R.id.msg_tv).visibility = View.GONE
        } else {//不是身份证的话 给出提示消息
            helper.itemView.findViewById<TextView>(R.id.msg_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.msg_tv).text =
                "尊敬的用户您好，您当前在使用${certificationName}预订火车票，需要您提前去窗口进行取票才能乘车，为了不影响您的出行，请合理安排您的出行时间。"
        }
        //判断乘车人的类型
        if ("ADT" == item?.passenger_type) {
            helper.itemView.findViewById<TextView>(R.id.passenger_type).text =
                "成人票"
            helper.itemView.findViewById<TextView>(R.id.child_tv).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.passenger_type).text = "儿童票"
            helper.itemView.findViewById<TextView>(R.id.child_tv).visibility = View.VISIBLE
        }
        // These style settings are applied to every row regardless of ticket type, which overrides
        // whatever a recycled view had before.
        helper.itemView.findViewById<TextView>(R.id.passenger_type).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        helper.itemView.findViewById<TextView>(R.id.passenger_type).setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
        helper.itemView.findViewById<TextView>(R.id.passenger_type).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        //儿童票提示点击事件
        helper.itemView.findViewById<TextView>(R.id.child_tv).text =
            SimpleText.from("根据12306规定，须用儿童本人证件取票《儿童票预订须知》")
                .all("《儿童票预订须知》")
                .textColor(R.color.btc)
        // The cast requires the adapter's context to be an AppCompatActivity; any other context
        // throws ClassCastException on click.
        helper.itemView.findViewById<TextView>(R.id.child_tv).setOnClickListener {
            val childrenTrainExplainFragment = ChildrenTrainExplainFragment()
            childrenTrainExplainFragment.show(
                (mContext as AppCompatActivity).supportFragmentManager,
                ""
            )
        }

        // In a change order, editing, phone update and swiping are all disabled, and the cost
        // center arrow is removed. The cost center click listener is still attached.
        if (isChangeOrder == true) {//改签
            helper.itemView.findViewById<ImageView>(R.id.edit_iv).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.img_upphone).visibility =
                View.GONE
            helper.itemView.findViewById<SwipeMenuLayout>(R.id.sw_layout).setSwipeEnable(false)
            helper.itemView.findViewById<TextView>(R.id.tv_costcenter)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            helper.itemView.findViewById<SwipeMenuLayout>(R.id.sw_layout).setSwipeEnable(true)
            // Passengers with passenger_source 1 cannot be edited and have no phone update icon.
            // Every other value shows both icons.
            if (item?.passenger_source == 1) {
                helper.itemView.findViewById<ImageView>(R.id.edit_iv).visibility = View.GONE
                helper.itemView.findViewById<ImageView>(R.id.img_upphone).visibility = View.GONE
            } else {
                helper.itemView.findViewById<ImageView>(R.id.edit_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.img_upphone).visibility = View.VISIBLE
            }
            helper.itemView.findViewById<TextView>(R.id.tv_costcenter)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(mContext, R.mipmap.right_arr_black3), null
                )
        }
        //成本中心点击事件
        helper.itemView.findViewById<TextView>(R.id.tv_costcenter).setOnClickListener {
            costCenter.invoke(helper.adapterPosition)
        }
        //编辑删除按钮控制
        if (1 == type || hideDelete == true) {
            helper.itemView.findViewById<ImageView>(R.id.img_delete).visibility = View.GONE
            helper.itemView.findViewById<Button>(R.id.btnDelete).visibility = View.GONE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.img_delete).visibility = View.VISIBLE
            helper.itemView.findViewById<Button>(R.id.btnDelete).visibility = View.VISIBLE
        }
    }

    fun setHideDelete(hideDelete: Boolean) {
        this.hideDelete = hideDelete
        // Redraws all rows so the new flag takes effect at once, unlike a direct change to `type`.
        this.notifyDataSetChanged()
    }

}
