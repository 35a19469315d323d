/*
 * Pairs a car type string with a seat type string, both defaulting to empty.
 */
package ming.iatavip.nuanjie.bean

data class SeatTypeItem(
    var car_type: String? = "",
    var seat_type: String? = ""
)
