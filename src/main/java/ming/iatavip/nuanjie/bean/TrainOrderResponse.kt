/*
 * Wraps a count and a list of train orders, both nullable.
 */
package ming.iatavip.nuanjie.bean

import java.util.ArrayList

data class TrainOrderResponse(
        val count: Int? = 0,
        val order_list: ArrayList<TrainOrderListInfo>? = ArrayList()
) {

}
