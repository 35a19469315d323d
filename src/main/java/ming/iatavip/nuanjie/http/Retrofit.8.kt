package ming.iatavip.nuanjie.http

import com.google.gson.Gson
import io.reactivex.Observable
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.invoice.PlanOrderResponse
import ming.iatavip.nuanjie.bean.request.FlightDetailRequestBean
import ming.iatavip.nuanjie.bean.request.FlightRequestBean
import ming.iatavip.nuanjie.bean.request.FlightWeatherRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneOrderListRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneSearchRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneStandardCheckRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneTicketRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneVerifyPriceRequestBean
import ming.iatavip.nuanjie.bean.respone.FlightDetailResponse
import ming.iatavip.nuanjie.bean.respone.FlightFollowListResponse
import ming.iatavip.nuanjie.bean.respone.FlightPlaneInfoResponse
import ming.iatavip.nuanjie.bean.respone.FlightRouteMapResponse
import ming.iatavip.nuanjie.bean.respone.FlightSecondDetailResponse
import ming.iatavip.nuanjie.bean.respone.FlightTimeWeatherResponse
import ming.iatavip.nuanjie.bean.respone.PlaneCabinResponse
import ming.iatavip.nuanjie.bean.respone.PlaneCreateOrderResponse
import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStandardCheckResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStopResponse
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit

class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>() {
    companion object {
        @JvmStatic
        private var retrofit: Retrofit? = null

        @JvmStatic
        fun setRetrofit(retrofit: Retrofit?) {
            // Passing null clears the shared instance, so the next getRetrofit() builds a fresh
            // one from whatever Global.Common.baseHostUrl holds then; this is how a changed host
            // takes effect.
            this.retrofit = retrofit
        }

        // Lazily creates the shared instance against the configured base host
        @JvmStatic
        fun getRetrofit(): Retrofit? {
            // Not synchronized on its own, so two threads calling this at once can each build an
            // instance and the later write wins; get() is @Synchronized to serialize that
            // check-and-create for its callers.
            if (retrofit == null) {
                // The host is read only when the instance is created, so later changes to
                // baseHostUrl are ignored until setRetrofit(null) or a new instance is installed.
                retrofit = Retrofit(Global.Common.baseHostUrl)
            }
            return retrofit
        }

        @JvmStatic
        @Synchronized
        fun get(): Retrofit {
            val retrofit = getRetrofit()
            // Cannot be null here because getRetrofit() assigns a value just before returning when
            // the field was null.
            return retrofit!!
        }
    }

    fun planeOrderDetail(member_id: String, order_no: String): Observable<BaseResponse<PlaneOrderDetailResponse>> {
        // Keys are the server's snake_case field names and must match them exactly; Gson writes
        // them as given, so renaming a key changes the request.
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["order_no"] = order_no
        // Each call builds a new Gson; the body goes to the service as one JSON string rather than
        // as form fields.
        val body = Gson().toJson(map)
        // Calls go through the shared instance rather than this one, so an instance that was
        // replaced by setRetrofit still sends requests through the current shared service.
        return getRetrofit()!!.service.planeOrderDetail(body)
    }

    fun planeOrderList(bean: PlaneOrderListRequestBean): Observable<BaseResponse<PlanOrderResponse>> {
        // Gson takes field names from the bean (or its @SerializedName annotations), so renaming a
        // bean property changes the request JSON.
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.planeOrderList(json)
    }

    /**
     * The caller passes JSON that is already serialized, so this body is sent unchanged, with no
     * Gson step.
     */
    fun planeCreateOrder(planeCreateOrder: String): Observable<BaseResponse<PlaneCreateOrderResponse>> {
        return getRetrofit()!!.service.planeCreateOrder(planeCreateOrder)
    }

