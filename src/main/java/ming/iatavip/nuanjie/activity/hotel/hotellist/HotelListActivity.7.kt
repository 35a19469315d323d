package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.geocoder.GeocodeSearch
import java.util.ArrayList
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelListAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessInfo

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {

    private var mShowMapHotelList: ArrayList<HotelCityBusinessInfo>? =
        ArrayList()

    private var pageNumber = 1

    private var mAllIndex = 0

    private var mHotelListAdapter: HotelListAdapter? = null
    private var isCloseMap = false
    private var isFirstDistance = false
    private var scrollMapPosition = ""
    private var scrollMapDistance: String = ""

    private var getZoomB = 10.0F

    /**
     * 地图性质为  是否展示商圈
     */
    private var isShowBusiness = true

    /**
     * 所点商圈下的酒店数量
     */
    private var businessNumber = ""

    private var mSmallAMap: AMap? = null

    /**
     * 最后酒店点击
     */
    private var lastClickMarker: Marker? = null

    /**
     * 最后酒店点击
     */
    private var lastClickMarkerForSmall: Marker? = null

    /**
     * 分页数量
     */
    private var mHotelNumberForPager = 10

    private var mAMap: AMap? = null

    private var distanceFilter = ""

    private var onResumeShowMap = 1 // 每次跳转返回时是列表页还是地图页

    private var isFirstShowBigMap = true

    private var scrollMap = false

    private var presentScrollPageNumber = 0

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
        mAMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
            }

            override fun onCameraChangeFinish(p0: CameraPosition?) {
                // The first camera stop after a zoom change only records the new zoom and does not
                // reload. Hotels are fetched for the visible area only when the camera settles at
                // an unchanged zoom, that is after a pan.
                if (getZoomB != p0?.zoom) {
                    getZoomB = p0?.zoom ?: 0F
                } else {
                    // isFirstDistance is set only after the first camera stop has been handled, so
                    // the stop caused by the map's initial placement never triggers a reload.
                    // Business-district mode shows district markers instead, so it never reloads
                    // here either.
                    if (!isShowBusiness && isFirstDistance) {
                        // 可视区域右侧边的中点，用于计算地图中心到边缘的距离
                        val visibleRegion = mAMap?.projection?.visibleRegion
                        // The right edge's midpoint is averaged from its far and near corners. The
                        // straight-line distance from the camera target to it, in km, serves as
                        // the search radius.
                        val midPoint =
                            LatLng(
                                ((visibleRegion?.farRight?.latitude
                                    ?: 0.0) + (visibleRegion?.nearRight?.latitude
                                    ?: 0.0)) / 2,
                                ((visibleRegion?.farRight?.longitude
                                    ?: 0.0) + (visibleRegion?.nearRight?.longitude
                                    ?: 0.0)) / 2
                            )
                        // The position is written as "longitude,latitude", longitude first, the
                        // reverse of LatLng's argument order.
                        scrollMapPosition =
                            "${p0?.target?.longitude ?: 0.0},${p0?.target?.latitude ?: 0.0}"
                        // calculateLineDistance returns metres, so dividing by 1000 gives km with
                        // two decimals, for example 4530 m becomes "4.53".
                        scrollMapDistance = String.format(
                            "%.2f",
                            AMapUtils.calculateLineDistance(
                                LatLng(
                                    p0?.target?.latitude ?: 0.0,
                                    p0?.target?.longitude ?: 0.0
                                ), midPoint
                            ) / 1000.0
                        )
                        isFirstShowBigMap = false
                        // A new visible area restarts paging at the first page.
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

        findViewById<TextView>(R.id.map).setOnClickListener {
            // The button text doubles as the view state, so this check must match the exact string
            // set on it, including the leading space.
            if (" 地图" == findViewById<TextView>(R.id.map).text.toString()) {
                goToBigMap()
            } else {
                goBackHotel()
            }
        }
        findViewById<TextView>(R.id.go_list).setOnClickListener {
            onResumeShowMap = 1
            // The layout manager is replaced before scrolling so the requested position is laid
            // out from a fresh state.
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
                // The list index is the page offset plus the marker's position on the current map
                // page: page 2 with 10 per page and marker 3 gives 2 * 10 + 3 = 23. If the
                // marker's object is not in mShowMapHotelList, indexOf returns -1 and the result
                // lands one before the page start.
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
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // A pager position is local to the current page, so the page offset is added
                    // to get the list row.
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
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                // 设置 地图marker点的 滑动

                val linearManager =
                    recyclerView.layoutManager as? LinearLayoutManager
                val index =
                    linearManager?.findFirstVisibleItemPosition() ?: 0
                // Markers are shown one page of mHotelNumberForPager hotels at a time. When the
                // first visible row moves to another page, both highlighted markers are reset and
                // that page's markers are drawn again.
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

                    // Integer division gives the page, for example row 23 with 10 per page is page
                    // 2. The remainder, 3, is the row's slot within that page's markers and pager.
                    presentScrollPageNumber = index / mHotelNumberForPager
                    addMarkersToMap(z = false)
                }
                upDateBigMap(index % mHotelNumberForPager)
                updateViewPager(index % mHotelNumberForPager)

                mAllIndex = index
                // While the map is closed, -1 is passed so no list row is shown as selected.
                if (isCloseMap) {
                    mHotelListAdapter?.setIndex(-1)
                } else {
                    mHotelListAdapter?.setIndex(index)
                }
            }
        })

        findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).offscreenPageLimit = 3
    }

    private fun updateViewPager(index: Int) {
        findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).setCurrentItem(index, false)
    }

    private fun updateList(index: Int) {
        if (isCloseMap) {
            mHotelListAdapter?.setIndex(-1)
        } else {
            mHotelListAdapter?.setIndex(index)
        }
    }



}
