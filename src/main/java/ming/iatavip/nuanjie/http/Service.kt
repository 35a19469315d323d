/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps one server endpoint to a
 * call that takes a caller-built String as the request body and returns an RxJava 2 Observable of
 * a BaseResponse envelope around a typed bean, or around Any, String or an ArrayList where no bean
 * is declared. Retrofit generates the implementation, so no request is sent until a returned
 * Observable is subscribed, and each new subscription sends a new request. Paths with a leading
 * slash resolve from the host root, and paths without one resolve under the base URL's path.
 * Several methods share one endpoint, sometimes with different response types, so one JSON reply
 * may be read through more than one bean.
 */
package ming.iatavip.nuanjie.http

import io.reactivex.Observable

import java.util.ArrayList

import ming.iatavip.nuanjie.bean.ApplyTypeResponse
import ming.iatavip.nuanjie.bean.BookCheckResponse
import ming.iatavip.nuanjie.bean.BookOrderOtherResponse
import ming.iatavip.nuanjie.bean.CheckPhoneStatusResponse
import ming.iatavip.nuanjie.bean.FlightOrderListResponse
import ming.iatavip.nuanjie.bean.GoUnionPayResponse
import ming.iatavip.nuanjie.bean.InternationFlightResponse
import ming.iatavip.nuanjie.bean.MonthPayInfo
import ming.iatavip.nuanjie.bean.MyTripResponse
import ming.iatavip.nuanjie.bean.OrderSucceedResponse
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
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.address.AddressManageResponse
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerResponse
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerResponse
import ming.iatavip.nuanjie.bean.bind12306.Login12306ListResponse
import ming.iatavip.nuanjie.bean.bind12306.Login12306Response
import ming.iatavip.nuanjie.bean.car.UserCarStandardResponse
import ming.iatavip.nuanjie.bean.common.CostCenterResponse
import ming.iatavip.nuanjie.bean.common.DepartmentResponse
import ming.iatavip.nuanjie.bean.common.ProjectResponse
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
import ming.iatavip.nuanjie.bean.hotel.DiDiInfo
import ming.iatavip.nuanjie.bean.hotel.FlightTransferResponse
import ming.iatavip.nuanjie.bean.hotel.FlightTransferPlanResponse
import ming.iatavip.nuanjie.bean.hotel.GovBankList
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessResponse
import ming.iatavip.nuanjie.bean.hotel.HotelDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListResponse
import ming.iatavip.nuanjie.bean.hotel.HotelLoadPOIResponse
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderDetailResponse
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
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse
import ming.iatavip.nuanjie.bean.hotel.UseCarListResponse
import ming.iatavip.nuanjie.bean.hotel.UseCarResponse
import ming.iatavip.nuanjie.bean.hotel.VerifyChangingFeeResponse
import ming.iatavip.nuanjie.bean.integral.IntegralAccountResponse
import ming.iatavip.nuanjie.bean.integral.IntegralListResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceEnterParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementResponse
import ming.iatavip.nuanjie.bean.invoice.MyMakeInvoiceResponse
import ming.iatavip.nuanjie.bean.invoice.PlanOrderResponse
import ming.iatavip.nuanjie.bean.invoice.TravelerListForOrderResponse
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse
import ming.iatavip.nuanjie.bean.plan.PlaneChangeSegmentResponse
import ming.iatavip.nuanjie.bean.reimbursement.CostSettingResponse
import ming.iatavip.nuanjie.bean.reimbursement.ExpenseDetailResponse
import ming.iatavip.nuanjie.bean.reimbursement.MyPayeeResponse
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Must be given to Retrofit.create on an instance that has an RxJava 2 call adapter and a
 * converter that can write String bodies and read BaseResponse; without the adapter, calling a
 * method fails because Retrofit cannot return Observable on its own. For path resolution, take a
 * base URL whose path is /api/: then security/v1/flight/searchFlight becomes
 * /api/security/v1/flight/searchFlight, while /security/v1/hotel/hotelList stays
 * /security/v1/hotel/hotelList. With the RxJava 2 adapter, network, conversion and non-2xx
 * failures reach subscribers through onError, not as an envelope.
 */
interface Service {

    /**
     * The data part of the envelope is typed Any, so no result bean is declared for registration
     * and callers get whatever the converter produces for it.
     */
    @POST("security/v1/webSite/webRegisterUser")
    fun register(@Body body: String): Observable<BaseResponse<Any>>

