/*
 * initView attaches the view to CheckPhonePresenter before any listener exists, so removeRisk can
 * never run on a detached presenter. A non-empty trimmed code triggers removeRisk, and the
 * presenter reports back through removeRiskSucceed.
 */
package ming.iatavip.nuanjie.activity.bind12306

import android.app.Activity
import android.view.View

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.login.bind12306.CheckPhoneContract
import ming.iatavip.nuanjie.activity.login.bind12306.CheckPhonePresenter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.databinding.ActivityRandomCheckLayoutBinding
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * 12306 风控短信验证: shows the server's instruction ("cause"), sends the code the user got back with
 * "secret_code", and closes with RESULT_OK once the risk is removed.
 */
class RandomCheckActivity : BaseMvpActivity<CheckPhoneContract.View, CheckPhonePresenter>(), CheckPhoneContract.View {
    /**
     * Bound lazily to the first child of mPublicLayout, so it must not be read before the content
     * layout is in place.
     */
    private val vb by lazy { ActivityRandomCheckLayoutBinding.bind(mPublicLayout.getChildAt(0)) }
    private val mPresenter = CheckPhonePresenter()

    override fun getContentResId() = R.layout.activity_random_check_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        mPresenter.attachView(this)
        vb.back.setOnClickListener { finish() }
        vb.smsRule.text = intent.getStringExtra("cause")
        vb.confirmCheck.setOnClickListener {
            val code = vb.phoneNumberCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtil.showShort("请输入验证码")
                return@setOnClickListener
            }
            // Missing extras fall back to validate_type "1" and an empty secret_code.
            mPresenter.removeRisk(intent.getStringExtra("validate_type") ?: "1", code, intent.getStringExtra("secret_code") ?: "")
        }
    }

    override fun removeRiskSucceed() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
