/*
 * Holds the details of one hotel booking order: stay dates and nights, per-night rates, totals and
 * the amount to pay, guests, room type, contact, booking and cancellation rules, coupons and an
 * error code and message. It is a plain value holder with no logic. Every property has a default,
 * so an instance can be built with no arguments.
 */
package ming.iatavip.nuanjie.bean.hotel

import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo

/**
 * Most properties are nullable but default to empty strings, empty lists or false, so readers
 * still need null checks. Prices and counts are strings and must be parsed before any arithmetic.
 * The non-null service_price_type defaults to "1". book_coupon_info_list is the only var, so its
 * list can be replaced after construction.
 */
data class BookOrderResponse(
    val live_passenger: ArrayList<LivePassengerInfo>? = ArrayList(),
    val night_rates: ArrayList<NightRateInfo>? = ArrayList(),
    val in_date: String? = "",
    val in_week_txt: String? = "",
    val average_price: String? = "",
    val avg_price: String? = "",
    val nights_total_price: String? = "",
    val nights_total_service_price: String? = "",
    val total_price:String? = "",
    val need_pay:String? = "",
    val pay_type:String? = "",
    val hotel_uuid: String? = "",
    val room_uuid: String? = "",
    val book_uuid: String? = "",// 预订单标识
    val now_room_num: String? = "", // 房间数量
    val night_num: String? = "", // 住几晚
    val live_in_out_time: String? = "",
    val hotel_name: String? = "",
    val book_rule: String? = "",
    val member_id: String? = "",
    val room_type: RoomTypeInfo? = RoomTypeInfo(),
    val contact_name: String? = "",
    val contact_phone: String? = "",
    val is_month: String? = "", // 是否是月租
    val out_date: String? = "",
    val all_night_count: String? = "", // 总夜数
    val out_week_txt: String? = "",
    val project_id: String? = "",
    val project_name: String? = "",
    val delivery_remark: String? = "",
    val company_id: String? = "",
    val cancel_rule: String? = "",
    val cancel_type: String? = "", // 取消政策类型
    val service_price_type: String = "1", // 是否包含服务费
    val single_service_price: String? = "", // 服务费
    val roomtype_name: String? = "", // 房型
    val breakfast_desc: String? = "", // 早餐
    val window_flag: String? = "",// 是否有窗
    val need_identity_card: Boolean? = false,
    val yes_no_vary: Boolean? = false,
    val room_msg: String? = "", // 预定房间信息
    val category: String? = "",
    val error_message: String? = "",
    val error_code: String? = "",
    val booking_pocily: java.util.ArrayList<String>? = java.util.ArrayList(),// 预定政策
    var book_coupon_info_list: java.util.ArrayList<DisCountCouponListInfo>? = java.util.ArrayList(),
    val coupon_price_detail: java.util.ArrayList<CouponInfo>? = java.util.ArrayList(),
    val coupon_total_amount: String? = ""
)
