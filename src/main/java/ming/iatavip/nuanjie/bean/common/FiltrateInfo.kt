package ming.iatavip.nuanjie.bean.common

/** EventBus event carrying the order list filter. */
data class FiltrateInfo(
    val filtrateType: String? = "1",
    val startTime: String? = "",
    val endTime: String? = "",
    val belongStatus: String? = "0"
)
