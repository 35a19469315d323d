/*
 * The screen collects company, name, certificate, phone and code, plus optional department, member
 * code and email; register then validates them and posts one request. Two choices are kept as
 * state: isChinese picks which name fields are read, and paperTypeNum holds the code for the
 * chosen certificate type. slideToSendCode, also used by password reset, owns the slider check,
 * the SMS request and a 60 s countdown, all held in closures created once per call.
 */
package ming.iatavip.nuanjie.activity.login

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.databinding.ActivityRegisterLayoutBinding
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.MailBoxAssociateTokenizer

/** 企业用户注册：滑块验证后发短信验证码，提交注册信息，成功后弹出注册完成。 */
class RegisterActivity : BaseActivity() {

    private val vb by lazy { ActivityRegisterLayoutBinding.bind(mPublicLayout.getChildAt(0)) }
    /**
     * Read only by register; setNameType keeps it and the visible name fields in step.
     */
    private var isChinese = true
    /**
     * Starts as "00" while the label shows paperType[0]; each pick takes the same index from
     * paper_type_num, so the two arrays must stay index-aligned.
     */
    private var paperTypeNum = "00"

    override fun getContentResId(): Int = R.layout.activity_register_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setLightMode(mContext)
    }

    override fun initView() {
        vb.backIv.setOnClickListener { finish() }
        // Only the bracketed part is clickable; it opens the agreement page under
        // Global.Common.baseHostUrl.
        vb.agreementTv.text = SimpleText.from("我已阅读并同意《用户服务协议》").all("《用户服务协议》").textColor(R.color.btc)
            .onClick(vb.agreementTv) { _, _, _ ->
                startActivity(Intent(mContext, CommonWebViewActivity::class.java).putExtra("url", Global.Common.baseHostUrl + "agreement/"))
            }
        vb.chineseTv.setOnClickListener { setNameType(true) }
        vb.englishTv.setOnClickListener { setNameType(false) }
        // Called once so the visibility and colours match isChinese from the start.
        setNameType(true)
        val paperType = resources.getStringArray(R.array.paper_type)
        vb.paperTypeTv.text = paperType[0]
        vb.paperTypeTv.setOnClickListener {
            AlertDialog.Builder(mContext).setAdapter(ArrayAdapter(mContext, android.R.layout.simple_list_item_1, paperType)) { _, which ->
                vb.paperTypeTv.text = paperType[which]
                paperTypeNum = resources.getStringArray(R.array.paper_type_num)[which]
            }.show()
        }
        vb.emailEt.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.recommend_mail_box)))
        // Suggestions come from recommend_mail_box; the tokenizer decides which part of the typed
        // text a suggestion completes.
        vb.emailEt.setTokenizer(MailBoxAssociateTokenizer())
        slideToSendCode(vb.phoneEt, vb.verifyBtn, vb.sbProgress, vb.seekTv) { Retrofit.getRetrofit()!!.sendRegisterVerifyCode(it, "1") }
        vb.btn.setOnClickListener { register() }
    }

    private fun setNameType(chinese: Boolean) {
        isChinese = chinese
        vb.chineseNameEt.visibility = if (chinese) View.VISIBLE else View.GONE
        vb.englishLayout.visibility = if (chinese) View.GONE else View.VISIBLE
        vb.chineseTv.setTextColor(ContextCompat.getColor(mContext, if (chinese) R.color.btc else R.color.color_333333))
        vb.englishTv.setTextColor(ContextCompat.getColor(mContext, if (chinese) R.color.color_333333 else R.color.btc))
    }

    private fun register() {
        // Chinese mode trims one field; English mode joins last and first as "A/B", or gives "" if
        // either is blank, so the name check fails.
        val name = if (isChinese) vb.chineseNameEt.text.toString().trim()
        else if (vb.lastNameEt.text.isNullOrBlank() || vb.firstNameEt.text.isNullOrBlank()) ""
        else vb.lastNameEt.text.toString().trim() + "/" + vb.firstNameEt.text.toString().trim()
        val phone = vb.phoneEt.text.toString()
        // The first failing check wins; department, member code and email are not required.
        when {
            vb.companyNameEt.text.isNullOrBlank() -> return ToastUtil.showShort("请输入企业名称")
            name.isEmpty() -> return ToastUtil.showShort("请输入姓名")
            vb.idEt.text.isNullOrBlank() -> return ToastUtil.showShort("请输入证件号码")
            phone.isEmpty() -> return ToastUtil.showShort("请输入手机号")
            // The code is sent untrimmed, exactly as typed.
            vb.verifyEt.text.isNullOrEmpty() -> return ToastUtil.showLong("请输入验证码")
            !vb.agreementCb.isChecked -> return ToastUtil.showShort("请先阅读并同意《用户服务协议》")
        }
        showProDialog()
        Retrofit.getRetrofit()!!.register(vb.companyNameEt.text.toString().trim(), vb.departmentEt.text.toString().trim(),
            vb.memberCodeEt.text.toString().trim(), name, paperTypeNum, vb.idEt.text.toString().trim(), phone,
            vb.verifyEt.text.toString(), vb.emailEt.text.toString().trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        // Success leaves the form open and shows the completion popup anchored on
                        // the root view.
                        PopupWindowUtils.registerComplete(mContext, vb.root)
                    } else ToastUtil.showLong(resBean?.ret_msg ?: "")
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }
}

