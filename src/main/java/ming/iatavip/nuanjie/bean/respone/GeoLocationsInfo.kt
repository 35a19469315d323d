/*
 * One point of a flight path: nullable lat and lon, defaulting to 0.0.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

data class GeoLocationsInfo(val lat: Double? = 0.0, val lon: Double? = 0.0) : Serializable
