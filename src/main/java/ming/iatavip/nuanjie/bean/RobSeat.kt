/*
 * One seat option: name, type and price kept as strings, with a selection flag that starts false.
 */
package ming.iatavip.nuanjie.bean

data class RobSeat(
    var seatName:String?="",
    var seatType:String?="",
    var price:String?="",
    var isSelect:Boolean?=false
)
