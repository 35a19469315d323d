package ming.iatavip.nuanjie.bean

import java.io.Serializable

/**
 * @Description:机票筛选信息
 */
data class PlaneScreenInfo(
    var strike: Boolean? = false, //是否联程
    var share: Boolean? = false, //是否共享
    var timeScreen: TimeScreen? = null,
    var airportScreen: AirportScreen? = null,
    var cabinScreen: CabinScreen? = null,
    var airlineScreen: AirlineScreen? = null

) : Serializable
