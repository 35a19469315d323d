/*
 * String and size extension helpers, exposed to Java as ExtendClassKt. Each extract function keeps
 * the characters of one kind in their order. Each one has a plain-argument twin with an Of JVM
 * name, since both would otherwise compile to the same Java signature.
 */
@file:JvmName("ExtendClassKt")

package ming.iatavip.nuanjie.utils

import android.content.res.Resources
import java.util.regex.Pattern

/**
 * 获取字符串中的所有中文
 */
fun String?.extractChinese(): String {
    if (this.isNullOrEmpty()) return ""
    // Matches one ideograph from U+4E00 to U+9FA5 at a time, so "a中文1" gives "中文".
    val p = Pattern.compile("[\\u4e00-\\u9fa5]")
    var m = p.matcher(this)
    val sbf = StringBuffer()
    while (m.find()){
        sbf.append(m.group())
    }
    return sbf.toString()
}

@JvmName("extractChineseOf")
fun extractChinese(str: String?): String = str.extractChinese()


/**
 * 获取字符串中的所有英文
 */
fun String?.extractEnglish(): String {
    if(this.isNullOrEmpty()) return ""
    // Only ASCII letters count, so "Ab1é" gives "Ab".
    val p = Pattern.compile("[a-zA-Z]")
    var m = p.matcher(this)
    val sbf = StringBuffer()
    while (m.find()){
        sbf.append(m.group())
    }
    return sbf.toString()
}

@JvmName("extractEnglishOf")
fun extractEnglish(str: String?): String = str.extractEnglish()

/**
 * 获取所有数字
 */
fun String?.extractNumber(): String {
    if(this.isNullOrEmpty()) return ""
    // Only ASCII digits count, so "a1-2.5" gives "125".
    val p = Pattern.compile("[0-9]")
    var m = p.matcher(this)
    val sbf = StringBuffer()
    while (m.find()){
        sbf.append(m.group())
    }
    return sbf.toString()
}

@JvmName("extractNumberOf")
fun extractNumber(str: String?): String = str.extractNumber()

/**
 * 验证密码是否同时含有数字、字母和符号，不含中文，长度为8到20位
 */
fun String.validateUserPassword(): Boolean {
    // Each matches call covers the whole string. Any non-alphanumeric character, a space included,
    // counts as a symbol, so "abc12345!" passes and "abc12345" fails.
    val withNumberPattern: Pattern = Pattern.compile(".*[0-9]+.*")
    val withEnglishPattern: Pattern = Pattern.compile(".*[a-zA-Z].*")
    val withChinesePattern: Pattern = Pattern.compile("[^\\u4E00-\\u9FA5]{0,}")
    val withSymbolPattern: Pattern = Pattern.compile(".*[^a-zA-Z0-9].*") // 符号

    return withNumberPattern.matcher(this).matches() &&
        withSymbolPattern.matcher(this).matches() &&
        withEnglishPattern.matcher(this).matches() &&
        withChinesePattern.matcher(this).matches() && (this.length in 8..20)
}
/**
 * dp转为 px
 */
fun Int.dp(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * dp转为 px
 */
fun Float.dp(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * this.dp() resolves to the Int function, not to this property.
 */
val Int.dp: Float get() = this.dp()

@JvmName("dpOf")
fun dp(value: Int): Float = value.dp()
