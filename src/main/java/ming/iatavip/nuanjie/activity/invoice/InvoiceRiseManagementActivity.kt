/*
 * Shows a company's invoice headers in up to two groups and, in select mode, lets the user pick
 * one header to return to the caller. initView reads the mode and order-type extras, builds the
 * adapter with an edit callback and a selection callback, and asks the presenter for headers. The
 * presenter answers through showInvoiceHeader, which flags the preselected header, groups the
 * headers and replaces the adapter data. Selection lives in isSelect flags on both groups and
 * headers; confirm and back read the first flagged group and its first flagged header to build the
 * result.
 */
package ming.iatavip.nuanjie.activity.invoice

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_invoice_rise_management_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.invoice.InvoiceRiseOutAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManageInfoOut
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementResponse
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * 发票抬头管理
 */
class InvoiceRiseManagementActivity : BaseMvpActivity<InvoiceRiseManagementContract.View, InvoiceRiseManagementPresenter>(), InvoiceRiseManagementContract.View {
    override fun getContentResId(): Int = R.layout.activity_invoice_rise_management_layout

    /**
     * Created and attached in initView; the first load and every later reload go through it.
     */
    private var mPresenter: InvoiceRiseManagementPresenter? = null

    private var mInvoiceRiseOutAdapter: InvoiceRiseOutAdapter? = null

    /**
     * Header to show as chosen: set from the incoming extra, from the selection callback, and from
     * the flags on confirm or back.
     */
    private var selectInfo: InvoiceRiseManagementInfo? = null

    /**
     * Screen mode, also passed to the adapter; a value other than the two handled below leaves the
     * title and confirm button as the layout sets them.
     */
    private var type: String = ""

    private var dataList = arrayListOf<InvoiceRiseManageInfoOut>()

    /**
     * Only passed on to the adapter; stays empty when the extra is absent.
     */
    private var orderType: String = ""

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        mPresenter = InvoiceRiseManagementPresenter()
        mPresenter?.attachView(this)


        // Both extras are read before the mode switch and adapter construction, which depend on
        // them.
        if (intent.hasExtra("look_and_select_invoice_rise")) {
            type = intent.getStringExtra("look_and_select_invoice_rise") ?: ""
        }

        if (intent.hasExtra("order_type")) {
            orderType = intent.getStringExtra("order_type") ?: ""
        }
        recycle_view.layoutManager = LinearLayoutManager(this)
        when (type) {
            "look_invoice_rise" -> {
                title_tv.text = "发票抬头管理"
                confirm.visibility = View.GONE
            }
            "select_invoice_rise" -> {
                title_tv.text = "选择发票抬头"
                confirm.visibility = View.VISIBLE

                if (intent.hasExtra("select_invoice_info")) {
                    selectInfo = intent.getParcelableExtra("select_invoice_info")
                }
            }
        }
        mInvoiceRiseOutAdapter = InvoiceRiseOutAdapter(arrayListOf(), type, orderType, {
            // Edit callback: opens the edit screen for the tapped header under the shared request
            // code, so saving there triggers a reload.
            startActivityForResult(Intent(this, AddOrRedactInvoiceRiseActivity::class.java).putExtra("add_or_redact_invoice_rise", "redact_invoice_rise").putExtra("invoice_rise_manage_info", it), AddOrRedactOrDeleteInvoiceRise)
        }, { info, position, pos ->
            mInvoiceRiseOutAdapter?.data?.forEach {
                it.isSelect = false
            }
            mInvoiceRiseOutAdapter?.data?.forEach { it ->
                it.list?.forEach {
                    it.isSelect = false
                }
            }
            selectInfo = info
            mInvoiceRiseOutAdapter?.data?.get(pos)?.isSelect = true
            mInvoiceRiseOutAdapter?.data?.get(pos)?.list?.get(position)?.isSelect = true
            mInvoiceRiseOutAdapter?.notifyDataSetChanged()
        })
        recycle_view.adapter = mInvoiceRiseOutAdapter

        // First load; the answer arrives through showInvoiceHeader.
        mPresenter?.getInvoiceHeader(UserManager.getCompanyId())

        // Both add layouts start the same add flow with the same request code.
        add_invoice_use_layout.setOnClickListener {
            startActivityForResult(Intent(this, AddOrRedactInvoiceRiseActivity::class.java).putExtra("add_or_redact_invoice_rise", "add_invoice_rise"), AddOrRedactOrDeleteInvoiceRise)
        }

