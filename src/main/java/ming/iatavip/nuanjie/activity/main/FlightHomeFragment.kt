/*
 * Builds the domestic flight search form on the home screen and turns it into an Intent for the
 * one-way or round-trip flight list. Cities, dates and cabin live in this fragment's fields. The
 * city and date pickers answer through onActivityResult, which copies their extras into those
 * fields and then redraws the cities, the dates and the application row. TripTabFragment holds the
 * business/personal flag and the chosen application or travellers. Its onActivityResult runs first
 * through super, so the redraw here also shows those picks. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ming.iatavip.nuanjie.activity.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.widget.NestedScrollView
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_range.DateSelectRangeActivity
import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.activity.plane.PlaneActivity
import ming.iatavip.nuanjie.activity.plane.PlaneCityPickActivity
import ming.iatavip.nuanjie.activity.plane.PlaneDoubleListActivity
import ming.iatavip.nuanjie.activity.plane.PlaneSingleListActivity
import ming.iatavip.nuanjie.activity.plane.PlaneStandardActivity
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.databinding.FragmentHomeFlightBinding
import ming.iatavip.nuanjie.utils.extractChinese

/**
 * 首页 国内机票: 单程/往返, 因公/因私, 差旅申请或出行人, 城市、日期、舱位与政府采购价; 查询打开单程或往返航班列表。
 * 国内没有联程列表页, 所以联程页签不显示。
 */
