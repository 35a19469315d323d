/*
 * Lets the user pick a flight city, either from a full airport-city list or from a live server
 * search. The activity loads hot cities and all cities from the server, sorts them by pinyin for
 * the side letter bar, and only then starts a one-shot location request and registers the list's
 * click listener. Typing swaps the list for search results fetched on every text change. Any pick
 * is saved to the "history_flight_city" history unless it contains the stored "locate_city", and
 * is returned with RESULT_OK under "city", plus "port" for airport picks, before the activity
 * finishes.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_plane_select_city_list_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.MyCityListAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneSearchOutCityAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.city.MyCity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.AirportCitiesResponse
import ming.iatavip.nuanjie.bean.respone.HotInfo
import ming.iatavip.nuanjie.bean.respone.SearchAirportCitiesInfo
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.SearchHistoryUtils
import ming.iatavip.nuanjie.utils.ToastUtil

class PlaneCityPickActivity: BaseActivity() {
    /**
     * Created in initView just after getAirportCities is started. The response is delivered on the
     * main thread, so it arrives only after initView returns and the adapter already exists.
     */
    private var mCityAdapter:MyCityListAdapter?=null

    private var searchFlightCityAdapter: PlaneSearchOutCityAdapter? = null

    /**
     * Holds the hot-city entries from the most recent successful list response.
     */
    private var hotCities: ArrayList<HotInfo>? = null


    override fun initToolBar() {
        mCommonToolbar.setCenterTitle(intent.getStringExtra("title"))
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        // Starts the request before the adapter is assigned below. This order works because the
        // callbacks are queued to the main thread.
        getAirportCities()
        search_rv.layoutManager = LinearLayoutManager(this)
        search_et.hint ="请输入城市、机场的中文/拼音/首字母"
        search_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            // Empty text restores the full city list. Any other text hides the list and sends a
            // new search for that text, so typing "bj" sends two requests.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    list_layout.visibility = View.VISIBLE
                    search_layout.visibility = View.GONE
                } else {
                    list_layout.visibility = View.GONE
                    search_layout.visibility = View.VISIBLE
                    searchAirportCities(editable.toString())
                }
            }
        })
        side_letter_bar.setOverlay(tv_letter_overlay)
        // Jumps the list to the adapter's first position for the letter. A null position falls
        // back to the top, and nothing happens until the list has items.
        side_letter_bar.setOnLetterChangedListener { letter ->
            if (mCityAdapter!=null && mCityAdapter!!.getCount() > 0) {
                val position = mCityAdapter?.getLetterPosition(letter)
                listview_all_city.setSelection(position ?: 0)
            }
        }
        mCityAdapter = MyCityListAdapter(this)
        listview_all_city.adapter = mCityAdapter
    }


    /**
     * Registers the pick handler for the full list. It is called only after the city list loads,
     * so taps made before that have no handler.
     */
    fun initData(){
        // Hot-city picks never go into history. Other picks are saved unless the name contains the
        // stored located city. For example, with "locate_city" as "杭州", a pick of "杭州" is not
        // saved.
        mCityAdapter?.setOnCityClickListener { s , isHot ->
            //定位城市不记入搜索历史
            if(!isHot && !s.contains(kv.decodeString("locate_city","") ?: "")){
                SearchHistoryUtils.saveSearchHistory("history_flight_city",s)
            }
            val intent = Intent()
            intent.putExtra("city",s)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    //声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null
    //声明mLocationOption对象
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Handles the single location result. On errorCode 0 with a city, it strips "市" ("杭州市" becomes
     * "杭州"), stores the city under "locate_city" for the history checks, and shows it in the
     * adapter. Any other outcome passes null to the adapter.
     */
    private val mAMapLocationListener: AMapLocationListener = AMapLocationListener { amapLocation ->
        if (null != amapLocation) {
            if (amapLocation.errorCode == 0) {
                if(amapLocation.city!=null&&amapLocation.city!=""){
                    kv.encode("locate_city",amapLocation.city.replace("市",""))
                    mCityAdapter?.updateLocateState(amapLocation.city.replace("市",""))
                    LogUtil.e("高德",amapLocation.city.replace("市",""))
                    LogUtil.e("高德",amapLocation.address)
                }else{
                    mCityAdapter?.updateLocateState(null)
                    LogUtil.e( "高德", "location Error, ErrCode:"
                            + amapLocation.errorCode + ", errInfo:"
                            + amapLocation.errorInfo)
                }
                // Stops the client only on errorCode 0. The once-location option already limits
                // the client to one fix.
                mLocationClient?.stopLocation()
            } else {
                mCityAdapter?.updateLocateState(null)
                LogUtil.e("高德",  "location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }
    }

    /**
     * Builds a new client with once-location mode and starts it. It runs after each successful
     * list load.
     */
    private fun getLocation() {
        try {
            //初始化定位
            mLocationClient = AMapLocationClient(this)
            //设置定位回调监听
            mLocationClient!!.setLocationListener(mAMapLocationListener)
            //初始化AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption()
            //只定位一次
            mLocationOption!!.isOnceLocation = true

            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            // Any setup exception is rethrown unchecked, so it escapes this method and its caller.
            throw RuntimeException(e)
        }
    }

    /**
     * Shows the progress dialog, which only onSuccess dismisses. ret_code "10000" means success,
     * "99012" triggers login(), and any other code shows ret_msg.
     */
    private fun getAirportCities() {
        showProDialog()
        Retrofit.getRetrofit()?.getAirportCities()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<AirportCitiesResponse>() {
                override fun onSuccess(resBean: BaseResponse<AirportCitiesResponse>) {
                    dismissProDialog()
                    if (resBean != null) {
                        if ("10000" == resBean.ret_code) {
                            // Location starts only after the list arrives, so updateLocateState
                            // runs against a populated adapter.
                            getLocation()
                            listview_all_city.visibility = View.VISIBLE
                            hotCities = resBean.data?.hotInfos
                            val hotCity = arrayListOf<MyCity>()
                            hotCities?.forEach {
                                // A null pinyin becomes "" and the rest are uppercased, so the
                                // sort below compares consistent keys.
                                hotCity.add(MyCity(it.cityId,it.cityCnname,it.cityPinyin?.uppercase() ?: "",it.cityCode))
                            }
                            mCityAdapter?.setHotCities(hotCity)
                            val cityList = arrayListOf<MyCity>()
                            // cityLists is a list of lists. It is flattened into one list before
                            // sorting.
                            resBean.data?.cityLists?.forEach { city->
                                city.forEach {
                                    cityList.add(MyCity(it.cityId,it.cityCnname,it.cityPinyin?.uppercase() ?: "",it.cityCode))
                                }
                            }
                            // Sorting by pinyin puts "BEIJING" before "SHANGHAI", which is the
                            // order the letter bar's positions rely on.
                            if (cityList.size > 1) {
                                cityList.sortBy { it.pinyin }
                            }
                            mCityAdapter?.setData(cityList,"history_flight_city",true)

                            // Must follow setData so the click handler exists once the list is
                            // shown.
                            initData()
                        } else if("99012" == resBean.ret_code){
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Search runs without a progress dialog. Each successful response builds a new adapter, so the
     * last response to arrive decides what is shown.
     */
    private fun searchAirportCities(search:String) {
        Retrofit.getRetrofit()?.airportCitiesSearch(search,true)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<ArrayList<SearchAirportCitiesInfo>>() {
                override fun onSuccess(resBean: BaseResponse<ArrayList<SearchAirportCitiesInfo>>) {
                    if (resBean != null) {
                        if ("10000" == resBean.ret_code) {
                            list_layout.visibility = View.GONE
                            search_layout.visibility = View.VISIBLE
                            // Only a non-null empty list shows the no-result text. A null data
                            // list takes the else branch and is passed to the adapter.
                            if (resBean.data != null && resBean.data?.size == 0) {
                                no_result_tv.visibility = View.VISIBLE
                                search_rv.visibility = View.INVISIBLE
                            } else {
                                no_result_tv.visibility = View.INVISIBLE
                                search_rv.visibility = View.VISIBLE
                                // The first callback handles a city pick and returns only "city".
                                // The second handles an airport pick and also returns its port
                                // under "port". Both apply the same located-city history check.
                                searchFlightCityAdapter = PlaneSearchOutCityAdapter(resBean.data,search,{s,_->
                                    if(!s.contains(kv.decodeString("locate_city","") ?: "")){
                                        SearchHistoryUtils.saveSearchHistory("history_flight_city",s)
                                    }
                                    val intent = Intent()
                                    intent.putExtra("city",s)
                                    setResult(Activity.RESULT_OK,intent)
                                    finish()
                                },{ s, s2,_->
                                    if(!s.contains(kv.decodeString("locate_city","") ?: "")){
                                        SearchHistoryUtils.saveSearchHistory("history_flight_city",s)
                                    }
                                    val intent = Intent()
                                    intent.putExtra("city",s)
                                    intent.putExtra("port",s2)
                                    setResult(Activity.RESULT_OK,intent)
                                    finish()
                                })
                                search_rv.adapter = searchFlightCityAdapter
                            }
                        } else if("99012" == resBean.ret_code){
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                            // On an error code, the no-result text appears, but search_rv keeps
                            // its current visibility and adapter.
                            no_result_tv.visibility = View.VISIBLE
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                        no_result_tv.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Releases the location client if getLocation created one. If the list never loaded, there is
     * nothing to release.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.let { it ->
            it.onDestroy()
        }
    }

    override fun getContentResId(): Int {
       // Layout holding the views used above: the search box, both lists, the letter bar and its
       // overlay.
       return R.layout.activity_plane_select_city_list_layout
    }
}
