/*
 * Shows a screen with three coupon lists under tabs, each list a HotelDisCountCouponFragment built
 * with a different string argument. initView creates and attaches a presenter and fills mFragments
 * in a fixed order. It hands those fragments to a ViewPager2 through a FragmentStateAdapter, and
 * TabLayoutMediator labels each page from tabs. Both mFragments and tabs are indexed by pager
 * position, so their order must stay aligned.
 */
package ming.iatavip.nuanjie.activity.discountcoupon

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_hotel_discount_coupon_list_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.fragment.discountcoupon.HotelDisCountCouponFragment

/**
 * 功能：优惠券列表页
 */
class HotelDisCountCouponListActivity : BaseMvpActivity<HotelDisCountCouponListContract.View, HotelDisCountCouponListPresenter>(), HotelDisCountCouponListContract.View{

    private lateinit var mPresenter: HotelDisCountCouponListPresenter

    /**
     * Indexed by pager position. createFragment hands back these prebuilt instances instead of
     * making new ones, so each position maps to the same fragment object.
     */
    val mFragments: MutableList<Fragment> = ArrayList()

    private lateinit var mAllFragment: HotelDisCountCouponFragment

    private lateinit var mUsedFragment: HotelDisCountCouponFragment

    private lateinit var mPastDueFragment: HotelDisCountCouponFragment

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)

        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {

        // mPresenter is lateinit, so it must not be read before initView has run.
        mPresenter = HotelDisCountCouponListPresenter()
        mPresenter.attachView(this)

        back_iv.setOnClickListener {
            finish()
        }

        // Index 0 matches tabs[0], and the next two fragments match tabs[1] and tabs[2].
        // Reordering these adds without reordering tabs would mislabel the pages.
        mAllFragment = HotelDisCountCouponFragment.newInstance("0")

        mUsedFragment = HotelDisCountCouponFragment.newInstance("2")
        mPastDueFragment = HotelDisCountCouponFragment.newInstance("3")

        mFragments.add(mAllFragment)
        mFragments.add(mUsedFragment)
        mFragments.add(mPastDueFragment)

        common_order_list_viewpager.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount()  = mFragments.size
            override fun createFragment(position: Int) = mFragments[position]
        }

        // tabs is declared further down, but as a property it is set at construction, before
        // initView runs, so positions 0 to 2 always find a label.
        TabLayoutMediator(common_order_list_tablayout, common_order_list_viewpager){
            tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

    override fun getContentResId() = R.layout.activity_hotel_discount_coupon_list_layout

    private var tabs = arrayOf("全部", "已使用", "已过期")

}
