/*
 * Shows one invoice application that arrives as a Parcelable extra: its time, status, note, counts
 * and receive info list. It also opens dialogs for the invoice images and for the orders the
 * invoice covers. All fields are read from mInfo once in initView, and the two click handlers read
 * mInfo again when tapped.
 */
package ming.iatavip.nuanjie.activity.invoice

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_open_invoice_detail_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.invoice.ReceiveEmailAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.invoice.MyMakeInvoiceInfo
import ming.iatavip.nuanjie.fragment.invoice.InvoiceImagePreviewFragment
import ming.iatavip.nuanjie.fragment.invoice.MakeInvoiceOrderFragment

class OpenInvoiceDetailActivity : BaseMvpActivity<OpenInvoiceDetailContract.View, OpenInvoiceDetailPresenter>(),OpenInvoiceDetailContract.View {
    override fun getContentResId(): Int {
        return R.layout.activity_open_invoice_detail_layout
    }

    private var mInfo :MyMakeInvoiceInfo? = null
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        back.setOnClickListener {   finish() }
       // Without the extra, mInfo stays null and every field below falls back to an empty string,
       // zero or an empty list.
       if(intent.hasExtra("invoice_apply_detail")) mInfo = intent.getParcelableExtra("invoice_apply_detail")
        recycle_view.layoutManager = LinearLayoutManager(this)
        apply_time.text = mInfo?.open_time?: ""
        status.text = mInfo?.apply_status_name?: ""
        remark.text = mInfo?.invoice_note?: ""
        // Example: 2 file paths and 3 orders give a label counting 2 invoices that cover 3 orders.
        order_number.text = "${mInfo?.file_path_list?.size?: 0}张发票，含${mInfo?.order_list?.size?: 0}个订单"

        // The image preview button appears only when the status name matches this literal; every
        // other status hides it.
        if(mInfo?.apply_status_name == "已开票"){
            look.visibility = View.VISIBLE
        }else{
            look.visibility = View.GONE
        }
        look.setOnClickListener {
            val filePath = mInfo?.file_path
            // The preview gets the single file_path and the full file_path_list; the first
            // argument is null and the callback does nothing.
            val invoiceImagePreviewFragment = InvoiceImagePreviewFragment.newInstance(null,filePath,{},mInfo?.file_path_list)
            invoiceImagePreviewFragment.show(supportFragmentManager,"")
        }

        order_number.setOnClickListener {
            val oderList = mInfo?.order_list
            val oderNumberFragment = MakeInvoiceOrderFragment.newInstance(oderList,mInfo?.order_type)
            oderNumberFragment.show(supportFragmentManager,"")
        }

        val mReceiveEmailAdapter = ReceiveEmailAdapter(mInfo?.receive_info_list?: arrayListOf())
        recycle_view.adapter = mReceiveEmailAdapter
    }


}
