/*
 * Decides what tapping a cabin in PlaneCabinListActivity does. It checks, in order, whether an
 * order change allows this cabin, whether an order is being changed, the shared-flight notice, the
 * source-based refund notice, and then the low-price screen. The state it reads (changingOrder,
 * mFlightBean, lowList, isPersonal) belongs to the activity. Every path that proceeds ends in
 * outer.goOrder with the flight, the cabin and its is_agreement flag, either directly or from a
 * dialog's positive button; the negative buttons do nothing.
 */
package ming.iatavip.nuanjie.activity.plane

import android.text.TextUtils

import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * Callback for a cabin lookup; decides whether to show a notice dialog, the low-price screen, or
 * go straight to the order.
 */
internal class CabinOrderClickAction(
    private val outer: PlaneCabinListActivity,
) : (CabinInfosBean?) -> Unit {
    /**
     * Each branch that shows a dialog returns right after show, because the dialog's positive
     * button, not this method, makes the goOrder call.
     */
    override fun invoke(bean: CabinInfosBean?) {
        // A null bean skips this guard and still reaches goOrder with a null cabin.
        if (bean != null && !bean.getAllow_change()) {
            ToastUtil.showLong("航司客规规定，机票改签只能改签相同或更高票价，不可高改低")
            return
        }
        // While changing an order, every notice dialog and the low-price check are skipped.
        if (outer.changingOrder) {
            outer.goOrder(outer.mFlightBean, bean, bean?.is_agreement())
        } else {
            // The shared-flight notice takes priority over the source-based notices below, so only
            // one dialog ever shows.
            if (!TextUtils.isEmpty(outer.mFlightBean?.share_flight_no)) {
                // The tags "a1", "a2" and "a3" keep the three notices apart in the fragment
                // manager.
                CommonDialogFragment.Builder()
                    .header("共享航班提示")
                    .message("此航班为共享航班，" +
                            "如果主飞航班超售，持有共享航班机票的旅客可能会被延后安排登机。")
                    .setPositiveButton("继续预订") {
                        outer.goOrder(outer.mFlightBean, bean, bean?.is_agreement())
                    }
                    .setNegativeButton("取消") {}
                    .build()
                    .show(outer.supportFragmentManager, "a1")
                return
            }
            // Sources "1" and "3" get the refund-to-own-card notice; other sources fall through to
            // the low-price check.
            if (TextUtils.equals(bean?.source, "1") || TextUtils.equals(bean?.source, "3")) {
                // Airline "AQ" also gets the itinerary-printing line, highlighted in color.
                if (TextUtils.equals(outer.mFlightBean?.airline, "AQ")) {
                    // SimpleText.all colours every occurrence of the printing phrase in the
                    // message.
                    CommonDialogFragment.Builder()
                        .simpleTextMessage(SimpleText
                            .from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                            .all("行程单需自行在机场打印")
                            .textColor(R.color.color_ef6e33)
                        )
                        .setPositiveButton("继续预订") {
                            outer.goOrder(outer.mFlightBean, bean, bean?.is_agreement())
                        }
                        .setNegativeButton("取消") {}
                        .build()
                        .show(outer.supportFragmentManager, "a2")
                    return
                }
                CommonDialogFragment.Builder()
                    .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                    .setPositiveButton("继续预订") {
                        outer.goOrder(outer.mFlightBean, bean, bean?.is_agreement())
                    }
                    .setNegativeButton("取消") {}
                    .build()
                    .show(outer.supportFragmentManager, "a3")
                return
            }
            // Comparing to false means a null is_fly_insur_product also skips the low-price
            // screen.
            if (Global.Common.CABIN_LOW_PRICE == "1" &&
                bean?.getLow_price_sign() != "0" && outer.lowList.isNotEmpty() &&
                !outer.isPersonal &&
                bean?.is_fly_insur_product == false) {
                // Hands only the cabin to the low-price screen; goOrder is not called on this
                // path.
                outer.showCabinLowPrice(bean)
            } else {
                outer.goOrder(outer.mFlightBean, bean, bean?.is_agreement())
            }
        }
    }

}
