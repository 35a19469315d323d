package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//发票信息
@Parcelize
data class CarFeeInfo(
        val fee_title: String? = "",//标题
        val fee_value: String? = ""//金额
) : Parcelable
