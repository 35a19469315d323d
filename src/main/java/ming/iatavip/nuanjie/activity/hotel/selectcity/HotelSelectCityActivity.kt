/*
 * Lets the user pick a hotel city, either from a sectioned list built from a bundled JSON asset or
 * by typing a search, and returns the choice to the caller in the intent extra city, which joins
 * the city name and id. initView starts a one-shot AMap location request, puts a placeholder at
 * the head of the history list, wires the search box, and parses the asset into one of two
 * response types depending on UserConfigUtils.isMeiTuan(). assemblyData then builds the sections
 * and attaches the adapter, the section headers and the side letter bar. The location listener and
 * assemblyData share mCityList, historyHotelList and mLocationCity, so whichever of them runs
 * second fills the location slot.
 */
package ming.iatavip.nuanjie.activity.hotel.selectcity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelCityAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelSelectCityAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.CommonHotelCityInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityResponse
import ming.iatavip.nuanjie.bean.hotel.HotelMeiTuanResponse
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil
import ming.iatavip.nuanjie.utils.SearchHistoryUtils
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractNumber
import ming.iatavip.nuanjie.widget.SectionDecoration
import ming.iatavip.nuanjie.widget.SideLetterBar

class HotelSelectCityActivity : BaseActivity() {

    /**
     * Letters for the side bar and section keys for the isMeiTuan branch. The first two entries
     * are the labels the letter listener maps to the history and hot sections. assemblyData builds
     * one candidate section per entry and then drops the empty ones.
     */
    var b = arrayOf("历史", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z")

    /**
     * Flattened section list shown by the main adapter, in this order: the history section at
     * index 0, then the hot section, then the letter sections. SectionDecoration and the letter
     * listener index into it directly.
     */
    private var mAllList: ArrayList<CommonHotelCityInfo>? = arrayListOf()

    private var mHotelSelectCityAdapter: HotelSelectCityAdapter? = null

    private lateinit var mSectionDecoration: SectionDecoration

    /**
     * Backing list of the history section. Index 0 is kept for the location entry, first the
     * placeholder and later the matched city, and saved search history follows it. Each update
     * does removeAt(0) then add(0), so the slot is replaced rather than grown.
     */
    private var historyHotelList: ArrayList<HotelCityInfo>? = arrayListOf()

    private var mLocationClient:AMapLocationClient? = null

    private var mLocationOption:AMapLocationClientOption? = null

    /**
     * City reported by the last successful location fix. assemblyData reads it to fill the
     * location slot when the fix arrived before the city data was loaded.
     */
    private var mLocationCity:String = ""

    /**
     * Letter sections only, without the history and hot sections. Both the search filter and
     * location matching scan this list, so it must be filled before either can find a city.
     */
    private var mCityList: ArrayList<CommonHotelCityInfo>? = arrayListOf()

    /**
     * Hides the shared toolbar and draws content under a transparent status bar in light mode; the
     * cast assumes mContext is this activity.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        // A caller may override the title; otherwise the layout's own title text stays.
        if (intent.hasExtra("select_city_title")) {
            findViewById<TextView>(R.id.title_tv).text = intent.getStringExtra("select_city_title")
        }
        // The bar starts with the default letters and stays hidden until city data loads.
        // getHotelCityData may replace the letters.
        findViewById<SideLetterBar>(R.id.side_letter_bar).setLetterBar(b)
        findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.GONE
        findViewById<SideLetterBar>(R.id.side_letter_bar).setOverlay(findViewById(R.id.tv_letter_overlay))
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        (findViewById<RecyclerView>(R.id.recycle_view)).layoutManager = LinearLayoutManager(this)
        (findViewById<RecyclerView>(R.id.search_recycle_view)).layoutManager = LinearLayoutManager(this)
        // Location starts before the placeholder below is added. The callback arrives
        // asynchronously, and if it comes before any data loads, mCityList is still empty and
        // nothing matches yet.
        initLocation()
        // Placeholder for the location slot. The location listener or assemblyData later swaps it
        // for a matched city.
        historyHotelList?.add(0, HotelCityInfo(city_id = "", city_name = "定位中..."))
        findViewById<EditText>(R.id.search_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Clearing the text restores the main list and the side bar. Any text hides them
                // and shows the search results instead.
                if (editable.toString().isEmpty()) {
                    findViewById<RecyclerView>(R.id.recycle_view).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.search_recycle_view).visibility = View.GONE
                    findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.recycle_view).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.search_recycle_view).visibility = View.VISIBLE
                    findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.GONE
                    val searchCityList = arrayListOf<HotelCityInfo>()
                    mCityList?.forEach {
                        it.lists?.forEach { cityList ->
                            if ((cityList.city_name?.contains(editable.toString()) == true) || (cityList.city_pinyin?.contains(editable.toString()) == true) || cityList.city_first_p == editable.toString()) {
                                searchCityList.add(cityList)
                            }
                        }
                    }

                    // A new adapter is built on each keystroke. Its click handler mirrors the one
                    // in assemblyData: set the result, store the history entry, then finish.
                    findViewById<RecyclerView>(R.id.search_recycle_view).adapter = HotelCityAdapter(searchCityList) { hotelCityInfo ->
                        setResult(RESULT_OK, intent.putExtra("city", (hotelCityInfo.city_name?:"") + (hotelCityInfo.city_id ?:"")))
                        kv.encode("hotel_is_select_city", true)
                        // History is saved only when the chosen name does not contain the stored
                        // hotel_locate_city value. This keeps the located city out of the saved
                        // list.
                        if (!(hotelCityInfo.city_name?:"").contains(kv.decodeString("hotel_locate_city", "")?:"")) {
                            // 保存用户搜索城市记录
                            val recordKey = if (UserConfigUtils.isMeiTuan()) "select_city_history_meituan" else "select_city_history_xiecheng"
                            SearchHistoryUtils.saveSearchHistory(recordKey, (hotelCityInfo.city_name?: "") + (hotelCityInfo.city_id?:""))
                        }
                        finish()
                    }
                }
            }
        })
        // Both branches read the same asset file but parse it into different response types. A
        // parse failure is only printed, which leaves the list without an adapter.
        if (UserConfigUtils.isMeiTuan()) {
            try {
                assemblyData(mHotelMeiTuan = GsonUtil.getBean(
                    ReadAssetsFileUtil.getJson(this, "hotel_city_zt.json"),
                    HotelMeiTuanResponse::class.java
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                getHotelCityData(GsonUtil.getBean(
                    ReadAssetsFileUtil.getJson(this, "hotel_city_zt.json"),
                    HotelCityResponse::class.java
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initLocation() {
        try {
            // The whole setup is inside try because constructing the client may throw. On failure,
            // no location arrives and the placeholder stays.
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置定位监听
            mLocationClient?.setLocationListener(mAMapLocationListener)
            // 设置定位参数
            mLocationOption?.isOnceLocation = true // 只定位一次
            mLocationOption?.setNeedAddress(true) // 定位后获取地址信息
            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On a successful fix (error code 0), it first tries to match the district against every city
     * name, both as given and with 县 removed. Only if no district matched does it try the city,
     * both as given and with 市 removed. Each match replaces slot 0 of the history list and
     * refreshes the whole adapter.
     */
    private val mAMapLocationListener = AMapLocationListener { location ->
        // 定位回调
        if (location != null) {
            if (location.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                var isSelect = false
                // Stored before matching, so assemblyData can retry the city match if the data is
                // not loaded yet.
                mLocationCity = location.city
                mCityList?.forEach {
                    it.lists?.forEach { cityList ->
                        if (location.district == cityList.city_name || location.district.replace("县","") == cityList.city_name) {
                            isSelect = true
                            historyHotelList?.removeAt(0)
                            // 定位到
                            historyHotelList?.add(0, HotelCityInfo(city_id = cityList.city_id, city_name = cityList.city_name, isLocation = true))
                            mHotelSelectCityAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                if (!isSelect) {
                    mCityList?.forEach {
                        it.lists?.forEach { cityList ->
                            if (location.city == cityList.city_name || mLocationCity.replace("市", "") == cityList.city_name) {
                                historyHotelList?.removeAt(0)
                                // 定位到
                                historyHotelList?.add(0, HotelCityInfo(city_id = cityList.city_id, city_name = cityList.city_name, isLocation = true))
                                mHotelSelectCityAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
                //停止定位
                mLocationClient?.stopLocation()
            }
        }
    }

    /**
     * Prepends the history and hot labels to the response's own letter list. The bar then shows
     * letters that exist in the data, and its first two entries map to the first two sections.
     * Nothing is shown if the response is null.
     */
    private fun getHotelCityData(mHotelXieCheng: HotelCityResponse?) {
        mHotelXieCheng?.first_pin_list?.also {
            it.add(0, getString(R.string.history))
            it.add(1, getString(R.string.hot))
            findViewById<SideLetterBar>(R.id.side_letter_bar).setLetterBar(it.toTypedArray())
        }
        mHotelXieCheng?.also {
            findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.VISIBLE
            assemblyData(mHotelXieCheng = it)
        }
    }

    /**
     * Only the argument for the active branch is expected; the other one stays null. It must run
     * once, because each call appends sections to mAllList and adds another item decoration.
     */
    private fun assemblyData(
        mHotelXieCheng: HotelCityResponse? = null,
        mHotelMeiTuan: HotelMeiTuanResponse? = null,
    ) {
        // 历史记录
        val historyList = SearchHistoryUtils.getSearchHistory(
            if (UserConfigUtils.isMeiTuan()) "select_city_history_meituan"
            else "select_city_history_xiecheng")
        // Saved entries are joined name and id strings. extractChinese and extractNumber split
        // them back into the two fields.
        historyList.forEach {
            historyHotelList?.add(
                HotelCityInfo(
                    city_name = extractChinese(it),
                    city_id = extractNumber(it)
                )
            )
        }
        // The history section wraps historyHotelList itself rather than a copy. Later changes to
        // slot 0 therefore show up after a notify.
        mAllList?.add(CommonHotelCityInfo(sp_key = getString(R.string.present_history), lists = historyHotelList))
        // 如果是美团
        if (UserConfigUtils.isMeiTuan()) {
            // 显示侧边字母栏
            findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.VISIBLE
            // 热门城市
            val hotCityList = mHotelMeiTuan?.data?.filter { it.is_hot == "1" }?.let { ArrayList(it) }
            if (hotCityList != null && hotCityList.size > 1) {
                hotCityList.sortBy { it.city_pinyin }
            }
            // 其他城市
            val allCityList = arrayListOf<CommonHotelCityInfo>()
            // Builds one section per entry of b, holding the cities whose city_first_p equals that
            // entry. Entries with no cities, such as the two label entries unless the data uses
            // them as first letters, are then removed by retainAll.
            b.forEachIndexed { index, s ->
                allCityList.add(CommonHotelCityInfo(sp_key = s,
                    lists = mHotelMeiTuan?.data?.filter { it.city_first_p == b[index] }?.let { ArrayList(it) }
                ))
            }
            // 去掉数据为空的
            allCityList.retainAll {
                it.lists?.isNotEmpty() == true
            }
            mCityList = allCityList
            mAllList?.add(CommonHotelCityInfo(sp_key = getString(R.string.hot_city), lists = hotCityList))
            mAllList?.addAll(allCityList)
        } else {
            // This branch uses the response's city_list as the letter sections, with a null
            // fallback to an empty list.
            mCityList = mHotelXieCheng?.city_list ?: arrayListOf()
            mAllList?.add(
                CommonHotelCityInfo(getString(R.string.hot_city),
                    mHotelXieCheng?.hot_city_list)
            )
            mAllList?.addAll(mHotelXieCheng?.city_list ?: arrayListOf())
        }
        // Click handler for the main list: it returns name plus id, saves history under the same
        // rule as the search adapter, and closes the screen.
        mHotelSelectCityAdapter = HotelSelectCityAdapter(mAllList ?: arrayListOf()) { hotelCityInfo ->
            setResult(RESULT_OK, intent.putExtra("city", (hotelCityInfo?.city_name?:"") + (hotelCityInfo?.city_id?:"")))
            kv.encode("hotel_is_select_city", true)
            if (!(hotelCityInfo?.city_name?:"").contains(kv.decodeString("hotel_locate_city", "")?:"")) {
                // 保存用户搜索城市记录
                val recordKey = if (UserConfigUtils.isMeiTuan()) "select_city_history_meituan" else "select_city_history_xiecheng"
                SearchHistoryUtils.saveSearchHistory(recordKey, (hotelCityInfo?.city_name?: "") + (hotelCityInfo?.city_id?:""))
            }
            finish()
        }

        (findViewById<RecyclerView>(R.id.recycle_view)).adapter = mHotelSelectCityAdapter

        // 更新定位城市
        mCityList?.forEach {
            it.lists?.forEach { cityList ->
                if (mLocationCity == cityList.city_name || mLocationCity.replace("市", "") == cityList.city_name) {
                    historyHotelList?.removeAt(0)
                    // 定位到
                    historyHotelList?.add(0, HotelCityInfo(city_id = cityList.city_id, city_name = cityList.city_name, isLocation = true))
                    mHotelSelectCityAdapter?.notifyItemChanged(0)
                }
            }
        }

        mSectionDecoration = SectionDecoration(this@HotelSelectCityActivity, object :
            SectionDecoration.DecorationCallback {
            // Section id is the character code of the first character of the section key,
            // uppercased; for example, key A gives 65. A position past the end gives 0.
            override fun getGroupId(position: Int): Long {
                if (mAllList?.size == 0 || (mAllList?.size ?: 0) <= position) {
                    return 0
                }
                return (mAllList?.get(position)?.sp_key ?: "")[0].uppercaseChar().code.toLong()
            }

            override fun getGroupFirstLine(position: Int): String {
                // Guards only positions greater than the size; the key at the given position is
                // used as the header text.
                return if ((mAllList?.size ?: 0) >= position) {
                    mAllList?.get(position)?.sp_key ?: ""
                } else {
                    ""
                }
            }
        })
        (findViewById<RecyclerView>(R.id.recycle_view)).addItemDecoration(mSectionDecoration)
        // Maps the history and hot labels to the section keys of the first two sections. It then
        // scrolls to the first section whose key equals the letter; a letter with no section does
        // nothing.
        findViewById<SideLetterBar>(R.id.side_letter_bar).setOnLetterChangedListener { letter ->
            //该字母首次出现的位置
            var sort = letter
            if (sort == getString(R.string.history)) {
                sort = getString(R.string.present_history)
            } else if (sort == getString(R.string.hot)) {
                sort = getString(R.string.hot_city)
            }
            // 找到这个拼音的城市，并跳到对应的item
            for (position in 0 until (mAllList?.size ?: 0)) {
                // A new LinearLayoutManager is installed before scrolling, and the scan stops at
                // the first match.
                if (mAllList?.get(position)?.sp_key == sort) {
                    (findViewById<RecyclerView>(R.id.recycle_view)).layoutManager =
                        LinearLayoutManager(this@HotelSelectCityActivity)
                    (findViewById<RecyclerView>(R.id.recycle_view)).scrollToPosition(position)
                    return@setOnLetterChangedListener
                }
            }
        }
    }

    /**
     * Layout inflated for this screen.
     */
    override fun getContentResId(): Int {
        return R.layout.activity_hotel_select_city_layout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the AMap location client after the base cleanup; the client may be null if
        // setup failed.
        mLocationClient?.onDestroy()
    }

}
