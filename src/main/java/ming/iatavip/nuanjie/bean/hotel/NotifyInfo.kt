/*
 * Plain data holder pairing a tip text with a type; it is not Parcelable.
 */
package ming.iatavip.nuanjie.bean.hotel

data class NotifyInfo(
    val tip: String? = "",
    val type: String? = "",
)
