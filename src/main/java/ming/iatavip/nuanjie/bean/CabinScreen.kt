package ming.iatavip.nuanjie.bean

import java.io.Serializable

/**
 * 航班筛选舱位信息
 * @property all Boolean? true为选中
 * @property Y Boolean?
 * @property C Boolean?
 * @property F Boolean?
 */
data class CabinScreen(var all: Boolean? = false,
                       var Y : Boolean? =false,
                       var C : Boolean? =false,
                       var F : Boolean? =false) : Serializable
