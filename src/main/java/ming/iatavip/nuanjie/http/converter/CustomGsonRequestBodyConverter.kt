/*
 * Builds a Retrofit request body from the value's own toString() text rather than from Gson
 * serialization, logs that text and sends it with a JSON UTF-8 media type.
 */
package ming.iatavip.nuanjie.http.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import ming.iatavip.nuanjie.utils.LogUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Converter

class CustomGsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        // The value's toString() must already yield the exact JSON to send.
        val bodyString = value.toString()
        LogUtil.e("接口request body：$bodyString")
        return RequestBody.create(MEDIA_TYPE, bodyString)
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
