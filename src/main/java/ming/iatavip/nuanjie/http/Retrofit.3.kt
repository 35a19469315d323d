package ming.iatavip.nuanjie.http

import com.google.gson.Gson
import io.reactivex.Observable
import ming.iatavip.nuanjie.bean.QueryStopStationResponse
import ming.iatavip.nuanjie.bean.TrainGradeResponse
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerInfo
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerResponse
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerResponse
import ming.iatavip.nuanjie.bean.bind12306.Login12306ListResponse
import ming.iatavip.nuanjie.bean.bind12306.Login12306Response
import ming.iatavip.nuanjie.bean.common.CostCenterResponse
import ming.iatavip.nuanjie.bean.common.DepartmentResponse
import ming.iatavip.nuanjie.bean.common.ProjectResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit
import ming.iatavip.nuanjie.manager.UserManager

class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl){

    fun getServicePrice(service_type: String,isPersonal: Boolean,prices: ArrayList<String>,is_children:String?="",source_type: String?="1"): Observable<BaseResponse<ArrayList<ServiceResponse>>> {
        // The member id always comes from UserManager rather than a parameter. Nullable defaults
        // ("" for is_children, "1" for source_type) are placed in the map as given, so an explicit
        // null from a caller is passed to Gson unchanged.
        val map = hashMapOf(
            "member_id" to  UserManager.userId,
            "service_type" to service_type,
            "is_private" to isPersonal,
            "source_type" to source_type,
            "is_children" to is_children,
            "ticket_prices" to  prices,

            )
        // Every request here is sent as one JSON string body built with a fresh Gson instance, so
        // field names on the wire are exactly the map keys.
        val requestBodyString = Gson().toJson(map)
        // getRetrofit creates the instance when none exists, so the non-null assertion holds
        // unless setRetrofit(null) races with this call.
        return getRetrofit()!!.service.getServicePrice(requestBodyString)
    }
    //12306登陆
    fun login12306(account_name: String,account_pwd: String,member_id: String): Observable<BaseResponse<Login12306Response>> {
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
        // The key is spelled "hanle_type" in both the map and the parameter, and the request uses
        // that key as written.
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
        val requestBodyString = Gson().toJson(requestBody)
        return getRetrofit()!!.service.getTrainByCode(requestBodyString)

    }
    //请求列车经停站
    fun trainStopStation(train_code: String, from_date: String, from_station_name: String,arrive_station_name: String,train_no: String): Observable<BaseResponse<QueryStopStationResponse>> {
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
    /**
     * The body must already be a JSON string; it is passed through without serialization.
     */
    fun setConfirmPassengers(requestBody:String): Observable<BaseResponse<ChooseMemberResponse>> {
        return getRetrofit()!!.service.setConfirmPassengers(requestBody)
    }

    //确认乘机/出行人
    fun getMemberList(contact_member_id: String,is_private:Boolean?=false,business_type:String): Observable<BaseResponse<MemberListResponse>> {

        // is_private defaults to false but may be passed as null, in which case it goes into the
        // map as null.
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
        // The current user is always sent in member_ids: a list without them gets
        // UserManager.userId appended, so ["a"] becomes ["a", userId], while a list that already
        // holds it is sent unchanged and is not duplicated.
        if (member_ids.contains(UserManager.userId)){
            map["member_ids"] = member_ids
        }else{
            // The plus operator builds a new list, so the caller's member_ids is not modified by
            // appending the current user.
            map["member_ids"] = member_ids+UserManager.userId
        }

        // company_id is always taken from UserManager, regardless of which members are listed.
        map["company_id"] = UserManager.companyId
        val requestBodyString = Gson().toJson(map)
        return getRetrofit()!!.service.getProjectList(requestBodyString)
    }
    //获取成本中心
    fun getCostCenter(member_id: String): Observable<BaseResponse<CostCenterResponse>> {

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







    companion object {

        /**
         * Shared instance, created lazily against Global.Common.baseHostUrl on first access; a
         * later change to that URL has no effect until setRetrofit replaces or clears the
         * instance.
         */
        private var retrofit :Retrofit? = null
         fun getRetrofit(): Retrofit? {
            // The check and the creation are not synchronized here, so two threads calling
            // getRetrofit at the same time can each build an instance.
            if (retrofit == null) {
                retrofit = Retrofit(Global.Common.baseHostUrl)
            }

            return retrofit
        }
        /**
         * Passing null clears the cached instance, and the next getRetrofit call builds a new one
         * from the current base host URL.
         */
        fun setRetrofit(retrofit: Retrofit?) {
            this.retrofit = retrofit
        }

        /**
         * Only this entry point holds the companion lock; getRetrofit and setRetrofit do not take
         * it.
         */
        @Synchronized
        fun get(): Retrofit {

            return getRetrofit()!!
        }


    }


}
