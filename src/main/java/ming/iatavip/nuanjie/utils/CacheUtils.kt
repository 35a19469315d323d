/*
 * Adds up the byte sizes of every file under the internal and external cache folders into a
 * readable string, and deletes the contents of those folders while keeping the folders themselves.
 */
package ming.iatavip.nuanjie.utils

import android.content.Context
import java.io.File

/**
 * Size and clearing of the app's internal and external cache folders.
 */
object CacheUtils {

    fun getTotalCacheSize(context: Context): String {
        val size = folderSize(context.cacheDir) + folderSize(context.externalCacheDir)
        val kb = size / 1024.0
        return when {
            // Under 1024 bytes the result is 0KB; 1536 bytes is 1.5 kb, which prints as "1.50KB".
            kb < 1 -> "0KB"
            kb < 1024 -> String.format("%.2fKB", kb)
            kb < 1024 * 1024 -> String.format("%.2fMB", kb / 1024)
            else -> String.format("%.2fGB", kb / 1024 / 1024)
        }
    }

    fun clearAllCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun folderSize(file: File?): Long {
        // A null external cache or a missing file counts as 0; a directory adds up its children
        // recursively.
        if (file == null || !file.exists()) return 0
        return if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0 else file.length()
    }
}
