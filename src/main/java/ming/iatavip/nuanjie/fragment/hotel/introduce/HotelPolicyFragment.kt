/*
 * Shows a hotel's policy entries as a vertical list: newInstance stores the HotelPoliciesInfo
 * list, onCreateView inflates the layout, and initView binds that list through HotelPolicyAdapter
 * to recycle_view.
 */
package ming.iatavip.nuanjie.fragment.hotel.introduce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.hotel_fragment_policy_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelPolicyAdapter
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.hotel.HotelPoliciesInfo

class HotelPolicyFragment : BaseFragment() {

    companion object {
        fun newInstance(list: ArrayList<HotelPoliciesInfo>?) =
            HotelPolicyFragment().apply {
                // Passing null overwrites the default empty list, and initView falls back to a
                // fresh empty list in that case.
                this.list = list
            }
    }

    var list: ArrayList<HotelPoliciesInfo>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.hotel_fragment_policy_layout, container, false)
    }

    override fun initView() {
        recycle_view.layoutManager = LinearLayoutManager(activity)
        // The trailing lambda is an empty callback, so the adapter is given no behaviour to run
        // for its items.
        recycle_view.adapter = HotelPolicyAdapter(list ?: ArrayList()) {}
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
