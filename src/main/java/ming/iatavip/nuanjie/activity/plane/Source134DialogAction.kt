/*
 * Decides what follows the choice of a source 1/3/4 cabin. Source "4" cabins are split by product
 * type into a member dialog or a confirmation dialog. All other cabins are ordered directly on the
 * leg given by flight.
 */
package ming.iatavip.nuanjie.activity.plane

import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment

internal class Source134DialogAction(
    private val cabinBean: CabinInfosBean,
    private val activity: PlaneTranListActivity,
    private val flightBean: PlaneSearchResponse.FlightInfosBean,
    private val agreement: Boolean,
    private val flight: Int
) : () -> Unit {
    override fun invoke() {
        // Both the source and the product type must match. A source "4" cabin with any other
        // product type falls through to direct ordering.
        if ("4" == cabinBean.source && "PRO_N" == cabinBean.getProduct_type()) {
            activity.aqMemberDialog(flightBean, cabinBean, agreement, flight)
        } else if ("4" == cabinBean.source && "PRO_Y" == cabinBean.getProduct_type()) {
            // The confirmation dialog is built non-cancelable and colours every occurrence of the
            // notice title in its message. Tapping that text opens the notice page.
            CommonDialogFragment.Builder().setCancelable(false)
                    .header("温馨提示")
                    .simpleTextMessage(SimpleText.from(
                            activity.getString(R.string.green_9c_excellent_dialog_message) + Global.Common.SERVICE_TEL_PHONE)
                            .all("《春秋“优选飞”预订须知》")
                            .textColor(R.color.btc)
                    )
                    .setTextOnclick(OpenNoticeWebAction(activity))
                    .setPositiveButton("继续预订") { AqMemberDialogOrderAction(flight, activity, flightBean, cabinBean, agreement).invoke() }
                    .setNegativeButton("取消预订") { CancelOrderAction.invoke() }
                    .build()
                    .show(activity.supportFragmentManager, "")
        } else {
            // 0 selects the left leg; any other value selects the right.
            if (flight == 0) {
                activity.goOrderLeft(flightBean, cabinBean, agreement)
            } else {
                activity.goOrderRight(flightBean, cabinBean, agreement)
            }
        }
    }

}
