package ming.iatavip.nuanjie.bean.reimbursement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A payee of a reimbursement bill with the amount paid to it. */
@Parcelize
data class ReimbursementPayeeInfo(
    val payee_name: String? = "",
    val bank_card_no: String? = "",
    val payee_type: Int? = 0,
    val pay_price: String? = "",
    val id: String? = ""
) : Parcelable
