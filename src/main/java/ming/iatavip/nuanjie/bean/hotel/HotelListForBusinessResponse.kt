package ming.iatavip.nuanjie.bean.hotel

import java.util.ArrayList

/**
 * @类描述：酒店城市列表响应数据
 */
data class HotelListForBusinessResponse(
        //城市列表
        val map_hotel_list: ArrayList<HotelCityBusinessInfo>? = arrayListOf(),
        //热门列表
        val hotel_list: ArrayList<HotelListInfo>? = arrayListOf()
)
