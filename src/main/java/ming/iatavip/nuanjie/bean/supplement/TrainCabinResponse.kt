/*
 * Pairs a label and a value with a nested list of TrainSeatInfo entries.
 */
package ming.iatavip.nuanjie.bean.supplement

import java.util.ArrayList

data class TrainCabinResponse(
    val label: String? = "",
    val value: String? = "",
    val children: ArrayList<TrainSeatInfo>? = arrayListOf<TrainSeatInfo>()
)
