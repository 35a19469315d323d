/*
 * Groups seat options under a name and a display name; the list starts empty rather than null.
 */
package ming.iatavip.nuanjie.bean

data class RobSeatInfo(
    var nameForShow:String?="",
    var name:String?="",
    var list:ArrayList<RobSeat>?=ArrayList()
)
