/*
 * Shows a dialog listing high-season months in a table, with a header row and two ways to close
 * it. newInstance hands over the caller's list, and onViewCreated inserts a header entry at the
 * top if none is present. The list then goes to HotelStandardMonthAdapter.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelStandardMonthAdapter
import ming.iatavip.nuanjie.bean.hotel.HotelMonthInfo

class HotelStandardMonthDialogFragment(): DialogFragment() {

    /**
     * Holds the same list object the caller passed to newInstance, so inserting the header also
     * changes the caller's list.
     */
    var high_season_month_array = ArrayList<HotelMonthInfo>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hotel_standard_month_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }

        // Header row is inserted once at the top of the list
        if (!high_season_month_array.contains(element = HotelMonthInfo(month = "月份", date = "日期"))) {
            // Inserting at 0 moves every data row down by one; three months become four rows, with
            // the header at position 0.
            high_season_month_array.add(index = 0, element = HotelMonthInfo(month = "月份", date = "日期"))
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = HotelStandardMonthAdapter(high_season_month_array)
    }

    companion object {
        fun newInstance(array: ArrayList<HotelMonthInfo>) : HotelStandardMonthDialogFragment {
            val fragment = HotelStandardMonthDialogFragment()
            fragment.high_season_month_array = array

            return fragment
        }
    }
}
