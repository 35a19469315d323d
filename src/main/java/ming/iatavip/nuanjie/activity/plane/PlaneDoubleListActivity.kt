/*
 * Keeps two parallel legs, index 0 outbound and 1 return, in arrays indexed by leg: date, raw
 * results, displayed rows, filter, sort and chosen cabin. For each leg, search fills flightLists,
 * showLeg derives shown from it and feeds the adapter, a flight tap loads its cabins, and a cabin
 * tap records the choice. Once both legs have a choice, verifyPrice sends them together and opens
 * the reserve screen with both flights. Request codes 200 + leg and 300 + leg route filter and
 * sort results back to their leg.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlaneCalendarListAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneDoubleAdapter
import ming.iatavip.nuanjie.bean.PlaneScreenInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.request.PlaneSearchRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneTicketRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneVerifyPriceRequestBean
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.PlaneCabinResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse
import ming.iatavip.nuanjie.databinding.ActivityPlaneDoubleListBinding
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractEnglish

/**
 * 国内机票往返航班列表: outbound and return lists side by side; a cabin is picked on each, the price
 * of both is verified and the reserve screen opens as a round trip (type 1). Extras as the single
 * list, plus "return_date".
 */
class PlaneDoubleListActivity : PlaneListActivity() {
    private val vb by lazy { ActivityPlaneDoubleListBinding.bind(mPublicLayout.getChildAt(0)) }
    /**
     * Index 0 is the outbound date and 1 the return date. They are compared as strings, so both
     * must share one format for the order checks to hold.
     */
    private val dateList = arrayOf<String?>(null, null)
    /**
     * Unfiltered server results per leg. shown holds what each adapter displays, so row positions
     * refer to shown.
     */
    private val flightLists = arrayOf(ArrayList<PlaneSearchResponse.FlightInfosBean>(), ArrayList())
    private val shown = arrayOf(ArrayList<PlaneSearchResponse.FlightInfosBean>(), ArrayList())
    /**
     * Null until the filter screen returns a result for that leg.
     */
    private val screens = arrayOfNulls<PlaneScreenInfo>(2)
    /**
     * The filter count shown on each leg's filter button.
     */
    private val screenNums = IntArray(2)
    /**
     * 0 keeps the server order; values 1 to 4 pick a sort and index sortLabels as value minus one.
     */
    private val sorts = IntArray(2)
    private val sortLabels = arrayOf("价格低到高", "价格高到低", "时间早到晚", "时间晚到早")
    /**
     * Per leg, the flight, cabin and agreement flag; cleared whenever that leg is searched again.
     */
    private val chosen = arrayOfNulls<Triple<PlaneSearchResponse.FlightInfosBean, CabinInfosBean, Boolean>>(2)
    /**
     * Assigned early in initView, before any listener can fire.
     */
    private lateinit var adapters: Array<PlaneDoubleAdapter>

    override fun getContentResId() = R.layout.activity_plane_double_list

    override fun initView() {
        readSearch()
        dateList[0] = intent.getStringExtra("date")
        dateList[1] = intent.getStringExtra("return_date")
        vb.titleTv.text = startCity.extractChinese() + "⇌" + returnCity.extractChinese()
        vb.startCityTv.text = startCity.extractChinese()
        vb.arriveCityTv.text = returnCity.extractChinese()
        vb.backIv.setOnClickListener { finish() }
        adapters = arrayOf(PlaneDoubleAdapter(mContext, dateList[0], isGov), PlaneDoubleAdapter(mContext, dateList[1], isGov))
        // Only the return leg's adapter gets show type 2.
        adapters[1].setShowType(2)
        val lvs = arrayOf<ListView>(vb.lv1, vb.lv2)
        val calendars = arrayOf<RecyclerView>(vb.calendarRv1, vb.calendarRv2)
        val screenTvs = arrayOf(vb.screenTv, vb.screenTv2)
        val sortTvs = arrayOf(vb.priceCostTv, vb.priceCostTv2)
        // Every listener below captures leg, so one loop wires both columns the same way.
        for (leg in 0..1) {
            lvs[leg].adapter = adapters[leg]
            adapters[leg].setOnItemClickListener { getCabins(leg, it) }
            adapters[leg].setOnOrderClickListener { flight, cabin, isAgree -> choose(leg, flight, cabin, isAgree) }
            adapters[leg].setOnStopClickListener { _, _ -> }
            screenTvs[leg].showScreenNum(0)
            screenTvs[leg].setOnClickListener {
                // Reuses the leg's last filter if there is one, otherwise builds one from its
                // current results; the result comes back under 200 + leg.
                startActivityForResult(Intent(mContext, PlaneScreenActivity::class.java).putExtra("data", screens[leg] ?: planeScreen(flightLists[leg]))
                    .putExtra("num", screenNums[leg]).putExtra("title", if (leg == 0) "去程筛选" else "返程筛选")
                    .putExtra("d_city", (if (leg == 0) startCity else returnCity).extractChinese())
                    .putExtra("a_city", (if (leg == 0) returnCity else startCity).extractChinese()), 200 + leg)
            }
            sortTvs[leg].text = "排序"
            sortTvs[leg].setOnClickListener {
                // Passes the button's current label as the current sort; the result comes back
                // under 300 + leg.
                startActivityForResult(Intent(mContext, PlaneSortActivity::class.java).putExtra("title", if (leg == 0) "去程排序" else "返程排序")
                    .putExtra("sort", sortTvs[leg].text.toString()), 300 + leg)
            }
            // Each leg builds its own date list and date adapter.
            val dates = planeDates()
            val dateAdapter = PlaneCalendarListAdapter(dates)
            dateAdapter.setSelect(dates.indexOfFirst { it.date == dateList[leg] })
            dateAdapter.setOnItemClickListener { _, _, i ->
                if (leg == 1 && dates[i].date!! < (dateList[0] ?: "")) {
                    ToastUtil.showShort("返程日期不能早于去程日期")
                    return@setOnItemClickListener
                }
                // An outbound date after the return is refused; equal dates are allowed.
                if (leg == 0 && dateList[1] != null && dates[i].date!! > dateList[1]!!) {
                    ToastUtil.showShort("去程日期不能晚于返程日期")
                    return@setOnItemClickListener
                }
                dateAdapter.setSelect(i)
                dateList[leg] = dates[i].date
                // Searching the new date also drops that leg's chosen cabin.
                search(leg)
            }
            calendars[leg].layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            calendars[leg].adapter = dateAdapter
            calendars[leg].scrollToPosition(dates.indexOfFirst { it.date == dateList[leg] })
            // Both legs are searched at start-up, with one request each.
            search(leg)
        }
        vb.btn.setOnClickListener { verifyPrice() }
    }

