/*
 * Screen where a signed-in user changes their password. initView reads the optional launch extras
 * and wires the button to updatePwd, which validates the three fields locally and then sends the
 * change request off the main thread. When the response carries the expected code, it optionally
 * fires checkPwd, fires outLogin, and removes this user's saved-password entry. It then calls
 * MainApplication.logOut(), opens LoginPwdActivity and finishes. The isForce extra only changes
 * what onBackPressed reports to the caller.
 */
package ming.iatavip.nuanjie.activity.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.github.easyview.EasyButton
import com.jaeger.library.StatusBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.LoginAccountPasswordInfo
import ming.iatavip.nuanjie.bean.hotel.LoginPasswordResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.PasswordEditText

class PwdUpdateActivity : BaseActivity() {

    /**
     * Set only from the "is_force" extra and read only in onBackPressed, where true makes the
     * screen return RESULT_OK.
     */
    private var isForce = false
    /**
     * Both strings default to empty; checkPwd runs after a successful change only when both are
     * non-empty.
     */
    private var mType: String? = ""
    private var mBehaviorType: String? = ""


    override fun initToolBar() {
        mCommonToolbar.apply {
            setTitleColor(ContextCompat.getColor(this@PwdUpdateActivity, R.color.color_333333))
            setBgColor(ContextCompat.getColor(this@PwdUpdateActivity, R.color.white))
            setLeftImageView(R.mipmap.left_arr_black)
            StatusBarUtil.setTransparent(mContext)
            StatusBarUtil.setLightMode(mContext)
            // The toolbar back arrow goes through onBackPressed, so it reports the isForce result
            // the same way the system back key does.
            setLeftOnClickListener { onBackPressed() }
        }
    }

    override fun initView() {
        // The hasExtra guards keep the defaults when an extra is absent. A string extra present
        // with a null value still yields null here, which TextUtils.isEmpty later treats as empty.
        if (intent.hasExtra("type")) {
            mType = intent.getStringExtra("type")
        }
        if (intent.hasExtra("behavior_type")) {
            mBehaviorType = intent.getStringExtra("behavior_type")
        }
        if (intent.hasExtra("is_force")) {
            isForce = intent.getBooleanExtra("is_force", false)
        }

        findViewById<EasyButton>(R.id.update).setOnClickListener {
            updatePwd()
        }
    }


    /**
     * 修改密码
     */
    private fun updatePwd() {
        var oldPwd = findViewById<PasswordEditText>(R.id.pwd_now_et).text.toString()
        var newPwd = findViewById<PasswordEditText>(R.id.pwd_new_et).text.toString()
        var rePwd = findViewById<PasswordEditText>(R.id.pwd_re_et).text.toString()

        // The checks run in order and stop at the first failure. For example, old "a", new "a" and
        // confirm "b" shows the same-as-old message, not the mismatch message.
        if (oldPwd.isEmpty()) {
            ToastUtil.showShort("请输入当前密码")
            return
        }
        if (newPwd.isEmpty()) {
            ToastUtil.showShort("请输入新密码")
            return
        }
        if (rePwd.isEmpty()) {
            ToastUtil.showShort("请输入确认密码")
            return
        }
        if (oldPwd == newPwd) {
            ToastUtil.showShort("新密码与原密码不能完全一致。")
            return
        }
        if (!TextUtils.equals(newPwd, rePwd)) {
            ToastUtil.showLong("两次输入的密码不同，请重新输入")
            return
        }

        // The dialog is dismissed at the start of onSuccess. The failure path hands the throwable
        // to error(e) instead.
        showProDialog()
        Retrofit.getRetrofit()!!.updatePwd(UserManager.getUserId(), oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean != null) {
                            // Only a ret_code of "10000" takes the success path. Any other code
                            // shows the server's ret_msg.
                            if ("10000" == resBean.ret_code) {
                                ToastUtil.showLong("修改密码成功")
                                // 补充一步校验的接口
                                if (!TextUtils.isEmpty(mType) && !TextUtils.isEmpty(mBehaviorType)) {
                                    // checkPwd and outLogin are asynchronous and their callbacks
                                    // do nothing, so the cleanup and navigation below run without
                                    // waiting for them.
                                    checkPwd(mType, mBehaviorType)
                                }

                                // 退出登录
                                outLogin()

                                //删除免密登录
                                try {
                                    // Scans the stored login list and stops at the first entry
                                    // whose memberId equals the current user id. It deletes that
                                    // entry by its account (a null account becomes "") and the old
                                    // password. Any exception is only printed, so logout and
                                    // navigation still happen.
                                    val loginList: ArrayList<LoginAccountPasswordInfo> = CommonSpUtil.getLoginPasswordList()
                                    if (loginList.size > 0) {
                                        for (i in 0 until loginList.size) {
                                            if (UserManager.getUserId() == loginList[i].memberId) {
                                                CommonSpUtil.deleteLoginPasswordAccount(loginList[i].account ?: "", oldPwd)
                                                break
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                MainApplication.logOut()
                                startActivity(Intent(mContext, LoginPwdActivity::class.java))
                                finish()
                            } else {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        } else {
                            // A null response body still dismisses the dialog but leaves the user
                            // on this screen.
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
    }

    /**
     * 一步验证
     */
    private fun checkPwd(type: String?, behavior_type: String?) {
        // Nullable type, channel, IP and behavior_type are sent as "". The device field joins
        // brand and model with "=".
        Retrofit.getRetrofit()!!.checkPwd(UserManager.getUserId(),
                UserManager.getToken(),
                type ?: "", "${AppUtil.getDeviceBrand()}=${AppUtil.getSystemModel()}",
                AppUtil.getSystemVersion(),
                AppUtil.getVersionName(),
                AppUtil.getChannel() ?: "", AppUtil.getIPAddress(mContext) ?: "",
                behavior_type ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<LoginPasswordResponse>() {
                    override fun onSuccess(resBean: BaseResponse<LoginPasswordResponse>?) {}

                    override fun onFailure(e: Throwable) {}
                })
    }

    /**
     * 退出登录
     */
    private fun outLogin() {
        // Sends the current token and user id. The empty observer means a failure here does not
        // change the flow in updatePwd.
        Retrofit.getRetrofit()!!.outLogin(UserManager.getToken(),
                UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<String>() {
                    override fun onSuccess(resBean: BaseResponse<String>?) {}

                    override fun onFailure(e: Throwable) {}
                })

    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed() finishes the activity, so the caller
        // receives RESULT_OK only when the screen was opened with is_force true.
        if (isForce) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun getContentResId(): Int {
        return R.layout.activity_pwd_update
    }

}
