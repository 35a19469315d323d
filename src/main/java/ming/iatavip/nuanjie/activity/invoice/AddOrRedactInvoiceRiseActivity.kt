/*
 * Screen for adding or editing an invoice header. initView reads a mode string from the launching
 * intent, then either wires the add-mode selectors or fills the form from a parcelled record in
 * edit mode. The int fields ticketType and invoiceType hold the chosen invoice kind and header
 * kind; the click listeners set them, and addOrRedact reads them to decide which inputs are
 * required before passing everything to the presenter's saveInvoiceHeader. Add mode passes an
 * empty id and edit mode passes the record's id. isCheckAgreement is shared by the agreement
 * dialogs, clearInputText and the special-invoice check, and addOrRedactOrDeleteSucceed is the
 * presenter's callback that closes the screen.
 */
package ming.iatavip.nuanjie.activity.invoice

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import kotlinx.android.synthetic.main.activity_add_or_redact_invoice_rise_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * Implements its own contract View so the presenter it attaches in initView can call
 * addOrRedactOrDeleteSucceed on it.
 */
class AddOrRedactInvoiceRiseActivity : BaseMvpActivity<AddOrRedactInvoiceRiseContract.View, AddOrRedactInvoiceRisePresenter>(), AddOrRedactInvoiceRiseContract.View {


    /**
     * The shared toolbar is hidden because the layout has its own title_tv and back_iv; the casts
     * assume mContext is this activity.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    private var ticketType: Int = 1//注 :1是增值税普通 2是增值税专用
    private var type = ""//注: "add_invoice_rise" 是添加  "redact_invoice_rise" 则是编辑
    /**
     * Add mode starts from ticketType 1 and invoiceType 0, so pressing save before touching any
     * selector validates as an ordinary company header.
     */
    private var invoiceType: Int = 0//注：1 是个人 0 是企业

    /**
     * Read by addOrRedact only when ticketType is 2; clearInputText sets it back to false.
     */
    var isCheckAgreement = false //是否同意协议  初始值为false

    /**
     * Nullable, and every call goes through ?., so a call made before initView creates the
     * presenter does nothing.
     */
    var mPresenter: AddOrRedactInvoiceRisePresenter? = null

    override fun initView() {
        mPresenter = AddOrRedactInvoiceRisePresenter()
        mPresenter?.attachView(this)

        if (intent?.hasExtra("add_or_redact_invoice_rise") == true) {
            type = intent?.getStringExtra("add_or_redact_invoice_rise") ?: ""
        }

        // Only the bracketed document title inside the sentence gets the highlight colour.
        agreement_file.text = SimpleText.from("我已阅读并同意《增值税发票抬头确认书》")
                .all("《增值税发票抬头确认书》").textColor(R.color.btc)

        // Tapping the agreement line shows the full text; only the positive button sets the flag
        // and swaps in the ticked icon, and the close icon leaves both unchanged.
        agreement_file.setOnClickListener {
            val dialog = CommonDialogFragment.Builder().header("增值税发票抬头确认书").message(getString(R.string.agreement_file)).setGravity(Gravity.START).showCloseIcon(true).setPositiveButton("我已阅读并同意") {
                isCheckAgreement = true
                findViewById<TextView>(R.id.agreement_file).setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
            }.build()
            dialog.show(supportFragmentManager,"")

        }

        // The two known mode strings pick the setup path; any other value leaves the form
        // unconfigured.
        if (type == "add_invoice_rise") {
            title_tv.text = "添加发票抬头"
            addInvoiceRise()
        } else if (type == "redact_invoice_rise") {
            // If this extra is absent, info stays null and redactInvoiceRise falls back to
            // ticketType 1 and invoiceType 1.
            info = intent.getParcelableExtra("invoice_rise_manage_info")
            title_tv.text = "编辑发票抬头"
            redactInvoiceRise()

            input_invoice_rise.requestFocus() //请求焦点
        }

        back_iv.setOnClickListener { finish() }
    }

    var info: InvoiceRiseManagementInfo? = null


