/*
 * Shows a flight's live status from the FlightSecondDetailResponse passed as the "data" argument.
 * The first rtd_info entry supplies the status title, its colour and a notice. The second entry
 * supplies the rows for the list. The fragment reads the arguments once in initView and keeps the
 * bean in resultBean.
 */
package ming.iatavip.nuanjie.fragment.flight

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.fragment_flight_state.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlanStateListAdapter
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.respone.FlightSecondDetailResponse

class FlightStateFragment : BaseFragment() {
    override fun onBackPressed(): Boolean {
        return false
    }

    private var resultBean: FlightSecondDetailResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_flight_state, null)
    }

    /**
     * Any missing argument, dad_info, rtd_info or first dn_info ends the method early, leaving the
     * update time and list unset.
     */
    override fun initView() {
        val arguments = arguments
        if (arguments != null) {
            resultBean = arguments.getSerializable("data") as FlightSecondDetailResponse?
        }
        if (resultBean == null) {
            return
        }
        if (resultBean?.dad_info == null || resultBean?.dad_info?.rtd_info == null) {
            return
        }
        if (resultBean?.dad_info?.rtd_info?.size == 0) {
            return
        }
        if ((resultBean?.dad_info?.rtd_info?.size ?: 0) > 0) {
            val dnInfo = resultBean?.dad_info?.rtd_info?.get(0)?.dn_info
            if (dnInfo == null) {
                return
            }
            // A null or empty title becomes an empty string, which falls into the default colour
            // branch.
            val title = if (TextUtils.isEmpty(dnInfo.title)) "" else dnInfo.title
            status_tv.text = title
            // "航班取消" gets its own colour; the five listed boarding, arrival, plan and departure
            // titles share a second; every other title uses a third.
            val color = when (title) {
                "航班取消" -> R.color.color_fa4943
                "正在登机", "登机结束", "航班到达", "航班计划", "航班起飞" -> R.color.color_13b981
                else -> R.color.color_e9880c
            }
            status_tv.setTextColor(mContext.resources.getColor(color))
            notice_tv.text = dnInfo.notice
        }

        // The update time is the device's current clock at view setup, formatted as 24-hour hours
        // and minutes, not a time from the response.
        val date = Date()
        val sdf = SimpleDateFormat("HH:mm")
        time_tv.text = "最新更新时间：" + sdf.format(date)

        // The second rtd_info entry holds the list rows; with fewer than two entries there are no
        // rows.
        val hdInfos = resultBean?.dad_info?.rtd_info?.getOrNull(1)?.hd_infos?.let { ArrayList(it) }
        if (hdInfos != null && hdInfos.size > 0) {
            // The first hd_infos entry is dropped before display. This changes only a copy, so
            // the list held by resultBean stays whole.
            hdInfos.removeAt(0)
        }

        lv.layoutManager = LinearLayoutManager(activity)
        lv.adapter = PlanStateListAdapter(hdInfos ?: ArrayList())
    }
}
