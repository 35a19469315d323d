/*
 * Shows a dialog with three wheels (date, hour and minute) for picking a moment no earlier than a
 * start timestamp, on the start day or one of the three days after it, and passes the choice to a
 * callback as "yyyy-MM-dd HH:mm:00". newInstance puts the callback and timestamp on the fragment,
 * and onViewCreated formats the timestamp, fills the lists and wires the wheels. Choosing a date
 * or an hour rebuilds the lists below it, so earlier hours and minutes are cut off only for the
 * start day and start hour. Confirm maps the three wheel indexes back into those lists.
 */
package ming.iatavip.nuanjie.fragment.newcar.time

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.jiangquan.pickerview.adapter.ArrayWheelAdapter
import com.jiangquan.pickerview.lib.WheelView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.extractNumber

class TimeSelectFragment : DialogFragment() {
    companion object {
        /**
         * Sets the callback and timestamp as fields on the new instance; onViewCreated reads them
         * when it builds the wheels.
         */
        fun newInstance(onclickResult: ((result: String) -> Unit), startTimesTamp: Long): TimeSelectFragment {
            val dialog = TimeSelectFragment()
            dialog.onclickResult = onclickResult
            dialog.startTimesTamp = startTimesTamp
            return dialog
        }
    }

    /**
     * startHour and startMinute are the first values on the hour and minute wheels, so wheel index
     * i stands for startHour + i or startMinute + i.
     */
    var startHour = 0
    var startMinute = 0
    var startTimesTamp = 0L

    private var currentDate: String = ""
    /**
     * Read by fixed character offsets: chars 11–13 hold the hour and 14–16 the minute.
     */
    var currentDateHM: String = ""

    /**
     * showDateList and dateList run in parallel. The same index is the same day, shown as a
     * month/day label but returned in dateList's yyyy-MM-dd form.
     */
    var showDateList = ArrayList<String>()
    var dateList = ArrayList<String>()
    var hourList = ArrayList<String>()
    var minuteList = ArrayList<String>()

    /**
     * Defaults to a no-op until newInstance replaces it.
     */
    var onclickResult: ((result: String) -> Unit) = {}


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_time_select_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<WheelView>(R.id.date_view).isCyclic = false
        requireView().findViewById<WheelView>(R.id.date_view).setTextSize(16F)
        requireView().findViewById<WheelView>(R.id.date_view).setLineSpacingMultiplier(3F)
        requireView().findViewById<WheelView>(R.id.hour_view).isCyclic = false
        requireView().findViewById<WheelView>(R.id.hour_view).setTextSize(16F)
        requireView().findViewById<WheelView>(R.id.hour_view).setLineSpacingMultiplier(3F)
        requireView().findViewById<WheelView>(R.id.minute_view).isCyclic = false
        requireView().findViewById<WheelView>(R.id.minute_view).setTextSize(16F)
        requireView().findViewById<WheelView>(R.id.minute_view).setLineSpacingMultiplier(3F)
        currentDate =
            ExtendClass.timeDate(startTimesTamp.toString(), "yyyy-MM-dd") ?: ""
        currentDateHM = ExtendClass.timeDate(startTimesTamp.toString(), "yyyy-MM-dd HH:mm") ?: ""
        dateList.add(currentDate)
        // Takes characters 5–7 (month) and 8–10 (day) of the yyyy-MM-dd string, then appends what
        // ExtendClass.getDays returns for that date.
        showDateList.add(
            currentDate.substring(5, 7) + "月" + currentDate.substring(
                8,
                10
            ) + "日  " + ExtendClass.getDays(currentDate, true)
        )
        // Adds the three following days, so both date lists hold four entries.
        for (i in 1..3) {
            dateList.add(
                DateUtils.getDayAfterN(currentDate, i)
            )
            showDateList.add(
                DateUtils.getDayAfterN(currentDate, i)
                    .substring(5, 7) + "月" +
                        DateUtils.getDayAfterN(currentDate, i)
                            .substring(8, 10) + "日  " + ExtendClass.getDays(
                    DateUtils.getDayAfterN(currentDate, i), true
                )
            )
        }
        requireView().findViewById<WheelView>(R.id.date_view).adapter = ArrayWheelAdapter(showDateList)

