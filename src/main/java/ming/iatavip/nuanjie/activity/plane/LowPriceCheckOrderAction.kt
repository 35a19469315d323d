/*
 * Decides at click time whether the chosen cabin first shows the low-price prompt on the cabin
 * list activity or goes straight to ordering.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.config.Global

/**
 * Runs the same low-price check and then orders.
 */
class LowPriceCheckOrderAction(
    private val cabinBean: CabinInfosBean?,
    private val activity: PlaneCabinListActivity
) : () -> Unit {
    override fun invoke() {
        // The same four conditions decide whether the low-price prompt is shown.
        if ("1" == Global.Common.CABIN_LOW_PRICE && cabinBean?.getLow_price_sign() != "0" &&
            activity.isPersonal != true && cabinBean?.is_fly_insur_product == false
        ) {
            // A null cabin can never reach here, because null == false fails the last test.
            activity.showCabinLowPrice(cabinBean)
        } else {
            // The activity's current flight, this cabin and its agreement flag go to goOrder,
            // including when the cabin is null.
            activity.goOrder(activity.mFlightBean, cabinBean, cabinBean?.is_agreement())
        }
    }
}
