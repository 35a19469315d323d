package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.geocoder.GeocodeSearch
import ming.iatavip.nuanjie.adapter.hotel.HotelListFiltrateMoreThreeAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListMoreFiltrateAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelListMoreFiltrateSecondAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.hotel.POIInfo

// Handlers that fill and show the first, second and third level filter lists,
// and switch their visibility.
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
        HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {

    private var mMoreFiltrateAdapter: HotelListMoreFiltrateAdapter? = null
    private var mMoreFiltrateForSecondAdapter: HotelListMoreFiltrateSecondAdapter? = null
    private var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreForBrandAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter? = null

    private var mRecyclerViewForSecond: RecyclerView? = null
    private var mRecyclerViewForThree: RecyclerView? = null
    private var mRecyclerViewForThreeBrands: RecyclerView? = null
    private var mRecyclerViewForThreeFacility: RecyclerView? = null

    private var info1: ArrayList<POIInfo> = ArrayList()
    private var info2: ArrayList<POIInfo> = ArrayList()
    /**
     * Stamps every first-level item with the tapped category's type, then picks which of the four
     * lists to show. Reads info[0] unguarded, so an empty list throws IndexOutOfBoundsException.
     */
    private fun onclickFirst(info: ArrayList<POIInfo>, type: String, name: String) {
        firstName = name
        for (mInfo: POIInfo in info) {
            mInfo.type_id = type
        }

        // A null basic_datalist falls to the two-level branch; only a present but empty one means
        // the category has no second level.
        if (info[0].basic_datalist != null && info[0].basic_datalist!!.isEmpty()) {
            // Type "12" gets its own brand list and a fresh adapter on every tap; other flat types
            // reuse the shared third-level adapter.
            if (type == "12") {
                mRecyclerViewForSecond?.visibility = View.GONE
                mRecyclerViewForThree?.visibility = View.GONE
                mRecyclerViewForThreeBrands?.visibility = View.VISIBLE
                mRecyclerViewForThreeFacility?.visibility = View.GONE
                mFiltrateMoreForBrandAdapter = HotelListFiltrateMoreThreeAdapter(info) { mInfo: POIInfo, i: Int, mName: String, mType: String ->
                    onclickThree(mInfo, i, mName, mType)
                }
                mRecyclerViewForThreeBrands?.adapter = mFiltrateMoreForBrandAdapter
            } else {
                // The shared adapter is attached before its data is replaced, so the list shows
                // the new items once notifyDataSetChanged runs.
                mRecyclerViewForThree?.adapter = mFiltrateMoreThreeAdapter
                mRecyclerViewForSecond?.visibility = View.GONE
                mRecyclerViewForThree?.visibility = View.VISIBLE
                mRecyclerViewForThreeBrands?.visibility = View.GONE
                mRecyclerViewForThreeFacility?.visibility = View.GONE
                mFiltrateMoreThreeAdapter?.setNewData(info)
                mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
                mFiltrateMoreThreeAdapter?.index = threeName
            }
        } else {
            mRecyclerViewForSecond?.visibility = View.VISIBLE
            mRecyclerViewForThree?.visibility = View.VISIBLE
            mRecyclerViewForThreeBrands?.visibility = View.GONE
            mRecyclerViewForThreeFacility?.visibility = View.GONE
            mRecyclerViewForSecond?.layoutManager = LinearLayoutManager(this)
            mMoreFiltrateForSecondAdapter = HotelListMoreFiltrateSecondAdapter(info) { mInfo: ArrayList<POIInfo>, i: Int, mName: String, mType: String ->
                onclickSecond(mInfo, i, mName, mType)
            }
            mRecyclerViewForSecond?.adapter = mMoreFiltrateForSecondAdapter
            // Restores the remembered second-level selection for subway, station and facility;
            // other types keep whatever index the adapter already had.
            when (type) {
                "9" -> {
                    mMoreFiltrateForSecondAdapter?.index = twoSubwayName
                }
                "10" -> {
                    mMoreFiltrateForSecondAdapter?.index = twoStationName
                }
                "16" -> {
                    mMoreFiltrateForSecondAdapter?.index = twoFacilityName
                }
            }
            // Facility type shows one of two fixed lists chosen by facilityIndex, so reopening it
            // returns to the last facility sub-group.
            if (type == "16") {
                mRecyclerViewForThreeFacility?.visibility = View.VISIBLE
                if (facilityIndex == 0) {
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info1)
                } else {
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info2)
                }
                mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            } else {
                mRecyclerViewForThreeFacility?.visibility = View.GONE
                // Defaults to the children of the first second-level item, so the third list is
                // never blank for a fresh category.
                val list = ArrayList<POIInfo>()
                info[0].basic_datalist?.forEach {
                    list.add(POIInfo(it.id, it.name, type))
                }
                // Once a subway line was chosen, its stations replace the default; if no item
                // matches the stored name, the list ends up empty.
                if (twoSubwayName.isNotEmpty() && type == "9") {
                    list.clear()
                    val mList = info.filter {
                        it.name == twoSubwayName
                    }
                    for (mInfo: POIInfo in mList) {
                        mInfo.basic_datalist?.forEach {
                            list.add(POIInfo(it.id, it.name, type))
                        }
                    }
                }
                // twoStationName starts non-empty, so for type "10" this override runs from the
                // first open and the default children are always discarded.
                if (twoStationName.isNotEmpty() && type == "10") {
                    list.clear()
                    val mList = info.filter {
                        it.name == twoStationName
                    }
                    for (mInfo: POIInfo in mList) {
                        mInfo.basic_datalist?.forEach {
                            list.add(POIInfo(it.id, it.name, type))
                        }
                    }
                }
                mFiltrateMoreThreeAdapter?.setNewData(list)
                mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
                mFiltrateMoreThreeAdapter?.index = threeName

            }
        }
        // Highlight the first-level entry last, after the lower lists are rebuilt.
        mMoreFiltrateAdapter?.index = firstName
    }

    /**
     * 0 selects info1, anything else info2; only facility clicks change it.
     */
    private var facilityIndex = 0
    private var firstName: String = ""
    private var twoSubwayName: String = ""
    /**
     * Preset so the station and facility second levels start with an item selected.
     */
    private var twoStationName: String = "客运站"
    private var twoFacilityName: String = "酒店设施"
    private var threeName: String = ""

    /**
     * Handles a tap in the second list: records the chosen name per category, then fills the third
     * list.
     */
    private fun onclickSecond(
        info: ArrayList<POIInfo>,
        index: Int,
        name: String,
        type: String
    ) {
        when (type) {
            "9" -> {
                twoSubwayName = name
            }
            "10" -> {
                twoStationName = name
            }
            "16" -> {
                twoFacilityName = name
            }
        }
        // The facility index is kept so onclickFirst can reopen the same sub-group.
        if (type == "16") {
            mRecyclerViewForThreeFacility?.visibility = View.VISIBLE
            mRecyclerViewForThreeBrands?.visibility = View.GONE
            mRecyclerViewForThree?.visibility = View.GONE
            facilityIndex = index
            if (index == 0) {
                mFiltrateMoreThreeForFacilityAdapter?.setNewData(info1)
                mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            } else {
                mFiltrateMoreThreeForFacilityAdapter?.setNewData(info2)
                mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            }
            mMoreFiltrateForSecondAdapter?.index = twoFacilityName

        } else {
            // An empty child list leaves the previous third list and highlight untouched instead
            // of showing a blank panel.
            if (info.isNotEmpty()) {
                mRecyclerViewForThreeFacility?.visibility = View.GONE
                mRecyclerViewForThreeBrands?.visibility = View.GONE
                mRecyclerViewForThree?.visibility = View.VISIBLE
                mFiltrateMoreThreeAdapter?.setNewData(info)
                mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
                mFiltrateMoreThreeAdapter?.index = threeName
                // Uses the tapped name directly; for types other than 9, 10 and 16 it is not
                // stored, so it is lost when the category is reopened.
                mMoreFiltrateForSecondAdapter?.index = name
            }
        }
    }
}
