/*
 * Wraps a nullable list of passenger results, which defaults to empty.
 */
package ming.iatavip.nuanjie.bean.respone

import java.util.ArrayList

data class SearchMemberResultResponse(val passenger_results: ArrayList<PassengerResultsInfo>? = ArrayList())
