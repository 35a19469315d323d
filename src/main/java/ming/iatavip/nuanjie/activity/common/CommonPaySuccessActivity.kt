/*
 * Shows the payment-success screen for car, hotel, train, domestic flight and international flight
 * orders. The order_type extra picks which section is shown, and the Parcelable order_detail extra
 * fills that section. For flight and train orders, a hotel-search shortcut is prefilled with the
 * arrival city and a one-night stay starting on the arrival date. The date picker's result comes
 * back through onActivityResult into the shared inDate and outDate fields, which the search button
 * later stores into kv before opening the hotel list. Every "look order" button opens the matching
 * detail screen and closes this one.
 */
package ming.iatavip.nuanjie.activity.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_range.DateSelectRangeActivity
import ming.iatavip.nuanjie.activity.hotel.hotellist.HotelListActivity
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.activity.internationalflight.InternationalFlightOrderDetailActivity
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.activity.newcar.CarOrderDetailActivity
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity
import ming.iatavip.nuanjie.activity.train.TrainOrderDetailActivity
import ming.iatavip.nuanjie.adapter.common.PayDescAdapter
import ming.iatavip.nuanjie.adapter.internationalflight.InternationalPayDescOutAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo
import ming.iatavip.nuanjie.bean.common.InternationalPayInfo
import ming.iatavip.nuanjie.bean.common.SegmentInfos
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelCityResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderInfos
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil

import org.greenrobot.eventbus.EventBus

class CommonPaySuccessActivity : BaseActivity() {

