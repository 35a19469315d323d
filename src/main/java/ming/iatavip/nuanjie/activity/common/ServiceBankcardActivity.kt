/*
 * A full-screen page with a custom back button and two text entries that each open FAQActivity.
 * The base toolbar is hidden.
 */
package ming.iatavip.nuanjie.activity.common

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.usandload.FAQActivity
import ming.iatavip.nuanjie.base.BaseActivity

class ServiceBankcardActivity(
) : BaseActivity() {

    override fun getContentResId(): Int = R.layout.service_activity_bankcard

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.bind_tv).setOnClickListener {
            // "it" is the clicked view, so the FAQ page receives the Int resource id of bind_tv or
            // unbind_tv, depending on which was tapped.
            startActivity(Intent(mContext,FAQActivity::class.java).putExtra("id", it.id))
        }
        findViewById<TextView>(R.id.unbind_tv).setOnClickListener {
            startActivity(Intent(mContext,FAQActivity::class.java).putExtra("id", it.id))
        }
    }

}
