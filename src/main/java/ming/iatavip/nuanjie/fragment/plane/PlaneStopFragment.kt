/*
 * Shows a dialog with details of the first flight stop in the given list: the stop city, departure
 * and arrival clock times, and the stop duration. A null or empty list dismisses the dialog right
 * after its view is created. Entries after the first are not displayed.
 */
package ming.iatavip.nuanjie.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.FlightStopInfo

class PlaneStopFragment : DialogFragment() {

    companion object {
        /**
         * The parameter and the field both default to an empty list, so newInstance() with no
         * argument yields a dialog that closes itself.
         */
        fun newInstance(list: ArrayList<FlightStopInfo>? = arrayListOf()) =
            PlaneStopFragment().apply { this.list = list }
    }

    var list: ArrayList<FlightStopInfo>? = arrayListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.popup_plane_stop, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null list counts as size 0, so null and empty lists both take the else branch and
        // dismiss; the title click listener below is attached either way.
        if ((list?.size ?: 0) > 0) {
            val item = list?.get(0)
            requireView().findViewById<TextView>(R.id.city_tv).text = item?.stop_city_name ?: ""
            // time part after the space, without its last three characters
            requireView().findViewById<TextView>(R.id.start_tv).text =
                item?.dpt_time?.split(" ")?.get(1)
                    ?.substring(0, item.dpt_time.split(" ")[1].length - 3)
            // Trimmed like the start time: if the part after the space is 10:05:00, its length is
            // 8 and substring(0, 5) gives 10:05. A null arr_time sets the text to null.
            requireView().findViewById<TextView>(R.id.end_tv).text =
                item?.arr_time?.split(" ")?.get(1)
                    ?.substring(0, item.arr_time.split(" ")[1].length - 3)
            // Unlike the times, the duration is shown as given, with an empty string when it is
            // absent.
            requireView().findViewById<TextView>(R.id.duration_tv).text = item?.stop_time ?: ""
        } else dismiss()
        requireView().findViewById<TextView>(R.id.title_tv).setOnClickListener {
            dismiss()
        }
    }
}
