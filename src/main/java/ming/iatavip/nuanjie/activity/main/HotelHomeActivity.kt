/*
 * Runs the hotel home screen. initView attaches a presenter that requests the banner adverts and
 * answers through showBannerData, places a HotelFragment in all_layout, and wires the back and
 * coupon buttons. getLocation starts a single high-accuracy AMap fix whose listener stores the
 * city in kv and hands the location to that fragment. For error code 12 it instead clears the
 * stored hotel position and offers the system settings. One location client is shared by
 * getLocation, the listener and onDestroy, and each of them replaces or releases it.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.android.synthetic.main.activity_hotel_home_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewAndJSActivity
import ming.iatavip.nuanjie.activity.coupon.CouponListActivity
import ming.iatavip.nuanjie.adapter.hotel.HomeBannerAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment

class HotelHomeActivity : BaseMvpActivity<HotelHomeContract.View, HotelHomePresenter>(),
    HotelHomeContract.View {

    /**
     * Kept so the location listener can pass a fix to the same fragment instance; it is null until
     * initView runs, and until then the safe call drops the update.
     */
    private var mHotelFragment: HotelFragment? = null

    /**
     * 声明AMapLocationClient类对象
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * 声明AMapLocationClientOption对象
     */
    private var mLocationOption: AMapLocationClientOption? = null
    private var mPresenter: HotelHomePresenter? = null
    /**
     * Holds the pay_success_go_hotel_activity extra; when it equals pay_success the back button
     * opens NewMainActivity before finishing, otherwise back only finishes.
     */
    var paySuccessSource: String? = ""
    override fun getContentResId(): Int = R.layout.activity_hotel_home_layout

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {

        banner?.addBannerLifecycleObserver(this)//添加生命周期观察者
        banner?.setLoopTime(5000)
        mPresenter = HotelHomePresenter()
        // The view is attached before the request so the response can reach showBannerData.
        mPresenter?.attachView(this)
        mPresenter?.getAdvertAndBannerList("4")
        if (intent.hasExtra("pay_success_go_hotel_activity")) {

            paySuccessSource = intent.getStringExtra("pay_success_go_hotel_activity")
        }
        mHotelFragment = HotelFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, though that change is then not kept in the saved state.
        fragmentTransaction.replace(
            R.id.all_layout,
            if (mHotelFragment == null) HotelFragment() else mHotelFragment!!
        ).commitAllowingStateLoss()
        back_iv.setOnClickListener {
            if (paySuccessSource == "pay_success") {
                startActivity(Intent(this, NewMainActivity::class.java))
            }
            finish()
        }
        discount_coupon.setOnClickListener {
            val intent = Intent(this, CouponListActivity::class.java)
            intent.putExtra("couponProducts", "2")
            startActivity(intent)
        }
    }

    /**
     * Any earlier client is stopped and destroyed first so only the newest request can report; a
     * failure while building the client is printed and swallowed, leaving no fix.
     */
    fun getLocation() {
        try {
            if (null != mLocationClient) {
                mLocationClient?.stopLocation()
                mLocationClient?.onDestroy()
            }
            //初始化定位
            mLocationClient = AMapLocationClient(this)
            //初始化AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption().setLocationMode(
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            )
            mLocationClient?.setLocationListener(mAMapLocationListener)

            //只定位一次
            mLocationOption?.setOnceLocation(true)
            //返回地址信息
            mLocationOption?.setNeedAddress(true)

            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 定位回调监听
     */
    private val mAMapLocationListener: AMapLocationListener =
            AMapLocationListener { location ->
                location?.let {
                    if (location.errorCode == 0) {

                        // A null or empty city skips both the stored city and the fragment update;
                        // otherwise every 市 character is removed, so 杭州市 is stored as 杭州.
                        if (location.city != null && location.city != "") {
                            // 填入定位的城市数据
                            kv.encode("locate_city", location.city.replace("市", ""))
                            mHotelFragment?.setHotelAddress(location)
                        }
                        // The client is released after any successful fix, whether or not a city
                        // came with it.
                        mLocationClient?.stopLocation()
                        mLocationClient?.onDestroy()
                    } else if (12 == location.errorCode) {
                        mLocationClient?.stopLocation()
                        mLocationClient?.onDestroy()
                        kv.encode("hotel_position", "")
                        CommonDialogFragment.Builder()
                            .header(getString(R.string.warm_prompt))
                            .message("为了给您提供更好的酒店查询服务，请在隐私设置中打开位置定位")
                            .setPositiveButton("设置") {
                                val intent = Intent()
                                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // If the location settings screen cannot be started, the same
                                // intent is retried with the general settings action.
                                try {
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    intent.action = Settings.ACTION_SETTINGS
                                    try {
                                        startActivity(intent)
                                    } catch (e1: Exception) {
                                        e1.printStackTrace()
                                    }
                                }

                            }
                            .setNegativeButton(getString(R.string.cancel)) {

                            }
                            .build().show(supportFragmentManager, "")
                    }
                }
            }

    override fun onDestroy() {
        super.onDestroy()
        if (null != mLocationClient)
            mLocationClient?.onDestroy()
    }
    override fun showBannerData(list: ArrayList<AdvertListInfo>?) {
        // A null list is shown as an empty adapter.
        banner?.let {
            (it as Banner<AdvertListInfo, HomeBannerAdapter>).setAdapter(HomeBannerAdapter(list ?: ArrayList(), 0))
            it.setIndicator(RectangleIndicator(this))
        }
        // The click listener is set on the adapter just created, so it must follow setAdapter;
        // taps on entries with a blank forward_url do nothing.
        banner?.adapter?.setOnBannerListener { data, position ->
            (data as AdvertListInfo?)?.let {
                if (!it.forward_url.isNullOrBlank()) {
                    startActivity(
                        Intent(
                            this,
                            CommonWebViewAndJSActivity::class.java
                        ).putExtra("url", it.forward_url?:"")
                    )
                }
            }
        }
    }
}
