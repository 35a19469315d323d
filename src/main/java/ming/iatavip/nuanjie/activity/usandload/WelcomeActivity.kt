/*
 * Runs the launch splash: after a one-second white screen it may refresh the logged-in user's
 * configuration, requests an advert list, shows the first advert's image and counts down before
 * opening either the guide pages or the password login screen. Control leaves through
 * jumpToMainActivity from several places: the skip label, the end of AdCountDownTimer, an advert
 * failure or empty result, and a background fallback that fires 1.5 s after the advert request if
 * no image has arrived. The Glide callback, the fallback thread and onDestroy all share
 * isAdImageLoaded and mCountDownTimer. temp carries the countdown text from the advert response
 * into both the timer and the skip label.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mmkv.MMKV

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils

class WelcomeActivity : FragmentActivity() {

    /**
     * Set only once the advert drawable reaches the ImageView; the fallback thread reads it to
     * decide whether to leave the splash on its own.
     */
    var isAdImageLoaded = false
    /**
     * Holds the running advert countdown so a later image callback or onDestroy can cancel it
     * before it calls jumpToMainActivity.
     */
    var mCountDownTimer: AdCountDownTimer? = null

    /**
     * Cached or freshly fetched configuration, filled only when the user is logged in.
     */
    var mUserConfigResponse: UserConfigResponse? = null
    /**
     * Countdown seconds as text, used for both the timer length and the skip label; it stays "5"
     * if no advert entry supplies one.
     */
    var temp: String? = "5"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        useSpecialScreen()

        //华为渠道：用户尚未确认华为用户协议时，先进入协议确认页
        if ("huawei" == AppUtil.getChannel()) {
            val config = MMKV.mmkvWithID("config")
            config?.let {
                // decodeBool defaults to true here, so when no huaweiAgree entry is stored the
                // agreement page opens first and the splash stops at this point.
                if (it.decodeBool("huaweiAgree", true)) {
                    startActivity(Intent(this@WelcomeActivity, HuaWeiAgreeActivity::class.java))
                    finish()
                    return
                }
            }
        }

        // Delays initView by one second on the looper of the thread running onCreate, giving a
        // fixed white screen before any network call.
        Handler().postDelayed({ initView() }, 1000)
    }

    /**
     * Makes the splash full-screen with a white background; on Android P and above it also lets
     * content extend into the display cutout and hides the navigation bar.
     */
    fun useSpecialScreen() {
        val window = window
        window?.let {
            //设置全屏 属性flag
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.decorView.setPadding(0, 0, 0, 0)
            it.decorView.setBackgroundColor(Color.WHITE)
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = attributes
                val decorView = it.decorView
                val systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                decorView.systemUiVisibility = systemUiVisibility
            }

            // Applies the attributes again so the MATCH_PARENT size also takes effect below
            // Android P.
            it.attributes = attributes
        }

    }

    /**处理流程
     *
     * 1.先获取广告接口，白屏等待
     * 2.广告接口返回，下载广告图片
     * 3.广告图片显示
     * 4.广告倒计时
     * 5.倒计时结束后跳转
     */
    fun initView() {
        // The skip label is wired before any advert data arrives so it can leave at once; its
        // visibility and text are set later from the advert response.
        findViewById<TextView>(R.id.skip).setOnClickListener { jumpToMainActivity() }

        //如果已经登录，取缓存中的配置信息
        if (UserManager.isLogin()) {
            mUserConfigResponse = CommonSpUtil.getCommonBaseData()
            //先使用上次联网获取并缓存的配置
            mUserConfigResponse?.let { UserConfigUtils.setUserConfig(it) }
            //联网获取配置，更新数据
            getUserConfig()
        }

        //白屏加载时间：根据广告接口请求时长
        startAdvert()
    }

    private fun startAdvert() {
        // The request and the fallback thread start together, so the 1.5 s limit counts from
        // sending the request, not from its response.
        getAdvertList()
        //防止广告图片未能加载，启动线程保证1.5s后自动跳转
        Thread {
            try {
                Thread.sleep(1500)
                // The check runs on the UI thread, where the Glide callback writes
                // isAdImageLoaded; isFinishing prevents a second jump when another path has
                // already finished the activity.
                runOnUiThread {
                    if (!isAdImageLoaded && !isFinishing) {
                        jumpToMainActivity()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    /**进入主页
     *
     */
    private fun jumpToMainActivity() {
        val config = MMKV.mmkvWithID("config")
        // isFirst reads true when nothing has been stored, so the guide pages open until false is
        // stored under isFirst in the config store.
        val intent = if (config?.decodeBool("isFirst", true) == true) {
            Intent(this@WelcomeActivity, WelcomeGuideActivity::class.java)
        } else {
            Intent(this@WelcomeActivity, LoginPwdActivity::class.java)
        }
        startActivity(intent)

        // Finishing removes the splash, so going back from the next screen does not return here.
        finish()
    }

    // 获取用户配置
    private fun getUserConfig() {

        // The splash does not wait for this response, so the cached configuration applied in
        // initView may be the only one in effect when the splash leaves.
        Retrofit.getRetrofit()!!.userConfigure(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UserConfigResponse>() {
                override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                    // Only ret_code "10000" counts as success; any other code leaves the
                    // configuration applied earlier in place.
                    if (resBean != null && "10000" == resBean.ret_code) {
                        //更新用户配置信息
                        mUserConfigResponse = resBean.data as UserConfigResponse?
                        //将配置文件存储至本地
                        CommonSpUtil.putCommonBaseData(mUserConfigResponse)
                        UserConfigUtils.setUserConfig(mUserConfigResponse)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    //联网更新用户配置失败，使用上次存储至本地的数据
                    if (CommonSpUtil.getCommonBaseData() != null) {
                        mUserConfigResponse = CommonSpUtil.getCommonBaseData()
                        mUserConfigResponse?.let { UserConfigUtils.setUserConfig(it) }
                    }
                }
            })
    }

    /**获取广告列表
     *
     */
    private fun getAdvertList() {
        // Requests the advert list with arguments "1" and "0"; only the first entry of a non-empty
        // list is used.
        Retrofit.getRetrofit()!!
            .getAdvertList("1", "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<AdvertListInfo>>() {
                override fun onSuccess(resBean: BaseResponse<ArrayList<AdvertListInfo>>?) {
                    if (resBean != null) {
                        val beanList = resBean.data
                        // A null response ends here without jumping and leaves the fallback thread
                        // to move on; a code other than "10000" or an empty list jumps at once.
                        if (("10000" == resBean.ret_code) && beanList != null && beanList.size > 0) {
                            //如果界面已经销毁，就不要进行图片加载
                            if (isFinishing) return
                            try {
                                // When the first item's countdown is null the banner falls back to
                                // 5 seconds; temp should hold digits, and any other text falls
                                // back to 5 seconds in the timer below.
                                temp = if (beanList[0]?.countdown != null && beanList[0]?.countdown?.let { it } != null) {
                                    beanList[0]?.countdown as String
                                } else {
                                    "5"
                                }
                                Glide.with(this@WelcomeActivity)
                                    .load(beanList[0]?.image_url)
                                    .apply(RequestOptions().centerCrop())
                                    .into(object : SimpleTarget<Drawable>() {
                                        override fun onResourceReady(
                                            resource: Drawable,
                                            transition: Transition<in Drawable>?
                                        ) {
                                            findViewById<ImageView>(R.id.image).setImageDrawable(resource)

                                            isAdImageLoaded = true

                                            //广告图片显示成功，设置倒计时
                                            downTimerCancel()
                                            // Example: temp "5" gives 5 * 1000 + 300 = 5300 ms.
                                            // The extra 300 ms makes the first tick show 5300 /
                                            // 1000 = 5 rather than 4, and any previous timer is
                                            // cancelled first.
                                            mCountDownTimer =
                                                AdCountDownTimer(((temp?.toIntOrNull() ?: 5) * 1000 + 300).toLong(), 1000)
                                            mCountDownTimer?.start()
                                        }
                                    })
                                // skip_state "0" hides the skip label; any other value, null
                                // included, shows it.
                                if ("0" == beanList[0]?.skip_state ?: null) {
                                    findViewById<TextView>(R.id.skip)?.visibility = View.GONE
                                } else {
                                    findViewById<TextView>(R.id.skip)?.visibility = View.VISIBLE
                                }
                                // The label first shows the raw temp text; once the timer starts,
                                // onTick overwrites it every second.
                                findViewById<TextView>(R.id.skip)?.text = "跳过 $temp s"
                            } catch (e: Exception) {
                                // A failed view lookup ends up here and moves on at once rather
                                // than staying on the white screen.
                                mCountDownTimer?.cancel()
                                jumpToMainActivity()
                            }

                        } else {
                            jumpToMainActivity()
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    jumpToMainActivity()
                }
            })
    }


    /**倒计时类
     *
     */
    inner class AdCountDownTimer : CountDownTimer {

        constructor(millisInFuture: Long, countDownInterval: Long) : super(
            millisInFuture,
            countDownInterval
        )

        /**
         * Runs when the full duration has elapsed, unless cancel was called first.
         */
        override fun onFinish() {
            findViewById<TextView>(R.id.skip)?.text = "跳过 0 s"
            jumpToMainActivity()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time: 4300 ms shows 4.
            findViewById<TextView>(R.id.skip)?.text = "跳过 ${millisUntilFinished / 1000} s"
        }
    }

    /**
     * Synchronized on the activity, so callers on different threads cancel the timer one at a
     * time; the reference itself is not cleared.
     */
    @Synchronized
    internal fun downTimerCancel() {
        if (null != mCountDownTimer) {
            mCountDownTimer?.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling here stops a pending onFinish from starting another activity after this one
        // is destroyed.
        downTimerCancel()
    }


}
