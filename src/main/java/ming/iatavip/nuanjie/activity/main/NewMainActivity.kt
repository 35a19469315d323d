/*
 * Hosts the four-tab main screen and runs a chain of startup checks through NewMainPresenter. It
 * builds a ViewPager2 whose pages change only through the bottom radio group or setTabIndex. It
 * also shows a guide overlay that may request runtime permissions, and it sends one device-info
 * data point. Each onResume asks the presenter for user config, cost settings and unread status.
 * The first user-config reply starts the version check, which either opens the update dialog or
 * moves on to the password check, and an OK result from the password screen runs that check again.
 */
package ming.iatavip.nuanjie.activity.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaeger.library.StatusBarUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlinx.android.synthetic.main.activity_new_main_layout.*
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.login.PwdUpdateActivity
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.SystemInfo
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.LoginPasswordResponse
import ming.iatavip.nuanjie.bean.reimbursement.CostSettingResponse
import ming.iatavip.nuanjie.bean.respone.BasicResponse
import ming.iatavip.nuanjie.bean.respone.VersionResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.main.MessageFragment
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.widget.update.FileDownloadManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class NewMainActivity : BaseMvpActivity<NewMainContract.View, NewMainPresenter>(),
    NewMainContract.View {

    /**
     * Time in milliseconds of the back press that showed the exit toast; it starts at 0, so the
     * first press is always more than 2000 ms after it.
     */
    private var firstClickBackTime: Long = 0

    private var mPresenter: NewMainPresenter? = null

    /**
     * These four fields are the only tab fragment instances. The adapter returns them by position,
     * so list order fixes which page each radio button shows.
     */
    private val mNewHomeFragment = NewHomesFragment()
    private val mMessageFragment = MessageFragment()
    private val mRouteFragment = RouteFragment()
    private val mMyFragment = NewMyFragment()

    /**
     * Filled only in initTabItemData; its size is the adapter's item count.
     */
    val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Stays true until the first setUserConfig call, so the version check starts at most once per
     * activity instance even though onResume repeats the config request.
     */
    private var init = true
    private var openCostErrorMessage = ""

    override fun getContentResId() = R.layout.activity_new_main_layout

    override fun initToolBar() {
        // The screen has no common toolbar. The status bar is made translucent with dark icons so
        // the content shows behind it.
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTranslucentForImageViewInFragment(this@NewMainActivity, 0, null)
        StatusBarUtil.setLightMode(this@NewMainActivity)  //设置状态栏白底黑字
    }

    override fun initView() {
        // Every later presenter call uses ?. on this field, so the calls are skipped, not crashed,
        // while it is null.
        mPresenter = NewMainPresenter()
        mPresenter?.attachView(this)
        initTabItemData()
        Global.Common.shopping_mall_is_view =
            kv.decodeBool("shopping_mall_is_view", false)
        // The guide overlay is shown until the stored message_guide flag is true. Tapping it sets
        // the flag, so it appears on at most one launch after a tap.
        if (kv.decodeBool("message_guide", false)) {
            guide_layout.visibility = View.GONE
        } else {
            guide_layout.visibility = View.VISIBLE
        }
        guide_layout.setOnClickListener {
            guide_layout.visibility = View.GONE
            kv.encode("message_guide", true)
            // On the four listed channel names the tap only hides the guide and asks for no
            // permissions.
            if (AppUtil.getChannel() != "huawei" && AppUtil.getChannel() != "vivo" && AppUtil.getChannel() != "flyme" && AppUtil.getChannel() != "honor") {
                //除以上几个渠道外，点击引导之后请求权限
                try {
                    // Both the device and the app's target SDK must be at least 33 to use the
                    // per-media read permissions. Otherwise the older read-external-storage
                    // permission is requested instead. Both results are ignored.
                    if (Build.VERSION.SDK_INT >= 33 && applicationInfo.targetSdkVersion >= 33) {
                        RxPermissions(this)
                            .request(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_AUDIO,
                                Manifest.permission.READ_MEDIA_VIDEO
                            )
                            .subscribe(object : BaseObjectObserver<Boolean>() {
                                override fun onFailure(e: Throwable) {
                                }

                                override fun onSuccess(t: Boolean?) {
                                }

                            })
                    } else {
                        RxPermissions(this)
                            .request(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                            .subscribe(object : BaseObjectObserver<Boolean>() {
                                override fun onFailure(e: Throwable) {
                                }

                                override fun onSuccess(t: Boolean?) {
                                }

                            })
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Written on every initView with no condition.
        kv.encode("privacy", true)
        try {
            // A new id is stored on each initView. Removing the four dashes from the 36-character
            // UUID string leaves 32 hex characters, and the tracking call below reads this id
            // back.
            kv.encode("track_id", UUID.randomUUID().toString().replace("-", ""))
            val list = ArrayList<ProInfo>()
            val res = SystemInfo(
                AppUtil.getSystemModel(),
                AppUtil.getSystemVersion(), AppUtil.getVersionName()
            )
//            接口自定义事件
            list.add(ProInfo("device_info", GsonUtil.getString(res)))
            val retrofit = Retrofit.getRetrofit()
            // Uses !!, so a null Retrofit throws inside this try and is only printed. The request
            // runs on the io scheduler, and both its success and failure results are ignored.
            retrofit!!.pushDataPoint(
                kv.decodeString("track_id") ?: "",
                "0",
                "app_home",
                list
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {

                    }

                    override fun onFailure(e: Throwable?) {

                    }
                })

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every return to the screen. Each reply lands in setUserConfig or
     * onFailureForUserConfig, in showCostSetting or costError, and in showMessageBadge.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getUserConfig()
        mPresenter?.getCostSetting(UserManager.getCompanyId())
        mPresenter?.getMessageUnreadStatus()
    }

    /**
     * Must run only once: each call appends the four fragments again and replaces the adapter.
     * defaultIndex is null-tolerant, and null falls back to page 0.
     */
    private fun initTabItemData(defaultIndex: Int? = 0) {
        mFragments.add(mNewHomeFragment)
        mFragments.add(mMessageFragment)
        mFragments.add(mRouteFragment)
        mFragments.add(mMyFragment)

        // Keeps up to two pages on each side of the current one alive, so with four tabs switching
        // rarely recreates a page view.
        view_page.offscreenPageLimit = 2
        view_page.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            // Returns the existing field instance rather than a new fragment, so page state lives
            // in those four objects.
            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }

        }
        view_page.currentItem = defaultIndex ?: 0
        // Swiping is turned off, so the radio group and setTabIndex are the only ways to change
        // pages. setCurrentItem(…, false) switches without the scroll animation.
        view_page.isUserInputEnabled = false
        home_rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.home_rb1 -> {
                    view_page.setCurrentItem(0, false)
                }
                R.id.home_rb2 -> {

                    view_page.setCurrentItem(1, false)
                }
                R.id.home_rb3 -> {

                    view_page.setCurrentItem(2, false)
                }
                R.id.home_rb4 -> {

                    view_page.setCurrentItem(3, false)
                }
            }
        }

    }

    //通过index 处理底部tab 切换
    fun setTabIndex(index: Int) {
        // Moves the page first and then checks the matching radio button. That fires the group
        // listener, which sets the same page again. An index other than 0 to 3 leaves the radio
        // buttons unchanged.
        view_page.setCurrentItem(index, false)
        when (index) {
            0 -> {
                //首页tab
                home_rb1.isChecked = true
            }
            1 -> {
                //消息tab
                home_rb2.isChecked = true
            }
            2 -> {
                //指南tab
                home_rb3.isChecked = true
            }
            3 -> {
                //我的tab
                home_rb4.isChecked = true

            }
        }
    }

    /**
     * 双击返回退出APP程序
     */
    private fun exitBy2Click() {
        val secondClickBackTime = System.currentTimeMillis()
        // Example: with the last toast at 10000 ms, a press at 11500 (1500 ms later) finishes the
        // activity. A press at 12500 (2500 ms later) shows the toast again and restarts the window
        // from 12500.
        if (secondClickBackTime - firstClickBackTime > 2000L) {
            firstClickBackTime = secondClickBackTime
            ToastUtil.showShort("再按一次退出程序")
        } else {
            finish()
        }
    }

    @SuppressLint("CheckResult")
    override fun setUserConfig(response: UserConfigResponse?) {
        // The returned flag decides whether home content is refreshed. A non-null response is also
        // cached so onFailureForUserConfig can reuse it later.
        val status = UserConfigUtils.setUserConfig(response)
        if (response != null) CommonSpUtil.putCommonBaseData(bean = response)
        mNewHomeFragment.showMemberName()
        if (status) EventBus.getDefault().post("home_refresh")
        // Only the first config reply starts the version check, whose result leads on to
        // showAppVersionData.
        if (init) {
            init = false
            mPresenter?.getAppVersion()
        }
    }

    override fun logins() {
        login()
    }

    /**
     * Falls back to the cached config from the last successful reply; with no cache nothing
     * happens. This path never starts the version check, so the init flag stays true.
     */
    override fun onFailureForUserConfig() {
        if (CommonSpUtil.getCommonBaseData() != null) {
            val status = UserConfigUtils.setUserConfig(CommonSpUtil.getCommonBaseData())
            mNewHomeFragment.showMemberName()
            if (status) EventBus.getDefault().post("home_refresh")
        }
    }

    override fun showAppVersionData(response: VersionResponse?) {
        try {
            // A null response or a false or null is_update counts as no update. In that case the
            // password check runs now. When an update is offered, the password check is not
            // started from here.
            if (response?.is_update == true) {
                initDownloadDialog(response)
            } else {
                mPresenter?.checkPwd(this, "", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showPasswordData(response: LoginPasswordResponse?) {
        try {
            // Replies can arrive after the activity has started closing, and showing a fragment
            // dialog then is not allowed.
            if (isFinishing || isDestroyed) return
            if (response != null && response.is_open == true) {
                val builder = CommonDialogFragment.Builder()
                // A forced reminder cannot be dismissed, and the positive button opens
                // PwdUpdateActivity with request code 100, which onActivityResult matches.
                if (response.is_force == true) {
                    builder.setCancelable(false)
                }
                builder.header("账户安全提醒").message(response.result_massage ?: "")
                    .setPositiveButton("立即修改", listener = {
                        val intent = Intent(this, PwdUpdateActivity::class.java)
                        intent.putExtra("type", "1")
                        intent.putExtra("behavior_type", response.behavior_type ?: "")
                        intent.putExtra("is_force", response.is_force == true)
                        startActivityForResult(intent, 100)
                    })
                // The ignore button appears only when is_force is exactly false, so a null
                // is_force gives neither a non-cancelable dialog nor an ignore option. Ignoring
                // reports back through checkPwd with "2" and the behavior type.
                if (response.is_force == false) {
                    builder.setNegativeButton("忽略提醒", listener = {
                        mPresenter?.checkPwd(
                            this,
                            "2",
                            response.behavior_type ?: ""
                        )
                    })
                }
                val dialog = builder.build()
                dialog.show(supportFragmentManager, "pwd")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showCostSetting(response: CostSettingResponse?) {
        // A null response or null fields set the defaults: bill model "1" and the three switches
        // "0".
        Global.Common.COST_SETTING = response?.bill_model ?: "1"
        Global.Common.OPEN_OCR = response?.open_ocr ?: "0"
        Global.Common.NO_APPLY_BILL = response?.open_noapply_bill ?: "0"
        Global.Common.COST_TRAVEL_BILL = response?.open_travel_bill ?: "0"
    }

    override fun costError(msg: String) {
        openCostErrorMessage = msg
    }

    override fun showUnNumData(response: BasicResponse?) {

    }

    override fun showMessageBadge(unreadCount: Int) {
        // Example: 150 shows "99+", 5 shows "5", and 0 or a negative count hides the badge.
        if (unreadCount > 99) {
            message_badge_tv.text = "99+"
            message_badge_tv.visibility = View.VISIBLE
        } else if (unreadCount > 0) {
            message_badge_tv.text = unreadCount.toString()
            message_badge_tv.visibility = View.VISIBLE
        } else {
            message_badge_tv.visibility = View.GONE
        }
    }


    // APP版本更新 Dialog
    private fun initDownloadDialog(bean: VersionResponse?) {
        try {
            // Same closing-activity guard as the password dialog.
            if (isFinishing || isDestroyed) return
            val builder = CommonDialogFragment.Builder()
                .header("发现新版本(V${bean?.app_version})")
                .message(bean?.description ?: "")
                .setGravity(Gravity.START)
                .setPositiveButton("立即更新", listener = {
                    try {
                        // When distribute is true, the store is chosen by an exact, case-sensitive
                        // match on Build.BRAND. A brand that is not listed, or a false or null
                        // distribute, downloads the APK from download_url.
                        if (bean?.distribute == true) {
                            // Each branch opens a store-specific details page by restricting the
                            // VIEW intent to that store's package. If that package is missing,
                            // startActivity throws, and the outer catch falls back to
                            // startDownload.
                            when (Build.BRAND) {
                                "Xiaomi", "Redmi" -> {
                                    val intent = Intent("android.intent.action.VIEW")
                                    intent.data = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                    intent.setPackage("com.xiaomi.market")
                                    startActivity(intent)
                                }
                                "HUAWEI" -> {
                                    val intent = Intent("android.intent.action.VIEW")
                                    intent.data = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                    intent.setPackage("com.huawei.appmarket")
                                    startActivity(intent)
                                }
                                "HONOR" -> {
                                    // This brand tries three store packages in turn. Each failure
                                    // moves to the next, and only after the third fails does it
                                    // download directly.
                                    try {
                                        val intent = Intent("android.intent.action.VIEW")
                                        intent.data =
                                            Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                        intent.setPackage("com.huawei.appmarket.honor")
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        try {
                                            val intent = Intent("android.intent.action.VIEW")
                                            intent.data =
                                                Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                            intent.setPackage("com.hihonor.appmarket")
                                            startActivity(intent)
                                        } catch (e: Exception) {
                                            try {
                                                val intent = Intent("android.intent.action.VIEW")
                                                intent.data =
                                                    Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                                intent.setPackage("com.huawei.appmarket")
                                                startActivity(intent)
                                            } catch (_: Exception) {
                                                startDownload(bean?.download_url ?: "")
                                            }
                                        }
                                    }
                                }
                                "vivo" -> {
                                    val intent = Intent("android.intent.action.VIEW")
                                    intent.data = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                    intent.setPackage("com.bbk.appstore")
                                    startActivity(intent)
                                }
                                "meizu" -> {
                                    // This store takes its own mstore scheme, passing the package
                                    // name in query parameters instead of a market id.
                                    val uri: Uri =
                                        Uri.parse("mstore://details").buildUpon()
                                            .appendQueryParameter("package_name", "ming.iatavip.nuanjie")
                                            .appendQueryParameter("source_apkname", "ming.iatavip.nuanjie")
                                            .build()
                                    val intent =
                                        Intent("android.intent.action.VIEW", uri)
                                    intent.setPackage("com.meizu.mstore")
                                    startActivity(intent)
                                }
                                "samsung" -> {
                                    val intent = Intent("android.intent.action.VIEW")
                                    intent.data = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                    intent.setPackage("com.sec.android.app.samsungapps")
                                    startActivity(intent)
                                }
                                "OnePlus", "OPPO" -> {
                                    // Only one fallback store is tried here. If it also throws,
                                    // the outer catch downloads directly.
                                    try {
                                        val intent = Intent("android.intent.action.VIEW")
                                        intent.data = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                        intent.setPackage("com.heytap.market")
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        //heytap 商店打不开时改用 oppo 商店
                                        val intent = Intent("android.intent.action.VIEW")
                                        intent.data = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                        intent.setPackage("com.oppo.market")
                                        startActivity(intent)
                                    }
                                }
                                else -> startDownload(bean?.download_url ?: "")
                            }
                        } else {
                            startDownload(bean?.download_url ?: "")
                        }
                    } catch (e: Exception) {
                        // Any exception from a store intent that has no local fallback ends here,
                        // so a failed store launch still leads to a direct download.
                        startDownload(bean?.download_url ?: "")
                    }
                })
            // The dialog is cancelable with a cancel button only when is_compulsory_upgrad is
            // exactly false. A true, null or missing value keeps it open until the user updates.
            if (bean?.is_compulsory_upgrad == false) {
                builder.setNegativeButton("取消", listener = {})
                builder.setCancelable(true)
            } else {
                builder.setCancelable(false)
            }
            val dialog = builder.build()
            dialog.show(supportFragmentManager, "down")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // 开始APP版本下载
    fun startDownload(url: String) {
        // A new download manager is created per call, and an empty URL is passed through when
        // download_url is null.
        FileDownloadManager(this).startDownload(url)
    }

    /**
     * Passing null to super means the framework never restores the saved fragment state. The four
     * tab fragments are fresh field instances each time, so restored copies would sit beside them
     * as duplicates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        //不执行父类保存fragment到Bundle 的Activity
    }

    /**
     * Back never closes the screen on a single press; exitBy2Click decides.
     */
    override fun onBackPressed() {
        exitBy2Click()
    }

    @SuppressLint("ResourceAsColor")
    fun showMessageDialog(message: String) {
        val builder =
            CommonDialogFragment.Builder()
                .message(message)
                .setPositiveButton(getString(R.string.i_know), listener = {})
        val dialog = builder.build()
        dialog.show(supportFragmentManager, "")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is the password-update request from showPasswordData. After a successful
        // change, the password status is checked again, so a later reminder can replace the first.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPresenter?.checkPwd(this, "", "")
        }
    }

    //切换账号后切换成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Any String event reaches this subscriber. Only these two values act; others, including
        // the home_refresh string this class posts, are ignored. After an account switch the home
        // tab is selected and the three onResume requests repeat.
        if (str == "SwitchAccountSucceed") {
            //切换到首页
            try {
                setTabIndex(0)
                mPresenter?.getUserConfig()
                mPresenter?.getMessageUnreadStatus()
                mPresenter?.getCostSetting(UserManager.getCompanyId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (str == "go_tab_home") {
            setTabIndex(0)
        }
    }
}
