/*
 * Holds one service's name and type as mutable, nullable strings.
 */
package ming.iatavip.nuanjie.bean

/**
 * Both fields default to an empty string rather than null.
 */
data class PlanServiceInfo(
    var name: String? = "", //服务名
    var type: String? = "" //服务类型
)
