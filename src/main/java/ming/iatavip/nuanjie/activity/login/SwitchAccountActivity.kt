/*
 * Lets the user switch the logged-in account to another saved account, or delete saved accounts,
 * using the list from CommonSpUtil. Picking an account and confirming sends a login request
 * through SwitchAccountPresenter. The presenter answers in showLoginSucceed or showLoginError. A
 * successful login either opens a company picker that logs in again with a company number, or asks
 * the presenter for the user config, which arrives in showConfig or showConfigError. showConfig
 * logs out the current user, stores the new user's config and session, and finishes this screen.
 * isOperation selects the list mode, either switching or managing, and sets which flags each list
 * row gets.
 */
package ming.iatavip.nuanjie.activity.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.adapter.login.SwitchAccountAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.LoginAccountPasswordInfo
import ming.iatavip.nuanjie.bean.request.LoginRequestBean
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.login.LoginSelectCompanyDialogFragment
import ming.iatavip.nuanjie.jpush.JPushUtils
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils

import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own presenter view; every network answer comes back through the show* callbacks
 * below.
 */
class SwitchAccountActivity : BaseMvpActivity<SwitchAccountContract.View, SwitchAccountPresenter>(), SwitchAccountContract.View {

    var mPresenter: SwitchAccountPresenter? = null

    //当前操作状态 切换/管理
    private var isOperation: Boolean = true

    /**
     * Created in initView with two callbacks: the first switches to an account and the second
     * deletes it. Both receive the account and password stored for that row.
     */
    private var mSwitchAccountAdapter: SwitchAccountAdapter? = null

