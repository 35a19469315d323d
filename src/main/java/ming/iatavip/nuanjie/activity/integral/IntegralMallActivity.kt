/*
 * Runs the points mall screen: a header with the usable points balance and rule and FAQ dialogs,
 * above two tabbed IntegralMallFragment pages. initView creates and attaches
 * IntegralMallPresenter, builds the pager and then requests account data, which comes back through
 * showAccountData. The cash button asks the presenter for a URL, and showShopUrl opens it in a web
 * view. EventBus strings link the screen to the rest of the app in both directions.
 */
package ming.iatavip.nuanjie.activity.integral

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import kotlinx.android.synthetic.main.activity_integral_mall_layout.*

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewAndJSActivity
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.integral.IntegralAccountResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.integral.IntegralMallFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class IntegralMallActivity : BaseMvpActivity<IntegralMallContract.View, IntegralMallPresenter>(), IntegralMallContract.View {

    override fun getContentResId() = R.layout.activity_integral_mall_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    private var mPresenter: IntegralMallPresenter? = null

    private lateinit var mGetFragment: IntegralMallFragment
    private lateinit var mUsedFragment: IntegralMallFragment

    /**
     * Tab titles are looked up by pager position, so their order must match the order of
     * mFragments.
     */
    var tabs = arrayOf("已获取", "已消耗")
    private val mFragments = mutableListOf<Fragment>()
    override fun initView() {
        mPresenter = IntegralMallPresenter()
        mPresenter?.attachView(this)
        // Both fragments are created once and handed to the adapter by position: index 0 gets "1"
        // and index 1 gets "3", matching the tab titles.
        mGetFragment = IntegralMallFragment.newInstance("1")
        mUsedFragment = IntegralMallFragment.newInstance("3")
        mFragments.add(mGetFragment)
        mFragments.add(mUsedFragment)
        view_pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mFragments.size
            override fun createFragment(position: Int) = mFragments[position]
        }
        view_pager.setCurrentItem(0)
        TabLayoutMediator(list_tab, view_pager) { tab, position -> tab.text = tabs[position] }.attach()
        // ViewPager2's first child is its internal RecyclerView. Turning off prefetch and the view
        // cache keeps off-screen pages from being built or kept ahead of time.
        val recyclerView = view_pager.getChildAt(0) as RecyclerView
        val layoutManager = recyclerView.layoutManager
        layoutManager?.isItemPrefetchEnabled = false
        (view_pager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        // With saving off, ViewPager2 does not save or restore its page state, so after recreation
        // the adapter serves the fragment instances built here.
        view_pager.isSaveEnabled = false
        back.setOnClickListener {
            onBackPressed()
        }
        // This is requested after the views are wired because the result fills integral_number and
        // attaches the rule and FAQ listeners.
        mPresenter?.getIntegralInfo()
        go_cash.setOnClickListener {
            mPresenter?.getRedirectUrl()
        }
        go_hotel_home.setOnClickListener {
            // The activity closes first and then posts a plain string event; any subscriber
            // listening for "go_tab_home" does the tab switch.
            finish()
            EventBus.getDefault().post("go_tab_home")
        }
    }

    /**
     * initial data
     */
    override fun showAccountData(response: IntegralAccountResponse?) {
        // If the response or its usable_integral is null, only " 积分" is shown. SimpleText sets
        // every " 积分" span to size 20.
        integral_number.text = SimpleText.from("${response?.usable_integral ?: ""} 积分").all(" 积分").size(20)
        // The listener is attached only once data arrives, and it captures this response. Escaped
        // "\n" pairs in the server text become real line breaks.
        integral_rule.setOnClickListener {
            CommonDialogFragment.Builder()
                .header("积分规则")
                .message((response?.integral_shop_rule_desc ?: "").replace("\\n", "\n"))
                .setPositiveButton(getString(R.string.i_know)) {}
                .setGravity(Gravity.START)
                .build().show(supportFragmentManager, "")
        }
        integral_problem.setOnClickListener {
            CommonDialogFragment.Builder()
                .header("常见问题")
                .message((response?.integral_shop_faq ?: "").replace("\\n", "\n"))
                .setPositiveButton(getString(R.string.i_know)) {}
                .setGravity(Gravity.START)
                .build().show(supportFragmentManager, "")
        }
    }

    /**
     * cash
     */
    override fun showShopUrl(url: String?) {
        startActivity(
            Intent(mContext, CommonWebViewAndJSActivity::class.java)
                .putExtra("url", url).putExtra("title", "商城")
        )
    }

    /**
     * This receives every String posted to EventBus, on the main thread, and closes the screen
     * only for "pay_success_refresh_status". It does not clash with getString(Int) above, because
     * the parameter type differs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "pay_success_refresh_status") {
            finish()
        }
    }
}
