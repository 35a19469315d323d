/*
 * Parcelable refund and change rule texts; omitted arguments take Chinese defaults, explicit nulls
 * stay null.
 */
package ming.iatavip.nuanjie.bean.respone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternationalRefundAndChangInfo(
    var refundRuleDescription: String? = "起飞前后不允许退票",
    var changeRuleDescription: String? = "起飞前后不允许改签"
) : Parcelable
