package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

/**
 * 衔接航班
 */
@Parcelize
data class TransferFlight(
    val compose_price: String? = "",
    val first_flight_info: PlaneSearchResponse.FlightInfosBean? = null,
    val second_flight_info: PlaneSearchResponse.FlightInfosBean? = null,
    var isSelect: Boolean? = false
) : Parcelable
