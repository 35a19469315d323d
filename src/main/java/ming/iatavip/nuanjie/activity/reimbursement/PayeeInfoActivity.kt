/*
 * Shows a reimbursement payee's name, account type and account from the "reimbursement_payee"
 * extra, and puts the pay amount in an editable field. The field is locked when
 * "reimbursement_type" is "reimbursement_detail". Leaving by the back icon or the system back
 * returns RESULT_OK with the field's current text under "reimbursement_expense".
 */
package ming.iatavip.nuanjie.activity.reimbursement

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.activity_payee_info.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.reimbursement.ReimbursementPayeeInfo

class PayeeInfoActivity : BaseActivity() {

    private var mPayee: ReimbursementPayeeInfo? = null
    private var mType = ""

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        back_iv.setOnClickListener { onBackPressed() }
    }

    /**
     * Back always returns RESULT_OK, so the caller gets the amount text even when it is unchanged
     * or empty.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("reimbursement_expense",price.text.toString())
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun initView() {
        if (intent.hasExtra("reimbursement_payee")) {
            mPayee = intent.getParcelableExtra("reimbursement_payee") as ReimbursementPayeeInfo?
        }
        if (intent.hasExtra("reimbursement_type")) {
            mType = intent.getStringExtra("reimbursement_type") ?: ""
        }
        name.text = "收款人：" + mPayee?.payee_name
        // payee_type 1, 2 and 3 pick one of three labels; any other value, or no payee at all,
        // leaves the label empty.
        type.text = "账户类型：" + if(mPayee?.payee_type == 1) "支付宝" else if(mPayee?.payee_type == 2) "微信" else if(mPayee?.payee_type == 3) "银行卡" else ""
        account.text = "收款账户：" + mPayee?.bank_card_no
        price.setText(mPayee?.pay_price)
        // In detail mode the amount cannot be edited. Otherwise an edit icon is drawn at the end
        // of the field to show that it can be changed.
        if (mType == "reimbursement_detail") {
            price.isEnabled = false
        } else {
            price.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext,R.mipmap.edit_phone_img),null)
        }
    }

    override fun getContentResId(): Int {
        return R.layout.activity_payee_info
    }

}
