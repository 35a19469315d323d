package ming.iatavip.nuanjie.bean.hotel

/** One facility of a hotel list entry. */
data class FacilitieInfo(
    val id: String? = "",
    val name: String? = ""
)