    //接口--发送验证码
    @POST("security/v1/webSite/getPhoneCode")
    fun sendRegisterVerifyCode(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * Posts under common rather than webSite, where the registration code endpoint above lives, so
     * the two code requests reach different server paths.
     */
    @POST("security/v1/common/forgetPasswordSendSms")
    fun sendPwdVerifyCode(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * Posts to updatePasswordVerifyToken and declares an Any payload; resetPwd further down posts
     * to updatePasswordV2 and declares LoginResponse instead.
     */
    @POST("security/v1/common/updatePasswordVerifyToken")
    fun updatePwd(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * The leading slash makes Retrofit take this path from the host root, so any path segment in
     * the base URL is dropped; checkVerifyCode below behaves the same way.
     */
    @POST("/security/v1/common/loginSendSmsVerificationCode")
    fun sendLoginVerifyCode(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * Declared with an Any payload even though the path mentions login, so no LoginResponse is
     * parsed here. LoginResponse is declared only on login, getAccountMultiLoginInfo,
     * getLoginByMemberId and resetPwd.
     */
    @POST("/security/v1/common/verificationCodeLogin")
    fun checkVerifyCode(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * One of the four methods whose envelope carries LoginResponse, so that one bean has to fit
     * the JSON of all four endpoints, and changing its fields changes how all four replies are
     * parsed.
     */
    @POST("security/v1/common/loginV2")
    fun login(@Body body: String): Observable<BaseResponse<LoginResponse>>

    /**
     * Posts to searchMultiLoginInfo but reads the reply into the same LoginResponse bean as login.
     */
    @POST("security/v1/common/searchMultiLoginInfo")
    fun getAccountMultiLoginInfo(@Body body: String): Observable<BaseResponse<LoginResponse>>

    /**
     * Reads searchUnreadMessage into MessageNewResponse; the full list comes from getMessageList,
     * and read and delete actions use messageDelete, readALLMessage and readAMessage.
     */
    @POST("security/v1/messageCenter/searchUnreadMessage")
    fun getMessageNew(@Body body: String): Observable<BaseResponse<MessageNewResponse>>

    /**
     * Posts to loginByMemberId and, like login, reads the reply into LoginResponse.
     */
    @POST("security/v1/common/loginByMemberId")
    fun getLoginByMemberId(@Body body: String): Observable<BaseResponse<LoginResponse>>

    /**
     * Despite the method name, the path is updatePasswordV2, and the reply is parsed as
     * LoginResponse rather than Any.
     */
    @POST("security/v1/common/updatePasswordV2")
    fun resetPwd(@Body body: String): Observable<BaseResponse<LoginResponse>>

    /**
     * Posts to applyDecomposition under common with an untyped payload.
     */
    @POST("security/v1/common/applyDecomposition")
    fun applyDecomposition(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * airRepriceBySegApp declares an Any payload, so any repricing data must be read without a
     * typed bean.
     */
    @POST("security/v1/flight/airRepriceBySegApp")
    fun airRepriceBySegApp(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * Shares PlaneSearchResponse with planeSearch, so the low-price recommendation and the normal
     * flight search are parsed into the same bean.
     */
    @POST("security/v1/flight/lowPriceRecommendForApp")
    fun planeLowPrice(@Body body: String): Observable<BaseResponse<PlaneSearchResponse>>

    /**
     * The payload is a java.util.ArrayList of FlightNoticeResponse rather than a wrapper bean, so
     * the converter has to produce that concrete list type.
     */
    @POST("security/v1/flight/messageList")
    fun getFlightNotice(@Body body: String): Observable<BaseResponse<ArrayList<FlightNoticeResponse>>>

    /**
     * Leading slash, so it resolves from the host root. HotelListResponse is also the reply type
     * of queryHotel and getCollectList, which therefore share this bean's fields.
     */
    @POST("/security/v1/hotel/hotelList")
    fun getHotelList(@Body body: String): Observable<BaseResponse<HotelListResponse>>

    /**
     * Queries one hotel's detail, also from the host root, into HotelDetailResponse.
     */
    @POST("/security/v1/hotel/queryHotelDetail")
    fun getHotelDetail(@Body body: String): Observable<BaseResponse<HotelDetailResponse>>

    /**
     * memberIntegral list and info share a path prefix but parse into separate beans:
     * IntegralListResponse here, IntegralAccountResponse below.
     */
    @POST("security/v1/memberIntegral/list")
    fun getIntegralList(@Body body: String): Observable<BaseResponse<IntegralListResponse>>

    /**
     * Reads the integral account info into IntegralAccountResponse.
     */
    @POST("security/v1/memberIntegral/info")
    fun getIntegralInfo(@Body body: String): Observable<BaseResponse<IntegralAccountResponse>>

    /**
     * The data is a bare String handed to the caller as it comes inside the envelope; no bean
     * wraps it.
     */
    @POST("security/v1/memberIntegral/getRedirectUrl")
    fun getRedirectUrl(@Body body: String): Observable<BaseResponse<String>>

    /**
     * Message list for the message centre, parsed into MessageListResponse.
     */
    @POST("security/v1/messageCenter/searchMessageList")
    fun getMessageList(@Body body: String): Observable<BaseResponse<MessageListResponse>>

    /**
     * checkVersion reply parsed into VersionResponse.
     */
    @POST("security/v1/common/checkVersion")
    fun appVersion(@Body body: String): Observable<BaseResponse<VersionResponse>>

    /**
     * The default address and the full address list both parse into AddressManageResponse, so one
     * bean carries either a single default or the list.
     */
    @POST("/security/v1/deliveryAddress/queryDeliveryAddressDefault")
    fun getDefaultAddress(@Body body: String): Observable<BaseResponse<AddressManageResponse>>

    /**
     * Full delivery-address query, resolved from the host root like the other deliveryAddress
     * calls.
     */
    @POST("/security/v1/deliveryAddress/queryDeliveryAddress")
    fun getMailAddressList(@Body body: String): Observable<BaseResponse<AddressManageResponse>>

    /**
     * One endpoint, saveOrUpdateDeliveryAddress, serves both adding and editing; the body the
     * caller builds decides which, and the reply carries no typed data.
     */
    @POST("/security/v1/deliveryAddress/saveOrUpdateDeliveryAddress")
    fun addOrRedactAddress(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * Deletes a delivery address; the payload is untyped.
     */
    @POST("/security/v1/deliveryAddress/deleteDeliveryAddress")
    fun deleteAddress(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * getAirportCities and getAirportCity have the same path, body type and response type, so they
     * send identical requests; a change made to one and not the other makes the two call sites
     * differ.
     */
    @POST("security/v1/common/searchCityList")
    fun getAirportCities(@Body body: String): Observable<BaseResponse<AirportCitiesResponse>>

    /**
     * Duplicate of getAirportCities above in path and response type.
     */
    @POST("security/v1/common/searchCityList")
    fun getAirportCity(@Body body: String): Observable<BaseResponse<AirportCitiesResponse>>

    /**
     * International city list; unlike the domestic searchCityList calls, this path has a leading
     * slash and resolves from the host root.
     */
    @POST("/security/v1/common/searchIntlCityList")
    fun getInterAirportCity(@Body body: String): Observable<BaseResponse<AirportCitiesResponse>>

    /**
     * Posts to searchTrainHotCitys and parses the reply into TrainCitiesResponse.
     */
    @POST("security/v1/common/searchTrainHotCitys")
    fun getTrainHotelCities(@Body body: String): Observable<BaseResponse<TrainCitiesResponse>>

    /**
     * Posts to getConfirmPassengersNew; trainReserveGetMember further down posts to the train v2
     * getConfirmPassenger and uses the same MemberListResponse bean.
     */
    @POST("security/v1/commonPassenger/getConfirmPassengersNew")
    fun reserveGetMemberNew(@Body body: String): Observable<BaseResponse<MemberListResponse>>

    /**
     * getMemberListNew and getMemberList send identical requests to queryCommonPassengerInfos and
     * parse into the same MemberListResponse.
     */
    @POST("security/v1/commonPassenger/queryCommonPassengerInfos")
    fun getMemberListNew(@Body body: String): Observable<BaseResponse<MemberListResponse>>

    /**
     * Same path and reply type as getMemberListNew.
     */
    @POST("security/v1/commonPassenger/queryCommonPassengerInfos")
    fun getMemberList(@Body body: String): Observable<BaseResponse<MemberListResponse>>

    /**
     * Targets pcQueryCommonPassengerInfos, a different path from queryCommonPassengerInfos, and
     * parses into SupplementPersonResponse instead of MemberListResponse.
     */
    @POST("/security/v1/commonPassenger/pcQueryCommonPassengerInfos")
    fun getSupplementPerson(@Body body: String): Observable<BaseResponse<SupplementPersonResponse>>

    /**
     * searchPassengerList reply parsed into SearchMemberResultResponse.
     */
    @POST("security/v1/commonPassenger/searchPassengerList")
    fun searchMemberList(@Body body: String): Observable<BaseResponse<SearchMemberResultResponse>>

    /**
     * showStandard and getTicketTravelStandards send identical requests to getTravelStandards;
     * getAllStandard reuses TravelStandardResponse for tripPolicyList, while getTravelStandards
     * below uses getTravelStandardsNew and a different bean.
     */
    @POST("security/v1/common/getTravelStandards")
    fun showStandard(@Body body: String): Observable<BaseResponse<TravelStandardResponse>>

    /**
     * Same path and reply type as showStandard.
     */
    @POST("security/v1/common/getTravelStandards")
    fun getTicketTravelStandards(@Body body: String): Observable<BaseResponse<TravelStandardResponse>>

    /**
     * Posts to oracleRepeatViolation and parses into HotelScheduledOrderResponse.
     */
    @POST("/security/v1/hotel/oracleRepeatViolation")
    fun orderCheckTheSame(@Body body: String): Observable<BaseResponse<HotelScheduledOrderResponse>>

    /**
     * tripPolicyList reply shares TravelStandardResponse with the getTravelStandards calls, so
     * that bean must fit both endpoints.
     */
    @POST("security/v1/common/tripPolicyList")
    fun getAllStandard(@Body body: String): Observable<BaseResponse<TravelStandardResponse>>

    /**
     * Car-use policy list from useCartripPolicyList, resolved from the host root, parsed into
     * UserCarStandardResponse.
     */
    @POST("/security/v1/common/useCartripPolicyList")
    fun getUserCarStandard(@Body body: String): Observable<BaseResponse<UserCarStandardResponse>>

    /**
     * chooseMemberConfirm and setConfirmPassengers both post to confirmPassenger and declare
     * ChooseMemberResponse; this one has no leading slash, so the two reach the same URL only when
     * the base URL has no path.
     */
    @POST("security/v1/commonPassenger/confirmPassenger")
    fun chooseMemberConfirm(@Body body: String): Observable<BaseResponse<ChooseMemberResponse>>

    /**
     * Posts to common/checkViolation and parses into PlaneStandardCheckResponse; the hotel
     * variant, checkViolation, uses hotel/checkViolation and HotelViolationResponse.
     */
    @POST("security/v1/common/checkViolation")
    fun planeStandardCheck(@Body body: String): Observable<BaseResponse<PlaneStandardCheckResponse>>

    /**
     * Same endpoint as chooseMemberConfirm, but written with a leading slash, so it always
     * resolves from the host root.
     */
    @POST("/security/v1/commonPassenger/confirmPassenger")
    fun setConfirmPassengers(@Body body: String): Observable<BaseResponse<ChooseMemberResponse>>

    /**
     * Hotel POI load under the hotel prefix, parsed into HotelLoadPOIResponse.
     */
    @POST("/security/v1/hotel/loadPoi")
    fun loadPoi(@Body body: String): Observable<BaseResponse<HotelLoadPOIResponse>>

    /**
     * Cancels through hotel/orderCancel. Flight, international flight, car and train orders use
     * planeOrderCancel, cancelInternationalFlightOrder, carOrderCancel and bookCancelOrder.
     */
    @POST("/security/v1/hotel/orderCancel")
    fun cancelOrder(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * The path begins with cc-security-api and has no leading slash, so it resolves under the base
     * URL; the other cc-security-api methods begin with a slash and resolve from the host root.
     */
    @POST("cc-security-api/v1/common/queryApprovalUnHandleCount")
    fun unreadExamineNum(@Body body: String): Observable<BaseResponse<BasicResponse>>

    /**
     * searchMember reply parsed into AddMemberSearchResponse, a different bean from the
     * searchPassengerList result.
     */
    @POST("security/v1/commonPassenger/searchMember")
    fun addMemberSearch(@Body body: String): Observable<BaseResponse<AddMemberSearchResponse>>

    /**
     * savePassenger reply parsed into AddMemberResponse.
     */
    @POST("security/v1/commonPassenger/savePassenger")
    fun addMember(@Body body: String): Observable<BaseResponse<AddMemberResponse>>


    /**
     * updateCommonPassenger reply parsed into UpdateMemberResponse; updateUserInfo below posts to
     * a separate path with an untyped payload.
     */
    @POST("security/v1/commonPassenger/updateCommonPassenger")
    fun updateMember(@Body body: String): Observable<BaseResponse<UpdateMemberResponse>>

    /**
     * Updates user info with no typed reply data.
     */
    @POST("security/v1/commonPassenger/updateUserInfo")
    fun updateUserInfo(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * Removes a common passenger; the payload is untyped.
     */
    @POST("security/v1/commonPassenger/removeCommonPassenger")
    fun removeMember(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * The reply bean UserResponse is imported from the bean.request package, not from a response
     * package.
     */
    @POST("security/v1/commonPassenger/getUserInfo")
    fun getUserInfo(@Body body: String): Observable<BaseResponse<UserResponse>>

    /**
     * Posts to bookingOrderNew and parses into BookOrderResponse.
     */
    @POST("/security/v1/hotel/bookingOrderNew")
    fun getBookOrder(@Body body: String): Observable<BaseResponse<BookOrderResponse>>

    /**
     * Hotel order detail parsed into HotelOrderDetailResponse.
     */
    @POST("/security/v1/hotel/orderDetail")
    fun getHotelOrderDetail(@Body body: String): Observable<BaseResponse<HotelOrderDetailResponse>>

    /**
     * Room price query parsed into HotelRoomPriceResponse.
     */
    @POST("/security/v1/hotel/getRoomPrice")
    fun getRoomPrice(@Body body: String): Observable<BaseResponse<HotelRoomPriceResponse>>

    /**
     * orderCheckNew declares an Any payload while orderHandleNew below declares
     * HotelOrderHandleResponse, so this check returns no typed data beyond the envelope.
     */
    @POST("/security/v1/hotel/orderCheckNew")
    fun orderCheck(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * orderHandleNew reply parsed into HotelOrderHandleResponse.
     */
    @POST("/security/v1/hotel/orderHandleNew")
    fun orderHandle(@Body body: String): Observable<BaseResponse<HotelOrderHandleResponse>>

    /**
     * Hotel suggestion search parsed into HotelSuggestResponse.
     */
    @POST("/security/v1/hotel/suggest")
    fun getSuggest(@Body body: String): Observable<BaseResponse<HotelSuggestResponse>>

    /**
     * Posts to getTravelStandardsNew under common, not the hotel prefix, and parses into
     * HotelNewStandardResponse instead of TravelStandardResponse.
     */
    @POST("/security/v1/common/getTravelStandardsNew")
    fun getTravelStandards(@Body body: String): Observable<BaseResponse<HotelNewStandardResponse>>

    /**
     * Hotel order list parsed into HotelOrderListResponse.
     */
    @POST("/security/v1/hotel/orderList")
    fun getHotelOrderList(@Body body: String): Observable<BaseResponse<HotelOrderListResponse>>

    /**
     * Despite the method name, the path is orderRefundList and the data is an ArrayList of
     * HotelUnsubscribeInfo.
     */
    @POST("/security/v1/hotel/orderRefundList")
    fun getUnHotelDetail(@Body body: String): Observable<BaseResponse<ArrayList<HotelUnsubscribeInfo>>>

    /**
     * Despite the method name, the path is orderCheckOutDetail and the data is a single
     * HotelUnsubscribeResponse, not a list.
     */
    @POST("/security/v1/hotel/orderCheckOutDetail")
    fun getUnsubscribeList(@Body body: String): Observable<BaseResponse<HotelUnsubscribeResponse>>

    /**
     * Posts to orderCheckOut; the payload is untyped.
     */
    @POST("/security/v1/hotel/orderCheckOut")
    fun unOrderCheckOut(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * generateApprovalOrder and createExamineOrder post to the same common path. This one has a
     * leading slash and parses into SongShenResponse; the other has none and declares Any.
     */
    @POST("/security/v1/common/generateApprovalOrder")
    fun generateApprovalOrder(@Body body: String): Observable<BaseResponse<SongShenResponse>>

    /**
     * Same generateApprovalOrder endpoint as above, resolved under the base URL path and with no
     * typed reply data.
     */
    @POST("security/v1/common/generateApprovalOrder")
    fun createExamineOrder(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * promoteHotel reply parsed into HotelPromoteResponse.
     */
    @POST("/security/v1/hotel/promoteHotel")
    fun getPromoteHotel(@Body body: String): Observable<BaseResponse<HotelPromoteResponse>>

    /**
     * The data is an ArrayList of GovBankList rather than a wrapper bean.
     */
    @POST("/security/v1/common/searchOfficialCardBank")
    fun getGovBankList(@Body body: String): Observable<BaseResponse<ArrayList<GovBankList>>>

    /**
     * The only GET here and the only method without a body; Retrofit percent-encodes companyId
     * before putting it into the path, so a value of a b is sent as a%20b.
     */
    @GET("/security/v1/common/searchBasicSettlementByCompanyId/{companyId}")
    fun searchBasicSettlementByCompanyId(@Path(value = "companyId") companyId: String): Observable<BaseResponse<SettlementResponse>>

    /**
     * searchCompanyService reply is an ArrayList of ServiceResponse.
     */
    @POST("/security/v1/common/searchCompanyService")
    fun getServicePrice(@Body body: String): Observable<BaseResponse<ArrayList<ServiceResponse>>>

    /**
     * searchConfigureInfo reply parsed into UserConfigResponse.
     */
    @POST("security/v1/common/searchConfigureInfo")
    fun userConfigure(@Body body: String): Observable<BaseResponse<UserConfigResponse>>

    /**
     * Posts to ownerChangeOrRefundApply_new and shares BasicResponse with govTicket and
     * unreadExamineNum.
     */
    @POST("security/v1/flight/ownerChangeOrRefundApply_new")
    fun planeChangingApply(@Body body: String): Observable<BaseResponse<BasicResponse>>

    /**
     * Posts to flightMonPayOpenPlatformPayment and parses into BasicResponse.
     */
    @POST("security/v1/flight/flightMonPayOpenPlatformPayment")
    fun govTicket(@Body body: String): Observable<BaseResponse<BasicResponse>>

    /**
     * checkBigCustomerWhite declares an Any payload.
     */
    @POST("security/v1/flight/checkBigCustomerWhite")
    fun checkBigCustomerWhite(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * searchSameTravelOrder reply parsed into PlaneSimilarResponse.
     */
    @POST("security/v1/flight/searchSameTravelOrder")
    fun planeSimilarTravel(@Body body: String): Observable<BaseResponse<PlaneSimilarResponse>>

    /**
     * Leading slash, so it resolves from the host root; the reply bean AndBaggageMessageResponse
     * comes from the plan package.
     */
    @POST("/security/v1/flight/refundAndBaggageMessage")
    fun refundAndBaggageMessage(@Body body: String): Observable<BaseResponse<AndBaggageMessageResponse>>

    /**
     * Main flight search; its reply bean PlaneSearchResponse is shared with planeLowPrice.
     */
    @POST("security/v1/flight/searchFlight")
    fun planeSearch(@Body body: String): Observable<BaseResponse<PlaneSearchResponse>>

    /**
     * lowPriceMsg is untyped; the cabin-level variant, cabinLowPriceReason, posts to
     * lowPriceFlightsMsg.
     */
    @POST("security/v1/flight/lowPriceMsg")
    fun planeLowPriceReason(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * Hotel-side violation check at hotel/checkViolation, separate from the flight
     * planeStandardCheck.
     */
    @POST("/security/v1/hotel/checkViolation")
    fun checkViolation(@Body body: String): Observable<BaseResponse<HotelViolationResponse>>

    /**
     * getDeductAmount reply parsed into DeductAmountResponse.
     */
    @POST("security/v1/flight/getDeductAmount")
    fun getDeductAmount(@Body body: String): Observable<BaseResponse<DeductAmountResponse>>

    /**
     * The flight change and refund reasons share ChangeRefundResponse with the train variant,
     * trainChangingReason.
     */
    @POST("security/v1/flight/refundOrChangeReason")
    fun planeChangingReason(@Body body: String): Observable<BaseResponse<ChangeRefundResponse>>

    /**
     * checkChangeAndRefund reply parsed into CheckChangeRefundResponse.
     */
    @POST("security/v1/flight/checkChangeAndRefund")
    fun planeChangingCheck(@Body body: String): Observable<BaseResponse<CheckChangeRefundResponse>>

    /**
     * changeFeeVerify reply parsed into VerifyChangingFeeResponse.
     */
    @POST("security/v1/flight/changeFeeVerify")
    fun verifyChangingFee(@Body body: String): Observable<BaseResponse<VerifyChangingFeeResponse>>

    /**
     * Posts to confirmChange and declares an Any payload.
     */
    @POST("security/v1/flight/confirmChange")
    fun confirmChanging0(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * judgeIsNeedApproval sits under common, not flight, and parses into ChangingApprovalResponse.
     */
    @POST("security/v1/common/judgeIsNeedApproval")
    fun changingApproval(@Body body: String): Observable<BaseResponse<ChangingApprovalResponse>>

    /**
     * searchPriceForApp reply parsed into PlaneCabinResponse.
     */
    @POST("security/v1/flight/searchPriceForApp")
    fun planeSearchTicket(@Body body: String): Observable<BaseResponse<PlaneCabinResponse>>

    /**
     * searchGuestRule reply parsed into PlaneRuleResponse.
     */
    @POST("security/v1/flight/searchGuestRule")
    fun planeRule(@Body body: String): Observable<BaseResponse<PlaneRuleResponse>>

    /**
     * searchLuggage reply parsed into PlaneLuggageResponse.
     */
    @POST("security/v1/flight/searchLuggage")
    fun planeLuggage(@Body body: String): Observable<BaseResponse<PlaneLuggageResponse>>

    /**
     * searchFlightStop reply parsed into PlaneStopResponse.
     */
    @POST("security/v1/flight/searchFlightStop")
    fun planeStop(@Body body: String): Observable<BaseResponse<PlaneStopResponse>>

    /**
     * getInsuranceList reply parsed into PlaneInsuranceResponse.
     */
    @POST("security/v1/flight/getInsuranceList")
    fun getFlightInsurance(@Body body: String): Observable<BaseResponse<PlaneInsuranceResponse>>

    /**
     * Flight cancelOrder with an untyped payload.
     */
    @POST("security/v1/flight/cancelOrder")
    fun planeOrderCancel(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * createOrder reply parsed into PlaneCreateOrderResponse.
     */
    @POST("security/v1/flight/createOrder")
    fun planeCreateOrder(@Body body: String): Observable<BaseResponse<PlaneCreateOrderResponse>>

    /**
     * planeOrderDetail and getFlightOrderDetail send identical requests to getOrderDetails and
     * parse into PlaneOrderDetailResponse.
     */
    @POST("security/v1/flight/getOrderDetails")
    fun planeOrderDetail(@Body body: String): Observable<BaseResponse<PlaneOrderDetailResponse>>

    /**
     * Same path and reply type as planeOrderDetail.
     */
    @POST("security/v1/flight/getOrderDetails")
    fun getFlightOrderDetail(@Body body: String): Observable<BaseResponse<PlaneOrderDetailResponse>>

    /**
     * planeOrderList and getFlightOrderList hit the same getAirTicketList path but parse it into
     * different beans, PlanOrderResponse from the invoice package and FlightOrderListResponse, so
     * each bean must match the fields its callers read from the same JSON.
     */
    @POST("security/v1/flight/getAirTicketList")
    fun planeOrderList(@Body body: String): Observable<BaseResponse<PlanOrderResponse>>

    /**
     * Same path as planeOrderList, read into FlightOrderListResponse instead.
     */
    @POST("security/v1/flight/getAirTicketList")
    fun getFlightOrderList(@Body body: String): Observable<BaseResponse<FlightOrderListResponse>>

    /**
     * Domestic price check parsed into PlaneVerifyPriceResponse; the international check below
     * uses IntlPlaneVerifyPriceResponse.
     */
    @POST("security/v1/flight/verifyPrice")
    fun planeVerifyPrice(@Body body: String): Observable<BaseResponse<PlaneVerifyPriceResponse>>

    /**
     * Domestic and international pay checks share PlanePayVerifyResponse, though their price
     * checks use separate beans.
     */
    @POST("security/v1/flight/verifyPay")
    fun planePayVerify(@Body body: String): Observable<BaseResponse<PlanePayVerifyResponse>>

    /**
     * International price check, resolved from the host root under intlFlight.
     */
    @POST("/security/v1/intlFlight/verifyIntlPrice")
    fun intlPlaneVerifyPrice(@Body body: String): Observable<BaseResponse<IntlPlaneVerifyPriceResponse>>

    /**
     * Shares PlanePayVerifyResponse with planePayVerify.
     */
    @POST("/security/v1/intlFlight/verifyIntlPay")
    fun intlPlanePayVerify(@Body body: String): Observable<BaseResponse<PlanePayVerifyResponse>>

    /**
     * getElectronicVoucher returns a bare String as its data.
     */
    @POST("security/v1/common/getElectronicVoucher")
    fun getEleVoucher(@Body body: String): Observable<BaseResponse<String>>

    /**
     * WeChat pay order; only this payment call parses into a dedicated bean, WxPayResponse, apart
     * from the chinaUmsPay calls.
     */
    @POST("security/v1/changfanPay/wxAppPlaceOrder")
    fun payWx(@Body body: String): Observable<BaseResponse<WxPayResponse>>

    /**
     * Has a leading slash, unlike payYeePay's ybPlaceOrder, and returns a bare String.
     */
    @POST("/security/v1/changfanPay/ybAppPlaceOrder")
    fun ybAppPlaceOrder(@Body body: String): Observable<BaseResponse<String>>

    /**
     * aliPayPlaceOrder data is a bare String.
     */
    @POST("security/v1/changfanPay/aliPayPlaceOrder")
    fun payAli(@Body body: String): Observable<BaseResponse<String>>

    /**
     * monPayPlaceOrder declares an Any payload.
     */
    @POST("security/v1/changfanPay/monPayPlaceOrder")
    fun payMonth(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * ybPlaceOrder declares an Any payload, while ybAppPlaceOrder above returns a String.
     */
    @POST("security/v1/changfanPay/ybPlaceOrder")
    fun payYeePay(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * chinaUmsPay placeOrder reply parsed into GoUnionPayResponse; checkOrderStatus below reads
     * the status from the same service prefix.
     */
    @POST("security/v1/chinaUmsPay/placeOrder")
    fun getUnionPay(@Body body: String): Observable<BaseResponse<GoUnionPayResponse>>

    /**
     * getPayStatus reply parsed into UnionPayStatusResponse.
     */
    @POST("security/v1/chinaUmsPay/getPayStatus")
    fun checkOrderStatus(@Body body: String): Observable<BaseResponse<UnionPayStatusResponse>>

    /**
     * intlCreateOrder reply parsed into OrderSucceedResponse.
     */
    @POST("/security/v1/intlFlight/intlCreateOrder")
    fun createInternationalFlightOrder(@Body body: String): Observable<BaseResponse<OrderSucceedResponse>>

    /**
     * searchIntlFlight reply parsed into InternationFlightResponse.
     */
    @POST("/security/v1/intlFlight/searchIntlFlight")
    fun getInternationFlight(@Body body: String): Observable<BaseResponse<InternationFlightResponse>>

    /**
     * getAdvertList and getAdvertAndBannerList post to loadAdvertImage with the same list type;
     * they differ only by the leading slash, so they match only when the base URL has no path.
     */
    @POST("security/v1/common/loadAdvertImage")
    fun getAdvertList(@Body body: String): Observable<BaseResponse<ArrayList<AdvertListInfo>>>

    /**
     * Same loadAdvertImage endpoint written from the host root.
     */
    @POST("/security/v1/common/loadAdvertImage")
    fun getAdvertAndBannerList(@Body body: String): Observable<BaseResponse<ArrayList<AdvertListInfo>>>

    /**
     * Posts to activityImageLog with an untyped payload.
     */
    @POST("security/v1/common/activityImageLog")
    fun closeAdvert(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * The check, send and search month-pay code calls all parse into MonthPayInfo.
     */
    @POST("/security/v1/common/checkMonthPayCode")
    fun checkMonthCode(@Body body: String): Observable<BaseResponse<MonthPayInfo>>

    /**
     * sendMonthPayCode reply parsed into MonthPayInfo.
     */
    @POST("/security/v1/common/sendMonthPayCode")
    fun sendMonthCode(@Body body: String): Observable<BaseResponse<MonthPayInfo>>

    /**
     * Despite the method name, the path is searchMonthPayCode, with the same MonthPayInfo bean.
     */
    @POST("/security/v1/common/searchMonthPayCode")
    fun isSendMonthCode(@Body body: String): Observable<BaseResponse<MonthPayInfo>>

    /**
     * logOut returns a bare String as its data.
     */
    @POST("/security/v1/common/logOut")
    fun outLogin(@Body body: String): Observable<BaseResponse<String>>

    /**
     * dataPoint posts with an untyped payload.
     */
    @POST("security/v1/common/dataPoint")
    fun pushDataPoint(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * myTrips reply parsed into MyTripResponse.
     */
    @POST("/security/v1/common/myTrips")
    fun getMyTripsList(@Body body: String): Observable<BaseResponse<MyTripResponse>>

    /**
     * searchProjectList reply parsed into ProjectResponse.
     */
    @POST("security/v1/common/searchProjectList")
    fun getProjectList(@Body body: String): Observable<BaseResponse<ProjectResponse>>

    /**
     * Flight checkIn returns a bare String.
     */
    @POST("security/v1/flight/checkIn")
    fun planeCheckIn(@Body requestBody: String): Observable<BaseResponse<String>>

    /**
     * Flight-dynamics search at dynamics/ctripCustomized, parsed into FlightSearchResponse.
     */
    @POST("security/v1/flight/dynamics/ctripCustomized")
    fun doFlightSearch(@Body requestBody: String): Observable<BaseResponse<FlightSearchResponse>>

    /**
     * Follow list parsed into FlightFollowListResponse; followFlight, noFollowFlight and
     * isFlightFollow are all untyped.
     */
    @POST("security/v1/flight/dynamics/searchFlightDynamicsFollowList")
    fun flightFollowList(@Body requestBody: String): Observable<BaseResponse<FlightFollowListResponse>>

    /**
     * insertFlightDynamicsFollow declares an Any payload.
     */
    @POST("security/v1/flight/dynamics/insertFlightDynamicsFollow")
    fun followFlight(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * deleteFlightDynamicsFollow declares an Any payload.
     */
    @POST("security/v1/flight/dynamics/deleteFlightDynamicsFollow")
    fun noFollowFlight(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * searchFlightDynamicsFollow is declared with Any, so any follow state must be read without a
     * typed bean.
     */
    @POST("security/v1/flight/dynamics/searchFlightDynamicsFollow")
    fun isFlightFollow(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * Only this dynamics call has a leading slash.
     */
    @POST("/security/v1/flight/dynamics/searchFlightAge")
    fun getFlightAge(@Body requestBody: String): Observable<BaseResponse<FlightAgeResponse>>

    /**
     * searchFirstDetail reply parsed into FlightDetailResponse.
     */
    @POST("security/v1/flight/dynamics/searchFirstDetail")
    fun getFlightDetail(@Body requestBody: String): Observable<BaseResponse<FlightDetailResponse>>

    /**
     * searchFlightBasics reply parsed into FlightPlaneInfoResponse.
     */
    @POST("security/v1/flight/dynamics/searchFlightBasics")
    fun getFlightPlaneInfo(@Body requestBody: String): Observable<BaseResponse<FlightPlaneInfoResponse>>

    /**
     * searchRouteMap reply parsed into FlightRouteMapResponse.
     */
    @POST("security/v1/flight/dynamics/searchRouteMap")
    fun getFlightRouteMap(@Body requestBody: String): Observable<BaseResponse<FlightRouteMapResponse>>

    /**
     * searchSecondDetail reply parsed into FlightSecondDetailResponse.
     */
    @POST("security/v1/flight/dynamics/searchSecondDetail")
    fun getFlightSecondDetail(@Body requestBody: String): Observable<BaseResponse<FlightSecondDetailResponse>>

    /**
     * Despite the method name, the path is searchFirstBranch, parsed into
     * FlightTimeWeatherResponse.
     */
    @POST("security/v1/flight/dynamics/searchFirstBranch")
    fun getFlightWeather(@Body requestBody: String): Observable<BaseResponse<FlightTimeWeatherResponse>>

    /**
     * The data is an ArrayList of DisCountCouponListInfo.
     */
    @POST("security/v1/hotel/queryBindCoupon")
    fun queryBindCoupon(@Body requestBody: String): Observable<BaseResponse<ArrayList<DisCountCouponListInfo>>>


    /**
     * queryResidenHotel reuses HotelListResponse from getHotelList.
     */
    @POST("/security/v1/hotel/queryResidenHotel")
    fun queryHotel(@Body requestBody: String): Observable<BaseResponse<HotelListResponse>>

    /**
     * deleteResidenHotel declares an Any payload.
     */
    @POST("/security/v1/hotel/deleteResidenHotel")
    fun deleteInList(@Body requestBody: String): Observable<BaseResponse<Any>>



    /**
     * bindingCompany reply parsed into GetCouponResultResponse.
     */
    @POST("security/v1/hotel/bindingCompany")
    fun bindingCompany(@Body requestBody: String): Observable<BaseResponse<GetCouponResultResponse>>

    /**
     * checkCoupon reply parsed into GetCouponResponse.
     */
    @POST("security/v1/hotel/checkCoupon")
    fun checkCoupon(@Body requestBody: String): Observable<BaseResponse<GetCouponResponse>>

    /**
     * The data is an ArrayList of HotelListInfo rather than HotelListResponse.
     */
    @POST("/security/v1/hotel/queryOnceOwnedHotel")
    fun queryOnceOwnedHotel(@Body requestBody: String): Observable<BaseResponse<ArrayList<HotelListInfo>>>


    /**
     * One addOrUpdateHotelCollection endpoint covers both adding and updating, with no typed
     * reply.
     */
    @POST("/security/v1/hotel/addOrUpdateHotelCollection")
    fun addOrUpdateHotel(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * hotelCollectionByMemberId reuses HotelListResponse.
     */
    @POST("/security/v1/hotel/hotelCollectionByMemberId")
    fun getCollectList(@Body requestBody: String): Observable<BaseResponse<HotelListResponse>>

    /**
     * deleteHotelCollection declares an Any payload.
     */
    @POST("/security/v1/hotel/deleteHotelCollection")
    fun deleteCollectList(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * searchByBusiness reply parsed into HotelCityBusinessResponse.
     */
    @POST("/security/v1/hotel/searchByBusiness")
    fun getHotelCityBusiness(@Body requestBody: String): Observable<BaseResponse<HotelCityBusinessResponse>>


    /**
     * searchAirportCity and airportCitiesSearch send identical requests to searchCityAndAirport
     * and return the same list type.
     */
    @POST("security/v1/common/searchCityAndAirport")
    fun searchAirportCity(@Body requestBody: String): Observable<BaseResponse<ArrayList<SearchAirportCitiesInfo>>>

    /**
     * The data is an ArrayList of SearchTrainCitiesInfo.
     */
    @POST("security/v1/common/searchTrainCity")
    fun trainCitiesSearch(@Body requestBody: String): Observable<BaseResponse<ArrayList<SearchTrainCitiesInfo>>>

    /**
     * Same path and reply type as searchAirportCity.
     */
    @POST("security/v1/common/searchCityAndAirport")
    fun airportCitiesSearch(@Body requestBody: String): Observable<BaseResponse<ArrayList<SearchAirportCitiesInfo>>>

    /**
     * checkDefaultPasswordNew reply parsed into LoginPasswordResponse.
     */
    @POST("security/v1/common/checkDefaultPasswordNew")
    fun checkPwd(@Body requestBody: String): Observable<BaseResponse<LoginPasswordResponse>>

    /**
     * generatePriorApprovalOrder reply parsed into CreateExamineResponse.
     */
    @POST("security/v1/common/generatePriorApprovalOrder")
    fun examineCreateUpdate(@Body body: String): Observable<BaseResponse<CreateExamineResponse>>

    /**
     * searchCostCenters reply parsed into CostCenterResponse.
     */
    @POST("security/v1/common/searchCostCenters")
    fun getCostCenter(@Body body: String): Observable<BaseResponse<CostCenterResponse>>

    /**
     * searchDepartments reply parsed into DepartmentResponse.
     */
    @POST("security/v1/common/searchDepartments")
    fun getDepartmentList(@Body body: String): Observable<BaseResponse<DepartmentResponse>>

    /**
     * Despite the method name, the path is updatePriorApprovalOrder, with no typed reply.
     */
    @POST("security/v1/common/updatePriorApprovalOrder")
    fun examineMyDeal(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * getApplyOrderDetail reply parsed into ExamineDetailsResponse.
     */
    @POST("security/v1/common/getApplyOrderDetail")
    fun getExamineDetail(@Body body: String): Observable<BaseResponse<ExamineDetailsResponse>>

    /**
     * tripApproval reply parsed into ExamineResponse.
     */
    @POST("security/v1/common/tripApproval")
    fun getExamineList(@Body body: String): Observable<BaseResponse<ExamineResponse>>

    /**
     * Under cc-security-api with a leading slash, so it resolves from the host root.
     */
    @POST("/cc-security-api/v1/common/getApplyOrderList")
    fun getExamineDealList(@Body body: String): Observable<BaseResponse<ExamineDealListResponse>>

    /**
     * approvalPriorApprovalOrder declares an Any payload.
     */
    @POST("/cc-security-api/v1/common/approvalPriorApprovalOrder")
    fun examineWaitDeal(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * Message delete, read-all and single-read share the messageCenter prefix and all declare Any.
     */
    @POST("security/v1/messageCenter/deleteMessage")
    fun messageDelete(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * allRead declares an Any payload.
     */
    @POST("security/v1/messageCenter/allRead")
    fun readALLMessage(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * singleRead declares an Any payload.
     */
    @POST("security/v1/messageCenter/singleRead")
    fun readAMessage(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * Hotel orderDelete declares an Any payload.
     */
    @POST("/security/v1/hotel/orderDelete")
    fun deleteOrder(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * intlCancelOrder declares an Any payload.
     */
    @POST("/security/v1/intlFlight/intlCancelOrder")
    fun cancelInternationalFlightOrder(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * The intlHotel prefix appears only here.
     */
    @POST("/security/v1/intlHotel/orderCheck")
    fun getIntlHotelOrderCheck(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * The invoice detail is parsed into InvoiceEnterParameter, the same kind of bean used for
     * invoice entry.
     */
    @POST("/cc-security-api/v1/coreInvoice/appQueryInvoiceById")
    fun getInvoiceDetail(@Body requestBody: String): Observable<BaseResponse<InvoiceEnterParameter>>

    /**
     * selectInvoiceHeader reply parsed into InvoiceRiseManagementResponse.
     */
    @POST("/security/v1/invoiceHeader/selectInvoiceHeader")
    fun getInvoiceHeader(@Body requestBody: String): Observable<BaseResponse<InvoiceRiseManagementResponse>>

    /**
     * deleteInvoiceHeader declares an Any payload.
     */
    @POST("/security/v1/invoiceHeader/deleteInvoiceHeader")
    fun deleteInvoiceHeader(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * saveInvoiceHeader declares an Any payload.
     */
    @POST("/security/v1/invoiceHeader/saveInvoiceHeader")
    fun saveInvoiceHeader(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * getInvoiceCountByListOrder reply parsed into InvoiceHintResponse.
     */
    @POST("/cc-security-api/v1/applyInvoice/getInvoiceCountByListOrder")
    fun getInvoiceHint(@Body requestBody: String): Observable<BaseResponse<InvoiceHintResponse>>

    /**
     * applyInvoiceByListOrder declares an Any payload.
     */
    @POST("/cc-security-api/v1/applyInvoice/applyInvoiceByListOrder")
    fun applyInvoiceByListOrder(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * applyInvoicePage reply parsed into MyMakeInvoiceResponse.
     */
    @POST("security/v1/invoice/applyInvoicePage")
    fun myMakeInvoice(@Body requestBody: String): Observable<BaseResponse<MyMakeInvoiceResponse>>

    /**
     * getPaymentAuthorityInfo reply parsed into PaymentAuthorityResponse.
     */
    @POST("/security/v1/common/getPaymentAuthorityInfo")
    fun getPaymentAuthority(@Body requestBody: String): Observable<BaseResponse<PaymentAuthorityResponse>>

    //优惠券列表
    @POST("security/v1/common/coupon/list")
    fun getCouponList(@Body body: String): Observable<BaseResponse<CouponResponse>>

    //优惠券列表（使用中的券）
    @POST("/security/v1/common/coupon/pay/list")
    fun getCouponPayList(@Body body: String): Observable<BaseResponse<CouponResponse>>

    //优惠券可抵扣金额
    @POST("/security/v1/common/coupon/orderPayPrice")
    fun getCouponOrderPayPrice(@Body body: String): Observable<BaseResponse<CouponOrderPayPrice>>

    //机票中转方案
    @POST("security/v1/flight/searchTransferPlan")
    fun planeTransPlan1(@Body requestBody: String): Observable<BaseResponse<FlightTransferPlanResponse>>

    //机票中转方案（航段）
    @POST("security/v1/flight/searchTransferPlanSegment")
    fun planeTransPlan(@Body requestBody: String): Observable<BaseResponse<FlightTransferResponse>>

    //舱位低价原因
    @POST("security/v1/flight/lowPriceFlightsMsg")
    fun cabinLowPriceReason(@Body requestBody: String): Observable<BaseResponse<Any>>

    //注册
    @POST("/security/v2/train/trainAccountRegister")
    fun register12306(@Body requestBody: String): Observable<BaseResponse<Login12306Response>>

    //绑定12306账号
    @POST("/security/v2/train/bind12306Account")
    fun firstBinding12306(@Body requestBody: String): Observable<BaseResponse<Login12306Response>>

    //12306账号登录
    @POST("/security/v2/train/trainAccountLogin")
    fun login12306(@Body requestBody: String): Observable<BaseResponse<Login12306Response>>

    //12306账号退出登录
    @POST("/security/v2/train/trainAccountLogout")
    fun outLogin12306(@Body requestBody: String): Observable<BaseResponse<Any>>

    //去除风险
    @POST("/security/v2/train/trainAccountRemoveRisk")
    fun removeRisk(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * Both risk-removal calls post under train v2 with an untyped payload.
     */
    @POST("/security/v2/train/trainAccountRemoveRiskByFace")
    fun removeRiskByFace(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * No leading slash, unlike the other train v2 calls near it; the reply shares
     * Login12306Response with the register, bind and login calls.
     */
    @POST("security/v2/train/12306commonPassengerCountVerify")
    fun verify12306PassengerCount(@Body requestBody: String): Observable<BaseResponse<Login12306Response>>

    /**
     * trainAccountDel declares an Any payload.
     */
    @POST("/security/v2/train/trainAccountDel")
    fun deleteLogin12306(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * Passenger deletion reads its reply into Login12306Response, the same bean as the account
     * calls.
     */
    @POST("/security/v2/train/12306commonPassengerDel")
    fun delete12306Passenger(@Body requestBody: String): Observable<BaseResponse<Login12306Response>>



    /**
     * One 12306commonPassengerSaveOrUp endpoint covers adding and updating, parsed into
     * AddOrUpdatePassengerResponse.
     */
    @POST("/security/v2/train/12306commonPassengerSaveOrUp")
    fun addOrUpdateCommonPassenger(@Body requestBody: String): Observable<BaseResponse<AddOrUpdatePassengerResponse>>

    /**
     * query12306CommonPassenger reply parsed into Common12306PassengerResponse.
     */
    @POST("/security/v2/train/query12306CommonPassenger")
    fun get12306PassengerList(@Body requestBody: String): Observable<BaseResponse<Common12306PassengerResponse>>

    /**
     * queryAccountList reply parsed into Login12306ListResponse.
     */
    @POST("/security/v2/train/queryAccountList")
    fun getLogin12306List(@Body requestBody: String): Observable<BaseResponse<Login12306ListResponse>>

    /**
     * queryTrainList reply parsed into TrainListResponse.
     */
    @POST("/security/v2/train/queryTrainList")
    fun getTicketList(@Body requestBody: String): Observable<BaseResponse<TrainListResponse>>

    /**
     * queryTrainByCode reply parsed into TrainGradeResponse.
     */
    @POST("/security/v2/train/queryTrainByCode")
    fun getTrainByCode(@Body requestBody: String): Observable<BaseResponse<TrainGradeResponse>>

    /**
     * queryStopStation reply parsed into QueryStopStationResponse.
     */
    @POST("/security/v2/train/queryStopStation")
    fun trainStopStation(@Body requestBody: String): Observable<BaseResponse<QueryStopStationResponse>>

    /**
     * calRefundLoss reply parsed into TrainBackPriceResponse.
     */
    @POST("security/v2/train/calRefundLoss")
    fun calRefundLoss(@Body body: String): Observable<BaseResponse<TrainBackPriceResponse>>

    /**
     * changeConfirmOrder declares an Any payload.
     */
    @POST("security/v2/train/changeConfirmOrder")
    fun changeConfirmOrder(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * Train queryOrderList reply parsed into TrainOrderResponse.
     */
    @POST("/security/v2/train/queryOrderList")
    fun getOrderList(@Body requestBody: String): Observable<BaseResponse<TrainOrderResponse>>

    /**
     * queryOrderDetail reply parsed into TrainOrderDetailResponse.
     */
    @POST("/security/v2/train/queryOrderDetail")
    fun queryOrderDetail(@Body requestBody: String): Observable<BaseResponse<TrainOrderDetailResponse>>

    /**
     * Train refundTicket declares an Any payload.
     */
    @POST("security/v2/train/refundTicket")
    fun refundTicket(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * changeOrder shares BookOrderOtherResponse with bookOrder, so the change and booking replies
     * are read through one bean.
     */
    @POST("/security/v2/train/changeOrder")
    fun changeOrder(@Body requestBody: String): Observable<BaseResponse<BookOrderOtherResponse>>

    /**
     * Shares ChangeRefundResponse with the flight planeChangingReason.
     */
    @POST("security/v2/train/getChangeRefundReason")
    fun trainChangingReason(@Body requestBody: String): Observable<BaseResponse<ChangeRefundResponse>>

    /**
     * bookCancelOrder declares an Any payload.
     */
    @POST("security/v2/train/bookCancelOrder")
    fun bookCancelOrder(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * A flight call placed among the train calls; it posts to getFlightChangeSegmentList and
     * parses into PlaneChangeSegmentResponse.
     */
    @POST("/security/v1/flight/getFlightChangeSegmentList")
    fun getFlightChangeSegmentList(@Body body: String): Observable<BaseResponse<PlaneChangeSegmentResponse>>

    /**
     * bookConfirmPage reply parsed into TrainReserveResponse.
     */
    @POST("/security/v2/train/bookConfirmPage")
    fun getReserveInfo(@Body requestBody: String): Observable<BaseResponse<TrainReserveResponse>>

    /**
     * queryOrderStatus reply parsed into QueryOrderStatusResponse.
     */
    @POST("/security/v2/train/queryOrderStatus")
    fun queryOrderStatus(@Body requestBody: String): Observable<BaseResponse<QueryOrderStatusResponse>>

    /**
     * No leading slash, and it reuses MemberListResponse from the v1 passenger calls.
     */
    @POST("security/v2/train/getConfirmPassenger")
    fun trainReserveGetMember(@Body requestBody: String): Observable<BaseResponse<MemberListResponse>>

    /**
     * bookCheck reply parsed into BookCheckResponse.
     */
    @POST("/security/v2/train/bookCheck")
    fun bookCheck(@Body requestBody: String): Observable<BaseResponse<BookCheckResponse>>

    /**
     * bookOrder reply parsed into BookOrderOtherResponse.
     */
    @POST("/security/v2/train/bookOrder")
    fun bookOrder(@Body requestBody: String): Observable<BaseResponse<BookOrderOtherResponse>>

    /**
     * verifyPassenger reply parsed into CheckPhoneStatusResponse.
     */
    @POST("/security/v2/train/verifyPassenger")
    fun checkOutPeople(@Body requestBody: String): Observable<BaseResponse<CheckPhoneStatusResponse>>

    /**
     * The path security/bus/addBusOrder has no v1 or v2 segment and no leading slash.
     */
    @POST("security/bus/addBusOrder")
    fun applyBusTicket(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * getOrderTravelerByListOrder reply parsed into TravelerListForOrderResponse.
     */
    @POST("/cc-security-api/v1/applyInvoice/getOrderTravelerByListOrder")
    fun getOpenInvoicePeople(@Body requestBody: String): Observable<BaseResponse<TravelerListForOrderResponse>>

    /**
     * The path starts at /amap rather than under security, and it shares UseCarResponse with
     * getPersonalCarData.
     */
    @POST("/amap/car/getToken")
    fun getBusinessCarData(@Body requestBody: String): Observable<BaseResponse<UseCarResponse>>

    /**
     * security/car/getAuthData has no leading slash and reuses UseCarResponse.
     */
    @POST("security/car/getAuthData")
    fun getPersonalCarData(@Body requestBody: String): Observable<BaseResponse<UseCarResponse>>

    /**
     * car queryOrderList reply parsed into UseCarListResponse.
     */
    @POST("/security/car/queryOrderList")
    fun getUseCarList(@Body requestBody: String): Observable<BaseResponse<UseCarListResponse>>

    /**
     * queryOrderDetailNew reply parsed into CarOrderDetailResponse.
     */
    @POST("/security/car/queryOrderDetailNew")
    fun getCarOrderDetail(@Body requestBody: String): Observable<BaseResponse<CarOrderDetailResponse>>

    /**
     * The path sits under /security/didi/plat, and the reply is parsed into DiDiInfo.
     */
    @POST("/security/didi/plat/getLoginEncryptStr")
    fun getDiDiLogin(@Body requestBody: String): Observable<BaseResponse<DiDiInfo>>

    /**
     * Car orders cancel through icardcOrder/cancelOrder, not under security/car.
     */
    @POST("security/v1/icardcOrder/cancelOrder")
    fun carOrderCancel(@Body requestBody: String): Observable<BaseResponse<Any>>

    //报销单详情
    @POST("/cc-security-api/v1/recordForm/queryDetail")
    fun getExpenseDetail(@Body requestBody: String): Observable<BaseResponse<ExpenseDetailResponse>>

    /**
     * queryMypayeePage reply parsed into MyPayeeResponse; adding and editing use the separate
     * addMypayee and editMypayee paths.
     */
    @POST("/cc-security-api/v1/mypayee/queryMypayeePage")
    fun getMyPayee(@Body requestBody: String): Observable<BaseResponse<MyPayeeResponse>>

    //新增收款人/账户
    @POST("/cc-security-api/v1/mypayee/addMypayee")
    fun addPayee(@Body requestBody: String): Observable<BaseResponse<Any>>

    //编辑收款人账户
    @POST("/cc-security-api/v1/mypayee/editMypayee")
    fun editPayee(@Body requestBody: String): Observable<BaseResponse<Any>>

    //审批/报销单匹配约束规则
    @POST("security/v1/common/priorCheckViolation")
    fun examineCheckStandard(@Body requestBody: String): Observable<BaseResponse<ExamineStandardResponse>>

    //申请我发起的详情
    @POST("security/v1/common/getApprovalApplyDetailById")
    fun getApprovalApplyDetailById(@Body requestBody: String): Observable<BaseResponse<ApplyDetailResponse>>

    //申请审批类型
    @POST("security/v1/common/getPriorApprovalTravelTypeList")
    fun getApplyType(@Body requestBody: String): Observable<BaseResponse<ApplyTypeResponse>>

    //申请我发起列表
    @POST("/cc-security-api/v1/ajax/queryApplyList")
    fun getApplyList(@Body requestBody: String): Observable<BaseResponse<SuppleApplyResponse>>

    //审批我的处理删除
    @POST("security/v1/common/deleteApprovalApplyOrder")
    fun deleteApproval(@Body requestBody: String): Observable<BaseResponse<Any>>

    //费用结算详情
    @POST("/cc-security-api/v1/costSetting/queryCostSetingByCompanyId")
    fun getCostSetting(@Body requestBody: String): Observable<BaseResponse<CostSettingResponse>>
}
