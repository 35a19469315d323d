/*
 * Pairs an order number with an apply number; @Parcelize generates the Parcelable code so it can
 * travel in Bundles.
 */
package ming.iatavip.nuanjie.bean.invoice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceHintOrderInfo(
        var order_no: String? = "",
        var apply_no:String? = ""
): Parcelable
