/*
 * Shows one travel approval document and lets the current user act on it, either as the applicant
 * (flag "0") or as an approver. initView and onNewIntent read the document id, handle id and flag
 * from the intent. showData then fetches the details on an IO thread and hands them to initData on
 * the main thread, which fills every section and chooses the bottom buttons from the status. The
 * button listeners are wired once in initListener and open confirmation dialogs that call
 * examineMyDeal or examineWaitDeal. On success those either reload through showData or post a
 * refresh event and finish, with applyId, handleId, mFlag, status and mDetailBean as the state
 * shared across these steps.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.easyview.EasyButton
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.ExamineHandleAdapter
import ming.iatavip.nuanjie.adapter.ExaminePersonAdapter
import ming.iatavip.nuanjie.adapter.ExamineTripAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.MyListView

import org.greenrobot.eventbus.EventBus

class ExamineDetailActivity : BaseActivity() {

    /**
     * Set only when the detail request succeeds. The re-edit button passes it on as the "data"
     * extra, and the change and refund sections of initData read it.
     */
    private var mDetailBean: ExamineDetailsResponse? = null// 全部详情
    /**
     * Sent to getExamineDetail and to examineMyDeal; a null value goes out as an empty string.
     */
    internal var applyId: String? = ""// 单据ID
    /**
     * Used by the approver actions, since approve and reject both go through examineWaitDeal with
     * this id; null becomes an empty string in the request.
     */
    internal var handleId: String? = ""//审批单据的id
    /**
     * Decides which status field initData reads and what each bottom button means; any value other
     * than "0" is handled as the approver view.
     */
    internal var mFlag: String? = ""//0:本人申请，其他:待审批
    /**
     * Filled by initData from either the apply or the handle status. The btn listener reads it
     * later to choose between discard ("3") and withdraw.
     */
    internal var status: String = ""//审批状态

    /**
     * Only extras that are present overwrite the fields, so a new intent without "h_id", for
     * example, keeps the previous handle id. The detail is then reloaded with the merged values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("id")) {
            applyId = intent.getStringExtra("id")
        }
        if (intent.hasExtra("h_id")) {
            handleId = intent.getStringExtra("h_id")
        }
        if (intent.hasExtra("flag")) {
            mFlag = intent.getStringExtra("flag")
        }
        showData()
    }

    /**
     * Request code 0 matches the reject screen started from btn_l. The returned "str" extra is the
     * rejection reason: it is shown in a confirmation dialog and, on confirm, sent to
     * examineWaitDeal with handle status "4", the rejected state listed in initData. A cancelled
     * result or a null intent does nothing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if(data!=null) {
                val fragment = CommonDialogFragment.Builder()
                    .header("确定驳回？")
                    .message("驳回原因" + data.getStringExtra("str"))
                    .setPositiveButton("确定") { examineWaitDeal(handleId, "4", data.getStringExtra("str")) }
                    .setNegativeButton("取消") {
                    }
                    .build()
                fragment.show(supportFragmentManager, "fail")
            }
        }
    }


    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("审批详情")
        // The shared toolbar is hidden; the layout's own back button, wired in initListener,
        // closes the screen instead.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext)
    }

    override fun getContentResId(): Int {
        return R.layout.activity_examine_detail
    }

    override fun initView() {
        // The extras are read before initListener and showData because the listeners and the
        // request both depend on mFlag and the ids.
        applyId = intent.getStringExtra("id")
        handleId = intent.getStringExtra("h_id")
        mFlag = intent.getStringExtra("flag")
        // Listeners are attached once here, while initData, which can run many times, only changes
        // text and visibility.
        initListener()
        showData()
    }

    //网络请求
    private fun showData() {
        // The progress dialog is dismissed at the start of onSuccess; onFailure passes the
        // throwable to error.
        showProDialog()
        // The !! makes a missing client throw a NullPointerException rather than skip the request.
        Retrofit.getRetrofit()!!
            .getExamineDetail(UserManager.getUserId(), applyId ?: "", mFlag?:"", handleId?:"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ExamineDetailsResponse>() {
                override fun onSuccess(resBean: BaseResponse<ExamineDetailsResponse>?) {
                    dismissProDialog()
                    if (null != resBean) {
                        // Only ret_code "10000" counts as success and stores the bean before
                        // filling the views. "99012" sends the user to login, and any other code
                        // shows the server message as a long toast; a null body shows a generic
                        // server error.
                        if ("10000" == resBean.ret_code) {
                            mDetailBean = resBean.data
                            initData(mDetailBean)
                        } else if ("99012" == resBean.ret_code) {//重新登录
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    //显示详情数据
    private fun initData(bean: ExamineDetailsResponse?) {
        findViewById<TextView>(R.id.examine_no_tv).text = "申请单号：${bean?.approval_number ?: ""}"
        // The applicant sees the apply status and the approver sees their own handle status. A
        // null field becomes an empty string, which reaches the empty else branch and leaves the
        // status text and buttons unchanged.
        status = if (mFlag == "0")  bean?.approval_apply_status?:"" else bean?.approval_handle_status?:""
        //0 待送审/待审批 1、2 审批中 3 已同意 4 已驳回 5 已作废 7 已撤回 8 已过期
        when (status) {
            "0" -> {
                if (mFlag == "0") {//本人详情
                    findViewById<TextView>(R.id.status_tv)?.text = "待送审"
                    findViewById<LinearLayout>(R.id.bottom_layout)?.visibility = View.VISIBLE
                    findViewById<EasyButton>(R.id.btn_l)?.visibility = View.VISIBLE
                    findViewById<EasyButton>(R.id.btn_l)?.text = "重新编辑"//重新编辑
                    findViewById<Button>(R.id.btn_r)?.visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_r)?.text = "立即送审"//立即送审
                } else {
                    // Approve and reject buttons appear only when the server sets
                    // agree_or_refuse_visible to "1"; otherwise the bottom views keep whatever
                    // state they already had.
                    if ("1" == bean?.agree_or_refuse_visible) {
                        findViewById<TextView>(R.id.status_tv)?.text = "待审批"
                        findViewById<LinearLayout>(R.id.bottom_layout)?.visibility = View.VISIBLE
                        findViewById<EasyButton>(R.id.btn_l)?.visibility = View.VISIBLE
                        findViewById<EasyButton>(R.id.btn_l)?.text = "驳回审批"//驳回审批
                        findViewById<Button>(R.id.btn_r)?.visibility = View.VISIBLE
                        findViewById<Button>(R.id.btn_r)?.text = "通过审批"//通过审批
                    }
                }
            }
            "1", "2" -> {
                findViewById<TextView>(R.id.status_tv)?.text = "审批中"
                // While the document is in progress, only the applicant gets the single withdraw
                // button. btn_l and btn_r are hidden, so btn is the only button left in the bottom
                // bar.
                if (mFlag == "0") {
                    findViewById<LinearLayout>(R.id.bottom_layout)?.visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn)?.visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn)?.text = "撤回"//撤回
                    findViewById<EasyButton>(R.id.btn_l)?.visibility = View.GONE
                    findViewById<Button>(R.id.btn_r)?.visibility = View.GONE
                }
            }
            "3" -> {
                findViewById<TextView>(R.id.status_tv)?.text = "已同意"
                // Discard is offered only to the applicant and only when nullify_visible is "1";
                // every other case hides the bottom bar.
                if (mFlag == "0" && "1" == bean?.nullify_visible) {
                    findViewById<LinearLayout>(R.id.bottom_layout)?.visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn)?.visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn)?.text = "作废"//作废
                    findViewById<EasyButton>(R.id.btn_l)?.visibility = View.GONE
                    findViewById<Button>(R.id.btn_r)?.visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.bottom_layout)?.visibility = View.GONE
                }
            }
            "4" -> {
                findViewById<TextView>(R.id.status_tv)?.text = "已驳回"
                findViewById<LinearLayout>(R.id.bottom_layout)?.visibility = View.GONE
            }
            "5" -> {
                findViewById<TextView>(R.id.status_tv)?.text = "已作废"
                findViewById<LinearLayout>(R.id.bottom_layout)?.visibility = View.GONE
            }
            "7" -> {
                findViewById<TextView>(R.id.status_tv)?.text = "已撤回"
                findViewById<LinearLayout>(R.id.bottom_layout)?.visibility = View.GONE
            }
            "8" -> {
                findViewById<TextView>(R.id.status_tv)?.text = "已过期"
                findViewById<LinearLayout>(R.id.bottom_layout)?.visibility = View.GONE
            }
            else -> {
            }
        }
        //审批单
        val adapter = ExamineTripAdapter(mContext)
        findViewById<MyListView>(R.id.trip_lv)?.adapter = adapter
        // A null approval_type is passed as 0, and the whole bean is also passed so the adapter
        // can read fields beyond the trip list.
        adapter.setData(bean?.trip_infos, bean?.approval_type?:0, bean?.apply_type, bean)

        //差旅类型
        val travelTypeName = bean?.travel_type_name
        // A null or empty travel type hides both the label and the value; for example, null
        // becomes "" and fails isNotEmpty.
        if((travelTypeName?:"").isNotEmpty()){
            findViewById<TextView>(R.id.type_left).visibility = View.VISIBLE
            findViewById<TextView>(R.id.type_tv)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.type_tv)?.text = bean?.travel_type_name
        }else{
            findViewById<TextView>(R.id.type_left)?.visibility = View.GONE
            findViewById<TextView>(R.id.type_tv)?.visibility = View.GONE
        }
        //超标原因
        when {
            // A null isViolation counts as false, so a missing flag shows "未超标" and leaves the
            // reason views as the layout set them.
            bean?.isViolation?:false -> {
                findViewById<TextView>(R.id.standard_tv)?.text = "超标"
                findViewById<TextView>(R.id.standard_tv)?.setTextColor(ContextCompat.getColor(this, R.color.color_ef6e33))
                findViewById<TextView>(R.id.reason_left)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.reason_tv)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.reason_tv)?.text = bean?.violation_reasons
            }
            else -> {
                findViewById<TextView>(R.id.standard_tv)?.text = "未超标"
                findViewById<TextView>(R.id.standard_tv)?.setTextColor(ContextCompat.getColor(this, R.color.btc))
            }
        }


        //项目
        val projectName = bean?.project_name
        // A null or an empty project name both show "无"; the trip item below follows the same
        // rule.
        if(projectName?.isNotEmpty() == true){
            findViewById<TextView>(R.id.project_tv)?.text = projectName
        }else{
            findViewById<TextView>(R.id.project_tv)?.text = "无"
        }

        //行程事项
        val tripItem = bean?.trip_item
        if(tripItem?.isNotEmpty() ==true){
            findViewById<TextView>(R.id.msg_tv)?.text = tripItem
        }else{
            findViewById<TextView>(R.id.msg_tv)?.text = "无"
        }

        //出行人
        val list = bean?.person_infos?:ArrayList()
        val adapter1 = ExaminePersonAdapter(list)
        findViewById<RecyclerView>(R.id.psg_lv)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.psg_lv)?.adapter = adapter1

        //处理意见
        val tripHandleInfo = bean?.trip_handle_info
        // The handling section appears only when handle_infos has at least one entry and the first
        // entry's approval_flow_infos is non-null and non-empty. Anything less hides the whole
        // section.
        if(tripHandleInfo != null&&tripHandleInfo.handle_infos!=null && tripHandleInfo.handle_infos.size != 0 && tripHandleInfo.handle_infos[0].approval_flow_infos!=null && tripHandleInfo.handle_infos[0].approval_flow_infos?.size != 0){
            findViewById<LinearLayout>(R.id.handle_layout)?.visibility = View.VISIBLE
            val preMemberName = tripHandleInfo.pre_member_name?:""
            // Names longer than two characters lose their first character, so "ABC" shows "BC".
            // "AB" or a one-character name shows unchanged, and a null name shows empty.
            if(preMemberName.length >2){
                findViewById<TextView>(R.id.name_tv1)?.text = preMemberName.substring(1)
            }else{
                findViewById<TextView>(R.id.name_tv1)?.text = preMemberName
            }

            // For the applicant the second name slot reads "我"; for an approver it repeats the
            // previous member's full, untrimmed name.
            if(mFlag == "0"){//如果是自己的
                findViewById<TextView>(R.id.name_tv2)?.text = "我"
            }else{
                findViewById<TextView>(R.id.name_tv2)?.text = preMemberName
            }

            findViewById<TextView>(R.id.time_tv)?.text = tripHandleInfo.create_time
            val handleInfos = tripHandleInfo.handle_infos
            val hRemark =  bean?.handle_remark?:""
            // The handle_remark from the top-level bean is passed alongside the handle list; a
            // null remark becomes an empty string.
            val adapter2 = ExamineHandleAdapter(handleInfos, "1", hRemark)
            findViewById<RecyclerView>(R.id.handle_lv)?.layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.handle_lv)?.adapter = adapter2
        }else{
            findViewById<LinearLayout>(R.id.handle_layout)?.visibility = View.GONE
        }

        //改签
        if ("3" == mDetailBean?.apply_type) {
            // This section reads mDetailBean, which showData sets to the same object as bean just
            // before calling initData. Change ("3") and refund ("2") share changing_layout and
            // differ only in their labels and tip text.
            findViewById<ConstraintLayout>(R.id.changing_layout)?.visibility = View.VISIBLE
            if(!mDetailBean?.apply_reason.isNullOrEmpty()){
                findViewById<TextView>(R.id.changing_reason_tv)?.apply {
                    val text = SimpleText.from("改签原因：${mDetailBean?.apply_reason}")
                    // SimpleText colours the reason part of the composed string with btc and
                    // leaves the label in its default colour; the fee below is coloured
                    // color_ef6e33 in the same way.
                    text.all(mDetailBean?.apply_reason).textColor(R.color.btc)
                    setText(text)
                }
            }
            if(!mDetailBean?.change_refund_fee.isNullOrEmpty()){
                findViewById<TextView>(R.id.changing_fee_tv)?.apply {
                    val text = SimpleText.from("改签费用：${mDetailBean?.change_refund_fee}")
                    text.all(mDetailBean?.change_refund_fee).textColor(R.color.color_ef6e33)
                    setText(text)
                }
            }
            // The tip depends only on the first trip. trip_type 1 gets the flight wording, 3 gets
            // the train wording, and any other type leaves the tip view unchanged.
            val tripInfo = mDetailBean?.trip_infos?.get(0)
            if(tripInfo?.trip_type == 1){//机票
                findViewById<TextView>(R.id.changing_tip_tv)?.apply {
                    val text = SimpleText.from("【提示】不同时间段完成改签，航司收取的改期手续费不同(最终结果以航司为准)为避免改期手续费过高，请尽快完成审批。")
                    text.all("【提示】").textColor(R.color.color_ef6e33)
                    setText(text)
                }
            }else if(tripInfo?.trip_type == 3){//火车票
                findViewById<TextView>(R.id.changing_tip_tv)?.apply {
                    val text = SimpleText.from("【提示】不同时间段完成改签，12306收取的改期手续费不同(最终结果以12306为准！)为避免改期手续费过高，请尽快完成审批。")
                    text.all("【提示】").textColor(R.color.color_ef6e33)
                    setText(text)
                }
            }
        }


        //退票
        if ("2" == mDetailBean?.apply_type) {
            findViewById<ConstraintLayout>(R.id.changing_layout)?.visibility = View.VISIBLE
            if(!mDetailBean?.apply_reason.isNullOrEmpty()){
                findViewById<TextView>(R.id.changing_reason_tv)?.apply {
                    val text = SimpleText.from("退票原因：${mDetailBean?.apply_reason}")
                    text.all(mDetailBean?.apply_reason).textColor(R.color.btc)
                    setText(text)
                }
            }
            if(!mDetailBean?.change_refund_fee.isNullOrEmpty()){
                findViewById<TextView>(R.id.changing_fee_tv)?.apply {
                    val text = SimpleText.from("退票费用：${mDetailBean?.change_refund_fee}")
                    text.all(mDetailBean?.change_refund_fee).textColor(R.color.color_ef6e33)
                    setText(text)
                }
            }
            val tripInfo = mDetailBean?.trip_infos?.get(0)
            if(tripInfo?.trip_type == 1){//机票
                findViewById<TextView>(R.id.changing_tip_tv)?.apply {
                    val text = SimpleText.from("【提示】不同时间段完成退票，航司收取的退票手续费不同(最终结果以航司为准)为避免退票手续费过高，请尽快完成审批。")
                    text.all("【提示】").textColor(R.color.color_ef6e33)
                    setText(text)
                }
            }else if(tripInfo?.trip_type == 3){//火车票
                findViewById<TextView>(R.id.changing_tip_tv)?.apply {
                    val text = SimpleText.from("【提示】不同时间段完成退票，12306收取的退票手续费不同(最终结果以12306为准！)为避免退票手续费过高，请尽快完成审批。")
                    text.all("【提示】").textColor(R.color.color_ef6e33)
                    setText(text)
                }
            }
        }

        // The delete entry is visible only when is_delete is "1"; any other value, including null,
        // hides it.
        if("1" == bean?.is_delete){
            findViewById<TextView>(R.id.delete).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.delete).visibility = View.GONE
        }

        // The listener is set again on every initData call. setOnClickListener replaces the
        // earlier listener, so deletion always uses the bean from the latest load.
        findViewById<TextView>(R.id.delete).setOnClickListener {
            val fragment = CommonDialogFragment.Builder()
                .message("您确定要删除该条申请单吗？\n删除后将无法恢复")
                .setPositiveButton("确定") {
                    showProDialog()
                    Retrofit.getRetrofit()!!
                        .deleteApproval(bean?.apply_id ?: "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseResponseObserver<Any>() {
                            override fun onSuccess(resBean: BaseResponse<Any>?) {
                                dismissProDialog()
                                // On success the list screens are told to refresh, RESULT_OK is
                                // returned to the caller and the screen closes. Other codes show
                                // ret_msg, and a failure only closes the progress dialog.
                                if ("10000" == resBean?.ret_code) {
                                    EventBus.getDefault().post("refresh_list_for_examine")
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                } else {
                                    ToastUtil.showShort(resBean?.ret_msg?:"")
                                }
                            }
                            override fun onFailure(e: Throwable) {
                                dismissProDialog()
                            }
                        })
                }
                .setNegativeButton("取消") {
                }
                .build()
            fragment.show(supportFragmentManager,"")
        }


        //指定集团不显示底部操作和处理记录
        if("163" == Global.Common.groupId){
            // This runs after the status branch and the handling section, so for this group id it
            // overrides the visibility they set.
            findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.GONE
            findViewById<RecyclerView>(R.id.handle_lv).visibility = View.GONE
        }

        //抢票备选
        if(null != bean?.train_rob_ticket_info){
            // A non-null train_rob_ticket_info shows the backup section, and each null field
            // inside it shows as an empty string.
            findViewById<ConstraintLayout>(R.id.rob_ticket_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.confirm_select_rob_backup_date).text = bean?.train_rob_ticket_info?.rob_ticket_dates?:""//抢票日期
            findViewById<TextView>(R.id.confirm_select_rob_backup_number).text = bean?.train_rob_ticket_info?.rob_ticket_train_codes?:""//抢票车次
            findViewById<TextView>(R.id.confirm_select_rob_backup_seat).text = bean?.train_rob_ticket_info?.rob_ticket_seat_names?:""//抢票座位
            findViewById<TextView>(R.id.confirm_stop_time_for_rob).text = bean?.train_rob_ticket_info?.rob_ticket_interval_minute?:""//终止乘车时间
        }else{
            findViewById<ConstraintLayout>(R.id.rob_ticket_layout).visibility = View.GONE
        }
    }

    //事件
    private fun initListener() {
        //返回
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        // The same button means re-edit for the applicant and reject for an approver, matching the
        // labels initData gives it for status "0". The reject screen uses request code 0x00, which
        // is the 0 that onActivityResult checks before showing the reject confirmation.
        findViewById<EasyButton>(R.id.btn_l).setOnClickListener {
            if (mFlag == "0") {//本人详情
                // 重新编辑
                val intent = Intent(mContext, CreateExamineActivity::class.java)
                // The current detail is handed to the create screen and this screen finishes, so
                // going back does not return to the old detail.
                intent.putExtra("data", mDetailBean as Serializable?)
                startActivity(intent)
                finish()
            } else {
                // 驳回审批
                startActivityForResult(Intent(mContext, ExamineRejectActivity::class.java), 0x00)
            }
        }
        // The applicant submits and an approver approves with handle status "3"; either action
        // runs only after the dialog's confirm button is pressed.
        findViewById<Button>(R.id.btn_r).setOnClickListener {
            val builder = CommonDialogFragment.Builder()
            if (mFlag == "0") {
                builder.message("确认送审？")//本人审批中的立即送审
            } else {
                builder.message("确认通过？")
            }
            builder.setNegativeButton("取消") {
            }
            builder.setPositiveButton("确定") {
                if (mFlag == "0") {
                    //本人审批中的立即送审
                    examineMyDeal(applyId, "Submit")
                } else {//审批人通过
                    examineWaitDeal(handleId, "3", "")
                }
            }
            val fragment = builder.build()
            fragment.show(supportFragmentManager,"goBack")
        }
        // initData makes btn visible only for status "1", "2" or "3". Status "3" discards, and any
        // other status withdraws.
        findViewById<Button>(R.id.btn).setOnClickListener {
            val builder = CommonDialogFragment.Builder()
            if (status == "3") {
                builder.message("确认作废？")//已同意的作废
            } else {
                builder.message("确认撤回？")//撤回
            }
            builder.setNegativeButton("取消") {
            }
            builder.setPositiveButton("确定") {
                if (status == "3") {
                    //已同意的作废
                    examineMyDeal(applyId, "Discard")
                } else {
                    //撤回
                    examineMyDeal(applyId, "Withdraw")
                }
            }
            val fragment = builder.build()
            fragment.show(supportFragmentManager,"goBack")
        }
    }

    //本人审批操作网络请求
    fun examineMyDeal(applyId: String?,action:String) {
        // Sends the applicant's action ("Submit", "Withdraw" or "Discard" from the listeners) for
        // the document. After a successful Submit the list is told to refresh and the screen
        // closes; other successful actions reload the detail through showData so the status and
        // buttons update. Error codes behave as in showData.
        showProDialog()
        Retrofit.getRetrofit()!!
            .examineMyDeal(applyId ?: "",  action, "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (null != resBean) {
                        if ("10000" == resBean.ret_code) {
                            if (action == "Submit") {
                                ToastUtil.showLong("操作成功")
                                EventBus.getDefault().post("refresh_list_for_examine")
                                finish()
                            } else {
                                showData()
                            }
                        } else if ("99012" == resBean.ret_code) {//重新登录
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }
                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    // 待审批操作网络请求
    fun examineWaitDeal(approvalHId: String?, handleStatus: String, handleRemark:String?) {
        // Sends an approver decision for the handle id: "3" from approve, or "4" from the reject
        // dialog with the reason as remark, otherwise an empty string. Success posts the list
        // refresh event, shows a toast and reloads the detail so the new handle status appears;
        // other codes behave as in showData.
        showProDialog()
        Retrofit.getRetrofit()!!
            .examineWaitDeal(approvalHId ?: "",  handleStatus, handleRemark?:"", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (null != resBean) {
                        when {
                            "10000" == resBean.ret_code -> {
                                EventBus.getDefault().post("refresh_list_for_examine")
                                ToastUtil.showLong("操作成功")
                                showData()
                            }
                            "99012" == resBean.ret_code -> {//重新登录
                                login()
                            }
                            else -> {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }
}
