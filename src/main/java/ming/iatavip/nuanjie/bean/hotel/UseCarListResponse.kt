/*
 * Pairs a count string with a list of UseCarInfo orders. Count is stored as given and is not
 * derived from the list size.
 */
package ming.iatavip.nuanjie.bean.hotel

import java.util.ArrayList

data class UseCarListResponse(
        val count: String? = "",
        val order_list: ArrayList<UseCarInfo>? = arrayListOf()
)
