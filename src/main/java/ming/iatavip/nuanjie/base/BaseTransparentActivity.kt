/*
 * onCreate sets the subclass's layout and adds the activity to MainApplication's list. It then
 * makes the status bar transparent with dark icons, runs initView, and registers a network
 * observer that toasts when the connection drops. onDestroy undoes this: it unregisters the
 * observer, closes the progress dialog and removes the activity from the list. The progress dialog
 * is cached and non-cancelable, and error() and login() behave the same as in the fragment base.
 */
package ming.iatavip.nuanjie.base

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonParseException
import com.jaeger.library.StatusBarUtil

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException

import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.http.netstate.NetChangeObserver
import ming.iatavip.nuanjie.http.netstate.NetStateReceiver
import ming.iatavip.nuanjie.http.netstate.NetUtils
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.CustomDialog

import org.json.JSONException

import retrofit2.HttpException

abstract class BaseTransparentActivity : AppCompatActivity() {
    lateinit var mContext: BaseTransparentActivity
    private var mNetChangeObserver: NetChangeObserver? = null
    private var dialog: CustomDialog? = null


    abstract fun getContentResId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG sits in the companion object, so every instance shares it. Each onCreate overwrites
        // it, so it holds the most recently created subclass's name.
        TAG = javaClass.name
        // The layout is set before init, so initView can already find its views.
        setContentView(getContentResId())
        MainApplication.pushActivity(this)
        mContext = this@BaseTransparentActivity
        StatusBarUtil.setTransparent(mContext)
        StatusBarUtil.setLightMode(mContext)

        init()

        // Only disconnection is handled here; onNetConnected does nothing.
        mNetChangeObserver = object : NetChangeObserver {
            override fun onNetConnected(type: NetUtils.NetType) {

            }

            override fun onNetDisConnect() {
                ToastUtil.showLong("网络不可用")
            }
        }
        NetStateReceiver.registerObserver(mNetChangeObserver)
    }


    private fun init() {
        initView()
    }


    override fun onDestroy() {
        // A failure in any step skips the remaining steps but is only logged, so super.onDestroy
        // still runs.
        try {
            NetStateReceiver.unRegisterNetworkStateReceiver(mContext, mNetChangeObserver)
            dismissProDialog()
            MainApplication.removeActivity(this)
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message)
        }
        super.onDestroy()
    }


    fun showProDialog() {
        try {
            val dialog = getDialog(null)
            // Here the check uses this activity's isFinishing, and a showing dialog is not shown
            // twice.
            if (!mContext.isFinishing && dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    fun showProDialog(msg: String?) {
        try {
            val dialog = getDialog(msg)
            if (!mContext.isFinishing && dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }

    }

    /**
     * Like the fragment version: msg only matters when no dialog is cached, and null or empty text
     * uses the default overload.
     */
    private fun getDialog(msg: String?) = if (dialog == null) {
        if (msg.isNullOrEmpty()) {
            dialog = CustomDialog.showDialog(this)
        } else {
            dialog = CustomDialog.showDialog(this, msg!!)
        }
        dialog?.apply {
            setCancelable(false)
        }
        dialog
    } else {
        dialog
    }

    fun dismissProDialog() {
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
        }
    }


    fun error(throwable: Throwable?) {
        dismissProDialog()
        if (throwable != null) {
            LogUtil.e("出错原因：", throwable.message)
            when (throwable) {
                is HttpException -> //Http错误
                    ToastUtil.showShort("网络异常，请稍后再试")
                is ConnectException, is UnknownHostException -> //连接错误
                    ToastUtil.showShort("网络连接错误，请稍后再试")
                is InterruptedIOException, is SocketException -> //连接超时
                    ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
                is JSONException, is JsonParseException, is ParseException, is ClassCastException ->                 //解析错误
                    ToastUtil.showShort("数据解析异常，请稍后重试")
                else ->                 //未知错误
                    ToastUtil.showShort("网络异常，请稍后再试")
            }
        }


    }

    fun login() {
        ToastUtil.showShort("登录失效请重新登录")
        // The session is cleared before the password-login screen starts.
        MainApplication.logOut()
        startActivity(Intent(mContext, LoginPwdActivity::class.java))
    }

    companion object {
        var TAG: String? = null
    }

}