    fun planeStandardCheck(bean: PlaneStandardCheckRequestBean): Observable<BaseResponse<PlaneStandardCheckResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.planeStandardCheck(json)
    }

    /**
     * Builds the same body as planeLowPriceReason and differs only in the service endpoint it
     * calls.
     */
    fun cabinLowPriceReason(member_id: String, dpt_city: String, arr_city: String, dpt_date: String, low_price_msg: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["dpt_city"] = dpt_city
        map["arr_city"] = arr_city
        map["dpt_date"] = dpt_date
        map["low_price_msg"] = low_price_msg
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.cabinLowPriceReason(body)
    }

    fun planeLowPriceReason(member_id: String, dpt_city: String, arr_city: String, dpt_date: String, low_price_msg: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["dpt_city"] = dpt_city
        map["arr_city"] = arr_city
        map["dpt_date"] = dpt_date
        map["low_price_msg"] = low_price_msg
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.planeLowPriceReason(body)
    }

    fun planeLowPrice(bean: PlaneSearchRequestBean): Observable<BaseResponse<PlaneSearchResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.planeLowPrice(json)
    }

    fun planeVerifyPrice(bean: PlaneVerifyPriceRequestBean): Observable<BaseResponse<PlaneVerifyPriceResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.planeVerifyPrice(json)
    }

    fun planeLuggage(member_id: String, airline: String, cabin: String, cabin_type: String, cabin_info_uuid: String, have_agreement: Boolean): Observable<BaseResponse<PlaneLuggageResponse>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["airline"] = airline
        map["cabin"] = cabin
        map["cabin_type"] = cabin_type
        map["cabin_info_uuid"] = cabin_info_uuid
        // Gson writes this as a JSON boolean, not a string, unlike the other fields.
        map["have_agreement"] = have_agreement
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.planeLuggage(body)
    }

    fun planeRule(bean: PlaneRuleRequestBean): Observable<BaseResponse<PlaneRuleResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.planeRule(json)
    }

    fun planeStop(member_id: String, dpt_date: String, flight_no: String): Observable<BaseResponse<PlaneStopResponse>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["dpt_date"] = dpt_date
        map["flight_no"] = flight_no
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.planeStop(body)
    }

    fun planeSearchTicket(bean: PlaneTicketRequestBean): Observable<BaseResponse<PlaneCabinResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.planeSearchTicket(json)
    }

    fun checkBigCustomerWhite(passenger_member_ids: ArrayList<String>, big_custom_no: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>()
        // Gson serializes the list as a JSON array of strings; an empty list is sent as [] and is
        // not left out.
        map["passenger_member_ids"] = passenger_member_ids
        map["big_custom_no"] = big_custom_no
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.checkBigCustomerWhite(body)
    }

    fun planeSearch(bean: PlaneSearchRequestBean): Observable<BaseResponse<PlaneSearchResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.planeSearch(json)
    }

    /**
     * Takes the same parameters as isFlightFollow and followFlight's bean, so a flight is
     * identified the same way when it is followed, checked and unfollowed.
     */
    fun noFollowFlight(member_id: String, arr_port_code: String, dpt_port_code: String, flt_no: String, query_date: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["arr_port_code"] = arr_port_code
        map["dpt_port_code"] = dpt_port_code
        map["flt_no"] = flt_no
        map["query_date"] = query_date
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.noFollowFlight(body)
    }


    fun followFlight(bean: FlightRequestBean): Observable<BaseResponse<Any>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.followFlight(json)
    }

    fun isFlightFollow(member_id: String, arr_port_code: String, dpt_port_code: String, flt_no: String, query_date: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["arr_port_code"] = arr_port_code
        map["dpt_port_code"] = dpt_port_code
        map["flt_no"] = flt_no
        map["query_date"] = query_date
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.isFlightFollow(body)
    }

    fun flightFollowList(member_id: String): Observable<BaseResponse<FlightFollowListResponse>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.flightFollowList(body)
    }

    /**
     * The short keys (dp_code, ap_code, fno, cno, d_date) are sent as written and must match what
     * the endpoint expects.
     */
    fun getFlightSecondDetail(dp_code: String, ap_code: String, fno: String, cno: String, d_date: String): Observable<BaseResponse<FlightSecondDetailResponse>> {
        val map = HashMap<String, Any?>()
        map["dp_code"] = dp_code
        map["ap_code"] = ap_code
        map["fno"] = fno
        map["cno"] = cno
        map["d_date"] = d_date
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.getFlightSecondDetail(body)
    }

    fun getFlightRouteMap(flight_no: String, flight_date: String, d_port_code: String, a_port_code: String): Observable<BaseResponse<FlightRouteMapResponse>> {
        val map = HashMap<String, Any?>()
        map["flight_no"] = flight_no
        map["flight_date"] = flight_date
        map["d_port_code"] = d_port_code
        map["a_port_code"] = a_port_code
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.getFlightRouteMap(body)
    }

    fun getFlightPlaneInfo(flight_no: String, depart_date: String, arrive_date: String, depart_port: String, arrive_port: String, oper_flight: String): Observable<BaseResponse<FlightPlaneInfoResponse>> {
        val map = HashMap<String, Any?>()
        map["flight_no"] = flight_no
        map["depart_date"] = depart_date
        map["arrive_date"] = arrive_date
        map["depart_port"] = depart_port
        map["arrive_port"] = arrive_port
        map["oper_flight"] = oper_flight
        val body = Gson().toJson(map)
        return getRetrofit()!!.service.getFlightPlaneInfo(body)
    }

    fun getFlightWeather(bean: FlightWeatherRequestBean): Observable<BaseResponse<FlightTimeWeatherResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.getFlightWeather(json)
    }

    fun getFlightDetail(bean: FlightDetailRequestBean): Observable<BaseResponse<FlightDetailResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.getFlightDetail(json)
    }


}
