package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//车辆信息
@Parcelize
data class CarInfo(
        val car_id: String? = "",//车userId
        val cp_name: String? = "",//车厂家
        val name: String? = "",//司机姓名
        val link_phone: String? = "",//电话号码
        val car_number: String? = "",//车牌号
        val car_info: String? = ""//车信息
) : Parcelable
