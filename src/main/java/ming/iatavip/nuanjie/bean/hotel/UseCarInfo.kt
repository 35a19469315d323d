/*
 * Holds one car-use order's booking, passenger, route, price and status fields as nullable strings
 * that default to empty, plus a Boolean select flag that defaults to false.
 */
package ming.iatavip.nuanjie.bean.hotel

/**
 * Only select and belong_status are var. Data-class equality and hashCode cover every constructor
 * field, so changing either one changes equality and the hash, including while the object sits in
 * a hash-based set or map.
 */
data class UseCarInfo(
        val order_id: String? = "",
        val book_name: String? = "",
        val book_link_phone: String? = "",
        val book_department_name: String? = "",
        val book_time: String? = "",
        val order_status: String? = "",
        val passenger_name: String? = "",
        val order_price: String? = "",
        val depart_city: String? = "",
        val arrive_city: String? = "",
        val depart_time: String? = "",
        val depart_place: String? = "",
        val arrive_place: String? = "",
        val car_type: String? = "",
        val order_service_type: String? = "",
        val cp_name: String? = "",
        val flight_no: String? = "",
        var select: Boolean? = false,
        var belong_status: String? = "",
)
