package ming.iatavip.nuanjie.http

import com.google.gson.Gson
import io.reactivex.Observable
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.BookOrderResponse
import ming.iatavip.nuanjie.bean.hotel.HotelDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelListParameter
import ming.iatavip.nuanjie.bean.hotel.HotelListResponse
import ming.iatavip.nuanjie.bean.hotel.HotelLoadPOIResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderListResponse
import ming.iatavip.nuanjie.bean.hotel.HotelRoomPriceResponse
import ming.iatavip.nuanjie.bean.hotel.HotelSuggestResponse
import ming.iatavip.nuanjie.bean.hotel.HotelUnsubscribeResponse
import ming.iatavip.nuanjie.bean.hotel.RefundInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.api.BaseNetWorkerRetrofit

// Hotel request methods; each builds a JSON body and sends it through the shared instance's service.
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl, Service::class.java) {

    /**
     * One instance is shared by every caller; all request methods below send through it, not
     * through the receiver they are called on.
     */
    companion object {
        private var retrofit: Retrofit? = null
        /**
         * Passing null makes the next getRetrofit() build a new instance from the current
         * Global.Common.baseHostUrl, so this is how a changed host takes effect.
         */
        fun setRetrofit(retrofit: Retrofit?) {
            this.retrofit = retrofit
        }
        // Lazily creates the shared instance on first access
        fun getRetrofit(): Retrofit? {
            // This check is not synchronized, so only calls that go through get() are serialized
            // against each other.
            if (retrofit == null) {
                // The host URL is read once, here; changes to it afterwards are ignored until the
                // instance is reset.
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
     * Gson leaves out map entries whose value is null by default, so passing null for
     * public_and_private_flag drops the key, while the default sends 0.
     */
    fun queryHotel(city_id:String, page_index:Int,page_size:Int,public_and_private_flag:Int?=0): Observable<BaseResponse<HotelListResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("city_id",city_id)
            put("page_index",page_index)
            put("page_size",page_size)
            put("public_and_private_flag",public_and_private_flag)
        }
        // The request goes through the shared instance's service, so replacing it with setRetrofit
        // redirects calls made on an older instance too.
        return getRetrofit()!!.service.queryHotel(
                Gson().toJson(map)
        )
    }

    fun addOrUpdateHotel(hotel_id:String, member_id:String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            put("hotel_id",hotel_id)
            put("member_id",member_id)
             }
        return getRetrofit()!!.service.addOrUpdateHotel(
                Gson().toJson(map)
        )
    }

    fun loadPoi(city_id: String, city_name: String): Observable<BaseResponse<HotelLoadPOIResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("city_id",city_id)
            put("city_name",city_name)
        }
        return getRetrofit()!!.service.loadPoi(
                Gson().toJson(map)
        )
    }

    fun getSuggest(city_id:String,keyword:String): Observable<BaseResponse<HotelSuggestResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("city_id",city_id)
            put("keyword",keyword)
        }
        return getRetrofit()!!.service.getSuggest(
                Gson().toJson(map)
        )
    }

    /**
     * The parameter object is serialized as-is, field by field, instead of being copied into a
     * map.
     */
    fun getHotelList(parameter: HotelListParameter): Observable<BaseResponse<HotelListResponse>> {
        return getRetrofit()!!.service.getHotelList(
                Gson().toJson(parameter)
        )
    }

    fun getHotelDetail(hotel_id:String): Observable<BaseResponse<HotelDetailResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("hotel_id",hotel_id)
            // from_type is always "APP" here, unlike getRoomPrice, where the caller supplies it.
            put("from_type","APP")
        }
        return getRetrofit()!!.service.getHotelDetail(
                Gson().toJson(map)
        )
    }

    fun getRoomPrice(hotel_id: String,in_date: String,out_date: String,apply_detail_id: String, hotel_uuid:String,from_type: String,passenger_member_ids: String,bussiness_type:Int): Observable<BaseResponse<HotelRoomPriceResponse>> {
        val map = HashMap<String, Any?>().apply {
            put("hotel_id",hotel_id)
            put("in_date",in_date)
            put("out_date",out_date)
            put("apply_detail_id",apply_detail_id)
            put("hotel_uuid",hotel_uuid)
            put("from_type",from_type)
            put("passenger_member_ids",passenger_member_ids)
            // bussiness_type is sent as a JSON number here but as a string in getBookOrder.
            put("bussiness_type",bussiness_type)
        }
        return getRetrofit()!!.service.getRoomPrice(
                Gson().toJson(map)
        )
    }

    /**
     * The nullable parameters default to "", which is sent as an empty string; an explicit null
     * omits the key because Gson skips null map values.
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
            // room_count is a String, so it is sent quoted, e.g. "1" rather than 1.
            put("room_count",room_count)
            put("trip_user_id",trip_user_id)
            put("bussiness_type",bussiness_type)
            put("rate_plan_uuid",rate_plan_uuid)
            // The default empty list is sent as [] instead of being omitted.
            put("coupon_no_list",coupon_no_list)
        }
        return getRetrofit()!!.service.getBookOrder(
                Gson().toJson(map)
        )
    }

    /**
     * page_num is sent as a string and page_size as a number, e.g.
     * {"page_num":"1","page_size":10,...}.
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
            // Unless overridden, belong_status is sent as "0" and domestic as "1"; the other
            // filters are sent as empty strings.
            put("belong_status",belong_status)
            put("domestic",domestic)
        }
        return getRetrofit()!!.service.getHotelOrderList(
                Gson().toJson(map)
        )
    }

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
     * The list is sent as a JSON array under the singular key, e.g. ["a","b"] gives
     * {"hotel_id":["a","b"]}; an empty list gives [].
     */
    fun deleteCollectList(hotel_id:ArrayList<String>): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            put("hotel_id",hotel_id)
        }
        return getRetrofit()!!.service.deleteCollectList(
                Gson().toJson(map)
        )
    }

    /**
     * Same body shape as deleteCollectList, sent to a different service call.
     */
    fun deleteInList(hotel_id:ArrayList<String>): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            put("hotel_id",hotel_id)
        }
        return getRetrofit()!!.service.deleteInList(
                Gson().toJson(map)
        )
    }

    fun unOrderCheckOut(
            order_id:String,
            refund_room_night_info_list:ArrayList<RefundInfo>?= ArrayList(),
            apply_type:String
    ): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>().apply {
            put("order_id",order_id)
            // Each RefundInfo is serialized by its fields; the default empty list gives [], while
            // null drops the key.
            put("refund_room_night_info_list",refund_room_night_info_list)
            put("apply_type",apply_type)
        }
        return getRetrofit()!!.service.unOrderCheckOut(
                Gson().toJson(map)
        )
    }

}
