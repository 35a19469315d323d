/*
 * Lists a hotel's traffic notes, one string per row: newInstance stores the strings, onCreateView
 * inflates the layout, and initView binds them through HotelTrafficAdapter to recycle_view.
 */
package ming.iatavip.nuanjie.fragment.hotel.introduce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.hotel_fragment_traffic_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelTrafficAdapter
import ming.iatavip.nuanjie.base.BaseFragment

class HotelTrafficFragment : BaseFragment() {
    companion object {
        fun newInstance(mArrayList: ArrayList<String>?) =
            HotelTrafficFragment().apply {
                this.mArrayList = mArrayList
            }
    }

    /**
     * The field is private and null by default, so newInstance is the only way to supply rows;
     * without it the list shows nothing.
     */
    private var mArrayList: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.hotel_fragment_traffic_layout, container, false)
    }

    override fun initView() {
        recycle_view.layoutManager = LinearLayoutManager(activity)
        // A null list becomes an empty ArrayList, so the adapter always receives a non-null list.
        recycle_view.adapter = HotelTrafficAdapter(mArrayList ?: ArrayList())

    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
