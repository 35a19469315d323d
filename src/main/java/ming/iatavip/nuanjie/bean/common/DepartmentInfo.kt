package ming.iatavip.nuanjie.bean.common

/** One department of the company list. */
data class DepartmentInfo(
    val id: String? = "",
    val department_name: String? = ""
)
