/*
 * Holds mutable, nullable model, sys_version and app_servion strings, each defaulting to empty.
 */
package ming.iatavip.nuanjie.bean

data class SystemInfo(
    var model: String? = "",
    var sys_version: String? = "",
    var app_servion: String? = ""
)
