/*
 * Pairs a property name with its value, both nullable and empty by default.
 */
package ming.iatavip.nuanjie.bean

data class ProInfo(
    var prop_name: String? = "",
    var prop_value: String? = "",
)
