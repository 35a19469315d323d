/*
 * Gson maps the JSON keys code, content, icon and title onto nullable private fields, which are
 * read back only through non-null getters.
 */
package ming.iatavip.nuanjie.bean.plan

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Service tag of a flight; the getters return "" for missing values.
 * */
data class G5ServiceTagInfo(
    @SerializedName("code")
    private val _code: String? = "",
    @SerializedName("content")
    private val _content: String? = "",
    @SerializedName("icon")
    private val _icon: String? = "",
    @SerializedName("title")
    private val _title: String? = ""
) : Serializable {

    /**
     * A JSON null can still be stored despite the "" default, so the fallback runs on each read.
     */
    val title get() = _title ?: ""
    val icon get() = _icon ?: ""
    val content get() = _content ?: ""
    val code get() = _code ?: ""
}
