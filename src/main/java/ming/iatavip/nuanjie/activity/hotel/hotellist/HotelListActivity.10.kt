package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.geocoder.GeocodeSearch
import com.github.easyview.EasyTextView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.AIAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListFiltrateMoreThreeAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListMoreFiltrateAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopFiltrateAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.CommonBean
import ming.iatavip.nuanjie.bean.hotel.HotelLoadInfo
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.widget.NewCompatibilityPopupWindow

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Default code with no top filter chosen; it forms the middle part of singleFiltrate.
     */
    private var mTopType = "00000"
    private var mInvoiceType = "0"
    //协议酒店筛选
    private var mShowNegotiatedPrice = "0"
    private var mCoupon = "0"

    // concatenation of the filter codes above
    private var singleFiltrate = "00000000"

    private var data: ArrayList<BaseInfo>? = null
    private var pageNumber = 1

    private var mRangesInfo: ArrayList<HotelLoadInfo>? = ArrayList()
    private var info1 = ArrayList<POIInfo>()
    private var info2 = ArrayList<POIInfo>()

    private var mTopFiltrateAdapter: HotelListTopFiltrateAdapter? = null

    private var mInvoicePop: NewCompatibilityPopupWindow? = null
    private var mInvoiceAdapter: AIAdapter? = null
    private var invoiceSelectIndex = 0

    private var mMoreFiltratePop: NewCompatibilityPopupWindow? = null
    private var mMoreFiltrateAdapter: HotelListMoreFiltrateAdapter? = null
    private var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mRecyclerViewForSecond : RecyclerView?= null
    private var mRecyclerViewForThree : RecyclerView?= null
    private var mRecyclerViewForThreeBrands : RecyclerView?= null
    private var mRecyclerViewForThreeFacility : RecyclerView?= null

    /**
     * Popups are kept at fixed positions so each filter tab can find its own window by index.
     */
    private var mArrayListForPop = java.util.ArrayList<PopupWindow>()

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
        // An empty list stands in for a null mRangesInfo so the adapter always gets a non-null
        // list.
        val str =   mRangesInfo ?:  java.util.ArrayList<HotelLoadInfo>()
        mMoreFiltrateAdapter=   HotelListMoreFiltrateAdapter(str){
            str, type_id , type_name ->
            onclickFirst(str, type_id,type_name)
        }
        mRecyclerViewForFirst.adapter= mMoreFiltrateAdapter
        // The first range is marked as selected, matching the points shown in the third column
        // below.
        mMoreFiltrateAdapter?.setIndex(mRangesInfo?.get(0)?.type ?: "")
        // The cast fails when mRangesInfo is null or the first range has no poi_list, and get(0)
        // throws on an empty list, so at least one range must be loaded before this popup is
        // built.
        val poi_list_for_Second = mRangesInfo?.get(0)?.poi_list as ArrayList<POIInfo>
        // Each point of the first range is tagged with that range's type_id so the click callback
        // can tell which category it came from.
        for (item in poi_list_for_Second){
            item.type_id = mRangesInfo?.get(0)?.type_id
        }
        mFiltrateMoreThreeAdapter=  HotelListFiltrateMoreThreeAdapter(poi_list_for_Second){
            poi_list_for_Second,index,type_id,name ->  onclickThree(poi_list_for_Second,index,type_id,name)
        }
        mRecyclerViewForThree?.adapter = mFiltrateMoreThreeAdapter


        // The facility list starts empty and shares the same click handler as the first-range
        // points.
        mFiltrateMoreThreeForFacilityAdapter = HotelListFiltrateMoreThreeAdapter(java.util.ArrayList<POIInfo>()){
            poi_list_for_Second,index,type_id,name ->  onclickThree(poi_list_for_Second,index,type_id,name)
        }
        mRecyclerViewForThreeFacility?.adapter = mFiltrateMoreThreeForFacilityAdapter
        mMoreFiltratePop = NewCompatibilityPopupWindow(mPopView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)

        mPopView.findViewById<EasyTextView>(R.id.show_result)
            .setOnClickListener { showResultClick(it) }

        mPopView.findViewById<ConstraintLayout>(R.id.bottoms_layout)?.setOnClickListener {
            bottomsLayoutClick(it)
        }

        mPopView.findViewById<EasyTextView>(R.id.reSet)?.setOnClickListener {
            resetClick(it)
        }

        // add(3, …) inserts at index 3, so the list must already hold at least three windows when
        // this runs, otherwise ArrayList throws IndexOutOfBoundsException.
        mMoreFiltratePop?.let { mArrayListForPop.add(3, it) }

    }

    private fun initInvoicePop() {
        val ceshiList = ArrayList<CommonBean>()
        ceshiList.add(CommonBean("不限","0"))
        ceshiList.add(CommonBean("客户托管","1"))
        mInvoiceAdapter = AIAdapter(ceshiList) {
                str, index ->
            // report the selected filter as a data point
            if (index == 1){
                // A missing track_id is sent as an empty string instead of null.
                Retrofit.retrofit!!.pushDataPoint(kv.decodeString("track_id") ?: "","2","filter_protocol_trustship")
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
                Retrofit.retrofit!!.pushDataPoint(kv.decodeString("track_id") ?: "","2","filter_protocol_changfan")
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
            // A null item gives an empty code, which then appears as an empty part inside
            // singleFiltrate.
            mShowNegotiatedPrice = str?.type ?: ""
            // Rebuilt on every selection so the combined code stays in step with the four parts;
            // the order is invoice, top, negotiated price, coupon, e.g. "0"+"00000"+"1"+"0" gives
            // "00000010".
            singleFiltrate = "${mInvoiceType}${mTopType}${mShowNegotiatedPrice}${mCoupon}"
            // Passing -1 clears the highlight in the top filter bar while this popup's choice
            // applies.
            mTopFiltrateAdapter?.setIndex(-1)
            // Slot 2 of the top bar data holds the label for the negotiated-price filter; it is
            // replaced to show the current choice, and any code outside "0", "1" and "2" leaves
            // the label unchanged.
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
            // Any filter change restarts paging at page 1 so results from the old filter are not
            // appended to.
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

        // Tapping the dimmed area outside the list closes the popup without changing the filter
        // and only clears the top bar highlight.
        mShaDo.findViewById<ConstraintLayout>(R.id.bottom_layout)?.setOnClickListener {
            mTopFiltrateAdapter?.setIndex(-1)

            mInvoicePop?.dismiss()
        }
        // add(2, …) needs at least two windows already in the list, so this pop has to be created
        // after the ones at index 0 and 1.
        mInvoicePop?.let { mArrayListForPop.add(2,it) }
    }
}
