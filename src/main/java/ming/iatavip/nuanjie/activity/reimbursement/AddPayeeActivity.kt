/*
 * Lets the user create a reimbursement payee or edit an existing one, and sends the form to
 * AddPayeePresenter. initView reads the intent extras to pick the mode, fills the form through
 * setPayee when editing, and wires the account-type picker and the buttons. doRequest checks the
 * form, then either hands a built payee straight back to the caller or asks the presenter to edit
 * or add. The presenter answers through editPayee or addPayee, which post a refresh event and
 * close the screen.
 */
package ming.iatavip.nuanjie.activity.reimbursement

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_add_payee_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.reimbursement.PayeeInfo
import ming.iatavip.nuanjie.bean.reimbursement.ReimbursementPayeeInfo
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class AddPayeeActivity : BaseMvpActivity<AddPayeeContract.View, AddPayeePresenter>(),
    AddPayeeContract.View {

    /** Selection values for supported reimbursement payee account types. */
    private val accountType = arrayOf("银行卡", "支付宝", "微信")
    /**
     * Created and attached in initView, so it is null before that and every call on it is a safe
     * call.
     */
    var mPresenter: AddPayeePresenter? = null

    /** Routing mode marker for create versus edit payee operations. */
    private var mType = ""

    /** Existing payee record bound to edit mode, when one is available. */
    private var mPayee: PayeeInfo? = null

    /**
     * Depends on the layout with that ID.
     */
    override fun getContentResId(): Int = R.layout.activity_add_payee_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()

        back_iv.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        mPresenter = AddPayeePresenter()
        mPresenter?.attachView(this)
        // A missing extra leaves mType empty, and every value except "reimbursement_edit" means
        // add mode.
        if(intent.hasExtra("reimbursement_type")){
            mType = intent.getStringExtra("reimbursement_type") ?: ""
        }
        if(mType == "reimbursement_edit"){
            if (intent.hasExtra("reimbursement_payee")){
                // If the extra is absent in edit mode, mPayee stays null, setPayee sets the type
                // label to empty, and doRequest then asks for an account type.
                mPayee = intent.getParcelableExtra("reimbursement_payee")
            }
        }
        // Gson writes the text "null" when no payee was passed.
        LogUtil.e("kp901",Gson().toJson(mPayee))

        val myAdapter = ArrayAdapter(mContext as Context,
            android.R.layout.simple_list_item_1,accountType)
        //显示dialog
        type.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(mContext as Context)
            // The index which points into accountType: index 0 (the bank-card label) shows
            // bankcard_group and hides pay_group, while 1 or 2 do the reverse.
            builder.setAdapter(myAdapter) { dialog, which ->
                type.text = accountType[which]
                bankcard_group.visibility = if (which == 0) View.VISIBLE else View.GONE
                pay_group.visibility = if (which == 0) View.GONE else View.VISIBLE
            }

            builder.show()
        }

        if (mType == "reimbursement_edit"){
            setPayee()
        }

        cancel.setOnClickListener {
            finish()
        }
        confirm.setOnClickListener {
            doRequest()
        }

    }

    private fun setPayee(){
        title_tv.text = getString(R.string.edit_payee)
        name.setText(mPayee?.person_name)
        name.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        no.setText(mPayee?.person_code)
        // The codes here differ from the accountType order: 1 and 2 are the two payment apps and 3
        // is the bank card. For example, payee_type 3 shows the bank label and bankcard_group.
        type.text = when (mPayee?.payee_type) {
            1 -> {"支付宝"}
            2 -> {"微信"}
            3 -> {"银行卡"}
            else -> {""}
        }
        //银行账号 显示，支付账号隐藏 ，银行账号隐藏， 支付账号显示
        bankcard_group.visibility = if (mPayee?.payee_type == 3) View.VISIBLE else View.GONE
        pay_group.visibility = if (mPayee?.payee_type == 3) View.GONE else View.VISIBLE

        // The same bank_card_no value fills the bank card field for type 3 and the account field
        // for every other type.
        if (mPayee?.payee_type == 3){
            bank_card_no.setText(mPayee?.bank_card_no)
        }else{
            account.setText(mPayee?.bank_card_no)
        }
        receive_name.setText(mPayee?.payee_name)
        belong_bank.setText(mPayee?.bank_name)
        bank_no.setText(mPayee?.bank_type)
    }

    private fun doRequest(){
        // Checks run in this order, and the first empty required field shows a toast and stops.
        // Bank rules apply only when the label contains "银行", which of the three labels only the
        // bank-card one does.
        if(type.text.isEmpty()){
            ToastUtil.showLong(getString(R.string.please_select_account_type))
            return
        }
        if(receive_name.text.isEmpty()){
            ToastUtil.showLong(getString(R.string.please_input_receive_name))
            return
        }
        if(type.text.contains("银行")){
            if(belong_bank.text.isEmpty()){
                ToastUtil.showLong(getString(R.string.please_input_belong_bank))
                return
            }
        }
        if(type.text.contains("银行")){
            if(bank_card_no.text.isEmpty()){
                ToastUtil.showLong(getString(R.string.please_input_bank_card_no))
                return
            }
        }
        if(!type.text.contains("银行")){
            if(account.text.isEmpty()){
                ToastUtil.showLong(getString(R.string.please_input_receive_account))
                return
            }
        }

        // An edit whose payee has an empty id is not sent to the server. The payee is built here
        // and returned to the caller as RESULT_OK under "reimbursement_payee". A null mPayee fails
        // this test and goes to the presenter with an empty id.
        if (mType == "reimbursement_edit"){
            //编辑
            if(mPayee?.id?.isEmpty() == true){
                //列表没有数据，直接返回，新增成功
                val payee = ReimbursementPayeeInfo(receive_name.text.toString(),
                    if(type.text.contains("银行")) bank_card_no.text.toString() else account.text.toString(),
                    if(type.text.contains("支付宝")) 1 else if(type.text.contains("微信")) 2 else if(type.text.contains("银行")) 3 else 3,
                    "0")
                val intent = Intent()
                intent.putExtra("reimbursement_payee",payee)
                setResult(Activity.RESULT_OK,intent)
                finish()
                return
            }

            // Every text field is trimmed and cleared of all spaces before it is sent. The type
            // code comes from the label: "微信" gives 2, and any label that does not name a payment
            // app gives 3.
            mPresenter?.editPayee(
                mPayee?.id ?: "",name.text.toString().trim().replace(" ",""),
                no.text.toString().trim().replace(" ",""),
                if(type.text.contains("支付宝")) 1 else if(type.text.contains("微信")) 2 else if(type.text.contains("银行")) 3 else 3,
                receive_name.text.toString().trim().replace(" ",""),
                belong_bank.text.toString().trim().replace(" ",""),
                if(type.text.contains("银行")) bank_card_no.text.toString().trim().replace(" ","") else account.text.toString().trim().replace(" ",""),
                bank_no.text.toString().trim().replace(" ",""),
            )

        }else{
            //新增 姓名，个人编号，账户类型，持卡人，开户行名称，银行卡号，银行卡编码
            mPresenter?.addPayee(name.text.toString().trim().replace(" ",""),
                no.text.toString().trim().replace(" ",""),
                if(type.text.contains("支付宝")) 1 else if(type.text.contains("微信")) 2 else if(type.text.contains("银行")) 3 else 3,
                receive_name.text.toString().trim().replace(" ",""),
                belong_bank.text.toString().trim().replace(" ",""),
                if(type.text.contains("银行")) bank_card_no.text.toString().trim().replace(" ","") else account.text.toString().trim().replace(" ",""),
                bank_no.text.toString().trim().replace(" ",""))

        }



    }

    /**
     * Subscribers listening for the "reimbursement_refresh" string can reload their payee lists
     * before this screen closes.
     */
    override fun editPayee(it: Any?) {
        ToastUtil.showLong("编辑成功")
        EventBus.getDefault().post("reimbursement_refresh")
        finish()
    }

    override fun addPayee(it: Any?) {
        ToastUtil.showLong("新增成功")
        EventBus.getDefault().post("reimbursement_refresh")
        finish()
    }

}