class FlightHomeFragment : TripTabFragment(0, "1", Global.Common.BUSINESS_PERSONAL == "2"), ScrollableFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use outside that window goes
     * through a null check.
     */
    private var vb: FragmentHomeFlightBinding? = null
    /**
     * Chooses both the list screen opened by search and the date picker (range or single); it is
     * changed only through setRound.
     */
    private var isRound = false
    /**
     * City values hold a name plus a code, as in "北京BJS". The label shows extractChinese of the
     * value, while the whole string goes to the list screen as "start" or "return".
     */
    private var startCity = "北京BJS"
    private var arriveCity = "上海SHA"
    /**
     * Shared by both date fields, which are stored, parsed and passed on in "yyyy-MM-dd" form.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private var date = format.format(Calendar.getInstance().time)
    /**
     * The return date defaults to one day after the departure default of today.
     */
    private var returnDate = format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time)
    /**
     * Stays empty until the class dialog picks a row; row 0 also maps to an empty string.
     */
    private var cabin = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeFlightBinding.inflate(inflater, container, false).also { vb = it }.root

    /**
     * When this tab is selected, it scrolls back to the top; nothing happens if the root view is
     * not a NestedScrollView.
     */
    override fun onFragmentSelected() {
        (view as? NestedScrollView)?.smoothScrollTo(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = vb ?: return
        // Hides the third tab and the second-segment row and its number, which leaves a
        // single-segment form.
        b.flightTab3.visibility = View.GONE
        b.secondSegmentLayout.visibility = View.GONE
        b.firstSegmentNumTv.visibility = View.GONE
        b.flightTab1.setOnClickListener { setRound(false) }
        b.flightTab2.setOnClickListener { setRound(true) }
        // The business/personal radio group shows only when BUSINESS_PERSONAL is "0". The
        // constructor's personal flag is true only when it is "2".
        b.tripTypeRg.visibility = if (Global.Common.BUSINESS_PERSONAL == "0") View.VISIBLE else View.GONE
        bindExamine(b.tripTypeRg, b.personalRb)
        // Request codes 3 and 4 must match the branches in onActivityResult that store the
        // returned city.
        b.startCityTv.setOnClickListener { pickCity(3, "选择出发城市") }
        b.arriveCityTv.setOnClickListener { pickCity(4, "选择到达城市") }
        b.exchangeLayout.setOnClickListener {
            // The receiver arriveCity is read first, then the block assigns the old startCity to
            // arriveCity, then also returns the old arriveCity for startCity: a swap without a
            // temporary.
            startCity = arriveCity.also { arriveCity = startCity }
            showCities()
        }
        // Both date fields open the same picker; isRound decides whether it is the range or the
        // single one.
        b.startDateTv.setOnClickListener { pickDate() }
        b.returnDateTv.setOnClickListener { pickDate() }
        val classText = resources.getStringArray(R.array.flight_class_dialog)
        b.classTv.setOnClickListener {
            AlertDialog.Builder(requireContext()).setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, classText)) { _, which ->
                b.classTv.text = classText[which]
                // The dialog row index also indexes this three-entry array, so flight_class_dialog
                // must list its rows in the same order and have no more than three.
                cabin = arrayOf("", "Y", "CF")[which]
            }.show()
        }
        b.searchBtn.setOnClickListener {
            // "set" is 1 when an application is chosen and 2 otherwise. The gov-price checkbox and
            // all fields are read at click time, so the latest picks are sent.
            val intent = Intent(requireContext(), if (isRound) PlaneDoubleListActivity::class.java else PlaneSingleListActivity::class.java)
                .putExtra("set", if (mExamineId.isNotEmpty()) 1 else 2).putExtra("examineId", mExamineId)
                .putExtra("examine", mExamineBean as Serializable?).putExtra("member", memberBean as Serializable?)
                .putExtra("member_list", memberListInfo as Serializable?).putExtra("start", startCity).putExtra("return", arriveCity)
                .putExtra("date", date).putExtra("return_date", returnDate).putExtra("cabin", cabin)
                .putExtra("personal", isPersonal).putExtra("is_gov", b.checkGovPrice.isChecked)
            startActivity(intent)
        }
        b.flightServiceButtonsLayout.flightDynamic.setOnClickListener {
            startActivity(Intent(requireContext(), PlaneActivity::class.java).putExtra("source", "out"))
        }
        b.flightServiceButtonsLayout.travelStandard.setOnClickListener {
            // Sends the application bean's apply_detail_id under "examineId", rather than
            // mExamineId, together with the traveller list.
            startActivity(Intent(requireContext(), PlaneStandardActivity::class.java).putExtra("set", if (mExamineId.isNotEmpty()) 1 else 2)
                .putExtra("examineId", mExamineBean?.apply_detail_id).putExtra("member", memberListInfo as Serializable?))
        }
        // Online check-in is hidden together with its icon and text.
        b.flightServiceButtonsLayout.onlineCheckin.visibility = View.GONE
        b.flightServiceButtonsLayout.onlineCheckinIcon.visibility = View.GONE
        b.flightServiceButtonsLayout.onlineCheckinText.visibility = View.GONE
        // Looks for the listener on the parent fragment and then on the grandparent. If neither
        // implements HomeFragmentListener, the four service items do nothing.
        val listener = (parentFragment as? HomeFragmentListener) ?: (parentFragment?.parentFragment as? HomeFragmentListener)
        b.serviceItemsLayout.itemVisaClick.setOnClickListener { listener?.onVisaClick() }
        b.serviceItemsLayout.itemAwardClick.setOnClickListener { listener?.onMeetingClick() }
        b.serviceItemsLayout.itemMallClick.setOnClickListener { listener?.onMallClick() }
        b.serviceItemsLayout.itemApprovalClick.setOnClickListener { listener?.onApprovalClick() }
        b.standardLayout.visibility = View.GONE
        // Hides the return fields and draws both dates for the first time; showCities and
        // showExamine then fill the rest of the form.
        setRound(false)
        showCities()
        showExamine()
    }

    private fun setRound(round: Boolean) {
        isRound = round
        // INVISIBLE, unlike GONE, keeps the return fields' space, so switching between one-way and
        // round trip does not reflow the row.
        vb?.returnDateTv?.visibility = if (round) View.VISIBLE else View.INVISIBLE
        vb?.returnWeekTv?.visibility = if (round) View.VISIBLE else View.INVISIBLE
        // Redraws both dates, including the return date while it is hidden.
        showDates()
    }

    private fun pickCity(request: Int, title: String) =
        startActivityForResult(Intent(requireContext(), PlaneCityPickActivity::class.java).putExtra("title", title), request)

    private fun pickDate() {
        if (isRound) {
            // Request 6 passes both current dates with a 365-day window and the 去程/返程 labels; the
            // result comes back as "date1" and "date2".
            startActivityForResult(Intent(requireContext(), DateSelectRangeActivity::class.java).putExtra("selectDate1", date)
                .putExtra("selectDate2", returnDate).putExtra("selectDayNumber", 365).putExtra("showStartText", "去程")
                .putExtra("showEndText", "返程").putExtra("isRepetition", true), 6)
        } else {
            // Request 5 returns a single "date"; the return date stays as it was.
            startActivityForResult(Intent(requireContext(), DateSelectSingleActivity::class.java)
                .putExtra("selectDate", date).putExtra("selectDayNumber", 365), 5)
        }
    }

    private fun showCities() {
        vb?.startCityTv?.text = extractChinese(startCity)
        vb?.arriveCityTv?.text = extractChinese(arriveCity)
    }

    private fun showDates() {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes this
        // array; a Monday gives 2 - 1 = 1, which is 周一.
        val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val show = { d: String, dateTv: android.widget.TextView?, weekTv: android.widget.TextView? ->
            format.parse(d)?.let {
                // Drops leading zeros: a month of 03 and a day of 05 show as 3月5日.
                dateTv?.text = SimpleDateFormat("M月d日", Locale.CHINA).format(it)
                weekTv?.text = weeks[Calendar.getInstance().apply { time = it }.get(Calendar.DAY_OF_WEEK) - 1]
            }
        }
        show(date, vb?.startDateTv, vb?.startWeekTv)
        show(returnDate, vb?.returnDateTv, vb?.returnWeekTv)
    }

    /**
     * Returns null once the view is destroyed, which turns bindExamine and showExamine into
     * no-ops.
     */
    override fun examineViews() = vb?.let { Triple(it.chooseExamineLayout, it.chooseExamineTv, it.chooseMemberTv) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results stop here, without a redraw.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // A missing extra keeps the previous value; requests 1 and 2 have no branch here
            // because the base class has already stored them.
            3 -> startCity = data.getStringExtra("city") ?: startCity
            4 -> arriveCity = data.getStringExtra("city") ?: arriveCity
            5 -> date = data.getStringExtra("date") ?: date
            6 -> {
                date = data.getStringExtra("date1") ?: date
                returnDate = data.getStringExtra("date2") ?: returnDate
            }
        }
        // Redraws after every accepted result, so application and traveller picks stored by super
        // show up as well.
        showCities()
        showDates()
        showExamine()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that no destroyed views are kept past the view's lifetime.
        vb = null
    }
}
