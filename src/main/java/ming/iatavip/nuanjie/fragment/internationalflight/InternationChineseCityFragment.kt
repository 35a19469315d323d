/*
 * Lets the user pick a city from a hot list or a full list sorted by pinyin, then returns the
 * choice to the host as an activity result with country "CN". initView attaches a new presenter
 * and starts the airport-city request, then builds the adapter and links the side letter bar to
 * the list. The presenter answers on the main thread through getAirportSucceed, which fills the
 * adapter and installs the click handler.
 */
package ming.iatavip.nuanjie.fragment.internationalflight

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.fragment_chinese_city.*

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.MyCityListAdapter
import ming.iatavip.nuanjie.base.BaseMvpFragment
import ming.iatavip.nuanjie.bean.city.MyCity
import ming.iatavip.nuanjie.bean.respone.AirportCitiesResponse
import ming.iatavip.nuanjie.utils.PinyinUtils
import ming.iatavip.nuanjie.utils.SearchHistoryUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class InternationChineseCityFragment : BaseMvpFragment<InternationChineseCityContract.View, InternationChineseCityPresenter>(), InternationChineseCityContract.View {
    private var mCityAdapter: MyCityListAdapter? = null

    var mPresenter: InternationChineseCityPresenter? = null

    /**
     * Receives every String posted on the event bus, delivered on the main thread, and passes it
     * to the adapter's locate state; before initView sets the adapter, the call does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun getString(str:String){
        mCityAdapter?.updateLocateState(str)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chinese_city, container, false)
    }

    override fun initView() {
        // The request starts before the adapter exists, but its result is observed on the main
        // thread, so getAirportSucceed can only run after this method returns and mCityAdapter is
        // set.
        mPresenter = InternationChineseCityPresenter()
        mPresenter?.attachView(this)
        mPresenter?.getAirportCity()

        mCityAdapter = MyCityListAdapter(mContext!!)
        side_letter_bar.setOverlay(tv_letter_overlay)
        side_letter_bar.setOnLetterChangedListener {
            // Jumps to position 0 when there is no adapter.
            val position = mCityAdapter?.getLetterPosition(it) ?: 0
            listview.setSelection(position)
        }
        listview.adapter = mCityAdapter
    }

    override fun getAirportSucceed(response: AirportCitiesResponse?) {
        // Hot cities keep the pinyin sent by the server, while the full list below computes its
        // pinyin locally with PinyinUtils.
        val domaincList = ArrayList<MyCity>()
        val hotCites = response?.hotInfos
        hotCites?.forEach {
            domaincList.add(MyCity(it.cityId, it.cityCnname, it.cityPinyin, it.cityCode))
        }
        mCityAdapter?.setHotCities(domaincList)
        val allCites = ArrayList<MyCity>()

        // Groups are read only when response and cityLists are non-null; the inner loop flattens
        // every group into one list.
        if (response?.cityLists != null) for (i in response.cityLists.indices) {
            for (j in 0 until response.cityLists[i].size) {
                val appHotCity=response.cityLists[i][j]
                // For names starting with 重 or 长, every "z" in the computed pinyin becomes "c", so
                // a pinyin of "zhangsha" would turn into "changsha" and sort under C.
                if (appHotCity.cityCnname?.startsWith("重") == true || appHotCity!!.cityCnname?.startsWith("长") == true) {
                    allCites.add(MyCity(appHotCity.cityId,appHotCity.cityCnname,PinyinUtils.getPinYin(appHotCity.cityCnname).replace("z","c"),appHotCity.cityCode))
                } else {
                    allCites.add(MyCity(appHotCity.cityId,appHotCity.cityCnname,PinyinUtils.getPinYin(appHotCity.cityCnname),appHotCity.cityCode))
                }
            }
        }
        // Plain string order on pinyin, with a null pinyin compared as empty, so cities that share
        // a first letter end up next to each other.
        allCites.sortWith(Comparator { o1, o2 -> (o1.getPinyin() ?: "").compareTo(o2.getPinyin() ?: "") })
        mCityAdapter?.setData(allCites, "history_flight_city",true)
        // When bool is false, the choice is saved under "history_flight_city" unless it contains
        // the stored "locate_city" value; in every case the city and "CN" go back with RESULT_OK
        // and the host is finished.
        mCityAdapter?.setOnCityClickListener { str, bool ->
            if (!bool) {
                //保存搜索历史
                if(!str.contains(kv.decodeString("locate_city","") ?: "")){
                    SearchHistoryUtils.saveSearchHistory("history_flight_city", str)
                }
            }
            val intent = Intent()
            intent.putExtra("city", str)
            intent.putExtra("country", "CN")
            mContext!!.setResult(RESULT_OK, intent)
            mContext!!.finish()
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
