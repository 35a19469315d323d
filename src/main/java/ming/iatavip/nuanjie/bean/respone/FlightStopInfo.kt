/*
 * Describes one stopover of a flight as plain text fields, with nothing parsed or checked here.
 */
package ming.iatavip.nuanjie.bean.respone

/**
 * Each field is a nullable String whose default is an empty string.
 */
data class FlightStopInfo(
    /**
     * 经停城市
     */
    val stop_city: String? = "",
    /**
     * 经停城市名字
     */
    val stop_city_name: String? = "",
    /**
     * 经停时长
     */
    val stop_time: String? = "",
    /**
     * 落地时间
     */
    val arr_time: String? = "",
    /**
     * 起飞时间
     */
    val dpt_time: String? = ""
)
