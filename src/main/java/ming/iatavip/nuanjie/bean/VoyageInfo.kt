/*
 * Holds one bookable voyage option as an immutable Parcelable value: its flight segments, price
 * details, summary fare figures and booking-compliance flags.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so each property type, including SegmentResInfo and
 * PriceInfo, must be one Parcelize can write.
 */
@Parcelize
data class VoyageInfo(
    val segments: ArrayList<SegmentResInfo>? = arrayListOf(),
    val out_airline: String? = "",
    val price: PriceInfo? = null,
    val segment_index_uuid: String? = "",    //航班唯一ID
    val min_price: String? = "",        //segments：销售价；price：票价
    val min_tax: String? = "",          //segments：销售税；price：机建和燃油
    val min_total: String? = "",        //segments：销售总价；price：票价+机建+加油
    val source: String? = "",           //插入的数据源
    val is_exceed: Boolean = false,
    val violation_msg: String? = "",    //不合规原因
    val allow_book: Boolean? = false,   //是否允许预定
    val out_airline_cn: String? = ""    //销售方航司全名
) : Parcelable
