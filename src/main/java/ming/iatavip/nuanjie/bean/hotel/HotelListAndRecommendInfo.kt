package ming.iatavip.nuanjie.bean.hotel

import java.util.ArrayList

/**
 * @类描述：页面，酒店列表+推荐列表
 */
data class HotelListAndRecommendInfo(
        //业务字段，列表类型（1：商务酒店，0；非商务酒店）
        var data_type: String? = "",

        var list: ArrayList<HotelListInfo>? = arrayListOf(),
        var listForRecommend: ArrayList<PoiInfoForHome>? = arrayListOf(),
        //业务字段，列表类型（最外层列表的类型：0表示酒店，1表示推荐位）
        var type: String? = "0"
)
