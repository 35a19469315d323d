package ming.iatavip.nuanjie.bean.common

/** Departments arrive as nested lists (one per group); the screen flattens them. */
data class DepartmentResponse(
    val departments: ArrayList<ArrayList<DepartmentInfo>>? = ArrayList()
)
