/*
 * Shows four guide images in a swipeable pager and reveals the enter button only on the last page.
 * The enter button stores isFirst as false and opens the password login screen. On the "treasure"
 * channel a privacy-policy dialog also appears while isFirst_login reads false; its callbacks
 * store the outcome.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button

import androidx.viewpager.widget.ViewPager

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.adapter.GuideViewPagerAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.fragment.main.PrivacyPolicyDialogFragment
import ming.iatavip.nuanjie.utils.AppUtil

class WelcomeGuideActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Holds drawable resource ids, one per page, despite the name; its size sets the last-page
     * index used in onPageSelected.
     */
    private val mGuideFragments = ArrayList<Int>()
    private var mGuideViewPagerAdapter: GuideViewPagerAdapter? = null


    override fun getContentResId(): Int {
        return R.layout.activity_welcome_guide
    }

    override fun initView() {

        val viewPager = findViewById<ViewPager>(R.id.pager)
        mGuideFragments.add(R.mipmap.guide_img1)
        mGuideFragments.add(R.mipmap.guide_img2)
        mGuideFragments.add(R.mipmap.guide_img3)
        mGuideFragments.add(R.mipmap.guide_img4)

        val manager = supportFragmentManager
        mGuideViewPagerAdapter = GuideViewPagerAdapter(manager, mGuideFragments)
        viewPager.adapter = mGuideViewPagerAdapter
        viewPager.addOnPageChangeListener(this)
        //清除滑动到头部和底部时容易出现的阴影
        clearOverScrollEffect(viewPager)

        findViewById<Button>(R.id.btn_enter).setOnClickListener {
            //进入app后不是第一次进，存上数据信标
            kv.encode("isFirst", false)
            startActivity(Intent(mContext, LoginPwdActivity::class.java))
            finish()
        }
        //尚未同意隐私政策时弹出隐私政策对话框
        val determine = !kv.decodeBool("isFirst_login")
        // The dialog appears only on the "treasure" channel and only while isFirst_login reads
        // false.
        if ("treasure" == AppUtil.getChannel() && determine) {
            PrivacyPolicyDialogFragment.newInstance(
                {
                    // The first callback stores privacy false and leaves isFirst_login false, so
                    // the dialog returns on the next launch, then ends the process.
                    kv.encode("privacy", false)
                    kv.encode("isFirst_login", false)
                    System.exit(0);

                },
                {
                    // The second callback stores both flags as true, so later launches skip the
                    // dialog.
                    kv.encode("privacy", true)
                    kv.encode("isFirst_login", true)
                }).show(supportFragmentManager, "")
        }

    }

    private fun clearOverScrollEffect(view: View) {
        view.overScrollMode = View.OVER_SCROLL_NEVER
        //关闭边缘渐隐效果
        view.isHorizontalFadingEdgeEnabled = false
        view.isVerticalFadingEdgeEnabled = false
    }

    override fun initToolBar() {
        // Hides the toolbar provided by BaseActivity and switches the status bar to light mode.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity?)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // With four images the enter button shows only at position 3, and swiping back hides it
        // again.
        if (position == mGuideFragments.size - 1) {
            findViewById<Button>(R.id.btn_enter)
                .visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btn_enter)
                .visibility = View.GONE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
