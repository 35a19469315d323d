/*
 * Base screen that nests each subclass layout inside a shared toolbar layout, then wires up the
 * toolbar, EventBus, a network-loss toast, a single progress dialog, mapping of errors to
 * messages, and a floating service menu. The order matters: onCreate inflates the shared binding,
 * and the subclass's setContentView call then fills in the toolbar, mContext and kv, runs init
 * (which calls initToolBar and initView) and registers the network observer. onResume builds the
 * float menu only when it is absent, and onPause destroys it, so the menu is rebuilt on every
 * resume. onDestroy undoes the registrations.
 */
package ming.iatavip.nuanjie.base

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonParseException
import com.tencent.mmkv.MMKV

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.databinding.ActivityCommonToolbarBinding
import ming.iatavip.nuanjie.http.netstate.NetChangeObserver
import ming.iatavip.nuanjie.http.netstate.NetStateReceiver
import ming.iatavip.nuanjie.http.netstate.NetUtils
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.CustomDialog
import ming.iatavip.nuanjie.widget.MyToolBar
import ming.iatavip.nuanjie.widget.floatmenu.FloatItem
import ming.iatavip.nuanjie.widget.floatmenu.FloatLogoMenu
import ming.iatavip.nuanjie.widget.floatmenu.FloatMenuView

import org.json.JSONException

import retrofit2.HttpException

abstract class NewBaseActivity : AppCompatActivity(){

    /**
     * Stays null until setContentView runs, and the dialog guards and the network unregister in
     * onDestroy read it.
     */
    var mContext: NewBaseActivity? = null

    /**
     * Inflated in onCreate, so setContentView must not be called before super.onCreate, or this
     * lateinit throws.
     */
    private lateinit var binding: ActivityCommonToolbarBinding

    /**
     * Assigned in setContentView(View) just before init, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCommonToolbar: MyToolBar

    //单一网络状态监听
    var mNetChangeObserver: NetChangeObserver? = null

    var kv: MMKV? = null

    /**
     * One cached dialog per activity, created lazily by getDialog.
     */
    private var dialog: CustomDialog? = null

    var mFloatMenu: FloatLogoMenu? = null

    private var refreshDotJob : Job? = null

    var itemList =   ArrayList<FloatItem>()
    private var FEEDBACK = "客服";
    /**
     * Indexed in step with menuIcons, so it needs at least as many entries as there are icons.
     */
    private var MENU_ITEMS = arrayOf(FEEDBACK)

