package ming.iatavip.nuanjie.activity.plane

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.easyview.EasyLinearLayout
import com.github.easyview.EasyTextView
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.invoice.BusinessDetailInvoiceAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.fragment.invoice.InvoiceImagePreviewFragment

@BindEventBus
class PlaneOrderDetailActivity   : BaseActivity() {

    var bean: PlaneOrderDetailResponse? = null
    private var changeRefund = 0
    private var orderStatus: String? = ""


    /**
     * Sets the bottom buttons, the status row and the invoice area from orderStatus and bean.
     * Status strings are matched exactly, so "0" and "00" are different cases.
     */
    private fun showBtn() {
        when (orderStatus) {
            "-1", "2", "4", "6", "12", "13", "14"-> {
                findViewById<EasyTextView>(R.id.btn)?.text = "查看明细"
                findViewById<EasyTextView>(R.id.btn)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.detail_tv)?.visibility = View.GONE
                findViewById<EasyTextView>(R.id.btn1)?.visibility = View.GONE
                findViewById<EasyTextView>(R.id.check_tv)?.visibility = View.GONE

            }
            "0" -> {
                findViewById<EasyTextView>(R.id.btn)?.text = "取消订单"
                findViewById<EasyTextView>(R.id.btn)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.btn1)?.visibility = View.GONE
                findViewById<TextView>(R.id.detail_tv)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.check_tv)?.visibility = View.GONE
            }
            "1" -> {
                // The first matching rule wins through return@run. A rebooked order
                // (parent_order_no present) showing price "0" takes precedence over the
                // procurement case, and "立即支付" is only the fallback.
                run {
                    if (TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no).not()) {
                        // This depends on price_tv already being filled before showBtn runs. Only
                        // text exactly equal to "0" matches.
                        if (findViewById<TextView>(R.id.price_tv)?.text == "0") {
                            findViewById<EasyTextView>(R.id.btn)?.text = "确认改签"
                            return@run
                        }
                    }
                    if (bean?.air_ticket_order_info?.is_procurement == "1") {
                        if (bean?.air_ticket_order_info?.is_unit_or_card == "1") {
                            findViewById<EasyTextView>(R.id.btn)?.text = "申请出票"
                            return@run
                        }
                    }
                    findViewById<EasyTextView>(R.id.btn)?.text = "立即支付"
                }
                findViewById<EasyTextView>(R.id.btn1)?.text = "取消订单"
                findViewById<TextView>(R.id.detail_tv)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.btn)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.btn1)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.check_tv)?.visibility = View.GONE
            }
            "5", "15", "16", "17"-> {
                findViewById<EasyTextView>(R.id.btn)?.text = "查看明细"
                findViewById<EasyTextView>(R.id.btn)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.detail_tv)?.visibility = View.GONE
                findViewById<EasyTextView>(R.id.btn1)?.visibility = View.GONE
                findViewById<EasyTextView>(R.id.check_tv)?.visibility = View.VISIBLE
            }
            "00" ->{
                findViewById<EasyTextView>(R.id.btn)?.text = "立即送审"
                findViewById<EasyTextView>(R.id.btn1)?.text = "取消订单"
                findViewById<TextView>(R.id.detail_tv)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.btn)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.btn1)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.check_tv)?.visibility = View.GONE
            }
            else -> {
            }

        }
        // This reads visibility after the status branch, so styling follows what was just set. An
        // unlisted status changes nothing above, so the layout's current visibility decides here.
        val btn1Visible = findViewById<EasyTextView>(R.id.btn1).visibility == View.VISIBLE
        val btnVisible = findViewById<EasyTextView>(R.id.btn).visibility == View.VISIBLE
        val padding20 = resources.getDimensionPixelSize(R.dimen.dp_20)
        val padding40 = resources.getDimensionPixelSize(R.dimen.dp_40)
        when {
            // With both buttons shown they form one pill. btn1 is rounded on the left and grey,
            // btn on the right with the brand gradient, and each uses 20dp side padding.
            btn1Visible && btnVisible -> {
                findViewById<EasyTextView>(R.id.btn1).run {
                    leftRadius = 24f
                    setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
                    setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f6f6f6))
                    setPadding(padding20, paddingTop, padding20, paddingBottom)
                }
                findViewById<EasyTextView>(R.id.btn).run {
                    rightRadius = 24f
                    setBackgroundResource(R.drawable.bg_brand_gradient_selector)
                    setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
                    setPadding(padding20, paddingTop, padding20, paddingBottom)
                }
            }
            // A lone button gets full rounding, the gradient and wider 40dp side padding.
            btn1Visible -> {
                findViewById<EasyTextView>(R.id.btn1).run {
                    radius = 24f
                    setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
                    setBackgroundResource(R.drawable.bg_brand_gradient_selector)
                    setPadding(padding40, paddingTop, padding40, paddingBottom)
                }
            }
            btnVisible -> {
                findViewById<EasyTextView>(R.id.btn).run {
                    radius = 24f
                    setBackgroundResource(R.drawable.bg_brand_gradient_selector)
                    setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
                    setPadding(padding40, paddingTop, padding40, paddingBottom)
                }
            }
            else -> {
            }
        }
        // changeRefund is a field that is never reset here, so repeated calls keep adding to it.
        // Only whether it is above zero is used below. A null refund_change_check_btn counts as 0.
        bean?.passenger_list2?.forEach {
            changeRefund += it.refund_change_check_btn ?: 0
        }
        // This is true if any ticket of any passenger has status 02, 07 or 12. A null passenger or
        // ticket list counts as false.
        val ticketStatusBool = bean?.passenger_list2?.any { it ->
            it.ticket_list?.any { it.ticket_status == "02"|| it.ticket_status == "07"||it.ticket_status == "12" } == true
        } == true
        if (changeRefund > 0) {
            findViewById<TextView>(R.id.changing_tv)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.refund_tv)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.changing_tv)?.visibility = View.GONE
            findViewById<TextView>(R.id.refund_tv)?.visibility = View.GONE
        }

        if (ticketStatusBool) {
            findViewById<TextView>(R.id.ele_tv)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.ele_tv)?.visibility = View.GONE
        }

        // This must run after changing_tv, ele_tv and check_tv are set above. The row is hidden
        // only when all three are hidden. refund_tv is not checked because it always matches
        // changing_tv.
        if (findViewById<TextView>(R.id.changing_tv)?.visibility == View.GONE
            && findViewById<TextView>(R.id.ele_tv)?.visibility == View.GONE
            && findViewById<EasyTextView>(R.id.check_tv)?.visibility == View.GONE
        ) {
            findViewById<LinearLayout>(R.id.changing_layout)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.changing_layout)?.visibility = View.VISIBLE

        }

        // When there is no invoice detail, the invoice views are left exactly as the layout had
        // them.
        if (bean?.order_apply_invoice_detail != null){
            if (bean?.order_apply_invoice_detail?.can_apply == "1") {
                //可以申请开票
                findViewById<EasyTextView>(R.id.no_open_invoice)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.apply_invoice_text)?.visibility = View.VISIBLE
                findViewById<EasyTextView>(R.id.no_open_invoice)?.setOnClickListener {
                    applyInvoice()
                }
            } else {
                //不可以申请开票
                findViewById<EasyTextView>(R.id.no_open_invoice)?.visibility = View.GONE
                findViewById<TextView>(R.id.apply_invoice_text)?.visibility = View.GONE
            }

            val canShow = bean?.order_apply_invoice_detail?.can_show
            val invoiceList = bean?.order_apply_invoice_detail?.order_apply_invoice_info_list

            // Records show only when can_show is "1" and the list is non-empty, so the empty-list
            // fallback passed to the adapter is never used in this path.
            if (canShow == "1" && invoiceList?.isNotEmpty() == true) {
                //可以展示申请记录
                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).visibility = View.VISIBLE

                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).adapter = BusinessDetailInvoiceAdapter(invoiceList ?: arrayListOf(),{
                    // The preview gets only the clicked record's file paths; its other arguments
                    // are null or empty.
                    val invoiceImagePreviewFragment = InvoiceImagePreviewFragment.newInstance(null,null,{},it?.file_path_list)
                    invoiceImagePreviewFragment.show(supportFragmentManager,"invoice")
                })
            } else {
                findViewById<RecyclerView>(R.id.recycle_view_invoice_record).visibility = View.GONE
            }
        }

        // The presence of this extra hides the bottom bar, pay areas and all invoice views no
        // matter what was set above. It must stay last so it overrides every earlier visibility
        // change.
        if (intent.hasExtra("route_source")){
            findViewById<LinearLayout>(R.id.changing_layout).visibility = View.GONE
            findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE
            findViewById<EasyLinearLayout>(R.id.pay_lin_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.pay_layout).visibility = View.GONE
            findViewById<EasyTextView>(R.id.no_open_invoice)?.visibility = View.GONE
            findViewById<TextView>(R.id.apply_invoice_text)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycle_view_invoice_record).visibility = View.GONE

        }
    }

}
