/*
 * Shows a titleless dialog that lists ScheduledOrderInfo items and lets the user either close it
 * or continue through a callback supplied by the caller. newInstance stores the list and callback
 * on a new fragment. onCreateDialog applies the style, onCreateView inflates the layout, and
 * onViewCreated wires both buttons and hands the list to HotelReserveTheSameOrderAdapter.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelReserveTheSameOrderAdapter
import ming.iatavip.nuanjie.bean.hotel.ScheduledOrderInfo

class HotelReserveTheSameDialogFragment : DialogFragment() {

    /**
     * Runs only from the neglect button. By default it does nothing.
     */
    var onclick: () -> Unit = {}

    /**
     * This can be null. onViewCreated then passes an empty list to the adapter.
     */
    var mList: List<ScheduledOrderInfo>? = ArrayList()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Calls setStyle before super so that the base dialog is built with this style.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hotel_similarity_order_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() } // 取消

        // Unlike close, this path runs the caller's callback before dismissing the dialog.
        requireView().findViewById<Button>(R.id.neglect).setOnClickListener {                // 忽略，继续
            onclick()
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter =
            HotelReserveTheSameOrderAdapter(mList ?: ArrayList())
    }

    companion object {
        /**
         * Sets the list and callback directly as properties on the new fragment.
         */
        fun newInstance(
            mList: List<ScheduledOrderInfo>,
            onclick: () -> Unit
        ): HotelReserveTheSameDialogFragment = HotelReserveTheSameDialogFragment().apply {
            this.mList = mList
            this.onclick = onclick
        }

    }

}
