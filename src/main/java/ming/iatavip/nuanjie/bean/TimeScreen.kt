/*
 * Holds five nullable Boolean flags defaulting to false, and Serializable allows Java
 * serialization of instances.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable

data class TimeScreen(
    var all: Boolean? = false,
    var six: Boolean? = false,
    var twelve: Boolean? = false,
    var eighteen: Boolean? = false,
    var zero: Boolean? = false
) : Serializable
