/*
 * Shows a phone-verification screen that takes a secret_code and a cause from its launching intent
 * and submits the user's code through CheckPhonePresenter. initView attaches the presenter, reads
 * both extras and shows cause in two text views. Tapping complete_register sends the typed code
 * together with mSecretCode. When the presenter reports success, the activity returns RESULT_OK to
 * its caller and closes.
 */
package ming.iatavip.nuanjie.activity.login.bind12306

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.utils.PhoneUtils
import ming.iatavip.nuanjie.utils.ToastUtil

class CheckPhoneRegisterActivity : BaseMvpActivity<CheckPhoneContract.View, CheckPhonePresenter>(), CheckPhoneContract.View {
    override fun getContentResId(): Int {
        return R.layout.activity_check_phone_layout
    }

    /**
     * Both start as an empty string and keep it when the intent lacks the extra; they are nullable
     * because getStringExtra can return null.
     */
    private var mSecretCode: String? = ""
    private var mCause: String? = ""
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        //设置状态栏透明
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this);
    }

    override fun initView() {
        // The presenter is attached before any click listener exists, so removeRisk always has a
        // view to report to.
        mPresenter = CheckPhonePresenter()
        mPresenter?.attachView(this)
        if (intent.hasExtra("secret_code")) {
            mSecretCode = intent.getStringExtra("secret_code")
        }
        if (intent.hasExtra("cause")) {
            mCause = intent.getStringExtra("cause")
        }
        findViewById<TextView>(R.id.sms).text = mCause
        findViewById<TextView>(R.id.sms_text).text = mCause
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.send_sms).setOnClickListener {
            PhoneUtils.sendSMS(this, "12306", "")
        }
        findViewById<TextView>(R.id.complete_register).setOnClickListener {
            // An empty code stops here with a short toast, and no request is sent.
            if (findViewById<EditText>(R.id.phone_number_code).text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_number_code))
                return@setOnClickListener
            }
            // A missing secret code is sent as an empty string rather than null.
            mPresenter?.removeRisk("1", findViewById<EditText>(R.id.phone_number_code).text.toString(), mSecretCode ?:
                "")
        }
    }

    var mPresenter: CheckPhonePresenter? = null
    override fun removeRiskSucceed() {
        // RESULT_OK lets the starting activity tell a passed check from a back press, which only
        // calls finish().
        setResult(Activity.RESULT_OK)
        finish()
    }
}
