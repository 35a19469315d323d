/*
 * Holds the refund figures, as strings, for one room night.
 */
package ming.iatavip.nuanjie.bean.hotel

data class RefundInfo(
        var room_night_id: String,
        var total_price: String,
        var return_price: String
)