    /**
     * Hides the shared toolbar and sets a light status bar, since this layout draws its own back
     * button and operation text.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        mPresenter = SwitchAccountPresenter()
        mPresenter?.attachView(this)

        // The switch callback only sends the request after the user confirms in the dialog; the
        // negative button does nothing.
        mSwitchAccountAdapter = SwitchAccountAdapter(ArrayList(), { account, password ->

            CommonDialogFragment.Builder()
                .header("确定要切换账号吗?")
                .message("请确保当前企业账号下，暂无正在办理预订、退改签、审批等业务的订单。以免切换企业后信息接收不及时耽误您的出行。")
                .setNegativeButton("暂不切换") {

                }
                .setPositiveButton("确认切换") {
                    // The progress dialog opened here is closed by showLoginError, by the failure
                    // branch of showLoginSucceed, or when the company picker is shown.
                    showProDialog()
                    val beanRequest = LoginRequestBean()
                    beanRequest.check_type = 1
                    beanRequest.request_type = "APP"
                    beanRequest.user_name = account
                    beanRequest.password = password

                    val businessToken = LoginRequestBean.DeviceInfo()
                    // Brand and model are joined with a full-width semicolon, for example brand
                    // "X" and model "Y" give "X；Y".
                    businessToken.phone_version = "${AppUtil.getDeviceBrand()}；${AppUtil.getSystemModel()}"
                    businessToken.phone_system_edition = AppUtil.getSystemVersion()
                    businessToken.app_edition = AppUtil.getVersionName()
                    businessToken.shop_download_source = AppUtil.getChannel()
                    businessToken.ip = AppUtil.getIPAddress(mContext)
                    beanRequest.business_token = businessToken

                    // account and password are passed alongside the JSON so the presenter can hand
                    // them back to showLoginSucceed for a second login or for saving.
                    mPresenter?.login(Gson().toJson(beanRequest), account, password)
                }
                .build()
                .show(supportFragmentManager, "")
        }, { account, password ->
            CommonSpUtil.deleteLoginPasswordAccount(account, password)
            // After a deletion the list is reloaded from storage and given the manage-mode flags:
            // no row selected, and isLogin set on the current member.
            val list = CommonSpUtil.getLoginPasswordList()
            list.forEach {
                it.isSelect = false
                it.isLogin = it.memberId == UserManager.getUserId()
            }
            mSwitchAccountAdapter?.setNewData(list)
        })

        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }


        // On entry the list starts in switch mode: only the row whose memberId matches the
        // logged-in user is marked selected.
        val list = CommonSpUtil.getLoginPasswordList()
        list.forEach {
            it.isSelect = it.memberId == UserManager.getUserId()
        }
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = mSwitchAccountAdapter
        mSwitchAccountAdapter?.setNewData(list)

        // The "SwitchNewLogin" source tells LoginPwdActivity that it was opened from this screen
        // to add an account.
        findViewById<ConstraintLayout>(R.id.login_account).setOnClickListener {
            startActivity(Intent(mContext, LoginPwdActivity::class.java).apply {
                putExtra("source", "SwitchNewLogin")
            })
        }

        // Each tap reloads the list from storage and flips between manage mode (text "完成",
        // add-account row hidden) and switch mode (text "管理", add-account row shown).
        findViewById<TextView>(R.id.operation).setOnClickListener {
            // isSelect and isLogin are swapped between modes: manage mode clears isSelect and sets
            // isLogin on the current member, and switch mode does the reverse.
            if (isOperation) {
                findViewById<TextView>(R.id.operation).text = "完成"
                findViewById<ConstraintLayout>(R.id.login_account).visibility = View.GONE
                CommonSpUtil.getLoginPasswordList().apply {
                    forEach {
                        it.isSelect = false
                        it.isLogin = it.memberId == UserManager.getUserId()
                    }
                    mSwitchAccountAdapter?.setNewData(this)
                }
            } else {
                findViewById<TextView>(R.id.operation).text = "管理"
                findViewById<ConstraintLayout>(R.id.login_account).visibility = View.VISIBLE
                CommonSpUtil.getLoginPasswordList().apply {
                    forEach {
                        it.isSelect = it.memberId == UserManager.getUserId()
                        it.isLogin = false
                    }
                    mSwitchAccountAdapter?.setNewData(this)
                }
            }
            // The flag is flipped only after the list is redrawn, so the branch above always reads
            // the mode being left.
            isOperation = !isOperation
        }

    }

    /**
     * Only ret_code "10000" counts as success; any other code, or a null response, goes to the
     * error branch.
     */
    override fun showLoginSucceed(resBean: BaseResponse<LoginResponse>?, account: String, password: String) {
        if ("10000" == resBean?.ret_code) {
            if ("-1" == resBean.data?.result_code) {
                //子账号需要选公司
                val fragment = LoginSelectCompanyDialogFragment.newInstance(
                    resBean.data?.multi_login_infos,
                    {

                        val beanRequest = LoginRequestBean()
                        beanRequest.check_type = 1
                        beanRequest.request_type = "APP"
                        beanRequest.user_name = account
                        beanRequest.password = password
                        // The company number chosen in the picker is the only field that differs
                        // from the first request; the login result returns to this same method.
                        beanRequest.company_number = it
                        val businessToken = LoginRequestBean.DeviceInfo()
                        businessToken.phone_version = "${AppUtil.getDeviceBrand()}；${AppUtil.getSystemModel()}"
                        businessToken.phone_system_edition = AppUtil.getSystemVersion()
                        businessToken.app_edition = AppUtil.getVersionName()
                        businessToken.shop_download_source = AppUtil.getChannel()
                        businessToken.ip = AppUtil.getIPAddress(mContext)
                        beanRequest.business_token = businessToken
                        showProDialog()
                        mPresenter?.login(Gson().toJson(beanRequest), account, password)
                    },
                    isSingle = true,
                    isHome = false
                )

                // The progress dialog is closed while the picker is open and reopened when a
                // company is chosen.
                fragment.show(supportFragmentManager, "")
                dismissProDialog()
            } else {
                // The presenter returns the login data together with the config in showConfig, so
                // the account is not saved until then.
                mPresenter?.getUserConfig(resBean.data, account, password)
            }
        } else {
            // A message containing "密码错误" gets a dialog where the service phone number is coloured
            // and can be tapped to call; any other message is shown as a toast.
            if (resBean?.ret_msg?.contains("密码错误") == true) {
                CommonDialogFragment.Builder()
                    .simpleTextMessage(SimpleText.from(resBean.ret_msg)
                        .all(Global.Common.SERVICE_TEL_PHONE)
                        .textColor(R.color.btc))
                    .setPositiveButton(getString(R.string.i_know)) {

                    }
                    .setTextOnclick {
                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                    }
                    .build()
                    .show(supportFragmentManager, "")
            } else {
                ToastUtil.showShort(resBean?.ret_msg)
            }
            dismissProDialog()
        }
    }