        // For a start of 14:35, the hours run 14..23 (ten items) and the minutes run 35..59.
        startHour = currentDateHM.substring(11, 13).toInt()
        for (i in startHour..23) {
            hourList.add("${i.toString()}点")
        }
        requireView().findViewById<WheelView>(R.id.hour_view).adapter = ArrayWheelAdapter(hourList)

        startMinute = currentDateHM.substring(14, 16).toInt()
        for (i in startMinute..59) {
            minuteList.add("${i.toString()}分")
        }
        requireView().findViewById<WheelView>(R.id.minute_view).adapter = ArrayWheelAdapter(minuteList)


        requireView().findViewById<WheelView>(R.id.date_view)
            .setOnItemSelectedListener {
                // Only the first date limits the hours to the start hour onward. Any later day
                // offers 0..23.
                startHour = if (it == 0) {
                    currentDateHM.substring(11, 13).toInt()
                } else {
                    0
                }
                hourList.clear()
                for (i in startHour..23) {
                    hourList.add("${i.toString()}点")
                }
                requireView().findViewById<WheelView>(R.id.hour_view).adapter = ArrayWheelAdapter(hourList)
                // Going back to index 0 keeps the selection inside the rebuilt list, which may be
                // shorter than the old one.
                requireView().findViewById<WheelView>(R.id.hour_view).currentItem = 0

                startMinute = if (it == 0) {
                    currentDateHM.substring(14, 16).toInt()
                } else {
                    0
                }
                minuteList.clear()
                for (i in startMinute..59) {
                    minuteList.add("${i.toString()}分")
                }
                requireView().findViewById<WheelView>(R.id.minute_view).adapter = ArrayWheelAdapter(minuteList)
                requireView().findViewById<WheelView>(R.id.minute_view).currentItem = 0
            }

        requireView().findViewById<WheelView>(R.id.hour_view)
            .setOnItemSelectedListener {
                // The minutes start at the start minute only when the first date is selected and
                // the picked hour, parsed from its label (for example "14点" gives 14), equals the
                // start hour. Otherwise they run from 0.
                startMinute =
                    if (requireView().findViewById<WheelView>(R.id.date_view).currentItem == 0 && hourList[it].extractNumber()
                            .toInt() == currentDateHM.substring(11, 13).toInt()
                    ) {
                        currentDateHM.substring(14, 16).toInt()
                    } else {
                        0
                    }
                minuteList.clear()
                for (i in startMinute..59) {
                    minuteList.add("${i.toString()}分")
                }
                requireView().findViewById<WheelView>(R.id.minute_view).adapter = ArrayWheelAdapter(minuteList)
                requireView().findViewById<WheelView>(R.id.minute_view).currentItem = 0
            }
        requireView().findViewById<TextView>(R.id.cancel)
            .setOnClickListener {
                dismiss()
            }
        // Tapping the outer layout also closes the dialog without calling the callback, the same
        // as cancel.
        requireView().findViewById<ConstraintLayout>(R.id.main_layout)
            .setOnClickListener {
                dismiss()
            }
        requireView().findViewById<TextView>(R.id.confirm)
            .setOnClickListener {
                // Joins the selected dateList entry with the hour and minute numbers taken from
                // their labels. Values below 10 get a leading zero, so "9点" and "5分" become
                // "09:05". A fixed ":00" is added for seconds.
                onclickResult.invoke(dateList[requireView().findViewById<WheelView>(R.id.date_view).currentItem] + " " + (if(hourList[requireView().findViewById<WheelView>(R.id.hour_view).currentItem].extractNumber().toInt() < 10) "0"+hourList[requireView().findViewById<WheelView>(R.id.hour_view).currentItem].extractNumber() else hourList[requireView().findViewById<WheelView>(R.id.hour_view).currentItem].extractNumber()) + ":" + (if (minuteList[requireView().findViewById<WheelView>(R.id.minute_view).currentItem].extractNumber().toInt() < 10) "0"+minuteList[requireView().findViewById<WheelView>(R.id.minute_view).currentItem].extractNumber() else minuteList[requireView().findViewById<WheelView>(R.id.minute_view).currentItem].extractNumber())+":00")
                // Dismisses only after the callback has received the result.
                dismiss()
            }
    }
}
