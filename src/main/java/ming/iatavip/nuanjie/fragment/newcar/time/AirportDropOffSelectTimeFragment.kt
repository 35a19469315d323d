/*
 * Shows a dialog with three wheels (day, hour and minute) for choosing an airport drop-off time,
 * and passes the choice to a callback as a "yyyy-MM-dd HH:mm:00" string. The day wheel lists a
 * "现在" entry, then three dates starting from the date of the moment fifteen minutes from now. The
 * hour and minute wheels are rebuilt from the shared hourList and minuteList each time the day or
 * the hour changes. On the first date, hours and quarter-hour minutes before that fifteen-minute
 * mark are left out; later dates offer all 24 hours and all four quarters. The listeners read
 * currentDateHM, so onViewCreated fills it before it attaches them.
 */
package ming.iatavip.nuanjie.fragment.newcar.time

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jiangquan.pickerview.adapter.ArrayWheelAdapter
import com.jiangquan.pickerview.lib.WheelView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.extractNumber

class AirportDropOffSelectTimeFragment : DialogFragment() {
    /**
     * Receives the chosen time when confirm is tapped. The default body does nothing, so a
     * fragment built without newInstance reports nothing.
     */
    var onclickResult: ((String) -> Unit) = {

    }

    companion object {
        /**
         * Stores the callback directly on the new instance, so it is held in memory by this
         * fragment and is not placed in the fragment's arguments.
         */
        fun newInstance(onclickResult: ((String) -> Unit)): AirportDropOffSelectTimeFragment {
            val fragment = AirportDropOffSelectTimeFragment()
            fragment.onclickResult = onclickResult
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle is called before super, so the dialog that super builds uses the no-title style
        // and the R.style.dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        return inflater.inflate(
            R.layout.fragment_airport_drop_off_time_select_layout,
            container,
            true
        )
    }

