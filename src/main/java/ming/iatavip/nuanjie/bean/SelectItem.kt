/*
 * Pairs a type string with a list of ItemInfo entries, both defaulting to empty.
 */
package ming.iatavip.nuanjie.bean

data class SelectItem(
    var type:String? = "",
    var item:ArrayList<ItemInfo>? = arrayListOf(),
)
