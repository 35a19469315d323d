package ming.iatavip.nuanjie.bean.reimbursement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A saved payee; payee_type 1 Alipay, 2 WeChat, 3 bank card. isCheck is local selection state. */
@Parcelize
data class PayeeInfo(
    val id: String? = "",
    val person_name: String? = "",
    val person_code: String? = "",
    val payee_type: Int? = 0,
    val payee_name: String? = "",
    val bank_name: String? = "",
    val bank_type: String? = "",
    val bank_card_no: String? = "",
    val un_desensitization_bank_card: String? = "",
    var isCheck: Boolean = false
) : Parcelable
