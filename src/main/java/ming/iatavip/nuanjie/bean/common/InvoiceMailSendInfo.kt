package ming.iatavip.nuanjie.bean.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An invoice mail recipient: type is the group ("预订人", "出行人", "其它邮箱"), number orders the
 * groups, isShow says whether the group is shown.
 */
@Parcelize
data class InvoiceMailSendInfo @JvmOverloads constructor(
    var type: String? = "",
    var memberId: String? = "",
    var memberName: String? = "",
    var memberMail: String? = "",
    var isShow: Boolean? = false,
    var number: Int? = 0,
    var isChooseType: Int? = 0,
    var mailChooseText: String? = ""
) : Parcelable
