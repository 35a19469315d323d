package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.services.geocoder.GeocodeSearch
import java.text.SimpleDateFormat
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.AIAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListTopFiltrateAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.HotelListParameter
import ming.iatavip.nuanjie.utils.DateUtils

class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(), HotelListContract.View,
    GeocodeSearch.OnGeocodeSearchListener {

    private var cityId: String = ""
    private var cityName: String = ""
    private var inTime: String = ""
    private var outTime: String = ""

    private var keywordName: String = ""
    private var keywordId: String = ""
    private var keywordType: String = ""
    private var locationPosition: String = ""

    var pageNumber: Int = 1

    private var mExamineId: String = ""

    private var sortRule: String = ""
    private var starLevel: String? = ""
    var priceSelect: String = ""
    private var facility: String = ""
    private var aiSelectIndex: Int = 0
    private var invoiceSelectIndex: Int = 0
    private var isPersonal: Boolean = false
    private var mAIAdapter: AIAdapter? = null
    private var mInvoiceAdapter: AIAdapter? = null
    private var mPresenter: HotelListPresenter? = null
    private var mTopFiltrateAdapter: HotelListTopFiltrateAdapter? = null
    private var brandsListString: String = ""
    private var mArrayListForPop: ArrayList<PopupWindow?> = ArrayList()
    var singleFiltrate: String = "00000000"

    private var distanceFilter = ""
    private var locationFlag = 0

    private var scrollMapPosition = ""
    private var scrollMapDistance = ""

    private var parameter = HotelListParameter()

    /**
     * Builds the full search request from the current filter state and hands it to the presenter;
     * each call overwrites every field of the shared parameter object.
     */
    fun getHotelList(page: Int, scrollMap: Boolean? = null) {
        var mBestNumber: String?

        if (!starLevel.isNullOrEmpty()) {
            // "、"-separated levels become comma-separated, without the trailing separator
            mBestNumber = starLevel?.replace("、", ",")?.substring(0, (starLevel?.length ?: 0) - 1)
        } else {
            // With no star level chosen, "0" is sent.
            mBestNumber = "0"
        }
        parameter.city_id = cityId
        parameter.city_name = cityName
        parameter.page_index = page
        parameter.page_size = 10
        parameter.sort_rule = sortRule
        parameter.star_level = mBestNumber
        // Both of these price selections are sent as the single open-ended range "1000+".
        if (priceSelect == "1000-1100" || priceSelect == "1000-1000") {
            parameter.room_price = "1000+"
        } else {
            parameter.room_price = priceSelect
        }

        parameter.position = locationPosition
        parameter.filter_id = keywordId

        // Type "12" is sent with an empty filter_type because its id already travels in brands.
        if (keywordType == "12") {
            parameter.filter_type = ""
        } else {
            parameter.filter_type = keywordType
        }

        parameter.in_date = inTime
        parameter.keyword = keywordName
        parameter.out_date = outTime
        parameter.apply_detail_id = mExamineId
        parameter.local_city_flag = locationFlag

        parameter.search_enums = singleFiltrate

        // brandsListString keeps each id followed by a comma, so the last comma is cut off, e.g.
        // "7,9," is sent as "7,9".
        parameter.brands = if (brandsListString.isNotEmpty()) {
            brandsListString.substring(0, brandsListString.length - 1)
        } else {
            ""
        }
        // Facilities use the same trailing-comma form as brands and are trimmed the same way.
        parameter.facilities = if (facility.isNotEmpty()) {
            facility.substring(0, facility.length - 1)
        } else {
            ""
        }

        parameter.search_by_position = scrollMapPosition
        parameter.distance_filter = distanceFilter
        parameter.public_and_private_flag = if (isPersonal) 1 else 0
        parameter.search_distance = scrollMapDistance

        mPresenter?.getHotelList(parameter, scrollMap)
    }

    private fun onTopClick(position: Int) {
        if (position == 0) {
            mAIAdapter?.setIndex(aiSelectIndex)
        }

        if (position == 2) {
            mInvoiceAdapter?.setIndex(invoiceSelectIndex)
        }

        // A second click on the same header closes its popup; index -1 leaves no header
        // highlighted.
        if (mArrayListForPop.get(position)?.isShowing ?: false) {
            mArrayListForPop.get(position)?.dismiss()
            mTopFiltrateAdapter?.setIndex(-1)
        } else {
            mArrayListForPop.get(position)?.showAsDropDown(findViewById<RecyclerView>(R.id.recycle_view))
            mTopFiltrateAdapter?.setIndex(position)
        }

        // At most one filter popup stays open after a click.
        for (i in 0 until mArrayListForPop.size) {
            if (i != position) {
                mArrayListForPop.get(i)?.dismiss()
            }
        }
    }


    private fun dismissPop() {
        mTopFiltrateAdapter?.setIndex(-1)
        for (view in mArrayListForPop) {
            view?.dismiss()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 100 && resultCode == Activity.RESULT_OK -> {
                //解析intent
                //获取预定时间/离开时间
                val date = data?.getStringExtra("date1") ?: ""
                inTime = date
                val date2 = data?.getStringExtra("date2") ?: ""
                outTime = date2
                kv.encode("hotel_start_date", date)
                kv.encode("hotel_return_date", date2)


                // Both dates must be in yyyy-MM-dd form, or parsing fails before any view is
                // updated.
                val dayTime = DateUtils.getTimeDistance(
                    SimpleDateFormat("yyyy-MM-dd").parse(date),
                    SimpleDateFormat("yyyy-MM-dd").parse(date2)
                )
                findViewById<TextView>(R.id.days).text = "$dayTime" + "晚"
                // Keeps only the month and day, so yyyy-MM-dd is shown as MM-dd.
                val date3 = date.split("-").get(1) + "-" + date.split("-").get(2)
                findViewById<TextView>(R.id.in_date).text = date3
                val date4 = date2.split("-").get(1) + "-" + date2.split("-").get(2)
                findViewById<TextView>(R.id.out_date).text = date4
                // The filters have changed, so paging restarts from the first page.
                pageNumber = 1
                getHotelList(1)
            }
            requestCode == 101 && resultCode == Activity.RESULT_OK -> {

                keywordName = data?.getStringExtra("search_name") ?: ""
                keywordId = data?.getStringExtra("search_id") ?: ""
                keywordType = data?.getStringExtra("search_type") ?: ""
                findViewById<TextView>(R.id.key_word).text = data?.getStringExtra("search_name") ?: ""
                // A type "12" keyword is carried as a brand id rather than as a filter type; the
                // comma appended here matches the trailing-comma form that getHotelList trims.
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
                // Clears the map-scroll position so the new keyword search is not limited to the
                // previously scrolled map area.
                scrollMapPosition = ""
                getHotelList(1)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AMap MapView must get each activity lifecycle call forwarded (create, resume, pause,
        // destroy, save state), or it does not render or release correctly.
        findViewById<MapView>(R.id.map_show_view).onCreate(savedInstanceState);
    }


    private var startTime = 0L

    private var onResumeShowMap = 1

    override fun onResume() {
        super.onResume()

        startTime = System.currentTimeMillis()

        // The value 1 keeps the map hidden on resume; any other value shows it.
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
        // Lets the map save its own state into the same bundle that is later passed to its
        // onCreate.
        findViewById<MapView>(R.id.map_show_view).onSaveInstanceState(outState)

    }

}
