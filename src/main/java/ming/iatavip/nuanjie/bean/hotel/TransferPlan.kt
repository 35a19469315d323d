package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 衔接航班
 */
@Parcelize
data class TransferPlan(val first_segment_city_code: String? = "",//抵达城市
                           val first_segment_city_name: String? = "",
                           val second_segment_city_code: String? = "",//起飞城市
    val second_segment_city_name:String? = "",val transfer_city_code: String? ="",
    val transfer_city_name: String? =""):Parcelable
