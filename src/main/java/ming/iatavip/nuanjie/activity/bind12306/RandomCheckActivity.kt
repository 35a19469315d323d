package ming.iatavip.nuanjie.activity.bind12306

import android.app.Activity
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.databinding.ActivityRandomCheckLayoutBinding
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * 12306 风控短信验证: shows the server's instruction ("cause"), sends the code the user got back with
 * "secret_code", and closes with RESULT_OK once the risk is removed.
 */
class RandomCheckActivity : BaseActivity() {
    private val vb by lazy { ActivityRandomCheckLayoutBinding.bind(mPublicLayout.getChildAt(0)) }

    override fun getContentResId() = R.layout.activity_random_check_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        vb.back.setOnClickListener { finish() }
        vb.smsRule.text = intent.getStringExtra("cause")
        vb.confirmCheck.setOnClickListener {
            val code = vb.phoneNumberCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtil.showShort("请输入验证码")
                return@setOnClickListener
            }
            showProDialog()
            Retrofit.getRetrofit()!!.removeRisk(intent.getStringExtra("validate_type") ?: "1", code, intent.getStringExtra("secret_code") ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
        }
    }
}
