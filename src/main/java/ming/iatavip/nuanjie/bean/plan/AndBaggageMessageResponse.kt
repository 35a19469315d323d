/*
 * Holds refund/change and baggage rule texts as one parcelable value.
 */
package ming.iatavip.nuanjie.bean.plan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for both fields.
 */
@Parcelize
data class AndBaggageMessageResponse (
        val refund_change_message: String? = "",//退改签信息
        val baggage_message: String? = ""//行李规定信息
): Parcelable
