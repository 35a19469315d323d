package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Excerpt: this file shows part of PlaneOrderDetailActivity. It covers the activity
// result handling, the event-bus refresh hook and the layout resource.
// Members used here, declared in other parts:
//   fun getOrderDetail()
//   internal fun orderCancel()
//   fun createExamineOrder()
//   private fun goPayActivity()
//   private fun verifyChangingFee()
//   private fun govTicket()
@BindEventBus
class PlaneOrderDetailActivity : BaseActivity() {

    companion object

    var bean: PlaneOrderDetailResponse? = null

    /**
     * This stays empty until the status is set elsewhere. While it is empty, neither branch below
     * does anything.
     */
    private var orderStatus = ""

    override fun getContentResId(): Int {
        return R.layout.activity_plane_order_detail
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 180 && resultCode == Activity.RESULT_OK) {
            getOrderDetail()
        }
        // This check ignores requestCode, so a result for request 180 that carries extras can also
        // trigger the actions below, right after the refresh.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A missing "btn" extra returns null, so it takes the else branch the same way as any
            // value other than "l".
            if (data.getStringExtra("btn") == "l") {
                // The cancel prompt appears only for status "00" or "1". For status "0" it is
                // reached through the other branch instead.
                if (orderStatus == "00" || orderStatus == "1") {
                    var conDialog: CommonDialogFragment = CommonDialogFragment.Builder()
                            .header(getString(R.string.warm_prompt))
                            .message("确认取消订单？")
                            .setPositiveButton("确定") { orderCancel() }
                            .setNegativeButton("取消") { }.build()
                    conDialog.show(this.supportFragmentManager, "")
                }
            } else {
                when (orderStatus) {

                    "1" -> {
                        // A parent order number takes precedence, so a change order goes to fee
                        // verification even when it is also a procurement ticket.
                        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
                            verifyChangingFee()
                        } else if ("1" == bean?.air_ticket_order_info?.is_procurement &&
                                "1" == bean?.air_ticket_order_info?.is_unit_or_card) {
                            govTicket()
                        } else {
                            goPayActivity()
                        }
                    }
                    "00" -> {
                        createExamineOrder()
                    }
                    "0" -> {
                        var conDialog: CommonDialogFragment = CommonDialogFragment.Builder()
                                .header(getString(R.string.warm_prompt))
                                .message("确认取消订单？")
                                .setPositiveButton("确定") { orderCancel() }
                                .setNegativeButton("取消") { }.build()
                        conDialog.show(this.supportFragmentManager, "")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * This overloads getString(Int). Calls with a resource id, like those above, still resolve to
     * the Activity method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // The match is by substring, so any event string containing either key reloads the detail.
        if (str.contains("plane_order_status_refresh") ||
                str.contains("pay_success_refresh_status")) {
            getOrderDetail()
        }
    }
}
