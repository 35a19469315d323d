package ming.iatavip.nuanjie.http

import com.google.gson.Gson
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import ming.iatavip.nuanjie.bean.CreateInternationalFlightOrderParameter
import ming.iatavip.nuanjie.bean.InternationFlightResponse
import ming.iatavip.nuanjie.bean.InternationListParameter
import ming.iatavip.nuanjie.bean.MyTripResponse
import ming.iatavip.nuanjie.bean.OrderSucceedResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceEnterParameter
import ming.iatavip.nuanjie.bean.invoice.MyMakeInvoiceResponse
import ming.iatavip.nuanjie.bean.reimbursement.CostSettingResponse
import ming.iatavip.nuanjie.bean.reimbursement.ExpenseDetailResponse
import ming.iatavip.nuanjie.bean.reimbursement.MyPayeeResponse
import ming.iatavip.nuanjie.bean.respone.AirportCitiesResponse
import ming.iatavip.nuanjie.bean.respone.ExamineDealListResponse
import ming.iatavip.nuanjie.bean.respone.FlightAgeResponse
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.bean.respone.PlaneInsuranceResponse
import ming.iatavip.nuanjie.bean.respone.SearchAirportCitiesInfo
import ming.iatavip.nuanjie.bean.supplement.SuppleApplyResponse
import ming.iatavip.nuanjie.bean.supplement.SupplementPersonResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit
import ming.iatavip.nuanjie.manager.UserManager