    /**
     * 编辑发票抬头
     */
    private fun redactInvoiceRise() {
        redact_ticket_type_show.visibility = View.VISIBLE
        redact_layout.visibility = View.VISIBLE
        rise_type.visibility = View.GONE//抬头类型
        person.visibility = View.GONE
        company.visibility = View.GONE
        view_3.visibility = View.GONE
        more_select.visibility = View.GONE
        pack_up_select.visibility = View.GONE

        added_value_tax.visibility = View.GONE
        vat_special_invoice.visibility = View.GONE
        save.visibility = View.GONE

        //删除
        delete_tv.setOnClickListener {

            val dialog = CommonDialogFragment.Builder()
                    .message("是否确认删除该发票抬头")
                    .setPositiveButton("确认"){
                        // Deletion is requested only after confirmation, using the record id, or
                        // an empty string when info is null; the negative button does nothing.
                        mPresenter?.deleteInvoiceHeader(info?.id ?: "")
                    }
                    .setNegativeButton("取消"){

                    }.build()

            dialog.show(supportFragmentManager,"")
        }

        // A null ticket_type falls back to 1, and "2" parses to 2; text that is not a number makes
        // parseInt throw NumberFormatException. A null invoice_type falls back to 1 (personal),
        // unlike the field's initial 0.
        ticketType = if (info?.ticket_type == null) {
            1
        } else Integer.parseInt(info?.ticket_type)
        invoiceType = if (info?.invoice_type == null) {
            1
        } else Integer.parseInt(info?.invoice_type)

        redact_ticket_type_show.text = if (info?.ticket_type == "1"){
            "增值税普通发票"
        } else if (info?.ticket_type == "2"){
            "增值税专用发票"
        } else {
            ""
        }

        // Visibility follows the stored pair. "1"/"1" (ordinary, personal) hides the extras, tax
        // number and agreement; "1"/"0" (ordinary, company) shows the extras and tax number. Any
        // "2" record gets the mandatory hints and an agreement already marked accepted, so saving
        // skips the dialog in addOrRedact.
        if (info?.ticket_type == "1"&&info?.invoice_type == "1"){
            extra_layout_group.visibility = View.GONE
            pack_up_select.visibility = View.GONE
            agreement_file.visibility = View.GONE
            more_select.visibility = View.GONE
            identify_number.visibility = View.GONE//是否需要填写纳税人识别号
            input_identify_number.visibility = View.GONE
            view_5.visibility = View.GONE
            agreement_file.visibility = View.GONE
        } else if (info?.ticket_type == "1"&&info?.invoice_type == "0") {
            extra_layout_group.visibility = View.VISIBLE
            pack_up_select.visibility = View.GONE
            agreement_file.visibility = View.GONE
            more_select.visibility = View.GONE

            identify_number.visibility = View.VISIBLE//是否需要填写纳税人识别号
            input_identify_number.visibility = View.VISIBLE
            view_5.visibility = View.VISIBLE

            pack_up_select.visibility = View.GONE
            agreement_file.visibility = View.GONE
        }   else if (info?.ticket_type == "2"){
            input_company_bank.hint = "请填写开户许可证上的银行"
            input_company_bank_account.hint = "请填写开户许可证上的银行账号"
            input_company_address.hint = "请填写营业执照上的注册地址"
            input_company_phone.hint = "请填写企业固定电话"
            agreement_file.visibility = View.VISIBLE
            isCheckAgreement = true
            agreement_file.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
        }

        // Every field is filled even when hidden, but addOrRedact sends blanks for everything
        // except the title in the ordinary personal case.
        input_invoice_rise.setText( info?.title ?: "" )
        input_identify_number.setText( info?.identify_number ?: "")

        input_company_bank.setText( info?.bank ?: "")
        input_company_bank_account.setText( info?.bank_number ?: "")
        input_company_address.setText( info?.address ?: "")

        input_company_phone.setText( info?.phone ?: "")

        redact_save.setOnClickListener{
            // Edit saves go through the same validation as add, keyed by the record id.
            addOrRedact(info?.id ?: "")
        }
    }

