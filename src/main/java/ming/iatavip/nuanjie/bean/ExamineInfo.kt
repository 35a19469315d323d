/*
 * Serializable record of the preceding member, a creation time and its handling entries.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable

/**
 * Strings default to empty, and handle_infos to an empty list, but nulls are allowed.
 */
data class ExamineInfo(val pre_member_id: String?="",
                       val pre_member_name: String?="",
                       val create_time: String?="",
                       val handle_infos: ArrayList<HandleInfo> ?= ArrayList<HandleInfo>()):
    Serializable
