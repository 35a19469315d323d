/*
 * Hashes the text's UTF-8 bytes with MD5 and writes each of the 16 digest bytes as two hex digits.
 */
package ming.iatavip.nuanjie.widget.update

import java.security.MessageDigest

/**
 * MD5 of a string (e.g. a file's URL) as 32 lower-case hex digits, used as a stable file name.
 */
object MD5Util {
    fun getFileMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
