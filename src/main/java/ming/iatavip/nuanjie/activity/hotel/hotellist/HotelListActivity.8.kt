package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.services.geocoder.GeocodeSearch
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.AIAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopFiltrateAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.CommonBean
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.widget.NewCompatibilityPopupWindow

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View,
        GeocodeSearch.OnGeocodeSearchListener {
    private var mPresenter: HotelListPresenter? = null

    private var cityId = ""
    private var inTime = ""
    private var outTime = ""
    private var keywordName = "" //关键字
    private var keywordId = ""
    private var keywordType = "" //关键字类型
    private var pageNumber = 1
    private var mArrayListForPop = ArrayList<PopupWindow>()


    /*筛选*/
    private var mTopFiltrateAdapter: HotelListTopFiltrateAdapter? = null
    private var mAIFiltratePop: NewCompatibilityPopupWindow? = null
    private var mAIAdapter: AIAdapter? = null
    private var aiSelectIndex = 0

    /*地图*/
    private var mAMap: AMap? = null
    private var isCloseMap = false

    private var isShowBusiness = true //是否展示商圈
    private var isShowMap = true //地图视图还是列表视图

    private var presentScrollPageNumber = 0 //地图滚动，当前页码
    private var mHotelSum = 0

    private var markerList = ArrayList<Marker>()
    private var markerListForSmall = ArrayList<Marker>()
    private var lastClickMarkerForSmall: Marker? = null //用于记录上次点击的小图标
    private var lastClickMarker: Marker? = null //用于记录上次点击的Marker
    private var mMapHotelListForBottom = ArrayList<HotelListInfo>() //地图视图下的lineItem列表
    private var mHotelNumberForPager = 10 //用于viewPager跳到指定位置用


    /*每个item点击进入详情，然后返回时，需要处理地图Icon的状态改变*/
    private var mAllIndex = 0

    private var onResumeShowMap = 1
    private var notifyStr = ""

    private fun updateSmallMap(index:Int){
        // The small-marker view is updated only when map display is enabled globally and the map
        // has not been closed.
        if (Global.Common.HOTEL_SHOW_MAP == "1" && !isCloseMap) {
            /*小图模式*/
            lastClickMarkerForSmall?.let {
                val hotelBeen = it.getObject() as HotelCityBusinessInfo
                hotelBeen.isSelect = false
                // A marker icon is a bitmap snapshot of a view, so after changing isSelect it has
                // to be re-rendered.
                it.setIcon(BitmapDescriptorFactory.fromView(getSmallHotelMap(hotelBeen)))
            }
            if (markerListForSmall.isNotEmpty()) {
                try {
                    // markerListForSmall has no bounds check, unlike the big map; an out-of-range
                    // index throws and is caught below, leaving no small marker selected.
                    markerListForSmall[index]?.let {
                        val marker = markerListForSmall[index]
                        val hotelBeen = marker?.getObject() as HotelCityBusinessInfo
                        hotelBeen.isSelect = true
                        it.setIcon(BitmapDescriptorFactory.fromView(getSmallHotelMap(hotelBeen)))
                    }
                    lastClickMarkerForSmall = markerListForSmall[index]
                    // Keeps the selected marker drawn above overlapping ones.
                    lastClickMarkerForSmall?.setToTop()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun upDateBigMap(index: Int) {
        try {
            // Same deselect-then-select order as the small map, so only one big marker shows the
            // selected state.
            lastClickMarker?.let {
                val hotelBeen = it.getObject() as HotelCityBusinessInfo
                hotelBeen.isSelect = false
                it.setIcon(BitmapDescriptorFactory.fromView(getBigHotelMap(hotelBeen)))
            }
            if (markerList.isNotEmpty()) {
                // An index past the end leaves the previous marker deselected and nothing newly
                // selected.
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
        if(notifyStr.length > 0) {
            findViewById<TextView>(R.id.notice_tv).visibility = View.VISIBLE
        }

        // onResumeShowMap records which view to restore: 1 = list, 2 = map.
        onResumeShowMap = 1
        reSetBigMapStatus()
        // Reset the layout manager before scrolling so the list returns to the hotel last viewed
        // on the map.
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
        // With no keyword and business areas enabled, the map shows business areas fetched fresh
        // from the presenter. Otherwise it shows hotel pages from the list already loaded.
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
        try {
            if (mMapHotelListForBottom.isNotEmpty()) {
                // Pager window for the current map page: slice [page * pageSize, min((page + 1) *
                // pageSize, mHotelSum)). With 10 per page, page 2 and 25 hotels gives 20..25, so
                // the last page holds 5 items. The slice is cut from mMapHotelListForBottom, so a
                // list shorter than mHotelSum throws here and is swallowed below.
                var endNumber = if ((presentScrollPageNumber + 1) * mHotelNumberForPager > mHotelSum) {
                    mHotelSum
                } else {
                    (presentScrollPageNumber + 1) * mHotelNumberForPager
                }
                // Copied into a new ArrayList so the adapter does not hold a live subList view of
                // mMapHotelListForBottom.
                var list = ArrayList(mMapHotelListForBottom.subList(presentScrollPageNumber * mHotelNumberForPager, endNumber))
                if (isShowMap) {
                    findViewById<TextView>(R.id.hotel_sum).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.hotel_sum).text = "共${mHotelSum}家酒店，只展示前${list.size}家"
                }
                findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).visibility = View.VISIBLE
                findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).adapter = HotelPagerAdapter(this, list)
                // mAllIndex is an index over the whole result list; modulo the page size maps it
                // to a position inside this page, e.g. 23 % 10 = 3.
                findViewById<ViewPager2>(R.id.map_hotel_list_view_pager)?.setCurrentItem(mAllIndex%mHotelNumberForPager, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getHotelListForBusiness(business_id: String, businessName: String) {
        mAMap?.clear()
        // Picking a business area restarts paging at page 1 and searches by that area as keyword
        // type "3".
        pageNumber = 1
        keywordId = business_id
        keywordType = "3"
        keywordName = businessName
        // Turned off so the next map entry shows this area's hotels, not the business-area
        // overview.
        isShowBusiness = false
        getHotelList(1)
    }


    private fun initFiltrate() {
        initAIPopupWindow()
        initPricePop()
        initInvoicePop()
    }

    private fun initAIPopupWindow() {
        var priceList = ArrayList<CommonBean>()
        // The click handler stores the position, then passes the sort type code to onItemClick; a
        // null item sends "".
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
        // The type codes jump from "2" to "4" and are not list positions, so the handler must use
        // item.type, not index.
        val value3 = CommonBean(getString(R.string.distance_near_far), "4")
        priceList.add(value3)
        val value5 = CommonBean(getString(R.string.grade_up_down), "5")
        priceList.add(value5)
        var mAIFiltrate = View.inflate(this, R.layout.hotel_filtrate_ai_layout, null)
        mAIFiltrate.findViewById<RecyclerView>(R.id.ai_top_rv).run {
            layoutManager = LinearLayoutManager(this@HotelListActivity)
            adapter = mAIAdapter
        }
        mAIFiltratePop = NewCompatibilityPopupWindow(mAIFiltrate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mAIFiltrate.findViewById<ConstraintLayout>(R.id.bottom_layout)?.setOnClickListener {
            // Tapping the area below the list closes the popup and clears the top filter highlight
            // (-1 means none).
            mTopFiltrateAdapter?.setIndex(-1)
            mAIFiltratePop?.dismiss()
        }
        // Inserted at the front of mArrayListForPop, ahead of popups added after it.
        mAIFiltratePop?.let { mArrayListForPop.add(0, it) }
    }
}
