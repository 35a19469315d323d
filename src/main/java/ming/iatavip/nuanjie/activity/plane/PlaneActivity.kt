/*
 * Shows flight-status results one day at a time. A single Calendar field holds that day, and every
 * path that changes it ends in search(): the yesterday and tomorrow buttons, and the date picker's
 * result. search() redraws the date and weekday labels and replaces the adapter's rows with the
 * server's flst list. Tapping a row passes that row's object to PlaneDetailActivity.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.adapter.plane.PlanListAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.databinding.ActivityFlightListBinding
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * 航班动态: flights of one day ("flight_no", "d_code", "a_code" narrow the search when given;
 * "source" is "out" from the international entry), day by day; a row opens the flight's detail.
 */
class PlaneActivity : BaseActivity() {
    private val vb by lazy { ActivityFlightListBinding.bind(mPublicLayout.getChildAt(0)) }
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * The mutable current day, starting at now; it is the single source for both the request date
     * and the labels.
     */
    private val day = Calendar.getInstance()
    private val adapter = PlanListAdapter(arrayListOf())

    override fun getContentResId() = R.layout.activity_flight_list

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("航班动态")
    }

    override fun initView() {
        vb.rv.layoutManager = LinearLayoutManager(this)
        vb.rv.adapter = adapter
        // Reads adapter.data at the tapped index, so it sends the row from the most recently
        // replaced list.
        adapter.setOnItemClickListener { _, _, i ->
            startActivity(Intent(mContext, PlaneDetailActivity::class.java).putExtra("data", adapter.data[i]))
        }
        vb.yesterdayTv.setOnClickListener { shift(-1) }
        vb.tomorrowTv.setOnClickListener { shift(1) }
        vb.calendarLayout.setOnClickListener {
            // Request code 100 ties this launch to onActivityResult. The picker receives the shown
            // date and 365 as selectDayNumber.
            startActivityForResult(Intent(mContext, DateSelectSingleActivity::class.java)
                .putExtra("selectDate", sdf.format(day.time)).putExtra("selectDayNumber", 365), 100)
        }
        search()
    }

    private fun shift(days: Int) {
        // Calendar.add rolls over months and years, so adding 1 to the last day of December gives
        // the first day of the next year.
        day.add(Calendar.DATE, days)
        search()
    }

    private fun search() {
        val date = sdf.format(day.time)
        vb.dateTv.text = date
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes this Sunday-first label
        // array.
        vb.weekTv.text = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[day.get(Calendar.DAY_OF_WEEK) - 1]
        showProDialog()
        // Missing extras become empty strings, so the request always carries all four parameters.
        Retrofit.getRetrofit()!!.doFlightSearch(intent.getStringExtra("flight_no") ?: "", date,
            intent.getStringExtra("d_code") ?: "", intent.getStringExtra("a_code") ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightSearchResponse>() {
                override fun onSuccess(resBean: BaseResponse<FlightSearchResponse>) {
                    dismissProDialog()
                    // A failure code only adds a toast. The rows are still replaced with whatever
                    // flst came back, or with an empty list.
                    if ("10000" != resBean?.ret_code) ToastUtil.showLong(resBean?.ret_msg)
                    val list = resBean?.data?.flst ?: arrayListOf()
                    adapter.replaceData(list)
                    // The empty-state view shows exactly when no rows remain.
                    vb.nullLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A missing date leaves day as it was, and the search still reruns.
            data?.getStringExtra("date")?.let { sdf.parse(it) }?.let { day.time = it }
            search()
        }
    }
}
