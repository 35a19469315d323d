/*
 * Builds the About screen, which shows the version and service phone and links to the privacy and
 * user agreement pages on the current host. It also explains how to cancel an account and has a
 * switch for push messages. The push switch icon is set from the push library's state when the
 * screen opens and read again on each tap. Nothing is cached, so the icon follows the real state.
 * A private helper swaps the server host between test and production and restarts the app from the
 * welcome screen.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.ToastUtil

class AboutUsActivity : BaseActivity()
{
    override fun getContentResId(): Int = R.layout.activity_about_us

    override fun initToolBar()
    {
        mCommonToolbar.setCenterTitle(getString(R.string.about_us))
        mCommonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)//左图标
        mCommonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        // A transparent status bar in light mode gives dark status icons over the white toolbar
        // set just above.
        StatusBarUtil.setTransparent(mContext)
        StatusBarUtil.setLightMode(mContext)
    }

    override fun initView()
    {
        // The build-time field is always hidden here.
        findViewById<TextView>(R.id.build_time).setVisibility(View.GONE)
        // The name and the version are joined with a carriage return and a "v" prefix, e.g. app
        // name, "\r", then "v" and the version name.
        findViewById<TextView>(R.id.name).setText(getString(R.string.app_name) + "\r" + "v" + AppUtil.getVersionName())
        findViewById<TextView>(R.id.tel).setText(Global.Common.SERVICE_TEL_PHONE)
        findViewById<TextView>(R.id.tel).setOnClickListener { AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE) }
        findViewById<TextView>(R.id.agreement).setOnClickListener {
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            // The view with id agreement opens the privacy page, and the URL is built from the
            // current host on each tap.
            intent.putExtra("url", Global.Common.baseHostUrl + "privacy/")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.user_agreement).setOnClickListener {
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            intent.putExtra("url", Global.Common.baseHostUrl + "agreement/")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.logout).setOnClickListener {
            var tips: String
            // One distribution channel gets a longer message that also promises handling within 15
            // working days; every other channel gets the short one.
            if ("xiaomi" == AppUtil.getChannel())//小米渠道特殊处理
            {
                tips = "请您与客服人员联系注销账号\n我们将在15个工作日之内进行处理\n客服电话："
            } else
            {
                tips = "请您与客服人员联系注销账号\n客服电话："
            }
            // The dialog cannot be dismissed by cancelling, so the button is the way to close it.
            // The phone number inside the message is coloured, and tapping the text dials it.
            CommonDialogFragment.Builder().header("注销账号提示").setCancelable(false).simpleTextMessage(
                    SimpleText.from(tips + Global.Common.SERVICE_TEL_PHONE)
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.color_208cff)
            ).setTextOnclick {
                AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
            }.setPositiveButton(getString(R.string.i_know)) {}.build().show(supportFragmentManager, "")
        }

        if (JPushInterface.isPushStopped(MainApplication.mApplicationContext))
        {
            findViewById<ImageView>(R.id.j_push_set_status).setImageResource(R.mipmap.icon_switch_close)
        } else
        {
            findViewById<ImageView>(R.id.j_push_set_status).setImageResource(R.mipmap.icon_switch_open)
        }
        findViewById<ImageView>(R.id.j_push_set_status).setOnClickListener {
            // Resuming push happens at once, but stopping it needs confirmation in a dialog first.
            if (JPushInterface.isPushStopped(MainApplication.mApplicationContext))
            {
                JPushInterface.resumePush(MainApplication.mApplicationContext)
                findViewById<ImageView>(R.id.j_push_set_status).setImageResource(R.mipmap.icon_switch_open)
            } else
            {
                CommonDialogFragment.Builder()
                        .message("若你选择关闭个性话推送开关，您将收不到关于出行行程的消息推送。请根据您的需求来选择开启或关闭。")
                        .setPositiveButton("确认关闭") {
                            // The icon changes only after the user confirms; choosing cancel
                            // leaves both push and the icon as they were.
                            JPushInterface.stopPush(MainApplication.mApplicationContext)
                            findViewById<ImageView>(R.id.j_push_set_status).setImageResource(R.mipmap.icon_switch_close)
                        }
                        .setNegativeButton("取消关闭") {}
                        .build().show(supportFragmentManager, "")
            }
        }
    }

    // Toggles between the test and production hosts, then restarts from the welcome screen
    private fun switchEnvironment(activity: AboutUsActivity, view: View): Boolean
    {
        // The stored client is cleared before the host changes.
        Retrofit.setRetrofit(null)
        // Any host other than the test one, including production, switches to test; only the exact
        // test host string switches to production.
        if (Global.Common.baseHostUrl.equals("http://test.app.example/"))
        {
            ToastUtil.showShort("已切换到正式环境")
            Global.Common.baseHostUrl = "https://tmc.app.example/"
            Global.Common.useCarUrl = "https://dache.amap.com/"
        } else
        {
            ToastUtil.showShort("已切换到测试环境")
            Global.Common.baseHostUrl = "http://test.app.example/"
            Global.Common.useCarUrl = "https://pre-hailing.amap.com/"
        }
        // The welcome screen is started before the session is logged out and this screen is
        // finished.
        val intent = Intent(activity.mContext, WelcomeActivity::class.java)
        activity.startActivity(intent)
        MainApplication.logOut()
        activity.finish()
        return true
    }
}
