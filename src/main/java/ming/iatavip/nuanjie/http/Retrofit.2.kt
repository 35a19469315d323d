package ming.iatavip.nuanjie.http

import com.google.gson.Gson
import io.reactivex.Observable
import ming.iatavip.nuanjie.bean.MonthPayInfo
import ming.iatavip.nuanjie.bean.car.CarTravelerMemberInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.GovBankList
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessResponse
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderHandleParameter
import ming.iatavip.nuanjie.bean.hotel.HotelOrderHandleResponse
import ming.iatavip.nuanjie.bean.hotel.HotelPromoteResponse
import ming.iatavip.nuanjie.bean.hotel.HotelScheduledOrderResponse
import ming.iatavip.nuanjie.bean.hotel.HotelUnsubscribeInfo
import ming.iatavip.nuanjie.bean.hotel.HotelViolationResponse
import ming.iatavip.nuanjie.bean.hotel.PaymentAuthorityResponse
import ming.iatavip.nuanjie.bean.hotel.UseCarListResponse
import ming.iatavip.nuanjie.bean.hotel.UseCarResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit
import ming.iatavip.nuanjie.manager.UserManager

/**
 * The constructor is private, so instances come only from the companion, built with the host URL
 * read at creation time.
 */
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl) {

    /**
     * 违规校验
     */
    fun checkViolation(
        member_id: String,
        passenger_member_ids: ArrayList<String>,
        check_in_date: String,
        check_out_date: String,
        city_id: String,
        price: String,
        apply_detail_id: String?,
        room_passenger_member_id: ArrayList<String>,
        category: String,
        book_uuid: String?,
        area_id: String
    ): Observable<BaseResponse<HotelViolationResponse>> {
        // Every method builds a fresh map and serializes it to one JSON string, which is passed to
        // the service method as its single argument.
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["passenger_member_ids"] = passenger_member_ids
        map["check_in_date"] = check_in_date
        map["check_out_date"] = check_out_date
        map["city_id"] = city_id
        map["price"] = price
        map["apply_detail_id"] = apply_detail_id
        map["room_passenger_member_id"] = room_passenger_member_id
        map["category"] = category
        map["book_uuid"] = book_uuid
        map["area_id"] = area_id
        // room_count is derived from the room list rather than passed in. For example, three
        // entries in room_passenger_member_id send room_count 3. It must stay in step with that
        // list.
        map["room_count"] = room_passenger_member_id.size
        // Gson leaves out map entries whose value is null, so a null apply_detail_id or book_uuid
        // is missing from the body rather than sent as JSON null.
        val Json = Gson().toJson(map)
        return retrofit!!.service.checkViolation(Json)
    }

    /**
     * 订单确认
     */
    fun orderHandle(mHandleParameter: HotelOrderHandleParameter): Observable<BaseResponse<HotelOrderHandleResponse>> {
        // The whole parameter object is serialized by Gson field by field. Its null fields are
        // omitted.
        val Json = Gson().toJson(mHandleParameter)
        return retrofit!!.service.orderHandle(Json)
    }

    /**
     * 确认订单
     */
    fun orderCheck(order_id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>()
        map["order_id"] = order_id
        val Json = Gson().toJson(map)
        return retrofit!!.service.orderCheck(Json)
    }

    /**
     * 查询政策
     * apply_detail_id(审批事由)非必传
     * passenger_member_ids：出行人，为空时不传
     */
    fun getTravelStandards(
        member_id: String,
        passenger_member_ids: ArrayList<String>? = ArrayList(),
        apply_detail_id: String? = ""
    ): Observable<BaseResponse<HotelNewStandardResponse>> {
        val map = HashMap<String, Any?>()
        // The fixed type value is always sent with this query. Callers cannot change it.
        map["type"] = "2"
        map["member_id"] = member_id
        // An empty or null list leaves the key out of the body entirely, instead of sending an
        // empty array.
        if (!passenger_member_ids.isNullOrEmpty()) map["passenger_member_ids"] = passenger_member_ids
        // The default "" is sent as an empty string, while a caller passing null drops the key.
        map["apply_detail_id"] = apply_detail_id
        val Json = Gson().toJson(map)
        return retrofit!!.service.getTravelStandards(Json)
    }

    /**
     * 查询曾住过的酒店
     */
    fun queryOnceOwnedHotel(city_id: String, public_and_private_flag: Int? = 0): Observable<BaseResponse<ArrayList<HotelListInfo>>> {
        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        map["public_and_private_flag"] = public_and_private_flag
        val Json = Gson().toJson(map)
        return retrofit!!.service.queryOnceOwnedHotel(Json)
    }

    /**
     * 获取推荐酒店
     */
    fun getPromoteHotel(city_id: String, position: String, public_and_private_flag: Int? = 0): Observable<BaseResponse<HotelPromoteResponse>> {
        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        // type and new_edition are fixed for every call, and position is passed through unchanged.
        map["type"] = "1"
        map["new_edition"] = true
        map["position"] = position
        map["public_and_private_flag"] = public_and_private_flag
        val Json = Gson().toJson(map)
        return retrofit!!.service.getPromoteHotel(Json)
    }

    /**
     * 退订查询
     */
    fun getUnHotelDetail(order_id: String): Observable<BaseResponse<ArrayList<HotelUnsubscribeInfo>>> {
        val map = HashMap<String, Any?>()
        map["order_id"] = order_id
        val Json = Gson().toJson(map)
        return retrofit!!.service.getUnHotelDetail(Json)
    }

    /**
     * 对公用车查询数据
     * applyDetailId、travelerMemberInfoList 为空时不传
     */
    fun getBusinessCarData(memberId: String, travelerMemberPhone: String, applyDetailId: String? = "", travelerMemberInfoList: ArrayList<CarTravelerMemberInfo>? = ArrayList())
            : Observable<BaseResponse<UseCarResponse>> {
        // Values are non-null here, so optional fields must be left out rather than put in as
        // null.
        val map = HashMap<String, Any>()
        map["memberId"] = memberId
        map["travelerMemberPhone"] = travelerMemberPhone
        // The key is added only when the id is non-empty. Both null and "" leave it out.
        when {
            !applyDetailId.isNullOrEmpty() -> map["applyDetailId"] = applyDetailId
            else -> {
            } // ignore
        }
        when {
            // A null or empty traveler list leaves the key out of the body.
            !travelerMemberInfoList.isNullOrEmpty() -> map["travelerMemberInfoList"] = travelerMemberInfoList
            else -> {
            } // ignore
        }
        val Json = Gson().toJson(map)
        return retrofit!!.service.getBusinessCarData(Json)
    }

    /**
     * 对私用车查询数据
     */
    fun getPersonalCarData(memberId: String): Observable<BaseResponse<UseCarResponse>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = memberId
        val Json = Gson().toJson(map)
        return retrofit!!.service.getPersonalCarData(Json)
    }

    /**
     * 获取用车订单列表数据
     * page、limit、member_id、order_reserver_type、order_list_type 必传，其余可选
     */
    fun getUseCarList(
        page: String, limit: String, member_id: String, order_reserver_type: String, order_list_type: String,
        search_content: String? = "", sort_content: String? = "", sort_type: String? = "", screen_type: String? = "",
        start_time: String? = "", end_time: String? = "", belong_status: String? = ""
    ): Observable<BaseResponse<UseCarListResponse>> {
        // Optional filters default to "" and are always sent. Only an explicit null drops a key,
        // because Gson skips null map values.
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["limit"] = limit
        map["member_id"] = member_id
        map["order_reserver_type"] = order_reserver_type
        map["order_list_type"] = order_list_type
        map["search_content"] = search_content
        map["sort_content"] = sort_content
        map["sort_type"] = sort_type
        map["screen_type"] = screen_type
        map["start_time"] = start_time
        map["end_time"] = end_time
        map["belong_status"] = belong_status
        val Json = Gson().toJson(map)
        return retrofit!!.service.getUseCarList(Json)
    }

    /**
     * 查看付款方式
     */
    fun getPaymentAuthority(member_id: String, order_id: String): Observable<BaseResponse<PaymentAuthorityResponse>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["order_id"] = order_id
        val Json = Gson().toJson(map)
        return retrofit!!.service.getPaymentAuthority(Json)
    }

    /**
     * 查看用车订单详情
     */
    fun getCarOrderDetail(order_id: String?, member_id: String): Observable<BaseResponse<CarOrderDetailResponse>> {
        val map = HashMap<String, Any?>()
        map["order_id"] = order_id
        map["member_id"] = member_id
        val Json = Gson().toJson(map)
        return retrofit!!.service.getCarOrderDetail(Json)
    }

    /**
     * 判断是否可以预定
     */
    fun orderCheckTheSame(in_date: String, customers: ArrayList<String>): Observable<BaseResponse<HotelScheduledOrderResponse>> {
        val map = HashMap<String, Any?>()
        map["in_date"] = in_date
        map["customers"] = customers
        val Json = Gson().toJson(map)
        return retrofit!!.service.orderCheckTheSame(Json)
    }

    /**
     * 判断是否发送验证码
     */
    fun isSendMonthCode(phone: String, member_id: String): Observable<BaseResponse<MonthPayInfo>> {
        val map = HashMap<String, Any?>()
        map["phone"] = phone
        map["member_id"] = member_id
        val Json = Gson().toJson(map)
        return retrofit!!.service.isSendMonthCode(Json)
    }

    /**
     * 发送验证码
     */
    fun sendMonthCode(phone: String, member_id: String): Observable<BaseResponse<MonthPayInfo>> {
        val map = HashMap<String, Any?>()
        map["phone"] = phone
        map["member_id"] = member_id
        val Json = Gson().toJson(map)
        return retrofit!!.service.sendMonthCode(Json)
    }

    /**
     * 校验验证码
     */
    fun checkMonthCode(phone: String, member_id: String, code: String): Observable<BaseResponse<MonthPayInfo>> {
        val map = HashMap<String, Any?>()
        map["phone"] = phone
        map["member_id"] = member_id
        map["code"] = code
        val Json = Gson().toJson(map)
        return retrofit!!.service.checkMonthCode(Json)
    }

    /**
     * 查询酒店城市商圈
     */
    fun getHotelCityBusiness(city_id: String, check_in_date: String, check_out_date: String): Observable<BaseResponse<HotelCityBusinessResponse>> {
        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        map["check_in_date"] = check_in_date
        map["check_out_date"] = check_out_date
        val Json = Gson().toJson(map)
        return retrofit!!.service.getHotelCityBusiness(Json)
    }

    /**
     * 获取公务卡银行列表
     */
    fun getGovBankList(type: Int, search: String? = ""): Observable<BaseResponse<ArrayList<GovBankList>>> {
        val map = HashMap<String, Any?>()
        // The member id comes from the current UserManager user, not from a parameter. It reflects
        // whoever is signed in when this is called.
        map["member_id"] = UserManager.getUserId()
        map["card_type"] = type
        map["name"] = search
        val Json = Gson().toJson(map)
        return retrofit!!.service.getGovBankList(Json)
    }

    /**
     * Both values default to "", which is sent as an empty string. Null leaves the key out.
     */
    fun outLogin(token: String? = "", member_id: String? = ""): Observable<BaseResponse<String>> {
        val map = HashMap<String, Any?>()
        map["token"] = token
        map["member_id"] = member_id
        val Json = Gson().toJson(map)
        return retrofit!!.service.outLogin(Json)
    }

    /**
     * Every request method goes through the shared companion instance, not through `this`.
     */
    companion object {

        /**
         * 首次读取时创建Retrofit
         */
        var retrofit: Retrofit? = null
            get() {
                // The instance is created on the first read and reused afterwards. A later change
                // to Global.Common.baseHostUrl does not affect an instance that already exists.
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        /**
         * This returns the same shared instance as reading retrofit, creating it on first use.
         */
        @Synchronized
        fun get(): Retrofit {
            return retrofit!!
        }
    }

}
