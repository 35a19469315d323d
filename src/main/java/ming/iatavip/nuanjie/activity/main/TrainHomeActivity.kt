/*
 * Shows a home screen with one tab fragment in a swipe-disabled ViewPager2, a looping ad banner
 * and a coupon shortcut. initView creates a TrainHomePresenter, attaches this activity as its view
 * and requests ads with bus type "5". The presenter later calls back into showBannerData on the
 * main thread. That method fills the banner and sends taps on a slide to a web page built from the
 * slide's forward_url.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewAndJSActivity
import ming.iatavip.nuanjie.activity.coupon.CouponListActivity
import ming.iatavip.nuanjie.adapter.hotel.HomeBannerAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo

/**
 *   火车票首页
 **/
class TrainHomeActivity : BaseMvpActivity<TrainHomeContract.View, TrainHomePresenter>(),
    TrainHomeContract.View {
    /**
     * Created and attached in initView, so the !! on the next use relies on the assignment made
     * just before it.
     */
    private var mPresenter: TrainHomePresenter? = null
    /**
     * Backing list read directly by the pager adapter's getItemCount and createFragment;
     * initViewPage adds the single train fragment to it.
     */
    var mFragments: MutableList<Fragment> = mutableListOf()
    private var mTrainFragment: TrainTabFragment = TrainTabFragment()

    /**
     * Hides the shared toolbar, builds the pager, and makes the layout's own back icon finish the
     * activity.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        initViewPage()
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
    }

    private fun initViewPage() {

        mFragments.add(mTrainFragment)

        // The adapter hands back stored instances instead of creating fragments, so position 0
        // always yields mTrainFragment.
        findViewById<ViewPager2>(R.id.viewpager).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position];
            }
        }

        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0)

        // With only one page, disabling user swipes leaves the pager simply hosting the fragment.
        findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = false
    }

    override fun initView() {
        // Ties the banner to this activity's lifecycle; the next call sets the loop interval to
        // 5000 ms.
        findViewById<Banner<*, *>>(R.id.banner)?.addBannerLifecycleObserver(this)

        findViewById<Banner<*, *>>(R.id.banner)?.setLoopTime(5000)

        //获取banner和广告数据
        mPresenter = TrainHomePresenter()
        mPresenter!!.attachView(this)
        mPresenter?.getAdvertAndBannerList("5")

        findViewById<ImageView>(R.id.discount_coupon).setOnClickListener {
            val intent = Intent(this, CouponListActivity::class.java)
            intent.putExtra("couponProducts", "3")
            startActivity(
                intent
            )
        }
    }

    override fun getContentResId(): Int {
        return R.layout.activity_train_home
    }

    /**
     * A null list becomes an empty adapter. The cast assumes the layout's banner works with
     * HomeBannerAdapter. A slide whose forward_url is null or blank ignores taps. Any other slide
     * opens CommonWebViewAndJSActivity with that link as the "url" extra.
     */
    override fun showBannerData(list: ArrayList<AdvertListInfo>?) {
        findViewById<Banner<*, *>>(R.id.banner)?.apply {
            //广告数据
            (this as Banner<AdvertListInfo, HomeBannerAdapter>).setAdapter(HomeBannerAdapter(list ?: arrayListOf(), 0))
            //指示器
            this.setIndicator(RectangleIndicator(this@TrainHomeActivity))
        }
        //轮播添加点击事件
        findViewById<Banner<*, *>>(R.id.banner)?.adapter?.setOnBannerListener { data, _ ->
            if ((data as AdvertListInfo?)?.forward_url.isNullOrBlank()) return@setOnBannerListener
            //通过链接打开webview
            val intent = Intent(this@TrainHomeActivity, CommonWebViewAndJSActivity::class.java)
            // Reaching this line means data is non-null with a non-blank forward_url, so the ""
            // fallback is never used here.
            startActivity(intent.putExtra("url", data?.forward_url ?: ""))
        }
    }
}
