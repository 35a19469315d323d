/*
 * Shows a hotel's facility entries as a vertical list: newInstance stores the given
 * HotelPoliciesInfo list on the fragment, onCreateView inflates the layout, and initView hands
 * that list to HotelFacilityOutAdapter inside recycle_view_out.
 */
package ming.iatavip.nuanjie.fragment.hotel.introduce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.hotel_fragment_facility_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelFacilityOutAdapter
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.hotel.HotelPoliciesInfo

class HotelFacilityFragment : BaseFragment() {

    companion object {
        /**
         * A null argument replaces the default empty list with null, and initView turns it back
         * into an empty list.
         */
        fun newInstance(list: ArrayList<HotelPoliciesInfo>?) =
            HotelFacilityFragment().apply {
                this.list = list
            }
    }

    var list: ArrayList<HotelPoliciesInfo>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.hotel_fragment_facility_layout, container, false)
    }

    override fun initView() {
        recycle_view_out.layoutManager = LinearLayoutManager(activity)
        // The number 1 and an empty click callback go to the adapter as they stand, so taps on
        // rows run nothing from here.
        recycle_view_out.adapter = HotelFacilityOutAdapter(list ?: ArrayList(), 1) {}
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
