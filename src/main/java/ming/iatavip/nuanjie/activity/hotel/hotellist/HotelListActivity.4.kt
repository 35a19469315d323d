package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.model.Marker
import com.amap.api.services.geocoder.GeocodeSearch
import java.util.ArrayList
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_range.DateSelectRangeActivity
import ming.iatavip.nuanjie.activity.hotel.KeyWordSearchActivity
import ming.iatavip.nuanjie.adapter.hotel.HotelHomeRecommendPoiAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListAndRecommendAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListAndRecommendInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.widget.DividerDecoration

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View,
    GeocodeSearch.OnGeocodeSearchListener {

    private var isCloseMap = false

    private var isStringent = false

    private var mAllIndex = 0

    private var mExamineBean: ApplyDetailsInfo? = null

    private var mHotelListAdapter: HotelListAdapter? = null

    private var mHotelListAndRecommendAdapter: HotelListAndRecommendAdapter? = null

    //搜索的条件
    //入住时间
    private var inTime = ""

    //离店时间
    private var outTime = ""

    //关键词
    private var keywordName = ""
    private var keywordId = ""
    private var keywordType = ""

    //分页
    var pageNumber = 1

    //是否显示异形地图
    private var isShowMap = true

    //集合中marker的集合 异形地图
    private var markerList = ArrayList<Marker>()

    //集合中marker的集合 右边小地图
    private var markerListForSmall = ArrayList<Marker>()

    //是否显示小地图
    private var isShowSmallMap = true

    /**
     * 地图数据  商圈的数据
     */
    private var mMapHotelList = ArrayList<HotelCityBusinessInfo>()

    /**
     * 地图数据，包含酒店列表数据（底部滑动需要的）
     */
    private var mMapHotelListForBottom = ArrayList<HotelListInfo>()

    /**
     * 关键字搜索的地名的地图位置
     */
    private var scrollMapPosition = ""

    private fun initList() {

        //酒店列表
        findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.hotel_lists_recycle_view)?.addItemDecoration(
            DividerDecoration.Builder(this).dividerColor(
                Color.parseColor("#DDDDDD")
            ).drawOver(true).dividerHeightByPx(1).leftSpaceByDP(15)
                .rightSpaceByDP(15).shouldDrawLast(false).build()
        )

        // Picking a recommended search entry drops every keyword field and the map position and
        // reloads from page 1, so the next query is unfiltered.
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

    private fun goSelectTime() {
        dismissPop()
        // dismissPop() runs before the fast-click check, so a blocked second tap still closes any
        // open popup.
        if (QuickClickUtils.isFastClick()) return
        val intent = Intent(this, DateSelectRangeActivity::class.java)


        intent.putExtra("selectDate1", inTime)
        intent.putExtra("selectDate2", outTime)
        // The picker is opened with a 60-day selectable span and the current check-in and
        // check-out as its preset range.
        intent.putExtra("selectDayNumber", 60)
        intent.putExtra("showStartText", "入住")
        intent.putExtra("showEndText", "离店")
        //时间 可选范围
        if (mExamineBean != null && isStringent) {

            intent.putExtra("min", mExamineBean?.s_time ?: "")
            intent.putExtra("max", mExamineBean?.e_time ?: "")
        }
        // Request code 100 is for the date result and 101 for the keyword result.
        startActivityForResult(intent, 100)

    }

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

    private fun setFirstDataAndBigMap(mRecommendedBean: HotelListResponse?) {

        //数据清空
        mMapHotelList?.clear()
        mMapHotelListForBottom?.clear()
        markerListForSmall?.clear()
        markerList?.clear()

        // The absence of recommend_hotel_result decides the mode: the plain list adapter with map
        // markers, or the sectioned list-and-recommend adapter with no map data and no small map.
        if (mRecommendedBean?.recommend_hotel_result==null){
            //开放地图选项
            mAllIndex=0
            // isCloseMap is only ever switched on here, never back off, so once HOTEL_SHOW_MAP
            // reads "0" the map stays closed for this activity.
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

            // -1 marks that no item is tied to the map; 0 links the first row to it.
            if (isCloseMap) {
                mHotelListAdapter?.setIndex(-1)
            }  else {
                mHotelListAdapter?.setIndex(0)
            }

            // Both map lists are replaced, not filled, so the clear() calls above matter only when
            // isShowMap is false; the markers must be added before the bottom pager is built from
            // the same lists.
            if (isShowMap) {
                mMapHotelList = mRecommendedBean?.map_hotel_list ?: arrayListOf()
                mMapHotelListForBottom = mRecommendedBean?.hotel_list ?: arrayListOf()
                addMarkersToMap(isSmallMap = false)
                setViewPageView()
            }

            //数据为空的情况
            if (mRecommendedBean?.hotel_list?.isEmpty() == true) {

                // With no results both the total and the shown count are "0", producing
                // "共0家酒店，只展示前0家", and the map pager is hidden.
                findViewById<TextView>(R.id.hotel_sum).text = String.format("共%1\$s家酒店，只展示前%2\$s家", "0", "0")
                findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).visibility = View.GONE
                val layoutView = View.inflate(this, R.layout.hotel_no_record_layout, null)
                layoutView?.let {
                    val textView = it.findViewById<TextView>(R.id.no_recode_text)

                    textView?.let {
                        it.text = "搜索无结果"
                    }
                }
                // The empty view is set only when hotel_list is present and empty; a null list
                // leaves the adapter with no data and no empty view.
                mHotelListAdapter?.emptyView = layoutView
            }

        }else {

            //是否可以拖动地图，是否显示小地图
            isShowSmallMap = false

            findViewById<RecyclerView>(R.id.hotel_lists_recycle_view).adapter=mHotelListAndRecommendAdapter

            //数据原本的
            val hotelList=ArrayList<HotelListAndRecommendInfo>()
            // Both branches clear existing headers first, so a repeated search never stacks
            // headers; a header is built only when there is a non-blank tip or a non-empty word
            // list.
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
                    // A suggested word becomes the new keyword with no id or type, and its
                    // position is kept as the map target for the reload from page 1.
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

                // The header is added before these checks, so type "2" always removes it again and
                // "1" only hides top_layout1 inside it; any other type overrides message_1 with
                // "猜您要找".
                if (mRecommendedBean.recommend_hotel_result.type=="1"){
                    view?.findViewById<ConstraintLayout>(R.id.top_layout1)?.visibility=View.GONE
                }else if (mRecommendedBean.recommend_hotel_result.type=="2"){
                    mHotelListAndRecommendAdapter?.removeAllHeaderView()
                }else{
                    view?.findViewById<TextView>(R.id.message_1)?.text="猜您要找"
                }


                // An empty word list hides message_1, and if the tip itself is exactly "猜您要找" the
                // whole header is dropped, since it would carry no suggestions.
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

            // This branch does not set an empty view, so no-match results show only the zero count
            // and whatever recommendation sections exist.
            if (mRecommendedBean?.hotel_list?.isEmpty() == true) {
                findViewById<TextView>(R.id.hotel_sum).text = String.format("共%1\$s家酒店，只展示前%2\$s家", "0", "0")
                findViewById<ViewPager2>(R.id.map_hotel_list_view_pager).visibility = View.GONE
            }
        }

    }


}
