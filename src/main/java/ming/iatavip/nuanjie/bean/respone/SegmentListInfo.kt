/*
 * Holds one flight segment as read from a JSON response by Gson, and is Serializable so it can be
 * passed whole between components. Every constructor field has a default, so a key missing from
 * the JSON keeps its empty, zero or false default, while an explicit JSON null still leaves the
 * field null.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ming.iatavip.nuanjie.bean.plan.CathaySegmentG5Info
import ming.iatavip.nuanjie.bean.plan.G5ServiceTagInfo

/**
 * Being a data class, equals, hashCode and copy cover every constructor field, including the
 * screen flags isChecked and isExpand. So two segments with the same flight data but different
 * check or expand state compare unequal.
 */
data class SegmentListInfo(
    var seg_id: String? = "",
    var route_type: String? = "",
    var carrier: String? = "",//承运商
    var airline: String? = "",//航司
    var airline_name: String? = "",
    var dpt_airport: String? = "",//出发机场
    var arr_airport:String? = "",//到达机场
    var dpt_airport_name: String? = "",
    var arr_airport_name: String? = "",
    var dpt_city: String? = "",//出发城市
    var arr_city:String? = "",
    var dpt_city_name: String? = "",
    var arr_city_name:String? = "",
    var dpt_terminal: String? = "",//出发航站楼
    var arr_terminal: String? = "",
    var dpt_time:String? = "",
    var arr_time:String? = "",
    var cabin: String? = "",//舱位
    var base_cabin:String? = "",
    var flight_no: String? = "",//航班号
    var plane_type: String? = "",//机型
    @SerializedName("plane_size")
    var _plane_size: String? = "",
    var duration: Int? = 0,
    var stop_city:String? = "",
    var is_agreement: Boolean? = false,
    var is_procurement: Boolean? = false,
    var agreement_rebate:String? = "",
    var discount:String? = "",
    var is_code_share: Boolean? = false,
    var share_flight_no: String? = "",
    var share_airline_name:String? = "",
    var change_rule: String? = "",//改签收费规则
    var is_food: Boolean? = false,//是否有餐食
    var source:String? = "",
    var supplier_id:String? = "",
    var isChecked: Boolean? = false,
    var air_line_sale_flag: Boolean? = false,
    var current_change_fee: String? = "",
    var cabin_name: String? = "",
    var describe_content: String? = "",
    var describe_content_type: String? = "",
    var isExpand: Boolean? = false,//是否展开缩略行
    var optimization_product_name: String? = "",
    var optimization_list_label: String? = "",
    var optimization_details_page: String? = "",
    var structure_rule_text: String? = "",
    var structure_luggage_text: String? = "",
    var age: String? = "",
    var product_type: String? = "",
    var product_additional_info_list: ArrayList<AddInfo>? =ArrayList(),
    //国泰航航段子数据
    var trip_order_segment_g5_children_list:ArrayList<CathaySegmentG5Info>? = ArrayList(),
    //国泰航航程提示
    var voyage_notice: String? = "",
    //国泰航服务标签
    var g5_service_tag_list: ArrayList<G5ServiceTagInfo>? = ArrayList(),
    //航班变更标识及说明
    var is_flight_change:String?="",
    var is_flight_change_content:String?=""
):Serializable
{
    // Reads the JSON "plane_size" value stored in _plane_size and turns null into an empty string.
    // For example, "plane_size": null yields "". It has no backing field, so Gson neither fills
    // nor writes it.
    val plane_size :String
        get()=_plane_size ?:""
}
