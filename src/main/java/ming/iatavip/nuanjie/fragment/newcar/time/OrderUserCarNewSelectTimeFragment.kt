/*
 * Shows a dialog with three wheels for picking a date, hour and minute in ten-minute steps,
 * starting no earlier than fifteen minutes from now. The earliest allowed time is worked out once
 * in onViewCreated and kept in currentDateHM. The hour and minute lists are rebuilt from that
 * value whenever the date or hour wheel changes, so earlier slots stay hidden. The wheels read
 * from the mutable lists by index. On confirm, the chosen indices are turned into a "yyyy-MM-dd
 * HH:mm:00" string and handed to onclickResult before the dialog closes.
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

class OrderUserCarNewSelectTimeFragment(): DialogFragment() {

    /**
     * showDateList and dateList run in parallel: the label shown at an index and the date string
     * returned for it share the same position.
     */
    var showDateList = ArrayList<String>()
    var dateList = ArrayList<String>()
    var hourList = ArrayList<String>()
    var minuteList = ArrayList<String>()
    private var startDate = ""
    private var currentDateHM = ""


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_airport_drop_off_time_select_layout,container,true)
    }

    /**
     * Shared with the wheel listeners below, which overwrite them each time the lists are rebuilt.
     */
    private var startHour = ""
    private var startMinute = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<WheelView>(R.id.date_view).setCyclic(false)
        requireView().findViewById<WheelView>(R.id.date_view).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.date_view).setLineSpacingMultiplier(3f)

        requireView().findViewById<WheelView>(R.id.hour_view).setCyclic(false)
        requireView().findViewById<WheelView>(R.id.hour_view).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.hour_view).setLineSpacingMultiplier(3f)


        requireView().findViewById<WheelView>(R.id.minute_view).setCyclic(false)
        requireView().findViewById<WheelView>(R.id.minute_view).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.minute_view).setLineSpacingMultiplier(3f)
         // Both values are taken fifteen minutes ahead of the current time; the rest of the method
         // reads the hour and minute back out of currentDateHM by character position.
         startDate = ExtendClass.timeDate(
             (System.currentTimeMillis() + 15*60000).toString(),
             "yyyy-MM-dd")?:""
        currentDateHM = ExtendClass.timeDate(
             (System.currentTimeMillis() + 15*60000).toString(),
            "yyyy-MM-dd HH:mm")?:""

        // From 23:50 on, rounding up reaches midnight, so the first offered day moves to the next
        // day.
        if(currentDateHM.substring(11, 13) == "23"){
            if(currentDateHM.substring(14, 16).toInt()>=50){
                startDate = DateUtils.getDayAfterN(startDate,1)
            }
        }

        dateList.add(startDate)
        showDateList.add(startDate.substring(5, 7) +"月"+startDate.substring(8, 10) +"日  "+ ExtendClass.getDays(startDate,true))

        // Adds the two following days, so three dates are offered in all.
        for (i in 1..2){
            dateList.add(DateUtils.getDayAfterN(startDate,i))
            showDateList.add(DateUtils.getDayAfterN(startDate,i).substring(5, 7) +"月"+DateUtils.getDayAfterN(startDate,i).substring(8, 10) +"日  "+ ExtendClass.getDays(DateUtils.getDayAfterN(startDate,i),true))
        }


        var minuteStart = 0

        startMinute = currentDateHM.substring(14, 16)


        // Round up to the next ten-minute slot; 0 means the next hour
        minuteStart = if(startMinute.toInt()<10) 1 else if(startMinute.toInt()<20) 2 else if(startMinute.toInt()<30) 3 else if(startMinute.toInt()<40) 4 else if(startMinute.toInt()<50) 5 else 0

        startHour = if (minuteStart==0) (currentDateHM.substring(11, 13).toInt()+1).toString() else currentDateHM.substring(11, 13)


        // At 23:50 or later, the rounding above sets startHour to 24, which would leave the range
        // below empty; the day has already moved forward, so midnight is used instead.
        if(currentDateHM.substring(11, 13) == "23"){
            if(currentDateHM.substring(14, 16).toInt()>=50){
                startHour = "0"
            }
        }


        for (i in minuteStart .. 5){
            minuteList.add("${i*10}分")
        }


        for (i in startHour.toInt() .. 23){
            hourList.add("${i}点")
        }

        requireView().findViewById<WheelView>(R.id.date_view).setAdapter(ArrayWheelAdapter(showDateList))
        requireView().findViewById<WheelView>(R.id.hour_view).setAdapter(ArrayWheelAdapter(hourList))
        requireView().findViewById<WheelView>(R.id.minute_view).setAdapter(ArrayWheelAdapter(minuteList))


        // it is the selected date index. Only the first date is limited by the current time; later
        // dates open the whole day.
        requireView().findViewById<WheelView>(R.id.date_view).setOnItemSelectedListener {
            var minuteStart = 0

            if(it==0){

                startMinute = currentDateHM.substring(14, 16)

                minuteStart = if(startMinute.toInt()<10) 1 else if(startMinute.toInt()<20) 2 else if(startMinute.toInt()<30) 3 else if(startMinute.toInt()<40) 4 else if(startMinute.toInt()<50) 5 else 0

                minuteList.clear()
                for (i in minuteStart .. 5){
                    minuteList.add("${i*10}分")
                }

                requireView().findViewById<WheelView>(R.id.minute_view).setAdapter(ArrayWheelAdapter(minuteList))
            } else {
                startMinute = "0"
                minuteList.clear()
                for (i in startMinute.toInt() .. 5){
                    minuteList.add("${i*10}分")
                }

                requireView().findViewById<WheelView>(R.id.minute_view).setAdapter(ArrayWheelAdapter(minuteList))
            }

            // For a later date the hours start at 0, while the first date repeats the rounding
            // done in onViewCreated.
            startHour = if (it==0) (if (minuteStart==0) (currentDateHM.substring(11, 13).toInt()+1).toString() else currentDateHM.substring(11, 13)) else "0"
            hourList.clear()

            if(currentDateHM.substring(11, 13) == "23"){
                if(currentDateHM.substring(14, 16).toInt()>=50){
                    startHour = "0"
                }
            }

            for (i in startHour.toInt() .. 23){
                hourList.add("${i}点")
            }



            requireView().findViewById<WheelView>(R.id.hour_view).setAdapter(ArrayWheelAdapter(hourList))

            // Both wheels go back to their first entry because the lists behind them were replaced
            // and an old index could be out of range.
            requireView().findViewById<WheelView>(R.id.hour_view).setCurrentItem(0)
            requireView().findViewById<WheelView>(R.id.minute_view).setCurrentItem(0)
        }

        // The minutes are limited only on the first date when the chosen hour is the current hour;
        // any other hour gets the full list from 0 to 50. When the rounding already moved to the
        // next hour, no hour matches, so every hour offers all six slots.
        requireView().findViewById<WheelView>(R.id.hour_view).setOnItemSelectedListener {
            val dateIndex: Int = requireView().findViewById<WheelView>(R.id.date_view).currentItem

            var minuteStart = 0
            if(dateIndex == 0){
                if(extractNumber(hourList[it]).toInt() == currentDateHM.substring(11, 13).toInt()){
                    startMinute = currentDateHM.substring(14, 16)
                    minuteStart = if(startMinute.toInt()<10) 1 else if(startMinute.toInt()<20) 2 else if(startMinute.toInt()<30) 3 else if(startMinute.toInt()<40) 4 else if(startMinute.toInt()<50) 5 else 0
                }

            }
            minuteList.clear()
            for (i in minuteStart .. 5){
                minuteList.add("${i*10}分")
            }

            requireView().findViewById<WheelView>(R.id.minute_view).setAdapter(ArrayWheelAdapter(minuteList))
            requireView().findViewById<WheelView>(R.id.minute_view).setCurrentItem(0)
        }

        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener{
            val dateIndex: Int = requireView().findViewById<WheelView>(R.id.date_view).currentItem
            val hourIndex: Int = requireView().findViewById<WheelView>(R.id.hour_view).currentItem
            val minuteIndex: Int = requireView().findViewById<WheelView>(R.id.minute_view).currentItem

            // Numbers below 10 in the hour and minute labels are zero-padded, so a label whose
            // number is 9 becomes 09. The flag is true only when all three wheels are on their
            // first entry, meaning the earliest slot offered.
            onclickResult("${dateList[dateIndex]} ${if(extractNumber(hourList[hourIndex]).toInt()<10) "0"+extractNumber(hourList[hourIndex]) else extractNumber(hourList[hourIndex])}:${if(extractNumber(minuteList[minuteIndex]).toInt()<10) "0"+extractNumber(minuteList[minuteIndex]) else extractNumber(minuteList[minuteIndex])}:00",dateIndex ==0 && hourIndex==0 && minuteIndex==0)

            dismiss()
        }

    }



    /**
     * Receives the formatted time and the earliest-slot flag; the default does nothing until
     * newInstance sets it.
     */
    var onclickResult:(String,Boolean)->Unit= {x,y->}

    companion object{

        /**
         * Sets the callback on a new instance before it is shown, since the class takes no
         * constructor arguments.
         */
        fun newInstance(function: (String,Boolean) -> Unit): OrderUserCarNewSelectTimeFragment {

            val fragment = OrderUserCarNewSelectTimeFragment()
            fragment.onclickResult = function
            return fragment

        }
    }



}
