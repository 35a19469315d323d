/*
 * Parcelable baggage remark; omitting the argument supplies a built-in Chinese default.
 */
package ming.iatavip.nuanjie.bean.respone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternationalLuggageInfo(
    var freeContentRemark: String? = "无免费行李额"
) : Parcelable
