/*
 * Wires the shared slider-and-code helper to sendPwdVerifyCode and sends the reset through
 * resetPwd. A first attempt carries no company number. When the server asks for one, the company
 * dialog calls resetPwd again with the chosen number, so the form is validated and read anew.
 */
package ming.iatavip.nuanjie.activity.login

import android.text.TextUtils
import android.view.View
import com.jaeger.library.StatusBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.databinding.ActivityPwdResetLayoutBinding
import ming.iatavip.nuanjie.fragment.login.LoginSelectCompanyDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

/** 忘记密码：滑块验证后发短信验证码，凭验证码重置密码；账号属多个企业时先选企业。 */
class PwdResetActivity : BaseActivity() {

    private val vb by lazy { ActivityPwdResetLayoutBinding.bind(mPublicLayout.getChildAt(0)) }

    override fun getContentResId(): Int = R.layout.activity_pwd_reset_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setLightMode(mContext)
    }

    override fun initView() {
        vb.back.setOnClickListener { finish() }
        slideToSendCode(vb.phoneEt, vb.verifyBtn, vb.sbProgress, vb.seekTv) { Retrofit.getRetrofit()!!.sendPwdVerifyCode(it) }
        vb.reSet.setOnClickListener { resetPwd("") }
    }

    /**
     * Reads the fields on every call, including the retry from the company dialog.
     */
    private fun resetPwd(companyNumber: String) {
        val user = vb.userEt.text.toString()
        val phone = vb.phoneEt.text.toString()
        val code = vb.verifyEt.text.toString()
        val pwd = vb.pwdEt.text.toString()
        // Checks run in order and only the first failing one is toasted; the return leaves
        // resetPwd before any request.
        when {
            user.isEmpty() -> return ToastUtil.showShort("请输入账号")
            phone.isEmpty() -> return ToastUtil.showShort("请输入手机号")
            code.isEmpty() -> return ToastUtil.showLong("请输入验证码")
            pwd.isEmpty() -> return ToastUtil.showShort("请输入新密码")
            !TextUtils.equals(pwd, vb.rPwdEt.text.toString()) -> return ToastUtil.showLong("两次输入的密码不同，请重新输入")
        }
        showProDialog()
        // Argument order is user, code, pwd, phone, company, not the order in which the fields are
        // read.
        Retrofit.getRetrofit()!!.resetPwd(user, code, pwd, phone, companyNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<LoginResponse>() {
                override fun onSuccess(resBean: BaseResponse<LoginResponse>?) {
                    dismissProDialog()
                    // Three outcomes: a ret_code other than "10000" shows ret_msg, result_code
                    // "-1" opens company selection, and anything else counts as a reset.
                    if ("10000" != resBean?.ret_code) {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    } else if ("-1" == resBean.data?.result_code) {
                        //账号属于多个企业，选择要修改密码的企业
                        LoginSelectCompanyDialogFragment.newInstance(resBean.data?.multi_login_infos, { resetPwd(it) }, false, false)
                            .show(supportFragmentManager, "")
                    } else {
                        // Success closes the screen; no login happens here.
                        ToastUtil.showLong("重置密码成功")
                        finish()
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }
}
