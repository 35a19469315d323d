/*
 * Binds each rate plan of one hotel room type into a list row, mixing plan-level fields from
 * RatePlanInfo with room- and hotel-level fields from the HotelRoomInfo passed to the constructor.
 * convert sets the meal and cancellation text, the price, the booking-button state, a supplier tag
 * and the over-standard marker. It then wires three click paths: the book button logs a tracking
 * event and opens HotelReserveActivity, the row opens a room detail bottom sheet, and the marker
 * opens an over-standard sheet. A ParameterInfo built once per bind is shared by the book and row
 * clicks. Every click path casts mContext to HotelDetailActivity, so the adapter needs that
 * activity as its host.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcelable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyTextView
import com.google.android.flexbox.FlexboxLayout
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelDetailActivity
import ming.iatavip.nuanjie.activity.hotel.HotelReserveActivity
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelRoomDescInfo
import ming.iatavip.nuanjie.bean.hotel.HotelRoomDialogShowInfo
import ming.iatavip.nuanjie.bean.hotel.HotelRoomInfo
import ming.iatavip.nuanjie.bean.hotel.ParameterInfo
import ming.iatavip.nuanjie.bean.hotel.RatePlanInfo
import ming.iatavip.nuanjie.fragment.hotel.HotelOverproofFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelRoomDetailDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.widget.Truss

/**
 * hotelRoomInfo is shared by every row and supplies room-level data where a plan lacks it.
 * startTime is the baseline, in milliseconds, for the stop_duration sent when booking. isPersonal
 * is forwarded to both the reserve screen and the detail sheet.
 */
