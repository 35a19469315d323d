package ming.iatavip.nuanjie.http.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.converter.CustomGsonRequestBodyConverter
import ming.iatavip.nuanjie.http.converter.CustomGsonResponseBodyConverter
import ming.iatavip.nuanjie.http.converter.SafeDoubleTypeAdapter
import ming.iatavip.nuanjie.http.converter.SafeIntTypeAdapter
import ming.iatavip.nuanjie.http.converter.SafeLongTypeAdapter
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Builds the Retrofit service of type T for one host: OkHttp, the lenient Gson converters and RxJava2 call adapter.
 */
abstract class BaseNetWorkerRetrofit<T>(hostUrl: String, serviceClass: Class<T>) {
    val service: T = Retrofit.Builder()
        .baseUrl(hostUrl)
        .client(OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS).build())
        .addConverterFactory(CustomGsonConverterFactory(GsonBuilder()
            .registerTypeAdapter(Int::class.java, SafeIntTypeAdapter()).registerTypeAdapter(Int::class.javaObjectType, SafeIntTypeAdapter())
            .registerTypeAdapter(Long::class.java, SafeLongTypeAdapter()).registerTypeAdapter(Long::class.javaObjectType, SafeLongTypeAdapter())
            .registerTypeAdapter(Double::class.java, SafeDoubleTypeAdapter()).registerTypeAdapter(Double::class.javaObjectType, SafeDoubleTypeAdapter())
            .create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(serviceClass)

    private class CustomGsonConverterFactory(private val gson: Gson) : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
            CustomGsonResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)), BaseResponse::class.java)

        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody> =
            CustomGsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))
    }
}
