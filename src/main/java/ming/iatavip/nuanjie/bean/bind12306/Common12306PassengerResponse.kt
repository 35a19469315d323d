package ming.iatavip.nuanjie.bean.bind12306

/**
 * 12306参数
 */
data class Common12306PassengerResponse(
        val secret_code: String? = "",  // 登录的已连接的账号secret_code标识，需要写入的登录账号操作有：
                                        // 增加/修改/删除常用联系人，加载常用联系人，锁票，提交订单，支付等，均需要在提交参数中加secret_code的值
        val common_passenger_list: List<Common12306PassengerInfo>? = ArrayList()   // 乘机人列表
)
