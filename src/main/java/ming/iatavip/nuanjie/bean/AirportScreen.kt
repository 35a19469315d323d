/*
 * Serializable filter state with two Boolean flags, dPort and aPort, each paired with its own list
 * of DAndAAndAirLinePort entries.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable
import java.util.ArrayList

data class AirportScreen(
    var dPort: Boolean? = false,
    var aPort: Boolean? = false,
    var dPorts: ArrayList<DAndAAndAirLinePort>? = ArrayList(),
    var aPorts: ArrayList<DAndAAndAirLinePort>? = ArrayList()
) : Serializable
