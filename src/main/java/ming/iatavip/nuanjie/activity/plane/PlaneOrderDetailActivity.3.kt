/*
 * Displays a flight-ticket order's details for the order number passed in the launching Intent,
 * calling loadOrderData behind a progress dialog every time the screen resumes. initData wires
 * click handlers that read the loaded response kept in bean and the order number kept in orderNo.
 * The approval, rejection-reason and refund panels open screens or dialogs from that data. The
 * change-segment panel fetches its list on the IO scheduler and hands the result to
 * ChangeSegmentObserver on the main thread, and an EventBus handler closes the screen when
 * authorization is submitted for this order.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import android.view.View
import com.github.easyview.EasyTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_plane_order_detail.*
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.fragment.common.ShowRejectReasonFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundDetailFragment
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import org.greenrobot.eventbus.Subscribe

@BindEventBus
class PlaneOrderDetailActivity : BaseActivity() {
    companion object

    override val topLayoutRes = R.layout.activity_plane_order_detail
    override fun initData() {
        orderNo = intent.getStringExtra("orderNo")
        leftBtn.onClick {
            finishWithAnim()
        }
        mLoadErrorLayout.onClick {
            showProDialog()
            // The retry path hides the detail layout before reloading.
            mDetailLayout.visibility = View.INVISIBLE
            loadOrderData()
        }
        approvalRecordLayout.setOnClickListener {
            // The list is null until an order has loaded; null, empty and multi-entry lists all go
            // to the popup branch.
            val approvalList = bean?.air_ticket_order_info?.air_ticket_order_approval_info_list
            // A single approval opens its detail directly; several let the user pick one
            if (approvalList != null && approvalList.size == 1) {
                startActivity(Intent(mContext, ExamineDetailActivity::class.java)
                        .putExtra("flag", "0")
                        .putExtra("id", approvalList[0]?.apply_id
                                ?: "").putExtra("h_id", approvalList[0]?.handle_id
                                ?: ""))
            } else {
                PopupWindowUtils.chooseOrderApproval(mContext, findViewById<EasyTextView>(R.id.btn), approvalList)
            }
        }
        rejectReasonLayout.setOnClickListener {
            ShowRejectReasonFragment.newInstance(bean?.air_ticket_order_info?.approval_number,
                    bean?.air_ticket_order_info?.approval_person,
                    bean?.air_ticket_order_info?.reject_reason).show(supportFragmentManager, "")
        }
        refundDetailLayout.setOnClickListener {
            PlaneRefundDetailFragment.newInstance(bean?.tui_piao_process_record_info_list)
                    .show(supportFragmentManager, "")
        }
        changeSegmentLayout.setOnClickListener {
            showProDialog()
            // A null orderNo is sent as an empty string; the observer receives this activity so it
            // can act on the result.
            Retrofit.getRetrofit()!!.getFlightChangeSegmentList(orderNo ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChangeSegmentObserver(this@PlaneOrderDetailActivity))
        }
        tiPiaoAuthLayout.setOnClickListener {
            // Needs bean already loaded and orderNo numeric, e.g. "1024" is passed as 1024.
            ChoosePeopleActivity.launchPassengersAuth(this@PlaneOrderDetailActivity,
                    orderNo.orEmpty().toInt(), bean!!.tui_piao_shenqing_list)

        }
    }

    override fun getTopTitle() =  "机票订单详情"

    /**
     * Reloading here refreshes the order after returning from any screen opened from this one.
     */
    override fun onResume() {
        super.onResume()
        showProDialog()
        loadOrderData()
    }

    @Subscribe
    fun onAuthOrder(event: SubmitAuthOrderEvent){
        // Events for other order numbers are ignored.
        if (event.orderNo == orderNo){
            finish()
        }
    }
    /**
     * Replaced in initData by the Intent extra, which may be null.
     */
    private var orderNo: String? = ""

    private var bean: PlaneOrderDetailResponse? = null
}
