/*
 * One shared Gson instance turns JSON text into an object of a given class, and an object back
 * into JSON.
 */
package ming.iatavip.nuanjie.utils

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    /**
     * json 转对象
     */
    fun <T> getBean(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    /**
     * 对象转 json
     */
    fun getString(obj: Any?): String = gson.toJson(obj)
}
