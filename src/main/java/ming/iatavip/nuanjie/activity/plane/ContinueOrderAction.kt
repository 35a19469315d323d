/*
 * Positive-button step of the non-AQ notice dialog, choosing between the low-price prompt and
 * ordering.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.config.Global

class ContinueOrderAction(
    private val cabinBean: CabinInfosBean?,
    private val activity: PlaneCabinListActivity
) : () -> Unit {
    override fun invoke() {
        // A null isPersonal passes, but a null cabin fails the insurance check, so it reaches
        // goOrder with a null agreement flag.
        if ("1" == Global.Common.CABIN_LOW_PRICE && cabinBean?.getLow_price_sign() != "0" &&
            activity.isPersonal != true && cabinBean?.is_fly_insur_product == false
        ) {
            activity.showCabinLowPrice(cabinBean)
        } else {
            activity.goOrder(activity.mFlightBean, cabinBean, cabinBean?.is_agreement())
        }
    }
}