    private val menuIcons = intArrayOf(
        R.mipmap.tab_service_selected
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonToolbarBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Runs from inside setContentView. EventBus registration happens only for subclasses annotated
     * with BindEventBus, and the empty title clears the default label before the subclass hooks
     * run.
     */
    open fun init() {
        setSupportActionBar(mCommonToolbar)

        mCommonToolbar.setLeftOnClickListener {
            finish()
        }

        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        setTitle("")
        initToolBar()
        initView()

    }

    abstract fun initToolBar()

    abstract fun initView()

    override fun onDestroy() {

        // Failures in these steps are only logged, so the EventBus unregister and super.onDestroy
        // below still run.
        try {
            refreshDotJob?.cancel()

            NetStateReceiver.unRegisterNetworkStateReceiver(mContext, mNetChangeObserver)
            dismissProDialog()
            MainApplication.removeActivity(this)
        } catch (e: Exception) {
            LogUtil.e(BaseActivity.TAG, e.message)
        }

        // Mirrors the annotation check in init, so only registered subscribers are unregistered.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    open fun showProDialog(msg: String?) {
        try {
            val dialog = getDialog(msg)
            // Skips showing while the activity is finishing or the dialog is already visible,
            // because showing a dialog on a finishing activity can throw.
            if (mContext != null && mContext?.isFinishing == false && dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        } catch (ex: Exception) {
            LogUtil.e("showProDialog", ex.toString())
        }

    }

    open fun showProDialog() {
        try {
            val dialog = getDialog("")
            if (mContext != null && mContext?.isFinishing == false && dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        } catch (ex: Exception) {
            LogUtil.e("showProDialog", ex.toString())
        }
    }

    /**
     * The message counts only when the dialog is first built. After showProDialog(), a later
     * showProDialog("msg") reuses the message-less dialog.
     */
    open fun getDialog(msg: String?): CustomDialog? {
        if (dialog == null) {
            dialog = if (msg.isNullOrEmpty())
                CustomDialog.showDialog(this)
            else
                CustomDialog.showDialog(this, msg)
            dialog?.setCancelable(false)
        }
        return dialog
    }

    open fun dismissProDialog() {
        dialog?.dismiss()
    }

    /**
     * Passes isHasToast=false, so every error type ends in showNetError, which subclasses may
     * override.
     */
    open fun error(throwable: Throwable?){
        try {
            error(throwable,false)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * The progress dialog is dismissed even when throwable is null. The branches are checked top
     * to bottom, and ClassCastException is treated as a parse error.
     */
    open fun error(throwable: Throwable?,  isHasToast:Boolean) {
        dismissProDialog()
        if (null == throwable)
            return
        LogUtil.e("出错原因：",throwable.message)
        when (throwable) {
            is HttpException -> {
                if (isHasToast) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                } else {
                    showNetError()
                }
            }

            is ConnectException, is UnknownHostException -> {
                if (isHasToast) {
                    ToastUtil.showShort("网络连接错误，请稍后再试")
                } else {
                    showNetError()
                }
            }

            is InterruptedIOException,is SocketException -> {
                if (isHasToast) {
                    ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
                } else {
                    showNetError()
                }
            }

            is JSONException, is JsonParseException, is ParseException,is ClassCastException -> {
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

    override fun setContentView(layoutResID: Int) {
        val inflater = LayoutInflater.from(this)
        // The parent is passed only to resolve the root's layout params; the overload below
        // attaches the view.
        setContentView(inflater.inflate(layoutResID, binding.publicLayout, false))
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun setContentView(view: View) {

        binding.publicLayout.addView(view)
        // The subclass view is added to publicLayout first, then the whole shared root becomes the
        // window content.
        super.setContentView(binding.root)
        mCommonToolbar = binding.commonToolbar
        mContext = this
        MainApplication.pushActivity(this)

        kv = MMKV.mmkvWithID("config")

        // Subclass initView therefore runs with mContext and kv already set, but before the
        // network observer is registered.
        init()

        // Only a disconnect has a visible effect; a reconnect is ignored.
        mNetChangeObserver = object : NetChangeObserver {
            override fun onNetDisConnect() {
                ToastUtil.showLong("网络不可用")
            }

            override fun onNetConnected(type: NetUtils.NetType) {

            }
        }
        mNetChangeObserver?.let { NetStateReceiver.registerObserver(it) }

        // One FloatItem per icon: the title comes from MENU_ITEMS at the same index, and "0" is
        // the last argument.
        for (i in menuIcons.indices) {
            itemList.add(
                FloatItem(
                    MENU_ITEMS[i], Color.parseColor("#333333"), -0x67000000, BitmapFactory.decodeResource(resources, menuIcons[i]), "0"
                )
            )
        }


    }

    /**
     * Nothing here calls this. It clears the translucent flags, lays content out behind the status
     * and navigation bars, and makes both bars transparent.
     */
    open fun setToolBar() {

        val window = window
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }



    /**
     * Clears the session through MainApplication and opens the password login screen. This
     * activity is not finished here.
     */
    open fun login() {
        ToastUtil.showShort("登录失效请重新登录")
        MainApplication.logOut()
        startActivity(Intent(mContext, LoginPwdActivity::class.java))
    }

    open fun showNetError() {
        ToastUtil.showShort("网络异常，请稍后再试")
    }

    override fun onResume() {
        super.onResume()

        // destroyFloat in onPause nulls the menu, so every resume builds a new one from itemList.
        if (mFloatMenu==null){
        mFloatMenu =
            FloatLogoMenu.Builder()
                .withActivity(mContext)
                .logo(BitmapFactory.decodeResource(resources, R.drawable.yw_game_logo))
                .drawCicleMenuBg(true)
                .backMenuColor(Color.parseColor("#F0F0F0"))
                .setBgDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.yw_game_float_menu_bg) })
                .setFloatItems(itemList)
                .defaultLocation(1)
                .showWithListener(object : FloatMenuView.OnMenuClickListener {
                    // Any item, whatever its position, dials the service number.
                    override fun onItemClick(position: Int, title: String) {
                        AppUtil.callPhone(mContext,Global.Common.SERVICE_TEL_PHONE)
                    }

                    override fun dismiss() {}
                })

            // The previous delayed refresh is cancelled first, so at most one refresh is pending.
            refreshDotJob?.cancel()
            // refresh the menu items once the float menu has settled
            refreshDotJob = lifecycleScope.launch {
                // After 3000 ms refreshDot pushes itemList again, for example 3 s after onResume.
                delay(3000)
                refreshDot()
            }

        }
    }

    //更新红点
    open fun refreshDot() {
        // Subclasses can change itemList and call this to redraw the menu items.
        mFloatMenu?.setFloatItemList(itemList)
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending refresh before the menu is destroyed, so it cannot run while the
        // activity is paused.
        refreshDotJob?.cancel()
        destroyFloat()
    }


    open fun destroyFloat() {
        mFloatMenu?.destroyFloat()
        mFloatMenu = null
    }


}
