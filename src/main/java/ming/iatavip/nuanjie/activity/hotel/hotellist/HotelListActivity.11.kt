package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.view.View
import android.widget.TextView
import com.amap.api.services.geocoder.GeocodeSearch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelListFiltrateMoreThreeAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListMoreFiltrateAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListMoreFiltrateSecondAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopFiltrateAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.POIInfo
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.widget.NewCompatibilityPopupWindow

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View,
    GeocodeSearch.OnGeocodeSearchListener {

    private var data: ArrayList<BaseInfo>? = null
    private var mFiltrateMoreForBrandAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mMoreFiltrateAdapter: HotelListMoreFiltrateAdapter? = null
    private var mMoreFiltrateForSecondAdapter: HotelListMoreFiltrateSecondAdapter? = null
    private var mMoreFiltratePop: NewCompatibilityPopupWindow? = null
    private var mTopFiltrateAdapter: HotelListTopFiltrateAdapter? = null

    //当前选中城市id
    private var cityId = ""
    private var keywordId = ""
    private var keywordName = ""
    private var keywordType = ""
    //当前页数
    var pageNumber = 1


    //弹框数据（更多筛选）
    private var moreFiltrateShowText = ""
    private var facilities = ""
    private var facility = ""
    private var brandsName = ""
    private var brandsListString = ""
    private var twoStationName = "客运站"
    private var twoSubwayName = ""
    private var twoFacilityName = "酒店设施"
    private var info1: java.util.ArrayList<POIInfo>? = arrayListOf()
    private var info2: java.util.ArrayList<POIInfo>? = arrayListOf()
    private var threeName = ""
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
            // This value is overwritten at line 105 before the method returns, so only the later
            // value ever reaches slot 3.
            data?.set(3, BaseInfo("", keywordName))
        } else findViewById<TextView>(R.id.key_word).text = ""

//品牌筛选（多选）
        brandsListString = ""
        brandsName = ""
        // The keyword also carries a trailing comma so that it counts as a pick in the comma tally
        // below.
        moreFiltrateShowText = if (keywordName.isNotEmpty()) "$keywordName," else keywordName
        mFiltrateMoreForBrandAdapter?.data_2?.forEach {
            if (it.isSelect == true) {
                brandsListString += "${it.id},"
                brandsName += "${it.name},"
            }
        }
//设施多选
        facilities = ""
        facility = ""
        // Facility picks are spread over two lists, and both feed the same facilities and facility
        // strings in the same format.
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

        // Each selected keyword, brand and facility adds exactly one trailing comma, so the comma
        // count is the number of picks. One pick shows its text without the comma; more show a
        // count, e.g. "a,b,c," becomes "更多筛选(3)".
        moreFiltrateShowText = if (moreFiltrateShowText.isNotEmpty()) {
            if (moreFiltrateShowText.count { it == ',' } == 1) moreFiltrateShowText.substring(
                    0,
                    moreFiltrateShowText.length - 1
                )
            else "更多筛选" + "(${moreFiltrateShowText.count { it == ',' }})"
        } else moreFiltrateShowText
        // Slot 3 of data holds the "more filters" label, and it falls back to "更多筛选" when nothing
        // is picked.
        data?.set(3, BaseInfo("", moreFiltrateShowText.ifEmpty { "更多筛选" }))

        // The tracking point is only sent when at least one filter is active. Its success and
        // failure are both ignored, so the list reload below never waits on it.
        if (brandsName.isNotEmpty() || keywordName.isNotEmpty() || facilities.isNotEmpty()) {
            val arrayList: ArrayList<ProInfo> = arrayListOf()
            var keyword = ""
            if (keywordName.isNotEmpty()) keyword += "${if (keyword.isNotEmpty()) "," else ""}$keywordName"
            // The trailing comma is dropped before joining, e.g. brandsName "A,B," becomes "A,B"
            // in the keyword.
            if (brandsName.isNotEmpty()) keyword += "${if (keyword.isNotEmpty()) "," else ""}${brandsName.substring(0, brandsName.length - 1)}"
            if (facilities.isNotEmpty()) keyword += "${if (keyword.isNotEmpty()) "," else ""}${
                facilities.subSequence(
                    0,
                    facilities.length - 1
                )
            }"
            arrayList.add(ProInfo("keyword", keyword))
            Retrofit.retrofit!!.pushDataPoint(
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
        // A new filter set always restarts paging from the first page.
        pageNumber = 1
        getHotelList(pageNumber)
    }

    private fun onMoreFiltrateDismissClick(view: View) {
        // An index of -1 clears the highlighted top filter when the popup is closed without
        // confirming.
        mTopFiltrateAdapter?.index = -1
        mMoreFiltratePop?.dismiss()
    }

    /**
     * This only clears the state; the list is not reloaded until confirm is pressed. Names such as
     * twoStationName become empty here, not their starting labels.
     */
    private fun onMoreFiltrateReset(view: View) {
        mMoreFiltrateAdapter?.index = ""
        mMoreFiltrateForSecondAdapter?.index = ""
        mFiltrateMoreThreeAdapter?.index = ""
        mFiltrateMoreForBrandAdapter?.index = ""
        mFiltrateMoreForBrandAdapter?.data_2?.forEach {
            it.isSelect = false
        }
        info1?.forEach {
            it.isSelect = false
        }
        info2?.forEach {
            it.isSelect = false
        }
        // Only the facility and brand adapters are refreshed here. The other adapters only have
        // their index cleared.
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
}
