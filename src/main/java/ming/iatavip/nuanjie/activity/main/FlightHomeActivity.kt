/*
 * Hosts the flight home screen: a looping advert banner at the top and a two-page ViewPager2 with
 * a domestic and an international flight fragment, switched only through the tab layout. The
 * activity creates and attaches its own presenter, which loads the banner list and calls back into
 * showBannerData. An optional "plan_index" extra picks the starting page.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.android.synthetic.main.activity_flight_home.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewAndJSActivity
import ming.iatavip.nuanjie.activity.coupon.CouponListActivity
import ming.iatavip.nuanjie.adapter.hotel.HomeBannerAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo

class FlightHomeActivity : BaseMvpActivity<FlightHomeContract.View, FlightHomePresenter>(), FlightHomeContract.View {

    /**
     * Starting page index, read from the "plan_index" extra and defaulting to 0; it is applied
     * once in initViewPage.
     */
    var index: Int = 0

    private var mPresenter: FlightHomePresenter? = null

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        banner?.addBannerLifecycleObserver(this)
        banner?.setLoopTime(5000)
        // The presenter is attached before the request so that its callback can reach this view
        // when the banner data arrives.
        mPresenter = FlightHomePresenter().also { it.attachView(this) }
        mPresenter?.getAdvertAndBannerList("3")

        if (intent.hasExtra("plan_index")){
            index = intent.getIntExtra("plan_index", 0)
        }

        // Runs after index has been read, because initViewPage uses index to choose the first
        // page.
        initViewPage()

        back_iv.setOnClickListener {
            finish()
        }

        discount_coupon.setOnClickListener {
            startActivity(Intent(this, CouponListActivity::class.java).apply {
                putExtra("couponProducts", "1,9")
            })
        }
    }

    private val mNationalFragment = FlightHomeFragment()
    private val mNationalInterFragment = FlightHomeInternationalFragment()
    /**
     * The adapter's item count and pages come straight from this list, so the order of the adds
     * below fixes which fragment sits at position 0 and which at 1.
     */
    val mFragments = mutableListOf<Fragment>()

    private fun initViewPage() {
        mFragments.add(mNationalFragment)
        mFragments.add(mNationalInterFragment)
        // createFragment returns the same two instances kept in the fields rather than building
        // new ones.
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragments.size

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }

        // Each tab both swaps the background drawable behind the tabs and jumps the pager without
        // animation, so the tab layout is the only thing that drives page changes.
        tab_layout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0){
                    tab_layout_bg.setBackgroundResource(R.drawable.flight_home_tab_bg_select1)
                    viewpager.setCurrentItem(0, false)
                }else if (tab.position == 1){
                    tab_layout_bg.setBackgroundResource(R.drawable.flight_home_tab_bg_select2)
                    viewpager.setCurrentItem(1, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // With swiping turned off, the pager cannot drift out of step with the tab selection or
        // the background.
        viewpager.isUserInputEnabled = false
        viewpager.setCurrentItem(index, false)
        // This syncs the tab with the pager. For example, plan_index 1 moves the pager to page 1,
        // and selecting tab 1 fires onTabSelected, which sets the second background.
        tab_layout.getTabAt(viewpager.currentItem)?.select()
    }

    /**
     * A null list is replaced with an empty one, so the banner still gets an adapter.
     */
    override fun showBannerData(list: ArrayList<AdvertListInfo>?) {
        (banner as Banner<AdvertListInfo, HomeBannerAdapter>?)?.setAdapter(HomeBannerAdapter(list ?: arrayListOf(), 0))
        banner?.setIndicator(RectangleIndicator(this))
        // Tapping a banner item opens the web view only when the item's forward_url is non-blank;
        // otherwise nothing happens.
        banner?.adapter?.setOnBannerListener { data, _ ->
            val item = data as AdvertListInfo?
            val url = item?.forward_url
            if (!url.isNullOrBlank()) {
                startActivity(Intent(this, CommonWebViewAndJSActivity::class.java).putExtra("url", url))
            }
        }
    }

    override fun getContentResId(): Int = R.layout.activity_flight_home
}
