/*
 * Collects the details for an invoice request on one or more travel orders and submits it through
 * OperationInvoiceNewPresenter. On start it reads the order parameters from the intent and, when
 * the global setting for that order type is "1", asks the presenter for the travelers who can be
 * invoiced. The invoice header comes back from InvoiceRiseManagementActivity through
 * onActivityResult. On confirm, the hint request goes out first, and showInvoiceHint then decides
 * whether to submit the prepared BatchOpenInvoiceParameter directly or only after the user accepts
 * a dialog.
 */
package ming.iatavip.nuanjie.activity.invoice

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.activity_operation_invoice_new_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.invoice.BatchOpenInvoiceParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintOrderInfo
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintPeopleInfo
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo
import ming.iatavip.nuanjie.bean.invoice.TravelerListForOrderInfo
import ming.iatavip.nuanjie.bean.invoice.TravelerListForOrderResponse
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.invoice.SelectInvoiceObjectFragment
import ming.iatavip.nuanjie.utils.ToastUtil

class OperationInvoiceNewActivity :
    BaseMvpActivity<OperationInvoiceNewContract.View, OperationInvoiceNewPresenter>(),
    OperationInvoiceNewContract.View {

    companion object{
        /**
         * Request code for InvoiceRiseManagementActivity, matched again in onActivityResult.
         */
        const val SelectInvoiceRise=100
    }

    private var mPresenter: OperationInvoiceNewPresenter? = null
    private var mTravelerListParameter: TravelerListParameter? = null
    /**
     * Travelers returned by showPeople; stays empty until that callback runs or if the response is
     * null.
     */
    private var listForPeople=ArrayList<TravelerListForOrderInfo>()
    /**
     * Travelers picked in SelectInvoiceObjectFragment; read on confirm only when more than one
     * traveler exists.
     */
    var selectObjectList=ArrayList<TravelerListForOrderInfo>()
    /**
     * Both lateinit parameters are assigned only in the confirm handler, and showInvoiceHint reads
     * openInvoiceParameter, so the hint request must come from that handler.
     */
    private lateinit var hintParameter:InvoiceHintParameter
    private lateinit var openInvoiceParameter:BatchOpenInvoiceParameter
    private var applyInvoiceUserList=ArrayList<InvoiceHintPeopleInfo>()
    /**
     * Stays null when the intent has no "invoice_order_message" extra, and that null is passed to
     * both parameters.
     */
    private var orderListMessageList:ArrayList<InvoiceHintOrderInfo>?=null
    /**
     * Filled from the chosen header in onActivityResult and reset to "" when the result has no
     * data.
     */
    private var invoiceType=""                      //发票类型
    private var invoiceHeaderId=""                  //开票单位id
    private var selectInvoiceRiseInfo:InvoiceRiseManagementInfo?=null

    override fun getContentResId(): Int {
        return R.layout.activity_operation_invoice_new_layout
    }

    override fun initToolBar() {
        mCommonToolbar.visibility= View.GONE
        setToolBar()
    }

    /**
     * Creates and attaches its own presenter before any presenter call, then wires the header,
     * back, traveler and confirm clicks.
     */
    override fun initView() {
        mPresenter = OperationInvoiceNewPresenter()
        mPresenter!!.attachView(this)
        if(intent.hasExtra("invoice_order_select_people")){
            mTravelerListParameter=intent.getParcelableExtra("invoice_order_select_people")
            // For order types "1" to "4", each type checks its own Global.Common setting: "1"
            // loads travelers and hides nothing. Any other value hides the traveler row and
            // divider. Any other order_type, or a null one, does neither.
            when(mTravelerListParameter?.order_type){
                "1"->{
                    if(Global.Common.planOrderApplyInvoiceWay=="1"){
                        mTravelerListParameter?.let { mPresenter?.getOpenInvoicePeople(it) }
                    }else{
                        open_invoice_object_text.visibility= View.GONE
                        select_invoice_object.visibility=View.GONE
                        view4.visibility=View.GONE
                    }
                }
                "2"->{
                    if(Global.Common.hotelOrderApplyInvoiceWay=="1"){
                        mTravelerListParameter?.let { mPresenter?.getOpenInvoicePeople(it) }
                    }else{
                        open_invoice_object_text.visibility= View.GONE
                        select_invoice_object.visibility=View.GONE
                        view4.visibility=View.GONE
                    }
                }
                "3"->{
                    if(Global.Common.trainOrderApplyInvoiceWay=="1"){
                        mTravelerListParameter?.let { mPresenter?.getOpenInvoicePeople(it) }
                    }else{
                        open_invoice_object_text.visibility= View.GONE
                        select_invoice_object.visibility=View.GONE
                        view4.visibility=View.GONE
                    }
                }
                "4"->{
                    if(Global.Common.carOrderApplyInvoiceWay=="1"){
                        mTravelerListParameter?.let { mPresenter?.getOpenInvoicePeople(it) }
                    }else{
                        open_invoice_object_text.visibility= View.GONE
                        select_invoice_object.visibility=View.GONE
                        view4.visibility=View.GONE
                    }
                }
            }
        }
        if(intent.hasExtra("invoice_order_message")){
            orderListMessageList=intent.getParcelableArrayListExtra("invoice_order_message")
        }
        // Opens header selection in select mode and passes the current order type, using "" when
        // it is unknown.
        invoice_rise_text.setOnClickListener {
            //发票抬头
            val intent=Intent(this,InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise","select_invoice_rise")
            intent.putExtra("order_type",mTravelerListParameter?.order_type?:"")

            // Passes the current header so the list can show it as already chosen.
            selectInvoiceRiseInfo?.let {
                intent.putExtra("select_invoice_info",it)
            }
            startActivityForResult(intent, SelectInvoiceRise)
        }
        back.setOnClickListener { finish() }
        select_invoice_object.setOnClickListener {
            // With zero or one traveler there is no choice to make; showPeople already fills the
            // single name.
            if(listForPeople.size<=1){
                return@setOnClickListener
            }
            val invoiceObjectFragment=
                SelectInvoiceObjectFragment.newInstance(listForPeople){
                    var str=""
                    for(bean in it){
                        str+=" ${bean.user_name}"
                    }
                    select_invoice_object.text=str
                    // Replaces the earlier selection instead of adding to it.
                    selectObjectList= ArrayList()
                    selectObjectList.addAll(it)
                }
            invoiceObjectFragment.show(supportFragmentManager,"")
        }
        // The checks run in a fixed order, and the first failure shows a toast and stops: header,
        // traveler, email, phone present, phone length.
        confirm.setOnClickListener {
            if(selectInvoiceRiseInfo==null){
                ToastUtil.showShort("请选择发票抬头")
                return@setOnClickListener
            }
            // A missing traveler blocks submission only for order types whose apply-invoice
            // setting is "1"; other types never show the traveler field.
            if(select_invoice_object.text.isEmpty()){
                if(mTravelerListParameter?.order_type=="1"&&Global.Common.planOrderApplyInvoiceWay=="1"){
                    ToastUtil.showShort("请选择开票对象")
                    return@setOnClickListener
                }
                if(mTravelerListParameter?.order_type=="2"&&Global.Common.hotelOrderApplyInvoiceWay=="1"){
                    ToastUtil.showShort("请选择开票对象")
                    return@setOnClickListener
                }
                if(mTravelerListParameter?.order_type=="3"&&Global.Common.trainOrderApplyInvoiceWay=="1"){
                    ToastUtil.showShort("请选择开票对象")
                    return@setOnClickListener
                }
                if(mTravelerListParameter?.order_type=="4"&&Global.Common.carOrderApplyInvoiceWay=="1"){
                    ToastUtil.showShort("请选择开票对象")
                    return@setOnClickListener
                }
            }
            if(input_email.text.toString().isEmpty()){
                ToastUtil.showShort("请输入邮件地址")
                return@setOnClickListener
            }
            if (input_phone.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入手机号")
                return@setOnClickListener
            }
            // Only the length is checked, so any 11 characters pass, digits or not.
            if (input_phone.text.length != 11) {
                ToastUtil.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            // Both parameters and the user list are rebuilt on every tap, so values from an
            // earlier attempt do not carry over.
            applyInvoiceUserList= ArrayList()
            hintParameter= InvoiceHintParameter()
            openInvoiceParameter=BatchOpenInvoiceParameter()
            hintParameter.order_type=mTravelerListParameter?.order_type?:""
            // && binds tighter than ||, so each line pairs one order type with its own setting.
            if(mTravelerListParameter?.order_type=="1"&&Global.Common.planOrderApplyInvoiceWay=="1"
                ||mTravelerListParameter?.order_type=="2"&&Global.Common.hotelOrderApplyInvoiceWay=="1"
                ||mTravelerListParameter?.order_type=="3"&&Global.Common.trainOrderApplyInvoiceWay=="1"
                ||mTravelerListParameter?.order_type=="4"&&Global.Common.carOrderApplyInvoiceWay=="1"){
                // A single traveler is always used, whatever selectObjectList holds; otherwise
                // only the picked travelers are sent.
                if(listForPeople.size==1){
                    applyInvoiceUserList.add(InvoiceHintPeopleInfo(listForPeople[0].user_id_no?:"",
                        listForPeople[0].user_name?:""))
                }else{
                    for(user in selectObjectList){
                        applyInvoiceUserList.add(InvoiceHintPeopleInfo(user.user_id_no
                            ?: "", user.user_name
                            ?: ""))
                    }
                }
            }else{
                // Order types that do not list travelers send an empty user list, not null.
                applyInvoiceUserList=ArrayList()
            }
            hintParameter.apply_invoice_user_list=applyInvoiceUserList
            hintParameter.apply_invoice_by_order_detail_list=orderListMessageList
            openInvoiceParameter.apply_invoice_user_list=applyInvoiceUserList
            openInvoiceParameter.invoice_type=invoiceType
            openInvoiceParameter.email=input_email.text.toString()
            openInvoiceParameter.phone=input_phone.text.toString()
            openInvoiceParameter.order_type=mTravelerListParameter?.order_type?:""
            openInvoiceParameter.apply_invoice_by_order_detail_list=orderListMessageList
            openInvoiceParameter.invoice_header_id=invoiceHeaderId
            openInvoiceParameter.invoice_note=remark.text.toString()
            // Only the hint request is sent here; the actual invoice application starts from
            // showInvoiceHint.
            mPresenter?.getInvoiceHint(hintParameter)
        }
    }

    /**
     * A null response or list gives an empty list. One traveler fills the field and removes the
     * arrow, and any other count shows the arrow.
     */
    override fun showPeople(info: TravelerListForOrderResponse?) {
        listForPeople= info?.order_traveler_list?: ArrayList()
        if(listForPeople.size==1){
            select_invoice_object.text = listForPeople[0].user_name ?: ""
            select_invoice_object
                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }else{
            select_invoice_object
                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,R.mipmap.right_arr_grey), null)
        }
    }

    /**
     * A null response or a blank message submits at once. Otherwise the dialog submits only on the
     * positive button, and the negative button does nothing.
     */
    override fun showInvoiceHint(info: InvoiceHintResponse?) {
        if(info?.invoice_msg.isNullOrBlank()){
            mPresenter?.applyInvoiceByListOrder(openInvoiceParameter)
        }else{
            val hintDialog= CommonDialogFragment.Builder()
                .message(info?.invoice_msg?:"")
                .setPositiveButton("继续开票"){
                    mPresenter?.applyInvoiceByListOrder(openInvoiceParameter)
                }.setNegativeButton("取消开票"){}
                .build()
            hintDialog.show(supportFragmentManager,"")
        }
    }

    /**
     * RESULT_OK lets the caller know an application was sent; the toast says the result can be
     * checked later.
     */
    override fun openSucceed() {
        ToastUtil.showShort("开票成功，请稍后查看开票结果")
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Only an OK result for the header request is handled. A missing data intent clears the
     * header, type and id, so confirm then asks for a header again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode== SelectInvoiceRise&&resultCode==Activity.RESULT_OK){
            if(data!=null){
                selectInvoiceRiseInfo=data.getParcelableExtra("select_invoice_info")
                invoice_rise_text.text=selectInvoiceRiseInfo?.title?:""
                invoiceType=selectInvoiceRiseInfo?.ticket_type?:""
                invoiceHeaderId=selectInvoiceRiseInfo?.id?:""
            }else{
                selectInvoiceRiseInfo=null
                invoice_rise_text.text=""
                invoiceType=""
                invoiceHeaderId=""
            }
        }
    }
}
