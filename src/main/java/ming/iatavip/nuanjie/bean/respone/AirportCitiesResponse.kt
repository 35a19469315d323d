/*
 * Bundles a current city name, a HotInfo list, a string list and a list of CityListsInfo lists,
 * each empty by default but nullable.
 */
package ming.iatavip.nuanjie.bean.respone

import java.util.ArrayList

data class AirportCitiesResponse(
        val currentCityName: String? = "",
        val hotInfos: ArrayList<HotInfo>? = arrayListOf(),
        val listFrist: ArrayList<String>? = arrayListOf(),
        val cityLists: ArrayList<ArrayList<CityListsInfo>>? = arrayListOf()
)
