/*
 * Shows a consent screen whose text highlights the permissions requested and links to the service
 * agreement and privacy policy. Declining ends the process. Accepting writes a flag to the
 * "config" MMKV store, opens the welcome guide or the password login depending on isFirst, then
 * closes this screen.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.content.Intent
import android.widget.TextView
import com.jaychang.st.SimpleText
import com.tencent.mmkv.MMKV
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.config.Global

class HuaWeiAgreeActivity : BaseTransparentActivity() {
    override fun getContentResId(): Int {

        return R.layout.activity_huawei_agree_layout
    }

    override fun initView() {
        // System.exit(0) ends the whole process, not just this activity.
        findViewById<TextView>(R.id.btn_negative).setOnClickListener {System.exit(0) }

        findViewById<TextView>(R.id.btn_positive).setOnClickListener {
            // If mmkvWithID yields null, the ?. calls skip the write and the read, and the null
            // comparison below then leads to login.
            val kv:MMKV? = MMKV.mmkvWithID("config")
            kv?.encode("huaweiAgree",false)
            // First launch goes to the guide, otherwise straight to login
            val kv1:MMKV? = MMKV.mmkvWithID("config")
            // decodeBool defaults to true, so a store without an isFirst key leads to the guide.
            if(kv1?.decodeBool("isFirst",true) == true){
                startActivity(Intent(this,WelcomeGuideActivity::class.java))
            }else{
                startActivity(Intent(this, LoginPwdActivity::class.java))
            }
            finish()
        }

        // first() styles only the first match of each word, while all() styles every match. Both
        // links open CommonWebViewActivity at the base host plus a path, and only the privacy link
        // also passes a title.
        findViewById<TextView>(R.id.agree).setText(SimpleText.from(getString(R.string.huawei_agree_text))
            .first("地理位置").bold()
            .first("相机").bold()
            .first("相册").bold()
            .first("设备信息").bold()
            .all("《服务协议》").textColor(R.color.color_208cff).onClick(
                findViewById<TextView>(R.id.agree)
            ) { text, range, tag ->
                startActivity(
                    Intent(
                        this,
                        CommonWebViewActivity::class.java
                    ).putExtra("url", Global.Common.baseHostUrl + "agreement/")
                )
            }
            .all("《隐私政策》").textColor(R.color.color_208cff).onClick(
                findViewById<TextView>(R.id.agree)
            ) { text, range, tag ->
                startActivity(
                    Intent(
                        this,
                        CommonWebViewActivity::class.java
                    ).putExtra("url", Global.Common.baseHostUrl + "privacy/").putExtra("title","隐私政策")
                )
            }
            .all("经授权，我们会收集您的地理位置信息，以便为您推荐周边的酒店、机场、火车站、网约车上车点等服务。请注意，在部分业务场景下，地理位置是必要信息，拒绝授权可能影响正常使用。").textColor(R.color.color_999999)
            .all("经授权，我们会在您使用扫描发票、拍照反馈等对应服务时使用您的相机功能。").textColor(R.color.color_999999)
            .all("经授权，我们会在您使用照片及视频上传、保存等对应服务时收集您的相册信息。").textColor(R.color.color_999999)
            .all("经授权，我们会收集您的设备信息以保障系统运行和您的账号、交易安全。").textColor(R.color.color_999999)
            .all("感谢您使用暖界商旅APP!").bold())

    }
}
