/*
 * Serializable filter state: an all flag plus a list of chosen airline entries.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable
import java.util.ArrayList

data class AirlineScreen(
    var all: Boolean? = false,
    var airlines: ArrayList<DAndAAndAirLinePort>? = ArrayList()
) : Serializable
