/*
 * Routes a chosen cabin on PlaneCabinListActivity to optimization or to fare rules.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.CabinInfosBean

class CabinInfoAction(
    private val activity: PlaneCabinListActivity
) : (CabinInfosBean?) -> Unit {
    override fun invoke(bean: CabinInfosBean?) {
        // A null bean or a blank label falls to the fare-rule branch.
        if (!bean?.getOptimization_list_label().isNullOrEmpty()) {
            activity.optimization(bean?.cabin_info_uuid)
        } else {
            activity.getPlaneRule(activity.mFlightBean, bean)
        }
    }
}
