/*
 * Lets Gson read a Long field from loosely typed JSON. A number is read with nextLong, JSON null
 * stays null, and a string such as "42" is parsed. A blank or unparseable string such as "1e3", or
 * any other token type, becomes 0L. Writing emits either null or the number.
 */
package ming.iatavip.nuanjie.http.converter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import ming.iatavip.nuanjie.utils.LogUtil

/**
 * 安全的Long类型适配器
 */
class SafeLongTypeAdapter : TypeAdapter<Long?>() {
    override fun write(out: JsonWriter, value: Long?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    override fun read(input: JsonReader): Long? {
        when (input.peek()) {
            JsonToken.NULL -> {
                input.nextNull() // 读取null值
                return null
            }
            // nextLong throws for a number token with a fraction or outside Long range, such as
            // 1.5, so that value fails rather than becoming 0L.
            JsonToken.NUMBER -> return input.nextLong() // 直接读取数字
            JsonToken.STRING -> {
                val stringValue = input.nextString()
                return if (stringValue.isNullOrEmpty() || stringValue.isBlank()) {
                    0L
                } else {
                    try {
                        stringValue.toLong()
                    } catch (e: NumberFormatException) {
                        LogUtil.e("SafeLongTypeAdapter", "无法解析字符串为Long: $stringValue")
                        0L
                    }
                }
            }
            else -> {
                // 其他类型跳过此值
                input.skipValue()
                // The value was already consumed by skipValue, and this fallback is returned
                // without logging.
                return 0L
            }
        }
    }
}
