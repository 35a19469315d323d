/*
 * Describes one message with its integer type codes, read flag and creation time; unlike the other
 * beans here, it is not Serializable.
 */
package ming.iatavip.nuanjie.bean.respone

/**
 * message_read_status is the only var, so the read flag can change while all other fields stay
 * fixed.
 */
data class MessageDetailsInfo(
    val id: String? = "",
    val business_id: String? = "",
    val apply_handle_id: String? = "",//申请单id
    val apply_type: Int? = 0,
    val business_type: Int? = 0,
    val message_type: Int? = 0,//消息类型
    val skip_type: Int? = 0,//跳转类型
    val message_title: String? = "",//消息标题
    val message_context: String? = "",//消息内容
    var message_read_status: Int? = 0,//是否已读
    val create_time: Long? = 0L // 消息创建
)
