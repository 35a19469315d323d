/*
 * Gives every fragment the same lifecycle setup. onCreate stores the host activity and the
 * "config" MMKV store, and registers with EventBus when the subclass carries BindEventBus.
 * onViewCreated then calls the subclass's initView. All progress-dialog methods share one cached
 * CustomDialog: it is built when first shown and released in dismissProDialog and onDestroyView.
 * error() closes that dialog and picks a toast by exception type, and login() logs out and opens
 * the password-login screen.
 */
package ming.iatavip.nuanjie.base

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonParseException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.tencent.mmkv.MMKV

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.CustomDialog

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

typealias  refreshListener= () -> Unit

abstract class BaseFragment : Fragment(){
    private var dialog: CustomDialog? = null
    /**
     * Set in onCreate, so reading it or kv earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: FragmentActivity
    lateinit var kv : MMKV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
        kv = MMKV.mmkvWithID("config")
        // onDestroy checks the same annotation, so registration and unregistration stay paired.
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * 初始化布局  如找控件等操作
     */
    protected abstract fun initView()


    /**
     * msg is only used when a new dialog is built. While one is cached, a later call with
     * different text reuses the old dialog and its old text.
     */
    private fun getDialog(msg: String?) = if (dialog == null) {
        if (msg.isNullOrEmpty()) {
            dialog = CustomDialog.showDialog(activity)
        } else {
            dialog = CustomDialog.showDialog(activity, msg!!)
        }
        dialog?.apply {
            // The dialog cannot be cancelled by the user, so only dismissProDialog removes it.
            setCancelable(false)
        }
        dialog
    } else {
        dialog
    }


    open fun showProDialog() {
        try {
            val dialog = getDialog(null)
            // The dialog is shown only while the host is alive and not finishing, and repeated
            // calls are skipped while it is already showing. Any exception is logged instead of
            // thrown.
            if (activity != null && !activity?.isFinishing!! && dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    fun showProDialog(msg: String?) {
        try {
            val dialog = getDialog(msg)
            if (activity != null && !activity?.isFinishing!! && dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }

    }


    open fun dismissProDialog() {
        if (dialog != null) {
            dialog?.dismiss()
            // Clearing the field makes the next show build a new dialog, so new text takes effect
            // then.
            dialog = null
        }
    }


    fun login() {
        ToastUtil.showShort("登录失效请重新登录")
        MainApplication.logOut()
        startActivity(Intent(activity, LoginPwdActivity::class.java))
    }




    // onBackPressed返回true,必须自行处理事件，否则事件不会向下传递
    abstract fun onBackPressed(): Boolean



    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is closed together with the view, so it does not outlive the fragment's
        // layout.
        dismissProDialog()
    }

    override fun onDestroy() {
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()

    }


    /**
     * The dialog is closed first. A null throwable only closes it. The first matching branch wins,
     * so ConnectException, which is a SocketException subclass, gets the connection-error toast.
     * SocketTimeoutException is an InterruptedIOException and gets the poor-network toast.
     */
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
}
