/*
 * Holds one cabin fare option from a Gson-parsed response, with transfer-leg fields split into
 * front and after legs, add-on products, G5 children and delay-insurance details. Some fields are
 * private backing properties mapped by @SerializedName and are read only through getters that swap
 * null for a default. The defaults are needed because a JSON null can still store null despite the
 * Kotlin default values. Implementing Serializable lets a whole bean, lists included, be passed
 * along as one object.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ming.iatavip.nuanjie.bean.plan.CathaySegmentG5Info

/**
 * As a data class, equals, hashCode and copy cover every constructor property, the private backing
 * fields included.
 */
data class CabinInfosBean(
    var cabin: String? = "",
    var num: String? = "",
    var discount: String? = "",
    var base_cabin: String? = "",
    var price: String? = "",
    var source: String? = "",
    var cabin_info_uuid: String? = "",
    @SerializedName("product_type")
    private val _product_type: String? = "",

    var cabin_name: String? = "",
    var is_exceed: Boolean? = false,
    @SerializedName("allow_change")
    private val _allow_change: Boolean? = false,
    @SerializedName("violation_msg")
    private val _violation_msg: String? = "",
    @SerializedName("low_price_sign")
    private val _low_price_sign: String? = "",
    @SerializedName("is_agreement")
    private val _is_agreement: Boolean? = false,//协议舱位标志
    val rebate: String? = "",//返佣
    val big_custom_no: String? = "",//大客户号
    @SerializedName("save_price")
    private val _save_price: Double? = 0.0,//节省价格
    val original_price: String? = "",//原价
    val rule_fee: String? = ""//规则费用
    , val consign_weight: String? = ""//行李托运重量
    , val optimization_product_name: String? = ""//优化产品名称
    , @SerializedName("optimization_list_label")
    private val _optimization_list_label: String? = ""//优化产品列表标签
    , @SerializedName("optimization_details_page")
    private val _optimization_details_page: String? = ""//优化产品详情Url
    , @SerializedName("is_procurement")
    private val _is_procurement: Boolean? = false//优化产品采购标志，true，需要提前采购
    , val front_airline: String? = ""//换乘航班信息
    , val front_airline_name: String? = ""
    , val front_arr_time: String? = ""
    , val front_base_cabin: String? = ""
    , val front_cabin: String? = ""
    , val front_cabin_name: String? = ""
    , @SerializedName("front_discount")
    private val _front_discount: String? = ""
    , val front_price: String? = ""
    , val after_airline: String? = ""
    , val after_airline_name: String? = ""
    , val after_base_cabin: String? = ""
    , val after_cabin: String? = ""
    , val after_cabin_name: String? = ""
    , @SerializedName("after_discount")
    private val _after_discount: String? = ""
    , val after_dpt_time: String? = ""
    , val after_price: String? = ""
    , val product_additional_info_list: ArrayList<AddInfo>? = ArrayList()//增值产品
    , val trip_order_segment_g5_children_list: ArrayList<CathaySegmentG5Info>? = ArrayList()//G5产品
    , val describe_content: String? = ""//产品描述
    , val describe_content_type: String? = ""//描述类型
    , val is_fly_insur_product: Boolean? = false//是否是航延险
    , val fly_insur_product_price: String? = ""//航延险价格
    , val fly_insur_product_desc: String? = ""//航延险描述
    , var integral_price: String? = ""
    , var ticket_label: String? = ""//标签
) :Serializable{
    // A null front discount yields "10" rather than an empty string, so a missing value still
    // reads as a number string.
    fun getFront_discount(): String {
        return _front_discount?:"10"
    }

    // Null becomes "", so callers can test for emptiness without a null check.
    fun getOptimization_list_label(): String {
        return _optimization_list_label?:""
    }

    // Missing or null agreement flag is treated as false.
    fun is_agreement(): Boolean {
        return _is_agreement?:false
    }

    fun getAllow_change(): Boolean {
        return _allow_change?:false
    }

    fun getLow_price_sign(): String {
        return _low_price_sign?:""
    }

    fun getOptimization_details_page(): String {
        return _optimization_details_page?:""
    }

    // Null procurement flag reads as false, meaning no advance purchase is assumed.
    fun is_procurement(): Boolean {
        return _is_procurement?:false
    }

    fun getProduct_type(): String {
        return _product_type?:""
    }

    fun getViolation_msg(): String {
        return _violation_msg?:""
    }

    // Mirrors the front-leg getter: null after discount also falls back to "10".
    fun getAfter_discount(): String {
        return _after_discount?:"10"
    }

    // Null saved price becomes 0.0, so arithmetic on the result never meets null.
    fun getSave_price(): Double {
        return _save_price?:0.0
    }

}
