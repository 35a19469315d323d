/*
 * Carries two integer change fees, rule_change_fee and ibe_change_fee, as a Parcelable value.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyChangingFeeResponse(
        val rule_change_fee: Int,
        val ibe_change_fee: Int
) : Parcelable