    /**
     * Defaults to an empty string, so when the extra is missing no branch of the when in initView
     * matches and every section keeps its layout visibility.
     */
    private var orderType: String? = ""
    private var hotelResponse: HotelOrderInfos? = null
    private var carResponse: CarOrderDetailResponse? = null
    private var flightTrainResponse: FlightTrainPayInfo? = null
    private var internationalPayInfo: InternationalPayInfo? = null
    private var mArrivalCity = ""//到达城市
    private var mArrivalDate = ""//到达日期
    /**
     * Nullable because it is copied straight from flightTrainResponse; null and false both later
     * store "0" as the hotel_travel value.
     */
    private var isPersonal: Boolean? = false //是否个人出行
    override fun getContentResId(): Int {
        return R.layout.activity_common_pay_success_layout
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (intent.hasExtra("order_type")) {
            orderType = intent.getStringExtra("order_type")
        }
        // Posted unconditionally at start, before the intent is inspected, so listeners refresh
        // even when order_detail is absent.
        EventBus.getDefault().post("pay_success_refresh_status")
        if (intent.hasExtra("order_detail")) {
            // Each branch reveals one success section, reads order_detail as that branch's type,
            // and fills it; train and domestic plane share the flight section and differ only when
            // the order button is tapped.
            when (orderType) {
                "car_pay_type" -> {
                    findViewById<View>(R.id.car_pay_succeed).visibility = View.VISIBLE
                    carResponse = intent.getParcelableExtra("order_detail")
                    showCarDetail()
                }
                "hotel_pay_type" -> {
                    findViewById<View>(R.id.hotel_pay_succeed).visibility = View.VISIBLE
                    hotelResponse = intent.getParcelableExtra("order_detail")
                    // Sends a data point with the stored track id, or an empty string if none is
                    // stored; both callbacks are empty, so a failure does not affect the screen.
                    Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "pay_success").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                        override fun onSuccess(resBean: BaseResponse<Any>) {
                        }

                        override fun onFailure(e: Throwable) {
                        }
                    })
                    showHotelDetail()
                }
                "train_pay_type" -> {
                    findViewById<View>(R.id.flight_pay_succeed).visibility = View.VISIBLE
                    flightTrainResponse = intent.getParcelableExtra("order_detail")
                    showFlightDetail()
                }
                "plan_pay_type" -> {
                    findViewById<View>(R.id.flight_pay_succeed).visibility = View.VISIBLE
                    flightTrainResponse = intent.getParcelableExtra("order_detail")
                    showFlightDetail()
                }
                "international_plane_type" -> {
                    findViewById<View>(R.id.flight_pay_succeed).visibility = View.VISIBLE
                    // These views are hidden here, but the try block below runs for every order
                    // type and decides their final visibility.
                    findViewById<TextView>(R.id.hotel_city).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.search_hotel_layout).visibility = View.GONE
                    internationalPayInfo = intent.getParcelableExtra("order_detail")
                    showInternationalFlight()
                }
            }
        }
        findViewById<ImageView>(R.id.home_iv).setOnClickListener {
            startActivity(Intent(mContext, NewMainActivity::class.java))
            finish()
        }
        // Only flight and train payments set flightTrainResponse; otherwise mArrivalDate stays
        // empty, substring(0, 10) throws, and the catch hides the hotel-search views, which is how
        // the shortcut disappears for hotel, car and international orders.
        try {
            mArrivalCity = flightTrainResponse?.arrCity ?: ""
            mArrivalDate = flightTrainResponse?.arrDate ?: ""
            isPersonal = flightTrainResponse?.isPersonal
            findViewById<ConstraintLayout>(R.id.search_hotel_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.hotel_city).visibility = View.VISIBLE
            findViewById<TextView>(R.id.hotel_city).text = "${mArrivalCity}酒店"
            // Keeps the leading "yyyy-MM-dd" part of the arrival date; an arrival date shorter
            // than 10 characters also lands in the catch.
            inDate = mArrivalDate.substring(0, 10)
            outDate = DateUtils.getDayAfter(inDate)
            // Characters 5 to 9 of a "yyyy-MM-dd" string are "MM-dd", which is the short form
            // shown on screen.
            findViewById<TextView>(R.id.in_date).text = inDate?.substring(5, 10)
            findViewById<TextView>(R.id.out_date).text = outDate?.substring(5, 10)
            findViewById<TextView>(R.id.in_week).text = ExtendClass.getDay(inDate ?: "")
            findViewById<TextView>(R.id.out_week).text = ExtendClass.getDay(outDate ?: "")

            // Looks the arrival city up in a bundled asset JSON of hotel cities to build
            // mHotelCity.
            val json = ReadAssetsFileUtil.getJson(this, "hotel_city_for_xiecheng.json")
            val bean = GsonUtil.getBean(json, HotelCityResponse::class.java)
            bean.city_list?.forEach {
                it.lists?.forEach { item ->
                    if (mArrivalCity == item.city_name || mArrivalCity.replace("市", "") == item.city_name || mArrivalCity.replace("县", "") == item.city_name)
                        mHotelCity = "${if (mArrivalCity == item.city_name) mArrivalCity else mArrivalCity.replace("市", "")}${item.city_id}"
                }
            }
        } catch (e: Exception) {
            findViewById<ConstraintLayout>(R.id.search_hotel_layout).visibility = View.GONE
            findViewById<TextView>(R.id.hotel_city).visibility = View.GONE
        }
        findViewById<TextView>(R.id.search_hotel).setOnClickListener {
            // The hotel list is handed its city, dates and travel type through kv rather than
            // through intent extras.
            kv.encode("hotel_city", mHotelCity)
            kv.encode("hotel_start_date", inDate)
            kv.encode("hotel_return_date", outDate)
            if (isPersonal == true) {
                kv.encode("hotel_travel", "1")
            } else {
                kv.encode("hotel_travel", "0")
            }
            // The extra marks the hotel list as opened from this screen, and the refresh event is
            // posted before this screen closes.
            startActivity(Intent(this, HotelListActivity::class.java).putExtra("pay_success_go_hotel_activity", "pay_success"))
            EventBus.getDefault().post("refresh_hotel_home")
            finish()
        }
        findViewById<ConstraintLayout>(R.id.center_layout).setOnClickListener {
            hotelChooseDate()
        }
    }

    /**
     * inDate and outDate are set by initView and replaced by the picker result; they are both
     * shown on screen and stored on search.
     */
    private var inDate: String? = ""
    private var outDate: String? = ""
    /**
     * Concatenation of the matched city name and its city_id; empty when no asset entry matched.
     */
    private var mHotelCity = ""

    //选择日期
    private fun hotelChooseDate() {
        // Ignores the tap when isFastClick reports a rapid repeat, so the picker is not opened
        // twice.
        if (!QuickClickUtils.isFastClick()) {
            val intent = Intent(mContext, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", inDate)
            intent.putExtra("selectDate2", outDate)
            intent.putExtra("selectDayNumber", 60)
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            // Request code 100 is the only one that onActivityResult handles.
            startActivityForResult(intent, 100)
        }
    }

    @SuppressLint("SetTextI18n")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode === 100) {
            if (resultCode == RESULT_OK) {
                // Missing extras become empty strings; parsing an empty date then throws, the
                // catch only logs it, and the nights label keeps its old text.
                inDate = data?.getStringExtra("date1") ?: ""
                outDate = data?.getStringExtra("date2") ?: ""
                findViewById<TextView>(R.id.in_week).text = ExtendClass.getDay(inDate ?: "")
                findViewById<TextView>(R.id.out_week).text = ExtendClass.getDay(outDate ?: "")
                // The short date labels come ready-made from the picker's text1 and text2 extras
                // instead of being cut from inDate and outDate.
                findViewById<TextView>(R.id.in_date)?.text = data?.getStringExtra("text1")
                findViewById<TextView>(R.id.out_date)?.text = data?.getStringExtra("text2")
                try {
                    val daysTv = findViewById<TextView>(R.id.days)
                    daysTv?.let {
                        val startDateStr = inDate ?: ""
                        val today = SimpleDateFormat("yyyy-MM-dd").parse(startDateStr)
                        val endDateStr = outDate ?: ""
                        val tomorrow = SimpleDateFormat("yyyy-MM-dd").parse(endDateStr)
                        // The value from DateUtils.getTimeDistance for the two parsed dates is
                        // shown followed by "晚".
                        val date1 = DateUtils.getTimeDistance(today, tomorrow).toString()
                        daysTv.text = date1 + "晚"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    //酒店详情
    @SuppressLint("SetTextI18n")
    private fun showHotelDetail() {
        findViewById<TextView>(R.id.hotel_name).text = hotelResponse?.hotel_name ?: ""
        findViewById<TextView>(R.id.hotel_room_type).text = hotelResponse?.roomtype_name ?: ""
        // The room count is shown after a "*" prefix, and the "*" stays even when room_num is
        // null.
        findViewById<TextView>(R.id.hotel_room_number).text = "*${hotelResponse?.room_num ?: ""}"
        // When breakfast_desc is null the whole label is null and the view shows nothing;
        // otherwise a window description is appended for the listed window_flag codes and nothing
        // is appended for other codes.
        findViewById<TextView>(R.id.hotel_room_explain).text = hotelResponse?.breakfast_desc?.let {
            "$it${
                when (hotelResponse?.window_flag ?: "") {
                    "0" -> " ｜ 无窗"
                    "1" -> " ｜ 部分有窗"
                    "2" -> " ｜ 有窗"
                    "4" -> " ｜ 内窗"
                    "5" -> " ｜ 天窗"
                    "6" -> " ｜ 封闭窗"
                    "7" -> " ｜ 飘窗"
                    else -> ""
                }
            }"
        }
        findViewById<TextView>(R.id.hotel_free_cancel).text = hotelResponse?.cancel_policy ?: ""
        // substring(5) drops the four-digit year and "年", leaving "MM月dd日"; if timeDate returns
        // null, the template prints "null".
        val liveInTime = ExtendClass.timeDate(hotelResponse?.live_in_date ?: "", "yyyy年MM月dd日")?.substring(5)
        val liveOutTime = ExtendClass.timeDate(hotelResponse?.live_out_date ?: "", "yyyy年MM月dd日")?.substring(5)
        findViewById<TextView>(R.id.hotel_in_out_time).text = "${liveInTime}${hotelResponse?.live_in_date_week} 入住，" +
                "${liveOutTime}${hotelResponse?.live_out_date_week} 离店，共${hotelResponse?.night_count}晚"
        findViewById<TextView>(R.id.hotel_look_order).setOnClickListener {
            // Only the order id is passed, and this screen finishes so that back does not return
            // here.
            startActivity(Intent(this, HotelOrderDetailsActivity::class.java).putExtra("hotel_order_id", hotelResponse?.order_id ?: ""))
            finish()
        }
    }

    //租车支付成功页面
    @SuppressLint("SetTextI18n")
    private fun showCarDetail() {
        // Tells listeners to refresh the car home before the section is filled.
        EventBus.getDefault().post("refresh_car_home")
        // Only service types "1" to "4" get a label; any other value shows an empty text.
        findViewById<TextView>(R.id.order_type_tv).text = when (carResponse?.order_service_type) {
            "1" -> "实时单"
            "2" -> "预约单"
            "3" -> "接机"
            "4" -> "送机"
            else -> ""
        }
        findViewById<TextView>(R.id.city_tv).text = carResponse?.depart_city ?: ""
        // Codes "1" to "7" are mapped to car class names; any other code, or null, gives an empty
        // suffix after cp_name.
        val carType = when (carResponse?.car_type ?: "") {
            "1" -> "经济型"
            "2" -> "舒适型"
            "3" -> "豪华型"
            "4" -> "商务车"
            "5" -> "大巴（20人以下）"
            "6" -> "大巴（20人以上）"
            "7" -> "出租车"
            else -> ""
        }
        findViewById<TextView>(R.id.car_type_tv).text = "${carResponse?.cp_name}  $carType"
        findViewById<TextView>(R.id.time_tv).text = "${carResponse?.depart_time
                ?: ""}用车"
        findViewById<TextView>(R.id.dpt_address_tv).text = carResponse?.depart_place ?: ""
        findViewById<TextView>(R.id.arr_address_tv).text = carResponse?.arrive_place ?: ""
        findViewById<TextView>(R.id.car_look_order).setOnClickListener {
            // Uses the key "order_id", while the hotel path uses "hotel_order_id" and the flight
            // path uses "order_no".
            startActivity(Intent(this, CarOrderDetailActivity::class.java).putExtra("order_id", carResponse?.order_id ?: ""))
            finish()
        }

    }

    //飞机火车支付成功页面
    private fun showFlightDetail() {
        findViewById<RecyclerView>(R.id.flight_rv).layoutManager = LinearLayoutManager(mContext)
        // A null orderDetail becomes an empty list, so the list renders with no rows.
        val payDescAdapter = PayDescAdapter(flightTrainResponse?.orderDetail ?: arrayListOf())
        findViewById<RecyclerView>(R.id.flight_rv).adapter = payDescAdapter
        findViewById<TextView>(R.id.flight_order).setOnClickListener {
            // Only "plan_pay_type" opens the plane detail screen; "train_pay_type" falls through
            // to the train screen, and both receive orderId under "order_no".
            if (orderType == "plan_pay_type") {
                val intent = Intent(mContext, PlaneOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainResponse?.orderId)
                startActivity(intent)
            } else {
                val intent = Intent(mContext, TrainOrderDetailActivity::class.java)
                intent.putExtra("order_no", flightTrainResponse?.orderId)
                startActivity(intent)
            }
            finish()
        }
    }

    //国际机票支付成功页面
    @SuppressLint("SetTextI18n")
    private fun showInternationalFlight() {
        // Segments are grouped into at most two lists, route_type "1" first and then "2"; segments
        // with any other route_type are left out, and a type with no segments adds no group.
        val data = ArrayList<ArrayList<SegmentInfos>>()
        if (internationalPayInfo?.segmentList?.any { it.route_type == "1" } == true) {
            internationalPayInfo?.segmentList?.filterTo(ArrayList()) {
                it.route_type == "1"
            }?.let { data.add(it) }
        }
        if (internationalPayInfo?.segmentList?.any { it.route_type == "2" } == true) {
            internationalPayInfo?.segmentList?.filterTo(ArrayList()) {
                it.route_type == "2"
            }?.let { data.add(it) }
        }
        findViewById<RecyclerView>(R.id.flight_rv).layoutManager = LinearLayoutManager(mContext)
        val internationalPayDescOutAdapter = InternationalPayDescOutAdapter(data)
        findViewById<RecyclerView>(R.id.flight_rv).adapter = internationalPayDescOutAdapter
        findViewById<TextView>(R.id.flight_order).setOnClickListener {
            // This method is called only from the international branch, so orderType matches here,
            // and the order id is passed under the "hotel_order_id" key.
            if (orderType == "international_plane_type") {
                startActivity(Intent(mContext, InternationalFlightOrderDetailActivity::class.java).putExtra("hotel_order_id", internationalPayInfo?.orderId
                        ?: ""))
            }

            finish()
        }
    }
}
