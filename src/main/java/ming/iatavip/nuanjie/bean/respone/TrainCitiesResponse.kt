/*
 * Response that holds a list of hot cities, empty by default.
 */
package ming.iatavip.nuanjie.bean.respone

import java.util.ArrayList

data class TrainCitiesResponse(
    val hotlistcitys: ArrayList<HotCities>? = ArrayList()
)
