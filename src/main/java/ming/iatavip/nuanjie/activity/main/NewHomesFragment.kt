/*
 * Builds the home screen: a header with the user's name, company name, logo and an unread-message
 * dot, plus a ViewPager of business tabs for flight, hotel, train and car with a MagicIndicator
 * strip above it. initView creates the presenter, wires the header clicks and calls refreshData,
 * which requests company, advert, coupon and message data and then rebuilds the pager only when
 * the set of permitted tabs has changed. Tabs are kept or dropped by the per-business limit values
 * in Global.Common, and limitType ties each tab to its permission, its icons and its adapter item
 * id. A company switch runs from the name-click dialog through getLoginByMemberId,
 * showLoginSucceed and showConfig, which saves the new config and user and posts EventBus strings
 * that getString handles.
 */
package ming.iatavip.nuanjie.activity.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.bumptech.glide.Glide
import com.jaychang.st.SimpleText
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewAndJSActivity
import ming.iatavip.nuanjie.activity.internationalflight.InternationalFlightHomeActivity
import ming.iatavip.nuanjie.activity.newcar.HomeFirstAutoNaviActivity
import ming.iatavip.nuanjie.activity.usandload.WaitExamineListActivity
import ming.iatavip.nuanjie.base.BaseMvpFragment
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResponse
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResultResponse
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.CompanyMoreInfo
import ming.iatavip.nuanjie.bean.respone.LoginResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.discountcoupon.GetDiscountCouponFragment
import ming.iatavip.nuanjie.fragment.login.LoginSelectCompanyDialogFragment
import ming.iatavip.nuanjie.fragment.main.AdvertisingDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.CommonResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.jpush.JPushUtils
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.RxUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新的首页
 */
@BindEventBus
class NewHomesFragment : BaseMvpFragment<NewHomesContract.View, NewHomesPresenter>(), NewHomesContract.View, HomeFragmentListener {

    /**
     * Set in initView. It is nullable, so if creating or attaching the presenter throws, every
     * later presenter call becomes a silent no-op.
     */
    var mPresenter: NewHomesPresenter? = null
    /**
     * Kept so that showCouponResult can skip opening a second coupon dialog while this one is
     * still visible.
     */
    private var mGetDiscountCouponFragment: GetDiscountCouponFragment? = null//领取优惠券Fragment
    /**
     * Filled by showCheckSucceed only when more than one company is returned. The name click
     * changes the isSelect flags of its items and sorts the list in place.
     */
    private var multiLoginInfos: java.util.ArrayList<CompanyMoreInfo>? = java.util.ArrayList()//保存切换企业
    /**
     * The tabs last bound to the pager. Only their titles are compared, to decide whether to
     * rebuild; it stays null until the first refresh that finds at least one permitted tab.
     */
    private var currentAvailableTabs: List<TabInfo>? = null // 当前的可用标签页
    /**
     * Remembered so that the next setupPageChangeListener call can remove it, leaving only one
     * listener on the ViewPager.
     */
    private var pageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null


    /**
     * limitType is the key for a tab: getLimitValue reads its permission by it,
     * setupMagicIndicator picks icons by it, and the adapter uses it as the item id.
     * fragmentCreator builds a new page fragment each time the pager is rebuilt.
     */
    data class TabInfo(
        val title: String,
        val iconSelector: Int,
        val limitType: Int,
        val fragmentCreator: () -> Fragment
    )


