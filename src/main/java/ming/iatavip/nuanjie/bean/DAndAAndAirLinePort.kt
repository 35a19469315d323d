/*
 * Holds a serializable departure or arrival entry: its display name, its code and a nullable
 * selection flag.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable

data class DAndAAndAirLinePort(
    /**
     * 出发到达名称
     */
    var name: String? = "",
    /**
     * 到达出发code
     */
    var code: String? = "",
    /**
     * 标记是否选中
     */
    var isChecked: Boolean? = false
) : Serializable
