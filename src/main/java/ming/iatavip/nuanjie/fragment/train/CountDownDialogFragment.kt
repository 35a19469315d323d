/*
 * Shows a modal dialog with a title, a message and one positive button that stays disabled and
 * shows a seconds countdown until a timer runs out. newInstance fills the fields, onViewCreated
 * binds the views and starts MyCountDownTimer, and each tick restyles the button and the close
 * icon. When the countdown ends, both are enabled, and a click on the button runs
 * onFinishOperation and then dismisses. The dialog cannot be cancelled by tapping outside it or by
 * pressing back, so only these controls can close it.
 */
package ming.iatavip.nuanjie.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import com.jaychang.st.SimpleText
import kotlinx.android.synthetic.main.common_dialog_base_layout.view.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.LogUtil

class CountDownDialogFragment : DialogFragment() {

    var mMyCountDownTimer: CountDownTimer? = null
    var title: String = ""
    var alertMessage: SpannableString = SimpleText.from("")
    /**
     * Total countdown length in milliseconds, passed to MyCountDownTimer, which ticks every 1000
     * ms.
     */
    var millis: Long = 1000
    var onFinishOperation: () -> Unit = {}
    var btnText: String = ""
    /**
     * Only the value true shows the close icon; null and false both hide it.
     */
    var isShowCloseImage: Boolean? = false
    /**
     * These views are kept in fields so the inner timer can restyle them on each tick.
     */
    var btnPositive: TextView? = null
    var mCloseIv: ImageView? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Consume the back key so it cannot close the dialog
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        // Gives the dialog window a white background shape.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_10_shape)
        return inflater.inflate(R.layout.common_dialog_base_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.btn_negative.visibility = View.GONE

        this.view!!.title_tv.text = title
        this.view!!.title_tv.visibility = View.VISIBLE
        this.view!!.alert_message.text = alertMessage
        this.view!!.alert_message.visibility = View.VISIBLE

        // A new timer is started each time the view is created; onDestroy cancels it.
        mMyCountDownTimer = MyCountDownTimer(millis)
        mMyCountDownTimer!!.start()
        btnPositive = this.view!!.btn_positive
        mCloseIv = this.view!!.close_iv
        // The callback runs before dismiss. This click only has an effect after the countdown has
        // enabled the button.
        btnPositive?.setOnClickListener {
            onFinishOperation()
            dismiss()
        }
        this.view!!.btn_positive.visibility = View.VISIBLE
        this.view!!.alert_message.gravity = GravityCompat.START

        // The close icon's visibility is set here, but the timer disables it until the countdown
        // ends, so it cannot close the dialog early.
        if (isShowCloseImage == true) {
            this.view!!.close_iv.visibility = View.VISIBLE
        } else {
            this.view!!.close_iv.visibility = View.GONE
        }
        this.view!!.close_iv.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val metric = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metric)
            val width = metric.widthPixels
            // Sets the window to 80% of the screen width with content height. For example, a 1080
            // px wide screen gives (1080 * 0.8).toInt() = 864 px.
            dialog?.window?.setLayout((width * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further onTick and onFinish calls, so the timer does not keep touching this
        // fragment's views after it is destroyed.
        mMyCountDownTimer?.cancel()
    }

    inner class MyCountDownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                // Integer division truncates. With millis 5000, the ticks show 5s, 4s and so on,
                // and a value below 1000 ms gives 0, which takes the else branch.
                val countDown = millisUntilFinished / 1000
                if (countDown > 0) {
                    btnPositive?.text = "${countDown}s $btnText"
                    btnPositive?.setBackgroundResource(R.drawable.bg_c7c7c7_6_shape)
                    btnPositive?.isEnabled = false
                    mCloseIv?.isEnabled = false
                } else {
                    btnPositive?.setBackgroundResource(R.drawable.bg_common_button_brand_gradient_round)
                    btnPositive?.text = btnText
                    btnPositive?.isEnabled = true
                    mCloseIv?.isEnabled = true
                }
            } catch (e: Exception) {
                LogUtil.e(e.message)
            }
        }

        /**
         * Applies the same enabled state as the zero branch, because the final partial second may
         * not produce a tick.
         */
        override fun onFinish() {
            btnPositive?.setBackgroundResource(R.drawable.bg_common_button_brand_gradient_round)
            btnPositive?.text = btnText
            btnPositive?.isEnabled = true
            mCloseIv?.isEnabled = true
        }
    }

    companion object {
        /**
         * Sets the fields directly, and the default for isShowCloseImage keeps the close icon
         * hidden.
         */
        fun newInstance(
            title: String,
            alert_message: SpannableString,
            millis: Long,
            onFinishOperation: () -> Unit,
            btnText: String,
            isShowCloseImage: Boolean? = false
        ): CountDownDialogFragment {
            val dialogFragment = CountDownDialogFragment()
            dialogFragment.title = title
            dialogFragment.alertMessage = alert_message
            dialogFragment.millis = millis
            dialogFragment.onFinishOperation = onFinishOperation
            dialogFragment.btnText = btnText
            dialogFragment.isShowCloseImage = isShowCloseImage
            return dialogFragment
        }
    }
}
