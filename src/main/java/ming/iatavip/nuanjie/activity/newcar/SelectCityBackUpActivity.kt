/*
 * Lets the user pick up to four backup cities other than a given main city, and returns them to
 * the caller as comma-separated name and code strings. initView reads the incoming selection and
 * wires the search box and confirm button. It also starts a one-shot AMap location request and
 * loads the bundled city JSON, which assemblyData turns into a sectioned list of history, hot and
 * letter groups. Every pick path (list tap, search result, removal from the chosen grid) edits
 * mSelectCityList and then recomputes isSelect across all list sections, so both adapters and the
 * count label stay in step. Slot 0 of historyHotelList is reserved for the located city and is
 * rewritten whenever a location match is found.
 */
package ming.iatavip.nuanjie.activity.newcar

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelCityAdapter
import ming.iatavip.nuanjie.adapter.newcar.SelectCityBackUpAdapter
import ming.iatavip.nuanjie.adapter.newcar.SelectedBackUpCityAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.CommonHotelCityInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityResponse
import ming.iatavip.nuanjie.bean.hotel.HotelMeiTuanResponse
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractNumber
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil
import ming.iatavip.nuanjie.utils.SearchHistoryUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.widget.SectionDecoration
import ming.iatavip.nuanjie.widget.SideLetterBar

/**
 * Hosts three lists: the sectioned city list, the search result list and a three-column grid of
 * the cities chosen so far.
 */
class SelectCityBackUpActivity : BaseActivity() {

    /**
     * Labels for the side letter bar. In the MeiTuan branch each entry is also the key used to
     * group cities by city_first_p, so a letter missing here never gets its own section.
     */
    var b = arrayOf(
        "历史", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M",
        "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"
    )

    /**
     * Contents of the first section. Index 0 is held for the located city, first as a placeholder
     * and later replaced, and saved history entries follow it.
     */
    private var historyHotelList: ArrayList<HotelCityInfo> = ArrayList()

    /**
     * All sections shown in recycle_view, in order: history, hot, then the letter groups. A
     * section's index here is also the position used by the header decoration and the letter bar.
     */
    private var mAllList: ArrayList<CommonHotelCityInfo> = ArrayList()
    /**
     * City name from the last successful location fix. It stays empty until then, so the match in
     * assemblyData finds nothing if the data loads first.
     */
    private var mLocationCity: String = ""
    /**
     * Letter sections only, without history or hot. Search and location matching scan this list.
     */
    private var mCityList: ArrayList<CommonHotelCityInfo> = ArrayList()
    var mHotelSelectCityAdapter: SelectCityBackUpAdapter? = null
    var mSelectedBackUpCityAdapter: SelectedBackUpCityAdapter? = null
    var selectMainCityName: String? = ""
    /**
     * Comma-separated names passed in by the caller, paired by position with selectCityCode. It is
     * also used for substring tests when pre-ticking cities.
     */
    private var selectCityName: String? = ""
    private var selectCityCode: String? = ""
    /**
     * Cities chosen so far, capped at four by the tap handlers. Its order is the order returned on
     * confirm.
     */
    var mSelectCityList: ArrayList<HotelCityInfo> = ArrayList()

    override fun getContentResId(): Int = R.layout.activity_select_backup_city_layout