// Request methods build a parameter map, serialise it to JSON and call the matching
// service endpoint.
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl) {

    companion object {

        /**
         * Holds the companion lock while reading, and never yields null, because the getter of
         * retrofit builds the instance whenever the field is empty.
         */
        @Synchronized
        fun get(): Retrofit = retrofit!!

        // Created lazily against the configured base host on first access.
        var retrofit : Retrofit? = null
            get() {
                // The lazy getter is not synchronized, so two threads reaching it first at the
                // same time can each build an instance. Only get() takes the companion lock, and
                // it goes through this getter.
                if (field == null){
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

    }

    fun getCostSetting(companyId: String): Observable<BaseResponse<CostSettingResponse>> {
        val map = HashMap<String,Any>()
        map["company_id"] = companyId
        val requestJson = Gson().toJson(map)
        // Every request method calls through the shared instance rather than this one, so all
        // requests use the service built against Global.Common.baseHostUrl as read when that
        // instance was first created.
        return retrofit!!.service.getCostSetting(requestJson)
    }

    fun getMyPayee(page: Int, size: Int): Observable<BaseResponse<MyPayeeResponse>> {
        val map = HashMap<String,Any>()
        map["page_num"] = page
        map["page_size"] = size
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getMyPayee(requestJson)
    }

    fun editPayee(id: String, person_name: String, person_code: String, payee_type: Int, payee_name: String,
                  bank_name: String,  bank_card_no: String, bank_type: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String,Any>()
        // Matches addPayee field for field, plus the id of the payee being edited.
        map["id"] = id
        map["person_name"] = person_name
        map["person_code"] = person_code
        map["payee_type"] = payee_type
        map["payee_name"] = payee_name
        map["bank_name"] = bank_name
        map["bank_card_no"] = bank_card_no
        map["bank_type"] = bank_type
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.editPayee(requestJson)
    }

    fun addPayee(person_name: String, person_code: String, payee_type: Int, payee_name: String,
                  bank_name: String, bank_card_no: String, bank_type: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String,Any>()
        map["person_name"] = person_name
        map["person_code"] = person_code
        map["payee_type"] = payee_type
        map["payee_name"] = payee_name
        map["bank_name"] = bank_name
        map["bank_card_no"] = bank_card_no
        map["bank_type"] = bank_type
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.addPayee(requestJson)
    }

    fun getExpenseDetail(id: String, date_center_id: String): Observable<BaseResponse<ExpenseDetailResponse>> {
        val map = HashMap<String,Any>()
        map["id"] = id
        map["date_center_id"] = date_center_id
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getExpenseDetail(requestJson)
    }

    fun myMakeInvoice(page_num: String): Observable<BaseResponse<MyMakeInvoiceResponse>> {
        val map = HashMap<String,Any>()
        map["page_num"] = page_num
        // The page size is fixed at 20 and sent as a string. getMyPayee and getApplyList send
        // page_size as a JSON number taken from the caller instead.
        map["page_size"] = "20"
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.myMakeInvoice(requestJson)
    }

    fun getSupplementPerson(member_id: String,is_private: Boolean?=false,type:String,out_reservation:String): Observable<BaseResponse<SupplementPersonResponse>> {
        // The map takes nullable values because is_private is Boolean?. Gson's default settings
        // leave null map entries out of the JSON, so a null argument sends no is_private key at
        // all rather than false.
        val map = HashMap<String,Any?>()
        map["contact_member_id"] = member_id
        map["is_private"] = is_private
        map["type"] = type
        map["out_reservation"] = out_reservation
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getSupplementPerson(requestJson)
    }

    fun getExamineDealList(approval_order_flag: String, approval_status: String, key_word: String, page_index: String)
            : Observable<BaseResponse<ExamineDealListResponse>> {
        val map = HashMap<String,Any>()
        // The member id is always taken from UserManager at call time, not passed in by the
        // caller.
        map["member_id"] = UserManager.getUserId()
        map["approval_order_flag"] = approval_order_flag
        // An empty approval_status is left out of the request entirely rather than sent as an
        // empty string. key_word, by contrast, is always sent even when empty.
        if (approval_status.isNotEmpty()){
            map["approval_status"] = approval_status
        }
        map["key_word"] = key_word
        map["page_index"] = page_index
        map["page_size"] = "20"
        map["from_type"] = "APP"
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getExamineDealList(requestJson)
    }

    fun examineWaitDeal(handle_id: String, approval_status: String, handle_remark: String, type: String):
            Observable<BaseResponse<Any>> {
        val map = HashMap<String,Any>()
        map["handle_id"] = handle_id
        map["approval_status"] = approval_status
        map["handle_remark"] = handle_remark
        map["type"] = type
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.examineWaitDeal(requestJson)
    }

    fun examineMyDeal(apply_id: String, operation_type: String, type: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String,Any>()
        map["apply_id"] = apply_id
        map["operation_type"] = operation_type
        map["type"] = type
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.examineMyDeal(requestJson)
    }

    fun getMyTripsList(member_id: String, business_type: String): Observable<BaseResponse<MyTripResponse>> {
        val map = HashMap<String,Any>()
        map["member_id"] = member_id
        map["business_type"] = business_type
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getMyTripsList(requestJson)
    }

    fun doFlightSearch(flight_no: String, srch_date: String, d_code: String, a_code: String): Observable<BaseResponse<FlightSearchResponse>> {
        val map = HashMap<String,Any>()
        // query_type is always "1" for this search. The flight number and both airport codes come
        // from the caller.
        map["query_type"] = "1"
        map["flight_no"] = flight_no
        map["srch_date"] = srch_date
        map["d_code"] = d_code
        map["a_code"] = a_code
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.doFlightSearch(requestJson)
    }

    /**
     * Answers with a locally built placeholder: none of the four arguments are read, no request
     * reaches the service, and the Observable emits that single response at once.
     */
    fun getFlightAge(flight_no: String, dep_date: String, dep_code: String, arr_code: String): Observable<BaseResponse<FlightAgeResponse>> {
        // Answers with a locally built placeholder instead of querying the service.
        val fakeResponse = BaseResponse(data = FlightAgeResponse())
        return Observable.just(fakeResponse)
    }

    fun getInternationFlight(info: InternationListParameter): Observable<BaseResponse<InternationFlightResponse>> {
        // The parameter object is serialised as a whole, so its field names, or its Gson
        // annotations if it has any, decide the JSON keys.
        val requestJson = Gson().toJson(info)
        return retrofit!!.service.getInternationFlight(requestJson)
    }

    fun getApplyList(bill_person_id: String, use_person_id: String, pageNum: Int, pageSize: Int):
            Observable<BaseResponse<SuppleApplyResponse>> {
        val map = HashMap<String,Any>()
        map["bill_person_id"] = bill_person_id
        map["use_person_id"] = use_person_id
        map["page_num"] = pageNum
        map["page_size"] = pageSize
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getApplyList(requestJson)
    }

    fun searchAirportCity(word_like: String): Observable<BaseResponse<ArrayList<SearchAirportCitiesInfo>>> {
        val map = HashMap<String,Any>()
        map["word_like"] = word_like
        // City search is always sent with domestic = false, whatever the caller wants.
        // getInterAirportCity lets the caller choose instead.
        map["domestic"] = false
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.searchAirportCity(requestJson)
    }

    fun getAirportCity(): Observable<BaseResponse<AirportCitiesResponse>> {
        // Sends an empty string instead of a JSON body, so no parameters are passed to this
        // endpoint.
        return retrofit!!.service.getAirportCity("")
    }

    fun getInterAirportCity(is_domestic: Boolean): Observable<BaseResponse<AirportCitiesResponse>> {
        val map = HashMap<String,Any>()
        map["domestic"] = is_domestic
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getInterAirportCity(requestJson)
    }

    fun getInvoiceDetail(id: String): Observable<BaseResponse<InvoiceEnterParameter>> {
        val map = HashMap<String,Any>()
        map["id"] = id
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getInvoiceDetail(requestJson)
    }

    fun getFlightInsurance(
            member_id: String, is_private: Boolean, insurance_product: String,
            is_fly_insur_product: Boolean? = false
    ): Observable<BaseResponse<PlaneInsuranceResponse>> {
        // Nullable values are allowed for is_fly_insur_product. With Gson's defaults a null there
        // drops the key from the JSON instead of sending false.
        val map = HashMap<String,Any?>()
        map["member_id"] = member_id
        map["is_private"] = is_private
        map["insurance_product"] = insurance_product
        map["is_fly_insur_product"] = is_fly_insur_product
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getFlightInsurance(requestJson)
    }

    fun getPassengers(ids: ArrayList<String>): Observable<BaseResponse<MemberListResponse>> {
        val map = HashMap<String,Any>()
        // The current user is sent as pre_member_id next to the list of certificate ids. An empty
        // list goes out as an empty JSON array.
        map["pre_member_id"] = UserManager.getUserId()
        map["confirm_certificate_ids"] = ids
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.reserveGetMemberNew(requestJson)
    }

    fun createInternationalFlightOrder(parameter: CreateInternationalFlightOrderParameter): Observable<BaseResponse<OrderSucceedResponse>> {
        // The request JSON is the whole parameter object, with no map built in between.
        val requestJson = Gson().toJson(parameter)
        return retrofit!!.service.createInternationalFlightOrder(requestJson)
    }

}
