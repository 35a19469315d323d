/*
 * Shows hotel search results as a list and on an AMap map, and rebuilds the search query whenever
 * a filter, date, keyword or location changes. initView fills the fields from a HotelListParameter
 * extra, or from stored key-value entries and intent extras. It then builds the top filter popups
 * and calls getHotelList, which copies the fields into one HotelListParameter for
 * HotelListPresenter. The presenter answers through showHotelListData, showMoreData, showBusiness
 * and showStandard. List scrolling, ViewPager2 paging and marker taps share pageNumber,
 * presentScrollPageNumber, mHotelNumberForPager and mAllIndex, so the markers, the pager and the
 * list highlight stay on the same page of results.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.github.easyview.EasyTextView
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.hotel_activity_hotel_list.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_range.DateSelectRangeActivity
import ming.iatavip.nuanjie.activity.hotel.HotelDetailActivity
import ming.iatavip.nuanjie.activity.hotel.KeyWordSearchActivity
import ming.iatavip.nuanjie.activity.main.HotelHomeActivity
import ming.iatavip.nuanjie.adapter.hotel.AIAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelHomeRecommendPoiAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListAndRecommendAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListFiltrateMoreThreeAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListMoreFiltrateAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListMoreFiltrateSecondAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopFiltrateAdapter
import ming.iatavip.nuanjie.adapter.hotel.PriceAdapter
import ming.iatavip.nuanjie.adapter.hotel.StartAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CommonBean
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessResponse
import ming.iatavip.nuanjie.bean.hotel.HotelCityResponse
import ming.iatavip.nuanjie.bean.hotel.HotelListAndRecommendInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListParameter
import ming.iatavip.nuanjie.bean.hotel.HotelListResponse
import ming.iatavip.nuanjie.bean.hotel.HotelLoadInfo
import ming.iatavip.nuanjie.bean.hotel.HotelLoadPOIResponse
import ming.iatavip.nuanjie.bean.hotel.HotelMeiTuanResponse
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelNewStandardDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractNumber
import ming.iatavip.nuanjie.widget.DividerDecoration
import ming.iatavip.nuanjie.widget.NewCompatibilityPopupWindow
import org.greenrobot.eventbus.EventBus

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Hides the base toolbar, because the layout has its own back button and search bar, and
     * switches the status bar to light mode so dark icons show on the white background.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    /**
     * cityId and cityName go into every request. When they come from the stored "hotel_city"
     * entry, the id is its digit part and the name is its Chinese part.
     */
    private var cityId = ""
    private var cityName = ""
    /**
     * Both dates are "yyyy-MM-dd" strings. initView and onActivityResult split them on "-" to show
     * "MM-dd" and parse them to count the nights, so any other format breaks those steps.
     */
    private var inTime = ""
    private var outTime = ""
    private var keywordName = ""
    private var keywordId = ""
    private var keywordType = ""
    /**
     * Device position as "longitude,latitude". It is set by the location callback or read from the
     * stored "hotel_position" entry, and is sent as the request's position.
     */
    private var locationPosition = ""
    /**
     * Last requested page, starting at 1. loadNextPage increments it before the request,
     * requestFailure steps it back after a failed load-more, and every filter, date or keyword
     * change resets it to 1.
     */
    var pageNumber = 1
    /**
     * Zero-based page whose hotels are drawn as markers and shown in the pager. The list scroll
     * listener sets it to the first visible row divided by mHotelNumberForPager.
     */
    private var presentScrollPageNumber = 0
    private var mExamineId = ""
    private var aiSelectIndex = 0
    private var invoiceSelectIndex = 0
    /**
     * Type value of the chosen sort item ("0", "1", "2", "4" or "5"), taken from the AI popup's
     * CommonBean list and sent as sort_rule.
     */
    private var sortRule = ""
    /**
     * Selected star types, each followed by "、", such as "3、4、". getHotelList turns this into the
     * comma list "3,4".
     */
    private var starLevel: String? = ""
    private var starStr = ""
    /**
     * Price range as "min-max" from the price popup. getHotelList sends both "1000-1100" and
     * "1000-1000" as "1000+".
     */
    var priceSelect: String? = ""
    var priceStr = ""
    private var mSelectPriceAndStarStr = ""
    private var moreFiltrateShowText = ""
    /**
     * Filter groups from loadPoi. The first group opens by default in the more-filter popup, and
     * the group with type_id "16" supplies info1 and info2.
     */
    private var mRangesInfo: ArrayList<HotelLoadInfo>? = ArrayList()
    private var facility = ""
    /**
     * Ids are stored with a trailing "," after each one. getHotelList removes the last character
     * before sending, so "5,7," goes out as "5,7".
     */
    private var brandsListString = ""
    private var brandsName = ""
    /**
     * Choices under the two second-level entries of type "16". Their isSelect flags are the
     * selection itself: onclickThree toggles them and onMoreFiltrateConfirm reads them.
     */
    private var info1: ArrayList<POIInfo> = arrayListOf()
    private var info2: ArrayList<POIInfo> = arrayListOf()
    /**
     * Popups kept in the same order as the top filter bar: 0 sort, 1 price/star, 2 invoice, 3 more
     * filter. onTopClick uses the tapped position directly as the index into this list.
     */
    private var mArrayListForPop: ArrayList<PopupWindow> = arrayListOf()
    var dataFiltrate: ArrayList<CommonBean> = arrayListOf()
    /**
     * Made by joining mInvoiceType + mTopType + mShowNegotiatedPrice + mCoupon. With the defaults
     * "0" + "00000" + "0" + "0" it is the eight characters "00000000", which matches this initial
     * value.
     */
    var singleFiltrate = "00000000"
    private var facilityIndex = 0
    var mInvoiceType = "0"
    var mShowNegotiatedPrice = "0"
    var mCoupon = "0"
    var mTopType = "00000"
    /**
     * When true, the big map shows business-area markers, and tapping one requests that area's
     * hotels and switches this flag off.
     */
    private var isShowBusiness = true
    private var businessNumber = ""
    private var data :  ArrayList<BaseInfo>? =null
    private var mPresenter: HotelListPresenter? = null
    private var mTopFiltrateAdapter: HotelListTopFiltrateAdapter? = null
    private var mMoreFiltrateAdapter: HotelListMoreFiltrateAdapter? = null
    private var mMoreFiltrateForSecondAdapter: HotelListMoreFiltrateSecondAdapter? = null
    private var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreForBrandAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mAIAdapter: AIAdapter? = null
    private var mInvoiceAdapter: AIAdapter? = null
    private var mHotelListAdapter: HotelListAdapter? = null
    private var mHotelListAndRecommendAdapter: HotelListAndRecommendAdapter? = null
    private var mAIFiltratePop: NewCompatibilityPopupWindow? = null
    private var mInvoicePop: NewCompatibilityPopupWindow? = null
    private var mMoreFiltratePop: NewCompatibilityPopupWindow? = null
    private var mPricePop: NewCompatibilityPopupWindow? = null
    private var mRecyclerViewForSecond : RecyclerView?= null
    private var mRecyclerViewForThree : RecyclerView?= null
    private var mRecyclerViewForThreeBrands : RecyclerView?= null
    private var mRecyclerViewForThreeFacility : RecyclerView?= null
    private var isStringent = false
    private var isPersonal = false

    /**
     * Set to 1 when the current city is the located one. It is sent as local_city_flag, lets
     * onClearKeyword reload the list, and lets onLocationClick bypass the application-form city
     * lock.
     */
    private var locationFlag = 0
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * One-shot location callback. It resolves the located district or city to a city id from the
     * bundled city JSON, then stores the position and reloads hotels and filter groups. Error code
     * 12 instead opens a dialog that leads to the app's settings page.
     */
    private val mAMapLocationListener = AMapLocationListener {
        if (null != it) {
            if (it.errorCode == 0) { //定位成功
                var isMatch = false
                // In this branch only the city name is matched, with or without a trailing "市".
                // isMatch stays false, so the toast below compares city names.
                if (UserConfigUtils.isMeiTuan()) {
                    val cityInfo: HotelMeiTuanResponse = GsonUtil.getBean(ReadAssetsFileUtil.getJson(this, "hotel_city_zt.json"), HotelMeiTuanResponse::class.java)
                    //2.循环遍历
                    cityInfo.data?.forEach { cityInfoItem ->
                        run {
                            //3.判断相等
                            if (it.city == cityInfoItem.city_name || it.city.replace("市", "") == cityInfoItem.city_name) {
                                this.cityId = cityInfoItem.city_id ?: ""
                            }
                        }
                    }
                } else {
                    // First pass matches the district, with or without a trailing "县", and sets
                    // isMatch. The city pass below runs only when no district matched. In each
                    // pass a later match overwrites an earlier one, so the last matching entry in
                    // file order sets cityId.
                    val cityInfo: HotelCityResponse = GsonUtil.getBean(ReadAssetsFileUtil.getJson(this, "hotel_city_zt.json"), HotelCityResponse::class.java)
                    //2.循环遍历
                    cityInfo.city_list?.forEach { cityListItem ->
                        run {
                            cityListItem.lists?.forEach { cityInfoItem ->
                                run {
                                    //3.判断相等
                                    if (it.district == cityInfoItem.city_name || it.district.replace("县", "") == cityInfoItem.city_name) {
                                        this.cityId = cityInfoItem.city_id ?: ""
                                        isMatch = true
                                    }
                                }
                            }
                        }
                    }
                    if (!isMatch) {
                        cityInfo.city_list?.forEach { cityListItem ->
                            run {
                                cityListItem.lists?.forEach { cityInfoItem ->
                                    run {
                                        //3.判断相等
                                        if (it.city == cityInfoItem.city_name || it.city.replace("市", "") == cityInfoItem.city_name) {
                                            this.cityId = cityInfoItem.city_id ?: ""
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The toast appears only when the located name differs from the Chinese part of
                // the stored "hotel_city" entry and is not blank. Re-locating in the same city
                // shows nothing.
                if (isMatch) {
                    //5.提示相匹配
                    if ((it.district.replace("县", "")) != this.kv.decodeString("hotel_city", "")?.extractChinese()) {
                        if (it.district.isNotBlank()) {
                            ToastUtil.showShort("当前已切换至" + it.district)
                        }
                    }
                } else {
                    //6.提示不匹配
                    if ((it.city.replace("市", "")) != this.kv.decodeString("hotel_city", "")?.extractChinese()) {
                        if (it.city.isNotBlank()) {
                            ToastUtil.showShort("当前已切换至" + it.city)
                        }
                    }
                }
                // The position is stored before isPresentLocation so that its page-1 request
                // carries the new coordinates. loadPoi then reloads the filter groups for the
                // resolved city, and the one-shot client is stopped and destroyed.
                this.locationPosition = "${it.longitude},${it.latitude}"
                this.isPresentLocation()
                mPresenter?.loadPoi(cityId, cityName)
                mLocationClient?.stopLocation()
                mLocationClient?.onDestroy()
            } else if (12 == it.errorCode) {
                this.mLocationClient?.stopLocation()
                this.mLocationClient?.onDestroy()
                kv.encode("hotel_position", "")
                CommonDialogFragment.Builder()
                        .header(getString(R.string.warm_prompt))
                        .message("为了给您提供更好的酒店查询服务，请在隐私设置中打开位置定位")
                        .setPositiveButton("设置") {
                            this.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", this.packageName, null)))
                        }
                        .setNegativeButton(getString(R.string.cancel)) {
                        }
                        .build()
                        .show(this@HotelListActivity.supportFragmentManager, "")
            }
        }
    }

    private var mAMap: AMap? = null
    /**
     * total_counts of the last response, or 0 when it is missing or not a number. It caps the page
     * slices used for markers and pager and decides whether load-more stays on.
     */
    private var mHotelSum = 0
    /**
     * Marker currently highlighted on the big map. upDateBigMap restores its default icon before
     * highlighting another one.
     */
    private var lastClickMarker: Marker? = null
    private var lastClickMarkerForSmall: Marker? = null
    private var facilities = ""
    /**
     * Once set to true it stays true, since setFirstDataAndBigMap only re-reads the config while
     * it is false. While true, the list highlight index is always -1.
     */
    private var isCloseMap = false
    /**
     * Absolute list position of the selected hotel: presentScrollPageNumber * mHotelNumberForPager
     * + position within the page. For example, page 2 with size 10 and pager item 3 gives 23. The
     * list scrolls back to it when leaving the map.
     */
    private var mAllIndex = 0
    private var isShowMap = true
    private var mListForBusiness: ArrayList<HotelCityBusinessInfo> = arrayListOf()
    private var markerList: ArrayList<Marker?> = arrayListOf()
    private var businessHotList: ArrayList<LatLng> = arrayListOf()
    private var markerListForSmall: ArrayList<Marker?> = arrayListOf()
    /**
     * Last zoom level seen. onCameraChangeFinish compares against it to tell a zoom gesture, which
     * only updates this value, from a pan, which may start a search.
     */
    private var getZoomB = 10F
    private var isShowSmallMap = true
    /**
     * Map points for every loaded page, appended page by page. mShowMapHotelList is the slice for
     * the current page, and a marker's index in markerList equals its position in that slice.
     */
    private var mMapHotelList: ArrayList<HotelCityBusinessInfo> = arrayListOf()
    private var mShowMapHotelList: ArrayList<HotelCityBusinessInfo>? = arrayListOf()
    /**
     * Hotel rows for every loaded page, kept parallel to mMapHotelList. setViewPageView slices
     * this list to build the bottom pager.
     */
    private var mMapHotelListForBottom: ArrayList<HotelListInfo> = arrayListOf()
    /**
     * Stays false until the first camera change finishes, so the camera fit after drawing markers
     * does not start a map-area search. reSetBigMapStatus sets it back to false.
     */
    private var isFirstDistance = false
    /**
     * Page size used to slice the map and pager lists. It is taken from the first page's hotel
     * count, and falls back to 10 when that count is zero or the page is empty.
     */
    private var mHotelNumberForPager = 10
    private var distanceFilter = ""
    /**
     * 1 while the list is shown and 2 while the map is shown. onResume uses it to hide or show the
     * MapView after returning from another screen.
     */
    private var onResumeShowMap = 1
    /**
     * When true, addMarkersToMap fits the camera around the hotel markers once and then clears the
     * flag. A pan-triggered search therefore keeps the camera where the user left it.
     */
    private var isFirstShowBigMap = true
    private var scrollMap = false
    private var scrollMapPosition = ""
    private var scrollMapDistance = ""
    private var notifyStr = ""
    private var paySuccessSource: String? = ""
    /**
     * Set on every onResume. onListItemClick reports the milliseconds since then as
     * "stop_duration".
     */
    private var startTime = 0L
    /**
     * One parameter object reused for every request. getHotelList overwrites each field before
     * handing it to the presenter.
     */
    private var parameter = HotelListParameter()
    private var mDate = ""
    private var firstName = ""
    private var twoSubwayName = ""
    private var twoStationName = "\u5ba2\u8fd0\u7ad9"
    private var twoFacilityName = "\u9152\u5e97\u8bbe\u65bd"
    private var threeName = ""

    private var mExamineBean: ApplyDetailsInfo? = null

    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null
    private var mSmallAMap: AMap? = null

    /**
     * Creates and attaches the presenter, then reads the search state from either the
     * HotelListParameter extra or the stored entries and extras. It builds the filters, list, map
     * and listeners, and ends with the first page request.
     */
    override fun initView() {
        mPresenter = HotelListPresenter()
        mPresenter?.attachView(this)
        //构造当前日期
        val calendar = Calendar.getInstance()

        // 提取年、月、日
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1  // 月份从0开始，需要加1
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // Zero-pads month and day, so month 3 and day 7 give "-03-07" while month 11 and day 25
        // stay "-11-25".
        mDate = if (dayOfMonth < 10) {
            if (month < 10) {
                "$year-0$month-0$dayOfMonth"
            } else {
                "$year-$month-0$dayOfMonth"
            }
        } else {
            if (month < 10) {
                "$year-0$month-$dayOfMonth"
            } else {
                "$year-$month-$dayOfMonth"
            }
        }

        // This path takes every filter from the parcelable parameter and writes both dates back to
        // the stored entries, so the date picker and later screens see the same stay.
        if (intent.hasExtra("hotel_list_parameter") && intent.getParcelableExtra<HotelListParameter>("hotel_list_parameter") != null) {
            val parameter = intent.getParcelableExtra<HotelListParameter>("hotel_list_parameter")
            cityId = parameter?.city_id ?: ""
            sortRule = parameter?.sort_rule ?: ""
            starLevel = parameter?.star_level ?: ""
            priceSelect = parameter?.room_price ?: ""
            locationPosition = parameter?.position ?: ""
            keywordId = parameter?.filter_id ?: ""
            // Filter type "12" is cleared here, the same way getHotelList clears it, so that type
            // never goes out as filter_type.
            keywordType = if (parameter?.filter_type == "12") { "" } else { parameter?.filter_type ?: "" }
            inTime = parameter?.in_date ?: ""
            kv.encode("hotel_start_date", inTime)
            keywordName = parameter?.keyword ?: ""
            outTime = parameter?.out_date ?: ""
            kv.encode("hotel_return_date", outTime)
            mExamineId = parameter?.apply_detail_id ?: ""
            if (cityId == kv.decodeString("hotel_locate_city_id", "")){
                locationFlag = 1
            }
            // search_enums is used as given. The default composition further down runs only when
            // this extra is absent, so it is not overwritten.
            singleFiltrate= parameter?.search_enums ?: ""
            brandsListString = parameter?.brands?: ""
            facility= parameter?.facilities?:""
            scrollMapPosition = parameter?.search_by_position?:""
            distanceFilter = parameter?.distance_filter?:""
            isPersonal = parameter?.public_and_private_flag == 1
            scrollMapDistance = parameter?.search_distance ?: ""

            findViewById<TextView>(R.id.key_word).text = keywordName
            try {
                findViewById<TextView>(R.id.in_date).text = "${inTime.split("-")[1]}-${inTime.split("-")[2]}"
                findViewById<TextView>(R.id.out_date).text = "${outTime.split("-")[1]}-${outTime.split("-")[2]}"
            }catch (e :Exception){
                e.printStackTrace()
            }
        } else{
            //旅差类型 0公差 1私差
            isPersonal = kv.decodeString("hotel_travel", "0") == "1"

            //城市
            val decodeString = kv.decodeString("hotel_city", "")
            // The stored "hotel_city" value holds both the id and the name. extractNumber keeps
            // its digits for cityId, and extractChinese keeps its Chinese characters for cityName.
            cityId = decodeString?.let { extractNumber(it) } ?: ""
            cityName = kv.decodeString("hotel_city", "")?.let { extractChinese(it) } ?: ""

            //当前城市是否可以获取定位
            if (cityId == kv.decodeString("hotel_locate_city_id", "")) {
                locationFlag = 1
            }

            //入住时间
            inTime = kv.decodeString("hotel_start_date", "") ?: ""

            //离店时间
            outTime = kv.decodeString("hotel_return_date", "") ?: ""

            //当前经纬度
            locationPosition = kv.decodeString("hotel_position", "") ?: ""

            //是否是出差地:是为true
            isShowBusiness = kv.decodeBool("hotel_is_select_city",false)

            // 搜索关键字
            if (intent.hasExtra("")) {
                keywordName = intent.getStringExtra("") ?: ""
            }

            // 支付成功后的来源
            if (intent.hasExtra("pay_success_go_hotel_activity")) {
                paySuccessSource = intent.getStringExtra("pay_success_go_hotel_activity")
            }

            // 是否显示协议价
            if (intent.hasExtra("hotel_show_negotiated_price")) {
                mShowNegotiatedPrice = intent.getStringExtra("hotel_show_negotiated_price") ?: "0"
            }

            // 搜索关键字ID
            if (intent.hasExtra("search_id")) {
                keywordId = intent.getStringExtra("search_id") ?: ""
            }

            // 搜索关键字类型
            if (intent.hasExtra("search_type")) {
                keywordType = intent.getStringExtra("search_type") ?: ""
            }

            // 申请单ID
            if (intent.hasExtra("hotel_examine_id")) {
                mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
            }

            //出行人列表
            if (intent.hasExtra("member_list")) {
                // A present key with a null value falls back to an empty instance, so the cast
                // never receives null.
                memberListInfo = (intent.getSerializableExtra("member_list")
                    ?: MemberListInfo()) as MemberListInfo
            }

            //出行人
            if (intent.hasExtra("member")) {
                memberBean = (intent.getSerializableExtra("member")
                    ?: ChooseMemberResponse()) as ChooseMemberResponse
            }

            //是否严格按照关键字搜索
            if (intent.hasExtra("hotel_is_stringent")) {
                isStringent = intent.getBooleanExtra("hotel_is_stringent", false)
            }
            //品牌字符串
            if (intent.hasExtra("hotel_brands")) {
                brandsListString = intent.getStringExtra("hotel_brands") ?: ""
            }
            //价格选中多选
            if (intent.hasExtra("hotel_select_price")) {
                priceSelect = intent.getStringExtra("hotel_select_price")
            }
            //星级多选
            if (intent.hasExtra("hotel_select_star")) {
                starLevel = intent.getStringExtra("hotel_select_star")
            }
            //价格多选回填
            if (intent.hasExtra("hotel_select_price_str")) {
                priceStr = intent.getStringExtra("hotel_select_price_str") ?: ""
            }
            //星级选中多选回填
            if (intent.hasExtra("hotel_select_star_str")) {
                starStr = intent.getStringExtra("hotel_select_star_str") ?: ""
            }
            //价格星级选中多选回填
            if (intent.hasExtra("hotel_select_star_and_price_str_all")) {
                mSelectPriceAndStarStr = intent.getStringExtra("hotel_select_star_and_price_str_all") ?: ""
            }

            if (intent.hasExtra("hotel_examine_bean")) {
                mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
            }

        }

        // Nights come from DateUtils.getTimeDistance over the two parsed dates and are shown with
        // "晚". SimpleDateFormat.parse throws on text that doesn't fit "yyyy-MM-dd".
        findViewById<TextView>(R.id.days).text = "${
            DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(
                    inTime
                ), SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            )
        }晚"
        findViewById<TextView>(R.id.in_date).text =
            "${inTime.split("-")[1]}-${inTime.split("-")[2]}"
        findViewById<TextView>(R.id.out_date).text =
            "${outTime.split("-")[1]}-${outTime.split("-")[2]}"

        // 关键字
        findViewById<TextView>(R.id.key_word).text = keywordName
        //构造筛选栏
        initFiltrate()
        initList()
        initListener()

        // Load-more starts enabled. showHotelListData switches it off once every hotel is loaded
        // or when fewer than 10 exist.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(true)
        // 加载、刷新
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnLoadMoreListener {
                loadNextPage(this, it)
        }
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnRefreshListener {
                refreshFirstPage(this, it)
        }

        // 其他筛选拼接
        if (intent.getParcelableExtra<HotelListParameter>("hotel_list_parameter") == null) {
            // With the defaults this gives "00000000". The invoice and price popups rebuild the
            // value the same way whenever they change.
            singleFiltrate =
                mInvoiceType + mTopType + mShowNegotiatedPrice + mCoupon
        }

        // 初始化数据
        mPresenter?.loadPoi(cityId, cityName)

        // 顶部筛选
        data = arrayListOf() // 创建一个空的 ArrayList
        // The labels are added as sort, invoice, more, and then price/star is inserted at index 1.
        // That gives [sort, price/star, invoice, more], the same order as mArrayListForPop.
        data?.add(BaseInfo("", getString(R.string.intellect_sort)))
        data?.add(BaseInfo("", getString(R.string.make_invoice)))
        data?.add(BaseInfo("", getString(R.string.more_filtrate)))

        if (mSelectPriceAndStarStr.isEmpty()) {
            data?.add(1, BaseInfo("",getString(R.string.price_star)))
        } else {
            if (mSelectPriceAndStarStr.isNotEmpty()) {
                // Counts "、" marks: "¥100-200、" has one, so only the trailing mark is cut.
                // "¥100-200、三星、" has two and becomes "价格/星级(2)".
                val length = mSelectPriceAndStarStr.count { it == '、' }
                if (length == 1) {
                    mSelectPriceAndStarStr = mSelectPriceAndStarStr.substring(0, mSelectPriceAndStarStr.length - 1)
                } else {
                    mSelectPriceAndStarStr = "价格/星级(${mSelectPriceAndStarStr.count { it == '、' }})"
                }
            }
            data?.add(1, BaseInfo("", mSelectPriceAndStarStr))
        }

        mTopFiltrateAdapter = HotelListTopFiltrateAdapter(data!!) { position ->
            onTopClick(position)
        }

        // Four columns, one per top filter label.
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = mTopFiltrateAdapter

        // The travel-standard entry shows only when the global SHOW_TRAVEL_STANDARD flag is "1"
        // and the trip is not personal.
        if ("1" == Global.Common.SHOW_TRAVEL_STANDARD && !isPersonal) {
            findViewById<TextView>(R.id.hotel_standard).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.hotel_standard).visibility = View.GONE
        }

        findViewById<TextView>(R.id.hotel_standard).setOnClickListener {
            showStandardDialog(this, it)
        }

        //精选下的筛选框
        findViewById<RecyclerView>(R.id.filtrate_recycle_view).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Quick filter chips all start unselected, so the list of selected names built below
        // starts empty.
        dataFiltrate.add(CommonBean("优惠券酒店", "1", isSelect = false))
        dataFiltrate.add(CommonBean("有窗", "1", isSelect = false))
        dataFiltrate.add(CommonBean("大床", "1", isSelect = false))
        dataFiltrate.add(CommonBean("双床", "1", isSelect = false))
        dataFiltrate.add(CommonBean("4.5分以上", "1", isSelect = false))

        var list = ArrayList<String>()
        for(item in dataFiltrate){
            if (item.isSelect){
                list.add( item.name?:"")
            }
        }

        // 选中项变化后重新请求列表
        val dataFiltrateAdapter = HotelListTopAdapter(dataFiltrate, SelectFilterCallback(Ref.ObjectRef<ArrayList<String>>().apply { element = list }, this), list)
        findViewById<RecyclerView>(R.id.filtrate_recycle_view).adapter = dataFiltrateAdapter

        // 地图
        initMap()


        // ----------------------------------------------------------------------------
        // 构造完所有的筛选条件后一次性请求数据
        // ----------------------------------------------------------------------------

        //附近的酒店
        findViewById<TextView>(R.id.location_text).setOnClickListener {
            onLocationClick(this, it)
        }

        //删除关键字
        findViewById<ImageView>(R.id.delete).setOnClickListener {
            onClearKeyword(this, it)
        }

        // 关键字
        if (findViewById<TextView>(R.id.key_word).text.toString().isNotEmpty()) {
            findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.delete).visibility = View.GONE
        }

        // 请求数据
        getHotelList(pageNumber)

    }

    companion object {
        /**
         * Triggered by the refresh layout's load-more gesture.
         */
        private fun loadNextPage(activity: HotelListActivity, refreshLayout: RefreshLayout) {
            // pageNumber is incremented before the request; requestFailure steps it back if the
            // load fails.
            activity.getHotelList(++activity.pageNumber)
        }

        /**
         * A pull-to-refresh drops any map-pan search area, so the whole city is searched again,
         * and turns off the first-time camera fit.
         */
        private fun refreshFirstPage(activity: HotelListActivity, refreshLayout: RefreshLayout) {
            activity.scrollMapDistance = ""
            activity.scrollMapPosition = ""
            activity.isFirstShowBigMap = false
            activity.pageNumber = 1
            activity.getHotelList(1)
        }

        /**
         * Sends the member ids of the chosen travellers, or an empty list, along with the
         * application form id. The presenter's answer opens the dialog through showStandard.
         */
        private fun showStandardDialog(activity: HotelListActivity, view: View) {
            if (!activity.memberListInfo?.memberBeans.isNullOrEmpty()) {
                val strings = ArrayList<String>()
                (activity.memberListInfo?.memberBeans ?: ArrayList()).forEach { strings.add(it.memberId) }
                activity.mPresenter?.getHotelStandard(strings, activity.mExamineId)
            } else {
                activity.mPresenter?.getHotelStandard(ArrayList(), activity.mExamineId)
            }
        }

        /**
         * Inside an application form with EXAMINE_CONTROL "0", locating is refused unless the
         * form's city already is the located city (locationFlag 1).
         */
        private fun onLocationClick(activity: HotelListActivity, view: View) {
            //申请单内的入住城市不可修改
            if (activity.mExamineId.isNotEmpty()) {
                if (Global.Common.EXAMINE_CONTROL == "0") {
                    if (activity.locationFlag == 0) {
                        ToastUtil.showShort("无法修改申请单内入住城市")
                        return
                    }
                }
            }
            //开始定位
            activity.getLocation()
        }

        /**
         * Clears the keyword and any map-pan position. A new request is made only when the city is
         * the located one; otherwise only the map markers are removed.
         */
        private fun onClearKeyword(activity: HotelListActivity, view: View) {
            activity.findViewById<TextView>(R.id.key_word).text = ""
            activity.keywordName = ""
            activity.keywordId = ""
            activity.keywordType = ""
            activity.scrollMapPosition = ""
            activity.findViewById<ImageView>(R.id.delete).visibility = View.GONE
            if (activity.locationFlag == 1) {
                activity.pageNumber = 1
                activity.getHotelList(1)
            } else
                activity.mAMap?.clear()
        }
    }




    override fun showMoreData(moreList: HotelLoadPOIResponse?) {
        mRangesInfo = moreList?.data_list
        // Only ranges with type_id "16" are read. POIs from poi_list id "1" fill info1 and those
        // from id "2" fill info2. Both lists are cleared first, so a repeated response does not
        // add duplicates.
        info1.clear()
        info2.clear()
        mRangesInfo?.filter { it.type_id == "16" }?.forEach {
            it.poi_list?.filter { it2 -> it2.id == "1" }?.forEach { it3 -> it3.basic_datalist?.forEach { it4 -> info1?.add(POIInfo(it4.id, it4.name, "16")) } }
        }
        mRangesInfo?.filter { it.type_id == "16" }?.forEach {
            it.poi_list?.filter { it2 -> it2.id == "2" }?.forEach { it3 -> it3.basic_datalist?.forEach { it4 -> info2?.add(POIInfo(it4.id, it4.name, "16")) } }
        }
        // The old more-filter popup is dismissed and removed before initMoreFiltratePopupWindow
        // inserts the new one at index 3. This keeps the popup list at four entries.
        mMoreFiltratePop?.let { it.dismiss(); mArrayListForPop.remove(it) }
        initMoreFiltratePopupWindow()
    }

    /**
     * On failure the bar is rebuilt with three labels (sort, price/star, invoice) in three
     * columns. onTopClick stays index-aligned because no more-filter popup exists.
     */
    override fun showMoreDataError(msg: String?) {
        data = ArrayList()
        data!!.add(BaseInfo("", getString(R.string.intellect_sort)))
        data?.add(BaseInfo("", getString(R.string.make_invoice)))
        if (mSelectPriceAndStarStr.isEmpty()) {
            data?.add(1, BaseInfo("", getString(R.string.price_star)))
        } else if (mSelectPriceAndStarStr.isNotEmpty()) {
            val count = mSelectPriceAndStarStr.count { c ->
                c == '、'
            }
            if (count == 1) {
                mSelectPriceAndStarStr = mSelectPriceAndStarStr.substring(0, mSelectPriceAndStarStr.length - 1)
            } else {
                mSelectPriceAndStarStr = "价格/星级(${mSelectPriceAndStarStr.count { it == '、' }})"
            }
            data?.add(1, BaseInfo("", mSelectPriceAndStarStr))
        }

        mTopFiltrateAdapter = HotelListTopFiltrateAdapter(data!!) { onTopClick(it) }
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = mTopFiltrateAdapter
    }

    /**
     * Page 1 replaces the list and the map data through setFirstDataAndBigMap. Later pages append
     * to both adapters and to both map lists. Afterwards the refresh or load-more spinner is
     * closed to match pageNumber.
     */
    override fun showHotelListData(hotelListForTry: HotelListResponse?) {
        mHotelSum = hotelListForTry?.total_counts?.toIntOrNull() ?: 0
        val isNoMore = hotelListForTry?.hotel_list?.size == 0
        // An empty page falls back to 10 so the pager size never becomes zero; a null hotel_list
        // also gives 0 here and is reset to 10 below. Later pages keep the first page's size.
        mHotelNumberForPager = if (isNoMore) {
            10
        } else if (pageNumber > 1) {
            mHotelNumberForPager
        } else {
            hotelListForTry?.hotel_list?.size ?: 0
        }
        if (mHotelNumberForPager == 0) {
            mHotelNumberForPager = 10
        }
        // The notice bar shows only on page 1, with a non-empty tip, while the map layout is
        // hidden. notifyStr keeps the tip so goBackHotel can show the bar again.
        if (pageNumber == 1) {
            notifyStr = hotelListForTry?.notify_item?.tip ?: ""
            if (hotelListForTry?.notify_item?.tip != null && hotelListForTry.notify_item?.tip!!.isNotEmpty() && findViewById<ConstraintLayout>(R.id.map_layout).visibility == View.GONE) {
                findViewById<TextView>(R.id.notice_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.notice_tv).text = hotelListForTry.notify_item!!.tip
                findViewById<TextView>(R.id.notice_tv).setOnClickListener {
                    CommonBottomDialogFragment.newInstance("公告内容", SimpleText.from("\n" + hotelListForTry.notify_item!!.tip + "\n\n").all(hotelListForTry.notify_item!!.tip).textColor(R.color.color_fe8f00)).show(supportFragmentManager, "")
                }
            } else
                findViewById<TextView>(R.id.notice_tv).visibility = View.GONE
            // Resetting to 0 before setFirstDataAndBigMap makes the marker and pager slices start
            // at the first page of the new results.
            presentScrollPageNumber = 0
            setFirstDataAndBigMap(hotelListForTry)
        } else {
            // The appended page goes into the recommend adapter as one section with an empty
            // title. setFirstDataAndBigMap decides which of the two adapters the RecyclerView
            // actually shows.
            val data = ArrayList<HotelListAndRecommendInfo>()
            data.add(0, HotelListAndRecommendInfo("", hotelListForTry?.hotel_list ?: ArrayList()))
            mHotelListAdapter?.addData(hotelListForTry?.hotel_list ?: ArrayList())
            mMapHotelList?.addAll(hotelListForTry?.map_hotel_list ?: ArrayList())
            mMapHotelListForBottom?.addAll(hotelListForTry?.hotel_list ?: ArrayList())
            this.mHotelListAndRecommendAdapter?.addData(data)
        }
        if (pageNumber == 1) {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
        } else {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
        }
        // A zero total clears the markers and the plain list and turns load-more off. The check
        // below can't switch it back on, because mHotelSum < 10 holds.
        if (mHotelSum == 0) {
            mAMap?.clear()
            mHotelListAdapter?.data?.clear()
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(false)
        }
        //已全部加载或不足一页时关闭加载更多
        if (mHotelListAdapter?.data?.size ?: 0 == mHotelSum || mHotelSum < 10) {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(false)
        } else {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(true)
        }
        // The "搜索无结果" empty view is set on the recommend adapter after every response.
        val errorView = View.inflate(this, R.layout.hotel_no_record_layout, null)
        errorView?.findViewById<TextView>(R.id.no_recode_text)?.text = "搜索无结果"
        mHotelListAndRecommendAdapter?.setEmptyView(errorView)
    }

    /**
     * Shows the travel-standard dialog with the presenter's response under the tag "standard".
     */
    override fun showStandard(standard: HotelNewStandardResponse?) {
        HotelNewStandardDialogFragment.newInstance(standard).show(supportFragmentManager, "standard")
    }

    /**
     * Business-area mode: shows the hint text, draws the area markers with their count labels, and
     * hides the hotel pager until an area is tapped.
     */
    override fun showBusiness(result: HotelCityBusinessResponse?) {
        findViewById<TextView>(R.id.hotel_sum).text = "点击区域标识，展示酒店"
        findViewById<TextView>(R.id.hotel_sum).visibility = View.VISIBLE
        mListForBusiness = result?.map_business_list ?: ArrayList()
        addMarkersToMap(mListForBusiness ?: ArrayList(), true)
        findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).visibility = View.GONE
    }

    /**
     * Both adapters send hotel taps to onListItemClick. The recommend adapter's second callback
     * clears the keyword and map position and reloads page 1.
     */
    private fun initList() {

        //酒店列表
        findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.hotel_lists_recycle_view)?.addItemDecoration(
            DividerDecoration.Builder(this).dividerColor(
                Color.parseColor("#DDDDDD")
            ).drawOver(true).dividerHeightByPx(1).leftSpaceByDP(15)
                .rightSpaceByDP(15).shouldDrawLast(false).build()
        )

        mHotelListAndRecommendAdapter = HotelListAndRecommendAdapter(arrayListOf(), { item: HotelListInfo, business, hotelBusinessDistance ->
            onListItemClick(item, business, hotelBusinessDistance)
        }, { _, _ ->
            //搜索推荐列表点击监听
            findViewById<TextView>(R.id.key_word).text = ""
            pageNumber = 1
            scrollMapPosition = ""
            keywordName=""
            keywordId=""
            keywordType=""
            getHotelList(pageNumber)
        })

        mHotelListAdapter = HotelListAdapter(arrayListOf(), { item: HotelListInfo, business, hotelBusinessDistance ->
            //列表内容点击监听
            onListItemClick(item, business, hotelBusinessDistance)
        }, { })

    }

    /**
     * Closes open popups first and ignores quick repeated taps. The picker result returns with
     * request code 100 to onActivityResult.
     */
    private fun goSelectTime() {
        dismissPop()
        if (QuickClickUtils.isFastClick()) return
        val intent = Intent(this, DateSelectRangeActivity::class.java)


        intent.putExtra("selectDate1", inTime)
        intent.putExtra("selectDate2", outTime)
        intent.putExtra("selectDayNumber", 60)
        intent.putExtra("showStartText", "入住")
        intent.putExtra("showEndText", "离店")
        //时间 可选范围
        if (mExamineBean != null && isStringent) {

            intent.putExtra("min", mExamineBean?.s_time ?: "")
            intent.putExtra("max", mExamineBean?.e_time ?: "")
        }
        startActivityForResult(intent, 100)

    }

    /**
     * The back, date and keyword views are wired here. The keyword screen is opened with request
     * code 101 and receives the current keyword as its default.
     */
    private fun initListener() {
        //返回按钮
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }

        //点击选择日期
        findViewById<TextView>(R.id.days).setOnClickListener {
            goSelectTime()

        }

        findViewById<TextView>(R.id.out_date).setOnClickListener {
            goSelectTime()
        }
        findViewById<TextView>(R.id.in_date).setOnClickListener {
            goSelectTime()
        }

        //关键字搜索
        findViewById<TextView>(R.id.key_word).setOnClickListener {
            dismissPop()
            startActivityForResult(
                Intent(
                    this,
                    KeyWordSearchActivity::class.java
                ).putExtra("hotel_default_key", findViewById<TextView>(R.id.key_word).text.toString()),
                101
            )
        }



    }

    /**
     * Fills page 1. Without a recommendation block it uses the plain list adapter and rebuilds the
     * map. With one it uses the sectioned adapter and sets up the suggestion header. Both paths
     * clear the marker and map lists first.
     */
    private fun setFirstDataAndBigMap(mRecommendedBean: HotelListResponse?) {

        //数据清空
        mMapHotelList?.clear()
        mMapHotelListForBottom?.clear()
        markerListForSmall?.clear()
        markerList?.clear()

        if (mRecommendedBean?.recommend_hotel_result==null){
            //开放地图选项
            mAllIndex=0
            // The config value is read only while isCloseMap is false, so a map once closed stays
            // closed for this screen.
            if (!isCloseMap){
                isCloseMap = Global.Common.HOTEL_SHOW_MAP == "0"
            }

            //是否可以拖动地图，是否显示小地图
            isShowSmallMap = true
            findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).layoutManager=LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).adapter=mHotelListAdapter

            //数据刷新
            mHotelListAdapter?.setNewData(
                when{
                    mRecommendedBean?.hotel_list!=null->{
                        mRecommendedBean?.hotel_list
                    }else->{
                        arrayListOf()
                    }
                }
            )

            // The list highlights row 0 to match the first pager item, or nothing when the map is
            // closed.
            if (isCloseMap) {
                mHotelListAdapter?.setIndex(-1)
            }  else {
                mHotelListAdapter?.setIndex(0)
            }

            // The map lists are replaced, not appended, because this is page 1. addMarkersToMap
            // and setViewPageView then draw the slice for presentScrollPageNumber 0.
            if (isShowMap) {
                mMapHotelList = mRecommendedBean?.map_hotel_list ?: arrayListOf()
                mMapHotelListForBottom = mRecommendedBean?.hotel_list ?: arrayListOf()
                addMarkersToMap(isShowBusiness = false)
                setViewPageView()
            }

            //数据为空的情况
            if (mRecommendedBean?.hotel_list?.isEmpty() == true) {

                findViewById<TextView>(R.id.hotel_sum).text = String.format("共%1\$s家酒店，只展示前%2\$s家", "0", "0")
                findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).visibility = View.GONE
                val layoutView = View.inflate(this, R.layout.hotel_no_record_layout, null)
                layoutView?.let {
                    val textView = it.findViewById<TextView>(R.id.no_recode_text)

                    textView?.let {
                        it.text = "搜索无结果"
                    }
                }
                mHotelListAdapter?.emptyView = layoutView
            }

        }else {

            //是否可以拖动地图，是否显示小地图
            isShowSmallMap = false

            // With recommendations the map is not refreshed; only the sectioned list is filled.
            findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).adapter=mHotelListAndRecommendAdapter

            //数据原本的
            val hotelList=ArrayList<HotelListAndRecommendInfo>()
            // The header is rebuilt only when the block has a tip or suggestion words; otherwise
            // any old header is just removed.
            if ((mRecommendedBean.recommend_hotel_result.tip==null||mRecommendedBean.recommend_hotel_result.tip.isBlank())&&(mRecommendedBean.recommend_hotel_result.word_list==null||mRecommendedBean.recommend_hotel_result.word_list.isEmpty())){
                mHotelListAndRecommendAdapter?.removeAllHeaderView()
            }else{
                mHotelListAndRecommendAdapter?.removeAllHeaderView()
                //有推荐 headview
                val view = View.inflate(this, R.layout.hotel_list_top_view_layout, null)
                view?.findViewById<TextView>(R.id.message)?.text=mRecommendedBean.recommend_hotel_result.tip?:""
                view?.findViewById<TextView>(R.id.message_1)?.text=mRecommendedBean.recommend_hotel_result.tip?:""
                view?.findViewById<RecyclerView>(R.id.recycle_view)?.apply {
                    layoutManager=LinearLayoutManager(this@HotelListActivity,RecyclerView.HORIZONTAL,false)
                }
                view?.findViewById<RecyclerView>(R.id.recycle_view)?.apply {
                    // Tapping a suggestion word makes it the keyword and uses its position as the
                    // map search point, then reloads page 1.
                    adapter=HotelHomeRecommendPoiAdapter(mRecommendedBean.recommend_hotel_result.word_list?: arrayListOf()){name: String, position: String ->
                        mHotelListAndRecommendAdapter?.removeAllHeaderView()
                        this@HotelListActivity.findViewById<TextView>(R.id.key_word).text=name
                        pageNumber=1
                        scrollMapPosition=position
                        keywordName=name
                        keywordId=""
                        keywordType=""
                        getHotelList(pageNumber)
                    }
                }
                mHotelListAndRecommendAdapter?.addHeaderView(view)

                // Type "1" hides top_layout1, type "2" drops the whole header, and any other type
                // sets the secondary line to "猜您要找".
                if (mRecommendedBean.recommend_hotel_result.type=="1"){
                    view?.findViewById<ConstraintLayout>(R.id.top_layout1)?.visibility=View.GONE
                }else if (mRecommendedBean.recommend_hotel_result.type=="2"){
                    mHotelListAndRecommendAdapter?.removeAllHeaderView()
                }else{
                    view?.findViewById<TextView>(R.id.message_1)?.text="猜您要找"
                }


                // With no suggestion words the secondary line is hidden. The header is dropped
                // when the tip is just "猜您要找".
                if (mRecommendedBean.recommend_hotel_result.word_list?.isEmpty()==true){
                    view?.findViewById<TextView>(R.id.message_1)?.visibility=View.GONE

                    if (mRecommendedBean.recommend_hotel_result.tip=="猜您要找"){
                        mHotelListAndRecommendAdapter?.removeAllHeaderView()
                    }
                }else {
                    view?.findViewById<TextView>(R.id.message_1)?.visibility=View.VISIBLE
                }
            }
            //当前
            mRecommendedBean?.hotel_list?.run {
                if (isNotEmpty()) {
                    val hotelListAndRecommendInfo = HotelListAndRecommendInfo("", mRecommendedBean?.hotel_list)
                    hotelList.add(hotelListAndRecommendInfo)
                }
            }

            mRecommendedBean?.recommend_hotel_result?.hotel_list?.run {
                if (isNotEmpty()) {
                    val hotelListAndRecommendInfo = HotelListAndRecommendInfo("为您推荐以下酒店", mRecommendedBean.recommend_hotel_result?.hotel_list,mRecommendedBean.recommend_hotel_result?.word_list,mRecommendedBean.recommend_hotel_result?.type)
                    hotelList.add(hotelListAndRecommendInfo)
                }
            }

            mHotelListAndRecommendAdapter?.setNewData(hotelList)

            if (mRecommendedBean?.hotel_list?.isEmpty() == true) {
                findViewById<TextView>(R.id.hotel_sum).text = String.format("共%1\$s家酒店，只展示前%2\$s家", "0", "0")
                findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).visibility = View.GONE
            }
        }

    }

    private fun addMarkersToSmallMap() {
        mSmallAMap?.clear()
        markerListForSmall?.clear()
        if (presentScrollPageNumber + 1 > pageNumber) return
        //获取当前展示的页码与实际页码，一样就全都附上度假去，不一样显示一页
        mShowMapHotelList = if (mMapHotelList?.size ?: 0 >= mHotelNumberForPager) {
            mMapHotelList?.subList(presentScrollPageNumber * mHotelNumberForPager, if ((presentScrollPageNumber + 1) * mHotelNumberForPager > mHotelSum) {
                mHotelSum
            } else {
                (presentScrollPageNumber + 1) * mHotelNumberForPager
            })?.let { ArrayList(it) }
        } else {
            mMapHotelList
        }
        mShowMapHotelList?.forEach { info ->
            markerListForSmall?.add(mSmallAMap?.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromView(getSmallHotelMap(info))).draggable(false).position(LatLng(info.lat?.toDouble() ?: 0.0, info.lng?.toDouble() ?: 0.0))
            )?.apply { `object` = info })
        }
        val builder = LatLngBounds.Builder()
        markerListForSmall?.forEach { marker -> builder.include(marker?.position) }
        val bounds = builder.build()
        mSmallAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
    }

    /**
     * Redraws the big map. In business mode it places area markers and fits the camera to them.
     * Otherwise it places price markers for the current page slice and fits the camera only on the
     * first draw. Every marker keeps its data object, so click handlers can read it back.
     */
    private fun addMarkersToMap(businessList: ArrayList<HotelCityBusinessInfo>? = arrayListOf<HotelCityBusinessInfo>(), isShowBusiness: Boolean) {
        try {
            mAMap?.clear()
            markerList = arrayListOf()
            if (isShowBusiness) {
                //商圈
                if ((businessList?.size ?: 0) <= 8) {
                    businessList?.forEach { info ->
                        mAMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(getBitmapView(info, true))).draggable(false).position(LatLng(info.lat?.toDouble() ?: 0.0, info.lng?.toDouble() ?: 0.0)))?.apply {
                            `object` = info
                        }
                        businessHotList?.add(LatLng(info.lat?.toDouble() ?: 0.0, info.lng?.toDouble() ?: 0.0))
                    }
                } else for (index in 0 until (businessList?.size ?: 0)) {
                    mAMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(getBitmapView(businessList?.get(index), index < 8))).draggable(false).position(LatLng(businessList?.get(index)?.lat?.toDouble() ?: 0.0, businessList?.get(index)?.lng?.toDouble() ?: 0.0)))?.apply { `object` = businessList?.get(index) }
                    if (index < 8)
                        businessHotList?.add(LatLng(businessList?.get(index)?.lat?.toDouble() ?: 0.0, businessList?.get(index)?.lng?.toDouble() ?: 0.0))
                }
                val builder = LatLngBounds.Builder()
                businessHotList?.forEach { latLng ->
                    builder.include(latLng)
                }
                // Animates the camera to cover the collected points with 110 px of padding.
                mAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 110))
            } else {
                //具体的酒店
                isFirstShowBigMap = scrollMapPosition.isEmpty()
                mAMap?.clear()
                markerList?.clear()
                // Stops when the page being viewed hasn't been loaded yet, since its slice would
                // fall outside the loaded list.
                if (presentScrollPageNumber + 1 > pageNumber) return
                //获取当前展示的页码与实际页码，一样就全都附上度假去，不一样显示一页

                mShowMapHotelList = if (mMapHotelList?.size ?: 0 >= mHotelNumberForPager) {
                    mMapHotelList?.subList(presentScrollPageNumber * mHotelNumberForPager, if ((presentScrollPageNumber + 1) * mHotelNumberForPager > mHotelSum) mHotelSum else (presentScrollPageNumber + 1) * mHotelNumberForPager)?.let { ArrayList(it) }
                } else mMapHotelList
                mShowMapHotelList?.forEach { info ->
                    markerList?.add(mAMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(getBigHotelMap(info))).draggable(false).position(LatLng(info.lat?.toDouble() ?: 0.0, info.lng?.toDouble() ?: 0.0)))?.apply { `object` = info })
                }
                if (isFirstShowBigMap) {
                    val builder = LatLngBounds.Builder()
                    markerList?.forEach { marker -> builder.include(marker?.position) }
                    val bounds = builder.build()
                    mAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 110))
                    isFirstShowBigMap = false
                }
                // Recording the zoom after drawing makes the next finished camera move count as a
                // same-zoom move.
                getZoomB = mAMap?.cameraPosition?.zoom ?: 0F
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 商圈视图
     */
    private fun getBitmapView(item: HotelCityBusinessInfo?, isShowBig: Boolean): View {
        // Big or small area bubble. It shows the area name and the hotel count followed by "家".
        val view = View.inflate(this, if (isShowBig) R.layout.hotel_list_map_show_big_number_layout else R.layout.hotel_list_map_show_small_number_layout, null)
        view?.findViewById<TextView>(R.id.business_name)?.text = item?.business_name

        view?.findViewById<TextView>(R.id.hotel_number)?.let {
            var s = item?.count ?: ""
            s += "家"
            it.text = s
        }
        return view
    }


    /**
     * 大地图上的酒店价格标记视图
     */
    private fun getBigHotelMap(item: HotelCityBusinessInfo): View {
        // Price bubble for a hotel marker. Selected markers use the highlighted background and
        // text colour.
        val view = View.inflate(this, R.layout.hotel_list_map_price_layout, null)
        if (item.isSelect) {
            view?.findViewById<TextView>(R.id.hotel_price)?.setBackgroundResource(R.mipmap.hotel_map_list_price_select)
            view?.findViewById<TextView>(R.id.hotel_price)?.setTextColor(ContextCompat.getColor(mContext as Context, R.color.tcp))
        } else {
            view?.findViewById<TextView>(R.id.hotel_price)?.setBackgroundResource(R.mipmap.hotel_map_list_price_default)
            view?.findViewById<TextView>(R.id.hotel_price)?.setTextColor(ContextCompat.getColor(mContext as Context, R.color.price_color))
        }
        // Shows "¥<price>起" only for a non-blank, non-zero low_price. A blank, missing or zero
        // price shows "暂无价格".
        if (item.low_price != null && item.low_price?.isNotBlank() == true && item.low_price?.toDouble() != 0.0) view?.findViewById<TextView>(R.id.hotel_price)?.text = "¥${item.low_price}起" else view?.findViewById<TextView>(R.id.hotel_price)?.text = "暂无价格"
        return view
    }

    private fun getSmallHotelMap(item: HotelCityBusinessInfo): View {
        val view = View.inflate(this, R.layout.hotel_list_small_map_layout, null)
        if (item.isSelect) view?.findViewById<ImageView>(R.id.show_small_image)?.setImageResource(R.mipmap.hotel_small_image_select)
        else view?.findViewById<ImageView>(R.id.show_small_image)?.setImageResource(R.mipmap.hotel_small_map_default)
        return view
    }

    /**
     * Called on a failed request. Page 1 only closes the refresh spinner; a failed load-more also
     * undoes loadNextPage's increment so the same page is asked for again.
     */
    override fun requestFailure() {
        /**
         * 关闭下拉刷新
         * */
        if (pageNumber == 1) findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh() else {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
            pageNumber--
        }
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableRefresh(true)
    }

    /**
     * Reports how long the list was on screen as a data point and ignores its result. Then it
     * opens the hotel detail screen with the hotel ids, the application form, the travellers and
     * the current quick-filter string.
     */
    fun onListItemClick(info: HotelListInfo, business: String, hotelBusinessDistance: String) {

        /**
         *  埋点列表停留时间
         * */
        val proInfoList = arrayListOf<ProInfo>()
        proInfoList.add(ProInfo("stop_duration", "${System.currentTimeMillis() - startTime}"))
        Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "", "2", "hotel_list", proInfoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(response: Any) {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        val intent = Intent(this, HotelDetailActivity::class.java)
        intent.putExtra("hotel_id", info.hotel_id)
        intent.putExtra("business", business)
        intent.putExtra("hotel_business", hotelBusinessDistance)
        intent.putExtra("hotel_uuid", info.hotel_uuid)
        intent.putExtra("hotel_examine_id", mExamineId)
        intent.putExtra("member", memberBean)
        intent.putExtra("member_list", memberListInfo)
        intent.putExtra("hotel_is_stringent", isStringent)
        intent.putExtra("hotel_filtration_for_list", singleFiltrate)
        mExamineBean?.let { intent.putExtra("hotel_examine_bean", it) }
        startActivity(intent)
    }

    fun getHotelList(page: Int, scrollMap: Boolean? = null) {
        // Example: starLevel "3、4、" has length 4; replacing "、" keeps that length, giving "3,4,",
        // and cutting the last character gives "3,4". With no star selected, "0" is sent.
        var mBestNumber: String?

        if (!starLevel.isNullOrEmpty()) {
            // "、"-separated levels become comma-separated, without the trailing separator
            mBestNumber = starLevel?.replace("、", ",")?.substring(0, (starLevel?.length ?: 0) - 1)
        } else {
            mBestNumber = "0"
        }
        parameter.city_id = cityId
        parameter.city_name = cityName
        parameter.page_index = page
        // The requested page size is always 10, while mHotelNumberForPager follows the count
        // actually returned on page 1.
        parameter.page_size = 10
        parameter.sort_rule = sortRule
        parameter.star_level = mBestNumber
        // The top price choice is stored as "1000-1100" by the buttons and as "1000-1000" by the
        // confirm step. Both map to the open-ended "1000+".
        if (priceSelect == "1000-1100" || priceSelect == "1000-1000") {
            parameter.room_price = "1000+"
        } else {
            parameter.room_price = priceSelect
        }

        parameter.position = locationPosition
        parameter.filter_id = keywordId

        if (keywordType == "12") {
            parameter.filter_type = ""
        } else {
            parameter.filter_type = keywordType
        }

        parameter.in_date = inTime
        parameter.keyword = keywordName
        parameter.out_date = outTime
        parameter.apply_detail_id = mExamineId
        // Tells the server whether the city is the located one; this comes from locationFlag.
        parameter.local_city_flag = locationFlag

        parameter.search_enums = singleFiltrate

        // Both id lists carry a trailing comma, so "12,34," is sent as "12,34". An empty value
        // stays empty.
        parameter.brands = if (brandsListString.isNotEmpty()) {
            brandsListString.substring(0, brandsListString.length - 1)
        } else {
            ""
        }
        parameter.facilities = if (facility.isNotEmpty()) {
            facility.substring(0, facility.length - 1)
        } else {
            ""
        }

        parameter.search_by_position = scrollMapPosition
        parameter.distance_filter = distanceFilter
        parameter.public_and_private_flag = if (isPersonal) 1 else 0
        parameter.search_distance = scrollMapDistance

        // The scroll flag is non-null only for the map-pan search, which passes true.
        mPresenter?.getHotelList(parameter, scrollMap)
    }

    /**
     * Restores the current choice in the sort or invoice popup, then shows or hides the popup at
     * the tapped position, updates the bar highlight, and dismisses every other popup.
     */
    private fun onTopClick(position: Int) {
        if (position == 0) {
            mAIAdapter?.setIndex(aiSelectIndex)
        }

        if (position == 2) {
            mInvoiceAdapter?.setIndex(invoiceSelectIndex)
        }

        // Positions without a popup do nothing, for example the more-filter label before
        // showMoreData has added its popup.
        if (position >= mArrayListForPop.size) return
        if (mArrayListForPop.get(position)?.isShowing ?: false) {
            mArrayListForPop.get(position)?.dismiss()
            mTopFiltrateAdapter?.setIndex(-1)
        } else {
            mArrayListForPop.get(position)?.showAsDropDown(findViewById<RecyclerView>(R.id.recycle_view))
            mTopFiltrateAdapter?.setIndex(position)
        }

        for (i in 0 until mArrayListForPop.size) {
            if (i != position) {
                mArrayListForPop.get(i)?.dismiss()
            }
        }
    }


    /**
     * Clears the bar highlight and dismisses all four popups.
     */
    private fun dismissPop() {
        mTopFiltrateAdapter?.setIndex(-1)
        for (view in mArrayListForPop) {
            view?.dismiss()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Date result: both dates are stored for other screens, the nights and "MM-dd" labels
            // are refreshed, and page 1 is requested.
            requestCode == 100 && resultCode == Activity.RESULT_OK -> {
                //解析intent
                //获取预定时间/离开时间
                val date = data?.getStringExtra("date1") ?: ""
                inTime = date
                val date2 = data?.getStringExtra("date2") ?: ""
                outTime = date2
                kv.encode("hotel_start_date", date)
                kv.encode("hotel_return_date", date2)


                val dayTime = DateUtils.getTimeDistance(
                    SimpleDateFormat("yyyy-MM-dd").parse(date),
                    SimpleDateFormat("yyyy-MM-dd").parse(date2)
                )
                findViewById<TextView>(R.id.days).text = "$dayTime" + "晚"
                val date3 = date.split("-").get(1) + "-" + date.split("-").get(2)
                findViewById<TextView>(R.id.in_date).text = date3
                val date4 = date2.split("-").get(1) + "-" + date2.split("-").get(2)
                findViewById<TextView>(R.id.out_date).text = date4
                pageNumber = 1
                getHotelList(1)
            }
            // Keyword result: a new keyword also resets the map-pan position, and page 1 is
            // requested.
            requestCode == 101 && resultCode == Activity.RESULT_OK -> {

                keywordName = data?.getStringExtra("search_name") ?: ""
                keywordId = data?.getStringExtra("search_id") ?: ""
                keywordType = data?.getStringExtra("search_type") ?: ""
                findViewById<TextView>(R.id.key_word).text = data?.getStringExtra("search_name") ?: ""
                // Only a type "12" result becomes the brand filter, stored as "<id>," so
                // getHotelList can cut the comma. Any other keyword, or an empty one, clears the
                // brands.
                brandsListString = if (data?.getStringExtra("search_name").isNullOrEmpty()) {
                    ""
                } else {
                    if (keywordType == "12") {
                        keywordId + ","
                    } else {
                        ""
                    }
                }
                if (findViewById<TextView>(R.id.key_word).text.toString().isEmpty()) {
                    findViewById<ImageView>(R.id.delete).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE
                }
                pageNumber = 1
                scrollMapPosition = ""
                getHotelList(1)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AMap MapView must receive the activity's lifecycle calls. This forwards onCreate
        // with the saved state; onResume, onPause, onDestroy and onSaveInstanceState do the same
        // below.
        findViewById<MapView>(R.id.map_show_view).onCreate(savedInstanceState);
    }




    override fun onResume() {
        super.onResume()

        // Starts the dwell timer that onListItemClick reports.
        startTime = System.currentTimeMillis()

        // Returning from another screen restores the MapView visibility that matches the list or
        // map mode.
        if (onResumeShowMap == 1) {
            findViewById<MapView>(R.id.map_show_view).visibility = View.GONE
        } else {
            findViewById<MapView>(R.id.map_show_view).visibility = View.VISIBLE
        }

        findViewById<MapView>(R.id.map_show_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_show_view).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.map_show_view).onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.map_show_view).onSaveInstanceState(outState)

    }

    /**
     * Takes the AMap instance, disables rotation, styles the location dot, and wires the camera,
     * marker, pager and list listeners that keep the map, pager and list on the same hotel.
     */
    private fun initMap() {
        mAMap = findViewById<MapView>(R.id.map_show_view).map
        mAMap?.uiSettings?.isRotateGesturesEnabled = false
        mSmallAMap?.uiSettings?.isRotateGesturesEnabled = false
        //获取UI设置类
        val uiSettings: UiSettings? = mAMap?.uiSettings
        uiSettings?.logoBottomMargin = -50 //隐藏logo
        uiSettings?.isZoomControlsEnabled = false //设置地图默认的缩放按钮是否显示
        uiSettings?.isCompassEnabled = true

        val myLocationStyle: MyLocationStyle = MyLocationStyle()
        //设置定位蓝点的定位模式
        myLocationStyle.myLocationType(5)
        //自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.color_1a3596fe))

        // 自定义精度圈填充颜色
        myLocationStyle.radiusFillColor(
            ContextCompat.getColor(
                this,
                R.color.color_1a3596fe
            )
        )

        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory
                .fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.hotel_map_location_image
                    )
                )
        )
        mAMap?.myLocationStyle = myLocationStyle
        mAMap?.isMyLocationEnabled = true
        mSmallAMap?.uiSettings?.logoBottomMargin = -50 //隐藏logo
        mSmallAMap?.uiSettings?.isZoomControlsEnabled = false //设置地图默认的缩放按钮是否显示
        // A finished pan at an unchanged zoom searches the visible area; a zoom change only
        // updates getZoomB.
        mAMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
            }

            override fun onCameraChangeFinish(p0: CameraPosition?) {
                if (getZoomB != p0?.zoom) {
                    getZoomB = p0?.zoom ?: 0F
                } else {
                    // No search runs in business mode, or on the very first camera change after
                    // markers are drawn.
                    if (!isShowBusiness && isFirstDistance) {
                        // 可视区域右侧边的中点，用于计算地图中心到边缘的距离
                        val visibleRegion = mAMap?.projection?.visibleRegion
                        // Midpoint of the visible region's right edge. The straight-line distance
                        // from the camera target to it gives the search radius.
                        val midPoint =
                            LatLng(
                                ((visibleRegion?.farRight?.latitude
                                    ?: 0.0) + (visibleRegion?.nearRight?.latitude
                                    ?: 0.0)) / 2,
                                ((visibleRegion?.farRight?.longitude
                                    ?: 0.0) + (visibleRegion?.nearRight?.longitude
                                    ?: 0.0)) / 2
                            )
                        scrollMapPosition =
                            "${p0?.target?.longitude ?: 0.0},${p0?.target?.latitude ?: 0.0}"
                        // The distance in metres is converted to kilometres with two decimals, so
                        // 2345.6 m becomes "2.35".
                        scrollMapDistance = String.format(
                            "%.2f",
                            AMapUtils.calculateLineDistance(
                                LatLng(
                                    p0?.target?.latitude ?: 0.0,
                                    p0?.target?.longitude ?: 0.0
                                ), midPoint
                            ) / 1000.0
                        )
                        // The camera is not refitted after this search, so the view stays where
                        // the user panned it.
                        isFirstShowBigMap = false
                        pageNumber = 1

                        scrollMap = true
                        getHotelList(pageNumber, true)
                    }
                }
                isFirstDistance = true
            }
        })

        findViewById<ConstraintLayout>(R.id.map_layout).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.center_layout).visibility = View.VISIBLE

        // The button's text, with its leading space, tells the mode: " 地图" means the list is
        // showing, and " 列表" means the map is. onBackPressed checks the same text.
        findViewById<TextView>(R.id.map).setOnClickListener {
            if (" 地图" == findViewById<TextView>(R.id.map).text.toString()) {
                goToBigMap()
            } else {
                goBackHotel()
            }
        }
        // The list button leaves the map the same way goBackHotel does, without resetting the map
        // search state.
        findViewById<TextView>(R.id.go_list).setOnClickListener {
            onResumeShowMap = 1
            findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).scrollToPosition(mAllIndex)
            findViewById<TextView>(R.id.map).text = " 地图"
            findViewById<TextView>(R.id.map).setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.hotel_list_map,
                0,
                0
            )
            findViewById<ConstraintLayout>(R.id.map_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.center_layout).visibility = View.VISIBLE
        }

        // An area marker tap requests that area's hotels and returns false, so the SDK's default
        // marker handling still runs. A hotel marker tap syncs the list position, marker highlight
        // and pager, and returns true to consume the tap.
        mAMap?.setOnMarkerClickListener { marker ->
            if (isShowBusiness) {
                isFirstShowBigMap = true
                distanceFilter = "0"
                businessNumber =
                    (marker.`object` as HotelCityBusinessInfo).count ?: ""
                getHotelListForBusiness(
                    (marker.`object` as HotelCityBusinessInfo).business_id ?: "",
                    (marker.`object` as HotelCityBusinessInfo).business_name ?: ""
                )
                false
            } else {
                val index =
                    mShowMapHotelList?.indexOf(marker.`object` as HotelCityBusinessInfo) ?: 0
                // The marker's position in the current slice plus the page offset gives the
                // absolute list row.
                mAllIndex = presentScrollPageNumber * mHotelNumberForPager + index
                findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).layoutManager =
                    LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).scrollToPosition(mAllIndex)

                updateList(mAllIndex)

                upDateBigMap(index)
                updateViewPager(index)
                true
            }
        }
        mSmallAMap?.setOnMarkerClickListener { marker ->
            val index =
                mShowMapHotelList?.indexOf(marker.`object` as HotelCityBusinessInfo) ?: 0
            mAllIndex = presentScrollPageNumber * mHotelNumberForPager + index
            findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).scrollToPosition(mAllIndex)
            updateList(mAllIndex)

            upDateBigMap(index)
            updateViewPager(index)
            true
        }

        findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Swiping the pager moves the list highlight and the marker highlight to the same
                // hotel.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mAllIndex = presentScrollPageNumber * mHotelNumberForPager + position
                    updateList(mAllIndex)
                    upDateBigMap(position)
                }
            })
        (findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).setItemViewCacheSize(50)
        findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // When scrolling stops, the first visible row picks the map page and the highlighted
            // hotel. With page size 10, row 23 means page 2 and item 3 within it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                // 设置 地图marker点的 滑动

                val linearManager =
                    recyclerView.layoutManager as? LinearLayoutManager
                val index =
                    linearManager?.findFirstVisibleItemPosition() ?: 0
                // When the page changes, the old highlighted markers are reset and the markers are
                // redrawn for the new slice before the highlight is applied.
                if (presentScrollPageNumber != index / mHotelNumberForPager) {

                    if (lastClickMarkerForSmall != null) {
                        (lastClickMarkerForSmall?.`object` as HotelCityBusinessInfo).run {
                            isSelect = false
                            lastClickMarkerForSmall?.icon =
                                BitmapDescriptorFactory.fromView(getSmallHotelMap(this))
                        }
                    }

                    if (lastClickMarker != null) {
                        (lastClickMarker?.`object` as HotelCityBusinessInfo).run {
                            isSelect = false
                            lastClickMarker?.icon =
                                BitmapDescriptorFactory.fromView(getSmallHotelMap(this))
                        }
                    }

                    presentScrollPageNumber = index / mHotelNumberForPager
                    addMarkersToMap(isShowBusiness = false)
                }
                upDateBigMap(index % mHotelNumberForPager)
                updateViewPager(index % mHotelNumberForPager)

                mAllIndex = index
                if (isCloseMap) {
                    mHotelListAdapter?.setIndex(-1)
                } else {
                    mHotelListAdapter?.setIndex(index)
                }
            }
        })

        // Keeps three pages on each side of the current one alive, so neighbouring hotel cards are
        // ready when swiped.
        findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).offscreenPageLimit = 3
    }

    private fun updateViewPager(index: Int) {
        // Jumps without animation, so a programmatic change does not look like a swipe.
        findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).setCurrentItem(index, false)
    }

    private fun updateList(index: Int) {
        // The row highlight follows the map unless the map is closed, in which case nothing is
        // highlighted.
        if (isCloseMap) {
            mHotelListAdapter?.setIndex(-1)
        } else {
            mHotelListAdapter?.setIndex(index)
        }
    }

    /*筛选*/

    /*地图*/





    /*每个item点击进入详情，然后返回时，需要处理地图Icon的状态改变*/


    private fun updateSmallMap(index:Int){
        if (Global.Common.HOTEL_SHOW_MAP == "1" && !isCloseMap) {
            /*小图模式*/
            lastClickMarkerForSmall?.let {
                val hotelBeen = it.getObject() as HotelCityBusinessInfo
                hotelBeen.isSelect = false
                it.setIcon(BitmapDescriptorFactory.fromView(getSmallHotelMap(hotelBeen)))
            }
            if (markerListForSmall.isNotEmpty()) {
                try {
                    markerListForSmall[index]?.let {
                        val marker = markerListForSmall[index]
                        val hotelBeen = marker?.getObject() as HotelCityBusinessInfo
                        hotelBeen.isSelect = true
                        it.setIcon(BitmapDescriptorFactory.fromView(getSmallHotelMap(hotelBeen)))
                    }
                    lastClickMarkerForSmall = markerListForSmall[index]
                    lastClickMarkerForSmall?.setToTop()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * index is a position within the current page slice; an index past the drawn markers only
     * clears the old highlight. The chosen marker is brought on top so overlapping bubbles don't
     * hide it.
     */
    private fun upDateBigMap(index: Int) {
        try {
            lastClickMarker?.let {
                val hotelBeen = it.getObject() as HotelCityBusinessInfo
                hotelBeen.isSelect = false
                it.setIcon(BitmapDescriptorFactory.fromView(getBigHotelMap(hotelBeen)))
            }
            if (markerList.isNotEmpty()) {
                if (markerList.size > index) {
                    markerList[index]?.let {
                        /*获取点击商圈的对象*/
                        val marker = markerList[index]
                        val hotelBeen = marker?.getObject() as HotelCityBusinessInfo
                        hotelBeen?.isSelect = true
                        it.setIcon(BitmapDescriptorFactory.fromView(getBigHotelMap(hotelBeen)))
                    }
                    lastClickMarker = markerList[index]
                    lastClickMarker?.setToTop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*从地图回到列表视图*/
    private fun goBackHotel() {
        // The notice bar hidden by goToBigMap comes back only when page 1 had a tip.
        if(notifyStr.length > 0) {
            findViewById<TextView>(R.id.notice_tv).visibility = View.VISIBLE
        }

        onResumeShowMap = 1
        // Leaving the map drops the map-pan search area, so the next request covers the whole
        // city.
        reSetBigMapStatus()
        findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).scrollToPosition(mAllIndex)
        findViewById<TextView>(R.id.map).text = " 地图"
        findViewById<TextView>(R.id.map).setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hotel_list_map, 0, 0)
        findViewById<ConstraintLayout>(R.id.map_layout).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.center_layout).visibility = View.VISIBLE
    }

    //从列表视图进入地图视图
    private fun goToBigMap() {
        findViewById<TextView>(R.id.notice_tv).visibility = View.GONE

        onResumeShowMap = 2

        findViewById<MapView>(R.id.map_show_view).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.center_layout).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.map_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.map).text = " 列表"
        findViewById<TextView>(R.id.map).setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hotel_list_icon, 0, 0)
        isShowMap = true
        if (isShowBusiness && keywordName.isEmpty()) {
            /*商圈*/

            mAMap?.clear()
            mPresenter?.getHotelCityBusiness(cityId, inTime, outTime)

        } else {
            setViewPageView()
        }
    }

    /*设置viewPage*/
    private fun setViewPageView() {
        // With page size 10, total 25 and page 2, the slice is 20 to 25, so the label reads
        // "共25家酒店，只展示前5家". The pager opens at mAllIndex % 10.
        try {
            if (mMapHotelListForBottom.isNotEmpty()) {
                var endNumber = if ((presentScrollPageNumber + 1) * mHotelNumberForPager > mHotelSum) {
                    mHotelSum
                } else {
                    (presentScrollPageNumber + 1) * mHotelNumberForPager
                }
                var list = ArrayList(mMapHotelListForBottom.subList(presentScrollPageNumber * mHotelNumberForPager, endNumber))
                if (isShowMap) {
                    findViewById<TextView>(R.id.hotel_sum).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.hotel_sum).text = "共${mHotelSum}家酒店，只展示前${list.size}家"
                }
                findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).visibility = View.VISIBLE
                findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).adapter = HotelMapPagerAdapter(this, list)
                findViewById<ViewPager2>(R.id.map_hotel_list_view_pager)?.setCurrentItem(mAllIndex%mHotelNumberForPager, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A tapped area becomes a keyword of type "3", and business mode is switched off, so later
     * marker taps select hotels.
     */
    private fun getHotelListForBusiness(business_id: String, businessName: String) {
        mAMap?.clear()
        pageNumber = 1
        keywordId = business_id
        keywordType = "3"
        keywordName = businessName
        isShowBusiness = false
        getHotelList(1)
    }


    /**
     * The order matters: each popup is inserted at index 0, 1 and 2, which only works on a list of
     * growing size.
     */
    private fun initFiltrate() {
        initAIPopupWindow()
        initPricePop()
        initInvoicePop()
    }

    /**
     * The adapter holds the same list that is filled below, so the items show without recreating
     * the adapter. A tap stores the index for onTopClick and applies the item's type as the sort
     * rule.
     */
    private fun initAIPopupWindow() {
        var priceList = ArrayList<CommonBean>()
        mAIAdapter = AIAdapter(priceList) { item, index ->
            aiSelectIndex = index
            onItemClick(item?.type ?:"")
        }
        val value0 = CommonBean(getString(R.string.intellect_sort), "0")
        priceList.add(value0)
        val value1 = CommonBean(getString(R.string.price_up_down), "1")
        priceList.add(value1)
        val value2 = CommonBean(getString(R.string.price_down_up), "2")
        priceList.add(value2)
        val value3 = CommonBean(getString(R.string.distance_near_far), "4")
        priceList.add(value3)
        val value5 = CommonBean(getString(R.string.grade_up_down), "5")
        priceList.add(value5)
        var mAIFiltrate = View.inflate(this, R.layout.hotel_filtrate_ai_layout, null)
        mAIFiltrate.findViewById<RecyclerView>(R.id.ai_top_rv).run {
            layoutManager = LinearLayoutManager(this@HotelListActivity)
            adapter = mAIAdapter
        }
        // Full-screen popup; tapping the dimmed bottom area dismisses it and clears the bar
        // highlight.
        mAIFiltratePop = NewCompatibilityPopupWindow(mAIFiltrate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mAIFiltrate.findViewById<ConstraintLayout>(R.id.bottom_layout)?.setOnClickListener {
            mTopFiltrateAdapter?.setIndex(-1)
            mAIFiltratePop?.dismiss()
        }
        mAIFiltratePop?.let { mArrayListForPop.add(0, it) }
    }

    /**
     * Builds the price and star popup. Price buttons pick one range at a time and move the seek
     * bar. Star buttons toggle freely. The confirm button turns both into request fields and a bar
     * label.
     */
    private fun initPricePop() {
        val view = View.inflate(this, R.layout.hotel_filtrate_price_star_layout, null)
        mPricePop = NewCompatibilityPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val priceListView: RecyclerView = view.findViewById(R.id.price_list_view)
        val starListView: RecyclerView = view.findViewById(R.id.star_layout)
        priceListView.layoutManager = GridLayoutManager(this, 4)
        starListView.layoutManager = GridLayoutManager(this, 4)
        val priceData = ArrayList<CommonBean>()
        priceData.add(CommonBean("¥100以下", "0-100"))
        priceData.add(CommonBean("¥100-200", "100-200"))
        priceData.add(CommonBean("¥200-300", "200-300"))
        priceData.add(CommonBean("¥300-400", "300-400"))
        priceData.add(CommonBean("¥400-600", "400-600"))
        priceData.add(CommonBean("¥600-800", "600-800"))
        priceData.add(CommonBean("¥800-1000", "800-1000"))
        priceData.add(CommonBean("¥1000以上", "1000-1100"))


        val priceAdapter = PriceAdapter(priceData)
        val priceView = view.findViewById<TextView>(R.id.price)
        priceView?.text = if (priceStr.isEmpty()) "" else priceStr
        // The earlier choice is restored only when both the range and its label are set.
        // "1000-1000" becomes "1000-1100" so the seek bar can sit at its maximum of 1100.
        if (!priceSelect.isNullOrBlank() && priceStr.isNotEmpty()) {
            if (priceSelect == "1000-1000") {
                priceSelect = "1000-1100"
            }
            priceSelect?.let {
                val seekBar = view.findViewById<RangeSeekBar>(R.id.seek_bar)
                seekBar?.setProgress(it.split("-")[0].toFloat(), it.split("-")[1].toFloat())
            }
            priceData.filter {
                priceStr == it.name
            }.forEach {
                it.isSelect = true
            }
        } else {
            val seekBar = view.findViewById<RangeSeekBar>(R.id.seek_bar)
            seekBar?.setProgress(0f, 1100f)
        }
        // A tap selects only the tapped price and unselects all others; tapping the selected price
        // again clears the range and resets the seek bar.
        priceAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until priceData.size) {
                priceData[i].isSelect = i == position && !priceData[i].isSelect
            }
            if (priceData.none {
                    it.isSelect
                }) {
                val seekBar = view?.findViewById<RangeSeekBar>(R.id.seek_bar)
                seekBar?.setProgress(0f, 1100f)
                priceStr = ""
                priceSelect = ""
                view?.findViewById<TextView>(R.id.price)?.text = priceStr
            } else {
                //可多选 暂时只处理单选
                priceData.filter {
                    it.isSelect
                }.forEach {
                    val seekBar = view?.findViewById<RangeSeekBar>(R.id.seek_bar)
                    seekBar?.setProgress(it.type!!.split("-")[0].toFloat(), it.type!!.split("-")[1].toFloat())
                    priceSelect = it.type
                    priceStr = it.name.toString()
                    view?.findViewById<TextView>(R.id.price)?.text = priceStr
                }
            }
            priceAdapter.notifyDataSetChanged()
        }
        val rangeListener = PricePopRangeListener(view, this)
        // Every listener call is forwarded to PricePopRangeListener except onRangeChanged, which
        // is forwarded only for user drags, so setProgress calls don't rewrite the price text.
        view.findViewById<RangeSeekBar?>(R.id.seek_bar)?.setOnRangeChangedListener(object : OnRangeChangedListener by rangeListener {
            override fun onRangeChanged(seekBar: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // 拖动滑块时同步价格区间文字
                if (isFromUser) rangeListener.onRangeChanged(seekBar, leftValue, rightValue, isFromUser)
            }
        })
        priceListView.adapter = priceAdapter

        val starData = ArrayList<CommonBean>()
        // 星级类型  type 为星级数字  选中多个星级时用、隔开
        starData.add(CommonBean("二星及以下", "2", isSelect = false, explain = "经济"))
        starData.add(CommonBean("三星", "3", explain = "舒适"))
        starData.add(CommonBean("四星", "4", explain = "高档"))
        starData.add(CommonBean("五星", "5", explain = "豪华"))
        // Stars are preselected when their name appears in the saved starStr.
        for (i in starData) {
            if (this.starStr.contains(i.name ?: "")) {
                i.isSelect = true
            }
        }

        val starAdapter = StartAdapter(starData)
        starAdapter.setOnItemClickListener { _, _, position ->
            starAdapter.getData()[position].isSelect = !starAdapter.getData()[position].isSelect
            starAdapter.notifyDataSetChanged()
        }
        starListView.adapter = starAdapter

        //星级说明
        view.findViewById<TextView?>(R.id.star_explain)?.setOnClickListener {
            val explainView = View.inflate(this, R.layout.hotel_star_explain, null)
            val explainPop = NewCompatibilityPopupWindow(explainView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            explainPop.showAsDropDown(findViewById<RecyclerView>(R.id.recycle_view))
            explainView.findViewById<TextView>(R.id.i_know).setOnClickListener {
                explainPop.dismiss()
            }
        }


        // Confirm: the selected stars are collected into starLevel and starStr, each followed by
        // "、". The range is read back from the price text, the quick-filter string is recomposed,
        // and page 1 is requested.
        view.findViewById<EasyTextView>(R.id.show_result).setOnClickListener {
            this.starLevel = ""
            this.starStr = ""
            for (i in starAdapter.getData()) {
                if (i.isSelect) {
                    this.starLevel += i.type + "、"
                    this.starStr += i.name + "、"
                }
            }
            // "不限" means no range, a "以下" label maps to "0-100", an "以上" label maps to
            // "1000-1000", and any other label loses its "¥" to leave "min-max".
            priceSelect = when {
                view.findViewById<TextView>(R.id.price).text.toString() == "不限"
                -> ""
                view.findViewById<TextView>(R.id.price).text.toString().contains("以下")
                -> "0-100"
                view.findViewById<TextView>(R.id.price).text.toString().contains("以上")
                -> "1000-1000"
                else
                -> view.findViewById<TextView>(R.id.price).text.toString().replace("¥", "")
            }

            mTopFiltrateAdapter?.setIndex(-1)
            singleFiltrate = "$mInvoiceType$mTopType$mShowNegotiatedPrice$mCoupon"

            //重置第一页，重新获取网络信息
            pageNumber = 1
            // A data point is sent only when a price or a star was chosen; its result is ignored.
            if (priceStr.isNotEmpty() || starStr.isNotEmpty()) {
                val list = ArrayList<ProInfo>()
                if (priceStr.isNotEmpty()) {
                    list.add(ProInfo("price_range", priceSelect))
                }
                if (starStr.isNotEmpty()) {
                    list.add(ProInfo("star", starLevel))
                }
                Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "",
                        "2", "filter_price", list)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseResponseObserver<Any>() {
                            override fun onFailure(e: Throwable?) {
                            }

                            override fun onSuccess(resBean: BaseResponse<Any>?) {
                            }
                        })
            }
            getHotelList(pageNumber)
            mPricePop?.dismiss()
            // Label example: "¥100-200、" alone keeps "¥100-200". A price plus two stars gives
            // three "、" marks, so the label becomes "价格/星级(3)".
            if (priceStr.isEmpty() && starStr.isEmpty()) {
                data?.set(1, BaseInfo("", "价格/星级"))
            } else {
                var s = ""
                if (priceStr.isNotEmpty()) {
                    s += "$priceStr、"
                }
                if (starStr.isNotEmpty()) {
                    s += starStr
                }
                if (s.isNotEmpty()) {
                    val filter = s.filter {
                        it == '、'
                    }
                    s = if (filter.length == 1) {
                        s.substring(0, s.length - 1)
                    } else {
                        val size = s.filter {
                            it == '、'
                        }.length
                        "价格/星级($size)"
                    }
                }
                data?.set(1, BaseInfo("", s))
            }
        }
        view.findViewById<ConstraintLayout>(R.id.bottom_layout)?.setOnClickListener {
            mTopFiltrateAdapter?.setIndex(-1)
            mPricePop?.dismiss()
        }
        // Reset clears the popup's state and fields without making a request; the next confirm
        // sends the cleared filters.
        view.findViewById<EasyTextView?>(R.id.reSetPrice)?.setOnClickListener {
            view.findViewById<RangeSeekBar>(R.id.seek_bar).setProgress(0f, 1100f)
            for (i in 0 until starAdapter.data.size) {
                starAdapter.data[i].isSelect = false
            }
            starAdapter.notifyDataSetChanged()
            starLevel = "0"
            starStr = ""
            priceSelect = ""
            priceStr = ""
            view.findViewById<TextView>(R.id.price).text = ""
            for (i in 0 until priceData.size) {
                priceData[i].isSelect = false
            }
            priceAdapter.notifyDataSetChanged()
        }

        mPricePop?.let {
            mArrayListForPop.add(1, it)
        }
    }

    /**
     * Builds the three-level more-filter popup from mRangesInfo. The first level lists the groups,
     * the second lists sub-groups, and the third lists choices, with separate lists for brands and
     * facilities. The popup is inserted at index 3 of mArrayListForPop.
     */
    private fun initMoreFiltratePopupWindow() {
        val mPopView = View.inflate(this, R.layout.hotel_list_more_layout,null)
        val mRecyclerViewForFirst = mPopView.findViewById<RecyclerView>(R.id.second_recycle_view)
        mRecyclerViewForSecond = mPopView.findViewById<RecyclerView>(R.id.three_recycle_view_for_android_and_apple)
        mRecyclerViewForThree = mPopView.findViewById<RecyclerView>(R.id.three_recycle_view)
        mRecyclerViewForThreeBrands = mPopView.findViewById<RecyclerView>(R.id.three_recycle_view_for_brands)
        mRecyclerViewForThreeFacility = mPopView.findViewById<RecyclerView>(R.id.three_recycle_view_for_facility)
        mRecyclerViewForFirst.layoutManager = LinearLayoutManager(this)
        mRecyclerViewForSecond?.layoutManager = LinearLayoutManager(this)
        mRecyclerViewForThree?.layoutManager = LinearLayoutManager(this)
        mRecyclerViewForThreeBrands?.layoutManager = LinearLayoutManager(this)
        mRecyclerViewForThreeFacility?.layoutManager = LinearLayoutManager(this)
        val str =   mRangesInfo ?:  java.util.ArrayList<HotelLoadInfo>()
        mMoreFiltrateAdapter=   HotelListMoreFiltrateAdapter(str){
            str, type_id , type_name ->
            onclickFirst(str, type_id,type_name)
        }
        mRecyclerViewForFirst.adapter= mMoreFiltrateAdapter
        // The first group opens by default. Its entries get that group's type_id, so third-level
        // taps can report it.
        mMoreFiltrateAdapter?.setIndex(mRangesInfo?.firstOrNull()?.type ?: "")
        // With no range loaded, or no poi_list on the first range, an empty list is used.
        val poi_list_for_Second = (mRangesInfo?.firstOrNull()?.poi_list as? ArrayList<POIInfo>) ?: ArrayList<POIInfo>()
        for (item in poi_list_for_Second){
            item.type_id = mRangesInfo?.firstOrNull()?.type_id
        }
        mFiltrateMoreThreeAdapter=  HotelListFiltrateMoreThreeAdapter(poi_list_for_Second){
            poi_list_for_Second,index,type_id,name ->  onclickThree(poi_list_for_Second,index,type_id,name)
        }
        mRecyclerViewForThree?.adapter = mFiltrateMoreThreeAdapter


        // The facility list starts empty; onclickFirst and onclickSecond fill it with info1 or
        // info2.
        mFiltrateMoreThreeForFacilityAdapter = HotelListFiltrateMoreThreeAdapter(java.util.ArrayList<POIInfo>()){
            poi_list_for_Second,index,type_id,name ->  onclickThree(poi_list_for_Second,index,type_id,name)
        }
        mRecyclerViewForThreeFacility?.adapter = mFiltrateMoreThreeForFacilityAdapter
        mMoreFiltratePop = NewCompatibilityPopupWindow(mPopView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)

        mPopView.findViewById<EasyTextView>(R.id.show_result)
            .setOnClickListener { onMoreFiltrateConfirm(it) }

        mPopView.findViewById<ConstraintLayout>(R.id.bottoms_layout)?.setOnClickListener {
            onMoreFiltrateDismissClick(it)
        }

        mPopView.findViewById<EasyTextView>(R.id.reSet)?.setOnClickListener {
            onMoreFiltrateReset(it)
        }

        // Index 3 lines up with the more-filter label in the top bar.
        mMoreFiltratePop?.let { mArrayListForPop.add(3, it) }

    }

    /**
     * Builds the invoice popup. Picking an item sends a data point for index 1 or 2, stores the
     * item's type as mShowNegotiatedPrice, rebuilds singleFiltrate, relabels bar position 2 and
     * reloads page 1.
     */
    private fun initInvoicePop() {
        val ceshiList = ArrayList<CommonBean>()
        ceshiList.add(CommonBean("不限","0"))
        ceshiList.add(CommonBean("客户托管","1"))
        mInvoiceAdapter = AIAdapter(ceshiList) {
                str, index ->
            // report the selected filter as a data point
            if (index == 1){
                Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "","2","filter_protocol_trustship")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Any>{
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: Any) {

                        }

                        override fun onError(e: Throwable) {

                        }

                    })

            }
            if (index == 2){
                Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id") ?: "","2","filter_protocol_changfan")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Any>{
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: Any) {

                        }

                        override fun onError(e: Throwable) {

                        }

                    })

            }
            invoiceSelectIndex = index
            mShowNegotiatedPrice = str?.type ?: ""
            // With the other parts at their defaults, choosing type "1" gives "0" + "00000" + "1"
            // + "0" = "00000010".
            singleFiltrate = "${mInvoiceType}${mTopType}${mShowNegotiatedPrice}${mCoupon}"
            mTopFiltrateAdapter?.setIndex(-1)
            // The label at position 2 follows the chosen type: "0" gives "协议酒店", "1" gives "客户托管",
            // and "2" gives the agreement string.
            when (mShowNegotiatedPrice){
                "0"-> {
                    data?.set(2, BaseInfo("","协议酒店"))
                }
                "1"-> {
                    data?.set(2, BaseInfo("","客户托管"))
                }
                "2"-> {
                    data?.set(2, BaseInfo("",getString(R.string.agreement_hotel_select)))
                }
            }
            mInvoicePop?.dismiss()
            pageNumber = 1
            getHotelList(pageNumber)
        }

        val mShaDo = View.inflate(this,R.layout.hotel_filtrate_ai_layout,null)
        mInvoicePop = NewCompatibilityPopupWindow(mShaDo,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
        mShaDo.findViewById<RecyclerView>(R.id.f_rv).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mInvoiceAdapter
        }

        mShaDo.findViewById<ConstraintLayout>(R.id.bottom_layout)?.setOnClickListener {
            mTopFiltrateAdapter?.setIndex(-1)

            mInvoicePop?.dismiss()
        }
        mInvoicePop?.let { mArrayListForPop.add(2,it) }
    }

    /**
     * 更多筛选的确定按钮
     */
    private fun onMoreFiltrateConfirm(view: View) {
        mMoreFiltratePop?.dismiss()
        dismissPop()
        reSetBigMapStatus()
        if (keywordName.isNotEmpty()) {
            findViewById<TextView>(R.id.key_word).text = keywordName
            CommonSpUtil.putHotelSearch(cityId, POIInfo(keywordId, keywordName, keywordType))
            data?.set(3, BaseInfo("", keywordName))
        } else findViewById<TextView>(R.id.key_word).text = ""

//品牌筛选（多选）
        brandsListString = ""
        brandsName = ""
        // Each chosen name ends in a comma. A keyword "A" plus one brand "B" gives "A,B,", which
        // has two commas, so the label is "更多筛选(2)". A single choice keeps its name without the
        // comma.
        moreFiltrateShowText = if (keywordName.isNotEmpty()) "$keywordName," else keywordName
        mFiltrateMoreForBrandAdapter?.data?.forEach {
            if (it.isSelect == true) {
                brandsListString += "${it.id},"
                brandsName += "${it.name},"
            }
        }
//设施多选
        facilities = ""
        facility = ""
        info1?.forEach {
            if (it.isSelect == true)  {
                facilities += "${it.name},"
                facility += "${it.id},"
            }
        }
        info2?.forEach {
            if (it.isSelect == true) {
                facilities += "${it.name},"
                facility += "${it.id},"
            }
        }
        moreFiltrateShowText += brandsName + facilities

        moreFiltrateShowText = if (moreFiltrateShowText.isNotEmpty()) {
            if (moreFiltrateShowText.count { it == ',' } == 1) moreFiltrateShowText.substring(
                    0,
                    moreFiltrateShowText.length - 1
                )
            else "更多筛选" + "(${moreFiltrateShowText.count { it == ',' }})"
        } else moreFiltrateShowText
        data?.set(3, BaseInfo("", moreFiltrateShowText.ifEmpty { "更多筛选" }))

        // The data point joins the keyword, brand names and facility names with commas, each list
        // without its trailing comma.
        if (brandsName.isNotEmpty() || keywordName.isNotEmpty() || facilities.isNotEmpty()) {
            val arrayList: ArrayList<ProInfo> = arrayListOf()
            var keyword = ""
            if (keywordName.isNotEmpty()) keyword += "${if (keyword.isNotEmpty()) "," else ""}$keywordName"
            if (brandsName.isNotEmpty()) keyword += "${if (keyword.isNotEmpty()) "," else ""}${brandsName.substring(0, brandsName.length - 1)}"
            if (facilities.isNotEmpty()) keyword += "${if (keyword.isNotEmpty()) "," else ""}${
                facilities.subSequence(
                    0,
                    facilities.length - 1
                )
            }"
            arrayList.add(ProInfo("keyword", keyword))
            Retrofit.getRetrofit()!!.pushDataPoint(
                kv.decodeString("track_id") ?: "",
                "2", "btn_hotel_more_filter", arrayList
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>) {
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
        }
        pageNumber = 1
        getHotelList(pageNumber)
    }

    private fun onMoreFiltrateDismissClick(view: View) {
        mTopFiltrateAdapter?.setIndex(-1)
        mMoreFiltratePop?.dismiss()
    }

    /**
     * Clears every selection and the fields they feed without making a request; a later confirm
     * sends the cleared state.
     */
    private fun onMoreFiltrateReset(view: View) {
        mMoreFiltrateAdapter?.setIndex("")
        mMoreFiltrateForSecondAdapter?.setIndex("")
        mFiltrateMoreThreeAdapter?.setIndex("")
        mFiltrateMoreForBrandAdapter?.setIndex("")
        mFiltrateMoreForBrandAdapter?.data?.forEach {
            it.isSelect = false
        }
        info1?.forEach {
            it.isSelect = false
        }
        info2?.forEach {
            it.isSelect = false
        }
        mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
        mFiltrateMoreForBrandAdapter?.notifyDataSetChanged()
        twoStationName = ""
        twoSubwayName = ""
        twoFacilityName = ""
        threeName = ""
        keywordId = ""
        keywordName = ""
        keywordType = ""
        brandsName = ""
        brandsListString = ""
        facilities = ""
        facility = ""
    }

    /**
     * Handles a first-level group tap by stamping the group's type on its entries and choosing
     * which columns to show. An entry whose basic_datalist is empty shows one list: brands for
     * type "12", otherwise the plain third list. Any other entry shows a second list, and a third
     * list from its details or its facility choices.
     */
    private fun onclickFirst(info: ArrayList<POIInfo>, type: String, name: String) {
        firstName = name
        for (mInfo: POIInfo in info) {
            mInfo.type_id = type
        }

        // The check reads info[0], so it relies on the group having at least one entry. A null
        // basic_datalist takes the two-level path.
        if (info[0].basic_datalist != null && info[0].basic_datalist!!.isEmpty()) {
            if (type == "12") {
                mRecyclerViewForSecond?.visibility = View.GONE
                mRecyclerViewForThree?.visibility = View.GONE
                mRecyclerViewForThreeBrands?.visibility = View.VISIBLE
                mRecyclerViewForThreeFacility?.visibility = View.GONE
                mFiltrateMoreForBrandAdapter = HotelListFiltrateMoreThreeAdapter(info) { mInfo: POIInfo, i: Int, mName: String, mType: String ->
                    onclickThree(mInfo, i, mName, mType)
                }
                mRecyclerViewForThreeBrands?.adapter = mFiltrateMoreForBrandAdapter
            } else {
                mRecyclerViewForThree?.adapter = mFiltrateMoreThreeAdapter
                mRecyclerViewForSecond?.visibility = View.GONE
                mRecyclerViewForThree?.visibility = View.VISIBLE
                mRecyclerViewForThreeBrands?.visibility = View.GONE
                mRecyclerViewForThreeFacility?.visibility = View.GONE
                mFiltrateMoreThreeAdapter?.setNewData(info)
                mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
                mFiltrateMoreThreeAdapter?.setIndex(threeName)
            }
        } else {
            mRecyclerViewForSecond?.visibility = View.VISIBLE
            mRecyclerViewForThree?.visibility = View.VISIBLE
            mRecyclerViewForThreeBrands?.visibility = View.GONE
            mRecyclerViewForThreeFacility?.visibility = View.GONE
            mRecyclerViewForSecond?.layoutManager = LinearLayoutManager(this)
            mMoreFiltrateForSecondAdapter = HotelListMoreFiltrateSecondAdapter(info) { mInfo: ArrayList<POIInfo>, i: Int, mName: String, mType: String ->
                onclickSecond(mInfo, i, mName, mType)
            }
            mRecyclerViewForSecond?.adapter = mMoreFiltrateForSecondAdapter
            // Reselects the second-level name remembered for this group type, so reopening a group
            // shows the earlier choice.
            when (type) {
                "9" -> {
                    mMoreFiltrateForSecondAdapter?.setIndex(twoSubwayName)
                }
                "10" -> {
                    mMoreFiltrateForSecondAdapter?.setIndex(twoStationName)
                }
                "16" -> {
                    mMoreFiltrateForSecondAdapter?.setIndex(twoFacilityName)
                }
            }
            if (type == "16") {
                mRecyclerViewForThreeFacility?.visibility = View.VISIBLE
                if (facilityIndex == 0) {
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info1)
                } else {
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info2)
                }
                mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            } else {
                mRecyclerViewForThreeFacility?.visibility = View.GONE
                val list = ArrayList<POIInfo>()
                info[0].basic_datalist?.forEach {
                    list.add(POIInfo(it.id, it.name, type))
                }
                // When a second-level name is remembered for type "9" or "10", the third list is
                // rebuilt from that entry rather than from the first one.
                if (twoSubwayName.isNotEmpty() && type == "9") {
                    list.clear()
                    val mList = info.filter {
                        it.name == twoSubwayName
                    }
                    for (mInfo: POIInfo in mList) {
                        mInfo.basic_datalist?.forEach {
                            list.add(POIInfo(it.id, it.name, type))
                        }
                    }
                }
                if (twoStationName.isNotEmpty() && type == "10") {
                    list.clear()
                    val mList = info.filter {
                        it.name == twoStationName
                    }
                    for (mInfo: POIInfo in mList) {
                        mInfo.basic_datalist?.forEach {
                            list.add(POIInfo(it.id, it.name, type))
                        }
                    }
                }
                mFiltrateMoreThreeAdapter?.setNewData(list)
                mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
                mFiltrateMoreThreeAdapter?.setIndex(threeName)

            }
        }
        mMoreFiltrateAdapter?.setIndex(firstName)
    }


    /**
     * Handles a second-level tap by remembering the name per group type. Type "16" switches the
     * facility list between info1 (index 0) and info2, and other types show the tapped entry's
     * list in the third column.
     */
    private fun onclickSecond(
        info: ArrayList<POIInfo>,
        index: Int,
        name: String,
        type: String
    ) {
        when (type) {
            "9" -> {
                twoSubwayName = name
            }
            "10" -> {
                twoStationName = name
            }
            "16" -> {
                twoFacilityName = name
            }
        }
        if (type == "16") {
            mRecyclerViewForThreeFacility?.visibility = View.VISIBLE
            mRecyclerViewForThreeBrands?.visibility = View.GONE
            mRecyclerViewForThree?.visibility = View.GONE
            facilityIndex = index
            if (index == 0) {
                mFiltrateMoreThreeForFacilityAdapter?.setNewData(info1)
                mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            } else {
                mFiltrateMoreThreeForFacilityAdapter?.setNewData(info2)
                mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            }
            mMoreFiltrateForSecondAdapter?.setIndex(twoFacilityName)

        } else {
            if (info.isNotEmpty()) {
                mRecyclerViewForThreeFacility?.visibility = View.GONE
                mRecyclerViewForThreeBrands?.visibility = View.GONE
                mRecyclerViewForThree?.visibility = View.VISIBLE
                mFiltrateMoreThreeAdapter?.setNewData(info)
                mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
                mFiltrateMoreThreeAdapter?.setIndex(threeName)
                mMoreFiltrateForSecondAdapter?.setIndex(name)
            }
        }
    }

    /**
     * Handles a third-level tap. Type "12" and type "16" toggle multi-select flags. Any other type
     * is single choice: it sets keywordName, keywordId and keywordType from the tapped entry, and
     * tapping the same entry again clears them.
     */
    private fun onclickThree(info: POIInfo, position: Int, data: String, type: String) {
        when (type) {
            "12" -> {
                mFiltrateMoreForBrandAdapter?.data?.get(position)?.isSelect = !mFiltrateMoreForBrandAdapter?.data?.get(position)?.isSelect!!
                mFiltrateMoreForBrandAdapter?.notifyItemChanged(position)
            }
            "16" -> {
                if (facilityIndex == 0) {
                    info1[position].isSelect = !info1[position].isSelect!!
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info1)
                } else {
                    info2[position].isSelect = !info2[position].isSelect!!
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info2)
                }
            }
            else -> {
                // Choosing under one of types "9" and "10" forgets the second-level name
                // remembered for the other, so only one of them is restored next time.
                if (type == "9" && data.isNotEmpty()) {
                    twoStationName = ""
                } else if (type == "10" && data.isNotEmpty()) {
                    twoSubwayName = ""
                }
                if (threeName.isEmpty() || threeName != data) {
                    threeName = data
                    keywordName = info.name ?: ""
                    keywordId = info.id ?: ""
                    keywordType = info.type_id ?: ""
                } else {
                    threeName = ""
                    keywordName = ""
                    keywordId = ""
                    keywordType = ""
                }
                mFiltrateMoreThreeAdapter?.setIndex(threeName)
            }
        }
    }


    /**
     * Applies a sort choice and requests page 1, then shows the chosen sort name at bar position
     * 0.
     */
    fun onItemClick(type: String) {
        mAIFiltratePop?.dismiss()
        mTopFiltrateAdapter?.setIndex(-1)
        //重新搜索请求网络
        pageNumber = 1
        sortRule = type
        getHotelList(1)
        when (sortRule) {
            "0" -> data?.set(0, BaseInfo("", getString(R.string.intellect_sort)))
            "1" -> data?.set(0, BaseInfo("", getString(R.string.price_up_down)))
            "2" -> data?.set(0, BaseInfo("", getString(R.string.price_down_up)))
            "4" -> data?.set(0, BaseInfo("", getString(R.string.distance_near_far)))
            "5" -> data?.set(0, BaseInfo("", getString(R.string.grade_up_down)))
        }
    }





    /**
     * Drops the map-pan search area and rearms the first-camera-change skip.
     */
    private fun reSetBigMapStatus() {
        scrollMapPosition = ""
        scrollMapDistance = ""
        isFirstDistance = false
    }

    /**
     * In map mode, back returns to the list. Business mode also clears the markers and the map
     * search state. Otherwise back finishes the screen and returns the keyword, price and star
     * choices with RESULT_OK, first opening the hotel home when the screen came from a payment
     * success.
     */
    override fun onBackPressed() {
        if (" 列表" == map.text.toString()) {
            onResumeShowMap = 1
            map.text = " 地图"
            this.hotel_lists_recycle_view.layoutManager = LinearLayoutManager(this)
            this.hotel_lists_recycle_view.scrollToPosition(mAllIndex)
            map.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hotel_list_map, 0, 0)
            map_layout.visibility = View.GONE
            center_layout.visibility = View.VISIBLE
            if (isShowBusiness) {
                // 清空聚合点
                mAMap?.clear()
                reSetBigMapStatus()
            }
            hotel_sum?.visibility = View.GONE
        } else {
            map_hotel_list_view_pager.visibility = View.GONE
            if (paySuccessSource == "pay_success") {
                startActivity(Intent(this, HotelHomeActivity::class.java).putExtra("pay_success_go_hotel_activity", "pay_success"))
            }
            setResult(Activity.RESULT_OK, intent.putExtra("search_name", keywordName).putExtra("search_id", keywordId).putExtra("search_type", keywordType)
                    .putExtra("hotel_select_price", priceSelect).putExtra("hotel_select_price_str", priceStr).putExtra("hotel_select_star", starLevel ?: "").putExtra("hotel_select_star_str", starStr))
            finish()
        }
    }

    /**
     * 定位
     */
    private fun getLocation() {
        try {
            if (null != mLocationClient) {
                mLocationClient?.stopLocation()//停止定位
                mLocationClient?.onDestroy()//销毁定位客户端。
            }
            //初始化定位
            mLocationClient = AMapLocationClient(this)
            //初始化AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationClient?.setLocationListener(mAMapLocationListener)//设置监听函数
            mLocationOption?.isOnceLocation = true //单次定位
            //获取地址描述数据
            mLocationOption?.isNeedAddress = true

            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches the search to the located position. It clears the keyword and map area, turns on
     * the camera fit, requests page 1, and leaves business mode. It also posts "goto_location" on
     * the default EventBus for any subscribers.
     */
    private fun isPresentLocation() {
        locationFlag = 1
        reSetBigMapStatus()
        //重置选项标识
        keywordName = ""
        keywordId = ""
        keywordType = ""
        isFirstShowBigMap = true
        pageNumber = 1
        getHotelList(1)
        isShowBusiness = false
        EventBus.getDefault().post("goto_location")
    }

    /**
     * Layout the base activity inflates for this screen.
     */
    override fun getContentResId(): Int {
        return R.layout.hotel_activity_hotel_list
    }

    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }
}
