/*
 * Decides what happens when a cabin is confirmed on PlaneCabinListActivity. Cabins with source "1"
 * or "3" first get a refund-rule notice dialog. Its positive button hands off to a continue action
 * and its negative button to a cancel action. Cabins from any other source run the low-price check
 * directly. The continue actions read activity.mFlightBean only when the button is clicked.
 */
package ming.iatavip.nuanjie.activity.plane

import com.jaychang.st.SimpleText
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment

class OrderConfirmAction(
    private val cabinBean: CabinInfosBean?,
    private val activity: PlaneCabinListActivity
) : () -> Unit {
    override fun invoke() {
        if (cabinBean?.source == "1" || cabinBean?.source == "3") {
            val flightBean = activity.mFlightBean
            // Flights on the AQ airline get an extra line about printing the itinerary at the
            // airport, tinted with color_ef6e33.
            if (flightBean?.airline == "AQ") {
                val fragment = CommonDialogFragment.Builder()
                    .simpleTextMessage(
                        SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                            .all("行程单需自行在机场打印")
                            .textColor(R.color.color_ef6e33)
                    )
                    .setPositiveButton("继续预订") { ContinueAqOrderAction(cabinBean, activity).invoke() }
                    .setNegativeButton("取消") { CancelAqOrderAction.invoke() }
                    .build()
                // The tag "a2", and "a3" below, identifies each dialog in the fragment manager.
                fragment.show(activity.supportFragmentManager, "a2")
            } else {
                val fragment = CommonDialogFragment.Builder()
                    .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                    .setPositiveButton("继续预订") { ContinueOrderAction(cabinBean, activity).invoke() }
                    .setNegativeButton("取消") { CancelOrderAction.invoke() }
                    .build()
                fragment.show(activity.supportFragmentManager, "a3")
            }
        } else {
            // This is the same inline check as ContinueOrderAction, with no dialog shown.
            if ("1" == Global.Common.CABIN_LOW_PRICE && cabinBean?.getLow_price_sign() != "0" &&
                activity.isPersonal != true && cabinBean?.is_fly_insur_product == false
            ) {
                activity.showCabinLowPrice(cabinBean)
            } else {
                activity.goOrder(activity.mFlightBean, cabinBean, cabinBean?.is_agreement())
            }
        }
    }
}
