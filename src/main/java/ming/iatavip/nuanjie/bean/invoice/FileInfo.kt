/*
 * Holds a file name and path, both nullable and defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.invoice

data class FileInfo(
    var file_name: String? = "",
    var file_path: String? = ""
)
