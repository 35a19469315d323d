/*
 * Base for screens. onCreate fills the shared layout from getContentResId() or the fragment field,
 * registers the activity with MainApplication, opens the "config" MMKV store and runs init():
 * toolbar, optional EventBus, initToolBar, then the subclass's initView. One progress dialog is
 * cached for showProDialog until dismissProDialog clears it, and error() dismisses it before
 * reporting a failure. A floating service menu lives only between onResume and onPause, and
 * onDestroy undoes onCreate's registrations.
 */
package ming.iatavip.nuanjie.base

import android.graphics.BitmapFactory
import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.gson.JsonParseException
import com.tencent.mmkv.MMKV

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

import retrofit2.HttpException

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.netstate.NetChangeObserver
import ming.iatavip.nuanjie.http.netstate.NetStateReceiver
import ming.iatavip.nuanjie.http.netstate.NetUtils
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.CustomDialog
import ming.iatavip.nuanjie.widget.floatmenu.FloatItem
import ming.iatavip.nuanjie.widget.floatmenu.FloatLogoMenu
import ming.iatavip.nuanjie.widget.floatmenu.FloatMenuView

/**
 * des:项目基类
 **/
abstract class BaseActivity : BaseToolBarActivity() {

    /**
     * Set in onCreate after setRootContent, so it must not be read before then; onDestroy relies
     * on it.
     */
    lateinit var mContext: BaseActivity
    /**
     * Opened in onCreate; the !! assumes mmkvWithID returns a store.
     */
    lateinit var kv: MMKV

    /**
     * Null means the next show call builds a new dialog.
     */
    private var dialog: CustomDialog? = null

    //悬浮窗
    private var mFloatMenu: FloatLogoMenu? = null

    /**
     * Read by setRootContent only when getContentResId() is not positive, so a subclass must set
     * it before super.onCreate runs.
     */
    var fragment: Fragment? = null
    private var mNetChangeObserver: NetChangeObserver? = null

    /**
     * Filled once in onCreate and reused each time onResume rebuilds the float menu.
     */
    private var itemList: ArrayList<FloatItem> = ArrayList()
    private var FEEDBACK = "客服"
    /**
     * Labels are paired by index with menuIcons, so this needs at least as many entries as
     * menuIcons.
     */
    private var MENU_ITEMS = arrayOf(FEEDBACK)
    private val menuIcons = intArrayOf(
        R.mipmap.tab_service_selected
    )

    companion object {
        // Shared by all subclasses. Each onCreate overwrites it, so it holds the most recently
        // created activity's name, not necessarily the one that is logging.
        var TAG = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = javaClass.name
        // Missing content throws inside setRootContent and is only printed here, so the activity
        // carries on with no content and init() still runs.
        try {
            setRootContent()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MainApplication.pushActivity(this)
        mContext = this
        kv = MMKV.mmkvWithID("config")!!
        // Runs after content is attached, so subclasses' initView can find their views.
        init()
        mNetChangeObserver = object : NetChangeObserver {
            override fun onNetConnected(type: NetUtils.NetType) {
            }

            override fun onNetDisConnect() {
                ToastUtil.showLong("网络不可用")
            }
        }
        NetStateReceiver.registerObserver(mNetChangeObserver)

        val menuSize = menuIcons.size
        for (j in 0 until menuSize) {
            itemList.add(
                FloatItem(
                    MENU_ITEMS[j], Color.parseColor("#333333"), -0x67000000,
                    BitmapFactory.decodeResource(resources, menuIcons[j]), "0"
                )
            )
        }
    }

    /**
     * 设置Content
     */
    private fun setRootContent() {
        // A layout id takes priority; the fragment is added only when getContentResId() returns 0
        // or less.
        if (getContentResId() > 0) {
            addContent(getContentResId())
        } else if (fragment != null) {
            addFragment(fragment)
        } else {
            throw (NullPointerException("必须实现getContentResId()或者getFragment()方法"))
        }
    }

    /**
     * 添加Content
     */
    private fun addContent(id: Int) {
        // Inflates the layout as a child of mPublicLayout from the toolbar base class.
        LayoutInflater.from(this).inflate(id, mPublicLayout)
    }

    /**
     * 添加Fragment
     */
    private fun addFragment(fragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment != null) {
            transaction.add(R.id.fl_content, fragment)
        }
        // The commit proceeds even if instance state has already been saved.
        transaction.commitAllowingStateLoss()
    }

    private fun init() {
        // The toolbar's left button finishes the activity, acting as back.
        setSupportActionBar(mCommonToolbar)
        mCommonToolbar.setLeftOnClickListener {
            finish()
        }
        // onDestroy checks the same annotation before unregistering, so registration and
        // unregistration stay paired.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java))
            EventBus.getDefault().register(this)
        title = ""
        initToolBar()
        initView()
    }

    override fun onDestroy() {
        // These three steps share one try. If unregistering throws, dismissing the dialog and
        // removal from MainApplication are skipped and the error is only logged, while the
        // EventBus unregistering below still runs.
        try {
            NetStateReceiver.unRegisterNetworkStateReceiver(mContext, mNetChangeObserver)
            dismissProDialog()
            MainApplication.removeActivity(this)
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message)
        }
        if (javaClass.isAnnotationPresent(BindEventBus::class.java))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Subclasses return a layout id here, or leave 0 and supply fragment instead.
     */
    open fun getContentResId(): Int = 0


