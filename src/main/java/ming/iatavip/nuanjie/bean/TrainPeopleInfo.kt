/*
 * Holds mutable, nullable name, certification, price and passenger-type fields for one person.
 */
package ming.iatavip.nuanjie.bean

data class TrainPeopleInfo(
        var member_name: String? = "",
        var certification_type: String? = "",
        var member_english_name: String? = "",
        var price: String? = "",
        var passenger_type: String? = ""
) {

}
