package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import java.util.ArrayList
import kotlinx.android.synthetic.main.hotel_activity_hotel_list.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.main.HotelHomeActivity
import ming.iatavip.nuanjie.adapter.hotel.HotelListFiltrateMoreThreeAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopFiltrateAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityResponse
import ming.iatavip.nuanjie.bean.hotel.HotelMeiTuanResponse
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.widget.NewCompatibilityPopupWindow

import org.greenrobot.eventbus.EventBus

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {

    private var mPresenter: HotelListPresenter? = null

    private var cityId = ""
    private var cityName = ""

    /**
     * 定位
     */
    //声明AMapLocationClient类对象
    private var mLocationClient: AMapLocationClient? = null
    private var mAMap: AMap? = null
    //声明AMapLocationClientOption对象
    private var mLocationOption: AMapLocationClientOption? = null
    //声明定位回调监听器
    private val mAMapLocationListener = AMapLocationListener {
        if (null != it) {
            if (it.errorCode == 0) { //定位成功
                var isMatch = false
                // In this branch isMatch is never set, so the city-name toast is always the one
                // shown.
                if (UserConfigUtils.isMeiTuan()) {
                    val cityInfo: HotelMeiTuanResponse = GsonUtil.getBean(ReadAssetsFileUtil.getJson(this, "hotel_city_zt.json"), HotelMeiTuanResponse::class.java)
                    //2.循环遍历
                    cityInfo.data?.forEach { cityInfoItem ->
                        run {
                            //3.判断相等
                            if (it.city == cityInfoItem.city_name || it.city.replace("市", "") == cityInfoItem.city_name) {
                                // With several matching entries the last one wins, since the loop
                                // keeps running after a match; cityId stays unchanged when nothing
                                // matches.
                                this.cityId = cityInfoItem.city_id ?: ""
                            }
                        }
                    }
                } else {
                    val cityInfo: HotelCityResponse = GsonUtil.getBean(ReadAssetsFileUtil.getJson(this, "hotel_city_zt.json"), HotelCityResponse::class.java)
                    //2.循环遍历
                    cityInfo.city_list?.forEach { cityListItem ->
                        run {
                            // District is tried before city so a county-level match takes
                            // priority; isMatch records that the district matched and decides
                            // which name the toast shows.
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
                    // City-level fallback, used only when no district matched; as before, the last
                    // matching entry overwrites cityId.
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
                // Stored as "longitude,latitude", longitude first; for example 116.39 and 39.90
                // become "116.39,39.90".
                this.locationPosition = "${it.longitude},${it.latitude}"
                // This clears the keyword filters, resets paging to 1 and requests page 1 before
                // the POI load below, so both use the new location.
                this.isPresentLocation()
                mPresenter?.loadPoi(cityId, cityName)
                // The client is single-shot and is destroyed after the first fix; getLocation
                // builds a new one for the next request.
                mLocationClient?.stopLocation()
                mLocationClient?.onDestroy()
            } else if (12 == it.errorCode) {
                this.mLocationClient?.stopLocation()
                this.mLocationClient?.onDestroy()
                // Clearing it stops a stale position from being reused after location access
                // failed.
                kv.encode("hotel_position", "")
                CommonDialogFragment.Builder()
                        .header(getString(R.string.warm_prompt))
                        .message("为了给您提供更好的酒店查询服务，请在隐私设置中打开位置定位")
                        .setPositiveButton("设置") {
                            // Uri.fromParts("package", packageName, null) opens the system detail
                            // page for this app, where the permission can be turned on.
                            this.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", this.packageName, null)))
                        }
                        .setNegativeButton(getString(R.string.cancel)) {
                        }
                        .build()
                        .show(this@HotelListActivity.supportFragmentManager, "")
            }
        }
    }

    private var pageNumber = 1
    private var data: ArrayList<BaseInfo>? = null

    private var keywordName = ""
    private var keywordId = ""
    private var keywordType = ""

    private var sortRule: String? = ""

    private var locationFlag = 0

    private var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter? = null
    // 选择标签
    private var threeName = ""

    private var mTopFiltrateAdapter: HotelListTopFiltrateAdapter? = null

    private var locationPosition = ""

    private var priceSelect = ""
    private var priceStr = ""

    private var starLevel: String? = ""
    private var starStr = ""
    private var paySuccessSource = ""

    private var mFiltrateMoreForBrandAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter? = null
    //设施二维数组
    private var info1 = ArrayList<POIInfo>()
    private var info2 = ArrayList<POIInfo>()
    private var facilityIndex = 0

    private var twoStationName = "客运站"
    private var twoSubwayName = ""

    private fun onclickThree(info: POIInfo, position: Int, data: String, type: String) {
        when (type) {
            "12" -> {
                // Toggles the brand item in place and redraws only that row; the !! throws if
                // isSelect is null.
                mFiltrateMoreForBrandAdapter?.data_2?.get(position)?.isSelect = !mFiltrateMoreForBrandAdapter?.data_2?.get(position)?.isSelect!!
                mFiltrateMoreForBrandAdapter?.notifyItemChanged(position)
            }
            "16" -> {
                // facilityIndex picks which facility list, info1 or info2, is toggled and shown;
                // the whole list is set again rather than a single row being redrawn.
                if (facilityIndex == 0) {
                    info1[position].isSelect = !info1[position].isSelect!!
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info1)
                } else {
                    info2[position].isSelect = !info2[position].isSelect!!
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info2)
                }
            }
            else -> {
                // Picking a station (type "9") or subway (type "10") entry clears that category's
                // second-level name.
                if (type == "9" && data.isNotEmpty()) {
                    twoStationName = ""
                } else if (type == "10" && data.isNotEmpty()) {
                    twoSubwayName = ""
                }
                // Tapping the selected tag again clears it along with the keyword id, name and
                // type; tapping a different one replaces them.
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

    private var isShowBusiness = true
    private var mAIFiltratePop: NewCompatibilityPopupWindow? = null

    /**
     * A sort pick resets paging and reloads page 1, then renames slot 0 of data to show the sort.
     * Codes outside 0, 1, 2, 4, 5 keep the old label, and nothing happens to the label when data
     * is null.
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

    // 位置，arr
    private var scrollMapPosition = ""
    private var scrollMapDistance = ""
    // 第一次
    private var isFirstDistance = false

    private var onResumeShowMap = 1 // 列表1,地图2

    private var isFirstShowBigMap = true

    private var mAllIndex = 0

    private fun reSetBigMapStatus() {
        scrollMapPosition = ""
        scrollMapDistance = ""
        isFirstDistance = false
    }

    override fun onBackPressed() {
        // The button text has a leading space; this check has to match the exact text set on the
        // button, or back will leave the screen instead of returning to the list.
        if (" 列表" == map.text.toString()) {
            onResumeShowMap = 1
            map.text = " 地图"
            // Swapping in a new LinearLayoutManager and then scrolling to mAllIndex brings back
            // the list position that was saved while the map was showing.
            this.hotel_lists_recycle_view.layoutManager = LinearLayoutManager(this)
            this.hotel_lists_recycle_view.scrollToPosition(mAllIndex)
            map.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hotel_list_map, 0, 0)
            map_layout.visibility = View.GONE
            center_layout.visibility = View.VISIBLE
            // Clusters are cleared only in business mode; a located search sets isShowBusiness to
            // false, so its map markers stay.
            if (isShowBusiness) {
                // 清空聚合点
                mAMap?.clear()
                reSetBigMapStatus()
            }
            hotel_sum?.visibility = View.GONE
        } else {
            map_hotel_list_view_pager.visibility = View.GONE
            // When the screen was reached after payment, the hotel home screen is opened before
            // this one closes.
            if (paySuccessSource == "pay_success") {
                startActivity(Intent(this, HotelHomeActivity::class.java).putExtra("pay_success_go_hotel_activity", "pay_success"))
            }
            // The current keyword, price and star filters go back to the caller in the result
            // intent; a null starLevel is sent as "".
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
            // Any earlier client is stopped and destroyed before a new one is made, so no two
            // clients report to the same listener.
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
            // Single-shot with address lookup, so city and district are filled in for the matching
            // in the listener.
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

    private fun isPresentLocation() {
        // locationFlag 1 marks that the list is now driven by the device location.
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
        // Other subscribers pick up the "goto_location" string event to follow the switch to
        // location mode.
        EventBus.getDefault().post("goto_location")
    }

    override fun getContentResId(): Int {
        return R.layout.hotel_activity_hotel_list
    }

    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }
}
