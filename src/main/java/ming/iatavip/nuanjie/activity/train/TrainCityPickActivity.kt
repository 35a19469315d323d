/*
 * Shows a train city picker and returns the chosen city name to the caller through setResult with
 * the "city" extra. On creation it asks the server for hot cities; only when that call succeeds
 * does it load the full city list from a bundled asset file, wire the list's click handler and
 * start a one-shot AMap location lookup. The location listener stores the cleaned city name under
 * "locate_city" in kv, and both click paths read that key to decide whether to save a pick to
 * history. Typing in the search box swaps the full list for a server-backed search list, and
 * clearing it swaps them back.
 */
package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.jaeger.library.StatusBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.MyCityListAdapter
import ming.iatavip.nuanjie.adapter.train.TrainSearchCityAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.city.MyCity
import ming.iatavip.nuanjie.bean.city.MyCityPickerBean
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.SearchTrainCitiesInfo
import ming.iatavip.nuanjie.bean.respone.TrainCitiesResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.PinyinUtils
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil
import ming.iatavip.nuanjie.utils.SearchHistoryUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.SideLetterBar

class TrainCityPickActivity: BaseActivity() {

    /**
     * Created in initView; every use goes through ?. so calls made while it is null do nothing.
     */
    private var mCityAdapter: MyCityListAdapter? = null

    /**
     * Reset to an empty list at the start of each search, then replaced by the server data when
     * results arrive.
     */
    private var searchResultList = ArrayList<SearchTrainCitiesInfo>()
    private var searchTrainCityAdapter : TrainSearchCityAdapter? = null


