/*
 * Holds one cabin entry as nullable strings, with only base_cabin reassignable.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CaBinInfo(
    val cabin: String? = "",
    var base_cabin: String? = "",
    val num: String? = "",
    val currency: String? = ""
) : Parcelable
