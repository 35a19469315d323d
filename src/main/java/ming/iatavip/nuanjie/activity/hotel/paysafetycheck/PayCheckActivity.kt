/*
 * Screen that confirms a month-code payment with an SMS code before returning to its caller. On
 * open it asks the presenter whether a code was already sent. The presenter answers through
 * sendMonthDate, which either requests a code at once or resumes a 60-second resend countdown from
 * the stored send time. MyCountDownTimer updates the send_code label, color and enabled state each
 * second, and onDestroy stops it. Confirming a typed code calls checkMonthCode, and checkSucceed
 * finishes with RESULT_OK.
 */
package ming.iatavip.nuanjie.activity.hotel.paysafetycheck

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.ToastUtil

class PayCheckActivity :
    BaseMvpActivity<PayCheckContract.View, PayCheckPresenter>(),
    PayCheckContract.View {

    /**
     * Holds the latest countdown so onDestroy can cancel it. It stays null until sendMonthDate
     * starts one.
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Created and attached in initView. Every handler reaches it through safe calls, so no request
     * goes out before initView runs.
     */
    var mPresenter: PayCheckPresenter? = null

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        mPresenter = PayCheckPresenter()
        mPresenter?.attachView(this)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        // This query runs once when the screen opens. Its reply arrives in sendMonthDate, which
        // decides between sending a code now and resuming the countdown.
        mPresenter?.isSendMonthCode(UserManager.getUserPhone(), UserManager.getUserId())

        findViewById<TextView>(R.id.send_code).setOnClickListener {
            // A successful send also comes back through sendMonthDate with the new send time,
            // which starts the countdown.
            mPresenter?.sendMonthCode(UserManager.getUserPhone(), UserManager.getUserId())
        }

        findViewById<Button>(R.id.confirm_pay).setOnClickListener {
            // An empty code field shows a hint toast and sends no request.
            if (findViewById<EditText>(R.id.code_number).text.toString().isEmpty()) {
                ToastUtil.showShort(getString(R.string.input_sms_code_hint))
            } else {
                mPresenter?.checkMonthCode(
                    UserManager.getUserPhone(),
                    UserManager.getUserId(),
                    findViewById<EditText>(R.id.code_number).text.toString()
                )
            }
        }
        // Puts the booker's phone number from UserManager into a fixed notice text.
        findViewById<TextView>(R.id.send_phone_message).text =
            "根据贵公司设置，使用月结支付需要核验。系统已将短信验证码发送至当前预订人手机号“" + UserManager.getUserPhone() + "”请注意查收。"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timer callbacks write to this activity's views, so the timer is stopped when the
        // activity is destroyed.
        mCountDownTimer?.cancel()
    }

    /**
     * Ticks every 1000 ms for millisInFuture, showing the remaining seconds on send_code and
     * keeping it disabled until the time runs out.
     */
    inner class MyCountDownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            findViewById<TextView>(R.id.send_code).setTextColor(
                ContextCompat.getColor(
                    this@PayCheckActivity,
                    R.color.btc
                )
            )
            findViewById<TextView>(R.id.send_code).text =
                getString(R.string.again_get_code)
            findViewById<TextView>(R.id.send_code).isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            try {
                // Integer division truncates. 45000 ms shows "45s", while a last tick under 1000
                // ms gives 0, takes the else branch and re-enables the view early.
                val i = millisUntilFinished / 1000
                if (i > 0) {
                    findViewById<TextView>(R.id.send_code).setTextColor(
                        ContextCompat.getColor(
                            this@PayCheckActivity,
                            R.color.color_e65133
                        )
                    )
                    findViewById<TextView>(R.id.send_code).text = "${i}s"
                    findViewById<TextView>(R.id.send_code).isEnabled = false
                } else {
                    findViewById<TextView>(R.id.send_code).setTextColor(
                        ContextCompat.getColor(
                            this@PayCheckActivity,
                            R.color.color_208cff
                        )
                    )
                    findViewById<TextView>(R.id.send_code).text =
                        getString(R.string.again_get_code)
                    findViewById<TextView>(R.id.send_code).isEnabled = true
                }
            } catch (ex: Exception) {
                // An exception inside one tick is only logged, and later ticks still run.
                LogUtil.e(ex.message)
            }
        }
    }

    override fun getContentResId(): Int = R.layout.activity_pay_check_layout

    override fun sendMonthDate(send_time: String) {
        // A blank time means no code is on record, so one is requested right away.
        if (send_time.isBlank()) {
            mPresenter?.sendMonthCode(UserManager.getUserPhone(), UserManager.getUserId())
        } else {
            // A new code may be requested 60 seconds after the last one was sent
            if ((System.currentTimeMillis() - send_time.toLong()) / 1000 <= 60) {
                // send_time is compared with currentTimeMillis, so it is read as epoch
                // milliseconds. For example, a code sent 15 s ago gives (60 - 15) * 1000 = 45000
                // ms left. At exactly 60 s the timer is 0 ms long.
                mCountDownTimer = MyCountDownTimer(
                    (60 - (System.currentTimeMillis() - send_time.toLong()) / 1000) * 1000
                )
                    .apply { start() }
            } else {
                // After more than 60 s, send_code is enabled with the first-time get_code label
                // rather than the again label.
                findViewById<TextView>(R.id.send_code).setTextColor(
                    ContextCompat.getColor(
                        this@PayCheckActivity,
                        R.color.btc
                    )
                )
                findViewById<TextView>(R.id.send_code).text =
                    getString(R.string.get_code)
                findViewById<TextView>(R.id.send_code).isEnabled = true
            }
        }
    }

    override fun checkSucceed() {
        // A caller that started this screen for a result receives RESULT_OK with no data.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
