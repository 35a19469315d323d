package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.AMap
import com.amap.api.services.geocoder.GeocodeSearch
import com.jaychang.st.SimpleText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelListAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListAndRecommendAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopFiltrateAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessResponse
import ming.iatavip.nuanjie.bean.hotel.HotelListAndRecommendInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListResponse
import ming.iatavip.nuanjie.bean.hotel.HotelLoadInfo
import ming.iatavip.nuanjie.bean.hotel.HotelLoadPOIResponse
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelNewStandardDialogFragment
import ming.iatavip.nuanjie.utils.ToastUtil

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {
    private var memberListInfo: MemberListInfo? = null
    private var keywordName = ""
    private var keywordId = ""
    private var keywordType = ""
    private var mExamineId = ""
    private var mRangesInfo: ArrayList<HotelLoadInfo>? = ArrayList()
    private var info1: ArrayList<POIInfo>? = ArrayList()
    private var info2: ArrayList<POIInfo>? = ArrayList()
    private var mListForBusiness: ArrayList<HotelCityBusinessInfo>? = ArrayList()
    private var scrollMapPosition = ""
    private var scrollMapDistance = ""
    private var notifyStr = ""

    companion object {
        private fun loadNextPage(activity: HotelListActivity, refreshLayout: RefreshLayout) {
            // pageNumber is incremented before the request, so a failed load still leaves the page
            // counter advanced.
            activity.getHotelList(++activity.pageNumber)
        }

        private fun refreshFirstPage(activity: HotelListActivity, refreshLayout: RefreshLayout) {
            // Pull-to-refresh drops the map scroll state and the first-big-map flag, then reloads
            // from page 1.
            activity.scrollMapDistance = ""
            activity.scrollMapPosition = ""
            activity.isFirstShowBigMap = false
            activity.pageNumber = 1
            activity.getHotelList(1)
        }

        private fun showStandardDialog(activity: HotelListActivity, view: View) {
            // The member ids of the travellers are sent with the request; an empty list is sent
            // when there are no members.
            if (!activity.memberListInfo?.memberBeans.isNullOrEmpty()) {
                val strings = ArrayList<String>()
                (activity.memberListInfo?.memberBeans ?: ArrayList()).forEach { strings.add(it.memberId) }
                activity.mPresenter?.getHotelStandard(strings, activity.mExamineId)
            } else {
                activity.mPresenter?.getHotelStandard(ArrayList(), activity.mExamineId)
            }
        }

        private fun onLocationClick(activity: HotelListActivity, view: View) {
            //申请单内的入住城市不可修改
            if (activity.mExamineId.isNotEmpty()) {
                // Under an application form, the city is locked only when EXAMINE_CONTROL is "0"
                // and locationFlag is 0; otherwise location lookup goes ahead.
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

        private fun onClearKeyword(activity: HotelListActivity, view: View) {
            activity.findViewById<TextView>(R.id.key_word).text = ""
            activity.keywordName = ""
            activity.keywordId = ""
            activity.keywordType = ""
            activity.scrollMapPosition = ""
            activity.findViewById<ImageView>(R.id.delete).visibility = View.GONE
            // When locationFlag is 1, clearing the keyword reloads page 1; otherwise only the map
            // markers are removed.
            if (activity.locationFlag == 1) {
                activity.pageNumber = 1
                activity.getHotelList(1)
            } else
                activity.mAMap?.clear()
        }
    }

    private var locationFlag = 0

    private var pageNumber = 1
    private var mTopFiltrateAdapter: HotelListTopFiltrateAdapter? = null
    private var data: ArrayList<BaseInfo>? = null

    private var mSelectPriceAndStarStr = ""
    private var mMapHotelList: ArrayList<HotelCityBusinessInfo>? = ArrayList()
    private var mMapHotelListForBottom: ArrayList<HotelListInfo>? = ArrayList()
    private var isFirstShowBigMap = true
    private var mAMap: AMap? = null
    private var mHotelListAdapter: HotelListAdapter? = null
    private var mHotelListAndRecommendAdapter: HotelListAndRecommendAdapter? = null
    private var mHotelSum = 0
    private var mPresenter: HotelListPresenter? = null
    private var presentScrollPageNumber = 0
    private var mHotelNumberForPager = 10

    override fun showMoreData(moreList: HotelLoadPOIResponse?) {
        mRangesInfo = moreList?.data_list
        // Only ranges with type_id "16" are read. POIs from poi_list id "1" fill info1 and those
        // from id "2" fill info2. Both lists are appended to and never cleared here, so a repeated
        // response adds duplicates.
        mRangesInfo?.filter { it.type_id == "16" }?.forEach {
            it.poi_list?.filter { it2 -> it2.id == "1" }?.forEach { it3 -> it3.basic_datalist?.forEach { it4 -> info1?.add(POIInfo(it4.id, it4.name, "16")) } }
        }
        mRangesInfo?.filter { it.type_id == "16" }?.forEach {
            it.poi_list?.filter { it2 -> it2.id == "2" }?.forEach { it3 -> it3.basic_datalist?.forEach { it4 -> info2?.add(POIInfo(it4.id, it4.name, "16")) } }
        }
        initMoreFiltratePopupWindow()
    }

    override fun showMoreDataError(msg: String) {
        data = ArrayList()
        data!!.add(BaseInfo("", getString(R.string.intellect_sort)))
        data?.add(BaseInfo("", getString(R.string.make_invoice)))
        if (mSelectPriceAndStarStr.isEmpty()) {
            // The price/star entry goes in at index 1, between the two entries above, so the
            // filter grid always has three cells in the same order.
            data?.add(1, BaseInfo("", getString(R.string.price_star)))
        } else if (mSelectPriceAndStarStr.isNotEmpty()) {
            val count = mSelectPriceAndStarStr.count { c ->
                c == '、'
            }
            // With one '、' the selection is a single item, and only its trailing separator is cut
            // off; for example "4星、" becomes "4星". With more, the label shows only the count, so
            // "3星、4星、" becomes "价格/星级(2)".
            if (count == 1) {
                mSelectPriceAndStarStr = mSelectPriceAndStarStr.substring(0, mSelectPriceAndStarStr.length - 1)
            } else {
                // This overwrites mSelectPriceAndStarStr with the label itself, so a second call
                // counts the separators in the label, not in the original selection.
                mSelectPriceAndStarStr = "价格/星级(${mSelectPriceAndStarStr.count { it == '、' }})"
            }
            data?.add(1, BaseInfo("", mSelectPriceAndStarStr))
        }

        mTopFiltrateAdapter = HotelListTopFiltrateAdapter(data!!) { onTopClick(it) }
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = mTopFiltrateAdapter
    }

    override fun showHotelListData(hotelListForTry: HotelListResponse?) {
        // A missing or non-numeric total_counts counts as zero hotels, which clears the map and
        // the list data and turns off load-more further down.
        mHotelSum = hotelListForTry?.total_counts?.toIntOrNull() ?: 0
        val isNoMore = hotelListForTry?.hotel_list?.size == 0
        // An empty page falls back to 10 so the pager size never becomes zero; a null hotel_list
        // also gives 0 here and is reset to 10 below.
        mHotelNumberForPager = if (isNoMore) {
            10
        } else {
            hotelListForTry?.hotel_list?.size ?: 0
        }
        if (mHotelNumberForPager == 0) {
            mHotelNumberForPager = 10
        }
        // Page 1 replaces the list, notice and map through setFirstDataAndBigMap; later pages only
        // append to the adapters and map lists. Callers must set pageNumber before the request,
        // because this branch is chosen by its value when the response arrives.
        if (pageNumber == 1) {
            notifyStr = hotelListForTry?.notify_item?.tip ?: ""
            // The notice is shown only while the map layout is hidden. notifyStr keeps the tip
            // either way, so it is still there when the map closes later.
            if (hotelListForTry?.notify_item?.tip != null && hotelListForTry.notify_item?.tip!!.isNotEmpty() && findViewById<ConstraintLayout>(R.id.map_layout).visibility == View.GONE) {
                findViewById<TextView>(R.id.notice_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.notice_tv).text = hotelListForTry.notify_item!!.tip
                findViewById<TextView>(R.id.notice_tv).setOnClickListener {
                    CommonBottomDialogFragment.newInstance("公告内容", SimpleText.from("\n" + hotelListForTry.notify_item!!.tip + "\n\n").all(hotelListForTry.notify_item!!.tip).textColor(R.color.color_fe8f00)).show(supportFragmentManager, "")
                }
            } else
                findViewById<TextView>(R.id.notice_tv).visibility = View.GONE
            presentScrollPageNumber = 0
            setFirstDataAndBigMap(hotelListForTry)
        } else {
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
        if (mHotelSum == 0) {
            mAMap?.clear()
            mHotelListAdapter?.data_2?.clear()
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(false)
        }
        //已全部加载或不足一页时关闭加载更多
        if (mHotelListAdapter?.data_2?.size ?: 0 == mHotelSum || mHotelSum < 10) {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(false)
        } else {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(true)
        }
        // A fresh empty view is inflated on every response and replaces the previous one.
        val errorView = View.inflate(this, R.layout.hotel_no_record_layout, null)
        errorView?.findViewById<TextView>(R.id.no_recode_text)?.text = "搜索无结果"
        mHotelListAndRecommendAdapter?.setEmptyView(errorView)
    }

    override fun showStandard(standard: HotelNewStandardResponse?) {
        HotelNewStandardDialogFragment.newInstance(standard).show(supportFragmentManager, "standard")
    }

    override fun showBusiness(result: HotelCityBusinessResponse?) {
        findViewById<TextView>(R.id.hotel_sum).text = "点击区域标识，展示酒店"
        findViewById<TextView>(R.id.hotel_sum).visibility = View.VISIBLE
        mListForBusiness = result?.map_business_list ?: ArrayList()
        // The business areas are drawn as markers and the hotel pager is hidden until an area is
        // tapped, as the hint text says.
        addMarkersToMap(mListForBusiness ?: ArrayList(), true)
        findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).visibility = View.GONE
    }
}
