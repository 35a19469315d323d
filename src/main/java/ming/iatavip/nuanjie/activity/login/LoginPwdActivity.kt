/*
 * Runs the login screen, which offers account-and-password login or phone-number login with an SMS
 * code gated by a slide-to-verify bar. Each button runs goLogin, which validates the active mode,
 * checks the agreement tick, starts the analytics, crash, push and customer-service SDKs, and then
 * hands off to LoginPwdPresenter. The presenter answers through showLoginSucceed, sendSucceed,
 * showConfig or the error callbacks. A successful login first fetches the user config and only
 * then saves the session and opens the main screen. State shared across these steps lives in the
 * fields isChecked, seek and isShow and in the countdown timer.
 */
package ming.iatavip.nuanjie.activity.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jiguang.api.JCoreInterface
import cn.jpush.android.api.JPushInterface

import com.github.easyview.EasyButton
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.OnBotEventListener
import com.qiyukf.unicorn.api.OnMessageItemClickListener
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.SDKEvents
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure

import java.io.Serializable

import kotlin.system.exitProcess

import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.adapter.LoginHistoryAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.LoginAccountPasswordInfo
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.login.LoginSelectCompanyDialogFragment
import ming.iatavip.nuanjie.fragment.main.PrivacyPolicyDialogFragment
import ming.iatavip.nuanjie.jpush.JPushUtils
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.wangyi.image.GlideImageLoader
import ming.iatavip.nuanjie.wangyi.utils.DemoRequestPermissionEvent
import ming.iatavip.nuanjie.widget.VerificationSeekBar

import org.greenrobot.eventbus.EventBus

class LoginPwdActivity : BaseMvpActivity<LoginPwdContract.View, LoginPwdPresenter>(), LoginPwdContract.View {

    /**
     * Recreated on every focus gain of the account field, so this always holds the most recent
     * history popup.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Mirrors the agreement check image. goLogin refuses to proceed while it is false; picking a
     * saved account or accepting the privacy dialog sets it true.
     */
    private var isChecked = false
    /**
     * Only the value "SwitchNewLogin" matters: it keeps an already logged-in user on this screen
     * instead of forwarding to the main screen.
     */
    private var source = ""
    private var mPresenter: LoginPwdPresenter? = null
    /**
     * Whether the password is currently shown in plain text; setShowPassword toggles it.
     */
    private var isShow = false
    /**
     * 60 seconds plus 1 ms, so the first tick's whole-second count is 60 rather than 59.
     */
    private val millisInFuture = 60 * 1000 + 1
    private val countDownInterval = 1000
    private var myCountDownTimer: MyCountDownTimer? = null
    /**
     * Set only when the slider is released at its maximum. Both sending a code and logging in by
     * code require it; switching into phone mode clears it.
     */
    private var seek = false


