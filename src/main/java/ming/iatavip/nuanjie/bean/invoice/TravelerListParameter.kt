package ming.iatavip.nuanjie.bean.invoice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.ArrayList

/**
 *
 * @Description: 获取项目---旅客列表接口（用于开票）请求参数
 *
 */
@Parcelize
data class TravelerListParameter(
        var order_id_list: ArrayList<String>? = ArrayList(),//订单id列表
        var order_type: String? = ""//订单类型
) : Parcelable
