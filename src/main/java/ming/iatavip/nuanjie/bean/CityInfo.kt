/*
 * City record with a mutable selection flag; its area list defaults to an empty ArrayList.
 */
package ming.iatavip.nuanjie.bean

import java.util.ArrayList

data class CityInfo(
        val code:String?="",
        val name: String? = "",
        var isSelect: Boolean? = false,
        val areaList: ArrayList<AreaInfo>? = arrayListOf())
