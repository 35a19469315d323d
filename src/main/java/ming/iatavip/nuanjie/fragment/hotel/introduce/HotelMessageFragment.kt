/*
 * Fills a hotel summary screen from one HotelMessageInfo and offers to call the hotel. newInstance
 * stores the info and onCreateView inflates the layout. initView then copies the name, opening and
 * fitment times, room count and phone into text views, and wires the call button to a confirm
 * dialog that dials through AppUtil.
 */
package ming.iatavip.nuanjie.fragment.hotel.introduce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import kotlinx.android.synthetic.main.hotel_fragment_message_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.hotel.HotelMessageInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.AppUtil

class HotelMessageFragment : BaseFragment() {

    companion object {
        fun newInstance(info: HotelMessageInfo?) =
            HotelMessageFragment().apply {
                this.info = info
            }
    }

    /**
     * Every read in initView goes through a safe call, so a null info leaves the name and time
     * views empty rather than throwing.
     */
    var info: HotelMessageInfo? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.hotel_fragment_message_layout, container, false)

    }

    override fun initView() {

        hotel_name.text = info?.hotelName

        open_time.text = info?.openTime

        fitment.text = info?.fitmentTime

        // A null or empty roomNumber shows "-"; otherwise, for example, "120" becomes "120间房".
        room_number.text = if (info?.roomNumber.isNullOrEmpty()) {
            "-"
        } else {
            "${info?.roomNumber}间房"
        }

        // The string template prints a null phone as the word null after the label.
        phone.text = "酒店电话：${info?.hotelPhone}"

        cell_phone.setOnClickListener {
            // Without an attached activity there is no fragment manager, so the click is ignored.
            val fragmentManager: FragmentManager = activity?.supportFragmentManager ?: return@setOnClickListener
            CommonDialogFragment.Builder()
                .header("酒店电话")
                .message(info?.hotelPhone ?: "")
                .setPositiveButton("拨打电话") {
                    // Several numbers separated by "/": dial the first one
                    if (info?.hotelPhone?.contains("/") == true) {
                        // For "A/B" the split gives [A, B] and only A is dialled.
                        AppUtil.callPhone(activity, info?.hotelPhone?.split("/")?.get(0))
                    } else {
                        AppUtil.callPhone(activity, info?.hotelPhone)
                    }
                }
                .setNegativeButton("取消") {}
                .build()
                .show(fragmentManager, "phone")
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
