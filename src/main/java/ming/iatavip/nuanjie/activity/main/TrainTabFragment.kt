/*
 * Builds the train search form on the home screen and hands it to TrainListActivity.launcher.
 * Stations and the date are fields of this fragment. The station and date pickers answer through
 * onActivityResult, which stores plain station names and redraws. The base class keeps the
 * business/personal choice and the application or traveller picks, and it stores their results
 * first through super.
 */
package ming.iatavip.nuanjie.activity.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.activity.train.TrainCityPickActivity
import ming.iatavip.nuanjie.activity.train.TrainListActivity
import ming.iatavip.nuanjie.databinding.FragmentTrainTabBinding
import ming.iatavip.nuanjie.utils.extractChinese

/**
 * 火车票 Tab: business/private, application form or travellers, stations, date and the high-speed
 * switch; search opens the train list.
 */
class TrainTabFragment : TripTabFragment(1, "4", false) {
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var vb: FragmentTrainTabBinding? = null
    /**
     * Stations hold names only, unlike the flight tab, because picker results pass through
     * extractChinese before they are stored.
     */
    private var startCity = "北京"
    private var arriveCity = "上海"
    /**
     * Defaults to today in "yyyy-MM-dd" form, the form that showDate parses and the launcher
     * receives.
     */
    private var date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().time)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTrainTabBinding.inflate(inflater, container, false).also { vb = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = vb ?: return
        bindExamine(b.tripTypeRg, b.personalRb)
        // Request codes 3 and 4 match the station branches in onActivityResult.
        b.startCityTv.setOnClickListener { pickCity(3) }
        b.arriveCityTv.setOnClickListener { pickCity(4) }
        b.exchangeLayout.setOnClickListener {
            // A swap without a temporary: the old startCity goes into arriveCity inside also, and
            // the old arriveCity becomes startCity.
            startCity = arriveCity.also { arriveCity = startCity }
            showCities()
        }
        b.startDateTv.setOnClickListener {
            // Request 5 with a 30-day selection window; the picker returns "date".
            startActivityForResult(Intent(requireContext(), DateSelectSingleActivity::class.java)
                .putExtra("selectDate", date).putExtra("selectDayNumber", 30), 5)
        }
        b.switchV.setOnCheckedChangeListener { _, _ -> }
        b.searchBtn.setOnClickListener {
            // The high-speed switch is read at click time, and isPersonal becomes 1 or 0. The
            // application's s_time and e_time are null when no application is chosen.
            TrainListActivity.launcher(requireActivity(), null, false, b.switchV.isChecked, startCity, arriveCity, date,
                mExamineId, if (isPersonal) 1 else 0, null, mExamineBean, memberBean, null, memberListInfo, null, false,
                mExamineBean?.s_time, mExamineBean?.e_time)
        }
        // Only the direct parent is checked here, so when the parent is not a HomeFragmentListener
        // the service items do nothing.
        val listener = parentFragment as? HomeFragmentListener
        b.serviceItemsLayout.itemVisaClick.setOnClickListener { listener?.onVisaClick() }
        b.serviceItemsLayout.itemAwardClick.setOnClickListener { listener?.onMeetingClick() }
        b.serviceItemsLayout.itemMallClick.setOnClickListener { listener?.onMallClick() }
        b.serviceItemsLayout.itemApprovalClick.setOnClickListener { listener?.onApprovalClick() }
        b.standardLayout.visibility = View.GONE
        showCities()
        showDate()
        showExamine()
    }

    private fun pickCity(request: Int) =
        startActivityForResult(Intent(requireContext(), TrainCityPickActivity::class.java).putExtra("title", "选择城市"), request)

    private fun showCities() {
        vb?.startCityTv?.text = startCity
        vb?.arriveCityTv?.text = arriveCity
    }

    private fun showDate() {
        // Stops without touching the labels when parse returns null.
        val d = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date) ?: return
        val c = Calendar.getInstance().apply { time = d }
        vb?.startDateTv?.text = SimpleDateFormat("M月d日", Locale.CHINA).format(d)
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so a Saturday gives 7 - 1 = 6, which
        // is 周六.
        vb?.startWeekTv?.text = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[c.get(Calendar.DAY_OF_WEEK) - 1]
    }

    override fun examineViews() = vb?.let { Triple(it.chooseExamineLayout, it.chooseExamineTv, it.chooseMemberTv) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // An empty result from extractChinese keeps the previous station.
            3 -> startCity = data.getStringExtra("city").extractChinese().ifEmpty { startCity }
            4 -> arriveCity = data.getStringExtra("city").extractChinese().ifEmpty { arriveCity }
            5 -> date = data.getStringExtra("date") ?: date
        }
        // Redraws after every accepted result, including the application and traveller picks
        // stored by super.
        showCities()
        showDate()
        showExamine()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vb = null
    }

    companion object {
        /**
         * Creates the tab with no arguments; every default is set in the fields.
         */
        fun newInstance() = TrainTabFragment()
    }
}