class HotelRoomInAdapter(data: ArrayList<RatePlanInfo>, private val hotelRoomInfo: HotelRoomInfo,
                         private val mHotelDescList: ArrayList<HotelRoomDescInfo>? = ArrayList(),val onClickListener:()->Unit = { },
                         private val isPersonal: Boolean,private val startTime : Long) :
        BaseQuickAdapter<RatePlanInfo, BaseViewHolder>(R.layout.hotel_item_room_unfold_layout, data) {

    // This is the same list the constructor hands to the base adapter. getData returns this field,
    // and setData only reassigns it, without touching the base adapter or refreshing any row.
    private var data: ArrayList<RatePlanInfo> = data
    // There is one field for the whole adapter, overwritten on every bind, so it holds only the
    // flag of the row bound last.
    private var windowFlag = ""
    override fun getData(): ArrayList<RatePlanInfo>{
        return this.data
    }
    fun setData(data: ArrayList<RatePlanInfo>) {
        this.data = data
    }
    override fun convert(helper: BaseViewHolder, item: RatePlanInfo?) {
        // FILL_AND_STROKE with a 0.7 stroke draws an outline around each glyph, so the price looks
        // heavier than with the normal fill alone.
        helper.itemView.findViewById<TextView>(R.id.room_price)?.paint!!.style = Paint.Style.FILL_AND_STROKE
        helper.itemView.findViewById<TextView>(R.id.room_price)?.paint!!.strokeWidth = 0.7f
        if (item != null) {

            // The room-level flag wins when it is non-blank. Otherwise the plan's window_flag is
            // used, or an empty string if that is null too.
            windowFlag = if (hotelRoomInfo.windowFlag.isNullOrBlank()) {
                //如果hotel_room_info 没有windowFlag 那么用不确定是否有窗的ratePlan 的信息
                item.window_flag ?: ""
            } else {
                //如果有的话 使用hotel_room_info的
                hotelRoomInfo.windowFlag.orEmpty()
            }

            // Rows are recycled, so visibility is set in both branches instead of only being
            // hidden.
            if (item.show) {
                helper.itemView.visibility = View.VISIBLE
            } else {
                helper.itemView.visibility = View.GONE
            }
            val text: String
            val textColor: Int
            val textColor1: Int
            var cancelText: String
            var openText: String


            // A null or non-numeric breakfast_num counts as 0. "2" gives "2份早餐" in green, while
            // null, "abc" or "0" gives "无餐食" in dark gray.
            val breakfastCount = item.breakfast_num?.toIntOrNull() ?: 0
            if (breakfastCount > 0) {
                text = "${breakfastCount}份早餐"
                textColor = Color.parseColor("#33A689")
            } else {
                text = "无餐食"
                textColor = Color.parseColor("#333333")
            }

            // Only "0" and "2" show the room_free_cancel line, which is filled with change_rule
            // below. "1" and any other value hide it, and unknown values also leave the cancel
            // text empty.
            when (item.change_type) {
                "1" -> {
                    helper.itemView.findViewById<TextView>(R.id.room_free_cancel)?.visibility = View.GONE
                    cancelText = "不可取消"
                    textColor1 = Color.parseColor("#FE1F24")
                }
                "0","2" -> {
                    helper.itemView.findViewById<TextView>(R.id.room_free_cancel)?.visibility = View.VISIBLE
                    cancelText = "限时取消"
                    textColor1 = Color.parseColor("#33A689")

                }
                else -> {
                    helper.itemView.findViewById<TextView>(R.id.room_free_cancel)?.visibility = View.GONE
                    textColor1 = Color.parseColor("#FE1F24")
                    cancelText = ""
                }
            }
            // The gray separator is appended even when cancelText is empty, so an unknown
            // change_type renders as, for example, "无餐食 | ".
            openText= " | "
            // Each pushSpan/popSpan pair colors only the text appended between them, giving three
            // segments: meals, separator and cancel policy. For breakfast "1" and change_type "2"
            // the result is "1份早餐 | 限时取消" in green, gray and green.
            helper.itemView.findViewById<TextView>(R.id.room_explain)?.text = Truss()
                .pushSpan(ForegroundColorSpan(textColor))
                .append(text)
                .popSpan().pushSpan(ForegroundColorSpan((Color.parseColor("#CCCCCC"))))
                .append(openText)
                .popSpan()

                .pushSpan(ForegroundColorSpan(textColor1))
                .append(cancelText).popSpan()
                .build()

            helper.itemView.findViewById<TextView>(R.id.room_free_cancel)?.text = item.change_rule
            helper.itemView.findViewById<TextView>(R.id.room_price)?.text = item.average_price


            // This is built once per bind and captured by both the book and the row click
            // listeners. room_type_id comes from the plan, but room_uuid comes from the room-level
            // info.
            val parameter = ParameterInfo(hotel_id = hotelRoomInfo.hotel_id,hotel_uuid = hotelRoomInfo.hotel_uuid
                ,rate_plan_id = item.rate_plan_id, rate_plan_uuid = item.rate_plan_uuid
                ,room_type_id = item.room_type_id,room_uuid = hotelRoomInfo.room_uuid,hotel_address = hotelRoomInfo.hotelAddress
                ,hotel_name= hotelRoomInfo.hotelName,roomName = item.rate_plan_name,hotelPhone = hotelRoomInfo.hotelPhone
                ,hotelLAndL = hotelRoomInfo.hotelLAndL,hotelCityId = hotelRoomInfo.cityId,area_id = hotelRoomInfo.area_id)

            // The click opens HotelReserveActivity for result with request code 102, passing the
            // shared parameter and this plan. max_number uses the plan's max_live_num when it is
            // non-blank, else the room's maxLiveNumber.
            helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.setOnClickListener {
                val list = arrayListOf<ProInfo>()
                list.add(ProInfo("room_name",parameter.roomName))
                list.add(ProInfo("book_price",item.average_price))
                // This is the milliseconds since startTime; for example, startTime 10,000 and a
                // click at 25,000 send "15000".
                list.add(ProInfo("stop_duration",(System.currentTimeMillis() - startTime).toString()))
                // Tracking uses the track_id stored in the "config" MMKV instance, or an empty
                // string when it is absent. The request runs on the IO scheduler and both
                // callbacks ignore the result. The reserve screen below opens right away without
                // waiting for it.
                Retrofit.getRetrofit()!!.pushDataPoint(MMKV.mmkvWithID("config")?.decodeString("track_id") ?: "","2","btn_order",
                    list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<Any>() {
                        override fun onSuccess(resBean: BaseResponse<Any>) {

                        }

                        override fun onFailure(e: Throwable) {

                        }
                    })
                (mContext as HotelDetailActivity).startActivityForResult(Intent(mContext, HotelReserveActivity::class.java)
                    .putExtra("parameter", parameter as Parcelable).putExtra("reserve_room_message", item as Parcelable)
                    .putExtra("hotel_examine_id",hotelRoomInfo.mExamineId)
                    .putExtra("hotel_examine_number",hotelRoomInfo.hotelExamineNumber)
                    .putExtra("max_number",if (item.max_live_num.isNullOrBlank())hotelRoomInfo.maxLiveNumber else item.max_live_num!!.toInt())
                    .putExtra("member",hotelRoomInfo.memberBean as Serializable?)
                    .putExtra("member_list",hotelRoomInfo.memberListInfo as Serializable?)
                    .putExtra("hotel_order_type_for_boolean", isPersonal)
                    ,102)
            }

            // Tapping the row itself shows the room detail sheet. maxLiveNum and roomExplain
            // prefer the plan's values when non-blank and fall back to the room-level ones, and
            // the sheet's own callback does nothing.
            helper.itemView.setOnClickListener {
                val bottomDialogFragment = HotelRoomDetailDialogFragment.newInstance(HotelRoomDialogShowInfo(roomName = item.rate_plan_name ?: ""
                        ,floor = hotelRoomInfo.floor ?: "",area = hotelRoomInfo.area ?: ""
                        ,maxLiveNum = if (item.max_live_num.isNullOrBlank())hotelRoomInfo.maxLiveNumber else item.max_live_num!!.toInt(),roomType = item.bed_type ?: ""
                        ,changeType = item.change_type ?: "",mParameterInfo = parameter,type = "0",mExamineId = hotelRoomInfo.mExamineId ?: ""
                        ,hotelExamineNumber = hotelRoomInfo.hotelExamineNumber ?: "",memberListInfo = hotelRoomInfo.memberListInfo
                        ,memberBean = hotelRoomInfo.memberBean,windowText =
                            if (UserConfigUtils.isMeiTuan()) {

                                // Both branches read hotelRoomInfo.windowFlag directly, not the
                                // merged windowFlag field, and they read the codes differently.
                                // Here "0" means there is a window and "2" means none, and null or
                                // unknown values give "暂无".
                                when (hotelRoomInfo.windowFlag) {
                                    "0" -> {
                                        " 有窗  "
                                    }
                                    "1" -> " 部分有窗  "
                                    "2" -> " 无窗  "
                                    else -> " 暂无  "
                                }


                            } else {
                                // In this branch "0" means no window and "2" means a window, and
                                // codes 4 to 7 name other window kinds, each prefixed with a
                                // full-width bar. Unknown or null gives an empty string. For
                                // example, "2" yields " ｜ 有窗  ", while the other branch yields "
                                // 无窗  ".
                                when (hotelRoomInfo.windowFlag ?: "") {
                                    "0" -> " ｜ " + "无窗  "
                                    "1" -> " ｜ " + "部分有窗  "
                                    "2" -> " ｜ " + "有窗  "
                                    "4" -> " ｜ " + "内窗  "
                                    "5" -> " ｜ " + "天窗  "
                                    "6" -> " ｜ " + "封闭窗  "
                                    "7" -> " ｜ " + "飘窗  "
                                    else -> {
                                        ""
                                    }

                                }
                            }, internetWay = hotelRoomInfo.internetWay ?: ""
                        ,extraBed = hotelRoomInfo.extraBed ?: ""
                        , roomExplain = if (item.room_type_desc.isNullOrBlank()) hotelRoomInfo.roomExplain ?: "" else item.room_type_desc.orEmpty(),hotelRoomFacilities = hotelRoomInfo.hotelRoomFacilities
                        ,images = hotelRoomInfo.images
                        , info = item)

                    , mHotelDescList,
                    item.sale_room_prop,
                    {

                    }, isPersonal)
                bottomDialogFragment.show((mContext as HotelDetailActivity).supportFragmentManager, "dialog")
            }
            // All three button states set text, background, price color and the enabled flags,
            // because recycled rows keep whatever the previous item set. Status "0" shows "满" and
            // disables booking. allow_booking "0" keeps "预订" but grays it out and disables it.
            // Only the remaining case enables the button with the brand background.
            if (item.status == "0") {

                helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.text = "满"
                helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.setBackgroundResource(R.drawable.bg_b9b8b8_4_top_shape)
                helper.itemView.findViewById<TextView>(R.id.room_price)?.setTextColor(ContextCompat.getColor(mContext
                    , R.color.price_color))
                helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.isClickable = false
                helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.isEnabled = false

            } else {
                if (item.allow_booking == "0") {
                    helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.text = "预订"
                    helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.setBackgroundResource(R.drawable.bg_b9b8b8_4_top_shape)
                    helper.itemView.findViewById<TextView>(R.id.room_price)?.setTextColor(ContextCompat.getColor(mContext
                        , R.color.price_color))
                    helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.isClickable = false
                    helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.isEnabled = false
                } else {
                    helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.text = "预订"
                    helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.setBackgroundResource(R.drawable.bg_brand_gradient_selector)
                    helper.itemView.findViewById<TextView>(R.id.room_price)?.setTextColor(ContextCompat.getColor(mContext
                        , R.color.price_color))
                    helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.isClickable = true
                    helper.itemView.findViewById<EasyTextView>(R.id.hotel_book)?.isEnabled = true

                }
            }

            // The over-standard marker shows only when is_violation is "0"; its dialog
            // calls back into the adapter's onClickListener.
            helper.itemView.findViewById<TextView>(R.id.overproof)?.visibility = if (item.is_violation == "0") View.VISIBLE else View.GONE
            helper.itemView.findViewById<TextView>(R.id.overproof)?.setOnClickListener {

                val bottomDialogFragment = HotelOverproofFragment.newInstance(item.violation_msg ?: ""
                ){
                    onClickListener()
                }
                // The sheet is shown on the host activity's fragment manager under the tag "over",
                // apart from the "dialog" tag used by the detail sheet.
                bottomDialogFragment.show((mContext as HotelDetailActivity).supportFragmentManager, "over")
            }

        }
        // This runs outside the null check, so a null item takes the else branch and the tag ends
        // up hidden. A pact of "1" hides it as well.
        if (item?.pact=="1")
            helper.itemView.findViewById<EasyTextView>(R.id.is_select)?.visibility = View.GONE
        else
        {
            helper.itemView.findViewById<EasyTextView>(R.id.is_select)?.visibility = View.VISIBLE
            // The VISIBLE set just above is always overridden here. The tag stays visible only
            // when supplier is non-blank, showing that text, and is hidden otherwise.
            if (item != null && item.supplier != null && item.supplier?.isNotBlank()!!){
                helper.itemView.findViewById<EasyTextView>(R.id.is_select)?.visibility = View.VISIBLE
                helper.itemView.findViewById<EasyTextView>(R.id.is_select)?.text = item.supplier
            }
            else
                helper.itemView.findViewById<EasyTextView>(R.id.is_select)?.visibility = View.GONE


        }


    }

    // The method inflates res without a parent, sets its label_name text and inserts it into
    // labelView at index. res must contain a TextView with that id. index must be within the
    // current child count, and -1 appends at the end.
    private fun initLabelView(labelView: FlexboxLayout, labelName: String, index: Int, res: Int) {
        val view = View.inflate(mContext, res, null)
        val label = view.findViewById<TextView>(R.id.label_name)
        label.text = labelName
        labelView.addView(view, index)
    }
}
