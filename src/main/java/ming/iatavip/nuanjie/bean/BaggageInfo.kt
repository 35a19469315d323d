/*
 * Describes baggage for one city, segment number and passenger type. Both allowance fields are
 * typed FreeBaggageInfo and default to null. @Parcelize generates the Parcelable implementation.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaggageInfo(
    var city: String? = "",
    var segment_no: Int? = 0,
    var passenger_type: String? = "",
    var free_baggage_info: FreeBaggageInfo? = null,
    var baggage_info: FreeBaggageInfo? = null
): Parcelable
