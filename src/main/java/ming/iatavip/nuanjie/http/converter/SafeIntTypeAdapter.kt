/*
 * Lets Gson read an Int field from loosely typed JSON. A number is read with nextInt, JSON null
 * stays null, and a string such as "42" is parsed. A blank or unparseable string such as "4.2", or
 * any other token type, becomes 0.
 */
package ming.iatavip.nuanjie.http.converter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import ming.iatavip.nuanjie.utils.LogUtil

/**
 * 安全的Int类型适配器
 */
class SafeIntTypeAdapter : TypeAdapter<Int?>() {
    override fun write(out: JsonWriter, value: Int?) {
        out.value(value)
    }

    override fun read(input: JsonReader): Int? {
        return when (input.peek()) {
            JsonToken.NULL -> {
                input.nextNull() // 读取null值
                null
            }
            // nextInt throws for a number token that has a fraction or lies outside Int range,
            // such as 1.5, so that value fails instead of falling back to 0.
            JsonToken.NUMBER -> input.nextInt() // 直接读取数字
            JsonToken.STRING -> {
                val stringValue = input.nextString()
                if (stringValue.isNullOrEmpty() || stringValue.isBlank()) {
                    0
                } else {
                    try {
                        stringValue.toInt()
                    } catch (e: NumberFormatException) {
                        LogUtil.e("SafeIntTypeAdapter", "无法解析字符串为Int: $stringValue")
                        0
                    }
                }
            }
            else -> {
                // 其他类型跳过此值
                input.skipValue()
                0
            }
        }
    }
}
