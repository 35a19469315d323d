/*
 * Positive-button step of the AQ notice dialog: it either shows the low-price prompt or goes
 * straight to ordering.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.config.Global

class ContinueAqOrderAction(
    private val cabinBean: CabinInfosBean?,
    private val activity: PlaneCabinListActivity
) : () -> Unit {
    override fun invoke() {
        // The prompt needs the flag "1", a sign other than "0", isPersonal not true and
        // is_fly_insur_product false; a null cabin always orders.
        if ("1" == Global.Common.CABIN_LOW_PRICE && cabinBean?.getLow_price_sign() != "0" &&
            activity.isPersonal != true && cabinBean?.is_fly_insur_product == false
        ) {
            activity.showCabinLowPrice(cabinBean)
        } else {
            activity.goOrder(activity.mFlightBean, cabinBean, cabinBean?.is_agreement())
        }
    }
}