    /**
     *  添加发票抬头
     */
    private fun addInvoiceRise() {
        redact_ticket_type_show.visibility = View.GONE
        more_select.visibility = View.VISIBLE//查看更多
        extra_layout_group.visibility = View.GONE//更多信息
        pack_up_select.visibility = View.GONE//收起
        agreement_file.visibility = View.GONE//关于发票抬头的符合协议

        redact_layout.visibility = View.GONE
        save.visibility = View.VISIBLE

        // Sets ticketType to 2 but leaves invoiceType as it was; addOrRedact ignores invoiceType
        // for special invoices and always sends "0".
        vat_special_invoice.setOnClickListener {
            //增值税专用发票
            ticketType = 2
            clearInputText()
            vat_special_invoice.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
            findViewById<TextView>(R.id.added_value_tax).setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)

            rise_type.visibility = View.GONE//抬头类型
            person.visibility = View.GONE
            company.visibility = View.GONE
            view_3.visibility = View.GONE
            more_select.visibility = View.GONE
            extra_layout_group.visibility = View.VISIBLE
            agreement_file.visibility = View.VISIBLE
            pack_up_select.visibility = View.GONE//收起

            identify_number.visibility = View.VISIBLE//是否需要填写纳税人识别号
            input_identify_number.visibility = View.VISIBLE
            view_5.visibility = View.VISIBLE

            input_company_bank.hint = "请填写开户许可证上的银行"
            input_company_bank_account.hint = "请填写开户许可证上的银行账号"
            input_company_address.hint = "请填写营业执照上的注册地址"
            input_company_phone.hint = "请填写企业固定电话"

        }

        // Choosing the ordinary invoice also resets the header kind to company (invoiceType 0) and
        // marks company as the selected option.
        added_value_tax.setOnClickListener {
            //增值税普通发票
            ticketType=1
            invoiceType = 0

            //清空可能会留下的协议tick
            clearInputText()?.apply{
                findViewById<TextView>(R.id.agreement_file).setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
            }

            vat_special_invoice.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
            added_value_tax.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)

            rise_type.visibility = View.VISIBLE//抬头类型
            person.visibility = View.VISIBLE
            company.visibility = View.VISIBLE
            view_3.visibility = View.VISIBLE
            more_select.visibility = View.VISIBLE
            extra_layout_group.visibility = View.GONE
            agreement_file.visibility = View.GONE
            pack_up_select.visibility = View.GONE//收起
            input_company_bank.hint = "(选填)请填写开户许可证上的银行"
            input_company_bank_account.hint = "(选填)请填写开户许可证上的银行账号"
            input_company_address.hint = "(选填)请填写营业执照上的注册地址"
            input_company_phone.hint = "(选填)请填写企业固定电话"

