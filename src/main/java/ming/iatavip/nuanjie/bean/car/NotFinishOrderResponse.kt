/*
 * Carries a list of order_ids, plus driving_id and many_times_call_car, which default to "0" and
 * not to empty.
 */
package ming.iatavip.nuanjie.bean.car

import java.util.ArrayList

data class NotFinishOrderResponse(val order_ids: ArrayList<String>? = ArrayList(),
                                  val driving_id: String? = "0",
                                  val many_times_call_car: String? = "0") {
}
