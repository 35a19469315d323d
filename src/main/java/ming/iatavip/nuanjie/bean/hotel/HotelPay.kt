package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//支付信息
@Parcelize
data class HotelPay(
    val id: String? = "",
    val order_id: String? = "",
    val payment_status: String? = "",
    val payment_type: String? = "",
    val payment_time: String? = "",
    val payment_total_price: String? = "",
    val create_time: String? = "",
    val payment_desc: String? = ""
) : Parcelable
