/*
 * Reads a Retrofit response body as text, logs it and parses it with the adapter for the declared
 * type. If that parse throws, it parses the same text as baseBeanClazz instead. The finally block
 * closes the body on every path.
 */
package ming.iatavip.nuanjie.http.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.lang.reflect.Type

import ming.iatavip.nuanjie.utils.LogUtil

import okhttp3.ResponseBody

import retrofit2.Converter

class CustomGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val baseBeanClazz: Class<*>
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        var response: String? = null
        var baseBean: T? = null
        try {
            response = value.string()
            LogUtil.e("接口response body：$response")
            baseBean = adapter.fromJson(response) // 有可能出现异常，此时按baseBeanClazz解析
        } catch (e: Exception) {
            // If reading the body failed, there is no text to retry with, so the original
            // exception propagates.
            if (response == null) throw e
            baseBean = gson.fromJson<T>(response, baseBeanClazz as Type)
        } finally {
            value.close()
        }
        return baseBean as T
    }
}
