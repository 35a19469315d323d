/*
 * Shows a dialog with three wheels for choosing a pick-up date, hour and minute, and passes the
 * choice to a callback. onViewCreated fills the date wheel with a "现在" entry plus three days,
 * counted from the current time plus 15 minutes. Choosing a date rebuilds the hour and minute
 * lists, and choosing an hour rebuilds the minute list. The listeners share the four lists,
 * currentDateHM, startHour and startMinute. On confirm the chosen slot is formatted as "yyyy-MM-dd
 * HH:mm:00" and handed to onclickResult, which newInstance sets, together with a flag that is true
 * only for the "now" choice.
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

class OrderUserCarSelectTimeFragment : DialogFragment() {
  /**
   * Holds the labels shown in the date wheel; the wheel index also reads the value at the same
   * position in dateList.
   */
  var showDateList = arrayListOf<String>()
  /**
   * Holds the "yyyy-MM-dd" value for each label in showDateList; index 0 is the "现在" entry in both
   * lists.
   */
  var dateList = arrayListOf<String>()
  /**
   * Holds labels such as "8点" and "30分"; confirm recovers the number with extractNumber.
   */
  var hourList = arrayListOf<String>()
  var minuteList = arrayListOf<String>()

  private var startDate: String = ""

  /**
   * Holds the time 15 minutes from now as "yyyy-MM-dd HH:mm"; substring(11, 13) is the hour and
   * substring(14, 16) is the minute.
   */
  private var currentDateHM = ""

  private var startHour = "-"
  private var startMinute = "-"

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Called before super.onCreateDialog so the style is in place when the dialog is built.
    setStyle(STYLE_NO_TITLE, R.style.dialog)
    return super.onCreateDialog(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    return inflater.inflate(
      R.layout.fragment_airport_drop_off_time_select_layout, container, true
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
      dismiss()
    }

    requireView().findViewById<WheelView>(R.id.date_view).apply {
      this.setCyclic(false)
      this.setTextSize(16f)
      this.setLineSpacingMultiplier(3f)
    }

    requireView().findViewById<WheelView>(R.id.hour_view).apply {
      this.setCyclic(false)
      this.setTextSize(16f)
      this.setLineSpacingMultiplier(3f)
    }
    requireView().findViewById<WheelView>(R.id.minute_view).apply {
      this.setCyclic(false)
      this.setTextSize(16f)
      this.setLineSpacingMultiplier(3f)
    }

    dateList.add("现在")
    showDateList.add("现在")

    //当前时间加15分钟
    startDate = ExtendClass.timeDate((System.currentTimeMillis() + 15 * 60 * 1000).toString(), "yyyy-MM-dd") ?: ""

    currentDateHM =
      ExtendClass.timeDate(
        (System.currentTimeMillis() + 15 * 60 * 1000).toString(),
        "yyyy-MM-dd HH:mm"
      ) ?: ""

    // At 23:50 or later (after adding the 15 minutes), the first selectable date moves on to the
    // next day.
    if (currentDateHM.substring(11, 13) == "23") {
      if (currentDateHM.substring(14, 16).toInt() >= 50) {
        startDate = DateUtils.getDayAfterN(startDate, 1)
      }
    }

    dateList.add(startDate)

    // The label is month and day plus whatever ExtendClass.getDays returns for startDate, so it
    // lines up with the entry just added to dateList.
    showDateList.add(
      "${startDate.substring(5, 7)}月${startDate.substring(8, 10)}日  ${
        ExtendClass.getDays(
          startDate, true
        )
      }"
    )
    // Adds the two days after startDate, so the date wheel ends with four entries: "现在" and three
    // dates.
    for (i in 1..2) {

      dateList.add(DateUtils.getDayAfterN(startDate, i))

      showDateList.add(
        "${DateUtils.getDayAfterN(startDate, i).substring(5, 7)}月${
          DateUtils.getDayAfterN(
            startDate, i
          ).substring(8, 10)
        }日  ${
          ExtendClass.getDays(DateUtils
            .getDayAfterN(startDate, i), true)
        }"
      )
    }

    // Placeholders for the "现在" choice, the same ones the date listener restores when index 0 is
    // picked.
    hourList.add(" - ")
    minuteList.add(" - ")

    requireView().findViewById<WheelView>(R.id.date_view)
      .setAdapter(ArrayWheelAdapter(showDateList))
    requireView().findViewById<WheelView>(R.id.hour_view)
      .setAdapter(ArrayWheelAdapter(hourList))
    requireView().findViewById<WheelView>(R.id.minute_view)
      .setAdapter(ArrayWheelAdapter(minuteList))

    // Each date change replaces the hour and minute adapters, then resets both wheels to their
    // first item.
    requireView().findViewById<WheelView>(R.id.date_view).setOnItemSelectedListener { index ->
      when (index) {
        0 -> {
          startHour = " - "
          startMinute = " - "

          hourList.clear()
          hourList.add(startHour)
          requireView().findViewById<WheelView>(R.id.hour_view)
            .setAdapter(ArrayWheelAdapter(hourList))

          minuteList.clear()
          minuteList.add(startMinute)
          requireView().findViewById<WheelView>(R.id.minute_view)
            .setAdapter(ArrayWheelAdapter(minuteList))
        }

        1 -> {

          startMinute = currentDateHM.substring(14, 16)
          // Rounds the minute up to the next 10-minute slot. For example, minute 23 gives position
          // 3 and the slots 30, 40 and 50. Minute 55 gives 0, the full list, and startHour then
          // moves on by one hour.
          var startPosition =
            if (startMinute.toInt() <= 10) 1 else if (startMinute.toInt() <= 20) 2 else if (startMinute.toInt() <= 30) 3 else if (startMinute.toInt() <= 40) 4 else if (startMinute.toInt() <= 50) 5 else 0

          minuteList.clear()
          for (i in startPosition until 6) {
            minuteList.add("${i * 10}分")
          }

          requireView().findViewById<WheelView>(R.id.minute_view)
            .setAdapter(ArrayWheelAdapter(minuteList))

          // index is always 1 in this branch, so startHour is either the current hour or the next
          // hour when the minutes rolled over.
          startHour = if (index == 1) {
            if (startPosition == 0) {
              (currentDateHM.substring(11, 13).toInt() + 1).toString()
            } else currentDateHM.substring(11, 13)
          } else "0"

          hourList.clear()

          //跨天的最后一小时
          if (currentDateHM.substring(11, 13) == "23") {
            if (currentDateHM.substring(14, 16).toInt() >= 50) {
              startHour = "0"
            }
          }

          for (a in startHour.toInt() until 24) {
            hourList.add("${a}点")
          }
          requireView().findViewById<WheelView>(R.id.hour_view)
            .setAdapter(ArrayWheelAdapter(hourList))
        }

        else -> {
          // Later dates offer every hour from 0 to 23 and all six minute slots from 0 to 50.
          startHour = "0"

          hourList.clear()
          for (a in startHour.toInt() until 24) {
            hourList.add("${a}点")
          }
          requireView().findViewById<WheelView>(R.id.hour_view)
            .setAdapter(ArrayWheelAdapter(hourList))

          startMinute = "0"

          minuteList.clear()
          for (i in startMinute.toInt() until 6) {
            minuteList.add("${i * 10}分")
          }

          requireView().findViewById<WheelView>(R.id.minute_view)
            .setAdapter(ArrayWheelAdapter(minuteList))
        }
      }

      // The lists were just rebuilt, so resetting to item 0 keeps both wheel positions inside the
      // new lists.
      requireView().findViewById<WheelView>(R.id.hour_view).setCurrentItem(0)
      requireView().findViewById<WheelView>(R.id.minute_view).setCurrentItem(0)
    }

    // The minute wheel is limited only when the first real date is selected and the chosen hour
    // equals the hour in currentDateHM. For example, at 14:23, picking "14点" gives 30 to 50
    // minutes, while "15点" gives 0 to 50.
    requireView().findViewById<WheelView>(R.id.hour_view).setOnItemSelectedListener { index ->

      var startPosition =
        if (requireView().findViewById<WheelView>(R.id.date_view).currentItem == 1) {
          if (hourList[index].extractNumber()
              .toInt() == currentDateHM.substring(11, 13).toInt()
          ) {
            startMinute = currentDateHM.substring(14, 16)

            if (startMinute.toInt() <= 10) 1 else if (startMinute.toInt() <= 20) 2 else if (startMinute.toInt() <= 30) 3 else if (startMinute.toInt() <= 40) 4 else if (startMinute.toInt() <= 50) 5 else 0
          } else 0
        } else 0

      minuteList.clear()

      for (i in startPosition until 6) {
        minuteList.add("${i * 10}分")
      }

      requireView().findViewById<WheelView>(R.id.minute_view)
        .setAdapter(ArrayWheelAdapter(minuteList))

      requireView().findViewById<WheelView>(R.id.minute_view).setCurrentItem(0)

    }

    requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {

      // All three wheels at index 0 means "现在" is still selected. The result is then the actual
      // current time, without the 15 minutes, and the flag is true.
      if (requireView().findViewById<WheelView>(R.id.date_view).currentItem == 0 &&
        requireView().findViewById<WheelView>(R.id.hour_view).currentItem == 0 &&
        requireView().findViewById<WheelView>(R.id.minute_view).currentItem == 0
      ) {
        onclickResult(
          "${ExtendClass.timeDate(
            System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm"
          ) ?: ""}:00",
          if (requireView().findViewById<WheelView>(R.id.date_view).currentItem == 0 &&
            requireView().findViewById<WheelView>(R.id.hour_view).currentItem == 0 &&
            requireView().findViewById<WheelView>(R.id.minute_view).currentItem == 0
          ) true else false
        )
      } else {
        // Zero-pads the hour and minute taken from the labels, so "8点" and "0分" become "08:00".
        // The flag here is always false because the same condition has already failed.
        onclickResult(
          "${dateList[requireView().findViewById<WheelView>(R.id.date_view).currentItem]} ${
            if (hourList[requireView().findViewById<WheelView>(R.id.hour_view).currentItem].extractNumber()
                .toInt() < 10
            ) "0${
              hourList[requireView().findViewById<WheelView>(R.id.hour_view).currentItem].extractNumber()
            }"
            else hourList[requireView().findViewById<WheelView>(R.id.hour_view).currentItem].extractNumber()
          }:${
            if (minuteList[requireView().findViewById<WheelView>(R.id.minute_view).currentItem].extractNumber()
                .toInt() < 10
            ) "0${
              minuteList[requireView().findViewById<WheelView>(R.id.minute_view).currentItem].extractNumber()
            }"
            else minuteList[requireView().findViewById<WheelView>(R.id.minute_view).currentItem].extractNumber()
          }:00",
          if (requireView().findViewById<WheelView>(R.id.date_view).currentItem == 0 &&
            requireView().findViewById<WheelView>(R.id.hour_view).currentItem == 0 &&
            requireView().findViewById<WheelView>(R.id.minute_view).currentItem == 0
          ) true else false
        )
      }

      // Closes the dialog after the callback has run, in both branches.
      dismiss()
    }

  }

  /**
   * Defaults to doing nothing, so confirming has no effect unless newInstance or the caller sets a
   * callback.
   */
  var onclickResult: (time: String, now: Boolean) -> Unit = { _, _ -> }

  companion object {
    /**
     * Creates the dialog and stores the callback that receives the formatted time and the "now"
     * flag.
     */
    fun newInstance(onclickResult: (time: String, now: Boolean) -> Unit): OrderUserCarSelectTimeFragment {
      val f = OrderUserCarSelectTimeFragment()

      f.onclickResult = onclickResult

      return f
    }
  }

}