    /**
     * Requires the fragment's view to exist already; each view!! below throws otherwise.
     */
    override fun initView() {
        try {
            mPresenter = NewHomesPresenter()
            // A failure here is only printed, so the rest of initView still runs, with a null
            // presenter.
            mPresenter!!.attachView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        /**
         * Switches the host to tab index 1, but only when the host is a NewMainActivity; with any
         * other host the click does nothing.
         */
        view!!.findViewById<ImageView?>(R.id.message_iv)?.setOnClickListener {
            (activity as? NewMainActivity)?.setTabIndex(1)
        }
        /**
         * Opens the company picker. The early return means the name does nothing until
         * showCheckSucceed has stored a list.
         */
        view!!.findViewById<TextView>(R.id.user_name_tv)?.setOnClickListener {
            //切换企业
            if (multiLoginInfos.isNullOrEmpty()) return@setOnClickListener
            // Marks the entry whose member_id equals the current user id. Other flags are left as
            // they are.
            multiLoginInfos?.forEach { item ->
                if (item.member_id == UserManager.getUserId()) {
                    item.isSelect = true
                }
            }
            //选中的放在最上面
            multiLoginInfos?.apply {
                // compareValues(o2, o1) orders booleans in descending order, so true comes before
                // false. The sort is stable: [A(false), B(true), C(false)] becomes [B, A, C].
                if (this.size > 1) {
                    sortWith { o1, o2 ->
                        compareValues(o2.isSelect, o1.isSelect)
                    }
                }
            }
            // The callback receives the chosen memberId, shows the progress dialog and starts the
            // login for that member. The flow continues in showLoginSucceed.
            val dialog = LoginSelectCompanyDialogFragment.newInstance(multiLoginInfos,
                { memberId ->
                    showProDialog()
                    mPresenter?.getLoginByMemberId(memberId) //切换企业
                }, true,true)
            // A hard cast, unlike the safe cast used for the message icon: a host that is not a
            // NewMainActivity throws a ClassCastException here.
            val fragmentManager = (activity as NewMainActivity).supportFragmentManager
            dialog.show(fragmentManager, "")
        }
        refreshData()
    }

    /**
     * 加载页面数据
     */
    fun refreshData() {
        // Returns when the fragment is not attached or has no view, because every step below looks
        // up views or uses the activity.
        if (!isAdded || view == null) return
        // Inside this try, an exception in any step skips the steps after it. The pager refresh
        // below sits outside the try, so it still runs.
        try {
            mPresenter?.getAccountMultiLoginInfo(UserManager.getUserId())
            //个人信息
            showMemberName()
            //企业LOGO
            activity?.let {
                // Loads the company logo as a circle crop and falls back to the launcher icon when
                // the load fails.
                Glide.with(it).load(Global.Common.companyLogo).error(R.drawable.ic_launcher).circleCrop().into(view!!.findViewById<ImageView?>(R.id.head_image))
            }
            //广告位
            mPresenter?.getAdvertAndBannerList("6")
            //优惠券
            mPresenter?.checkCoupon()
            //消息
            mPresenter?.getNewMessage()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        // 每次刷新数据时重新初始化ViewPager和MagicIndicator
        refreshViewPagerAndIndicator()
    }

    /**
     * 刷新ViewPager和MagicIndicator
     */
    private fun refreshViewPagerAndIndicator() {
        // Holds all four candidate tabs in a fixed order, with limitType 0 to 3. Positions in the
        // pager follow this order after filtering.
        val allTabs = listOf(
            TabInfo("机票", R.drawable.home_tab_flight_selector, 0) { FlightTabFragment.newInstance() },
            TabInfo("酒店", R.drawable.home_tab_hotel_selector, 1) { HotelTabFragment.newInstance() },
            TabInfo("火车票", R.drawable.home_tab_train_selector, 2) { TrainTabFragment.newInstance() },
            TabInfo("用车", R.drawable.home_tab_car_selector, 3) { CarTabFragment.newInstance() }
        )

        // 根据权限过滤可用的标签页
        val availableTabs = allTabs.filter { tab ->
            getLimitValue(tab.limitType) != "0"
        }

        // 如果没有可用的标签页，显示提示信息
        if (availableTabs.isEmpty()) {
            // The early return leaves the existing pager, indicator and currentAvailableTabs
            // untouched.
            ToastUtil.showShort("暂无可用业务")
            return
        }

        // 比较当前的标签页列表和新的标签页列表，如果不同则更新
        val currentTabNames = currentAvailableTabs?.map { it.title }
        val newTabNames = availableTabs.map { it.title }

        // Both lists are compared in order. [机票, 酒店] against [机票, 酒店] skips the rebuild, so the
        // existing page fragments and the selected page stay as they are.
        if (currentTabNames != newTabNames) {
            // Stored before the setup calls, so a later refresh with the same titles is skipped
            // even if a setup call fails.
            currentAvailableTabs = availableTabs

            // 重新设置ViewPager和MagicIndicator
            setupViewPager(availableTabs)
            setupMagicIndicator(availableTabs)
            // Each rebuild replaces the listener on the same ViewPager. The list is captured, so
            // onPageSelected checks the tabs from this rebuild.
            setupPageChangeListener(availableTabs)
        }
    }

    /**
     * Only delegates, so the rebuild still happens only when the tab titles change.
     */
    private fun initViewPagerAndIndicator() {
        // 初始化时直接调用刷新方法
        refreshViewPagerAndIndicator()
    }

    private fun setupViewPager(availableTabs: List<TabInfo>) {
        // Every rebuild creates new fragment instances for all available tabs.
        val fragments = availableTabs.map { it.fragmentCreator() }

        // With this behaviour only the fragment of the current page reaches RESUMED; the other
        // fragments are held at STARTED.
        val adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = availableTabs[position].title
            // FragmentPagerAdapter tags each fragment in childFragmentManager by its item id and
            // reattaches a fragment it already holds under that tag rather than calling getItem.
            // Keying on limitType gives each business a stable tag whatever its position, so a tab
            // that existed before a rebuild keeps its old fragment.
            override fun getItemId(position: Int): Long = availableTabs[position].limitType.toLong()
        }

        view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp)?.apply {
            this.adapter = adapter
        }

        // Keeps up to four pages on each side of the current page alive. With at most four tabs,
        // no page is destroyed when swiping.
        view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp)?.offscreenPageLimit = 4
    }

    private fun setupMagicIndicator(availableTabs: List<TabInfo>) {
        // Adjust mode gives each title an equal share of the strip's width instead of making the
        // strip scroll.
        val commonNavigator = CommonNavigator(activity).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = availableTabs.size

                // Each title view stacks a normal icon and a selected icon. The selected icon is
                // faded in and out during swipes, while the normal icon stays visible beneath it.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val tabInfo = availableTabs[index]
                    val colorTransitionPagerTitleView = CommonPagerTitleView(context)

                    // 创建自定义布局
                    val customView = LayoutInflater.from(context).inflate(R.layout.layout_home_tab_item, null)

                    val tabIconNormal = customView.findViewById<ImageView>(R.id.tab_icon_normal)
                    val tabIconSelected = customView.findViewById<ImageView>(R.id.tab_icon_selected)
                    val tabText = customView.findViewById<TextView>(R.id.tab_text)

                    // 根据limitType设置正确的drawable资源
                    val (normalIconRes, selectedIconRes) = when (tabInfo.limitType) {
                        0 -> Pair(R.drawable.ic_flight_normal, R.drawable.ic_flight_selected)
                        1 -> Pair(R.drawable.ic_hotel_normal, R.drawable.ic_hotel_selected)
                        2 -> Pair(R.drawable.ic_train_normal, R.drawable.ic_train_selected)
                        3 -> Pair(R.drawable.ic_car_normal, R.drawable.ic_car_selected)
                        else -> Pair(R.drawable.ic_flight_normal, R.drawable.ic_flight_selected)
                    }

                    // 设置默认状态：显示普通图标，隐藏选中图标
                    tabIconNormal.setImageResource(normalIconRes)
                    tabIconNormal.alpha = 1f
                    tabIconSelected.setImageResource(selectedIconRes)
                    // The selected icon starts fully transparent. onEnter and onLeave drive its
                    // alpha from here on.
                    tabIconSelected.alpha = 0f

                    tabText.text = tabInfo.title

                    // 将自定义布局设置到 CommonPagerTitleView 中
                    colorTransitionPagerTitleView.setContentView(customView)

                    // onSelected and onDeselected toggle only the text's selected state and bold
                    // weight. The icons are handled by the scroll callbacks.
                    colorTransitionPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tabText.isSelected = true
                            tabText.setTypeface(null, android.graphics.Typeface.BOLD)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tabText.isSelected = false
                            tabText.setTypeface(null, android.graphics.Typeface.NORMAL)
                        }

                        // leavePercent runs from 0 to 1 while the page scrolls away. Halfway
                        // through a swipe from tab 0 to tab 1, tab 0's selected icon has an alpha
                        // of 0.5.
                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                            // 当离开时，逐渐隐藏选中图标
                            tabIconSelected.alpha = 1f - leavePercent
                        }

                        // enterPercent runs from 0 to 1 as this tab's page scrolls in. At the same
                        // halfway point, tab 1's selected icon also has an alpha of 0.5.
                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                            // 当进入时，逐渐显示选中图标
                            tabIconSelected.alpha = enterPercent
                        }
                    }

                    // Setting currentItem makes the pager fire onPageSelected, so a tapped tab
                    // goes through the same permission check and reporting as a swipe.
                    colorTransitionPagerTitleView.setOnClickListener {
                        view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp)?.currentItem = index
                    }

                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    // A white triangle marker with a line height of 0, so only the triangle is
                    // drawn.
                    return TriangularPagerIndicator(context).apply {
                        lineColor = Color.WHITE
                        lineHeight = 0  // 不需要线条，始终隐藏线条
                    }
                }
            }
        }

        // Each rebuild installs a new navigator, discarding the title views of the previous set of
        // tabs.
        view?.findViewById<MagicIndicator>(R.id.indicator)?.navigator = commonNavigator
    }

    private fun setupPageChangeListener(availableTabs: List<TabInfo>) {
        // Removes the previous listener first, so that after several rebuilds only one listener
        // forwards events to the indicator.
        pageChangeListener?.let { view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp)?.removeOnPageChangeListener(it) }
        pageChangeListener = object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            // Starts at 0, the first page. Every rebuild creates a new listener with this counter
            // reset.
            private var lastSelectedPosition = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Forwards scroll events to the indicator. This is what drives the onEnter and
                // onLeave fading of the tab icons.
                view?.findViewById<MagicIndicator>(R.id.indicator)?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                val selectedTab = availableTabs[position]
                // Reads the permission again at selection time, because it may have become "0"
                // after the tabs were built. The method then animates back to lastSelectedPosition
                // and returns before updating the indicator, the counter or the report. Scrolling
                // back fires onPageSelected again for the old position.
                if (getLimitValue(selectedTab.limitType) == "0") {
                    // 显示错误消息
                    (activity as? NewMainActivity)?.showMessageDialog(getString(R.string.business_limit_dialog))
                    // 阻止页面切换
                    view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp)?.setCurrentItem(lastSelectedPosition, true)
                    return
                }

                view?.findViewById<MagicIndicator>(R.id.indicator)?.onPageSelected(position)
                lastSelectedPosition = position
                // Reports by page position, not by limitType.
                configBI(position)
                // Any page change hides the location banner. The banner text is kept, because the
                // message argument is null here.
                updateLocationBanner(false) // 切换页签时隐藏位置提示条
            }

            override fun onPageScrollStateChanged(state: Int) {
                view?.findViewById<MagicIndicator>(R.id.indicator)?.onPageScrollStateChanged(state)
            }
        }.also { view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp)?.addOnPageChangeListener(it) }
    }

    /**
     * 获取业务权限值
     */
    private fun getLimitValue(limitType: Int): String {
        // Maps a limitType to its permission value in Global.Common. An unknown type returns "0",
        // which every caller treats as disabled.
        return when (limitType) {
            0 -> Global.Common.PLANE_LIMIT
            1 -> Global.Common.HOTEL_LIMIT
            2 -> Global.Common.TRAIN_LIMIT
            3 -> Global.Common.CAR_LIMIT
            else -> "0"
        }
    }

    /**
     * Sends a tracking data point for the selected page. For example, position 2 sends payload "3"
     * with event "train_home".
     */
    private fun configBI(position: Int) {
        val payload = when (position) {
            0 -> "1"
            1 -> "2"
            2 -> "3"
            3 -> "4"
            else -> ""
        }

        val event = when (position) {
            0 -> "flight_home"
            1 -> "hotel_home"
            2 -> "train_home"
            3 -> "car_home"
            else -> ""
        }

        // Positions other than 0 to 3 leave the payload empty, so no request is sent. A missing
        // track_id is sent as an empty string.
        if (payload.isNotEmpty()) {
            // Retrofit.getRetrofit()!! throws if no client is available. The response is only
            // passed to CommonResponseObserver.
            Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", payload, event)
                .compose(RxUtil.applySchedulers())
                .subscribe(CommonResponseObserver())
        }
    }

    /**
     * 显示姓名
     */
    fun showMemberName() {
        // Rewrites both header texts from UserManager. getString repeats these two lines after a
        // company switch.
        view?.findViewById<TextView?>(R.id.user_name_tv)?.text = "欢迎您，${UserManager.getUserName()}"
        view?.findViewById<TextView?>(R.id.company_name_tv)?.text = UserManager.getCompanyName()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? { // 定义布局文件
        return inflater.inflate(R.layout.fragment_new_homes_layout, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the unread dot on every resume, but only once the view exists.
        if (view != null) mPresenter?.getNewMessage() //获取未读消息
    }

    /**
     * 消息
     */
    override fun showMessage(isUnread: Boolean) {
        // GONE, rather than INVISIBLE, removes the dot from the layout when there is nothing
        // unread.
        view?.findViewById<View?>(R.id.message_dot)?.visibility = if (isUnread) View.VISIBLE else View.GONE
    }

    /**
     * 更新广告位弹框
     */
    override fun showAdvertDialog(list: ArrayList<AdvertListInfo>?) {
        try {
            // No dialog is shown for a null or empty list. Exceptions raised while building or
            // showing the dialog are caught and printed.
            if (list == null || list.size == 0) return
            // The first callback handles a click on an advert and reports it to closeAdvert with
            // "1". The second handles closing the dialog and reports it with "0". Both callbacks
            // run after this method has returned, so the surrounding try does not cover them.
            val dialog = AdvertisingDialogFragment.newInstance(list, { advertListInfo ->
                mPresenter?.closeAdvert(advertListInfo?.id ?: "", "1") //点击为1
                // A non-empty forward_url wins; jump_page is read only when forward_url is null or
                // empty.
                if (advertListInfo?.forward_url.orEmpty().isNotEmpty()) {//优先判断是否有H5跳转地址
                    startActivity(Intent(activity, CommonWebViewAndJSActivity::class.java).putExtra("url", advertListInfo?.forward_url ?: ""))
                } else {
                    // Each jump_page code checks its own limit and shows the business-limit dialog
                    // when that limit is "0". Codes "2" and "6" check limits that have no pager
                    // tab. Codes "4", "7" and any unknown code do nothing.
                    when (advertListInfo?.jump_page ?: "") {
                        "1" -> {
                            // Hard casts to NewMainActivity when the limit is "0".
                            if ("0" == Global.Common.PLANE_LIMIT) (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                            else startActivity(Intent(activity, FlightHomeActivity::class.java))
                        }
                        "2" -> {
                            if ("0" == Global.Common.INTERNATIONAL_FLIGHT_LIMIT) (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                            else startActivity(Intent(activity, InternationalFlightHomeActivity::class.java))
                        }
                        "3" -> { //跳转酒店
                            if ("0" == Global.Common.HOTEL_LIMIT) (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                            else startActivity(Intent(activity, HotelHomeActivity::class.java))
                        }
                        "4" -> {
                        }
                        "5" -> { //跳转用车
                            if ("0" == Global.Common.CAR_LIMIT) (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                            else { // 获取定位权限后跳转原生地图
                                // Requests both location permissions. RxPermissions emits true
                                // only when every requested permission is granted.
                                RxPermissions(mContext as Activity).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : BaseObjectObserver<Boolean?>() {
                                    override fun onSuccess(value: Boolean?) {
                                        // The map screen opens only when CAR_BOOK_TYPE is "1" and
                                        // permission was granted. In every other case nothing
                                        // happens.
                                        if (Global.Common.CAR_BOOK_TYPE == "1" && value == true) startActivity(Intent(activity, HomeFirstAutoNaviActivity::class.java))
                                    }

                                    override fun onFailure(e: Throwable) {
                                        // A permission error is only logged; nothing is shown on
                                        // screen.
                                        LogUtil.e("locate", "用户获取定位权限出错：" + e.message)
                                    }
                                })
                            }
                        }
                        "6" -> { //会奖
                            if ("0" == Global.Common.MEETING_LIMIT) (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                            else startActivity(Intent(activity, CommonWebViewAndJSActivity::class.java).putExtra("url", Global.Common.baseHostUrl + "sdk_cost/#/MeetingExhibition?type=3&isNative=1&member_id=" + UserManager.getUserId()).putExtra("title", "会奖"))
                        }
                        "7" -> {
                        }
                        "8" -> { //火车票
                            if ("0" == Global.Common.TRAIN_LIMIT) (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                            else startActivity(Intent(mContext, TrainHomeActivity::class.java))
                        }
                        else -> {

                        }
                    }
                }
            }, { advertListInfo ->
                mPresenter?.closeAdvert(advertListInfo?.id ?: "", "0") //关闭为0
            })
            // Hard casts the host to AppCompatActivity to get its fragment manager.
            val fragmentManager = (activity as androidx.appcompat.app.AppCompatActivity).supportFragmentManager
            dialog.show(fragmentManager, "advertising")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示领取结果弹框
     */
    override fun showCouponResult(info: GetCouponResponse?) {
        // Returns unless data is "1" or "2". A null info also returns, because null equals neither
        // value.
        if (info?.data != "1"  && info?.data != "2" ) return
        // isVisible != true is true both when no dialog exists yet and when the held one is no
        // longer visible. Only then is a new dialog created.
        if (mGetDiscountCouponFragment?.isVisible != true) { //优惠券
            // When a coupon is picked, a "receive_coupon" data point is sent on the IO scheduler
            // with its result ignored, and the presenter binds the coupon. The binding does not
            // wait for the data point.
            mGetDiscountCouponFragment = GetDiscountCouponFragment.newInstance(info, { coupon ->
                //绑定优惠券
                Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "receive_coupon").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>() {
                    override fun onFailure(e: Throwable) {}
                    override fun onSuccess(resBean: BaseResponse<Any>) {}
                })
                mPresenter?.bindingCompany(coupon)
            })
            mGetDiscountCouponFragment?.show((activity as androidx.appcompat.app.AppCompatActivity).supportFragmentManager, "")
        }
    }

    /**
     * 显示绑定优惠券结果弹框
     */
    override fun bindResult(info: GetCouponResultResponse?) {
        // The header is first set from the error text and the message from the content field. Code
        // "10000" then replaces the header with 领取成功 and uses the success image; any other code
        // keeps the error header and uses the failure image.
        val dialog = CommonDialogFragment.Builder()
        dialog.header(info?.error ?: "")
        dialog.message(info?.content ?: "")
        if (info?.code == "10000") {
            dialog.header("领取成功")
            dialog.headerTopImage(R.mipmap.pay_success_img)
        } else dialog.headerTopImage(R.mipmap.fail_for_get_coupon_icon)
        // The button's action is empty, so the button itself triggers nothing.
        dialog.setPositiveButton(getString(R.string.i_know)) { }
        val fragment = dialog.build()
        val fragmentManager = (activity as androidx.appcompat.app.AppCompatActivity).supportFragmentManager
        fragment.show(fragmentManager, "coupon_succeed")
    }

    /**
     * 领取失败
     */
    override fun showError(str: String) {
        // Shows a fixed 领取失败 header with the given text as the message.
        val dialog = CommonDialogFragment.Builder()
        dialog.header("领取失败")
        dialog.message(str)
        dialog.headerTopImage(R.mipmap.fail_for_get_coupon_icon)
        dialog.setPositiveButton(getString(R.string.i_know)) { }
        val fragment = dialog.build()
        val fragmentManager = (activity as androidx.appcompat.app.AppCompatActivity).supportFragmentManager
        fragment.show(fragmentManager, "fail_coupon")
    }

    /**
     * 商城接口
     */
    override fun showShopUrl(url: String) {
        // Opens the given URL in the web view screen, titled 商城.
        startActivity(Intent(mContext, CommonWebViewAndJSActivity::class.java).putExtra("url", url).putExtra("title", "商城"))
    }

    /**
     * 显示获取切换企业列表成功
     */
    override fun showCheckSucceed(resBean: LoginResponse?) {
        //切换企业
        view?.findViewById<TextView>(R.id.user_name_tv)?.apply {
            // Elvis binds tighter than <=, so this reads (size ?: 0) <= 1. One company disables
            // the name and removes its arrow; three companies enable it, store the list and show
            // the arrow.
            if (resBean?.multi_login_infos == null || resBean.multi_login_infos?.size ?: 0 <= 1) {
                isEnabled = false
                isClickable = false
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                isEnabled = true
                isClickable = true
                multiLoginInfos = resBean.multi_login_infos
                // mContext!! throws if the context is null.
                view?.findViewById<TextView>(R.id.user_name_tv)?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext!!, R.mipmap.delta_down), null)
            }
        }
    }

    /**
     * 显示切换企业结果
     */
    override fun showLoginSucceed(resBean: LoginResponse?) {
        // The progress dialog stays up across the logout and the config request, and is dismissed
        // once the config is saved or on showLoginError.
        showProDialog()
        // Logs out the current session before requesting the new member's config.
        MainApplication.logOut(false)
        mPresenter?.getUserConfig(resBean)
    }

    /**
     * 切换企业配置接口
     */
    override fun showConfig(loginBean: LoginResponse?, resBean: UserConfigResponse?) {
        // Blanks both stored 12306 credential entries on every company switch.
        kv.encode("account_12306", "")
        kv.encode("password_12306", "")
        // Clears the old base data before storing the new config. setUserConfig's return value
        // decides whether the home screen reloads.
        CommonSpUtil.clearCommonBaseData()
        CommonSpUtil.putCommonBaseData(resBean)
        val companyChanged = UserConfigUtils.setUserConfig(resBean)

        //保存用户信息
        UserManager.saveUser(loginBean?.token, loginBean?.member_id, loginBean?.member_name, loginBean?.company_id, loginBean?.company_name, loginBean?.member_phone, loginBean?.email ?: "")
        //设置推送别名
        JPushUtils.setAlias(mContext, loginBean?.member_id)
        // home_refresh is posted only when setUserConfig reports a company change;
        // SwitchAccountSucceed is posted every time. getString below handles both.
        if (companyChanged) EventBus.getDefault().post("home_refresh") //全局配置更新后，刷新下主页
        EventBus.getDefault().post("SwitchAccountSucceed")
        dismissProDialog()
        ToastUtil.showShort("切换企业成功")
    }

    /**
     * Dismisses the progress dialog so it does not stay on screen after a failed switch.
     */
    override fun showLoginError() {
        dismissProDialog()
    }

    /**
     * Overloads Fragment.getString with a String parameter, so the getString(R.string...) calls,
     * which take an Int, still resolve to the resource lookup. Strings other than the two handled
     * here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Repeats refreshData's header, advert and coupon work, plus a message refresh, but does
        // not rebuild the pager. A pager rebuild comes only through home_refresh.
        if (str == "SwitchAccountSucceed") { //设置成功后重新获取未读消息
            try {
                mPresenter?.getNewMessage()
                mPresenter?.getAccountMultiLoginInfo(UserManager.getUserId())
                //个人信息
                view?.findViewById<TextView?>(R.id.user_name_tv)?.text = "欢迎您，${UserManager.getUserName()}"
                view?.findViewById<TextView?>(R.id.company_name_tv)?.text = UserManager.getCompanyName()
                //企业LOGO
                activity?.let {
                    // Inside the try, a null view makes view!! throw; the exception is caught and
                    // printed.
                    Glide.with(it).load(Global.Common.companyLogo).error(R.drawable.ic_launcher).circleCrop().into(view!!.findViewById<ImageView?>(R.id.head_image))
                }
                //广告位
                mPresenter?.getAdvertAndBannerList("6")
                //优惠券
                mPresenter?.checkCoupon()
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        } else if (str == "home_refresh") refreshData()

    }

    /**
     * 点击会奖
     */
    override fun onMeetingClick() {
        // Uses a safe cast, so with a host other than NewMainActivity the limit dialog is skipped
        // silently.
        if ("0" == Global.Common.MEETING_LIMIT) (activity as? NewMainActivity)?.showMessageDialog(getString(R.string.business_limit_dialog))
        else startActivity(Intent(activity, CommonWebViewAndJSActivity::class.java).putExtra("url", Global.Common.baseHostUrl + "sdk_cost/#/MeetingExhibition?type=3&isNative=1&member_id=" + UserManager.getUserId()).putExtra("title", "会奖"))
    }

    /**
     * 商城
     */
    override fun onMallClick() {
        // An integralShopStatus of "1" asks the presenter for the shop redirect URL. Any other
        // value shows a dialog in which the service phone number is clickable and places a call
        // through AppUtil.callPhone.
        if ("1" == Global.Common.integralShopStatus) mPresenter?.getRedirectUrl()
        else {
            val fragment = CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("企业暂未开通该业务使用权限\n若有疑问请联系客服：" + Global.Common.SERVICE_TEL_PHONE).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc)).setTextOnclick {
                AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
            }.setPositiveButton(getString(R.string.i_know)) { }.build()
            fragment.show((activity as androidx.appcompat.app.AppCompatActivity).supportFragmentManager, "service")
        }

    }

    /**
     * 点击出差申请及审批
     */
    override fun onApprovalClick() {
        // Opens the trip-application and approval list with no extras.
        startActivity(Intent(context, WaitExamineListActivity::class.java))
    }

    /**
     * 点击签证
     */
    override fun onVisaClick() {
    }

    /**
     * 实现更新定位信息 Banner 的方法，接收参数 show 和定位信息 message，并更新对应的 UI 组件
     * @param show 是否显示定位信息 Banner
     * @param message 定位信息内容
     */
    override fun updateLocationBanner(show: Boolean, message: String?) {
        // 获取定位信息布局组件
        val locationLayout = view?.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.location_desc_layout)
        // 根据 show 参数决定是否显示定位信息 Banner
        locationLayout?.visibility = if (show) View.VISIBLE else View.GONE

        // 如果有定位信息内容，更新对应的 TextView 文字
        message?.let {
            // A null message leaves the previous banner text in place, so hiding and showing the
            // banner again reuses the old text.
            val descText = view?.findViewById<TextView>(R.id.desc_text)
            descText?.text = it
        }
    }

    override  fun onBackPressed() : Boolean {
        return false
    }
}
