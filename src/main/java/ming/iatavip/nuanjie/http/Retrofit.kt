/*
 * Turns method arguments into JSON request strings for a travel-booking backend and passes each
 * string to the matching method of the service inherited from BaseNetWorkerRetrofit, returning
 * that method's RxJava Observable. The backend covers hotels, flights, trains, cars, payments,
 * approvals, invoices, messages and login. The companion object keeps one shared instance built
 * from Global.Common.baseHostUrl. Request methods reach the service through that shared instance,
 * either via getRetrofit() or by reading the field directly, rather than through this. Most
 * methods fill a HashMap and serialize it with a fresh Gson, some serialize a caller's bean or map
 * whole, and a few forward a caller-built string unchanged. Optional keys are sent with a default,
 * added only when non-empty, or dropped when null, so the JSON shape depends on the arguments as
 * well as on the method.
 */
package ming.iatavip.nuanjie.http

import com.google.gson.Gson
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import ming.iatavip.nuanjie.bean.ApplyTypeResponse
import ming.iatavip.nuanjie.bean.BookCheckResponse
import ming.iatavip.nuanjie.bean.BookOrderOtherResponse
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo
import ming.iatavip.nuanjie.bean.CheckPhoneStatusResponse
import ming.iatavip.nuanjie.bean.CreateInternationalFlightOrderParameter
import ming.iatavip.nuanjie.bean.FlightOrderListResponse
import ming.iatavip.nuanjie.bean.GoUnionPayResponse
import ming.iatavip.nuanjie.bean.InternationFlightResponse
import ming.iatavip.nuanjie.bean.InternationListParameter
import ming.iatavip.nuanjie.bean.MonthPayInfo
import ming.iatavip.nuanjie.bean.MyTripResponse
import ming.iatavip.nuanjie.bean.OrderSucceedResponse
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.QueryOrderStatusResponse
import ming.iatavip.nuanjie.bean.QueryStopStationResponse
import ming.iatavip.nuanjie.bean.SongShenResponse
import ming.iatavip.nuanjie.bean.TrainBackPriceResponse
import ming.iatavip.nuanjie.bean.TrainGradeResponse
import ming.iatavip.nuanjie.bean.TrainListResponse
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.bean.TrainOrderResponse
import ming.iatavip.nuanjie.bean.TrainReserveResponse
import ming.iatavip.nuanjie.bean.UnionPayStatusResponse
import ming.iatavip.nuanjie.bean.UpdateMemberRequestInfo
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.VerifyMemberResponse
import ming.iatavip.nuanjie.bean.address.AddressManageResponse
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerInfo
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerResponse
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerResponse
import ming.iatavip.nuanjie.bean.bind12306.Login12306ListResponse
import ming.iatavip.nuanjie.bean.bind12306.Login12306Response
import ming.iatavip.nuanjie.bean.car.CarTravelerMemberInfo
import ming.iatavip.nuanjie.bean.car.UserCarStandardResponse
import ming.iatavip.nuanjie.bean.common.CostCenterResponse
import ming.iatavip.nuanjie.bean.common.DepartmentResponse
import ming.iatavip.nuanjie.bean.common.ProjectResponse
import ming.iatavip.nuanjie.bean.coupon.request.CouponRequestBean
import ming.iatavip.nuanjie.bean.coupon.respone.CouponOrderPayPrice
import ming.iatavip.nuanjie.bean.coupon.respone.CouponResponse
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResponse
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResultResponse
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.BookOrderResponse
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.ChangeRefundResponse
import ming.iatavip.nuanjie.bean.hotel.ChangingApprovalResponse
import ming.iatavip.nuanjie.bean.hotel.CheckChangeRefundResponse
import ming.iatavip.nuanjie.bean.hotel.DeductAmountResponse
import ming.iatavip.nuanjie.bean.hotel.FlightTransferResponse
import ming.iatavip.nuanjie.bean.hotel.FlightTransferPlanResponse
import ming.iatavip.nuanjie.bean.hotel.GovBankList
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessResponse
import ming.iatavip.nuanjie.bean.hotel.HotelDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListParameter
import ming.iatavip.nuanjie.bean.hotel.HotelListResponse
import ming.iatavip.nuanjie.bean.hotel.HotelLoadPOIResponse
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderHandleParameter
import ming.iatavip.nuanjie.bean.hotel.HotelOrderHandleResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderListResponse
import ming.iatavip.nuanjie.bean.hotel.HotelPromoteResponse
import ming.iatavip.nuanjie.bean.hotel.HotelRoomPriceResponse
import ming.iatavip.nuanjie.bean.hotel.HotelScheduledOrderResponse
import ming.iatavip.nuanjie.bean.hotel.HotelSuggestResponse
import ming.iatavip.nuanjie.bean.hotel.HotelUnsubscribeInfo
import ming.iatavip.nuanjie.bean.hotel.HotelUnsubscribeResponse
import ming.iatavip.nuanjie.bean.hotel.HotelViolationResponse
import ming.iatavip.nuanjie.bean.hotel.LoginPasswordResponse
import ming.iatavip.nuanjie.bean.hotel.PaymentAuthorityResponse
import ming.iatavip.nuanjie.bean.hotel.RefundInfo
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse
import ming.iatavip.nuanjie.bean.hotel.UseCarListResponse
import ming.iatavip.nuanjie.bean.hotel.UseCarResponse
import ming.iatavip.nuanjie.bean.hotel.VerifyChangingFeeResponse
import ming.iatavip.nuanjie.bean.integral.IntegralAccountResponse
import ming.iatavip.nuanjie.bean.integral.IntegralListResponse
import ming.iatavip.nuanjie.bean.invoice.BatchOpenInvoiceParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceEnterParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementResponse
import ming.iatavip.nuanjie.bean.invoice.MyMakeInvoiceResponse
import ming.iatavip.nuanjie.bean.invoice.PlanOrderResponse
import ming.iatavip.nuanjie.bean.invoice.TravelerListForOrderResponse
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse
import ming.iatavip.nuanjie.bean.plan.PlaneChangeSegmentResponse
import ming.iatavip.nuanjie.bean.reimbursement.CostSettingResponse
import ming.iatavip.nuanjie.bean.reimbursement.ExpenseDetailResponse
import ming.iatavip.nuanjie.bean.reimbursement.MyPayeeResponse
import ming.iatavip.nuanjie.bean.request.AddMemberRequestResponse
import ming.iatavip.nuanjie.bean.request.ChooseMemberRequestBean
import ming.iatavip.nuanjie.bean.request.ExamineCreateRequestBean
import ming.iatavip.nuanjie.bean.request.FlightDetailRequestBean
import ming.iatavip.nuanjie.bean.request.FlightRequestBean
import ming.iatavip.nuanjie.bean.request.FlightSearchRequestBean
import ming.iatavip.nuanjie.bean.request.FlightWeatherRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneChangingRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneOrderListRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneSearchRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneSimilarTravelRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneStandardCheckRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneTicketRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneVerifyPriceRequestBean
import ming.iatavip.nuanjie.bean.request.ReserveMemberRequestBean
import ming.iatavip.nuanjie.bean.request.UserResponse
import ming.iatavip.nuanjie.bean.respone.AddMemberResponse
import ming.iatavip.nuanjie.bean.respone.AddMemberSearchResponse
import ming.iatavip.nuanjie.bean.respone.AirportCitiesResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailResponse
import ming.iatavip.nuanjie.bean.respone.BasicResponse
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.CreateExamineResponse
import ming.iatavip.nuanjie.bean.respone.ExamineDealListResponse
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse
import ming.iatavip.nuanjie.bean.respone.ExamineResponse
import ming.iatavip.nuanjie.bean.respone.ExamineStandardResponse
import ming.iatavip.nuanjie.bean.respone.FlightAgeResponse
import ming.iatavip.nuanjie.bean.respone.FlightDetailResponse
import ming.iatavip.nuanjie.bean.respone.FlightFollowListResponse
import ming.iatavip.nuanjie.bean.respone.FlightNoticeResponse
import ming.iatavip.nuanjie.bean.respone.FlightPlaneInfoResponse
import ming.iatavip.nuanjie.bean.respone.FlightRouteMapResponse
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.bean.respone.FlightSecondDetailResponse
import ming.iatavip.nuanjie.bean.respone.FlightTimeWeatherResponse
import ming.iatavip.nuanjie.bean.respone.IntlPlaneVerifyPriceResponse
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.bean.respone.MessageListResponse
import ming.iatavip.nuanjie.bean.respone.MessageNewResponse
import ming.iatavip.nuanjie.bean.respone.PlaneCabinResponse
import ming.iatavip.nuanjie.bean.respone.PlaneCreateOrderResponse
import ming.iatavip.nuanjie.bean.respone.PlaneInsuranceResponse
import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlanePayVerifyResponse
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSimilarResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStandardCheckResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStopResponse
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse
import ming.iatavip.nuanjie.bean.respone.SearchAirportCitiesInfo
import ming.iatavip.nuanjie.bean.respone.SearchMemberResultResponse
import ming.iatavip.nuanjie.bean.respone.SearchTrainCitiesInfo
import ming.iatavip.nuanjie.bean.respone.SettlementResponse
import ming.iatavip.nuanjie.bean.respone.TrainCitiesResponse
import ming.iatavip.nuanjie.bean.respone.TravelStandardResponse
import ming.iatavip.nuanjie.bean.respone.UpdateMemberResponse
import ming.iatavip.nuanjie.bean.respone.VersionResponse
import ming.iatavip.nuanjie.bean.respone.WxPayResponse
import ming.iatavip.nuanjie.bean.supplement.SuppleApplyResponse
import ming.iatavip.nuanjie.bean.supplement.SupplementPersonResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil

