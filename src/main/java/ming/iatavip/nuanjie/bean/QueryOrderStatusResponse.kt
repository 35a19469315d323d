/*
 * Gson fills occupied_end from JSON, and the public getter turns a JSON null into false.
 */
package ming.iatavip.nuanjie.bean

import com.google.gson.annotations.SerializedName

data class QueryOrderStatusResponse(
    @SerializedName("occupied_end")
    private val _occupied_end: Boolean? = false
){
    // 非空访问, 缺省为 false
    val occupied_end: Boolean
        get() = _occupied_end ?: false
}
