/*
 * Lets Gson read a Double field from loosely typed JSON. A number is read directly, JSON null
 * stays null, and a numeric string such as "3.5" becomes 3.5. A blank or unparseable string, or an
 * object, array or boolean, becomes 0.0. Writing emits either null or the number.
 */
package ming.iatavip.nuanjie.http.converter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import ming.iatavip.nuanjie.utils.LogUtil

/**
 * 安全的Double类型适配器
 */
class SafeDoubleTypeAdapter : TypeAdapter<Double?>() {
    override fun write(out: JsonWriter, value: Double?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    override fun read(input: JsonReader): Double? {
        when (val token = input.peek()) {
            JsonToken.NULL -> {
                input.nextNull() // 读取null值
                return null
            }
            // JSON null yields null, but a blank string yields 0.0, so callers get different
            // results for these two.
            JsonToken.NUMBER -> return input.nextDouble() // 直接读取数字
            JsonToken.STRING -> {
                val stringValue = input.nextString()
                return if (stringValue.isNullOrEmpty() || stringValue.isBlank()) {
                    0.0
                } else {
                    try {
                        stringValue.toDouble()
                    } catch (e: NumberFormatException) {
                        LogUtil.e("SafeDoubleTypeAdapter", "无法解析字符串为Double: $stringValue")
                        0.0
                    }
                }
            }
            else -> {
                // 其他类型跳过此值
                input.skipValue()
                LogUtil.e("SafeDoubleTypeAdapter", "不支持的JSON类型: $token")
                // skipValue above consumes the whole unsupported value, including nested content,
                // so the reader stays aligned for the next field.
                return 0.0
            }
        }
    }
}
