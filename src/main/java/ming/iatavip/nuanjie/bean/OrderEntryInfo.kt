/*
 * Holds a drawable resource id paired with a name, both reassignable after construction.
 */
package ming.iatavip.nuanjie.bean

data class OrderEntryInfo(var drawableId: Int, var name: String)
