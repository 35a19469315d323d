/*
 * Derives a file's base name and its extension from a path string by locating the last slash and
 * the last dot; a missing slash or dot, or any exception, gives an empty string.
 */
package ming.iatavip.nuanjie.utils

import android.content.Context

object FileUtils {
    /** 获取缓存目录 */
    fun getDiskCacheDir(context: Context): String {
        return context.cacheDir.path
    }

    /** 获取文件名称 */
    fun getFileName(path: String): String {
        var fileName = ""
        try {
            val start = path.lastIndexOf("/")
            val end = path.lastIndexOf(".")
            if (start != -1 && end != -1) {
                // For "/data/img.png", start is 5 and end is 9, giving "img"; if the last dot
                // comes before the last slash, substring throws and the catch leaves "".
                fileName = path.substring(start + 1, end)
            }
        } catch (e: java.lang.Exception) {
        }
        return fileName
    }

    /** 获取文件后缀 */
    fun getFileNameSuffix(path: String): String {
        var fileNameSuffix = ""
        try {
            val start = path.lastIndexOf("/")
            val end = path.lastIndexOf(".")
            if (start != -1 && end != -1) {
                // The suffix keeps its dot: ".png" for the path above.
                fileNameSuffix = path.substring(end)
            }
        } catch (e: java.lang.Exception) {
        }
        return fileNameSuffix
    }
}