    /**
     * Hides the shared toolbar and puts the status bar in transparent light mode, because this
     * layout draws its own back button.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        findViewById<SideLetterBar>(R.id.side_letter_bar).setLetterBar(b)
        findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.GONE
        findViewById<SideLetterBar>(R.id.side_letter_bar).setOverlay(findViewById<TextView>(R.id.tv_letter_overlay))
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.search_recycle_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.select_city_recycle_view).layoutManager = GridLayoutManager(this,3)
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        if (intent.hasExtra("select_main_city_name")) {
            selectMainCityName = intent.getStringExtra("select_main_city_name")
        }
        if (intent.hasExtra("select_city_name")) {
            selectCityName = intent.getStringExtra("select_city_name")
        }
        if (intent.hasExtra("select_city_Code")) {
            selectCityCode = intent.getStringExtra("select_city_Code")
        }
        mSelectCityList = ArrayList()
        // The selection is rebuilt only when both names and codes are present. For example, names
        // "A,B" with codes "1,2" give the entries (1, A) and (2, B).
        if (selectCityName?.isNotEmpty() == true && selectCityCode?.isNotEmpty() == true) {
            val cityNames = selectCityName?.split(",") ?: listOf()
            val cityCodes = selectCityCode?.split(",") ?: listOf()
            cityNames.forEachIndexed { index, s ->
                mSelectCityList.add(HotelCityInfo(city_id = cityCodes[index], city_name = s))
            }
        }
        // Shows the count out of the limit of four, with the count text coloured.
        findViewById<TextView>(R.id.select_city_tv).text =
            SimpleText.from("已选城市(" + mSelectCityList.size + "/4)").all("" + mSelectCityList.size)
                .textColor(R.color.color_208cff)
        // Removal callback from the chosen-city grid. It drops the entry by name, then re-derives
        // isSelect for every listed city so the main list unticks it.
        mSelectedBackUpCityAdapter = SelectedBackUpCityAdapter(mSelectCityList) { selectCity ->
            val removeCityIndex = mSelectCityList.indexOfFirst { it.city_name == selectCity.city_name }
            mSelectCityList.removeAt(removeCityIndex)
            // An item counts as selected when its name occurs anywhere in the comma-joined text of
            // mSelectCityList, which is a substring test rather than an equality check.
            mHotelSelectCityAdapter?.data?.forEach {
                it.lists?.forEach { item ->
                    item.isSelect = mSelectCityList.joinToString(",").contains(item.city_name ?: "")
                }
            }
            mSelectedBackUpCityAdapter?.replaceData(mSelectCityList)
            mHotelSelectCityAdapter?.notifyDataSetChanged()
            findViewById<TextView>(R.id.select_city_tv).text =
                SimpleText.from("已选城市(" + mSelectCityList.size + "/4)").all("" + mSelectCityList.size)
                    .textColor(R.color.color_208cff)
        }
        findViewById<RecyclerView>(R.id.select_city_recycle_view).adapter = mSelectedBackUpCityAdapter
        // Location is requested before the placeholder and the city data exist. The fix arrives
        // later, and slot 0 is added right after so that both the callback and assemblyData can
        // replace it by index.
        getLocation()
        historyHotelList.add(0, HotelCityInfo(city_id = "", city_name = "定位中..."))
        findViewById<EditText>(R.id.search_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Empty text brings back the sectioned list, letter bar and chosen grid; any text
                // hides them in favour of the search results.
                if (s.toString().isEmpty()) {
                    findViewById<RecyclerView>(R.id.recycle_view).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.search_recycle_view).visibility = View.GONE
                    findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.select_city_tv).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.select_city_recycle_view).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.recycle_view).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.search_recycle_view).visibility = View.VISIBLE
                    findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.GONE
                    findViewById<TextView>(R.id.select_city_tv).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.select_city_recycle_view).visibility = View.GONE
                    // A city matches when its name or pinyin contains the typed text, or its
                    // first-letter field equals the text exactly. The test is case-sensitive, and
                    // a new adapter is built on every change.
                    val searchResultCities = arrayListOf<HotelCityInfo>()
                    mCityList.forEach {
                        it.lists?.forEach { item ->
                            if (item.city_name?.contains(s.toString()) == true
                                || item.city_pinyin?.contains(s.toString()) == true
                                || item.city_first_p == s.toString()
                            ) {
                                searchResultCities.add(item)
                            }
                        }
                    }
                    findViewById<RecyclerView>(R.id.search_recycle_view).adapter = HotelCityAdapter(searchResultCities) {
                        selectCityFromSearch(it)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        // Both branches read the same asset file but parse it into different response types. A
        // parse failure is only logged, so no list adapter is created.
        if (UserConfigUtils.isMeiTuan()) {
            try {
                assemblyData(null, GsonUtil.getBean(ReadAssetsFileUtil.getJson(this, "hotel_city_zt.json"), HotelMeiTuanResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                getHotelCityData(GsonUtil.getBean(ReadAssetsFileUtil.getJson(this, "hotel_city_zt.json"), HotelCityResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Builds the result from mSelectCityList in its current order and records history as a
        // side effect.
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            var cityNames = ""
            var cityCodes = ""
            mSelectCityList.forEach {
                cityNames += it.city_name + ","
                cityCodes += it.city_id + ","
                // A city is written to history only when its name does not contain the stored
                // hotel_locate_city value. That value is then overwritten with this city, so the
                // next city in the same loop is compared against it. History entries are stored as
                // name followed by id, and assemblyData splits them apart again.
                val cityName: String = it.city_name ?: ""
                val locateCity = kv.decodeString("hotel_locate_city", "") ?: ""
                if (!cityName.contains(locateCity)) {
                    val historyKey = if (UserConfigUtils.isMeiTuan()) {
                        "select_city_history_meituan"
                    } else {
                        "select_city_history_xiecheng"
                    }
                    SearchHistoryUtils.saveSearchHistory(historyKey, (it.city_name ?: "") + (it.city_id ?: ""))
                    kv.encode("hotel_locate_city", it.city_name)
                }
            }
            // The trailing comma is trimmed, so two picks give "A,B" and "1,2". With no picks,
            // empty strings are still returned with RESULT_OK, so the caller receives an explicit
            // empty selection.
            if (cityNames.isNotEmpty()) {
                cityNames = cityNames.substring(0, cityNames.length - 1)
                cityCodes = cityCodes.substring(0, cityCodes.length - 1)
                this@SelectCityBackUpActivity.setResult(
                    RESULT_OK,
                    intent.putExtra("select_city_name", cityNames)
                        .putExtra("select_city_Code", cityCodes)
                )
            } else {
                this@SelectCityBackUpActivity.setResult(
                    RESULT_OK,
                    intent.putExtra("select_city_name", "")
                        .putExtra("select_city_Code", "")
                )
            }
            finish()
        }
    }

    /**
     * Handles a tap in the search results. It rejects the main city, enforces the cap of four and
     * ignores a city already chosen by name, then refreshes the ticks, the grid and the label.
     */
    private fun selectCityFromSearch(it: HotelCityInfo) {
        if (it.city_name == selectMainCityName) {
            ToastUtil.showShort("与用车城市重复，请选择其他城市")
        } else {
            if (mSelectCityList.size >= 4) {
                ToastUtil.showShort("只能选择4个备选城市")
            } else {
                if (mSelectCityList.isEmpty() || !mSelectCityList.any { city -> city.city_name == it.city_name }) {
                    mSelectCityList.add(it)
                    mHotelSelectCityAdapter?.data?.forEach {
                        it.lists?.forEach { item ->
                            item.isSelect = mSelectCityList.joinToString(",").contains(item.city_name ?: "")
                        }
                    }
                    mSelectedBackUpCityAdapter?.replaceData(mSelectCityList)
                    mHotelSelectCityAdapter?.notifyDataSetChanged()
                    findViewById<TextView>(R.id.select_city_tv).text =
                        SimpleText.from("已选城市(" + mSelectCityList.size + "/4)").all("" + mSelectCityList.size)
                            .textColor(R.color.color_208cff)
                }
            }
        }

        // The normal list is restored even when the pick was rejected. The search text itself is
        // left unchanged.
        findViewById<RecyclerView>(R.id.recycle_view).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.search_recycle_view).visibility = View.GONE
        findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.select_city_tv).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.select_city_recycle_view).visibility = View.VISIBLE
    }

    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Requests a single high-accuracy fix with address details, so that city and district are
     * filled in. Errors during setup are only logged.
     */
    private fun getLocation() {
        try {
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位监听
            mLocationClient?.setLocationListener(mAMapLocationListener)
            //设置为单次定位
            mLocationOption?.isOnceLocation = true
            mLocationOption?.isNeedAddress = true
            //设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            // 启动定位
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mAMapLocationListener = AMapLocationListener { location ->
        if (null != location) {
            // Only a zero error code is treated as success. Any other result leaves the
            // placeholder in slot 0 and the client running.
            if (location.errorCode == 0) {
                mLocationCity = location.city
                var cityExist = false
                // The district is matched first, both as is and with the county suffix removed.
                // Each match replaces slot 0, so if several entries match, the last one scanned
                // wins. isSelect comes from the caller's original name string, not from the
                // current picks.
                mCityList.forEach {
                    it.lists?.forEach { cityInfo ->
                        if (location.district == cityInfo.city_name || location.district.replace("县", "") == cityInfo.city_name) {
                            historyHotelList.removeAt(0)
                            historyHotelList.add(
                                0,
                                HotelCityInfo(
                                    city_id = cityInfo.city_id,
                                    city_name = cityInfo.city_name,
                                    isLocation = true,
                                    isSelect = selectCityName?.contains(location.district) == true || selectCityName?.contains(location.district.replace("县", "")) == true
                                )
                            )
                            mHotelSelectCityAdapter?.notifyDataSetChanged()
                            cityExist = true
                        }
                    }
                }
                // no district matched, fall back to matching the city
                if (!cityExist) {
                    // The city-level fallback strips the city suffix from the located city name in
                    // the same way.
                    mCityList.forEach {
                        it.lists?.forEach { cityInfo ->
                            if (location.city == cityInfo.city_name || mLocationCity.replace("市", "") == cityInfo.city_name) {
                                historyHotelList.removeAt(0)
                                historyHotelList.add(
                                    0,
                                    HotelCityInfo(
                                        city_id = cityInfo.city_id,
                                        city_name = cityInfo.city_name,
                                        isLocation = true,
                                        isSelect = selectCityName?.contains(mLocationCity) == true || selectCityName?.contains(
                                            mLocationCity.replace("市", "")
                                        ) == true
                                    )
                                )
                                mHotelSelectCityAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
                // The client is stopped only after a successful fix.
                mLocationClient?.stopLocation()
            }
        }
    }

    /**
     * Puts the history and hot labels in front of the letter list, so the side bar lines up with
     * the first two sections. Nothing is built when the response is null.
     */
    private fun getHotelCityData(it: HotelCityResponse?) {
        it?.first_pin_list?.apply {
            add(0, getString(R.string.history))
            add(1, getString(R.string.hot))
            findViewById<SideLetterBar>(R.id.side_letter_bar).setLetterBar(this.toTypedArray())
        }
        if (it != null) {
            findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.VISIBLE
            assemblyData(it, null)
        }
    }

    private var mSectionDecoration: SectionDecoration? = null
    private fun assemblyData(
        mHotelXieCheng: HotelCityResponse?,
        mHotelMeiTuan: HotelMeiTuanResponse?
    ) {
        // History is kept separately for each data source, so switching source shows a different
        // list.
        val searchHistory: ArrayList<String> =
            if (UserConfigUtils.isMeiTuan()) {
                SearchHistoryUtils.getSearchHistory("select_city_history_meituan")
            } else {
                SearchHistoryUtils.getSearchHistory("select_city_history_xiecheng")
            }
        searchHistory.forEach {
            // Each saved string is a name followed by an id, and the Chinese and numeric parts are
            // pulled back out here.
            val cityName: String = it.extractChinese()
            val cityCode: String = it.extractNumber()
            historyHotelList.add(
                HotelCityInfo(
                    city_id = cityCode,
                    city_name = cityName
                )
            )
        }
        mAllList.add(
            CommonHotelCityInfo(
                getString(R.string.present_history),
                historyHotelList
            )
        )
        if (UserConfigUtils.isMeiTuan()) {
            findViewById<SideLetterBar>(R.id.side_letter_bar).visibility = View.VISIBLE
            // Hot cities are those flagged is_hot "1". They are sorted by pinyin when there is
            // more than one.
            val current: ArrayList<HotelCityInfo>? = mHotelMeiTuan?.data?.let { list -> ArrayList(list.filter { it.is_hot == "1" }) }
            if (current != null && current.size > 1) {
                current.sortBy { it.city_pinyin }
            }
            val cities = arrayListOf<CommonHotelCityInfo>()
            // Builds one group per label in b. Groups left empty are dropped by retainAll, so only
            // labels that have cities get a section.
            for (i in b.indices) {
                cities.add(
                    CommonHotelCityInfo(
                        b[i],
                        mHotelMeiTuan?.data?.let { list -> ArrayList(list.filter { it.city_first_p == b[i] }) })
                )
            }
            cities.retainAll { it.lists?.isNotEmpty() == true }
            mCityList = cities
            mAllList.add(CommonHotelCityInfo(getString(R.string.hot_city), current))
            mAllList.addAll(cities)
        } else {
            mCityList = mHotelXieCheng?.city_list ?: arrayListOf()
            mAllList.add(CommonHotelCityInfo(getString(R.string.hot_city), mHotelXieCheng?.hot_city_list))
            mAllList.addAll(mHotelXieCheng?.city_list ?: arrayListOf())
        }
        // Pre-ticks every city whose name occurs in the caller's name string.
        mAllList.forEach {
            it.lists?.forEach { city ->
                val isSelect = selectCityName?.contains(city.city_name ?: "") == true
                if (isSelect) {
                    city.isSelect = true
                }
            }
        }
        // Tap on the main list. It applies the same main-city check and then toggles the city:
        // removing finds the entry by name, and adding is refused at four. No duplicate check is
        // needed, because an already ticked city takes the removal branch.
        mHotelSelectCityAdapter = SelectCityBackUpAdapter(mAllList) { parentPosition, childPosition, it ->
            if (it.city_name == selectMainCityName) {
                ToastUtil.showShort("与用车城市重复，请选择其他城市")
            } else {
                if (it.isSelect == true) {
                    mSelectCityList.removeAt(mSelectCityList.indexOfFirst { city ->
                        city.city_name == it.city_name
                    })
                    mHotelSelectCityAdapter?.data?.forEach {
                        it.lists?.forEach { item ->
                            item.isSelect = mSelectCityList.joinToString(",").contains(item.city_name ?: "")
                        }
                    }
                    mSelectedBackUpCityAdapter?.replaceData(mSelectCityList)
                    mHotelSelectCityAdapter?.notifyDataSetChanged()
                } else {
                    if (mSelectCityList.size >= 4) {
                        ToastUtil.showShort("只能选择4个备选城市")
                    } else {
                        mSelectCityList.add(it)
                        mHotelSelectCityAdapter?.data?.forEach {
                            it.lists?.forEach { item ->
                                item.isSelect = mSelectCityList.joinToString(",").contains(item.city_name ?: "")
                            }
                        }
                        mSelectedBackUpCityAdapter?.replaceData(mSelectCityList)
                        mHotelSelectCityAdapter?.notifyDataSetChanged()

                    }
                }
            }
            // The label is refreshed after every tap, including rejected ones.
            findViewById<TextView>(R.id.select_city_tv).text =
                SimpleText.from("已选城市(" + mSelectCityList.size + "/4)").all("" + mSelectCityList.size)
                    .textColor(R.color.color_208cff)
        }
        findViewById<RecyclerView>(R.id.recycle_view).adapter = mHotelSelectCityAdapter
        // Covers the case where the location fix arrived before this data loaded. Only the city
        // name is matched here, not the district.
        mCityList.forEach {
            it.lists?.forEach { cityInfo ->
                if (mLocationCity == cityInfo.city_name || mLocationCity.replace("市", "") == cityInfo.city_name) {
                    historyHotelList.removeAt(0)
                    historyHotelList.add(0, HotelCityInfo(city_id = cityInfo.city_id, city_name = cityInfo.city_name, isLocation = true))
                    mHotelSelectCityAdapter?.notifyItemChanged(0)
                }
            }
        }
        // Section headers come from sp_key. Positions whose keys share the same upper-cased first
        // character share a group id, and positions at or past the end get 0.
        mSectionDecoration = SectionDecoration(this, object : SectionDecoration.DecorationCallback {
            override fun getGroupId(position: Int): Long {
                return if (mAllList.size == 0 || mAllList.size <= position) {
                    0
                } else {
                    Character.toUpperCase((mAllList[position]?.sp_key ?: "")[0]).code.toLong()
                }
            }

            override fun getGroupFirstLine(position: Int): String {
                return if (mAllList.size < position) {
                    ""
                } else {
                    mAllList[position]?.sp_key ?: ""
                }
            }

        })
        findViewById<RecyclerView>(R.id.recycle_view).addItemDecoration(mSectionDecoration!!)
        // Maps the history and hot bar labels to their section keys, then scrolls to the first
        // section with that key. A fresh LinearLayoutManager is set before the scroll.
        findViewById<SideLetterBar>(R.id.side_letter_bar).setOnLetterChangedListener {
            var selectString = it
            if (it == getString(R.string.history)) {
                selectString = getString(R.string.present_history)
            } else if (it == getString(R.string.hot)) {
                selectString = getString(R.string.hot_city)
            }
            for (i in 0 until mAllList.size) {
                if (mAllList[i]?.sp_key == selectString) {
                    findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
                        LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.recycle_view).scrollToPosition(i)
                    break
                }
            }
        }
    }

    /**
     * Releases the AMap location client together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.onDestroy()
    }
}
