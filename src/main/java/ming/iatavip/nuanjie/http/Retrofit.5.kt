package ming.iatavip.nuanjie.http

import com.google.gson.Gson
import io.reactivex.Observable
import ming.iatavip.nuanjie.bean.FlightOrderListResponse
import ming.iatavip.nuanjie.bean.GoUnionPayResponse
import ming.iatavip.nuanjie.bean.UnionPayStatusResponse
import ming.iatavip.nuanjie.bean.address.AddressManageResponse
import ming.iatavip.nuanjie.bean.car.UserCarStandardResponse
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.invoice.BatchOpenInvoiceParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementResponse
import ming.iatavip.nuanjie.bean.invoice.TravelerListForOrderResponse
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlanePayVerifyResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit
import ming.iatavip.nuanjie.manager.UserManager

// Request builders that serialise their parameters to JSON and call the matching Service endpoint.
class Retrofit private constructor(hostUrl: String) :
BaseNetWorkerRetrofit<Service>(hostUrl, Service::class.java) {

    /**
     * Created lazily by the getter on first read, with the host URL read at that moment; later
     * changes to Global.Common.baseHostUrl do not reach an instance already built.
     */
    companion object {
        var retrofit: Retrofit? = null
            get() {
                // The check and the assignment are not under the lock that get() holds, so two
                // threads reading retrofit directly at once can each build an instance; the last
                // one written wins.
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        /**
         * Synchronized on the companion, so calls through get() build at most one instance; the
         * getter above never returns null, which is what makes the !! hold.
         */
        @Synchronized
        fun get(): Retrofit {
            return retrofit!!
        }
    }

    /**
     * 机票订单列表
     */
    fun getFlightOrderList(page: Int, limit: Int, select_status: String, is_domestic: String):
            Observable<BaseResponse<FlightOrderListResponse>> {
        // The map holds a mix of Int and String values; Gson writes page and limit as JSON numbers
        // and the rest as strings, e.g. page 2 and limit 10 become "page":2,"limit":10.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["limit"] = limit
        // The member id comes from UserManager at call time, so this request reflects whoever is
        // signed in when it is built, not when the Observable is subscribed.
        map["member_id"] = UserManager.getUserId()
        map["select_status"] = select_status
        // Sent as the string "3" on every call; callers cannot choose it.
        map["request_id"] = "3"
        map["is_domestic"] = is_domestic
        // Every method in this class calls through the shared instance rather than this one, so a
        // request always goes to the host that instance was built with.
        return retrofit!!.service.getFlightOrderList(Gson().toJson(map))
    }

    /**
     * 机票订单详情
     */
    fun getFlightOrderDetail(order_no: String): Observable<BaseResponse<PlaneOrderDetailResponse>> {
        val map = HashMap<String, Any>()
        map["member_id"] = UserManager.getUserId()
        map["order_no"] = order_no
        return retrofit!!.service.getFlightOrderDetail(Gson().toJson(map))
    }

    /**
     * 取消国际机票订单
     */
    fun cancelInternationalFlightOrder(order_no: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["member_id"] = UserManager.getUserId()
        map["order_no"] = order_no
        return retrofit!!.service.cancelInternationalFlightOrder(Gson().toJson(map))
    }

    /**
     * 取消用车订单
     */
    fun carOrderCancel(order_id: String, cancel_reason: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id
        map["cancel_reason"] = cancel_reason
        return retrofit!!.service.carOrderCancel(Gson().toJson(map))
    }

    /**
     * 申请巴士票
     */
    fun applyBusTicket(
        from_city: String,
        to_city: String,
        from_date: String,
        number_of_bus: String,
        telephone: String,
        member_id: String,
        is_need_car: Boolean
    ): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["from_city"] = from_city
        map["to_city"] = to_city
        map["from_date"] = from_date
        map["number_of_bus"] = number_of_bus
        map["telephone"] = telephone
        map["member_id"] = member_id
        // Gson writes the Boolean as a JSON true or false, not as a string.
        map["is_need_car"] = is_need_car
        return retrofit!!.service.applyBusTicket(Gson().toJson(map))
    }

    /**
     * 验证付款信息
     */
    fun planePayVerify(
        member_id: String,
        order_no: String
    ): Observable<BaseResponse<PlanePayVerifyResponse>> {
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["order_no"] = order_no
        return retrofit!!.service.planePayVerify(Gson().toJson(map))
    }

    /**
     * 支付数据
     */
    fun getUnionPay(
        type: String,
        local_order_id: String,
        business_type: String,
        ext: HashMap<String, Any>? = null
    ): Observable<BaseResponse<GoUnionPayResponse>> {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["local_order_id"] = local_order_id
        map["business_type"] = business_type
        // Entries from ext are put in last, so a key that is also type, local_order_id or
        // business_type replaces the value set above; a null ext adds nothing.
        ext?.let { map.putAll(it) }
        return retrofit!!.service.getUnionPay(Gson().toJson(map))
    }

    /**
     * 订单支付状态查询
     */
    fun checkOrderStatus(
        type: String,
        local_order_id: String,
        business_type: String
    ): Observable<BaseResponse<UnionPayStatusResponse>> {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["local_order_id"] = local_order_id
        map["business_type"] = business_type
        return retrofit!!.service.checkOrderStatus(Gson().toJson(map))
    }

    /**
     * 删除审批
     */
    fun deleteApproval(apply_id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["apply_id"] = apply_id
        // The operation name is fixed here; callers supply only the approval id.
        map["operation_type"] = "deleteApproval"
        return retrofit!!.service.deleteApproval(Gson().toJson(map))
    }

    /**
     * 拆单
     */
    fun applyDecomposition(
        approval_num: String,
        apply_detail_id: String,
        operation_member_id: String
    ): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["approval_num"] = approval_num
        map["apply_detail_id"] = apply_detail_id
        map["operation_member_id"] = operation_member_id
        return retrofit!!.service.applyDecomposition(Gson().toJson(map))
    }

    /**
     * 退改及行李信息
     */
    fun refundAndBaggageMessage(
        id: String,
        member_id: String,
        cabin_info_uuid: String
    ): Observable<BaseResponse<AndBaggageMessageResponse>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["member_id"] = member_id
        map["cabin_info_uuid"] = cabin_info_uuid
        return retrofit!!.service.refundAndBaggageMessage(Gson().toJson(map))
    }

    /**
     * 获取用车标准
     */
    fun getUserCarStandard(
        member_id: String,
        apply_detail_id: String
    ): Observable<BaseResponse<UserCarStandardResponse>> {
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["apply_detail_id"] = apply_detail_id
        return retrofit!!.service.getUserCarStandard(Gson().toJson(map))
    }

    /**
     * 获取邮寄地址列表
     */
    fun getMailAddressList(): Observable<BaseResponse<AddressManageResponse>> {
        // An empty JSON object is sent because the endpoint takes a body but this request has no
        // fields.
        return retrofit!!.service.getMailAddressList("{}")
    }

    /**
     * 获取默认地址
     */
    fun getDefaultAddress(): Observable<BaseResponse<AddressManageResponse>> {
        return retrofit!!.service.getDefaultAddress("{}")
    }

    /**
     * 新增或编辑地址
     */
    fun addOrRedactAddress(
        id: String,
        province_name: String,
        province_code: String,
        city_name: String,
        city_code: String,
        district_name: String,
        district_code: String,
        addressee: String,
        addressee_phone: String,
        detailed_address: String
    ): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // An empty id leaves the key out of the JSON entirely, so an empty id marks a new address
        // and a non-empty one marks an edit of that address.
        if (id.isNotEmpty()) {
            map["id"] = id
        }
        map["province_name"] = province_name
        map["province_code"] = province_code
        map["city_name"] = city_name
        map["city_code"] = city_code
        map["district_name"] = district_name
        map["district_code"] = district_code
        map["addressee"] = addressee
        map["addressee_phone"] = addressee_phone
        map["detailed_address"] = detailed_address
        return retrofit!!.service.addOrRedactAddress(Gson().toJson(map))
    }

    /**
     * 删除地址
     */
    fun deleteAddress(id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return retrofit!!.service.deleteAddress(Gson().toJson(map))
    }

    /**
     * 发票抬头管理列表
     */
    fun getInvoiceHeader(): Observable<BaseResponse<InvoiceRiseManagementResponse>> {
        return retrofit!!.service.getInvoiceHeader("{}")
    }

    /**
     * 保存发票抬头
     */
    fun saveInvoiceHeader(
        id: String, ticket_type: String, invoice_type: String,
        title: String, identify_number: String, bank: String, bank_number: String,
        address: String, phone: String
    ): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // Unlike addOrRedactAddress, id is always sent, even when it is empty.
        map["id"] = id
        map["title"] = title
        map["identify_number"] = identify_number
        map["bank"] = bank
        map["bank_number"] = bank_number
        map["address"] = address
        map["phone"] = phone
        map["ticket_type"] = ticket_type
        map["invoice_type"] = invoice_type
        return retrofit!!.service.saveInvoiceHeader(Gson().toJson(map))
    }

    /**
     * 删除发票抬头
     */
    fun deleteInvoiceHeader(id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return retrofit!!.service.deleteInvoiceHeader(Gson().toJson(map))
    }

    /**
     * 开票订单乘机人
     */
    fun getOpenInvoicePeople(mTravelerListParameter: TravelerListParameter): Observable<BaseResponse<TravelerListForOrderResponse>> {
        // The parameter object is serialised by Gson from its fields as they are, with no fields
        // added here.
        return retrofit!!.service.getOpenInvoicePeople(Gson().toJson(mTravelerListParameter))
    }

    /**
     * 开票提示话术
     */
    fun getInvoiceHint(parameter: InvoiceHintParameter): Observable<BaseResponse<InvoiceHintResponse>> {
        return retrofit!!.service.getInvoiceHint(Gson().toJson(parameter))
    }

    /**
     * 批量订单申请开票
     */
    fun applyInvoiceByListOrder(parameter: BatchOpenInvoiceParameter): Observable<BaseResponse<Any>> {
        return retrofit!!.service.applyInvoiceByListOrder(Gson().toJson(parameter))
    }

    /**
     * 获取商家banner和商家广告列表
     */
    fun getAdvertAndBannerList(bus_type: String): Observable<BaseResponse<ArrayList<AdvertListInfo>>> {
        val map = HashMap<String, Any>()
        // use_type is fixed at "1" for every call; only bus_type varies.
        map["use_type"] = "1"
        map["bus_type"] = bus_type
        map["member_id"] = UserManager.getUserId()
        return retrofit!!.service.getAdvertAndBannerList(Gson().toJson(map))
    }
}
