package ming.iatavip.nuanjie.http

import com.google.gson.Gson
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.ChangeRefundResponse
import ming.iatavip.nuanjie.bean.hotel.ChangingApprovalResponse
import ming.iatavip.nuanjie.bean.hotel.CheckChangeRefundResponse
import ming.iatavip.nuanjie.bean.hotel.DeductAmountResponse
import ming.iatavip.nuanjie.bean.hotel.FlightTransferResponse
import ming.iatavip.nuanjie.bean.hotel.FlightTransferResponse1
import ming.iatavip.nuanjie.bean.hotel.LoginPasswordResponse
import ming.iatavip.nuanjie.bean.hotel.VerifyChangingFeeResponse
import ming.iatavip.nuanjie.bean.request.ExamineCreateRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneChangingRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneSearchRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneSimilarTravelRequestBean
import ming.iatavip.nuanjie.bean.request.UserResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailResponse
import ming.iatavip.nuanjie.bean.respone.BasicResponse
import ming.iatavip.nuanjie.bean.respone.CreateExamineResponse
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse
import ming.iatavip.nuanjie.bean.respone.ExamineStandardResponse
import ming.iatavip.nuanjie.bean.respone.FlightNoticeResponse
import ming.iatavip.nuanjie.bean.respone.MessageNewResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSimilarResponse
import ming.iatavip.nuanjie.bean.respone.SearchTrainCitiesInfo
import ming.iatavip.nuanjie.bean.respone.TrainCitiesResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit

/**
 *Packages：ming.iatavip.nuanjie.http
 *Description：be used for:Network communication
 */
class Retrofit private constructor(hostUrl:String): BaseNetWorkerRetrofit<Service>(){
    /**
     * Holds one shared instance built from Global.Common.baseHostUrl. The constructor is private,
     * so this is the only way to obtain it.
     */
    companion object {
        // Lazily created shared instance
        var retrofit: Retrofit? = null
            get() {
                // The first read of retrofit builds the instance, so later reads return the same
                // object and the !! below cannot fail. This getter is not synchronized itself.
                // Only get() holds the companion's lock.
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }
        /**
         * This returns the lazily built instance. Because the getter above fills the field before
         * returning, the result is non-null.
         */
        @Synchronized
        fun get(): Retrofit = retrofit!!
    }

