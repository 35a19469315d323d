/*
 * Holds the details of one hotel reservation order as a Kotlin data class, so equality, copying
 * and string output come from its constructor fields.
 */
package ming.iatavip.nuanjie.bean.hotel

import java.util.ArrayList

/**
 * Every field is nullable and has a default, so a bare constructor call works; amounts are
 * strings, personal_payment_price alone starts at "0.00", and each list starts empty.
 */
data class HotelReserveOrderInfo(
        var hotelName: String? = "",
        var windowDesc: String? = "",
        var inDate: String? = "",
        var cancelRule:String? = "",
        var cancel_type:String? = "",
        var roomNumber: String? = "",
        var roomList: ArrayList<RoomAndPeople>? = ArrayList(),
        var server: String? = "",
        var roomSumPrice: String? = "",
        var orderPrice: String? = "",
        var nightList: ArrayList<NightRateInfo>? = ArrayList(),
        var nightsTotalServicePrice: String? = "",
        var nightNum: String? = "",
        var company_payment_price: String? = "",
        var personal_payment_price: String? = "0.00",
        var order_payment_type: String? = "",
        var over_standard_by_self_desc: String? = "",
        var coupon_price_detail: ArrayList<CouponInfo>? = ArrayList(),
        var coupon_total_amount: String? = ""
)
