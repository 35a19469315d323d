package ming.iatavip.nuanjie.http

import com.google.gson.Gson

import io.reactivex.Observable

import ming.iatavip.nuanjie.bean.BookCheckResponse
import ming.iatavip.nuanjie.bean.BookOrderOtherResponse
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo
import ming.iatavip.nuanjie.bean.CheckPhoneStatusResponse
import ming.iatavip.nuanjie.bean.QueryOrderStatusResponse
import ming.iatavip.nuanjie.bean.SongShenResponse
import ming.iatavip.nuanjie.bean.TrainListResponse
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.bean.TrainOrderResponse
import ming.iatavip.nuanjie.bean.TrainReserveResponse
import ming.iatavip.nuanjie.bean.coupon.respone.CouponOrderPayPrice
import ming.iatavip.nuanjie.bean.coupon.respone.CouponResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.integral.IntegralAccountResponse
import ming.iatavip.nuanjie.bean.integral.IntegralListResponse
import ming.iatavip.nuanjie.bean.plan.PlaneChangeSegmentResponse
import ming.iatavip.nuanjie.bean.respone.IntlPlaneVerifyPriceResponse
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.bean.respone.PlanePayVerifyResponse
import ming.iatavip.nuanjie.bean.respone.SettlementResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit

/**
 * Each call turns its parameters into one JSON string and hands that single string to the matching
 * Service method. Field names in the maps are the server's snake_case keys, so renaming a key
 * changes the request the server sees.
 */
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl) {

    // 订单改签
    fun changeOrder(map: HashMap<String, Any>): Observable<BaseResponse<BookOrderOtherResponse>> {
        // The caller's map is serialized unchanged, so the caller decides which keys the server
        // receives.
        val json = Gson().toJson(map)
        return retrofit!!.service.changeOrder(json)
    }
    // 机票退票
    fun refundTicket(map: HashMap<String, Any>): Observable<BaseResponse<Any>> {
        val json = Gson().toJson(map)
        return retrofit!!.service.refundTicket(json)
    }

    // 国内取消订单
    fun bookCancelOrder(order_id: String, member_id: String): Observable<BaseResponse<Any>> {
        // HashMap does not keep insertion order, so the key order in the JSON is not fixed. Only
        // the key names matter to the request.
        val para = HashMap<String, Any>()
        para["order_id"] = order_id
        para["member_id"] = member_id

        val json = Gson().toJson(para)
        return retrofit!!.service.bookCancelOrder(json)
    }

    fun generateApprovalOrder(order_id: String, change_refund_reason: String): Observable<BaseResponse<SongShenResponse>> {
        val para = HashMap<String, Any>()
        para["order_id"] = order_id
        // The reason key is left out entirely when empty rather than sent as an empty string, so
        // the server sees an absent field.
        if (change_refund_reason.isNotEmpty()) {
            para["change_refund_reason"] = change_refund_reason
        }
        val json = Gson().toJson(para)
        return retrofit!!.service.generateApprovalOrder(json)
    }

    // 查询订单详情
    fun queryOrderDetail(order_id: String): Observable<BaseResponse<TrainOrderDetailResponse>> {
        val para = HashMap<String, Any>()
        para["order_id"] = order_id
        val json = Gson().toJson(para)
        return retrofit!!.service.queryOrderDetail(json)
    }

    // 查询订单状态
    fun queryOrderStatus(order_id: String): Observable<BaseResponse<QueryOrderStatusResponse>> {
        val para = HashMap<String, Any>()
        para["order_id"] = order_id
        val json = Gson().toJson(para)
        return retrofit!!.service.queryOrderStatus(json)
    }


    // 预定订单
    fun bookOrder(map: HashMap<String, Any>): Observable<BaseResponse<BookOrderOtherResponse>> {
        val json = Gson().toJson(map)
        return retrofit!!.service.bookOrder(json)
    }

    fun checkOutPeople(passenger_list: ArrayList<CheckOutPeopleInfo>, member_id: String): Observable<BaseResponse<CheckPhoneStatusResponse>> {
        val para = HashMap<String, Any>()
        // Gson serializes the list as a JSON array of objects built from the CheckOutPeopleInfo
        // fields.
        para["passenger_list"] = passenger_list
        para["member_id"] = member_id

        val json = Gson().toJson(para)
        return retrofit!!.service.checkOutPeople(json)
    }

    fun bookCheck(map: HashMap<String, Any>): Observable<BaseResponse<BookCheckResponse>> {
        val json = Gson().toJson(map)
        return retrofit!!.service.bookCheck(json)
    }

    fun getOrderList(map: HashMap<String, Any>): Observable<BaseResponse<TrainOrderResponse>> {
        val json = Gson().toJson(map)
        return retrofit!!.service.getOrderList(json)
    }

    fun getReserveInfo(map: HashMap<String, Any>): Observable<BaseResponse<TrainReserveResponse>> {

        val json = Gson().toJson(map)
        return retrofit!!.service.getReserveInfo(json)
    }

    fun getTicketList(map: HashMap<String, Any>): Observable<BaseResponse<TrainListResponse>> {
        val json = Gson().toJson(map)
        return retrofit!!.service.getTicketList(json)
    }

    fun intlPlanePayVerify(member_id: String, order_no: String): Observable<BaseResponse<PlanePayVerifyResponse>> {
        val para = HashMap<String, Any>()
        para["member_id"] = member_id
        para["order_no"] = order_no

        val json = Gson().toJson(para)
        return retrofit!!.service.intlPlanePayVerify(json)
    }

    /**
     * Every value, including price, tax, total_price and adult_num, is sent as a JSON string, not
     * a number, because each parameter is a String.
     */
    fun intlPlaneVerifyPrice(member_id: String, flight_type: String, segment_index_uuid: String, price: String, tax: String, total_price: String, type: String, adult_num: String, big_custom_no: String, source: String): Observable<BaseResponse<IntlPlaneVerifyPriceResponse>> {
        val para = HashMap<String, Any>()
        para["member_id"] = member_id
        para["flight_type"] = flight_type
        para["segment_index_uuid"] = segment_index_uuid
        para["price"] = price
        para["tax"] = tax
        para["total_price"] = total_price
        para["type"] = type
        para["adult_num"] = adult_num
        para["big_custom_no"] = big_custom_no
        para["source"] = source

        val json = Gson().toJson(para)
        return retrofit!!.service.intlPlaneVerifyPrice(json)
    }

    /**
     * Keys in ext are merged after the fixed fields, so an ext entry named member_id, order_id or
     * pay_channel replaces the value passed as an argument. A null ext sends only the three fixed
     * fields.
     */
    fun ybAppPlaceOrder(member_id: String, order_id: String, pay_channel: String, ext:HashMap<String, Any>? = null): Observable<BaseResponse<String>> {
        val para = HashMap<String, Any>()
        para["member_id"] = member_id
        para["order_id"] = order_id
        para["pay_channel"] = pay_channel
        if (ext != null){
            para.putAll(ext)
        }
        val json = Gson().toJson(para)
        return retrofit!!.service.ybAppPlaceOrder(json)
    }

    // 改签航班列表
    fun getFlightChangeSegmentList(order_id: String): Observable<BaseResponse<PlaneChangeSegmentResponse>> {
        val para = HashMap<String, Any>()
        para["order_id"] = order_id
        val json = Gson().toJson(para)
        return retrofit!!.service.getFlightChangeSegmentList(json)
    }

    // 查询积分账户信息
    fun getIntegralInfo(): Observable<BaseResponse<IntegralAccountResponse>> {
        // An empty map serializes to {}, so the service still receives a JSON body with no fields.
        val para = HashMap<String, Any>()
        val json = Gson().toJson(para)
        return retrofit!!.service.getIntegralInfo(json)
    }

    /**
     * Sends the same empty {} body as the points account query.
     */
    fun getRedirectUrl(): Observable<BaseResponse<String>> {
        val para = HashMap<String, Any>()
        val json = Gson().toJson(para)
        return retrofit!!.service.getRedirectUrl(json)
    }

    // 查询积分流水列表
    fun getIntegralList(page_num: String, page_size: String, integral_type: String): Observable<BaseResponse<IntegralListResponse>> {
        val para = HashMap<String, Any>()
        para["page_num"] = page_num
        para["page_size"] = page_size
        para["integral_type"] = integral_type

        val json = Gson().toJson(para)
        return retrofit!!.service.getIntegralList(json)
    }

    // 登录
    fun sendLoginCode(phone: String, check_type: Int, request_type: String, check_code: String, company_number: String): Observable<BaseResponse<LoginResponse>> {
        val para = HashMap<String, Any>()
        para["phone"] = phone
        para["check_type"] = check_type
        para["request_type"] = request_type
        // An empty check_code is omitted from the body, so a request without a code differs from
        // one carrying an empty code. check_type stays an Int and is serialized as a JSON number,
        // while the other fields go out as strings.
        if (check_code.isNotEmpty()) {
            para["check_code"] = check_code
        }
        para["company_number"] = company_number

        val json = Gson().toJson(para)
        return retrofit!!.service.login(json)
    }

    // 获取账户在保司的信息
    fun getAccountMultiLoginInfo(member_id: String): Observable<BaseResponse<LoginResponse>> {
        val para = HashMap<String, Any>()
        para["member_id"] = member_id

        val json = Gson().toJson(para)
        return retrofit!!.service.getAccountMultiLoginInfo(json)
    }

    fun getLoginByMemberId(member_id: String): Observable<BaseResponse<LoginResponse>> {
        val para = HashMap<String, Any>()
        para["member_id"] = member_id

        val json = Gson().toJson(para)
        return retrofit!!.service.getLoginByMemberId(json)
    }

    // 国际酒店 预定成功后判断按钮是否显示
    fun getIntlHotelOrderCheck(order_id: String): Observable<BaseResponse<Any>> {
        val para = HashMap<String, Any>()
        para["order_id"] = order_id

        val json = Gson().toJson(para)
        return retrofit!!.service.getIntlHotelOrderCheck(json)
    }

    // 基本二次结算信息
    fun searchBasicSettlementByCompanyId(companyId: String): Observable<BaseResponse<SettlementResponse>> {
        // Only companyId is passed to the service; the JSON built from the empty map is not part
        // of the request.
        val para = HashMap<String, Any>()
        val json = Gson().toJson(para)
        return retrofit!!.service.searchBasicSettlementByCompanyId(companyId)
    }

    fun getCouponPayList(para: HashMap<String, Any>): Observable<BaseResponse<CouponResponse>> {
        val json = Gson().toJson(para)
        return retrofit!!.service.getCouponPayList(json)
    }

    fun getCouponOrderPayPrice(para: HashMap<String, Any>): Observable<BaseResponse<CouponOrderPayPrice>> {
        val json = Gson().toJson(para)
        return retrofit!!.service.getCouponOrderPayPrice(json)
    }


    /**
     * The response body is typed as Any, so callers must inspect its shape themselves.
     */
    fun airRepriceBySegApp(map: HashMap<String, Any>): Observable<BaseResponse<Any>> {
        val json = Gson().toJson(map)
        return retrofit!!.service.airRepriceBySegApp(json)
    }

    companion object {

        /**
         * Lazily created on first read, from the host held in Global.Common.baseHostUrl at that
         * moment. A later change to that URL is not picked up while this instance lives; assigning
         * null here makes the next read build a new instance against the current host.
         */
        var retrofit: Retrofit? = null
            get() {
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        /**
         * Synchronized on the companion object, but the lazy creation runs in the retrofit getter,
         * so reading retrofit directly bypasses this lock.
         */
        @Synchronized
        fun get(): Retrofit {
            return retrofit!!
        }
    }
}
