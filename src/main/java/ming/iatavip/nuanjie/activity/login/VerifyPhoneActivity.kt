/*
 * Second step of a login. It shows the phone number from the login result passed in the intent,
 * requests a verification code for that number on entry, and checks the code the user types. Only
 * once the check succeeds does it persist the user, set the push alias, remember the account and
 * password, broadcast a success event and open the main screen. The presenter is created and
 * attached in initView, so its requests can only run after that point.
 */
package ming.iatavip.nuanjie.activity.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jaeger.library.StatusBarUtil
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.LoginAccountPasswordInfo
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.jpush.JPushUtils
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class VerifyPhoneActivity : BaseMvpActivity<VerifyPhoneContract.View, VerifyPhonePresenter>(), VerifyPhoneContract.View {
    override fun getContentResId(): Int {
        return R.layout.login_acitvity_verify_phone
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    var mPresenter: VerifyPhonePresenter? = null
    private var loginData: LoginResponse? = null   //登陆返回的信息
    var account : String = ""
    private var pwd : String = ""
    var save : Boolean = true
    override fun initView() {
        // Without a "login" extra, loginData stays null. No number is shown, no code is sent, and
        // confirm does nothing beyond the empty-input check.
        if (intent.hasExtra("login")) {
            loginData = intent.getSerializableExtra("login") as LoginResponse
        }
        account = intent.getStringExtra("account").toString()
        pwd = intent.getStringExtra("pwd").toString()
        save = intent.getBooleanExtra("save", true)

        mPresenter = VerifyPhonePresenter()
        mPresenter?.attachView(this)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        //隐藏电话号码中间4个数字
        loginData?.let {
            it.member_phone?.let { phone ->
                if (phone.length == 11) {
                    // For an 11-character number such as "12345678901", this keeps "123" and
                    // "8901" and shows "123****8901". Numbers of any other length are shown in
                    // full.
                    val firstThree = phone.substring(0, 3)
                    val lastFour = phone.substring(phone.length - 4, phone.length)
                    phone.let {
                        findViewById<TextView>(R.id.phone).text = "为了保障账户安全，请输入手机号$firstThree****${lastFour}收到的验证码"
                    }
                } else {
                    phone.let {
                        findViewById<TextView>(R.id.phone).text = "为了保障账户安全，请输入手机号${phone}收到的验证码"
                    }
                }
                // The code is requested once, on entry, whatever the number's length.
                mPresenter?.sendVerifyCode(phone)
            }
        }

        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // An empty code only shows a toast. A non-empty code is checked against the phone from
            // loginData, not against anything typed on screen.
            if (findViewById<EditText>(R.id.verify).text.toString().isEmpty()) {
                ToastUtil.showLong("请输入验证码")
            } else {
                loginData?.member_phone?.let { it1 ->
                    mPresenter?.checkPhone(it1, findViewById<EditText>(R.id.verify).text.toString())
                }
            }
        }
    }


    override fun checkPhoneSuccess() {
        UserManager.saveUser(loginData?.token, loginData?.member_id, loginData?.member_name,
                loginData?.company_id, loginData?.company_name, loginData?.member_phone, loginData?.email ?: "")
        JPushUtils.setAlias(mContext, loginData?.member_id)
        // Credentials are saved only when both were passed in non-empty.
        if (this.account.isNotEmpty() && this.pwd.isNotEmpty()) {
            val loginPasswordInfo = LoginAccountPasswordInfo(this.account, this.pwd, loginData?.member_id ?: "", loginData?.member_name ?: "")
            loginPasswordInfo?.let {
                CommonSpUtil.putLoginPasswordList(it)   //保存账号
            }
        }
        // The event is the bare String, which subscribers receive as their parameter.
        EventBus.getDefault().post("SwitchAccountSucceed")
        ToastUtil.showLong("登录成功")
        startActivity(Intent(mContext, NewMainActivity::class.java))
        finish()
    }

    override fun sendCodeSuccess() {

    }

}
