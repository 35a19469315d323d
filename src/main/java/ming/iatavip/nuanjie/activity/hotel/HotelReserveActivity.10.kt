package ming.iatavip.nuanjie.activity.hotel

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.easyview.EasyTextView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.discountcoupon.CouponDetailAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelReserveDetailAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BookOrderResponse
import ming.iatavip.nuanjie.bean.hotel.RatePlanInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.UserConfigUtils

class HotelReserveActivity : BaseActivity() {

    private var memberId: String = ""
    private var projectId: String = "-1"
    private var projectName: String = ""
    private var isPersonal = false
    private var inTime: String? = ""
    private var outTime: String? = ""
    var mExamineId = ""
    private var cardNoCheck = false
    private var mBookOrderResponse: BookOrderResponse? = null
    private var mRatePlanInfo: RatePlanInfo? = null
    private var roomNumber = 1

    private fun setUIData() {
        findViewById<TextView>(R.id.hotel_name).text = mBookOrderResponse?.hotel_name ?: ""
        cardNoCheck = mBookOrderResponse?.need_identity_card ?: false
        memberId = mBookOrderResponse?.member_id ?: ""
        findViewById<TextView>(R.id.room_type).text = mRatePlanInfo?.rate_plan_name
        findViewById<TextView>(R.id.breakfast).text = mBookOrderResponse?.breakfast_desc
        findViewById<TextView>(R.id.window_for_room).text = if (UserConfigUtils.isMeiTuan()) {
            // The same window_flag codes map to different labels depending on the supplier: in the
            // isMeiTuan branch "0" means a window and anything else means none, while in the other
            // branch "0" means no window, and an unknown code shows an empty label.
            when (mBookOrderResponse?.window_flag) {
                "0" -> "有窗"
                "1" -> "部分有窗"
                else -> "无窗"
            }
        } else when (mBookOrderResponse?.window_flag ?: "") {
            "0" -> "无窗"
            "1" -> "部分有窗"
            "2" -> "有窗"
            "4" -> "内窗"
            "5" -> "天窗"
            "6" -> "封闭窗"
            "7" -> "飘窗"
            else -> ""
        }
        // Any exception from parsing in_date or out_date is only logged, so the stay-dates line
        // keeps its old text and inTime and outTime keep whatever was assigned before the throw.
        try {
            inTime = ExtendClass.timeDate(mBookOrderResponse?.in_date ?: "", "yyyy年MM月dd日")
            outTime = ExtendClass.timeDate(mBookOrderResponse?.out_date ?: "", "yyyy年MM月dd日")
            // substring(5) drops the first five characters of the "yyyy年MM月dd日" string, the year
            // digits and 年, so both dates show as month and day only, e.g.
            // "03月15日(周五入住)-03月17日(周日离店) 共2晚".
            findViewById<TextView>(R.id.hotel_time).text = inTime?.substring(5) + "(" + (mBookOrderResponse?.in_week_txt) + "入住)" + "-" + outTime?.substring(5) + "(" + (mBookOrderResponse?.out_week_txt) + "离店)" + " 共" + (mBookOrderResponse?.all_night_count) + '晚'
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The cancel_rule text drops its own type prefix because cancel_text below already shows
        // that label.
        findViewById<EasyTextView>(R.id.cancel_explain).text = mBookOrderResponse?.cancel_rule?.replace("限时取消：", "")?.replace("不可取消：", "")
        findViewById<EasyTextView>(R.id.cancel_explain).visibility = View.VISIBLE
        findViewById<EasyTextView>(R.id.cancel_explain).isSelected = true
        // cancel_type "0" and "2" both count as timed cancellation and share the green styling;
        // every other value, including null, gets the non-cancellable icon and error colour.
        val color = if (mBookOrderResponse?.cancel_type == "0" || mBookOrderResponse?.cancel_type == "2") {
            findViewById<ImageView>(R.id.cancel_is).setImageResource(R.drawable.ic_hotel_reserve_cancel_10dp)
            findViewById<EasyTextView>(R.id.cancel_explain)?.strokeColor = ContextCompat.getColor(this, R.color.color_dcefea)
            ContextCompat.getColor(this, R.color.color_33A689)
        } else {
            findViewById<EasyTextView>(R.id.cancel_explain)?.strokeColor = ContextCompat.getColor(this, R.color.color_ffedec)
            findViewById<ImageView>(R.id.cancel_is).setImageResource(R.drawable.ic_hotel_reserve_no_cancel_10dp)
            ContextCompat.getColor(this, R.color.error_color)
        }
        findViewById<EasyTextView>(R.id.cancel_explain).setTextColor(color)
        findViewById<TextView>(R.id.cancel_text).setTextColor(color)
        findViewById<TextView>(R.id.cancel_text).text = when (mBookOrderResponse?.cancel_type) {
            "0" -> "限时取消"
            "1" -> "不可取消"
            "2" -> "限时取消"
            else -> ""
        }
        findViewById<TextView>(R.id.reserve_read_layout).setOnClickListener {
            onReserveReadClick(it)
        }
        findViewById<TextView>(R.id.pay_type).text = when (mBookOrderResponse?.pay_type) {
            "0" -> "前台现付"
            "1" -> "公司支付"
            "2" -> "担保"
            else -> ""
        }
        findViewById<TextView>(R.id.price).text = mBookOrderResponse?.total_price
        //发票提示
        if (!mRatePlanInfo?.invoice_desc.isNullOrEmpty()) {
            findViewById<TextView>(R.id.invoice_text_desc).text = mRatePlanInfo?.invoice_desc ?: ""
            findViewById<TextView>(R.id.invoice_text_desc).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.invoice_text_desc).visibility = View.GONE
        }
        // A null total still shows the bare "¥" sign, because the empty fallback is formatted too.
        findViewById<TextView>(R.id.show_price).text = (mBookOrderResponse?.nights_total_price ?: "").let { "¥$it" }
        //根据时间价格数量 填充数据
        findViewById<RecyclerView>(R.id.time_price_number_recycle_view).apply {
            layoutManager = LinearLayoutManager(this@HotelReserveActivity)
            val list = mBookOrderResponse?.night_rates ?: arrayListOf()
            // The quantity column shows roomNumber for every night row.
            adapter = HotelReserveDetailAdapter(list, roomNumber.toString(), "1")
        }
        // A missing service_price_type falls back to "1", one service fee for the whole order
        // shown as "x1单"; any other value shows the single fee multiplied by night_num
        // room-nights.
        val priceType = mBookOrderResponse?.service_price_type ?: "1"
        if (priceType == "1") {
            findViewById<TextView>(R.id.price_service).text = (mBookOrderResponse?.nights_total_service_price ?: "").let { "¥$it" }
            findViewById<TextView>(R.id.service_people).text = "x1单"
        } else {
            findViewById<TextView>(R.id.price_service).text = (mBookOrderResponse?.single_service_price ?: "").let { "¥$it" }
            findViewById<TextView>(R.id.service_people).text = "x${mBookOrderResponse?.night_num}间夜"
        }
        // A non-empty mExamineId means the project and remark come from the order and are locked;
        // otherwise both fields are reset and shown per the company settings in Global.Common.
        if (mExamineId.isNotEmpty()) {
            // The block is hidden only when all three fields are non-null and empty; a null field
            // leaves it visible.
            if(mBookOrderResponse?.project_id?.isEmpty() == true && mBookOrderResponse?.project_name?.isEmpty() == true && mBookOrderResponse?.delivery_remark?.isEmpty() == true) {
                findViewById<ConstraintLayout>(R.id.project_layout).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.project_layout).visibility = View.VISIBLE
                // The project row is filled and locked only when both id and name are present;
                // otherwise projectId returns to the "-1" sentinel.
                if (mBookOrderResponse?.project_id?.isNotEmpty() == true && mBookOrderResponse?.project_name?.isNotEmpty() == true) {
                    findViewById<ConstraintLayout>(R.id.projects_layout).isEnabled = false
                    findViewById<TextView>(R.id.project).text = mBookOrderResponse?.project_name ?: ""
                    projectId = mBookOrderResponse?.project_id ?: ""
                    projectName = mBookOrderResponse?.project_name ?: ""
                    findViewById<ConstraintLayout>(R.id.projects_layout).visibility = View.VISIBLE
                    findViewById<View>(R.id.line_4).visibility = View.VISIBLE
                    // Removing the drawables hides the chooser arrow, since the project cannot be
                    // changed here.
                    findViewById<TextView>(R.id.project).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else {
                    findViewById<ConstraintLayout>(R.id.projects_layout).visibility = View.GONE
                    findViewById<View>(R.id.line_4).visibility = View.GONE
                    projectId = "-1"
                    projectName = ""
                }
                if(mBookOrderResponse?.delivery_remark?.isNotEmpty() == true){
                    findViewById<EditText>(R.id.matter).setText( mBookOrderResponse?.delivery_remark ?: "")
                    findViewById<EditText>(R.id.matter).isClickable = false
                    findViewById<EditText>(R.id.matter).isEnabled = false
                    findViewById<EditText>(R.id.matter).setTextColor(ContextCompat.getColor(this,R.color.color_333333))
                }else{
                    findViewById<EditText>(R.id.matter).visibility = View.GONE
                    findViewById<TextView>(R.id.matter_text).visibility = View.GONE
                    findViewById<ImageView>(R.id.matter_must).visibility = View.GONE
                }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.projects_layout).isEnabled = true
            projectId = "-1"
            projectName = ""
            findViewById<TextView>(R.id.project).text = ""
            findViewById<EditText>(R.id.matter).isClickable = true
            findViewById<EditText>(R.id.matter).isEnabled = true
            findViewById<EditText>(R.id.matter).setText("")
            // The whole block hides when both settings are "2" (hidden) or the booking is
            // personal; otherwise each row follows its own setting of "0" required, "1" optional,
            // "2" hidden.
            if (Global.Common.HOTEL_PROJECT == "2" && Global.Common.HOTEL_TRAVEL == "2" || isPersonal) {//隐藏
                findViewById<ConstraintLayout>(R.id.project_layout).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.project_layout).visibility = View.VISIBLE
                // A value outside "0"–"2" leaves the project rows as they were.
                when (Global.Common.HOTEL_PROJECT) {
                    "0" -> {//必填
                        findViewById<ImageView>(R.id.project_must).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.projects_layout).visibility = View.VISIBLE
                    }
                    "1" -> {//非必填
                        findViewById<ImageView>(R.id.project_must).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.projects_layout).visibility = View.VISIBLE
                    }
                    "2" -> {//隐藏
                        findViewById<ConstraintLayout>(R.id.projects_layout).visibility = View.GONE
                    }
                }
                when (Global.Common.HOTEL_TRAVEL) {
                    "0" -> {//必填
                        findViewById<TextView>(R.id.matter_text).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.matter).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.matter_must).visibility = View.VISIBLE
                    }
                    "1" -> {
                        findViewById<TextView>(R.id.matter_text).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.matter).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.matter_must).visibility = View.GONE
                    }
                    "2" -> {
                        findViewById<TextView>(R.id.matter_text).visibility = View.GONE
                        findViewById<EditText>(R.id.matter).visibility = View.GONE
                        findViewById<ImageView>(R.id.matter_must).visibility = View.GONE
                    }
                }
            }
        }
        // A null coupon list counts as size 0, so the coupon rows are hidden.
        if ((mBookOrderResponse?.coupon_price_detail?.size ?: 0) > 0) {//显示优惠券信息
            findViewById<TextView>(R.id.coupon_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.coupon_price).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view).visibility = View.VISIBLE
            // The total is shown as a deduction, e.g. "30" becomes "-¥30".
            findViewById<TextView>(R.id.coupon_price).text = (mBookOrderResponse?.coupon_total_amount ?: "").let { "-¥$it" }
            findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view).adapter = CouponDetailAdapter(mBookOrderResponse?.coupon_price_detail
                    ?: arrayListOf())
        } else {//隐藏优惠券信息
            findViewById<TextView>(R.id.coupon_text).visibility = View.GONE
            findViewById<TextView>(R.id.coupon_price).visibility = View.GONE
            findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view).visibility = View.GONE
        }

    }
}
