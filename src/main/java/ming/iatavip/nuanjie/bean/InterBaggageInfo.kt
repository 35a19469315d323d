/*
 * Groups baggage entries under one passenger type; @Parcelize generates its Parcelable
 * implementation.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterBaggageInfo(
    var passenger_type: String? = "",
    var BaggageInfoList: ArrayList<BaggageInfo>? = arrayListOf()
) : Parcelable
