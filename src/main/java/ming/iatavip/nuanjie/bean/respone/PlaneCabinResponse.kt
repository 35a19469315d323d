/*
 * Carries the cabin_infos list that Gson fills from JSON and hands it to callers as a non-null
 * list.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlaneCabinResponse(
    @SerializedName("cabin_infos")
    private val _cabin_infos: ArrayList<CabinInfosBean>? = ArrayList()
) : Serializable {

    /**
     * Substitutes a new empty list whenever the stored value is null.
     */
    val cabin_infos: ArrayList<CabinInfosBean>
        get() = if (_cabin_infos == null) ArrayList() else _cabin_infos

}
