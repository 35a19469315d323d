package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.geocoder.GeocodeSearch
import com.jaeger.library.StatusBarUtil
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.AIAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListAndRecommendAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListFiltrateMoreThreeAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListMoreFiltrateAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListMoreFiltrateSecondAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopFiltrateAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.CommonBean
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListParameter
import ming.iatavip.nuanjie.bean.hotel.HotelLoadInfo
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.widget.NewCompatibilityPopupWindow

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {

    override fun initToolBar() {
        // The toolbar is hidden, yet its background is still set to white, so it matches the light
        // status bar if it is made visible again.
        mCommonToolbar.visibility = View.GONE
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        // The cast requires mContext to be an Activity at this point; any other context type
        // throws ClassCastException here.
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    private var cityId = ""
    private var cityName = ""
    private var inTime = ""
    private var outTime = ""
    private var keywordName = ""
    private var keywordId = ""
    private var keywordType = ""
    private var locationPosition = ""
    /**
     * Page counting starts at 1, while the scroll page counter below starts at 0.
     */
    var pageNumber = 1
    private var presentScrollPageNumber = 0
    private var mExamineId = ""
    private var aiSelectIndex = 0
    private var invoiceSelectIndex = 0
    private var sortRule = ""
    private var starLevel = ""
    private var starStr = ""
    var priceSelect = ""
    var priceStr = ""
    private var mSelectPriceAndStarStr = ""
    private var moreFiltrateShowText = ""
    private var mRangesInfo: ArrayList<HotelLoadInfo> = arrayListOf()
    private var facility = ""
    private var brandsListString = ""
    private var brandsName = ""
    private var info1: ArrayList<POIInfo> = arrayListOf()
    private var info2: ArrayList<POIInfo> = arrayListOf()
    /**
     * Collects popup windows so they can be handled together.
     */
    private var mArrayListForPop: ArrayList<PopupWindow> = arrayListOf()
    var dataFiltrate: ArrayList<CommonBean> = arrayListOf()
    /**
     * Starts as a string of eight '0' characters; any code that rewrites it should keep the same
     * length.
     */
    var singleFiltrate = "00000000"
    private var facilityIndex = 0
    /**
     * Flags such as this one are kept as the string "0" rather than as booleans or numbers.
     */
    var mInvoiceType = "0"
    var mShowNegotiatedPrice = "0"
    var mCoupon = "0"
    /**
     * Starts as a string of five '0' characters; keep the length when it changes.
     */
    var mTopType = "00000"
    private var isShowBusiness = true
    private var businessNumber = ""
    /**
     * Every lateinit property here throws UninitializedPropertyAccessException if read before it
     * is assigned.
     */
    private lateinit var data: ArrayList<BaseInfo>
    private lateinit var mPresenter: HotelListPresenter
    private lateinit var mTopFiltrateAdapter: HotelListTopFiltrateAdapter
    private lateinit var mMoreFiltrateAdapter: HotelListMoreFiltrateAdapter
    private lateinit var mMoreFiltrateForSecondAdapter: HotelListMoreFiltrateSecondAdapter
    private lateinit var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter
    private lateinit var mFiltrateMoreForBrandAdapter: HotelListFiltrateMoreThreeAdapter
    private lateinit var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter
    private lateinit var mAIAdapter: AIAdapter
    private lateinit var mInvoiceAdapter: AIAdapter
    private lateinit var mHotelListAdapter: HotelListAdapter
    private lateinit var mHotelListAndRecommendAdapter: HotelListAndRecommendAdapter
    private lateinit var mAIFiltratePop: NewCompatibilityPopupWindow
    private lateinit var mInvoicePop: NewCompatibilityPopupWindow
    private lateinit var mMoreFiltratePop: NewCompatibilityPopupWindow
    private lateinit var mPricePop: NewCompatibilityPopupWindow
    private lateinit var mRecyclerViewForSecond: RecyclerView
    private lateinit var mRecyclerViewForThree: RecyclerView
    private lateinit var mRecyclerViewForThreeBrands: RecyclerView
    private lateinit var mRecyclerViewForThreeFacility: RecyclerView
    private var isStringent = false
    private var isPersonal = false

    private var locationFlag = 0
    private lateinit var mLocationClient: AMapLocationClient
    private lateinit var mLocationOption: AMapLocationClientOption
    /**
     * Held as one val so the same listener instance stays available for the location client for
     * the whole lifetime of the screen.
     */
    private val mAMapLocationListener = AMapLocationListener { location -> onLocationResult(location) }

    private lateinit var mAMap: AMap
    private var mHotelSum = 0
    /**
     * Nullable because no marker has been tapped when the screen opens.
     */
    private var lastClickMarker: Marker? = null
    private var lastClickMarkerForSmall: Marker? = null
    private var facilities = ""
    private var isCloseMap = false
    private var mAllIndex = 0
    private var isShowMap = true
    private var mListForBusiness: ArrayList<HotelCityBusinessInfo> = arrayListOf()
    private var markerList: ArrayList<Marker> = arrayListOf()
    private var businessHotList: ArrayList<LatLng> = arrayListOf()
    private var markerListForSmall: ArrayList<Marker> = arrayListOf()
    /**
     * Starting zoom level for the map, as a Float.
     */
    private var getZoomB = 10F
    private var isShowSmallMap = true
    private var mMapHotelList: ArrayList<HotelCityBusinessInfo> = arrayListOf()
    private var mShowMapHotelList: ArrayList<HotelCityBusinessInfo> = arrayListOf()
    private var mMapHotelListForBottom: ArrayList<HotelListInfo> = arrayListOf()
    private var isFirstDistance = false
    /**
     * Starts at 10 hotels.
     */
    private var mHotelNumberForPager = 10
    private var distanceFilter = ""
    private var onResumeShowMap = 1
    private var isFirstShowBigMap = true
    private var scrollMap = false
    private var scrollMapPosition = ""
    private var scrollMapDistance = ""
    private var notifyStr = ""
    private var paySuccessSource = ""
    private var startTime = 0L
    /**
     * Starts as a fresh parameter object, so it is never null.
     */
    private var parameter = HotelListParameter()
    private var mDate = ""
    private var firstName = ""
    private var twoSubwayName = ""
    /**
     * Starts with a fixed default label instead of an empty string like the other name fields.
     */
    private var twoStationName = "\u5ba2\u8fd0\u7ad9"
    private var twoFacilityName = "\u9152\u5e97\u8bbe\u65bd"
    private var threeName = ""

    private lateinit var mExamineBean: ApplyDetailsInfo

    private lateinit var memberBean: ChooseMemberResponse
    private lateinit var memberListInfo: MemberListInfo
    private lateinit var mSmallAMap: AMap
}