// Hotel request methods; each builds a JSON body and sends it through the shared instance's service.
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl, Service::class.java) {

    /**
     * Holds the shared instance that every request method uses, either through getRetrofit() or by
     * reading the retrofit field with !!. The constructor is private, so an instance can only be
     * created inside this class, which means by getRetrofit().
     */
    companion object {
        /**
         * Stays null until getRetrofit() or get() runs, or until setRetrofit() is given a non-null
         * value. Any method that uses retrofit!! throws NullPointerException while the field is
         * null.
         */
        private var retrofit: Retrofit? = null
        /**
         * Replaces the shared instance. Every request method looks the instance up again on each
         * call, so after a replacement, calls made through any Retrofit object go to the new
         * instance's service. Passing null makes the next getRetrofit() build a fresh instance
         * from the current Global.Common.baseHostUrl.
         */
        fun setRetrofit(retrofit: Retrofit?) {
            this.retrofit = retrofit
        }
        // Lazily creates the shared instance on first access
        fun getRetrofit(): Retrofit? {
            // Only a null field triggers construction, so the host URL is read once per instance.
            // A later change to Global.Common.baseHostUrl has no effect until setRetrofit(null)
            // clears the field.
            if (retrofit == null) {
                retrofit = Retrofit(Global.Common.baseHostUrl)
            }
            return retrofit
        }
        @Synchronized
        fun get(): Retrofit {
            return getRetrofit()!!
        }
    }

    /**
     * page_index and page_size are Ints and go out as JSON numbers. public_and_private_flag
     * defaults to 0; an explicit null is dropped, because Gson with default settings leaves out
     * map entries whose value is null. For example, queryHotel("c1", 1, 20) sends city_id "c1",
     * page_index 1, page_size 20 and public_and_private_flag 0, in whatever order the HashMap
     * iterates.
     */
    fun queryHotel(city_id:String, page_index:Int,page_size:Int,public_and_private_flag:Int?=0): Observable<BaseResponse<HotelListResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("city_id",city_id)
            put("page_index",page_index)
            put("page_size",page_size)
            put("public_and_private_flag",public_and_private_flag)
        }
        // Goes through getRetrofit() rather than the raw field, so the call still works if no
        // shared instance exists yet: one is created on demand.
        return getRetrofit()!!.service.queryHotel(
                Gson().toJson(map)
        )
    }

    /**
     * Both ids are sent as strings and are always present. The response payload type is Any.
     */
    fun addOrUpdateHotel(hotel_id:String, member_id:String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            put("hotel_id",hotel_id)
            put("member_id",member_id)
             }
        return getRetrofit()!!.service.addOrUpdateHotel(
                Gson().toJson(map)
        )
    }

    /**
     * Sends the city both by id and by name. Neither value is checked here, so empty strings go
     * out as empty JSON strings.
     */
    fun loadPoi(city_id: String, city_name: String): Observable<BaseResponse<HotelLoadPOIResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("city_id",city_id)
            put("city_name",city_name)
        }
        return getRetrofit()!!.service.loadPoi(
                Gson().toJson(map)
        )
    }

    /**
     * keyword is passed through exactly as typed. No trimming and no minimum length are applied
     * before the request.
     */
    fun getSuggest(city_id:String,keyword:String): Observable<BaseResponse<HotelSuggestResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("city_id",city_id)
            put("keyword",keyword)
        }
        return getRetrofit()!!.service.getSuggest(
                Gson().toJson(map)
        )
    }

    fun getHotelList(parameter: HotelListParameter): Observable<BaseResponse<HotelListResponse>> {
        return getRetrofit()!!.service.getHotelList(
                Gson().toJson(parameter)
        )
    }

    /**
     * from_type is fixed to "APP" here, whereas getRoomPrice takes from_type from its caller.
     */
    fun getHotelDetail(hotel_id:String): Observable<BaseResponse<HotelDetailResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("hotel_id",hotel_id)
            put("from_type","APP")
        }
        return getRetrofit()!!.service.getHotelDetail(
                Gson().toJson(map)
        )
    }

    /**
     * All eight arguments are non-null and always sent. bussiness_type is the only number; the
     * rest are strings. passenger_member_ids is a single String, so combining several ids into it
     * is up to the caller.
     */
    fun getRoomPrice(hotel_id: String,in_date: String,out_date: String,apply_detail_id: String, hotel_uuid:String,from_type: String,passenger_member_ids: String,bussiness_type:Int): Observable<BaseResponse<HotelRoomPriceResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("hotel_id",hotel_id)
            put("in_date",in_date)
            put("out_date",out_date)
            put("apply_detail_id",apply_detail_id)
            put("hotel_uuid",hotel_uuid)
            put("from_type",from_type)
            put("passenger_member_ids",passenger_member_ids)
            put("bussiness_type",bussiness_type)
        }
        return getRetrofit()!!.service.getRoomPrice(
                Gson().toJson(map)
        )
    }

    /**
     * Nullable optionals default either to "" (sent as an empty string) or to an empty list (sent
     * as []). Passing null explicitly drops that key instead. room_count is a String, so it is
     * sent quoted, for example "1" rather than 1.
     */
    fun getBookOrder(apply_detail_id:String?="",arrive_time:String,hotel_id:String,hotel_uuid:String?="",in_date:String,out_date:String,rate_plan_id:String,room_count:String,room_type_id:String,room_uuid:String,trip_user_id:String?="",bussiness_type:String?="",rate_plan_uuid:String?="",coupon_no_list:ArrayList<String>?= ArrayList()): Observable<BaseResponse<BookOrderResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("apply_detail_id",apply_detail_id)
            put("arrive_time",arrive_time)
            put("hotel_id",hotel_id)
            put("hotel_uuid",hotel_uuid)
            put("in_date",in_date)
            put("out_date",out_date)
            put("rate_plan_id",rate_plan_id)
            put("room_type_id",room_type_id)
            put("room_uuid",room_uuid)
            put("room_count",room_count)
            put("trip_user_id",trip_user_id)
            put("bussiness_type",bussiness_type)
            put("rate_plan_uuid",rate_plan_uuid)
            put("coupon_no_list",coupon_no_list)
        }
        return getRetrofit()!!.service.getBookOrder(
                Gson().toJson(map)
        )
    }

    /**
     * page_num is a String while page_size is an Int, so the call ("1", 10) serializes as
     * "page_num":"1" and "page_size":10. Every filter defaults to "", except belong_status and
     * domestic, which default to "0" and "1". All defaults are sent; only filters passed as
     * explicit nulls are dropped.
     */
    fun getHotelOrderList(
            page_num:String,
            page_size:Int,
            order_time_sta:String?="",
            order_time_end:String?="",
            liv_in_date:String?="",
            live_out_date:String?="",
            order_status:String?="",
            search_key:String?="",
            sort_rule:String?="",
            search_type:String?="",
            version:String?="",
            belong_status:String?="0",
            domestic:String?="1"
    ): Observable<BaseResponse<HotelOrderListResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("page_num",page_num)
            put("page_size",page_size)
            put("order_time_sta",order_time_sta)
            put("order_time_end",order_time_end)
            put("liv_in_date",liv_in_date)
            put("live_out_date",live_out_date)
            put("order_status",order_status)
            put("search_key",search_key)
            put("sort_rule",sort_rule)
            put("search_type",search_type)
            put("version",version)
            put("belong_status",belong_status)
            put("domestic",domestic)
        }
        return getRetrofit()!!.service.getHotelOrderList(
                Gson().toJson(map)
        )
    }

    /**
     * Builds a single-key body: order_id "123" gives {"order_id":"123"}. cancelOrder, deleteOrder
     * and getUnsubscribeList build exactly the same body for their own endpoints, so only the
     * service method decides the action.
     */
    fun getHotelOrderDetail(order_id:String): Observable<BaseResponse<HotelOrderDetailResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("order_id",order_id)
        }
        return getRetrofit()!!.service.getHotelOrderDetail(
                Gson().toJson(map)
        )
    }

    fun cancelOrder(order_id:String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            put("order_id",order_id)
        }
        return getRetrofit()!!.service.cancelOrder(
                Gson().toJson(map)
        )
    }

    fun deleteOrder(order_id:String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            put("order_id",order_id)
        }
        return getRetrofit()!!.service.deleteOrder(
                Gson().toJson(map)
        )
    }

    fun getUnsubscribeList(order_id:String): Observable<BaseResponse<HotelUnsubscribeResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("order_id",order_id)
        }
        return getRetrofit()!!.service.getUnsubscribeList(
                Gson().toJson(map)
        )
    }

    /**
     * Key for key the same body as queryHotel, with the same default-0 and null-dropping rule for
     * the flag, but sent to getCollectList. A change to the keys of one method is not carried over
     * to the other.
     */
    fun getCollectList(city_id:String, page_index:Int,page_size:Int,public_and_private_flag:Int?=0): Observable<BaseResponse<HotelListResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("city_id",city_id)
            put("page_index",page_index)
            put("page_size",page_size)
            put("public_and_private_flag",public_and_private_flag)
        }
        return getRetrofit()!!.service.getCollectList(
                Gson().toJson(map)
        )
    }

    /**
     * The singular key hotel_id carries the whole list as a JSON array, for example ["h1","h2"];
     * an empty list is sent as []. deleteInList builds an identical body for a different endpoint.
     */
    fun deleteCollectList(hotel_id:ArrayList<String>): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            put("hotel_id",hotel_id)
        }
        return getRetrofit()!!.service.deleteCollectList(
                Gson().toJson(map)
        )
    }

    fun deleteInList(hotel_id:ArrayList<String>): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            put("hotel_id",hotel_id)
        }
        return getRetrofit()!!.service.deleteInList(
                Gson().toJson(map)
        )
    }

    /**
     * refund_room_night_info_list defaults to an empty list and is then sent as []. Each
     * RefundInfo in it is serialized by Gson from the fields of its runtime class. apply_type is
     * required and always sent.
     */
    fun unOrderCheckOut(
            order_id:String,
            refund_room_night_info_list:ArrayList<RefundInfo>?= ArrayList(),
            apply_type:String
    ): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            put("order_id",order_id)
            put("refund_room_night_info_list",refund_room_night_info_list)
            put("apply_type",apply_type)
        }
        return getRetrofit()!!.service.unOrderCheckOut(
                Gson().toJson(map)
        )
    }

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
        // From here on, many methods fill the map by indexed assignment instead of apply/put; the
        // JSON produced is the same either way.
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["passenger_member_ids"] = passenger_member_ids
        map["check_in_date"] = check_in_date
        map["check_out_date"] = check_out_date
        map["city_id"] = city_id
        map["price"] = price
        // apply_detail_id and book_uuid are nullable, and a null value is dropped by Gson, so the
        // body can have fewer keys than the parameter list.
        map["apply_detail_id"] = apply_detail_id
        map["room_passenger_member_id"] = room_passenger_member_id
        map["category"] = category
        map["book_uuid"] = book_uuid
        map["area_id"] = area_id
        // room_count is derived, not passed in: it is the size of room_passenger_member_id. The
        // list ["m1","m2"] gives room_count 2, and an empty list gives 0. The list itself is sent
        // as well, so the count and the ids always agree.
        map["room_count"] = room_passenger_member_id.size
        val Json = Gson().toJson(map)
        // Reads the companion field directly instead of calling getRetrofit(). The shared instance
        // must therefore already exist, through get(), getRetrofit() or setRetrofit(), before this
        // runs, or the !! throws NullPointerException. The same precondition holds for every
        // method that uses retrofit!!.
        return retrofit!!.service.checkViolation(Json)
    }

    /**
     * 订单确认
     */
    fun orderHandle(mHandleParameter: HotelOrderHandleParameter): Observable<BaseResponse<HotelOrderHandleResponse>> {
        // Sends the parameter bean whole. No fixed keys are added, so the bean's own non-null
        // fields are the entire request.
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
        // type is fixed to "2" here. getTicketTravelStandards, by contrast, takes type from its
        // caller and leaves apply_detail_id out when it is empty.
        map["type"] = "2"
        map["member_id"] = member_id
        // The check covers both null and an empty list, so only a list with at least one id adds
        // the key. apply_detail_id on the next line is always put: its default "" goes out as an
        // empty string, while an explicit null is dropped by Gson.
        if (!passenger_member_ids.isNullOrEmpty()) map["passenger_member_ids"] = passenger_member_ids
        map["apply_detail_id"] = apply_detail_id
        val Json = Gson().toJson(map)
        return retrofit!!.service.getTravelStandards(Json)
    }

    /**
     * 查询曾住过的酒店
     */
    fun queryOnceOwnedHotel(city_id: String, public_and_private_flag: Int? = 0): Observable<BaseResponse<ArrayList<HotelListInfo>>> {
        // Decodes a bare ArrayList of HotelListInfo, not a paged response. public_and_private_flag
        // follows the same default-0, null-dropped rule as queryHotel.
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
        // type "1" and new_edition true are constants added on every call. new_edition is a JSON
        // boolean, not a string, while position comes from the caller.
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
        // Sends the same order_id body as getUnsubscribeList but decodes a list of
        // HotelUnsubscribeInfo instead.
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
        // The map is HashMap<String, Any> and so cannot hold nulls; optional values are skipped
        // instead of being stored as null. The keys are camelCase here, whereas getPersonalCarData
        // sends the member under member_id.
        val map = HashMap<String, Any>()
        map["memberId"] = memberId
        map["travelerMemberPhone"] = travelerMemberPhone
        when {
            // isNullOrEmpty carries a contract that smart-casts applyDetailId to non-null inside
            // the branch. Both the default "" and an explicit null leave the key out.
            !applyDetailId.isNullOrEmpty() -> map["applyDetailId"] = applyDetailId
            else -> {
            } // ignore
        }
        when {
            // The traveller list follows the same rule: null or empty leaves the key out. A call
            // that passes only memberId and travelerMemberPhone therefore sends exactly two keys.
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
        // The camelCase parameter is sent under the snake_case key member_id, the only key in this
        // body.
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
        // The five required strings are always sent. The seven optional filters default to "" and
        // also go out as empty strings, because nothing here filters out empty values. Only a
        // filter passed as null is dropped.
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
        // order_id is nullable. If it is null, Gson drops it and the body holds only member_id.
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
        // customers is sent as a JSON array of strings next to a single in_date; no check-out date
        // is part of this body.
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
        // Builds the same phone/member_id body as sendMonthCode; only the endpoint differs. All
        // three month-code methods decode BaseResponse<MonthPayInfo>.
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
        // code is sent as given, as a string. There is no length or digit check here.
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
        // Both dates are passed through as strings in whatever format the caller supplies. They
        // are not parsed and not checked for order.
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
        // member_id comes from UserManager.getUserId() when the request is built, not from an
        // argument, so it always reflects the user current at that moment.
        map["member_id"] = UserManager.getUserId()
        // The Int type goes out under card_type as a JSON number. search defaults to "" and is
        // sent under the key name.
        map["card_type"] = type
        map["name"] = search
        val Json = Gson().toJson(map)
        return retrofit!!.service.getGovBankList(Json)
    }

    /**
     * Both arguments default to "", so a call with no arguments sends token and member_id as empty
     * strings. Passing null explicitly drops the key instead.
     */
    fun outLogin(token: String? = "", member_id: String? = ""): Observable<BaseResponse<String>> {
        val map = HashMap<String, Any?>()
        map["token"] = token
        map["member_id"] = member_id
        val Json = Gson().toJson(map)
        return retrofit!!.service.outLogin(Json)
    }

    fun getServicePrice(service_type: String,isPersonal: Boolean,prices: ArrayList<String>,is_children:String?="",source_type: String?="1"): Observable<BaseResponse<ArrayList<ServiceResponse>>> {
        // hashMapOf infers a common value type from the mixed entries, and Gson writes each value
        // by its runtime type. is_private becomes a JSON boolean, ticket_prices a string array,
        // and the rest strings. source_type defaults to "1", is_children to "", and member_id
        // comes from UserManager.
        val map = hashMapOf(
            "member_id" to  UserManager.getUserId(),
            "service_type" to service_type,
            "is_private" to isPersonal,
            "source_type" to source_type,
            "is_children" to is_children,
            "ticket_prices" to  prices,

            )
        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.getServicePrice(requestBodyString)
    }
    //12306登陆
    fun login12306(account_name: String,account_pwd: String,member_id: String): Observable<BaseResponse<Login12306Response>> {
        // account_pwd is placed in the body unchanged, next to account_name and member_id.
        val map = hashMapOf(
            "account_name" to account_name,
            "account_pwd" to  account_pwd,
            "member_id" to  member_id
            )

        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.login12306(requestBodyString)
    }

    //获取绑定的 12306 列表
    fun getLogin12306List(member_id: String): Observable<BaseResponse<Login12306ListResponse>> {
        val map = hashMapOf(
            "member_id" to  member_id
        )

        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.getLogin12306List(requestBodyString)
    }

    //绑定 12306 退出登陆
    fun outLogin12306(member_id: String,account_name:String): Observable<BaseResponse<Any>> {
        // Builds the same two-key body as deleteLogin12306; only the service method decides which
        // action the backend takes.
        val map = hashMapOf(
            "member_id" to  member_id,
            "account_name" to account_name
        )

        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.outLogin12306(requestBodyString)

    }
    //删除绑定 12306 账号
    fun deleteLogin12306(member_id: String,account_name:String): Observable<BaseResponse<Any>> {
        val map = hashMapOf(
            "member_id" to  member_id,
            "account_name" to account_name
        )

        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.deleteLogin12306(requestBodyString)

    }

    //12306 风控验证 手动
    fun removeRisk(validate_type: String,validate_code:String,secret_code:String): Observable<BaseResponse<Any>> {
        // Shares validate_type and secret_code with removeRiskFace, which sends picture in place
        // of validate_code.
        val map = hashMapOf(
            "validate_type" to validate_type,
            "validate_code" to validate_code,
            "secret_code" to secret_code
        )

        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.removeRisk(requestBodyString)

    }
    //12306 风控验证 face
    fun removeRiskFace(validate_type: String,picture:String,secret_code:String): Observable<BaseResponse<Any>> {
        // picture is a String, so any image must already be encoded as text by the caller; it is
        // sent as is. The call goes to service.removeRiskByFace.
        val map = hashMapOf(
            "validate_type" to validate_type,
            "picture" to picture,
            "secret_code" to secret_code
        )

        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.removeRiskByFace(requestBodyString)

    }
    //12306 注册
    fun register12306(passenger_name: String,id_type: String,id_no:String,phone: String,passenger_type: String,country_code: String,
                      account_name:String,account_pwd: String,member_id: String,email: String?="",birthday:String?="",id_expire_date:String?="",sex_code:String?=""): Observable<BaseResponse<Login12306Response>> {
        // Nine required strings plus four optional ones that default to "". All thirteen keys are
        // present unless an optional is passed as null, in which case Gson drops it.
        val map = hashMapOf(
            "passenger_name" to passenger_name,
            "id_type" to id_type,
            "id_no" to id_no,
            "phone" to  phone,
            "passenger_type" to passenger_type,
            "country_code" to country_code,
            "account_name" to account_name,
            "account_pwd" to  account_pwd,
            "member_id" to  member_id,
            "email" to  email,
            "birthday" to  birthday,
             "id_expire_date" to  id_expire_date,
             "sex_code" to sex_code
        )

        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.register12306(requestBodyString)
    }

    //新增修改常用联系人
    fun addOrUpdateCommonPassenger(member_id: String,account_name: String,hanle_type: String,common_passenger_list: List<AddOrUpdatePassengerInfo>,refresh_status:String?=""): Observable<BaseResponse<AddOrUpdatePassengerResponse>> {
        // Each AddOrUpdatePassengerInfo in common_passenger_list is serialized from its fields,
        // and an empty list is sent as []. The key is spelled hanle_type, matching the parameter
        // name, so renaming it would change the JSON key.
        val map = hashMapOf(
            "member_id" to  member_id,
            "account_name" to account_name,
            "hanle_type" to hanle_type,
            "common_passenger_list" to common_passenger_list,
            "refresh_status" to refresh_status

        )
        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.addOrUpdateCommonPassenger(requestBodyString)

    }

    //删除12306上面的人
    fun delete12306Passenger(member_id: String,account_name: String,passenger_name: String,passenger_type: String,id_type: String,id_no: String): Observable<BaseResponse<Login12306Response>> {
        // Identifies one passenger on the account by name, passenger type, ID type and ID number
        // together; all six values are required strings.
        val map = hashMapOf(
            "member_id" to  member_id,
            "account_name" to account_name,
            "passenger_name" to passenger_name,
            "passenger_type" to passenger_type,
             "id_type" to id_type,
            "id_no" to id_no
        )
        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.delete12306Passenger(requestBodyString)

    }
    //获取12306 上面的常用联系人
    fun get12306PassengerList(member_id: String,account_name: String,travel_type: String): Observable<BaseResponse<Common12306PassengerResponse>> {
        val map = hashMapOf(
            "member_id" to  member_id,
            "account_name" to account_name,
            "travel_type" to travel_type
        )
        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.get12306PassengerList(requestBodyString)

    }
    //首次绑定12306
    fun firstBinding12306(member_id: String): Observable<BaseResponse<Login12306Response>> {
        val map = hashMapOf(
            "member_id" to  member_id
        )

        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.firstBinding12306(requestBodyString)

    }

    //12306高铁品质列表
    fun getTrainByCode(requestBody:HashMap<String,Any>): Observable<BaseResponse<TrainGradeResponse>> {
        // The caller builds the whole body. This method adds no keys and validates nothing, so the
        // map's contents are the request as sent.
        val requestBodyString = Gson().toJson(requestBody)
        return getRetrofit()!!.service.getTrainByCode(requestBodyString)

    }
    //请求列车经停站
    fun trainStopStation(train_code: String, from_date: String, from_station_name: String,arrive_station_name: String,train_no: String): Observable<BaseResponse<QueryStopStationResponse>> {
        // Both train_code and train_no are sent, and the route is described by station names
        // rather than codes.
        val map = hashMapOf(
            "train_code" to  train_code,
            "from_date" to from_date,
            "from_station_name" to from_station_name,
            "arrive_station_name" to arrive_station_name,
            "train_no" to train_no
        )
        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.trainStopStation(requestBodyString)

    }
    fun setConfirmPassengers(requestBody:String): Observable<BaseResponse<ChooseMemberResponse>> {
        // Takes an already serialized body and forwards it unchanged, so producing valid JSON is
        // the caller's job. login() and planeCreateOrder() forward caller-built strings in the
        // same way.
        return getRetrofit()!!.service.setConfirmPassengers(requestBody)
    }

    //确认乘机/出行人
    fun getMemberList(contact_member_id: String,is_private:Boolean?=false,business_type:String): Observable<BaseResponse<MemberListResponse>> {

        // Builds the body inline without a named map. is_private defaults to false and is dropped
        // only if null is passed explicitly.
        val requestBodyString = Gson().toJson(hashMapOf(
            "contact_member_id" to contact_member_id,
            "is_private" to is_private,
            "business_type" to business_type


        ))
        return getRetrofit()!!.service.getMemberList(requestBodyString)
    }

    //获取短信验证码
    fun sendLoginVerifyCode(phone: String): Observable<BaseResponse<Any>> {

        val requestBodyString = Gson().toJson(hashMapOf(
            "phone" to phone

        ))
        return getRetrofit()!!.service.sendLoginVerifyCode(requestBodyString)
    }

    //校验短信验证码
    fun checkVerifyCode(phone: String,code:String): Observable<BaseResponse<Any>> {

        // The code parameter goes out under the key check_code, next to phone.
        val requestBodyString = Gson().toJson(hashMapOf(
            "phone" to phone,
            "check_code" to code

        ))
        return getRetrofit()!!.service.checkVerifyCode(requestBodyString)
    }


    //获取项目列表，当前用户总会包含在 member_ids 中
    fun getProjectList(member_ids:ArrayList<String>): Observable<BaseResponse<ProjectResponse>> {
        val map = hashMapOf<String, Any?>(

        )
        // contains compares with equals, so if the current user id is already present, the
        // caller's list is sent unchanged.
        if (member_ids.contains(UserManager.getUserId())){
            map["member_ids"] = member_ids
        }else{
            // List plus returns a new list with the user id appended and leaves the caller's
            // ArrayList untouched. For example, ["a","b"] with current user "u" sends
            // ["a","b","u"], while ["u","a"] is sent as is.
            map["member_ids"] = member_ids+UserManager.getUserId()
        }

        // company_id also comes from UserManager and is read when the request is built.
        map["company_id"] = UserManager.getCompanyId()
        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.getProjectList(requestBodyString)
    }
    //获取成本中心
    fun getCostCenter(member_id: String): Observable<BaseResponse<CostCenterResponse>> {

        // Sends a one-key member_id body, the same shape that getDepartmentList builds for its own
        // endpoint.
        val map = hashMapOf(
            "member_id" to member_id
        )

        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.getCostCenter(requestBodyString)
    }

    //获取部门列表
    fun getDepartmentList(member_id: String): Observable<BaseResponse<DepartmentResponse>> {

        val map = hashMapOf(
            "member_id" to member_id
        )
        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.getDepartmentList(requestBodyString)
    }

    fun getCostSetting(companyId: String): Observable<BaseResponse<CostSettingResponse>> {
        // The map is HashMap<String, Any>, so no value can be null and every key is always sent.
        val map = HashMap<String,Any>()
        map["company_id"] = companyId
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getCostSetting(requestJson)
    }

    /**
     * The arguments page and size are sent under page_num and page_size as JSON numbers.
     */
    fun getMyPayee(page: Int, size: Int): Observable<BaseResponse<MyPayeeResponse>> {
        val map = HashMap<String,Any>()
        map["page_num"] = page
        map["page_size"] = size
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.getMyPayee(requestJson)
    }

    /**
     * Sends the same seven payee fields as addPayee plus id. payee_type is the only numeric value;
     * the bank card number and the other fields are strings.
     */
    fun editPayee(id: String, person_name: String, person_code: String, payee_type: Int, payee_name: String,
                  bank_name: String,  bank_card_no: String, bank_type: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String,Any>()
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

    /**
     * Has no id key at all, which is the only difference from the body editPayee builds.
     */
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

    /**
     * page_size is fixed to the string "20", so callers page only through page_num, which is also
     * sent as a string.
     */
    fun myMakeInvoice(page_num: String): Observable<BaseResponse<MyMakeInvoiceResponse>> {
        val map = HashMap<String,Any>()
        map["page_num"] = page_num
        map["page_size"] = "20"
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.myMakeInvoice(requestJson)
    }

    /**
     * member_id is sent under contact_member_id. is_private defaults to false, and an explicit
     * null is dropped by Gson.
     */
    fun getSupplementPerson(member_id: String,is_private: Boolean?=false,type:String,out_reservation:String): Observable<BaseResponse<SupplementPersonResponse>> {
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
        // member_id comes from UserManager rather than from an argument.
        map["member_id"] = UserManager.getUserId()
        map["approval_order_flag"] = approval_order_flag
        // approval_status is left out when empty, while key_word is sent even when empty.
        // page_size "20" and from_type "APP" are fixed strings added on every call.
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

    /**
     * Four required strings. handle_remark is sent even when it is empty.
     */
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

    /**
     * Here operation_type comes from the caller. deleteApproval sends apply_id with a fixed
     * operation_type and no type key, to its own endpoint.
     */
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
        // This overload fixes query_type to "1". The overload that takes a FlightSearchRequestBean
        // sends only what that bean holds, to the same service.doFlightSearch.
        map["query_type"] = "1"
        map["flight_no"] = flight_no
        map["srch_date"] = srch_date
        map["d_code"] = d_code
        map["a_code"] = a_code
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.doFlightSearch(requestJson)
    }

    fun getFlightAge(flight_no: String, dep_date: String, dep_code: String, arr_code: String): Observable<BaseResponse<FlightAgeResponse>> {
        // Answers with a locally built placeholder instead of querying the service.
        val fakeResponse = BaseResponse(data = FlightAgeResponse())
        return Observable.just(fakeResponse)
    }

    fun getInternationFlight(info: InternationListParameter): Observable<BaseResponse<InternationFlightResponse>> {
        val requestJson = Gson().toJson(info)
        return retrofit!!.service.getInternationFlight(requestJson)
    }

    /**
     * pageNum and pageSize are Ints and go out as JSON numbers under the snake_case keys page_num
     * and page_size.
     */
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
        // domestic is hard-wired to false. airportCitiesSearch sends the same two keys with
        // domestic taken from its caller, to a different endpoint.
        map["domestic"] = false
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.searchAirportCity(requestJson)
    }

    fun getAirportCity(): Observable<BaseResponse<AirportCitiesResponse>> {
        // Passes an empty string as the request instead of a JSON object; getAirportCities and
        // checkCoupon do the same for their endpoints.
        return retrofit!!.service.getAirportCity("")
    }

    fun getInterAirportCity(is_domestic: Boolean): Observable<BaseResponse<AirportCitiesResponse>> {
        val map = HashMap<String,Any>()
        // The is_domestic argument is sent under the key domestic as a JSON boolean.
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

    /**
     * is_private is a required Boolean, while is_fly_insur_product is nullable with default false.
     * Passing null drops only the latter key.
     */
    fun getFlightInsurance(
            member_id: String, is_private: Boolean, insurance_product: String,
            is_fly_insur_product: Boolean? = false
    ): Observable<BaseResponse<PlaneInsuranceResponse>> {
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
        // Reuses the reserveGetMemberNew endpoint, with pre_member_id read from UserManager.
        // Unlike the reserveGetMemberNew overload, an empty ids list is still sent as [] and no
        // apply_detail_id is ever added.
        map["pre_member_id"] = UserManager.getUserId()
        map["confirm_certificate_ids"] = ids
        val requestJson = Gson().toJson(map)
        return retrofit!!.service.reserveGetMemberNew(requestJson)
    }

    fun createInternationalFlightOrder(parameter: CreateInternationalFlightOrderParameter): Observable<BaseResponse<OrderSucceedResponse>> {
        val requestJson = Gson().toJson(parameter)
        return retrofit!!.service.createInternationalFlightOrder(requestJson)
    }

    /**
     * 机票订单列表
     */
    fun getFlightOrderList(page: Int, limit: Int, select_status: String, is_domestic: String):
            Observable<BaseResponse<FlightOrderListResponse>> {
        // member_id is read from UserManager, and request_id is the constant "3". page and limit
        // are JSON numbers; the two filters are strings.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["limit"] = limit
        map["member_id"] = UserManager.getUserId()
        map["select_status"] = select_status
        map["request_id"] = "3"
        map["is_domestic"] = is_domestic
        return retrofit!!.service.getFlightOrderList(Gson().toJson(map))
    }

    /**
     * 机票订单详情
     */
    fun getFlightOrderDetail(order_no: String): Observable<BaseResponse<PlaneOrderDetailResponse>> {
        // Sends the same member_id/order_no body as planeOrderDetail, except that member_id comes
        // from UserManager and the call goes to getFlightOrderDetail.
        val map = HashMap<String, Any>()
        map["member_id"] = UserManager.getUserId()
        map["order_no"] = order_no
        return retrofit!!.service.getFlightOrderDetail(Gson().toJson(map))
    }

    /**
     * 取消国际机票订单
     */
    fun cancelInternationalFlightOrder(order_no: String): Observable<BaseResponse<Any>> {
        // Same body shape as getFlightOrderDetail; only the endpoint differs.
        val map = HashMap<String, Any>()
        map["member_id"] = UserManager.getUserId()
        map["order_no"] = order_no
        return retrofit!!.service.cancelInternationalFlightOrder(Gson().toJson(map))
    }

    /**
     * 取消用车订单
     */
    fun carOrderCancel(order_id: String, cancel_reason: String): Observable<BaseResponse<Any>> {
        // cancel_reason is required and sent even when it is empty.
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
        // number_of_bus is a String, so a count is sent quoted. is_need_car is a JSON boolean.
        val map = HashMap<String, Any>()
        map["from_city"] = from_city
        map["to_city"] = to_city
        map["from_date"] = from_date
        map["number_of_bus"] = number_of_bus
        map["telephone"] = telephone
        map["member_id"] = member_id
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
        // Builds the same body as intlPlanePayVerify; the two differ only in endpoint.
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
        // ext is merged after the three fixed keys, so putAll lets a duplicate key in ext win: ext
        // {"type":"x"} replaces the type argument. A null ext adds nothing. Because the map is
        // HashMap<String, Any>, ext cannot carry null values.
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
        // Sends the same three fixed keys as getUnionPay, but has no ext to merge.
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
        // Three required strings; none of them is left out when empty.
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
        // Sends cabin_info_uuid with id and member_id. planeLuggage sends the same cabin_info_uuid
        // together with further cabin fields.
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
        // apply_detail_id is required and always sent here, unlike in getBusinessCarData, which
        // leaves it out when empty.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["apply_detail_id"] = apply_detail_id
        return retrofit!!.service.getUserCarStandard(Gson().toJson(map))
    }

    /**
     * 获取邮寄地址列表
     */
    fun getMailAddressList(): Observable<BaseResponse<AddressManageResponse>> {
        // Sends the literal empty object "{}", the same text Gson produces for an empty HashMap in
        // methods such as getIntegralInfo. getDefaultAddress and getInvoiceHeader send the same
        // literal.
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
        // id is included only when non-empty; with an empty id the body holds just the address
        // fields. All nine address fields are always sent, empty or not.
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
        // Unlike addOrRedactAddress, id is always put here, so an empty id goes out as an empty
        // string.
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
        // use_type is fixed to "1", and member_id comes from UserManager. getAdvertList lets the
        // caller choose use_type and sends no member_id.
        map["use_type"] = "1"
        map["bus_type"] = bus_type
        map["member_id"] = UserManager.getUserId()
        return retrofit!!.service.getAdvertAndBannerList(Gson().toJson(map))
    }

    /**
     * 关闭或展示广告
     */
    fun closeAdvertOrOpenAdvert(image_id: String, event_type: String): Observable<BaseResponse<Any>> {
        // Closing and showing both go to service.closeAdvert; the bodies differ only by event_type
        // and image_id. member_id is read from UserManager.
        var param = HashMap<String, Any>().apply {
            put("image_id", image_id)
            put("event_type", event_type)
            put("member_id", UserManager.getUserId())
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.closeAdvert(requestBody)
    }

    /**
     * 查看是否有绑定集团的集合
     * 0 代表未绑定，未审核或审核无法
     * 1 代表已绑定
     */
    fun queryBindCoupon(coupon_status: String): Observable<BaseResponse<ArrayList<DisCountCouponListInfo>>> {
        var param = HashMap<String, Any>().apply {
            put("coupon_status", coupon_status)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.queryBindCoupon(requestBody)
    }

    /**
     * 获取折扣券列表
     */
    fun getCouponList(requestBody: CouponRequestBean): Observable<BaseResponse<CouponResponse>> = run {
        // Expression body through run: the last expression, the service call, becomes the return
        // value.
        val jsonStr = Gson().toJson(requestBody)
        retrofit!!.service.getCouponList(jsonStr)
    }

    /**
     *查看折扣券弹出框
     */
    fun checkCoupon(): Observable<BaseResponse<GetCouponResponse>> =
            retrofit!!.service.checkCoupon("")


    /**
     * 提交绑定信息
     */
    fun bindingCompany(target: String): Observable<BaseResponse<GetCouponResultResponse>> = run {
        var param = HashMap<String, Any>().apply {
            put("target", target)
        }
        val requestBody = Gson().toJson(param)
        retrofit!!.service.bindingCompany(requestBody)
    }

    /**
     * 用户埋点
     */
    fun pushDataPoint(track_id: String, business_type: String, page_flag: String, props: ArrayList<ProInfo>? = arrayListOf()): Observable<BaseResponse<Any>> {
        var param = HashMap<String, Any>().apply {
            put("channel_source", "1")
            put("track_id", track_id)
            put("business_type", business_type)
            put("page_flag", page_flag)
            // props is added only when it is non-null and has at least one element, so the default
            // empty list leaves the key out instead of sending []. The map's values are non-null,
            // so the null check has to come before put. channel_source is always the constant "1".
            if (props != null && props.isNotEmpty())
                put("props", props)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.pushDataPoint(requestBody)
    }


    /**
     * 更新消息状态为已读
     */
    fun readAMessage(message_id: String?): Observable<BaseResponse<Any>> {
        // message_id is nullable. A null id is dropped by Gson, which leaves the body as "{}".
        // messageDelete builds the same body for its own endpoint.
        var param = HashMap<String, Any?>().apply {
            put("message_id", message_id)
        }

        val requestBody = Gson().toJson(param)
        return retrofit!!.service.readAMessage(requestBody)
    }

    /**
     * 更新消息状态为删除
     */
    fun messageDelete(message_id: String?): Observable<BaseResponse<Any>> {
        var param = HashMap<String, Any?>().apply {
            put("message_id", message_id)
        }

        val requestBody = Gson().toJson(param)
        return retrofit!!.service.messageDelete(requestBody)
    }


    /**
     * 更新所有消息为已读
     */
    fun readALLMessage(member_id: String, message_type: String): Observable<BaseResponse<Any>> {
        // Both keys are required. No message ids are sent; the request names only the member and
        // the message type.
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
            put("message_type", message_type)
        }

        val requestBody = Gson().toJson(param)
        return retrofit!!.service.readALLMessage(requestBody)
    }

    /**
     * 消息中心
     */
    fun getMessageList(member_id: String, message_type: String, business_type: String? = ""): Observable<BaseResponse<MessageListResponse>> {
        // business_type defaults to "" and is then sent as an empty string. Pass null to leave the
        // key out.
        var param = HashMap<String, Any?>().apply {
            put("member_id", member_id)
            put("message_type", message_type)
            put("business_type", business_type)
        }

        val requestBody = Gson().toJson(param)
        return retrofit!!.service.getMessageList(requestBody)
    }

    /**
     * 登录
     */
    fun login(requestBodyString: String): Observable<BaseResponse<LoginResponse>> {
        // Forwards a caller-built string. sendLoginCode builds its own body and calls this same
        // service.login endpoint.
        return retrofit!!.service.login(requestBodyString)
    }

    /**
     * 用户配置下载
     */
    fun userConfigure(member_id: String): Observable<BaseResponse<UserConfigResponse>> {
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
            // from_configure joins the app version name and the channel with "#": version V and
            // channel C give "V#C". The outer string template only wraps that concatenation.
            put("from_configure", "${AppUtil.getVersionName() + "#" + AppUtil.getChannel()}")
        }

        val requestBody = Gson().toJson(param)
        return retrofit!!.service.userConfigure(requestBody)
    }

    /**
     *注册接口
     */
    fun register(company_name: String, department_name: String, user_number: String, user_name: String, certification_type: String, certification_number: String, user_phone: String, verify_code: String, email: String): Observable<BaseResponse<Any>> {
        // All nine registration fields are required strings and are always sent.
        var param = HashMap<String, Any>().apply {
            put("company_name", company_name)
            put("department_name", department_name)
            put("user_number", user_number)
            put("user_name", user_name)
            put("certification_type", certification_type)
            put("certification_number", certification_number)
            put("user_phone", user_phone)
            put("verify_code", verify_code)
            put("email", email)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.register(requestBody)
    }

    /**
     * 发送验证码
     */
    fun sendRegisterVerifyCode(telephone: String, code_type: String): Observable<BaseResponse<Any>> {
        // Uses the key telephone, whereas sendPwdVerifyCode and sendLoginVerifyCode use phone.
        var param = HashMap<String, Any>().apply {
            put("telephone", telephone)
            put("code_type", code_type)
        }

        val requestBody = Gson().toJson(param)
        return retrofit!!.service.sendRegisterVerifyCode(requestBody)
    }


    /**
     * 发送修改密码的短信验证码
     */
    fun sendPwdVerifyCode(phone: String): Observable<BaseResponse<Any>> {
        var param = HashMap<String, Any>().apply {
            put("phone", phone)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.sendPwdVerifyCode(requestBody)
    }

    /**
     * 重置密码
     */
    fun resetPwd(user_name: String, check_code: String, password: String, phone: String, company_number: String): Observable<BaseResponse<LoginResponse>> {
        // Decodes a LoginResponse, the same payload type that login() returns.
        var param = HashMap<String, Any>().apply {
            put("user_name", user_name)
            put("check_code", check_code)
            put("password", password)
            put("phone", phone)
            put("company_number", company_number)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.resetPwd(requestBody)

    }

    /**
     * 更新密码
     */
    fun updatePwd(member_id: String, original_password: String, password: String): Observable<BaseResponse<Any>> {
        // The current and the new password are both sent as given; nothing here compares them.
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
            put("original_password", original_password)
            put("password", password)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.updatePwd(requestBody)
    }

    /**
     * 获取最新版本信息
     * device 设备类型
     * version 版本
     * brand 渠道
     */
    fun appVersion(device: String, version: String, brand: String): Observable<BaseResponse<VersionResponse>> {
        var param = HashMap<String, Any>().apply {
            put("device", device)
            put("version", version)
            put("brand", brand)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.appVersion(requestBody)
    }

    /**
     * 获取用户政策列表
     */
    fun getAllStandard(member_id: String): Observable<BaseResponse<TravelStandardResponse>> {
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.getAllStandard(requestBody)
    }

    /**
     * 根据政策id显示政策明细
     * 有审批单id时按审批单查询，否则按乘机人查询
     */
    fun showStandard(member_id: String, type: String, apply_detail_id: String, passenger_member_ids: ArrayList<String>): Observable<BaseResponse<TravelStandardResponse>> {
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
            put("type", type)
            // Exactly one of the two keys is sent. A non-empty apply_detail_id such as "A1" gives
            // member_id, type and apply_detail_id with no passenger list. An empty one gives
            // member_id, type and passenger_member_ids, even when that list is empty.
            if (apply_detail_id.isNotEmpty()) {
                put("apply_detail_id", apply_detail_id)
            } else {
                put("passenger_member_ids", passenger_member_ids)
            }
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.showStandard(requestBody)
    }

    /**
     * 获取差旅因私下单类型
     */
    fun getApplyType(member_id: String): Observable<BaseResponse<ApplyTypeResponse>> {
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.getApplyType(requestBody)
    }


    /**
     * 校验12306账号所选乘车人
     */
    fun verify12306PassengerCount(member_id: String, account_name: String,
                                  selected_passenger_list: ArrayList<VerifyMemberResponse>
    ): Observable<BaseResponse<Login12306Response>> {
        // Each VerifyMemberResponse in selected_passenger_list is serialized from its fields, so a
        // response bean type serves as request data here.
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
            put("account_name", account_name)
            put("selected_passenger_list", selected_passenger_list)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.verify12306PassengerCount(requestBody)
    }

    /**
     * 政府指定退票申请接口
     */
    fun govTicket(member_id: String, order_no: String): Observable<BaseResponse<BasicResponse>> {
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
            put("order_no", order_no)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.govTicket(requestBody)
    }

    /**
     * 获取广告列表
     */
    fun getAdvertList(use_type: String, bus_type: String): Observable<BaseResponse<ArrayList<AdvertListInfo>>> {
        var param = HashMap<String, Any>().apply {
            put("use_type", use_type)
            put("bus_type", bus_type)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.getAdvertList(requestBody)
    }

    /**
     * 获取未读审核数量
     */
    fun unreadExamineNum(member_id: String): Observable<BaseResponse<BasicResponse>> {
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
        }
        val requestBody = Gson().toJson(param)
        return retrofit!!.service.unreadExamineNum(requestBody)
    }

    /**
     * Takes the same PlaneSearchRequestBean type as planeTransPlan1, planeSearch and
     * planeLowPrice. Each sends it to its own endpoint and decodes a different response type.
     */
    fun planeTransPlan(bean:PlaneSearchRequestBean):io.reactivex.Observable<BaseResponse<FlightTransferResponse>>{
        var stract= Gson().toJson(bean)
        return retrofit!!.service.planeTransPlan(stract)
    }
    fun planeTransPlan1(bean:PlaneSearchRequestBean):io.reactivex.Observable<BaseResponse<FlightTransferPlanResponse>>{
        var stract= Gson().toJson(bean)
        return retrofit!!.service.planeTransPlan1(stract)
    }
    /**
     * Both ids are required. The payload is decoded as a plain String.
     */
    fun getEleVoucher(order_id:String,ticket_id:String): io.reactivex.Observable<BaseResponse<String>> {
        var map= HashMap<String,Any>()
        map.put("order_id",order_id)
        map.put("ticket_id",ticket_id)
        var stract= Gson().toJson(map)
        return retrofit!!.service.getEleVoucher(stract)
    }
    /**
     * Nine required strings, all sent as given. The device, version and ip values come from the
     * caller; nothing here reads them from the device.
     */
    fun checkPwd(member_id:String,token:String,type:String,phone_version:String,phone_system_edition:String,app_edition:String,shop_download_source:String,ip:String,behavior_type:String): io.reactivex.Observable<BaseResponse<LoginPasswordResponse>> {
        var map= HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("token",token)
        map.put("type",type)
        map.put("phone_version",phone_version)
        map.put("phone_system_edition",phone_system_edition)
        map.put("app_edition",app_edition)
        map.put("shop_download_source",shop_download_source)
        map.put("ip",ip)
        map.put("behavior_type",behavior_type)
        var stract= Gson().toJson(map)
        return retrofit!!.service.checkPwd(stract)
    }
    /**
     * Sends a UserResponse bean as the request, the same type that getUserInfo decodes, so an
     * object fetched there has the shape sent here.
     */
    fun updateUserInfo(bean:UserResponse):io.reactivex.Observable<BaseResponse<Any>>{
        var stract= Gson().toJson(bean)
        return retrofit!!.service.updateUserInfo(stract);
    }
    fun getUserInfo(member_id:String):io.reactivex.Observable<BaseResponse<UserResponse>>{
        var map= HashMap<String, Any>()
        map.put("member_id",member_id)
        var stract= Gson().toJson(map)
        return retrofit!!.service.getUserInfo(stract);
    }
    fun getFlightNotice(dep_code:String,arr_code:String): io.reactivex.Observable<BaseResponse<ArrayList<FlightNoticeResponse>>> {
        var map= HashMap<String, Any>()
        map.put("dep_code",dep_code)
        map.put("arr_code",arr_code)
        var stract=Gson().toJson(map)
        return retrofit!!.service.getFlightNotice(stract)
    }
    fun getMessageNew(member_id:String):io.reactivex.Observable<BaseResponse<MessageNewResponse>>{
        var map= HashMap<String, Any>()
        map.put("member_id",member_id)
        var stract=Gson().toJson(map)
        return retrofit!!.service.getMessageNew(stract)
    }
    fun examineCreateUpdate(bean:ExamineCreateRequestBean):io.reactivex.Observable<BaseResponse<CreateExamineResponse>>{
        var stract=Gson().toJson(bean)
        return retrofit!!.service.examineCreateUpdate(stract)
    }
    /**
     * Takes the same ExamineCreateRequestBean type as examineCreateUpdate; only the endpoint and
     * the response type differ.
     */
    fun examineCheckStandard(bean:ExamineCreateRequestBean):io.reactivex.Observable<BaseResponse<ExamineStandardResponse>>{
        var strct=Gson().toJson(bean)
        return retrofit!!.service.examineCheckStandard(strct)
    }
    /**
     * Sends only word_like, with no domestic flag, unlike the two airport city searches.
     */
    fun trainCitiesSearch(word_like:String): io.reactivex.Observable<BaseResponse<ArrayList<SearchTrainCitiesInfo>>> {
        var map= HashMap<String,Any>()
        map.put("word_like",word_like)
        var strct=Gson().toJson(map)
        return retrofit!!.service.trainCitiesSearch(strct)
    }
    fun getTrainHotelCities(): io.reactivex.Observable<BaseResponse<TrainCitiesResponse>> {
        var  map= HashMap<String,Any>()
        // An empty HashMap serializes to "{}", so this body is always that literal.
        var strct=Gson().toJson(map)
        return retrofit!!.service.getTrainHotelCities(strct)
    }
    /**
     * Uses the same endpoint as planeCheckInNew; this version always sends "{}".
     */
    fun planeCheckIn():io.reactivex.Observable<BaseResponse<String>>{
        var  map= HashMap<String,Any>()
        var strct=Gson().toJson(map)
        return retrofit!!.service.planeCheckIn(strct)
    }
    /**
     * Both arguments default to null, and Gson drops null map values. planeCheckInNew() therefore
     * sends "{}" just like planeCheckIn(), while planeCheckInNew("m1") sends only member_id.
     */
    fun planeCheckInNew(member_id:String?=null,order_id:String?=null):io.reactivex.Observable<BaseResponse<String>>{
        var  map= HashMap<String,Any?>()
        map.put("member_id",member_id)
        map.put("order_id",order_id)
        var strct=Gson().toJson(map)
        return retrofit!!.service.planeCheckIn(strct)
    }
    fun confirmChanging0(member_id:String,order_no:String):io.reactivex.Observable<BaseResponse<Any>>{
        var map= HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("order_no",order_no)
        var strict=Gson().toJson(map)
        return retrofit!!.service.confirmChanging0(strict);
    }
    /**
     * Builds the same member_id/order_no body as confirmChanging0 and planeOrderCancel; only the
     * endpoint and the response type differ.
     */
    fun verifyChangingFee(member_id:String,order_no:String):io.reactivex.Observable<BaseResponse<VerifyChangingFeeResponse>>{
        var  map= HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("order_no",order_no)
        var strct=Gson().toJson(map)
        return retrofit!!.service.verifyChangingFee(strct)
    }
    /**
     * segment_id_list goes out as a JSON array, [] when the list is empty.
     */
    fun getDeductAmount(apply_type:String,segment_id_list:ArrayList<String>):io.reactivex.Observable<BaseResponse<DeductAmountResponse>>{
        var map=HashMap<String,Any>()
        map.put("apply_type",apply_type)
        map.put("segment_id_list",segment_id_list)
        var strct=Gson().toJson(map)
        return retrofit!!.service.getDeductAmount(strct)
    }
    fun getExamineDetail(member_id:String,apply_id:String,type:String,handle_id:String):io.reactivex.Observable<BaseResponse<ExamineDetailsResponse>>{
        var map=HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("apply_id",apply_id)
        map.put("type",type)
        // handle_id is added only when it has at least one character, so "" leaves the key out.
        // The other three keys are always sent.
        if(handle_id.length>0){
            map.put("handle_id",handle_id)
        }
        var strct=Gson().toJson(map)
        return retrofit!!.service.getExamineDetail(strct)
    }
    /**
     * passenger_member_ids is sent even when empty, as [], next to the three required strings.
     */
    fun changingApproval(member_id:String,type:String,bill_type:String,passenger_member_ids:ArrayList<String>):io.reactivex.Observable<BaseResponse<ChangingApprovalResponse>>{
        var map=HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("type",type)
        map.put("bill_type",bill_type)
        map.put("passenger_member_ids",passenger_member_ids)
        var strct=Gson().toJson(map)
        return retrofit!!.service.changingApproval(strct)
    }
    fun planeChangingCheck(bean:PlaneChangingRequestBean):io.reactivex.Observable<BaseResponse<CheckChangeRefundResponse>>{
        var strct=Gson().toJson(bean)
        return retrofit!!.service.planeChangingCheck(strct)
    }
    fun getApprovalApplyDetailById(apply_detail_id:String):io.reactivex.Observable<BaseResponse<ApplyDetailResponse>>{
        var map=HashMap<String,Any>()
        // The argument is sent under the key id, not apply_detail_id.
        map.put("id",apply_detail_id);
        var strct=Gson().toJson(map)
        return retrofit!!.service.getApprovalApplyDetailById(strct)
    }
    fun trainChangingReason(apply_type:String):io.reactivex.Observable<BaseResponse<ChangeRefundResponse>>{
        var map=HashMap<String,Any>()
        map.put("apply_type",apply_type)
        var strct=Gson().toJson(map)
        return retrofit!!.service.trainChangingReason(strct)
    }
    /**
     * Train reasons are requested by apply_type alone; this plane version sends member_id and type
     * instead.
     */
    fun planeChangingReason(member_id:String,type:String):io.reactivex.Observable<BaseResponse<ChangeRefundResponse>>{
        var map=HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("type",type)
        var strct=Gson().toJson(map)
        return retrofit!!.service.planeChangingReason(strct)
    }
    /**
     * Takes the same PlaneChangingRequestBean type as planeChangingCheck, so one filled bean can
     * be sent to both endpoints.
     */
    fun planeChangingApply(bean:PlaneChangingRequestBean):io.reactivex.Observable<BaseResponse<BasicResponse>>{
        var strct=Gson().toJson(bean)
        return retrofit!!.service.planeChangingApply(strct)
    }
    fun planeSimilarTravel(bean:PlaneSimilarTravelRequestBean):io.reactivex.Observable<BaseResponse<PlaneSimilarResponse>>{
        var strct=Gson().toJson(bean)
        return retrofit!!.service.planeSimilarTravel(strct)
    }
    /**
     * Keys the order by order_no; bookCancelOrder uses order_id with member_id for its endpoint.
     */
    fun planeOrderCancel(member_id:String,order_no:String): io.reactivex.Observable<BaseResponse<Any>> {
        var map=HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("order_no",order_no)
        var strct=Gson().toJson(map)
        return retrofit!!.service.planeOrderCancel(strct)
    }

    fun planeOrderDetail(member_id: String, order_no: String): Observable<BaseResponse<PlaneOrderDetailResponse>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["order_no"] = order_no
        val body = Gson().toJson(map)
        // This method and those down to getFlightDetail go through getRetrofit(), so they create
        // the shared instance when it is missing instead of throwing.
        return getRetrofit()!!.service.planeOrderDetail(body)
    }

    fun planeOrderList(bean: PlaneOrderListRequestBean): Observable<BaseResponse<PlanOrderResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.planeOrderList(json)
    }

    /**
     * Forwards a caller-built JSON string unchanged.
     */
    fun planeCreateOrder(planeCreateOrder: String): Observable<BaseResponse<PlaneCreateOrderResponse>> {
        return getRetrofit()!!.service.planeCreateOrder(planeCreateOrder)
    }

    fun planeStandardCheck(bean: PlaneStandardCheckRequestBean): Observable<BaseResponse<PlaneStandardCheckResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.planeStandardCheck(json)
    }

    /**
     * Builds exactly the same five-key body as planeLowPriceReason; the two differ only in
     * endpoint.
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

    /**
     * have_agreement is a JSON boolean; the other five fields are strings.
     */
    fun planeLuggage(member_id: String, airline: String, cabin: String, cabin_type: String, cabin_info_uuid: String, have_agreement: Boolean): Observable<BaseResponse<PlaneLuggageResponse>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["airline"] = airline
        map["cabin"] = cabin
        map["cabin_type"] = cabin_type
        map["cabin_info_uuid"] = cabin_info_uuid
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

    /**
     * Both values are always sent: the list as a JSON array, [] when empty, and big_custom_no even
     * when it is empty.
     */
    fun checkBigCustomerWhite(passenger_member_ids: ArrayList<String>, big_custom_no: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>()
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
     * Builds the same five-key body as isFlightFollow, for a different endpoint. followFlight
     * sends a FlightRequestBean instead.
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
     * The keys are abbreviated (dp_code, ap_code, fno, cno, d_date) and must match as written.
     * Other flight methods here use other key names, such as dpt_port_code or d_port_code.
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

    fun doFlightSearch(bean: FlightSearchRequestBean): Observable<BaseResponse<FlightSearchResponse>> {//航班查询
        val json = Gson().toJson(bean)
        return retrofit!!.service.doFlightSearch(json)
    }

    fun airportCitiesSearch(word_like: String, domestic: Boolean): Observable<BaseResponse<ArrayList<SearchAirportCitiesInfo>>> {//搜索机场
        val param = HashMap<String, Any>()
        param.put("word_like", word_like)
        param.put("domestic", domestic)
        val json = Gson().toJson(param)
        return retrofit!!.service.airportCitiesSearch(json)
    }

    fun getAirportCities(): Observable<BaseResponse<AirportCitiesResponse>> {//获取机场
        return retrofit!!.service.getAirportCities("")
    }

    /**
     * ext is merged last with putAll, so any ext key equal to member_id, order_id, pay_channel or
     * pay_sign overwrites that argument: ext {"pay_channel":"b"} with pay_channel "a" sends "b".
     * payMonth, payAli, payWx and ybAppPlaceOrder merge ext the same way.
     */
    fun payYeePay(member_id: String, order_id: String, pay_channel: String, pay_sign: String, ext: HashMap<String, Any>? = null): Observable<BaseResponse<Any>> {//易宝支付
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("order_id", order_id)
        param.put("pay_channel", pay_channel)
        param.put("pay_sign", pay_sign)
        if (ext != null)
            param.putAll(ext)
        val json = Gson().toJson(param)
        return retrofit!!.service.payYeePay(json)
    }

    fun payMonth(member_id: String, order_id: String, pay_channel: String, ext: HashMap<String, Any>? = null): Observable<BaseResponse<Any>> {//月结/授信支付
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("order_id", order_id)
        param.put("pay_channel", pay_channel)
        if (ext != null)
            param.putAll(ext)
        val json = Gson().toJson(param)
        return retrofit!!.service.payMonth(json)
    }

    fun payAli(member_id: String, order_id: String, pay_channel: String, ext: HashMap<String, Any>? = null): Observable<BaseResponse<String>> {//支付宝支付
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("order_id", order_id)
        param.put("pay_channel", pay_channel)
        if (ext != null)
            param.putAll(ext)
        val json = Gson().toJson(param)
        return retrofit!!.service.payAli(json)
    }

    fun payWx(member_id: String, order_id: String, ext: HashMap<String, Any>? = null): Observable<BaseResponse<WxPayResponse>> {//微信支付
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        // order_id is sent under business_id, and there is no pay_channel key. ext is still merged
        // last, so it can replace member_id or business_id.
        param.put("business_id", order_id)
        if (ext != null)
            param.putAll(ext)
        val json = Gson().toJson(param)
        return retrofit!!.service.payWx(json)
    }

    fun createExamineOrder(order_id: String): Observable<BaseResponse<Any>> {//生成审批流信息
        val param = HashMap<String, Any?>()
        param.put("order_id", order_id)
        val json = Gson().toJson(param)
        return retrofit!!.service.createExamineOrder(json)
    }

    /**
     * Takes the same bean type as trainReserveGetMember; the two differ only in endpoint.
     */
    fun reserveGetMemberNew(bean: ReserveMemberRequestBean): Observable<BaseResponse<MemberListResponse>> {//预定 可预定乘机人列表
        val json = Gson().toJson(bean)
        return retrofit!!.service.reserveGetMemberNew(json)
    }

    fun trainReserveGetMember(bean: ReserveMemberRequestBean): Observable<BaseResponse<MemberListResponse>> {//预定 火车可预定乘车人列表
        val json = Gson().toJson(bean)
        return retrofit!!.service.trainReserveGetMember(json)
    }

    fun reserveGetMemberNew(pre_member_id: String, apply_detail_id: String?, confirm_certificate_ids: ArrayList<String>?): Observable<BaseResponse<MemberListResponse>> {//预定 可预定乘机人列表
        val param = HashMap<String, Any?>()
        param.put("pre_member_id", pre_member_id)
        // The elvis operator turns null into "", so a single length test covers both null and
        // empty, and apply_detail_id is added only when it has at least one character.
        if ((apply_detail_id ?: "").length > 0)
            param.put("apply_detail_id", apply_detail_id)
        // The ids are added only when the list is non-null and holds at least one id. So
        // reserveGetMemberNew("m1", null, ArrayList()) sends just {"pre_member_id":"m1"}.
        if (confirm_certificate_ids != null && confirm_certificate_ids.size > 0)
            param.put("confirm_certificate_ids", confirm_certificate_ids)
        val json = Gson().toJson(param)
        return retrofit!!.service.reserveGetMemberNew(json)
    }

    fun updateMember(bean: UpdateMemberRequestInfo): Observable<BaseResponse<UpdateMemberResponse>> {//预定 修改用户信息
        val json = Gson().toJson(bean)
        return retrofit!!.service.updateMember(json)
    }


    fun addMember(bean: AddMemberRequestResponse): Observable<BaseResponse<AddMemberResponse>> {//预定 添加乘机人
        val json = Gson().toJson(bean)
        return retrofit!!.service.addMember(json)
    }

    /**
     * Identifies the passenger by common_passenger_id alone.
     */
    fun removeMember(common_passenger_id: String): Observable<BaseResponse<Any>> {//预定 删除乘机人
        val param = HashMap<String, Any?>()
        param.put("common_passenger_id", common_passenger_id)
        val json = Gson().toJson(param)
        return retrofit!!.service.removeMember(json)
    }

    fun chooseMemberConfirm(bean: ChooseMemberRequestBean): Observable<BaseResponse<ChooseMemberResponse>> {//预定 选择乘机人确认
        val json = Gson().toJson(bean)
        return retrofit!!.service.chooseMemberConfirm(json)
    }

    /**
     * is_private is a non-null Boolean here, so it is always sent, unlike the nullable flags
     * elsewhere.
     */
    fun addMemberSearch(member_id: String, key_word: String, is_private: Boolean): Observable<BaseResponse<AddMemberSearchResponse>> {//预定 添加乘机人搜索
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("key_word", key_word)
        param.put("is_private", is_private)
        val json = Gson().toJson(param)
        return retrofit!!.service.addMemberSearch(json)
    }

    fun searchMemberList(member_id: String, key_word: String, is_private: Boolean, from: String): Observable<BaseResponse<SearchMemberResultResponse>> {//预定 搜索乘机人(审批场景传scope，其余传business_type)
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("key_word", key_word)
        param.put("is_private", is_private)
        // Only the exact string "examine" selects scope "1". Any other value of from, including
        // "", is sent as business_type, so exactly one of the two keys is present.
        if (from == "examine")
            param.put("scope", "1")
        else
            param.put("business_type", from)
        val json = Gson().toJson(param)
        return retrofit!!.service.searchMemberList(json)
    }

    /**
     * Applies the same scope/business_type rule as searchMemberList, but sends the search text
     * under cn_name with contact_member_id and calls getMemberListNew.
     */
    fun searchMemberListNew(contact_member_id: String, cn_name: String, is_private: Boolean, from: String): Observable<BaseResponse<MemberListResponse>> {//预定 搜索乘机人(可预定乘机人列表)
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

    fun getMemberListNew(contact_member_id: String, is_private: Boolean, from: String, source: String? = ""): Observable<BaseResponse<MemberListResponse>> {//预定 可预定乘机人列表
        val param = HashMap<String, Any?>()
        param.put("contact_member_id", contact_member_id)
        param.put("is_private", is_private)
        // The else belongs to the inner if, so the scope/business_type choice runs only when
        // source?.length == 0. A null source makes that comparison false, as does any non-empty
        // source: with source "x" or null, the body has only contact_member_id and is_private.
        // With the default "", from "examine" adds scope "1" and any other from adds
        // business_type.
        if (source?.length == 0)
            if (from == "examine")
                param.put("scope", "1")
            else
                param.put("business_type", from)
        val json = Gson().toJson(param)
        return retrofit!!.service.getMemberListNew(json)
    }

    fun getExamineList(member_id: String, is_domestic: String, business_type: String): Observable<BaseResponse<ExamineResponse>> {//预定 审批条件(审批流程人员)
        val param = HashMap<String, Any?>()
        param.put("member_id", member_id)
        param.put("is_domestic", is_domestic)
        param.put("business_type", business_type)
        val json = Gson().toJson(param)
        return retrofit!!.service.getExamineList(json)
    }

    fun getTicketTravelStandards(type: String, member_id: String, passenger_member_ids: ArrayList<String>?, apply_detail_id: String?): Observable<BaseResponse<TravelStandardResponse>> {//预定 获取差标
        val param = HashMap<String, Any?>()
        param.put("type", type)
        param.put("member_id", member_id)
        // Both optional fields are left out when null or empty, so ("1", "m1", null, null) sends
        // only type and member_id.
        if (passenger_member_ids != null && passenger_member_ids.size > 0)
            param.put("passenger_member_ids", passenger_member_ids)
        if (apply_detail_id != null && apply_detail_id.length > 0)
            param.put("apply_detail_id", apply_detail_id)
        val json = Gson().toJson(param)
        return retrofit!!.service.getTicketTravelStandards(json)
    }

    fun changeConfirmOrder(order_id: String, member_id: String): Observable<BaseResponse<Any>> {//变更 确认订单
        val param = HashMap<String, Any?>()
        param.put("order_id", order_id)
        param.put("member_id", member_id)
        val json = Gson().toJson(param)
        return retrofit!!.service.changeConfirmOrder(json)
    }

    /**
     * Ticket ids are Ints and are serialized as JSON numbers inside an array.
     */
    fun calRefundLoss(passenger_ticket_id_list: ArrayList<Int>): Observable<BaseResponse<TrainBackPriceResponse>> {//火车票退票车损
        val param = HashMap<String, Any?>()
        param.put("passenger_ticket_id_list", passenger_ticket_id_list)
        val json = Gson().toJson(param)
        return retrofit!!.service.calRefundLoss(json)
    }

    // 订单改签
    fun changeOrder(map: HashMap<String, Any>): Observable<BaseResponse<BookOrderOtherResponse>> {
        val json = Gson().toJson(map)
        return retrofit!!.service.changeOrder(json)
    }
    // 机票退票
    fun refundTicket(map: HashMap<String, Any?>): Observable<BaseResponse<Any>> {
        val json = Gson().toJson(map)
        return retrofit!!.service.refundTicket(json)
    }

    // 国内取消订单
    fun bookCancelOrder(order_id: String, member_id: String): Observable<BaseResponse<Any>> {
        // Keys the order by order_id together with member_id; planeOrderCancel uses order_no
        // instead.
        val para = HashMap<String, Any>()
        para["order_id"] = order_id
        para["member_id"] = member_id

        val json = Gson().toJson(para)
        return retrofit!!.service.bookCancelOrder(json)
    }

    fun generateApprovalOrder(order_id: String, change_refund_reason: String): Observable<BaseResponse<SongShenResponse>> {
        val para = HashMap<String, Any>()
        para["order_id"] = order_id
        // change_refund_reason is left out when empty, while order_id is always sent.
        if (change_refund_reason.isNotEmpty()) {
            para["change_refund_reason"] = change_refund_reason
        }
        val json = Gson().toJson(para)
        return retrofit!!.service.generateApprovalOrder(json)
    }

    // 查询订单详情
    fun queryOrderDetail(order_id: String): Observable<BaseResponse<TrainOrderDetailResponse>> {
        // Builds the same one-key body as queryOrderStatus; only the endpoint and the response
        // type differ.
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
        para["passenger_list"] = passenger_list
        para["member_id"] = member_id

        val json = Gson().toJson(para)
        return retrofit!!.service.checkOutPeople(json)
    }

    fun bookCheck(map: HashMap<String, Any>): Observable<BaseResponse<BookCheckResponse>> {
        val json = Gson().toJson(map)
        return retrofit!!.service.bookCheck(json)
    }

    /**
     * Values may be null in this map, and Gson drops those entries.
     */
    fun getOrderList(map: HashMap<String, Any?>): Observable<BaseResponse<TrainOrderResponse>> {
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
     * All ten values, including price, tax, total_price and adult_num, are strings, so amounts are
     * sent quoted exactly as the caller formatted them. Nothing here checks that price and tax add
     * up to total_price.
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

    fun ybAppPlaceOrder(member_id: String, order_id: String, pay_channel: String, ext:HashMap<String, Any>? = null): Observable<BaseResponse<String>> {
        val para = HashMap<String, Any>()
        para["member_id"] = member_id
        para["order_id"] = order_id
        para["pay_channel"] = pay_channel
        // The map holds non-null values, unlike payYeePay's, but ext is merged last in both, so
        // its keys override the fixed ones.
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
        val para = HashMap<String, Any>()
        val json = Gson().toJson(para)
        return retrofit!!.service.getIntegralInfo(json)
    }

    fun getRedirectUrl(): Observable<BaseResponse<String>> {
        val para = HashMap<String, Any>()
        val json = Gson().toJson(para)
        return retrofit!!.service.getRedirectUrl(json)
    }

    // 查询积分流水列表
    fun getIntegralList(page_num: String, page_size: String, integral_type: String): Observable<BaseResponse<IntegralListResponse>> {
        // page_num and page_size are strings here, so they go out quoted, unlike the numeric
        // paging in getMyPayee.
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
        // check_type is an Int and is sent as a number. check_code is added only when non-empty,
        // so one method serves calls with and without a code, and both reach service.login, the
        // endpoint that login() uses.
        if (check_code.isNotEmpty()) {
            para["check_code"] = check_code
        }
        para["company_number"] = company_number

        val json = Gson().toJson(para)
        return retrofit!!.service.login(json)
    }

    // 获取账户在保司的信息
    fun getAccountMultiLoginInfo(member_id: String): Observable<BaseResponse<LoginResponse>> {
        // Builds the same member_id body as getLoginByMemberId; both decode LoginResponse from
        // different endpoints.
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
        val para = HashMap<String, Any>()
        val json = Gson().toJson(para)
        // companyId itself is passed as the service argument, not wrapped in a JSON object.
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
     * Forwards the caller's map as JSON. The payload type of the response is Any.
     */
    fun airRepriceBySegApp(map: HashMap<String, Any>): Observable<BaseResponse<Any>> {
        val json = Gson().toJson(map)
        return retrofit!!.service.airRepriceBySegApp(json)
    }

}
