/*
 * Shows international cities in a RecyclerView grouped under section titles, with a side letter
 * bar for jumping, and returns the pick as an activity result with country "NC". initView attaches
 * a new presenter and requests the non-domestic list. getAirportSucceed then extends the titles,
 * wires the bar and builds the adapter from search history and the response.
 */
package ming.iatavip.nuanjie.fragment.internationalflight

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.fragment_international_city.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.internationalflight.InternationalCityAdapter
import ming.iatavip.nuanjie.base.BaseMvpFragment
import ming.iatavip.nuanjie.bean.respone.AirportCitiesResponse
import ming.iatavip.nuanjie.utils.SearchHistoryUtils

class InternationalCityFragment : BaseMvpFragment<InternationalCityContract.View, InternationalCityPresenter>(), InternationalCityContract.View {

    /**
     * Section titles: two fixed leading entries, then the first letters from the response,
     * appended in getAirportSucceed; a title's index here is the list position the bar scrolls to.
     */
    var b = arrayListOf("历史", "热门")

    var mPresenter: InternationalCityPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_international_city, container, false)
    }

    override fun initView() {
        mPresenter = InternationalCityPresenter()
        mPresenter?.attachView(this@InternationalCityFragment)
        mPresenter?.getAirportCity(false)
    }

    override fun getAirportSucceed(response: AirportCitiesResponse?) {
        // When the response has no first letters, the bar keeps whatever letters and visibility it
        // already had.
        if (response != null && !response.listFrist.isNullOrEmpty()) {
            b.addAll(response.listFrist)
            side_letter_bar.letterBar = b.toTypedArray()
            side_letter_bar.visibility = View.VISIBLE
        }
        side_letter_bar.setOverlay(tv_letter_overlay)
        side_letter_bar.setOnLetterChangedListener { title ->
            loop@ for (i in 0 until b.size) {
                if (b[i] == title) {
                    recycle_view.layoutManager = LinearLayoutManager(mContext!!)
                    recycle_view.scrollToPosition(i)
                    break@loop
                }
            }
        }
        val historyList = SearchHistoryUtils.getSearchHistory("history_international_flight_city")
        // Unlike the Chinese-city list, every pick is saved to history before the result is set
        // and the host is finished.
        val adapter = InternationalCityAdapter(b, historyList, response?.hotInfos, response?.cityLists) {
            SearchHistoryUtils.saveSearchHistory("history_international_flight_city", it)
            val intent = Intent()
            intent.putExtra("city", it)
            intent.putExtra("country", "NC")
            mContext!!.setResult(RESULT_OK, intent)
            mContext!!.finish()
        }
        recycle_view.layoutManager = LinearLayoutManager(mContext!!)
        recycle_view.adapter = adapter
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
