/*
 * Shows coupons split into three swipeable pages with matching tabs. initView reads an optional
 * couponProducts value from the launching intent. It builds one CouponFragment per status code,
 * serves them through a ViewPager2 adapter and labels the tabs by position. The presenter is
 * created and attached there too.
 */
package ming.iatavip.nuanjie.activity.coupon

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.fragment.coupon.CouponFragment

class CouponListActivity : BaseMvpActivity<CouponListContract.View,CouponListPresenter>(),CouponListContract.View {
    private lateinit var mCanUsedFragment: CouponFragment
    private lateinit var mUsedFragment: CouponFragment
    private lateinit var mPastDueFragment: CouponFragment
    /**
     * Stays "0" when the intent has no such extra or its value is null. It is passed unchanged to
     * every page.
     */
    var couponProducts: String = "0"


    @JvmField
    val mFragments: MutableList<Fragment> = ArrayList<Fragment>()
    /**
     * Tab titles by position. The order must match mFragments, because tab n is labelled tabs[n].
     */
    private var tabs = arrayOf("未使用", "已使用", "已过期")
    private lateinit var mPresenter:CouponListPresenter
    override fun getContentResId(): Int {
        return R.layout.activity_coupon_list_layout
    }

    override fun initToolBar() {
        // The shared toolbar is hidden, and the layout's own back_iv closes the screen instead.
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        mPresenter = CouponListPresenter()
        mPresenter.attachView(this)
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        if (intent.hasExtra("couponProducts")) {
            couponProducts = intent.getStringExtra("couponProducts") ?: "0"
        }
        // Status codes "1", "2" and "3" go with indexes 0 to 2, so page and tab title line up.
        mCanUsedFragment = CouponFragment.newInstance("1",couponProducts)
        mUsedFragment = CouponFragment.newInstance("2",couponProducts)
        mPastDueFragment = CouponFragment.newInstance("3",couponProducts)
        mFragments.add(mCanUsedFragment)
        mFragments.add(mUsedFragment)
        mFragments.add(mPastDueFragment)
        // Returns the prebuilt fragments by position, so getItemCount is 3.
        val mFragmentAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mFragments.size
            override fun createFragment(position: Int) = mFragments[position]
        }

        findViewById<ViewPager2>(R.id.common_order_list_viewpager).adapter = mFragmentAdapter
        // Runs after the adapter is set, because TabLayoutMediator.attach fails on a ViewPager2
        // with no adapter.
        TabLayoutMediator(findViewById(R.id.common_order_list_tablayout), findViewById<ViewPager2>(R.id.common_order_list_viewpager)) { tab, position ->
            tab.text = tabs[position]
        }.attach()

    }
}
