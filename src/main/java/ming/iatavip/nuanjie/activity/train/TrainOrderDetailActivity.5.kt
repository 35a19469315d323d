package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.invoice.OperationInvoiceNewActivity
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.adapter.train.TrainDetailContactsAdapter
import ming.iatavip.nuanjie.adapter.train.TrainDetailTicketsAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintOrderInfo
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.MaxRecyclerView
import ming.iatavip.nuanjie.widget.MyLinearLayoutManager

@BindEventBus
class TrainOrderDetailActivity : BaseActivity() {
    private var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null
    private var ticketDetailContactsAdapter: TrainDetailContactsAdapter? = null
    private var mOrderDetailBean: TrainOrderDetailResponse? = null

    // Click handlers wired up in setData
    private fun copyOrderId(view: View) {
        val cmb1: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // If no detail has loaded yet, the clip holds a null text while the toast still reports a
        // copy.
        cmb1.setPrimaryClip(ClipData.newPlainText("Label", mOrderDetailBean?.order_id))
        ToastUtil.showLong("订单号已复制到剪切板")
    }

    private fun showApproval(view: View) {
        // Exactly one approval opens its detail screen directly; zero or several approvals, or a
        // missing list, fall through to the chooser popup.
        if (mOrderDetailBean?.approval_info_list?.size == 1) {
            startActivity(Intent(mContext, ExamineDetailActivity::class.java)
                    .putExtra("flag", "0")
                    .putExtra("id", mOrderDetailBean?.approval_info_list?.get(0)?.apply_id)
                    .putExtra("h_id", mOrderDetailBean?.approval_info_list?.get(0)?.handle_id))
            return
        }
        // The back button view only serves as the anchor for the popup.
        PopupWindowUtils.chooseOrderApproval(mContext as Activity, findViewById<ImageView>(R.id.img_back),
                mOrderDetailBean?.approval_info_list)
    }

    private fun applyInvoice(view: View) {
        val parameter = TravelerListParameter()
        parameter.order_type = "3"
        // A missing order id is sent as an empty string so the list always holds one entry.
        parameter.order_id_list = arrayListOf<String>().apply { add(mOrderDetailBean?.order_id ?: "") }
        // Request code 100 identifies the invoice screen's result when it returns.
        startActivityForResult(Intent(this, OperationInvoiceNewActivity::class.java)
                .putExtra("invoice_order_select_people", parameter)
                .putExtra("invoice_order_message", arrayListOf<InvoiceHintOrderInfo>().apply {
                    add(InvoiceHintOrderInfo().apply {
                        order_no = mOrderDetailBean?.order_id
                        apply_no = mOrderDetailBean?.apply_id
                    })
                }), 100)
    }

    private fun checkBtnStatus() {
        // A null or non-numeric-safe status yields null, which is not in the range, so the
        // refund/change row is hidden and the button checks below are skipped.
        if (mOrderDetailBean?.status?.toInt() in 6..11) {
            findViewById<LinearLayout>(R.id.ll_backticket)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_backticket).visibility = View.GONE
            return
        }
        // Even for a qualifying status, opening from another route hides the row, but the button
        // enabled states are still computed afterwards.
        if (intent.hasExtra("route_source")) findViewById<LinearLayout>(R.id.ll_backticket)?.visibility = View.GONE
        // Change is offered only for order type "1"; every other type greys it out regardless of
        // ticket status.
        if (mOrderDetailBean?.order_type == "1") {
            if (check()) {
                findViewById<TextView>(R.id.tv_gaiqian)?.setTextColor(ContextCompat.getColor(this, R.color.btc))
                findViewById<TextView>(R.id.tv_gaiqian)?.isEnabled = true
            } else {
                findViewById<TextView>(R.id.tv_gaiqian)?.isEnabled = false
                findViewById<TextView>(R.id.tv_gaiqian)?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }
        } else {
            findViewById<TextView>(R.id.tv_gaiqian)?.isEnabled = false
            findViewById<TextView>(R.id.tv_gaiqian)?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        }
        if (checkBackTicket()) {
            findViewById<TextView>(R.id.tv_backticket).setTextColor(ContextCompat.getColor(this, R.color.btc))
            findViewById<TextView>(R.id.tv_backticket).isEnabled = true
        } else {
            findViewById<TextView>(R.id.tv_backticket).isEnabled = false
            findViewById<TextView>(R.id.tv_backticket).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        }
    }

    /**
     * For order type "2" a ticket in status "6" or "10" allows a refund; otherwise only status "6"
     * does. An empty or unset adapter list gives false.
     */
    private fun checkBackTicket(): Boolean {
        return if (mOrderDetailBean?.order_type == "2") {
            (ticketDetailTicketsAdapter?.data?.filter { it.status == "6" || it.status == "10" })?.any { true } ?: false
        } else {
            (ticketDetailTicketsAdapter?.data?.filter { it.status == "6" })?.any { true } ?: false
        }
    }

    /**
     * Enables change only when at least one listed ticket has status "6"; it reads the adapter
     * data, so it must run after the tickets are loaded into the adapter.
     */
    private fun check(): Boolean {
        return (ticketDetailTicketsAdapter?.data?.filter { it.status == "6" })?.any { true } ?: false
    }

    private fun initContacts() {
        findViewById<MaxRecyclerView>(R.id.rv_contacts)?.layoutManager = MyLinearLayoutManager(mContext)
        ticketDetailContactsAdapter = TrainDetailContactsAdapter(arrayListOf())
        findViewById<MaxRecyclerView>(R.id.rv_contacts)?.adapter = ticketDetailContactsAdapter
        // Nested scrolling is turned off so the list scrolls with the enclosing page instead of on
        // its own.
        findViewById<MaxRecyclerView>(R.id.rv_contacts)?.isNestedScrollingEnabled = false
    }

    private fun initTickets() {
        findViewById<MaxRecyclerView>(R.id.rv_ticketlist).layoutManager = MyLinearLayoutManager(mContext)
        // The adapter starts empty and is filled once the order detail arrives; the checks above
        // see no tickets until then.
        ticketDetailTicketsAdapter = TrainDetailTicketsAdapter(arrayListOf(), false)
        findViewById<MaxRecyclerView>(R.id.rv_ticketlist).adapter = ticketDetailTicketsAdapter
        findViewById<MaxRecyclerView>(R.id.rv_ticketlist).isNestedScrollingEnabled = false
    }

    private fun ticketChangeNotify() {
        CommonDialogFragment.Builder()
                .header("改签提醒")
                .message("根据12306规定，已发车次只能当天办理改签，超过当天，无法改签")
                .setPositiveButton(getString(R.string.i_know)) { }
                .build().show(supportFragmentManager, "dialog")
    }

    private fun subscribeNotify() {
        CommonDialogFragment.Builder()
                .header("预约提醒")
                .message("您的预约订单已提交，我们会在第一时间为您占座,请您关注短信提醒。")
                .setPositiveButton(getString(R.string.i_know)) { }
                .build().show(supportFragmentManager, "dialog")
    }
}
