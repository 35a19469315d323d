/*
 * Holds a train search result as a Serializable data class; every field is nullable but defaults
 * to an empty string, zero or an empty list.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable
import java.util.ArrayList

data class TrainListResponse(
        val from_station_name: String? = "",
        val arrive_station_name: String? = "",
        val from_date: String? = "",
        val train_total: Int? = 0,
        val train_list: ArrayList<TrainInfo>? = ArrayList(),
        val seat_list: ArrayList<String>? = ArrayList(),
        val from_station_list: ArrayList<String>? = ArrayList(),
        val arrive_station_list: ArrayList<String>? = ArrayList(),
        val robticket: String? = ""
) : Serializable {

}