    private fun search(leg: Int) {
        // Clears the leg's choice first, so a new date never keeps a cabin from the old results.
        chosen[leg] = null
        showChosen()
        (if (leg == 0) vb.startDayTv else vb.returnDayTv).text = dateList[leg]
        // Leg 1 swaps the departure and arrival cities.
        val bean = PlaneSearchRequestBean(flight_type = "01", dpt_date = dateList[leg], member_id = UserManager.getUserId(),
            dpt_city = (if (leg == 0) startCity else returnCity).extractEnglish(),
            arr_city = (if (leg == 0) returnCity else startCity).extractEnglish(), is_private = isPersonal, is_procurement = isGov)
        showProDialog()
        Retrofit.getRetrofit()!!.planeSearch(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneSearchResponse>() {
                override fun onSuccess(resBean: BaseResponse<PlaneSearchResponse>) {
                    dismissProDialog()
                    // A failure code still replaces the leg's results with the returned list, or
                    // with an empty one.
                    if ("10000" != resBean?.ret_code) ToastUtil.showLong(resBean?.ret_msg)
                    flightLists[leg] = resBean?.data?.flight_infos ?: arrayListOf()
                    // showLeg redraws the rows. The count set next reports the unfiltered total,
                    // not the rows shown.
                    showLeg(leg)
                    (if (leg == 0) vb.numTv1 else vb.numTv2).text = "共${flightLists[leg].size}个航班"
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /** Shows the leg's flights that pass its filter, in its sort order. */
    private fun showLeg(leg: Int) {
        val list = flightLists[leg].filter { screens[leg].passes(it) }
        // The sort key is the first cabin's price. Missing or non-numeric prices become
        // Double.MAX_VALUE, so they sort last when ascending and first when descending.
        fun price(f: PlaneSearchResponse.FlightInfosBean) = f.cabin_infos?.firstOrNull()?.price?.toDoubleOrNull() ?: Double.MAX_VALUE
        shown[leg] = ArrayList(when (sorts[leg]) {
            1 -> list.sortedBy { price(it) }
            2 -> list.sortedByDescending { price(it) }
            // dpt_time values are compared as text.
            3 -> list.sortedBy { it.dpt_time }
            4 -> list.sortedByDescending { it.dpt_time }
            else -> list
        })
        // shown must stay identical to the adapter's list, since taps index into shown.
        adapters[leg].setData(shown[leg])
        (if (leg == 0) vb.nullTv1 else vb.nullTv2).visibility = if (shown[leg].isEmpty()) View.VISIBLE else View.GONE
    }

    private fun getCabins(leg: Int, position: Int) {
        val bean = PlaneTicketRequestBean()
        bean.member_id = UserManager.getUserId()
        // position indexes shown, the list the adapter displays.
        bean.flight_info_uuid = shown[leg][position].flight_info_uuid
        // Passenger ids are sent only when homeSource is 2.
        if (homeSource == 2) bean.passenger_member_ids = memberListInfo?.memberBeans?.mapTo(ArrayList()) { it.memberId }
        bean.setIs_private(isPersonal)
        bean.setIs_more_way(true)
        bean.setIs_procurement(isGov)
        showProDialog()
        Retrofit.getRetrofit()!!.planeSearchTicket(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneCabinResponse>() {
                override fun onSuccess(resBean: BaseResponse<PlaneCabinResponse>) {
                    dismissProDialog()
                    val cabins = resBean?.data?.cabin_infos
                    // On success, the cabins open beneath the tapped row through setSubDate; a
                    // success with no cabins gives a notice instead.
                    when {
                        "10000" != resBean?.ret_code -> ToastUtil.showLong(resBean?.ret_msg)
                        cabins.isNullOrEmpty() -> ToastUtil.showLong("此航班无可售舱位")
                        else -> adapters[leg].setSubDate(cabins, position)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    private fun choose(leg: Int, flight: PlaneSearchResponse.FlightInfosBean, cabin: CabinInfosBean, isAgree: Boolean) {
        chosen[leg] = Triple(flight, cabin, isAgree)
        // setSubDate(null, -1) closes any open cabin list in that column.
        adapters[leg].setSubDate(null, -1)
        showChosen()
    }

    private fun showChosen() {
        val times = arrayOf<TextView>(vb.chooseTimeTv1, vb.chooseTimeTv2)
        val prices = arrayOf<TextView>(vb.choosePriceTv1, vb.choosePriceTv2)
        for (leg in 0..1) {
            val c = chosen[leg]
            // An unchosen leg shows a prompt and no price.
            times[leg].text = c?.first?.let { "${it.airline_name} ${it.flight_no} ${it.dpt_time}" } ?: "请选择航班"
            prices[leg].text = c?.second?.price?.let { "¥$it" } ?: ""
        }
        // Unchosen legs and non-numeric prices add 0.0, so only chosen legs count; for example,
        // 500 and 480 give ¥980.0.
        vb.totalPriceTv.text = "¥" + chosen.sumOf { it?.second?.price?.toDoubleOrNull() ?: 0.0 }
    }

    private fun verifyPrice() {
        val first = chosen[0]
        val second = chosen[1]
        // When both legs are missing, the toast names the outbound leg.
        if (first == null || second == null) {
            ToastUtil.showShort(if (first == null) "请选择去程航班" else "请选择返程航班")
            return
        }
        val request = PlaneVerifyPriceRequestBean()
        request.member_id = UserManager.getUserId()
        request.type = "ADT"
        // Builds the list in outbound-then-return order; both entries are non-null after the check
        // above.
        request.cabin_price_infos = ArrayList(chosen.map { c ->
            PlaneVerifyPriceRequestBean.CabinPriceBean().apply {
                price = c?.second?.price
                cabin_info_uuid = c?.second?.cabin_info_uuid
                isIs_agreement = c?.third ?: false
            }
        })
        showProDialog()
        Retrofit.getRetrofit()!!.planeVerifyPrice(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneVerifyPriceResponse>() {
                override fun onSuccess(resBean: BaseResponse<PlaneVerifyPriceResponse>) {
                    dismissProDialog()
                    if ("10000" != resBean?.ret_code) {
                        ToastUtil.showLong(resBean?.ret_msg)
                        return
                    }
                    // Round trip as type 1. The 1 and 2 extras carry each leg's flight, cabin and
                    // agreement flag, and start1/return1 are the reversed cities for the return
                    // leg.
                    val intent = Intent(mContext, PlaneReserveActivity::class.java)
                        .putExtra("type", 1).putExtra("price", resBean.data)
                        .putExtra("start", startCity).putExtra("return", returnCity)
                        .putExtra("start1", returnCity).putExtra("return1", startCity)
                        .putExtra("f1", first.first as Serializable).putExtra("c1", first.second as Serializable).putExtra("a1", first.third)
                        .putExtra("f2", second.first as Serializable).putExtra("c2", second.second as Serializable).putExtra("a2", second.third)
                        .putExtra("s1", startCity.extractChinese() + "-" + returnCity.extractChinese())
                        .putExtra("s2", returnCity.extractChinese() + "-" + startCity.extractChinese()).putSearch()
                    startActivity(intent)
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results leave everything as it was.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // The hundreds digit gives the kind of result and the units digit the leg; for example,
        // 301 is the return leg's sort.
        val leg = requestCode % 100
        when (requestCode / 100) {
            2 -> {
                screens[leg] = data.getSerializableExtra("data") as PlaneScreenInfo?
                screenNums[leg] = data.getIntExtra("num", 0)
                (if (leg == 0) vb.screenTv else vb.screenTv2).showScreenNum(screenNums[leg])
            }
            3 -> {
                // The label for sort n is sortLabels[n - 1]; 0 or out-of-range values show 排序.
                sorts[leg] = data.getIntExtra("sort", 0)
                (if (leg == 0) vb.priceCostTv else vb.priceCostTv2).text = sortLabels.getOrElse(sorts[leg] - 1) { "排序" }
            }
            else -> return
        }
        // Re-filters and re-sorts the stored results locally, without a new search.
        showLeg(leg)
    }
}
