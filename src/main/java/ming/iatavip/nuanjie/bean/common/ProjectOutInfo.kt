package ming.iatavip.nuanjie.bean.common

/** One project; first_letter is set by the list screen to the letter group it came from. */
data class ProjectOutInfo(
    val id: String? = "",
    val project_name: String? = "",
    val project_number: String? = "",
    var first_letter: String? = ""
)
