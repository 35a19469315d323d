/*
 * Wraps recommend_address, a list of RecommendTargetInfo that starts empty when no list is given.
 */
package ming.iatavip.nuanjie.bean.car

import java.util.ArrayList

data class RecommendTargetResponse(val recommend_address: ArrayList<RecommendTargetInfo>? = ArrayList()) {
}
