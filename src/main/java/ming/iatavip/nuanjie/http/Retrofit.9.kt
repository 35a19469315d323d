package ming.iatavip.nuanjie.http

import com.google.gson.Gson
import io.reactivex.Observable
import ming.iatavip.nuanjie.bean.TrainBackPriceResponse
import ming.iatavip.nuanjie.bean.UpdateMemberRequestInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.request.AddMemberRequestResponse
import ming.iatavip.nuanjie.bean.request.ChooseMemberRequestBean
import ming.iatavip.nuanjie.bean.request.FlightSearchRequestBean
import ming.iatavip.nuanjie.bean.request.ReserveMemberRequestBean
import ming.iatavip.nuanjie.bean.respone.AddMemberResponse
import ming.iatavip.nuanjie.bean.respone.AddMemberSearchResponse
import ming.iatavip.nuanjie.bean.respone.AirportCitiesResponse
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.ExamineResponse
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.bean.respone.SearchAirportCitiesInfo
import ming.iatavip.nuanjie.bean.respone.SearchMemberResultResponse
import ming.iatavip.nuanjie.bean.respone.TravelStandardResponse
import ming.iatavip.nuanjie.bean.respone.UpdateMemberResponse
import ming.iatavip.nuanjie.bean.respone.WxPayResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit

/**
 * Each method turns its arguments into one JSON string with a fresh Gson and hands it to the
 * matching Service call; the returned Observable is not subscribed here, so nothing is sent until
 * the caller subscribes.
 */
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl, Service::class.java) {

    companion object {
        /**
         * Built lazily on first read from Global.Common.baseHostUrl, so a host change made after
         * that read is not picked up by this instance.
         */
        var retrofit: Retrofit? = null
            get() {
                // This getter is not synchronized; two threads reading retrofit directly before
                // the first build can each create an instance, with the last write kept.
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        /* 单例获取实例 */
        @Synchronized
        fun get(): Retrofit {
            // Goes through the lazy getter, so the non-null assertion cannot fail here;
            // @Synchronized serializes first-time creation only for callers of get().
            return retrofit!!
        }
    }

    fun doFlightSearch(bean: FlightSearchRequestBean): Observable<BaseResponse<FlightSearchResponse?>> {//航班查询
        val json = Gson().toJson(bean)
        // Calls go through the shared singleton's service rather than this instance's, which are
        // the same object whenever this was obtained through get().
        return retrofit!!.service.doFlightSearch(json)
    }

    fun airportCitiesSearch(word_like: String, domestic: Boolean): Observable<BaseResponse<ArrayList<SearchAirportCitiesInfo>?>> {//搜索机场
        val param = HashMap<String, Any>()
        param.put("word_like", word_like)
        param.put("domestic", domestic)
        // Gson writes a Boolean map value as a JSON true or false, not a string, e.g.
        // {"word_like":"bj","domestic":true}.
        val json = Gson().toJson(param)
        return retrofit!!.service.airportCitiesSearch(json)
    }

    fun getAirportCities(): Observable<BaseResponse<AirportCitiesResponse?>> {//获取机场
        // The empty string is passed as the whole request body; the service receives no
        // parameters.
        return retrofit!!.service.getAirportCities("")
    }

    fun payYeePay(member_id: String, order_id: String, pay_channel: String, pay_sign: String, ext: HashMap<String, Any?>? = null): Observable<BaseResponse<Any>> {//易宝支付
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("order_id", order_id)
        param.put("pay_channel", pay_channel)
        param.put("pay_sign", pay_sign)
        // Entries in ext are merged after the fixed fields, so an ext key such as member_id or
        // order_id replaces the value set above.
        if (ext != null)
            param.putAll(ext)
        val json = Gson().toJson(param)
        return retrofit!!.service.payYeePay(json)
    }

    fun payMonth(member_id: String, order_id: String, pay_channel: String, ext: HashMap<String, Any?>? = null): Observable<BaseResponse<Any?>> {//月结/授信支付
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("order_id", order_id)
        param.put("pay_channel", pay_channel)
        if (ext != null)
            param.putAll(ext)
        val json = Gson().toJson(param)
        return retrofit!!.service.payMonth(json)
    }

    fun payAli(member_id: String, order_id: String, pay_channel: String, ext: HashMap<String, Any?>? = null): Observable<BaseResponse<String>> {//支付宝支付
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("order_id", order_id)
        param.put("pay_channel", pay_channel)
        if (ext != null)
            param.putAll(ext)
        val json = Gson().toJson(param)
        return retrofit!!.service.payAli(json)
    }

    /**
     * The caller's order_id is sent under the key business_id, not order_id as in the other pay
     * calls.
     */
    fun payWx(member_id: String, order_id: String, ext: HashMap<String, Any?>? = null): Observable<BaseResponse<WxPayResponse?>> {//微信支付
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("business_id", order_id)
        if (ext != null)
            param.putAll(ext)
        val json = Gson().toJson(param)
        return retrofit!!.service.payWx(json)
    }

    fun createExamineOrder(order_id: String): Observable<BaseResponse<Any?>> {//生成审批流信息
        val param = HashMap<String, Any?>()
        param.put("order_id", order_id)
        val json = Gson().toJson(param)
        return retrofit!!.service.createExamineOrder(json)
    }

    fun reserveGetMemberNew(bean: ReserveMemberRequestBean): Observable<BaseResponse<MemberListResponse?>> {//预定 可预定乘机人列表
        val json = Gson().toJson(bean)
        return retrofit!!.service.reserveGetMemberNew(json)
    }

    fun trainReserveGetMember(bean: ReserveMemberRequestBean): Observable<BaseResponse<MemberListResponse?>> {//预定 火车可预定乘车人列表
        val json = Gson().toJson(bean)
        return retrofit!!.service.trainReserveGetMember(json)
    }

    /**
     * Overload of the bean-based reserveGetMemberNew that builds the body from separate fields.
     */
    fun reserveGetMemberNew(pre_member_id: String, apply_detail_id: String?, confirm_certificate_ids: ArrayList<String>?): Observable<BaseResponse<MemberListResponse?>> {//预定 可预定乘机人列表
        val param = HashMap<String, Any?>()
        param.put("pre_member_id", pre_member_id)
        // A null or empty apply_detail_id leaves the key out of the JSON entirely rather than
        // sending an empty string.
        if ((apply_detail_id ?: "").length > 0)
            param.put("apply_detail_id", apply_detail_id)
        // An empty list is left out just like null, so the server cannot tell "no certificates"
        // from "not given".
        if (confirm_certificate_ids != null && confirm_certificate_ids.size > 0)
            param.put("confirm_certificate_ids", confirm_certificate_ids)
        val json = Gson().toJson(param)
        return retrofit!!.service.reserveGetMemberNew(json)
    }

    fun updateMember(bean: UpdateMemberRequestInfo): Observable<BaseResponse<UpdateMemberResponse?>> {//预定 修改用户信息
        val json = Gson().toJson(bean)
        return retrofit!!.service.updateMember(json)
    }


    fun addMember(bean: AddMemberRequestResponse): Observable<BaseResponse<AddMemberResponse?>> {//预定 添加乘机人
        val json = Gson().toJson(bean)
        return retrofit!!.service.addMember(json)
    }

    fun removeMember(common_passenger_id: String): Observable<BaseResponse<Any?>> {//预定 删除乘机人
        val param = HashMap<String, Any?>()
        param.put("common_passenger_id", common_passenger_id)
        val json = Gson().toJson(param)
        return retrofit!!.service.removeMember(json)
    }

    fun chooseMemberConfirm(bean: ChooseMemberRequestBean): Observable<BaseResponse<ChooseMemberResponse?>> {//预定 选择乘机人确认
        val json = Gson().toJson(bean)
        return retrofit!!.service.chooseMemberConfirm(json)
    }

    fun addMemberSearch(member_id: String, key_word: String, is_private: Boolean): Observable<BaseResponse<AddMemberSearchResponse?>> {//预定 添加乘机人搜索
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("key_word", key_word)
        param.put("is_private", is_private)
        val json = Gson().toJson(param)
        return retrofit!!.service.addMemberSearch(json)
    }

    fun searchMemberList(member_id: String, key_word: String, is_private: Boolean, from: String): Observable<BaseResponse<SearchMemberResultResponse?>> {//预定 搜索乘机人(审批场景传scope，其余传business_type)
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("key_word", key_word)
        param.put("is_private", is_private)
        // The literal "examine" is never sent as business_type; the request carries scope "1"
        // instead, and every other value of from goes out unchanged as business_type.
        if (from == "examine")
            param.put("scope", "1")
        else
            param.put("business_type", from)
        val json = Gson().toJson(param)
        return retrofit!!.service.searchMemberList(json)
    }

    fun searchMemberListNew(contact_member_id: String, cn_name: String, is_private: Boolean, from: String): Observable<BaseResponse<MemberListResponse?>> {//预定 搜索乘机人(可预定乘机人列表)
        val param = HashMap<String, Any?>()
        param.put("contact_member_id", contact_member_id)
        param.put("cn_name", cn_name)
        param.put("is_private", is_private)
        if (from == "examine")
            param.put("scope", "1")
        else
            param.put("business_type", from)
        val json = Gson().toJson(param)
        return retrofit!!.service.getMemberListNew(json)
    }

    fun getMemberListNew(contact_member_id: String, is_private: Boolean, from: String, source: String? = ""): Observable<BaseResponse<MemberListResponse?>> {//预定 可预定乘机人列表
        val param = HashMap<String, Any?>()
        param.put("contact_member_id", contact_member_id)
        param.put("is_private", is_private)
        // A null source gives null here, not 0, so passing null skips both scope and business_type
        // just as any non-empty source does; only the default empty string adds one of them.
        if (source?.length == 0)
            if (from == "examine")
                param.put("scope", "1")
            else
                param.put("business_type", from)
        val json = Gson().toJson(param)
        return retrofit!!.service.getMemberListNew(json)
    }

    fun getExamineList(member_id: String, is_domestic: String, business_type: String): Observable<BaseResponse<ExamineResponse?>> {//预定 审批条件(审批流程人员)
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("is_domestic", is_domestic)
        param.put("business_type", business_type)
        val json = Gson().toJson(param)
        return retrofit!!.service.getExamineList(json)
    }

    fun getTicketTravelStandards(type: String, member_id: String, passenger_member_ids: ArrayList<String>?, apply_detail_id: String?): Observable<BaseResponse<TravelStandardResponse?>> {//预定 获取差标
        val param = HashMap<String, Any?>()
        param.put("type", type)
        param.put("member_id", member_id)
        // Passenger ids and apply_detail_id are only sent when non-empty; with neither, the
        // request holds just type and member_id.
        if (passenger_member_ids != null && passenger_member_ids.size > 0)
            param.put("passenger_member_ids", passenger_member_ids)
        if (apply_detail_id != null && apply_detail_id.length > 0)
            param.put("apply_detail_id", apply_detail_id)
        val json = Gson().toJson(param)
        return retrofit!!.service.getTicketTravelStandards(json)
    }

    fun changeConfirmOrder(order_id: String, member_id: String): Observable<BaseResponse<Any?>> {//变更 确认订单
        val param = HashMap<String, Any?>()
        param.put("order_id", order_id)
        param.put("member_id", member_id)
        val json = Gson().toJson(param)
        return retrofit!!.service.changeConfirmOrder(json)
    }

    /**
     * Ticket ids are serialized as a JSON number array, e.g. [12, 15].
     */
    fun calRefundLoss(passenger_ticket_id_list: ArrayList<Int>): Observable<BaseResponse<TrainBackPriceResponse?>> {//火车票退票车损
        val param = HashMap<String, Any?>()
        param.put("passenger_ticket_id_list", passenger_ticket_id_list)
        val json = Gson().toJson(param)
        return retrofit!!.service.calRefundLoss(json)
    }
}