    /**
     * callback
     */
    abstract override fun initView()

    open fun showProDialog() {
        try {
            // Shows only when the activity is not finishing and the cached dialog is not already
            // up, so repeated calls never stack dialogs.
            val f = getDialog()
            if (!mContext.isFinishing && f != null && !f.isShowing)
                f.show()
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    /**
     * The message applies only when no dialog is cached. An existing dialog keeps its earlier text
     * until dismissProDialog clears it.
     */
    fun showProDialog(msg: String?) {
        try {
            val f = getDialog(msg)
            if (!mContext.isFinishing && f != null && !f.isShowing)
                f.show()
        } catch (e: Exception) {
            LogUtil.e("showProDialog", e.toString())
        }
    }

    /**
     * 返回CustomDialog
     */
    private fun getDialog(msg: String? = null): CustomDialog? {
        // Lazily builds a non-cancelable dialog and caches it; a null or empty msg gives the
        // default text.
        return if (dialog == null) {
            dialog = if (msg.isNullOrEmpty())
                CustomDialog.showDialog(this)
            else CustomDialog.showDialog(this, msg)
            dialog?.setCancelable(false)
            dialog
        } else {
            dialog
        }
    }

    /**
     * desc:隐藏dialog
     */
    open fun dismissProDialog() {
        if (dialog != null) {
            dialog?.dismiss()
            // Clearing the field makes the next showProDialog build a fresh dialog, possibly with
            // a new message.
            dialog = null
        }
    }


    /**
     * desc:错误信息
     */
    fun error(throwable: Throwable?) {
        // Uses showNetError rather than a toast; any exception thrown while reporting is printed
        // and swallowed.
        try {
            error(throwable, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun error(throwable: Throwable?, isHasToast: Boolean) {
        // The dialog is dismissed even when throwable is null, and then nothing else happens.
        dismissProDialog()
        if (throwable != null) {
            LogUtil.e("出错原因：", throwable.message)
            // Each branch picks a toast message by exception type when isHasToast is true, and
            // otherwise calls showNetError. For example, a SocketTimeoutException is an
            // InterruptedIOException and gets the poor-network message, while an HttpException and
            // an unmatched type share the same generic text.
            when (throwable) {
                //网络请求异常
                is HttpException -> {
                    if (isHasToast) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    } else {
                        showNetError()
                    }
                }
                //连接错误
                is ConnectException, is UnknownHostException -> {
                    if (isHasToast) {
                        ToastUtil.showShort("网络连接错误，请稍后再试")
                    } else {
                        showNetError()
                    }
                }
                //连接超时
                is InterruptedIOException, is SocketException -> {
                    if (isHasToast) {
                        ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
                    } else {
                        showNetError()
                    }
                }
                //解析错误
                is JSONException, is JsonParseException, is ParseException, is ClassCastException -> {
                    if (isHasToast) {
                        ToastUtil.showShort("数据解析异常，请稍后重试")
                    } else {
                        showNetError()
                    }
                }
                else -> {
                    if (isHasToast) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    } else {
                        showNetError()
                    }
                }
            }
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    fun setToolBar() {
        // Makes the status and navigation bars transparent with content drawn underneath, so
        // layouts must leave room for the bars themselves.
        val window = window
        /** 取消半透明状态栏和导航栏  */
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )

        /** 布局延伸到状态栏下方  */
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        /** 设置状态栏为透明  */
        window.statusBarColor = Color.TRANSPARENT
        /** 设置底部导航栏为透明  */
        window.navigationBarColor = Color.TRANSPARENT
    }

    fun login() {
        ToastUtil.showShort("登录失效请重新登录")
        MainApplication.logOut()
        // Starts the login screen without finishing this activity.
        startActivity(Intent(mContext, LoginPwdActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // onPause destroys and nulls the menu, so it is rebuilt on every resume.
        if (mFloatMenu == null) {
            mFloatMenu = FloatLogoMenu.Builder()
                .withActivity(mContext)
                .logo(BitmapFactory.decodeResource(resources, R.drawable.yw_game_logo))
                .drawCicleMenuBg(true)
                .backMenuColor(Color.parseColor("#F0F0F0"))
                .setBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.yw_game_float_menu_bg))
                .setFloatItems(itemList)
                .defaultLocation(1)
                .showWithListener(object : FloatMenuView.OnMenuClickListener {
                    override fun onItemClick(position: Int, title: String) {
                        // Every item dials the service number, whatever its position or title.
                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                    }

                    override fun dismiss() {
                    }
                })
            // Three seconds later the items are pushed to the menu again. If onPause cleared the
            // menu meanwhile, the safe call in refreshDot does nothing.
            Handler(Looper.getMainLooper())
                .postDelayed({
                    run {
                        refreshDot()
                    }
                }, 3000)
        }
    }

    private fun refreshDot() {
        mFloatMenu?.setFloatItemList(itemList)
    }

    override fun onPause() {
        super.onPause()
        // Removes the floating menu whenever the activity leaves the foreground.
        destroyFloat()
    }

    private fun destroyFloat() {
        mFloatMenu?.destroyFloat()
        mFloatMenu = null
    }

}
