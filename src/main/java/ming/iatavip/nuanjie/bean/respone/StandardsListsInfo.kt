package ming.iatavip.nuanjie.bean.respone

/**
 * Every field is nullable with a default, so an absent JSON key or an explicit null both need
 * handling by callers.
 */
data class StandardsListsInfo(
    val standards_type: Int? = 0,//审核类型(100=提前预定时长 配合standards_value单位为分钟,101=是否允许预定今天 1允许0不允许,102=是否允许预定今天 1允许0不允许)
    val standards_value: String? = "", //具体标准值
    val violation_control_type: Int? = 0,//是否限制
    val allow_type: Int? = 0,//1允许2不允许

)