    /**
     * The centre title comes from the "title" intent extra of whoever opened this screen.
     */
    override fun initToolBar() {
        mCommonToolbar.setCenterTitle(intent.getStringExtra("title"))
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {

        findViewById<EditText>(R.id.search_et).hint = "请输入城市、车站的中文/拼音/首字母"
        findViewById<EditText>(R.id.search_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Empty text shows the full list and hides the search panel. Any other text shows the
            // search panel and sends one search request, so every edit of non-empty text triggers
            // its own request.
            override fun afterTextChanged(s: Editable) {

                if (TextUtils.isEmpty(s.toString())) {
                    findViewById<RelativeLayout>(R.id.list_layout).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.search_layout).visibility = View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.list_layout).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.search_layout).visibility = View.VISIBLE
                    searchAirportCities(s.toString())
                }
            }
        })


        // Picking a letter on the side bar scrolls the full list to the adapter's position for
        // that letter, or to 0 if the adapter is not set yet.
        findViewById<SideLetterBar>(R.id.side_letter_bar).setOverlay(findViewById<TextView>(R.id.tv_letter_overlay))
        findViewById<SideLetterBar>(R.id.side_letter_bar).setOnLetterChangedListener { s ->
            findViewById<ListView>(R.id.listview_all_city).setSelection(mCityAdapter?.getLetterPosition(s) ?: 0)
        }
        mCityAdapter = MyCityListAdapter(this)
        findViewById<ListView>(R.id.listview_all_city).adapter = mCityAdapter
        findViewById<RecyclerView>(R.id.search_rv).layoutManager = LinearLayoutManager(this)
    }


    /**
     * Builds the full city list from the bundled trainStationCity.json. Each area and each of its
     * children becomes a MyCity, with two-space runs removed from area names. The cities go into a
     * HashSet first, so entries that MyCity treats as equal appear once. The list is then sorted
     * by pinyin, with a null pinyin compared as an empty string so it sorts first.
     */
    private fun getCityData() {
        val bean = GsonUtil.getBean(ReadAssetsFileUtil.getJson(this, "trainStationCity.json"), MyCityPickerBean::class.java)
        val mCityList: HashSet<MyCity> = HashSet()
        bean.data?.areas?.forEach {
            mCityList.add(MyCity(it.id, it.name?.replace("  ", ""), PinyinUtils.getPinYin(it.name), it.cityCode))
            it.children?.forEach { x ->
                mCityList.add(MyCity(x.cityId, x.cityCnname, PinyinUtils.getPinYin(x.cityCnname), x.cityCode))
            }
        }
        val cityList = ArrayList(mCityList)
        cityList.sortWith { t, t2 -> ((t?.pinyin) ?: "").compareTo((t2?.pinyin) ?: "") }
        // The "history_train_city" key is the same one the click handlers pass to
        // SearchHistoryUtils.saveSearchHistory.
        mCityAdapter?.setData(cityList, "history_train_city", true)
    }


    /**
     * Runs only after the hot city request succeeds, so the full list and its click handler are
     * absent if that request fails.
     */
    fun initData() {
        getCityData()
        mCityAdapter?.setOnCityClickListener { name, isHistory ->
            if (!isHistory) {
                // Only picks from outside the history section are saved, and only when the name
                // does not contain the located city. For example, with "上海" stored, picking "上海"
                // is not saved but picking "北京" is.
                val s = kv.decodeString("locate_city", "")
                val contains = name.contains(s ?: "")
                if (!contains) {
                    SearchHistoryUtils.saveSearchHistory("history_train_city", name)
                }
            }
            // The caller reads the chosen name from the "city" extra; RESULT_OK is followed by
            // finish, so each pick closes the screen.
            val intent = Intent()
            intent.putExtra("city", name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Created in getLocation and released in onDestroy.
     */
    var mLocationClient: AMapLocationClient? = null //初始化定位
    var mLocationOption: AMapLocationClientOption? = null //初始化AMapLocationClientOption对象


    /**
     * Starts a single location request whose result arrives asynchronously in
     * mAMapLocationListener. Any exception during setup is rethrown as a RuntimeException.
     */
    fun getLocation() {
        try {

            //初始化定位
            mLocationClient = AMapLocationClient(this)
            //设置定位回调监听
            mLocationClient!!.setLocationListener(mAMapLocationListener)
            //初始化AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption()
            // One fix only; the client does not keep reporting positions.
            mLocationOption!!.isOnceLocation = true
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    //异步获取定位结果
    private val mAMapLocationListener = AMapLocationListener { amapLocation ->
        if (amapLocation != null) {
            // An error code of 0 counts as success; any other code marks the locate state as
            // failed and leaves the client running.
            if (amapLocation.errorCode == 0) {                // 解析定位结果
                if (amapLocation.city != null && amapLocation.city != "") {
                    // "市" is stripped before storing, so "上海市" is saved and shown as "上海". This is
                    // the value the click handlers compare names against.
                    kv.encode("locate_city", amapLocation.city.replace("市", ""))
                    mCityAdapter?.updateLocateState(amapLocation.city.replace("市", ""))
                    LogUtil.e("高德", amapLocation.city.replace("市", ""))
                    LogUtil.e("高德", amapLocation.address)
                } else {
                    // A successful fix with a null or blank city is treated like a failed lookup.
                    mCityAdapter?.updateLocateState(null)
                    LogUtil.e("高德", "location Error, ErrCode:"
                            + amapLocation.errorCode + ", errInfo:"
                            + amapLocation.errorInfo)
                }
                // Stopped only after a successful fix; the failure branch does not stop the
                // client.
                mLocationClient?.stopLocation()
            } else {
                mCityAdapter?.updateLocateState(null)
                LogUtil.e("高德", "location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }

    }


    /**
     * Shows a progress dialog and fetches hot cities on the io scheduler, handling the result on
     * the main thread. The dialog is dismissed as soon as any response arrives.
     */
    private fun getHotCities() {
        showProDialog()
        Retrofit.getRetrofit()!!
                .getTrainHotelCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<TrainCitiesResponse>() {
                    override fun onSuccess(resBean: BaseResponse<TrainCitiesResponse>?) {
                        dismissProDialog()
                        if (resBean != null) {
                            // "10000" is treated as success and "99012" leads to login(); any
                            // other code shows the server message.
                            if ("10000" == resBean.ret_code) {
                                findViewById<RelativeLayout>(R.id.list_layout)?.visibility = View.VISIBLE
                                val list = ArrayList<MyCity>()
                                // The response body is cast to the hot city type before its
                                // hotlistcitys entries are converted to MyCity with pinyin.
                                val asData = resBean.data as TrainCitiesResponse?
                                asData?.hotlistcitys?.forEach {
                                    list.add(MyCity(it.cityId, it.cityCnname, PinyinUtils.getPinYin(it.cityCnname), it.cityCode))
                                }
                                mCityAdapter?.setHotCities(list)
                                // The full list is loaded and location is started only here, so
                                // both depend on the hot city call succeeding.
                                initData()
                                getLocation()
                            } else if ("99012" == resBean.ret_code) {
                                login()
                            } else {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        // Transport failures are handed to error(e) from the base class.
                        error(e)
                    }
                })
    }

    /**
     * Sends the typed word to the train city search endpoint and shows either the results or the
     * no-result text. It uses the same "10000" and "99012" codes as getHotCities.
     */
    fun searchAirportCities(word: String) {
        searchResultList = ArrayList()
        Retrofit.getRetrofit()!!
                .trainCitiesSearch(word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<SearchTrainCitiesInfo>>() {
                    override fun onSuccess(resBean: BaseResponse<ArrayList<SearchTrainCitiesInfo>>?) {
                        if ("10000" == resBean?.ret_code) {
                            findViewById<RelativeLayout>(R.id.list_layout).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.search_layout)?.visibility = View.VISIBLE
                            // When data is null, this comparison is false, so the else branch runs
                            // and shows an empty list instead of the no-result text.
                            if (resBean.data?.size == 0) {
                                findViewById<TextView>(R.id.no_result_tv).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.search_rv).visibility = View.INVISIBLE
                            } else {
                                findViewById<TextView>(R.id.no_result_tv).visibility = View.INVISIBLE
                                findViewById<RecyclerView>(R.id.search_rv).visibility = View.VISIBLE
                                searchResultList = resBean.data ?: ArrayList()
                                // A new adapter is built for each response, and the search word is
                                // passed to it along with the results.
                                searchTrainCityAdapter = TrainSearchCityAdapter(searchResultList, word) {
                                    // Applies the same history rule as the full list, but here
                                    // every pick is checked because search results have no history
                                    // flag.
                                    val s = kv.decodeString("locate_city", "")
                                    val contains = it.contains(s ?: "")
                                    if (!contains) {
                                        SearchHistoryUtils.saveSearchHistory("history_train_city", it)
                                    }
                                    val intent = Intent()
                                    intent.putExtra("city", it)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                                findViewById<RecyclerView>(R.id.search_rv).adapter = searchTrainCityAdapter
                            }
                        } else if ("99012" == resBean?.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                            // On an unexpected code the no-result text is shown, while the
                            // visibility of the result list is left unchanged.
                            findViewById<TextView>(R.id.no_result_tv).visibility = View.VISIBLE
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole loading chain starts here: hot cities, then the full list, then location.
        getHotCities()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location client exists only if getLocation ran, which happens only after the hot
        // city request succeeds.
        if (mLocationClient != null) {
            mLocationClient!!.onDestroy()
        }
    }


    override fun getContentResId(): Int {
        // This screen reuses a layout that defines all the view ids looked up above.
        return R.layout.activity_plane_select_city_list_layout
    }


}