    /**
     * This only closes the progress dialog and leaves the current session untouched.
     */
    override fun showLoginError() {
        ToastUtil.showShort("网络异常，请稍后再试")
        dismissProDialog()
    }

    /**
     * Runs after a successful login and config request, on both the phone-verification route and
     * the direct route.
     */
    override fun showConfig(
        loginBean: LoginResponse?,
        resBean: BaseResponse<UserConfigResponse>?,
        account: String,
        password: String
    ) {
        // The old user stays logged in until the config answer arrives, so a failed request
        // (showConfigError) leaves him logged in.
        MainApplication.logOut(false)
        // Blanks the stored 12306 account and password before the new user's data is written.
        kv.encode("account_12306", "")
        kv.encode("password_12306", "")
        var isRefresh = false
        // Cached base data is replaced only when the config request succeeded; otherwise the login
        // still goes ahead and isRefresh stays false.
        if ("10000" == resBean?.ret_code) {
            CommonSpUtil.clearCommonBaseData()
            CommonSpUtil.putCommonBaseData(resBean.data)

            isRefresh = UserConfigUtils.setUserConfig(resBean.data)
        }

        // When the flag is "1" and a phone number exists, the login bean and credentials go to
        // VerifyPhoneActivity and no user is saved here.
        if ("1" == loginBean?.open_verification_code_login && !TextUtils.isEmpty(loginBean?.member_phone)) {
            startActivity(Intent(mContext, VerifyPhoneActivity::class.java).apply {
                putExtra("login", loginBean)
                putExtra("account", account)
                putExtra("pwd", password)
            })
        } else {
            // Only email falls back to an empty string; the other fields are passed through even
            // when they are null.
            UserManager.saveUser(
                loginBean?.token,
                loginBean?.member_id,
                loginBean?.member_name,
                loginBean?.company_id,
                loginBean?.company_name,
                loginBean?.member_phone,
                loginBean?.email ?: ""
            )

            // Sets the push alias to the new member id so that pushes reach the account that is
            // now in use.
            JPushUtils.setAlias(mContext, loginBean?.member_id)

            // Adds the account to the saved list that this screen reads; a missing memberId or
            // name is stored as "".
            CommonSpUtil.putLoginPasswordList(
                LoginAccountPasswordInfo(
                    account = account,
                    password = password,
                    memberId = loginBean?.member_id ?: "",
                    name = loginBean?.member_name ?: ""
                )
            )

            ToastUtil.showShort("切换登录成功")

            // "home_refresh" is posted only when setUserConfig reported a change;
            // "SwitchAccountSucceed" is posted on every direct switch.
            if (isRefresh) {
                EventBus.getDefault().post("home_refresh")
            }
            EventBus.getDefault().post("SwitchAccountSucceed")
            startActivity(Intent(mContext, NewMainActivity::class.java).apply {
                putExtra("index", 0)
            })
        }
        // finish() runs on both routes, so this screen never stays on the back stack after a
        // switch.
        finish()
    }

    /**
     * Reached when the config request fails, before any logout, so the previous user stays in
     * place.
     */
    override fun showConfigError() {
        ToastUtil.showShort("网络异常，请稍后再试")
        dismissProDialog()
    }

    override fun getContentResId() = R.layout.activity_switch_account_layout
}