/**
 * The code button of registration and password reset: it sends the SMS code (through [send]) only once the slider has
 * been dragged to its end, then counts down 60 s, until the screen closes.
 */
internal fun BaseActivity.slideToSendCode(phoneEt: EditText, verifyBtn: TextView, sbProgress: SeekBar, seekTv: TextView,
                                          send: (String) -> Observable<BaseResponse<Any>>) {
    // Set once the slider is dragged to its end and never reset, since the slider is then
    // disabled.
    var seek = false
    // Timing example: the first tick sees about 60001 ms, so second is 59; the button re-enables
    // once second reaches 0, which happens less than 2 s before the end.
    val timer = object : CountDownTimer(60 * 1000 + 1, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val second = (millisUntilFinished / 1000).toInt() - 1
            phoneEt.isEnabled = second <= 0
            verifyBtn.isEnabled = second <= 0
            verifyBtn.setTextColor(ContextCompat.getColor(mContext, if (second > 0) R.color.color_c9c9c9 else R.color.btc))
            verifyBtn.text = if (second > 0) "${second}s" else "重新获取"
        }

        // Restores both controls even if no tick reached second 0.
        override fun onFinish() {
            phoneEt.isEnabled = true
            verifyBtn.isEnabled = true
        }
    }
    // Cancelling on destroy stops ticks from touching the views of a closed screen.
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) timer.cancel() })
    sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress 0 restores the hint, including after a short drag is reset; a partial drag
            // clears it.
            if (progress == 0) {
                seekTv.text = "请按住滑块，拖动到最右边"
                seekTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_828487))
            } else if (progress < 100) seekTv.text = ""
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // A release short of max snaps back to 0, which fires onProgressChanged and shows the
            // hint again.
            if (seekBar.progress != seekBar.max) {
                seekBar.progress = 0
            } else {
                seekTv.text = "验证成功"
                seekTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                // Disabling the slider makes the pass permanent for this screen.
                seekBar.isEnabled = false
                seek = true
            }
        }
    })
    // An empty phone is reported before a missing slider pass.
    verifyBtn.setOnClickListener {
        if (phoneEt.text.isNullOrEmpty()) {
            ToastUtil.showShort("请输入手机号")
        } else if (!seek) {
            ToastUtil.showLong("请滑动滑块完成验证")
        } else {
            showProDialog()
            // send only builds the Observable; the request runs once it is subscribed on the io
            // scheduler.
            send(phoneEt.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            ToastUtil.showShort("验证码发送成功")
                            // The countdown starts only after a "10000" reply, so a failed send
                            // leaves the button usable.
                            timer.start()
                        } else ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
        }
    }
}
