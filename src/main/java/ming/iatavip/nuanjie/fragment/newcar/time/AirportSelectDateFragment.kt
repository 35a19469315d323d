/*
 * Shows a dialog with a non-cyclic wheel of four dates and passes the chosen one, as a
 * "yyyy-MM-dd" string, to a callback before closing. newInstance stores the callback.
 * onViewCreated builds two parallel lists, raw dates and their labels, gives the labels to the
 * wheel and selects today's entry. The confirm button maps the wheel's current index back into the
 * raw list, so both lists must be filled in the same order.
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

class AirportSelectDateFragment: DialogFragment() {
    /**
     * Labels shown in the wheel; the label at index i describes dateList[i].
     */
    var showDateList = ArrayList<String>()
    /**
     * Raw dates returned to the caller, kept in the same order as showDateList.
     */
    var dateList = ArrayList<String>()
    /**
     * Today's date, set in onViewCreated; it falls back to an empty string if timeDate returns
     * null.
     */
    private var startDate = ""
    /**
     * Defaults to a no-op, so confirming on an instance not built by newInstance still dismisses
     * the dialog.
     */
    var onclickResult:(time: String) -> Unit = {_->}

    companion object{
        fun newInstance(onclickResult: (time: String) -> Unit):AirportSelectDateFragment{
            val fragment = AirportSelectDateFragment()
            fragment.onclickResult = onclickResult
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_airport_date_select_layout, container,true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        requireView().findViewById<WheelView>(R.id.date_view).setCyclic(false)
        requireView().findViewById<WheelView>(R.id.date_view).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.date_view).setLineSpacingMultiplier(3.0f)

        // Dates are "yyyy-MM-dd"; the shown label is built from the month and day parts
        startDate = ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd") ?: ""
        // The result of getDayBeforeN with offset 1 is added first, which puts today at index 1.
        val temp = DateUtils.getDayBeforeN(startDate,1)
        dateList.add(temp)
        showDateList.add(temp.substring(5,7)+"月"+temp.substring(8,10)+"日  "+ExtendClass.getWeek(temp, true))

        dateList.add(startDate)
        showDateList.add(startDate.substring(5,7)+"月"+startDate.substring(8,10)+"日  "+ExtendClass.getWeek(startDate, true))

        // Offsets 1 and 2 from getDayAfterN fill indices 2 and 3, giving four entries in all.
        for (i in 1..2){
            dateList.add(DateUtils.getDayAfterN(startDate,i))
            showDateList.add(DateUtils.getDayAfterN(startDate,i).substring(5,7)+"月"+DateUtils.getDayAfterN(startDate,i).substring(8,10)+"日  "+ExtendClass.getWeek(DateUtils.getDayAfterN(startDate,i), true))
        }
        requireView().findViewById<WheelView>(R.id.date_view).adapter = ArrayWheelAdapter(showDateList)
        // Index 1 is startDate, the second entry added.
        requireView().findViewById<WheelView>(R.id.date_view).currentItem = 1
        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Uses the same index the wheel shows, so picking the third row returns dateList[2],
            // the getDayAfterN result for offset 1.
            onclickResult(dateList[requireView().findViewById<WheelView>(R.id.date_view).currentItem])
            dismiss()
        }
    }
}
