/*
 * Holds an aircraft age as an optional string, empty by default.
 */
package ming.iatavip.nuanjie.bean.respone

data class FlightAgeResponse(
        val aircraft_age:String? = ""
)
