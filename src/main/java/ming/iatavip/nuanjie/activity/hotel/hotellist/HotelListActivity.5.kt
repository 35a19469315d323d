package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.geocoder.GeocodeSearch
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelDetailActivity
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.http.Retrofit

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {


    private var getZoomB = 10F

    //大地图
    private var mAMap: AMap? = null

    //小地图
    private var mSmallAMap: AMap? = null

    //精简
    private var isStringent: Boolean = false
    //创建一个List集合，存放根据poiseaech的结果。
    private var info1 = arrayListOf<POIInfo>()

    /**
     * 实现单选
     */
    var singleFiltrate = "00000000"

    var pageNumber = 1

    /**
     *       筛选参数
     * */
    private var mExamineBean: ApplyDetailsInfo? = null

    /**
     * 每页的酒店数量
     */
    private var mHotelNumberForPager = 10

    private var isFirstShowBigMap = true
    /**
     * 标记
     */
    private var markerList: ArrayList<Marker?>? = arrayListOf()
    private var businessHotList: ArrayList<LatLng>? = arrayListOf()
    private var markerListForSmall: ArrayList<Marker?>? = arrayListOf()

    //小地图显示的酒店
    private var mShowMapHotelList: ArrayList<HotelCityBusinessInfo>? = arrayListOf()

    //大地图的酒店
    private var mMapHotelList: ArrayList<HotelCityBusinessInfo>? = arrayListOf()

    /**
     * 当前页面滑动的位置
     * */
    private var scrollMapPosition = ""
    /**
     * 当前滚动的对应的展示在小地图上的页面
     * */
    private var presentScrollPageNumber = 0
    /**
     * 酒店的总数
     * */
    private var mHotelSum = 0

    /**
     * *      出差人
     * */
    private var memberBean: ChooseMemberResponse? = null

    /**
     *      传给原有差标
     * */
    private var memberListInfo: MemberListInfo? = null
    /**
     * 申请单Id
     * */
    private var mExamineId = ""

    /**
     * 埋点参数
     * */
    private var startTime = 0L

    private fun addMarkersToSmallMap() {
        mSmallAMap?.clear()
        markerListForSmall?.clear()
        // Returns before slicing when the scrolled page has not been loaded yet;
        // presentScrollPageNumber is zero-based and pageNumber one-based, so page index 2 needs
        // pageNumber of at least 3.
        if (presentScrollPageNumber + 1 > pageNumber) return
        //获取当前展示的页码与实际页码，一样就全都附上度假去，不一样显示一页
        mShowMapHotelList = if (mMapHotelList?.size ?: 0 >= mHotelNumberForPager) {
            // Slices one page out of the accumulated hotels. With 10 per page, page index 1 and
            // mHotelSum 17 gives subList(10, 17); the end is capped at mHotelSum, so it must not
            // exceed mMapHotelList's size. The slice is copied so later changes to mMapHotelList
            // don't affect it.
            mMapHotelList?.subList(presentScrollPageNumber * mHotelNumberForPager, if ((presentScrollPageNumber + 1) * mHotelNumberForPager > mHotelSum) {
                mHotelSum
            } else {
                (presentScrollPageNumber + 1) * mHotelNumberForPager
            })?.let { ArrayList(it) }
        } else {
            // Fewer than one page loaded means every hotel is shown as it is.
            mMapHotelList
        }
        mShowMapHotelList?.forEach { info ->
            markerListForSmall?.add(mSmallAMap?.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromView(getSmallHotelMap(info))).draggable(false).position(LatLng(info.lat?.toDouble() ?: 0.0, info.lng?.toDouble() ?: 0.0))
            )?.apply { `object` = info })
        }
        // newLatLngBounds needs at least one included point, so an empty marker list would make
        // build() fail here.
        val builder = LatLngBounds.Builder()
        markerListForSmall?.forEach { marker -> builder.include(marker?.position) }
        val bounds = builder.build()
        mSmallAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
    }

    private fun addMarkersToMap(businessList: ArrayList<HotelCityBusinessInfo>? = arrayListOf<HotelCityBusinessInfo>(), isShowBusiness: Boolean) {
        // Any exception from marker building or the bounds builder is printed and swallowed, so
        // the map is left as it was drawn up to that point.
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
                        // businessHotList is never cleared in this method, so points from earlier
                        // calls stay in it and widen the camera bounds.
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
                // Padding of 110 px keeps the labels inside the view; the small map uses 50.
                mAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 110))
            } else {
                //具体的酒店
                isFirstShowBigMap = scrollMapPosition.isEmpty()
                mAMap?.clear()
                markerList?.clear()
                if (presentScrollPageNumber + 1 > pageNumber) return
                //获取当前展示的页码与实际页码，一样就全都附上度假去，不一样显示一页

                mShowMapHotelList = if (mMapHotelList?.size ?: 0 >= mHotelNumberForPager) {
                    mMapHotelList?.subList(presentScrollPageNumber * mHotelNumberForPager, if ((presentScrollPageNumber + 1) * mHotelNumberForPager > mHotelSum) mHotelSum else (presentScrollPageNumber + 1) * mHotelNumberForPager)?.let { ArrayList(it) }
                } else mMapHotelList
                mShowMapHotelList?.forEach { info ->
                    markerList?.add(mAMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(getBigHotelMap(info))).draggable(false).position(LatLng(info.lat?.toDouble() ?: 0.0, info.lng?.toDouble() ?: 0.0)))?.apply { `object` = info })
                }
                // Fits the camera only on this first draw, then clears the flag so redraws don't
                // move the map.
                if (isFirstShowBigMap) {
                    val builder = LatLngBounds.Builder()
                    markerList?.forEach { marker -> builder.include(marker?.position) }
                    val bounds = builder.build()
                    mAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 110))
                    isFirstShowBigMap = false
                }
                // Keeps the zoom reached after drawing; it falls back to 0 when there is no map.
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
        // The first 8 business areas use the big-number layout and the rest the small one, chosen
        // by isShowBig.
        val view = View.inflate(this, if (isShowBig) R.layout.hotel_list_map_show_big_number_layout else R.layout.hotel_list_map_show_small_number_layout, null)
        view?.findViewById<TextView>(R.id.business_name)?.text = item?.business_name

        view?.findViewById<TextView>(R.id.hotel_number)?.let {
            // A null count shows only the unit text "家".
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
        val view = View.inflate(this, R.layout.hotel_list_map_price_layout, null)
        // The selected state swaps both the background and the text colour so the selected hotel
        // stands out on the big map.
        if (item.isSelect) {
            view?.findViewById<TextView>(R.id.hotel_price)?.setBackgroundResource(R.mipmap.hotel_map_list_price_select)
            view?.findViewById<TextView>(R.id.hotel_price)?.setTextColor(ContextCompat.getColor(getMContext() as Context, R.color.tcp))
        } else {
            view?.findViewById<TextView>(R.id.hotel_price)?.setBackgroundResource(R.mipmap.hotel_map_list_price_default)
            view?.findViewById<TextView>(R.id.hotel_price)?.setTextColor(ContextCompat.getColor(getMContext() as Context, R.color.price_color))
        }
        if (item.low_price != null && item.low_price?.isNotBlank() == true && item.low_price?.toDouble() != 0.0) view?.findViewById<TextView>(R.id.hotel_price)?.text = "¥${item.low_price}起" else view?.findViewById<TextView>(R.id.hotel_price)?.text = "暂无价格"
        return view
    }

    private fun getSmallHotelMap(item: HotelCityBusinessInfo): View {
        val view = View.inflate(this, R.layout.hotel_list_small_map_layout, null)
        if (item.isSelect) view?.findViewById<ImageView>(R.id.show_small_image)?.setImageResource(R.mipmap.hotel_small_image_select)
        else view?.findViewById<ImageView>(R.id.show_small_image)?.setImageResource(R.mipmap.hotel_small_map_default)
        return view
    }

    override fun requestFailure() {
        /**
         * 关闭下拉刷新
         * */
        if (pageNumber == 1) findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh() else findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
        // Pull-to-refresh is turned back on so the user can retry after a failure.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableRefresh(true)
    }

    fun onListItemClick(info: HotelListInfo, business: String, hotelBusinessDistance: String) {

        /**
         *  埋点列表停留时间
         * */
        val proInfoList = arrayListOf<ProInfo>()
        // Dwell time on the list is measured from startTime up to the click, in milliseconds.
        proInfoList.add(ProInfo("stop_duration", "${System.currentTimeMillis() - startTime}"))
        // Sends the tracking event without waiting for it; every callback is empty, so a failure
        // is ignored and never holds back opening the detail page.
        Retrofit.getRetrofit()!!.pushDataPoint(getKv().decodeString("track_id") ?: "", "2", "hotel_list", proInfoList)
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
        // Passes on the traveller, member list, application id and filter state so the detail page
        // uses the same travel policy and filter as the list.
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
        // The filter bean is added only when it exists, so the detail page must cope with it being
        // missing.
        mExamineBean?.let { intent.putExtra("hotel_examine_bean", it) }
        startActivity(intent)
    }
}
