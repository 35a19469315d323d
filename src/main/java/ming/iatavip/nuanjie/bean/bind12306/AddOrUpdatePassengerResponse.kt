/*
 * Holds a secret code and a list of passenger entries, both nullable.
 */
package ming.iatavip.nuanjie.bean.bind12306

data class AddOrUpdatePassengerResponse(
	var secret_code: String? = "",
	var passenger_list: List<AddOrUpdatePassengerInfo>? = mutableListOf()
)
