package ming.iatavip.nuanjie.http

import com.google.gson.Gson

import io.reactivex.Observable

import ming.iatavip.nuanjie.bean.ApplyTypeResponse
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.VerifyMemberResponse
import ming.iatavip.nuanjie.bean.bind12306.Login12306Response
import ming.iatavip.nuanjie.bean.coupon.request.CouponRequestBean
import ming.iatavip.nuanjie.bean.coupon.respone.CouponResponse
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResponse
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResultResponse
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.BasicResponse
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.bean.respone.MessageListResponse
import ming.iatavip.nuanjie.bean.respone.TravelStandardResponse
import ming.iatavip.nuanjie.bean.respone.VersionResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil

/**
 * Retrofit封装工具
 */
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl, Service::class.java) {

    /**
     * The instance is created on first access with the host read at that moment; later changes to
     * Global.Common.baseHostUrl do not affect an instance that already exists.
     */
    companion object {

        // 首次访问时按默认主机地址创建
        var retrofit: Retrofit? = null
            get() {

                // This check-then-create has no lock of its own. Only callers going through get()
                // are serialized by @Synchronized, so two threads reading the property directly
                // could each build an instance.
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        /**
         * Callers should use Retrofit.get() so that first-time creation runs under the companion's
         * lock.
         */
        @Synchronized
        operator fun get(): Retrofit {
            // This never throws, because the getter above assigns the field before returning it.
            return retrofit!!
        }
    }


    /**
     * 关闭或展示广告
     */
    fun closeAdvertOrOpenAdvert(image_id: String, event_type: String): Observable<BaseResponse<Any>> {
        // A HashMap does not keep insertion order, so the JSON keys may come out in any order. The
        // server must read fields by name, not by position.
        var param = HashMap<String, Any>().apply {
            put("image_id", image_id)
            put("event_type", event_type)
            // The member id is read from UserManager when the call is made, not passed in by the
            // caller.
            put("member_id", UserManager.getUserId())
        }
        // Gson turns the map into a JSON object string, e.g.
        // {"image_id":"7","event_type":"1","member_id":"..."}. The service receives it as a
        // ready-made string.
        val requestBody = Gson().toJson(param)
        // Every request method sends through the companion's shared instance, not through the
        // receiver it was called on.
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
        // The whole CouponRequestBean is serialized by Gson, so its field names become the request
        // keys.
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
            // channel_source is always sent as the fixed string "1", whatever the caller passes.
            put("channel_source", "1")
            put("track_id", track_id)
            put("business_type", business_type)
            put("page_flag", page_flag)
            // When props is null or an empty list, the "props" key is left out entirely rather
            // than sent as null or [].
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
        // The map allows null values, but a default Gson instance skips null map entries. A null
        // message_id therefore produces the body {}.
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
        // Same rule as readAMessage: a null message_id sends {} with no message_id key.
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
        // The business_type default is "", which is sent as "business_type":"". An explicit null
        // drops the key, because default Gson omits null entries.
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
        // The body string is forwarded unchanged; the caller must supply the complete JSON.
        return retrofit!!.service.login(requestBodyString)
    }

    /**
     * 用户配置下载
     */
    fun userConfigure(member_id: String): Observable<BaseResponse<UserConfigResponse>> {
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
            // The value is the version name and the channel joined by '#'. For example, version
            // "2.3.1" and channel "store" give "2.3.1#store".
            put("from_configure", "${AppUtil.versionName + "#" + AppUtil.channel}")
        }

        val requestBody = Gson().toJson(param)
        return retrofit!!.service.userConfigure(requestBody)
    }

    /**
     *注册接口
     */
    fun register(company_name: String, department_name: String, user_number: String, user_name: String, certification_type: String, certification_number: String, user_phone: String, verify_code: String, email: String): Observable<BaseResponse<Any>> {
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
        var param = HashMap<String, Any>().apply {
            put("user_name", user_name)
            put("check_code", check_code)
            // The password is placed into the JSON body as given; no hashing or encoding is done
            // here.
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
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
            // Both the old and the new password go into the same body unchanged.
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
            // Only one of the two lookup keys is sent. A non-empty apply_detail_id wins, and an
            // empty string counts as absent, so then passenger_member_ids is sent instead, even
            // when that list is empty.
            if (apply_detail_id.isNotEmpty()) {
                put("apply_detail_id", apply_detail_id)
            } else {
                // Gson serializes the list as a JSON array of strings, e.g. ["101","102"].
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
        var param = HashMap<String, Any>().apply {
            put("member_id", member_id)
            put("account_name", account_name)
            // Each VerifyMemberResponse is serialized by Gson from its fields, so renaming a field
            // there changes the JSON key the server sees.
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
}