        add_invoice_rise_layout.setOnClickListener {
            startActivityForResult(Intent(this, AddOrRedactInvoiceRiseActivity::class.java).putExtra("add_or_redact_invoice_rise", "add_invoice_rise"), AddOrRedactOrDeleteInvoiceRise)
        }


        back.setOnClickListener {
            onBackPressed()
        }

        confirm.setOnClickListener {
            // Counts flagged groups; when there is one, the result is the first flagged header
            // inside the first flagged group.
            var size = mInvoiceRiseOutAdapter?.data?.filter { it.isSelect }?.size ?: 0
            if (size > 0) {
                selectInfo = mInvoiceRiseOutAdapter?.data?.filter { it.isSelect }?.get(0)!!.list?.filter { it.isSelect }?.get(0)!!
                // The choice goes back under the same key the preselected header was read from.
                setResult(Activity.RESULT_OK, intent.putExtra("select_invoice_info", selectInfo))
                finish()
            } else {
                ToastUtil.showShort("请选择发票抬头")
            }
        }
    }

    override fun showInvoiceHeader(info: InvoiceRiseManagementResponse?) {
        dataList.clear()
        // A null response or an empty header list shows the empty-state view and clears the
        // adapter.
        if (info == null || info.invoice_header_responses?.isEmpty() == true) {
            default_no_invoice_management_layout.visibility = View.VISIBLE
            mInvoiceRiseOutAdapter?.replaceData(arrayListOf())
        } else {
            default_no_invoice_management_layout.visibility = View.GONE
            if (selectInfo != null) {
                // Flags the first header whose id equals the preselected header's id, so a reload
                // keeps the earlier choice.
                var size = info.invoice_header_responses?.filter { it.id == (selectInfo?.id ?: "") }?.size ?: 0
                if (size > 0) {
                    info.invoice_header_responses?.filter { it.id == (selectInfo?.id ?: "") }?.get(0)?.isSelect = true
                }
            }

            // Groups are built in a fixed order, create_type "0" then "1", and a group is added
            // only if it has headers. Example: types 1, 0, 1 give group "0" with one header, then
            // group "1" with two.
            if (info.invoice_header_responses?.any { it.create_type == "0" } == true) {
                dataList.add(InvoiceRiseManageInfoOut("企业默认抬头", "0", info.invoice_header_responses!!.filter { it.create_type == "0" } as ArrayList<InvoiceRiseManagementInfo>))
                if (dataList[dataList.size - 1].list?.any { it.isSelect } == true) {// 有选中的抬头时，将分类设为选中
                    dataList[dataList.size - 1].isSelect = true
                }
            }
            if (info.invoice_header_responses?.any { it.create_type == "1" } == true) {
                dataList.add(InvoiceRiseManageInfoOut("用户新增抬头", "1", info.invoice_header_responses!!.filter { it.create_type == "1" } as ArrayList<InvoiceRiseManagementInfo>))
                if (dataList[dataList.size - 1].list?.any { it.isSelect } == true) {// 有选中的抬头时，将分类设为选中
                    dataList[dataList.size - 1].isSelect = true
                }
            }

            mInvoiceRiseOutAdapter?.replaceData(dataList)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK reloads; a cancelled add or edit leaves the list
        // as it is.
        if (requestCode == AddOrRedactOrDeleteInvoiceRise) {
            if (resultCode == Activity.RESULT_OK) {
                //更新数据
                mPresenter?.getInvoiceHeader(UserManager.getCompanyId())
            }
        }
    }

    override fun onBackPressed() {
        // Every branch returns RESULT_OK, so the caller tells whether a header was chosen by the
        // presence of the select_invoice_info extra.
        if (mInvoiceRiseOutAdapter?.data?.isEmpty() == true) {
            setResult(Activity.RESULT_OK)
        } else {
            var size = mInvoiceRiseOutAdapter?.data?.filter { it.isSelect }?.size ?: 0
            if (size > 0) {
                selectInfo = mInvoiceRiseOutAdapter?.data?.filter { it.isSelect }?.get(0)!!.list?.filter { it.isSelect }?.get(0)!!
                setResult(Activity.RESULT_OK, intent.putExtra("select_invoice_info", selectInfo))
            } else {
                setResult(Activity.RESULT_OK)
            }
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * Request code shared by the add and edit launches and checked in onActivityResult.
         */
        const val AddOrRedactOrDeleteInvoiceRise = 100
    }

}
