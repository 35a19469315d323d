/*
 * Plain data holder for a named, selectable item with a type and alias; it is not Parcelable.
 */
package ming.iatavip.nuanjie.bean

data class ItemInfo(var name: String? = "",
                    var select: Boolean? = false,
                    var type: String? = "",
                    var alias: String? = "")
