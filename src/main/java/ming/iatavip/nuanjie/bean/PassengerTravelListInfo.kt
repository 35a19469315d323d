package ming.iatavip.nuanjie.bean

/**
 * @Description:最近乘机人 信息
 */
data class PassengerTravelListInfo(
    val passenger_name: String? = "" //姓名
)
