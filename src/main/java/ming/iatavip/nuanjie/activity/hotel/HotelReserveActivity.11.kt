package ming.iatavip.nuanjie.activity.hotel

import android.content.Intent
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.activity.common.CostCenterActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.BookOrderResponse
import ming.iatavip.nuanjie.bean.hotel.HotelCustomer
import ming.iatavip.nuanjie.bean.hotel.HotelReserveOrderInfo
import ming.iatavip.nuanjie.bean.hotel.HotelViolationResponse
import ming.iatavip.nuanjie.bean.hotel.ParameterInfo
import ming.iatavip.nuanjie.bean.hotel.RatePlanInfo
import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo
import ming.iatavip.nuanjie.bean.hotel.RoomAndPeople
import ming.iatavip.nuanjie.fragment.hotel.HotelReserveOrderConfirmFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelReserveReadFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.UserConfigUtils

class HotelReserveActivity : BaseActivity() {
    private var mParameterInfo: ParameterInfo? = null
    private var mRatePlanInfo: RatePlanInfo? = null
    private var mBookOrderResponse: BookOrderResponse? = null
    private var mHotelViolationResponse: HotelViolationResponse? = null

    var mList: ArrayList<RoomAddInfo>? = ArrayList()

    /**
     * Starts at one room and is passed to the confirm sheet as text.
     */
    private var roomNumber = 1
    private var inTime: String? = ""
    private var outTime: String? = ""

    private var isPersonal = false

    /**
     * Request code 102 identifies the cost-center result when it comes back to this activity.
     */
    private fun selectCost() {
        startActivityForResult(Intent(this, CostCenterActivity::class.java), 102)
    }

    private fun showConfirmDialog() {
        val peoples = ArrayList<RoomAndPeople>()
        if (mList != null) {
            for (i in mList!!.indices) {
                val item = RoomAndPeople()
                // Room numbers are one-based and follow the order of mList, so the first room is
                // "1".
                item.order_room?.room_no = (i + 1).toString()
                val customs = ArrayList<HotelCustomer>()
                // A room whose listMemberData is null still gets an entry, with an empty customer
                // list.
                mList!![i].listMemberData?.forEach {
                    customs.add(
                        HotelCustomer(
                            it.member_name,
                            it.member_phone,
                            it.department_name,
                            if (it.cost_name.isNullOrEmpty()) "默认成本中心" else it.cost_name,
                            it.common_passenger_certificates?.getOrNull(0)?.certification_type,
                            it.common_passenger_certificates?.getOrNull(0)?.certification_number,
                            true,
                            isPersonal
                        )
                    )
                }
                item.hotel_customer_infos = customs
                peoples.add(item)
            }
        }
        var servicePrice = ""
        var serviceRate = ""
        // service_price_type missing is treated as "1": a flat per-order fee shown as the total
        // service price with "x1单"; any other value shows the single price multiplied by
        // night_num, e.g. "x3间夜".
        if ((mBookOrderResponse?.service_price_type
                ?: "1") == "1"
        ) {//1按单收服务费 其他按间夜收服务费
            servicePrice = "¥" + (mBookOrderResponse?.nights_total_service_price ?: "")
            serviceRate = "x1单"
        } else {
            servicePrice = "¥" + (mBookOrderResponse?.single_service_price ?: "")
            serviceRate = "x${mBookOrderResponse?.night_num}间夜"
        }
        // Showing a dialog on a destroyed FragmentManager throws, so the confirm sheet is skipped
        // then, while the tracking call below still runs.
        if (!supportFragmentManager.isDestroyed){
            HotelReserveOrderConfirmFragment.newInstance(
                HotelReserveOrderInfo(
                    mParameterInfo?.hotel_name,
                    mRatePlanInfo?.rate_plan_name?.run {
                        // Window labels depend on the supplier: under isMeiTuan "0" means a window
                        // and anything else, null included, reads as no window; otherwise "0"
                        // means no window and unknown codes add no label.
                        this + "｜ " + (mBookOrderResponse?.breakfast_desc ?: "") + if (UserConfigUtils.isMeiTuan()) {
                            when (mBookOrderResponse?.window_flag) {
                                "0" -> "  ｜ 有窗"
                                "1" -> "  ｜ 部分有窗"
                                else -> "  ｜ 无窗"
                            }
                        } else
                            when (mBookOrderResponse?.window_flag ?: "") {
                                "0" -> " ｜ 无窗"
                                "1" -> " ｜ 部分有窗"
                                "2" -> " ｜ 有窗"
                                "4" -> " ｜ 内窗"
                                "5" -> " ｜ 天窗"
                                "6" -> " ｜ 封闭窗"
                                "7" -> " ｜ 飘窗"
                                else -> ""
                            }

                    },
                    "${inTime?.substring(5)}(${mBookOrderResponse?.in_week_txt}入住)-${
                        outTime?.substring(
                            5
                        )
                    }(${mBookOrderResponse?.out_week_txt}离店) 共${mBookOrderResponse?.all_night_count}晚",
                    mBookOrderResponse?.cancel_rule,
                    mBookOrderResponse?.cancel_type,
                    roomNumber.toString(),
                    peoples,
                    servicePrice,
                    "¥" + (mBookOrderResponse?.total_price ?: ""),
                    "¥" + (mBookOrderResponse?.total_price ?: ""),
                    mBookOrderResponse?.night_rates ?: ArrayList(),
                    null,
                    serviceRate,
                    mHotelViolationResponse?.company_payment_price,
                    mHotelViolationResponse?.personal_payment_price,
                    mHotelViolationResponse?.order_payment_type,
                    mHotelViolationResponse?.over_standard_by_self_desc,
                    mBookOrderResponse?.coupon_price_detail,
                    mBookOrderResponse?.coupon_total_amount
                )
            ) { orderHandler() }.run {
                // The confirm callback runs orderHandler; the order is placed only from this
                // sheet, not when it is first shown.
                show(supportFragmentManager, "confirm")
            }
        }

        // Both values go out as-is and may be null when no booking response has arrived yet.
        val params = ArrayList<ProInfo>().apply {
            add(ProInfo("order_price", mBookOrderResponse?.total_price))
            add(ProInfo("night_count", mBookOrderResponse?.night_num))
        }
        // A missing track_id is sent as an empty string rather than skipping the event.
        Retrofit.retrofit!!.pushDataPoint(kv.decodeString("track_id")?:"", "2", "hotel_book_confirm", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                // Tracking results are ignored on purpose in both callbacks so a failed data point
                // never affects booking.
                override fun onSuccess(resBean: BaseResponse<Any>) {
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    companion object {
        /**
         * Kept in the companion object, so it reaches the activity's private state through the
         * passed instance; the view argument is not used.
         */
        private fun showMustReadDialog(activity: HotelReserveActivity, view: View?) {
            Retrofit.retrofit!!.pushDataPoint(activity.kv.decodeString("track_id")?:"", "2", "hotel_book_must_read")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>) {
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
            HotelReserveReadFragment.newInstance(
                activity.mBookOrderResponse?.cancel_rule ?: "",
                activity.mBookOrderResponse?.book_rule ?: "",
                activity.mBookOrderResponse?.live_in_out_time ?: "",
                if (activity.mRatePlanInfo?.invoice_mode == "2") activity.mRatePlanInfo?.invoice_desc
                    ?: "" else "",
                activity.mBookOrderResponse?.booking_pocily
            ).show(activity.supportFragmentManager, "order")
        }
    }

}
