/*
 * Masks ID and phone numbers for display, checks phone numbers and 12306 passwords and user names,
 * and converts between millisecond timestamps and text. All four display methods go through mask,
 * and showIdNumber and showPhoneNumber then pass the result to spaced to add the optional spaces.
 */
package ming.iatavip.nuanjie.utils

import java.text.SimpleDateFormat
import java.util.Date

class StringUtils {
    companion object {

        /**
         * 证件号脱敏：isHide 为 true 时保留前 3 位和后 4 位，中间为 *
         */
        fun showIdNum(idNum: String?, isHide: Boolean): String = if (isHide) mask(idNum) else idNum ?: ""

        /**
         * 手机号脱敏：isHide 为 true 时显示为 138****1234
         */
        fun showPhoneNum(phone: String?, isHide: Boolean): String = if (isHide) mask(phone) else phone ?: ""

        /**
         * 证件号总是脱敏显示；isSpace 为 true 时三段之间加空格
         */
        fun showIdNumber(idNum: String?, isSpace: Boolean): String = spaced(mask(idNum), isSpace)

        /**
         * 手机号总是脱敏显示；isSpace 为 true 时三段之间加空格，如 138 **** 1234
         */
        fun showPhoneNumber(phone: String?, isSpace: Boolean = false): String = spaced(mask(phone), isSpace)

        /**
         * 是否为 1 开头的 11 位手机号
         */
        fun isPhoneNumber(phone: String?): Boolean = phone?.matches(Regex("1\\d{10}")) == true

        /**
         * 12306 密码：6 到 20 位，只含字母、数字、下划线，且至少含其中两种
         */
        fun isRegisterPassword(password: String): Boolean {
            // \w covers letters, digits and underscore, so any other character fails here first.
            if (!password.matches(Regex("\\w{6,20}"))) return false
            // Counts how many of the three kinds occur: "abc123" has two and passes, "abcdef" has
            // one and fails.
            return listOf(Regex(".*[a-zA-Z].*"), Regex(".*\\d.*"), Regex(".*_.*")).count { password.matches(it) } >= 2
        }

        /**
         * 12306 用户名：6 到 30 位，字母开头，只含字母、数字、下划线
         */
        fun userName12306(name: String) = name.matches(Regex("[a-zA-Z]\\w{5,29}"))

        /**
         * 毫秒时间戳转 yyyy-MM-dd HH:mm:ss；空串或非数字返回 ""
         */
        fun timeStampToDate(timeStamp: String?): String {
            val time = timeStamp?.trim()?.toLongOrNull() ?: return ""
            // Formats in the device's default time zone.
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(time))
        }

        /**
         * yyyy-MM-dd HH:mm:ss 转毫秒时间戳
         */
        fun dateToTimeStamp(date: String): Long = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date)?.time ?: 0

        private fun mask(s: String?): String {
            if (s == null || s.length <= 7) return s ?: ""
            // Keeps the first 3 and last 4 characters, so "13800001234" becomes "138****1234";
            // text of 7 characters or fewer comes back unmasked.
            return s.take(3) + "*".repeat(s.length - 7) + s.takeLast(4)
        }

        private fun spaced(masked: String, isSpace: Boolean): String {
            if (!isSpace || masked.length <= 7) return masked
            // Splits the masked text at the same 3- and 4-character boundaries, giving "138 ****
            // 1234".
            return masked.take(3) + " " + masked.substring(3, masked.length - 4) + " " + masked.takeLast(4)
        }
    }
}
