/*
 * Lets the user pick a city, either from two tabbed fragment pages or by typing a search, and
 * returns the choice to the launching activity as a result with city, port and country extras.
 * Typed text goes to InternationalCityPickPresenter, which answers through searchSucceed. The
 * adapter built there calls setCityResult on a click, which records search history and finishes.
 * Alongside this, a one-shot location request stores the located city name under "locate_city" and
 * posts it on EventBus. initView creates and attaches the presenter, so no search is sent before
 * it runs.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_international_city_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlaneSearchOutCityAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.base.BaseMvpFragment
import ming.iatavip.nuanjie.bean.respone.SearchAirportCitiesInfo
import ming.iatavip.nuanjie.fragment.internationalflight.InternationChineseCityFragment
import ming.iatavip.nuanjie.fragment.internationalflight.InternationalCityFragment
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.SearchHistoryUtils
import org.greenrobot.eventbus.EventBus

class InternationalCityPickActivity : BaseMvpActivity<InternationalCityPickContract.View, InternationalCityPickPresenter>(), InternationalCityPickContract.View {

    var mPresenter: InternationalCityPickPresenter? = null

    /**
     * Tab titles are indexed by ViewPager position, so their order must match the fragment list
     * built in initView.
     */
    private val tabs = arrayOf("国内", "国际港澳台")
    /**
     * 声明AMapLocationClient类对象
     */
    var mLocationClient: AMapLocationClient? = null

    /**
     * 声明AMapLocationClientOption对象
     */
    var mLocationOption: AMapLocationClientOption? = null


    /**
     * Hides the shared toolbar and uses the layout's own title and back button. The title comes
     * from the "title" extra, with a fixed default when that extra is absent.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity)
        (findViewById<TextView>(R.id.title_tv)).text = if (intent.getStringExtra("title") == null) "城市选择" else intent.getStringExtra("title")
        back_iv.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // Until this line mPresenter is null, and the safe call in the text watcher would skip any
        // search.
        mPresenter = InternationalCityPickPresenter()
        mPresenter?.attachView(this)
        // Starts the one-shot location request, whose result arrives later in
        // mAMapLocationListener.
        getLocation()
        var fr1 = InternationChineseCityFragment()
        val fr2 = InternationalCityFragment()
        // Position 0 shows fr1 and position 1 shows fr2, in the same order as tabs.
        val list: List<BaseMvpFragment<*, *>> = listOf(fr1, fr2)
        common_viewpager.adapter = object : FragmentStateAdapter(this@InternationalCityPickActivity) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                // 这里获取对应页面Fragment
                return list[position]
            }
        }
        TabLayoutMediator(common_tablayout, common_viewpager) { tab, position ->
            //这里可以自定义TabView
            tab.text = tabs[position]
        }.attach()

        // The "index" extra picks the starting page without animation, so 0 opens the first tab.
        // Without the extra, the second tab (position 1) is shown.
        if (intent.hasExtra("index")) {
            common_viewpager.setCurrentItem(intent.getIntExtra("index", 0), false)
        } else {
            common_viewpager.setCurrentItem(1, false)
        }

        (findViewById<EditText>(R.id.search_et)).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Empty text brings back the tab pages. Any other text hides them, shows the
                // search panel and sends a new request, so every edit triggers its own network
                // call.
                if (editable.toString().length == 0) {
                    common_viewpager.visibility = View.VISIBLE
                    search_layout.visibility = View.GONE
                } else {
                    common_viewpager.visibility = View.GONE
                    search_layout.visibility = View.VISIBLE
                    mPresenter?.searchAirportCity(editable.toString())
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })
    }

    /**
     * A null or empty list shows the no-result text. Otherwise a fresh adapter is built with the
     * current query text. Its two-argument callback passes city and country, leaving port at its
     * empty default. Its three-argument callback passes city, port and country.
     */
    override fun searchSucceed(it: ArrayList<SearchAirportCitiesInfo>?) {
        if (it.isNullOrEmpty()) {
            search_rv.visibility = View.GONE
            no_result_tv.visibility = View.VISIBLE
        } else {
            search_rv.layoutManager = LinearLayoutManager(this@InternationalCityPickActivity)
            search_rv.visibility = View.VISIBLE
            no_result_tv.visibility = View.GONE
            var adapter = PlaneSearchOutCityAdapter(
                it,
                search_et.text.toString(),
                { s1, s2 -> setCityResult(s1, country = s2) },
                { s1, s2, s3 -> setCityResult(s1, s2, s3) }
            )
            search_rv.adapter = adapter
        }
    }

    /**
     * History is skipped when the picked name contains the stored located city name. Otherwise
     * country "CN" writes to history_flight_city, and any other code writes to
     * history_international_flight_city.
     */
    private fun setCityResult(city: String, port: String = "", country: String) {
        val locateStr = kv.decodeString("locate_city", "")
        if (!city.contains(locateStr ?: "")) {
            if (country == "CN") {
                SearchHistoryUtils.saveSearchHistory("history_flight_city", city.toString())
            } else {
                SearchHistoryUtils.saveSearchHistory("history_international_flight_city", city.toString())
            }
        }
        LogUtil.e("mxb777", "city===$city   port===$port")
        var intent = Intent()
        intent.putExtra("city", city)
        intent.putExtra("port", port)
        intent.putExtra("country", country)
        // Returns RESULT_OK with the city, port and country extras to the launching activity, then
        // closes this screen.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun getContentResId(): Int = R.layout.activity_international_city_layout


    /**
     * 可以使用EventBus回显定位返回信息
     */
    private val mAMapLocationListener = AMapLocationListener { aMapLocation ->
        if (null != aMapLocation) {
            // An errorCode of 0 is success in the AMap SDK. A success with a null or blank city
            // still posts the failure string, and stopLocation runs in both of those cases. A
            // nonzero code posts the failure string but does not call stopLocation.
            if (aMapLocation.errorCode == 0) {
                if (null != aMapLocation.city && "" != aMapLocation.city) {
                    // Every 市 character is removed before storing and posting, so "X市" becomes
                    // "X". This stored value is what setCityResult compares picked cities against.
                    kv.encode("locate_city", ("" + aMapLocation.city).replace("市", ""))
                    EventBus.getDefault().post(("" + aMapLocation.city).replace("市", ""))
                    LogUtil.e("高德", aMapLocation.city.replace("市", ""))
                    LogUtil.e("高德", aMapLocation.address)
                } else {
                    EventBus.getDefault().post("定位失败")
                    LogUtil.e(
                        "高德", "location Error, ErrCode:"
                                + aMapLocation.errorCode + ", errInfo:"
                                + aMapLocation.errorInfo
                    )
                }
                mLocationClient?.stopLocation()
            } else {
                EventBus.getDefault().post("定位失败")
                LogUtil.e(
                    "高德", "location Error, ErrCode:"
                            + aMapLocation.errorCode + ", errInfo:"
                            + aMapLocation.errorInfo
                )
            }
        }
    }

    /**
     * Builds the client, attaches the listener and requests a single fix with
     * setOnceLocation(true) before starting. Any exception is printed and swallowed, which can
     * leave mLocationClient null. onDestroy tolerates that through its safe call.
     */
    private fun getLocation() {
        try {
            mLocationClient = AMapLocationClient(this)
            mLocationClient?.setLocationListener(mAMapLocationListener)
            mLocationOption = AMapLocationClientOption()
            /**
             * 定位获取一次
             */
            mLocationOption?.setOnceLocation(true)
            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.startLocation()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the AMap client together with the activity.
        mLocationClient?.onDestroy()
    }
}