    @SuppressLint("SetTextI18n")
    override fun initView() {
        mPresenter = LoginPwdPresenter()
        mPresenter?.attachView(this)
        // The timer is built once and restarted by sendSucceed for each code that is sent.
        myCountDownTimer = MyCountDownTimer(millisInFuture.toLong(), countDownInterval.toLong())

        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source") ?: ""
        }
        try {
            // the stored flag is true once the privacy policy has been accepted
            val isFirstLogin = !kv.decodeBool("isFirst_login")
            if ("SwitchNewLogin" != source) {
                if (UserManager.isLogin()) {
                    startActivity(Intent(mContext, NewMainActivity::class.java))
                    finish()
                }
            }

            // The history popup is wired only if saved accounts exist when the screen opens;
            // accounts saved later are not picked up until the screen is recreated.
            if (CommonSpUtil.getLoginPasswordList().size > 0) {
                findViewById<EditText>(R.id.account_et).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    try {
                        if (hasFocus) {
                            showMemberPop(findViewById<EditText>(R.id.account_et))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Builds the agreement sentence with the two bracketed titles coloured and clickable;
            // each opens the web view on the shared host with its own path.
            findViewById<TextView>(R.id.agreement_tv).text = SimpleText.from("您已阅读并同意《用户服务协议》和《隐私政策》")
                .all("《用户服务协议》")
                .textColor(R.color.btc)
                .onClick(findViewById<TextView>(R.id.agreement_tv)) { _, _, _ ->
                    startActivity(
                        Intent(
                            this@LoginPwdActivity,
                            CommonWebViewActivity::class.java
                        )
                            .putExtra("url", Global.Common.baseHostUrl + "agreement/")
                    )
                }
                .all("《隐私政策》")
                .textColor(R.color.btc)
                .onClick(findViewById<TextView>(R.id.agreement_tv)) { _, _, _ ->
                    startActivity(
                        Intent(
                            this@LoginPwdActivity,
                            CommonWebViewActivity::class.java
                        )
                            .putExtra("url", Global.Common.baseHostUrl + "privacy/")
                            .putExtra("title", "隐私政策")
                    )
                }

            initListener()
            // The privacy dialog appears only outside the "official" channel and only until the
            // stored flag is set. The success callback stores both flags as false and ends the
            // process. The cancel callback stores them as true and ticks the agreement box.
            if ("official" != AppUtil.getChannel() && isFirstLogin) {
                PrivacyPolicyDialogFragment.newInstance(success = {
                    kv.encode("privacy", false)
                    kv.encode("isFirst_login", false)
                    exitProcess(0)
                }, cancel = {
                    kv.encode("privacy", true)
                    kv.encode("isFirst_login", true)
                    isChecked = true
                    findViewById<ImageView>(R.id.agreement_cb).setImageResource(R.mipmap.check_true_round)
                }).show(supportFragmentManager, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The mode is chosen by comparing the toggle's current label. Each switch swaps the two
        // layouts, relabels the toggle to name the other mode, and clears the inputs of the mode
        // being entered.
        findViewById<TextView>(R.id.phone_code_login_text).setOnClickListener {
            if (findViewById<TextView>(R.id.phone_code_login_text).text.toString() == "手机验证码登录") {
                findViewById<ConstraintLayout>(R.id.account_login_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.phone_login_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.phone_code_login_text).text = "账号密码登录"
                findViewById<EditText>(R.id.phone_et).setText("")
                findViewById<EditText>(R.id.verify_et).setText("")

                // Entering phone mode always requires a fresh slide, even if the slider was
                // completed earlier.
                seek = false
                findViewById<VerificationSeekBar>(R.id.sb_progress).progress = 0
                findViewById<VerificationSeekBar>(R.id.sb_progress).isEnabled = true
            } else {
                findViewById<ConstraintLayout>(R.id.account_login_layout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.phone_login_layout).visibility = View.GONE
                findViewById<TextView>(R.id.phone_code_login_text).text = "手机验证码登录"
                findViewById<EditText>(R.id.account_et).setText("")
                findViewById<EditText>(R.id.pwd_et).setText("")
            }
        }

        findViewById<VerificationSeekBar>(R.id.sb_progress).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0 restores the hint and progress 1 to 99 hides it. Progress 100 leaves
                // the text alone, because onStopTrackingTouch sets the success message.
                when (progress) {
                    0 -> {
                        findViewById<TextView>(R.id.seek_tv).text = "请按住滑块，拖动到最右边"
                        findViewById<TextView>(R.id.seek_tv).setTextColor(ContextCompat.getColor(this@LoginPwdActivity, R.color.color_828487))
                    }
                    in 1..99 -> {
                        findViewById<TextView>(R.id.seek_tv).text = ""
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // A drag released short of the maximum, for example at 80 of 100, snaps back to 0.
                // Reaching the maximum locks the bar so it cannot be undone.
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                } else {
                    findViewById<TextView>(R.id.seek_tv).text = "验证成功"
                    findViewById<TextView>(R.id.seek_tv).setTextColor(ContextCompat.getColor(this@LoginPwdActivity, R.color.white))
                    seekBar.isEnabled = false
                    seek = true
                }
            }
        })

        findViewById<ImageView>(R.id.eye).setOnClickListener { setShowPassword() }
    }

    override fun getContentResId(): Int {
        return R.layout.activity_login_pwd_layout
    }

    /**
     * Flips isShow, swaps the eye icon and switches the field between visible and masked password
     * input.
     */
    private fun setShowPassword() {
        isShow = !isShow

        if (isShow) {
            findViewById<ImageView>(R.id.eye).setImageResource(R.mipmap.login_eye_icon_open)
        } else {
            findViewById<ImageView>(R.id.eye).setImageResource(R.mipmap.login_eye_icon_close)
        }

        findViewById<EditText>(R.id.pwd_et).inputType =
            if (isShow) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

        // Puts the cursor back at the end of the text after the input type changes.
        findViewById<EditText>(R.id.pwd_et).setSelection(findViewById<EditText>(R.id.pwd_et).text.toString().length)
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        // Flips the image before the flag, so the image chosen always matches the new value of
        // isChecked.
        findViewById<ImageView>(R.id.agreement_cb).setOnClickListener {
            if (isChecked) {
                findViewById<ImageView>(R.id.agreement_cb).setImageResource(R.mipmap.check_false_round)
            } else {
                findViewById<ImageView>(R.id.agreement_cb).setImageResource(R.mipmap.check_true_round)
            }
            isChecked = !isChecked
        }



        findViewById<EasyButton>(R.id.login_text).setOnClickListener {
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<EasyButton>(R.id.login_text).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            // The empty company number means the first attempt; a company is supplied only when
            // showLoginSucceed reports several companies.
            goLogin("", 1)
        }

        findViewById<TextView>(R.id.forget_tv).setOnClickListener {
            startActivity(Intent(mContext, PwdResetActivity::class.java))
        }

        findViewById<TextView>(R.id.register_tv).setOnClickListener { startActivity(Intent(mContext, RegisterActivity::class.java)) }

        findViewById<EasyButton>(R.id.phone_code_login).setOnClickListener {
            goLogin("", 2)
        }

        // Requests an SMS code. Like phone login, it needs a number and a completed slide, but it
        // does not check the agreement and does not start the SDKs.
        findViewById<Button>(R.id.verify_btn).setOnClickListener {
            if (findViewById<EditText>(R.id.phone_et).text?.length == 0) {
                ToastUtil.showShort("请输入手机号")
                return@setOnClickListener
            }

            if (!seek) {
                ToastUtil.showLong("请滑动滑块完成验证")
                return@setOnClickListener
            }

            // Sends an empty code and company number. The same presenter call is used by goLogin
            // for code login with those values filled in.
            mPresenter?.sendLoginCode(findViewById<EditText>(R.id.phone_et).text.toString(), 2, "APP", "", "")
        }
    }

    private fun showMemberPop(layout: View) {
        //设置显示布局
        val inflate = View.inflate(this, R.layout.popup_login_account, null)
        // The popup is created focusable and then set not focusable, so the account field keeps
        // keyboard input while the list is open. Touching outside the popup dismisses it.
        popupWindow = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = false

        // Showing a popup from a finishing activity has no valid window, so the popup is only
        // shown while the activity is still alive.
        if (!mContext.isFinishing) {
            popupWindow?.showAsDropDown(layout)
        }

        val loginPasswordList = CommonSpUtil.getLoginPasswordList()
        val loginDeviceRv: RecyclerView = inflate.findViewById(R.id.login_device_rv) as RecyclerView
        val adapter = LoginHistoryAdapter(loginPasswordList)
        loginDeviceRv.layoutManager = LinearLayoutManager(mContext)
        loginDeviceRv.adapter = adapter
        // Fills the account, places the cursor after it and fills the password. It also ticks the
        // agreement, so a saved account can log in with one tap.
        adapter.setOnItemClickListener { _, _, position ->
            findViewById<EditText>(R.id.account_et).setText(loginPasswordList[position].account)
            findViewById<EditText>(R.id.account_et).setSelection(loginPasswordList[position].account?.length ?: 0)
            findViewById<EditText>(R.id.pwd_et).setText(loginPasswordList[position].password)
            isChecked = true
            findViewById<ImageView>(R.id.agreement_cb).setImageResource(R.mipmap.check_true_round)
            popupWindow?.dismiss()
        }
        // A long press deletes that account from storage and reloads the adapter. Returning true
        // consumes the press so the item click does not also fire.
        adapter.setOnItemLongClickListener { _, _, position ->
            CommonSpUtil.deleteLoginPasswordAccount(loginPasswordList[position].account ?: "", loginPasswordList[position].password ?: "")
            adapter.replaceData(CommonSpUtil.getLoginPasswordList())
            return@setOnItemLongClickListener true
        }
    }

    /**
     * loginType 1 is account and password; any other value is phone and code. companyNumber is
     * empty on the first attempt and is filled when this method is re-entered from the company
     * picker.
     */
    private fun goLogin(companyNumber: String, loginType: Int) {
        val account = findViewById<EditText>(R.id.account_et).text.toString()
        val pwd = findViewById<EditText>(R.id.pwd_et).text.toString()

        if (loginType == 1) {
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showShort("请输入账号")
                return
            }

            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showShort("请输入密码")
                return
            }
        } else {

            if (findViewById<EditText>(R.id.phone_et).text?.length == 0) {
                ToastUtil.showShort("请输入手机号")
                return
            }

            if (!seek) {
                ToastUtil.showLong("请滑动滑块完成验证")
                return
            }

            if (findViewById<EditText>(R.id.verify_et).text?.length == 0) {
                ToastUtil.showLong("请输入验证码")
                return
            }
        }


        // The agreement check runs after the field checks, so missing input is reported before a
        // missing tick.
        if (!isChecked) {
            ToastUtil.showShort("请先勾选下方相关服务选项")
            return
        }

        // Every SDK is started here, only after the agreement is ticked, and it is started again
        // on each attempt, including the re-entry after a company is chosen.
        UMConfigure.init(MainApplication.mApplicationContext, Global.Common.uMId, AppUtil.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null)
        initBugly()
        initJPush()
        Unicorn.init(MainApplication.mApplicationContext, Global.Common.qiYuId, ysfOptions(), GlideImageLoader(MainApplication.mApplicationContext))


        // The progress dialog is dismissed by the failure paths and the multi-company path. On a
        // full success it stays until the activity finishes.
        showProDialog()
        if (loginType == 1) {
            mPresenter?.login(loginType, account, pwd, companyNumber, this)
        } else {
            mPresenter?.sendLoginCode(findViewById<EditText>(R.id.phone_et).text.toString(), loginType, "APP", findViewById<EditText>(R.id.verify_et).text.toString(), companyNumber)
        }
    }

    private fun initBugly() {
        CrashReport.initCrashReport(MainApplication.mApplicationContext, Global.Common.buglyId, false)
    }

    private fun initJPush() {
        JCoreInterface.setWakeEnable(this, false)
        JPushInterface.init(MainApplication.mApplicationContext)
        JPushInterface.setDebugMode(false)
        // Logs the push registration id so it can be checked on a device.
        LogUtil.e("极光RegistrationId : " + JPushInterface.getRegistrationID(MainApplication.mApplicationContext))
    }

    /**
     * Builds the customer-service SDK options: the launcher icon for notifications, an empty bot
     * listener and a no-op message click handler.
     */
    private fun ysfOptions(): YSFOptions {
        val options = YSFOptions()
        val statusBarNotificationConfig = StatusBarNotificationConfig()
        statusBarNotificationConfig.notificationSmallIconId = R.drawable.ic_launcher
        options.statusBarNotificationConfig = statusBarNotificationConfig
        options.onBotEventListener = object : OnBotEventListener() {}
        options.sdkEvents = SDKEvents()
        // event type 5 is the permission request event
        options.sdkEvents.eventProcessFactory = EventProcessFactory { eventType ->
            if (eventType == 5) {
                // Every other event type returns null, so the SDK receives a handler only for this
                // single type.
                DemoRequestPermissionEvent(MainApplication.mApplicationContext.getApplicationContext())
            } else {
                null
            }
        }
        options.onMessageItemClickListener = OnMessageItemClickListener { _, _ ->
        }
        return options
    }

    @SuppressLint("SetTextI18n")
    override fun showLoginSucceed(resBean: BaseResponse<LoginResponse>?, loginType: Int) {
        // A ret_code of "10000" marks success; any other code or a null response goes to the error
        // branch.
        if (resBean != null && "10000" == resBean.ret_code) {

            //加载公司列表
            if ("-1" == resBean.data?.result_code) {
                // A result_code of "-1" means the account belongs to several companies. The
                // picker's choice calls goLogin again with the same loginType, which repeats
                // validation and the login request.
                LoginSelectCompanyDialogFragment.newInstance(resBean.data.multi_login_infos, { str ->
                    goLogin(str, loginType)
                }, isSingle = true, isHome = false).show(supportFragmentManager, "")

                dismissProDialog()
            } else {
                // Clears the stored values under the two 12306 keys on every login that gets past
                // company selection.
                kv.encode("account_12306", "")
                kv.encode("password_12306", "")

                if (loginType == 1) {
                    // Account login passes the typed credentials through the config step so that
                    // showConfig can save them to history. Code login passes blanks, so nothing is
                    // saved for it.
                    mPresenter?.getUserConfig(resBean.data, findViewById<EditText>(R.id.account_et).text.toString(), findViewById<EditText>(R.id.pwd_et).text.toString())
                } else {
                    mPresenter?.getUserConfig(resBean.data, "", "")
                }
            }
        } else {
            val msg = resBean?.ret_msg
            // A password error gets a dialog in which the service phone number is highlighted and
            // dials when tapped. Any other failure message is only toasted.
            if (msg?.contains("密码错误") == true) {
                CommonDialogFragment.Builder()
                    .simpleTextMessage(
                        SimpleText.from(msg).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc)
                    )
                    .setPositiveButton(getString(R.string.i_know), null, null, {})
                    .setTextOnclick { AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE) }
                    .build().show(supportFragmentManager, "")
            } else {
                ToastUtil.showShort(msg)
            }
            dismissProDialog()
        }
    }

    override fun showLoginError() {
        ToastUtil.showShort("网络异常，请稍后再试")
        dismissProDialog()
    }

    /**
     * A failed or missing config response does not stop the login: it only skips replacing the
     * cached base data and user config. The activity finishes on both branches.
     */
    override fun showConfig(loginBean: LoginResponse?, resBean: BaseResponse<UserConfigResponse>?, account: String, password: String) {
        if (resBean != null && "10000" == resBean.ret_code) {
            CommonSpUtil.clearCommonBaseData()
            CommonSpUtil.putCommonBaseData(resBean.data)
            UserConfigUtils.setUserConfig(resBean.data)
        }
        // When the account requires code verification and has a phone number, the session is not
        // saved here. The login data and credentials are forwarded to VerifyPhoneActivity instead.
        if (loginBean != null && "1" == loginBean.open_verification_code_login && !TextUtils.isEmpty(loginBean.member_phone)) {
            startActivity(Intent(mContext, VerifyPhoneActivity::class.java)
                .putExtra("login", loginBean as Serializable?)
                .putExtra("account", account)
                .putExtra("pwd", password)
            )
        } else {
            UserManager.saveUser(
                loginBean?.token, loginBean?.member_id, loginBean?.member_name,
                loginBean?.company_id, loginBean?.company_name, loginBean?.member_phone, loginBean?.email
            )

            JPushUtils.setAlias(mContext, loginBean?.member_id)

            // Only logins with both fields non-empty are added to the saved account list; code
            // logins always pass blanks.
            if (account.isNotEmpty() && password.isNotEmpty()) {
                CommonSpUtil.putLoginPasswordList(
                    LoginAccountPasswordInfo(account, password, loginBean?.member_id ?: "", loginBean?.member_name ?: "")
                )
            }

            // Broadcasts the string event before the main screen opens, so that listening screens
            // can react to the account change.
            EventBus.getDefault().post("SwitchAccountSucceed")
            ToastUtil.showShort("登录成功")
            startActivity(Intent(mContext, NewMainActivity::class.java))
        }
        finish()
    }

    override fun showConfigError() {
        ToastUtil.showShort("网络异常，请稍后再试")
        dismissProDialog()
    }

    override fun sendSucceed() {
        ToastUtil.showShort("验证码发送成功")
        // Starts the 60-second lockout of the phone field and the code button.
        myCountDownTimer?.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so its ticks do not touch views after the activity is destroyed.
        myCountDownTimer?.cancel()
    }


    /**
     * Its countDownInterval inside onTick resolves to the outer field of 1000 ms, because the
     * constructor parameters are not properties.
     */
    private inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            findViewById<EditText>(R.id.phone_et).isEnabled = true
            findViewById<Button>(R.id.verify_btn).isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            try {
                // On the first tick, 60001 / 1000 = 60, and subtracting 1 shows "59s". Once the
                // quotient reaches 1, second is 0 and the controls are re-enabled early with the
                // retry label.
                var second = (millisUntilFinished / countDownInterval).toInt() - 1
                if (second > 0) {
                    findViewById<EditText>(R.id.phone_et).isEnabled = false
                    findViewById<Button>(R.id.verify_btn).isEnabled = false
                    findViewById<Button>(R.id.verify_btn).setTextColor(ContextCompat.getColor(this@LoginPwdActivity, R.color.color_c9c9c9))
                    findViewById<Button>(R.id.verify_btn).text = "${second}s"
                } else {
                    findViewById<EditText>(R.id.phone_et).isEnabled = true
                    findViewById<Button>(R.id.verify_btn).isEnabled = true
                    findViewById<Button>(R.id.verify_btn).setTextColor(ContextCompat.getColor(this@LoginPwdActivity, R.color.btc))
                    findViewById<Button>(R.id.verify_btn).text = "重新获取"
                }
            } catch (e: Exception) {
                LogUtil.e("${e.message}")
            }
        }
    }


    override fun initToolBar() {
        // Hides the shared toolbar, since the layout supplies its own back button, and sets dark
        // status-bar icons.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext)
    }


}
