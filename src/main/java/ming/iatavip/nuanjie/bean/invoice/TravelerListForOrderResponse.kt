package ming.iatavip.nuanjie.bean.invoice

import java.util.ArrayList

/**
 *
 * @Description: 获取项目---旅客列表接口（用于开票）
 *
 */
data class TravelerListForOrderResponse(
        val order_traveler_list: ArrayList<TravelerListForOrderInfo>? = ArrayList()//获取项目---旅客列表
)
