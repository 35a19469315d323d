/*
 * Wraps a nullable list of TrainCabinResponse entries, defaulting to an empty list.
 */
package ming.iatavip.nuanjie.bean.supplement

import java.util.ArrayList

data class TrainCabinResult(
    val result: ArrayList<TrainCabinResponse>? = arrayListOf<TrainCabinResponse>()
)