    //日期选择器
    var showDateList = ArrayList<String>()
    /**
     * Runs parallel to showDateList: the same index gives the "yyyy-MM-dd" value returned on
     * confirm and the label shown on the wheel. Index 0 is "现在" in both lists.
     */
    var dateList = ArrayList<String>()
    /**
     * hourList and minuteList hold the labels the wheels show. Each rebuild clears them and wraps
     * them in a new adapter, and confirm reads them by each wheel's current index.
     */
    var hourList = ArrayList<String>()
    var minuteList = ArrayList<String>()
    private var startDate = ""
    /**
     * Holds the time fifteen minutes ahead as "yyyy-MM-dd HH:mm". substring(11, 13) is the hour
     * and substring(14, 16) is the minute, and every listener parses these two fields.
     */
    private var currentDateHM = ""
    private var startHour = "-"
    private var startMinute = "-"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { this@AirportDropOffSelectTimeFragment.dismiss() }
        requireView().findViewById<WheelView>(R.id.date_view).isCyclic = false
        requireView().findViewById<WheelView>(R.id.date_view).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.date_view).setLineSpacingMultiplier(3f)
        requireView().findViewById<WheelView>(R.id.hour_view).isCyclic = false
        requireView().findViewById<WheelView>(R.id.hour_view).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.hour_view).setLineSpacingMultiplier(3f)
        requireView().findViewById<WheelView>(R.id.minute_view).isCyclic = false
        requireView().findViewById<WheelView>(R.id.minute_view).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.minute_view).setLineSpacingMultiplier(3f)

        dateList.add(
            "现在"
        )
        showDateList.add(
            "现在"
        )
        // 15 * 60 * 1000 is 900000 ms, so the first listed date is the date of the moment fifteen
        // minutes from now.
        startDate = ExtendClass.timeDate(
            (System.currentTimeMillis() + 15 * 60 * 1000).toString(),
            "yyyy-MM-dd"
        ) ?: ""
        currentDateHM =
            ExtendClass.timeDate((System.currentTimeMillis() + 15 * 60 * 1000).toString(), "yyyy-MM-dd HH:mm") ?: ""
        // Example: if the shifted time is 23:50, no quarter-hour slot is left that day, so
        // startDate moves one day on. Branch 1 of the date listener then starts its hours at 0.
        if (currentDateHM.substring(11, 13) == "23") {
            if (currentDateHM.substring(14, 16).toInt() >= 45) {
                startDate = DateUtils.getDayAfterN(startDate, 1)
            }
        }

        dateList.add(startDate)
        // Characters 5–7 and 8–10 of a "yyyy-MM-dd" date are the month and day. They form "MM月dd日
        // ", followed by the text from ExtendClass.getDays.
        showDateList.add(
            startDate.subSequence(5, 7).toString() + "月" + startDate.subSequence(
                8,
                10
            ) + "日  " + ExtendClass.getDays(startDate, true)
        )

        // Adds the two following days, so the date wheel ends with four entries: "现在" and three
        // dates.
        for (i in 1..2) {
            dateList.add(DateUtils.getDayAfterN(startDate, i))
            showDateList.add(
                DateUtils.getDayAfterN(startDate, i).subSequence(5, 7).toString() + "月" + DateUtils.getDayAfterN(
                    startDate, i
                ).subSequence(8, 10).toString() + "日  " + ExtendClass.getDays(
                    DateUtils.getDayAfterN(startDate, i),
                    true
                )
            )
        }

        // Single placeholders keep the hour and minute wheels non-empty while "现在" is selected.
        hourList.add(" - ")
        minuteList.add(" - ")

        requireView().findViewById<WheelView>(R.id.date_view).adapter = ArrayWheelAdapter(showDateList)
        requireView().findViewById<WheelView>(R.id.hour_view).adapter = ArrayWheelAdapter(hourList)
        requireView().findViewById<WheelView>(R.id.minute_view).adapter = ArrayWheelAdapter(minuteList)
        // The date wheel starts on item 0 ("现在"), so the hour and minute wheels begin disabled.
        if (requireView().findViewById<WheelView>(R.id.date_view).currentItem == 0) {
            requireView().findViewById<WheelView>(R.id.hour_view).isEnabled = false
            requireView().findViewById<WheelView>(R.id.hour_view).isClickable = false
            requireView().findViewById<WheelView>(R.id.hour_view).isNestedScrollingEnabled = false

            requireView().findViewById<WheelView>(R.id.minute_view).isEnabled = false
            requireView().findViewById<WheelView>(R.id.minute_view).isClickable = false
            requireView().findViewById<WheelView>(R.id.minute_view).isNestedScrollingEnabled = false
        }
        requireView().findViewById<WheelView>(R.id.date_view).setOnItemSelectedListener { index ->
            when (index) {
                0 -> {
                    // Choosing "现在" puts back the single placeholders and locks both wheels, so
                    // confirm takes its current-time path.
                    startHour = " - "
                    startMinute = " - "

                    hourList.clear()
                    hourList.add(startHour)
                    requireView().findViewById<WheelView>(R.id.hour_view).adapter = ArrayWheelAdapter(hourList)
                    minuteList.clear()
                    minuteList.add(startMinute)
                    requireView().findViewById<WheelView>(R.id.minute_view).adapter = ArrayWheelAdapter(minuteList)

                    requireView().findViewById<WheelView>(R.id.hour_view).isEnabled = false
                    requireView().findViewById<WheelView>(R.id.hour_view).isClickable = false
                    requireView().findViewById<WheelView>(R.id.hour_view).isNestedScrollingEnabled = false

                    requireView().findViewById<WheelView>(R.id.minute_view).isEnabled = false
                    requireView().findViewById<WheelView>(R.id.minute_view).isClickable = false
                    requireView().findViewById<WheelView>(R.id.minute_view).isNestedScrollingEnabled = false

                }
                1 -> {
                    // Rounds the shifted minute up to the next quarter. Example: 14:20 gives index
                    // 2, so minutes are 30分 and 45分 and hours start at 14. 14:50 gives index 0, so
                    // all four quarters are offered and hours start at 15.
                    startMinute = currentDateHM.substring(14, 16)
                    var baseStartMinuteIndex = if (startMinute.toInt() <= 15) 1
                    else if (startMinute.toInt() <= 30) 2
                    else if (startMinute.toInt() <= 45) 3
                    else 0
                    minuteList.clear()
                    for (i in baseStartMinuteIndex until 4) {
                        minuteList.add("${i * 15}分")
                    }

                    requireView().findViewById<WheelView>(R.id.minute_view).adapter = ArrayWheelAdapter(minuteList)

                    startHour = if (index == 1) {
                        if (baseStartMinuteIndex == 0) {
                            (currentDateHM.substring(11, 13).toInt() + 1).toString()
                        } else {
                            currentDateHM.substring(11, 13)
                        }
                    } else {
                        "0"
                    }
                    hourList.clear()
                    // At 23:45 or later, startDate has already been moved to the next day, so the
                    // hours restart at 0 instead of running past 23.
                    if (currentDateHM.substring(11, 13) == "23") {
                        if (currentDateHM.substring(14, 16).toInt() >= 45) {
                            startHour = "0"
                        }
                    }
                    for (i in startHour.toInt() until 24) {
                        hourList.add("${i}点")
                    }

                    requireView().findViewById<WheelView>(R.id.hour_view).adapter = ArrayWheelAdapter(hourList)
                    requireView().findViewById<WheelView>(R.id.hour_view).isEnabled = true
                    requireView().findViewById<WheelView>(R.id.hour_view).isClickable = true
                    requireView().findViewById<WheelView>(R.id.hour_view).isNestedScrollingEnabled = true

                    requireView().findViewById<WheelView>(R.id.minute_view).isEnabled = true
                    requireView().findViewById<WheelView>(R.id.minute_view).isClickable = true
                    requireView().findViewById<WheelView>(R.id.minute_view).isNestedScrollingEnabled = true
                }
                else -> {
                    // The last two dates have no lower bound: the wheels offer hours 0 to 23 and
                    // minutes 0, 15, 30 and 45.
                    startHour = "0"
                    hourList.clear()

                    for (i in startHour.toInt() until 24) {
                        hourList.add("${i}点")
                    }

                    requireView().findViewById<WheelView>(R.id.hour_view).adapter = ArrayWheelAdapter(hourList)
                    startMinute = "0"
                    minuteList.clear()
                    for (i in startMinute.toInt() until 4) {
                        minuteList.add("${i * 15}分")
                    }

                    requireView().findViewById<WheelView>(R.id.minute_view).adapter = ArrayWheelAdapter(minuteList)

                    requireView().findViewById<WheelView>(R.id.hour_view).isEnabled = true
                    requireView().findViewById<WheelView>(R.id.hour_view).isClickable = true
                    requireView().findViewById<WheelView>(R.id.hour_view).isNestedScrollingEnabled = true

                    requireView().findViewById<WheelView>(R.id.minute_view).isEnabled = true
                    requireView().findViewById<WheelView>(R.id.minute_view).isClickable = true
                    requireView().findViewById<WheelView>(R.id.minute_view).isNestedScrollingEnabled = true
                }
            }

            // Both wheels go back to item 0 after every rebuild, so their indices stay inside the
            // new, possibly shorter lists.
            requireView().findViewById<WheelView>(R.id.hour_view).currentItem = 0
            requireView().findViewById<WheelView>(R.id.minute_view).currentItem = 0
        }
        // Rebuilds the minutes for the chosen hour. They are limited only on the first date, when
        // the hour equals the shifted hour. Example at 14:20: 14点 gives 30分 and 45分; 15点 gives all
        // four quarters.
        requireView().findViewById<WheelView>(R.id.hour_view).setOnItemSelectedListener { index ->
            var baseStartMinuteIndex = 0
            if (requireView().findViewById<WheelView>(R.id.date_view).currentItem == 1) {
                if (hourList[index].extractNumber().toInt() == currentDateHM.substring(11, 13).toInt()) {
                    startMinute = currentDateHM.substring(14, 16)
                    baseStartMinuteIndex = if (startMinute.toInt() <= 15) 1
                    else if (startMinute.toInt() <= 30) 2
                    else if (startMinute.toInt() <= 45) 3
                    else 0
                }
            }

            minuteList.clear()
            for (i in baseStartMinuteIndex until 4) {
                minuteList.add("${i * 15}分")
            }
            requireView().findViewById<WheelView>(R.id.minute_view).adapter = ArrayWheelAdapter(minuteList)
            requireView().findViewById<WheelView>(R.id.minute_view).currentItem = 0
        }

        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            // All three indices can be 0 together only when "现在" is selected. That case returns
            // the actual current time, without the fifteen-minute offset, with seconds fixed at
            // ":00".
            if ((requireView().findViewById<WheelView>(R.id.date_view).currentItem == 0) &&
                (requireView().findViewById<WheelView>(R.id.hour_view).currentItem == 0) &&
                (requireView().findViewById<WheelView>(R.id.minute_view).currentItem == 0)
            ) {
                onclickResult.invoke(
                    (ExtendClass.timeDate(
                        System.currentTimeMillis()
                            .toString(),
                        "yyyy-MM-dd HH:mm"
                    ) ?: "") + ":00"
                )
            } else {
                // Otherwise joins the dateList date with the hour and minute taken from the labels
                // by extractNumber, each zero-padded below 10. Example: "9点" and "0分" give "<date>
                // 09:00:00".
                onclickResult.invoke(
                    dateList[requireView().findViewById<WheelView>(R.id.date_view).currentItem]
                            + " " + (if (hourList[requireView().findViewById<WheelView>(R.id.hour_view).currentItem].extractNumber()
                        .toInt() < 10
                    ) "0" + hourList[requireView().findViewById<WheelView>(R.id.hour_view).currentItem].extractNumber() else
                        hourList[requireView().findViewById<WheelView>(R.id.hour_view).currentItem].extractNumber()) +
                                ":" + (if (minuteList[requireView().findViewById<WheelView>(R.id.minute_view).currentItem].extractNumber().toInt()
                        <10) "0" + minuteList[requireView().findViewById<WheelView>(R.id.minute_view).currentItem].extractNumber() else
                        minuteList[requireView().findViewById<WheelView>(R.id.minute_view).currentItem].extractNumber()) + ":00"
                )
            }
            // The dialog closes after either result is delivered. The close button dismisses it
            // without calling the callback.
            dismiss()

        }
    }
}
