package ming.iatavip.nuanjie.activity.hotel

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import java.util.ArrayList
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.invoice.InvoiceRiseManagementActivity
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo
import ming.iatavip.nuanjie.utils.ExtendClass

class HotelReserveActivity : BaseActivity() {

    //邮箱-----------------预订人邮箱
    private var isOrderMail: Boolean = false
    //邮箱-----------------出行人邮箱
    private var isNoviceMail: Boolean = false
    //邮箱-----------------其它邮箱
    private var isOtherMail: Boolean = false

    companion object {

        /**
         * Request code for the title picker started from both click listeners below.
         */
        const val SELECT_INVOICE_RISE = 181 //选择发票抬头的requestCode
    }

    //邮箱-----------------邮箱列表
    private var mInvoiceMailSendAdapter : InvoiceMailSendAdapter? = null
    //是否首次添加其它邮箱
    private var isFirstAddOther : Boolean = true

    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var invoiceAllList: ArrayList<InvoiceMailSendInfo>? = ArrayList()

    override fun initView() {
        findViewById<TextView>(R.id.other_mail_text).setOnClickListener({
            if (isOtherMail == true) {
                mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(mInvoiceMailSendAdapter?.data_2, "其它邮箱", false))

                findViewById<TextView>(R.id.other_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null)
            } else {
                if (isFirstAddOther == true) {
                    // The "其它邮箱" entry is appended to invoiceAllList only on the first selection;
                    // later selections re-show it through getEmailList instead of adding a
                    // duplicate.
                    invoiceAllList?.add(InvoiceMailSendInfo("其它邮箱", "", "", "", true, 2))
                    mInvoiceMailSendAdapter?.replaceData(invoiceAllList ?: ArrayList())
                    isFirstAddOther = false
                } else {
                    mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(invoiceAllList, "其它邮箱", true))
                }
                findViewById<TextView>(R.id.other_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null)
            }
            // The flag flips only after the branch has run, so the branch sees the state from
            // before this click.
            isOtherMail= !isOtherMail

            // Re-filters the list the adapter now holds, so the booker and traveller entries keep
            // their own toggle states after the other-mail change above.
            mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(mInvoiceMailSendAdapter?.data_2, "预订人", isOrderMail))

            mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(mInvoiceMailSendAdapter?.data_2, "出行人", isNoviceMail))
            mInvoiceMailSendAdapter?.notifyDataSetChanged()
            // The scroll is posted 100 ms later so it runs after the list has been refilled and
            // laid out; scrolling at once could stop short of the new bottom.
            findViewById<ImageView>(R.id.back).postDelayed({
                findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN)
            }, 100)

        })
        //选择发票抬头
        findViewById<LinearLayout>(R.id.ll_jump_invoice_rise).setOnClickListener({
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type","2")
            // Copied into a local val so the null check smart-casts; the property is a mutable
            // var, so its own check would not.
            val selectInvoiceRiseInfo = selectInvoiceRiseInfo
            if (selectInvoiceRiseInfo != null) {
                // The current title is passed only when one has been chosen, so the picker opens
                // with it preselected.
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, SELECT_INVOICE_RISE)
        })
        findViewById<TextView>(R.id.look_invoice_info).setOnClickListener({
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type","2")
            val selectInvoiceRiseInfo = selectInvoiceRiseInfo
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, SELECT_INVOICE_RISE)
        })
    }
}
