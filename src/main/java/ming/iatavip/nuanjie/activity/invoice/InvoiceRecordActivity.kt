/*
 * Shows a paged list of invoice records and opens a detail screen for a tapped record. The first
 * load, pull-to-refresh and load-more all send the shared pageNum to the presenter. The presenter
 * answers with showResponse or error on the main thread. Both of those read pageNum to tell a
 * refresh (page 1) from a load-more, so pageNum must still hold the requested page when the result
 * arrives.
 */
package ming.iatavip.nuanjie.activity.invoice

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_invoice_record_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.invoice.InvoiceRecordAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.invoice.MyMakeInvoiceResponse
import ming.iatavip.nuanjie.utils.ToastUtil

class InvoiceRecordActivity : BaseMvpActivity<InvoiceRecordContract.View, InvoiceRecordPresenter>(),InvoiceRecordContract.View {

    private var mInvoiceRecordAdapter : InvoiceRecordAdapter? = null
    /**
     * A value of 1 means the next result replaces the list; above 1, the result is appended.
     */
    private var pageNum = 1
    override fun getContentResId(): Int {
        return R.layout.activity_invoice_record_layout
    }

    private var mPresenter : InvoiceRecordPresenter? = null
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        mPresenter = InvoiceRecordPresenter()
        mPresenter?.attachView(this)
        // The result is delivered on the main thread, so it cannot arrive before the adapter below
        // is set.
        mPresenter?.myMakeInvoice(pageNum.toString())

        recycle_view.layoutManager = LinearLayoutManager(this)
        val emptyView  = View.inflate(this,R.layout.common_no_record_layout, null)
        mInvoiceRecordAdapter = InvoiceRecordAdapter(arrayListOf()){
            // The tapped record goes into the "invoice_apply_detail" extra, which is the key
            // OpenInvoiceDetailActivity reads.
            startActivity(Intent(this,OpenInvoiceDetailActivity::class.java).
                putExtra("invoice_apply_detail",it))
        }

        emptyView?.findViewById<TextView>(R.id.text)?.text = "暂无开票记录"
        recycle_view.adapter = mInvoiceRecordAdapter
        mInvoiceRecordAdapter?.emptyView = emptyView

        smart_refresh_layout.setOnLoadMoreListener {
            // Incremented before the request; error steps it back if the load-more fails.
            pageNum++
            mPresenter?.myMakeInvoice(pageNum.toString())
        }

        smart_refresh_layout.setOnRefreshListener {
            pageNum = 1
            mPresenter?.myMakeInvoice(pageNum.toString())
        }

        back.setOnClickListener { finish() }
    }

    override fun showResponse(response: MyMakeInvoiceResponse?) {
        if(pageNum==1) mInvoiceRecordAdapter?.replaceData(response?.results?: mutableListOf())
        else mInvoiceRecordAdapter?.addData(response?.results?: mutableListOf())
        
        if(pageNum==1) smart_refresh_layout?.finishRefresh()
        else smart_refresh_layout?.finishLoadMore()
        // Stop loading more once every record reported by the server is shown
        if(mInvoiceRecordAdapter?.data?.size.toString() == response?.count){
            smart_refresh_layout.setEnableLoadMore(false)
        }else{
            smart_refresh_layout.setEnableLoadMore(true)
        }
    }

    override fun error() {
        ToastUtil.showShort("网络异常，请稍后再试")
        if(pageNum==1) smart_refresh_layout?.finishRefresh()
        else {
            smart_refresh_layout?.finishLoadMore()
            // A failed load of page 3 steps back to 2, so the next load-more asks for page 3
            // again.
            pageNum--
        }
    }
}
