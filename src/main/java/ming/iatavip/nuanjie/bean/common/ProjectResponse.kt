package ming.iatavip.nuanjie.bean.common

/** projects holds maps from a first letter to the projects under it, keyed by first_letters. */
data class ProjectResponse(
    val first_letters: ArrayList<String>? = ArrayList(),
    val projects: ArrayList<HashMap<String, ArrayList<ProjectOutInfo>>>? = ArrayList()
)
