package ming.iatavip.nuanjie.bean.invoice

/**
 *
 * @Description: 获取项目---旅客列表项目信息（用于开票）
 *
 */
data class TravelerListForOrderInfo(
        val user_name: String? = "",//旅客姓名
        val user_id_no: String? = "",//证件号码
        val dept_name: String? = "",//部门名称
        val nei_wai: String? = "",//内部和外部
        var isSelect: Boolean = false//获取项目---旅客列表是否被选中
)
