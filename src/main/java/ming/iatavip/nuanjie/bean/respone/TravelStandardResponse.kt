/*
 * Pairs an open flag and a set flag for overall, air, train and hotel standards, then adds a
 * standards object for each category and a list of approval-form rules.
 */
package ming.iatavip.nuanjie.bean.respone

import java.util.ArrayList

/**
 * Every field is nullable but has a default, so callers must handle null as well as false, null
 * objects or an empty list.
 */
data class TravelStandardResponse(
    val standard_open_status: Boolean? = false,//商旅标准开启
    val standard_set_status: Boolean? = false,//商旅标准申请配置
    val air_standard_open_status: Boolean? = false,//机票标准开启
    val air_standard_set_status: Boolean? = false,//机票标准申请配置
    val train_standard_open_status: Boolean? = false,//火车票标准开启
    val train_standard_set_status: Boolean? = false,//火车票标准申请配置
    val hotel_standard_open_status: Boolean? = false,//酒店标准开启
    val hotel_standard_set_status: Boolean? = false,//酒店标准申请配置
    val passenger_permit: Boolean? = false,
    val air_standards: AirStandardsInfo? = null,
    val train_standards: TrainStandardsInfo? = null,
    val hotel_standards: HotelStandardsInfo? = null,
    val approval_form_list: ArrayList<StandardsListsInfo>? = ArrayList()
)
