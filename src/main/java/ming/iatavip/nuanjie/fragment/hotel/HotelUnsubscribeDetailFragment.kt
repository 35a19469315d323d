/*
 * Shows a dialog that lists HotelUnsubscribeInfo entries in a RecyclerView with a close button.
 * The entries come from newInstance and are passed to HotelUnsubscribeDetailAdapter when the view
 * is created.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelUnsubscribeDetailAdapter
import ming.iatavip.nuanjie.bean.hotel.HotelUnsubscribeInfo

class HotelUnsubscribeDetailFragment(): DialogFragment() {

    /**
     * Nullable because newInstance assigns it directly. It starts empty, so a fragment the system
     * recreates with the no-argument constructor shows an empty list.
     */
    var list: ArrayList<HotelUnsubscribeInfo>? = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hotel_fragment_unsubscribe_detail_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(activity)
        // A null list falls back to a new empty list, so the adapter never receives null.
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = HotelUnsubscribeDetailAdapter(list ?: ArrayList())
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(list: ArrayList<HotelUnsubscribeInfo>): HotelUnsubscribeDetailFragment {
            val fragment = HotelUnsubscribeDetailFragment()
            // The caller's list is kept by reference and not saved in arguments, so later changes
            // to it show up only if the adapter is rebuilt.
            fragment.list = list

            return fragment
        }
    }
}