            identify_number.visibility = View.VISIBLE//是否需要填写纳税人识别号
            input_identify_number.visibility = View.VISIBLE
            person.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
            company.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
        }

        // Personal headers need only a title, so the tax number, the extras and the "more" link
        // are hidden.
        person.setOnClickListener {
            invoiceType = 1
            clearInputText()
            extra_layout_group.visibility = View.GONE//更多信息
            pack_up_select.visibility = View.GONE//收起
            agreement_file.visibility = View.GONE//关于发票抬头的符合协议
            more_select.visibility = View.GONE
            identify_number.visibility = View.GONE//是否需要填写纳税人识别号
            input_identify_number.visibility = View.GONE
            view_5.visibility = View.GONE
            person.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
            company.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
        }

        // Company headers show the tax number field and the "more" link, while the optional bank
        // and address fields stay collapsed until more_select is tapped.
        company.setOnClickListener {
            invoiceType = 0
            clearInputText()
            extra_layout_group.visibility = View.GONE//更多信息
            pack_up_select.visibility = View.GONE//收起
            agreement_file.visibility = View.GONE//关于发票抬头的符合协议
            more_select.visibility = View.VISIBLE
            identify_number.visibility = View.VISIBLE//是否需要填写纳税人识别号
            input_identify_number.visibility = View.VISIBLE
            person.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
            company.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
            view_5.visibility = View.VISIBLE

        }
        // more_select and pack_up_select toggle each other and the extra_layout_group.
        more_select.setOnClickListener {
            findViewById<TextView>(R.id.more_select).visibility = View.GONE
            findViewById<Group>(R.id.extra_layout_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pack_up_select).visibility = View.VISIBLE
        }


        pack_up_select.setOnClickListener {
            findViewById<TextView>(R.id.more_select).visibility = View.VISIBLE
            findViewById<Group>(R.id.extra_layout_group).visibility = View.GONE
            findViewById<TextView>(R.id.pack_up_select).visibility = View.GONE
        }

        // The save listener is attached once, after the selectors, and reads ticketType and
        // invoiceType only at click time.
        addInvoiceClick()
    }

    private fun addInvoiceClick() {
        save.setOnClickListener {
            addOrRedact("")
        }
    }

    /**
     * string is the header id (empty in add mode). Required fields are checked in order, and the
     * first empty one shows a toast and stops. For example, ticketType 1 and invoiceType 0 with a
     * title but no tax number gives "请输入纳税人识别号". A pair that matches none of the branches sends
     * nothing.
     */
    private fun addOrRedact(string: String){
        if (ticketType == 1 && invoiceType == 0) {
            if (input_invoice_rise.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入发票抬头")
                return
            } else if (input_identify_number.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入纳税人识别号")
                return
            }

            // Ordinary company headers send all six inputs; the bank, account, address and phone
            // fields may be empty.
            mPresenter?.saveInvoiceHeader(string,ticketType.toString() ?: "",
                    invoiceType.toString() ,
                    input_invoice_rise.text.toString(),
                    input_identify_number.text.toString(),
                    input_company_bank.text.toString(),
                    input_company_bank_account.text.toString(),
                    input_company_address.text.toString(),
                    input_company_phone.text.toString())
        } else if (ticketType == 1 && invoiceType == 1) {
            if (input_invoice_rise.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入发票抬头")
                return
            }

            // Ordinary personal headers send only the title, with blank strings in the other five
            // positions.
            mPresenter?.saveInvoiceHeader(string,ticketType.toString() ?: "",
                    invoiceType.toString() ,
                    input_invoice_rise.text.toString(),
                    "",
                    "",
                    "",
                    "",
                    "")
        } else if (ticketType == 2) {
            //增值税专用发票
            if (input_invoice_rise.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入发票抬头")
                return
            } else if (input_identify_number.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入纳税人识别号")
                return
            } else if (input_company_bank.text.toString().isEmpty()) {
                ToastUtil.showShort("请填写开户许可证上的银行")
                return
            } else if (input_company_bank_account.text.toString().isEmpty()) {
                ToastUtil.showShort("请填写开户许可证上的银行账号")
                return
            } else if (input_company_address.text.toString().isEmpty()) {
                ToastUtil.showShort("请填写营业执照上的注册地址")
                return
            } else if (input_company_phone.text.toString().isEmpty()) {
                ToastUtil.showShort("请填写企业固定电话")
                return
            } else if (!isCheckAgreement) {
                val dialog = CommonDialogFragment.Builder().header("增值税发票抬头确认书").message(getString(R.string.agreement_file))
                        .setGravity(Gravity.START).showCloseIcon(true).setPositiveButton("我已阅读并同意") {
                            isCheckAgreement = true
                            findViewById<TextView>(R.id.agreement_file).setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)

                            mPresenter?.saveInvoiceHeader(string,ticketType.toString() ?: "",
                                    "0" ,
                                    input_invoice_rise.text.toString(),
                                    input_identify_number.text.toString(),
                                    input_company_bank.text.toString(),
                                    input_company_bank_account.text.toString(),
                                    input_company_address.text.toString(),
                                    input_company_phone.text.toString())

                        }.build()
                dialog.show(supportFragmentManager,"")

                return
            }

            // This path runs only when all fields are filled and the agreement was already
            // accepted; the header type is always sent as "0".
            mPresenter?.saveInvoiceHeader(string,ticketType.toString() ?: "",
                    "0" ,
                    input_invoice_rise.text.toString(),
                    input_identify_number.text.toString(),
                    input_company_bank.text.toString(),
                    input_company_bank_account.text.toString(),
                    input_company_address.text.toString(),
                    input_company_phone.text.toString())
        }
    }

    /**
     * 清除所有输入框的 文字
     */
    private fun clearInputText() {
        input_invoice_rise.setText("")
        input_identify_number.setText("")
        input_company_bank.setText("")
        input_company_bank_account.setText("")
        input_company_address.setText("")
        input_company_phone.setText("")
        isCheckAgreement = false
    }

    override fun getContentResId(): Int {
        return R.layout.activity_add_or_redact_invoice_rise_layout
    }

    /**
     * Called by the presenter after a successful add, edit or delete; RESULT_OK goes back to the
     * launching screen before this one closes.
     */
    override fun addOrRedactOrDeleteSucceed() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
