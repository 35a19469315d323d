/*
 * Wraps the cost centre list, defaulting to an empty one.
 */
package ming.iatavip.nuanjie.bean.common

data class CostCenterResponse(
    val cost_centers: ArrayList<CostCenterInfo>? = ArrayList()
)
