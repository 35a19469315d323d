package ming.iatavip.nuanjie.bean.respone

data class MessageListResponse(
    val message_details: ArrayList<MessageDetailsInfo>? = ArrayList()
)