    fun planeTransPlan(bean:PlaneSearchRequestBean):io.reactivex.Observable<BaseResponse<FlightTransferResponse>>{
        var stract= Gson().toJson(bean)
        // Every call here goes through the companion's shared instance, not through this object.
        // Each endpoint takes the whole request as one JSON string, and the bean's fields become
        // its keys.
        return retrofit!!.service.planeTransPlan(stract)
    }
    fun planeTransPlan1(bean:PlaneSearchRequestBean):io.reactivex.Observable<BaseResponse<FlightTransferResponse1>>{
        var stract= Gson().toJson(bean)
        return retrofit!!.service.planeTransPlan1(stract)
    }
    fun getEleVoucher(order_id:String,ticket_id:String): io.reactivex.Observable<BaseResponse<String>> {
        // Request bodies are built as string-keyed maps and serialized by Gson, so each map key is
        // the exact field name the server receives. For example, order_id "5" and ticket_id "7"
        // give {"order_id":"5","ticket_id":"7"}, in HashMap order.
        var map= HashMap<String,Any>()
        map.put("order_id",order_id)
        map.put("ticket_id",ticket_id)
        var stract= Gson().toJson(map)
        return retrofit!!.service.getEleVoucher(stract)
    }
    /**
     * All nine values are sent as strings under keys that match the parameter names. None of them
     * is optional.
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
    fun examineCheckStandard(bean:ExamineCreateRequestBean):io.reactivex.Observable<BaseResponse<ExamineStandardResponse>>{
        var strct=Gson().toJson(bean)
        return retrofit!!.service.examineCheckStandard(strct)
    }
    fun trainCitiesSearch(word_like:String): io.reactivex.Observable<BaseResponse<ArrayList<SearchTrainCitiesInfo>>> {
        var map= HashMap<String,Any>()
        map.put("word_like",word_like)
        var strct=Gson().toJson(map)
        return retrofit!!.service.trainCitiesSearch(strct)
    }
    fun getTrainHotelCities(): io.reactivex.Observable<BaseResponse<TrainCitiesResponse>> {
        // An empty map serializes to "{}", so this endpoint still receives a JSON object body with
        // no fields.
        var  map= HashMap<String,Any>()
        var strct=Gson().toJson(map)
        return retrofit!!.service.getTrainHotelCities(strct)
    }
    /**
     * This sends an empty "{}" body. planeCheckInNew calls the same endpoint with member_id and
     * order_id when they are given.
     */
    fun planeCheckIn():io.reactivex.Observable<BaseResponse<String>>{
        var  map= HashMap<String,Any>()
        var strct=Gson().toJson(map)
        return retrofit!!.service.planeCheckIn(strct)
    }
    /**
     * Both ids default to null, and default Gson leaves out null map entries, so an omitted id is
     * absent from the JSON rather than sent as null. The body goes to the same planeCheckIn
     * endpoint as the no-argument version.
     */
    fun planeCheckInNew(member_id:String?=null,order_id:String?=null):io.reactivex.Observable<BaseResponse<String>>{
        var  map= HashMap<String,Any?>()
        map.put("member_id",member_id)
        map.put("order_id",order_id)
        var strct=Gson().toJson(map)
        return retrofit!!.service.planeCheckIn(strct)
    }
    /**
     * Like the other calls, this returns a cold Observable, and the subscriber decides when the
     * request runs.
     */
    fun confirmChanging0(member_id:String,order_no:String):io.reactivex.Observable<BaseResponse<Any>>{
        var map= HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("order_no",order_no)
        var strict=Gson().toJson(map)
        return retrofit!!.service.confirmChanging0(strict);
    }
    fun verifyChangingFee(member_id:String,order_no:String):io.reactivex.Observable<BaseResponse<VerifyChangingFeeResponse>>{
        var  map= HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("order_no",order_no)
        var strct=Gson().toJson(map)
        return retrofit!!.service.verifyChangingFee(strct)
    }
    /**
     * segment_id_list is serialized as a JSON array, for example ["a","b"], not as a joined
     * string.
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
        // handle_id is added only when non-empty, so an empty string leaves the key out of the
        // request entirely instead of sending "".
        if(handle_id.length>0){
            map.put("handle_id",handle_id)
        }
        var strct=Gson().toJson(map)
        return retrofit!!.service.getExamineDetail(strct)
    }
    /**
     * passenger_member_ids goes out as a JSON array alongside the three scalar fields.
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
        // The server key is "id", not apply_detail_id.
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
    fun planeChangingReason(member_id:String,type:String):io.reactivex.Observable<BaseResponse<ChangeRefundResponse>>{
        var map=HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("type",type)
        var strct=Gson().toJson(map)
        return retrofit!!.service.planeChangingReason(strct)
    }
    fun planeChangingApply(bean:PlaneChangingRequestBean):io.reactivex.Observable<BaseResponse<BasicResponse>>{
        var strct=Gson().toJson(bean)
        return retrofit!!.service.planeChangingApply(strct)
    }
    fun planeSimilarTravel(bean:PlaneSimilarTravelRequestBean):io.reactivex.Observable<BaseResponse<PlaneSimilarResponse>>{
        var strct=Gson().toJson(bean)
        return retrofit!!.service.planeSimilarTravel(strct)
    }
    fun planeOrderCancel(member_id:String,order_no:String): io.reactivex.Observable<BaseResponse<Any>> {
        var map=HashMap<String,Any>()
        map.put("member_id",member_id)
        map.put("order_no",order_no)
        var strct=Gson().toJson(map)
        return retrofit!!.service.planeOrderCancel(strct)
    }
}
