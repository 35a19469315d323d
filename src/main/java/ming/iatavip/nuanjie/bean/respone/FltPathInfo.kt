/*
 * Models a flight path response whose geo_locations JSON field, read by Gson, holds
 * GeoLocationsInfo points.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FltPathInfo(val dc_name: String? = "",
                       val ac_name: String? = "",
                       val flight_no: String? = "",
                       val status: Int? = 0,
                       val punctuality: Int? = 0,
                       val plane_color: Int? = 0,
                       @SerializedName("geo_locations") private val _geo_locations: ArrayList<GeoLocationsInfo>? = ArrayList()) : Serializable {

  /**
   * Gives a fresh empty list when the backing field is null, so callers never see null; that list
   * is not stored back.
   */
  val geo_locations: ArrayList<GeoLocationsInfo>
    get() = _geo_locations ?: ArrayList()

}
