/*
 * Serializable holder of an icon and a text value, both empty by default.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

data class AddInfo(
        val icon: String? = "",
        val value_text: String? = ""
): Serializable
